/*
 * Sets up the view binding and both preference stores, then shows the dashboard and routes the
 * bottom navigation. Two tabs swap fragments inside frame_layout, while the other two start
 * separate activities. The scan report opens on top only on a fresh launch carrying the RFO extra.
 */
package com.peltario.mobilesecuritypremium;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.peltario.mobilesecuritypremium.antitheft.SharedPrefAntiTheft;
import com.peltario.mobilesecuritypremium.databinding.ActivityMainBinding;
import com.peltario.mobilesecuritypremium.fragment.FragmentActualScanning;
import com.peltario.mobilesecuritypremium.fragment.FragmentDashboard;
import com.peltario.mobilesecuritypremium.malware_scan_report.DetailScanReportActivity;
import com.peltario.mobilesecuritypremium.more_features.MoreFeaturesActivity;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.ProfileActivity;

/**
 * Main screen: the dashboard in frame_layout and the bottom navigation (home, scan, more features,
 * profile). A threat notification opens it with imFrom "RFO", which shows the scan report.
 */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPref.init(this);
        // the dashboard's anti-theft entry reads the anti-theft store
        SharedPrefAntiTheft.init(this);

        loadFragment(new FragmentDashboard(this));

        // Returning true marks the tab as selected; the tabs that start activities return false,
        // so the highlighted tab stays on the fragment still showing.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.page_1) {
                loadFragment(new FragmentDashboard(this));
                return true;
            } else if (id == R.id.page_2) {
                loadFragment(new FragmentActualScanning(this));
                return true;
            } else if (id == R.id.page_3) {
                startActivity(new Intent(this, MoreFeaturesActivity.class));
            } else if (id == R.id.page_4) {
                startActivity(new Intent(this, ProfileActivity.class));
            }
            return false;
        });

        // savedInstanceState is null only on the first creation, so rotating or otherwise
        // recreating the activity does not open the report a second time.
        if (savedInstanceState == null && "RFO".equals(getIntent().getStringExtra("imFrom"))) {
            startActivity(new Intent(this, DetailScanReportActivity.class));
        }
    }

    private void loadFragment(Fragment fragment) {
        // replace removes whatever fragment was in frame_layout, so each tap builds and shows a
        // fresh fragment instead of reusing the previous one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }
}
