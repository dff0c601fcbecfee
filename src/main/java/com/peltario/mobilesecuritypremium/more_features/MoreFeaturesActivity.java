/*
 * Shows a three-column grid of security feature tiles and opens the matching screen for each
 * tapped tile, keyed by a numeric id; it also runs a license check at most once per successful
 * day. onCreate must run before onResume: it builds the view, the single-thread executor, the
 * "NPAV" preferences, the Retrofit interface and todaysDate, and init() then fills the grid. Each
 * onResume reads the saved license key and compares the stored "TodaysDate" with todaysDate. When
 * they differ, hitWebApi runs on the executor and, for keys starting with "M-P", fires a Retrofit
 * key check and a Volley expiry-date request. Only a successful Retrofit response saves today's
 * date, so a failed check is retried on the next resume.
 */
package com.peltario.mobilesecuritypremium.more_features;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.Weak_Setting_Activity;
import com.peltario.mobilesecuritypremium.app_manager.AppActivity;
import com.peltario.mobilesecuritypremium.applock.AppLockCreatePasswordActivity;
import com.peltario.mobilesecuritypremium.applock.AppLockEnterPasswordActivity;
import com.peltario.mobilesecuritypremium.applock.AppLockService;
import com.peltario.mobilesecuritypremium.applock.SharedPreference;
import com.peltario.mobilesecuritypremium.apps_usages.AppUsageAccessActivity;
import com.peltario.mobilesecuritypremium.apps_usages.MDMainActivity;
import com.peltario.mobilesecuritypremium.apps_usages.Monitor;
import com.peltario.mobilesecuritypremium.databinding.ActivityMoreFearturesBinding;
import com.peltario.mobilesecuritypremium.duplicate_file_fixer.MainActivityDff;
import com.peltario.mobilesecuritypremium.more_features.adapter.AdsIconModel;
import com.peltario.mobilesecuritypremium.more_features.adapter.FeatureModel;
import com.peltario.mobilesecuritypremium.more_features.adapter.MoreFeaturesAdapter;
import com.peltario.mobilesecuritypremium.motionalarm.MotionMainActivity;
import com.peltario.mobilesecuritypremium.photovault.AllFilesAccessPermissActivity;
import com.peltario.mobilesecuritypremium.photovault.CreatePasswordActivity;
import com.peltario.mobilesecuritypremium.photovault.EnterPasswordActivity;
import com.peltario.mobilesecuritypremium.retrofit_api.APIClient;
import com.peltario.mobilesecuritypremium.retrofit_api.ApiInterface;
import com.peltario.mobilesecuritypremium.safebrowsing.SafeBrowsingActivity;
import com.peltario.mobilesecuritypremium.schedule_scan.ScheduleScan;
import com.peltario.mobilesecuritypremium.secure_payment.SecurePayment;
import com.peltario.mobilesecuritypremium.secure_qrscan.QrScanDetailActivity;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.systemInfo.SystemInfoActivity;
import com.peltario.mobilesecuritypremium.verification.CreateToast;
import com.peltario.mobilesecuritypremium.util.InternetConnection;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.peltario.mobilesecuritypremium.verification.ProfileActivity;
import com.peltario.mobilesecuritypremium.vulnerable_app.VulnerableAppActivity;
import com.peltario.mobilesecuritypremium.wifisecurity.WifiSecurityActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Screen that hosts the feature grid; all shared state lives in these fields and is set up in
 * onCreate before onResume reads it.
 */
