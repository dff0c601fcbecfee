/*
 * Robolectric tests for the start flow and the main screen. Each test builds activities, clicks
 * their views, moves the main looper on, and then checks three things: which activity a screen
 * starts next, what it writes to SharedPref or to the LoginPrefs preferences, and which dialog
 * appears. setUp starts StandInServers and rebinds the static SharedPref and SharedPrefAntiTheft
 * stores to the current test's application. Tests that depend on a network answer poll with
 * waitFor, which sleeps the test thread and idles the looper in turn, so replies from server
 * threads can post their results. started drains the queue of started intents, so each intent is
 * returned only once.
 */
package com.peltario.mobilesecuritypremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltario.mobilesecuritypremium.antitheft.SharedPrefAntiTheft;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.familypack.FamilyPackRegistration;
import com.peltario.mobilesecuritypremium.familypack.verifykey.KeyVerifyActivity;
import com.peltario.mobilesecuritypremium.fragment.FragmentActualScanning;
import com.peltario.mobilesecuritypremium.fragment.FragmentDashboard;
import com.peltario.mobilesecuritypremium.more_features.MoreFeaturesActivity;
import com.peltario.mobilesecuritypremium.splash_activity.PermissionActivity;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.splash_activity.SplashScreen;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.WizardActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServers;
import standin.VersionServer;

