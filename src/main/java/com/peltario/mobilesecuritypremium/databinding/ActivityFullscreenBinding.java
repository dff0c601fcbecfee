/*
 * Gives typed access to the activity_fullscreen layout, whose FrameLayout root must contain an
 * ImageView with id fullscreen_content; inflate builds the tree and passes its root to bind, which
 * either returns the binding or throws naming the missing id.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fullscreenContent;

  private ActivityFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fullscreenContent) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; it is added to parent only when requested, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so a break always leaves id set to fullscreen_content.
    missingId: {
      id = R.id.fullscreen_content;
      ImageView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a FrameLayout.
      return new ActivityFullscreenBinding((FrameLayout) rootView, fullscreenContent);
    }
    // This runs only after the break, when fullscreen_content was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
