/*
 * Wraps the feature splash screen: a ViewPager, three image views, a next button and a skip text.
 * inflate builds the tree from activity_feature_splash and passes it to bind. bind looks up the
 * six children in a fixed order. It returns a complete instance, or throws naming the first id
 * that is absent.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityFeatureSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgvOne;

  @NonNull
  public final ImageView imgvThree;

  @NonNull
  public final ImageView imgvTwo;

  @NonNull
  public final TextView txtSkip;

  /**
   * Bound without an adapter; the caller must supply pages.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, after all six views are confirmed non-null.
   */
  private ActivityFeatureSplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView imgvOne, @NonNull ImageView imgvThree, @NonNull ImageView imgvTwo,
      @NonNull TextView txtSkip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imgvOne = imgvOne;
    this.imgvThree = imgvThree;
    this.imgvTwo = imgvTwo;
    this.txtSkip = txtSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root is returned. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feature_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureSplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block with id naming the missing view. Falling
    // through to the return means all six were found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgv_one;
      ImageView imgvOne = ViewBindings.findChildViewById(rootView, id);
      if (imgvOne == null) {
        break missingId;
      }

      // The three images are fetched in one, three, two order. When more than one is missing, the
      // first in this order is the one reported.
      id = R.id.imgv_three;
      ImageView imgvThree = ViewBindings.findChildViewById(rootView, id);
      if (imgvThree == null) {
        break missingId;
      }

      id = R.id.imgv_two;
      ImageView imgvTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgvTwo == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new ActivityFeatureSplashBinding((RelativeLayout) rootView, btnNext, imgvOne,
          imgvThree, imgvTwo, txtSkip, viewPager);
    }
    // Example: if btn_next and the three images are found but txt_skip is not, id is R.id.txt_skip
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
