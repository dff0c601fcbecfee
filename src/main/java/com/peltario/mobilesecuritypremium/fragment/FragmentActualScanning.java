/*
 * Runs a full device scan inside a fragment and shows its progress. On creation it initialises a
 * native scanning engine; findViews then resets the hit counters, loads signature lists from
 * SQLite, and either downloads the signature database first or starts the scan straight away. The
 * scan is a fixed chain of AsyncTasks, each started from the previous one's onPostExecute:
 * DatabaseTask collects candidate files from external storage, appCheckTask lists launchable
 * installed apps, checkAppsTask matches their package names against the lab list, and
 * scanFilesTask checks each collected file. Hit counts live in SharedPref and every hit becomes a
 * SQLite report row, while the volatile stopRequested flag, set from the stop dialog, makes every
 * loop skip its remaining work.
 */
package com.peltario.mobilesecuritypremium.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.peltario.mobilesecuritypremium.EICAR.EicarDetector;
import com.peltario.mobilesecuritypremium.EICAR.FileUtils;
import com.peltario.mobilesecuritypremium.EICAR.ZipExtractor;
import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.avscanner.DB_Update;
import com.peltario.mobilesecuritypremium.avscanner.ScanClass;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.database.models.AppInfo;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;
import com.peltario.mobilesecuritypremium.malware_scan_report.DetailScanReportActivity;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Tasks, listeners and the dialog share state through the fields below: counters and lists are
 * filled on background threads and read by the progress callbacks on the main thread.
 */
public class FragmentActualScanning extends Fragment {
    View rootView;
    Context mContext;
    /**
     * Is 0 while scanning and 1 after the user confirms the stop dialog. It is volatile because
     * background task threads read it while the main thread writes it. The report link also checks
     * it.
     */
    volatile int stopRequested = 0;
    TextView txt_appname, txt_app_scan;
    TextView txt_scan_count, txt_mal_app, txt_mal_file;
    ImageView gif_scanview, gif_bug;
    private Activity mainActivity;
    TextView txt_check_report, txt_go_to_report;
    Button btn_stopscan;
    /**
     * Loop counters for checkAppsTask and scanFilesTask, kept as fields instead of locals.
     */
    int appIndex = 0;
    int fileIndex = 0;
    int threatFound = 0;
    /**
     * Counts only the files actually examined while stopRequested is 0. It is shown as the scanned
     * count and saved as "fileCount" when the file phase ends.
     */
    int fileCount = 0;
    /**
     * Progress scale for both phases: (index + 1) / size * 100. For example, the 3rd of 8 items
     * gives (3 / 8) * 100 = 37.5, truncated to 37.
     */
    private int maxProgress = 100;
    TextView txt_progress;
    CircularProgressIndicator progress_ind;
    ZipExtractor zipExtractor;
    EicarDetector eicarDetector;
    Animation animBlink;
    long startTime, endTime;
    DB_Update db_update_activity;
    /**
     * Suffixes that send a file to the EICAR checks in scanFilesTask. "zip" has no dot, and names
     * ending in it take the archive branch.
     */
    String[] extentions = {".TXT", ".txt", "zip", ".COM", ".com"};
    String[] deny_apkextentions = {"xml", "opus", "webp", "png", "webp", "wav", "PNG", "JPG", "jpg", "jpeg", "JPEG", "exo", "ogg", "ppt", "tmp", "Java", "JAVA", "java", "mp3", "mp4", "pdf", "nomedia", "thumb", ".thumbnails", ".bak", ".zip", ".rar", ".7z", ".tar", ".gz", ".bz2", ".tgz", ".tbz2", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".odt", ".ods", ".odp", ".csv", ".xml", ".json", ".yaml", ".yml", ".txt", ".rtf", ".md", ".exe", ".dll", ".com", ".sys", ".bat", ".cmd", ".scr", ".msi", ".app", ".dmg", ".pkg", ".ipa", ".deb", ".rpm", ".run", ".java", ".class", ".jar", ".war", ".ear", ".html", ".htm", ".php", ".jsp", ".asp", ".aspx", ".jsf", ".css", ".scss", ".less", ".ejs", ".jsx", ".tsx", ".sql", ".sqlite", ".db", ".dbf", ".mdb", ".accdb", ".ini", ".cfg", ".conf", ".properties", ".cfg", ".conf", ".properties", ".prefs", ".plist", ".settings", ".key", ".cert", ".pem", ".pfx", ".pkcs12", ".jks", ".keystore", ".bak", ".old", ".temp", ".temp", ".temp", ".swp", ".swo", ".~", ".url", ".lnk", ".desktop", ".bin", ".iso", ".img", ".nrg", ".mdf", ".toast", ".cue", ".torrent", ".magnet"};
    AsyncTask myAsyncTask;
    List<AppInfo> appList;

