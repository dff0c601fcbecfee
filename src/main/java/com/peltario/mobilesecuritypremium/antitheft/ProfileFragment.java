/*
 * Shows and edits the anti-theft profile. The stored name, email, SIM number and emergency number
 * are read from SharedPrefAntiTheft into edit fields, and the stored picture is loaded with Glide.
 * Each field gets a clear icon at its right edge through a TextWatcher. onTouch turns a tap on
 * that icon into clearing the text, and onFocusChange swaps the field background. The register
 * button checks the fields in order, saves them locally, then posts the emergency number to the
 * backend and toasts the server's message.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.peltario.mobilesecuritypremium.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own focus, touch and click listener; each callback tells the views apart by view id.
 */
public class ProfileFragment extends Fragment implements View.OnFocusChangeListener, View.OnTouchListener, View.OnClickListener {


    private View view;

    Button btnRegister;
    private ImageView imgv_userpic, imgv_userpic2;
    private EditText txt_name, txt_email, edt_sim_one, edt_emer_no, txt_sim_one, txt_sim_two;
    private LinearLayout ll_profile;
    private ProgressDialog progressDialog;
    /**
     * Stored emergency number, read when the view is created and shown in edt_emer_no.
     */
    String number;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_profile, container, false);

        // findViews runs before the fields are filled, so its TextWatchers are already attached.
        // The setText calls below then fire them, and the clear icons appear for stored values.
        findViews();

        // init must run before these reads and before the writes in onClick, because
        // SharedPrefAntiTheft uses a static preferences object that is null until init sets it.
        SharedPrefAntiTheft.init(getContext());
        String UserPic = SharedPrefAntiTheft.read("image", "");
        String Username = SharedPrefAntiTheft.read("fullname", "");
        String Userem = SharedPrefAntiTheft.read("email", "");
        number = SharedPrefAntiTheft.read("emergency_no", "");
        String simone = SharedPrefAntiTheft.read("SIMONE", "");
        SharedPrefAntiTheft.read("SIMTWO", "");


        txt_name.setText(Username);
        txt_email.setText(Userem);
        edt_sim_one.setText(simone);
        edt_emer_no.setText(number);

        // Loads the stored picture cropped to a circle and shows the userpic drawable when loading
        // fails. DATA caches the fetched original on disk rather than the transformed image.
        Glide.with(getActivity())
                .load(UserPic)
                .error(R.drawable.userpic)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imgv_userpic);

        // on click of the second picture
        imgv_userpic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                final Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.custom);
                // A ColorDrawable of 0 is fully transparent, so only the custom layout's own
                // content shows around the enlarged picture.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                ImageView image = (ImageView) dialog.findViewById(R.id.image);
                ImageView imgv_cancel = (ImageView) dialog.findViewById(R.id.imgv_cancel);


                // Reuses the UserPic value captured when the view was created, so a picture stored
                // later only appears once the view is rebuilt.
                Glide.with(getActivity())
                        .load(UserPic)
                        .error(R.drawable.userpic)
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(image);


                imgv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


                dialog.show();


            }
        });


        return view;
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Hides the whole profile layout while the fragment's menu is not visible. ll_profile is
        // set in findViews, so this expects the view to have been created.
        if (menuVisible) {
            ll_profile.setVisibility(View.VISIBLE);
        } else {
            ll_profile.setVisibility(View.GONE);
        }
        super.setMenuVisibility(menuVisible);
    }

    /**
     * Find views
     */
    private void findViews() {


        imgv_userpic = (ImageView) view.findViewById(R.id.imgv_userpic);
        imgv_userpic2 = (ImageView) view.findViewById(R.id.imgv_userpic2);
        ll_profile = (LinearLayout) view.findViewById(R.id.ll_profile);
        txt_name = (EditText) view.findViewById(R.id.txt_name);
        txt_email = (EditText) view.findViewById(R.id.txt_email);
        // edt_sim_one is bound to the txt_sim_one id, and that is the id onFocusChange and onTouch
        // switch on for this field.
        edt_sim_one = (EditText) view.findViewById(R.id.txt_sim_one);
        edt_emer_no = (EditText) view.findViewById(R.id.edt_emer_no);


        // REMOVE ALL APPEARANCE
        txt_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        txt_email.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        edt_sim_one.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        edt_emer_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);




        // SET LISTNER
        txt_name.setOnFocusChangeListener(this);
        txt_email.setOnFocusChangeListener(this);
        edt_sim_one.setOnFocusChangeListener(this);
        edt_emer_no.setOnFocusChangeListener(this);


        // The touch listeners make the clear icon tappable; see onTouch.
        txt_name.setOnTouchListener(this);
        txt_email.setOnTouchListener(this);
        edt_sim_one.setOnTouchListener(this);
        edt_emer_no.setOnTouchListener(this);


        // The button is not stored in btnRegister; onClick recognises it by its id.
        view.findViewById(R.id.btnRegister).setOnClickListener(this);


        // The watchers are added after the icons were removed above, so fields start with no icon
        // until text is set.
        nameTextChangeListener();
        emailTextChangeListener();
        simOneTextChangeListener();
        emerNoTextChangeListener();

    }

    /**
     * Shows the close icon at the right end of the name field while it holds any text, and removes
     * the icon when the field is empty.
     */
    private void nameTextChangeListener() {

        txt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {


                    Drawable left = getResources().getDrawable(R.drawable.ic_close_line, null);

                    // The drawable goes in the right slot of
                    // setCompoundDrawablesWithIntrinsicBounds, which is the area onTouch checks
                    // for taps.
                    txt_name.setCompoundDrawablesWithIntrinsicBounds(null, null, left, null);

                } else {
                    // The integer 0 means no resource, so all four compound drawables are removed.
                    txt_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });
    }

    /**
     * Gives the email field the same clear-icon behaviour as the name field.
     */
    private void emailTextChangeListener() {

        txt_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 1) {


                    Drawable left = getResources().getDrawable(R.drawable.ic_close_line, null);

                    txt_email.setCompoundDrawablesWithIntrinsicBounds(null, null, left, null);

                } else {
                    txt_email.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });

    }

    /**
     * For the SIM field the first length test is true for any text, so the icon is set on every
     * change. The check after it removes the icon again when the text is empty, which gives the
     * same visible result as the name field.
     */
    private void simOneTextChangeListener() {

        edt_sim_one.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 0) {


                    Drawable left = getResources().getDrawable(R.drawable.ic_close_line, null);

                    edt_sim_one.setCompoundDrawablesWithIntrinsicBounds(null, null, left, null);

                } else {
                    edt_sim_one.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                }


                if (edt_sim_one.getText().toString().length() == 0) {

                    edt_sim_one.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });


    }

    /**
     * Follows the same pattern as simOneTextChangeListener, for the emergency number field.
     */
    private void emerNoTextChangeListener() {

        edt_emer_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 0) {


                    Drawable left = getResources().getDrawable(R.drawable.ic_close_line, null);

                    edt_emer_no.setCompoundDrawablesWithIntrinsicBounds(null, null, left, null);

                } else {
                    edt_emer_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                }


                if (edt_emer_no.getText().toString().length() == 0) {

                    edt_emer_no.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        });


    }


    /**
     * Swaps the background of the field gaining or losing focus: bg_edittext while focused,
     * bg_void otherwise. Views with other ids are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.txt_name:
                if (hasFocus) {
                    // Drawables are loaded through the activity's application resources, so
                    // getActivity must be non-null, which holds while the fragment is attached.
                    txt_name.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_edittext, null));
                } else {
                    txt_name.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_void, null));
                }
                break;

            case R.id.txt_email:
                if (hasFocus) {
                    txt_email.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_edittext, null));
                } else {
                    txt_email.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_void, null));
                }
                break;
            case R.id.txt_sim_one:
                if (hasFocus) {
                    edt_sim_one.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_edittext, null));
                } else {
                    edt_sim_one.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_void, null));
                }
                break;
            case R.id.edt_emer_no:
                if (hasFocus) {
                    edt_emer_no.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_edittext, null));
                } else {
                    edt_emer_no.setBackground(getActivity().getApplication().getResources().getDrawable(R.drawable.bg_void, null));
                }
                break;


        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only an ACTION_UP inside the right padding area clears a field. Every other event
        // returns false, so normal cursor placement and typing continue.
        switch (v.getId()) {
            case R.id.txt_name:
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Treats a release inside the right padding area as a tap on the clear icon.
                    if (event.getX() >= (txt_name.getWidth() - txt_name.getTotalPaddingRight())) {
                        // Clearing the text fires the field's TextWatcher, which removes the icon
                        // again.
                        txt_name.setText("");
                        // Returning true consumes the event, so the EditText does not also process
                        // this release itself.
                        return true;
                    }
                }
                break;
            case R.id.txt_email:
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Example: with a width of 600 px and total right padding of 80 px (icon plus
                    // padding), the edge is at 520. A release at x = 530 clears the field; one at
                    // x = 500 does not.
                    if (event.getX() >= (txt_email.getWidth() - txt_email.getTotalPaddingRight())) {
                        txt_email.setText("");
                        return true;
                    }
                }
                break;
            case R.id.txt_sim_one:
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getX() >= (edt_sim_one.getWidth() - edt_sim_one.getTotalPaddingRight())) {
                        edt_sim_one.setText("");
                        return true;
                    }
                }
                break;
            case R.id.edt_emer_no:
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (event.getX() >= (edt_emer_no.getWidth() - edt_emer_no.getTotalPaddingRight())) {
                        edt_emer_no.setText("");
                        return true;
                    }
                }
                break;

        }

        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the register button is handled. The checks stop at the first failing field and show
        // one toast for it.
        switch (v.getId()) {
            case R.id.btnRegister:
                // Values are trimmed, so a name made only of spaces counts as empty.
                String fname = txt_name.getText().toString().trim();
                String email = txt_email.getText().toString().trim();
                String sim_one = edt_sim_one.getText().toString().trim();
                String emergency_no = edt_emer_no.getText().toString().trim();

                if (TextUtils.isEmpty(fname)) {
                    Toast.makeText(getActivity().getApplicationContext(), "Please Enter Full Name", Toast.LENGTH_SHORT).show();

                } else if ((email.matches(emailPattern) && email.length() > 0)) {

                    // The SIM number must be exactly 10 characters after trimming, and only the
                    // length is checked. "9876543210" passes; "98765432" (8 characters) shows the
                    // SIM toast.
                    if (!TextUtils.isEmpty(sim_one) && sim_one.length() == 10) {

                        // The emergency number follows the same exact-10-character rule.
                        if (!TextUtils.isEmpty(emergency_no) && emergency_no.length() == 10) {

                            // When no connection is reported, nothing is saved and the fields keep
                            // their text.
                            if (util.isInternetAvailalbe(getActivity().getApplicationContext())) {


                                // All four values are stored before the request, so they stay
                                // saved locally even if the request fails or the server rejects
                                // them.
                                SharedPrefAntiTheft.write("fullname", txt_name.getText().toString().trim());
                                SharedPrefAntiTheft.write("email", txt_email.getText().toString().trim());
                                SharedPrefAntiTheft.write("emergency_no", edt_emer_no.getText().toString().trim());
                                SharedPrefAntiTheft.write("SIMONE", edt_sim_one.getText().toString().trim());

                                // Kept in a field so that both network callbacks can dismiss it.
                                progressDialog = new ProgressDialog(getActivity());
                                progressDialog.setTitle("Updating your details");
                                progressDialog.show();

                                // Only customer_id and the emergency number are sent, as query
                                // parameters, with the stored token as a header; name, email and
                                // SIM number stay local. Both stored values default to empty
                                // strings when absent.
                                AndroidNetworking.post("https://antitheft.backend.example/api/update_emergency_no")
                                        .addQueryParameter("customer_id", SharedPrefAntiTheft.read("customer_id", ""))
                                        .addQueryParameter("emergency_no", edt_emer_no.getText().toString().trim())
                                        .addHeaders("token", SharedPrefAntiTheft.read("token", ""))
                                        .setPriority(Priority.HIGH)
                                        .build()
                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {

                                                // The dialog is dismissed before any parsing, so a
                                                // response missing the expected keys still closes
                                                // it.
                                                progressDialog.dismiss();
                                                try {
                                                    Log.d("Anti-Theft", "AntiTheft-Profile:: " + response.getString("Message"));
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                try {

                                                    // Both branches toast the server's Message, so
                                                    // Status only picks the branch. A response lacking
                                                    // these keys is caught and printed without a toast.
                                                    if (response.getBoolean("Status")) {


                                                        Toast.makeText(getActivity().getApplicationContext(), "" + response.getString("Message"), Toast.LENGTH_SHORT).show();

                                                    } else {

                                                        Toast.makeText(getActivity().getApplicationContext(), "" + response.getString("Message"), Toast.LENGTH_SHORT).show();
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError error) {
                                                // Only the error body is logged; the values saved
                                                // above stay in the preferences.
                                                Log.e("Inside on Error", "" + error.getErrorBody());
                                                progressDialog.dismiss();

                                            }
                                        });

                            } else {
                                Toast.makeText(getActivity().getApplicationContext(), "Internet not available! Please check.", Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(getActivity().getApplicationContext(), "Please Enter 10 digits Emergency Number", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "Please Enter 10 digits Sim One Number", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getActivity().getApplicationContext(), "Please Enter Valid Email-Id", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
