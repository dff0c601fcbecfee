/*
 * Handles the forgot-password step where the user enters a four-character OTP. The OTP is posted
 * with the stored customer email to a remote service, and on a match the screen moves to
 * ReCreatePasswordActivity. init wires the views, reads the email from the NPAV preferences and
 * sets the click handlers. The verify button checks the length and then runs VerifyOtp. That task
 * shows a progress dialog, sends the form POST off the UI thread, then dismisses the dialog and
 * chooses a toast or navigation from the response text. The back icon returns to
 * EnterPasswordActivity, and the info icon opens a fullscreen help dialog.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.verification.CommonMethods;
import com.peltario.mobilesecuritypremium.verification.KBEPCustomProgressDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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

public class ForgotPassVerifyOtp extends AppCompatActivity {

    private TextInputEditText verify_otp;
    private Button verifyotp_button;
    private TextView txt_title;
    private ImageView imgv_back_icon,imgv_info;

    private Context context;
    private String email,otp;

    /**
     * Despite its name, this holds the SharedPreferences and is only read from here.
     */
    private SharedPreferences editor;

    public static final String MyPREFERENCES = "NPAV";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass_verify_otp);
        init();
    }

    private void init() {
        context = this;
        txt_title = findViewById(R.id.txt_title);
        imgv_back_icon = findViewById(R.id.imgv_back_icon);
        imgv_info = findViewById(R.id.iv_info);
        verify_otp = findViewById(R.id.verify_otp);
        verifyotp_button = findViewById(R.id.verifyotp_button);

        txt_title.setText("Photo Vault");

        editor = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // If no email was stored, the default single-space string is what gets sent as txtemail.
        email = editor.getString("CustEmail", " ");

        verifyotp_button.setOnClickListener(v -> {
            CommonMethods.hideKeyboard(ForgotPassVerifyOtp.this);
            // No request is made unless exactly four characters are entered, and any other length
            // only marks the field with an error. The length counts untrimmed text, so "123 "
            // passes and "123" is what gets sent.
            if (verify_otp.length()!=4){
                verify_otp.setError("Enter Valid Otp.");
            }
            else{
                otp = verify_otp.getText().toString().trim();
                // doInBackground reads its arguments by index, so the order must stay URL, email,
                // then OTP.
                new VerifyOtp().execute("https://vault-service.example/UserInfoMobile/ForgotPassVerifyOTP.aspx",email,otp);
            }
        });

        imgv_back_icon.setOnClickListener(v -> {
            // SINGLE_TOP reuses EnterPasswordActivity if it is already on top, and finishing here
            // removes this screen from the back stack.
            Intent ii = new Intent(getApplicationContext(), EnterPasswordActivity.class);
            ii.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(ii);
            finish();
        });

        imgv_info.setOnClickListener(v -> showFeatureDetailDialog());
    }

    private void showFeatureDetailDialog() {
        final Dialog dialog = new Dialog(ForgotPassVerifyOtp.this,
                android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        dialog.setContentView(R.layout.photovault_info);

        ImageView imgv_cancel = dialog.findViewById(R.id.imgv_cancel);
        imgv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //this line will let us to perform Hardware Back Button Functionality
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Returning true consumes every key while the dialog is shown, not just Back. The
                // dialog closes only on Back's ACTION_UP, so the press and the release don't both
                // act.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        arg0.dismiss();
                    }
                }
                return true;
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * doInBackground runs on a worker thread, while onPreExecute and onPostExecute run on the UI
     * thread. That is why the progress dialog and toasts live only in those two methods.
     */
    private class VerifyOtp extends AsyncTask<String,String,String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            KBEPCustomProgressDialog.showProgressBar(context,"Verifing...", false);
        }

        @Override
        protected String doInBackground(String... parms) {
            HttpPost poster;
            // The result has three outcomes that onPostExecute tells apart. The body is returned
            // on HTTP 200, "" on any other status, and null on an IOException. For example, a 500
            // reply returns "", which later shows "Enter correct OTP.".
            String responseStr = "";
            HttpClient client = null;
            try {
                poster = new HttpPost(parms[0]);
                HttpParams httpParameters = new BasicHttpParams();
                // Set the timeout in milliseconds until a connection is established.

                int timeoutConnection = 3000;
                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
                // Set the default socket timeout (SO_TIMEOUT)
                // in milliseconds which is the timeout for waiting for data.
                int timeoutSocket = 10000;
                HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
                client = new DefaultHttpClient(httpParameters);
                List<NameValuePair> strings = new ArrayList<NameValuePair>();
                strings.add(new BasicNameValuePair("txtemail", parms[1]));
                strings.add(new BasicNameValuePair("txtotpno", parms[2]));
                // The fields are sent form-encoded. This constructor can throw
                // UnsupportedEncodingException, which is an IOException and so reaches the catch
                // below.
                UrlEncodedFormEntity entity = new UrlEncodedFormEntity(strings);
                poster.setEntity(entity);
                HttpResponse response = client.execute(poster);
                Log.e("response", "");
                if (response.getStatusLine().getStatusCode() == 200) {
                    responseStr = EntityUtils.toString(response.getEntity());
                    Log.e("response", "" + responseStr);
                }
            } catch (IOException e) {
                Log.e("OTP Verify Error", "" + e.getMessage());
                responseStr = null;
            } finally {
                if (client != null) {
                    // Running in finally releases the client's connections after success and
                    // failure alike.
                    client.getConnectionManager().shutdown();
                }
            }
            return responseStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            KBEPCustomProgressDialog.dismissProgressBar();
            Log.e("OTP Verify Result",""+result);

            if (result == null) {
                Toast.makeText(context,"Network error. Please check your connection and try again.",Toast.LENGTH_LONG).show();
            }
            else if (result.equalsIgnoreCase("OTP Verified")) {
                Toast.makeText(context,"OTP Verified Successfully.",Toast.LENGTH_LONG).show();
                Intent homeIntent = new Intent(context,ReCreatePasswordActivity.class);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                finish();
                startActivity(homeIntent);
                finish();

            }
            else{
                Toast.makeText(context,"Enter correct OTP.",Toast.LENGTH_LONG).show();
            }

        }
    }
}
