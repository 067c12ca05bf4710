package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdRequest: a plain request with no extras.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
