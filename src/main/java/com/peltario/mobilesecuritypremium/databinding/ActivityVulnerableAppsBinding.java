/*
 * Binds the vulnerable apps layout to typed fields. inflate loads
 * R.layout.activity_vulnerable_apps and passes its root to bind. bind finds a search field, a
 * progress bar, a RecyclerView, an included toolbar and two text views by id, in that order. The
 * first absent id stops the search and is named in a NullPointerException, so a returned instance
 * has every field set. The root must be a RelativeLayout.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityVulnerableAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar pbHeaderProgress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a ToolbarWhiteBinding wrapped around the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final TextView txtVulnerableHint;

  /**
   * Only stores its arguments. The null checks already happened in bind.
   */
  private ActivityVulnerableAppsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtSearch, @NonNull ProgressBar pbHeaderProgress,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarWhiteBinding toolbar,
      @NonNull TextView txtNodata, @NonNull TextView txtVulnerableHint) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.pbHeaderProgress = pbHeaderProgress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtNodata = txtNodata;
    this.txtVulnerableHint = txtVulnerableHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVulnerableAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVulnerableAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it. This keeps the parent's layout params
    // while still returning the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_vulnerable_apps, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVulnerableAppsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id set to the failed lookup and skips the return. If both
    // edt_search and txt_nodata were absent, only edt_search would be reported.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.pbHeaderProgress;
      ProgressBar pbHeaderProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbHeaderProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and then wrapped below, so the field gets a binding for the
      // toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbar = ToolbarWhiteBinding.bind(toolbar);

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.txt_vulnerable_hint;
      TextView txtVulnerableHint = ViewBindings.findChildViewById(rootView, id);
      if (txtVulnerableHint == null) {
        break missingId;
      }

      // rootView is cast unchecked here, so a non-RelativeLayout root throws ClassCastException
      // instead of the NullPointerException below.
      return new ActivityVulnerableAppsBinding((RelativeLayout) rootView, edtSearch,
          pbHeaderProgress, recyclerView, binding_toolbar, txtNodata, txtVulnerableHint);
    }
    // getResourceName turns id into a package:type/entry string, so the message ends with the
    // missing view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
