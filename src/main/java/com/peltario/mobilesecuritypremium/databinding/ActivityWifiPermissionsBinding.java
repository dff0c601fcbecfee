/*
 * Binds the views of the activity_wifi_permissions layout to typed, final fields so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind, and a caller can also pass an already inflated root to bind directly. bind looks up
 * each required child by id in a fixed order and wraps the toolbar child in its own
 * ToolbarBinding. It then either builds the object or throws at the first id that is absent. The
 * fields are final and set once, so the binding never queries the tree again after construction.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityWifiPermissionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same cast object here and as main, so both fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockChannelsVideo;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final RelativeLayout enablePermission11;

  @NonNull
  public final LinearLayout enablePermission12;

  @NonNull
  public final Button grantAccessWifiSecurity;

  @NonNull
  public final CardView image1;

  @NonNull
  public final CardView image2;

  @NonNull
  public final CardView image3;

  @NonNull
  public final CardView image4;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Not the toolbar view itself but a nested binding built from the child with id toolbar, so that
   * child's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private ActivityWifiPermissionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockChannelsVideo, @NonNull LinearLayout containerToolbar,
      @NonNull RelativeLayout enablePermission11, @NonNull LinearLayout enablePermission12,
      @NonNull Button grantAccessWifiSecurity, @NonNull CardView image1, @NonNull CardView image2,
      @NonNull CardView image3, @NonNull CardView image4, @NonNull LinearLayout main,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull ToolbarBinding toolbar, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.blockChannelsVideo = blockChannelsVideo;
    this.containerToolbar = containerToolbar;
    this.enablePermission11 = enablePermission11;
    this.enablePermission12 = enablePermission12;
    this.grantAccessWifiSecurity = grantAccessWifiSecurity;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.main = main;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityWifiPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching happens separately
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wifi_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding the failing id,
    // skipping the return and falling through to the throw. Lookups run in this order, so when
    // several views are absent only the first one is reported, for example block_channels_video
    // ahead of container_toolbar.
    missingId: {
      id = R.id.block_channels_video;
      ImageView blockChannelsVideo = ViewBindings.findChildViewById(rootView, id);
      if (blockChannelsVideo == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.enable_permission_11;
      RelativeLayout enablePermission11 = ViewBindings.findChildViewById(rootView, id);
      if (enablePermission11 == null) {
        break missingId;
      }

      id = R.id.enable_permission_12;
      LinearLayout enablePermission12 = ViewBindings.findChildViewById(rootView, id);
      if (enablePermission12 == null) {
        break missingId;
      }

      id = R.id.grant_access_wifi_security;
      Button grantAccessWifiSecurity = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessWifiSecurity == null) {
        break missingId;
      }

      id = R.id.image_1;
      CardView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      CardView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      CardView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_4;
      CardView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      // main is the root itself, not a child, so it needs no lookup or null check; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.text_view_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is found as a plain View and then handed to ToolbarBinding.bind, so the
      // nested binding is built before the remaining two views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups returned non-null; the root is passed twice,
      // as rootView and as main.
      return new ActivityWifiPermissionsBinding((LinearLayout) rootView, blockChannelsVideo,
          containerToolbar, enablePermission11, enablePermission12, grantAccessWifiSecurity, image1,
          image2, image3, image4, main, textView1, textView2, textView3, textView4, binding_toolbar,
          view1, view2);
    }
    // Example: if text_view_3 is absent, the break leaves id equal to R.id.text_view_3,
    // getResourceName turns that into the resource's full name, and the message becomes the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
