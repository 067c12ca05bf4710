package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdValue: what an ad earned, in micros of the currency unit.
 */
public class AdValue {
    private final long valueMicros;

    public AdValue(long valueMicros) {
        this.valueMicros = valueMicros;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
