/*
 * Binds a small layout made of a LinearLayout root, a toolbar container and a toolbar. inflate
 * builds the tree from the activity_safe_browsing_desc layout, and bind checks the two children,
 * reuses the root as main, wraps the toolbar in a ToolbarBinding, and either returns the binding
 * or throws naming the missing ID.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivitySafeBrowsingDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only source of instances, and every field is non-null.
   */
  private ActivitySafeBrowsingDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerToolbar, @NonNull LinearLayout main,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBrowsingDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBrowsingDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters; attaching is done by addView, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_safe_browsing_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBrowsingDescBinding bind(@NonNull View rootView) {
    int id;
    // If container_toolbar is missing, id keeps its ID, and the break skips the root cast and the
    // toolbar lookup.
    missingId: {
      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // Taken from the root itself, since child lookups never return the root; this throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivitySafeBrowsingDescBinding((LinearLayout) rootView, containerToolbar, main,
          binding_toolbar);
    }
    // Reached only by a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
