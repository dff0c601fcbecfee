package com.peltario.mobilesecuritypremium.smoothprogressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The smooth indeterminate progress bar of the app's layouts (spb_* attributes); the drawing is the
 * SmoothProgressBar library's.
 */
public class SmoothProgressBar extends fr.castorflex.android.smoothprogressbar.SmoothProgressBar {

    public SmoothProgressBar(Context context) {
        super(context);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmoothProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
