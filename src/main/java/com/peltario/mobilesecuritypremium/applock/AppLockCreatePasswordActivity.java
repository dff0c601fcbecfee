/*
 * Reads both fields when the button is pressed. It accepts the PIN only when the first field is
 * exactly four characters long and the confirmation matches it. It then stores the PIN through
 * SharedPreference.setPassword and opens MyAppsActivity.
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
 * Sets the 4-digit app lock PIN (entered twice) and goes on to the list of apps to lock.
 */
public class AppLockCreatePasswordActivity extends AppCompatActivity {

    EditText txt_pin_password;
    EditText txt_pin_confirm_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_create_password);
        txt_pin_password = findViewById(R.id.txt_pin_password);
        txt_pin_confirm_password = findViewById(R.id.txt_pin_confirm_password);
        Button btnCreatePassword = findViewById(R.id.btnCreatePassword);
        btnCreatePassword.setOnClickListener(view -> createPassword());
    }

    private void createPassword() {
        String pin = txt_pin_password.getText().toString();
        String confirm = txt_pin_confirm_password.getText().toString();
        // The length test comes first, so a PIN of the wrong length is reported even when both
        // fields match.
        if (pin.length() != 4) {
            Toast.makeText(this, "Enter a 4-digit PIN", Toast.LENGTH_SHORT).show();
        } else if (!pin.equals(confirm)) {
            Toast.makeText(this, "The PINs do not match", Toast.LENGTH_SHORT).show();
        } else {
            new SharedPreference().setPassword(this, pin);
            Toast.makeText(this, "App lock PIN created", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MyAppsActivity.class));
            // Finishing here means Back from the app list does not return to PIN creation.
            finish();
        }
    }
}
