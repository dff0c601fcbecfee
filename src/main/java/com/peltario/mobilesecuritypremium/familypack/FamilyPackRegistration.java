/*
 * Registers a twelve-character license key for the current user and device in two chained network
 * calls, then opens MainActivity. On creation it calls a native routine from the "scanwrap"
 * library, fills the form from SharedPref, shows an installation code derived from device
 * properties, asks for phone and storage permissions, and fetches the m1.db file if it is absent.
 * Pressing register runs validateFields, then userRegistration posts a CustInfoRequest; if the
 * reply's status is true, it stores the customer details, makes a random subkey and calls
 * callAddNewMemberApi five seconds later. The settings are saved and MainActivity opens only when
 * that second reply starts with "#NPAV-OK#". The fields imeiCode, random_subkey,
 * todaysDate_forApiCall and progressDialogUtil carry state between these asynchronous steps.
 */
package com.peltario.mobilesecuritypremium.familypack;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.avscanner.DB_Update;
import com.peltario.mobilesecuritypremium.familypack.addnewmember.ApiClientAddMember;
import com.peltario.mobilesecuritypremium.familypack.addnewmember.ApiServiceAddNewMember;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.verification.CreateToast;
import com.peltario.mobilesecuritypremium.util.InternetConnection;
import com.peltario.mobilesecuritypremium.util.ProgressDialogUtil;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.CommonMethods;
import com.peltario.mobilesecuritypremium.verification.HelpActivity;

import java.io.File;
import java.security.SecureRandom;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener, so the single onClick serves both the register button
 * and the help row, telling them apart by comparing view references.
 */
