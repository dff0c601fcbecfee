/*
 * Binds the item_timeline layout, a LinearLayout root that exposes a dottedLine View, a palette
 * LinearLayout and three text views. inflate creates the layout and passes it to bind, which
 * checks the children in order and constructs the binding only once all are present. The layout
 * field is the root itself, so it needs no lookup and cannot be missing.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dottedLine;

  @NonNull
  public final TextView exitTime;

  @NonNull
  public final TextView launchTime;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout palette;

  @NonNull
  public final TextView usageTime;

  /**
   * bind passes the same object as both rootView and layout.
   */
  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull View dottedLine,
      @NonNull TextView exitTime, @NonNull TextView launchTime, @NonNull LinearLayout layout,
      @NonNull LinearLayout palette, @NonNull TextView usageTime) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.exitTime = exitTime;
    this.launchTime = launchTime;
    this.layout = layout;
    this.palette = palette;
    this.usageTime = usageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the LinearLayout root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotted_line;
      // Typed as plain View, so any view carrying this id is accepted.
      View dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.exit_time;
      TextView exitTime = ViewBindings.findChildViewById(rootView, id);
      if (exitTime == null) {
        break missingId;
      }

      id = R.id.launch_time;
      TextView launchTime = ViewBindings.findChildViewById(rootView, id);
      if (launchTime == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so no id is set and no break can happen here;
      // the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.palette;
      LinearLayout palette = ViewBindings.findChildViewById(rootView, id);
      if (palette == null) {
        break missingId;
      }

      id = R.id.usage_time;
      TextView usageTime = ViewBindings.findChildViewById(rootView, id);
      if (usageTime == null) {
        break missingId;
      }

      return new ItemTimelineBinding((LinearLayout) rootView, dottedLine, exitTime, launchTime,
          layout, palette, usageTime);
    }
    // id holds whichever of the five looked-up ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
