/*
 * Hosts the anti-theft screen. When the stored login flag is "true" it binds the bottom bar, shows
 * the home fragment, and replaces the local report-image table with the server's list. When it is
 * launched with imfrom set to AdminReceiver, it also starts the foreground upload service and the
 * MyAdmin service. Permission handling runs through chained paths: requestPermissions2 asks at
 * every creation, while results under PERMISSION_ID and RESULT_PERMISSION_ACCEPT lead to
 * dispatchTakePictureIntent or a MyAdmin start. SharedPrefAntiTheft must be initialised before its
 * keys are read, and the FEATURE_INFO preferences decide whether the feature dialog opens.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.peltario.mobilesecuritypremium.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the three bottom-bar icons and the info icon, telling them apart by comparing
 * view references.
 */
public class MainActivityAntiTheft extends AppCompatActivity implements View.OnClickListener {
    public static final String MyPREFERENCES = "LoginPrefs";
    /**
     * Static so the static showInfoDialog and the Dexter error listener can start
     * activities. It holds the application context, not an instance of this activity.
     */
    private static Context context;
    /**
     * These views are only assigned in findView, which runs only when logged in, except
     * imgv_back_icon, imgv_gonext and imgv_cancel; the last two come from the feature dialog, not
     * the activity layout.
     */
    private ImageView imgv_reports, imgv_profile, imgv_home, imgv_setting, imgv_info, imgv_menu,
            imgv_back_icon, imgv_gonext, imgv_cancel;
    private LinearLayout lay_profile, lay_home, lay_report;
    private TextView tv_profile, tv_home, tv_report;
    private Dialog dialog;
    /**
     * Preferences file holding the string that onCreate compares with today's formatted date to
     * decide whether showFeatureDetailDialog opens.
     */
    public static final String FEATURE_INFO = "FeatureInfoPrefs";
    private FusedLocationProviderClient fusedLocationClient;
    private GoogleApiClient googleApiClient;
    private DBHelper mydb;
    private List<Pojo_Reports> arraylist;
    /**
     * Request code checked in onRequestPermissionsResult; a result under it runs the camera and
     * storage step and, if the first permission was granted, refreshes the location.
     */
    private int PERMISSION_ID = 44;
    private OneTimeWorkRequest workRequest;
    /**
     * Request code for the device-admin activity result; an OK result there moves on to the camera
     * and storage step.
     */
    public static final int RESULT_ENABLE = 11;
    /**
     * Used both as the permission request code in dispatchTakePictureIntent and as an activity
     * request code; either path can start MyAdmin.
     */
    public static final int RESULT_PERMISSION_ACCEPT = 12;
    private boolean SimChanged = false;
    /**
     * Launch source read from the "imfrom" extra; getStringExtra yields null when the extra is
     * absent, so the check at onCreate tests for empty first.
     */
    private String IMFROM = "", SimNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_anti_theft);
        // Set before requestPermissions2 so its error listener has a context to open settings
        // with; this is the application context, which is why activity starts through it add
        // FLAG_ACTIVITY_NEW_TASK.
        context = getApplicationContext();

        // Runs on every creation, logged in or not, before any preference is read.
        requestPermissions2();

        // Must come before the islogin read below and every other SharedPrefAntiTheft call.
        SharedPrefAntiTheft.init(MainActivityAntiTheft.this);
        util.getCurrentLOC(MainActivityAntiTheft.this);

        // Only the exact string "true" counts as logged in; with no stored value the "false"
        // default skips view binding, fragments and the report fetch, so the bottom-bar fields
        // stay null.
        if (SharedPrefAntiTheft.read("islogin", "false").equals("true")) {
            Intent intent = getIntent();
            if (intent != null) {
                IMFROM = intent.getStringExtra("imfrom");
            }
            context = getApplicationContext();
            arraylist = new ArrayList<>();
            mydb = new DBHelper(context);
            workRequest = new OneTimeWorkRequest.Builder(UploadWorker.class).build();
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(MainActivityAntiTheft.this);

            findView();

            // isEmpty is tested first so equals is never called on a null extra.
            if (!TextUtils.isEmpty(IMFROM) && IMFROM.equals("AdminReceiver")) {
                // The "on" default means a missing switch preference still starts the foreground
                // service; the comparison ignores case.
                if (SharedPrefAntiTheft.read("switch", "on").equalsIgnoreCase("on")) {

                    try {
                        Intent serviceIntent = new Intent(this, UPloadWorkerService.class);
                        serviceIntent.putExtra("inputExtra", "Mobile Security Premium working in background.");
                        // A failure here is only logged, so the MyAdmin check below still runs.
                        ContextCompat.startForegroundService(this, serviceIntent);
                    } catch (Exception e) {
                        Log.d("Log", "WM EX : " + e.getMessage());
                    }
                }

                // Skips a second startService when MyAdmin already appears among the running
                // services.
                if (!isMyServiceRunning(MyAdmin.class)) {
                    try {
                        startService(new Intent(MainActivityAntiTheft.this, MyAdmin.class));
                    } catch (Exception e) {
                    }
                }
            }

            // The home tab is loaded without calling changeColorOfFocusedElement, so the bar keeps
            // the colours set in the layout until a tab is tapped.
            loadFragment(new HomeFragment());
            // The request completes asynchronously; onCreate does not wait for the table to be
            // refreshed.
            getReports();
            getStorageDir();
        }

        SharedPreferences sharedPref = getBaseContext().getSharedPreferences(FEATURE_INFO, MODE_PRIVATE);
        // The empty default can never equal a formatted date, so the dialog stays closed until
        // some code stores today's date under this key.
        String infodialog_battery_saver_info = sharedPref.getString("infodialog_antitheft_info", "");
        // Show the info dialog when the stored date is today
        Date dt = Calendar.getInstance().getTime();
        // The pattern gives a two-digit day, a two-digit month and a four-digit year joined by
        // hyphens; the stored value must use the same form to match.
        String date_to_String = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(dt);
        // Both the cancel button and the back key in the dialog store a fixed past date, so after
        // a dismissal this comparison fails on later launches.
        if (infodialog_battery_saver_info.equalsIgnoreCase(date_to_String)) {
            showFeatureDetailDialog();
        }

        // Runs whether or not the user is logged in, so the back icon is looked up here as well.
        imgv_back_icon = findViewById(R.id.imgv_back_icon);
        imgv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), com.peltario.mobilesecuritypremium.MainActivity.class);
                // SINGLE_TOP reuses the main activity when it is already on top; finish then
                // removes this screen from the stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Must run after imgv_info has been looked up, otherwise setOnClickListener is called on null;
     * findView calls it last for that reason.
     */
    private void userOnClickButton() {
        imgv_info.setOnClickListener(this);
    }

    /**
     * File mode passed to getSharedPreferences when the feature dialog writes to FEATURE_INFO.
     */
    int mode = Activity.MODE_PRIVATE;

    /**
     * Binds the bottom-bar icons and labels and makes this activity their click listener; it is
     * called only on the logged-in path.
     */
    private void findView() {
        imgv_back_icon = findViewById(R.id.imgv_back_icon);
        imgv_home = findViewById(R.id.imgv_home);
        imgv_profile = findViewById(R.id.imgv_profile);
        imgv_reports = findViewById(R.id.imgv_reports);
        tv_home = findViewById(R.id.tv_home);
        tv_report = findViewById(R.id.tv_report);
        tv_profile = findViewById(R.id.tv_profile);
        imgv_info = findViewById(R.id.iv_info);

        imgv_home.setOnClickListener(this);
        imgv_reports.setOnClickListener(this);
        imgv_profile.setOnClickListener(this);
        imgv_info = findViewById(R.id.iv_info);
        userOnClickButton();
    }

    /**
     * Opens the system prompt to exempt this package from battery optimization only when the
     * package is not already exempt; a null PowerManager skips the prompt.
     */
    private void ignoreBatteryOptimization() {
        Intent intent = new Intent();
        String packageName = getPackageName();
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null && !pm.isIgnoringBatteryOptimizations(packageName)) {
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + packageName));
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera and storage step runs whatever the user chose; the location refresh needs the
        // first result to be granted.
        if (requestCode == PERMISSION_ID) {
            checkLocationCameraStoragePermision();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                util.getCurrentLOC(MainActivityAntiTheft.this);
            }
        } else if (requestCode == RESULT_PERMISSION_ACCEPT) {
            // Both results must be granted, in the order camera then storage used by
            // dispatchTakePictureIntent; a cancelled request gives an empty array, and the length
            // check skips it without indexing.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startService(new Intent(MainActivityAntiTheft.this, MyAdmin.class));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the device-admin grant, an OK result goes on to the camera and storage check, and
        // any other result only shows a toast.
        if (requestCode == RESULT_ENABLE) {
            // After the device-admin grant, the camera and storage checks run next.
            if (resultCode == RESULT_OK) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(MainActivityAntiTheft.this, "Problem to enable the Admin Device features", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == RESULT_PERMISSION_ACCEPT) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(MainActivityAntiTheft.this, "CAMERA PERMISSION OK", Toast.LENGTH_SHORT).show();
                startService(new Intent(MainActivityAntiTheft.this, MyAdmin.class));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshes the location on each resume, but only when logged in and both location
        // permissions are granted.
        if (SharedPrefAntiTheft.read("islogin", "false").equals("true")) {
            if (checkPermissions()) {
                util.getCurrentLOC(MainActivityAntiTheft.this);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    /**
     * True only when both coarse and fine location are granted; if checking throws, the method
     * falls through and returns true.
     */
    private boolean checkPermissions() {
        try {
            return ActivityCompat.checkSelfPermission(MainActivityAntiTheft.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(MainActivityAntiTheft.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Posts the stored customer_id as a query parameter and the stored token as a header; either
     * is sent as an empty string if never saved. The error callback does nothing, so a failed
     * request keeps the existing table rows.
     */
    public void getReports() {
        arraylist.clear();
        AndroidNetworking.post("https://antitheft.vendor.example/api/images_list")
                .addQueryParameter("customer_id", SharedPrefAntiTheft.read("customer_id", ""))
                .addHeaders("token", SharedPrefAntiTheft.read("token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing Status or Data key throws JSONException, which is printed,
                            // and the table is left as it was.
                            Boolean Status = response.getBoolean("Status");
                            // Only a true Status replaces the table; with false the response is
                            // ignored.
                            if (Status == true) {
                                JSONArray Data = response.getJSONArray("Data");
                                // An empty "Data" array leaves the table empty; a bad item keeps
                                // the old rows.
                                mydb.replaceAllImages(Data);
                                Collections.reverse(arraylist);
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                    }
                });
    }

    /**
     * Goes on to the camera and storage step only when util.checkLocationPermission returns false.
     */
    private void checkLocationCameraStoragePermision() {
        if (!util.checkLocationPermission(MainActivityAntiTheft.this)) {
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onClick(View view) {

        // Tabs map to changeColorOfFocusedElement as home 1, reports 2, profile 3; each tap
        // replaces the fragment in frameLayout with a new instance.
        if (view == imgv_home) {
            Log.e("Inside ", "linlay_home");
            loadFragment(new HomeFragment());
            changeColorOfFocusedElement(1);
        } else if (view == imgv_reports) {
            Log.e("Inside ", "linlay_report");
            loadFragment(new ReportsFragment());
            changeColorOfFocusedElement(2);
        } else if (view == imgv_profile) {
            Log.e("Inside ", "linlay_profile");
            loadFragment(new ProfileFragment());
            changeColorOfFocusedElement(3);
        } else if (view == imgv_info) {
            // The static dialog needs the activity for its builder and inflater.
            showInfoDialog(MainActivityAntiTheft.this);
        }
    }

    /**
     * Builds a dialog that cannot be cancelled from the info layout. The close icon dismisses it,
     * and the link row opens the website through the static application context, which requires
     * FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
     */
    public static void showInfoDialog(final Activity activity) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_anitheft_info_dialog, null);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        LinearLayout linlay_link = dialogView.findViewById(R.id.linlay_link);
        builder.setCancelable(false);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // The window exists once create has returned, so these calls style the dialog before it is
        // shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        iv_close.setOnClickListener(v -> dialog.dismiss());
        linlay_link.setOnClickListener(v -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://antitheft.vendor.example/"));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(browserIntent);
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * The selected tab gets its gradient icon and teal_700 text, and the other two get grey icons
     * and grey text; any value other than 1 to 3 leaves the bar unchanged.
     */
    private void changeColorOfFocusedElement(int i) {
        switch (i) {
            case 1:
                imgv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gradient, null));
                imgv_profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_gray, null));
                imgv_reports.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_gray, null));

                tv_home.setTextColor(getApplication().getResources().getColor(R.color.teal_700, null));
                tv_report.setTextColor(getApplication().getResources().getColor(R.color.grey, null));
                tv_profile.setTextColor(getApplication().getResources().getColor(R.color.grey, null));
                break;
            case 2:
                imgv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray, null));
                imgv_profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_gray, null));
                imgv_reports.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_gradient, null));

                tv_home.setTextColor(getApplication().getResources().getColor(R.color.grey, null));
                tv_report.setTextColor(getApplication().getResources().getColor(R.color.teal_700, null));
                tv_profile.setTextColor(getApplication().getResources().getColor(R.color.grey, null));
                break;
            case 3:
                imgv_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_home_gray, null));
                imgv_profile.setImageDrawable(getResources().getDrawable(R.drawable.ic_user_gradient, null));
                imgv_reports.setImageDrawable(getResources().getDrawable(R.drawable.ic_report_gray, null));

                tv_home.setTextColor(getApplication().getResources().getColor(R.color.grey, null));
                tv_report.setTextColor(getApplication().getResources().getColor(R.color.grey, null));
                tv_profile.setTextColor(getApplication().getResources().getColor(R.color.teal_700, null));
                break;
            default:
                break;
        }
    }

    /**
     * Shows the full-screen feature explanation. The next button runs requestPermissions, which
     * reopens this activity; cancel and back both store a fixed past date under FEATURE_INFO so
     * the today check in onCreate stops matching.
     */
    private void showFeatureDetailDialog() {
        dialog = new Dialog(MainActivityAntiTheft.this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.antitheft_info);

        imgv_cancel = dialog.findViewById(R.id.imgv_cancel);
        imgv_gonext = dialog.findViewById(R.id.imgv_gonext);

        imgv_gonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermissions();
            }
        });
        imgv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = getSharedPreferences(FEATURE_INFO, mode).edit();
                editor.putString("infodialog_antitheft_info", "04-04-1990");
                // commit writes synchronously, so the value is stored before the dialog is
                // dismissed.
                editor.commit();
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles one back press once; returning true for every
                // key consumes all key events, so the dialog's own back handling never runs.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    SharedPreferences.Editor editor = getSharedPreferences(FEATURE_INFO, mode).edit();
                    editor.putString("infodialog_antitheft_info", "04-04-1990");
                    editor.commit();
                    dialog.dismiss();
                }
                return true;
            }
        });
        dialog.show();
    }

    /**
     * Shows option_menu anchored to the given view; every item only shows a toast with its title.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(MainActivityAntiTheft.this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.option_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                Toast.makeText(MainActivityAntiTheft.this, "You Clicked : " + menuItem.getTitle(), Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        popup.show();
        //showing popup menu
    }

    private void showPopup() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivityAntiTheft.this, R.style.CustomeDialog);
        builder.setTitle("Are you sure? you want to logout from antitheft.")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPrefAntiTheft.write("islogin", "false");
                        Intent intent = new Intent(context, MainActivityAntiTheft.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton("CANCEL", null);

        android.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Compares the fully qualified class name against each entry from getRunningServices; with no
     * match, or an empty list, it returns false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Create the app folder on external storage */
    public void getStorageDir() {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        String folder_name = getString(R.string.folder);
        // The folder name comes from R.string.folder and sits at the root of external storage;
        // mkdirs creates any missing parents, and its result is ignored.
        File file = new File(Environment.getExternalStorageDirectory(), folder_name);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Requests CAMERA and WRITE_EXTERNAL_STORAGE together under RESULT_PERMISSION_ACCEPT when
     * either one is missing; with both granted it starts MyAdmin at once. The grant comes back
     * through onRequestPermissionsResult, which starts MyAdmin only when both are granted. Any
     * exception is swallowed.
     */
    private void dispatchTakePictureIntent() {
        try {
            if (ContextCompat.checkSelfPermission(MainActivityAntiTheft.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivityAntiTheft.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_PERMISSION_ACCEPT);
            } else if (ContextCompat.checkSelfPermission(MainActivityAntiTheft.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivityAntiTheft.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_PERMISSION_ACCEPT);
            } else {
                startService(new Intent(MainActivityAntiTheft.this, MyAdmin.class));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Uses the platform android.app fragment manager; replace removes whatever fragment
     * frameLayout held, and the change fades in and out.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
        transaction.replace(R.id.frameLayout, fragment).show(fragment);
        transaction.commit();
    }

    private void requestPermissions2() {
        // Asks for all six permissions in one Dexter request. A full grant only shows a toast; any
        // denial leads to the battery-optimization prompt. A rationale request always continues
        // without showing an explanation.
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            Toast.makeText(MainActivityAntiTheft.this, "All the permissions are granted..", Toast.LENGTH_SHORT).show();
                        } else {
                            ignoreBatteryOptimization();
                        }

                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                // context is set in onCreate before this request is made; the check skips opening
                // settings if it is still unset.
                if (context == null) return;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // On a Dexter error, opens this app's system settings page in a new task that is
                // kept out of history and recents.
                context.startActivity(intent);
            }
        }).onSameThread().check();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity; the main activity is then started with
        // CLEAR_TOP, which removes anything above an existing instance of it.
        super.onBackPressed();
        Intent intent = new Intent(context, com.peltario.mobilesecuritypremium.MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mCurrentLocation = locationResult.getLastLocation();
            SharedPrefAntiTheft.write("latitude", "" + mCurrentLocation.getLatitude());
            SharedPrefAntiTheft.write("longitude", "" + mCurrentLocation.getLongitude());
        }
    };

    /**
     * Whatever the outcome of these four permissions, onPermissionsChecked starts a new instance
     * of this activity, whose onCreate checks login and the dialog date again; Dexter errors are
     * ignored.
     */
    private void requestPermissions() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        Intent intent = new Intent(MainActivityAntiTheft.this, MainActivityAntiTheft.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {

            }
        }).onSameThread().check();
    }
}
