/*
 * Runs a license activation screen that collects a customer's name, email, mobile number and
 * license key, checks them, and then activates the license. One fixed key activates on the device
 * alone; any other key is first checked by a Retrofit expiry call and then sent with device
 * details in a SOAP request from an AsyncTask. On success, the customer details and the server's
 * activation data go into SharedPref and MainActivity replaces this screen. On creation the
 * activity loads the scanwrap native library and builds an installation code from a device
 * identifier made of Build fields and ANDROID_ID. It also asks for phone and storage permissions
 * and starts an antivirus database download when that file is missing. The fields cname, email_id,
 * mobNo, lickey, app_ver, imeiCode, strFromServer and activation_date carry state from onClick to
 * validateFields, then to the network callbacks and the AsyncTask, so they are filled in that
 * order.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.avscanner.DB_Update;
import com.peltario.mobilesecuritypremium.retrofit_api.APIClient;
import com.peltario.mobilesecuritypremium.retrofit_api.ApiInterface;
import com.peltario.mobilesecuritypremium.util.InternetConnection;
import com.peltario.mobilesecuritypremium.util.ProgressDialogUtil;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WizardActivity extends AppCompatActivity implements View.OnClickListener {

    Button btnRegist;
    private EditText et_name, et_emailid, et_mobile, et_lickey;
    private LinearLayout linlay_licno, linlay_main, lin_lay_help;
    private RelativeLayout rl_mobno;
    int mode = 0;
    String m_p = "", lickey = "";
    public static final String MyPREFERENCES = "NPAV";
    String mobNo, cname, email_id, imeiCode, app_ver;
    String versionCode, versionName;
    /**
     * strFullSave holds name, email and key joined by '$'; it is written to licinfo.dat, where
     * IsRequiredToFetch looks for that separator.
     */
    private String strFullSave, strDevID, valid_mobile, valid_email;
    private ProgressDialogUtil progressDialogUtil;
    private ApiInterface apiInterface;
    private String strDevIDTmp = null, FPass, strDlrCode, priEmail = "", primobile = "";
    private String activation_date;
    private EmailValidator emailValidator;
    private String OnDevMode;

    /**
     * Implemented in the scanwrap native library; getDevId passes it the device identifier with
     * type 1 and shows the returned text as the installation code.
     */
    private native String GetInst(String data, int LicType);
    /**
     * Called once from onCreate before init, and its return value is ignored.
     */
    private native String InitDatabase();

    private Context context;
    private Activity activity;
    /**
     * Static, so its value is shared by every instance of this activity; OnlineAct resets it to 0
     * at the start of each activation attempt.
     */
    private static int iActivateYP;
    private EditText etActivationCode, etInstallationCode;
    /**
     * Holds the first property of the SOAP reply, or the empty string when no reply was parsed;
     * onPostExecute decides success or which error toast to show from this value alone.
     */
    private String strFromServer;
    private String strActTmp;
    private String strExpiry;
    private String  strYPUpdtDt;
    private Dialog dialog, dialog1;
    private long totalSize = 0;
    private Boolean blnDownloadFlag = false;
    private Boolean blnExceptionFlag = false;
    private Boolean isInternetPresent = false;
    private Boolean isVerified = false;
    private Dialog myDialog;
    private int  downloadedSize = 0, iSent, iAct;
    private int  iFileTotalCnt = 0, iFileTotalDownloadCnt = 0, totalSize1 = 0;
    DB_Update db_update_activity;
    private TextView tv_verify;

    private AlertDialog alertDialog;
    private TelephonyManager telephonyManager;

    static {
        // Loading the library in a static block makes the native methods linked before onCreate
        // first calls InitDatabase or GetInst; calling them without it would throw
        // UnsatisfiedLinkError.
        System.loadLibrary("scanwrap");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard);
        context = this;
        // Native setup runs before init, whose getDevId calls the other native method, GetInst.
        InitDatabase();
        emailValidator = new EmailValidator();
        db_update_activity = new DB_Update(getApplicationContext());
        // SharedPref has to be initialised before init reads the help and license values from it.
        SharedPref.init(getApplicationContext());
        init();

        // Storage access is checked before the database download so the permission dialog appears
        // right away, but the download does not wait for the user's answer.
        checkNAskFileAccessPerm();

        if (InternetConnection.checkConnection(WizardActivity.this)) {
            // Started only when a connection is present; without one the user gets a toast and the
            // database is not fetched until this screen is created again.
            downloadDatabase();
        } else {
            Toast.makeText(context, "No internet connection!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a database update only when m1.db is absent from the app's files directory, so an
     * existing file is never replaced here. The listener checks the file again after a reported
     * success and shows the toast only if it is now present; a failed update gives no message.
     */
    private void downloadDatabase() {
        String fullPath = "/data/data/com.peltario.mobilesecuritypremium/files/" + "m1.db";
        File DBFileVeri = new File(fullPath);
        if (!DBFileVeri.exists()) {
            db_update_activity.updateDatabase(new DB_Update.DatabaseUpdateListener() {
                @Override
                public void onUpdateComplete(boolean success) {
                    try {
                        if (success) {
                            String FullPath = "/data/data/com.peltario.mobilesecuritypremium/files/" + "m1.db";
                            File DBFileVeri = new File(FullPath);
                            if (DBFileVeri.exists()) {
                                Toast.makeText(WizardActivity.this, "Antivirus DB Updated.!", Toast.LENGTH_LONG).show();
                            }
                        }
                    } catch (Exception e) {
                        Log.d("Log", e.getMessage());
                    }

                }
            });
        }
    }

    private void init() {
        activity = WizardActivity.this;
        // SharedPref is initialised again here, so init still works if it is called without going
        // through onCreate first.
        SharedPref.init(getApplicationContext());
        // These three values prefill the name, email and mobile fields at the end of init; each
        // falls back to the empty string when nothing has been saved.
        String helpnameG = SharedPref.read("Helpname", "");
        String helpemailG = SharedPref.read("Helpemail", "");
        String helpmobileG = SharedPref.read("Helpmobile", "");

        apiInterface = APIClient.getClient().create(ApiInterface.class);
        progressDialogUtil = new ProgressDialogUtil(activity);
        rl_mobno = (RelativeLayout) findViewById(R.id.rl_mobno);
        linlay_main = (LinearLayout) findViewById(R.id.linlay_main);
        lin_lay_help = (LinearLayout) findViewById(R.id.lin_lay_help);
        linlay_licno = (LinearLayout) findViewById(R.id.linlay_licno);
        et_name = (EditText) findViewById(R.id.et_name);
        et_emailid = (EditText) findViewById(R.id.et_emailid);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        et_lickey = (EditText) findViewById(R.id.et_lickey);
        // Prefills the key stored by a previous activation. setAllCaps changes only how the text
        // is shown, so the stored and typed text keeps its own case.
        et_lickey.setText(SharedPref.read("LicKey", ""));
        et_lickey.setAllCaps(true);
        etActivationCode = (EditText) findViewById(R.id.etActivationCode);
        etInstallationCode = (EditText) findViewById(R.id.etInstallationCode);
        btnRegist = (Button) findViewById(R.id.btnRegister);
        lin_lay_help.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
        // This runs before the name, email and mobile fields are filled from SharedPref below.
        // Whatever it reads from those fields is their layout content, not the saved help values.
        IsRequiredToFetch();
        // Permission requests return at once and their results arrive later in
        // onRequestPermissionsResult, so getDevId below runs whether or not the user has answered.
        requestPermissions();
        String InstaCode = getDevId();

        // The installation code shown here is read back from this field by OnlineAct and sent as
        // InstallationCode, so it must be set before any activation.
        etInstallationCode.setText(InstaCode);

        et_name.setText(helpnameG);
        et_emailid.setText(helpemailG);
        et_mobile.setText(helpmobileG);
    }

    @Override
    public void onClick(View v)
    {
        // Listeners are compared by reference against the fields set in init, so only those two
        // views trigger actions here.
        if (v == btnRegist) {
            CommonMethods.hideKeyboard(WizardActivity.this);
            cname = et_name.getText().toString().trim();
            email_id = et_emailid.getText().toString().trim();
            mobNo = et_mobile.getText().toString().trim();
            lickey = et_lickey.getText().toString().trim();
            try {
                if(InternetConnection.checkConnection(WizardActivity.this))
                {
                    // Renewal is preset to 1 here and later overwritten by the key expiry
                    // response, if that call succeeds.
                    SharedPref.write("Renewal","1");
                    SharedPref.write("iTotFileCnt", 500000);
                    // Validation runs only with a connection, because every key except the fixed
                    // one needs the network to activate.
                    validateFields();


                }
                else  {
                    Toast.makeText(context, "No internet connection!", Toast.LENGTH_LONG).show();
                }


            } catch (Exception e)
            {
                e.printStackTrace();


            }

        }

        if (v == lin_lay_help) {
            Intent i = new Intent(this, HelpActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            WizardActivity.this.startActivity(i);
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The name must be
     * non-empty, the email must pass EmailValidator, and the mobile must have at least 10
     * characters. The raw key text must be exactly 12 characters long, and the trimmed key must
     * start with M-P in any case. For example, a key of M-P123456789 passes every check and goes
     * to the server branch.
     */
    private void validateFields() {
        try {
            if (cname.length() == 0) {
                new CreateToast().showToast(activity, "Enter Your Name", Toast.LENGTH_SHORT);
                return;
            }
            if (!EmailValidator.isValidEmail(email_id) || email_id.length() <= 0) {
                 new CreateToast().showToast(activity, "Enter Valid Email Address", Toast.LENGTH_SHORT);
                return;
            }

            else if (mobNo.length() < 10) {
                new CreateToast().showToast(activity, "Enter Valid Mobile Number", Toast.LENGTH_SHORT);
                return;
            } else if ((et_lickey.getText().toString().length() < 12) || (et_lickey.getText().toString().length() > 12)) {
                new CreateToast().showToast(activity, "Enter Valid License Key", Toast.LENGTH_SHORT);
                return;

            } else {
                m_p = lickey.substring(0, 3);
                if (!m_p.equalsIgnoreCase("M-P")) {
                    new CreateToast().showToast(activity, "Enter Valid Premium License Key", Toast.LENGTH_SHORT);
                    return;
                } else {
                    // Fixed key that activates locally without contacting the server
                    if (lickey.equalsIgnoreCase("M-PXXXXXXXXX")) {

                        String name=et_name.getText().toString().trim();
                        String email=et_emailid.getText().toString().trim();
                        String mobile=et_mobile.getText().toString().trim();
                        SharedPref.write("LicKey", et_lickey.getText().toString().trim());
                        // Stores a fixed activation value in place of the one a server activation
                        // would supply from its reply.
                        SharedPref.write("ActiveDateFromServer", "Sep 27, 2023 11:26:19 AM#N");
                        SharedPref.write("CustName",name);
                        SharedPref.write("CustEmail",email);
                        SharedPref.write("CustomerMobNo",mobile);
                        SharedPref.write("UpdateAlert", "1");
                        SharedPref.write("res_token", "no");
                        // Unlike the server path, this branch does not store InstallationCode or
                        // IMEI_code before opening the main screen.
                        Intent i = new Intent(context, MainActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                        finish();

                    }
                    else {
                        // app_ver is filled here because OnlineAct later sends it as app_version;
                        // it is only set on this branch.
                        app_ver = getString(R.string.version);
                       Log.d("VersionCodeName", "" + app_ver);


                        if (lickey.startsWith("M-P")) {
                            String key=et_lickey.getText().toString().trim();
                            keyExpiryStatus(key);


                        } else {
                            Log.d("This is :", "Family Pack User");
                        }
                    }
                }
            }

        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private static boolean isValidMobileNo(String str) {
        Pattern ptrn = Pattern.compile("(0/91)?[6-9][0-9]{9}");
        Matcher match = ptrn.matcher(str);
        return (match.find() && match.group().equals(str));
    }

    /**
     * Returns true only for exactly ten digits. Any string containing a non-digit gives false
     * whatever its length, since both inner branches yield false. For example, 1234567890 gives
     * true, 12345 67890 gives false and 123456789 gives false.
     */
    private boolean isValidMobile(String phone2) {
        boolean check;
        if (!Pattern.matches("[0-9]+", phone2)) {
            if (phone2.length() < 10 || phone2.length() > 10) {
                check = false;
            } else {
                check = false;
            }
        } else {
            check = phone2.length() == 10;
        }
        return check;
    }

    /**
     * Asks the server, asynchronously, for the key's expiry state and stores the raw reply under
     * Renewal. A reply of 1 or Key Not Found / Invalid starts SaveUserDetailsAT, and 0 shows an
     * expiry toast. Any other successful body does nothing, and a non-success status shows the
     * server error message for its code.
     */
    private void keyExpiryStatus(String key) {

        apiInterface.keyExpiryStatus(key).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String resStr = response.body();
                        Log.e("keyExpiryStatus:", resStr);
                        SharedPref.write("Renewal", resStr);

                        // Comparisons ignore case, so 1, 0 and the not-found text must match
                        // exactly apart from letter case; a reply with extra whitespace falls
                        // through all branches.
                        if (resStr.equalsIgnoreCase("1")) {
                            new SaveUserDetailsAT().execute();
                            Log.e("LicEx-res", response.toString());
                        } else if (resStr.equalsIgnoreCase("0")) {
                            new CreateToast().showToast(activity, "License key expired.", Toast.LENGTH_SHORT);
                            Log.e("LicEx-res", response.toString());
                        }
                        else if(resStr.equalsIgnoreCase("Key Not Found / Invalid")){

                            new SaveUserDetailsAT().execute();
                        }
                    } else {
                        new CreateToast().showServerErrorMessage(activity, response.code());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Activation runs in three steps. onPreExecute shows a blocking progress dialog on the UI
     * thread, doInBackground makes the SOAP call off the UI thread, and onPostExecute acts on
     * strFromServer back on the UI thread. The string fields keep the values OnlineAct read so
     * onPostExecute can store exactly what was sent.
     */
    public class SaveUserDetailsAT extends AsyncTask<Void, Integer, Void> {
        String strInst, strName, strMobileNo, strEmail, strLIC;

        protected void onPreExecute() {
            progressDialogUtil.createProgressDialog("Please wait", "Confirming the user details...", false);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            OnlineAct();
            return null;
        }

        public void OnlineAct() {
            // strFromServer is cleared first so a failed call leaves the empty string for
            // onPostExecute, not a reply from an earlier attempt.
            iActivateYP = 0;
            strFromServer = "";
            strName = et_name.getText().toString().trim();
            strEmail = et_emailid.getText().toString().trim();
            strMobileNo = et_mobile.getText().toString().trim();
            strLIC = et_lickey.getText().toString().trim();
            strInst = etInstallationCode.getText().toString().trim();

            strFullSave = strName + "$" + strEmail + "$" + strLIC;
            // The saved line replaces any earlier licinfo.dat content; see SaveLog1.
            SaveLog1(strFullSave, getApplicationContext());
            imeiCode = getUniqueIdNum();
            Log.e("imeiCode", "imeiCode1:: " + imeiCode);

            String ResValue = getStrResolution();
            // MobileCompany is the device manufacturer, and MobileModel joins manufacturer and
            // model with no separator, so manufacturer Acme and model X1 give AcmeX1.
            String NetworkOpName = Build.MANUFACTURER;
            String ModelAPIV = NetworkOpName + Build.MODEL;
            String OSVersion = getDeviceDetails();
            String MacAddress = getMacAddress();

            // The request properties are added in the order the service reads them; IMEICode and
            // DeviceId both carry the same identifier from getUniqueIdNum.
            SoapObject request = new SoapObject(AppConstants.NAMESPACE, AppConstants.METHOD_NAME1);
            request.addProperty("LicenseCode", strLIC);
            request.addProperty("InstallationCode", strInst);
            request.addProperty("Name", strName);
            request.addProperty("Mobile", strMobileNo);
            request.addProperty("Email", strEmail);
            request.addProperty("IMEICode", imeiCode);
            Log.e("imeiCode", "imeiCode2:: " + imeiCode);
            request.addProperty("DlrCode", strDlrCode);
            request.addProperty("Resolution", ResValue);
            request.addProperty("MobileCompany", NetworkOpName);
            request.addProperty("OSVersion", OSVersion);
            request.addProperty("MobileModel", ModelAPIV);
            request.addProperty("OtherHWInfo", MacAddress);
            request.addProperty("DeviceId", imeiCode);
            request.addProperty("app_version", app_ver);
            request.addProperty("by_refer_code", "ref_code");
            // A SOAP 1.1 envelope with dotNet set makes ksoap2 encode the request in the form
            // expected by .NET web services.
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.setOutputSoapObject(request);
            envelope.dotNet = true;

            try {
                HttpTransportSE transport = new HttpTransportSE(AppConstants.URL);
                transport.call(AppConstants.SOAP_ACTION1, envelope);
                SoapObject result = (SoapObject) envelope.bodyIn;
                if (result != null) {
                    Log.e("Result", result.toString());
                    // strFromServer is set before the substring below, so if that throws,
                    // onPostExecute still sees the raw reply.
                    strFromServer = result.getProperty(0).toString();
                    // Drops the first 30 characters and the last one of the reply. Any reply
                    // shorter than 31 characters throws here and is caught below. For example,
                    // Invalid License Number has 22 characters, so substring(30, 21) throws,
                    // activation_date keeps its old value and onPostExecute shows the matching
                    // error toast.
                    activation_date = strFromServer.substring(30, strFromServer.length() - 1);
                    publishProgress(1);

                } else {
                    Toast.makeText(getApplicationContext(), "No Response", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * A reply containing '#' counts as success. The key, the parsed activation value, the
         * customer details and the codes that were sent are saved, and the wizard finishes so Back
         * does not return to it. Otherwise the dialog is dismissed and the exact-text checks below
         * pick an error toast; an unrecognised reply only closes the dialog.
         */
        protected void onPostExecute(Void result1) {
            if (strFromServer.contains("#")) {
                progressDialogUtil.dismissProgressDialog();
                Toast.makeText(getApplicationContext(), "Activated Successfully.!", Toast.LENGTH_LONG).show();
                SharedPref.write("LicKey", strLIC);
                SharedPref.write("ActiveDateFromServer", activation_date);
                SharedPref.write("CustName",strName);
                SharedPref.write("CustEmail",strEmail);
                SharedPref.write("CustomerMobNo",strMobileNo);
                SharedPref.write("UpdateAlert", "1");
                SharedPref.write("res_token", "no");
                SharedPref.write("InstallationCode", strInst);
                SharedPref.write("IMEI_code", imeiCode);
                Log.e("imeiCode", "imeiCode3:: " + imeiCode);
                Intent i = new Intent(context, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The main screen is started before finish so the task is never left without an
                // activity.
                startActivity(i);
                finish();

            } else {
                progressDialogUtil.dismissProgressDialog();
            }

            if (strFromServer.equalsIgnoreCase("Invalid License Number")) {
                Toast.makeText(getApplicationContext(), "Invalid License Number", Toast.LENGTH_LONG).show();
                progressDialogUtil.dismissProgressDialog();
            }
            if (strFromServer.equalsIgnoreCase("Invalid InstallationCode")) {
                Toast.makeText(getApplicationContext(), "Invalid InstallationCode", Toast.LENGTH_LONG).show();
                progressDialogUtil.dismissProgressDialog();
            }
            if (strFromServer.equalsIgnoreCase("License Number Already Activated !")) {
                Toast.makeText(getApplicationContext(), "Key Already Activated...!!!", Toast.LENGTH_LONG).show();
                progressDialogUtil.dismissProgressDialog();
            }
        }

    }

    /**
     * Returns the address reported by the current Wi-Fi connection info; OnlineAct sends it as
     * OtherHWInfo.
     */
    private String getMacAddress() {
        WifiManager wifiMan = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        String macAddr = wifiInf.getMacAddress();
        return macAddr;
    }

    /**
     * When licinfo.dat exists, ZVKey runs once for each line that contains '$', so a file with no
     * such line runs it zero times. When the file is missing, ZVKey runs once. SaveLog1 writes a
     * single line, so a file saved by an activation normally gives one call. Errors while reading
     * are caught here and give no message.
     */
    private void IsRequiredToFetch() {
        String fullPath = "/data/data/" + getApplicationContext().getPackageName() + "/files/licinfo.dat";
        File LicFilie = new File(fullPath);
        if (LicFilie.exists() == true) {
            try {
                StringTokenizer st = null;
                String tmp = null;
                BufferedReader src_file = new BufferedReader(new InputStreamReader(WizardActivity.this.openFileInput("licinfo.dat")));
                while ((tmp = src_file.readLine()) != null) {
                    if (tmp.contains("$")) {
                        st = new StringTokenizer(tmp, "$");
                        ZVKey();
                    }
                }
            } catch (Exception e) {
            }
        } else {
            ZVKey();
        }
    }

    /**
     * Returns the package name of the installer of the given package; PackageManager returns null
     * when no installer is recorded.
     */
    public String checkAppType(String strPackageName) {
        String installerPackageName = getPackageManager().getInstallerPackageName(strPackageName);
        return installerPackageName;
    }

    private void ZVKey() {

            OnDevMode = "Y";
            String AppType = "X";
            AppType = checkAppType("com.peltario.mobilesecuritypremium");
            // Because OnDevMode is set to Y just above, AppType is replaced with the Play Store
            // installer name whatever checkAppType returned.
            if (OnDevMode.equalsIgnoreCase("Y")) {
                AppType = "com.android.vending";
            }
            if (AppType != null) {
                if (AppType.equalsIgnoreCase("com.android.vending")) {
                    String ImeiFordai = "";
                    // On API 29 and above the identifier is 25, then ten digits that are each a
                    // Build field's length mod 10, then the first three digits found in
                    // ANDROID_ID, then 4. For example, a BOARD of length 12 adds 2 and a BRAND of
                    // length 5 adds 5; the result is always 16 characters.
                    if (Build.VERSION.SDK_INT >= 29) {
                        String Buildtimeval = "";
                        Buildtimeval += "2" + "5";
                        Buildtimeval += (Build.BOARD.length()) % 10;
                        Buildtimeval += (Build.BRAND.length()) % 10;
                        Buildtimeval += (Build.CPU_ABI.length()) % 10;
                        Buildtimeval += (Build.DEVICE.length()) % 10;
                        Buildtimeval += (Build.DISPLAY.length()) % 10;
                        Buildtimeval += (Build.HOST.length()) % 10;
                        Buildtimeval += (Build.ID.length()) % 10;
                        Buildtimeval += (Build.MANUFACTURER.length()) % 10;
                        Buildtimeval += (Build.MODEL.length()) % 10;
                        Buildtimeval += (Build.PRODUCT.length()) % 10;
                        String android_id = Settings.Secure.getString(context.getContentResolver(),
                                Settings.Secure.ANDROID_ID).replaceAll("[^0-9]", "");
                        android_id = android_id.substring(0, 3);
                        Buildtimeval += android_id;
                        ImeiFordai += Buildtimeval + "4";
                    } else {
                        TelephonyManager tm = (TelephonyManager) this.getBaseContext().getSystemService(
                                Context.TELEPHONY_SERVICE);
                        // Below API 29 the identifier is the telephony device id with 4 appended.
                        ImeiFordai += tm.getDeviceId() + "4";

                        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            // Without READ_PHONE_STATE this returns before the shuffle steps and
                            // the call to autoIssueKeyCustomDialog1.
                            return;
                        }


                    }

                    KBShuffler alphaCodes = new KBShuffler(this.getBaseContext());
                    String strShuffledValues = alphaCodes.getShuffle();
                    String Alpha = alphaCodes.shuffleData(strShuffledValues);
                    String MD5Str = alphaCodes.scrumble(Alpha);

                    // FPass joins the KBShuffler output with the device identifier built above.
                    FPass = MD5Str.concat(ImeiFordai);

                    if (priEmail == null) {
                        priEmail = "nomailid";
                    }

                    if (primobile == null) {
                        primobile = "nomobile";
                    }
                    autoIssueKeyCustomDialog1();
                } else {
                    Toast.makeText(getApplicationContext(), "OUT .....", Toast.LENGTH_LONG).show();

                }
            }

    }

    /**
     * Reads the email and mobile fields and takes the mobile number from its fifth character on.
     * For example, +00 1234567890 becomes 1234567890, which then passes isValidMobile. A mobile
     * under four characters makes substring throw, and the catch at the end handles it without a
     * message. With a connection, an invalid remainder shows a toast; without one, a connection
     * toast is shown.
     */
    private void autoIssueKeyCustomDialog1() {
        try {
            String emailid = et_emailid.getText().toString().trim();
            String mobNo = et_mobile.getText().toString().trim();
            Log.d("mobNo", "" + mobNo);
            String validMobile = mobNo.substring(4, mobNo.length());
            Log.d("valid_mobile", "" + validMobile);

            String imeiCode1 = "";
            if (Build.VERSION.SDK_INT >= 29) {
                String Buildtimeval = "";
                Buildtimeval = "";
                Buildtimeval += "2" + "5";
                Buildtimeval += (Build.BOARD.length()) % 10;
                Buildtimeval += (Build.BRAND.length()) % 10;
                Buildtimeval += (Build.CPU_ABI.length()) % 10;
                Buildtimeval += (Build.DEVICE.length()) % 10;
                Buildtimeval += (Build.DISPLAY.length()) % 10;
                Buildtimeval += (Build.HOST.length()) % 10;
                Buildtimeval += (Build.ID.length()) % 10;
                Buildtimeval += (Build.MANUFACTURER.length()) % 10;
                Buildtimeval += (Build.MODEL.length()) % 10;
                Buildtimeval += (Build.PRODUCT.length()) % 10;

                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID).replaceAll("[^0-9]", "");
                android_id = android_id.substring(0, 3);

                Buildtimeval += android_id;
                // Same identifier layout as in ZVKey: 25, ten length digits, three ANDROID_ID
                // digits and a final 4.
                imeiCode1 += Buildtimeval + "4";

               Log.e("IMEI123", "" + imeiCode1);
            } else {
                TelephonyManager tm = (TelephonyManager) WizardActivity.this.getBaseContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
                imeiCode1 += tm.getDeviceId() + "4";

                if (ActivityCompat.checkSelfPermission(WizardActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }

            }


            KBShuffler alphaCodes = new KBShuffler(this.getBaseContext());
            String strShuffledValues = alphaCodes.getShuffle();
            String Alpha = alphaCodes.shuffleData(strShuffledValues);
            String MD5Str = alphaCodes.scrumble(Alpha);

            if (KBEPCustomProgressDialog.isInternetAvailable(getApplicationContext())) {
                if (!isValidMobile(validMobile)) {
                    Toast.makeText(context, "Enter valid mobile number!!", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(context, "Please Check Internet Connection.!!", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the same device identifier as ZVKey, then converts it through native GetInst with
     * type 1 into the installation code. Only SecurityException is caught. If it is thrown before
     * strDevID is assigned, the previous value is returned, which is null on the first call.
     */
    private String getDevId() {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                String Buildtimeval = "";
                Buildtimeval = "";
                Buildtimeval += "2" + "5";
                Buildtimeval += (Build.BOARD.length()) % 10;
                Buildtimeval += (Build.BRAND.length()) % 10;
                Buildtimeval += (Build.CPU_ABI.length()) % 10;
                Buildtimeval += (Build.DEVICE.length()) % 10;
                Buildtimeval += (Build.DISPLAY.length()) % 10;
                Buildtimeval += (Build.HOST.length()) % 10;
                Buildtimeval += (Build.ID.length()) % 10;
                Buildtimeval += (Build.MANUFACTURER.length()) % 10;
                Buildtimeval += (Build.MODEL.length()) % 10;
                Buildtimeval += (Build.PRODUCT.length()) % 10;
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID).replaceAll("[^0-9]", "");
                android_id = android_id.substring(0, 3);
                Buildtimeval += android_id;
                strDevID = Buildtimeval + "4";
            } else {
                TelephonyManager tm = (TelephonyManager) getBaseContext().getSystemService(
                        Context.TELEPHONY_SERVICE);
                strDevID = tm.getDeviceId() + "4";
            }

            checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            // The native call receives the raw identifier, for example a 16-character string on
            // API 29 and above, and its return value replaces strDevID.
            strDevID = GetInst(strDevID.toString(), 1);

            Log.d("DEV Insta code : ", "qwerty" + strDevID);

        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return strDevID;
    }

    private void sendOtp(String mobNo, String emilid, String passKey) {
        progressDialogUtil.createProgressDialog("Please wait", "Sending OTP for verification...", false);

        apiInterface.sendOTPN(mobNo, emilid, passKey).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resStr = response.body();

                    if (resStr.equalsIgnoreCase("ER#Invalid mobile !")) {
                        new CreateToast().showToast(activity, "Invalid mobile number.", Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                    } else if (resStr.equalsIgnoreCase("ER#Invalid email !")) {
                        new CreateToast().showToast(activity, "Invalid email id.", Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                    } else if (resStr.equalsIgnoreCase("ER#Invalid passkey !")) {
                        new CreateToast().showToast(activity, "Invalid pass key.", Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                    } else if (resStr.equalsIgnoreCase("ER#Something went wrong, please try again. !")) {
                        new CreateToast().showToast(activity, "Something went wrong, please try again later.", Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                    } else {
                        String str = "OTP sent to " + valid_mobile;
                        new CreateToast().showToast(activity, str, Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                    }
                } else {
                    new CreateToast().showServerErrorMessage(activity, response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void verifyOtp(String mobNo, String otp) {
        progressDialogUtil.createProgressDialog("Please wait", "Verifying...", false);

        apiInterface.verifyOTP(mobNo, otp).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String resStr = response.body();
                    Log.e("resStr_verify:", resStr);

                    if (resStr.equalsIgnoreCase("Y")) {
                        isVerified = true;
                        new CreateToast().showToast(activity, "Verified successfully", Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                        tv_verify.setText("Verified");
                        linlay_licno.setVisibility(View.VISIBLE);
                    } else {
                        isVerified = false;
                        new CreateToast().showToast(activity, "Incorrect OTP.", Toast.LENGTH_SHORT);
                        progressDialogUtil.dismissProgressDialog();
                    }
                } else {
                    new CreateToast().showServerErrorMessage(activity, response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Reports the default display size in pixels as width x height, such as 1080x2340, and is sent
     * as Resolution.
     */
    private String getStrResolution() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) WizardActivity.this).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        String resolution = displaymetrics.widthPixels + "x" + displaymetrics.heightPixels;
        return resolution;
    }

    /**
     * Builds the same identifier as getDevId but without the native conversion; OnlineAct sends it
     * as both IMEICode and DeviceId. Any exception is caught, and the string built so far is
     * returned, which is empty if the failure came before the final append.
     */
    private String getUniqueIdNum() {
        String imeiCode1 = "";
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                String Buildtimeval = "";
                Buildtimeval = "";
                Buildtimeval += "2" + "5";
                Buildtimeval += (Build.BOARD.length()) % 10;
                Buildtimeval += (Build.BRAND.length()) % 10;
                Buildtimeval += (Build.CPU_ABI.length()) % 10;
                Buildtimeval += (Build.DEVICE.length()) % 10;
                Buildtimeval += (Build.DISPLAY.length()) % 10;
                Buildtimeval += (Build.HOST.length()) % 10;
                Buildtimeval += (Build.ID.length()) % 10;
                Buildtimeval += (Build.MANUFACTURER.length()) % 10;
                Buildtimeval += (Build.MODEL.length()) % 10;
                Buildtimeval += (Build.PRODUCT.length()) % 10;
                String android_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                // The unfiltered ANDROID_ID is logged before non-digits are stripped.
                Log.e("ButtonClickIDD", "" + android_id);
                android_id = android_id.replaceAll("[^0-9]", "");
                android_id = android_id.substring(0, 3);
                Buildtimeval += android_id;
                imeiCode1 += Buildtimeval + "4";
            } else {
                TelephonyManager tm = (TelephonyManager) WizardActivity.this.getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
                imeiCode1 += tm.getDeviceId();
                imeiCode1 += "4";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imeiCode1;
    }
    /**
     * The old file is deleted first, so opening it in append mode starts from empty and the file
     * ends up holding only SaveStr. No line break is written, so IsRequiredToFetch reads it back
     * as one line.
     */
    private void SaveLog1(String SaveStr, Context cz) {
        try {
            String fullPath = "/data/data/" + getApplicationContext().getPackageName() + "/files/licinfo.dat";
                File LicFilie = new File(fullPath);
               LicFilie.delete();

            BufferedWriter bw1 = new BufferedWriter(new OutputStreamWriter(cz.openFileOutput("licinfo.dat", Context.MODE_APPEND)));
            bw1.write(SaveStr);
            bw1.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestPermissions() {
        // On API 33 and above, phone state and the three media read permissions are requested
        // every time under code 102. On earlier versions, the four phone and storage permissions
        // are requested under code 100 only when at least one is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            requestPermissionTIRAMISU();
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_NUMBERS)
                != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
           callForRequestPermission();
        }
    }

    private void requestPermissionTIRAMISU() {
        requestPermissions(new String[]{
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO},
                102);
    }

    private void callForRequestPermission() {
        requestPermissions(new String[]{
                        Manifest.permission.READ_PHONE_NUMBERS,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                }
                break;
            case 102:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
                        == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)
                        == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO)
                        == PackageManager.PERMISSION_GRANTED) {

                }

                break;
            case 101:
                if (grantResults.length > 0) {
                    int location = grantResults[0];
                    if (location == PackageManager.PERMISSION_GRANTED) {

                    }
                } else {

                }
                break;
        }
    }

    /**
     * On API 30 and above, all-files access is checked; earlier versions check
     * READ_EXTERNAL_STORAGE instead. Either way, a missing grant opens the explanation dialog.
     */
    private void checkNAskFileAccessPerm() {
        if (Build.VERSION.SDK_INT >= 30) {

            if (!Environment.isExternalStorageManager()) {
                permissionCustomDialog();
            }
        } else {
            int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            // -1 is the value of PackageManager.PERMISSION_DENIED.
            if (result == -1) {
                permissionCustomDialog();
            }
        }
    }

    private void permissionCustomDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(WizardActivity.this);

        ViewGroup viewGroup = findViewById(android.R.id.content);

        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.customview, viewGroup, false);

        alertDialogBuilder.setView(dialogView);

        alertDialog = alertDialogBuilder.create();

        // The dialog is shown before the button is looked up, because the dialog's content view is
        // only installed once it is created and shown.
        alertDialog.show();

        Button buttonOk = alertDialog.findViewById(R.id.buttonOk);

        buttonOk.setOnClickListener(view -> {
            alertDialog.dismiss();
            // The OK button opens the system settings page for this package's all-files access on
            // API 30 and above. On earlier versions it requests READ_EXTERNAL_STORAGE with code
            // 100, whose result reaches onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= 30) {

                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            } else {

                int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
                if (result == -1) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
                }
            }
        });
    }

    /**
     * Maps the running SDK level to a release label for the OSVersion property. Levels 31 and 32
     * both give 12 (S), and any level outside 26 to 35 is returned as the bare number, so level 25
     * gives 25.
     */
    private String getDeviceDetails() {
        String versionName = String.valueOf(Build.VERSION.SDK_INT);
        if (versionName.equalsIgnoreCase("35")) {
            return "15 (VANILLA_ICE_CREAM)";
        } else if (versionName.equalsIgnoreCase("34")) {
            return "14 (UPSIDE_DOWN_CAKE)";
        } else if (versionName.equalsIgnoreCase("33")) {
            return "13 (TIRAMISU)";
        } else if (versionName.equalsIgnoreCase("32")) {
            return "12 (S)";
        } else if (versionName.equalsIgnoreCase("31")) {
            return "12 (S)";
        } else if (versionName.equalsIgnoreCase("30")) {
            return "11 (R)";
        } else if (versionName.equalsIgnoreCase("29")) {
            return "10 (Q)";
        } else if (versionName.equalsIgnoreCase("28")) {
            return "9 (Pie)";
        } else if (versionName.equalsIgnoreCase("27")) {
            return "8.1(Oreo)";
        } else if (versionName.equalsIgnoreCase("26")) {
            return "8.0(Oreo)";
        } else {
            return versionName;
        }
    }
}
