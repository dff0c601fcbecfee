/*
 * Binds the splash layout, whose root is a MotionLayout, to a binding that exposes one child
 * ImageView and the root again as motionLayout. Both inflate methods end in bind, which needs only
 * a single lookup.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * The only view found by id lookup; bind fails if the layout has no child with this id.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MotionLayout motionLayout;

  private ActivitySplashScreenBinding(@NonNull MotionLayout rootView,
      @NonNull ImageView imageView, @NonNull MotionLayout motionLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block; a missing view throws at once, with
    // its resource name in the message.
    ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup is done for this field: it is the root cast to MotionLayout, so getRoot and
    // motionLayout return the same object. The cast throws ClassCastException if the layout's root
    // is of another type.
    MotionLayout motionLayout = (MotionLayout) rootView;

    return new ActivitySplashScreenBinding((MotionLayout) rootView, imageView, motionLayout);
  }
}
