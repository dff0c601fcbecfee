/*
 * Runs as a notification listener bound by the system that pulls web links out of incoming
 * notification text and reports each one to the URL-check API. onCreate builds the Retrofit client
 * once. Each posted notification then passes a preference gate, a regex extraction, and one
 * asynchronous checkUrl call per link. A response that flags a link leads to showOverlay when the
 * app may draw over other apps, and to the system overlay-permission screen otherwise. The on/off
 * flag is read from the same preference file and key that SafeBrowsingActivity writes.
 */
package com.peltario.mobilesecuritypremium.safebrowsing;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Listens to every posted notification and, while the Safe Browsing switch is on, checks each
 * http/https link in its text with the reputation API, and warns with a full-screen overlay when
 * one is reported bad.
 */
public class MyNotificationListenerService extends NotificationListenerService {

    /**
     * Set in onCreate, which the system calls before delivering any notification, so
     * onNotificationPosted can use it directly.
     */
    private ApiService apiService;
    /**
     * Retrofit requires a base URL ending in '/', and the relative path declared in ApiService is
     * appended to it.
     */
    private static final String BASE_URL = "https://urlscan.example/";

    @Override
    public void onCreate() {
        super.onCreate();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Scans only while the Safe Browsing switch (stored by SafeBrowsingActivity) is on.
        if (!getSharedPreferences("SafeBrowsingPrefs", MODE_PRIVATE).getBoolean("switch_state", false)) {
            return;
        }
        // Only the EXTRA_TEXT line is scanned, so links that appear only in the title or expanded
        // text are missed. A notification without this extra yields null and is skipped.
        CharSequence text = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT);
        String msg = text != null ? text.toString() : null;

        if (msg != null) {
            List<String> urls = extractUrls(msg);
            // Each match sends its own request, so a link repeated in one notification, or posted
            // again in an update, is checked again.
            for (String url : urls) {
                Log.d("SafeBrowsing", "Detected URL: " + url);
                checkUrl(url);
            }
        }
    }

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
                // Non-2xx replies and empty bodies are only logged; no warning appears for them.
                if (response.isSuccessful() && response.body() != null) {

                    boolean isBadUrl = response.body().isStatus(); // Status is true for malicious
                    if (isBadUrl) {
                        String alertMessage = "Bad URL detected:\n" + finalUrl;
                        Log.d("URL detected", alertMessage);
                        // Without the draw-over-apps permission this alert is dropped: the
                        // settings screen opens, but the URL is not rechecked or shown once
                        // permission is granted.
                        if (Settings.canDrawOverlays(MyNotificationListenerService.this)) {
                            showOverlay(alertMessage);
                        } else {
                            promptOverlayPermission();
                        }
                    }
                } else {
                    Log.d("SafeBrowsing", "API error code: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<UrlCheckResponse> call, Throwable t) {
                Log.e("SafeBrowsing", "API call failed: " + t.getMessage());
            }
        });
    }

    private void showOverlay(String message) {
        final WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's layout attributes are ignored and sizing comes
        // from the LayoutParams built below.
        View overlayView = inflater.inflate(R.layout.safebrowsingoverlay, null);

        TextView inMessage = overlayView.findViewById(R.id.message_safe);
        inMessage.setText(message);

        TextView okButton = overlayView.findViewById(R.id.okButton);
        // Each flagged URL adds a new overlay window, so several bad links stack several overlays,
        // each closed by its own OK button.
        okButton.setOnClickListener(v -> {
            try {
                windowManager.removeView(overlayView);
            } catch (Exception e) {
                Log.e("Overlay", "Dismiss error: " + e.getMessage());
            }
        });

        // Full-screen window above other apps. FLAG_NOT_FOCUSABLE sends key input such as Back to
        // the window underneath, so the overlay stays until OK is tapped.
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
            // addView can throw, for instance when overlay permission was withdrawn after the
            // canDrawOverlays check; the failure is only logged.
            windowManager.addView(overlayView, params);
        } catch (Exception e) {
            Log.e("OverlayError", "Display failed: " + e.getMessage());
        }
    }

    private void promptOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
