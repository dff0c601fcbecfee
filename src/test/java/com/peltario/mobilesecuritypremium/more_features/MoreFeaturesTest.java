/*
 * Checks that each tile of the more-features hub starts its expected screen. The test clears the
 * cached SharedPref and denies usage access, then builds the hub and lays out its RecyclerView at
 * 1080 by 6000 pixels so that every tile exists as a child view. It clicks each tile in turn and
 * records the started activity's short class name under the tile's title, then compares the
 * collected map with the expected one. Map equality compares title-to-screen pairs only, not their
 * order.
 */
package com.peltario.mobilesecuritypremium.more_features;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

/** The more-features hub: each of its 15 tiles opens its screen. */
@RunWith(AppTestRunner.class)
public class MoreFeaturesTest {

    @Test
    public void everyTileOpensItsScreen() {
        // Clears the static SharedPref cache so the hub reads this test's preferences rather than
        // a store left over from an earlier test.
        SharedPref.mSharedPref = null;
        // usage access not granted, as on a fresh device
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), AppOpsManager.MODE_IGNORED);
        MoreFeaturesActivity hub = Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get();
        RecyclerView tiles = hub.findViewById(R.id.rv_features);
        // RecyclerView creates children only for rows that fit, so a tall, exact measure makes
        // every tile a child to click.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 6000);

        // LinkedHashMap keeps click order, which makes a failure message read in tile order.
        Map<String, String> opened = new LinkedHashMap<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            tile.findViewById(R.id.linlay_main).performClick();
            // getNextStartedActivity removes the intent it returns, so each click reads only the
            // intent it caused.
            Intent next = shadowOf(hub).getNextStartedActivity();
            // Short class names are relative to the app package, hence the leading dot in the
            // expected values.
            opened.put(((TextView) tile.findViewById(R.id.tv_featurename)).getText().toString(),
                    next.getComponent().getShortClassName());
        }
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("Secure QR Scanner", ".secure_qrscan.QrScanDetailActivity");
        expected.put("Schedule Scan", ".schedule_scan.ScheduleScan");
        // first use of the vault asks for all-files access
        expected.put("Photo Vault", ".photovault.AllFilesAccessPermissActivity");
        expected.put("Duplicate FileFixer", ".duplicate_file_fixer.MainActivityDff");
        expected.put("Vulnerable Apps", ".vulnerable_app.VulnerableAppActivity");
        expected.put("Secure Payment", ".secure_payment.SecurePayment");
        expected.put("Motion Alarm", ".motionalarm.MotionMainActivity");
        // without usage access the explanation comes first
        expected.put("Apps Usage", ".apps_usages.AppUsageAccessActivity");
        expected.put("App Manager", ".app_manager.AppActivity");
        expected.put("Weak Setting", ".Weak_Setting_Activity");
        expected.put("System Info", ".systemInfo.SystemInfoActivity");
        expected.put("User Profile", ".verification.ProfileActivity");
        expected.put("WiFi Security", ".wifisecurity.WifiSecurityActivity");
        expected.put("Safe Browsing", ".safebrowsing.SafeBrowsingActivity");
        // no app-lock PIN yet: create one
        expected.put("App Lock", ".applock.AppLockCreatePasswordActivity");
        assertEquals(expected, opened);
    }
}
