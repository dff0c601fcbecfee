/*
 * Gives typed references to the nineteen child views of the scanner layout. These include a
 * CircularProgressIndicator from Material Components and a GifImageView from the
 * pl.droidsonroids.gif library. Either inflate method produces the layout root and hands it to
 * bind. bind finds every child by resource ID in a fixed order and constructs the binding only
 * when all are present. The root is not also exposed as a named field; it is cast to LinearLayout
 * only at construction.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.peltario.mobilesecuritypremium.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentScannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field holds it, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartScan;

  @NonNull
  public final Button btnStopscan;

  @NonNull
  public final RelativeLayout cardOpenReport;

  @NonNull
  public final CircularProgressIndicator circularProgress;

  @NonNull
  public final GifImageView gifScanview;

  @NonNull
  public final ImageView imgvGo;

  @NonNull
  public final ImageView imgvKidaLogo;

  @NonNull
  public final ImageView ivDotscan;

  @NonNull
  public final LinearLayout linlayScanstatusactive;

  @NonNull
  public final LinearLayout linlayScanstatusinactive;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView rvScannedfiledetails;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtCard;

  @NonNull
  public final TextView txtLastScan;

  @NonNull
  public final TextView txtScanCount;

  @NonNull
  public final TextView txtScanvirustitle;

  @NonNull
  public final TextView txtThreatReport;

  /**
   * Private and reached only from bind, which passes it nineteen views already known to be
   * non-null, in the same order as the fields.
   */
  private FragmentScannerBinding(@NonNull LinearLayout rootView, @NonNull Button btnStartScan,
      @NonNull Button btnStopscan, @NonNull RelativeLayout cardOpenReport,
      @NonNull CircularProgressIndicator circularProgress, @NonNull GifImageView gifScanview,
      @NonNull ImageView imgvGo, @NonNull ImageView imgvKidaLogo, @NonNull ImageView ivDotscan,
      @NonNull LinearLayout linlayScanstatusactive,
      @NonNull LinearLayout linlayScanstatusinactive, @NonNull RelativeLayout progressLayout,
      @NonNull TextView progressText, @NonNull RecyclerView rvScannedfiledetails,
      @NonNull TextView txtAppname, @NonNull TextView txtCard, @NonNull TextView txtLastScan,
      @NonNull TextView txtScanCount, @NonNull TextView txtScanvirustitle,
      @NonNull TextView txtThreatReport) {
    this.rootView = rootView;
    this.btnStartScan = btnStartScan;
    this.btnStopscan = btnStopscan;
    this.cardOpenReport = cardOpenReport;
    this.circularProgress = circularProgress;
    this.gifScanview = gifScanview;
    this.imgvGo = imgvGo;
    this.imgvKidaLogo = imgvKidaLogo;
    this.ivDotscan = ivDotscan;
    this.linlayScanstatusactive = linlayScanstatusactive;
    this.linlayScanstatusinactive = linlayScanstatusinactive;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.rvScannedfiledetails = rvScannedfiledetails;
    this.txtAppname = txtAppname;
    this.txtCard = txtCard;
    this.txtLastScan = txtLastScan;
    this.txtScanCount = txtScanCount;
    this.txtScanvirustitle = txtScanvirustitle;
    this.txtThreatReport = txtThreatReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the layout's root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even with a parent, so the result is the layout root and the parent only
    // shapes its layout params; attaching happens next, by hand.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // The ID is set before each lookup so that a break leaves it naming the failed view. With
      // both btn_stopscan and txt_card absent, the message names btn_stopscan, the earlier of the
      // two.
      id = R.id.btn_start_scan;
      // findChildViewById returns null when no descendant of the root has the ID; the result is
      // cast to the variable's type at assignment.
      Button btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = R.id.btn_stopscan;
      Button btnStopscan = ViewBindings.findChildViewById(rootView, id);
      if (btnStopscan == null) {
        break missingId;
      }

      id = R.id.card_open_report;
      RelativeLayout cardOpenReport = ViewBindings.findChildViewById(rootView, id);
      if (cardOpenReport == null) {
        break missingId;
      }

      id = R.id.circular_progress;
      // This lookup and the GifImageView one below need the matching library class in the layout.
      // A plain view with the same ID makes the assignment throw ClassCastException, not the
      // missing-ID error.
      CircularProgressIndicator circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.gif_scanview;
      GifImageView gifScanview = ViewBindings.findChildViewById(rootView, id);
      if (gifScanview == null) {
        break missingId;
      }

      id = R.id.imgv_go;
      ImageView imgvGo = ViewBindings.findChildViewById(rootView, id);
      if (imgvGo == null) {
        break missingId;
      }

      id = R.id.imgv_kida_logo;
      ImageView imgvKidaLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvKidaLogo == null) {
        break missingId;
      }

      id = R.id.iv_dotscan;
      ImageView ivDotscan = ViewBindings.findChildViewById(rootView, id);
      if (ivDotscan == null) {
        break missingId;
      }

      // Both status layouts, active and inactive, must exist in the layout; neither is optional.
      id = R.id.linlay_scanstatusactive;
      LinearLayout linlayScanstatusactive = ViewBindings.findChildViewById(rootView, id);
      if (linlayScanstatusactive == null) {
        break missingId;
      }

      id = R.id.linlay_scanstatusinactive;
      LinearLayout linlayScanstatusinactive = ViewBindings.findChildViewById(rootView, id);
      if (linlayScanstatusinactive == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rv_scannedfiledetails;
      RecyclerView rvScannedfiledetails = ViewBindings.findChildViewById(rootView, id);
      if (rvScannedfiledetails == null) {
        break missingId;
      }

      id = R.id.txt_appname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txt_card;
      TextView txtCard = ViewBindings.findChildViewById(rootView, id);
      if (txtCard == null) {
        break missingId;
      }

      id = R.id.txt_last_scan;
      TextView txtLastScan = ViewBindings.findChildViewById(rootView, id);
      if (txtLastScan == null) {
        break missingId;
      }

      id = R.id.txt_scan_count;
      TextView txtScanCount = ViewBindings.findChildViewById(rootView, id);
      if (txtScanCount == null) {
        break missingId;
      }

      id = R.id.txt_scanvirustitle;
      TextView txtScanvirustitle = ViewBindings.findChildViewById(rootView, id);
      if (txtScanvirustitle == null) {
        break missingId;
      }

      id = R.id.txt_threat_report;
      TextView txtThreatReport = ViewBindings.findChildViewById(rootView, id);
      if (txtThreatReport == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, so a root
      // of another type fails only after all nineteen children were found.
      return new FragmentScannerBinding((LinearLayout) rootView, btnStartScan, btnStopscan,
          cardOpenReport, circularProgress, gifScanview, imgvGo, imgvKidaLogo, ivDotscan,
          linlayScanstatusactive, linlayScanstatusinactive, progressLayout, progressText,
          rvScannedfiledetails, txtAppname, txtCard, txtLastScan, txtScanCount, txtScanvirustitle,
          txtThreatReport);
    }
    // Reached only by a break; getResourceName gives a name like
    // com.peltario.mobilesecuritypremium:id/txt_card for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing as a NullPointerException at bind time means no binding ever exists with a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
