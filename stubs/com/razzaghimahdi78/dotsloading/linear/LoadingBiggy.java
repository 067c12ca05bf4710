package com.razzaghimahdi78.dotsloading.linear;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Stand-in for the dotsloading library's typing indicator (not served by any registry): a plain
 * indeterminate progress spinner.
 */
public class LoadingBiggy extends ProgressBar {
    public LoadingBiggy(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
