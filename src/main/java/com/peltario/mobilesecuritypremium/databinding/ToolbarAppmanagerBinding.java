/*
 * Maps the toolbar_appmanager layout, whose root is an AppCompat Toolbar, onto typed fields for
 * eight title TextViews and five ImageViews. inflate builds the view tree and hands its root to
 * bind, which requires all thirteen children in a fixed order and fails fast with the name of the
 * first absent one. The toolbar field is not looked up: it is the root itself, so it and getRoot
 * return the same object.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ToolbarAppmanagerBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Each title TextView is found among the root's descendants by its own id, and bind throws if
   * any of them is absent, so none of these fields is ever null.
   */
  @NonNull
  public final TextView customTitle;

  @NonNull
  public final TextView customTitleAppLocker;

  @NonNull
  public final TextView customTitleAppManager;

  @NonNull
  public final TextView customTitleDuplicateFileFix;

  @NonNull
  public final TextView customTitleMyAccount;

  @NonNull
  public final TextView customTitlePrivacyControl;

  @NonNull
  public final TextView customTitleRamBoost;

  @NonNull
  public final TextView customTitleSpaceAnalyser;

  @NonNull
  public final ImageView imageViewAppManagerSearch;

  @NonNull
  public final ImageView imageViewBackArrow;

  @NonNull
  public final ImageView imageViewFilterAppManager;

  @NonNull
  public final ImageView imageViewKryptonLogo;

  @NonNull
  public final ImageView imageViewKryptonLogoRightSide;

  /**
   * Holds the same Toolbar instance as rootView; it is filled from the cast root, not from a child
   * lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarAppmanagerBinding(@NonNull Toolbar rootView, @NonNull TextView customTitle,
      @NonNull TextView customTitleAppLocker, @NonNull TextView customTitleAppManager,
      @NonNull TextView customTitleDuplicateFileFix, @NonNull TextView customTitleMyAccount,
      @NonNull TextView customTitlePrivacyControl, @NonNull TextView customTitleRamBoost,
      @NonNull TextView customTitleSpaceAnalyser, @NonNull ImageView imageViewAppManagerSearch,
      @NonNull ImageView imageViewBackArrow, @NonNull ImageView imageViewFilterAppManager,
      @NonNull ImageView imageViewKryptonLogo, @NonNull ImageView imageViewKryptonLogoRightSide,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.customTitle = customTitle;
    this.customTitleAppLocker = customTitleAppLocker;
    this.customTitleAppManager = customTitleAppManager;
    this.customTitleDuplicateFileFix = customTitleDuplicateFileFix;
    this.customTitleMyAccount = customTitleMyAccount;
    this.customTitlePrivacyControl = customTitlePrivacyControl;
    this.customTitleRamBoost = customTitleRamBoost;
    this.customTitleSpaceAnalyser = customTitleSpaceAnalyser;
    this.imageViewAppManagerSearch = imageViewAppManagerSearch;
    this.imageViewBackArrow = imageViewBackArrow;
    this.imageViewFilterAppManager = imageViewFilterAppManager;
    this.imageViewKryptonLogo = imageViewKryptonLogo;
    this.imageViewKryptonLogoRightSide = imageViewKryptonLogoRightSide;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the Toolbar root instead of the parent, which bind
    // needs for its cast; the parent, if any, still decides the layout params, and addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_appmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppmanagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups run from custom_title through imageView_krypton_logo_rightSide, one id at a time,
    // and each assignment to id comes before its lookup so a break always leaves id naming the
    // view just missed.
    missingId: {
      id = R.id.custom_title;
      TextView customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      id = R.id.custom_title_app_locker;
      TextView customTitleAppLocker = ViewBindings.findChildViewById(rootView, id);
      if (customTitleAppLocker == null) {
        break missingId;
      }

      id = R.id.custom_title_app_manager;
      TextView customTitleAppManager = ViewBindings.findChildViewById(rootView, id);
      if (customTitleAppManager == null) {
        break missingId;
      }

      id = R.id.custom_title_duplicate_file_fix;
      TextView customTitleDuplicateFileFix = ViewBindings.findChildViewById(rootView, id);
      if (customTitleDuplicateFileFix == null) {
        break missingId;
      }

      id = R.id.custom_title_my_account;
      TextView customTitleMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (customTitleMyAccount == null) {
        break missingId;
      }

      // The id keeps the capital P of its resource name, custom_title_Privacy_control, while the
      // field name follows camel case.
      id = R.id.custom_title_Privacy_control;
      TextView customTitlePrivacyControl = ViewBindings.findChildViewById(rootView, id);
      if (customTitlePrivacyControl == null) {
        break missingId;
      }

      id = R.id.custom_title_ram_boost;
      TextView customTitleRamBoost = ViewBindings.findChildViewById(rootView, id);
      if (customTitleRamBoost == null) {
        break missingId;
      }

      id = R.id.custom_title_space_analyser;
      TextView customTitleSpaceAnalyser = ViewBindings.findChildViewById(rootView, id);
      if (customTitleSpaceAnalyser == null) {
        break missingId;
      }

      id = R.id.imageView_app_manager_search;
      ImageView imageViewAppManagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppManagerSearch == null) {
        break missingId;
      }

      id = R.id.imageView_backArrow;
      ImageView imageViewBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackArrow == null) {
        break missingId;
      }

      id = R.id.imageView_filter_app_manager;
      ImageView imageViewFilterAppManager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFilterAppManager == null) {
        break missingId;
      }

      id = R.id.imageView_krypton_logo;
      ImageView imageViewKryptonLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKryptonLogo == null) {
        break missingId;
      }

      id = R.id.imageView_krypton_logo_rightSide;
      ImageView imageViewKryptonLogoRightSide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKryptonLogoRightSide == null) {
        break missingId;
      }

      // The toolbar field comes from casting the root itself, so the layout's root must be a
      // Toolbar or this line throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      // The root is cast again for the rootView field; both casts yield the same object, so
      // rootView and toolbar are identical references.
      return new ToolbarAppmanagerBinding((Toolbar) rootView, customTitle, customTitleAppLocker,
          customTitleAppManager, customTitleDuplicateFileFix, customTitleMyAccount,
          customTitlePrivacyControl, customTitleRamBoost, customTitleSpaceAnalyser,
          imageViewAppManagerSearch, imageViewBackArrow, imageViewFilterAppManager,
          imageViewKryptonLogo, imageViewKryptonLogoRightSide, toolbar);
    }
    // With thirteen lookups, the message reports only the first gap: a layout missing
    // custom_title_ram_boost and imageView_backArrow names custom_title_ram_boost, since no later
    // id is tried after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
