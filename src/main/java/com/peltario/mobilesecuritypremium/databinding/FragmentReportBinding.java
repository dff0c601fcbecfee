/*
 * Gives typed references to the report layout's FloatingActionButton, LinearLayout and
 * RecyclerView, plus its root. Inflating goes through bind, which looks up the three children by
 * ID in order and fails on the first one missing. It then reuses the root, which must be a
 * RelativeLayout, as rlReports.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltario.mobilesecuritypremium.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton floatBtn;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recycleReport;

  /**
   * Not a child: bind sets it to the root view, so it and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlReports;

  private FragmentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton floatBtn, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView recycleReport, @NonNull RelativeLayout rlReports) {
    this.rootView = rootView;
    this.floatBtn = floatBtn;
    this.llNodata = llNodata;
    this.recycleReport = recycleReport;
    this.rlReports = rlReports;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. Attaching, if asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest, for example float_btn before recycle_report.
      id = R.id.float_btn;
      FloatingActionButton floatBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatBtn == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.recycle_report;
      RecyclerView recycleReport = ViewBindings.findChildViewById(rootView, id);
      if (recycleReport == null) {
        break missingId;
      }

      // The root type is checked here, after all three lookups; a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-ID error.
      RelativeLayout rlReports = (RelativeLayout) rootView;

      return new FragmentReportBinding((RelativeLayout) rootView, floatBtn, llNodata, recycleReport,
          rlReports);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
