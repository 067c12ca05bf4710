package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdError (the SDK is not served by any registry): an ad error and its message.
 */
public class AdError {
    private final String message;

    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
