/*
 * Gives typed access to the family-pack registration form inside a ScrollView. The form has six
 * EditText inputs (name, email, mobile, license key, activation and installation codes), a
 * register button, help and WhatsApp images, title texts and the layouts grouping them. inflate
 * builds the tree from activity_family_pack_registration and hands it to bind. bind checks
 * nineteen children in a fixed order. The first one missing stops the bind with a
 * NullPointerException naming its id, so callers either get every field non-null or no instance at
 * all.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityFamilyPackRegistrationBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final EditText etEmailid;

  @NonNull
  public final EditText etInstallationCode;

  @NonNull
  public final EditText etLickey;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBugicon;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout linLayHelp;

  @NonNull
  public final LinearLayout linlayLicno;

  @NonNull
  public final LinearLayout linlayMain;

  @NonNull
  public final RelativeLayout rlMobno;

  @NonNull
  public final TextView tvEmailtitle;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLickeytitle;

  @NonNull
  public final TextView tvMobiletitle;

  @NonNull
  public final TextView tvUnlocksubtitle;

  @NonNull
  public final TextView tvUnlocktitle;

  /**
   * Parameters are positional, and many share a type: six EditTexts and six TextViews. The
   * argument order in bind must match this list exactly. Swapping two same-typed arguments would
   * still compile but bind fields to the wrong views.
   */
  private ActivityFamilyPackRegistrationBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRegister, @NonNull EditText etActivationCode, @NonNull EditText etEmailid,
      @NonNull EditText etInstallationCode, @NonNull EditText etLickey, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull ImageView ivBugicon, @NonNull ImageView ivWhatsapp,
      @NonNull LinearLayout linLayHelp, @NonNull LinearLayout linlayLicno,
      @NonNull LinearLayout linlayMain, @NonNull RelativeLayout rlMobno,
      @NonNull TextView tvEmailtitle, @NonNull TextView tvHelp, @NonNull TextView tvLickeytitle,
      @NonNull TextView tvMobiletitle, @NonNull TextView tvUnlocksubtitle,
      @NonNull TextView tvUnlocktitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etActivationCode = etActivationCode;
    this.etEmailid = etEmailid;
    this.etInstallationCode = etInstallationCode;
    this.etLickey = etLickey;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBugicon = ivBugicon;
    this.ivWhatsapp = ivWhatsapp;
    this.linLayHelp = linLayHelp;
    this.linlayLicno = linlayLicno;
    this.linlayMain = linlayMain;
    this.rlMobno = rlMobno;
    this.tvEmailtitle = tvEmailtitle;
    this.tvHelp = tvHelp;
    this.tvLickeytitle = tvLickeytitle;
    this.tvMobiletitle = tvMobiletitle;
    this.tvUnlocksubtitle = tvUnlocksubtitle;
    this.tvUnlocktitle = tvUnlocktitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPackRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPackRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the ScrollView root is returned rather than parent. If attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_family_pack_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyPackRegistrationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in a fixed order, so when several views are absent, only the earliest is
    // reported. For example, with both et_mobile and tv_help missing, the message names et_mobile.
    missingId: {
      id = R.id.btnRegister;
      // findChildViewById is generic, so a view of the wrong type fails at this assignment with
      // ClassCastException, not with a null result.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // The id constants mix camelCase and snake_case, such as etActivationCode and et_emailid.
      // Each must be used exactly as it stands.
      id = R.id.etActivationCode;
      EditText etActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.et_emailid;
      EditText etEmailid = ViewBindings.findChildViewById(rootView, id);
      if (etEmailid == null) {
        break missingId;
      }

      id = R.id.etInstallationCode;
      EditText etInstallationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInstallationCode == null) {
        break missingId;
      }

      id = R.id.et_lickey;
      EditText etLickey = ViewBindings.findChildViewById(rootView, id);
      if (etLickey == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The two images are bound like the other views; nothing here attaches click handling.
      id = R.id.iv_bugicon;
      ImageView ivBugicon = ViewBindings.findChildViewById(rootView, id);
      if (ivBugicon == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.lin_lay_help;
      LinearLayout linLayHelp = ViewBindings.findChildViewById(rootView, id);
      if (linLayHelp == null) {
        break missingId;
      }

      id = R.id.linlay_licno;
      LinearLayout linlayLicno = ViewBindings.findChildViewById(rootView, id);
      if (linlayLicno == null) {
        break missingId;
      }

      id = R.id.linlay_main;
      LinearLayout linlayMain = ViewBindings.findChildViewById(rootView, id);
      if (linlayMain == null) {
        break missingId;
      }

      // Declared as RelativeLayout, so the view with this id must be one.
      id = R.id.rl_mobno;
      RelativeLayout rlMobno = ViewBindings.findChildViewById(rootView, id);
      if (rlMobno == null) {
        break missingId;
      }

      id = R.id.tv_emailtitle;
      TextView tvEmailtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailtitle == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_lickeytitle;
      TextView tvLickeytitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLickeytitle == null) {
        break missingId;
      }

      id = R.id.tv_mobiletitle;
      TextView tvMobiletitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobiletitle == null) {
        break missingId;
      }

      id = R.id.tv_unlocksubtitle;
      TextView tvUnlocksubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocksubtitle == null) {
        break missingId;
      }

      id = R.id.tv_unlocktitle;
      TextView tvUnlocktitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlocktitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView.
      return new ActivityFamilyPackRegistrationBinding((ScrollView) rootView, btnRegister,
          etActivationCode, etEmailid, etInstallationCode, etLickey, etMobile, etName, ivBugicon,
          ivWhatsapp, linLayHelp, linlayLicno, linlayMain, rlMobno, tvEmailtitle, tvHelp,
          tvLickeytitle, tvMobiletitle, tvUnlocksubtitle, tvUnlocktitle);
    }
    // Example: if every check passes up to rl_mobno and that view is absent, id is R.id.rl_mobno,
    // and getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