/** The start, the main screen and the checks around them. */
@RunWith(AppTestRunner.class)
public class StartAndMainScreenTest {
    /**
     * The Robolectric application of the current test, set in setUp; it is the source of
     * preferences, system services and granted permissions.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so the network calls the screens make have servers
        // to reach.
        StandInServers.start();
        app = RuntimeEnvironment.getApplication();
        // the stores are static: each test starts on its own application's preferences
        SharedPref.mSharedPref = null;
        SharedPref.init(app);
        SharedPrefAntiTheft.mSharedPref = null;
        SharedPrefAntiTheft.init(app);
        // Registers an external storage directory, so code that looks up external storage finds
        // one.
        ShadowEnvironment.addExternalDir("emulated");
    }

    /**
     * Builds a fresh SplashScreen each time, so the route reflects the preferences as they are
     * now. It then advances the looper two seconds so a delayed start can fire. If the splash
     * started nothing, classOf gets null and throws a NullPointerException.
     */
    private Class<?> splashGoesTo() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return classOf(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * Turns the intent's explicit component into a Class, so tests can compare it with class
     * literals; an unknown class name fails the test as an AssertionError. An action-only intent
     * has no component and throws a NullPointerException here.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task posted or delayed
     * within that window.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Lets the stand-in servers answer (network calls run on their own threads) until done holds. */
    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 100 ms of real time for the server threads, then advances the looper
        // one second. The 100 rounds give about 10 s of wall time and 100 s of looper time before
        // giving up.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(1);
        }
        // The last check is returned, not asserted, so a caller can also assert that something
        // never happened; such a call always runs all 100 rounds.
        return done.getAsBoolean();
    }

    /** The classes of every activity started from activity so far. */
    private static List<String> started(Activity activity) {
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so a later call sees only newer
        // starts. Intents without a component, such as settings or browser intents, are recorded
        // by their action.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            names.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
        return names;
    }

    @Test
    public void startRoutesFirstRunUnregisteredAndRegisteredUsers() throws Exception {
        // Without the permissiondone flag the splash goes to PermissionActivity; once it is
        // "true", the next stop is RegisterOrBuyKey.
        assertEquals(PermissionActivity.class, splashGoesTo());
        SharedPref.write(AppConstants.permissiondone, "true");
        assertEquals(RegisterOrBuyKey.class, splashGoesTo());
        // a key the licence stand-in refuses, then a cleared one, is no registration
        KeyVerifyActivity verify = Robolectric.buildActivity(KeyVerifyActivity.class).setup().get();
        ((EditText) verify.findViewById(R.id.et_lickey)).setText("A-K123456789");
        // Submitting the key sends it to the licence server on another thread; the screen then
        // starts FamilyPackRegistration.
        verify.findViewById(R.id.btn_verify_key).performClick();
        // seen collects across polls because started consumes intents; a start caught in an
        // earlier poll would otherwise be lost.
        List<String> seen = new ArrayList<>();
        assertTrue(waitFor(() -> {
            seen.addAll(started(verify));
            return seen.contains(FamilyPackRegistration.class.getName());
        }));
        // The refused key is still stored under LicKey, yet the splash keeps routing to
        // RegisterOrBuyKey.
        assertEquals("A-K123456789", SharedPref.read("LicKey", ""));
        assertEquals(RegisterOrBuyKey.class, splashGoesTo());
        // A key of a single space is routed the same way as no key.
        SharedPref.write("LicKey", " ");
        assertEquals(RegisterOrBuyKey.class, splashGoesTo());
        // The trial expiry goes into the LoginPrefs file, not the SharedPref store; with it
        // present the splash opens MainActivity even though LicKey still holds a space.
        app.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit().putString("FreeTrialExpiry", "31-12-2026").commit();
        assertEquals(MainActivity.class, splashGoesTo());
    }

    @Test
    public void permissionStepsEndInRegisterOrBuyKey() {
        // Location is granted first, so the first click stops at the battery step.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        screen.findViewById(R.id.cardview_gotomainactivity).performClick();
        // With battery optimisation still applied, the click asks to be exempted from it.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(screen).getNextStartedActivity().getAction());

        // The flag is not written while any step is still outstanding.
        assertEquals("", SharedPref.read(AppConstants.permissiondone, ""));

        // Grants the remaining steps: battery exemption, all-files access through its app op, and
        // notifications.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);

        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The second click finds every step granted; idle(3) lets the delayed move run.
        screen.findViewById(R.id.cardview_gotomainactivity).performClick();
        idle(3);
        assertEquals("true", SharedPref.read(AppConstants.permissiondone, ""));
        // The settings intent was consumed at the first click, so this list holds only the starts
        // after the second click.
        assertTrue(started(screen).contains(RegisterOrBuyKey.class.getName()));
    }

    @Test
    public void registerOrBuyKeyChoicesOpenTheirScreens() {
        // Each click consumes its own intent, so each assertion sees only the screen opened by the
        // click just before it.
        RegisterOrBuyKey screen = Robolectric.buildActivity(RegisterOrBuyKey.class).setup().get();
        screen.findViewById(R.id.cv_first).performClick();
        assertEquals("FreeTrialRegWizard", classOf(shadowOf(screen).getNextStartedActivity()).getSimpleName());
        screen.findViewById(R.id.cv_second).performClick();
        assertEquals("KeyVerifyActivity", classOf(shadowOf(screen).getNextStartedActivity()).getSimpleName());
        screen.findViewById(R.id.btn_buylickey).performClick();
        // The buy button opens a view intent whose data is RegisterOrBuyKey.BUY_URL.
        assertEquals(RegisterOrBuyKey.BUY_URL, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.linlay_anyhelp).performClick();
        assertEquals("HelpActivity", classOf(shadowOf(screen).getNextStartedActivity()).getSimpleName());
    }

    @Test
    public void mainScreenShowsThreatsFromTheDatabaseAndNavigates() {
        // One malware report row in SQLiteDb is counted as one threat by the main screen.
        new SQLiteDb(app).addMalwareScanReport("01-01-2026 10:00:00", "/sdcard/a.txt", "File", "File", "/sdcard/a.txt");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        assertEquals("1 Threat Found in Device", ((TextView) main.findViewById(R.id.txt_threatstat)).getText().toString());
        // With a threat present, the scan button offers to resolve it instead of scanning.
        assertEquals("Resolve Threat", ((TextView) main.findViewById(R.id.btn_start_scan)).getText().toString());

        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation);
        // Bottom navigation swaps fragments in frame_layout; idle(1) lets the transaction commit
        // before the frame is checked.
        nav.setSelectedItemId(R.id.page_2);
        idle(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof FragmentActualScanning);
        // page_3 starts MoreFeaturesActivity instead of swapping a fragment.
        nav.setSelectedItemId(R.id.page_3);
        assertEquals("MoreFeaturesActivity", classOf(shadowOf(main).getNextStartedActivity()).getSimpleName());
        nav.setSelectedItemId(R.id.page_1);
        idle(1);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof FragmentDashboard);

        main.findViewById(R.id.rl_weak_setting).performClick();
        assertEquals(Weak_Setting_Activity.class, classOf(shadowOf(main).getNextStartedActivity()));
        // Because of the stored threat, this click opens the scan report, not a scan.
        main.findViewById(R.id.btn_start_scan).performClick();
        assertEquals("DetailScanReportActivity", classOf(shadowOf(main).getNextStartedActivity()).getSimpleName());
        // The anti-theft tile replaces the dashboard fragment in the same frame.
        main.findViewById(R.id.rl_antitheft).performClick();
        idle(1);
        assertEquals("FragmentAntiTheft", main.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass().getSimpleName());
    }

    @Test
    public void refusedLicenceChecksSendAKeyUserBack() throws Exception {
        // Preferences of a user whose key was activated on the server: the key, the server
        // activation date, the installation code and the device code.
        SharedPref.write("LicKey", "M-P-TEST");
        SharedPref.write("ActiveDateFromServer", "01-01-2026");
        SharedPref.write("InstallationCode", "1234567890123456");
        SharedPref.write("IMEI_code", "356938035643809");
        // the dashboard asks whether the key's user is still valid: refused, the key is activated again
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity finishes itself once the server refuses the user, so waitFor polls
        // isFinishing.
        assertTrue(waitFor(main::isFinishing));
        assertTrue(started(main).contains(WizardActivity.class.getName()));

        // the hub's daily licence check: refused, the user chooses again
        MoreFeaturesActivity hub = Robolectric.buildActivity(MoreFeaturesActivity.class).setup().get();
        // The same preferences make the hub's licence check fail; it finishes and sends the user
        // back to choose.
        assertTrue(waitFor(hub::isFinishing));
        assertTrue(started(hub).contains(RegisterOrBuyKey.class.getName()));
    }

    @Test
    public void expiredTrialShowsThePurchaseDialogWithItsLinks() throws Exception {
        // a key not yet activated on the server is checked as a trial
        SharedPref.write("LicKey", "M-P-TEST");
        // LoginPrefs receives the trial expiry and the device code that the trial check uses.
        app.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()
                .putString("FreeTrialExpiry", "31-12-2026").putString("IMEI", "356938035643809").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is recognised by its rl_tms row, since some other dialog could be the latest
        // one.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_tms) != null));
        // An expired trial is recorded as "0" under the key spelled FreeTrilExpirdStatus.
        assertEquals("0", app.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).getString("FreeTrilExpirdStatus", ""));

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Running pending tasks lays out the dialog, so the sizes below are real.
        shadowOf(Looper.getMainLooper()).idle();
        // the two purchase rows and the key link have a size and say what they are
        for (int id : new int[]{R.id.rl_tms, R.id.rl_premium, R.id.txt_upgrade_now}) {
            View view = dialog.findViewById(id);
            assertTrue(view.isShown() && view.getHeight() > 0 && view.getWidth() > 0);
            // A row's label is its first child; the upgrade link is itself a TextView.
            TextView label = view instanceof TextView ? (TextView) view : (TextView) ((ViewGroup) view).getChildAt(0);
            assertTrue(label.getText().length() > 0);
        }
        // The first purchase row opens a browser view intent on the payment page.
        dialog.findViewById(R.id.rl_tms).performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://vendor.example/online/payment"));
    }

    @Test
    public void updateIsOfferedOnlyForANewerVersion() throws Exception {
        // VersionServer.dataFile points the server at this file, so each write changes the next
        // answer.
        File data = File.createTempFile("version", ".properties");
        VersionServer.dataFile = data.toPath();
        // A version_code of 0 gets no dialog; all 100 rounds run before assertFalse.
        Files.writeString(data.toPath(), "version_code=0\napk=update.apk\n");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(waitFor(() -> ShadowDialog.getLatestDialog() != null));

        // A version_code of 999 makes the next main screen show an update dialog.
        Files.writeString(data.toPath(), "version_code=999\napk=update.apk\n");
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Update Available", shadowOf(dialog).getTitle().toString());

        // a main screen left before the answer comes shows nothing and does not crash
        ShadowDialog.reset();
        // The screen is destroyed right after creation, so the version answer arrives with no live
        // screen. The earlier reset means a dialog seen now could only come from this screen.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertFalse(waitFor(() -> ShadowDialog.getLatestDialog() != null));
    }

    @Test
    public void weakSettingsShowWhatTheDeviceHasOn() {
        ContentResolver resolver = app.getContentResolver();
        // the screen reads these through Settings.Secure, which forwards them to Global on a device
        Settings.Secure.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        // Each setting turned on shows its row; developer options is off, so its row is gone.
        Settings.Secure.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Settings.Secure.putInt(resolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 1);
        Weak_Setting_Activity screen = Robolectric.buildActivity(Weak_Setting_Activity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_turn_off_usb_deb).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_turn_off_developer_option).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_turn_off_unknown_sources).getVisibility());
        // The all-clear text stays hidden while any row is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.txt_no_weak_found).getVisibility());

        // The USB debugging row opens the development settings; the unknown sources row opens the
        // unknown-app-sources settings.
        screen.findViewById(R.id.ll_turn_off_usb_deb).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, opened.getAction());
        screen.findViewById(R.id.ll_turn_off_unknown_sources).performClick();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(screen).getNextStartedActivity().getAction());

        // with all three off, the screen says so
        Settings.Secure.putInt(resolver, Settings.Global.ADB_ENABLED, 0);
        Settings.Secure.putInt(resolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 0);
        // A new screen is built, so the changed values are read again; with all three off, only
        // the all-clear text shows.
        screen = Robolectric.buildActivity(Weak_Setting_Activity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_turn_off_unknown_sources).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_no_weak_found).getVisibility());
    }
}
