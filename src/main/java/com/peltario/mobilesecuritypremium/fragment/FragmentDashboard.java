/*
 * Drives the app's home screen: it shows the threat state from the local malware table, starts a
 * scan or opens the scan report, and opens the weak-settings, web-protection and anti-theft
 * screens. On creation it schedules a license or trial expiry check and validates the installation
 * with a server. It also asks a version endpoint whether a newer build exists; if so, it downloads
 * the APK, checks its package and signing certificates against the installed app, and hands it to
 * the installer. Tapping the update icon runs BackgroundAsyncTask, which downloads an index file,
 * compares each listed m*db database size with the file on disk and fetches the ones that differ.
 * onResume checks the family-pack lease saved by fetchNewLeaseData and sends device hardware
 * details until the server confirms them, with results from Retrofit callbacks, AsyncTask and a
 * polling thread brought back to the UI thread before views change.
 */
package com.peltario.mobilesecuritypremium.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.VersionUpdate.ApiClientVersionUpdate;
import com.peltario.mobilesecuritypremium.VersionUpdate.ApiResponse;
import com.peltario.mobilesecuritypremium.VersionUpdate.VersionTypeRequestBody;
import com.peltario.mobilesecuritypremium.Weak_Setting_Activity;
import com.peltario.mobilesecuritypremium.antitheft.FragmentAntiTheft;
import com.peltario.mobilesecuritypremium.antitheft.MainActivityAntiTheft;
import com.peltario.mobilesecuritypremium.antitheft.SharedPrefAntiTheft;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;
import com.peltario.mobilesecuritypremium.familypack.ApiClient;
import com.peltario.mobilesecuritypremium.familypack.ApiService;
import com.peltario.mobilesecuritypremium.familypack.DateComparator;
import com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo.ApiClientSendHardwareInfo;
import com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo.SendHardwareApiService;
import com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo.SysHardwareInfo;
import com.peltario.mobilesecuritypremium.malware_scan_report.DetailScanReportActivity;
import com.peltario.mobilesecuritypremium.retrofit_api.APIClient;
import com.peltario.mobilesecuritypremium.retrofit_api.ApiInterface;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.util.InternetConnection;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.ConnectionDetector;
import com.peltario.mobilesecuritypremium.verification.WizardActivity;
import com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser.RetrofitClient;
import com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser.UserValidationRequest;
import com.peltario.mobilesecuritypremium.verification.flag_change_exit_olduser.UserValidationResponse;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the three feature rows through onClick; the other buttons get
 * lambdas or anonymous listeners set up in onCreateView.
 */
