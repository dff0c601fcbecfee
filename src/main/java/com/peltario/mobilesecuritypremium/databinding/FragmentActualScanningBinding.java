/*
 * Binds the fragment_actual_scanning layout, a RelativeLayout root, to twelve typed fields,
 * including a Material CircularProgressIndicator and a SwitchCompat alongside plain buttons,
 * images and text views. Both inflate overloads create the tree and pass its root to bind. bind
 * looks up every child id in declaration order and calls the private constructor only when all are
 * found. If any lookup fails, bind throws a NullPointerException naming the first missing id, so a
 * constructed binding never has a null field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.peltario.mobilesecuritypremium.R;

public final class FragmentActualScanningBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RelativeLayout type, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStopscan;

  @NonNull
  public final ImageView ivDotscan;

  /**
   * This field and switchStorage use library widget types, so the layout must declare those exact
   * classes (or subclasses) at these ids.
   */
  @NonNull
  public final CircularProgressIndicator progressInd;

  @NonNull
  public final RelativeLayout rlStorage;

  @NonNull
  public final SwitchCompat switchStorage;

  @NonNull
  public final TextView txtAppScan;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtGoToReport;

  @NonNull
  public final TextView txtMalApp;

  @NonNull
  public final TextView txtMalFile;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtScanCount;

  /**
   * Only bind calls this constructor, after every one of the twelve views has been found. All
   * fields are final and never reassigned.
   */
  private FragmentActualScanningBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStopscan, @NonNull ImageView ivDotscan,
      @NonNull CircularProgressIndicator progressInd, @NonNull RelativeLayout rlStorage,
      @NonNull SwitchCompat switchStorage, @NonNull TextView txtAppScan, @NonNull TextView txtAppname,
      @NonNull TextView txtGoToReport, @NonNull TextView txtMalApp, @NonNull TextView txtMalFile,
      @NonNull TextView txtProgress, @NonNull TextView txtScanCount) {
    this.rootView = rootView;
    this.btnStopscan = btnStopscan;
    this.ivDotscan = ivDotscan;
    this.progressInd = progressInd;
    this.rlStorage = rlStorage;
    this.switchStorage = switchStorage;
    this.txtAppScan = txtAppScan;
    this.txtAppname = txtAppname;
    this.txtGoToReport = txtGoToReport;
    this.txtMalApp = txtMalApp;
    this.txtMalFile = txtMalFile;
    this.txtProgress = txtProgress;
    this.txtScanCount = txtScanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActualScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are dropped until
    // a container adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActualScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects, while a non-null
    // parent still lets the inflater build matching layout params. Attaching is left to the
    // addView call below, which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_actual_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActualScanningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so when the block is left early, the code after it names the
    // exact view that was not found.
    missingId: {
      id = R.id.btn_stopscan;
      Button btnStopscan = ViewBindings.findChildViewById(rootView, id);
      if (btnStopscan == null) {
        break missingId;
      }

      id = R.id.iv_dotscan;
      ImageView ivDotscan = ViewBindings.findChildViewById(rootView, id);
      if (ivDotscan == null) {
        break missingId;
      }

      id = R.id.progress_ind;
      // The generic lookup result is cast to the declared type on assignment. If a view exists at
      // this id but is not a CircularProgressIndicator, a ClassCastException is thrown here rather
      // than taking the missing-id path.
      CircularProgressIndicator progressInd = ViewBindings.findChildViewById(rootView, id);
      if (progressInd == null) {
        break missingId;
      }

      id = R.id.rl_storage;
      RelativeLayout rlStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlStorage == null) {
        break missingId;
      }

      id = R.id.switch_storage;
      // As with the progress indicator, a view of a different class at switch_storage fails with
      // ClassCastException, not with the missing-view message.
      SwitchCompat switchStorage = ViewBindings.findChildViewById(rootView, id);
      if (switchStorage == null) {
        break missingId;
      }

      id = R.id.txt_app_scan;
      TextView txtAppScan = ViewBindings.findChildViewById(rootView, id);
      if (txtAppScan == null) {
        break missingId;
      }

      id = R.id.txt_appname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txt_go_to_report;
      TextView txtGoToReport = ViewBindings.findChildViewById(rootView, id);
      if (txtGoToReport == null) {
        break missingId;
      }

      id = R.id.txt_mal_app;
      TextView txtMalApp = ViewBindings.findChildViewById(rootView, id);
      if (txtMalApp == null) {
        break missingId;
      }

      id = R.id.txt_mal_file;
      TextView txtMalFile = ViewBindings.findChildViewById(rootView, id);
      if (txtMalFile == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_scan_count;
      TextView txtScanCount = ViewBindings.findChildViewById(rootView, id);
      if (txtScanCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a RelativeLayout, even when
      // all twelve children were found.
      return new FragmentActualScanningBinding((RelativeLayout) rootView, btnStopscan, ivDotscan,
          progressInd, rlStorage, switchStorage, txtAppScan, txtAppname, txtGoToReport, txtMalApp,
          txtMalFile, txtProgress, txtScanCount);
    }
    // For example, if every view up to txt_mal_file exists but txt_progress does not, id holds
    // R.id.txt_progress and the message names it; txt_scan_count is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
