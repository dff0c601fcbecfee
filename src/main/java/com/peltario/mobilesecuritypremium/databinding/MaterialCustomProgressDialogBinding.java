/*
 * Binds R.layout.material_custom_progress_dialog, a LinearLayout root holding a SmoothProgressBar
 * from this app's smoothprogressbar package and one TextView. inflate creates the tree and
 * delegates to bind. bind checks google_now and then tv_success, and builds the binding only if
 * both are found.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.smoothprogressbar.SmoothProgressBar;

public final class MaterialCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothProgressBar googleNow;

  @NonNull
  public final TextView tvSuccess;

  private MaterialCustomProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothProgressBar googleNow, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.googleNow = googleNow;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCustomProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.google_now;
      // SmoothProgressBar is this app's own class, so the view with this id in the layout must be
      // that class or a subclass for the implicit cast to succeed.
      SmoothProgressBar googleNow = ViewBindings.findChildViewById(rootView, id);
      if (googleNow == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view whose class is not
      // LinearLayout fails with ClassCastException here.
      return new MaterialCustomProgressDialogBinding((LinearLayout) rootView, googleNow,
          tvSuccess);
    }
    // id is R.id.tv_success only when the progress bar was found and the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