public class FragmentDashboard extends Fragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView; the inner tasks also read it, using view.VISIBLE and
     * view.GONE, which are the static View constants reached through the instance.
     */
    View view;

   /**
    * Created on the UI thread in onCreateView and queried once there for the stored viruses.
    */
   private  SQLiteDb sqLiteDb;

    /**
     * Rows returned by getViruses; only its size is used, and it picks between the threat,
     * never-scanned and secured states.
     */
    private List<Pojo_Malware_Types> listMalware;

    private Button btn_start_scan;

    private TextView txt_threatstat,txt_last_scan;

    /**
     * Shows one of three drawables chosen in onCreateView: danger, no-scan or secured.
     */
    private GifImageView gif_scanview;

    private RelativeLayout rl_weak_setting,rl_antitheft,rl_web_prot;
    private FrameLayout frame_layout;

    /**
     * progreedb and img_update_db swap visibility: the bar is shown and the icon hidden while
     * BackgroundAsyncTask runs, and the sync's finishing and error paths put the icon back.
     */
    ProgressBar progreedb;
    ImageView img_update_db;

    private TextView txt_db_last_update;

    BackgroundAsyncTask backgroundAsyncTask;
    private TextView txt_download_edusafe;
    /**
     * Base prefix for database downloads; startProcess appends a database name plus ".bin" to it.
     */
    String download_file_path = "https://dbupdate.example/android/";


    /**
     * Set when the user taps the update icon; the "no update needed" and "updating" toasts in
     * startProcess appear only when it is true.
     */
    boolean isBtnClick = false;
    /**
     * Connectivity snapshot taken once in onCreateView; FreeTrilExpiryStatus reads this value
     * three seconds later without checking again.
     */
    Boolean isInternetPresent = false;

    ConnectionDetector cd;

    /**
     * Private mode for the LoginPrefs file, also used when FreeTrialExpiryStatus writes the trial
     * status back.
     */
    int mode = Activity.MODE_PRIVATE;
    public static final String MyPREFERENCES = "LoginPrefs" ;
    /**
     * Length of the stored FreeTrialExpiry string; an absent value defaults to a single space,
     * giving 1, and FreeTrilExpiryStatus treats only lengths above 1 as a stored trial.
     */
    int expiry_length;
    /**
     * licKey selects the flow: keys starting with "M-P" get the trial or key expiry check and user
     * validation, and all other keys take the family-pack path. An empty activeDate sends an "M-P"
     * key down the trial path.
     */
    String freeTrialExpiry,licKey,activeDate;
    SharedPreferences editor;
    private Handler handler;
    /**
     * Set to true by allDbUpdated when an index size differs from a local size; nothing in this
     * class sets it back to false.
     */
    boolean anyDbSizeDiffers=false;
    /**
     * Limits the "no update needed" toast to one showing per fragment instance, even when several
     * databases match or the user taps again.
     */
    private boolean toastShown = false;

    /**
     * Passed on to FragmentActualScanning and to the FragmentDashboard that onClick creates; the
     * no-argument constructor leaves it null.
     */
    private Activity mainActivity;

    public FragmentDashboard(Activity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Entries have the form manufacturer, space, model, the same format as device_full_name built
     * in onCreateView.
     */
    String [] scan_issue_devices = new String[]{"realme RMX3998","OPPO CPH2363"};

    public FragmentDashboard() {
        // Required empty public constructor
    }

    Context context = getContext();

    /**
     * Read from SharedPref in checkUserValidOrNot; an empty value in either one stops the
     * validation call.
     */
    String imei_code,installation_code;
    /**
     * Set in onResume from DateComparator.saveTodayDate, and written by fetchNewLeaseData as the
     * day of the last lease request.
     */
    String todaysDate="";
    SysHardwareInfo sysHardwareInfo = new SysHardwareInfo();

    private ApiInterface apiInterface;
    private ApiClientVersionUpdate apiClientVersionUpdate;

    /**
     * apkUrl is stored by fetchData's callback and read later by the update dialog's Yes button.
     */
    String apkUrl, device_full_name;

    /**
     * Created in onResume before fetchNewLeaseData uses it, so the lease request has to come after
     * that assignment.
     */
    private ApiService apiInterfaceFamily;
    /**
     * Calls the native InitDatabase before any view is built; the static initializer further down
     * has already loaded the native library when the class was first used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitDatabase();
    }

    /**
     * Builds the dashboard, wires the listeners and sets the threat and sync labels from stored
     * state. It then starts the delayed expiry check and, when online, the user validation and
     * version checks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

         // Inflated first because every findViewById below, and the inner tasks, read from this
         // root view.
         view = inflater.inflate(R.layout.fragment_home, container, false);
       // to check internet connection
        cd = new ConnectionDetector(getContext());

        isInternetPresent = cd.isConnectingToInternet();
        apiInterface = APIClient.getClient().create(ApiInterface.class);

        progreedb = (ProgressBar)view.findViewById(R.id.progreedb);
        txt_db_last_update = (TextView)view.findViewById(R.id.txt_db_last_update);

        Util.isMalwareAvailable(getContext());

        // SharedPref has to be initialised here, before the reads of ActiveDateFromServer, LicKey
        // and lastscan below.
        SharedPref.init(getContext());

        editor = getActivity().getSharedPreferences(MyPREFERENCES,mode);
        freeTrialExpiry = editor.getString("FreeTrialExpiry"," ");
        expiry_length = freeTrialExpiry.length();
        activeDate= SharedPref.read("ActiveDateFromServer", "");
        licKey = SharedPref.read("LicKey", "");

        handler = new Handler();
        // The handler is bound to the main looper, so the expiry check runs on the UI thread about
        // 3000 ms after the view is created, by which time licKey and activeDate have been read.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(licKey.startsWith("M-P")) {
                    FreeTrilExpiryStatus();
                }
                else {
                    Log.d("This is", "Family Pack User.");

                }
            }
        }, 3000);

        btn_start_scan = (Button) view.findViewById(R.id.btn_start_scan);
        txt_threatstat = (TextView) view.findViewById(R.id.txt_threatstat);
        gif_scanview = (GifImageView) view.findViewById(R.id.gif_scanview);
        rl_weak_setting = (RelativeLayout) view.findViewById(R.id.rl_weak_setting);
        rl_web_prot = (RelativeLayout) view.findViewById(R.id.rl_web_prot);
        rl_antitheft = (RelativeLayout) view.findViewById(R.id.rl_antitheft);
        img_update_db = (ImageView) view.findViewById(R.id.imgv_update_db);
        txt_last_scan = (TextView) view.findViewById(R.id.txt_last_scan);

        // Shows the stored last-scan text, or nothing when no scan has been recorded; the same key
        // picks the never-scanned state further down.
        txt_last_scan.setText(SharedPref.read("lastscan",""));

        rl_weak_setting.setOnClickListener(this);
        rl_web_prot.setOnClickListener(this);
        rl_antitheft.setOnClickListener(this);
        txt_download_edusafe =  (TextView) view.findViewById(R.id.txt_download_edusafe);

        device_full_name = (Build.MANUFACTURER + " " + Build.MODEL);

        Arrays.asList(scan_issue_devices).contains(device_full_name);

        img_update_db.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isBtnClick = true;
                // An AsyncTask instance can be executed only once, so each tap creates a new
                // BackgroundAsyncTask.
                backgroundAsyncTask = new BackgroundAsyncTask();
                backgroundAsyncTask.execute();

            }
        });


        // Shows the time stored by BackgroundAsyncTask.onPostExecute, so the label survives the
        // fragment being recreated; before the first recorded sync it shows the fallback text.
        txt_db_last_update.setText("Db synced at\n"+ SharedPref.read("db_updated_in_bg_date", "Db not synced yet"));


        txt_download_edusafe.setOnClickListener(v -> {

            // The catch also covers the case where no installed app can handle the view intent.
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.npav.parental_control");
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
            }catch (Exception e){
                Log.d("Log",e.getMessage());
            }


        });

        btn_start_scan.setOnClickListener(v->{

            // The button's own text holds the state: it is "Scan" only when no threats were listed
            // and "Resolve Threat" otherwise, so any other text opens the report.
            if(btn_start_scan.getText().toString().equals("Scan")){
                FragmentActualScanning fragmentActualScanning = new FragmentActualScanning(mainActivity);
                // requireNonNull makes a missing fragment manager fail here with an exception,
                // before beginTransaction is called.
                FragmentTransaction transaction = Objects.requireNonNull(getFragmentManager()).beginTransaction();
                transaction.replace(R.id.frame_layout, fragmentActualScanning);
                transaction.commit();
            }else {
                Intent intent = new Intent(getContext(), DetailScanReportActivity.class);
                // SINGLE_TOP reuses the report activity if it is already on top of the stack
                // instead of starting a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

        });



        // onCreateView already runs on the UI thread, and Activity.runOnUiThread runs the action
        // at once in that case, so the threat state is set before the view is returned.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // This will run on the main UI thread


                sqLiteDb = new SQLiteDb(getContext());
                listMalware = sqLiteDb.getViruses();

                String isMalwareFound = SharedPref.read(AppConstants.ISMALWAREFOUND, "false");
                String isMalwareFound_second = SharedPref.read("ISMALWAREFOUND_SECOND", "false");

                // For example, three stored rows give "Resolve Threat", the danger drawable and "3
                // Threat Found in Device".
                if (listMalware.size() > 0) {

                    btn_start_scan.setText("Resolve Threat");

                    gif_scanview.setImageDrawable(getResources().getDrawable(R.drawable.ic_danger_logo, null));
                    txt_threatstat.setText(listMalware.size() + " Threat Found in Device");

                } else {

                    btn_start_scan.setText("Scan");


                    // An empty lastscan means no scan has completed, so the no-scan drawable and
                    // "Scan now" are shown instead of the secured state.
                    if (SharedPref.read("lastscan", "").isEmpty()) {

                        gif_scanview.setImageDrawable(getResources().getDrawable(R.drawable.no_scan_logo, null));

                        txt_threatstat.setText("Scan now");
                    } else {

                        gif_scanview.setImageDrawable(getResources().getDrawable(R.drawable.sample_logo, null));

                        txt_threatstat.setText("Device is Secured!");
                    }

                }


            }
        });

        // Any exception from the checks below, including a NumberFormatException from
        // ExtractVersionNum, is printed and skips the rest of this block, so fetchData is not
        // reached in that case.
        try {
            if(InternetConnection.checkConnection(getContext())) {
                if(licKey.startsWith("M-P")) {
                    checkUserValidOrNot();
                }
                else
                    {
                    Log.d("This is", "Family Pack User.");

                }


                // currentVersion must hold the installed version before fetchData, because the
                // response callback compares against it.
                currentVersion = ExtractVersionNum();
                fetchData();
            }
            else
                Toast.makeText(getContext(), "No internet connection!", Toast.LENGTH_LONG).show();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
                return view;
    }
    /**
     * Asks the version endpoint for this app's latest build. When the server's version code is
     * higher than currentVersion, it shows a dialog whose Yes button either asks for the
     * install-unknown-apps permission or starts downloadAndInstallApkWithProgress with the
     * returned apkUrl.
     */
    public void fetchData() {

        apiClientVersionUpdate = new ApiClientVersionUpdate();

        VersionTypeRequestBody body = new VersionTypeRequestBody("mobile_security_premium");

        apiClientVersionUpdate.getApiService().getVersionInfo(body).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                // A non-2xx status or an empty body only prints the code, and no dialog is shown.
                if (response.isSuccessful() && response.body() != null) {

                    ApiResponse apiResponse = response.body();
                    if (apiResponse.getData() != null) {

                        Log.e("APK URL", "APK URL: " + apiResponse.getData().getApk_url());

                        // The server sends the version code as a string; for example "58" against
                        // an installed 57 passes the check below, while 57 or lower shows nothing.
                        int version_codeServer = Integer.parseInt(apiResponse.getData().getVersion_code());
                        Log.e("Version Code ", "version_codeServer: " + version_codeServer);


                        apkUrl = apiResponse.getData().getApk_url();
                        Log.e("Version Code ", "currentVersionApp: " + currentVersion);

                        if (version_codeServer > currentVersion) {

                            // The dialog is built on the main looper and skipped when the fragment
                            // is no longer attached, since getActivity then returns null.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                if (getActivity() == null) return;
                                // Cancel is disabled and Yes is the only button, so the dialog
                                // closes only through Yes.
                                new AlertDialog.Builder(getActivity())
                                        .setTitle("Update Available")
                                        .setMessage("A new version of the app is available. Do you want to update now?")
                                        .setPositiveButton("Yes", (dialog, which) -> {
                                            // canRequestPackageInstalls tells whether the user has
                                            // allowed this app to install packages; if not, this
                                            // tap only opens that permission's settings screen and
                                            // starts no download.
                                            if (!getActivity().getPackageManager().canRequestPackageInstalls()) {
                                                // Request permission to install unknown apps
                                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                                        Uri.parse("package:" + getActivity().getPackageName()));
                                                startActivityForResult(intent, 1234);
                                            } else {
                                                // Permission granted, proceed with download and installation
                                                downloadAndInstallApkWithProgress(apkUrl);
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();

                            });
                        }
                    }
                } else {
                    System.out.println("Error: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                System.out.println("Failure: " + t.getMessage());
            }
        });
    }


    /**
     * Shows a percent progress dialog, queues the APK with the system DownloadManager and polls it
     * from a worker thread. On success the file has to pass isSignedLikeThisApp before installApk
     * runs. On a failed download or a mismatched file, it dismisses the dialog and shows a toast.
     */
    public void downloadAndInstallApkWithProgress(String apkUrl) {
        // Initialize ProgressDialog
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Downloading Update");
        progressDialog.setMessage("Please wait...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        request.setTitle("Downloading APK");
        request.setDescription("Update in progress...");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        // Saved in this app's external files directory as update.apk, the same location and name
        // the success branch reads back.
        request.setDestinationInExternalFilesDir(getContext(), null, "update.apk");

        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is the key for querying this download's status and byte counts in the
        // polling loop.
        long downloadId = downloadManager.enqueue(request);

        // Monitor download progress
        new Thread(() -> {
            boolean isDownloadFinished = false;
            int lastProgress = 0;

            // This polls every 500 ms until the status is SUCCESSFUL or FAILED, or the fragment is
            // detached. Pending, running and paused downloads keep the loop alive, and there is no
            // time limit.
            while (!isDownloadFinished) {
                Activity activity = getActivity();
                // Stops polling once the fragment is detached, because every UI update below goes
                // through the activity.
                if (activity == null) break;
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                // The cursor can be null or empty, for example if the download was removed; that
                // poll is then skipped, and the loop sleeps and tries again.
                if (cursor != null && cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    // DownloadManager reports the total size as -1 until it is known, which is why
                    // progress is computed only when totalBytes is positive.
                    int totalBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int downloadedBytes = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        isDownloadFinished = true;
                        // Dismissing the dialog and starting the install have to happen on the UI
                        // thread, not on this polling thread.
                        activity.runOnUiThread(() -> {
                            progressDialog.dismiss();
                            // After download, prompt to install the APK
                            File apkFile = new File(activity.getExternalFilesDir(null), "update.apk");

                            // The file must name this app's package and carry the same signing
                            // certificates as the installed copy; otherwise it is deleted instead
                            // of installed.
                            if (isSignedLikeThisApp(apkFile)) {
                                installApk(apkFile);  // Call this method to trigger APK installation
                            } else {
                                // A rejected file gets the same "Download failed" toast as a
                                // failed transfer.
                                apkFile.delete();
                                Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
                            }
                        });
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        isDownloadFinished = true;
                        activity.runOnUiThread(() -> {
                            progressDialog.dismiss();
                            Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show();
                        });
                    }

                    if (totalBytes > 0) {
                        // Multiplying by 100L makes the product a long, so it cannot overflow for
                        // large files; for example, 2,500,000 of 10,000,000 bytes gives
                        // 250,000,000 / 10,000,000 = 25.
                        int progress = (int) ((downloadedBytes * 100L) / totalBytes);
                        // Only a changed percentage is posted, so polls that see the same value
                        // add no UI work.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            activity.runOnUiThread(() -> progressDialog.setProgress(progress));
                        }
                    }

                }
                // Each poll opens a new cursor, so it is closed on every pass, whether or not a
                // row was read.
                if (cursor != null) cursor.close();
                try {
                    Thread.sleep(500);  // Update every 0.5 second
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // Checks that the downloaded APK is this app, signed with the same certificates
    @SuppressWarnings("deprecation")
    private boolean isSignedLikeThisApp(File apkFile) {
        // getPackageArchiveInfo parses the APK without installing it; a null result means the file
        // could not be read as a package.
        PackageManager pm = getContext().getPackageManager();
        String packageName = getContext().getPackageName();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || !packageName.equals(archiveInfo.packageName) || archiveInfo.signatures == null) {
            return false;
        }
        // If the installed package's info cannot be read, the file is rejected.
        try {
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the two Signature arrays element by element and in order, so
            // the certificates and their count must both match; a null array on the installed side
            // returns false.
            return installedInfo.signatures != null && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Helper method to install the APK
    private void installApk(File apkFile) {
        // FileProvider turns the file into a content URI; the authority string must match a
        // provider declared in the app manifest, or getUriForFile throws IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(getContext(), "com.peltario.mobilesecuritypremium.provider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // NEW_TASK starts the installer in its own task, and the read-grant flag lets the
        // installer open the content URI that this app owns.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);  // Start the installation intent
    }


    /**
     * Reads the app_version string resource and returns the number before its first '('. For
     * "57(2.1)" the split gives "57" and "2.1)", so the result is 57. A string without '(' is
     * parsed whole, and a first part that is not an integer throws NumberFormatException to the
     * caller.
     */
    private int ExtractVersionNum()
        {
            String CurrentVersion[] = getActivity().getString(R.string.app_version).split("\\(");
            int CurrentVersionValue = Integer.parseInt(CurrentVersion[0]);
            return CurrentVersionValue;
        }

    /**
     * Installed version number, assigned in onCreateView right before fetchData and read in its
     * response callback.
     */
    int currentVersion;
    /**
     * Sends the license key, installation code and IMEI to the reactivation check; it is called
     * only for "M-P" keys with a connection and does nothing if any of the three stored values is
     * empty. A false status with the invalid-user message sends the user to WizardActivity and
     * finishes the activity. Other false statuses and HTTP errors only show a toast.
     */
    private void checkUserValidOrNot() {

        installation_code = SharedPref.read("InstallationCode","");
        imei_code = SharedPref.read("IMEI_code","");
        String licKey1 = licKey;
        String installationCode = installation_code;

        String IMEICode = imei_code;

        // Basic validation
        if (licKey1.isEmpty() || installationCode.isEmpty() || IMEICode.isEmpty()) {
            return;
        }

        // Create request object
        UserValidationRequest request = new UserValidationRequest(
                licKey1,
                installationCode,
                IMEICode
        );

        // Make API call
        RetrofitClient.getApiService()
                .checkReactivatedUser(request)
                .enqueue(new Callback<UserValidationResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UserValidationResponse> call,
                                         @NonNull Response<UserValidationResponse> response) {

                        if (response.isSuccessful() && response.body() != null) {
                            UserValidationResponse validationResponse = response.body();

                            boolean status = validationResponse.isStatus();
                            String message = validationResponse.getMessage();

                            // Log the response
                            String logMessage = "API Response: Status=" + status + ", Message=" + message +
                                    ", ResCode=" + validationResponse.getResponseCode();
                            Log.d("API Response:", logMessage);

                            if (status) {
                                // Handle "Valid User"
                                if (message.equalsIgnoreCase("Valid User")) {

                                }
                            } else {
                                // Handle other statuses (e.g., "Invalid User" or other messages)
                                if (message.equalsIgnoreCase("InValid User")) {

                                    // Reached when the message equals "InValid User" ignoring
                                    // case; finish() removes the dashboard's activity after
                                    // WizardActivity is started.
                                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

                                    Intent intent = new Intent(getContext(), WizardActivity.class);
                                    startActivity(intent);
                                    getActivity().finish();

                                } else {
                                    Toast.makeText(getContext(), "Related key flag change: " + message, Toast.LENGTH_LONG).show();

                                }
                            }
                        } else {
                            // Reading the error body consumes it, and a failure while reading is
                            // only logged, so the toast below still appears.
                            try {
                                if (response.errorBody() != null) {
                                    String errorResponse = response.errorBody().string();
                                    Log.e("Error response", "Error response body: " + errorResponse);
                                }
                            } catch (Exception e) {
                                Log.e("Error response", "Error reading errorBody: " + e.getMessage());
                            }
                            String errorMessage = "API Call Failed: HTTP " + response.code() + " " + response.message();
                            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_LONG).show();
                            Log.e("Error", errorMessage);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<UserValidationResponse> call, @NonNull Throwable t) {
                        // Network failures are only logged; the user sees no message.
                        String errorMessage = "Network Error: " + t.getMessage();
                        Log.e("Network Error", errorMessage, t);
                    }
                });
    }

    /**
     * Runs 3 s after view creation and only for "M-P" keys, so licKey is never empty here and the
     * trial branch is taken only when activeDate is empty. With an active date, it checks the
     * key's expiry instead.
     */
    private void FreeTrilExpiryStatus() {

        if (licKey.equals("") || activeDate.equals("")){
            // Requires a stored trial expiry of at least two characters; the one-space default has
            // length 1 and skips the check.
            if (expiry_length > 1) {
                String ImeiNo2 = editor.getString("IMEI", " ");
                String FreeTrilExpirdStatus = editor.getString("FreeTrilExpirdStatus", " ");

                if (isInternetPresent) {
                    try {
                        // A status of "0" saved by an earlier FreeTrialExpiryStatus run shows the
                        // purchase dialog at once, without asking the server again.
                        if (FreeTrilExpirdStatus.equalsIgnoreCase("0")) {
                            purchaseDailog(R.layout.dialog_purchase_layout);
                        } else {
                            // Any other saved status, including the one-space default, asks the
                            // server with the stored IMEI; the task gets the address as key[0] and
                            // the IMEI as key[1].
                            new FreeTrialExpiryStatus().execute("https://vendor.example/UserInfoMobile/DemoKeyExpiryStatus.aspx?", ImeiNo2);
                        }
                    } catch (RuntimeException e) {
                    }
                } else {
                    Toast.makeText(getActivity(), "Internet not connected.", Toast.LENGTH_LONG).show();
                }
            }
        }else{
            keyExpiryStatus(licKey);
        }

    }

    /**
     * Asks the key-expiry endpoint about the given license key. A body of "0", compared ignoring
     * case, means expired: a toast is shown, RegisterOrBuyKey opens and this activity finishes.
     * Any other body, a non-2xx reply or a network failure leaves the screen as it is, and
     * exceptions in the handler, such as one from a null body, are printed.
     */
    private void keyExpiryStatus(String patternString) {

        apiInterface.keyExpiryStatus(patternString).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                try {
                    if (response.isSuccessful()) {
                        String status = response.body();
                        Log.e("keyExpiryStatus:", status);

                        if (status.equalsIgnoreCase("0")){
                            Toast.makeText(getContext(), "License key expired.", Toast.LENGTH_LONG).show();

                            Intent intent = new Intent(getActivity(), RegisterOrBuyKey.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Waits 10000 ms on the main looper, then runs allDbUpdated on AsyncTask's default serial
     * executor, the same queue BackgroundAsyncTask.execute uses, so the two never run at the same
     * time.
     */
    private void dbDownload() {

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {

                //This method will be executed once the timer is over
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        try{

                            // isAdded guards the getResources and getContext calls inside
                            // allDbUpdated, which need an attached fragment.
                            if (isAdded()) {

                                boolean checkDbIsUpdated = allDbUpdated();

                            }

                        } catch (IOException exception) {
                            // IOException covers a missing index file after a failed download;
                            // other exceptions, such as a null listFiles result or a malformed
                            // line, are logged the same way.
                            Log.e("Log","-----IOException-----"+exception.getMessage()+"-----");
                        }catch (Exception e){
                            Log.e("Log","-----Exception-----"+e.getMessage()+"-----");
                        }
                    }
                });

            }
        }, 10000);

    }

    /**
     * Collects the sizes of local "m*db" files, downloads malupd.ini and compares each index size
     * with every local size. A difference sets anyDbSizeDiffers to true, and the method always returns
     * false.
     */
    private boolean allDbUpdated() throws IOException {

        // Maps each local file name matching m*db to its length in bytes, for example "m1.db" to
        // 2048.
        HashMap<String, Long> dbNameFileSizePairLocal = new HashMap<>();
        String root_sd = getResources().getString(R.string.files_path);
        File source = new File(root_sd);

        // listFiles returns null when files_path is not a readable directory, and the loop then
        // throws NullPointerException out to dbDownload's catch.
        for (File f : source.listFiles()) {

            if (f.getName().startsWith("m") && f.getName().endsWith("db")) {
                Log.d("LogFiles", f.getAbsolutePath());
                File files_db = new File(f.getAbsolutePath());
                long file_size = files_db.length();
                Log.d("LogFiles", String.valueOf(file_size));
                dbNameFileSizePairLocal.put(f.getName(), file_size);
            }

        }

        // check_downloadFile overwrites malupd.ini in the app's files directory; if it fails, the
        // read below gets whatever file was there before, or FileNotFoundException if there was
        // none.
        check_downloadFile("https://dbupdate.example/android/malupd.ini", "malupd.ini",dbNameFileSizePairLocal);
        String str = this.GetPackageDirectory() + "/files";
        // The path is built the same way as in check_downloadFile, so this opens the index that
        // was just written.
        FileInputStream localFileInputStream = new FileInputStream(new File(str, "/" + "malupd.ini"));
        DataInputStream localDataInputStream = new DataInputStream(localFileInputStream);
        BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localDataInputStream), 8192);
        boolean line_1 = true;
        while (true) {
            String str1 = localBufferedReader.readLine();
            if (str1 == null) {
                break;
            }
            // The section header is skipped; compareTo returning 0 means an exact match.
            if (str1.compareTo("[Version]") == 0) {
                continue;
            }

            // line_1 stays true until a Files= line is seen, so Signature= lines get special
            // handling only in the header part of the index.
            if (line_1) {
                if (str1.contains("Signature=")) {

                    // Tokens are taken in pairs, split on spaces, and the second of each pair is
                    // saved as UPD_DATE; for a line of exactly two tokens, the second one is
                    // stored. An odd token count makes nextToken throw NoSuchElementException,
                    // which leaves this method.
                    StringTokenizer token_sign = new StringTokenizer(str1, " ");
                    while (token_sign.hasMoreTokens()) {
                        String Signature = token_sign.nextToken();
                        String date_sign = token_sign.nextToken();
                        SharedPreferences sp = getContext().getSharedPreferences("UPDPREF", Context.MODE_PRIVATE);
                        SharedPreferences.Editor ed = sp.edit();
                        ed.putString("UPD_DATE", date_sign);
                        ed.commit();
                    }

                    continue;
                } else if (str1.contains("Files=")) {
                    // A Files= line is only split into tokens, and its count is not kept; the line
                    // ends header parsing.
                    StringTokenizer token_file = new StringTokenizer(str1, "=");
                    while (token_file.hasMoreTokens()) {
                        String file_cnt = token_file.nextToken();
                    }
                    line_1 = false;
                    continue;
                }
            }



            // Only entries starting with '$' are size records; charAt(0) on an empty line throws
            // StringIndexOutOfBoundsException, which is outside the try below and ends the method.
            if (str1.charAt(0) != '$') {
                continue;
            }


            try {
                StringTokenizer token_dbfiles = new StringTokenizer(str1, ",");
                // fileSize keeps its last value between tokens. For "$m1.db,2048,ab12", the token
                // "m1.db" reads "2048", and "ab12" is then compared again using 2048. If the first
                // token is not an m*db name, fileSize is empty and parseLong throws into the catch
                // below.
                String fileSize = "";

                while (token_dbfiles.hasMoreTokens()) {
                    String filename = token_dbfiles.nextToken();
                    filename = filename.replace("$", "");

                    if (filename.startsWith("m") && filename.endsWith("db")) {

                        fileSize = token_dbfiles.nextToken();
                        Log.d("Log777", filename+" :: "+fileSize);

                    }

                    // Each index size is compared with every local size, not only with the file of
                    // the same name; with local files of 2048 and 4096 bytes, an index size of
                    // 2048 matches the first and sets anyDbSizeDiffers through the second.
                    for (Map.Entry<String, Long> entry : dbNameFileSizePairLocal.entrySet()) {
                        String localDbName = entry.getKey();
                        long fileSizeInMalupd = Long.parseLong(fileSize);
                        long localDbSize = entry.getValue();

                        Log.d("Log8888", " localDbName : " + localDbName + " ----- fileName " + filename);
                        if (fileSizeInMalupd == localDbSize) {
                            Log.d("Log888", fileSizeInMalupd + " - " + filename + " :Same Size: " + localDbSize + " - " + entry.getKey());
                        } else {
                            anyDbSizeDiffers = true;
                            Log.d("Log888", fileSizeInMalupd + " - " + filename + " :Diff Size: " + localDbSize + " - " + entry.getKey());
                        }
                    }
                }

            } catch (Exception e) {
                Log.d("Log999", "999 : " + e.getMessage());
            }

        }
        // Closing the data stream also closes the FileInputStream it wraps.
        localDataInputStream.close();
        return false;
    }


    /**
     * Shows a purchase dialog built from the given layout, and each of its three actions dismisses
     * it. The two payment rows open a payment page in a browser, and the second one also finishes
     * the activity. The upgrade text opens WizardActivity and finishes the activity.
     */
    private void purchaseDailog(int id) {

        String CustomerName = editor.getString("CustName", "");
        String Mobile = editor.getString("CustomerMobNo", "");
        String CustomerEmail = editor.getString("CustEmail", "");
        String CustomerCity = editor.getString("CustomerCity", "");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(id, null);
        RelativeLayout rl_payment_tms = dialogView.findViewById(R.id.rl_tms);
        RelativeLayout rl_payment_npav = dialogView.findViewById(R.id.rl_premium);
        TextView txt_upgrade_now = dialogView.findViewById(R.id.txt_upgrade_now);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        // Window settings are applied before show(); the transparent background removes the
        // dialog's default frame color.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancel disabled, back presses and outside taps do not close it, so one of the three
        // actions is the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();

        rl_payment_tms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/online/payment?cart=U2FsdGVkX18DrMD3r88dUdrfxSnQpxJ2KSJU2v1loAE%3D&returnurl=https:%2F%2Fvendor.example%2Fbuynow" + "#mobilesec" + "&src=" + "https://vendor.example/buynow#mobilesec" + "&app=vendor.example.web")));
                alertDialog.dismiss();
            }
        });

        rl_payment_npav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/online/payment?cart=U2FsdGVkX19m3ntNGMH5x1wK4y25MT9%2F6A%2Bb2WMGWqOnTsF8t%2BEkNQTEu1puAAJK&returnurl=https:%2F%2Fvendor.example%2Fbuynow" + "&src=" + "https:%2F%2Fvendor.example%2Fbuynow" + "&app=vendor.example.web")));
                alertDialog.dismiss();
                getActivity().finish();

            }
        });

        txt_upgrade_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                Intent intent = new Intent(getActivity(), WizardActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });

    }

    /**
     * Handles the three feature rows, and every click first commits a replacement of frame_layout
     * with a new FragmentDashboard. For the anti-theft row without a login, a second replacement
     * with FragmentAntiTheft is committed after it, and since commits run in order, that later
     * fragment is the one left showing.
     */
    @Override
    public void onClick(View view) {



        Fragment fragment = null;
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, new FragmentDashboard(mainActivity)).commit();
        frame_layout = (FrameLayout) view.findViewById(R.id.frame_layout);


        if (view == rl_weak_setting) {

            Intent intent = new Intent(getContext(), Weak_Setting_Activity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);

        } else if (view == rl_web_prot) {
            Toast.makeText(getContext(), "Work in progress", Toast.LENGTH_SHORT).show();
        } else if (view == rl_antitheft) {

            // The anti-theft login flag is a string in its own preference store; only "true",
            // ignoring case, opens MainActivityAntiTheft and finishes this activity.
            String islogin = SharedPrefAntiTheft.read("islogin", "false");

            if (islogin.equalsIgnoreCase("true")) {
                Intent intent = new Intent(getActivity(), MainActivityAntiTheft.class);
                startActivity(intent);
                getActivity().finish();

            } else {
                Log.d("Log", "LoginAct : Not logged in");
                fragment = new FragmentAntiTheft();
            }


        }

        if (fragment != null) {

            getActivity().getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, fragment).commit();

        }

    }


    /**
     * Loaded in a static initializer, so the native library is bound when the class is first used,
     * before onCreate calls InitDatabase; System.loadLibrary maps the name to lib<name>.so and
     * throws UnsatisfiedLinkError if it is not packaged.
     */
    private static final String NTLKERNELSCANLIB = "scanwrap";
    static{
        System.loadLibrary(NTLKERNELSCANLIB);
    }
    /**
     * A native method that is implemented by the 'scanwrap' native library,
     * which is packaged with this application.
     */
    private native String  InitDatabase();

    /**
     * Posts the IMEI as the form field ImeiCode to the address in key[0] and returns the body of a
     * 200 reply, or null for any other status or an IOException. onPostExecute stores a non-empty
     * result as FreeTrilExpirdStatus in LoginPrefs, which FreeTrilExpiryStatus reads on later
     * runs, and shows the purchase dialog when the result is "0".
     */
    private class FreeTrialExpiryStatus extends AsyncTask<String, String, String> {
        // url, key_val

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected String doInBackground(String... key) {

            try {
                final HttpPost Freetrialexp = new HttpPost(key[0]);
                final HttpParams params = new BasicHttpParams();
                // A 3000 ms connect timeout and a 10000 ms read timeout bound the request; a
                // timeout surfaces as an IOException, and the task returns null.
                HttpConnectionParams.setConnectionTimeout(params, 3000);
                HttpConnectionParams.setSoTimeout(params, 10000);

                HttpClient Freetrial = new DefaultHttpClient(params);


                ArrayList<NameValuePair> Freetrialcheck = new ArrayList<NameValuePair>();
                Freetrialcheck.add(new BasicNameValuePair("ImeiCode", key[1]));

                Freetrialexp.setEntity(new UrlEncodedFormEntity(Freetrialcheck));
                HttpResponse responsecheck = Freetrial.execute(Freetrialexp);
                StatusLine stat = responsecheck.getStatusLine();
                int statuscode = stat.getStatusCode();

                if (statuscode == 200) {
                    HttpEntity entity = responsecheck.getEntity();
                    String data = EntityUtils.toString(entity);

                    return data;

                }
            } catch (IOException e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result keeps the status stored earlier; exceptions while saving,
            // such as from a detached fragment with no activity, are ignored.
            if (result!=null){
                try {
                    if (!result.equals("")) {
                        SharedPreferences pref = getActivity().getSharedPreferences("LoginPrefs",
                                mode);
                        SharedPreferences.Editor edit = pref.edit();
                        edit.putString("FreeTrilExpirdStatus", result);
                        edit.commit();

                        if (result.equalsIgnoreCase("0"))
                            purchaseDailog(R.layout.dialog_purchase_layout);

                    }
                }catch (Exception e){ }
            }
        }
    }

    /** Set by downloadFile when a download of the current sync fails. */
    boolean syncFailed;

    /**
     * Runs one database sync. onPreExecute swaps the update icon for the progress bar,
     * doInBackground runs startProcess, and onPostExecute restores the icon and, when the sync
     * succeeded, stores and shows the sync time.
     */
    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, Void> {


        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Reset on the UI thread before doInBackground starts, so a failure from an earlier
            // sync does not stop this one from being recorded.
            syncFailed = false;

            progreedb.setVisibility(view.VISIBLE);

            img_update_db.setVisibility(view.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            startProcess();

            return null;
        }


        /**
         * Downloads the index, then reads it line by line: header lines store the update date, and
         * each '$' record gives a database name, size and checksum. For each m*db record whose
         * local size differs from the index, the matching ".bin" file is downloaded in turn on
         * this worker thread.
         */
        void startProcess() {
            // A failure here sets syncFailed but does not stop the method; the read below then
            // uses whatever index is on disk.
            downloadFile("https://dbupdate.example/android/malupd.ini", "malupd.ini");

            try (FileInputStream localFileInputStream = new FileInputStream(new File(GetPackageDirectory() + "/files", "/" + "malupd.ini"))) {
                // The index is read from where downloadFile writes it.
                DataInputStream localDataInputStream = new DataInputStream(localFileInputStream);
                BufferedReader localBufferedReader = new BufferedReader(new InputStreamReader(localDataInputStream), 8192);
                boolean line_1 = true;
                while (true) {

                    String str1 = localBufferedReader.readLine();
                    if (str1 == null) {
                        break;
                    }
                    if (str1.compareTo("[Version]") == 0) {
                        continue;
                    }

                    // Header handling matches allDbUpdated: Signature= lines store UPD_DATE, and a
                    // Files= line ends the header. Unlike the '$' records, an exception here is
                    // caught only by the outer catch, which ends the whole read.
                    if (line_1) {
                        if (str1.contains("Signature=")) {

                            StringTokenizer token_sign = new StringTokenizer(str1, " ");
                            while (token_sign.hasMoreTokens()) {
                                String Signature = token_sign.nextToken();
                                String date_sign = token_sign.nextToken();
                                SharedPreferences sp = getContext().getSharedPreferences("UPDPREF", Context.MODE_PRIVATE);
                                SharedPreferences.Editor ed = sp.edit();
                                ed.putString("UPD_DATE", date_sign);
                                ed.commit();
                            }

                            continue;
                        } else if (str1.contains("Files=")) {
                            StringTokenizer token_file = new StringTokenizer(str1, "=");
                            while (token_file.hasMoreTokens()) {
                                String file_cnt = token_file.nextToken();
                            }
                            line_1 = false;
                            continue;
                        }
                    }


                    // Lines that do not start with '$', including empty lines, are skipped.
                    if (!str1.startsWith("$")) {
                        continue;
                    }

                    try {

                        // Each pass takes three comma fields; for "$m2.db,4096,c1" the name
                        // becomes "m2.db" once the '$' is removed. A line whose field count is not
                        // a multiple of three throws NoSuchElementException to the catch below,
                        // and reading then goes on with the next line.
                        StringTokenizer token_file = new StringTokenizer(str1, ",");
                        while (token_file.hasMoreTokens()) {
                            String file_Name = token_file.nextToken();
                            String file_str = token_file.nextToken();
                            String Checksum = token_file.nextToken();

                            file_Name = file_Name.replace("$", "");


                            if (!(file_Name.startsWith("m") && file_Name.endsWith("db"))) {
                                continue;
                            }


                            File file_db = new File("/data/data/com.peltario.mobilesecuritypremium/files/" + file_Name);
                            // Sizes are compared as strings. A missing file has length 0, so it
                            // counts as different unless the index lists "0", and "04096" would
                            // not match "4096".
                            String file_db_size = "" + file_db.length();
                            if (!file_db_size.equalsIgnoreCase(file_str)) {

                                // Local size differs from the index, fetch the database again
                                String binFile = file_Name + ".bin";
                                // For example, a local m2.db of 4000 bytes against an index size
                                // of 4096 downloads "m2.db.bin", which downloadFile saves as
                                // files/m2.db.
                                downloadFile(download_file_path + binFile, binFile);

                            } else {
                                // With matching sizes, the exists branch is the usual case; the
                                // else branch is reached only when the index size is "0" and no
                                // file is present, since a missing file reports length 0.
                                if (file_db.exists()) {


                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {

                                                progreedb.setVisibility(view.GONE);
                                                img_update_db.setVisibility(view.VISIBLE);

                                                // The toast appears only after a user tap, and at
                                                // most once per fragment, even when many databases
                                                // match.
                                                if (isBtnClick && !toastShown) {
                                                    Toast.makeText(getContext(), "Database refreshed, no update needed.", Toast.LENGTH_SHORT).show();
                                                    toastShown = true;
                                                }

                                            } catch (Exception e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    });

                                } else {


                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {

                                                progreedb.setVisibility(view.GONE);
                                                img_update_db.setVisibility(view.VISIBLE);

                                                // isAdded is checked because this runnable can run
                                                // after the fragment has been detached.
                                                if (isAdded() && isBtnClick) {
                                                    Toast.makeText(getContext(), "Please wait.. updating database.", Toast.LENGTH_LONG).show();
                                                }

                                            } catch (Exception e) {
                                                throw new RuntimeException(e);
                                            }
                                        }
                                    });


                                }
                            }

                        }

                    } catch (Exception e) {
                        Log.e("Log", "Error processing file sizes BackgroundAsyncTask : "+e.getMessage());

                        // Restores the icon after a bad record; the loop then goes on to the next
                        // line.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progreedb.setVisibility(view.GONE);
                                img_update_db.setVisibility(view.VISIBLE);
                            }
                        });
                    }


                }
                // Closing the data stream closes the wrapped file stream; try-with-resources then
                // closes it again, which has no further effect.
                localDataInputStream.close();


            } catch (Exception e) {

                // Covers a missing index file and header errors; the UI is restored only while the
                // fragment is attached.
                if (isAdded()) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progreedb.setVisibility(view.GONE);
                        img_update_db.setVisibility(view.VISIBLE);
                    }
                });
            }

        }


        @Override
        protected void onPostExecute(Void aVoid) {

            // Restores the icon even when the sync failed; onPostExecute runs on the UI thread, so
            // the views can be changed directly.
            if (isAdded()) {
                img_update_db.setVisibility(view.VISIBLE);
                progreedb.setVisibility(view.GONE);
            }

            // The sync time is recorded only when the fragment is still attached, no download failed
            // and the database at m1_db_path exists. A failed download therefore leaves the
            // "Db synced at" text unchanged.
            if (isAdded() && !syncFailed && new File(getResources().getString(R.string.m1_db_path)).exists()) {

                img_update_db.setVisibility(view.VISIBLE);
                progreedb.setVisibility(view.GONE);

                try {

                    // The date string feeds the sync label, both here and in onCreateView, and the
                    // millisecond timestamp is stored under the once-per-day key.
                    SharedPref.write("db_updated_in_bg", "true");
                    SharedPref.write("db_updated_in_bg_date", Util.getCurrentDateTime2());
                    SharedPref.write(AppConstants.is_Db_Loaded_Once_PerDay, System.currentTimeMillis());

                    txt_db_last_update.setText("Db synced at\n" + SharedPref.read("db_updated_in_bg_date", "Db not synced yet"));

                } catch (Exception e) {
                    Log.d("Log", Objects.requireNonNull(e.getMessage()));
                }


            }
        }

    }

    /**
     * Fetches one URL with GET and writes the body to the app's files directory under filecnt with
     * ".bin" removed, so "m2.db.bin" is saved as "m2.db" and "malupd.ini" keeps its name. A
     * MalformedURLException or IOException sets syncFailed, hides the progress bar while the
     * fragment is attached, and is not thrown to the caller.
     */
    void downloadFile(String subUrl, String filecnt) {

        Log.d("sdhfkjk", "Url : " + subUrl + "  -  Url : " + filecnt);
        HttpURLConnection urlConnection;

        try {
            URL url = new URL(subUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            if (filecnt.compareTo("malupd.ini") == 0) {
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("filecntandname", "Downloading index file, Please Wait...");
                m.setData(b);


            } else {
                // replace removes every ".bin" occurrence, not only a trailing one.
                filecnt = filecnt.replace(".bin", "");

            }
            String str = this.GetPackageDirectory() + "/files";
            File file = new File(str);
            // mkdir creates only this one level under the data directory.
            if (!file.exists()) {
                file.mkdir();
            }

            // The output file is opened before the input stream. When getInputStream throws for an
            // HTTP error status, the target file has already been truncated to zero bytes, so the
            // next sync sees a size mismatch for it.
            try (FileOutputStream fosx = new FileOutputStream(new File(str, filecnt));
                 InputStream inputStream = urlConnection.getInputStream()) {
                byte[] bs = new byte[1024];
                while (true) {
                    int count = inputStream.read(bs);
                    // read returns -1 at the end of the stream, which ends the copy; each chunk of
                    // up to 1024 bytes is written with its actual length.
                    if (count <= 0) break;
                    fosx.write(bs, 0, count);
                }
            } finally {
                // disconnect runs after both streams have been closed, whether or not the copy
                // finished.
                urlConnection.disconnect();
            }


        } catch (MalformedURLException e) {
            // syncFailed is written on the worker thread and read in onPostExecute; AsyncTask
            // makes values set in doInBackground visible there.
            syncFailed = true;
            if (isAdded()) getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progreedb.setVisibility(view.GONE);
                }
            });
            e.printStackTrace();
        } catch (IOException e) {
            syncFailed = true;
            if (isAdded()) getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progreedb.setVisibility(view.GONE);
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * The same download as downloadFile, used by allDbUpdated for the index; it does not touch
     * syncFailed, and a failure only hides the progress bar and prints the stack trace.
     */
    void check_downloadFile(String subUrl, String filecnt,HashMap<String, Long> dbNameFileSizePairLocal) {

        Log.d("sdhfkjk", "Url : " + subUrl + "  -  Url : " + filecnt);
        HttpURLConnection urlConnection;

        try {
            URL url = new URL(subUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            if (filecnt.compareTo("malupd.ini") == 0) {
                Message m = new Message();
                Bundle b = new Bundle();
                b.putString("filecntandname", "Downloading index file, Please Wait...");
                m.setData(b);


            } else {
                filecnt = filecnt.replace(".bin", "");

            }
            String str = this.GetPackageDirectory() + "/files";
            File file = new File(str);
            if (!file.exists()) {
                file.mkdir();
            }

            FileOutputStream fosx = new FileOutputStream(new File(str, filecnt));
            InputStream inputStream = urlConnection.getInputStream();
            byte[] bs = new byte[1024];
            while (true) {
                int count = inputStream.read(bs);
                if (count <= 0) break;
                fosx.write(bs, 0, count);
            }
            fosx.close();


        } catch (MalformedURLException e) {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progreedb.setVisibility(view.GONE);
                }
            });
            e.printStackTrace();
        } catch (IOException e) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progreedb.setVisibility(view.GONE);
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Returns the app's data directory from its PackageInfo, which is the parent of the files
     * folder that both download methods write to. If the package cannot be found, it falls back to
     * the bare package name, a relative path. requireContext throws IllegalStateException when the
     * fragment is detached.
     */
    public  String GetPackageDirectory(){
            PackageManager m = requireContext().getPackageManager();
            String packageName = requireContext().getPackageName();
            String s = packageName;
            try {
                PackageInfo p = m.getPackageInfo(packageName, 0);
                s = p.applicationInfo.dataDir;
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("Log", "Error Package name not found ", e);
            }
            return s;
        }


    /**
     * On each resume it builds an Android version label and ends the session when the stored
     * family-pack lease is expired, disabled or dated before today. It then requests fresh lease
     * data for non-"M-P" keys and sends hardware details while the stored send status is still
     * pending. Everything sits inside one try, so any exception is printed and the remaining steps
     * are skipped.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {

            int sdkInt = Build.VERSION.SDK_INT;
            String androidVersion = android.os.Build.VERSION.RELEASE;

            // Maps the SDK level to a codename suffix; for SDK 33 with release "13" the label is
            // "13 (TIRAMISU)", and any level outside 26 to 35 gives an empty label.
            if (sdkInt == 26 || sdkInt == 27) {
                androidVersion = androidVersion + " (Oreo)";
            } else if (sdkInt == 28) {
                androidVersion = androidVersion + " (Pie)";
            } else if (sdkInt == 29) {
                androidVersion = androidVersion + " (Q)";
            } else if (sdkInt == 30) {
                androidVersion = androidVersion + " (R)";
            } else if (sdkInt == 31) {
                androidVersion = androidVersion + " (S)";
            } else if (sdkInt == 32) {
                androidVersion = androidVersion + " (S_V2)";
            } else if (sdkInt == 33) {
                androidVersion = androidVersion + " (TIRAMISU)";
            } else if (sdkInt == 34) {
                androidVersion = androidVersion + " (UPSIDE_DOWN_CAKE)";
            } else if (sdkInt == 35) {
                androidVersion = androidVersion + " (Vanilla Ice Cream)";
            } else {
                androidVersion = "";
            }

            String manufacturer = Build.MANUFACTURER; //company name
            String model = Build.MODEL;  //model

            SharedPref.init(context);
            DateComparator dateComparator = new DateComparator();
            String todayDateForOneTimeApiCall = SharedPref.read("todaysDate_forApiCallOnce", "");
            String leaseDate = SharedPref.read("leaseDate", "");
            // The result string is matched against "IsBeforeThanTodayDate" in the second expiry
            // check below.
            String comparisonResultOfDateLease = DateComparator.compareDates(leaseDate);
            String sendHardWareinfoStatus = SharedPref.read("HardwareInfoSendStatus", "");
            String db_id = SharedPref.read("db_id", "");
            String CorpID = SharedPref.read("CorpId", "");


            // Either expiry condition shows a toast, opens RegisterOrBuyKey and finishes the
            // activity; the method does not return there, so the steps below still run during this
            // call.
            if (leaseDate.equalsIgnoreCase("Expired") || leaseDate.equalsIgnoreCase("Disabled")) {
                Toast.makeText(getContext(), "your family pack is Expired.", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getContext(), RegisterOrBuyKey.class));
                getActivity().finish();
            }
            else if (comparisonResultOfDateLease.equalsIgnoreCase("IsBeforeThanTodayDate"))
            {
                Toast.makeText(getContext(), "your family pack is Expired.", Toast.LENGTH_LONG).show();
                startActivity(new Intent(getContext(), RegisterOrBuyKey.class));
                getActivity().finish();
            }

            // apiInterfaceFamily has to be created before fetchNewLeaseData, which uses it in the
            // block below.
            apiInterfaceFamily = ApiClient.getClient().create(com.peltario.mobilesecuritypremium.familypack.ApiService.class);

            // todaysDate is set here before fetchNewLeaseData, whose reply stores it as the date
            // of the last lease request.
            todaysDate = DateComparator.saveTodayDate(context);
            Log.d("TodayDate", "" + todaysDate);

            // Only keys without the "M-P" prefix fetch lease data, and only with a connection; a
            // lease date saved from that reply is checked on the next resume.
            if (!licKey.startsWith("M-P"))  {

                if (InternetConnection.checkConnection(getContext())) {

                    fetchNewLeaseData();

                }
            }
            String ramSize = SysHardwareInfo.ramSize() + "(RAM Size)";
            Log.d("ramSize", "ramSize : " + ramSize);

            String internalTotalSpace = SysHardwareInfo.internalTotalSpace() + "(Internal Storage)";
            Log.d("internalTotalSpace", "internalTotalSpace : " + internalTotalSpace);
            if (InternetConnection.checkConnection(getContext()))
            {

                // The stored status must equal "ItsNotSent" ignoring case; a successful reply
                // stores "Its Sent", which no longer matches, so the details keep being sent only
                // until the server confirms them.
                if (sendHardWareinfoStatus.equalsIgnoreCase("ItsNotSent"))
                {
                    // Fields the app does not collect are sent as "NA"; only RAM size, internal
                    // storage, Android version, manufacturer and model carry real values.
                    sendHardwareInfoFamilyPack(db_id, CorpID, "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", "NA", ramSize, internalTotalSpace, "NA", "NA", "NA", "NA", androidVersion, "NA", "NA", "NA", manufacturer, model);
                }

            }



        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Sends the hardware fields by position, in the order the service method declares them. The
     * reply is split on '#': part 0 is ignored, part 1 is the status and part 2 the message. Only
     * an OK status with the message "Data inserted" marks the info as sent; other replies do not
     * change the stored status.
     */
    private void sendHardwareInfoFamilyPack(String dbId, String CorpId, String sA1, String se1, String sI1, String sA2, String se2, String sI2, String sA3, String se3, String sI3, String ramSize, String internalTotalSpace, String sA5, String sA6, String sA7, String sA8, String androidVersion, String sA10, String sA11, String sA12, String manufacturer, String model) {


        SendHardwareApiService sendHardwareApiService = ApiClientSendHardwareInfo.getRetrofitInstanceSendHardwareInfo().create(SendHardwareApiService.class);

        Call<String> call = sendHardwareApiService.getHardwareInfo(dbId, CorpId, sA1, se1, sI1, sA2, se2, sI2, sA3, se3, sI3, ramSize, internalTotalSpace, sA5, sA6, sA7, sA8, androidVersion, sA10, sA11, sA12, manufacturer, model);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String responseBody = response.body();
                    System.out.println("Response Body: " + responseBody);

                    // For example, "a#b#c" splits into three parts, with b tested as the status
                    // and c read as the message; a reply without '#' gives one part and is skipped
                    // below.
                    String[] responseParts = responseBody.split("#");

                    for (int i = 1; i < responseParts.length; i++) {
                        System.out.println(responseParts[i]);
                    }
                    if (responseParts.length > 1) {
                        String string1 = responseParts[0];
                        String StatusOfResponseInThreeParts = responseParts[1];
                        String messge = "";
                        Log.d("FragmentDashboard :", "Status: " + StatusOfResponseInThreeParts);
                        if (StatusOfResponseInThreeParts.equalsIgnoreCase("NPAV-FAIL")) {

                            messge = responseParts[2];

                        } else if (StatusOfResponseInThreeParts.equalsIgnoreCase("NPAV-OK")) {
                            messge = responseParts[2];

                            if (messge.equalsIgnoreCase("Data inserted")){
                                SharedPref.write("HardwareInfoSendStatus","Its Sent");

                            }

                            Log.d("FragmentDashboard :", "messge: " + messge);


                        }
                    }
                } else {
                    System.out.println("API call failed with code: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                System.err.println("An error occurred: " + t.getMessage());
            }
        });
    }



    /**
     * Sends the stored database id, corporate id, license key and server-side token to the lease
     * endpoint; the reply is split on '#', with the status in part 1. On the OK status it shows
     * and saves part 2 as leaseDate and saves today's date. On the fail status it saves only
     * today's date, leaving the stored lease date unchanged.
     */
    private void fetchNewLeaseData() {

        String dbId = SharedPref.read("db_id", "");
        String CorpId = SharedPref.read("CorpId", "");
        String LicKey = SharedPref.read("LicKey","");
        String ServerSideToken = SharedPref.read("serverside_token", "");

        apiInterfaceFamily.getNewLease(dbId, CorpId, LicKey,ServerSideToken).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String leaseDate = "";
                String responseBody = "";

                if (response.isSuccessful() && response.body() != null) {
                    responseBody = response.body();


                    // Log the full response for debugging
                    Log.d("FragmentDashboard :", "Full API Response: " + responseBody);

                    // Split the response by '#' to extract data
                    String[] responseParts = responseBody.split("#");

                    // Check the length of the response split
                    Log.d("FragmentDashboard :", "parts length: " + responseParts.length);

                    // Parsing errors are printed and leave anything written before them in place.
                    try {
                        if (responseParts.length > 0) {
                            // Log each part of the split response
                            Log.d("FragmentDashboard :", "Split Response Parts:");
                            for (int i = 0; i < responseParts.length; i++) {
                                Log.d("FragmentDashboard :", "Part " + i + ": " + responseParts[i]);
                            }

                            // Check if there are at least 2 parts to determine the status
                            if (responseParts.length > 1) {
                                String string1 = responseParts[0];
                                String StatusOfResponseInThreeParts = responseParts[1];

                                Log.d("FragmentDashboard :", "Status: " + StatusOfResponseInThreeParts);

                                // The fail branch reads part 2 only for the log; leaseDate here is
                                // a local variable and is not written to SharedPref.
                                if (StatusOfResponseInThreeParts.equalsIgnoreCase("NPAV-FAIL")) {
                                    // Extract the leaseDate (String date)
                                    leaseDate = responseParts[2];
                                    Log.d("FragmentDashboard :", "leaseDate: " + leaseDate);
                                    // Store today's date in SharedPreferences to avoid repeating API calls
                                    SharedPref.write("todaysDate_forApiCallOnce", todaysDate);

                                } else if (StatusOfResponseInThreeParts.equalsIgnoreCase("NPAV-OK")) {
                                    // Both values are written before parts 3 to 6 are read, so a
                                    // reply with only three parts still saves the lease date and
                                    // then throws ArrayIndexOutOfBoundsException into the catch
                                    // below.
                                    leaseDate = responseParts[2]; // leaseDate
                                    Log.d("FragmentDashboard :", "leaseDate: " + leaseDate);

                                    Toast.makeText(getContext(), leaseDate, Toast.LENGTH_LONG).show();

                                    SharedPref.write("leaseDate", leaseDate);
                                    SharedPref.write("todaysDate_forApiCallOnce", todaysDate);
                                    // Parts 3 to 6 are read only for logging, so a full OK reply
                                    // has at least seven parts, as in
                                    // "a#status#lease#expiry#current#edition#retry".
                                    String expiryDate = responseParts[3];
                                    Log.d("FragmentDashboard :", "expiry_date: " + expiryDate);
                                    String currentDate = responseParts[4];
                                    Log.d("FragmentDashboard :", "current_date: " + currentDate);
                                    String npavEdition = responseParts[5];
                                    Log.d("FragmentDashboard :", "npavEdition: " + npavEdition);
                                    String retryOrWaitTime = responseParts[6];
                                    Log.d("FragmentDashboard :", "retryCount: " + retryOrWaitTime);

                                }
                            }
                        } else {
                            Log.d("FragmentDashboard :", "Response has no parts after splitting.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Log unsuccessful or empty response
                    Log.e("FragmentDashboard :", "API call failed or response was empty. Code: " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Handle the API call failure
                Log.e("FragmentDashboard :", "API Call failed: " + t.getMessage(), t);
            }
        });
    }




}
