/*
 * Inflates the secure_scan_result layout, whose root must be a CardView, and holds references to
 * an ImageView and three TextViews found beneath it. bind resolves imgv_verified, txt_open_link,
 * txt_url and txt_url_result in that order and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class SecureScanResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgvVerified;

  @NonNull
  public final TextView txtOpenLink;

  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final TextView txtUrlResult;

  private SecureScanResultBinding(@NonNull CardView rootView, @NonNull ImageView imgvVerified,
      @NonNull TextView txtOpenLink, @NonNull TextView txtUrl, @NonNull TextView txtUrlResult) {
    this.rootView = rootView;
    this.imgvVerified = imgvVerified;
    this.txtOpenLink = txtOpenLink;
    this.txtUrl = txtUrl;
    this.txtUrlResult = txtUrlResult;
  }

  /**
   * Typed as CardView, narrowing the View return type declared by ViewBinding, so callers can use
   * card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecureScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secure_scan_result, parent, false);
    // parent cannot be null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecureScanResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A view whose id sits under a nested parent inside the tree still counts as found, since the
    // search covers all descendants of the root, not only direct children.
    missingId: {
      id = R.id.imgv_verified;
      ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgvVerified == null) {
        break missingId;
      }

      id = R.id.txt_open_link;
      TextView txtOpenLink = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenLink == null) {
        break missingId;
      }

      id = R.id.txt_url;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.txt_url_result;
      TextView txtUrlResult = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlResult == null) {
        break missingId;
      }

      // The CardView cast is the last check; a tree with all four ids but another root type fails
      // here.
      return new SecureScanResultBinding((CardView) rootView, imgvVerified, txtOpenLink, txtUrl,
          txtUrlResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
