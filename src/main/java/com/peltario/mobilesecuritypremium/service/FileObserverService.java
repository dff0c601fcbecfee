/*
 * Runs as a foreground service that keeps itself alive with a persistent, high-priority
 * notification reading "Checking Threats". onCreate first creates the notification channel, then
 * builds the notification on the channel id that call returns, then promotes the service to the
 * foreground. onStartCommand only asks the system to restart the service if it is killed, and
 * binding is not offered.
 */
package com.peltario.mobilesecuritypremium.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.peltario.mobilesecuritypremium.R;

public class FileObserverService extends Service {


    /**
     * The channel actually used comes from createNotificationChannel, and onCreate declares a
     * local of the same name that hides this field.
     */
    final String CHANNEL_ID= "HEADS_UP_NOTIFICATION";
    private static final int ID_SERVICE = 101;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // START_STICKY makes the system recreate the service after it is killed, which runs
        // onCreate and the foreground promotion again.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine("Mobile Security Premium");

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "";
        // The channel must exist before the builder uses its id, because on Android 8 and later a
        // notification posted to a channel that does not exist is not shown.
        CHANNEL_ID = createNotificationChannel(notificationManager);

        Notification notification =
                new NotificationCompat.Builder(this,CHANNEL_ID)

                        .setOngoing(true)
                        .setSmallIcon(R.drawable.app_logo)
                        .setTicker("Mobile Security Premium")
                        .setWhen(0)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText("Checking Threats"))
                        .setContentText("Checking Threats")
                        .setSmallIcon(R.drawable.app_logo)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)

                        .build();
        // Create a notification to indicate that the Service is Starting on the Foreground.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 the two-argument form is used; from API 33 the typed form is used, and
            // the type passed must be one declared for this service in the manifest.
            startForeground(ID_SERVICE, notification);
        } else {
            startForeground(
                    ID_SERVICE, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        }




    }
    private String createNotificationChannel(NotificationManager notificationManager){
        String channelId = "my_service_channelid";
        String channelName = "My Foreground Service";
        // Creating a channel with an id that already exists does not add a second channel, so
        // running this on every service creation is harmless.
        NotificationChannel channel = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;
    }




}
