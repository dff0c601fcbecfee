/*
 * Binds the secure-payment layout's nineteen required child views, plus a RelativeLayout root, to
 * final fields. The children include GIF views, a shimmer container, a RecyclerView and a toolbar
 * wrapped in a ToolbarBinding. inflate always ends in bind, which looks each child up by id in a
 * fixed order. bind stops at the first absent child and throws a NullPointerException naming that
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.peltario.mobilesecuritypremium.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances hold references only; they keep no other state and do not own the views' lifecycle
 * beyond keeping them reachable.
 */
public final class ActivitySecurePaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GifImageView imgvFirstloading;

  @NonNull
  public final GifImageView imgvFirstwaitloading;

  @NonNull
  public final GifImageView imgvSecondloading;

  @NonNull
  public final GifImageView imgvSecondwaitloading;

  @NonNull
  public final ImageView imgvSecurePayment;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * A nested binding built from the view under R.id.toolbar, not a view itself; it is a different
   * binding type from the white toolbar used elsewhere.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtApps;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtNodata;

  @NonNull
  public final TextView txtSafe;

  /**
   * Typed as plain View, so whatever widget the layout puts under this id is accepted without a
   * cast.
   */
  @NonNull
  public final View viewone;

  @NonNull
  public final View viewthree;

  @NonNull
  public final View viewtwo;

  /**
   * Parameters are positional and many share a type (four GifImageView, three RelativeLayout, four
   * TextView, three View), so swapping two arguments of the same type still compiles but binds
   * fields to the wrong views.
   */
  private ActivitySecurePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull GifImageView imgvFirstloading,
      @NonNull GifImageView imgvFirstwaitloading, @NonNull GifImageView imgvSecondloading,
      @NonNull GifImageView imgvSecondwaitloading, @NonNull ImageView imgvSecurePayment,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlTwo,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtApps, @NonNull TextView txtDevice, @NonNull TextView txtNodata,
      @NonNull TextView txtSafe, @NonNull View viewone, @NonNull View viewthree,
      @NonNull View viewtwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgvFirstloading = imgvFirstloading;
    this.imgvFirstwaitloading = imgvFirstwaitloading;
    this.imgvSecondloading = imgvSecondloading;
    this.imgvSecondwaitloading = imgvSecondwaitloading;
    this.imgvSecurePayment = imgvSecurePayment;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.rlOne = rlOne;
    this.rlTwo = rlTwo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.txtApps = txtApps;
    this.txtDevice = txtDevice;
    this.txtNodata = txtNodata;
    this.txtSafe = txtSafe;
    this.viewone = viewone;
    this.viewthree = viewthree;
    this.viewtwo = viewtwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root; attaching is done
    // separately just below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_secure_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing; if both
      // rl_one and txt_safe were absent, the message would name rl_one because it is checked
      // first.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgv_firstloading;
      GifImageView imgvFirstloading = ViewBindings.findChildViewById(rootView, id);
      if (imgvFirstloading == null) {
        break missingId;
      }

      id = R.id.imgv_firstwaitloading;
      GifImageView imgvFirstwaitloading = ViewBindings.findChildViewById(rootView, id);
      if (imgvFirstwaitloading == null) {
        break missingId;
      }

      id = R.id.imgv_secondloading;
      GifImageView imgvSecondloading = ViewBindings.findChildViewById(rootView, id);
      if (imgvSecondloading == null) {
        break missingId;
      }

      id = R.id.imgv_secondwaitloading;
      GifImageView imgvSecondwaitloading = ViewBindings.findChildViewById(rootView, id);
      if (imgvSecondwaitloading == null) {
        break missingId;
      }

      id = R.id.imgv_secure_payment;
      ImageView imgvSecurePayment = ViewBindings.findChildViewById(rootView, id);
      if (imgvSecurePayment == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_two;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Only a null check happens here; ToolbarBinding.bind then binds the toolbar's own children,
      // and whatever it throws propagates unchanged instead of going through missingId.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt_apps;
      TextView txtApps = ViewBindings.findChildViewById(rootView, id);
      if (txtApps == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      id = R.id.txt_safe;
      TextView txtSafe = ViewBindings.findChildViewById(rootView, id);
      if (txtSafe == null) {
        break missingId;
      }

      // These three lookups take any View type, so only absence, not the widget class, can make
      // them fail.
      id = R.id.viewone;
      View viewone = ViewBindings.findChildViewById(rootView, id);
      if (viewone == null) {
        break missingId;
      }

      id = R.id.viewthree;
      View viewthree = ViewBindings.findChildViewById(rootView, id);
      if (viewthree == null) {
        break missingId;
      }

      id = R.id.viewtwo;
      View viewtwo = ViewBindings.findChildViewById(rootView, id);
      if (viewtwo == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly; the cast throws
      // ClassCastException when the layout root is not a RelativeLayout.
      return new ActivitySecurePaymentBinding((RelativeLayout) rootView, cardView,
          imgvFirstloading, imgvFirstwaitloading, imgvSecondloading, imgvSecondwaitloading,
          imgvSecurePayment, recyclerView, rlHeader, rlOne, rlTwo, shimmerViewContainer,
          binding_toolbar, txtApps, txtDevice, txtNodata, txtSafe, viewone, viewthree, viewtwo);
    }
    // Resolves the numeric id of the first missing view into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
