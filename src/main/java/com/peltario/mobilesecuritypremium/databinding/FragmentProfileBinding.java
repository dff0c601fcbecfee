/*
 * Gives typed, non-null references to the views of the profile layout. Either inflate method
 * builds the layout and passes its root to bind. bind finds each required child by resource ID in
 * a fixed order and only then calls the private constructor, so every public field is set once and
 * is never null. The first absent child ends binding with an exception naming its ID. The root
 * must be a LinearLayout, because it is cast to one and doubles as llProfile.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as llProfile; both are filled from the root view that bind receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText edtEmerNo;

  @NonNull
  public final ImageView imgvUserpic;

  @NonNull
  public final ImageView imgvUserpic2;

  /**
   * Not found by a lookup: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final TextView tvEmailsubtitle;

  @NonNull
  public final TextView tvEmergencysubtitle;

  @NonNull
  public final TextView tvNametitle;

  @NonNull
  public final TextView tvSim1subtitle;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final EditText txtSimOne;

  @NonNull
  public final CardView view2;

  /**
   * Called only from bind after its thirteen lookups all succeeded, so it stores its arguments
   * without checks.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText edtEmerNo, @NonNull ImageView imgvUserpic, @NonNull ImageView imgvUserpic2,
      @NonNull LinearLayout llProfile, @NonNull TextView tvEmailsubtitle,
      @NonNull TextView tvEmergencysubtitle, @NonNull TextView tvNametitle,
      @NonNull TextView tvSim1subtitle, @NonNull EditText txtEmail, @NonNull EditText txtName,
      @NonNull TextView txtPhone, @NonNull EditText txtSimOne, @NonNull CardView view2) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.edtEmerNo = edtEmerNo;
    this.imgvUserpic = imgvUserpic;
    this.imgvUserpic2 = imgvUserpic2;
    this.llProfile = llProfile;
    this.tvEmailsubtitle = tvEmailsubtitle;
    this.tvEmergencysubtitle = tvEmergencysubtitle;
    this.tvNametitle = tvNametitle;
    this.tvSim1subtitle = tvSim1subtitle;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtSimOne = txtSimOne;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a layout attached to nothing; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so after a break it still names the view that was not
      // found.
      id = R.id.btnRegister;
      // Searches the root's descendants and gives null when none has this ID; a match of another
      // class fails the assignment with a ClassCastException instead.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edt_emer_no;
      EditText edtEmerNo = ViewBindings.findChildViewById(rootView, id);
      if (edtEmerNo == null) {
        break missingId;
      }

      id = R.id.imgv_userpic;
      ImageView imgvUserpic = ViewBindings.findChildViewById(rootView, id);
      if (imgvUserpic == null) {
        break missingId;
      }

      id = R.id.imgv_userpic2;
      ImageView imgvUserpic2 = ViewBindings.findChildViewById(rootView, id);
      if (imgvUserpic2 == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. It is cast only after the first four views
      // were found, so a root that is not a LinearLayout throws ClassCastException only when those
      // four exist; otherwise the missing-ID error comes first.
      LinearLayout llProfile = (LinearLayout) rootView;

      id = R.id.tv_emailsubtitle;
      TextView tvEmailsubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailsubtitle == null) {
        break missingId;
      }

      id = R.id.tv_emergencysubtitle;
      TextView tvEmergencysubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmergencysubtitle == null) {
        break missingId;
      }

      id = R.id.tv_nametitle;
      TextView tvNametitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNametitle == null) {
        break missingId;
      }

      id = R.id.tv_sim1subtitle;
      TextView tvSim1subtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSim1subtitle == null) {
        break missingId;
      }

      id = R.id.txt_email;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_sim_one;
      EditText txtSimOne = ViewBindings.findChildViewById(rootView, id);
      if (txtSimOne == null) {
        break missingId;
      }

      id = R.id.view2;
      CardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, btnRegister, edtEmerNo,
          imgvUserpic, imgvUserpic2, llProfile, tvEmailsubtitle, tvEmergencysubtitle, tvNametitle,
          tvSim1subtitle, txtEmail, txtName, txtPhone, txtSimOne, view2);
    }
    // Reached only through a break; getResourceName turns the number into a name such as
    // com.peltario.mobilesecuritypremium:id/txt_email for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout lacking a view fails at binding time instead
    // of yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
