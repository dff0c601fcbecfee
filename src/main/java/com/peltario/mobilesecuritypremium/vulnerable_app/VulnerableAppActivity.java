/*
 * A screen that lists installed non-system apps installed by the package installer or a browser,
 * leaving out packages whose names contain certain words. onCreate wires up the views, then runs
 * getVulnerableAppList on a background thread. That method fills a local list, and on the UI
 * thread it replaces appsDetails, sorts it by name and installs a new Adapter_AppDetails. The
 * search box filters appsDetails into the adapter, and onRestart scans again. Uninstall results
 * reach the adapter through onActivityResult, and the static infoDialogShown allows only one info
 * dialog at a time.
 */
package com.peltario.mobilesecuritypremium.vulnerable_app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

public class VulnerableAppActivity extends AppCompatActivity {
    public static final String FEATURE_INFO = "FeatureInfoPrefs";
    Adapter_AppDetails adapter;
    ArrayList<String> Brand_Packages;
    EditText edt_search;
    Extra_Classes extra_classes;
    ImageView imgv_back;
    ImageView iv_info;
    RecyclerView recyclerView;
    ProgressBar spinner;
    TextView txt_nodata;
    TextView txt_title;
    /**
     * The same flags as Extra_Classes, so apps that were uninstalled but kept their data are
     * listed too.
     */
    int flags = PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES | PackageManager.MATCH_UNINSTALLED_PACKAGES;
    ArrayList<Pojo_AppsDetail> appsDetails = new ArrayList<>();
    String[] Npav_Packages = {"com.peltario.mobilesecuritypremium", "com.npav.newindiaantivirus", "com.npav.tms"};
    String[] Brand_Packages1 = {"vivo", "oppo", "xiaomi", "mi", "facebook", "startv", "miui"};
    /**
     * Apps from these installers are never listed.
     */
    String[] System_Apps_Installer = {"com.android.vending", "com.xiaomi.mipicks", "android"};
    String[] Banned_Packages = {"com.intsig.camscanner"};
    int mode = 0;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_vulnerable_apps);
        infoDialogShown = 0;
        this.Brand_Packages = new ArrayList<>();
        this.Brand_Packages.add("vivo");
        this.Brand_Packages.add("oppo");
        this.Brand_Packages.add("xiaomi");
        this.Brand_Packages.add("mi");
        this.Brand_Packages.add("facebook");
        this.Brand_Packages.add("startv");
        this.Brand_Packages.add("miui");
        this.extra_classes = new Extra_Classes(this);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.edt_search = (EditText) findViewById(R.id.edt_search);
        this.txt_nodata = (TextView) findViewById(R.id.txt_nodata);
        this.spinner = (ProgressBar) findViewById(R.id.pbHeaderProgress);
        // The spinner stays visible until the UI-thread block at the end of the scan hides it.
        this.spinner.setVisibility(View.VISIBLE);
        this.iv_info = (ImageView) findViewById(R.id.iv_info);
        this.imgv_back = (ImageView) findViewById(R.id.imgv_perm_icon);
        this.imgv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VulnerableAppActivity.this.onBackPressed();
            }
        });
        this.txt_title = (TextView) findViewById(R.id.txt_title);
        this.txt_title.setText("Vulnerable Apps");
        this.iv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps while a dialog opened by showInfoDialog is still up.
                if (VulnerableAppActivity.infoDialogShown == 0) {
                    VulnerableAppActivity.showInfoDialog(VulnerableAppActivity.this);
                }
            }
        });
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit. filter does nothing until the first scan has created the
                // adapter.
                VulnerableAppActivity.this.filter(editable.toString());
            }
        });
        // The scan queries the package manager for every installed app and reads APK file sizes,
        // so it runs on AsyncTask's shared executor instead of the UI thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                VulnerableAppActivity.this.getVulnerableAppList();
            }
        });
    }

    /**
     * Returns this app's own installer, or "Unknown" when the platform has none recorded.
     */
    public static String getInstallerPackageName(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName == null ? "Unknown" : installerPackageName;
    }

    // Non-zero while the info dialog is showing, to block opening it twice.
    private static long infoDialogShown = 0;

    /**
     * Builds a dialog from a fixed layout with fixed texts, hides its link row and second
     * paragraph, and shows it. Only the close icon dismisses it, and that also clears
     * infoDialogShown.
     */
    public static void showInfoDialog(final Activity activity) {
        // Reset by the close icon, or in onCreate when the activity is recreated while it shows.
        infoDialogShown = 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_anitheft_info_dialog, null);
        ((TextView) dialogView.findViewById(R.id.tv_antithefttitle)).setText("About Vulnerable Apps");
        ((TextView) dialogView.findViewById(R.id.tv_firsttitle)).setText("What does Vulnerable Apps do?");
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.iv_close);
        ((TextView) dialogView.findViewById(R.id.tv_firstcontent)).setText(R.string.vulnerable_apps_inst);
        ((LinearLayout) dialogView.findViewById(R.id.linlay_link)).setVisibility(View.INVISIBLE);
        ((TextView) dialogView.findViewById(R.id.tv_secondcontent)).setVisibility(View.GONE);
        // Set on the builder and again after show, so neither back nor a touch outside closes the
        // dialog.
        builder.setCancelable(false);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // The window exists only after create(). ColorDrawable(0) is fully transparent, so the
        // layout's own background is what shows.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        imageView.setOnClickListener(view -> {
            infoDialogShown = 0;
            dialog.dismiss();
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    private boolean isSystemPackage(PackageInfo packageInfo) {
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * Runs on a background thread. It collects into a local list and replaces appsDetails on the
     * UI thread.
     */
    private void getVulnerableAppList() {
        final ArrayList<Pojo_AppsDetail> found = new ArrayList<>();
        PackageManager packageManager = getPackageManager();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(this.flags)) {
            // A null installer becomes the text "null", which matches neither installer accepted
            // below. So, unlike in getBadgeValue, apps with no recorded installer are not listed.
            String installer = "" + packageManager.getInstallerPackageName(applicationInfo.packageName);
            try {
                // If this app's own lookup fails, the outer catch skips only the current entry.
                packageManager.getApplicationInfo(getPackageName(), 0);
                // Leaves out system apps and updated system apps.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
                    if (!Arrays.asList(this.System_Apps_Installer).contains(installer)) {
                        try {
                            // The label is turned into a plain String.
                            String label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(applicationInfo.packageName, PackageManager.GET_META_DATA)).toString();
                            Log.d("Log_4", label + " -- " + installer);
                            // A package removed during the scan throws NameNotFoundException,
                            // which the inner catch handles by skipping just that app.
                            Drawable applicationIcon = getPackageManager().getApplicationIcon(applicationInfo.packageName);
                            Pojo_AppsDetail detail = new Pojo_AppsDetail();
                            // Each pattern ".*word.*" matches when the word appears anywhere in
                            // the package name, so "com.example.notes" is left out.
                            if (!applicationInfo.packageName.matches(".*oneplus.*") && !applicationInfo.packageName.matches(".*google.*") && !applicationInfo.packageName.matches(".*cyberglob.*") && !applicationInfo.packageName.matches(".*krypton.*") && !applicationInfo.packageName.matches(".*npav.*") && !applicationInfo.packageName.matches(".*example.*") && !applicationInfo.packageName.matches(".*fraudprotector.*")) {
                                // Keeps only apps whose installer is the package installer or the
                                // browser, compared without regard to case.
                                if (installer.equalsIgnoreCase("com.google.android.packageinstaller") || installer.equalsIgnoreCase("com.android.chrome")) {
                                    Log.d("Log_5", label + " **Sam** " + installer);
                                    detail.setName(label);
                                    detail.setIcon(applicationIcon);
                                    detail.setPackageInstaller(installer);
                                    detail.setPackageName(applicationInfo.packageName);
                                    // getApkSize can also throw NameNotFoundException, and the
                                    // same catch skips the entry.
                                    detail.setSize(getApkSize(this, applicationInfo.packageName));
                                    found.add(detail);
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Views may only be touched on the UI thread, so the list and adapter are swapped
                // in here.
                VulnerableAppActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The set drops entries that are equal by equals and loses the scan order,
                        // which sortByName restores.
                        HashSet hashSet = new HashSet<>(found);
                        VulnerableAppActivity.this.appsDetails = new ArrayList<>(hashSet);
                        // sortByName returns appsDetails itself, and the adapter keeps that
                        // reference. An uninstall removal through the adapter therefore also
                        // removes the entry from appsDetails, which filter reads.
                        VulnerableAppActivity.this.adapter = new Adapter_AppDetails(VulnerableAppActivity.this.extra_classes.sortByName(VulnerableAppActivity.this.appsDetails), VulnerableAppActivity.this);
                        // Changes to the content do not resize the RecyclerView itself, so it can
                        // skip a layout pass on updates.
                        VulnerableAppActivity.this.recyclerView.setHasFixedSize(true);
                        VulnerableAppActivity.this.recyclerView.setLayoutManager(new LinearLayoutManager(VulnerableAppActivity.this));
                        VulnerableAppActivity.this.recyclerView.setAdapter(VulnerableAppActivity.this.adapter);
                        VulnerableAppActivity.this.spinner.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Matches the query as a case-insensitive substring of each name, always taken from the full
     * appsDetails and not from the shown rows. Deleting characters therefore widens the results
     * again, and an empty query shows every entry.
     */
    private void filter(String query) {
        if (this.adapter == null) {
            return;
        }
        ArrayList<Pojo_AppsDetail> arrayList = new ArrayList<>();
        Iterator<Pojo_AppsDetail> it = this.appsDetails.iterator();
        while (it.hasNext()) {
            Pojo_AppsDetail next = it.next();
            // toLowerCase uses the default locale on both sides.
            if (next.getName().toLowerCase().contains(query.toLowerCase())) {
                arrayList.add(next);
            }
        }
        this.adapter.updateList(arrayList);
    }

    public static String getApkSize(Context context, String packageName) throws PackageManager.NameNotFoundException {
        // Measures only the file at publicSourceDir, dividing its byte count by 1048576 (bytes per
        // MiB). The pattern keeps at least two integer digits and two decimals, so 5452595 bytes
        // becomes "05.20 MB".
        return new DecimalFormat("00.00").format(new File(context.getPackageManager().getApplicationInfo(packageName, 0).publicSourceDir).length() / 1048576.0d) + " MB";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed on, and the adapter acts only on request code 12 with RESULT_OK.
        this.adapter.onActivityresult(requestCode, resultCode, intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Scans again on each return to the screen, which builds a new adapter over the full list.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                VulnerableAppActivity.this.getVulnerableAppList();
            }
        });
    }
}
