/*
 * Binds the dialog_purchase_layout tree, whose root is a RelativeLayout, to eleven typed fields:
 * text views, an image, and two nested RelativeLayouts. Both inflate overloads end in bind. bind
 * walks the required ids in declaration order and constructs the binding only when every one
 * resolves. A missing id raises a NullPointerException that carries that id's resource name, so no
 * instance is ever created with a null field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class DialogPurchaseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so callers get the concrete root type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a TextView despite its btn prefix, so bind accepts any TextView subclass at this id,
   * and only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnDialog;

  @NonNull
  public final ImageView imageViewBack;

  /**
   * Both rlPremium and rlTms are RelativeLayout containers rather than leaf views, so callers can
   * set listeners or visibility on a whole group at once.
   */
  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlTms;

  @NonNull
  public final TextView txtBuyprem;

  @NonNull
  public final TextView txtHaveKey;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  @NonNull
  public final TextView txtUpgradeNow;

  /**
   * Only bind calls this constructor, and only after confirming that all eleven views exist.
   */
  private DialogPurchaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDialog, @NonNull ImageView imageViewBack,
      @NonNull RelativeLayout rlPremium, @NonNull RelativeLayout rlTms, @NonNull TextView txtBuyprem,
      @NonNull TextView txtHaveKey, @NonNull TextView txtTitle1, @NonNull TextView txtTitle2,
      @NonNull TextView txtTitle3, @NonNull TextView txtTitle4, @NonNull TextView txtUpgradeNow) {
    this.rootView = rootView;
    this.btnDialog = btnDialog;
    this.imageViewBack = imageViewBack;
    this.rlPremium = rlPremium;
    this.rlTms = rlTms;
    this.txtBuyprem = txtBuyprem;
    this.txtHaveKey = txtHaveKey;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtUpgradeNow = txtUpgradeNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_ params from the XML are
    // not resolved here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which is what
    // the cast in bind needs. The parent, if given, only provides layout params. The addView call
    // below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_purchase_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup. id keeps the value of the
    // last attempted lookup, so the message below always matches the lookup that failed.
    missingId: {
      id = R.id.btnDialog;
      TextView btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.rl_premium;
      RelativeLayout rlPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlPremium == null) {
        break missingId;
      }

      id = R.id.rl_tms;
      RelativeLayout rlTms = ViewBindings.findChildViewById(rootView, id);
      if (rlTms == null) {
        break missingId;
      }

      id = R.id.txt_buyprem;
      TextView txtBuyprem = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyprem == null) {
        break missingId;
      }

      id = R.id.txt_have_key;
      TextView txtHaveKey = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveKey == null) {
        break missingId;
      }

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_title3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txt_title4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txt_upgrade_now;
      TextView txtUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (txtUpgradeNow == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a view whose root is not a
      // RelativeLayout.
      return new DialogPurchaseLayoutBinding((RelativeLayout) rootView, btnDialog, imageViewBack,
          rlPremium, rlTms, txtBuyprem, txtHaveKey, txtTitle1, txtTitle2, txtTitle3, txtTitle4,
          txtUpgradeNow);
    }
    // For example, if only txt_title3 is missing, the eight lookups before it succeed and the
    // message names R.id.txt_title3; txt_title4 and txt_upgrade_now are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
