package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's ResponseInfo: the stand-in's loads get no response, so it holds nothing.
 */
public class ResponseInfo {
}
