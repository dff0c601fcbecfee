/*
 * Shows a one-button screen that ends a sounding motion alarm and disarms it.
 */
package com.peltario.mobilesecuritypremium.motionalarm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltario.mobilesecuritypremium.databinding.ActivityEnterPinBinding;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

/**
 * Stops the motion alarm: the stop button reaches MyForeGroundService's StopReceiver, which
 * silences the siren and stops the service; the alarm is disarmed.
 */
public class MDEnterPin extends AppCompatActivity {

    public static final String ACTION_STOP_ALARM = "com.peltario.mobilesecuritypremium.STOP_MOTION_ALARM";

    ActivityEnterPinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterPinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPref.init(this);

        binding.layoutToobar.txtTitle.setText("Stop Alarm");
        binding.layoutToobar.imgvBackIcon.setOnClickListener(v -> finish());
        binding.btnStopalarm.setOnClickListener(v -> {
            // A local broadcast reaches only receivers registered with LocalBroadcastManager in
            // this process, so the stopping receiver must be registered that way. Both the saved
            // switch (0) and the static flag are then cleared, and MotionMainActivity reads the
            // saved value to show its switch off.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_STOP_ALARM));
            SharedPref.write(AppConstants.AlarmSwitchOnOff, 0);
            MotionMainActivity.mSwitchSet = 0;
            finish();
        });
    }
}
