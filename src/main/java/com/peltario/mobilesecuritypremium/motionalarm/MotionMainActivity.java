/*
 * Arms and disarms the motion alarm from one switch, keeping the saved setting, the static flag
 * and the running MyForeGroundService in step. On create it registers the notification channel the
 * service posts to and restores the switch from the saved value. Only then does it attach the
 * listener that starts or stops the service. The info icon opens a dialog that explains the
 * feature.
 */
package com.peltario.mobilesecuritypremium.motionalarm;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.databinding.ActivityMotionMainBinding;
import com.peltario.mobilesecuritypremium.databinding.LayoutMotionalarmInfoDialogBinding;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

/**
 * Motion alarm: the switch arms it (AlarmSwitchOnOff 1, mSwitchSet 1) and starts
 * MyForeGroundService, which sounds the siren on movement; switching off stops the service.
 */
public class MotionMainActivity extends AppCompatActivity {

    /** 1 while armed; MyForeGroundService clears it when the siren starts. */
    public static int mSwitchSet = 0;
    /** The notification channel of MyForeGroundService's notification. */
    public static String CHANNEL_ID = "motion_alarm_channel";

    ActivityMotionMainBinding binding;
    SwitchCompat sMotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMotionMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPref.init(this);

        // Notification channels exist from Android 8 (API 26); creating an existing one again on
        // each launch leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Motion Alarm", NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        binding.layoutToobar.txtTitle.setText(getString(R.string.motion_alarm_title));
        binding.layoutToobar.imgvBackIcon.setOnClickListener(v -> finish());
        binding.layoutToobar.ivInfo.setOnClickListener(v -> showInfoDialog());

        sMotion = findViewById(R.id.sMotion);
        // The saved state is applied before the listener is attached, so restoring it doesn't
        // start or stop the service.
        sMotion.setChecked(SharedPref.read(AppConstants.AlarmSwitchOnOff, 0) == 1);
        sMotion.setOnCheckedChangeListener((button, checked) -> {
            Intent service = new Intent(this, MyForeGroundService.class);
            if (checked) {
                SharedPref.write(AppConstants.AlarmSwitchOnOff, 1);
                mSwitchSet = 1;
                // On Android 8+ this calls startForegroundService, which requires the service to
                // call startForeground soon after it starts.
                ContextCompat.startForegroundService(this, service);
            } else {
                SharedPref.write(AppConstants.AlarmSwitchOnOff, 0);
                mSwitchSet = 0;
                stopService(service);
            }
        });
    }

    private void showInfoDialog() {
        Dialog dialog = new Dialog(this);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutMotionalarmInfoDialogBinding info = LayoutMotionalarmInfoDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(info.getRoot());
        info.tvAntithefttitle.setText(getString(R.string.motion_alarm_title));
        info.tvFirsttitle.setText("How it works");
        info.tvFirstcontent.setText(getString(R.string.motion_alarm_inst));
        info.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
