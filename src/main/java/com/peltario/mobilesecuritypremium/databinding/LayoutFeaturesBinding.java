/*
 * Wraps the view tree of layout_features, a LinearLayout root holding an icon and a name label, so
 * callers reach those views through typed fields. Both inflate methods end in bind, which checks
 * for each required child before building the object and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class LayoutFeaturesBinding implements ViewBinding {
  /**
   * Holds the same view object as linlayMain, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFeatureicon;

  @NonNull
  public final LinearLayout linlayMain;

  @NonNull
  public final TextView tvFeaturename;

  private LayoutFeaturesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFeatureicon,
      @NonNull LinearLayout linlayMain, @NonNull TextView tvFeaturename) {
    this.rootView = rootView;
    this.ivFeatureicon = ivFeatureicon;
    this.linlayMain = linlayMain;
    this.tvFeaturename = tvFeaturename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; with attach false the
    // inflater returns the layout's own root, not the parent, which is what bind needs. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_featureicon;
      ImageView ivFeatureicon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureicon == null) {
        break missingId;
      }

      // The root itself is this LinearLayout, so it is cast rather than looked up, since
      // findChildViewById searches only below the root; a root of another type throws
      // ClassCastException.
      LinearLayout linlayMain = (LinearLayout) rootView;

      id = R.id.tv_featurename;
      TextView tvFeaturename = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturename == null) {
        break missingId;
      }

      return new LayoutFeaturesBinding((LinearLayout) rootView, ivFeatureicon, linlayMain,
          tvFeaturename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
