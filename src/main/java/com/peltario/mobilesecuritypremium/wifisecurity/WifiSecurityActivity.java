/*
 * Runs a check each time the card is tapped. Without the fine-location permission it only asks for
 * it, and a grant reruns the check. With it, the check reads the current connection and returns
 * early when none is joined. Otherwise it looks up that access point's BSSID in the latest scan
 * results and turns the capabilities string into a label. The label picks a grey, red or green
 * message in textEnableDisable, and a red one also opens a dialog.
 */
package com.peltario.mobilesecuritypremium.wifisecurity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.databinding.ActivityWifiSecurityBinding;
import com.peltario.mobilesecuritypremium.databinding.OverlayUnsecuredWifiBinding;

/**
 * WiFi security check: reads the connected network from WifiManager and its security from the scan
 * result of the same access point. An open or WEP network is not secured and brings up the
 * overlay_unsecured_wifi warning. Android gives the network's name and scan results only with the
 * location permission, which the check asks for first.
 */
public class WifiSecurityActivity extends AppCompatActivity {
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so the answer
     * is routed back to checkWifi.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 301;
    private ActivityWifiSecurityBinding binding;
    /**
     * The last dialog opened, kept so that a later unsecured result can close it before opening
     * its own. It stays null until the first unsecured result.
     */
    private Dialog warningDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWifiSecurityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.txtTitle.setText("WiFi Security");
        binding.toolbar.safeBrowsingInformation.setVisibility(View.GONE);
        // The toolbar's icon closes the screen.
        binding.toolbar.imgvPermIcon.setOnClickListener(v -> finish());
        // Every tap runs the whole check again, including the permission step, so the result
        // reflects the connection at that moment.
        binding.checkWifiCardView.setOnClickListener(v -> checkWifi());
    }

    private void checkWifi() {
        // Without the permission the check stops here and resumes only through
        // onRequestPermissionsResult, once the user answers the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        // Not connected covers three cases: WiFi switched off, no connection info, or network id
        // -1, which WifiManager reports when no network is joined.
        if (!wifiManager.isWifiEnabled() || info == null || info.getNetworkId() == -1) {
            binding.textEnableDisable.setTextColor(Color.DKGRAY);
            binding.textEnableDisable.setText("You are not connected to a WiFi network.");
            return;
        }
        // getSSID wraps a UTF-8 name in double quotes, so "HomeNet" with its quotes becomes
        // HomeNet. Every quote character is removed, not only the outer pair.
        String ssid = info.getSSID().replace("\"", "");
        // Null when the scan list holds no entry for the connected BSSID, for example before any
        // scan has finished.
        String security = securityOf(wifiManager, info);
        if (security == null) {
            binding.textEnableDisable.setTextColor(Color.DKGRAY);
            binding.textEnableDisable.setText("The security of \"" + ssid + "\" could not be read. Try again in a moment.");
        } else if (security.equals("Open") || security.equals("WEP")) {
            binding.textEnableDisable.setTextColor(Color.parseColor("#ff0000"));
            binding.textEnableDisable.setText("\"" + ssid + "\" is not secured (" + security + ").");
            showUnsecuredWarning(ssid, security);
        } else {
            binding.textEnableDisable.setTextColor(Color.parseColor("#00AB66"));
            binding.textEnableDisable.setText("\"" + ssid + "\" is secured (" + security + ").");
        }
    }

    /**
     * The security named by the capabilities of the connected access point's scan result, or null
     * when the scan does not list it.
     */
    private String securityOf(WifiManager wifiManager, WifiInfo info) {
        // getScanResults holds the last completed scan, not a new one. The loop returns at the
        // first entry whose BSSID matches.
        for (ScanResult result : wifiManager.getScanResults()) {
            // BSSIDs are compared ignoring case. A null connection BSSID skips every entry, so the
            // method then returns null.
            boolean sameAp = info.getBSSID() != null && info.getBSSID().equalsIgnoreCase(result.BSSID);
            if (!sameAp) {
                continue;
            }
            // Missing capabilities are treated as empty and so come out as Open.
            String caps = result.capabilities == null ? "" : result.capabilities;
            // The order of the checks matters because the tokens overlap. SAE comes before RSN
            // because a WPA3 entry such as [RSN-SAE-CCMP][ESS] also contains RSN. WPA2 comes
            // before WPA because "WPA2" contains "WPA". So [WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]
            // gives WPA2, [WPA2-EAP-CCMP] also gives WPA2, and only an entry with EAP but no WPA
            // or RSN reaches EAP.
            if (caps.contains("WEP")) return "WEP";
            if (caps.contains("SAE")) return "WPA3";
            if (caps.contains("WPA2") || caps.contains("RSN")) return "WPA2";
            if (caps.contains("WPA")) return "WPA";
            if (caps.contains("EAP")) return "EAP";
            // No token matched, as with [ESS] alone, so the entry lists no encryption.
            return "Open";
        }
        // Reached when no scan entry matches the connected access point.
        return null;
    }

    private void showUnsecuredWarning(String ssid, String security) {
        OverlayUnsecuredWifiBinding warning = OverlayUnsecuredWifiBinding.inflate(getLayoutInflater());
        warning.wifiName.setText(ssid);
        warning.appNameTxt2.setText("Unsecured WiFi");
        // Only "WEP" gets the WEP text; any other label gets the open-network text.
        warning.appNameTxt3.setText(security.equals("WEP")
                ? "This network uses WEP, which is easily broken. Avoid passwords and payments on it."
                : "This network is open: what you send can be read by others. Avoid passwords and payments on it.");
        // Closes the earlier dialog so that repeated checks never stack warnings.
        if (warningDialog != null && warningDialog.isShowing()) {
            warningDialog.dismiss();
        }
        warningDialog = new Dialog(this);
        // requestWindowFeature must come before setContentView, or the dialog throws.
        warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        warningDialog.setContentView(warning.getRoot());
        if (warningDialog.getWindow() != null) {
            // A transparent window background leaves only what the inflated layout draws visible.
            warningDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The lambda reads the field when the button is clicked, so it closes whatever dialog
        // warningDialog holds at that moment.
        warning.unsecureWifiOk.setOnClickListener(v -> warningDialog.dismiss());
        // Showing a dialog for a finishing activity can fail with a BadTokenException. The dialog
        // is still kept in warningDialog even when it is not shown.
        if (!isFinishing()) {
            warningDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An empty grantResults, which Android passes when the request is interrupted, counts
            // as a denial. A grant runs the check at once, so the card need not be tapped again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkWifi();
            } else {
                Toast.makeText(this, "Location permission is needed to check the WiFi network", Toast.LENGTH_LONG).show();
            }
        }
    }
}
