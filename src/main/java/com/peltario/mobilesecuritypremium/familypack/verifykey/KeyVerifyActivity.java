/*
 * Turns a license key typed by the user into an activated device. A key starting with "M-P" is
 * stored and handed to the wizard screen. A 12-character key is checked by the license-check
 * service, whose "$"-separated reply supplies the customer's name, contact details and corp id.
 * When that check passes, a random 12-character subkey is made and, after a five-second delay,
 * registered through the add-member service along with a device id from getUniqueIdNum. The
 * '#'-delimited reply is then parsed into SharedPref before MainActivity opens. On creation the
 * screen also loads the native library, asks for phone and storage permissions, and downloads the
 * scan database file when it is missing.
 */
package com.peltario.mobilesecuritypremium.familypack.verifykey;

import android.Manifest;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.avscanner.DB_Update;
import com.peltario.mobilesecuritypremium.familypack.ApiClient;
import com.peltario.mobilesecuritypremium.familypack.DateComparator;
import com.peltario.mobilesecuritypremium.familypack.FamilyPackRegistration;
import com.peltario.mobilesecuritypremium.familypack.addnewmember.ApiClientAddMember;
import com.peltario.mobilesecuritypremium.familypack.addnewmember.ApiServiceAddNewMember;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.util.InternetConnection;
import com.peltario.mobilesecuritypremium.util.ProgressDialogUtil;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.WizardActivity;

