package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Moves a view around a circle of the given radius (in pixels) once per duration, like a
 * magnifier searching over the analysis picture.
 */
public class MyAnimation extends Animation {
    private final View view;
    private final float radius;

    public MyAnimation(View view, float radius) {
        this.view = view;
        this.radius = radius;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        double angle = 2 * Math.PI * interpolatedTime;
        float dx = (float) (radius * Math.cos(angle));
        float dy = (float) (radius * Math.sin(angle));
        t.getMatrix().setTranslate(dx, dy);
        view.invalidate();
    }
}
