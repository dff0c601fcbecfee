/*
 * FrameLayout whose height grows with its content up to a cap. The cap is computed once in the
 * constructor from the styled attributes, and onMeasure passes children an AT_MOST spec no larger
 * than that cap, so the layout wraps small content and stops growing at the limit.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.peltario.mobilesecuritypremium.R;

/**
 * FrameLayout that grows with its content up to a maximum height: mhl_HeightDimen if set, else
 * mhl_HeightRatio (default 0.6) of the screen height. Holds the picker's folder list.
 */
public class MaxHeightLayout extends FrameLayout {
    /**
     * Share of the screen height used as the cap when no dimension is given.
     */
    private static final float DEFAULT_RATIO = 0.6f;
    private int mMaxHeight;

    public MaxHeightLayout(Context context) {
        this(context, null);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout, defStyleAttr, 0);
        float ratio = a.getFloat(R.styleable.MaxHeightLayout_mhl_HeightRatio, DEFAULT_RATIO);
        float dimen = a.getDimension(R.styleable.MaxHeightLayout_mhl_HeightDimen, 0);
        a.recycle();
        // A positive dimension wins over the ratio; with ratio 0.6 on a 2000 px tall screen, the
        // cap is 1200 px.
        mMaxHeight = dimen > 0 ? (int) dimen : (int) (ratio * getResources().getDisplayMetrics().heightPixels);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Under UNSPECIFIED, as inside a scrolling parent, the cap alone applies; otherwise the
        // height is the smaller of the parent's size and the cap.
        int height = mode == MeasureSpec.UNSPECIFIED ? mMaxHeight : Math.min(size, mMaxHeight);
        // AT_MOST lets the frame be shorter than the cap when its content is small.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }
}