import java.io.File;
import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KeyVerifyActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads, so the native InitDatabase declared further down is
        // bound before onCreate calls it.
        System.loadLibrary("scanwrap");
    }
    /**
     * Both values are refreshed on every verify click; imeiCode is later sent to the add-member
     * call and saved after activation.
     */
    String licenseKey, imeiCode;
    private Context context;
    Button verify_key;
    EditText lic_key;
    DB_Update db_update_activity;
    /**
     * Filled by DateComparator.saveTodayDate in onCreate and saved after activation; it stays
     * empty if that call throws.
     */
    String todaysDate_forApiCall = "";
    private com.peltario.mobilesecuritypremium.familypack.ApiService apiInterfaceFamily;
    /**
     * Set only after the license check passes, from the first two characters of the typed key.
     */
    String random_subkey;
    ProgressDialogUtil progressDialogUtil;
    /**
     * Kept as a field so the OK button handler inside permissionCustomDialog can dismiss the
     * dialog it belongs to.
     */
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_verify);

        context = KeyVerifyActivity.this;

        // Native initialisation through the library loaded in the static block; its returned
        // string is ignored.
        InitDatabase();
        db_update_activity = new DB_Update(getApplicationContext());
        initUI();

        // Shows the all-files-access dialog when storage access is missing; this is separate from
        // the runtime permission request started by initUI.
        checkNAskFileAccessPerm();

        // The database download is tried only when online; offline, the user just gets a toast and
        // this screen never retries.
        if(InternetConnection.checkConnection(KeyVerifyActivity.this)){
            downloadDatabase();
        }else {
            Toast.makeText(context, "No internet connection!", Toast.LENGTH_LONG).show();
        }

        // Must run before any SharedPref.write; the click handler and the network callbacks can
        // only fire after onCreate returns, so this position is enough.
        SharedPref.init(getApplicationContext());

        apiInterfaceFamily = ApiClient.getClient().create(com.peltario.mobilesecuritypremium.familypack.ApiService.class);
        progressDialogUtil = new ProgressDialogUtil(KeyVerifyActivity.this);

        lic_key = findViewById(R.id.et_lickey);
        verify_key = findViewById(R.id.btn_verify_key);
        verify_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device id is recomputed on each click, so it reflects the permissions
                // granted at that moment.
                licenseKey = lic_key.getText().toString().trim();
                imeiCode = getUniqueIdNum();

                // The prefix test comes first, so any key starting with "M-P" goes to the wizard
                // with no network check, even one of 12 characters. Otherwise a key of exactly 12
                // characters, e.g. "AB1234567890", goes to the server, and anything else gets
                // "Please enter valid key.".
                if(licenseKey.startsWith("M-P")){
                    SharedPref.write("LicKey", licenseKey);
                    Intent i = new Intent(KeyVerifyActivity.this, WizardActivity.class);
                    // SINGLE_TOP reuses a WizardActivity already at the top of the stack; this
                    // screen is not finished, so back returns here.
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(i);
                }else if(licenseKey.length() == 12){
                    if(InternetConnection.checkConnection(KeyVerifyActivity.this)){
                        // The stored key becomes a single space during verification. Only a
                        // successful HTTP reply writes the real key back, in both the valid and
                        // the invalid branch; on an error or a failed call it stays a space.
                        SharedPref.write("LicKey", " ");
                        // Stays up until a keyVerifyStatus callback dismisses it.
                        progressDialogUtil.createProgressDialog("Please wait","Verify key...",false);
                        SharedPref.write("Renewal", "1");
                        SharedPref.write("iTotFileCnt", 500000);
                        keyVerifyStatus(licenseKey);
                    }else {
                        Toast.makeText(KeyVerifyActivity.this, "No internet connection!", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(KeyVerifyActivity.this, "Please enter valid key.", Toast.LENGTH_LONG).show();
                }
            }
        });

        // A date failure is only printed, leaving todaysDate_forApiCall empty for the later save.
        try {
            // Calculate and save today's date
            new DateComparator();
            todaysDate_forApiCall = DateComparator.saveTodayDate(context);
            Log.d("TodayDate", ""+todaysDate_forApiCall);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only starts the runtime permission request; the views are looked up in onCreate.
     */
    private void initUI() {
        requestPermissions();
    }

    /**
     * Wraps the key in LicenseRequest and enqueues it; Retrofit on Android delivers callbacks on
     * the main thread, which is why they can touch dialogs and start activities directly.
     */
    private void keyVerifyStatus(String licenseKey) {
        LicenseRequest request = new LicenseRequest(licenseKey);
        Call<LicenseResponse> call = RetrofitClient.getApiService().checkLicense(request);

        call.enqueue(new Callback<LicenseResponse>() {
            @Override
            public void onResponse(@NonNull Call<LicenseResponse> call, @NonNull Response<LicenseResponse> response) {
                progressDialogUtil.dismissProgressDialog();
                // A non-2xx reply or an empty body is only logged: the dialog closes and the user
                // stays on this screen without a message.
                if (response.isSuccessful() && response.body() != null) {
                    LicenseResponse licenseResponse = response.body();
                    Log.d("TAG", "Raw Response: " + licenseResponse.getResponseString());
                    Log.d("TAG", "Status: " + licenseResponse.isStatus());
                    Log.d("TAG", "Name: " + licenseResponse.getName());
                    Log.d("TAG", "Email: " + licenseResponse.getEmail());
                    Log.d("TAG", "Phone: " + licenseResponse.getPhoneNumber());
                    Log.d("TAG", "CorpId: " + licenseResponse.getCorpId());
                    // Field 13 of the "$"-separated reply, or null when the reply has fewer than
                    // 14 fields.
                    String corpId = licenseResponse.getCorpId();

                    Log.d("TAG", "Full License Response: " + licenseResponse.toString());

                    // Check if the license is valid
                    if (licenseResponse.isStatus() && corpId != null && corpId.length() > 10) {
                        //Generating 12 character subkey
                        random_subkey = KeyVerifyActivity.this.generateHexadecimalKey(licenseKey);
                        // Customer details come straight from the reply's "$" fields; the corp id
                        // check above already ensures the reply had at least 14 of them.
                        SharedPref.write("LicKey", licenseKey);
                        SharedPref.write("CustName", licenseResponse.getName());
                        SharedPref.write("CustEmail", licenseResponse.getEmail());
                        SharedPref.write("CustomerMobNo",licenseResponse.getPhoneNumber());
                        SharedPref.write("CorpId", corpId);
                        // This second dialog stays visible through the five-second wait and is
                        // dismissed by callAddNewMemberApi's callbacks.
                        progressDialogUtil.createProgressDialog("Please wait",
                                "Adding new user..", false);
                        // Delayed Handler
                        Looper mainLooper = Looper.getMainLooper();
                        Handler delayedHandler = new Handler(mainLooper);

                        // Posts to the main looper with a 5000 ms delay; the lambda captures the
                        // subkey, corp id, key and name for the add-member call.
                        delayedHandler.postDelayed(() -> {
                            callAddNewMemberApi(random_subkey, corpId, licenseKey, licenseResponse.getName());
                        }, 5000);
                    } else {
                        // The key is saved before the registration screen opens, and this screen
                        // finishes so back does not return to it.
                        SharedPref.write("LicKey", licenseKey);

                        // Open the family pack registration screen
                        Intent intent = new Intent(KeyVerifyActivity.this, FamilyPackRegistration.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Handle unsuccessful response
                    try {
                        // errorBody() may be null, hence the "Unknown error" fallback; reading it
                        // can throw, which the catch logs.
                        String errorResponse = response.errorBody() != null ? response.errorBody().string() : "Unknown error";
                        Log.e("TAG", "API Error: " + response.code() + " - " + errorResponse);
                    } catch (Exception e) {
                        Log.e("TAG", "Error parsing error response: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LicenseResponse> call, @NonNull Throwable t) {
                // Handle API call failure
                progressDialogUtil.dismissProgressDialog();
                // Network failures close the dialog and are only logged; nothing is shown to the
                // user.
                Log.e("TAG", "API Call Failed: " + t.getMessage(), t);
            }
        });
    }

    /**
     * Registers the generated subkey as a new member under the corp id. The service takes
     * positional arguments, so their order must match ApiServiceAddNewMember: both the first- and
     * last-name slots receive customerName, and imeiCode comes from the last verify click. The
     * reply is a plain string with '#'-separated parts.
     */
    private void callAddNewMemberApi(String random_subkey, String corpId, String licenseKey, String customerName) {
        // Create the API service instance using ApiClientAddMember
        ApiServiceAddNewMember apiServiceAddNewMember = ApiClientAddMember.getRetrofitInstance().create(ApiServiceAddNewMember.class);

        Log.e("AddNewMember",random_subkey+":"+corpId);
        // Prepare the API call with the required parameters
        Call<String> call = apiServiceAddNewMember.addNewMember(
                random_subkey,   // Subkey
                corpId,          // corp_id
                licenseKey,      // licence_key
                customerName,    // Cust_name
                "",              // Reserved1
                customerName,    // Cust_lastName
                "",              // Reserved2
                "1",             // Devcnt
                "100",           // GST
                "d",             // Platform_id
                "d",             // Companyid
                "",              // Product id
                "",              // Package name
                "",           // App version
                "0",          // Trial
                imeiCode,             // device info or id
                "Android"// platform
        );

        // Enqueue the call and handle the response asynchronously
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialogUtil.dismissProgressDialog();
                // A body that begins with neither the fail marker nor the OK marker, or a null
                // body, matches no branch below: the dialog is already gone and nothing else
                // happens.
                if (response.isSuccessful()) {
                    // API call was successful
                    String apiResponse = response.body();
                    // Handle the successful API response

                    Log.d("TAG", "KeyVerify-Add Member! :: " + apiResponse);

                    // A fail reply splits on '#' into an empty string, the marker and the message,
                    // so parts[2] is the message. "Your Machine Count exceeded" (any case) becomes
                    // "Your device count exceeded!", and any other message is shown trimmed.
                    if (apiResponse != null && apiResponse.startsWith("#NPAV-FAIL#")) {
                        // Extract message from #NPAV-FAIL# part
                        String[] parts = apiResponse.split("#");
                        // A fail reply with nothing after the marker gives fewer than three parts
                        // and is only logged.
                        if (parts.length > 2) {
                            String message = parts[2];

                            if(message.equalsIgnoreCase("Your Machine Count exceeded"))
                                Toast.makeText(KeyVerifyActivity.this, "Your device count exceeded!", Toast.LENGTH_LONG).show();
                            else
                                Toast.makeText(KeyVerifyActivity.this, message.trim(), Toast.LENGTH_LONG).show();
                        } else {
                            // Handle unexpected format
                            Log.e("TAG", "Unexpected format for NPAV-FAIL message: " + apiResponse);
                        }
                    } else if (apiResponse != null && apiResponse.startsWith("#NPAV-OK#")) {
                        // Extract important values from the response
                        String dbId = extractValue(apiResponse, "db_id=");
                        // Each value goes through extractValue; a key absent from the reply yields
                        // null, which is then written to SharedPref as it is.
                        String retryCount = extractValue(apiResponse, "retryCount=");
                        String serverSideToken = extractValue(apiResponse, "serverside_token=");
                        String leaseDate = extractValue(apiResponse, "leaseDate=");
                        String actualExpiryDate = extractValue(apiResponse, "actualExpiryDate=");
                        String uniq_todaysDate = extractValue(apiResponse, "todaysDate=");
                        String mainKeyActiveDate = extractValue(apiResponse, "ActivationDate=");

                        // Log the extracted values
                        Log.e("TAG", "db_id: " + dbId);
                        Log.e("TAG", "retryCount: " + retryCount);
                        // Logs only whether the token arrived, not its value.
                        Log.e("TAG", "serverside_token received: " + (serverSideToken != null));
                        Log.e("TAG", "leaseDate: " + leaseDate);
                        Log.e("TAG", "actualExpiryDate: " + actualExpiryDate);
                        Log.e("TAG", "todaysDate: " + uniq_todaysDate);
                        Log.e("TAG", "mainKeyActivDate: " + mainKeyActiveDate);

                        // Save the activation details
                        SharedPref.write("random_subkey", random_subkey);
                        SharedPref.write("IMEICode", imeiCode);
                        SharedPref.write("db_id", dbId);
                        SharedPref.write("retryCount", retryCount);
                        SharedPref.write("serverside_token", serverSideToken);
                        SharedPref.write("leaseDate", leaseDate);
                        SharedPref.write("actualExpiryDate", actualExpiryDate);
                        SharedPref.write("userAdded_todaysDate", uniq_todaysDate);
                        SharedPref.write("mainKeyActivDate", mainKeyActiveDate);
                        SharedPref.write("todaysDate_forApiCallOnce", todaysDate_forApiCall);
                        // Every activation resets the hardware-info flag to "ItsNotSent".
                        SharedPref.write("HardwareInfoSendStatus", "ItsNotSent");

                        Toast.makeText(KeyVerifyActivity.this, "Key Activated Successfully.", Toast.LENGTH_LONG).show();

                        // Finishing here keeps back from MainActivity from returning to the key
                        // screen.
                        Intent it = new Intent(KeyVerifyActivity.this, MainActivity.class);
                        startActivity(it);
                        finish();
                    }
                } else {
                    // API call failed with an error response
                    Log.e("TAG", "API call failed. Error code: " + response.code());

                    // Log the error body
                    try {
                        // If errorBody() is null this throws NullPointerException, which the catch
                        // below logs like any other parse error.
                        String errorResponse = response.errorBody().string();
                        Log.e("TAG", "Error body: " + errorResponse);
                    } catch (Exception e) {
                        Log.e("TAG", "Error parsing error body: " + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // API call failed due to network error, etc.
                progressDialogUtil.dismissProgressDialog();
                Log.e("TAG", "API call failed: " + t.getMessage(), t);
            }
        });
    }

    // Helper function to extract values from the response string
    private static String extractValue(String input, String key) {
        // Plain substring search: for "#NPAV-OK#db_id=42#retryCount=3" and key "db_id=", the value
        // runs from just after '=' to the next '#', giving "42". For "retryCount=" there is no
        // later '#', so the rest, "3", is taken. A missing key returns null, and only the first
        // place the key text appears is used.
        String value = null;
        int startIndex = input.indexOf(key);
        if (startIndex != -1) {
            // The search for '#' starts after the key, so a '#' before the key is never taken as
            // its end.
            int endIndex = input.indexOf("#", startIndex + key.length());
            if (endIndex != -1) {
                value = input.substring(startIndex + key.length(), endIndex);
            } else {
                value = input.substring(startIndex + key.length());
            }
        }
        return value;
    }

    // Function to generate 12 characters subkey: Random Sub Key
    private String generateHexadecimalKey(String licenseKey) {
        // Check if the input string has more than 2 characters (to take the first two from the left)
        if (licenseKey.length() > 2) {
            // Keys of two characters or fewer return an empty string; from the shown code only
            // 12-character keys get here.
            String orderId = licenseKey.substring(0, 2); // Get the first two characters from the left
            String middlePart = "KW"; // Middle part

            // Generate the 8-character hexadecimal digit
            StringBuilder hexaDecimalDigit = new StringBuilder();
            // SecureRandom supplies eight digits, each 0 to 15 rendered as one hex character, so
            // the result has a fixed length of 12 after the four-character prefix.
            hexaDecimalDigit.append(generateRandomHexadecimal(8));

            // Combine the parts to form the 12-character data
            String data = orderId + middlePart + hexaDecimalDigit;
            // Convert the entire result to uppercase
            return data.toUpperCase();
        } else {
            // Invalid input if it has 2 or fewer characters
            return "";
        }
    }

    // Helper method to generate random hexadecimal digits
    private String generateRandomHexadecimal(int length) {
        StringBuilder hexaDecimalDigit = new StringBuilder();
        // A new SecureRandom per call; nextInt(16) gives 0 to 15, toHexString turns each into one
        // character from 0-9 or a-f, and the result is uppercased at the end.
        SecureRandom random = new SecureRandom();
        for (int i = 0; i < length; i++) {
            int dg = random.nextInt(16); // Generate a random number between 0 and 15
            hexaDecimalDigit.append(Integer.toHexString(dg));
        }
        return hexaDecimalDigit.toString().toUpperCase();
    }

    /**
     * Method to generate imeiNumber
     * **/
    private String getUniqueIdNum() {
        // Stays empty when anything below throws, so callers may receive "".
        String putString = "";
        try {
            // On Android 10 and later the id is "25", then the last digit of the length of ten
            // Build strings, then three digits from ANDROID_ID, then a 4, 16 characters in all.
            // For example, a 7-character BOARD adds 7 and a 12-character MODEL adds 2. Older
            // versions use the TelephonyManager device id with 4 appended.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Get the hexadecimal Android ID
                String hexAndroidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Non-digits are stripped and the first three digits kept, e.g. "a1b2c3d4" gives
                // "1234" and then "123"; with fewer than three digits substring throws and the
                // method returns "".
                Log.e("ButtonClickIDD", "" + hexAndroidID);

                // Extract numeric part from Android ID
                String gethexadecimal = hexAndroidID.replaceAll("[^0-9]", "").substring(0, 3);

                // Generate the modified IMEI code
                putString = "25" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                        + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                        + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                        + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                        + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                        + gethexadecimal;

                // Append the trailing digit
                putString += 4;

            } else {
                // Get IMEI via TelephonyManager for older versions
                TelephonyManager TelephonyMgr = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
                // Needs READ_PHONE_STATE; if the call throws, the catch leaves "". A null id
                // concatenated with 4 becomes "null4".
                String deviceId = TelephonyMgr.getDeviceId();
                putString = deviceId;

                // Append the trailing digit
                putString += 4;
            }

        } catch (Exception e) {
            e.printStackTrace();  // Log the exception if needed
        }

        return putString;
    }

    // Check and download the antivirus db if it is not present
    private void downloadDatabase() {
        // Only a missing file triggers a download; an existing file is left untouched by this
        // screen.
        String mPath = "/data/data/com.peltario.mobilesecuritypremium/files/m1.db";
        File mFile = new File(mPath);

        if (!mFile.exists()) {
            // Call the downloadDatabase method from the DB_Update class
            db_update_activity.updateDatabase(new DB_Update.DatabaseUpdateListener() {
                @Override
                public void onUpdateComplete(boolean success) {
                    try {
                        if (success && mFile.exists()) {
                            Toast.makeText(KeyVerifyActivity.this, "Antivirus DB Updated.!", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Log.d("Log", e.getMessage());
                    }
                }
            });
        }
    }

    //-------------------------------------Start- Request permission-----------------------
    private void requestPermissions() {
        // Android 13 and later always asks for phone state and the three media permissions. Older
        // versions ask only when any of the four listed permissions is missing, and then request
        // all four together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionTIRAMISU();
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                callForRequestPermission();
            }
        }
    }

    private void requestPermissionTIRAMISU() {
        String[] permissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO
        };

        // Code 102 is matched in onRequestPermissionsResult.
        requestPermissions(permissions, 102);
    }

    private void callForRequestPermission() {
        String[] permissions = {
                Manifest.permission.READ_PHONE_NUMBERS,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Code 100 is also used by the storage request made from the permission dialog's OK
        // button.
        requestPermissions(permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every case ends the method without further action, so a denial does not block this
        // screen. It only affects later calls that need those permissions, such as the
        // pre-Android-10 device id lookup.
        switch (requestCode) {
            case 100:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                break;

            case 101:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                    return;
                }
                break;

            case 102:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                break;
        }
    }

    private void checkNAskFileAccessPerm() {
        //check and ask for file access permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and later checks all-files access; earlier versions check only the
            // read-storage permission. The dialog appears only when that access is missing.
            if (!Environment.isExternalStorageManager())
                permissionCustomDialog();
        } else {
            int readCheckPerm = ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE);
            if (readCheckPerm == PackageManager.PERMISSION_DENIED)
                permissionCustomDialog();
        }
    }

    private void permissionCustomDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The content root is passed only so the inflated layout gets proper layout params;
        // attachToRoot is false, so the view belongs to the dialog alone.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customview, viewGroup, false);
        //Set the custom view on the builder
        alertDialogBuilder.setView(dialogView);
        //now we need to create the alert dialog
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Looked up after show(), since the dialog's content view is installed only once the
        // dialog is shown.
        Button buttonOk = (Button) alertDialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(view -> {
            alertDialog.dismiss();
            // Access is checked again at tap time, because it may have changed while the dialog
            // was open. Android 11 and later opens the all-files settings page for this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            } else {
                int readCheckPerm = ContextCompat.checkSelfPermission(this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE);
                if (readCheckPerm == PackageManager.PERMISSION_DENIED)
                    ActivityCompat.requestPermissions(this,
                            new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        });
    }

    //---------------------------:end::---------------------------------
    private native String InitDatabase();


    @Override
    public void onBackPressed() {
        // The default super.onBackPressed() finishes this activity; the explicit start then opens
        // RegisterOrBuyKey in its place.
        super.onBackPressed();

        Intent intent = new Intent(KeyVerifyActivity.this, RegisterOrBuyKey.class);
        startActivity(intent);
        finish();
    }
}
