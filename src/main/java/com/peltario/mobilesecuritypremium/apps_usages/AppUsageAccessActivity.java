package com.peltario.mobilesecuritypremium.apps_usages;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;

/**
 * Explains why apps usage needs usage access and opens the system setting; coming back with access
 * granted goes on to the usage screen.
 */
public class AppUsageAccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_usage_access);

        Button btn_grant_auap = findViewById(R.id.btn_grant_auap);
        btn_grant_auap.setOnClickListener(view -> Monitor.requestUsagePermission());

        Button btn_cancel_auap = findViewById(R.id.btn_cancel_auap);
        btn_cancel_auap.setOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Monitor.hasUsagePermission()) {
            Intent intent = new Intent(this, MDMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
