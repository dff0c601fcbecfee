/*
 * Drives the Safe Browsing screen, which has a switch for background notification scanning and a
 * field for checking one typed URL on demand. The switch state lives in SafeBrowsingPrefs under
 * switch_state, which MyNotificationListenerService reads before scanning; onResume forces it off
 * whenever notification access is missing. A manual check runs isValidUrl, then extractUrls, then
 * one asynchronous checkUrl per link. A progress dialog is shown before the requests and dismissed
 * inside each callback, and the verdict is written to txt_url_detect as blinking red or green
 * text.
 */
package com.peltario.mobilesecuritypremium.safebrowsing;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.ProgressDialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SafeBrowsingActivity extends AppCompatActivity {

    private Switch wsafeBrowsingSwitch;
    /**
     * File and key names must stay identical to the literals read in
     * MyNotificationListenerService, or the background scanner no longer sees the switch.
     */
    private static final String PREFS_NAME = "SafeBrowsingPrefs";
    private static final String SWITCH_STATE_KEY = "switch_state";
    private SharedPreferences sharedPreferences;
    Button btn_check_bad_good_url;
    EditText edt_url;
    TextView txt_url_detect;
    Animation animBlink;
    /**
     * Held to give ProgressDialogUtil an Activity context.
     */
    private Activity activity;
    private ProgressDialogUtil progressDialogUtil;

    private ApiService apiService;
    private static final String BASE_URL = "https://urlscan.example/";
    ImageView safe_browsing_information,imgv_back;
    TextView txt_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_browsing);

        activity =this;

        progressDialogUtil = new ProgressDialogUtil(activity);

        //blinking text
        animBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);

        // Same base URL and endpoint as the listener service, but a separate client built on each
        // onCreate.
        apiService = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);

        wsafeBrowsingSwitch = findViewById(R.id.wsafe_browsing_switch);

        // Get the shared preferences
        sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // Restore the saved switch state
        boolean switchState = sharedPreferences.getBoolean(SWITCH_STATE_KEY, false);
        // Restored before the change listener is attached further down, so this setChecked shows
        // no toast and rewrites nothing.
        wsafeBrowsingSwitch.setChecked(switchState);

        safe_browsing_information  = findViewById(R.id.safe_browsing_information);
        safe_browsing_information.setVisibility(View.VISIBLE);
        imgv_back = findViewById(R.id.imgv_perm_icon);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Safe Browsing");
        btn_check_bad_good_url = findViewById(R.id.btn_check_url);
        edt_url = findViewById(R.id.edit_url);
        txt_url_detect = findViewById(R.id.txt_detect);

        imgv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btn_check_bad_good_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strEnterUrl  = edt_url.getText().toString();
                // Clears the previous verdict so an old result is not left showing while a new
                // check runs.
                txt_url_detect.setText(" ");
                boolean isValidUrl =    isValidUrl(strEnterUrl);
                // Patterns.WEB_URL also accepts addresses without a scheme. "example.com"
                // therefore passes here, yet extractUrls finds nothing in it because it needs http
                // or https, which is why the empty-list branch below exists.
                if (strEnterUrl.isEmpty() || !(isValidUrl)){
                    Toast.makeText(getApplicationContext(),"Please enter valid URL!",Toast.LENGTH_LONG).show();
                }else{
                    progressDialogUtil.createProgressDialog("Please wait","Checking...",false);

                    List<String> urls = extractUrls(strEnterUrl);
                    // Nothing to check (e.g. no http/https scheme), so close the dialog again
                    if (urls.isEmpty()) {
                        progressDialogUtil.dismissProgressDialog();
                        Toast.makeText(getApplicationContext(),"Please enter valid URL!",Toast.LENGTH_LONG).show();
                    }
                    // Each extracted URL gets its own request, and every reply dismisses the
                    // dialog and replaces txt_url_detect, so with more than one match the last
                    // reply to arrive decides what is shown.
                    for (String url : urls) {
                        Log.d("SafeBrowsing", "Detected URL: " + url);
                        checkUrl(url);
                    }
                }
            }
        });

        // Pads the root view by the system-bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        safe_browsing_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SafeBrowsingActivity.this, SafeBrowsingDesc.class);
                startActivity(intent);
            }
        });

        // Set a listener to handle switch state changes
        wsafeBrowsingSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The state is saved as on even while notification access is still missing. onResume
            // runs on return from the settings screen and turns it back off if access was not
            // granted.
            if (isChecked) {
                // Check if Notification Access is enabled
                if (!isNotificationListenerEnabled()) {
                    // Redirect to Notification Access settings
                    Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
                    startActivity(intent);
                    Toast.makeText(this, "Please enable Notification access for Safe Browsing", Toast.LENGTH_LONG).show();
                }

                Toast.makeText(this, "Safe Browsing is ON", Toast.LENGTH_SHORT).show();
                // Save switch state
                sharedPreferences.edit().putBoolean(SWITCH_STATE_KEY, true).apply();
            } else {
                Toast.makeText(this, "Safe Browsing is OFF", Toast.LENGTH_SHORT).show();
                // Save switch state
                sharedPreferences.edit().putBoolean(SWITCH_STATE_KEY, false).apply();
            }
        });
    }

    public boolean isValidUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();
    }
    /**
     * Uses the same pattern as MyNotificationListenerService, so the manual check and the
     * background scan pick out links identically.
     */
    private List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        Pattern urlPattern = Pattern.compile("(https?://[\\w.-]+(?:\\.[\\w.-]+)+(?:/[\\w\\-./?%&=]*)?)");
        Matcher matcher = urlPattern.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    private void checkUrl(String finalUrl) {
        UrlCheckRequest request = new UrlCheckRequest(finalUrl);
        Call<UrlCheckResponse> call = apiService.checkUrl(request);

        call.enqueue(new Callback<UrlCheckResponse>() {
            @Override
            public void onResponse(Call<UrlCheckResponse> call, Response<UrlCheckResponse> response) {
                // The dialog is dismissed on every path: success, HTTP error, and network failure.
                if (response.isSuccessful() && response.body() != null) {
                    progressDialogUtil.dismissProgressDialog();

                    // A true Status marks the link as bad. A reply without Status leaves the field
                    // false, so it reads as a good URL.
                    boolean isBadUrl = response.body().isStatus(); // Status is true for malicious
                    Log.d("URL detected","URL detected : "+isBadUrl);
                    if (isBadUrl) {
                        txt_url_detect.setTextColor(Color.parseColor("#ff0000"));
                        // The blink animation restarts on each result, including a repeat of the
                        // same verdict.
                        txt_url_detect.startAnimation(animBlink);
                        txt_url_detect.setText("Bad URL detected.");

                    } else {
                        txt_url_detect.setTextColor(Color.parseColor("#00AB66"));
                        txt_url_detect.startAnimation(animBlink);
                        txt_url_detect.setText("Good URL detected.");

                    }
                } else {
                    progressDialogUtil.dismissProgressDialog();
                    Log.d("SafeBrowsing", "API error code: " + response.code());
                    // HTTP errors and empty bodies share one generic message; the status code
                    // appears only in the log.
                    Toast.makeText(SafeBrowsingActivity.this,"We're experiencing a temporary difficulty.Try again in a moment.",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<UrlCheckResponse> call, Throwable t) {
                progressDialogUtil.dismissProgressDialog();
                Log.e("SafeBrowsing", "API call failed: " + t.getMessage());
                Toast.makeText(SafeBrowsingActivity.this,"We're experiencing a temporary difficulty.Try again in a moment.",Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showOverlay(String message) {
        final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View overlayView = inflater.inflate(R.layout.safebrowsingoverlay, null);

        TextView inMessage = overlayView.findViewById(R.id.message_safe);
        inMessage.setText(message);

        TextView okButton = overlayView.findViewById(R.id.okButton);
        okButton.setOnClickListener(v -> {
            try {
                windowManager.removeView(overlayView);
            } catch (Exception e) {
                Log.e("Overlay", "Dismiss error: " + e.getMessage());
            }
        });

        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                android.graphics.PixelFormat.TRANSLUCENT);

        params.gravity = Gravity.CENTER;

        try {
            windowManager.addView(overlayView, params);
        } catch (Exception e) {
            Log.e("OverlayError", "Display failed: " + e.getMessage());
        }
    }

    /**
     * onResume also runs right after onCreate, so the switch is forced off on every visit while
     * access is missing. If the switch was on, setChecked(false) fires the change listener, which
     * shows the OFF toast and also saves false.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Check if Notification Access is enabled when returning to the activity
        if (!isNotificationListenerEnabled()) {
            Toast.makeText(this, "Please enable Notification access", Toast.LENGTH_LONG).show();
            wsafeBrowsingSwitch.setChecked(false);
            sharedPreferences.edit().putBoolean(SWITCH_STATE_KEY, false).apply();
        }
    }

    // Check if the NotificationListenerService is enabled
    private boolean isNotificationListenerEnabled() {
        // The secure setting holds all enabled listener components in one string, and it is null
        // when none are enabled. contains() accepts any entry that includes this package name as a
        // substring.
        String packageName = getPackageName();
        String notificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        return notificationListeners != null && notificationListeners.contains(packageName);
    }
}
