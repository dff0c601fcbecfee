/*
 * Holds typed references to sixteen child views of a layout whose root is a ScrollView: one
 * Button, two CardViews, five ImageViews, a LinearLayout and seven TextViews. inflate creates the
 * view tree from the activity_register_or_buy layout and passes its root to bind. bind checks each
 * required child in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find. Fields are public, final and non-null once constructed, and the root is exposed
 * through getRoot, the ViewBinding method for reaching the whole tree.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityRegisterOrBuyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBuylickey;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final ImageView ivApplogo;

  @NonNull
  public final ImageView ivBugicon;

  @NonNull
  public final ImageView ivUserkey;

  @NonNull
  public final ImageView ivUserlock;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout linlayAnyhelp;

  @NonNull
  public final TextView tvCorpidtitle;

  @NonNull
  public final TextView tvFamilyPack;

  @NonNull
  public final TextView tvFamilyPackExpired;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvRegularkeytitle;

  @NonNull
  public final TextView tvUnlocksubtitle;

  @NonNull
  public final TextView tvfreeTrial;

  /**
   * Private: instances exist only after bind has found all sixteen children, so no field can be
   * null.
   */
  private ActivityRegisterOrBuyBinding(@NonNull ScrollView rootView, @NonNull Button btnBuylickey,
      @NonNull CardView cvFirst, @NonNull CardView cvSecond, @NonNull ImageView ivApplogo,
      @NonNull ImageView ivBugicon, @NonNull ImageView ivUserkey, @NonNull ImageView ivUserlock,
      @NonNull ImageView ivWhatsapp, @NonNull LinearLayout linlayAnyhelp,
      @NonNull TextView tvCorpidtitle, @NonNull TextView tvFamilyPack,
      @NonNull TextView tvFamilyPackExpired, @NonNull TextView tvHelp,
      @NonNull TextView tvRegularkeytitle, @NonNull TextView tvUnlocksubtitle,
      @NonNull TextView tvfreeTrial) {
    this.rootView = rootView;
    this.btnBuylickey = btnBuylickey;
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.ivApplogo = ivApplogo;
    this.ivBugicon = ivBugicon;
    this.ivUserkey = ivUserkey;
    this.ivUserlock = ivUserlock;
    this.ivWhatsapp = ivWhatsapp;
    this.linlayAnyhelp = linlayAnyhelp;
    this.tvCorpidtitle = tvCorpidtitle;
    this.tvFamilyPack = tvFamilyPack;
    this.tvFamilyPackExpired = tvFamilyPackExpired;
    this.tvHelp = tvHelp;
    this.tvRegularkeytitle = tvRegularkeytitle;
    this.tvUnlocksubtitle = tvUnlocksubtitle;
    this.tvfreeTrial = tvfreeTrial;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOrBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root carries no container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOrBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and the explicit addView below does the attaching, so attachToParent may be true
    // only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_register_or_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown even though
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOrBuyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's arguments. The first null breaks out of this
    // block with id still set to that view's ID, and the later views are not looked up. Example:
    // if iv_applogo is missing, the button and both cards are found, id is set to iv_applogo's ID,
    // and the break skips the remaining twelve lookups.
    missingId: {
      id = R.id.btn_buylickey;
      // findChildViewById returns whatever view has the ID, cast to the declared type, so a view
      // of another class here throws ClassCastException rather than taking the break.
      Button btnBuylickey = ViewBindings.findChildViewById(rootView, id);
      if (btnBuylickey == null) {
        break missingId;
      }

      id = R.id.cv_first;
      // CardView is the androidx.cardview class, not a framework widget, so the layout must use
      // that class at this ID for the typed assignment to hold.
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.cv_second;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.iv_applogo;
      ImageView ivApplogo = ViewBindings.findChildViewById(rootView, id);
      if (ivApplogo == null) {
        break missingId;
      }

      id = R.id.iv_bugicon;
      ImageView ivBugicon = ViewBindings.findChildViewById(rootView, id);
      if (ivBugicon == null) {
        break missingId;
      }

      id = R.id.iv_userkey;
      ImageView ivUserkey = ViewBindings.findChildViewById(rootView, id);
      if (ivUserkey == null) {
        break missingId;
      }

      id = R.id.iv_userlock;
      ImageView ivUserlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUserlock == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.linlay_anyhelp;
      LinearLayout linlayAnyhelp = ViewBindings.findChildViewById(rootView, id);
      if (linlayAnyhelp == null) {
        break missingId;
      }

      id = R.id.tv_corpidtitle;
      TextView tvCorpidtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpidtitle == null) {
        break missingId;
      }

      id = R.id.tv_family_pack;
      TextView tvFamilyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPack == null) {
        break missingId;
      }

      id = R.id.tv_family_pack_expired;
      TextView tvFamilyPackExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPackExpired == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_regularkeytitle;
      TextView tvRegularkeytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularkeytitle == null) {
        break missingId;
      }

      id = R.id.tv_unlocksubtitle;
      TextView tvUnlocksubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocksubtitle == null) {
        break missingId;
      }

      id = R.id.tvfree_trial;
      TextView tvfreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvfreeTrial == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ScrollView; any other root throws
      // ClassCastException instead of the missing-view error below.
      return new ActivityRegisterOrBuyBinding((ScrollView) rootView, btnBuylickey, cvFirst,
          cvSecond, ivApplogo, ivBugicon, ivUserkey, ivUserlock, ivWhatsapp, linlayAnyhelp,
          tvCorpidtitle, tvFamilyPack, tvFamilyPackExpired, tvHelp, tvRegularkeytitle,
          tvUnlocksubtitle, tvfreeTrial);
    }
    // Reached only by a break. id names the first absent view, and getResourceName turns it into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
