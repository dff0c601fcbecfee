/*
 * Lists the apps installed on the device, leaving out system-image packages, this app itself and
 * the package names in the built-in exclusion lists. It shows them in a RecyclerView that can be
 * searched, sorted and used to start an uninstall. onCreate builds the lists and starts
 * FetchAllInstalledApps. Its worker thread runs getAllInstalledApp to fill userInstalledApp, and
 * its UI-thread completion sets the adapter. Sorting, search and the uninstall result all work on
 * userInstalledApp and then replace or notify the adapter. The sortDescending and sortAscending
 * flags are shared by the search icon and every sort menu item.
 */
package com.peltario.mobilesecuritypremium.app_manager;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBarUtils;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the adapter's listener, so the adapter's delete action reaches onDeleteAppClick here,
 * and the outcome returns through onActivityResult.
 */
public class AppActivity extends AppCompatActivity implements KBAppRecyclerAdapter.KbAppRecycleadapterListener {
    private static final String TAG = AppActivity.class.getSimpleName();
    public static AppActivity activity;
    private RecyclerView recyclerView;
    TextView custom_title, custom_title1;
    KBAppRecyclerAdapter appCustomAdapter;
    private SearchView searchView;
    Dialog myDialog;
    ImageView imageView_backArrow, imageView_app_manager_search, imageView_filter_app_manager;
    EditText edit_search_view_appManager;
    /**
     * systemApp and systemUpdatedApp are filled only by updateAppList; the scan in
     * getAllInstalledApp adds only to userInstalledApp.
     */
    List<AppDataModelManager> systemApp;
    List<AppDataModelManager> systemUpdatedApp;
    /**
     * The master list behind every adapter this activity builds. Sorting reorders it in place, and
     * a confirmed uninstall removes from it.
     */
    List<AppDataModelManager> userInstalledApp;
    Context mContext = this;
    MyReceiver myReceiver;
    /**
     * Sent with the uninstall intent and matched in onActivityResult, so only that result is acted
     * on.
     */
    int UNINSTALL_REQUEST_CODE = 1;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Adapter position of the row whose uninstall is pending. It is recorded in onDeleteAppClick
     * and read back in onActivityResult.
     */
    private int myPosition;

