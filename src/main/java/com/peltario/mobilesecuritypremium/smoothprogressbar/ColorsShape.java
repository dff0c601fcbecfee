/*
 * A Shape that draws its colours as equal horizontal line segments across its width at half its
 * height, one segment per array entry, with the stored stroke width.
 */
package com.peltario.mobilesecuritypremium.smoothprogressbar;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public class ColorsShape extends Shape {

    private float mStrokeWidth;
    private int[] mColors;

    public ColorsShape(float strokeWidth, int[] colors) {
        mStrokeWidth = strokeWidth;
        mColors = colors;
    }

    public float getStrokeWidth() {
        return mStrokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    public int[] getColors() {
        return mColors;
    }

    public void setColors(int[] colors) {
        mColors = colors;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Each colour gets 1/n of the width: with 4 colours and a width of 200, the segments run
        // 0–50, 50–100, 100–150 and 150–200.
        final float areaWidth = 1f / mColors.length;
        int index = 0;
        paint.setStrokeWidth(mStrokeWidth);
        for (int color : mColors) {
            paint.setColor(color);
            // The pre-increment in the end coordinate makes each segment's end x equal the next
            // segment's start x.
            canvas.drawLine(index * areaWidth * getWidth(), getHeight() / 2, ++index * areaWidth * getWidth(),
                    getHeight() / 2, paint);
        }
    }
}
