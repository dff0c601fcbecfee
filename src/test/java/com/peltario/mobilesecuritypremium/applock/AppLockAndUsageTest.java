/*
 * Robolectric tests for the app-lock PIN screens, the lock overlay that AppLockService raises over
 * a locked app, the installed-apps list in MyAppsActivity, and the apps-usage screens. setUp keeps
 * the UsageStatsManager shadow, so tests can add foreground and background events. It also makes
 * paused AsyncTasks run their work on the calling thread. Apps are installed into the package
 * manager shadow, and usage access is granted through the AppOpsManager shadow. RecyclerViews are
 * measured and laid out by hand, so their rows exist as child views to read.
 */
package com.peltario.mobilesecuritypremium.applock;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import static android.app.usage.UsageEvents.Event.MOVE_TO_BACKGROUND;
import static android.app.usage.UsageEvents.Event.MOVE_TO_FOREGROUND;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.apps_usages.AppUsageAccessActivity;
import com.peltario.mobilesecuritypremium.apps_usages.MDMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** App lock and apps usage. */
@RunWith(AppTestRunner.class)
public class AppLockAndUsageTest {
    private Application app;
    private ShadowUsageStatsManager usage;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        // With Runnable::run as the executor, AsyncTask background work runs immediately on the
        // calling thread, so list loads finish within the test's own calls.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private void install(String packageName, String label) {
        // The label is set as nonLocalizedLabel, so loading the app's label returns it without any
        // resources.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void grantUsageAccess() {
        // Sets the GET_USAGE_STATS app op to allowed for this app's uid and package, which is the
        // usage-access grant the screens check for.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static void layOut(View view) {
        // A RecyclerView creates its rows only when laid out. Exact 1080×1920 specs give room for
        // every row these tests expect.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static View lockScreen(ShadowWindowManagerImpl windows) {
        // The lock overlay is found by its root view's id among the service's windows. The result
        // is null when no lock screen is shown.
        for (View view : windows.getViews()) {
            if (view.getId() == R.id.main_Linear_layout) return view;
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void createThenEnterPin() {
        AppLockCreatePasswordActivity create = Robolectric.buildActivity(AppLockCreatePasswordActivity.class).setup().get();
        ((EditText) create.findViewById(R.id.txt_pin_password)).setText("4321");
        ((EditText) create.findViewById(R.id.txt_pin_confirm_password)).setText("4312");
        // Mismatched PINs only raise a toast, and the stored password stays "".
        create.findViewById(R.id.btnCreatePassword).performClick();
        assertEquals("The PINs do not match", ShadowToast.getTextOfLatestToast());
        assertEquals("", new SharedPreference().getPassword(app));

        ((EditText) create.findViewById(R.id.txt_pin_confirm_password)).setText("4321");
        // Matching PINs store "4321" and open MyAppsActivity.
        create.findViewById(R.id.btnCreatePassword).performClick();
        assertEquals("4321", new SharedPreference().getPassword(app));
        assertEquals(MyAppsActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        AppLockEnterPasswordActivity enter = Robolectric.buildActivity(AppLockEnterPasswordActivity.class).setup().get();
        EditText pin = enter.findViewById(R.id.txt_pin_app_lock_password);
        pin.setText("1234");
        // A wrong PIN shows a toast and starts nothing. The right one opens MyAppsActivity and
        // finishes the PIN screen.
        enter.findViewById(R.id.btnLogin).performClick();
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(enter).getNextStartedActivity());
        pin.setText("4321");
        enter.findViewById(R.id.btnLogin).performClick();
        assertEquals(MyAppsActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(enter.isFinishing());
    }

    @Test
    public void lockedAppGetsTheLockScreenUntilThePinIsEntered() {
        new SharedPreference().setPassword(app, "4321");
        install("com.example.bank", "Bank");
        install("com.example.notes", "Notes");
        ShadowSettings.setCanDrawOverlays(true);
        grantUsageAccess();

        MyAppsActivity list = Robolectric.buildActivity(MyAppsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((EditText) list.findViewById(R.id.edt_search_app)).setText("ban");
        // Typing "ban" must leave only the Bank app in the list.
        RecyclerView rv = list.findViewById(R.id.rv_my_apps);
        layOut(rv);
        assertEquals(1, rv.getChildCount());
        assertEquals("com.example.bank", text(rv.getChildAt(0), R.id.tv_packageName));
        // Its switch adds the package to the stored list of locked apps.
        rv.getChildAt(0).findViewById(R.id.switch_lock_unlock).performClick();
        assertEquals(List.of("com.example.bank"), new SharedPreference().getLocked(app));

        AppLockService service = Robolectric.buildService(AppLockService.class).create().startCommand(0, 1).get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        // Events are stamped in the past. Idling 500 ms gives the service's periodic check a
        // chance to run.
        long now = System.currentTimeMillis();
        usage.addEvent("com.example.notes", now - 3000, MOVE_TO_FOREGROUND);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // Notes is not locked, so bringing it forward shows no lock screen.
        assertNull(lockScreen(windows));

        // Bank's event, at now minus 1000 ms, is later than the Notes event, so Bank becomes the
        // foreground app and the lock overlay appears.
        usage.addEvent("com.example.bank", now - 1000, MOVE_TO_FOREGROUND);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        View lock = lockScreen(windows);
        ((EditText) lock.findViewById(R.id.txt_pin_app_lock_password)).setText("0000");
        // A wrong PIN keeps the same overlay up and shows a retry message. The stored PIN removes
        // it.
        lock.findViewById(R.id.btnLogin).performClick();
        assertEquals("Wrong PIN, try again", text(lock, R.id.txt_messge));
        assertEquals(lock, lockScreen(windows));
        ((EditText) lock.findViewById(R.id.txt_pin_app_lock_password)).setText("4321");
        lock.findViewById(R.id.btnLogin).performClick();
        assertNull(lockScreen(windows));
    }

    @Test
    public void appListLoadsWhenTheUserComesBackWithBothPermissions() {
        install("com.example.bank", "Bank");
        ActivityController<MyAppsActivity> controller = Robolectric.buildActivity(MyAppsActivity.class).setup();
        EditText search = controller.get().findViewById(R.id.edt_search_app);
        // The search is typed and cleared before either permission is granted, while the list has
        // not loaded yet.
        search.setText("ban");
        search.setText("");

        ShadowSettings.setCanDrawOverlays(true);
        grantUsageAccess();
        // Runs the activity through the lifecycle steps of returning from Settings. The list must
        // load on that path once both permissions are held.
        controller.pause().stop().restart().start().resume();
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = controller.get().findViewById(R.id.rv_my_apps);
        layOut(rv);
        assertEquals("com.example.bank", text(rv.getChildAt(0), R.id.tv_packageName));
    }

    @Test
    public void todaysUsageListsTheUsedAppsWithTheirTimes() {
        grantUsageAccess();
        install("com.example.maps", "Maps");
        install("com.example.chat", "Chat");
        install("com.example.clock", "Clock");
        long now = System.currentTimeMillis();
        // Maps is in the foreground for 30 s and Chat for 10 s, so Maps must sort first.
        usage.addEvent("com.example.maps", now - 50_000, MOVE_TO_FOREGROUND);
        usage.addEvent("com.example.maps", now - 20_000, MOVE_TO_BACKGROUND);
        usage.addEvent("com.example.chat", now - 20_000, MOVE_TO_FOREGROUND);
        usage.addEvent("com.example.chat", now - 10_000, MOVE_TO_BACKGROUND);
        usage.addEvent("com.example.clock", now - 10_000, MOVE_TO_FOREGROUND); // 2 s: below the minimum
        usage.addEvent("com.example.clock", now - 8_000, MOVE_TO_BACKGROUND);
        // A passcode is stored before the screen opens, and the screen must not overwrite it.
        new SharedPreference().setPassAppsUsage(app, "9876");

        MDMainActivity activity = Robolectric.buildActivity(MDMainActivity.class).setup().get();
        assertEquals("a stored passcode stays", "9876", new SharedPreference().getPassAppsUsage(app));
        // Idles 2 s so the usage load and its posted updates complete.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rv = activity.findViewById(R.id.recycler);
        layOut(rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Maps", text(rv.getChildAt(0), R.id.app_name));
        assertEquals("30s", text(rv.getChildAt(0), R.id.app_usage));
        assertEquals("Opened 1 time", text(rv.getChildAt(0), R.id.launch_count));
        assertEquals("Chat", text(rv.getChildAt(1), R.id.app_name));
        assertEquals("10s", text(rv.getChildAt(1), R.id.app_usage));
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(now));
        // The range starts today, so the label begins with today's date in the default locale's dd
        // MMM yyyy form. Note the two spaces after "From".
        assertTrue(text(activity, R.id.tv_start_date).startsWith("From  " + today + ", 12:00"));
    }

    @Test
    public void usageAccessScreenOpensTheSettingAndGoesOnOnceGranted() {
        ActivityController<AppUsageAccessActivity> controller = Robolectric.buildActivity(AppUsageAccessActivity.class).setup();
        // The grant button opens the usage-access settings screen.
        controller.get().findViewById(R.id.btn_grant_auap).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        grantUsageAccess();
        // Once access is granted, resuming the screen must open MDMainActivity and finish the
        // access screen.
        controller.pause().stop().restart().start().resume();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MDMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
