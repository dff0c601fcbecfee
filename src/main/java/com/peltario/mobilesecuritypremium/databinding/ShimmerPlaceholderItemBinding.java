/*
 * Wraps an inflated shimmer_placeholder_item layout in typed references: a LinearLayout root
 * holding a CheckBox, a nested LinearLayout and three plain Views. Both inflate overloads funnel
 * into bind, which finds every child by id and either returns an instance with all fields set or
 * throws, so callers never see a null field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ShimmerPlaceholderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout layoutVertical;

  @NonNull
  public final View name;

  @NonNull
  public final View path;

  @NonNull
  public final View thumbnail;

  private ShimmerPlaceholderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull LinearLayout layoutVertical, @NonNull View name,
      @NonNull View path, @NonNull View thumbnail) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.layoutVertical = layoutVertical;
    this.name = name;
    this.path = path;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params before addView attaches it.
    View root = inflater.inflate(R.layout.shimmer_placeholder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholderItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.layout_vertical;
      LinearLayout layoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (layoutVertical == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      View path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ShimmerPlaceholderItemBinding((LinearLayout) rootView, checkbox, layoutVertical,
          name, path, thumbnail);
    }
    // id holds the last id tried, so the message names the first missing child in the
    // checkbox-to-thumbnail order; a layout lacking both path and thumbnail reports path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
