/*
 * Wraps the activity_new_spam_check layout so callers reach its seven required child views through
 * typed fields instead of repeated ID lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order, wraps the toolbar in its own
 * binding, and constructs the object only when every lookup succeeds. The first missing view stops
 * binding with a NullPointerException naming that view's resource, so a returned binding never has
 * a null field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityNewSpamCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one or binding ends in ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckUrl;

  @NonNull
  public final EditText edtCheckUrlSafe;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final RelativeLayout rlCheckspamfield;

  /**
   * Holds the nested binding for the toolbar rather than the raw view, so callers reach the
   * toolbar's children through this object's own fields.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final TextView tvSmslisttitle;

  @NonNull
  public final TextView txtInfo;

  private ActivityNewSpamCheckBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckUrl,
      @NonNull EditText edtCheckUrlSafe, @NonNull ImageView ivPaste,
      @NonNull RelativeLayout rlCheckspamfield, @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull TextView tvSmslisttitle, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnCheckUrl = btnCheckUrl;
    this.edtCheckUrlSafe = edtCheckUrlSafe;
    this.ivPaste = ivPaste;
    this.rlCheckspamfield = rlCheckspamfield;
    this.toolbarLayout = toolbarLayout;
    this.tvSmslisttitle = tvSmslisttitle;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSpamCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is detached and the caller must attach getRoot()
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSpamCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout parameters here; the addView
    // below does any attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_spam_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSpamCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view being searched for, which is the
      // ID reported after the block if this lookup fails.
      id = R.id.btn_check_url;
      Button btnCheckUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUrl == null) {
        break missingId;
      }

      id = R.id.edt_check_url_safe;
      EditText edtCheckUrlSafe = ViewBindings.findChildViewById(rootView, id);
      if (edtCheckUrlSafe == null) {
        break missingId;
      }

      id = R.id.iv_paste;
      ImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.rl_checkspamfield;
      RelativeLayout rlCheckspamfield = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckspamfield == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because only its wrapping ToolbarWhiteBinding is kept, not the
      // view itself.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.tv_smslisttitle;
      TextView tvSmslisttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmslisttitle == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new ActivityNewSpamCheckBinding((LinearLayout) rootView, btnCheckUrl, edtCheckUrlSafe,
          ivPaste, rlCheckspamfield, binding_toolbarLayout, tvSmslisttitle, txtInfo);
    }
    // Example: if edt_check_url_safe is absent, id still holds R.id.edt_check_url_safe, and
    // getResourceName yields a name of the form package:id/edt_check_url_safe for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
