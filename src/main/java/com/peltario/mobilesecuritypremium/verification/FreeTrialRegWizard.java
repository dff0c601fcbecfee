/*
 * Collects name, email, mobile number and city for the free trial, validates them and saves them
 * to the "NPAV" preferences before opening ActivityFreeTrial. onCreate first fills the form from
 * saved values through viewInitialise. It then asks for the phone permissions and, where they are
 * already granted, overwrites the mobile field with a +91 SIM number cut to its last ten digits.
 * The Next button runs validateFields, which commits the four values and finishes the screen only
 * when every field passes. Back goes to RegisterOrBuyKey instead.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * Registration form for the free trial. Fields are prefilled from the "NPAV" store (where ProfileActivity reads them) and, when
 * phone permissions are already granted, from the SIM number; the values are written back there
 * before moving to the trial screen.
 */
public class FreeTrialRegWizard extends AppCompatActivity implements View.OnClickListener {

    /**
     * The only view whose clicks this activity acts on; onClick compares the clicked view against
     * it by reference.
     */
    Button btnGoToNext;
    int mode = 0;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+\\.+[a-z]+";
    /**
     * Preference file name shared by the reads in viewInitialise and the writes in validateFields;
     * both must use it for saved values to reappear in the form.
     */
    public static final String MyPREFERENCES = "NPAV";
    Context context;
    TextView tv_city_user, tv_mobileNo_user, tv_email_user, tv_name_user, tv_demo_register;
    EditText etCity_user, etMobileNumber_user, etEmail_user, etName_user;
    SharedPreferences.Editor editor1, save_editor_pref;

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * onCreate assigns READ_PHONE_NUMBERS and then READ_PHONE_STATE here, and getPhone checks
     * whichever permission this field holds at that moment.
     */
    String wantPermission;
    Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trial_regwizard);
        context=this;
        // Saved values are loaded first, so a SIM number found below replaces the stored mobile
        // number rather than being replaced by it.
        viewInitialise();




        // Any exception in the SIM lookup, such as a null or too-short number reaching substring,
        // ends the whole block silently and leaves whatever viewInitialise filled in.
        try {

            // Only devices on Android 10 (Q) or later take this branch; older ones go straight to
            // the phone-state check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wantPermission = Manifest.permission.READ_PHONE_NUMBERS;

                if (!checkPermission(Manifest.permission.READ_PHONE_NUMBERS)) {

                    // The request is asynchronous, so execution continues to the READ_PHONE_STATE
                    // check below, and both permissions can be requested in one onCreate.
                    requestPermission(wantPermission);
                } else {
                    TelephonyManager tMgr = (TelephonyManager) getSystemService(context.TELEPHONY_SERVICE);
                    String mPhoneNumber = tMgr.getLine1Number();
                    // Only numbers whose first three characters are +91 are used; for example
                    // "+911234567890" becomes "1234567890" through StringUtils.right.
                    String mPhoneNumber1 = mPhoneNumber.substring(0, 3);
                    if (mPhoneNumber1.equalsIgnoreCase("+91")) {
                        String number = StringUtils.right(mPhoneNumber, 10);
                        etMobileNumber_user.setText(number);
                    }
                    
                }
            }

            wantPermission = Manifest.permission.READ_PHONE_STATE;
            if (!checkPermission(Manifest.permission.READ_PHONE_STATE)) {

                requestPermission(wantPermission);
            } else {
                SubscriptionManager subManager = SubscriptionManager.from(getApplicationContext());
                List<SubscriptionInfo> subInfoListOld = subManager.getActiveSubscriptionInfoList();

                // Every active subscription is checked, so with two +91 SIMs the later one in the
                // list ends up in the field.
                for (int index = 0; index < subInfoListOld.size(); index++) {
                    SubscriptionInfo sinfo = subInfoListOld.get(index);
                    // Concatenating with "" turns a null number into the text "null", whose prefix
                    // is not +91, so that SIM is skipped instead of throwing.
                    String phNo = "" + sinfo.getNumber();
                    String mPhoneNumber1 = phNo.substring(0, 3);
                    if (mPhoneNumber1.equalsIgnoreCase("+91")) {
                        String number = StringUtils.right(phNo, 10);
                        etMobileNumber_user.setText(number);
                    }
                }
            }
        }catch (Exception e){}
    }

    /**
     * Returns the line number when the permission held in wantPermission is granted, otherwise an
     * empty string.
     */
    private String getPhone() {

        TelephonyManager phoneMgr = (TelephonyManager) getSystemService(context.TELEPHONY_SERVICE);
        if (ActivityCompat.checkSelfPermission(FreeTrialRegWizard.this, wantPermission) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        return phoneMgr.getLine1Number();
    }

    private void requestPermission(String permission) {
        // True when the user has denied the permission before without opting out of further
        // prompts, so the explanation toast appears ahead of the system dialog.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            Toast.makeText(activity, "Phone state permission allows us to get phone number. Please allow it for additional functionality.", Toast.LENGTH_LONG).show();
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String phone = getPhone();
                Log.d("TAG", "Phone number: " + phone);
            } else {
                Toast.makeText(activity, "Permission Denied. We can't get phone number.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * True only for PERMISSION_GRANTED; any other result gives false.
     */
    private boolean checkPermission(String permission) {

        int result = ContextCompat.checkSelfPermission(activity, permission);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Null or empty input fails before the pattern is applied; otherwise the whole string must
     * match Android's built-in email pattern.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Binds the views, registers the click listener and prefills the four fields from the
     * CustName, CustEmail, CustomerCity and CustomerMobNo keys, with empty strings for missing
     * keys.
     */
    public void viewInitialise() {
        tv_city_user = (TextView) findViewById(R.id.tv_city_user);
        tv_mobileNo_user = (TextView) findViewById(R.id.tv_mobileNo_user);
        tv_email_user = (TextView) findViewById(R.id.tv_email_user);
        tv_name_user = (TextView) findViewById(R.id.tv_name_user);
        tv_demo_register = (TextView) findViewById(R.id.tv_demo_register);

        etCity_user = (EditText) findViewById(R.id.etCity_user);
        etMobileNumber_user = (EditText) findViewById(R.id.etMobileNumber_user);
        etEmail_user = (EditText) findViewById(R.id.etEmail_user);
        etName_user = (EditText) findViewById(R.id.etName_user);

        btnGoToNext = findViewById(R.id.btnGoToNext);

        btnGoToNext.setOnClickListener(this);


        try{
            SharedPreferences save_pref = getBaseContext().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            String Name = (save_pref.getString("CustName", ""));
            etName_user.setText(Name);
            String Email = (save_pref.getString("CustEmail",""));
            etEmail_user.setText(Email);
            String City = (save_pref.getString("CustomerCity",""));
            etCity_user.setText(City);
            String PhoneNO = (save_pref.getString("CustomerMobNo",""));
            etMobileNumber_user.setText(PhoneNO);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if(view == btnGoToNext){
            validateFields();
        }
    }

    /**
     * Every check runs even after one fails, so all bad fields show their error at once; nothing
     * is saved unless all pass.
     */
    private void validateFields(){
        isValidMobileNo(etMobileNumber_user.getText().toString());
        String name = etName_user.getText().toString().trim();
        String email = etEmail_user.getText().toString().trim();
        String mobileNo = etMobileNumber_user.getText().toString().trim();
        String city = etCity_user.getText().toString().trim();

        boolean isValid = true;
        if (name.isEmpty()) {
            etName_user.setError("Enter Name");
            isValid = false;
        }

        // Any email that fails isValidEmail, including an empty one, gets the error and blocks
        // saving.
        if (!isValidEmail(email)) {
            if (email.length() > 0) {
                isValid = false;
            }
            {
                etEmail_user.setError("Enter Valid Email Address");
                isValid = false;
            }
        }

        // The trimmed number must be exactly ten characters long and not ten zeros; only its
        // length and that one value are checked here.
        if (mobileNo.length()!=10 | mobileNo.trim().equals("0000000000")) {
            etMobileNumber_user.setError("Enter Valid Mobile Number");
            isValid = false;
        }

        if (city.isEmpty()) {
            etCity_user.setError("Enter City");
            isValid = false;
        }

        if(isValid){
            final String Name = etName_user.getText().toString().trim();
            final String Email = etEmail_user.getText().toString().trim();
            final String UserMobileNo = etMobileNumber_user.getText().toString().trim();
            final String CustomerCity = etCity_user.getText().toString().trim();

            // Writes to the same store and keys that viewInitialise reads, so returning to this
            // screen shows these values.
            SharedPreferences pref = getSharedPreferences(MyPREFERENCES, mode);
            editor1 = pref.edit();
            editor1.putString("CustName", Name);
            editor1.putString("CustEmail", Email);
            editor1.putString("CustomerMobNo", UserMobileNo);
            editor1.putString("CustomerCity", CustomerCity);
            // commit writes synchronously, so the values are stored before ActivityFreeTrial
            // starts and this screen finishes.
            editor1.commit();
            startActivity(new Intent(FreeTrialRegWizard.this, ActivityFreeTrial.class));
            finish();
        }
    }

    /**
     * Accepts an optional +country part, an optional parenthesised group, then at least three
     * characters of digits, dashes, spaces or dots that start and end with a digit; "+91 (22)
     * 123-4567" matches, "12" does not.
     */
    public static boolean isValidMobileNo(String str) {
        Pattern ptrn = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])");
        Matcher match = ptrn.matcher(str);
        return (match.matches());
    }

    //Back Button Screen Move to Register/Buy Key Page
    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and RegisterOrBuyKey is then started
        // explicitly so Back always lands there.
        super.onBackPressed();
        startActivity(new Intent(FreeTrialRegWizard.this, RegisterOrBuyKey.class));
        finish();
    }

}
