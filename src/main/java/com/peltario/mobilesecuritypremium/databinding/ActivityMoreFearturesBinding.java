/*
 * Binds the activity_more_feartures layout: a RecyclerView and an included toolbar under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds rv_features and
 * then toolbar_layout, wraps the toolbar in its own binding, and returns the object, or throws
 * naming whichever of the two IDs it reached first without a match.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityMoreFearturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * A nested binding for the included toolbar, so its views are reached as toolbarLayout's own
   * fields.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivityMoreFearturesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeatures, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.rvFeatures = rvFeatures;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreFearturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreFearturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. It is added to the parent below only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_feartures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreFearturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so this call always receives a found view.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new ActivityMoreFearturesBinding((LinearLayout) rootView, rvFeatures,
          binding_toolbarLayout);
    }
    // For example, if both views are missing, the message names rv_features, because that lookup
    // runs first and leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
