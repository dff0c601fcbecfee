/*
 * Binds the activity_my_apps layout: a search EditText, a RecyclerView and an included toolbar
 * under a RelativeLayout root. inflate creates the tree and passes it to bind. bind checks the
 * three IDs in that order, wraps the toolbar in its own ToolbarBinding, and either returns the
 * filled object or throws naming the first ID it could not find.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityMyAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearchApp;

  @NonNull
  public final RecyclerView rvMyApps;

  /**
   * Holds the included toolbar as a ToolbarBinding, unlike the ToolbarWhiteBinding fields in the
   * sibling bindings.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMyAppsBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearchApp,
      @NonNull RecyclerView rvMyApps, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.edtSearchApp = edtSearchApp;
    this.rvMyApps = rvMyApps;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only if asked; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.edt_search_app;
      EditText edtSearchApp = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchApp == null) {
        break missingId;
      }

      id = R.id.rv_my_apps;
      RecyclerView rvMyApps = ViewBindings.findChildViewById(rootView, id);
      if (rvMyApps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist, so the nested bind never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast here, after all lookups, so a root that is not a RelativeLayout fails
      // only once every ID has been found.
      return new ActivityMyAppsBinding((RelativeLayout) rootView, edtSearchApp, rvMyApps,
          binding_toolbar);
    }
    // For example, if rv_my_apps is absent, edt_search_app has already been found, and the message
    // ends in "<package>:id/rv_my_apps".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
