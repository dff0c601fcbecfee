/*
 * Runs the motion alarm as a foreground service that keeps the CPU awake and sounds a looping
 * siren when the phone is moved. onCreate acquires a partial wake lock, posts the ongoing
 * notification, registers this service for accelerometer and proximity events, and registers
 * StopReceiver for the stop action. onSensorChanged acts only while the stored AlarmSwitchOnOff
 * value is nonzero and MotionMainActivity.mSwitchSet is 1; it clears mSwitchSet when it fires, so
 * one arming yields one siren. mPlayer and isMediaPlayerPlaying are shared by onSensorChanged,
 * StopReceiver and onDestroy, and StopReceiver ends with stopSelf, which leads to onDestroy
 * releasing the sensors, receiver, wake lock and player.
 */
package com.peltario.mobilesecuritypremium.motionalarm;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

public class MyForeGroundService extends Service implements SensorEventListener {
    public static String isSirunOn = "on";
    int mSwitchSet;
    public MediaPlayer mPlayer;
    PowerManager powerManager;
    PowerManager.WakeLock wakeLock;
    private static final int SENSOR_SENSITIVITY = 4;
    AudioManager audioManager;
    int pSwitchSet = 0;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    boolean flag;
    boolean flag1;
    private StopReceiver stopReceiver;
    private SensorManager sensorMan;
    private Sensor accelerometer;
    private float[] mGravity;

    private float mAccel;  // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity

