/*
 * Unlocks the photo vault by comparing the typed PIN with the one stored through SharedPreference;
 * on a match it opens VaultActivity and closes itself. The forgot-password dialog reads the saved
 * e-mail from the NPAV preferences and, if there is one, runs SendOtp, which posts the address as
 * a form field on a background thread. On the reply "OTP Sent" the dialog closes and the flow
 * moves on. A network failure or a non-200 reply ends as an empty result, which shows a retry
 * message.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.applock.SharedPreference;
import com.peltario.mobilesecuritypremium.databinding.ActivityEnterPasswordBinding;
import com.peltario.mobilesecuritypremium.databinding.MaterialCustomForgotPassBinding;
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

/**
 * Opens the photo vault with its PIN. "Forgot password" mails an OTP to the registered e-mail
 * (NPAV/CustEmail) and opens ForgotPassVerifyOtp, which leads to ReCreatePasswordActivity.
 */
public class EnterPasswordActivity extends AppCompatActivity {
    /**
     * The shared-preferences file that holds CustEmail.
     */
    public static final String MyPREFERENCES = "NPAV";
    private static final String SEND_OTP_URL = "https://vault-service.example/UserInfoMobile/ForgotPassSendOTP.aspx";

    private ActivityEnterPasswordBinding binding;
    private Context context;
    private Dialog forgotDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        binding.layoutToobar.txtTitle.setText("Photo Vault");
        binding.layoutToobar.ivInfo.setVisibility(View.INVISIBLE);
        binding.layoutToobar.imgvPermIcon.setOnClickListener(v -> onBackPressed());

        binding.btnLogin.setOnClickListener(v -> {
            String pin = binding.txtPinEnterPassword.getText().toString().trim();
            // An empty entry is refused; a wrong PIN clears the field so the user types it again.
            if (pin.equals(new SharedPreference().getPass(context)) && !pin.isEmpty()) {
                startActivity(new Intent(context, VaultActivity.class));
                finish();
            } else {
                binding.txtPinEnterPassword.setText("");
                Toast.makeText(context, "Wrong password", Toast.LENGTH_SHORT).show();
            }
        });
        binding.txtForgotpass.setOnClickListener(v -> showForgotPasswordDialog());
    }

    private void showForgotPasswordDialog() {
        // The address is read and trimmed once, when the dialog opens; if it is missing or blank,
        // the button shows a message instead of sending.
        String email = getSharedPreferences(MyPREFERENCES, MODE_PRIVATE).getString("CustEmail", "").trim();
        MaterialCustomForgotPassBinding dialogBinding = MaterialCustomForgotPassBinding.inflate(getLayoutInflater());
        forgotDialog = new Dialog(context);
        forgotDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvEmailId.setText(email);
        dialogBinding.getotpButton.setOnClickListener(v -> {
            if (email.isEmpty()) {
                Toast.makeText(context, "No registered email id found.", Toast.LENGTH_LONG).show();
            } else {
                // SEND_OTP_URL and the address become params[0] and params[1] of doInBackground.
                new SendOtp().execute(SEND_OTP_URL, email);
            }
        });
        forgotDialog.show();
        // The window size and transparent background are set after show(), so the dialog spans the
        // screen width.
        forgotDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        forgotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private class SendOtp extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress dialog stays up until onPostExecute dismisses it.
            KBEPCustomProgressDialog.showProgressBar(context, "Sending OTP...", false);
        }

        @Override
        protected String doInBackground(String... parms) {
            String responseStr = "";
            HttpClient client = null;
            try {
                HttpPost poster = new HttpPost(parms[0]);
                HttpParams httpParameters = new BasicHttpParams();
                // Connecting waits at most 3 s and each read at most 10 s. A timeout surfaces as
                // an IOException and leaves the empty result.
                HttpConnectionParams.setConnectionTimeout(httpParameters, 3000);
                HttpConnectionParams.setSoTimeout(httpParameters, 10000);
                client = new DefaultHttpClient(httpParameters);
                List<NameValuePair> strings = new ArrayList<>();
                // The address is sent URL-encoded in the form field txtemail.
                strings.add(new BasicNameValuePair("txtemail", parms[1]));
                poster.setEntity(new UrlEncodedFormEntity(strings));
                HttpResponse response = client.execute(poster);
                // Only the body of a 200 reply is read; any other status keeps the empty string.
                if (response.getStatusLine().getStatusCode() == 200) {
                    responseStr = EntityUtils.toString(response.getEntity());
                }
            } catch (IOException e) {
                Log.e("SendOtp", String.valueOf(e));
            } finally {
                if (client != null) {
                    // Shutting down the connection manager releases its connections whether or not
                    // the request succeeded.
                    client.getConnectionManager().shutdown();
                }
            }
            return responseStr;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            KBEPCustomProgressDialog.dismissProgressBar();
            // The whole body is compared without regard to case, so "otp sent" passes, but
            // surrounding whitespace or extra text fails.
            if (result.equalsIgnoreCase("OTP Sent")) {
                Toast.makeText(context, "OTP sent to your registered email id.", Toast.LENGTH_LONG).show();
                forgotDialog.dismiss();
                startActivity(new Intent(context, ForgotPassVerifyOtp.class));
                // This screen finishes, so Back from ForgotPassVerifyOtp doesn't return to the PIN
                // prompt.
                finish();
            } else {
                Toast.makeText(context, "Unable to send OTP. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
