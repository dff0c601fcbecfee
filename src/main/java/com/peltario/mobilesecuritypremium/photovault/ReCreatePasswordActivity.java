/*
 * Screen where the user enters a new photo vault password twice. On Proceed, both trimmed entries
 * must be at least 4 characters and identical; the password is then stored through
 * SharedPreference.setPass, EnterPasswordActivity is started and this screen finishes. Each field
 * shows a clear icon while it holds text, and a touch released on that icon empties the field.
 * Each field's background also changes with focus. The back key and the title-bar icon both return
 * to EnterPasswordActivity.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.applock.SharedPreference;

/**
 * The activity itself is the click, focus and touch listener for both fields, so each callback
 * branches on the view id.
 */
public class ReCreatePasswordActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, View.OnTouchListener {

    private EditText et_pwd, et_cnfpass;
    private TextView tv_passinst2, tv_passinst4;
    Context mContext;
    private static long mLastClickTime = 0;
    private static final String TAG = ReCreatePasswordActivity.class.getSimpleName();

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // - Intializeing Layout -
        setContentView(R.layout.activity_re_create_password);

        // Kept so the password can be stored with this activity as context.
        mContext = ReCreatePasswordActivity.this;
        init();
    }

    private void init() {
        ((TextView) findViewById(R.id.txt_title)).setText("Photo Vault");

        final ImageView imgv_back = ((ImageView) findViewById(R.id.imgv_perm_icon));

        ((ImageView) findViewById(R.id.iv_info)).setVisibility(View.INVISIBLE);

        et_pwd = (EditText) findViewById(R.id.et_password);
        et_cnfpass = (EditText) findViewById(R.id.et_cnfpass);

        tv_passinst2 = (TextView) findViewById(R.id.tv_passinst2);
        tv_passinst4 = (TextView) findViewById(R.id.tv_passinst4);

        findViewById(R.id.btn_proceed).setOnClickListener(this::onClick);

        // Both fields start empty, so no clear icon is shown until the text watcher adds one.
        et_pwd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        et_pwd.setOnFocusChangeListener(this);
        et_pwd.setOnTouchListener(this);

        // Any non-empty text puts ic_close_line on the right side, and empty text removes it;
        // onTouch uses that right-side area to clear the field.
        et_pwd.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 1) {
                    Drawable img_close = getResources().getDrawable(R.drawable.ic_close_line, null);
                    et_pwd.setCompoundDrawablesWithIntrinsicBounds(null, null, img_close, null);
                } else
                    et_pwd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });

        et_cnfpass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        et_cnfpass.setOnFocusChangeListener(this);
        et_cnfpass.setOnTouchListener(this);

        et_cnfpass.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                if (editable.length() >= 1) {
                    Drawable img_close = getResources().getDrawable(R.drawable.ic_close_line, null);
                    et_cnfpass.setCompoundDrawablesWithIntrinsicBounds(null, null, img_close, null);
                } else
                    et_cnfpass.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        });

        // The icon goes through onBackPressed, so it behaves exactly like the system back key.
        imgv_back.setOnClickListener(v -> onBackPressed());
    }

    //*- Button Clicks -----------------------
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_proceed:

                // Trimming means surrounding spaces never count or get stored: "  ab  " becomes
                // "ab", length 2, and is rejected.
                String us1 = et_pwd.getText().toString().trim();
                boolean bls1 = false;
                String us2 = et_cnfpass.getText().toString().trim();
                boolean bls2 = false;

                if (us1 == null || us1.isEmpty()) {
                    et_pwd.setError("Please enter password field");
                    et_cnfpass.setFocusable(true);
                    bls1 = false;
                } else {
                    // Minimum length is 4, so "abc" is rejected and "abcd" passes.
                    if (us1 == null || us1.length() >= 4) {
                        bls1 = true;
                    } else {
                        et_pwd.setError("Invalid input");
                        et_cnfpass.setFocusable(true);
                        tv_passinst2.setTextColor(Color.RED);
                        bls1 = false;
                    }
                }

                // The confirm-field checks clear bls1 rather than bls2, so a blank or short
                // confirm entry also stops the save further down.
                if (us2 == null || us2.isEmpty()) {
                    et_cnfpass.setError("Please enter confirm password field");
                    et_cnfpass.setFocusable(true);
                    bls1 = false;
                } else {
                    if (us2 == null || us2.length() >= 4) {
                        bls2 = true;
                    } else {
                        et_cnfpass.setError("Invalid input");
                        et_cnfpass.setFocusable(true);
                        tv_passinst2.setTextColor(Color.RED);
                        bls1 = false;
                    }
                }

                // The gray instruction color comes back only when both entries pass the length
                // check.
                if (bls1 == true && bls2 == true) {
                    tv_passinst2.setTextColor(getApplicationContext().getResources().getColor(R.color.color_dark_gray2));
                }

                // Once bls1 is true, a match means the confirm entry equals a valid password. A
                // mismatch such as "1234" against "1243" only turns tv_passinst4 red, and nothing
                // is saved.
                if (bls1) {
                    if (!us1.equals(us2)) {
                        tv_passinst4.setTextColor(Color.RED);
                    } else {
                        tv_passinst4.setTextColor(getApplicationContext().getResources().getColor(R.color.color_dark_gray2));

                        // The password is saved before the next screen starts, and finish removes
                        // this screen from the back stack.
                        SharedPreference sharedPreference = new SharedPreference();
                        sharedPreference.setPass(mContext, us1.toString());

                        startActivity(new Intent(getApplicationContext(), EnterPasswordActivity.class));
                        finish();
                    }
                }

                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {


        // Each focused field gets bg_edittext, and the field losing focus falls back to bg_void.
        switch (v.getId()) {
            case R.id.et_cnfpass:

                Drawable drawable_enable = ContextCompat.getDrawable(this, R.drawable.bg_edittext);
                Drawable drawable_disable = ContextCompat.getDrawable(this, R.drawable.bg_void);

                if (hasFocus) {
                    et_cnfpass.setBackground(drawable_enable);
                } else {
                    et_cnfpass.setBackground(drawable_disable);
                }
                break;

            case R.id.et_password:

                Drawable drawable_email1 = ContextCompat.getDrawable(this, R.drawable.bg_edittext);
                Drawable drawable_email2 = ContextCompat.getDrawable(this, R.drawable.bg_void);

                if (hasFocus) {
                    et_pwd.setBackground(drawable_email1);
                } else {
                    et_pwd.setBackground(drawable_email2);
                }
                break;
        }
    }

    // Clears the field when the touch is released over its right-side drawable
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.et_cnfpass:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The hit area is everything right of width minus total right padding, which
                    // covers the clear drawable. For example, with width 600 and total right
                    // padding 80, a release at x ≥ 520 clears the field. Returning true consumes
                    // the event; other touches return false so the EditText handles them normally.
                    if (event.getX() >= (et_cnfpass.getWidth() - et_cnfpass.getTotalPaddingRight())) {
                        et_cnfpass.setText("");
                        return true;
                    }
                }
                break;

            case R.id.et_password:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (et_pwd.getWidth() - et_pwd.getTotalPaddingRight())) {
                        et_pwd.setText("");
                        return true;
                    }
                }
                break;

        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With CLEAR_TOP, an existing EnterPasswordActivity in the task is brought forward and the
        // activities above it are removed. finish then closes this screen as well.
        Intent i = new Intent(this, EnterPasswordActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
