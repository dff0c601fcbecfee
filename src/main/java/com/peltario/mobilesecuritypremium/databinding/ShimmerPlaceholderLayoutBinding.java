/*
 * Gives typed access to the shimmer_placeholder_layout hierarchy: a RelativeLayout root with a
 * LinearLayout, a nested RelativeLayout header and a TextView. Inflation goes through bind, which
 * must find all three children before it builds an instance; otherwise it throws instead of
 * returning a partial binding.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ShimmerPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstgrid;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView txtSafeLaunch;

  private ShimmerPlaceholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstgrid, @NonNull RelativeLayout rlHeader,
      @NonNull TextView txtSafeLaunch) {
    this.rootView = rootView;
    this.firstgrid = firstgrid;
    this.rlHeader = rlHeader;
    this.txtSafeLaunch = txtSafeLaunch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root view; attaching
    // is done separately with addView only when requested.
    View root = inflater.inflate(R.layout.shimmer_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.firstgrid;
      LinearLayout firstgrid = ViewBindings.findChildViewById(rootView, id);
      if (firstgrid == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.txt_safe_launch;
      TextView txtSafeLaunch = ViewBindings.findChildViewById(rootView, id);
      if (txtSafeLaunch == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout without a check, so any other root type throws
      // ClassCastException here.
      return new ShimmerPlaceholderLayoutBinding((RelativeLayout) rootView, firstgrid, rlHeader,
          txtSafeLaunch);
    }
    // Runs only after a break; for example, if firstgrid is present but rl_header is missing, id
    // is still R.id.rl_header and the exception names that resource, without checking
    // txt_safe_launch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
