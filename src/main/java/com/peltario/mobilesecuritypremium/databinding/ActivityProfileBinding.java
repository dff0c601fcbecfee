/*
 * Binds the activity_profile layout, rooted at a RelativeLayout, to thirty required child views.
 * They include four EditTexts, two FrameLayouts, two CircleImageViews from the hdodenhof
 * circleimageview library and sixteen TextViews. Callers either get the tree from inflate or pass
 * an already inflated one to bind. bind searches for each ID in turn, stops at the first missing
 * one, and otherwise passes all thirty views to the private constructor. A missing view raises a
 * NullPointerException naming the absent ID's resource, and a root of the wrong type raises
 * ClassCastException at the final cast; the finished binding only holds references and adds no
 * behaviour.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The layout's top element; bind casts the given view to RelativeLayout, so any other root type
   * fails after every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLinearlay;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMob;

  @NonNull
  public final EditText etOtpemail;

  @NonNull
  public final EditText etOtpmob;

  @NonNull
  public final FrameLayout frameDate;

  @NonNull
  public final ImageView imgViewBackArrow;

  @NonNull
  public final ImageView ivVerifyemail;

  @NonNull
  public final ImageView ivVerifymob;

  /**
   * Declared as FrameLayout, the same type as frameDate; if the layout gives this ID to a view of
   * another class, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llImageProfile;

  /**
   * Both image fields are CircleImageView, so the layout must use that class for these IDs or
   * binding fails at the assignment rather than at the null check.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final CircleImageView profileOrder;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final RelativeLayout rlMobnum;

  @NonNull
  public final TextView tvEmailtitle;

  @NonNull
  public final TextView tvGetotpemail;

  @NonNull
  public final TextView tvGetotpmobno;

  @NonNull
  public final TextView tvMobtitle;

  @NonNull
  public final TextView tvVemailtitle;

  @NonNull
  public final TextView tvVerifyemail;

  @NonNull
  public final TextView tvVerifymobno;

  @NonNull
  public final TextView tvVmobtitle;

  @NonNull
  public final TextView txtActivatedate;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtExpiredate;

  @NonNull
  public final TextView txtKryptonMobileKey;

  @NonNull
  public final TextView txtMobileno;

  @NonNull
  public final TextView txtRemainDays;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtUserName;

  /**
   * Arguments are positional and sixteen of them share the TextView type, so bind's call must list
   * them in exactly this order; swapping two TextViews would still compile but wire each field to
   * the other's view.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLinearlay, @NonNull EditText etEmail, @NonNull EditText etMob,
      @NonNull EditText etOtpemail, @NonNull EditText etOtpmob, @NonNull FrameLayout frameDate,
      @NonNull ImageView imgViewBackArrow, @NonNull ImageView ivVerifyemail,
      @NonNull ImageView ivVerifymob, @NonNull FrameLayout llImageProfile,
      @NonNull CircleImageView profileImage, @NonNull CircleImageView profileOrder,
      @NonNull RelativeLayout rlMail, @NonNull RelativeLayout rlMobnum,
      @NonNull TextView tvEmailtitle, @NonNull TextView tvGetotpemail,
      @NonNull TextView tvGetotpmobno, @NonNull TextView tvMobtitle,
      @NonNull TextView tvVemailtitle, @NonNull TextView tvVerifyemail,
      @NonNull TextView tvVerifymobno, @NonNull TextView tvVmobtitle,
      @NonNull TextView txtActivatedate, @NonNull TextView txtEmail,
      @NonNull TextView txtExpiredate, @NonNull TextView txtKryptonMobileKey,
      @NonNull TextView txtMobileno, @NonNull TextView txtRemainDays, @NonNull TextView txtUser,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.backLinearlay = backLinearlay;
    this.etEmail = etEmail;
    this.etMob = etMob;
    this.etOtpemail = etOtpemail;
    this.etOtpmob = etOtpmob;
    this.frameDate = frameDate;
    this.imgViewBackArrow = imgViewBackArrow;
    this.ivVerifyemail = ivVerifyemail;
    this.ivVerifymob = ivVerifymob;
    this.llImageProfile = llImageProfile;
    this.profileImage = profileImage;
    this.profileOrder = profileOrder;
    this.rlMail = rlMail;
    this.rlMobnum = rlMobnum;
    this.tvEmailtitle = tvEmailtitle;
    this.tvGetotpemail = tvGetotpemail;
    this.tvGetotpmobno = tvGetotpmobno;
    this.tvMobtitle = tvMobtitle;
    this.tvVemailtitle = tvVemailtitle;
    this.tvVerifyemail = tvVerifyemail;
    this.tvVerifymobno = tvVerifymobno;
    this.tvVmobtitle = tvVmobtitle;
    this.txtActivatedate = txtActivatedate;
    this.txtEmail = txtEmail;
    this.txtExpiredate = txtExpiredate;
    this.txtKryptonMobileKey = txtKryptonMobileKey;
    this.txtMobileno = txtMobileno;
    this.txtRemainDays = txtRemainDays;
    this.txtUser = txtUser;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the typed root so callers can hand it straight to setContentView or use
    // RelativeLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned tree detached until the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and attachment, if
    // requested, is the addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers that ask for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding in one step means a layout lacking any of the thirty IDs fails here
    // instead of returning a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it in step with the view being searched for, so the
      // message after the block always names the lookup that failed.
      id = R.id.back_linearlay;
      LinearLayout backLinearlay = ViewBindings.findChildViewById(rootView, id);
      if (backLinearlay == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mob;
      EditText etMob = ViewBindings.findChildViewById(rootView, id);
      if (etMob == null) {
        break missingId;
      }

      id = R.id.et_otpemail;
      EditText etOtpemail = ViewBindings.findChildViewById(rootView, id);
      if (etOtpemail == null) {
        break missingId;
      }

      id = R.id.et_otpmob;
      EditText etOtpmob = ViewBindings.findChildViewById(rootView, id);
      if (etOtpmob == null) {
        break missingId;
      }

      id = R.id.frame_date;
      FrameLayout frameDate = ViewBindings.findChildViewById(rootView, id);
      if (frameDate == null) {
        break missingId;
      }

      // IDs are used exactly as declared in the layout, including mixed-case ones like
      // imgView_backArrow and llImageProfile; renaming one in the XML changes the R.id constant
      // this line refers to.
      id = R.id.imgView_backArrow;
      ImageView imgViewBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_verifyemail;
      ImageView ivVerifyemail = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyemail == null) {
        break missingId;
      }

      id = R.id.iv_verifymob;
      ImageView ivVerifymob = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifymob == null) {
        break missingId;
      }

      id = R.id.llImageProfile;
      FrameLayout llImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (llImageProfile == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // The lookup is generic, so the CircleImageView type is checked when the result is assigned
      // here, not inside findChildViewById.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_order;
      CircleImageView profileOrder = ViewBindings.findChildViewById(rootView, id);
      if (profileOrder == null) {
        break missingId;
      }

      id = R.id.rl_mail;
      RelativeLayout rlMail = ViewBindings.findChildViewById(rootView, id);
      if (rlMail == null) {
        break missingId;
      }

      id = R.id.rl_mobnum;
      RelativeLayout rlMobnum = ViewBindings.findChildViewById(rootView, id);
      if (rlMobnum == null) {
        break missingId;
      }

      id = R.id.tv_emailtitle;
      TextView tvEmailtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailtitle == null) {
        break missingId;
      }

      id = R.id.tv_getotpemail;
      TextView tvGetotpemail = ViewBindings.findChildViewById(rootView, id);
      if (tvGetotpemail == null) {
        break missingId;
      }

      id = R.id.tv_getotpmobno;
      TextView tvGetotpmobno = ViewBindings.findChildViewById(rootView, id);
      if (tvGetotpmobno == null) {
        break missingId;
      }

      id = R.id.tv_mobtitle;
      TextView tvMobtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobtitle == null) {
        break missingId;
      }

      id = R.id.tv_vemailtitle;
      TextView tvVemailtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVemailtitle == null) {
        break missingId;
      }

      id = R.id.tv_verifyemail;
      TextView tvVerifyemail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyemail == null) {
        break missingId;
      }

      id = R.id.tv_verifymobno;
      TextView tvVerifymobno = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifymobno == null) {
        break missingId;
      }

      id = R.id.tv_vmobtitle;
      TextView tvVmobtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVmobtitle == null) {
        break missingId;
      }

      // Each lookup below follows the same pattern; every one of the thirty is required, so none
      // may be left out of the layout.
      id = R.id.txt_activatedate;
      TextView txtActivatedate = ViewBindings.findChildViewById(rootView, id);
      if (txtActivatedate == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_expiredate;
      TextView txtExpiredate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredate == null) {
        break missingId;
      }

      id = R.id.txt_krypton_mobile_key;
      TextView txtKryptonMobileKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKryptonMobileKey == null) {
        break missingId;
      }

      id = R.id.txt_mobileno;
      TextView txtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileno == null) {
        break missingId;
      }

      id = R.id.txt_remain_days;
      TextView txtRemainDays = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainDays == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned a view; the cast is the last point where
      // binding can still fail.
      return new ActivityProfileBinding((RelativeLayout) rootView, backLinearlay, etEmail, etMob,
          etOtpemail, etOtpmob, frameDate, imgViewBackArrow, ivVerifyemail, ivVerifymob,
          llImageProfile, profileImage, profileOrder, rlMail, rlMobnum, tvEmailtitle, tvGetotpemail,
          tvGetotpmobno, tvMobtitle, tvVemailtitle, tvVerifyemail, tvVerifymobno, tvVmobtitle,
          txtActivatedate, txtEmail, txtExpiredate, txtKryptonMobileKey, txtMobileno, txtRemainDays,
          txtUser, txtUserName);
    }
    // Only the first failure is reported: if et_otpmob and txt_user are both missing, the block
    // breaks at et_otpmob, so id holds R.id.et_otpmob and getResourceName gives a name of the form
    // package:id/et_otpmob.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing view's name rather than leaving a null field for a later
    // caller to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
