/*
 * Binds the activity_permission layout, whose root is a ScrollView, to nineteen required child
 * views: five CardViews, four ImageViews, a ProgressBar, four RelativeLayouts and five TextViews.
 * inflate creates the tree and passes it to bind. bind looks up every child by ID in the order the
 * fields are declared and builds the binding only after all nineteen are found. A missing view
 * aborts with a NullPointerException carrying the resource name of the first one not found, so
 * callers never receive a partly filled binding. All fields are final, so each keeps pointing at
 * the view found during binding.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityPermissionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; bind casts its argument without checking, so a layout
   * whose top element is another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardBattery;

  @NonNull
  public final CardView cardExtStorage;

  @NonNull
  public final CardView cardFullStorage;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final CardView cardviewGotomainactivity;

  @NonNull
  public final ImageView imgvBattery;

  @NonNull
  public final ImageView imgvManageStorage;

  @NonNull
  public final ImageView imgvNotification;

  @NonNull
  public final ImageView imgvStorage;

  /**
   * Looked up like any other child, so it must exist in the layout even when it is meant to stay
   * hidden; ID lookup does not depend on visibility.
   */
  @NonNull
  public final ProgressBar progressWhite;

  @NonNull
  public final RelativeLayout rlBattery;

  @NonNull
  public final RelativeLayout rlExtStorage;

  @NonNull
  public final RelativeLayout rlFullStorage;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView setting4TitleTv;

  @NonNull
  public final TextView settingFileAccess;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView txtAskPermission;

  /**
   * Private so instances come only from bind, which passes the constructor only views it has
   * already found.
   */
  private ActivityPermissionBinding(@NonNull ScrollView rootView, @NonNull CardView cardBattery,
      @NonNull CardView cardExtStorage, @NonNull CardView cardFullStorage,
      @NonNull CardView cardNotification, @NonNull CardView cardviewGotomainactivity,
      @NonNull ImageView imgvBattery, @NonNull ImageView imgvManageStorage,
      @NonNull ImageView imgvNotification, @NonNull ImageView imgvStorage,
      @NonNull ProgressBar progressWhite, @NonNull RelativeLayout rlBattery,
      @NonNull RelativeLayout rlExtStorage, @NonNull RelativeLayout rlFullStorage,
      @NonNull RelativeLayout rlNotification, @NonNull TextView setting4TitleTv,
      @NonNull TextView settingFileAccess, @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull TextView txtAskPermission) {
    this.rootView = rootView;
    this.cardBattery = cardBattery;
    this.cardExtStorage = cardExtStorage;
    this.cardFullStorage = cardFullStorage;
    this.cardNotification = cardNotification;
    this.cardviewGotomainactivity = cardviewGotomainactivity;
    this.imgvBattery = imgvBattery;
    this.imgvManageStorage = imgvManageStorage;
    this.imgvNotification = imgvNotification;
    this.imgvStorage = imgvStorage;
    this.progressWhite = progressWhite;
    this.rlBattery = rlBattery;
    this.rlExtStorage = rlExtStorage;
    this.rlFullStorage = rlFullStorage;
    this.rlNotification = rlNotification;
    this.setting4TitleTv = setting4TitleTv;
    this.settingFileAccess = settingFileAccess;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.txtAskPermission = txtAskPermission;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Gives the ScrollView itself rather than a plain View, so callers can use scrolling methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot(), typically via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the view is added at most once, by the explicit
    // addView below; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share the same checks, so a layout missing any required ID fails here
    // just as a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Only the first missing ID is ever reported: with card_battery and txt_ask_permission both
      // absent, the break happens here and the message names card_battery.
      id = R.id.card_battery;
      // Each lookup searches the views beneath rootView; the assignment to a typed local throws
      // ClassCastException if the layout gives this ID to a view of another class.
      CardView cardBattery = ViewBindings.findChildViewById(rootView, id);
      if (cardBattery == null) {
        break missingId;
      }

      id = R.id.card_ext_storage;
      CardView cardExtStorage = ViewBindings.findChildViewById(rootView, id);
      if (cardExtStorage == null) {
        break missingId;
      }

      id = R.id.card_full_storage;
      CardView cardFullStorage = ViewBindings.findChildViewById(rootView, id);
      if (cardFullStorage == null) {
        break missingId;
      }

      id = R.id.card_notification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      // The fifth CardView, bound the same way as the four before it; a missing one still fails
      // the whole binding.
      id = R.id.cardview_gotomainactivity;
      CardView cardviewGotomainactivity = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGotomainactivity == null) {
        break missingId;
      }

      id = R.id.imgv_battery;
      ImageView imgvBattery = ViewBindings.findChildViewById(rootView, id);
      if (imgvBattery == null) {
        break missingId;
      }

      id = R.id.imgv_manage_storage;
      ImageView imgvManageStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgvManageStorage == null) {
        break missingId;
      }

      id = R.id.imgv_notification;
      ImageView imgvNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgvNotification == null) {
        break missingId;
      }

      id = R.id.imgv_storage;
      ImageView imgvStorage = ViewBindings.findChildViewById(rootView, id);
      if (imgvStorage == null) {
        break missingId;
      }

      id = R.id.progress_white;
      ProgressBar progressWhite = ViewBindings.findChildViewById(rootView, id);
      if (progressWhite == null) {
        break missingId;
      }

      id = R.id.rl_battery;
      RelativeLayout rlBattery = ViewBindings.findChildViewById(rootView, id);
      if (rlBattery == null) {
        break missingId;
      }

      id = R.id.rl_ext_storage;
      RelativeLayout rlExtStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlExtStorage == null) {
        break missingId;
      }

      id = R.id.rl_full_storage;
      RelativeLayout rlFullStorage = ViewBindings.findChildViewById(rootView, id);
      if (rlFullStorage == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      // setting4_title_tv and setting_file_access are separate IDs, so each must be present in the
      // layout for binding to succeed.
      id = R.id.setting4_title_tv;
      TextView setting4TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setting4TitleTv == null) {
        break missingId;
      }

      id = R.id.setting_file_access;
      TextView settingFileAccess = ViewBindings.findChildViewById(rootView, id);
      if (settingFileAccess == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.txt_ask_permission;
      TextView txtAskPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtAskPermission == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the arguments are positional and must
      // follow the constructor's parameter order.
      return new ActivityPermissionBinding((ScrollView) rootView, cardBattery, cardExtStorage,
          cardFullStorage, cardNotification, cardviewGotomainactivity, imgvBattery,
          imgvManageStorage, imgvNotification, imgvStorage, progressWhite, rlBattery, rlExtStorage,
          rlFullStorage, rlNotification, setting4TitleTv, settingFileAccess, subTitleTv, titleTv,
          txtAskPermission);
    }
    // id still holds the ID of the failed lookup, e.g. R.id.progress_white if that one was
    // missing, which getResourceName turns into a name of the form package:id/progress_white.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the crash names the
    // missing view instead of failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
