package com.peltario.mobilesecuritypremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.fragment.FragmentActualScanning;
import com.peltario.mobilesecuritypremium.fragment.FragmentDashboard;
import com.peltario.mobilesecuritypremium.splash_activity.PermissionActivity;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.splash_activity.SplashScreen;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import standin.StandInServers;
import standin.VersionServer;

/** The start, the main screen and the checks around them (J1, J2, J3, J7, J11, J29). */
@RunWith(AppTestRunner.class)
public class StartAndMainScreenTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        StandInServers.start();
        app = RuntimeEnvironment.getApplication();
        SharedPref.init(app);
        ShadowEnvironment.addExternalDir("emulated");
    }

    private Class<?> splashGoesTo() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return classOf(shadowOf(splash).getNextStartedActivity());
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startRoutesFirstRunUnregisteredAndRegisteredUsers() {
        assertEquals(PermissionActivity.class, splashGoesTo());
        SharedPref.write(AppConstants.permissiondone, "true");
        assertEquals(RegisterOrBuyKey.class, splashGoesTo());
        app.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit().putString("FreeTrialExpiry", "31-12-2026").commit();
        assertEquals(MainActivity.class, splashGoesTo());
    }

    @Test
    public void permissionStepsEndInRegisterOrBuyKey() {
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.cardview_gotomainactivity).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(screen).getNextStartedActivity().getAction());

        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        screen.findViewById(R.id.cardview_gotomainactivity).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(screen).getNextStartedActivity().getAction());

        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        screen.findViewById(R.id.cardview_gotomainactivity).performClick();
        idle(3);
        assertEquals("true", SharedPref.read(AppConstants.permissiondone, ""));
        assertEquals(RegisterOrBuyKey.class, classOf(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void registerOrBuyKeyChoicesOpenTheirScreens() {
        RegisterOrBuyKey screen = Robolectric.buildActivity(RegisterOrBuyKey.class).setup().get();
        screen.findViewById(R.id.cv_first).performClick();
        assertEquals("FreeTrialRegWizard", classOf(shadowOf(screen).getNextStartedActivity()).getSimpleName());
        screen.findViewById(R.id.cv_second).performClick();
        assertEquals("KeyVerifyActivity", classOf(shadowOf(screen).getNextStartedActivity()).getSimpleName());
        screen.findViewById(R.id.btn_buylickey).performClick();
        assertEquals(RegisterOrBuyKey.BUY_URL, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.linlay_anyhelp).performClick();
        assertEquals("HelpActivity", classOf(shadowOf(screen).getNextStartedActivity()).getSimpleName());
    }

    @Test
    public void mainScreenShowsThreatsFromTheDatabaseAndNavigates() {
        new SQLiteDb(app).addMalwareScanReport("01-01-2026 10:00:00", "/sdcard/a.txt", "File", "File", "/sdcard/a.txt");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        assertEquals("1 Threat Found in Device", ((TextView) main.findViewById(R.id.txt_threatstat)).getText().toString());
        assertEquals("Resolve Threat", ((TextView) main.findViewById(R.id.btn_start_scan)).getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.page_2);
        idle(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof FragmentActualScanning);
        nav.setSelectedItemId(R.id.page_3);
        assertEquals("MoreFeaturesActivity", classOf(shadowOf(main).getNextStartedActivity()).getSimpleName());
        nav.setSelectedItemId(R.id.page_1);
        idle(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof FragmentDashboard);

        main.findViewById(R.id.rl_weak_setting).performClick();
        assertEquals(Weak_Setting_Activity.class, classOf(shadowOf(main).getNextStartedActivity()));
        main.findViewById(R.id.btn_start_scan).performClick();
        assertEquals("DetailScanReportActivity", classOf(shadowOf(main).getNextStartedActivity()).getSimpleName());
        main.findViewById(R.id.rl_antitheft).performClick();
        idle(1);
        assertEquals("FragmentAntiTheft", main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass().getSimpleName());
    }

    @Test
    public void refusedKeyExpirySendsAKeyUserToRegisterOrBuyKey() {
        SharedPref.write("LicKey", "M-P-TEST");
        SharedPref.write("ActiveDateFromServer", "01-01-2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 20 && !main.isFinishing(); i++) idle(1);
        assertTrue(main.isFinishing());
        Intent next;
        boolean toRegister = false;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            toRegister |= RegisterOrBuyKey.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        assertTrue(toRegister);
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersion() throws Exception {
        File data = File.createTempFile("version", ".properties");
        VersionServer.dataFile = data.toPath();
        Files.writeString(data.toPath(), "version_code=0\napk=update.apk\n");
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 5; i++) idle(1);
        assertNull(ShadowDialog.getLatestDialog());

        Files.writeString(data.toPath(), "version_code=999\napk=update.apk\n");
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() == null; i++) idle(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void weakSettingsShowWhatTheDeviceHasOn() {
        ContentResolver resolver = app.getContentResolver();
        // the screen reads these through Settings.Secure, which forwards them to Global on a device
        Settings.Secure.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        Settings.Secure.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Weak_Setting_Activity screen = Robolectric.buildActivity(Weak_Setting_Activity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_turn_off_usb_deb).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_turn_off_developer_option).getVisibility());

        screen.findViewById(R.id.ll_turn_off_usb_deb).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, opened.getAction());
    }
}
