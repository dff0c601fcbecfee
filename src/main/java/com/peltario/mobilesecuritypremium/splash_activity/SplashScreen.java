/*
 * Waits 1.5 seconds, then picks the next screen from stored flags, opens it and finishes. The
 * delayed Runnable is one shared field, so onStop can cancel the exact posted callback and
 * onRestart can post it again. The choice is made only when the Runnable fires, so it sees
 * whatever was written to preferences meanwhile.
 */
package com.peltario.mobilesecuritypremium.splash_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.databinding.ActivitySplashScreenBinding;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

/**
 * Launcher: first run goes to the permissions, a registered user (an activated key or a granted
 * trial) to MainActivity, anyone else to RegisterOrBuyKey.
 */
public class SplashScreen extends AppCompatActivity {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field rather than a new lambda per post, because removeCallbacks matches by
     * identity.
     */
    private final Runnable openNext = () -> {
        startActivity(new Intent(this, nextScreen()));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivitySplashScreenBinding.inflate(getLayoutInflater()).getRoot());
        SharedPref.init(this);
        // SharedPref is opened before the post, since nextScreen reads it when the Runnable runs.
        handler.postDelayed(openNext, 1500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop removed the pending callback, so returning to a splash that was left early would
        // otherwise never move on.
        handler.postDelayed(openNext, 1500);
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(openNext);
        super.onStop();
    }

    private Class<?> nextScreen() {
        // Only the exact string "true" passes; a missing key reads as "" and sends the user to the
        // permissions.
        if (!"true".equals(SharedPref.read(AppConstants.permissiondone, ""))) {
            return PermissionActivity.class;
        }
        // a key counts once activated: WizardActivity's activation, or the family pack's new member
        String activation = SharedPref.read("ActiveDateFromServer", "") + SharedPref.read("InstallationCode", "")
                + SharedPref.read("leaseDate", "") + SharedPref.read("mainKeyActivDate", "");
        // The four activation values are concatenated, so any single non-blank one is enough
        // alongside a non-blank LicKey.
        boolean hasKey = !SharedPref.read("LicKey", "").trim().isEmpty() && !activation.trim().isEmpty();
        // Read from a separate "LoginPrefs" file, not the NPAV store, and a value must be longer
        // than one character to count.
        boolean hasTrial = getSharedPreferences("LoginPrefs", MODE_PRIVATE).getString("FreeTrialExpiry", "").length() > 1;
        return hasKey || hasTrial ? MainActivity.class : RegisterOrBuyKey.class;
    }
}
