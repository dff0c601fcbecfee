/*
 * Robolectric tests for the more-features tools. install puts packages with a chosen installer,
 * flags and APK size into the shadow PackageManager; each test then opens a tool, waits on the
 * main looper for its background loading, and reads rows out of its RecyclerView. The
 * vulnerable-apps and secure-payment screens are checked on which installers and system flags they
 * admit. The app manager is checked on sorting, search and uninstall, and system info on the
 * values it shows from shadowed device services. Here waitFor asserts its condition, so a screen
 * that never loads fails the test.
 */
package com.peltario.mobilesecuritypremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.AsyncTask;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.app_manager.AppActivity;
import com.peltario.mobilesecuritypremium.secure_payment.SecurePayment;
import com.peltario.mobilesecuritypremium.systemInfo.SystemInfoActivity;
import com.peltario.mobilesecuritypremium.vulnerable_app.VulnerableAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/** The more-features tools: vulnerable apps, secure payment, app manager, system info. */
@RunWith(AppTestRunner.class)
public class ToolsTest {
    /**
     * Taken from RuntimeEnvironment when each test instance is created; with no setUp, every test
     * installs straight into this application's package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void vulnerableAppsListsOnlySideLoadedAppsAndSearchNarrowsThem() {
        // Two packages come from side-load installers, one from the store installer
        // com.android.vending, and one carries FLAG_SYSTEM.
        install("org.notes.pad", "Notes", "com.google.android.packageinstaller", 0, 1);
        install("org.cam.tool", "Camera Tool", "com.android.chrome", 0, 1);
        install("org.store.game", "Store Game", "com.android.vending", 0, 1);
        install("org.vendor.sys", "Vendor", "com.google.android.packageinstaller", ApplicationInfo.FLAG_SYSTEM, 1);
        Activity activity = Robolectric.buildActivity(VulnerableAppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // Only the two side-loaded, non-system apps are listed, sorted by label: "Camera Tool"
        // before "Notes".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Camera Tool", text(list, 0, R.id.textView));
        assertEquals("Notes", text(list, 1, R.id.textView));

        ((EditText) activity.findViewById(R.id.edt_search)).setText("NOT");
        // The filter applies at once and ignores case: "NOT" leaves only the Notes entry.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("org.notes.pad", text(list, 0, R.id.txt_package));
    }

    @Test
    public void securePaymentListsOnlyListedAppsFromThePlayStore() {
        // Only the first package is both on the list and store-installed; the second is listed but
        // side-loaded, and the third is store-installed but not listed.
        install("com.phonepe.app", "PhonePe", "com.android.vending", 0, 1);
        install("net.one97.paytm", "Paytm", "com.google.android.packageinstaller", 0, 1);
        install("org.store.game", "Store Game", "com.android.vending", 0, 1);
        Activity activity = Robolectric.buildActivity(SecurePayment.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The list is built during setup, so the count is right before the looper moves.
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_nodata).getVisibility());

        // At 2 s the loading image is still up and the card hidden; by 8 s the card shows and the
        // shimmer is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgv_firstloading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.card_view).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals("PhonePe", text(grid, 0, R.id.textView));
    }

    @Test
    public void appsWithStyledLabelsAreListedAndSearchBeforeTheScanEndsIsKept() throws Exception {
        // Labels given as SpannableString check that styled labels are still read as text.
        install("org.notes.pad", new SpannableString("Notes"), "com.google.android.packageinstaller", 0, 1);
        install("com.phonepe.app", new SpannableString("PhonePe"), "com.android.vending", 0, 1);
        // the scan runs on AsyncTask's serial executor: hold it until the search text is typed
        CountDownLatch typed = new CountDownLatch(1);
        // This blocking task is queued first on the serial executor, so the screen's scan queued
        // behind it cannot start until countDown. Search text typed before the list exists must
        // then still filter it: only Notes matches "no".
        AsyncTask.execute(() -> {
            try {
                typed.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        Activity activity = Robolectric.buildActivity(VulnerableAppActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_search)).setText("no");
        typed.countDown();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Notes", text(list, 0, R.id.textView));

        // The secure payment screen also lists the app whose label is styled.
        activity = Robolectric.buildActivity(SecurePayment.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("PhonePe", text(activity.findViewById(R.id.recyclerView), 0, R.id.textView));
    }

    @Test
    public void appManagerSortsFiltersAndUninstallsTheTappedRow() {
        // APK sizes of 10, 1 and 5 KB give Alpha, Beta and Bravo a distinct size order.
        install("org.alpha", "Alpha", "com.android.vending", 0, 10);
        install("org.beta", "Beta", "com.android.vending", 0, 1);
        install("org.bravo", "Bravo", "com.android.vending", 0, 5);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());

        // the first sort is descending; the next one (by size) ascending flips to largest first
        activity.findViewById(R.id.imageView_filter_app_manager).performClick();
        // Item 0 sorts by name, descending: Bravo, Beta, Alpha.
        clickPopupItem(0);
        assertEquals("Bravo Beta Alpha", names(list));
        activity.findViewById(R.id.imageView_filter_app_manager).performClick();
        // Item 2 sorts by size; from 10, 5 and 1 KB the order is Alpha, Bravo, Beta.
        clickPopupItem(2);
        assertEquals("Alpha Bravo Beta", names(list));

        // The search icon reveals the hidden search field.
        activity.findViewById(R.id.imageView_app_manager_search).performClick();
        EditText search = activity.findViewById(R.id.edit_search_view_appManager);
        assertEquals(View.VISIBLE, search.getVisibility());
        // "b" matches Bravo and Beta; the filter is applied asynchronously, hence waitFor, and the
        // size order is kept.
        search.setText("b");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Bravo Beta", names(list));

        // Row 1 is Beta. Popup item 2 asks to uninstall it through startActivityForResult with a
        // package: URI.
        row(list, 1).findViewById(R.id.imageViewDeleteapp).performClick();
        clickPopupItem(2);
        Intent uninstall = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:org.beta", uninstall.getDataString());
        // A RESULT_OK answer drops the uninstalled app from the filtered list at once.
        shadowOf(activity).receiveResult(uninstall, Activity.RESULT_OK, null);
        assertEquals("Bravo", names(list));

        // Clearing the search restores the full list without the uninstalled Beta.
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Alpha Bravo", names(list));
    }

    @Test
    public void systemInfoShowsTheDeviceValues() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Phone 7");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 bytes is 4 GiB, shown as "4GB".
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Level 40 of scale 50 is 40 * 100 / 50 = 80, shown as "80%"; the charging status is shown
        // as "Charging".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 50).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setNetworkOperatorName("TestNet");
        shadowOf(tm).setImei(0, "490154203237518");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network has a Wi-Fi transport, so the type reads "WiFi".
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        Activity activity = Robolectric.buildActivity(SystemInfoActivity.class).setup().get();
        assertEquals("Acme Phone 7", text(activity, R.id.tvModelName));
        assertEquals("4GB", text(activity, R.id.tvRamSize));
        assertEquals("80%", text(activity, R.id.tvBatteryLevel));
        assertEquals("Charging", text(activity, R.id.tvBatteryStatus));
        assertEquals("TestNet", text(activity, R.id.tvNetOperator));
        assertEquals("WiFi", text(activity, R.id.tvNetworkType));
        // without the phone permission the IMEI is not read
        assertEquals("Not available", text(activity, R.id.tvImeiNumber));
        // The second IMEI row is hidden, and the free space shows a number with an MB, GB or TB
        // unit.
        assertEquals(View.GONE, activity.findViewById(R.id.tvImeiNumber2).getVisibility());
        assertTrue(text(activity, R.id.tvInternalSpaceSize).matches("[\\d.,]+ (MB|GB|TB)"));

        // With READ_PHONE_STATE granted, a new screen reads the IMEI set for slot 0.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        activity = Robolectric.buildActivity(SystemInfoActivity.class).setup().get();
        assertEquals("490154203237518", text(activity, R.id.tvImeiNumber));
    }

    /** Installs a fake app with an APK of sizeKb kilobytes, its installer and an icon. */
    private void install(String pkg, CharSequence label, String installer, int flags, int sizeKb) {
        try {
            // The APK is sizeKb * 1024 + 512 bytes, e.g. 5 KB gives 5632 bytes; sourceDir and
            // publicSourceDir both point at it, so size lookups find the file.
            File apk = File.createTempFile(pkg, ".apk");
            try (RandomAccessFile f = new RandomAccessFile(apk, "rw")) {
                f.setLength(sizeKb * 1024L + 512);
            }
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            info.applicationInfo.nonLocalizedLabel = label;
            info.applicationInfo.flags = flags;
            info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
            PackageManager pm = app.getPackageManager();
            shadowOf(pm).installPackage(info);
            // Installer and icon are set after installPackage because both refer to a package that
            // is already installed.
            pm.setInstallerPackageName(pkg, installer);
            shadowOf(pm).setApplicationIcon(pkg, new ColorDrawable(Color.GRAY));
        } catch (Exception e) {
            // I/O failures are rethrown unchecked, so the tests need not declare them.
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper until the condition holds (the screens load on background threads). */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 250 rounds each run the tasks that are due, without moving the clock, then sleep
        // 20 ms for the background threads: about 5 s in all.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Idling first shows the popup opened by the preceding click. The latest popup's content is
     * taken as a ListView and item index is clicked; idling again runs the work the choice posts.
     */
    private void clickPopupItem(int index) {
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        items.performItemClick(null, index, index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring and laying out at 480 x 4000 makes the RecyclerView bind holders; the tall height
     * binds every row of these short lists. A position that is not laid out yields null and a
     * NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Joins the textViewAppName of every row in adapter order with single spaces, e.g. "Bravo Beta
     * Alpha".
     */
    private static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(i == 0 ? "" : " ").append(text(list, i, R.id.textViewAppName));
        }
        return names.toString();
    }
}