    /**
     * Direction toggle shared by all three sort items and the search icon. A sort item uses its
     * first order while sortDescending is true and its second order otherwise, then flips the
     * flags.
     */
    private boolean sortAscending = false;
    private boolean sortDescending = true;
    private SmoothProgressBar mGoogleNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app);

        // Progress dialog shown by FetchAllInstalledApps for the length of the scan.
        myDialog = new Dialog(mContext);
        myDialog.setContentView(R.layout.material_custom_progress_dialog);

        TextView tv_success = (TextView) myDialog.findViewById(R.id.tv_success);
        mGoogleNow = (SmoothProgressBar) myDialog.findViewById(R.id.google_now);
        // Builds the bar's background from a color array and the stroke width of the current
        // drawable. The cast needs the bar's indeterminate drawable to be a
        // SmoothProgressDrawable.
        mGoogleNow.setSmoothProgressDrawableBackgroundDrawable(
                SmoothProgressBarUtils.generateDrawableWithColors(
                        getResources().getIntArray(R.array.pocket_background_colors),
                        ((SmoothProgressDrawable) mGoogleNow.getIndeterminateDrawable()).getStrokeWidth()));

        imageView_backArrow = (ImageView) findViewById(R.id.imageView_backArrow);
        imageView_backArrow.setVisibility(View.VISIBLE);
        imageView_backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        custom_title = findViewById(R.id.custom_title);
        custom_title.setVisibility(View.GONE);

        custom_title1 = findViewById(R.id.custom_title_app_manager);
        custom_title1.setVisibility(View.VISIBLE);

        imageView_app_manager_search = (ImageView) findViewById(R.id.imageView_app_manager_search);
        imageView_app_manager_search.setVisibility(View.VISIBLE);
        edit_search_view_appManager = (EditText) findViewById(R.id.edit_search_view_appManager);

        // The search icon only shows or hides the search field, but it does so through the same
        // flags the sort menu reads.
        imageView_app_manager_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting with sortDescending true, the first tap shows the field and sets
                // sortDescending false and sortAscending true. The second tap hides it and sets
                // sortDescending true again. A sort picked in between therefore runs in its second
                // order.
                if (sortDescending) {
                    edit_search_view_appManager.setVisibility(View.VISIBLE);
                    sortDescending = false;
                    sortAscending = true;
                } else if (sortAscending) {
                    edit_search_view_appManager.setVisibility(View.GONE);
                    sortDescending = true;
                }
            }
        });

        imageView_filter_app_manager = (ImageView) findViewById(R.id.imageView_filter_app_manager);
        imageView_filter_app_manager.setVisibility(View.VISIBLE);

        custom_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Hides the search field before opening the sort menu, so the sort is applied to the
        // unfiltered list.
        imageView_filter_app_manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edit_search_view_appManager.setVisibility(View.GONE);
                sortingMenu();
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        // Tells the RecyclerView that content changes do not change its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // These lists must exist before the scan starts, because the worker thread adds to them
        // directly.
        userInstalledApp = new ArrayList<>();
        systemApp = new ArrayList<>();
        systemUpdatedApp = new ArrayList<>();

        googleDefaultAppList = new ArrayList<>();
        // Arrays.asList gives a fixed-size list backed by the array. It is only queried with
        // contains, which does a linear scan for each installed package.
        googleDefaultAppList = Arrays.asList(googleDefaultApp);

        samsungDefaultAppList = new ArrayList<>();
        samsungDefaultAppList = Arrays.asList(samsungDefaultApp);

        xiaomiDefaultAppList = new ArrayList<>();
        xiaomiDefaultAppList = Arrays.asList(xiaomiDefaultApp);

        // The scan runs on a worker thread and fills the lists made above, so it starts only once
        // they exist; its results are applied in onPostExecute on the UI thread.
        new FetchAllInstalledApps().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Search is driven by the text field rather than the SearchView field.
        edit_search_view_appManager.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A new adapter over the full userInstalledApp is set before every edit. Each
                // filter call therefore starts from the whole list rather than narrowing the
                // previous result.
                appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                recyclerView.setAdapter(appCustomAdapter);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters the adapter just set, using the text as it stands after the change.
                appCustomAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The full-screen info dialog appears only when the stored string equals today's date
        // formatted as day-month-year with dashes. The default empty string never matches, so it
        // is not shown until something stores the current date under that key.
        SharedPreferences sharedPreferences = getBaseContext().getSharedPreferences(FEATURE_INFO,
                Context.MODE_PRIVATE);
        String date = sharedPreferences.getString("infodialog_appmanager_info", "");
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date formattedDate = c.getTime();
        String mydate = df.format(formattedDate);
        if (date.equalsIgnoreCase(mydate)) {
            showFeatureDetailDialog();
        }
    }

    /**
     * Shows the info layout full screen. Both the close icon and the back key overwrite the stored
     * value before dismissing, so the date test in onCreate no longer matches.
     */
    private void showFeatureDetailDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.appmanager_info);
        ImageView imgvCancel = dialog.findViewById(R.id.imgv_cancel);
        imgvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mode is 0, which is Context.MODE_PRIVATE, the same mode onCreate reads with.
                SharedPreferences sharedPreferences = getSharedPreferences(FEATURE_INFO, mode);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("infodialog_appmanager_info", "04-04-1990");
                // commit writes synchronously on the UI thread, so the new value is stored before
                // the dialog closes.
                editor.commit();
                dialog.dismiss();

            }
        });

        // Handles back itself so that leaving by back also resets the stored value.
        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Acts only on key release, so one back press writes and dismisses once rather
                // than on both down and up.
                if ((keyCode == KeyEvent.KEYCODE_BACK)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {
                    SharedPreferences sharedPreferences = getSharedPreferences(FEATURE_INFO, mode);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("infodialog_appmanager_info", "04-04-1990");
                    editor.commit();
                    arg0.dismiss();
                }
                // Returns true for every key, so no key event reaches the dialog's default
                // handling; back closes it only through this branch.
                return true;
            }
        });

        dialog.show();
    }

    /**
     * Runs on the FetchAllInstalledApps worker thread. It registers the reload receiver and then
     * appends an AppDataModelManager to userInstalledApp for each qualifying package.
     */
    private void getAllInstalledApp() {
        myReceiver = new MyReceiver();
        // The receiver is registered here, during the scan, and unregistered in onPause. It
        // listens only on the app-local broadcast channel.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, new IntentFilter("RELOAD_APPLIST"));
        PackageManager manager = getPackageManager();
        // Returns every installed package, including system ones, which the flag test below
        // removes.
        List<ApplicationInfo> packages = manager.getInstalledApplications(PackageManager.GET_META_DATA);
        String deviceName = getDeviceName();
        Log.e(TAG, "getAllInstalledApp: deviceName = " + deviceName);
        for (ApplicationInfo app : packages) {
            try {
                // only apps that are not part of the system image
                if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // File length in bytes divided by 1024 gives KB. For example, a 5,242,880-byte
                    // file gives 5120.0, which getappsize shows as 5 MB. The raw KB value is also
                    // stored for size sorting.
                    double currentApkSize = ((double) new File(app.sourceDir).length() / 1024);
                    String app_size = getappsize(currentApkSize);
                    // The time the package file was last modified is used as the install date.
                    long lastModifiedTimeMilli = new File(app.publicSourceDir).lastModified();
                    Date dateTime = new java.util.Date(lastModifiedTimeMilli);
                    // Same pattern dateCompare parses with. The date is formatted in the default
                    // locale, and dateCompare parses in the default locale, so install-date
                    // sorting can read these strings back.
                    SimpleDateFormat dateFor = new SimpleDateFormat("MMM dd, yyyy");
                    String InstallDate = dateFor.format(dateTime);
                    double b = 0.0;
                    // getdatasize is always given 0.0 here, so every entry's data size is ".00
                    // KB".
                    String res = getdatasize(b);
                    final String packageName = "com.peltario.mobilesecuritypremium";
                    // Keeps this app out of its own list.
                    if (!app.packageName.equals(packageName)) {
                        Log.e(TAG, "getAllInstalledApp: PACKAGE_NAME = " + app.packageName);
                        // Packages in googleDefaultAppList are excluded on every device. A second
                        // list is consulted only when the manufacturer prefix matches that list's
                        // branch below.
                        if (!googleDefaultAppList.contains(app.packageName)) {
                            // Case-sensitive prefix tests on the manufacturer part of
                            // getDeviceName. Three prefixes are lower case and one is capitalised,
                            // so a manufacturer string in another case falls to the final else and
                            // gets no second exclusion list.
                            if (deviceName.startsWith("samsung")) {
                                if (!samsungDefaultAppList.contains(app.packageName)) {
                                    userInstalledApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
                                }
                            } else if (deviceName.startsWith("oppo")) {
                                userInstalledApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
                            } else if (deviceName.startsWith("vivo")) {
                                userInstalledApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
                            }else if (deviceName.startsWith("Xiaomi")) {
                                if (!xiaomiDefaultAppList.contains(app.packageName)) {
                                    userInstalledApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
                                }
                            } else {
                                userInstalledApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure on one package, such as an unreadable file, skips only that package;
                // the loop continues with the next one.
                e.printStackTrace();
            }
        }
        Log.e(TAG, "getAllInstalledApp: systemApp size = " + systemApp.size());
        Log.e(TAG, "getAllInstalledApp: systemUpdatedApp size = " + systemUpdatedApp.size());
        Log.e(TAG, "getAllInstalledApp: userInstalledApp size = " + userInstalledApp.size());
    }

    /**
     * Joins manufacturer and model with two spaces. For example, manufacturer "acme" and model
     * "X1" give "acme  X1", so only the start of the string is the manufacturer.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String deviceName = (manufacturer) + "  " + (model);
        return deviceName;
    }

    /**
     * Builds an entry the same way as the scan, then files it by i: 1 goes to systemApp, 2 to
     * systemUpdatedApp and 3 to userInstalledApp. Any other value, or this app's own package, adds
     * nothing.
     */
    private void updateAppList(ApplicationInfo app, final int i) {
        PackageManager manager = getPackageManager();
        double currentApkSize = ((double) new File(app.sourceDir).length() / 1024);
        String app_size = getappsize(currentApkSize);
        long lastModifiedTimeMilli = new File(app.publicSourceDir).lastModified();
        Date dateTime = new java.util.Date(lastModifiedTimeMilli);
        SimpleDateFormat dateFor = new SimpleDateFormat("MMM dd, yyyy");
        String InstallDate = dateFor.format(dateTime);
        double b = 0.0;
        String res = getdatasize(b);
        final String packageName = "com.peltario.mobilesecuritypremium";
        if (!app.packageName.equals(packageName)) {
            if (i == 1) {
                systemApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
            } else if (i == 2) {
                systemUpdatedApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
            } else if (i == 3) {
                userInstalledApp.add(new AppDataModelManager(app.loadIcon(manager), app.packageName, app.loadLabel(manager).toString(), app_size, InstallDate, res, currentApkSize));
            }
        }
    }

    /**
     * Takes a size in KB and picks the largest unit whose value is strictly above 1.0, formatting
     * it with at most two decimals and no trailing zeros. For example, 1536 KB gives Mb 1.5 and
     * returns "1.5 MB". Exactly 1024 KB gives Mb 1.0, which is not above 1.0, so it returns "1024
     * KB".
     */
    private String getappsize(Double sizes) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        double Kb = (sizes);
        double Mb = (sizes / 1024);
        double Gb = (sizes / 1048576);
        double Tb = (sizes / 1073741824);
        // The divisors are 1024, 1024² and 1024³, so Gb and Tb are measured from the same KB
        // input.
        if (Tb > 1.0) {
            return decimalFormat.format(Tb).concat(" TB");
        } else if (Gb > 1.0) {
            return decimalFormat.format(Gb).concat(" GB");
        } else if (Mb > 1.0) {
            return decimalFormat.format(Mb).concat(" MB");
        } else {
            return decimalFormat.format(Kb).concat(" KB");
        }
    }

    /**
     * Each item sorts userInstalledApp in place and then sets a new adapter over it. Which of the
     * two orders runs depends on the shared flags, not on which item was last chosen.
     */
    private void sortingMenu() {
        PopupMenu popup = new PopupMenu(AppActivity.this, imageView_filter_app_manager);
        popup.inflate(R.menu.popup_menu_filter);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // For example, with the flags at their start values, choosing "name" sorts Z to A
                // and sets sortAscending. Choosing "size" next then runs its second order, largest
                // first, and sets sortDescending true again.
                switch (item.getItemId()) {
                    case R.id.item_sortByName:
                        // compareToIgnoreCase makes letter case irrelevant, so "alpha" and "Alpha"
                        // compare equal and keep their relative order, because Collections.sort is
                        // stable.
                        if (sortDescending) {
                            Collections.sort(userInstalledApp, new Comparator<AppDataModelManager>() {
                                @Override
                                public int compare(AppDataModelManager o1, AppDataModelManager o2) {
                                    // o2 is compared against o1, so this first order is Z to A.
                                    // The branch below swaps them for A to Z.
                                    return o2.getAppName().compareToIgnoreCase(o1.getAppName());
                                }
                            });
                            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                            recyclerView.setAdapter(appCustomAdapter);
                            sortDescending = false;
                            sortAscending = true;
                        } else if (sortAscending) {
                            Collections.sort(userInstalledApp, new Comparator<AppDataModelManager>() {
                                @Override
                                public int compare(AppDataModelManager o1, AppDataModelManager o2) {
                                    return o1.getAppName().compareToIgnoreCase(o2.getAppName());
                                }
                            });
                            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                            recyclerView.setAdapter(appCustomAdapter);
                            sortDescending = true;
                        }
                        break;
                    case R.id.item_sortByInstall:
                        // The first order puts the newest install date first, and the second puts
                        // the oldest first.
                        if (sortDescending) {
                            Collections.sort(userInstalledApp, new Comparator<AppDataModelManager>() {
                                @Override
                                public int compare(AppDataModelManager o1, AppDataModelManager o2) {
                                    // Parses the "MMM dd, yyyy" strings stored by the scan,
                                    // because the strings themselves do not sort chronologically.
                                    Date d1 = dateCompare(o1.getInstallDate());
                                    Date d2 = dateCompare(o2.getInstallDate());
                                    return d2.compareTo(d1);
                                }
                            });
                            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                            recyclerView.setAdapter(appCustomAdapter);
                            sortDescending = false;
                            sortAscending = true;
                        } else if (sortAscending) {
                            Log.e("sortAscending", sortAscending + "");
                            Collections.sort(userInstalledApp, new Comparator<AppDataModelManager>() {
                                @Override
                                public int compare(AppDataModelManager o1, AppDataModelManager o2) {
                                    Date d1 = dateCompare(o1.getInstallDate());
                                    Date d2 = dateCompare(o2.getInstallDate());
                                    return d1.compareTo(d2);
                                }
                            });
                            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                            recyclerView.setAdapter(appCustomAdapter);
                            sortDescending = true;
                        }
                        break;

                    case R.id.item_sortBySize:
                        // The first order puts the smallest size first, and the second puts the
                        // largest first, by raw KB size.
                        if (sortDescending) {
                            Collections.sort(userInstalledApp, new Comparator<AppDataModelManager>() {
                                @Override
                                public int compare(AppDataModelManager o1, AppDataModelManager o2) {
                                    // The KB difference is cast to int, which truncates toward
                                    // zero. For example, 10.4 and 10.9 KB differ by -0.5, which
                                    // becomes 0, so they compare as equal.
                                    return (int) (o1.getApp_size() - (o2.getApp_size()));
                                }
                            });
                            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                            recyclerView.setAdapter(appCustomAdapter);
                            sortDescending = false;
                            sortAscending = true;
                        } else if (sortAscending) {
                            Collections.sort(userInstalledApp, new Comparator<AppDataModelManager>() {
                                @Override
                                public int compare(AppDataModelManager o1, AppDataModelManager o2) {
                                    return (int) (o2.getApp_size() - (o1.getApp_size()));
                                }
                            });
                            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
                            recyclerView.setAdapter(appCustomAdapter);
                            sortDescending = true;
                        }
                        break;

                }
                // Returning false reports the click as not consumed, although the sort has already
                // been applied.
                return false;
            }
        });
        popup.show();
    }

    /**
     * Turns an install-date string back into a Date with the pattern used in getAllInstalledApp.
     * It returns null when the string does not parse.
     */
    private Date dateCompare(String s) {
        Date date = null;
        try {
            date = new SimpleDateFormat("MMM dd, yyyy").parse(s);

            Log.e("Date :", "" + date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * The first value is treated as KB, while MB and GB divide by 1024 twice and three times.
     * "#.00" always prints two decimals and drops a zero integer part, so 0.0 gives ".00 KB".
     */
    private String getdatasize(Double sizes) {
        DecimalFormat f = new DecimalFormat("#.00");
        double usk = (sizes);
        double usm = (sizes / 1024) / 1024;
        double usg = ((sizes / 1024) / 1024) / 1024;
        // Units are tried from largest to smallest, and each needs a value strictly above 1.0.
        if (usg > 1.0) {
            return f.format(usg) + " GB";
        } else if (usm > 1.0) {
            return f.format(usm) + " MB";
        } else {
            return f.format(usk) + " KB";
        }
    }

    @Override
    protected void onResume() {


        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in getAllInstalledApp. The receiver stops getting reload
        // broadcasts once the activity is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        super.onPause();
    }

    /**
     * Filled in onCreate from googleDefaultApp and checked for every scanned package.
     */
    private List<String> googleDefaultAppList;
    /**
     * Package names left out of the list on every device.
     */
    String[] googleDefaultApp = {
            "com.google.android.apps.docs"
            , "com.google.android.ims"
            , "com.google.android.videos"
            , "com.google.android.apps.photos"
            , "com.google.android.apps.nbu.paisa.user"
            , "com.google.android.apps.youtube.music"
            , "com.google.android.googlequicksearchbox"
            , "com.android.chrome"
            , "com.chrome.beta"
            , "com.google.android.gm"
            , "com.google.android.apps.maps"
            , "com.google.android.apps.mapslite"
            , "com.google.android.youtube"
            , "com.android.vending"
            , "com.google.android.keep"
            , "com.google.android.apps.tachyon"
            , "com.google.android.apps.wellbeing"
            , "com.google.android.feedback"
            , "com.google.android.gms"
            , "com.google.android.gms.location.history"
            , "com.google.android.inputmethod.latin"
            , "com.google.android.marvin.talkback"
            , "com.google.android.music"
            , "com.google.android.syncadapters.calendar"
            , "com.google.android.tts"
            , "com.google.ar.lens"
            , "com.google.android.apps.nbu.files"
            , "com.google.android.apps.youtube.kids"
            , "com.google.android.apps.nbu.paisa.merchant"
            , "com.google.android.apps.docs.editors.sheets"
            , "com.google.android.contacts"
            , "com.google.android.calculator"
            , "com.google.android.apps.magazines"
    };

    private List<String> samsungDefaultAppList;
    /**
     * Package names left out only when the manufacturer string starts with the matching prefix.
     */
    String[] samsungDefaultApp = {
            "com.samsung.sree"
            , "gallery.photogallery.pictures.vault.album"
            , "com.samsung.android.app.notes"
            , "com.sec.android.easyMover"
            , "com.rsupport.rs.activity.rsupport.aas2"
            , "com.samsung.android.messaging"
            , "com.sec.android.easyonehand"
            , "com.samsung.android.drivelink.stub"
            , "com.sec.android.widgetapp.samsungapps"
            , "com.sec.android.app.sbrowser"
            , "com.samsung.android.mateagent"
            , "com.sec.android.easyMover.Agent"
            , "com.samsung.android.app.watchmanagerstub"
            , "com.sec.android.daemonapp"
            , "com.samsung.android.app.social"
            , "com.samsung.ecomm.global"
            , "com.sec.android.app.voicenote"
            , "com.samsung.android.oneconnect"
            , "com.samsung.android.voc"
            , "com.sec.android.app.popupcalculator"
            , "com.sec.android.splitsound"
            , "com.mobeam.barcodeService"
            , "com.samsung.android.app.dressroom"
            , "com.samsung.android.scloud"
            , "com.samsung.android.sdk.handwriting"
            , "com.samsung.android.sdk.professionalaudio.utility.jammonitor"
            , "com.samsung.android.universalswitch"
            , "com.samsung.android.visioncloudagent"
            , "com.samsung.android.widgetapp.yahooedge.finance"
            , "com.samsung.android.widgetapp.yahooedge.sport"
            , "com.samsung.app.highlightplayer"
            , "com.samsung.safetyinformation"
            , "com.samsung.storyservice"
            , "com.samsung.android.service.aircommand"
            , "com.samsung.android.app.aodservice"
            , "com.sec.android.app.dexonpc"
            , "com.samsung.android.ardrawing"
            , "com.samsung.android.svoiceime"
            , "com.samsung.android.beaconmanager"
            , "com.samsung.android.email.provider"
            , "com.samsung.hidden.china"
            , "com.wsomacp"
            , "com.sec.android.app.music"
            , "com.samsung.android.app.watchmanager"
            , "com.sec.android.app.shealth"
            , "com.samsung.android.samsungpay.gear"
    };
    private List<String> xiaomiDefaultAppList;
    /**
     * Package names left out only when the manufacturer string starts with the capitalised prefix
     * tested in getAllInstalledApp.
     */
    String[] xiaomiDefaultApp = {"com.xiaomi.account"
            , "com.xiaomi.calendar"
            , "com.xiaomi.cameratools"
            , "com.xiaomi.channel"
            , "com.xiaomi.discover"
            , "com.xiaomi.glgm"
            , "com.xiaomi.joyose"
            , "com.xiaomi.location.fused"
            , "com.xiaomi.mi_connect_service"
            , "com.xiaomi.micloud.sdk"
            , "com.xiaomi.midrop"
            , "com.xiaomi.mipicks"
            , "com.xiaomi.miplay_client"
            , "com.xiaomi.mircs"
            , "com.xiaomi.mirecycle"
            , "com.xiaomi.mirror"
            , "com.xiaomi.misettings"
            , "com.xiaomi.payment"
            , "com.xiaomi.scanner"
            , "com.xiaomi.simactivate.service"
            , "com.xiaomi.xmsf"
            , "com.xiaomi.xmsfkeeper"
            , "com.mi.global.shop"
            , "com.india_direct_supply_rn"
            , "com.miui.calculator"
            , "com.mi.android.globalFileexplorer"
            , "com.miui.huanji"
            , "com.mi.android.globallauncher"
            , "com.miui.android.fashiongallery"
            , "com.miui.weather2"
            , "com.mi.globalminusscreen"
            , "com.xiaomi.router"
            , "com.mi.android.globalminusscreen"
            , "com.mi.android.go.globallauncher"
    };
    String[] vivoDefaultApp = {"com.ibimuyu.lockscreen"
            , "com.iqoo.engineermode"
            , "com.iqoo.secure"
            , "com.vivo.appfilter"
            , "com.vivo.appstore"
            , "com.vivo.assistant"
            , "com.vivo.browser"
            , "com.vivo.collage"
            , "com.vivo.compass"
            , "com.vivo.doubleinstance"
            , "com.vivo.doubletimezoneclock"
            , "com.vivo.dream.clock"
            , "com.vivo.dream.music"
            , "com.vivo.dream.weather"
            , "com.vivo.easyshare"
            , "com.vivo.email"
            , "com.vivo.ewarranty"
            , "com.vivo.favorite"
            , "com.vivo.floatingball"
            , "com.vivo.FMRadio"
            , "com.vivo.fuelsummary"
            , "com.vivo.gallery"
            , "com.vivo.gamewatch"
            , "com.vivo.globalsearch"
            , "com.vivo.hiboard"
            , "com.vivo.vivokaraoke"
            , "com.vivo.livewallpaper.coffeetime"
            , "com.vivo.livewallpaper.coralsea"
            , "com.vivo.livewallpaper.floatingcloud"
            , "com.vivo.livewallpaper.silk"
            , "com.vivo.magazine"
            , "com.vivo.mediatune"
            , "com.vivo.minscreen"
            , "com.vivo.motormode"
            , "com.vivo.carmode"
            , "com.vivo.numbermark"
            , "com.vivo.pushservice"
            , "com.vivo.safecentercom.vivo.scanner"
            , "com.vivo.setupwizard"
            , "com.vivo.sim.contacts"
            , "com.vivo.smartmultiwindow"
            , "com.vivo.smartshot"
            , "com.vivo.translator"
            , "com.vivo.unionpay"
            , "com.vivo.video.floating"
            , "com.vivo.videoeditor"
            , "com.vivo.weather"
            , "com.vivo.weather.provider"
            , "com.vivo.website"
            , "com.vivo.widget.calendar"
            , "com.vlife.vivo.wallpaper"
            , "com.kikaoem.vivo.qisiemoji.inputmethod"
    };


    /**
     * Called by the adapter with the row's package and position. The position is stored before the
     * system uninstall screen opens, and EXTRA_RETURN_RESULT makes that screen report its outcome
     * through onActivityResult.
     */
    @Override
    public void onDeleteAppClick(String packagename, int position) {
        myPosition = position;
        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        intent.setData(Uri.parse("package:" + packagename));
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        startActivityForResult(intent, UNINSTALL_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UNINSTALL_REQUEST_CODE) {
            // On success the row is removed by the position recorded at click time, a position in
            // the adapter's list (a filtered copy while searching); the full list loses the same
            // package. The list must not be re-sorted or rebuilt between the click and the result,
            // or a different row would be removed.
            if (resultCode == RESULT_OK) {
                String removed = KBAppRecyclerAdapter.appdata.remove(myPosition).getPackageName();
                userInstalledApp.removeIf(app -> app.getPackageName().equals(removed));
                // Redraws after both removals, so the adapter's list and the master list agree
                // before the view refreshes.
                appCustomAdapter.notifyDataSetChanged();
                Log.d("TAG", "onActivityResult: user accepted the (un)install");
            } else if (resultCode == RESULT_CANCELED) {
                Log.d("TAG", "onActivityResult: user canceled the (un)install");
            } else if (resultCode == RESULT_FIRST_USER) {
                Log.d("TAG", "onActivityResult: failed to (un)install");
            }
        }
    }

    /**
     * Wraps the scan so the package query and file reads run off the UI thread, while the dialog
     * and adapter are touched only in onPreExecute and onPostExecute.
     */
    private class FetchAllInstalledApps extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the progress dialog is visible for
            // the whole scan.
            myDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Raises the priority of the pool thread running this task, so the scan competes more
            // strongly with other work.
            Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
            getAllInstalledApp();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            myDialog.dismiss();
            // The adapter is first set here, after the worker has finished adding to
            // userInstalledApp, so the full result is shown at once.
            appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
            recyclerView.setAdapter(appCustomAdapter);
            Log.e(TAG, "onPostExecute: userInstalledApp size = " + userInstalledApp.size());
        }
    }

    /**
     * Handles the "RELOAD_APPLIST" local broadcast registered in getAllInstalledApp.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }

    /**
     * Sets a new adapter over the current userInstalledApp without querying the package manager
     * again. Only changes already made to the list become visible.
     */
    private void refresh() {
        appCustomAdapter = new KBAppRecyclerAdapter(AppActivity.this, userInstalledApp, AppActivity.this);
        recyclerView.setAdapter(appCustomAdapter);
    }

    /**
     * Name of the preferences file that holds the info-dialog date key, shared by onCreate and
     * showFeatureDetailDialog.
     */
    public static final String FEATURE_INFO = "FeatureInfoPrefs";
    /**
     * 0 is the value of Context.MODE_PRIVATE, the mode onCreate uses for the same file.
     */
    int mode = 0;
}
