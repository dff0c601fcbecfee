/*
 * A Handler on the main looper runs checkForeground, which checks once and then reposts itself, so
 * all overlay work happens on the main thread. Two fields carry state between checks:
 * foregroundApp (the last package seen) and lockScreen (the overlay, or null). onStartCommand
 * (re)starts the loop and onDestroy stops it and removes any overlay. The service depends on usage
 * access for the events and on the overlay permission to draw.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.peltario.mobilesecuritypremium.databinding.LayoutUnlockScreenBinding;

import java.util.List;

/**
 * Foreground service of the app lock. Twice a second it reads the usage events of the last minute;
 * when another app has come to the foreground and that app is in the locked list, the lock screen
 * (layout_unlock_screen) is laid over it until the app lock PIN is entered. Leaving for an unlocked
 * app takes the lock screen away; coming back to a locked app asks again.
 */
public class AppLockService extends Service {

    private static final String CHANNEL_ID = "app_lock";
    private static final int NOTIFICATION_ID = 9026;
    private static final long CHECK_INTERVAL = 500;
    /**
     * A foreground move older than a minute is not seen, so getForegroundApp returns null and the
     * previous state is kept.
     */
    private static final long EVENTS_WINDOW = 60 * 1000;

    private final SharedPreference sharedPreference = new SharedPreference();
    private Handler handler;
    private WindowManager windowManager;
    private LayoutUnlockScreenBinding lockScreen;
    /**
     * Only a change of package shows or hides the lock, so after the correct PIN the overlay stays
     * away while the same app remains in front.
     */
    private String foregroundApp;

    private final Runnable checkForeground = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            // Reposting after each check keeps the interval between the end of one check and the
            // start of the next.
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        // Removing pending callbacks first means repeated start commands never run two loops at
        // once.
        handler.removeCallbacks(checkForeground);
        handler.post(checkForeground);
        // After a kill the system recreates the service with a null intent; this method does not
        // read the intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The loop stops before the overlay is removed, so a pending check cannot add the overlay
        // again after destroy.
        handler.removeCallbacks(checkForeground);
        hideLockScreen();
        super.onDestroy();
    }

    private Notification buildNotification() {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "App Lock", NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle("App Lock")
                .setContentText("Locked apps are protected")
                .setOngoing(true)
                .build();
    }

    private void checkForegroundApp() {
        String current = getForegroundApp();
        // Null means no foreground move in the window; both null and an unchanged package leave
        // everything as it is.
        if (current == null || current.equals(foregroundApp)) {
            return;
        }
        foregroundApp = current;
        // The locked list is read on each change, so edits to it take effect at the next app
        // switch.
        List<String> lockedApps = sharedPreference.getLocked(this);
        // A null list counts as no locked apps.
        if (lockedApps != null && lockedApps.contains(current)) {
            showLockScreen();
        } else {
            hideLockScreen();
        }
    }

    /**
     * The package of the last move to the foreground within the last minute, or null when there
     * was none.
     */
    private String getForegroundApp() {
        UsageStatsManager usageStatsManager =
                (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usageStatsManager.queryEvents(now - EVENTS_WINDOW, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String app = null;
        // Each foreground move overwrites app, so the last one wins: A at 10 s and then B at 40 s
        // gives B.
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                app = event.getPackageName();
            }
        }
        return app;
    }

    private void showLockScreen() {
        // The guard avoids adding a second view. Without the overlay permission, addView would be
        // refused, so nothing is shown.
        if (lockScreen != null || !Settings.canDrawOverlays(this)) {
            return;
        }
        lockScreen = LayoutUnlockScreenBinding.inflate(LayoutInflater.from(this));
        lockScreen.btnLogin.setOnClickListener(view -> {
            String pin = lockScreen.txtPinAppLockPassword.getText().toString();
            // The correct PIN removes the overlay without changing foregroundApp, so it comes back
            // only after leaving the app and returning to it.
            if (pin.equals(sharedPreference.getPassword(this))) {
                hideLockScreen();
            } else {
                lockScreen.txtPinAppLockPassword.setText("");
                lockScreen.txtMessge.setText("Wrong PIN, try again");
            }
        });
        // With flags 0 the window is focusable, so key input reaches the PIN field. MATCH_PARENT
        // with OPAQUE covers the whole screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                0,
                PixelFormat.OPAQUE);
        windowManager.addView(lockScreen.getRoot(), params);
    }

    private void hideLockScreen() {
        if (lockScreen != null) {
            windowManager.removeView(lockScreen.getRoot());
            // Setting the field to null lets showLockScreen add the overlay again and makes
            // repeated hides do nothing.
            lockScreen = null;
        }
    }
}
