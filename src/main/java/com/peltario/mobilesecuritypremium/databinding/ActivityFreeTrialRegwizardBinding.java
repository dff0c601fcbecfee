/*
 * Gives typed access to the views of the activity_free_trial_regwizard layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and hands its root to bind. bind looks up
 * each required child in a fixed order and throws a NullPointerException naming the first absent
 * one. When every view is found, bind stores the view references in final fields, and the
 * linearLayout field and getRoot return the same root. The object keeps no other state.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityFreeTrialRegwizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalized field name follows its view id, ScrollView01, exactly as written.
   */
  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final Button btnGoToNext;

  @NonNull
  public final EditText etCityUser;

  @NonNull
  public final EditText etEmailUser;

  @NonNull
  public final EditText etMobileNumberUser;

  @NonNull
  public final EditText etNameUser;

  @NonNull
  public final ImageView ivApplogo;

  @NonNull
  public final ImageView ivBugicon;

  /**
   * The same object as the root: bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCityUser;

  @NonNull
  public final TextView tvDemoRegister;

  @NonNull
  public final TextView tvEmailUser;

  @NonNull
  public final TextView tvMobileNoUser;

  @NonNull
  public final TextView tvNameUser;

  /**
   * Private; bind calls it only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityFreeTrialRegwizardBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView ScrollView01, @NonNull Button btnGoToNext, @NonNull EditText etCityUser,
      @NonNull EditText etEmailUser, @NonNull EditText etMobileNumberUser,
      @NonNull EditText etNameUser, @NonNull ImageView ivApplogo, @NonNull ImageView ivBugicon,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvCityUser,
      @NonNull TextView tvDemoRegister, @NonNull TextView tvEmailUser,
      @NonNull TextView tvMobileNoUser, @NonNull TextView tvNameUser) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.btnGoToNext = btnGoToNext;
    this.etCityUser = etCityUser;
    this.etEmailUser = etEmailUser;
    this.etMobileNumberUser = etMobileNumberUser;
    this.etNameUser = etNameUser;
    this.ivApplogo = ivApplogo;
    this.ivBugicon = ivBugicon;
    this.linearLayout = linearLayout;
    this.tvCityUser = tvCityUser;
    this.tvDemoRegister = tvDemoRegister;
    this.tvEmailUser = tvEmailUser;
    this.tvMobileNoUser = tvMobileNoUser;
    this.tvNameUser = tvNameUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrialRegwizardBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and no parent layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialRegwizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because false is passed here; the check below adds the root to
    // parent only on request. A true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_trial_regwizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialRegwizardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups inside this labeled block run in source order, and each one assigns id before
    // searching. A failed lookup breaks out of the block, leaving id on the first view that was
    // not found.
    missingId: {
      id = R.id.ScrollView01;
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.btnGoToNext;
      Button btnGoToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNext == null) {
        break missingId;
      }

      // Because of this order, if both etCity_user and etEmail_user are absent, the error names
      // etCity_user and the later view is never looked up.
      id = R.id.etCity_user;
      EditText etCityUser = ViewBindings.findChildViewById(rootView, id);
      if (etCityUser == null) {
        break missingId;
      }

      id = R.id.etEmail_user;
      EditText etEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (etEmailUser == null) {
        break missingId;
      }

      id = R.id.etMobileNumber_user;
      EditText etMobileNumberUser = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberUser == null) {
        break missingId;
      }

      id = R.id.etName_user;
      EditText etNameUser = ViewBindings.findChildViewById(rootView, id);
      if (etNameUser == null) {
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

      // id is not changed here, so the error message never names linearLayout. A root of any other
      // type throws ClassCastException at this cast.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.tv_city_user;
      TextView tvCityUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCityUser == null) {
        break missingId;
      }

      id = R.id.tv_demo_register;
      TextView tvDemoRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvDemoRegister == null) {
        break missingId;
      }

      id = R.id.tv_email_user;
      TextView tvEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUser == null) {
        break missingId;
      }

      id = R.id.tv_mobileNo_user;
      TextView tvMobileNoUser = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNoUser == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNameUser == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeed; the root is cast again for the
      // rootView field.
      return new ActivityFreeTrialRegwizardBinding((LinearLayout) rootView, ScrollView01,
          btnGoToNext, etCityUser, etEmailUser, etMobileNumberUser, etNameUser, ivApplogo, ivBugicon,
          linearLayout, tvCityUser, tvDemoRegister, tvEmailUser, tvMobileNoUser, tvNameUser);
    }
    // getResourceName returns the package:id/name form of the id left by the break, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
