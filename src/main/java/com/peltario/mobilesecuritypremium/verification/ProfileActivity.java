/*
 * Shows the stored license and customer profile and lets the user change the registered email or
 * mobile number through an OTP exchange with a server. onCreate loads values from the "NPAV"
 * SharedPreferences into fields. It then binds the views, wires the clicks and fills the labels,
 * either by reformatting server dates (keys starting "M-P") or by copying already formatted
 * strings, and finally counts the remaining licence days. A negative count clears the key and
 * sends the user to RegisterOrBuyKey. Each contact change is a three-step Retrofit chain: request
 * OTP, verify OTP, update. Each step starts from the previous callback on a success string, and
 * the fields newEmail and newMobNo carry the typed value across the steps.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.more_features.MoreFeaturesActivity;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every interactive view itself, so all taps are dispatched by view
 * id in onClick.
 */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView profile_image, imgView_backArrow, iv_verifyemail, iv_verifymob;
    TextView txt_email, txt_user_name, txt_actidate, txt_expidate, txt_remain_days, txt_mobileno_old,txt_npav_mobile_key;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    LinearLayout back_linearlay;
    /**
     * Filled by sharedPrefData; a missing preference becomes a single space, which passes
     * isEmpty() checks but not trim().isEmpty() checks.
     */
    String name, email, key, mobile, expDate, activationDate;

    public static final String MyPREFERENCES = "NPAV";
    Context context;
    private ApiInterface apiInterface;
    TextView tv_getotpmobno,tv_getotpemail,tv_verifymobno,tv_verifyemail,tv_emailtitle,tv_mobtitle ;
    /**
     * Hold the address or number the user typed when requesting an OTP, so the later verify and
     * update calls, which run in async callbacks, can reuse it.
     */
    String newEmail,newMobNo;
    /**
     * Created with this activity as context; verify and update calls hand non-2xx HTTP status
     * codes to it.
     */
    private CreateToast createToast = new CreateToast(this);
    EditText et_email,et_mob,et_otpmob,et_otpemail;
    /**
     * Editor opened in setValueToFields to store the reformatted expiry date.
     */
    SharedPreferences.Editor pref1;
    private static final String CLEAN_DATE_PATTERN = "MMM dd, yyyy HH:mm:ss";
    RelativeLayout rl_mobnum,rl_mail;
    /**
     * Track whether the email or mobile edit panel is open; each tap on the matching icon flips
     * the flag and toggles the panel.
     */
    boolean isVerifyEmail,isVerifyMobNo;
    /**
     * Passed as the SharedPreferences mode; 0 is the value of MODE_PRIVATE, so it opens the same
     * "NPAV" file as pref.
     */
    int mode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // The application context is kept here, while dialogs and toasts shown from clicks still
        // use the activity as their context.
        context = getApplicationContext();
        pref = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
        // Must run after pref is assigned and before findViewById, because findViewById branches
        // on key and the label setters read the other loaded fields.
        sharedPrefData();
        findViewById();
    }

    /**
     * Copies the profile and licence values into fields, each defaulting to a single space when
     * the preference is absent.
     */
    private void sharedPrefData() {
        name = pref.getString("CustName", " ");
        Log.d("name", "Name: " + name);
        email = pref.getString("CustEmail", " ");
        Log.d("email", "Email: " + email);
        mobile = pref.getString("CustomerMobNo", " ");
        Log.d("mobile", "Mobile: " + mobile);
        expDate = pref.getString("KeyExpiryDate", " ");
        Log.d("KeyExpiryDate", "KeyExpiryDate: " + expDate);
        key = pref.getString("LicKey", " ");
        Log.d("KeyExpiryDate", "KeyExpiryDate: " + expDate);
        activationDate = pref.getString("ActiveDateFromServer", " ");
    }

    private void findViewById() {
        // The API client is created before any listener is attached, so every OTP request made
        // from a click has a ready interface.
        apiInterface = APIClient.getApiClient().create(ApiInterface.class);

        et_otpemail = findViewById(R.id.et_otpemail);
        et_otpmob = findViewById(R.id.et_otpmob);
        et_email = findViewById(R.id.et_email);
        et_mob = findViewById(R.id.et_mob);
        tv_verifymobno = findViewById(R.id.tv_verifymobno);
        tv_mobtitle= findViewById(R.id.tv_mobtitle);
        tv_getotpmobno = findViewById(R.id.tv_getotpmobno);
        tv_getotpemail = findViewById(R.id.tv_getotpemail);
        tv_emailtitle = findViewById(R.id.tv_emailtitle);
        tv_verifyemail = findViewById(R.id.tv_verifyemail);
        iv_verifyemail = findViewById(R.id.iv_verifyemail);
        iv_verifymob = findViewById(R.id.iv_verifymob);
        rl_mail= findViewById(R.id.rl_mail);
        rl_mobnum= findViewById(R.id.rl_mobnum);
        back_linearlay = findViewById(R.id.back_linearlay);
        txt_user_name = findViewById(R.id.txt_user_name);
        txt_actidate = findViewById(R.id.txt_activatedate);
        txt_expidate = findViewById(R.id.txt_expiredate);
        txt_remain_days = findViewById(R.id.txt_remain_days);
        txt_email = findViewById(R.id.txt_email);
        txt_mobileno_old = findViewById(R.id.txt_mobileno);
        profile_image = findViewById(R.id.profile_image);
        imgView_backArrow = findViewById(R.id.imgView_backArrow);
        txt_npav_mobile_key = findViewById(R.id.txt_krypton_mobile_key);

        // The method reference forwards to this activity's onClick, the same switch that handles
        // all other views.
        back_linearlay.setOnClickListener(this::onClick);
        imgView_backArrow.setOnClickListener(this::onClick);
        profile_image.setOnClickListener(this::onClick);
        iv_verifyemail.setOnClickListener(this::onClick);
        iv_verifymob.setOnClickListener(this::onClick);
        tv_getotpmobno.setOnClickListener(this::onClick);
        tv_getotpemail.setOnClickListener(this::onClick);
        tv_verifyemail.setOnClickListener(this::onClick);
        tv_verifymobno.setOnClickListener(this::onClick);

        // Keys starting with "M-P" take their dates from raw server strings that need
        // reformatting. Other keys use display strings stored under separate preference names.
        // Both paths call setFreeTrialFields last, because it reads the expiry label that each
        // path has just set.
        if (key.startsWith("M-P")) {
            setValueToFields();
            setFreeTrialFields();
        } else {
            txt_user_name.setText(name);
            String actiDate = pref.getString("mainKeyActivDate", " ");
            txt_actidate.setText(actiDate);
            String expiryDate = pref.getString("actualExpiryDate", " ");
            txt_expidate.setText(expiryDate);
            String npav_key = pref.getString("LicKey", " ");
            txt_npav_mobile_key.setText(npav_key);
            String email = pref.getString("CustEmail", " ");
            txt_email.setText(email);
            String mobNo = pref.getString("CustomerMobNo", " ");
            txt_mobileno_old.setText(mobNo);
            setFreeTrialFields();
        }
    }

    /**
     * Fills the labels from the fields loaded by sharedPrefData, converting both dates to
     * dd/MM/yyyy.
     */
    private void setValueToFields() {

//=============================set name================================
        if (!name.isEmpty()) {
            txt_user_name.setText(name);
        }
//==============Krypton activation date====================
        if (!activationDate.trim().isEmpty()){
            // Drops the last four characters of the stored value. What remains must match "MMM dd,
            // yyyy HH:mm:ss", a 21-character form, so a 25-character stored value is cut to
            // exactly that timestamp. The value must hold at least four characters for substring
            // to succeed.
            String trim_string = activationDate.substring(0, activationDate.length() - 4);
            Log.e("shared prefActiDate",""+activationDate);
            Log.e("activ_date_split",""+trim_string);

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                date = simpleDateFormat.parse(trim_string.trim());
                Log.e("activ_date_split","date :: " + date);

            } catch (ParseException e) {
                // A value that does not fit the pattern is rethrown unchecked and propagates out
                // of onCreate.
                throw new RuntimeException(e);
            }
            // The dd/MM/yyyy output is the same pattern setFreeTrialFields later parses back from
            // the label.
            String acti_date = dateFormat.format(date);
            Log.e("activ_date_split2","acti_date :: " + acti_date);
            txt_actidate.setText(acti_date);
        }
        //==============Krypton Users Expiration date===================
        if (!expDate.trim().isEmpty()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

            // The expiry preference is expected as year-month-day with dashes; this formatter uses
            // the device's default locale.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
            Date d = null;
            try {
                d = sd1.parse(expDate);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            // This local shadows the field, so the field keeps its yyyy-MM-dd form while the label
            // and the "ExpiryDate" preference get dd/MM/yyyy.
            String expDate = dateFormat.format(d);
            txt_expidate.setText(expDate);
            pref1 = getSharedPreferences(MyPREFERENCES, mode).edit();
            pref1.putString("ExpiryDate",expDate);
            // commit writes synchronously, so "ExpiryDate" is on disk before the remaining-day
            // check below can redirect away.
            pref1.commit();
        }
        //=============set email=====================
        if (!email.isEmpty()) {
            txt_email.setText(email);
        }
        // Like the name, a missing mobile number or email shows as a single space rather than
        // leaving the layout's default text.
        if (!mobile.isEmpty()) {
            txt_mobileno_old.setText(mobile);
        }
        //======================set key=========================
        if (!key.isEmpty()) {
            txt_npav_mobile_key.setText(key);
        }
    }

    /**
     * Computes whole days from today to the expiry date shown in txt_expidate and ends the session
     * when the result is negative.
     */
    private void setFreeTrialFields() {
        try {

            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
            Date date = new Date();
            System.out.println(format.format(date));//Print current date
            String expity_date = txt_expidate.getText().toString().trim();

            try {
                // Formatting today's date and parsing it back drops the time of day, so both dates
                // sit at local midnight and their difference is a whole number of days.
                Date date1 = format.parse(format.format(date));
                // When the label holds only the " " default, trim leaves an empty string and parse
                // throws; the ParseException is caught below and the remaining-days label is left
                // untouched.
                Date date2 = format.parse(expity_date);
                long millisecondDifference = date2.getTime() - date1.getTime();
                //Calculate difference in days
                long days = TimeUnit.DAYS.convert(millisecondDifference, TimeUnit.MILLISECONDS);
                txt_remain_days.setText("Remaining Days: " + days);
                String days1 = txt_remain_days.getText().toString();
                // Checks the rendered text instead of the number; a minus sign appears only when
                // days is negative.
                if (days1.contains("-")) {
                    SharedPreferences.Editor editor = pref.edit();
                    // Resets the key to a single space, the same value sharedPrefData returns for
                    // a missing key, so the next load cannot match the "M-P" branch.
                    editor.putString("LicKey", " ");
                    editor.putString("userAdded_todaysDate", " ");
                    editor.apply();

                    // The expired user is sent to registration or purchase, and this screen is
                    // finished so Back cannot return to it.
                    startActivity(new Intent(ProfileActivity.this, RegisterOrBuyKey.class));
                    finish();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } catch (NullPointerException e) {
        }
    }

    //========================back button work code start===============================
    @Override
    public void onBackPressed() {
        // After the default handling, MainActivity is started explicitly so Back always lands
        // there.
        super.onBackPressed();
        startActivity(new Intent(ProfileActivity.this, MainActivity.class));
        finish();
    }

    //========================back button work code end===============================
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_linearlay:
                // The whole back row opens MainActivity, while the arrow icon alone opens
                // MoreFeaturesActivity.
                startActivity(new Intent(ProfileActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.imgView_backArrow:
                startActivity(new Intent(ProfileActivity.this, MoreFeaturesActivity.class));
                finish();
                break;
            case R.id.iv_verifyemail:
                // Opening the panel first resets it to the "enter new email" step, so leftover
                // input or OTP fields from an earlier attempt are cleared. The icon switches to a
                // close glyph while the panel is open.
                if (!isVerifyEmail){
                    resetForEmail();
                    iv_verifyemail.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_close_d));
                    rl_mail.setVisibility(View.VISIBLE);
                    isVerifyEmail=true;
                }else{
                    iv_verifyemail.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_update_profile_details));
                rl_mail.setVisibility(View.GONE);
                    isVerifyEmail=false;
                }
                break;
            case R.id.iv_verifymob:
                // Same toggle as the email panel: open resets to the first step, and close only
                // hides the panel and restores the edit icon.
                if (!isVerifyMobNo){
                    resetForMobNo();
                    iv_verifymob.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_close_d));
                    rl_mobnum.setVisibility(View.VISIBLE);
                    isVerifyMobNo=true;
                }
                else{
                    iv_verifymob.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_update_profile_details));
                    rl_mobnum.setVisibility(View.GONE);
                    isVerifyMobNo=false;
                }
                break;
            case R.id.tv_getotpemail:
                // newEmail is captured here and later shown in the title after the OTP is sent.
                // email is re-read from the displayed label, so the comparison and the later
                // update use the address currently on screen.
                newEmail= et_email.getText().toString().trim();
                email = txt_email.getText().toString().trim();

                // isInvalidEmail returns true for text that does not match emailPattern, so true
                // here means the input is rejected.
                if (isEmpty(et_email) || isInvalidEmail(et_email.getText().toString().trim())){
                    showToast("Valid email is required!");
                }else {
                    // The comparison ignores case, so entering the current address in different
                    // capitals is treated as no change, and the field is cleared.
                    if (email.equalsIgnoreCase(newEmail)) {
                        showToast("Enter new email id");
                        et_email.getText().clear();
                        break;
                    }
                    getOtpForEmail(key,newEmail);
                }

                break;
            case R.id.tv_getotpmobno:
                newMobNo= et_mob.getText().toString().trim();
                mobile = txt_mobileno_old.getText().toString().trim();
                // Only emptiness and a minimum of ten characters are checked here; longer input
                // passes, and the comparison with the current number is exact.
                if (isEmpty(et_mob) || et_mob.length()<10){
                    showToast("10 digit whatsapp number is required!");
                }else {
                    if (mobile.equals(newMobNo)) {
                        showToast("Enter new number");
                        et_mob.getText().clear();
                        break;
                    }
                    getOtpForMobNo(key,newMobNo);
                }
                break;
            case R.id.tv_verifyemail:
                // The email field is hidden after the OTP is sent but keeps its text, so newEmail
                // is refreshed with the same address typed at the request step.
                newEmail= et_email.getText().toString().trim();
                // An OTP shorter than four characters is rejected locally without calling the
                // server.
                if (isEmpty(et_otpemail) || et_otpemail.length()<4){
                    showToast("Enter valid OTP");
                }else {
                    String txt_otp = et_otpemail.getText().toString().trim();
                    verifyOtpForEmail(key,txt_otp);
                }
                break;
            case R.id.tv_verifymobno:
                newMobNo= et_mob.getText().toString().trim();
                if (isEmpty(et_otpmob) || et_otpmob.length()<4){
                    showToast("Enter valid OTP");
                }else {
                    String txt_otp = et_otpmob.getText().toString().trim();
                    verifyOtpForMobileNo(key,txt_otp);
                }
                break;
        }

    }

    /**
     * Returns the email panel to its first step: an empty address field, no OTP field and no
     * verify button.
     */
    private void resetForEmail() {
        et_otpemail.getText().clear();
        et_email.getText().clear();
        tv_emailtitle.setTextSize(12);
        tv_getotpemail.setText("Get OTP");
        tv_emailtitle.setText("Enter new email id");
        et_email.setVisibility(View.VISIBLE);
        et_otpemail.setVisibility(View.GONE);
        tv_verifyemail.setVisibility(View.GONE);
    }

    /**
     * Mirrors resetForEmail for the mobile panel, restoring the title, the "Get OTP" label and the
     * input-only layout.
     */
    private void resetForMobNo() {
        et_otpmob.getText().clear();
        et_mob.getText().clear();
        tv_mobtitle.setText("Enter new mobile number");
        tv_mobtitle.setTextSize(12);
        tv_getotpmobno.setText("Get OTP");
        et_mob.setVisibility(View.VISIBLE);
        et_otpmob.setVisibility(View.GONE);
        tv_verifymobno.setVisibility(View.GONE);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
    //Email pattern
    public static Pattern emailPattern = Pattern.compile("[a-zA-Z0-9[!#$%&'()*+,/\\-_\\.\"]]+@[a-zA-Z0-9[!#$%&'()*+,/\\-_\"]]+\\.[a-zA-Z0-9[!#$%&'()*+,/\\-_\"\\.]]+");


    public static boolean isInvalidEmail(String email) {
        // matches() requires the whole string to fit, so a valid address with trailing text is
        // still reported invalid.
        return !emailPattern.matcher(email).matches();
    }

    boolean isEmpty(EditText et) {
        return TextUtils.isEmpty(et.getText().toString());
    }

    /**
     * Shows a bottom sheet with a title and a body line after a successful update. Any exception
     * while inflating or binding is only printed.
     */
    private void showBottomSheetDialog(String title, String toast) {
        try {
            final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
            // The layout is inflated without a parent, then its views are looked up through the
            // dialog after setContentView attaches them.
            final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
            sheetDialog.setContentView(view);
            TextView tv_title = sheetDialog.findViewById(R.id.tv_title);
            tv_title.setText(title);
            TextView tv_toast = sheetDialog.findViewById(R.id.tv_content);
            tv_toast.setText(toast);
            sheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //===========================================================send otp for email start==================================

    private void getOtpForEmail(String licKey, String newEmailId) {
        // The non-cancelable dialog blocks input until the callback runs. Every branch below
        // dismisses it, including non-2xx replies, thrown exceptions and network failure.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Please wait");
        dialog.setMessage("Sending OTP to your email...");
        dialog.setCancelable(false);
        dialog.show();
        Call<String> call = apiInterface.sendOTPtoEmailidForVerify(licKey, newEmailId);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        // The server answers with plain strings compared case-insensitively. A
                        // null body throws in equalsIgnoreCase, is caught below and only dismisses
                        // the dialog.
                        String res = response.body();
                        if (res.equalsIgnoreCase("NOT SENT")) {
                            Toast.makeText(getApplicationContext(), "Failed to send OTP. Something went wrong, please try again later.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("INVALID / EMPTY OTP NUMBER")) {
                            Toast.makeText(getApplicationContext(), "Invalid or empty OTP", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("ER#Email - id invalid")) {
                            Toast.makeText(getApplicationContext(), "Email id invalid.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        } else if (res.equalsIgnoreCase("ER#Something went wrong,please try again")) {
                            Toast.makeText(getApplicationContext(), "Something Went Wrong, please try again.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }else if (res.equalsIgnoreCase("SENT")) {
                            Toast.makeText(getApplicationContext(), "Otp sent to email.", Toast.LENGTH_SHORT).show();
                            tv_emailtitle.setText(newEmail);
                            tv_emailtitle.setTextSize(18);
                            tv_getotpemail.setText("Resend OTP");
                            et_email.setVisibility(View.GONE);
                            et_otpemail.setVisibility(View.VISIBLE);
                            tv_verifyemail.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something Went Wrong, please try again.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        // Unlike the verify and update calls, a non-2xx reply here only closes the
                        // dialog without a message.
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    //===================verify otp for email==============================
    private void verifyOtpForEmail(String licKey, String txt_otp) {
        // Sends the typed OTP for the licence key. Only "OTP Verified" continues to updateEmail,
        // and every other string ends the flow with a toast.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Please wait");
        dialog.setMessage("Verifying OTP...");
        dialog.setCancelable(false);
        dialog.show();
        Call<String> call = apiInterface.verifyEmailId(licKey, txt_otp);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (res.equalsIgnoreCase("ER#OTP invalid")) {
                            Toast.makeText(getApplicationContext(), "Invalid OTP.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("No Records Founds")){
                            Toast.makeText(getApplicationContext(), "No Records Founds.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }else if (res.equalsIgnoreCase("Your otp is expired")){
                            Toast.makeText(getApplicationContext(), "Your otp is expired.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }else if (res.equalsIgnoreCase("OTP Verified")) {
                            Toast.makeText(getApplicationContext(), "OTP Verified.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            // Passes email, which onClick refreshed from the label at the Get OTP
                            // step, as the old address, plus the newEmail field and the same OTP,
                            // which the update call sends again.
                            updateEmail(licKey, email,newEmail,txt_otp);
                        }
                        else {
                            Toast.makeText(getApplicationContext(), "Something Went Wrong,please try again.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        int statuscode = response.code();
                        // Non-2xx status codes are handed to createToast instead of being silently
                        // dropped.
                        createToast.serverResponse(statuscode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }

    //========================update email===========================
    private void updateEmail(String licKey, String oldEmail, String newEmail, String txt_otp) {
        // Final step of the email change: on "Updated successfully" the new address is stored,
        // shown and the panel closed. Every other reply shows a toast and leaves the panel open.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Please wait");
        dialog.setMessage("Updating your new email...");
        dialog.setCancelable(false);
        dialog.show();
        Call<String> call = apiInterface.updateEmail(licKey, oldEmail,newEmail,txt_otp);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (res.equalsIgnoreCase("ER#Record not found")) {
                            Toast.makeText(getApplicationContext(), "Record not found.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("ER#Something went wrong,please try again")){
                            Toast.makeText(getApplicationContext(), "Something went wrong,please try " +
                                    "again later.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                        else if (res.equalsIgnoreCase("Updated successfully")) {
                            SharedPreferences.Editor editor = pref.edit();
                            // apply writes asynchronously; the in-memory preferences already hold
                            // the new value, so a later read through pref sees it.
                            editor.putString("CustEmail", newEmail);
                            editor.apply();
                            iv_verifyemail.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_update_profile_details));
                            isVerifyEmail=false;
                            // The label is set before resetForEmail clears the input, so the next
                            // Get OTP comparison uses the updated address.
                            txt_email.setText(newEmail);
                            resetForEmail();
                            rl_mail.setVisibility(View.GONE);
                            showBottomSheetDialog("Email updated successfully",newEmail);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong,please try " +
                                    "again later.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        int statuscode = response.code();
                        createToast.serverResponse(statuscode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
    //===========================================================send otp for email end==================================

    //===========================================================send otp for Mobile no start==================================

    private void getOtpForMobNo(String licKey, String newMobNo) {
        // Mobile counterpart of getOtpForEmail; its error strings differ, for example the not-sent
        // reply carries an "ER#" prefix here.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Please wait");
        dialog.setMessage("Sending OTP to your mobile number...");
        dialog.setCancelable(false);
        dialog.show();
        Call<String> call = apiInterface.sendOTPtoMobNoForVerify(licKey, newMobNo);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (res.equalsIgnoreCase("ER#Record not found")) {
                            Toast.makeText(getApplicationContext(), "Record not found.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("ER#NOT SENT")) {
                            Toast.makeText(getApplicationContext(), "Failed to send OTP. Something went wrong, please try again later.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                        else if (res.equalsIgnoreCase("ER#Something went wrong, please try again")) {
                            Toast.makeText(getApplicationContext(), "Something went wrong, please " +
                                    "try again.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                        else if (res.equalsIgnoreCase("SENT")) {
                            Toast.makeText(getApplicationContext(), "Otp sent to mobile number.", Toast.LENGTH_SHORT).show();
                            // ProfileActivity.this is needed because the method parameter newMobNo
                            // shadows the field; both hold the number captured in onClick.
                            tv_mobtitle.setText(ProfileActivity.this.newMobNo);
                            tv_mobtitle.setTextSize(18);
                            tv_getotpmobno.setText("Resend OTP");
                            et_mob.setVisibility(View.GONE);
                            et_otpmob.setVisibility(View.VISIBLE);
                            tv_verifymobno.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong, please " +
                                    "try again.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }
    //===================verify otp for mobile no==============================
    private void verifyOtpForMobileNo(String licKey, String txt_otp) {
        // Only "OTP Verified" continues to updateMobileNo; invalid and expired OTPs each get their
        // own toast.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Please wait");
        dialog.setMessage("Verifying your new mobile number...");
        dialog.setCancelable(false);
        dialog.show();
        Call<String> call = apiInterface.verifyMobileNo(licKey, txt_otp);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (res.equalsIgnoreCase("ER#OTP invalid")) {
                            Toast.makeText(getApplicationContext(), "Invalid OTP. ", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("ER#Your otp is expired")){
                            Toast.makeText(getApplicationContext(), "Otp is expired.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }else if (res.equalsIgnoreCase("OTP Verified")) {
                            Toast.makeText(getApplicationContext(), "OTP Verified.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            // mobile was refreshed from the displayed label at the Get OTP step,
                            // so the old number sent is the one on screen when the OTP was
                            // requested.
                            updateMobileNo(licKey,mobile,newMobNo,txt_otp);
                        }
                        else {
                            Toast.makeText(getApplicationContext(), "Something Went Wrong,please try " +
                                    "again.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        int statuscode = response.code();
                        createToast.serverResponse(statuscode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });

    }
    //======================update mobile number========================
    private void updateMobileNo(String licKey, String oldNo, String newNo, String txt_otp) {

        // Final step of the number change. On success it stores "CustomerMobNo", updates the label
        // and closes the panel. Inside the callback newMobNo refers to the field, since the
        // parameter here is named newNo.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Please wait");
        dialog.setMessage("Updating your new mobile number...");
        dialog.setCancelable(false);
        dialog.show();
        Call<String> call = apiInterface.updateMobileNo(licKey, oldNo,newNo,txt_otp);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String res = response.body();
                        if (res.equalsIgnoreCase("ER#Serialno is empty or invalid !")) {
                            Toast.makeText(getApplicationContext(), "Serial number is empty or " +
                                    "invalid.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }else if (res.equalsIgnoreCase("ER#Record not found")) {
                            Toast.makeText(getApplicationContext(), "Record not found.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        } else if (res.equalsIgnoreCase("ER#Something went wrong,please try again")){
                            Toast.makeText(getApplicationContext(), "Something went wrong,please try " +
                                    "again later.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();

                        }
                        else if (res.equalsIgnoreCase("Updated successfully")) {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("CustomerMobNo", newMobNo);
                            editor.apply();
                            // Here the progress dialog is closed before the success sheet is
                            // built, unlike the email update, which dismisses it last.
                            dialog.dismiss();
                            iv_verifymob.setImageDrawable(getApplicationContext().getDrawable(R.drawable.ic_update_profile_details));
                            isVerifyMobNo=false;
                            txt_mobileno_old.setText(newMobNo);
                            resetForMobNo();
                            rl_mobnum.setVisibility(View.GONE);
                            showBottomSheetDialog("Mobile number updated successfully",newMobNo);


                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong,please try " +
                                    "again later.", Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                        int statuscode = response.code();
                        createToast.serverResponse(statuscode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dialog.dismiss();
            }
        });
    }

    //===========================================================send otp for mobile no end=========================
    public static Bitmap decodeBase64(String input) {
        // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw IllegalArgumentException,
        // and bytes that are not an image make decodeByteArray return null.
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
    }

    public static String encodeTobase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output bytes.
        immagex.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        // DEFAULT encoding wraps lines, so the result contains newline characters; decodeBase64
        // with flag 0 accepts that form.
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

        return imageEncoded;
    }
}
