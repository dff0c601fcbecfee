/*
 * Gives typed access to the app-details screen: a card, an icon, a name, text fields for launches,
 * data and usage time, a timeline list and the layouts around them. inflate builds the tree from
 * activity_details and hands it to bind. bind checks ten children one at a time in a fixed order.
 * The first absent child aborts the bind with a NullPointerException naming its id, so a partly
 * filled instance is never returned.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dataUsed;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView lastLaunched;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  /**
   * Bound as-is; nothing in this class sets an adapter or layout manager, so the caller must do
   * so.
   */
  @NonNull
  public final RecyclerView timelineRecyclerView;

  @NonNull
  public final RelativeLayout totalTimeLayout;

  @NonNull
  public final TextView totalTimesLaunched;

  @NonNull
  public final TextView totalUsageTime;

  /**
   * Private, so only bind can create an instance, and only once all ten views are known to be
   * non-null.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView dataUsed, @NonNull ImageView icon, @NonNull TextView lastLaunched,
      @NonNull LinearLayout linearLayout, @NonNull TextView name,
      @NonNull RecyclerView timelineRecyclerView, @NonNull RelativeLayout totalTimeLayout,
      @NonNull TextView totalTimesLaunched, @NonNull TextView totalUsageTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dataUsed = dataUsed;
    this.icon = icon;
    this.lastLaunched = lastLaunched;
    this.linearLayout = linearLayout;
    this.name = name;
    this.timelineRecyclerView = timelineRecyclerView;
    this.totalTimeLayout = totalTimeLayout;
    this.totalTimesLaunched = totalTimesLaunched;
    this.totalUsageTime = totalUsageTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root itself. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed check breaks out of this labeled block with id set to the view that was missing.
    // Reaching the return inside means all ten lookups succeeded.
    missingId: {
      id = R.id.card_view;
      // findChildViewById is generic, so a view whose type differs from the declared one fails
      // here with ClassCastException rather than returning null.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.data_used;
      TextView dataUsed = ViewBindings.findChildViewById(rootView, id);
      if (dataUsed == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.last_launched;
      TextView lastLaunched = ViewBindings.findChildViewById(rootView, id);
      if (lastLaunched == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.timelineRecyclerView;
      RecyclerView timelineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timelineRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_time_layout;
      RelativeLayout totalTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLayout == null) {
        break missingId;
      }

      id = R.id.total_times_launched;
      TextView totalTimesLaunched = ViewBindings.findChildViewById(rootView, id);
      if (totalTimesLaunched == null) {
        break missingId;
      }

      id = R.id.total_usage_time;
      TextView totalUsageTime = ViewBindings.findChildViewById(rootView, id);
      if (totalUsageTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityDetailsBinding((RelativeLayout) rootView, cardView, dataUsed, icon,
          lastLaunched, linearLayout, name, timelineRecyclerView, totalTimeLayout,
          totalTimesLaunched, totalUsageTime);
    }
    // Example: if card_view and data_used are found but icon is not, id is R.id.icon and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