public class MoreFeaturesActivity extends AppCompatActivity {
    private ActivityMoreFearturesBinding activityMoreFeaturesBinding;
    private List<FeatureModel> featureModelList;
    private List<AdsIconModel> adsIconModelList;
    private MoreFeaturesAdapter moreFeaturesAdapter;
    private Context context;
    /**
     * Single thread, so overlapping hitWebApi calls from quick resumes run one after another
     * rather than in parallel; shut down in onDestroy.
     */
    private ExecutorService executor; // Executor for background tasks
    SharedPreferences pref;
    /**
     * Writes to the same "NPAV" file that pref reads, which is how the date saved after a
     * successful check becomes visible to onResume.
     */
    SharedPreferences.Editor editor1;
    /**
     * Refreshed from SharedPref in every onResume before hitWebApi can read it, so it is never
     * null when the background task checks its prefix.
     */
    String lic_key;
    public static final String MyPREFERENCES = "LoginPrefs";
    private ApiInterface apiInterface;
    public static final String MyPREF = "NPAV";
    /**
     * Formatted once in onCreate with the pattern "dd-MMM-yyyy"; compared as a string, so the date
     * format must stay the same as the one stored under "TodaysDate".
     */
    String todaysDate;
    int mode = Activity.MODE_PRIVATE; //used for shared preferences
    /**
     * Bound to the main looper so code on the executor thread can post UI work such as Toasts back
     * to the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        activityMoreFeaturesBinding = ActivityMoreFearturesBinding.inflate(getLayoutInflater());
        setContentView(activityMoreFeaturesBinding.getRoot());
        // Created before init() and before onResume can call hitWebApi; if it were created later,
        // executor.execute would hit a null field.
        executor = Executors.newSingleThreadExecutor();

        statusBarVisibility15os();

        // mode is MODE_PRIVATE, whose value is 0, so editor1 and pref open the same file in the
        // same mode.
        editor1 = getSharedPreferences(MyPREF, mode).edit();
        pref = getSharedPreferences(MyPREF, 0);
        apiInterface = APIClient.getClient().create(ApiInterface.class);

        // SharedPref must be initialised before onResume calls SharedPref.read for the license
        // key.
        SharedPref.init(MoreFeaturesActivity.this);
        init();

        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        todaysDate = df.format(c);
        Log.d("Todays date", "Todays date : " + todaysDate);
    }

    private void hitWebApi() {
        // The connectivity check runs off the main thread; only the Toast is posted back to the UI
        // thread through mainHandler.
        executor.execute(() -> {
            try {
                if (InternetConnection.checkConnection(MoreFeaturesActivity.this)) {
                    Log.d("Hit", "Hit ho gya");

                    // Only keys with this prefix are checked against the server. An empty key or
                    // any other prefix just logs and saves no date, so this branch runs again on
                    // every resume.
                    if (lic_key.startsWith("M-P")) {
                        // Both calls only queue network work and return at once. The key check
                        // decides whether the user is sent away, and the expiry request only
                        // stores a value.
                        stopUserForcefully(lic_key);
                        getExpiryDateFromServer(context, lic_key);
                    } else {
                        Log.d("This is", "Family Pack User");
                    }
                } else {
                    // Toast must be shown on the UI thread, so it is posted rather than called
                    // directly from the executor thread.
                    mainHandler.post(() -> Toast.makeText(this, "No internet connection!", Toast.LENGTH_LONG).show());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Posts the key as a form field named "LicKey" and stores the raw response body under
     * "KeyExpiryDate" in the "NPAV" preferences. A failure is only logged, so the last stored
     * expiry value stays as it was.
     */
    private void getExpiryDateFromServer(Context context, String LicKey) {
        Log.e("getExpiryDateFromServer", "NPRegWizard");
        // A new Volley queue is built for each call rather than kept as a field.
        RequestQueue sRequestQueue = Volley.newRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://www.licensing-service.example/userinfomobile/KeyExpiryDate.aspx", new Response.Listener<String>() {
            @Override
            public void onResponse(final String Response) {
                Log.e("ExpDateFromServer:", "ExpDateFromServer:" + Response);
                try {
                    // Volley delivers the response on the main thread; apply() writes the value to
                    // disk in the background without blocking it.
                    SharedPreferences sSettings = MoreFeaturesActivity.this.getSharedPreferences(MyPREF, mode);
                    SharedPreferences.Editor sPrefsEditor = sSettings.edit();
                    sPrefsEditor.putString("KeyExpiryDate", Response);
                    sPrefsEditor.apply();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e("ExpDateFromServer", "2");
            }


        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Sent as the request's form body because the method is POST.
                params.put("LicKey", LicKey);
                return params;
            }
        };
        sRequestQueue.add(stringRequest);
        // Asks for a 10000 ms timeout and one retry. With a backoff multiplier of 1.0, Volley
        // grows the timeout by 100 percent, so the retry waits 20000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
    }

    /**
     * Asks the server whether the key is still valid. Retrofit delivers the callbacks on the main
     * thread, so starting activities and showing toasts here is allowed.
     */
    private void stopUserForcefully(String licKey) {
        Call<String> call = apiInterface.exitApp(licKey);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                try {
                    // The date is saved for any successful response, whatever the body says, so
                    // the check is done for the day. A non-success code or a network failure
                    // leaves the date unsaved, and the next resume tries again.
                    if (response.isSuccessful()) {
                        //saving the todays date  in shared preference
                        editor1.putString("TodaysDate", todaysDate);
                        editor1.apply();

                        String res = response.body();
                        Log.e("stopUserForcefully:", "stopUserForcefully:" + res);

                        // The body is matched without regard to case. "key found" leaves the user
                        // on this screen, and any body other than these two strings is ignored.
                        if (res.equalsIgnoreCase("key found")) {

                        } else if (res.equalsIgnoreCase("key not found")) {
                            new CreateToast().showToast(MoreFeaturesActivity.this, "License key expired.", 0);
                            Intent in = new Intent(MoreFeaturesActivity.this, RegisterOrBuyKey.class);
                            startActivity(in);
                            // Finishing removes this screen, so pressing back from the
                            // registration screen does not return to the features.
                            finish();
                        }
                    } else {
                        Log.e("stopUserForcefully:", "stopUserForcefully:" + response.code());
                        // The date is not saved on this path, so a server error leads to a retry
                        // on the next resume.
                        new CreateToast().showServerErrorMessage(MoreFeaturesActivity.this, response.code());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Sets the toolbar title, makes the back icon close the screen, hides the info icon, then
     * builds the grid.
     */
    private void init() {
        activityMoreFeaturesBinding.toolbarLayout.txtTitle.setText("More Features");

        activityMoreFeaturesBinding.toolbarLayout.imgvPermIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityMoreFeaturesBinding.toolbarLayout.ivInfo.setVisibility(View.INVISIBLE);

        createFeatureRv();
    }


    /**
     * Each tile's number is the same value processReqToGoToActivity switches on. The numbers are
     * not in list order: "Motion Alarm" uses 3 but comes after 7.
     */
    private void setFeatureList() {
        featureModelList = new ArrayList<>();
        featureModelList.add(new FeatureModel(1, "Secure QR Scanner", getDrawable(R.drawable.qrscanner)));
        featureModelList.add(new FeatureModel(2, "Schedule Scan", getDrawable(R.drawable.schedulescann)));
        featureModelList.add(new FeatureModel(4, "Photo Vault", getDrawable(R.drawable.photovault)));
        featureModelList.add(new FeatureModel(5, "Duplicate FileFixer", getDrawable(R.drawable.duplicate_file_fixer)));
        featureModelList.add(new FeatureModel(6, "Vulnerable Apps", getDrawable(R.drawable.vulnerableapps)));
        featureModelList.add(new FeatureModel(7, "Secure Payment", getDrawable(R.drawable.securepayments)));
        featureModelList.add(new FeatureModel(3, "Motion Alarm", getDrawable(R.drawable.motionalarm)));
        featureModelList.add(new FeatureModel(8, "Apps Usage", getDrawable(R.drawable.appsusage)));
        featureModelList.add(new FeatureModel(9, "App Manager", getDrawable(R.drawable.appmanager)));
        featureModelList.add(new FeatureModel(10, "Weak Setting", getDrawable(R.drawable.weaksettings)));
        featureModelList.add(new FeatureModel(11, "System Info", getDrawable(R.drawable.systinfo)));
        featureModelList.add(new FeatureModel(12, "User Profile", getDrawable(R.drawable.profile)));
        featureModelList.add(new FeatureModel(13, "WiFi Security", getDrawable(R.drawable.wifi_security)));
        featureModelList.add(new FeatureModel(14, "Safe Browsing", getDrawable(R.drawable.safe_browsing)));
        featureModelList.add(new FeatureModel(15, "App Lock", getDrawable(R.drawable.ic_applock)));
    }

    private void createFeatureRv() {
        setFeatureList();
        // Tap events arrive as an int through ClickListener and go to processReqToGoToActivity.
        moreFeaturesAdapter = new MoreFeaturesAdapter(getApplicationContext(), featureModelList, new MoreFeaturesAdapter.ClickListener() {
            @Override
            public void onClickListener(int req) {

                processReqToGoToActivity(req);
            }
        });
        moreFeaturesAdapter.notifyDataSetChanged();
        // Three columns with vertical scrolling, so the 15 tiles fill five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(MoreFeaturesActivity.this, 3, GridLayoutManager.VERTICAL, false);
        activityMoreFeaturesBinding.rvFeatures.setLayoutManager(gridLayoutManager);
        activityMoreFeaturesBinding.rvFeatures.setAdapter(moreFeaturesAdapter);
    }

    /**
     * Opens the destination for a tile number; a number with no case does nothing. Most cases use
     * goToActivity, and the ones that first check a permission or a saved password build their own
     * intents.
     */
    private void processReqToGoToActivity(int req) {
        switch (req) {
            case 2:
                goToActivity(new ScheduleScan());
                break;
            case 1:
                goToActivity(new QrScanDetailActivity());
                break;
            case 3:
                goToActivity(new MotionMainActivity());
                break;
            case 6:
                goToActivity(new VulnerableAppActivity());
                break;
            case 7:
                goToActivity(new SecurePayment());
                break;
            case 8:
                // If usage permission has not been granted yet, the access screen opens first;
                // otherwise the usage screen opens directly. Both use SINGLE_TOP, so repeated taps
                // do not stack copies of the top screen.
                if (!Monitor.hasUsagePermission()) {
                    Intent intent = new Intent(MoreFeaturesActivity.this, AppUsageAccessActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MoreFeaturesActivity.this, MDMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
            case 9:
                goToActivity(new AppActivity());
                break;
            case 10:
                goToActivity(new Weak_Setting_Activity());
                break;
            case 11:
                goToActivity(new SystemInfoActivity());
                break;
            case 12: {
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                break;

            }
            case 13:
                this.goToActivity(new WifiSecurityActivity());
                break;
            case 14:
                goToActivity(new SafeBrowsingActivity());
                break;
            case 15: {
                SharedPreference pref = new SharedPreference();
                String password = pref.getPassword(context);
                // A saved App Lock password counts only if it is exactly 4 characters long. A
                // null, 3-character or 5-character value sends the user to create a new one.
                if (password == null || password.length() != 4)
                    startActivity(new Intent(MoreFeaturesActivity.this, AppLockCreatePasswordActivity.class));

                else {
                    startActivity(new Intent(MoreFeaturesActivity.this, AppLockEnterPasswordActivity.class));
                    // Starts the lock service only if it is not already running. Any exception
                    // from startForegroundService is swallowed, so the enter-password screen,
                    // which has already been started, still opens.
                    if (!isMyServiceRunning(AppLockService.class)) {
                        Intent intent = new Intent(MoreFeaturesActivity.this, AppLockService.class);
                        try {
                            startForegroundService(intent);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }
            case 4: {
                SharedPreference pref = new SharedPreference();
                String password = pref.getPass(MoreFeaturesActivity.this);
                System.out.println("Photo Vault Pass checked");
                SharedPreferences s = MoreFeaturesActivity.this.getSharedPreferences(MyPREFERENCES, MODE_PRIVATE);
                // Three outcomes. If the "LoginPrefs" flag equals "done" and no vault password is
                // saved, the user goes to create one. If no password is saved and the flag is not
                // "done", the user goes to the file-access permission screen. If a password is
                // saved, the user goes to enter it, whatever the flag says.
                if (s.getString("grant_photo_vault_per", "").equals("done") && password.equals(""))
                    startActivity(new Intent(MoreFeaturesActivity.this, CreatePasswordActivity.class));
                else {
                    if (password.equals(""))
                        startActivity(new Intent(MoreFeaturesActivity.this, AllFilesAccessPermissActivity.class));
                    else
                        startActivity(new Intent(MoreFeaturesActivity.this, EnterPasswordActivity.class));
                }
                break;
            }
            case 5:
                goToActivity(new MainActivityDff());
                break;
        }
    }

    /**
     * Scans the running services for one whose class name matches. Integer.MAX_VALUE keeps the
     * list from being cut short, and from Android 8.0 on the list covers only the app's own
     * services, which is enough for AppLockService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(AppCompatActivity.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the runtime class of the passed object goes into the intent. The object itself is never
     * shown, and SINGLE_TOP reuses the target if it is already on top.
     */
    private void goToActivity(Activity activity) {
        Intent intent = new Intent(MoreFeaturesActivity.this, activity.getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    /**
     * Builds a separate list of icon models with their own numbers; it is kept apart from
     * featureModelList.
     */
    private void setAdsList() {
        adsIconModelList = new ArrayList<>();
        adsIconModelList.add(new AdsIconModel(5, getDrawable(R.drawable.my_password)));
        adsIconModelList.add(new AdsIconModel(7, getDrawable(R.drawable.document_locker)));
        adsIconModelList.add(new AdsIconModel(8, getDrawable(R.drawable.parental_control)));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The default " " never equals a date produced by the "dd-MMM-yyyy" pattern, so a first
        // run with no stored date always triggers the check.
        String stored_date = pref.getString("TodaysDate", " ");
        Log.d("Stored Date", "stored_date : " + stored_date);
        Log.d("Stored Date ", "todaysDate : " + todaysDate);

        // Read here rather than once in onCreate so a key saved on another screen is picked up
        // when the user comes back.
        lic_key = SharedPref.read("LicKey", "");

        // The check runs when the stored date differs from today's. Once a successful response
        // saves today's date, later resumes skip it until todaysDate changes, which happens only
        // when onCreate runs again.
        if (!stored_date.equalsIgnoreCase(todaysDate)) {
            Log.d("Hit", "Hit no :");
            hitWebApi();
        }
    }


    private void statusBarVisibility15os() {
        Window window = getWindow();
        // getInsetsController exists only from API 30, so older devices keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= 30) {
            if (window.getInsetsController() != null) {
                window.setStatusBarColor(Color.parseColor("#FF018786"));
                int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
                // Passing the same flag as both value and mask turns on light-status-bar
                // appearance, giving dark icons, and leaves the other appearance bits unchanged.
                window.getInsetsController().setSystemBarsAppearance(flag, flag);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown() accepts no new tasks but lets an already queued check finish. Its Retrofit
        // and Volley callbacks can still arrive after the activity is destroyed.
        executor.shutdown();
    }
}
