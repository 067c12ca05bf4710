package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdListener: the events of a banner or native ad load.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
