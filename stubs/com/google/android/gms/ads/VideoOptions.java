package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's VideoOptions: the stand-in plays no video, so it keeps no option.
 */
public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
