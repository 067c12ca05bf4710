package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for the AdMob SDK's LoadAdError. This stand-in has no ad network, so every load ends in
 * {@link #postNoFill}: a "no fill" error handed to the caller's failure callback on the main looper.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }

    public static void postNoFill(Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() ->
                onFailed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads", null, null)));
    }
}
