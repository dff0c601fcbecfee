/*
 * Inflates the scanner_adapter_item layout and holds its LinearLayout root, two ImageViews, two
 * TextViews and two LinearLayouts. One of those LinearLayouts, linlayMain, is the root itself
 * rather than a looked-up child, so bind performs five lookups for six view fields and can fail
 * only on those five.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ScannerAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScannedfiles;

  @NonNull
  public final ImageView ivScanningstatus;

  /**
   * Always the same object as rootView, as bind assigns it from the root.
   */
  @NonNull
  public final LinearLayout linlayMain;

  @NonNull
  public final LinearLayout linlaySecondary;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvScannedfilestitle;

  /**
   * Receives the root twice, once as rootView and once as linlayMain.
   */
  private ScannerAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScannedfiles, @NonNull ImageView ivScanningstatus,
      @NonNull LinearLayout linlayMain, @NonNull LinearLayout linlaySecondary,
      @NonNull TextView tvDefinition, @NonNull TextView tvScannedfilestitle) {
    this.rootView = rootView;
    this.ivScannedfiles = ivScannedfiles;
    this.ivScanningstatus = ivScanningstatus;
    this.linlayMain = linlayMain;
    this.linlaySecondary = linlaySecondary;
    this.tvDefinition = tvDefinition;
    this.tvScannedfilestitle = tvScannedfilestitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Order matters only for which id is reported: iv_scannedfiles is tried first, so if every
    // view is missing, that is the name in the message.
    missingId: {
      id = R.id.iv_scannedfiles;
      ImageView ivScannedfiles = ViewBindings.findChildViewById(rootView, id);
      if (ivScannedfiles == null) {
        break missingId;
      }

      id = R.id.iv_scanningstatus;
      ImageView ivScanningstatus = ViewBindings.findChildViewById(rootView, id);
      if (ivScanningstatus == null) {
        break missingId;
      }

      // No lookup here: linlayMain is taken from the root by cast, so it can never be reported
      // missing, and a non-LinearLayout root throws ClassCastException at this line before
      // linlay_secondary is tried.
      LinearLayout linlayMain = (LinearLayout) rootView;

      id = R.id.linlay_secondary;
      LinearLayout linlaySecondary = ViewBindings.findChildViewById(rootView, id);
      if (linlaySecondary == null) {
        break missingId;
      }

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_scannedfilestitle;
      TextView tvScannedfilestitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScannedfilestitle == null) {
        break missingId;
      }

      // The second cast of the same root always succeeds, since the first one already passed.
      return new ScannerAdapterItemBinding((LinearLayout) rootView, ivScannedfiles, ivScanningstatus,
          linlayMain, linlaySecondary, tvDefinition, tvScannedfilestitle);
    }
    // A missing tv_definition, for example, ends the message with
    // com.peltario.mobilesecuritypremium:id/tv_definition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
