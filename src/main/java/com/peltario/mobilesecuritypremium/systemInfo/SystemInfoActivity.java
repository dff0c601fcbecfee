/*
 * Fills a device-details screen once, in onCreate, from platform APIs and the KBMemoryData
 * formatters. onCreate sets the static fields inline, then calls three helpers for battery,
 * network and IMEI that write to the shared binding. Each value that the system may withhold or
 * leave empty is shown as a fallback text ("Unknown", "Not available", "Not connected") rather
 * than left blank.
 */
package com.peltario.mobilesecuritypremium.systemInfo;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.databinding.ActivitySystemInfoBinding;
import com.peltario.mobilesecuritypremium.helper.KBMemoryData;

/**
 * Shows the device's details: OS, API level, model, screen, RAM, internal and external storage,
 * battery, network operator and type, and the IMEI where the system lets this app read it.
 */
public class SystemInfoActivity extends AppCompatActivity {
    /**
     * Held as a field because showBattery, showNetwork and showImei write to its views after
     * onCreate has inflated it.
     */
    private ActivitySystemInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySystemInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtTitle.setText("System Info");
        binding.toolbar.imgvPermIcon.setOnClickListener(view -> finish());
        // The shared toolbar's safe-browsing icon does not apply to this screen.
        binding.toolbar.safeBrowsingInformation.setVisibility(View.GONE);

        binding.tvOsName.setText("Android " + Build.VERSION.RELEASE);
        binding.tvApiName.setText(String.valueOf(Build.VERSION.SDK_INT));
        binding.tvModelName.setText(Build.MANUFACTURER + " " + Build.MODEL);
        // These are the pixel sizes of the current display configuration, so width and height swap
        // with orientation.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        binding.tvScreenSize.setText(metrics.widthPixels + " x " + metrics.heightPixels + " px");

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // totalMem is in bytes; formatting into a readable size is left to KBMemoryData.
        binding.tvRamSize.setText(KBMemoryData.formatSize(memoryInfo.totalMem));

        // The internal figures are measured on the data partition's path.
        String internal = Environment.getDataDirectory().getPath();
        binding.tvInternalSpaceSize.setText(KBMemoryData.getTotalInternalMemorySize(internal));
        binding.tvInternalFreeSize.setText(KBMemoryData.getAvailableInternalMemorySize(internal));
        // The external sizes are read only when KBMemoryData reports external storage as
        // available; otherwise both fields show "Not available".
        if (KBMemoryData.externalMemoryAvailable()) {
            String external = Environment.getExternalStorageDirectory().getPath();
            binding.tvExtTotalSpaceSize.setText(KBMemoryData.getTotalExternalMemorySize(external));
            binding.tvExtFreeSpaceSize.setText(KBMemoryData.getAvailableExternalMemorySize(external));
        } else {
            binding.tvExtTotalSpaceSize.setText("Not available");
            binding.tvExtFreeSpaceSize.setText("Not available");
        }

        showBattery();
        showNetwork();
        showImei();
    }

    private void showBattery() {
        // The battery broadcast is sticky: registering no receiver returns its last value.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            binding.tvBatteryLevel.setText("Unknown");
            binding.tvBatteryStatus.setText("Unknown");
            return;
        }
        // A missing level gives -1 and a missing scale gives 100, so a lacking level is caught by
        // the check below.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer division truncates: level 45 on scale 50 gives 4500 / 50 = 90%, and level 1 on
        // scale 3 gives 33%. A zero or negative scale is shown as Unknown instead of dividing by
        // it.
        binding.tvBatteryLevel.setText(level < 0 || scale <= 0 ? "Unknown" : (level * 100 / scale) + "%");
        // A missing status defaults to BATTERY_STATUS_UNKNOWN and, like any other unlisted code,
        // falls to the default branch.
        switch (battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                binding.tvBatteryStatus.setText("Charging");
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                binding.tvBatteryStatus.setText("Discharging");
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                binding.tvBatteryStatus.setText("Full");
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                binding.tvBatteryStatus.setText("Not charging");
                break;
            default:
                binding.tvBatteryStatus.setText("Unknown");
        }
    }

    private void showNetwork() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager, or an empty operator name as on a device with no SIM, both
        // show "Unknown".
        String operator = tm == null ? null : tm.getNetworkOperatorName();
        binding.tvNetOperator.setText(operator == null || operator.isEmpty() ? "Unknown" : operator);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // A null capabilities object is taken as no active connection.
        if (caps == null) {
            binding.tvNetworkType.setText("Not connected");
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            binding.tvNetworkType.setText("WiFi");
        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            binding.tvNetworkType.setText("Mobile data");
        } else {
            binding.tvNetworkType.setText("Other");
        }
    }

    private void showImei() {
        TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Slot 1 is treated as present only when the telephony service reports more than one
        // phone.
        boolean dualSim = tm != null && tm.getPhoneCount() > 1;
        binding.tvImeiNumber.setText(readImei(tm, 0));
        // The second slot is read even on single-SIM devices, but its label and value are hidden
        // below in that case.
        binding.tvImeiNumber2.setText(readImei(tm, 1));
        binding.tvImei2.setVisibility(dualSim ? View.VISIBLE : View.GONE);
        binding.tvImeiNumber2.setVisibility(dualSim ? View.VISIBLE : View.GONE);
    }

    /** The IMEI of a SIM slot, or "Not available" where the system does not give it to this app. */
    private String readImei(TelephonyManager tm, int slot) {
        // Returning early without READ_PHONE_STATE avoids calling the IMEI getters without the
        // permission; the SecurityException catch covers systems that refuse even with it.
        if (tm == null || checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "Not available";
        }
        try {
            // Android 10 and later keep the IMEI from apps that are not privileged.
            String imei = Build.VERSION.SDK_INT >= 26 ? tm.getImei(slot) : tm.getDeviceId(slot);
            return imei == null || imei.isEmpty() ? "Not available" : imei;
        } catch (SecurityException e) {
            return "Not available";
        }
    }
}
