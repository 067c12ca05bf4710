package com.google.android.gms.vision;

import android.graphics.Bitmap;

/**
 * Stand-in for the Mobile Vision Frame (Play services vision is not served by any registry): the
 * bitmap to read text from.
 */
public class Frame {
    private final Bitmap bitmap;

    private Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class Builder {
        private Bitmap bitmap;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Frame build() {
            return new Frame(bitmap);
        }
    }
}