    List<Pojo_Malware_Types> listMalware;
    SwitchCompat switch_storage;

    List<File> newFiles;
    AsyncTask newFileAsyncTask;
    SQLiteDb sqLiteDb;

    List<Pojo_Malware_Types> listViruses;
    List<Pojo_Malware_Types> listSqliteViruses;

    ScanClass scanClass;
    /**
     * When true, checkAppsTask sleeps 200 ms after each app. The stop dialog sets it to false.
     */
    boolean applyRandomMillis;

    String isDone = "";

    /**
     * Parallel arrays: index i pairs id i + 1 with malarrname[i]. findViews builds one
     * Pojo_Malware_Types from each pair.
     */
    int malarrid[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
    String malarrname[] = {"RANSOMWARE", "PHISHING", "TROJAN", "UNCOMMON", "FRAUDWARE", "TOLL_FRAUD", "WAP_FRAUD", "CALL_FRAUD", "BACKDOOR", "SPYWARE", "GENERIC_MALWARE", "HARMFUL_SITE", "WINDOWS_MALWARE", "HOSTILE_DOWNLOADER", "NON_ANDROID_THREAT", "ROOTING", "PRIVILEGE_ESCALATION", "TRACKING", "SPAM", "DENIAL_OF_SERVICE", "DATA_COLLECTION"};

    static {
        // Runs once when the class loads, before any call to the native methods InitDatabase, Scan
        // and isApk declared below.
        System.loadLibrary("scanwrap");
    }

    public FragmentActualScanning() {
        // Required empty public constructor
    }

    /**
     * Keeps the given activity in mainActivity. The no-argument constructor leaves that field
     * null.
     */
    public FragmentActualScanning(Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Boolean fields start as false, so the per-app delay must be switched on for each new
        // instance.
        applyRandomMillis = true;
        super.onCreate(savedInstanceState);
        // The native database is initialised when the fragment is created, before the view exists
        // and before any Scan call, and again after a database download.
        InitDatabase();


    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for toasts raised from click listeners and the download callback.
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_actual_scanning, group, false);
        // Must exist before findViews runs, because findViews reads the database path from it and
        // may start a download through it.
        db_update_activity = new DB_Update(getActivity());
        // Also starts the scan chain, so scanning begins before the permission check below has
        // run.
        findViews();

        animBlink = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        // Runs after findViews because it sets switch_storage, which findViews assigns. The switch
        // ends up reflecting the permission state at this moment.
        requestPermission();
        return rootView;
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    private void findViews() {
        // SharedPref is initialised before the writes below. Both hit counters are zeroed here,
        // and the tasks increment them with read-plus-one writes.
        SharedPref.init(getContext());
        SharedPref.write(AppConstants.countMalApp, 0);
        SharedPref.write(AppConstants.countMalFile, 0);
        eicarDetector = new EicarDetector();
        zipExtractor = new ZipExtractor("");
        newFiles = new ArrayList<>();

        progress_ind = rootView.findViewById(R.id.progress_ind);
        appList = new ArrayList<>();

        sqLiteDb = new SQLiteDb(getContext());
        listViruses = new ArrayList<>();
        listSqliteViruses = new ArrayList<>();

        // checkAppsTask matches installed package names against listViruses.
        listViruses = sqLiteDb.getLabViruses();
        listSqliteViruses = sqLiteDb.getViruses();

        listMalware = new ArrayList<>();
        // The bound of 21 matches the length of both malarrid and malarrname. Each entry starts
        // with an empty found time.
        for (int i = 0; i < 21; i++) {
            Pojo_Malware_Types pojoMalwareTypes = new Pojo_Malware_Types();
            pojoMalwareTypes.setMalFoundTime("");
            pojoMalwareTypes.setMalTypeName(malarrname[i]);
            pojoMalwareTypes.setMalType(malarrid[i]);
            listMalware.add(pojoMalwareTypes);
        }

        switch_storage = rootView.findViewById(R.id.switch_storage);
        txt_mal_app = rootView.findViewById(R.id.txt_mal_app);
        txt_mal_app.setText("Malicious App Found : 0/0");
        txt_mal_file = rootView.findViewById(R.id.txt_mal_file);
        txt_mal_file.setText("Malicious File Found : 0/0");
        txt_appname = rootView.findViewById(R.id.txt_appname);
        txt_app_scan = rootView.findViewById(R.id.txt_app_scan);
        txt_scan_count = rootView.findViewById(R.id.txt_scan_count);
        gif_scanview = rootView.findViewById(R.id.gif_scanview);
        btn_stopscan = rootView.findViewById(R.id.btn_stopscan);
        txt_progress = rootView.findViewById(R.id.txt_progress);


        txt_go_to_report = rootView.findViewById(R.id.txt_go_to_report);

        btn_stopscan.setOnClickListener(view -> alertStopScanDialog());


        // Only turning the switch on asks for permission again; turning it off does nothing.
        // CompoundButton fires this listener only when the checked state actually changes.
        switch_storage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    requestPermission();
                }
            }
        });

        txt_go_to_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The report screen opens from this link only once stopRequested is 1; before that
                // a toast asks the user to wait.
                if (stopRequested == 1) {
                    Intent i = new Intent(getContext(), DetailScanReportActivity.class);
                    startActivity(i);
                } else {
                    Toast.makeText(mContext, "Please wait .. Scanning is in Progress..", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The scan duration written in scanFilesTask.onPostExecute is measured from here, so it
        // includes any database download time.
        startTime = System.currentTimeMillis();
        File mlDatabasePath = new File(db_update_activity.GetPackageDirectory() + "/files/m1.db");
        // A missing m1.db in the package's files folder triggers a download before any scanning
        // starts.
        if (!mlDatabasePath.exists()) {
            // After a successful download the engine is initialised again and the scan chain
            // starts. On failure a toast is posted to the view's thread and no scan starts.
            db_update_activity.updateDatabase(new DB_Update.DatabaseUpdateListener() {
                @Override
                public void onUpdateComplete(boolean success) {
                    if (success && mlDatabasePath.exists()) {
                        // the engine was initialised before the download: load the new signatures
                        InitDatabase();
                        new DatabaseTask(getContext()).execute();

                    } else {
                        rootView.post(() -> Toast.makeText(mContext, "Database download failed", Toast.LENGTH_SHORT).show());
                    }
                }
            });
        } else {
            // The app-name text blinks orange while storage is being walked;
            // checkAppsTask.onPreExecute clears the animation. The download path skips this.
            txt_appname.post(new Runnable() {
                public void run() {
                    txt_appname.setTextColor(Color.parseColor("#FFA500"));
                    txt_appname.startAnimation(animBlink);
                }
            });
            new DatabaseTask(getContext()).execute();
        }
    }


    /**
     * Reads the first archive entry line by line and joins the lines with no separators. It then
     * decrypts the stored reference with the key from EicarDetector, strips backslashes from both
     * strings and compares them exactly. An empty archive, a read failure or a decryption failure
     * returns false; caught exceptions are only printed.
     */
    public boolean isZipContainsEICAR(String zipFilePath) throws IOException {

        String expectedContent = EicarDetector.eicarTestStringEnc;
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {

            // Only the first entry of the archive is compared
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            if (entries.hasMoreElements()) {

                ZipEntry entry = entries.nextElement();
                try (InputStream inputStream = zipFile.getInputStream(entry); InputStreamReader isr = new InputStreamReader(inputStream); BufferedReader reader = new BufferedReader(isr)) {
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    // Decryption happens inside the entry block, so an archive with no entries
                    // never reaches it.
                    expectedContent = FileUtils.decryptMsg(expectedContent, EicarDetector.generateKey(EicarDetector.increyptionKey)).replace("\\", "");
                    if (expectedContent.equals(sb.toString().replace("\\", ""))) {
                        return true;
                    }

                }
            }
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Native entry points from the scanwrap library. Scan's result is compared with the
     * VIRUS_FOUND string resource, and callers treat an isApk result of 1 as a match.
     */
    private native String InitDatabase();
    private native String Scan(String filepath);
    private native int isApk(String filepath);

    /**
     * The local newFiles shadows the field. Callers assign the returned list to the field
     * themselves.
     */
    public List<File> findNewFiles(String directoryPath) {
        File directory = new File(directoryPath);
        List<File> newFiles = new ArrayList<>();

        exploreDirectory(directory, newFiles);

        return newFiles;
    }

    /**
     * Accepts names ending in ".apk" or ".bin".
     */
    private static boolean isTargetFile(File file) {
        String fileName = file.getName();
        // endsWith is case-sensitive, so "GAME.APK" fails this test, although isApk may still
        // accept the file.
        return fileName.endsWith(".apk") || fileName.endsWith(".bin");
    }

    /**
     * Walks the tree depth-first. A file is kept if the native isApk returns 1 or its path matches
     * extensionsArray. Each call has its own try block, so a failure inside one subdirectory is
     * printed and the parent continues with its remaining entries. Files already added stay in the
     * list.
     */
    private void exploreDirectory(File directory, List<File> newFiles) {
        String[] extensionsArray = {"apk", "bin", "txt", "docs", "com", "zip", "web"};

        try {
            if (directory.exists() && directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            if (isApk(file.getAbsolutePath()) == 1 || FileUtils.endsWithAny(file.getAbsolutePath(), extensionsArray)) {
                                Log.d("Log1234", file.getAbsolutePath());
                                newFiles.add(file);
                            }
                        } else if (file.isDirectory()) {
                            // extract_zip is skipped because scanFilesTask unzips into that folder
                            // under the storage root, and a later walk would otherwise collect the
                            // extracted files. CrashLogs and logs are also skipped; all three
                            // names are compared ignoring case.
                            if (!file.getName().equalsIgnoreCase("extract_zip") && !file.getName().equalsIgnoreCase("CrashLogs") && !file.getName().equalsIgnoreCase("logs")) {
                                exploreDirectory(file, newFiles);
                            }
                            // Handle directory recursively
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First task in the chain. It fills the newFiles field in the background, then starts
     * appCheckTask from onPostExecute on the main thread.
     */
    public class DatabaseTask extends AsyncTask<Void, Void, Void> {
        Context context;

        public DatabaseTask(Context context) {
            this.context = context;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            String directoryPath = Environment.getExternalStorageDirectory().toString();
            newFiles = findNewFiles(directoryPath);
            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // This method is called on the main thread after the background operation is complete
            new appCheckTask().execute();
        }
    }

    /**
     * Second task. It collects launchable apps in the background, then sorts them on the main
     * thread before starting checkAppsTask.
     */
    public class appCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            PackageManager pm = getActivity().getPackageManager();
            List<PackageInfo> packageInfoList = pm.getInstalledPackages(PackageManager.GET_META_DATA);
            if (packageInfoList != null) {
                if (!packageInfoList.isEmpty()) {
                    for (int i = 0; i < packageInfoList.size(); i++) {
                        // Once stopRequested becomes 1, the loop still runs to the end but adds nothing
                        // more.
                        if (stopRequested == 0) {
                            PackageInfo packageInfo = packageInfoList.get(i);
                            Intent launchIntent = null;
                            try {
                                launchIntent = pm.getLaunchIntentForPackage(packageInfo.packageName);
                                // Only packages with a launch intent are listed, so apps without a
                                // launcher entry are never checked.
                                if (launchIntent != null) {
                                    AppInfo appInfo = new AppInfo();
                                    // The scanner's own package is left out of the list.
                                    if (!packageInfo.packageName.equals("com.peltario.mobilesecuritypremium")) {
                                        appInfo.setName(packageInfo.applicationInfo.loadLabel(pm).toString());
                                        appInfo.setPackageName(packageInfo.packageName);
                                        appInfo.setVersionName(packageInfo.versionName);
                                        appInfo.setVersionCode(packageInfo.versionCode);
                                        appInfo.setIcon(packageInfo.applicationInfo.loadIcon(pm));
                                        appList.add(appInfo);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Written as a string on every iteration, so "appcount" holds the current
                        // list size even after a stop.
                        SharedPref.write("appcount", String.valueOf(appList.size()));
                    }

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Sorted by label, ignoring case, so checkAppsTask reports apps in alphabetical order.
            Collections.sort(appList, new Comparator<AppInfo>() {
                @Override
                public int compare(AppInfo u1, AppInfo u2) {
                    return u1.getName().compareToIgnoreCase(u2.getName());
                }
            });
            Log.d("Log3700", "AppCheckTask onPostExecute");

            new checkAppsTask().execute();

        }

    }

    /**
     * Third task. Each app's package is compared, ignoring case, with every lab entry. A match
     * sets ISMALWAREFOUND, adds a report row typed "App" and increments countMalApp. A package
     * listed twice in listViruses is reported and counted twice.
     */
    public class checkAppsTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            txt_appname.clearAnimation();
            txt_appname.setTextColor(Color.parseColor("#ff0099cc"));
            txt_scan_count.setVisibility(View.VISIBLE);
            txt_scan_count.setText("");
            String data1 = "<font color=\"black\"> Malicious App Found : </font>  <font color=\"red\"> " + SharedPref.read(AppConstants.countMalApp, 0) + " </font>/ <font color=\"black\">" + appList.size() + "</font>";
            txt_mal_app.setText(Html.fromHtml(data1), TextView.BufferType.SPANNABLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                for (appIndex = 0; appIndex < appList.size(); appIndex++) {
                    try {
                        if (stopRequested == 0) {
                            // An app whose package is on the lab list is reported and counted.
                            for (Pojo_Malware_Types virus : listViruses) {
                                if (virus.getMalPackage().equalsIgnoreCase(appList.get(appIndex).getPackageName())) {
                                    SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                                    sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), virus.getMalPackage(), virus.getMalTypeName(), "App", virus.getMalPackage());
                                    SharedPref.write(AppConstants.countMalApp, SharedPref.read(AppConstants.countMalApp, 0) + 1);
                                }
                            }
                            // With 5 apps, appIndex 1 gives (2 / 5) * 100 = 40. Math.min keeps the
                            // value at or below maxProgress.
                            int progress = (int) (((double) (appIndex + 1) / appList.size()) * maxProgress);
                            publishProgress(Math.min(maxProgress, progress), appIndex);

                            if (applyRandomMillis) {
                                // With the delay on, 50 apps take about 10 seconds.
                                Thread.sleep(200);
                            }

                        }
                    } catch (Exception e) {
                        // An exception for one app is logged and the loop moves on to the next
                        // app.
                        Log.d("Log", "" + e.getMessage());
                    }

                }
            } catch (Exception e) {
                Log.d("Log", "" + e.getMessage());
            }
            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            try {

                // Reads the index published with the progress. Any exception is only logged.
                txt_appname.setText(appList.get(values[1]).getName());
                String appandCount = "<font color=\"#1CAAAA\"> " + (values[1] + 1) + " </font> app scanned out of <font color=\"#1CAAAA\"> " + appList.size() + " </font>";
                Spanned appandCountSpanned = Html.fromHtml(appandCount);
                txt_scan_count.setText(appandCountSpanned, TextView.BufferType.SPANNABLE);

                txt_progress.setText(values[0] + "%");

                progress_ind.setProgress(values[0]);

            } catch (Exception e) {
                Log.d("Log", "" + e.getMessage());
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Log.d("Log3700", "checkAppsTask onPostExecute");

            // Shows the final app count, then starts the file phase.
            String data2 = "<font color=\"black\"> Malicious App Found : </font>  <font color=\"red\"> " + SharedPref.read(AppConstants.countMalApp, 0) + " </font>/ <font color=\"black\">" + appList.size() + "</font>";
            txt_mal_app.setText(Html.fromHtml(data2), TextView.BufferType.SPANNABLE);
            new scanFilesTask().execute();
        }
    }

    /**
     * Last task. It routes each collected file either to the native engine or to the EICAR checks.
     * Every hit sets ISMALWAREFOUND, adds a report row typed "File" and increments countMalFile.
     * onPostExecute saves the duration and file count, and opens the report when progress reads
     * 100.
     */
    public class scanFilesTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            String apkPath2 = "Inside scanFilesTask";
            Log.d("apkPath2", apkPath2);
            // The app line turns grey to mark that the app phase is finished.
            String data2 = "<font color=\"#919191\"> Malicious App Found : </font>  <font color=\"red\"> " + SharedPref.read(AppConstants.countMalApp, 0) + " </font>/ <font color=\"#919191\">" + appList.size() + "</font>";
            txt_mal_app.setText(Html.fromHtml(data2), TextView.BufferType.SPANNABLE);
            txt_app_scan.setText("Scanning Files..");
            String data3 = "<font color=\"black\"> Malicious File Found : </font><font color=\"red\"> " + SharedPref.read(AppConstants.countMalFile, 0) + " </font>/ <font color=\"black\"> " + newFiles.size() + "</font>";
            txt_mal_file.setText(Html.fromHtml(data3), TextView.BufferType.SPANNABLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // If the earlier walk found nothing, storage is walked again here, in the background.
            if (newFiles.size() < 1) {
                // The field is reassigned on the background thread before the loop reads it.
                newFiles = findNewFiles(Environment.getExternalStorageDirectory().toString());
            }
            // The index advances even after a stop, so the loop drains quickly once stopRequested is 1.
            fileIndex = 0;
            while (fileIndex < newFiles.size()) {
                if (stopRequested == 0) {
                    if (fileIndex < newFiles.size()) {
                        // Increments only for files handled while not stopped, so after a stop the
                        // shown count no longer grows.
                        fileCount = fileCount + 1;
                        try {
                            // With 200 files, fileIndex 49 gives (50 / 200) * 100 = 25.
                            int progress = (int) (((double) (fileIndex + 1) / newFiles.size()) * maxProgress);
                            publishProgress(Math.min(maxProgress, progress), fileIndex);
                            try {
                                // This 200 ms pause per file ignores applyRandomMillis, so it
                                // continues for each file processed before a stop.
                                Thread.sleep(200);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            String apkPath2 = "1" + newFiles.get(fileIndex).getAbsolutePath().toString();
                            Log.d("apkPath2", apkPath2);
                            // Routing order: a native APK match or an .apk/.bin name goes to Scan
                            // first. Otherwise the extentions list decides. A file matching
                            // neither only advances the progress.
                            if (isApk(newFiles.get(fileIndex).getAbsolutePath()) == 1 || isTargetFile(new File(newFiles.get(fileIndex).getAbsolutePath()))) {
                                apkPath2 = "4" + newFiles.get(fileIndex).getAbsolutePath().toString();
                                Log.d("apkPath2", apkPath2);
                                try {
                                    String s = Scan(newFiles.get(fileIndex).getAbsolutePath());
                                    // The engine's result is compared ignoring case with the
                                    // VIRUS_FOUND string resource.
                                    if(s.equalsIgnoreCase(getResources().getString(R.string.VIRUS_FOUND))) {
                                        String packageInfo = Util.getPackageInfo(getActivity(), newFiles.get(fileIndex).getAbsolutePath());
                                        // packageInfo is only used in this log line.
                                        Log.d("Log4343", packageInfo + " : " + s);
                                        try {
                                            SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                                            sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), newFiles.get(fileIndex).getAbsolutePath(), newFiles.get(fileIndex).getAbsolutePath(), "File", newFiles.get(fileIndex).getAbsolutePath());
                                            SharedPref.write(AppConstants.countMalFile, SharedPref.read(AppConstants.countMalFile, 0) + 1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A file the engine does not flag is handed to
                                        // zipExtractor.unzip. The destination is extract_zip under
                                        // the storage root, with the database, context and
                                        // original path passed along.
                                        zipExtractor.unzip(newFiles.get(fileIndex).getAbsolutePath(), Environment.getExternalStorageDirectory().toString() + "/extract_zip", sqLiteDb, getContext(), newFiles.get(fileIndex).getAbsolutePath());
                                    }
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                            } else if (FileUtils.endsWithAny(newFiles.get(fileIndex).getAbsolutePath(), extentions)) {
                                // Names ending in "zip" are compared against the reference by
                                // isZipContainsEICAR; other matches of extentions go to
                                // eicarDetector.isEicarFile.
                                if (newFiles.get(fileIndex).getAbsolutePath().endsWith("zip")) {
                                    if (isZipContainsEICAR(newFiles.get(fileIndex).getAbsolutePath())) {
                                        // On a hit, "lastscanzip" is cleared and "lastscan" is
                                        // stamped before the report row is added.
                                        SharedPref.write("lastscanzip", "");
                                        try {
                                            SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                                            SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());
                                            sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), newFiles.get(fileIndex).getAbsolutePath(), newFiles.get(fileIndex).getAbsolutePath(), "File", newFiles.get(fileIndex).getAbsolutePath());
                                            SharedPref.write(AppConstants.countMalFile, SharedPref.read(AppConstants.countMalFile, 0) + 1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    if (eicarDetector.isEicarFile(newFiles.get(fileIndex).getAbsolutePath(), getActivity(), "fromFragment_Actual_Scanning")) {
                                        SharedPref.write("lastscanzip", "");
                                        try {
                                            SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                                            SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());
                                            // Plain-file EICAR hits store the fixed name "EICAR
                                            // Malicious file"; engine and archive hits store the
                                            // path in that field instead.
                                            sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), "EICAR Malicious file", newFiles.get(fileIndex).getAbsolutePath(), "File", newFiles.get(fileIndex).getAbsolutePath());
                                            SharedPref.write(AppConstants.countMalFile, SharedPref.read(AppConstants.countMalFile, 0) + 1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            Log.d("Log", "scanFiles Exception : " + e.getMessage());
                            e.printStackTrace();
                        }


                    }
                }
                // Advances even after a stop, so once stopRequested is 1 the loop runs to the end
                // quickly and does no work.
                fileIndex++;
            }
            return null;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            try {
                String data3 = "<font color=\"black\"> Malicious File Found : </font><font color=\"red\"> " + SharedPref.read(AppConstants.countMalFile, 0) + " </font>/ <font color=\"black\"> " + newFiles.size() + "</font>";
                txt_mal_file.setText(Html.fromHtml(data3), TextView.BufferType.SPANNABLE);

                txt_progress.setText((values[0]) + "%");
                progress_ind.setProgress(values[0]);

                // values[1] indexes newFiles and shows the path of the file just published.
                txt_appname.setText(" " + newFiles.get(values[1]).getAbsolutePath());

                // Uses the fileCount field rather than values[1] + 1. The two agree while no stop
                // has happened.
                String fileandCount = "<font color=\"#1CAAAA\"> " + fileCount + " </font> files scanned out of <font color=\"#1CAAAA\"> " + newFiles.size() + " </font>";
                Spanned fileandCountSpanned = Html.fromHtml(fileandCount);
                txt_scan_count.setText(fileandCountSpanned, TextView.BufferType.SPANNABLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                // Minutes and seconds are not zero-padded: 125,000 ms becomes "2:5 Sec".
                String finalTime = (duration / 1000 / 60) + ":" + (duration / 1000 % 60) + " Sec";
                SharedPref.write(AppConstants.AppScanTime, finalTime);
                SharedPref.write("fileCount", fileCount + "");
                SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());

                String data2 = "<font color=\"black\"> Malicious App Found : </font>  <font color=\"red\"> " + SharedPref.read(AppConstants.countMalApp, 0) + " </font>/ <font color=\"black\">" + appList.size() + "</font>";
                txt_mal_app.setText(Html.fromHtml(data2), TextView.BufferType.SPANNABLE);
                String data3 = "<font color=\"black\"> Malicious File Found : </font><font color=\"red\"> " + SharedPref.read(AppConstants.countMalFile, 0) + " </font>/ <font color=\"black\"> " + newFiles.size() + "</font>";
                txt_mal_file.setText(Html.fromHtml(data3), TextView.BufferType.SPANNABLE);


                // The report opens on its own only when the indicator reads 100. If no file
                // progress was published, the indicator still holds the app phase's last value.
                if (progress_ind.getProgress() == 100) {
                    Intent i = new Intent(getActivity(), DetailScanReportActivity.class);
                    startActivity(i);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; only Yes or No closes
     * it.
     */
    private void alertStopScanDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Do you really want to stop scanning?");
        builder.setTitle("Alert !");
        builder.setCancelable(false);
        // Setting stopRequested to 1 makes every running loop skip its remaining work. The user is then
        // taken back to MainActivity.
        builder.setPositiveButton("Yes", (DialogInterface.OnClickListener) (dialog, which) -> {
            try {
                stopRequested = 1;
                if (myAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                    if (myAsyncTask != null) {
                        myAsyncTask.cancel(true);
                        myAsyncTask = null;
                    }
                }
                if (newFileAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                    if (newFileAsyncTask != null) {
                        newFileAsyncTask.cancel(true);
                        newFileAsyncTask = null;
                    }
                }

            } catch (Exception e) {
                // Any exception while cancelling is only logged.
                Log.d("Log", "onDestroy : " + e.getMessage());
            }
            // These steps come after the try block, so they still run when cancelling throws.
            stopRequested = 1;
            applyRandomMillis = false;
            Intent i = new Intent(getContext(), MainActivity.class);
            startActivity(i);
        });
        builder.setNegativeButton("No", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.cancel();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The switch is set to match the permission state each time this runs. It is unchecked while a
     * request is pending and checked only if access is already granted when checked.
     */
    private void requestPermission() {
        // On Android 11 and later, storage access means all-files access, which is granted from a
        // settings screen rather than a runtime dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                switch_storage.setChecked(false);
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s", getContext().getPackageName())));
                    // Opens the all-files access page for this package with request code 2296. If
                    // that intent cannot start, the catch opens the general all-files access list
                    // instead.
                    startActivityForResult(intent, 2296);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 2296);
                }
            } else {
                switch_storage.setChecked(true);
            }
        } else {
            // Below Android 11, write permission granted counts as storage access. Otherwise write
            // and read are both requested through the activity with code 11, so the result is
            // delivered to the activity.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.
                    permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                switch_storage.setChecked(true);
                Log.d("Log", "WRITE_EXTERNAL_STORAGE : TRUE");
            } else {
                switch_storage.setChecked(false);
                String[] permissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.
                        permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(getActivity(), permissionList, 11);
            }
        }
    }
}
