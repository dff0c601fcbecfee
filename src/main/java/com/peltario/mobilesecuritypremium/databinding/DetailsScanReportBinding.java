/*
 * Holds typed, non-null references to the views of the details_scan_report layout so callers can
 * reach its back arrow, list, containers and text views without their own lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind resolves each of the eleven
 * child ids and then calls the private constructor. A caller that already has the inflated view
 * can call bind directly. If the root is not a LinearLayout or any child id is absent, bind throws
 * before an instance exists, so a constructed binding never holds a null field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class DetailsScanReportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout tool;

  @NonNull
  public final TextView txtAppScanCount;

  @NonNull
  public final TextView txtAppScanTime;

  @NonNull
  public final TextView txtBackHome;

  @NonNull
  public final TextView txtFileScanCount;

  @NonNull
  public final TextView txtFileScanned;

  @NonNull
  public final TextView txtThreatdetect;

  /**
   * Private, so the only way to build an instance is through bind, which has already rejected null
   * for every argument.
   */
  private DetailsScanReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llNodata,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout tool,
      @NonNull TextView txtAppScanCount, @NonNull TextView txtAppScanTime,
      @NonNull TextView txtBackHome, @NonNull TextView txtFileScanCount,
      @NonNull TextView txtFileScanned, @NonNull TextView txtThreatdetect) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.llMain = llMain;
    this.llNodata = llNodata;
    this.recyclerview = recyclerview;
    this.tool = tool;
    this.txtAppScanCount = txtAppScanCount;
    this.txtAppScanTime = txtAppScanTime;
    this.txtBackHome = txtBackHome;
    this.txtFileScanCount = txtFileScanCount;
    this.txtFileScanned = txtFileScanned;
    this.txtThreatdetect = txtThreatdetect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsScanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are dropped and the view takes whatever defaults its later
    // parent assigns.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsScanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach but still gets the parent so it can build layout params.
    // Attaching is done by hand below so that bind receives the layout's own root; inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.details_scan_report, parent, false);
    // Passing attachToParent as true with a null parent fails with a NullPointerException on
    // addView, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsScanReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the view that was missing.
    missingId: {
      id = R.id.back_arrow;
      // Lookups run in a fixed order and stop at the first miss, so the error reports only one id
      // even when several are absent.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tool;
      RelativeLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.txt_app_scan_count;
      TextView txtAppScanCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAppScanCount == null) {
        break missingId;
      }

      id = R.id.txt_app_scan_time;
      TextView txtAppScanTime = ViewBindings.findChildViewById(rootView, id);
      if (txtAppScanTime == null) {
        break missingId;
      }

      id = R.id.txt_back_home;
      TextView txtBackHome = ViewBindings.findChildViewById(rootView, id);
      if (txtBackHome == null) {
        break missingId;
      }

      id = R.id.txt_file_scan_count;
      TextView txtFileScanCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFileScanCount == null) {
        break missingId;
      }

      id = R.id.txt_file_scanned;
      TextView txtFileScanned = ViewBindings.findChildViewById(rootView, id);
      if (txtFileScanned == null) {
        break missingId;
      }

      id = R.id.txt_threatdetect;
      TextView txtThreatdetect = ViewBindings.findChildViewById(rootView, id);
      if (txtThreatdetect == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type raises
      // ClassCastException here, after all child lookups have succeeded.
      return new DetailsScanReportBinding((LinearLayout) rootView, backArrow, llMain, llNodata,
          recyclerview, tool, txtAppScanCount, txtAppScanTime, txtBackHome, txtFileScanCount,
          txtFileScanned, txtThreatdetect);
    }
    // For example, if back_arrow and ll_main are found but ll_nodata is not, id holds
    // R.id.ll_nodata and the message ends with its full resource name in package:id/ll_nodata
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
