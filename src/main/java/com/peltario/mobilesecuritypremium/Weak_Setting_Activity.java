/*
 * Shows which risky device settings are on: USB debugging, installs from unknown sources and
 * developer options. Each finding gets a row that opens the matching system settings screen.
 * onCreate reads the settings once to set row visibility and the "no weak setting" label, and
 * onClick reads them again so a tap reflects the current state.
 */
package com.peltario.mobilesecuritypremium;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.util.List;

public class Weak_Setting_Activity extends AppCompatActivity implements View.OnClickListener {

    ImageView imgv_back;
    LinearLayout ll_turn_off_usb_deb, ll_turn_accessibility, ll_turn_off_developer_option, ll_turn_off_unknown_sources;
    TextView txt_title, txt_no_weak_found, txt_lastscan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_weak_setting);
        // SharedPref must be initialised before the read at 173.
        SharedPref.init(Weak_Setting_Activity.this);


        imgv_back = findViewById(R.id.imgv_perm_icon);
        imgv_back.setOnClickListener(this);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Weak Setting Scan");


        ll_turn_off_usb_deb = findViewById(R.id.ll_turn_off_usb_deb);
        ll_turn_accessibility = findViewById(R.id.ll_turn_accessibility);
        ll_turn_off_developer_option = findViewById(R.id.ll_turn_off_developer_option);
        ll_turn_off_unknown_sources = findViewById(R.id.ll_turn_off_unknown_sources);

        txt_lastscan = findViewById(R.id.txt_lastscan);
        txt_no_weak_found = findViewById(R.id.txt_no_weak_found);
        // A missing "lastscan" entry shows the default text.
        txt_lastscan.setText("Last Scan : "+SharedPref.read("lastscan","No scanned yet!"));


        ll_turn_off_usb_deb.setOnClickListener(this);
        ll_turn_accessibility.setOnClickListener(this);
        ll_turn_off_developer_option.setOnClickListener(this);
        ll_turn_off_unknown_sources.setOnClickListener(this);



        int adb_enabled = 0, uk_enabled = 0, dev_enabled = 0;

        try {
            // A missing ADB or developer key reads as 0. INSTALL_NON_MARKET_APPS has no default,
            // so getInt throws if that key is absent.
            adb_enabled = Settings.Secure.getInt(this.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
            uk_enabled = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS);
            dev_enabled = Settings.Secure.getInt(this.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);

            // The label appears only if all three reads succeed and are 0. If the unknown-sources
            // read throws, the label stays hidden even when the others are 0.
            if (adb_enabled == 0 && uk_enabled == 0 && dev_enabled == 0) {
                txt_no_weak_found.setVisibility(View.VISIBLE);
            }


        } catch (Exception s) {
            s.printStackTrace();
        }


        // ADB is read again here, outside the try, so its row is set even when the block above
        // failed.
        if (Settings.Secure.getInt(this.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            ll_turn_off_usb_deb.setVisibility(View.VISIBLE);
        } else ll_turn_off_usb_deb.setVisibility(View.GONE);

        boolean unknown_sourcess_opt_on = false;
        try {
            if (Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS) == 1) {
                unknown_sourcess_opt_on = true;
            }
            // The row is shown on any successful lookup, including a value of 0. If the lookup
            // throws, the flag stays false and the row is hidden below.
            ll_turn_off_unknown_sources.setVisibility(View.VISIBLE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        // A value of 0 (sideloading not allowed) hides the row that the lookup above made visible.
        if (!unknown_sourcess_opt_on)
            ll_turn_off_unknown_sources.setVisibility(View.GONE);


        try {
            // The row appears only for a value of 1, and a missing key counts as 0.
            if (Settings.Secure.getInt(this.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1) {
                ll_turn_off_developer_option.setVisibility(View.VISIBLE);
            } else ll_turn_off_developer_option.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the given service class from this app's own package is in the enabled
     * list.
     */
    public static boolean isAccessibilityServiceEnabled(Context context, Class<? extends AccessibilityService> service) {
        AccessibilityManager manager = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // The all-types mask keeps services of every feedback type in the list.
        List<AccessibilityServiceInfo> enabledServices = manager.getEnabledAccessibilityServiceList(AccessibilityEvent.TYPES_ALL_MASK);

        for (AccessibilityServiceInfo info : enabledServices) {
            ServiceInfo serviceInfo = info.getResolveInfo().serviceInfo;
            // Both names must match, so a service with the same class name in another package does
            // not count.
            if (serviceInfo.packageName.equals(context.getPackageName()) && serviceInfo.name.equals(service.getName())){
                return true;
            }
        }

        return false;
    }

    /**
     * Dispatches on the tapped view's id. The settings rows re-read live values because the user
     * may have changed them since onCreate.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.ll_turn_off_usb_deb){
            if (Settings.Secure.getInt(this.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
                startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
            } else {
                Toast.makeText(this,"Usb debugging is off, You are safe.",Toast.LENGTH_SHORT).show();
            }
        }else if (v.getId() == R.id.ll_turn_accessibility){
            startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
        }else if(v.getId() == R.id.ll_turn_off_developer_option){
            // Developer options open the same development settings screen as USB debugging, with
            // no check of the current value.
            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
        }else if(v.getId() == R.id.ll_turn_off_unknown_sources){
            boolean unknown_sourcess_opt_off = false;
            try {
                // A missing key leaves the flag false, so the unknown-sources settings screen
                // still opens.
                if (Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS) == 0) {
                    unknown_sourcess_opt_off = true;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
            if (unknown_sourcess_opt_off){
                Toast.makeText(this,"Setting already off. Device will not sideload apps.",Toast.LENGTH_SHORT).show();
            }else {
                startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
            }
        }else if(v.getId() == R.id.imgv_perm_icon){
            // The header icon works as the back button.
            onBackPressed();
        }
    }
}
