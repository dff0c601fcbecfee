/*
 * Gives typed references to the children of the weak-setting layout: a GifImageView, four
 * LinearLayouts and a TextView. Inflating hands the layout root to bind, which looks up the six
 * children by ID in order and throws on the first one missing. It casts the root to LinearLayout
 * only when building the binding.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentWeakSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the pl.droidsonroids.gif GifImageView, so the layout must use that class under
   * gif_scanview, or binding throws ClassCastException.
   */
  @NonNull
  public final GifImageView gifScanview;

  @NonNull
  public final LinearLayout llTurnAccessibility;

  @NonNull
  public final LinearLayout llTurnOffDeveloperOption;

  @NonNull
  public final LinearLayout llTurnOffUnknownSources;

  @NonNull
  public final LinearLayout llTurnOffUsbDeb;

  @NonNull
  public final TextView txtLastscan;

  /**
   * Private; bind is the only caller and passes it six children already checked for null.
   */
  private FragmentWeakSettingBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifScanview, @NonNull LinearLayout llTurnAccessibility,
      @NonNull LinearLayout llTurnOffDeveloperOption,
      @NonNull LinearLayout llTurnOffUnknownSources, @NonNull LinearLayout llTurnOffUsbDeb,
      @NonNull TextView txtLastscan) {
    this.rootView = rootView;
    this.gifScanview = gifScanview;
    this.llTurnAccessibility = llTurnAccessibility;
    this.llTurnOffDeveloperOption = llTurnOffDeveloperOption;
    this.llTurnOffUnknownSources = llTurnOffUnknownSources;
    this.llTurnOffUsbDeb = llTurnOffUsbDeb;
    this.txtLastscan = txtLastscan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeakSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind needs; a
    // supplied parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_weak_setting, parent, false);
    // parent must be non-null when attaching, as it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeakSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly the view that
      // was missing. gif_scanview is checked first, so it is the one named when several are
      // absent.
      id = R.id.gif_scanview;
      GifImageView gifScanview = ViewBindings.findChildViewById(rootView, id);
      if (gifScanview == null) {
        break missingId;
      }

      id = R.id.ll_turn_accessibility;
      LinearLayout llTurnAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (llTurnAccessibility == null) {
        break missingId;
      }

      id = R.id.ll_turn_off_developer_option;
      LinearLayout llTurnOffDeveloperOption = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOffDeveloperOption == null) {
        break missingId;
      }

      id = R.id.ll_turn_off_unknown_sources;
      LinearLayout llTurnOffUnknownSources = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOffUnknownSources == null) {
        break missingId;
      }

      id = R.id.ll_turn_off_usb_deb;
      LinearLayout llTurnOffUsbDeb = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOffUsbDeb == null) {
        break missingId;
      }

      id = R.id.txt_lastscan;
      TextView txtLastscan = ViewBindings.findChildViewById(rootView, id);
      if (txtLastscan == null) {
        break missingId;
      }

      // All six children were found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new FragmentWeakSettingBinding((LinearLayout) rootView, gifScanview,
          llTurnAccessibility, llTurnOffDeveloperOption, llTurnOffUnknownSources, llTurnOffUsbDeb,
          txtLastscan);
    }
    // getResourceName turns the ID into text like
    // com.peltario.mobilesecuritypremium:id/txt_lastscan for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
