/*
 * Shows the installed apps, each with a lock switch, and a search field that filters them by name.
 * checkPermissions shows the overlay dialog, then the usage access dialog. Only with both granted
 * does it start AppLockService, set the repeating alarm, offer the vendor auto-start and battery
 * screens and return true, which lets createMyAppList run. FetchAllInstalledApplication builds
 * that list off the main thread; the adapter exists only after it finishes, so filtering waits.
 * myAppsList stays null until loading starts, and onResume relies on that to load once the user
 * returns with both permissions.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyAppsActivity extends AppCompatActivity implements View.OnFocusChangeListener,
        View.OnTouchListener, View.OnClickListener {

    private static final String TAG = "MyAppsActivity";
    private static long mLastClickTime = 0;
    ImageView imgv_back;
    TextView txt_title;
    RecyclerView rv_my_apps;
    EditText edt_search_app;
    /**
     * Opens the same "MyPreferences" file that SharedPreference uses for the locked list; this
     * activity reads and writes only the isSetAutoStartup flag in it.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Non-cancelable progress dialog shown while the app list loads; null until createMyAppList
     * runs.
     */
    private Dialog myDialog;
    private Context mContext;
    /**
     * Null until createMyAppList; onResume treats null as not loaded yet. It is filled on a worker
     * thread, then shared by reference with the adapter, and filter uses it as the full list.
     */
    private ArrayList<AppsDataModel> myAppsList;
    /**
     * Null until loading finishes; filter and the empty-text branch check it before use.
     */
    MyAppsAdapter myAppsAdapter;
    private AppLockService appLockService;
    Intent appLockServiceIntent;
    /**
     * Request code that OverlayPermissionDialogFragment passes to startActivityForResult.
     */
    public static int OVERLAY_PERMISSION_REQ_CODE = 1234;
    /**
     * Request code that UsageAccessDialogFragment passes to startActivityForResult.
     */
    public static int MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS = 12345;

    /**
     * init runs checkPermissions, which may queue a permission dialog; without usage access the
     * settings screen is then also opened directly. The service start below happens whatever the
     * permission state, and any exception from it is dropped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apps);
        mContext = this;
        imgv_back = findViewById(R.id.imgv_perm_icon);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("App Lock");
        imgv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        init();
        if (!hasUsageStatsPermission()) {
            Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
            mContext.startActivity(intent);
        }
        if (!isMyServiceRunning(AppLockService.class)) {
            try {
                startForegroundService(new Intent(this, AppLockService.class));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Must run after setContentView because it looks up views; the editor taken here is what
     * addAutoStartup writes through.
     */
    private void init() {
        sharedPreferences = mContext.getSharedPreferences("MyPreferences",Context.MODE_MULTI_PROCESS);
        editor = sharedPreferences.edit();
        rv_my_apps = findViewById(R.id.rv_my_apps);
        final Resources resource = getResources();
        final Drawable ic_search =
                ResourcesCompat.getDrawable(resource, R.drawable.ic_round_search_24, null);
        edt_search_app = findViewById(R.id.edt_search_app);
        edt_search_app.setCompoundDrawablesWithIntrinsicBounds(ic_search, null, null, null);
        edt_search_app.setOnFocusChangeListener(this);
        edt_search_app.setOnTouchListener(this);
        edt_search_app.setOnClickListener(this);
        edt_search_app.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text swaps the left search icon for a right close icon, which onTouch treats
                // as the clear button, then filters.
                if (s.length() >= 1) {
                    Drawable ic_close = getResources().getDrawable(R.drawable.ic_close_line, null);
                    edt_search_app.setCompoundDrawablesWithIntrinsicBounds(null, null, ic_close, null);
                    filter(s.toString());
                } else {
                    // Clearing the text removes every compound icon, the search icon included.
                    edt_search_app.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    // Empty text restores the full list, once the app list has finished loading
                    if (myAppsAdapter != null) {
                        myAppsAdapter.updateList(myAppsList);
                    }
                }
            }
        });
        // The loading dialog and app list are only created once permissions pass; otherwise
        // onResume creates them when the user comes back with both granted.
        if (checkPermissions()) {
            createMyAppList();
        }
    }

    /**
     * Case-insensitive substring match on the app name; "MAP" matches "Google Maps". The full list
     * stays unchanged. Nothing is filtered until the list has finished loading.
     */
    public void filter(String text) {
        if (myAppsAdapter == null) {
            return;
        }
        ArrayList<AppsDataModel> listFiltered = new ArrayList<>();
        // toLowerCase uses the default locale on both the query and the names, which makes the
        // match case-insensitive.
        String query = text.toLowerCase();
        for (AppsDataModel apps : myAppsList) {
            if (apps.getAppName().toLowerCase().contains(query)) {
                listFiltered.add(apps);
            }
        }
        // updateList takes the new list by reference; myAppsList itself is never changed, so an
        // empty query can bring back every app.
        myAppsAdapter.updateList(listFiltered);
    }

    /**
     * The null check keeps a list already loaded from init from loading twice. checkPermissions is
     * reached here only with both permissions granted, so it shows no dialog, but it again starts
     * the service, resets the alarm and may open the battery screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Back from the settings screens with both permissions granted: load the list now
        if (myAppsList == null && Settings.canDrawOverlays(this) && hasUsageStatsPermission() && checkPermissions()) {
            createMyAppList();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog goes with the screen, also while the list is still loading
        if (myDialog != null) {
            myDialog.dismiss();
        }
        super.onDestroy();
    }

    // Check permissions
    private boolean checkPermissions() {
        // Returns true only when overlay and usage access are both granted. Each call shows at
        // most one dialog: overlay first, and usage access only once overlay is granted; either
        // way it returns false.
        if (!Settings.canDrawOverlays(this)) {
            new OverlayPermissionDialogFragment().show(getSupportFragmentManager(), "Overlay Permission");
        }else {
            // Start the service only if the usage data access is granted by the user
            if (hasUsageStatsPermission()) {
                // Grant path: start the service and alarm, then the optional vendor and battery
                // screens, before returning true.
                startService();
                String manufacturer = android.os.Build.MANUFACTURER;
                // Only these five manufacturers reach addAutoStartup here, and the stored flag
                // stops it once a vendor screen has been opened.
                if (manufacturer.equalsIgnoreCase("xiaomi") || manufacturer.equalsIgnoreCase("oppo") || manufacturer.equalsIgnoreCase("vivo") || manufacturer.equalsIgnoreCase("Letv") || manufacturer.equalsIgnoreCase("Honor")) {
                    if (!sharedPreferences.getBoolean("isSetAutoStartup", false)) {
                        addAutoStartup();
                    }
                }
                ignoreBatteryOptimization();
                return true;
            }else {
                // Ask for usage tracking permission
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                UsageAccessDialogFragment usageAccessDialogFragment = new UsageAccessDialogFragment();
                fragmentTransaction.add(usageAccessDialogFragment, null);
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved, at the cost that the dialog may not be restored afterwards.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
        return false;
    }

    /**
     * Opens the system exemption prompt for this package only while it is not yet exempt, so each
     * grant-path call asks again until the user agrees.
     */
    private void ignoreBatteryOptimization() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null) {
            if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
                startActivity(intent);
            }
        }
    }

    /**
     * Picks a vendor settings screen by manufacturer. The flag is written before the screen opens
     * and only when queryIntentActivities finds a match, so the screen opens once. A component
     * that does not resolve saves nothing and is tried again on later calls. Exceptions are only
     * logged.
     */
    private void addAutoStartup() {
        try {
            Intent intent = new Intent();
            String manufacturer = android.os.Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
            } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            } else if ("huawei".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            } else if ("asus".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings"));
            } else if ("nokia".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.evenwell.powersaving.g3", "com.evenwell.powersaving.g3.exception.PowerSaverExceptionActivity"));
            }
            List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
               editor.putBoolean("isSetAutoStartup",true);
               editor.commit();
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", String.valueOf(e));
        }
    }

    /**
     * Starts AppLockService with a plain startService when it is not running, then replaces the
     * AlarmReceiver alarm.
     */
    public void startService() {
        try {
            appLockService = new AppLockService();
            appLockServiceIntent = new Intent(mContext, appLockService.getClass());
            if (!isMyServiceRunning(appLockService.getClass())) {
                startService(appLockServiceIntent);
            }
            Intent intent = new Intent(mContext, AlarmReceiver.class);
            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            // Request code 999 with the same intent yields the same PendingIntent, so cancel
            // removes the earlier alarm and repeated calls keep a single schedule. The first
            // trigger is now; the interval is 1000*60*60*6 = 21,600,000 ms.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 999, intent, PendingIntent.FLAG_IMMUTABLE);
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
            }
            // Fire the alarm receiver every six hours
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), (1000 * 60 * 60 * 6), pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same check as in BootCompleteReceiver: true at the first running service whose class name
     * matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status","Running");
                return true;
            }
        }
        Log.i("Service status","Not running");
        return false;
    }

    /**
     * Setting myAppsList here, before the task runs, is what makes onResume skip a second load.
     * The task runs on the thread pool executor rather than the serial default.
     */
    private void createMyAppList() {
        myDialog = new Dialog(mContext);
        myDialog.setCancelable(false);
        myDialog.setContentView(R.layout.material_custom_progress_dialog);
        myAppsList = new ArrayList<>();
        new FetchAllInstalledApplication().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onClick(View v) {
        // No view id is handled, so clicks on the search field do nothing here.
        switch (v.getId()) {

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focused search field gets bg_edittext and the unfocused one gets edittext; other
        // views are ignored.
        int id = v.getId();
        final Drawable edt_bg_search =
                ContextCompat.getDrawable(this, R.drawable.bg_edittext);
        final Drawable edt_bg =
                ContextCompat.getDrawable(this, R.drawable.edittext);
        if (id == edt_search_app.getId()) {
            if (hasFocus) {
                edt_search_app.setBackground(edt_bg_search);
            } else {
                edt_search_app.setBackground(edt_bg);
            }

        }
    }

    /**
     * Returns true, consuming the touch, only for ACTION_UP in the close area; all other touches
     * go on to the field.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == edt_search_app.getId()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // A touch at or right of the field's width minus its right padding hit the close icon.
                if (event.getX() >= (edt_search_app.getWidth() - edt_search_app.getTotalPaddingRight())) {
                    final Resources resource = getResources();
                    final Drawable ic_search =
                            ResourcesCompat.getDrawable(resource, R.drawable.ic_round_search_24, null);
                    edt_search_app.setCompoundDrawablesWithIntrinsicBounds(ic_search, null, null, null);
                    // This fires afterTextChanged with empty text, which restores the full list.
                    edt_search_app.setText("");
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Runs on the worker thread. Every installed app except this one is added; an app whose icon
     * or label fails to load is skipped and the rest still load.
     */
    private void getAllInstalledApp() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packageList = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packageList) {
            try {
                boolean isSystemPackage = (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!packageInfo.packageName.equals("com.peltario.mobilesecuritypremium")) {
                    myAppsList.add(new AppsDataModel(packageInfo.loadIcon(pm), packageInfo.loadLabel(pm).toString(), packageInfo.packageName));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // String.compareTo is case-sensitive: "Zoom" sorts before "amazon", since 'Z' (90) is
        // below 'a' (97).
        Collections.sort(myAppsList, new Comparator<AppsDataModel>() {
            public int compare(AppsDataModel v1, AppsDataModel v2) {
                return v1.getAppName().compareTo(v2.getAppName());
            }
        });
    }

    /**
     * Only MODE_ALLOWED counts as granted; MODE_DEFAULT and every other mode return false.
     */
    private boolean hasUsageStatsPermission() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    // Loads the installed apps in the background, then shows them in the list

    private class FetchAllInstalledApplication extends AsyncTask<Void, Void, Void> {
        /**
         * Runs on the main thread before the background work, so the progress dialog is up while
         * apps load.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            myDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            getAllInstalledApp();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            myDialog.dismiss();
            myAppsAdapter = new MyAppsAdapter(getApplicationContext(), myAppsList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            rv_my_apps.setLayoutManager(linearLayoutManager);
            rv_my_apps.setAdapter(myAppsAdapter);

        }
    }

    /**
     * Static nested so the fragment manager can recreate it. Its one button opens the overlay
     * settings for this package.
     */
    public static class OverlayPermissionDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.ovarlay_permission_description)
                    .setTitle("Overlay Permission")
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Grant overlay permission
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getActivity().getPackageName()));
                            startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
                        }
                    });
            return builder.create();
        }
    }

    /**
     * Same pattern for usage access, except the settings intent names no package.
     */
    public static class UsageAccessDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.usage_data_access_description)
                    .setTitle("Usage Access Permission")
                    .setPositiveButton("Allow", (dialog, which) -> {
                        // Grant Usage Permission
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS), MY_PERMISSIONS_REQUEST_PACKAGE_USAGE_STATS);
                    });
            return builder.create();
        }
    }
}