public class FamilyPackRegistration extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set to this activity at the start of onCreate, before any toast, Settings lookup or
     * DateComparator call that needs a Context.
     */
    private Context context;
    DB_Update db_update_activity;
    private EditText et_name;
    private EditText et_emailid;
    private EditText et_mobile;
    private EditText et_lickey;
    private EditText etInstallationCode;
    Button btnRegist;
    String email_id;
    String mobNo;
    private String strDevID;
    private LinearLayout lin_lay_help;
    private AlertDialog alertDialog;
    private Activity activity;
    private String emailPattern="[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    private TelephonyManager telephonyManager;
    int mode = 0;

    /**
     * Holds the characters at index 1 and 2 of the entered key; validateFields requires them to
     * equal "-K", ignoring case.
     */
    String _K = "";
    String lickey = "";
    /**
     * Filled by generateHexadecimalKey once the first call succeeds, sent to the add-member call,
     * and saved only when that call returns "#NPAV-OK#".
     */
    String random_subkey;
    /**
     * Set once in onCreate and written to SharedPref under "todaysDate_forApiCallOnce" after
     * activation; it stays "" if saveTodayDate throws.
     */
    String todaysDate_forApiCall="";
    /**
     * Captured from getUniqueIdNum on each register click, so the add-member call and the saved
     * "IMEICode" use the value read at that click.
     */
    String imeiCode;


    //For Version Code and Version Name
    String versionCode;
    String versionName;
    String app_ver;

    //storage item
    public static final String MyPREFERENCES = "NPAV";


    // Retrofit Instances
    private ApiService apiInterfaceFamily;
    EditText etActivationCode;


    /**
     * One instance built in init and reused for both progress dialogs; every callback of both
     * network calls dismisses it.
     */
    private ProgressDialogUtil progressDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_pack_registration);

        context=this;
        // Native call into the library loaded by the static block; its returned String is not used
        // here.
        InitDatabase();
        db_update_activity = new DB_Update(getApplicationContext());
        // init must run before anything that reads or writes SharedPref or handles clicks, because
        // it initialises SharedPref and creates the views, the Retrofit service and the progress
        // dialog.
        init();
        checkNAskFileAccessPerm();

        // Updating Db if Not Already Present
        if (InternetConnection.checkConnection(this)) {
            downloadDatabase();
        } else {
            Toast.makeText(context, "No internet connection!", Toast.LENGTH_LONG).show();
        }

        try {

            // Any exception from the date helper is swallowed, leaving todaysDate_forApiCall as
            // "", which is later saved as is.
            DateComparator dateComparator = new DateComparator();
            todaysDate_forApiCall = dateComparator.saveTodayDate(context);
            Log.d("TodayDate", "" + todaysDate_forApiCall);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void downloadDatabase() {

        // Absolute path into this package's private files directory; its existence decides whether
        // an update starts at all.
        String filePath = "/data/data/com.peltario.mobilesecuritypremium/files/m1.db";

        File file=new File(filePath);

        // When m1.db already exists nothing happens and no toast appears; otherwise DB_Update runs
        // and reports back through the listener.
        if(file.exists()==false)
            db_update_activity.updateDatabase(new DB_Update.DatabaseUpdateListener() {
                @Override
                public void onUpdateComplete(boolean success) {

                    try {
                        // The file is checked again after a reported success, so the toast appears
                        // only when the flag is true and m1.db is now on disk.
                        if (success) {
                            String filePath = "/data/data/com.peltario.mobilesecuritypremium/files/m1.db";

                            File file=new File(filePath);

                            if(file.exists()==true)
                                Toast.makeText(FamilyPackRegistration.this,	"Antivirus DB Updated.!", Toast.LENGTH_LONG).show();

                        }
                    } catch (Exception e) {
                        Log.d("Log", e.getMessage());
                        return;
                    }

                }
            });


    }

    private void init() {

        activity=this;
        // SharedPref must be initialised with the application context before the reads below and
        // before any later write in this activity.
        SharedPref.init(getApplicationContext());
        // Help details saved earlier prefill name, email and mobile; the "" defaults leave the
        // fields blank on first use.
        String Helpname = SharedPref.read("Helpname", "");
        String Helpemail = SharedPref.read("Helpemail", "");
        String Helpmobile = SharedPref.read("Helpmobile", "");
        
        // This service is used only for the customer-info call; the add-member call builds its own
        // service from ApiClientAddMember each time.
        apiInterfaceFamily = ApiClient.getClient().create(ApiService.class);

        progressDialogUtil = new ProgressDialogUtil(activity);

        lin_lay_help = (LinearLayout) this.findViewById(R.id.lin_lay_help);
        et_name = (EditText) findViewById(R.id.et_name);
        et_emailid = (EditText) this.findViewById(R.id.et_emailid);
        et_mobile = (EditText) this.findViewById(R.id.et_mobile);
        et_lickey = (EditText) this.findViewById(R.id.et_lickey);
        // The key saved by a previous success is put back into the field; setAllCaps changes only
        // how it is shown, so getText still returns the typed case.
        String LicKey = SharedPref.read("LicKey", "");
        et_lickey.setText(LicKey);
        et_lickey.setAllCaps(true);

        etActivationCode = (EditText) this.findViewById(R.id.etActivationCode);
        etInstallationCode = (EditText) this.findViewById(R.id.etInstallationCode);


        btnRegist = (Button) this.findViewById(R.id.btnRegister);
        lin_lay_help.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        // The permission request is asynchronous, so getDevId on the next line runs without
        // waiting for the user's answer.
        requestPermissions();
        // The installation code shown is the native GetInst result for this device, or null if
        // getDevId hit a SecurityException.
        etInstallationCode.setText(getDevId());

        et_name.setText(Helpname);
        et_emailid.setText(Helpemail);
        et_mobile.setText(Helpmobile);

    }

    @Override
    public void onClick(View v) {
        if (v == btnRegist) {
            CommonMethods.hideKeyboard(this);

            // Trimmed values go into fields because validateFields and the later callbacks read
            // them from there rather than from parameters.
            cname = et_name.getText().toString().trim();
            email_id = et_emailid.getText().toString().trim();
            mobNo = et_mobile.getText().toString().trim();
            lickey = et_lickey.getText().toString().trim();

            try {
                if (InternetConnection.checkConnection(this)) {
                    // These two settings are written on every online click, before validation, so
                    // they are stored even when a field check then fails.
                    SharedPref.write("Renewal", "1");
                    SharedPref.write("iTotFileCnt", 500000);
                    // The device identifier is read at click time and kept in imeiCode for the
                    // add-member request and for SharedPref.
                    imeiCode = getUniqueIdNum();
                    validateFields();
                } else {
                    Toast.makeText(context, "No internet connection!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Opening help uses FLAG_ACTIVITY_SINGLE_TOP, so a HelpActivity already on top is reused
        // rather than stacked.
        if (v == lin_lay_help) {

            Intent intent = new Intent(this, HelpActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        }
    }

    /* Check Validations for getting All Field Should not be Empty */

    private void validateFields() {
        try {
            // Checks run in order and stop at the first failure, which shows one toast and returns
            // without calling the server.
            if (cname.length() == 0) {
                CreateToast createToast = new CreateToast();
                createToast.showToast(activity, "Enter Your Name", 0);
                return;
            } else if (!email_id.matches(emailPattern) || email_id.length() <= 0) {
                CreateToast createToast = new CreateToast();
                createToast.showToast(activity, "Enter Valid Email Address", 0);
                return;
            } else if (mobNo.length() < 10) {
                CreateToast createToast = new CreateToast();
                createToast.showToast(activity, "Enter Valid Mobile Number", 0);
                return;

            } else {

                // The length comes from the raw field text and must be exactly 12; that also
                // guarantees substring(1, 3) below is in range.
                int keyLength = et_lickey.getText().toString().length();

                if (keyLength < 12 || et_lickey.getText().toString().length() > 12) {
                    CreateToast createToast = new CreateToast();
                    createToast.showToast(activity, "Enter Valid License Key", 0);
                    return;

                } else {

                    // For "A-K123456789" this yields "-K" and passes; for "AB-K12345678" it yields
                    // "B-" and is rejected.
                    _K = lickey.substring(1, 3);

                    // Check if the key prefix matches the specified value
                    if (!_K.equalsIgnoreCase("-K")) {
                        CreateToast createToast = new CreateToast();
                        createToast.showToast(activity, "Enter Valid License Key!", 0);
                        return;
                    }

                    // The dialog is not cancelable and stays up until a callback of
                    // userRegistration dismisses it.
                    progressDialogUtil.createProgressDialog("Please wait", "Confirming the user details...", false);


                    //For Version Code and Version Name
                    versionCode = String.valueOf(1);
                    versionName = "";
                    // With versionCode "1" and versionName "", app_ver becomes "1()"; it is only
                    // logged here.
                    app_ver = versionCode + "(" + versionName + ")";
                    Log.d("VersionCodeName", "" + app_ver);

                    // Only the license, name, mobile and email carry user data; the other fourteen
                    // of the eighteen arguments are the literal string "Null".
                    userRegistration(lickey, "Null", "Null", cname, "Null", mobNo, "Null", email_id, "Null"
                            , "Null", "Null", "Null", "Null", "Null", "Null", "Null", "Null", "Null");

                }
            }
        } catch (RuntimeException rt) {
            rt.printStackTrace();
        }
    }

    /**
     * The eighteen values go into CustInfoRequest in the same order, and enqueue sends them
     * asynchronously, so this method returns at once and all follow-up work happens in the
     * callbacks.
     */
    private void userRegistration(String txtLicense, String txtInstallationCode, String cstInstID, String txtPerson, String txtnatureofbusiness, String txtCustMob, String cstAdd, String txtEmail, String cstLandLandNo, String approxNoOfDevice, String cstlat, String cstlongi, String currentDate, String strExpirydate, String macAdd, String imei, String appVersion, String productId) {

        // Create an instance of CustInfoRequest
        CustInfoRequest custInfoRequest = new CustInfoRequest(txtLicense, txtInstallationCode, cstInstID, txtPerson, txtnatureofbusiness, txtCustMob, cstAdd, txtEmail, cstLandLandNo, approxNoOfDevice, cstlat, cstlongi, currentDate, strExpirydate, macAdd, imei, appVersion, productId);

        // API Call using Retrofit
        Call<CustInfoResponse> call = apiInterfaceFamily.sendCustInfo(custInfoRequest);
        call.enqueue(new Callback<CustInfoResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustInfoResponse> call, @NonNull Response<CustInfoResponse> response) {

                // Dismissing first hides the dialog on every outcome of this branch; the success
                // path then opens a second dialog.
                progressDialogUtil.dismissProgressDialog();

                if (response.isSuccessful() && response.body() != null) {
                    CustInfoResponse apiResponse = response.body();
                    Log.d("API_CALL", "Status: " + apiResponse.getStatus());
                    Log.d("API_CALL", "Response: " + apiResponse.getResponse());
                    Log.d("API_CALL", "Message: " + apiResponse.getMessage());

                    String responseString = apiResponse.getResponse();
                    Log.d("API_CALL", "Response: " + responseString);

                    // The reply is split on '#': "A#B" stores CorpId "A" and ExpiryDate "B", while
                    // "A#B#C" stores the middle part "B" as CorpId and "C" as ExpiryDate. Any
                    // other part count writes neither value.
                    String[] parts = responseString.split("#");

                    String corpId = "";
                    String expiryDate = "";
                    String customerId = "";

                    if (parts.length == 2) {
                        corpId = parts[0];
                        expiryDate = parts[1];

                        SharedPref.write("CorpId", corpId);
                        SharedPref.write("ExpiryDate", expiryDate);

                    } else if (parts.length == 3) {
                        corpId = parts[0];
                        customerId = parts[1];
                        expiryDate = parts[2];

                        SharedPref.write("CorpId", customerId);
                        SharedPref.write("ExpiryDate", expiryDate);

                    } else {
                        System.out.println("The string format is not as expected.");
                    }


                    // Success needs a true status and a reply longer than five characters, so
                    // "A#B" (3 characters) falls through to the branches below even with a true
                    // status.
                    if (apiResponse.getStatus() == true && responseString.length() > 5) {

                        // The subkey is built from the license as entered, e.g. "AB-K12345678"
                        // gives "ABKW" plus eight random hex digits.
                        random_subkey = generateHexadecimalKey(txtLicense);
                        String msg = apiResponse.getResponse();
                        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        // The license and customer details are saved only on this success path,
                        // before the second call has an answer.
                        SharedPref.write("LicKey", txtLicense);
                        SharedPref.write("CustName", txtPerson);
                        SharedPref.write("CustEmail", txtEmail);
                        SharedPref.write("CustomerMobNo", txtCustMob);

                        progressDialogUtil.createProgressDialog("Please wait", "Adding new user..", false);

                        // Introduce a delay of 5 seconds
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // Call the method after the delay
                            callAddNewMemberApi(random_subkey, responseString, txtLicense, txtPerson);
                        }, 5000);

                    } else if (apiResponse.getResponse().contains("AlreadyExist")) {
                        String validKey = "Key Already Exist!";
                        Toast.makeText(context, validKey, Toast.LENGTH_LONG).show();
                    } else {
                        String validKey = apiResponse.getResponse();
                        Toast.makeText(context, validKey, Toast.LENGTH_LONG).show();
                    }

                } else {
                    // Handle error responses
                    Log.e("API_CALL", "Error: " + response.code() + " " + response.message());
                    try {
                        Log.e("API_CALL", "Error Body: " + response.errorBody().string());
                    } catch (Exception e) {
                        Log.e("API_CALL", "Error reading error body", e);
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<CustInfoResponse> call, @NonNull Throwable t) {
                // Handle failures
                progressDialogUtil.dismissProgressDialog();
                // Network failures are also only logged, so the user can simply press register
                // again.
                Log.e("API_CALL", "Network Error: " + t.getMessage(), t);
            }
        });
    }

    // Method to call the AddNewMember API
    private void callAddNewMemberApi(String random_subkey, String response, String txtLicense, String txtPerson) {
        // The add-member service comes from its own Retrofit instance, separate from the one built
        // in init.
        ApiServiceAddNewMember apiService = ApiClientAddMember.getRetrofitInstance().create(ApiServiceAddNewMember.class);

        // Call the AddNewMember API
        Call<String> call = apiService.addNewMember(
                random_subkey,
                response,
                txtLicense,
                txtPerson,
                "",
                txtPerson,
                "",
                "1",
                "100",
                "d",
                "p",
                "",
                "",
                "",
                "0",
                imeiCode,
                "Android"
        );

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {

                // Every answer of this call, good or bad, removes the "Adding new user.." dialog.
                progressDialogUtil.dismissProgressDialog();

                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    // The body carries the server-side token, so only its size is logged
                    Log.d("TAG", "FamilyPackRegi!:: " + (responseBody != null ? responseBody.length() : 0) + " chars");

                    // Only two prefixes are acted on; a body starting with neither, or a null
                    // body, ends the flow silently on this screen.
                    if (responseBody != null && responseBody.startsWith("#NPAV-FAIL#")) {
                        // Split the response body by the '#' character
                        String[] parts = responseBody.split("#");

                        // Ensure there are enough parts before accessing the message part
                        if (parts.length > 2) {
                            // The third part contains the fail message, we will trim it
                            String message = parts[2].trim();

                            // Show the error message to the user
                            Toast.makeText(FamilyPackRegistration.this, message, Toast.LENGTH_LONG).show();
                        } else {
                            // Handle case where the split array does not contain the expected parts
                            Log.e("TAG", "Unexpected format for NPAV-FAIL message: " + responseBody);
                        }

                    } else if (responseBody != null && responseBody.startsWith("#NPAV-OK#")) {
                        // Extract relevant values from the response body
                        String dbId = extractValue(responseBody, "db_id=");
                        String retryCount = extractValue(responseBody, "retryCount=");
                        String serversideToken = extractValue(responseBody, "serverside_token=");
                        String leaseDate = extractValue(responseBody, "leaseDate=");
                        String actualExpiryDate = extractValue(responseBody, "actualExpiryDate=");
                        String todaysDate = extractValue(responseBody, "todaysDate=");
                        String activationDate = extractValue(responseBody, "ActivationDate=");

                        // Log extracted values for debugging
                        Log.e("TAG", "db_id: " + dbId);
                        Log.e("TAG", "retryCount: " + retryCount);
                        Log.e("TAG", "serverside_token received: " + (serversideToken != null));
                        Log.e("TAG", "leaseDate: " + leaseDate);
                        Log.e("TAG", "actualExpiryDate: " + actualExpiryDate);
                        Log.e("TAG", "todaysDate: " + todaysDate);

                        // Save the extracted and generated data to SharedPreferences
                        SharedPref.write("random_subkey", random_subkey);
                        SharedPref.write("IMEICode", imeiCode);
                        SharedPref.write("db_id", dbId);
                        SharedPref.write("retryCount", retryCount);
                        SharedPref.write("serverside_token", serversideToken);
                        SharedPref.write("leaseDate", leaseDate);
                        SharedPref.write("actualExpiryDate", actualExpiryDate);
                        SharedPref.write("userAdded_todaysDate", todaysDate);
                        SharedPref.write("mainKeyActivDate", activationDate);
                        SharedPref.write("todaysDate_forApiCallOnce", todaysDate_forApiCall);
                        // Marks that the hardware info has not been sent yet, as "ItsNotSent", for
                        // code outside this activity to read.
                        SharedPref.write("HardwareInfoSendStatus", "ItsNotSent");

                        // Show success toast
                        Toast.makeText(FamilyPackRegistration.this, "Key Activated Successfully.", Toast.LENGTH_LONG).show();

                        // Move to MainActivity and close the current one
                        Intent intent = new Intent(FamilyPackRegistration.this, MainActivity.class);
                        startActivity(intent);
                        // finish removes this screen, so pressing back in MainActivity does not
                        // return to the registration form.
                        finish();
                    }

                } else {
                    // Handle API error
                    Log.e("TAG", "API call failed. Error code: " + response.code());
                    try {
                        Log.e("TAG", "Error body: " + response.errorBody().string());
                    } catch (Exception e) {
                        Log.e("TAG", "Error parsing error body: " + e.getMessage());
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                progressDialogUtil.dismissProgressDialog();
                Log.e("TAG", "API call failed: " + t.getMessage(), t);
            }
        });
    }


    // Helper method to extract values from the response body
    private static String extractValue(String input, String key) {
        // Returns the text between the first occurrence of key and the next '#', or up to the end
        // of the string if no '#' follows, and null if key is absent. For
        // "#NPAV-OK#db_id=42#retryCount=3", "db_id=" gives "42" and "retryCount=" gives "3".
        int startIndex = input.indexOf(key);
        if (startIndex != -1) {
            startIndex += key.length();
            int endIndex = input.indexOf("#", startIndex);
            if (endIndex != -1) {
                return input.substring(startIndex, endIndex);
            } else {
                return input.substring(startIndex);
            }
        }
        return null; // Key not found
    }

    /**
     * Set from the name field in onClick and read by validateFields; it is null until the first
     * click.
     */
    String cname;

    /**
     * Keeps the first two license characters, appends "KW" and eight random hex digits, then
     * uppercases everything: "ab-K12345678" can give "ABKW3F0A9C1E", always 12 characters. A
     * license of two characters or fewer gives "".
     */
    private String generateHexadecimalKey(String txtLicense) {
        String hexadecimalKey = "";
        String replacementString = "KW";
        int randomHexadecimalLength = 8;

        if (txtLicense.length() > 2) {
            hexadecimalKey = txtLicense.substring(0, 2) + replacementString + generateRandomHexadecimal(randomHexadecimalLength);
        }

        return hexadecimalKey.toUpperCase();
    }

    private String generateRandomHexadecimal(int length) {
        StringBuilder hexadecimal = new StringBuilder();
        SecureRandom random = new SecureRandom();

        // Each step draws 0 to 15 and appends one hex digit, so length steps give exactly length
        // characters from "0"-"9" and "A"-"F".
        for (int i = 0; i < length; i++) {
            int randomHex = random.nextInt(16);
            hexadecimal.append(Integer.toHexString(randomHex).toUpperCase());
        }

        return hexadecimal.toString();
    }


    /**
     * True only for exactly ten ASCII digits: "9876543210" passes, "98765 43210" and
     * "+919876543210" fail.
     */
    private boolean isValidMobile(String phone) {
        boolean check = false;
        if (!Pattern.matches("[0-9]+", phone)) {
            check = false;
        } else {
            if (phone.length() == 10) {
                check = true;
            }
        }
        return check;
    }

    private String getDevId() {

        try {

            // On Android 10 and newer the input is "25", ten digits that are each the length of a
            // Build field mod 10, three digits of ANDROID_ID and a final "4", so 16 characters.
            // For example, BRAND "google" (length 6) contributes 6. Older versions use the
            // telephony device ID followed by "4".
            String Data = " ";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);

                // After removing every non-digit, at least three digits must remain for
                // substring(0, 3); a shorter result throws StringIndexOutOfBoundsException, which
                // the catch below does not cover.
                androidId = androidId.replaceAll("[^0-9]", "");
                androidId = androidId.substring(0, 3);
                Data = "25" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                        + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
                        + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                        + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10
                        + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                        + androidId;
                Data = Data + "4";

            } else {
                TelephonyManager telephonyManager = ((TelephonyManager) getBaseContext()
                        .getSystemService(Context.TELEPHONY_SERVICE));
                Data = telephonyManager.getDeviceId();
                Data = Data + "4";
            }

            checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            // The native GetInst turns the device string into the installation code shown to the
            // user; the second argument is passed as 1.
            strDevID=GetInst(Data.toString(),1);
            android.util.Log.d("MAHI Insta code : ", "qwerty" + strDevID);
        } catch (SecurityException ex) {
            ex.printStackTrace();
        }

        return strDevID;

    }

    /**
     * Both methods are native and resolve only after the static block has loaded the "scanwrap"
     * library.
     */
    private native String InitDatabase();
    private native String GetInst(String id, int nInst);

    /**
     * The static initialiser runs once, when the class is loaded and before onCreate, so the
     * native calls made in onCreate and init can be linked.
     */
    static
    {
        System.loadLibrary("scanwrap");
    }


    /**
     * Builds the same device string as the input to GetInst in getDevId, but returns it raw; any
     * exception is caught, so the result may be "" or whatever Data held when the exception was
     * thrown.
     */
    private String getUniqueIdNum() {

        String Data = "";

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                Log.e("ButtonClickIDD", "" + androidId);

                androidId = androidId.replaceAll("[^0-9]", "");
                androidId = androidId.substring(0, 3);
                Data = "25" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                        + Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10
                        + Build.DISPLAY.length() % 10 + Build.HOST.length() % 10
                        + Build.ID.length() % 10 + Build.MANUFACTURER.length() % 10
                        + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10
                        + androidId;
                Data = Data + "4";

            } else {
                TelephonyManager telephonyManager = ((TelephonyManager) getBaseContext()
                        .getSystemService(Context.TELEPHONY_SERVICE));
                Data = telephonyManager.getDeviceId();
                Data = Data + "4";
            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        return Data;

    }


    private void requestPermissions() {
        // On Android 13 and newer, phone-state and media permissions are always requested with
        // code 102; on older versions the four phone and storage permissions are requested with
        // code 100 only when at least one is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionTIRAMISU();
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                callForRequestPermission();
            }
        }
    }

    private void requestPermissionTIRAMISU() {
        String[] permissions = { Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_AUDIO,Manifest.permission.READ_MEDIA_VIDEO};
        // Uses the Activity overload requestPermissions(String[], int); answers arrive in
        // onRequestPermissionsResult with code 102.
        requestPermissions(permissions, 102);
    }

    private void callForRequestPermission() {
        String[] permissions = { Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        requestPermissions(permissions, 100);
    }

    /**
     * Permission answers change no state here, and onClick does not check permissions, so
     * registration proceeds whatever the user grants.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                }
                break;
            case 101:
                if (grantResults.length > 0) {
                    int locationPermission = grantResults[0];
                }
                break;
            case 102:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                }
                break;
        }
    }

    private void checkNAskFileAccessPerm() {
        // From Android 11 the check is for all-files access; earlier it checks
        // READ_EXTERNAL_STORAGE, where -1 equals PackageManager.PERMISSION_DENIED.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if(!Environment.isExternalStorageManager()){
                permissionCustomDialog();
            }
        }else{
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== -1){
                permissionCustomDialog();
            }
        }
    }



    private void permissionCustomDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);

        // The layout is inflated with the content view as parent only for layout params (attach is
        // false), and the builder then hosts it.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customview, viewGroup, false);

        builder.setView(view);
        alertDialog = builder.create();
        alertDialog.show();

        // The button is looked up after show(), when the dialog has set up the custom view, so
        // findViewById can find it.
        Button buttonOk = alertDialog.findViewById(R.id.buttonOk);

        // On Android 11 and newer the button opens the all-files-access settings page for this
        // package; earlier it asks for READ_EXTERNAL_STORAGE with code 100, handled in
        // onRequestPermissionsResult.
        buttonOk.setOnClickListener(v -> {
            alertDialog.dismiss();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if(!Environment.isExternalStorageManager()){
                    Intent intent=new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri=Uri.fromParts("package",getPackageName(),null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }else{
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)== -1){
                    ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},100);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // The default back handling runs first; then RegisterOrBuyKey is opened and this activity
        // is finished, so back always leads to that screen rather than to what was below.
        super.onBackPressed();

        Intent in = new Intent(FamilyPackRegistration.this,RegisterOrBuyKey.class);
        startActivity(in);
        finish();

    }
}
