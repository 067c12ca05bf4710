package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's MediaContent: a native ad's image or video.
 */
public interface MediaContent {
}
