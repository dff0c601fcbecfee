/*
 * Runs in two modes, chosen by the intent action. The keep action cancels one notification and
 * returns. Any other broadcast with a package URI hands that package to a background thread that
 * scans its APK. A threat result sets the malware flag in SharedPref, adds a scan report row and
 * posts a notification for that package, keyed by the package name as tag with one shared id.
 */
package com.peltario.mobilesecuritypremium;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.peltario.mobilesecuritypremium.avscanner.ScanClass;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

/**
 * Registered by ScanInBackground for package-added broadcasts: scans the APK of a newly installed
 * app with the scan engine (ScanClass). A threat is added to the scan report and notified with
 * install_app_notification, which offers to keep or uninstall the app. The keep button comes back
 * here (declared in the manifest for that) and only removes the notification.
 */
public class InstalledAppListenerReceiver extends BroadcastReceiver {

    /**
     * Action of the keep button's broadcast; onReceive compares against this exact string to tell
     * a button tap from an install broadcast.
     */
    public static final String ACTION_KEEP = "com.peltario.mobilesecuritypremium.KEEP_APP";
    /**
     * Shared by every flagged app; the package-name tag keeps their notifications apart, so cancel
     * must pass the same tag to remove the right one.
     */
    public static final int NOTIFICATION_ID = 5511;
    static final String CHANNEL_ID = "install_app_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getData() == null) {
            return;
        }
        // For data "package:com.example.app" this yields "com.example.app", used both as the scan
        // target and as the notification tag.
        String packageName = intent.getData().getSchemeSpecificPart();
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        if (ACTION_KEEP.equals(intent.getAction())) {
            manager.cancel(packageName, NOTIFICATION_ID);
            return;
        }
        // scanning an APK takes longer than a receiver may block the main thread
        PendingResult pending = goAsync();
        new Thread(() -> {
            try {
                scanApp(app, packageName, manager);
            } finally {
                pending.finish();
            }
        }).start();
    }

    private void scanApp(Context context, String packageName, NotificationManager manager) {
        try {
            PackageManager pm = context.getPackageManager();
            // Throws NameNotFoundException if the app is gone before the thread runs; the catch
            // below logs it and nothing is reported.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            String result = new ScanClass(context).scan(context, info.sourceDir, 0);
            // Any result other than the exact string VIRUS_FOUND, null included, ends here with no
            // record and no notification.
            if (!"VIRUS_FOUND".equals(result)) {
                return;
            }
            SharedPref.init(context);
            SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
            new SQLiteDb(context).addMalwareScanReport(Util.getCurrentDateTime(), packageName, packageName, "App", packageName);
            showNotification(context, manager, packageName, String.valueOf(pm.getApplicationLabel(info)));
        } catch (Exception e) {
            Log.d("Log", "install scan: " + e.getMessage());
        }
    }

    private void showNotification(Context context, NotificationManager manager, String packageName, String label) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves its settings as they are, so doing
            // this for every threat is harmless; below Android O channels do not exist.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Installed apps", NotificationManager.IMPORTANCE_HIGH));
        }
        Uri packageUri = Uri.parse("package:" + packageName);
        Intent keep = new Intent(ACTION_KEEP, packageUri, context, InstalledAppListenerReceiver.class);
        Intent uninstall = new Intent(Intent.ACTION_DELETE, packageUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.install_app_notification);
        views.setImageViewResource(R.id.icon, R.drawable.app_logo);
        views.setTextViewText(R.id.message, label + " is harmful. Uninstall it?");
        // The request code is the package name's hash, so each flagged app gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes an existing one for the same package, and
        // FLAG_IMMUTABLE keeps the intents fixed.
        views.setOnClickPendingIntent(R.id.btn_keep, PendingIntent.getBroadcast(context, packageName.hashCode(), keep, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        views.setOnClickPendingIntent(R.id.btn_uninstall, PendingIntent.getActivity(context, packageName.hashCode(), uninstall, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));

        manager.notify(packageName, NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(views)
                .setCustomBigContentView(views)
                .setAutoCancel(true)
                .build());
    }
}
