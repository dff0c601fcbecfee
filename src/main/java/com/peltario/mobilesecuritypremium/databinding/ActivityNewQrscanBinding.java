/*
 * Binds the activity_new_qrscan layout: a stop button, a frame, an included toolbar, a SurfaceView
 * and two text views under a LinearLayout root. inflate builds the view tree and hands it to bind.
 * bind looks up each ID in turn, wrapping the toolbar in its own ToolbarWhiteBinding right after
 * the toolbar is found. It returns the filled object only when every lookup succeeds, and
 * otherwise throws naming the first missing ID.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityNewQrscanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStopscan;

  @NonNull
  public final FrameLayout flQrscan;

  /**
   * The included toolbar is held as its own binding, so its views are reached through this field's
   * members.
   */
  @NonNull
  public final ToolbarWhiteBinding layoutToolbar;

  /**
   * Kept as a SurfaceView type, so callers can reach its surface holder without casting.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaintitle;

  /**
   * Private, so the only source of instances is bind, after all six views are found.
   */
  private ActivityNewQrscanBinding(@NonNull LinearLayout rootView, @NonNull Button btnStopscan,
      @NonNull FrameLayout flQrscan, @NonNull ToolbarWhiteBinding layoutToolbar,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvContent, @NonNull TextView tvMaintitle) {
    this.rootView = rootView;
    this.btnStopscan = btnStopscan;
    this.flQrscan = flQrscan;
    this.layoutToolbar = layoutToolbar;
    this.surfaceView = surfaceView;
    this.tvContent = tvContent;
    this.tvMaintitle = tvMaintitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflation and attaching stay separate; the root is added below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQrscanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_stopscan;
      Button btnStopscan = ViewBindings.findChildViewById(rootView, id);
      if (btnStopscan == null) {
        break missingId;
      }

      id = R.id.fl_qrscan;
      FrameLayout flQrscan = ViewBindings.findChildViewById(rootView, id);
      if (flQrscan == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the later lookups run. A failure in this call
      // therefore ends bind before surfaceView is checked.
      ToolbarWhiteBinding binding_layoutToolbar = ToolbarWhiteBinding.bind(layoutToolbar);

      id = R.id.surfaceView;
      // The lookup's result is assigned straight to a SurfaceView, so a view with this ID of
      // another type would fail with ClassCastException, not with the missing-view error.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maintitle;
      TextView tvMaintitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintitle == null) {
        break missingId;
      }

      return new ActivityNewQrscanBinding((LinearLayout) rootView, btnStopscan, flQrscan,
          binding_layoutToolbar, surfaceView, tvContent, tvMaintitle);
    }
    // id holds the failed lookup. For example, with surfaceView absent, the button, frame and
    // toolbar have already been found, and the message ends in "<package>:id/surfaceView". Only
    // that first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