    private float mAccelLast; // last acceleration including gravity
    /**
     * True from the moment a siren starts until StopReceiver or onDestroy releases it; it keeps a
     * later shake from creating a second looping player.
     */
    private boolean isMediaPlayerPlaying = false;
    public MyForeGroundService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started-only service: returning null means clients cannot bind to it.
        return null;
    }

    @Override
    public void onCreate() {

        // Must run before any sensor event arrives, because onSensorChanged reads SharedPref on
        // every event.
        SharedPref.init(getBaseContext());
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);


        // A partial wake lock keeps the CPU running with the screen off, so the listener keeps
        // receiving events; it is acquired with no timeout and released once in onDestroy.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                "MyApp::MyWakelockTag");
        wakeLock.acquire();

        Notification notification = getNotification("Motion Alarm running");
        // Promotes the service to the foreground under notification id 1233, using the
        // notification built by getNotification.
        startForeground(1233, notification);

        /// for shake
        mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
         sensorMan = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorMan.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Accelerometer events arrive at the UI rate, which sets how often the filter below is
        // updated.
        sensorMan.registerListener(this, accelerometer,
                SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        stopReceiver = new StopReceiver();
        // LocalBroadcastManager delivers only broadcasts sent inside this app's process, so only
        // an in-app sender of MDEnterPin.ACTION_STOP_ALARM can reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver, new IntentFilter(MDEnterPin.ACTION_STOP_ALARM));

        mAccel = 0.00f;
        // Seeding both readings with standard gravity makes the first resting sample give a delta
        // near 0. Starting from 0 would give a delta of about 9.8 and trigger the siren at once.
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
        flag = true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The switch is read on every event, so turning the alarm off takes effect on the next
        // sample without unregistering. A missing value defaults to 0, which ignores the event.
        int onWhichSensorRun = SharedPref.read(AppConstants.AlarmSwitchOnOff, 0);
        if (onWhichSensorRun == 0) {
            Log.d("Log2355", String.valueOf(onWhichSensorRun));

        } else {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                flag = false;
                // The values are copied so the reads below do not depend on the event's own array.
                mGravity = event.values.clone();
                // Shake detection

                float x = mGravity[0];
                float y = mGravity[1];
                float z = mGravity[2];
                mAccelLast = mAccelCurrent;
                // Magnitude of the acceleration vector, which is about 9.81 when the phone lies
                // still.
                mAccelCurrent = (float) Math.sqrt((double) (x * x + y * y + z * z));
                float delta = mAccelCurrent - mAccelLast;
                // Each step keeps 90% of the previous filtered value and adds the change in
                // magnitude. At rest mAccel is 0; a jolt to 12.5 gives delta 2.69 and mAccel 2.69,
                // which passes the check below. If the next sample falls back to 9.81, the result
                // is 2.69 × 0.9 − 2.69 ≈ −0.27.
                mAccel = mAccel * 0.9f + delta; // perform low-cut filter

                {

                    // The threshold is in m/s² on the filtered change, not on raw acceleration, so
                    // slow tilting that changes the magnitude gradually stays below it.
                    if (mAccel > 2.00f) {
                        // The local copy shadows the field of the same name; only the static value
                        // in MotionMainActivity is read and written here.
                        int mSwitchSet = MotionMainActivity.mSwitchSet;
                        if (mSwitchSet == 1) {
                            // Clearing the flag before playback means further shakes do nothing
                            // until MotionMainActivity sets it back to 1.
                            MotionMainActivity.mSwitchSet = 0;
                            if(!isMediaPlayerPlaying) {
                                // MediaPlayer.create returns null when the resource cannot be
                                // prepared; in that case nothing plays and isMediaPlayerPlaying
                                // stays false.
                                mPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.siren);
                                if (mPlayer != null) {
                                    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                                    // Sets the music stream to index 15 with no flags, so no
                                    // volume UI appears.
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 15, 0);
                                    mPlayer.start();
                                    // Looping keeps the siren going until StopReceiver or
                                    // onDestroy stops it.
                                    mPlayer.setLooping(true);
                                    isMediaPlayerPlaying = true;
                                }
                            }
                        }
                    }
                }
            }else if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {

                if(event.sensor.getType()== Sensor.TYPE_PROXIMITY) {
                    if(event.values[0]>=-4.0f){

                        float val = event.values[0];

                    }

                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /**
     * Builds the ongoing notification shown while the service runs. Tapping it opens
     * MotionMainActivity in a fresh task. The channel MotionMainActivity.CHANNEL_ID must already exist on
     * Android 8 and above, or the notification is not shown.
     */
    public Notification getNotification(String message) {
        Intent notificationIntent = new Intent(this, MotionMainActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_IMMUTABLE; apps targeting Android 12 or later must declare
        // mutability on every PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);


        // On Android 8 and later the channel's importance governs the alert, and setPriority
        // applies only on older versions.
        return new NotificationCompat.Builder(getApplicationContext(), MotionMainActivity.CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setOngoing(true)
                .setChannelId(MotionMainActivity.CHANNEL_ID)
                .setContentTitle("Mobile Security M-Alarm")
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH).build();
    }

    @Override
    public void onDestroy() {
        if (sensorMan != null) {
            if(accelerometer != null) {
                sensorMan.unregisterListener(this, accelerometer);
            }
        }
        if (mSensorManager != null) {
            // Removes this listener from every sensor registered through mSensorManager, including
            // the proximity sensor.
            mSensorManager.unregisterListener(this);
        }
        Log.d("Log2355", "Service destroy");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        // Balances the single acquire in onCreate.
        wakeLock.release();

        // Covers a siren that is still playing, or one that was created but not released.
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.release();
            mPlayer = null;
            isMediaPlayerPlaying = false;
        } else {
            // audioManager is set only when a siren starts, so null here means none started in
            // this instance.
            if (audioManager == null) {
                Log.d("Log2355", "audioManager null");
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(null);
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, 0);
                }
                stopSelf();
            }
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.siren);
                Log.d("Log2355", "mPlayer null");
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
                mPlayer.release();
                mPlayer = null;
                isMediaPlayerPlaying = false;
                audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null) {
                    audioManager.abandonAudioFocus(null);
                    audioManager = null;
                }
                stopSelf();
            }
        }
            // Called last, after this service's own resources are released.
            super.onDestroy();
    }

    /**
     * Receiver that silences the siren and stops the service; MDEnterPin's stop button reaches it.
     * The player is released only if it is currently playing.
     */
    public class StopReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Log2355", "Inside StopReceiver");
            if (mPlayer != null) {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                    mPlayer.release();
                    mPlayer = null;
                    isMediaPlayerPlaying = false;
                }
            }
            // stopSelf leads to onDestroy, which releases any player this method left behind,
            // along with the wake lock, sensors and receiver.
            stopSelf();
        }
    }
}
