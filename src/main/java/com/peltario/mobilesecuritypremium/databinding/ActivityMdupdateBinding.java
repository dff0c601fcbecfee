/*
 * Binds the activity_mdupdate layout: an update button, an image, two inner RelativeLayouts, a
 * tool row and four text views, all held in final fields beside the RelativeLayout root. inflate
 * builds the tree and hands it to bind. bind looks up each ID under the root in declaration order
 * and returns a filled object only when all of them are found; otherwise it throws for the first
 * one absent. The relativeLayout field and getRoot return the same root object.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityMdupdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView fullscreenContent;

  @NonNull
  public final RelativeLayout logoLayout;

  @NonNull
  public final RelativeLayout probarLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final TextView tvCurrentUpdateDateNew;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvUpdateDateNew;

  @NonNull
  public final TextView tvWaitUpdate;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ActivityMdupdateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUpdate,
      @NonNull ImageView fullscreenContent, @NonNull RelativeLayout logoLayout,
      @NonNull RelativeLayout probarLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull LinearLayout tool, @NonNull TextView tvCurrentUpdateDateNew,
      @NonNull TextView tvHeading, @NonNull TextView tvUpdateDateNew,
      @NonNull TextView tvWaitUpdate) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.fullscreenContent = fullscreenContent;
    this.logoLayout = logoLayout;
    this.probarLayout = probarLayout;
    this.relativeLayout = relativeLayout;
    this.tool = tool;
    this.tvCurrentUpdateDateNew = tvCurrentUpdateDateNew;
    this.tvHeading = tvHeading;
    this.tvUpdateDateNew = tvUpdateDateNew;
    this.tvWaitUpdate = tvWaitUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that the relativeLayout field holds.
    return rootView;
  }

  @NonNull
  public static ActivityMdupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the same bind call serves both cases;
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_mdupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdupdateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.fullscreen_content;
      ImageView fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.id.logo_layout;
      RelativeLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoLayout == null) {
        break missingId;
      }

      id = R.id.probar_layout;
      RelativeLayout probarLayout = ViewBindings.findChildViewById(rootView, id);
      if (probarLayout == null) {
        break missingId;
      }

      // This is the root itself, not a looked-up child, so it is never named in the missing-view
      // message; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      // The four text views are checked after tool. A missing text view is therefore reported only
      // when every view before it in this sequence was found.
      id = R.id.tvCurrentUpdateDateNew;
      TextView tvCurrentUpdateDateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUpdateDateNew == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvUpdateDateNew;
      TextView tvUpdateDateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateNew == null) {
        break missingId;
      }

      id = R.id.tvWaitUpdate;
      TextView tvWaitUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitUpdate == null) {
        break missingId;
      }

      return new ActivityMdupdateBinding((RelativeLayout) rootView, btnUpdate, fullscreenContent,
          logoLayout, probarLayout, relativeLayout, tool, tvCurrentUpdateDateNew, tvHeading,
          tvUpdateDateNew, tvWaitUpdate);
    }
    // id names the lookup that failed. For example, if only tvWaitUpdate is absent, eight earlier
    // lookups succeed and the message ends in "<package>:id/tvWaitUpdate". Nothing partly built
    // escapes, because the constructor call is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
