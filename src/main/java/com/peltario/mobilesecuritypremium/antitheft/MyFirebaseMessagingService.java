/*
 * Acts on remote push commands. onMessageReceived reads the notification body and picks an action
 * by keyword: it starts a foreground upload service, sounds or silences a looping siren, or locks
 * the screen through the device policy manager. The siren player sits in a static field, so a
 * later AlarmOff, or the 20-second timer that Call_Alarm posts, stops the player an earlier
 * message started. onNewToken saves each refreshed messaging token.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.ActivityManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.peltario.mobilesecuritypremium.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    Context context;
    /**
     * Shared by every instance of the service; null when no siren is held.
     */
    static MediaPlayer mPlayer;
    AudioManager audioManager;
    DevicePolicyManager deviceManger;
    ActivityManager activityManager;
    ComponentName compName;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        try {
            deviceManger = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            compName = new ComponentName(this, AdminReceiver.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            // A message without a notification payload fails here and goes to the catch below, so
            // no command runs.
            String message = remoteMessage.getNotification().getBody();


            // Keywords match as substrings in this order, and only the first hit runs. "Offline"
            // is recognised but does nothing.
            if (message.contains("Location")) {
                Call_Location();
            } else if (message.contains("AlarmOff")) {
                Call_AlarmOff();
            } else if (message.contains("AlarmOn")) {
                Call_Alarm();
            } else if (message.contains("Lock")) {
                Call_Lock();
            } else if (message.contains("Offline")) {

            }
        } catch (Exception e) {
            Log.e("Log", e.getMessage());
        }
    }

    private void Call_AlarmOff() {
        try {
            // With nothing playing, mPlayer is null, so the call throws and the catch only logs
            // it.
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        } catch (Exception e) {
            Log.d("Log", "Call_AlarmOff : " + e.getMessage());
        }

    }

    private void Call_Location() {


        try {
            Intent serviceIntent = new Intent(MyFirebaseMessagingService.this, UPloadWorkerService.class);
            serviceIntent.putExtra("inputExtra", "Guardly mobile security working in background.");
            // On API 26 and later this calls startForegroundService, so the started service must
            // call startForeground within the platform's time limit.
            ContextCompat.startForegroundService(MyFirebaseMessagingService.this, serviceIntent);
        } catch (Exception e) {
            Log.d("Log45746767", "WM EX : " + e.getMessage());
        }


    }

    private void Call_Alarm() {
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Each "AlarmOn" releases any previous player before replacing the reference, so
            // "AlarmOff" always stops the siren that is playing.
            if (mPlayer != null) {
                mPlayer.release();
            }
            mPlayer = MediaPlayer.create(MyFirebaseMessagingService.this, R.raw.siren);
            // Sets the music stream to absolute index 20 with flags 0, so no volume panel is
            // shown.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0);

            // The siren only plays when no other music is active; otherwise the player is created
            // and released without being started.
            if (!audioManager.isMusicActive()) {
                mPlayer.setLooping(true);
                mPlayer.start();
                // stop the siren automatically after 20 seconds
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread 20000 ms later and stops whichever player
                        // mPlayer holds at that moment.
                        Call_AlarmOff();
                    }
                }, 1000 * 20);
            } else {
                mPlayer.release();
                mPlayer = null;
            }

        } catch (Exception e) {
            Log.d("Log", "" + e.getMessage());
        }
    }

    private void Call_Lock() {
        // Throws SecurityException unless AdminReceiver is an active device admin; the catch in
        // onMessageReceived takes it.
        deviceManger.lockNow();
    }

    @Override
    public void onNewToken(String token) {
        // Loads the preferences if no other code has done so yet in this process; otherwise it
        // does nothing.
        SharedPrefAntiTheft.init(MyFirebaseMessagingService.this);
        SharedPrefAntiTheft.write("FirebaseToken", token);
    }
}
