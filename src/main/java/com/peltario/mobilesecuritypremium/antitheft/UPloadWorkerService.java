/*
 * Runs as a foreground service while util.getCurrentLOC fetches a fresh fix, then posts the stored
 * customer id, latitude and longitude, with the saved token as a header, to the upload endpoint.
 * SharedPrefAntiTheft is the shared state: getCurrentLOC writes "latitude"/"longitude" there
 * before it runs the callback, so the request reads the new values. Without the location
 * permission, or with no enabled provider, the callback runs at once and the last stored values
 * are sent. The service stops itself whether the request succeeds or fails.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

/**
 * Foreground service started for the "Location" command and when the device admin is enabled:
 * refreshes the location, then sends it to the anti-theft server as a report, and stops.
 */
public class UPloadWorkerService extends Service {
    public static final String CHANNEL_ID = "AntiTheftUpload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent still gives a notification, just one with no text.
        String text = intent == null ? null : intent.getStringExtra("inputExtra");
        // Going to the foreground before the location wait keeps the service alive while the fix
        // and the upload are pending.
        startForeground(1, buildNotification(text));

        // The reads inside the callback need the preferences initialised, and util only
        // initialises them when the permission is granted.
        SharedPrefAntiTheft.init(this);
        // The report goes out once the refreshed position is stored
        util.getCurrentLOC(this, () -> AndroidNetworking.post("https://antitheft.backend.example/api/upload_location")
                .addQueryParameter("customer_id", SharedPrefAntiTheft.read("customer_id", ""))
                .addQueryParameter("latitude", SharedPrefAntiTheft.read("latitude", ""))
                .addQueryParameter("longitude", SharedPrefAntiTheft.read("longitude", ""))
                .addHeaders("token", SharedPrefAntiTheft.read("token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d("Log", "upload_location : " + response.optString("Message"));
                        // stopSelf(startId) stops the service only if no later start came in, so
                        // an older request finishing does not end a newer one.
                        stopSelf(startId);
                    }

                    @Override
                    public void onError(ANError error) {
                        Log.d("Log", "upload_location : " + error.getErrorBody());
                        stopSelf(startId);
                    }
                }));
        // If the process is killed before it stops, the system does not recreate the service.
        return START_NOT_STICKY;
    }

    private Notification buildNotification(String text) {
        // Notification channels exist only from API 26. Creating a channel that already exists
        // keeps its settings, so this runs safely on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Anti-theft", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Anti-theft")
                .setContentText(text)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
