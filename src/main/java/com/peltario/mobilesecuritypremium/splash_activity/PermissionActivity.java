/*
 * Walks the user through granting battery-optimisation exemption, then storage access, then (from
 * API 33) notifications, one at a time in that order. Storage means all-files access from API 30
 * and WRITE_EXTERNAL_STORAGE below that. Each grant is shown by making a tick ImageView visible,
 * and those visibilities are also the state that the completion tests read.
 * checkAndRequestPermissions only refreshes the prompt and ticks; it runs on create, on resume and
 * after every result. requestAppPermissions, run on a button tap, launches the first missing
 * request, and once everything is granted it records permissiondone and opens RegisterOrBuyKey.
 */
package com.peltario.mobilesecuritypremium.splash_activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

public class PermissionActivity extends AppCompatActivity {

    CardView cardview_gotomainactivity, card_full_storage, card_notification, card_battery, card_ext_storage;
    RelativeLayout rl_notification, rl_full_storage, rl_battery, rl_ext_storage;
    /**
     * These tick views are the only record here of which steps are confirmed, so hiding or showing
     * them changes what the completion tests decide.
     */
    ImageView imgv_battery, imgv_manage_storage, imgv_storage, imgv_notification;
    TextView txt_ask_permission;
    ProgressBar progress_white;
    private static final int REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = 1001;
    private static final int REQUEST_MANAGE_ALL_FILES_ACCESS_PERMISSION = 1002;
    private static final int REQUEST_NOTIFICATION_ACCESS = 1003;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 1004;
    /**
     * Used for the location request; it has the same value as
     * REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, and onRequestPermissionsResult has no branch for it,
     * so a location result only triggers the final recheck.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // SharedPref must be initialised before checkAndRequestPermissions can write the
        // permissiondone flag.
        SharedPref.init(this);
        rl_notification = findViewById(R.id.rl_notification);
        rl_full_storage = findViewById(R.id.rl_full_storage);
        rl_battery = findViewById(R.id.rl_battery);
        rl_ext_storage = findViewById(R.id.rl_ext_storage);
        card_notification = findViewById(R.id.card_notification);
        card_full_storage = findViewById(R.id.card_full_storage);
        card_battery = findViewById(R.id.card_battery);
        card_ext_storage = findViewById(R.id.card_ext_storage);
        imgv_battery = findViewById(R.id.imgv_battery);
        imgv_manage_storage = findViewById(R.id.imgv_manage_storage);
        imgv_storage = findViewById(R.id.imgv_storage);
        imgv_notification = findViewById(R.id.imgv_notification);
        txt_ask_permission = findViewById(R.id.txt_ask_permission);
        progress_white = findViewById(R.id.progress_white);
        cardview_gotomainactivity = findViewById(R.id.cardview_gotomainactivity);
        cardview_gotomainactivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestAppPermissions();
            }
        });
        // onResume follows onCreate and calls this again, so on first launch the check runs twice.
        checkAndRequestPermissions();
        // The location request is outside the step order: it fires on every creation while fine
        // location is not granted, asking for fine and coarse location in one dialog.
        checkAndRequestLocationPermissions();
    }
    private void checkAndRequestLocationPermissions() {
        int locationPermissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

        if (locationPermissionStatus != PackageManager.PERMISSION_GRANTED) {
            // Permissions are not granted, request them
            ActivityCompat.requestPermissions(this,
                    new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    PERMISSION_REQUEST_CODE);
        }
    }
    /**
     * Makes at most one request per tap: the first missing permission in the order battery,
     * storage, notifications is requested, and storage returns right away, so the user taps again
     * after each grant while the result callbacks and onResume refresh the ticks.
     */
    private void requestAppPermissions() {
        // Check if the permission is granted
        if (!isIgnoringBatteryOptimizations()) {
            // Permission not granted, ask permission
            requestIgnoreBatteryOptimizations();
        } else { imgv_battery.setVisibility(View.VISIBLE);
            // The storage step depends on the API level: all-files access from API 30, the runtime
            // write permission below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!isManageAllFilesAccessGranted()) {
                    // Request MANAGE_ALL_FILES_ACCESS permission
                    requestManageAllFilesAccessPermission();
                    return;
                } else {
                    imgv_manage_storage.setVisibility(View.VISIBLE);
                }
            } else {
                if(!isWriteExternalStorageAllowed()){
                    // Request WRITE_EXTERNAL_STORAGE permission
                    requestWriteExternalStoragePermission();
                    return;
                } else {
                    imgv_storage.setVisibility(View.VISIBLE);
                }
            }
            // Below API 33 the notification step is skipped entirely, so completion does not
            // depend on it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!isPostNotificationsPermissionGranted()) {
                    askPostNotification();
                } else {
                    imgv_notification.setVisibility(View.VISIBLE);
                }
            }
            // Completion test: on API 30 with all-files access granted, imgv_manage_storage is
            // visible and the test passes even though imgv_storage is never set; below API 30 the
            // battery and storage ticks must both be visible.
            if ((imgv_battery.getVisibility()==View.VISIBLE && imgv_storage.getVisibility()==View.VISIBLE) || imgv_manage_storage.getVisibility()==View.VISIBLE) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the notification tick must also be visible; while it is
                    // hidden, nothing is written and no navigation happens.
                    if (imgv_notification.getVisibility() == View.VISIBLE) {
                        SharedPref.write(AppConstants.permissiondone, "true");
                        txt_ask_permission.setText("Done");
                        progress_white.setVisibility(View.VISIBLE);
                        // The 2600 ms delay lets the "Done" text and the progress bar show before
                        // RegisterOrBuyKey starts; this activity is not finished, so going back
                        // returns to it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(PermissionActivity.this, RegisterOrBuyKey.class);
                                startActivity(intent);
                            }
                        }, 2600);
                    }
                } else {
                    SharedPref.write(AppConstants.permissiondone, "true");
                    txt_ask_permission.setText("Done");
                    progress_white.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(PermissionActivity.this, RegisterOrBuyKey.class);
                            startActivity(intent);
                        }
                    }, 2600);
                }
            }
        }
    }
    /**
     * Uses the same order and tests as requestAppPermissions but only updates the prompt text and
     * ticks and may record permissiondone; it never launches a request or navigates.
     */
    private void checkAndRequestPermissions() {
        try {
            // Blocks the calling thread, which is the main thread from every caller here, for 500
            // ms before each check.
            Thread.sleep(500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // While battery optimisation still applies, the later ticks are left exactly as they were.
        if (!isIgnoringBatteryOptimizations()) {
            txt_ask_permission.setText("Allow to protect the device in background");
            imgv_battery.setVisibility(View.GONE);
        } else {
            imgv_battery.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!isManageAllFilesAccessGranted()) {
                    txt_ask_permission.setText("Allow all files access");
                    imgv_manage_storage.setVisibility(View.GONE);
                    return;
                } else {
                    imgv_manage_storage.setVisibility(View.VISIBLE);
                }
            } else {
                if(!isWriteExternalStorageAllowed()){
                    txt_ask_permission.setText("Allow storage access");
                    imgv_storage.setVisibility(View.GONE);
                    return;
                } else {
                    imgv_storage.setVisibility(View.VISIBLE);
                }
            }
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!isPostNotificationsPermissionGranted()) {
                    txt_ask_permission.setText("Allow notification");
                    imgv_notification.setVisibility(View.GONE);
                } else {
                    imgv_notification.setVisibility(View.VISIBLE);
                }
            }
            // Same completion test as in requestAppPermissions; the flag is stored as the string
            // "true".
            if ((imgv_battery.getVisibility()==View.VISIBLE && imgv_storage.getVisibility()==View.VISIBLE) || imgv_manage_storage.getVisibility()==View.VISIBLE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (imgv_notification.getVisibility() == View.VISIBLE) {
                        SharedPref.write(AppConstants.permissiondone, "true");
                        txt_ask_permission.setText("Done");
                    }
                } else {
                    SharedPref.write(AppConstants.permissiondone, "true");
                    txt_ask_permission.setText("Done");
                }
            }
        }
    }
    /**
     * If the app is already exempt, this opens the general battery-optimisation list; otherwise it
     * opens the system prompt for this package. It is started with startActivity, so the change is
     * picked up by the recheck in onResume.
     */
    private void requestIgnoreBatteryOptimizations() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        if (powerManager.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
        }
        startActivity(intent);
    }
    private void requestManageAllFilesAccessPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.parse("package:" + getPackageName()));
            // The outcome arrives in onActivityResult under
            // REQUEST_MANAGE_ALL_FILES_ACCESS_PERMISSION, where the grant is read again.
            startActivityForResult(intent, REQUEST_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        }
    }
    private void requestWriteExternalStoragePermission() {
        // Shows the runtime dialog; its result is handled in onRequestPermissionsResult under
        // REQUEST_WRITE_EXTERNAL_STORAGE.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_WRITE_EXTERNAL_STORAGE);
    }
    private boolean isIgnoringBatteryOptimizations() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        if (powerManager != null) {
            return powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        // A missing PowerManager counts as not exempt, which keeps the flow at the battery step.
        return false;
    }
    private boolean isManageAllFilesAccessGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }

        // Below API 30 this always returns false; the callers only consult it from API 30.
        return false;
    }
    public boolean isPostNotificationsPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        // Below API 33 this always returns false; the callers only consult it from API 33.
        return false;
    }
    public void askPostNotification(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_NOTIFICATION_ACCESS);
            }
        }
    }
    private boolean isWriteExternalStorageAllowed() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
    @Override
    protected void onResume() {
        // Shows only the storage card that fits this API level, and the notification card only
        // from API 33, then re-reads every permission so changes made in system settings screens
        // show up.
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            card_full_storage.setVisibility(View.VISIBLE);
            card_ext_storage.setVisibility(View.GONE);
        } else {
            card_full_storage.setVisibility(View.GONE);
            card_ext_storage.setVisibility(View.VISIBLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            card_notification.setVisibility(View.VISIBLE);
        } else {
            card_notification.setVisibility(View.GONE);
        }
        checkAndRequestPermissions();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) {
            // Handle the result of the user's interaction with the battery optimization dialog
            if (resultCode == RESULT_OK) {
                imgv_battery.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == REQUEST_MANAGE_ALL_FILES_ACCESS_PERMISSION) {
            // The grant is read back from Environment.isExternalStorageManager, not from
            // resultCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                imgv_manage_storage.setVisibility(View.VISIBLE);
            }
        }
        // Rechecks after every result, whatever its request code.
        checkAndRequestPermissions();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    imgv_storage.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.d("Log", " "+e.getMessage());
                }
            }
        } else if (requestCode == REQUEST_NOTIFICATION_ACCESS) {
            // The permission is re-read from the system rather than taken from grantResults.
            if (isPostNotificationsPermissionGranted()) {
                imgv_notification.setVisibility(View.VISIBLE);
            }
        }
        // Every result, including the location one, ends with a full refresh of the ticks and the
        // prompt.
        checkAndRequestPermissions();
    }
}
