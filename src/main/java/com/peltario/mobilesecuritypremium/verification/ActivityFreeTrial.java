/*
 * Runs the free-trial sign-up screen. The user enters a ten-digit mobile number, the server sends
 * an OTP, and the OTP is typed in or filled in from an SMS Retriever message delivered through
 * EventBus, then checked by the server. Three AsyncTasks chain through their onPostExecute
 * callbacks: DoGetOTPInBackground1 switches the layout to OTP entry, VerifyOtpNo1 calls
 * oneMonthFreeActivation on a "Y" reply, and FreeActivation stores the trial data and opens
 * MainActivity. Each task posts form fields with its own HTTP client and reads the body only for
 * status 200. valid_mo and strDevIDTmp are shared fields that carry the number and device code
 * between these steps.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityFreeTrial extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = com.peltario.mobilesecuritypremium.verification.ActivityFreeTrial.class.getSimpleName();
    private SmsRetrieverClient smsRetrieverClient;
    /**
     * valid_mo holds the number the last OTP was requested for. Verification and activation both
     * send it, so an OTP request must set it before either step runs.
     */
    String strDevID, valid_mo;
    Button btn_get_otp, btn_verify_otp;
    TextView txt_otp_time;
    EditText edt_mobile_no, edt_otp;
    TelephonyManager telephonyManager;
    /**
     * Set to the activity itself when the instance is built; toasts and the progress dialog use
     * it.
     */
    Context context = ActivityFreeTrial.this;
    /**
     * Device code built in onCreate and sent to the server as ImeiCode. On the pre-29 path it
     * stays null if reading the device id throws SecurityException.
     */
    String strDevIDTmp ;
    /**
     * FreeActivation writes the trial results to this preferences file. The customer details are
     * read from the separate "NPAV" file.
     */
    public static final String MyPREFERENCES = "LoginPrefs";
    SharedPreferences editor;
    TextView txt_otp_verifi_details,txt_otp_verifi_details1,txt_otp_resend;

    Button btn_verify;
    Button btnFreeTrial;

    EditText et_user_name, et_user_mobile;
    EditText otp_edit_box1, otp_edit_box2, otp_edit_box3, otp_edit_box4, otp_edit_box5, otp_edit_box6;
    Button btn_generate_otp;
    TextView textView_min, textView_sec, tv_resend_otp;
    String receivedOTP;
    String userMobile, userName;
    /**
     * Mode 0 equals Context.MODE_PRIVATE when MyPREFERENCES is opened.
     */
    int mode=0;
    SharedPreferences.Editor save_editor_pref;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_trial);
        strDevIDTmp = null;

        // The client must exist before startSmsListener runs just below.
        smsRetrieverClient = SmsRetriever.getClient(this);
        viewInitialise();

        // Listening starts before any OTP is requested, so an SMS that arrives quickly is still
        // caught.
        startSmsListener();

        // The hashes are only logged. The SMS Retriever delivers only messages that contain the
        // app's hash.
        List<String> appSignatures = new AppSignatureHelper(this).getAppSignatures();

        Log.d(TAG, String.valueOf(appSignatures.size()));
        for (String appSignature : appSignatures) {
            Log.e(TAG, "onCreate: SMS_KEY = " +appSignature );
        }

        // **********************get device information******************
        // device id
        String device_unique_idq = "";

        try {
            // From API 29 ordinary apps cannot read the hardware device id, so the code is built
            // from Build string lengths and ANDROID_ID digits instead.
            if (Build.VERSION.SDK_INT>=29)
            {
                String  myAndroidDeviceId = android.provider.Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                // Drops every non-digit and keeps the first three digits, e.g. "a1b2c3d4" becomes
                // "1234" and then "123".
                device_unique_idq=myAndroidDeviceId.replaceAll("[^0-9]","").substring(0,3);
                // "25", then ten digits, each one a Build string's length mod 10 (a 12-character
                // MODEL gives 2), then the three ANDROID_ID digits. With the "4" added below, the
                // code is 16 characters long.
                strDevIDTmp = "25"+Build.BOARD.toString().length()%10+Build.BRAND.toString().length()%10
                        +Build.CPU_ABI.toString().length()%10+Build.DEVICE.toString().length()%10
                        +Build.DISPLAY.toString().length()%10+Build.HOST.toString().length()%10
                        +Build.ID.length()%10+Build.MANUFACTURER.toString().length()%10
                        +Build.MODEL.toString().length()%10+Build.PRODUCT.toString().length()%10
                        +device_unique_idq;
                strDevIDTmp=strDevIDTmp+"4";
            }
            else
            {
                TelephonyManager mPhonyMgr = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
                // getDeviceId needs READ_PHONE_STATE. Without it, it throws SecurityException,
                // which the empty catch swallows.
                strDevIDTmp = mPhonyMgr.getDeviceId();
                strDevIDTmp=strDevIDTmp+"4";
            }
            checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
        } catch (SecurityException e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps onEvent limited to the time the
        // screen is visible, with each register matched by one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(SmsRetrievedEvent event) {
        Log.d(TAG, "RECEIVED EVENT");
        // On a timeout nothing happens and the listener is not restarted.
        if (event.isTimeout()) {

        } else {
            // Takes the text after the last "is", trims it and keeps four characters. "Your OTP is
            // 4821." gives " 4821.", then "4821.", then "4821". A tail shorter than four
            // characters throws StringIndexOutOfBoundsException.
            receivedOTP = StringUtils.substringAfterLast(event.getSmsMessage(), "is").replace("", "").trim().substring(0, 4);
            edt_otp.setText(receivedOTP);
            // One startSmsRetriever call delivers at most one message, so it is restarted to catch
            // a resent OTP.
            startSmsListener();
        }
    }

    /**
     * A failure is only printed. No auto-fill follows, and the user must type the OTP.
     */
    private void startSmsListener() {
        smsRetrieverClient.startSmsRetriever().addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void query) {
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    public void viewInitialise() {
        // Pre-fills the number saved as CustomerMobNo in "NPAV", or leaves the field empty if none
        // is saved.
        SharedPreferences preferences = getBaseContext().getSharedPreferences("NPAV", MODE_PRIVATE);
        String userMobile = preferences.getString("CustomerMobNo", "");

        txt_otp_time = (TextView) findViewById(R.id.txt_otp_time);
        edt_mobile_no = (EditText) findViewById(R.id.edt_mobile_no);
        edt_mobile_no.setText(userMobile);
        edt_otp = (EditText) findViewById(R.id.edt_otp);
        btn_get_otp = (Button) findViewById(R.id.btn_get_otp);
        txt_otp_resend = findViewById(R.id.txt_otp_resend);
        btn_verify_otp = findViewById(R.id.btn_verify_otp);
        txt_otp_verifi_details1 = findViewById(R.id.txt_otp_verifi_details1);
        txt_otp_verifi_details = findViewById(R.id.txt_otp_verifi_details);

        btn_get_otp.setOnClickListener(this);
        btn_verify_otp.setOnClickListener(this);
        txt_otp_resend.setOnClickListener(this);
        txt_otp_verifi_details1.setOnClickListener(this);
        // The two details texts also route here, but onClick has no branch for them, so clicks on
        // them do nothing.
        txt_otp_verifi_details.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the stored view fields.
        if (v == btn_get_otp) {
            if (!isValidMobile(String.valueOf(edt_mobile_no.getText()))) {

                CommonMethods.hideKeyboard(this);
                Toast.makeText(context, "Enter Valid Mobile Number.", Toast.LENGTH_SHORT).show();

            } else {

                String mobile_number = String.valueOf(edt_mobile_no.getText());
                // The parameter order (URL, spass, mobile, email) matches the params indices in
                // DoGetOTPInBackground1.doInBackground.
                new DoGetOTPInBackground1().execute("https://trial-server.example/userinfomobile/SendOTPN.aspx?", "SEND_OTP_PASS", mobile_number, "user@mail.example");
                // Set as soon as the request is queued, whatever the server later replies.
                valid_mo = mobile_number;
                // The countdown starts at once, before the server answers.
                timer();
                txt_otp_time.setVisibility(View.VISIBLE);
            }
        } else if (v == btn_verify_otp) {

            String txt_otp = edt_otp.getText().toString().trim();
            // Only the length is checked here, so four non-digit characters still reach the
            // server.
            if (txt_otp.length() != 4) {

                CommonMethods.hideKeyboard(this);
                Toast.makeText(context, "Enter Valid OTP Number.", Toast.LENGTH_SHORT).show();
            }

            else{
                new VerifyOtpNo1().execute("https://www.trial-server.example/userinfomobile/KeySentOTP.aspx", valid_mo, txt_otp);
            }

        }else if (v == txt_otp_resend) {
            // Resend uses the CustomerMobNo stored in "NPAV", not the typed number, and does not
            // restart the countdown.
            final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ActivityFreeTrial.this);
            builder.setTitle("Resend OTP");
            builder.setMessage("Do you want to resend otp ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {

                    SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences("NPAV", MODE_PRIVATE);
                    String CustomerMobNo = sharedPreferences.getString("CustomerMobNo","");
                    Log.e("CustomerMobNo",""+CustomerMobNo);

                    if (!isValidMobile(CustomerMobNo))
                    {
                        CommonMethods.hideKeyboard(ActivityFreeTrial.this);
                        Toast.makeText(context, "Enter Valid Mobile Number.", Toast.LENGTH_SHORT).show();
                        // The dialog closes even on an invalid stored number, so no OTP is sent.
                        dialog.cancel();
                    }
                    else
                    {
                        String mobile_number = CustomerMobNo;
                        new DoGetOTPInBackground1().execute("https://trial-server.example/userinfomobile/SendOTPN.aspx?", "SEND_OTP_PASS", mobile_number, "user@mail.example");
                        valid_mo = mobile_number;
                        dialog.cancel();
                    }
                }
            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            android.app.AlertDialog alert = builder.create();
            alert.setTitle("Resend OTP");
            alert.show();
        }
    }

    /**
     * Each call starts a separate two-minute countdown with a tick every second, all writing to
     * the same TextView.
     */
    private void timer() {
        new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished)
            {

                NumberFormat f = new DecimalFormat("00");
                // For 75000 ms left, min = 1 and sec = 75 % 60 = 15, shown as "01:15".
                long min = (millisUntilFinished / 60000) % 60;
                long sec = (millisUntilFinished / 1000) % 60;
                txt_otp_time.setText(f.format(min) + ":" + f.format(sec));
                // The resend link appears only on a tick that shows "00:01". That tick is then
                // rewritten to "00:00", and onFinish adds nothing.
                if (txt_otp_time.getText().toString().equalsIgnoreCase("00:01")) {
                    txt_otp_time.setText("00:00");
                    txt_otp_resend.setVisibility(View.VISIBLE);
                }
            }

            public void onFinish() {


            }

        }.start();
    }

    private void oneMonthFreeActivation() {

        // Missing entries default to empty strings, and valid_mo and strDevIDTmp come from this
        // activity's fields.
        SharedPreferences preferences = getBaseContext().getSharedPreferences("NPAV", MODE_PRIVATE);
        String custName = preferences.getString("CustName", "");
        Log.e("CustName", "" + custName);

        String custEmail = preferences.getString("CustEmail", "");
        Log.e("CustEmail", "" + custEmail);

        String customerCity = preferences.getString("CustomerCity", "");
        Log.e("CustomerCity", "" + customerCity);

        new FreeActivation().execute("https://www.trial-server.example/userinfomobile/SentOTPDemo.aspx?",
                valid_mo, strDevIDTmp,custEmail,custName,customerCity);

    }

    /**
     * Requires digits only and exactly ten of them. An empty string fails the regex, "98765 43210"
     * fails on the space, and "123456789" fails on length.
     */
    private boolean isValidMobile(String phone) {

        if (!Pattern.matches("[0-9]+", phone))
            return false;

        else if (phone.length() != 10)
            return false;

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Sends the OTP request. params carries the URL, a pass value, the mobile number and an email
     * address.
     */
    private class DoGetOTPInBackground1 extends AsyncTask<String, String, String> {
        String mobileNo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog cannot be cancelled. onPostExecute dismisses it.
            KBEPCustomProgressDialog.showProgressBar(context, "Sending OTP...", false);
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                mobileNo = params[2];
                HttpPost httppost = new HttpPost(params[0]);

                HttpParams httpParameters = new BasicHttpParams();
                // Waits 5 s to connect and 10 s for data.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                HttpClient httpclient = new DefaultHttpClient(httpParameters);

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("spass", params[1]));
                nameValuePairs.add(new BasicNameValuePair("smobileno", params[2]));
                nameValuePairs.add(new BasicNameValuePair("semailid", params[3]));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpResponse response = httpclient.execute(httppost);
                Log.e("response",""+response);
                int statuscode = response.getStatusLine().getStatusCode();
                // Any other status, or an IOException, yields null.
                if (statuscode == 200) { // Download OK
                    HttpEntity httpEntity = response.getEntity();
                    String resp = EntityUtils.toString(httpEntity);
                    Log.e("Get Otp Response200", "received");
                    return resp;
                }
            } catch (IOException e) {} return null; }

        @Override
        protected void onPostExecute(String s)
        {
            super.onPostExecute(s);
            KBEPCustomProgressDialog.dismissProgressBar();

            Log.e("Get Otp Result", s == null ? "null" : "received");

            // The screen switches to OTP entry even when s is null or the send failed.
            edt_mobile_no.setVisibility(View.GONE);
            btn_get_otp.setVisibility(View.GONE);
            btn_verify_otp.setVisibility(View.VISIBLE);

            txt_otp_verifi_details.setVisibility(View.GONE);
            txt_otp_verifi_details1.setText("Kindly enter OTP received on your register mobile number.");
            edt_otp.setVisibility(View.VISIBLE);
            txt_otp_time.setVisibility(View.VISIBLE);

            try {
                // In the reply, 'A' at index 8 means the OTP was sent, and indices 3 to 6 hold its
                // four digits. A null or shorter reply throws, which the outer catch swallows, so
                // no message is shown.
                String digit0 = Character.toString(s.charAt(8));
                if (digit0.equalsIgnoreCase("A"))
                {
                    Toast.makeText(context, "OTP send on your mobile number.", Toast.LENGTH_LONG).show();
                    try {

                        String digit1 = Character.toString(s.charAt(3));
                        String digit2 = Character.toString(s.charAt(4));
                        String digit3 = Character.toString(s.charAt(5));
                        String digit4 = Character.toString(s.charAt(6));
                        String full_otp = digit1 + digit2 + digit3 + digit4;

                        SharedPreferences preferences = getBaseContext().getSharedPreferences("NPAV", MODE_PRIVATE);
                        String CustomerMobNo = preferences.getString("CustomerMobNo", "");

                        // The OTP is filled in automatically for the test number
                        if (CustomerMobNo.equalsIgnoreCase("5550123456"))
                        {
                            edt_otp.setText(full_otp);
                        }

                    } catch (Exception e) {
                    }
                }
                else
                {
                    // Any other reply is shown in full.
                    Toast.makeText(ActivityFreeTrial.this, " "+s, Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {

            }
        }
    }

    private class VerifyOtpNo1 extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog is dismissed in onPostExecute whatever the result.
            KBEPCustomProgressDialog.showProgressBar(context, "Authenticating...", false);
        }

        @Override
        protected String doInBackground(String... params) {
            // Starts as "" rather than null, so onPostExecute can call equalsIgnoreCase on a
            // failed request without a null check.
            String strResponse = "";

            try {
                HttpPost httppost = new HttpPost(params[0]);

                HttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                HttpClient httpclient = new DefaultHttpClient(httpParameters);

                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
                nameValuePairs.add(new BasicNameValuePair("smobileno", params[1]));
                nameValuePairs.add(new BasicNameValuePair("otpno", params[2]));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpResponse response = httpclient.execute(httppost);
                Log.e("response", "" + response);
                int statuscode = response.getStatusLine().getStatusCode();
                if (statuscode == 200) { // Download OK
                    HttpEntity httpEntity1 = response.getEntity();
                    strResponse = EntityUtils.toString(httpEntity1);
                    return strResponse;
                }
            } catch (IOException e) {

            }
            return strResponse;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            KBEPCustomProgressDialog.dismissProgressBar();
            Log.e("OTP Verify Result", "" + s);

            // Only the exact reply "Y", in any case, starts activation. An empty reply from a
            // failed request takes the error branch and shows the resend link.
            if (s.equalsIgnoreCase("Y")) {
                Toast.makeText(context, "OTP Verify Successfully.", Toast.LENGTH_LONG).show();
                oneMonthFreeActivation();
            } else {
                Toast.makeText(context, "Enter correct OTP.", Toast.LENGTH_LONG).show();
                txt_otp_resend.setVisibility(View.VISIBLE);
            }
        }
    }

    private class FreeActivation extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            KBEPCustomProgressDialog.showProgressBar(context, "Authenticating...", false);
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                HttpPost httppost = new HttpPost(params[0]);

                HttpParams httpParameters = new BasicHttpParams();
                HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                HttpClient httpclient = new DefaultHttpClient(httpParameters);


                // The capacity of 5 matches the five fields added below.
                List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(5);
                nameValuePairs.add(new BasicNameValuePair("MobileNo", params[1]));
                // The device code built in onCreate goes in this field.
                nameValuePairs.add(new BasicNameValuePair("ImeiCode", params[2]));
                nameValuePairs.add(new BasicNameValuePair("custEmail", params[3]));
                nameValuePairs.add(new BasicNameValuePair("custName", params[4]));
                nameValuePairs.add(new BasicNameValuePair("customerCity", params[5]));
                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                HttpResponse response = httpclient.execute(httppost);
                int statuscode = response.getStatusLine().getStatusCode();
                if (statuscode == 200) { // Download OK
                    HttpEntity httpEntity = response.getEntity();
                    String s = EntityUtils.toString(httpEntity);
                    return s;
                }

            } catch (IOException e) {

            }
            // Reached on a non-200 status or an IOException.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            KBEPCustomProgressDialog.dismissProgressBar();

            Log.e("Free Activation Result", "" + s);

            try {
                // Expects "status#expiry#active". A null reply or fewer than three parts throws
                // into the empty catch, so nothing is shown.
                String[] separated = s.split("#");
                String activation_status = separated[0];
                String free_trial_expiry = separated[1];
                String free_trial_active = separated[2];

                // The already-used reply, compared ignoring case, is handled the same as "Y":
                // stored values are written and MainActivity opens.
                if (activation_status.equalsIgnoreCase("Y") || activation_status.equalsIgnoreCase("Already used your free trail")) {

                    save_editor_pref = getSharedPreferences(MyPREFERENCES, mode).edit();
                    save_editor_pref.putString("FreeTrialExpiry", free_trial_expiry);
                    save_editor_pref.putString("FreeTrialActiv", free_trial_active);
                    save_editor_pref.putInt("iTotFileCnt", 500000);
                    save_editor_pref.putString("ActiveDateFromServer", "");
                    save_editor_pref.putString("CustomerMobNo", valid_mo);
                    save_editor_pref.putString("IMEI", strDevIDTmp);
                    save_editor_pref.putString("FreeTrilExpirdStatus", "1");
                    // commit writes synchronously, so MainActivity can read the values as soon as
                    // it starts.
                    save_editor_pref.commit();

                    // This goes to a separate preferences file from the trial data above.
                    SharedPreferences.Editor editor1 = getSharedPreferences("MyAccntPrefs", Context.MODE_PRIVATE).edit();
                    editor1.putString("res_token", "no");
                    editor1.commit();

                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes this screen, so Back from MainActivity does not return
                    // here.
                    finish();
                } else {
                    Toast.makeText(context, "" + s, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }
}
