/*
 * Gives typed access to the views of the item_app_usage layout, a CardView holding an image, a
 * RelativeLayout and five text views. The inflate methods create the layout and pass its root to
 * bind, which can also be called on a view inflated elsewhere. bind looks up each child in a fixed
 * order and builds the binding only when all of them are found, so every public field is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ItemAppUsageBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView appImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appTime;

  @NonNull
  public final TextView appUsage;

  @NonNull
  public final TextView dataUsed;

  @NonNull
  public final TextView launchCount;

  /**
   * Found under R.id.parent inside the card; this is not the ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Private, so instances come only from bind, after all seven lookups have succeeded.
   */
  private ItemAppUsageBinding(@NonNull CardView rootView, @NonNull ImageView appImage,
      @NonNull TextView appName, @NonNull TextView appTime, @NonNull TextView appUsage,
      @NonNull TextView dataUsed, @NonNull TextView launchCount, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.appImage = appImage;
    this.appName = appName;
    this.appTime = appTime;
    this.appUsage = appUsage;
    this.dataUsed = dataUsed;
    this.launchCount = launchCount;
    this.parent = parent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card rather than the container, while the
    // container still supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUsageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.app_image;
      ImageView appImage = ViewBindings.findChildViewById(rootView, id);
      if (appImage == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_time;
      TextView appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.app_usage;
      TextView appUsage = ViewBindings.findChildViewById(rootView, id);
      if (appUsage == null) {
        break missingId;
      }

      id = R.id.data_used;
      TextView dataUsed = ViewBindings.findChildViewById(rootView, id);
      if (dataUsed == null) {
        break missingId;
      }

      id = R.id.launch_count;
      TextView launchCount = ViewBindings.findChildViewById(rootView, id);
      if (launchCount == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws ClassCastException.
      return new ItemAppUsageBinding((CardView) rootView, appImage, appName, appTime, appUsage,
          dataUsed, launchCount, parent);
    }
    // Turns the numeric id into its resource name so the exception message is readable; only the
    // first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
