/*
 * Binds the apps main layout, rooted in a RelativeLayout, to a nested toolbar binding, a
 * RecyclerView, a Spinner, a ProgressBar and four text labels. inflate produces the tree and hands
 * it to bind. bind first locates the toolbar view and wraps it with
 * LayoutAntitheftToolbarBinding.bind, then locates the remaining seven views in order. It throws a
 * NullPointerException with the resource name of the first missing id, so every field of a
 * returned binding is non-null.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class AppsActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object for an included layout rather than a plain View, so toolbar children
   * are reached through this object's own fields.
   */
  @NonNull
  public final LayoutAntitheftToolbarBinding layoutToobar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvUsageStatus;

  /**
   * Receives the nested binding instead of the raw toolbar view; bind creates it before calling
   * this constructor.
   */
  private AppsActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAntitheftToolbarBinding layoutToobar, @NonNull RecyclerView recycler,
      @NonNull Spinner spinner, @NonNull ProgressBar splashProgress,
      @NonNull TextView tvDuration, @NonNull TextView tvStartDate, @NonNull TextView tvToDate,
      @NonNull TextView tvUsageStatus) {
    this.rootView = rootView;
    this.layoutToobar = layoutToobar;
    this.recycler = recycler;
    this.spinner = spinner;
    this.splashProgress = splashProgress;
    this.tvDuration = tvDuration;
    this.tvStartDate = tvStartDate;
    this.tvToDate = tvToDate;
    this.tvUsageStatus = tvUsageStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.apps_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppsActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_toobar;
      // Looked up as a plain View, since this class only passes it to
      // LayoutAntitheftToolbarBinding.bind and never uses it directly.
      View layoutToobar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToobar == null) {
        break missingId;
      }
      // Runs before recycler and the later ids are checked. If this call throws, its exception
      // leaves this method from here, and none of the later lookups or the message below happen.
      LayoutAntitheftToolbarBinding binding_layoutToobar = LayoutAntitheftToolbarBinding.bind(layoutToobar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.splashProgress;
      ProgressBar splashProgress = ViewBindings.findChildViewById(rootView, id);
      if (splashProgress == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // The id tv_UsageStatus mixes case unlike the other ids, so the reference must match the
      // layout's spelling exactly.
      id = R.id.tv_UsageStatus;
      TextView tvUsageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new AppsActivityMainBinding((RelativeLayout) rootView, binding_layoutToobar, recycler,
          spinner, splashProgress, tvDuration, tvStartDate, tvToDate, tvUsageStatus);
    }
    // Reached only through a break, with id holding the first lookup that returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
