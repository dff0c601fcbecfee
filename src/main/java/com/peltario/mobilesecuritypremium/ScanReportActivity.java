/*
 * Shows the activity_scan_report layout and adds no behaviour beyond the standard
 * AppCompatActivity lifecycle.
 */
package com.peltario.mobilesecuritypremium;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ScanReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_report);
    }
}
