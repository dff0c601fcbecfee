/*
 * Lets an unregistered user pick a route from four clickable views, each starting another activity
 * or opening the browser. Before wiring them, onCreate reads the stored leaseDate to decide
 * whether the family-pack notice is shown.
 */
package com.peltario.mobilesecuritypremium.splash_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.databinding.ActivityRegisterOrBuyBinding;
import com.peltario.mobilesecuritypremium.familypack.verifykey.KeyVerifyActivity;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.FreeTrialRegWizard;
import com.peltario.mobilesecuritypremium.verification.HelpActivity;

/**
 * Where an unregistered user chooses: the free trial, "I have a key", buying a key in the browser,
 * or help. An expired or disabled family pack is said here.
 */
public class RegisterOrBuyKey extends AppCompatActivity {

    /**
     * Opened through ACTION_VIEW, so whichever browser handles the link shows the purchase page.
     */
    public static final String BUY_URL = "https://vendor.example/buynow#mobilesec";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterOrBuyBinding binding = ActivityRegisterOrBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // SharedPref.read below needs the store opened first; init does nothing if it was already
        // opened elsewhere.
        SharedPref.init(this);

        String lease = SharedPref.read("leaseDate", "");
        // The match ignores case, so "expired" or "DISABLED" also show the notice; the empty
        // default for a missing key hides it.
        boolean expired = lease.equalsIgnoreCase("Expired") || lease.equalsIgnoreCase("Disabled");
        binding.tvFamilyPackExpired.setVisibility(expired ? View.VISIBLE : View.GONE);

        binding.cvFirst.setOnClickListener(v -> startActivity(new Intent(this, FreeTrialRegWizard.class)));
        binding.cvSecond.setOnClickListener(v -> startActivity(new Intent(this, KeyVerifyActivity.class)));
        binding.btnBuylickey.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BUY_URL))));
        // One listener serves both the help row and the icon, so both open the same HelpActivity.
        View.OnClickListener help = v -> startActivity(new Intent(this, HelpActivity.class));
        binding.linlayAnyhelp.setOnClickListener(help);
        binding.ivWhatsapp.setOnClickListener(help);
    }
}
