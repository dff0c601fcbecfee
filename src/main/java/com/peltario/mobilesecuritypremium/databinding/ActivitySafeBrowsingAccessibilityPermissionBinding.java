/*
 * Binds a layout with a LinearLayout root that holds an ImageView, four CardViews, four TextViews,
 * a Button, three layout containers, two plain Views and a toolbar. inflate builds the tree from
 * the activity_safe_browsing_accessibility_permission layout and hands its root to bind. bind
 * finds each required child by ID in a fixed order, wraps the toolbar in a ToolbarBinding, and
 * either returns the finished binding or throws, naming the first ID it could not find. The main
 * field and getRoot refer to the same root view, since bind takes main straight from the root
 * instead of searching for it.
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

public final class ActivitySafeBrowsingAccessibilityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockChannelsVideo;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final RelativeLayout enablePermission1;

  @NonNull
  public final LinearLayout enablePermission2;

  @NonNull
  public final Button grantAccessSafeBrowsing;

  @NonNull
  public final CardView image1;

  @NonNull
  public final CardView image2;

  @NonNull
  public final CardView image3;

  @NonNull
  public final CardView image4;

  /**
   * Same object as rootView, set from it in bind rather than found by lookup.
   */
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

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Plain View type: bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all seventeen child references have been
   * resolved.
   */
  private ActivitySafeBrowsingAccessibilityPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockChannelsVideo, @NonNull LinearLayout containerToolbar,
      @NonNull RelativeLayout enablePermission1, @NonNull LinearLayout enablePermission2,
      @NonNull Button grantAccessSafeBrowsing, @NonNull CardView image1, @NonNull CardView image2,
      @NonNull CardView image3, @NonNull CardView image4, @NonNull LinearLayout main,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull ToolbarBinding toolbar, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.blockChannelsVideo = blockChannelsVideo;
    this.containerToolbar = containerToolbar;
    this.enablePermission1 = enablePermission1;
    this.enablePermission2 = enablePermission2;
    this.grantAccessSafeBrowsing = grantAccessSafeBrowsing;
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

  @NonNull
  public static ActivitySafeBrowsingAccessibilityPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBrowsingAccessibilityPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in the addView below, so
    // attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.activity_safe_browsing_accessibility_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBrowsingAccessibilityPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failing view's ID. Example: if
    // image_3 is missing, id keeps image_3's ID, and the break skips the cast of main and the
    // eight lookups after it.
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

      id = R.id.enable_permission_1;
      RelativeLayout enablePermission1 = ViewBindings.findChildViewById(rootView, id);
      if (enablePermission1 == null) {
        break missingId;
      }

      id = R.id.enable_permission_2;
      LinearLayout enablePermission2 = ViewBindings.findChildViewById(rootView, id);
      if (enablePermission2 == null) {
        break missingId;
      }

      id = R.id.grant_access_safe_browsing;
      Button grantAccessSafeBrowsing = ViewBindings.findChildViewById(rootView, id);
      if (grantAccessSafeBrowsing == null) {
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

      // The root is not looked up, because findChildViewById searches only the root's children and
      // never returns the root itself. The cast reuses the root and throws ClassCastException if
      // it is not a LinearLayout.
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
      // Fetched as a plain View because only its presence is checked here; the typed access comes
      // from the wrapper built next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped so callers get the toolbar's typed binding. It is built before the last two
      // lookups, so that work is discarded if view1 or view2 turns out missing.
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

      // rootView is passed as well as main, so both fields hold the same LinearLayout.
      return new ActivitySafeBrowsingAccessibilityPermissionBinding((LinearLayout) rootView,
          blockChannelsVideo, containerToolbar, enablePermission1, enablePermission2,
          grantAccessSafeBrowsing, image1, image2, image3, image4, main, textView1, textView2,
          textView3, textView4, binding_toolbar, view1, view2);
    }
    // Reached only through a break; the resource name of the first missing ID goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
