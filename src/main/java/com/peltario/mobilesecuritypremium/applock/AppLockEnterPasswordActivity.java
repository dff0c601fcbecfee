/*
 * Compares the typed text with SharedPreference.getPassword. A match opens MyAppsActivity and
 * closes this screen; a mismatch clears the field and shows a toast.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;

/**
 * Asks for the app lock PIN before the list of locked apps can be changed.
 */
public class AppLockEnterPasswordActivity extends AppCompatActivity {

    EditText txt_pin_app_lock_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_enter_password);
        txt_pin_app_lock_password = findViewById(R.id.txt_pin_app_lock_password);
        Button btnLogin = findViewById(R.id.btnLogin);
        btnLogin.setOnClickListener(view -> checkPassword());
    }

    private void checkPassword() {
        String pin = txt_pin_app_lock_password.getText().toString();
        // The typed text is never null, so equals is called on it; any differing character fails.
        if (pin.equals(new SharedPreference().getPassword(this))) {
            startActivity(new Intent(this, MyAppsActivity.class));
            finish();
        } else {
            // Clearing the field means each new attempt starts empty.
            txt_pin_app_lock_password.setText("");
            Toast.makeText(this, "Wrong PIN", Toast.LENGTH_SHORT).show();
        }
    }
}
