package com.peltario.mobilesecuritypremium.photovault;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.applock.SharedPreference;
import com.peltario.mobilesecuritypremium.databinding.ActivityCreatePasswordBinding;

/**
 * First use of the photo vault: the user picks a PIN of at least four digits and confirms it. The
 * PIN is saved with SharedPreference.setPass (the hub reads getPass) and the vault opens.
 */
public class CreatePasswordActivity extends AppCompatActivity {
    private ActivityCreatePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutToobar.txtTitle.setText("Photo Vault");
        binding.layoutToobar.ivInfo.setVisibility(View.INVISIBLE);
        binding.layoutToobar.imgvPermIcon.setOnClickListener(v -> onBackPressed());
        binding.btnCreatePassword.setOnClickListener(v -> createPassword());
    }

    private void createPassword() {
        String pin = binding.txtPinPassword.getText().toString().trim();
        String confirm = binding.txtPinConfirmPassword.getText().toString().trim();
        if (pin.length() < 4) {
            binding.txtPinPassword.setError("Enter a PIN of at least 4 digits");
        } else if (!pin.equals(confirm)) {
            binding.txtPinConfirmPassword.setError("PINs do not match");
        } else {
            new SharedPreference().setPass(this, pin);
            startActivity(new Intent(this, VaultActivity.class));
            finish();
        }
    }
}
