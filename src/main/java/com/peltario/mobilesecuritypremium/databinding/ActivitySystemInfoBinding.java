/*
 * Binds the system information layout to typed fields. inflate loads R.layout.activity_system_info
 * and passes its root to bind. bind looks up one container, one included toolbar and twenty-six
 * text views by id, then hands them to the private constructor. The root must be a RelativeLayout,
 * and it is stored both as the private root and as the public relativeLayout field. Lookups run in
 * a fixed order and stop at the first absent id, which is named in a NullPointerException, so an
 * instance exists only when every view was found.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

/**
 * Holds direct references to the views of one inflated tree, so callers do not search by id again.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivitySystemInfoBinding implements ViewBinding {
  /**
   * This is the same object as relativeLayout. It is kept private and exposed through getRoot to
   * meet the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the root, and it is the first lookup bind performs.
   */
  @NonNull
  public final LinearLayout containerToolbar;

  /**
   * Not searched for. bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds a nested binding built from the included toolbar view rather than a raw view, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApi;

  @NonNull
  public final TextView tvApiName;

  @NonNull
  public final TextView tvBatteryLevel;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvExtFreeSpace;

  @NonNull
  public final TextView tvExtFreeSpaceSize;

  @NonNull
  public final TextView tvExtTotalSpace;

  @NonNull
  public final TextView tvExtTotalSpaceSize;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImei2;

  @NonNull
  public final TextView tvImeiNumber;

  @NonNull
  public final TextView tvImeiNumber2;

  @NonNull
  public final TextView tvInternalFreeSize;

  @NonNull
  public final TextView tvInternalFreeSpace;

  @NonNull
  public final TextView tvInternalSpaceSize;

  @NonNull
  public final TextView tvInternalTotalSpace;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvNetOperator;

  @NonNull
  public final TextView tvNetworkType;

  @NonNull
  public final TextView tvOs;

  @NonNull
  public final TextView tvOsName;

  @NonNull
  public final TextView tvRam;

  @NonNull
  public final TextView tvRamSize;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvScreenSize;

  private ActivitySystemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerToolbar, @NonNull RelativeLayout relativeLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvApi, @NonNull TextView tvApiName,
      @NonNull TextView tvBatteryLevel, @NonNull TextView tvBatteryStatus,
      @NonNull TextView tvExtFreeSpace, @NonNull TextView tvExtFreeSpaceSize,
      @NonNull TextView tvExtTotalSpace, @NonNull TextView tvExtTotalSpaceSize,
      @NonNull TextView tvImei, @NonNull TextView tvImei2, @NonNull TextView tvImeiNumber,
      @NonNull TextView tvImeiNumber2, @NonNull TextView tvInternalFreeSize,
      @NonNull TextView tvInternalFreeSpace, @NonNull TextView tvInternalSpaceSize,
      @NonNull TextView tvInternalTotalSpace, @NonNull TextView tvModel,
      @NonNull TextView tvModelName, @NonNull TextView tvNetOperator,
      @NonNull TextView tvNetworkType, @NonNull TextView tvOs, @NonNull TextView tvOsName,
      @NonNull TextView tvRam, @NonNull TextView tvRamSize, @NonNull TextView tvScreen,
      @NonNull TextView tvScreenSize) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.tvApi = tvApi;
    this.tvApiName = tvApiName;
    this.tvBatteryLevel = tvBatteryLevel;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvExtFreeSpace = tvExtFreeSpace;
    this.tvExtFreeSpaceSize = tvExtFreeSpaceSize;
    this.tvExtTotalSpace = tvExtTotalSpace;
    this.tvExtTotalSpaceSize = tvExtTotalSpaceSize;
    this.tvImei = tvImei;
    this.tvImei2 = tvImei2;
    this.tvImeiNumber = tvImeiNumber;
    this.tvImeiNumber2 = tvImeiNumber2;
    this.tvInternalFreeSize = tvInternalFreeSize;
    this.tvInternalFreeSpace = tvInternalFreeSpace;
    this.tvInternalSpaceSize = tvInternalSpaceSize;
    this.tvInternalTotalSpace = tvInternalTotalSpace;
    this.tvModel = tvModel;
    this.tvModelName = tvModelName;
    this.tvNetOperator = tvNetOperator;
    this.tvNetworkType = tvNetworkType;
    this.tvOs = tvOs;
    this.tvOsName = tvOsName;
    this.tvRam = tvRam;
    this.tvRamSize = tvRamSize;
    this.tvScreen = tvScreen;
    this.tvScreenSize = tvScreenSize;
  }

  /**
   * Returns the same root instance on every call. This is the view to place in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent. Without one, the inflater builds no layout params for the root, so the
   * container that later receives it supplies them.
   */
  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // it without adding the view. Attaching is done by hand below, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_system_info, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be the layout's RelativeLayout
   * root, because it is cast without a check.
   */
  @NonNull
  public static ActivitySystemInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still set to the lookup that failed. Control skips the
    // return and falls through to the exception below.
    missingId: {
      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot take the break path. A root of any other type
      // throws ClassCastException at this cast instead.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // The toolbar id refers to an included layout. Its view is found first and then given to
      // ToolbarBinding.bind, so the field holds a binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Each text view follows the same find-then-check step in a fixed order. The first null
      // stops the chain, so later ids are never searched: if tvApi and tvRam were both absent,
      // only tvApi would be reported.
      id = R.id.tvApi;
      TextView tvApi = ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = R.id.tvApiName;
      TextView tvApiName = ViewBindings.findChildViewById(rootView, id);
      if (tvApiName == null) {
        break missingId;
      }

      id = R.id.tvBatteryLevel;
      TextView tvBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLevel == null) {
        break missingId;
      }

      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvExtFreeSpace;
      TextView tvExtFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvExtFreeSpace == null) {
        break missingId;
      }

      id = R.id.tvExtFreeSpaceSize;
      TextView tvExtFreeSpaceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvExtFreeSpaceSize == null) {
        break missingId;
      }

      id = R.id.tvExtTotalSpace;
      TextView tvExtTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvExtTotalSpace == null) {
        break missingId;
      }

      id = R.id.tvExtTotalSpaceSize;
      TextView tvExtTotalSpaceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvExtTotalSpaceSize == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvImei2;
      TextView tvImei2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImei2 == null) {
        break missingId;
      }

      id = R.id.tvImeiNumber;
      TextView tvImeiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiNumber == null) {
        break missingId;
      }

      id = R.id.tvImeiNumber2;
      TextView tvImeiNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiNumber2 == null) {
        break missingId;
      }

      id = R.id.tvInternalFreeSize;
      TextView tvInternalFreeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalFreeSize == null) {
        break missingId;
      }

      id = R.id.tvInternalFreeSpace;
      TextView tvInternalFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalFreeSpace == null) {
        break missingId;
      }

      id = R.id.tvInternalSpaceSize;
      TextView tvInternalSpaceSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalSpaceSize == null) {
        break missingId;
      }

      id = R.id.tvInternalTotalSpace;
      TextView tvInternalTotalSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalTotalSpace == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvNetOperator;
      TextView tvNetOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvNetOperator == null) {
        break missingId;
      }

      id = R.id.tvNetworkType;
      TextView tvNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkType == null) {
        break missingId;
      }

      id = R.id.tvOs;
      TextView tvOs = ViewBindings.findChildViewById(rootView, id);
      if (tvOs == null) {
        break missingId;
      }

      id = R.id.tvOsName;
      TextView tvOsName = ViewBindings.findChildViewById(rootView, id);
      if (tvOsName == null) {
        break missingId;
      }

      id = R.id.tvRam;
      TextView tvRam = ViewBindings.findChildViewById(rootView, id);
      if (tvRam == null) {
        break missingId;
      }

      id = R.id.tvRamSize;
      TextView tvRamSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRamSize == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvScreen == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means all twenty-eight searched views were
      // found.
      id = R.id.tvScreenSize;
      TextView tvScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSize == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as relativeLayout, so both
      // fields refer to the same view.
      return new ActivitySystemInfoBinding((RelativeLayout) rootView, containerToolbar,
          relativeLayout, binding_toolbar, tvApi, tvApiName, tvBatteryLevel, tvBatteryStatus,
          tvExtFreeSpace, tvExtFreeSpaceSize, tvExtTotalSpace, tvExtTotalSpaceSize, tvImei, tvImei2,
          tvImeiNumber, tvImeiNumber2, tvInternalFreeSize, tvInternalFreeSpace, tvInternalSpaceSize,
          tvInternalTotalSpace, tvModel, tvModelName, tvNetOperator, tvNetworkType, tvOs, tvOsName,
          tvRam, tvRamSize, tvScreen, tvScreenSize);
    }
    // id holds the lookup that failed. getResourceName turns it into a package:type/entry string,
    // so a missing tvScreen yields a name ending in id/tvScreen.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A layout lacking any required view fails here with its
    // id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
