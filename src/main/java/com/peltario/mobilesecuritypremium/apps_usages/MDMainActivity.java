/*
 * Screen that lists per-app usage for a period picked in a spinner, with data supplied through
 * Monitor once usage permission is granted. onCreate wires the views, animates a progress bar that
 * is hidden after four seconds, opens the info dialog only when the stored date equals today, and
 * stores a passcode if none exists. onResume either starts a fetch for period 0 and builds the
 * list and spinner, or requests permission. Each spinner choice starts a new fetch whose results
 * reach the adapter through getUsageData, while the date range is read back from preferences two
 * seconds later.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MDMainActivity extends AppCompatActivity implements UsageContracts.View, AdapterView.OnItemSelectedListener {

    /**
     * Milliseconds before the progress bar is hidden; the animation in playProgress runs 5000 ms,
     * so the bar disappears one second before it would finish.
     */
    int SPLASH_TIME = 4000;
    TextView tv_start_date, tv_to_date;
    TextView txt_title;
    ImageView imgv_back_icon, imgv_info;
    ProgressBar splashProgress;
    Context mContext;
    /**
     * Created in init, so getUsageData expects init to have run; it is replaced on every resume
     * that has permission.
     */
    private MDAppAdapter mAdapter;
    SharedPreferences sh;
    /**
     * Preference file whose infodialog_appsusage_info key holds a dd-MM-yyyy string that decides
     * whether the info dialog opens on start.
     */
    public static final String FEATURE_INFO = "FeatureInfoPrefs";
    /**
     * Mode used when the dialog handlers open FEATURE_INFO for writing.
     */
    int mode = Context.MODE_PRIVATE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apps_activity_main);
        mContext = this;
        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText("Apps Usage");

        imgv_back_icon = (ImageView) findViewById(R.id.imgv_back_icon);
        imgv_info = (ImageView) findViewById(R.id.iv_info);
        splashProgress = (ProgressBar) findViewById(R.id.splashProgress);
        tv_start_date = (TextView) findViewById(R.id.tv_start_date);
        tv_to_date = (TextView) findViewById(R.id.tv_to_date);

        playProgress();

        SharedPreferences preferences = getBaseContext().getSharedPreferences(FEATURE_INFO, MODE_PRIVATE);
        // Empty when nothing is stored, which never equals a formatted date, so in that case the
        // dialog does not open.
        String date = preferences.getString("infodialog_appsusage_info", "");
        Date currentTime = Calendar.getInstance().getTime();
        // The stored value is compared as text, so it only matches if written with this same
        // two-digit day, two-digit month and four-digit year pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String Currentdate = simpleDateFormat.format(currentTime);

        // The pattern yields only digits and dashes, so ignoring case makes no difference to the
        // match.
        if (date.equalsIgnoreCase(Currentdate)) {
            showFeatureDetailDialog();
        }


        com.peltario.mobilesecuritypremium.applock.SharedPreference pref =
                new com.peltario.mobilesecuritypremium.applock.SharedPreference();
        // The default passcode is stored only when none is, so a stored one is kept.
        if (pref.getPassAppsUsage(mContext).isEmpty()) {
            pref.setPassAppsUsage(mContext, "1234");
        }

        imgv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The info icon opens the dialog whatever date is stored.
        imgv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFeatureDetailDialog();
            }
        });
    }

    /**
     * Builds a full-screen dialog from appusage_info; the cancel icon and the back key both store
     * the same past value before dismissing, so either way ends the automatic opening on start.
     */
    private void showFeatureDetailDialog() {
        final Dialog dialog = new Dialog(
                this,
                android.R.style.Theme_Light_NoTitleBar_Fullscreen);

        dialog.setContentView(R.layout.appusage_info);


        ImageView imgv_cancel = (ImageView) dialog
                .findViewById(R.id.imgv_cancel);
        imgv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Store a past date so the dialog is not shown automatically again
                SharedPreferences.Editor editor = getSharedPreferences(FEATURE_INFO, mode).edit();
                editor.putString("infodialog_appsusage_info", "04-04-1990");
                // commit writes synchronously, so the value is saved before the dialog closes.
                editor.commit();

                dialog.dismiss();


            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent keyEvent) {
                // Back is handled only on ACTION_UP, so one press acts once; every path returns
                // true, so the dialog consumes all key events, not only back.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        SharedPreferences.Editor editor =
                                getSharedPreferences(FEATURE_INFO, mode).edit();
                        editor.putString("infodialog_appsusage_info", "04-04-1990");
                        editor.commit();

                        dialogInterface.dismiss();
                    }
                    return true;
                }
                return true;
            }
        });
        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so once permission is granted the next resume loads data.
        if (Monitor.hasUsagePermission()) {
            Monitor.scan()
                    .getAppLists(MDMainActivity.this)
                    .fetchFor(0);
            init();
        } else {
            Monitor.requestUsagePermission();
        }
    }

    /**
     * Rebuilt on each call: a new adapter replaces the list's adapter and the spinner gets fresh
     * entries from R.array.duration, whose positions are passed straight to fetchFor.
     */
    private void init() {
        RecyclerView recyclerView = findViewById(R.id.recycler);
        mAdapter = new MDAppAdapter(MDMainActivity.this);
        TextView tvDuration = findViewById(R.id.tv_duration);
        Spinner spinner = findViewById(R.id.spinner);

        spinner.setVisibility(View.VISIBLE);

        String[] itemsDuration = getResources().getStringArray(R.array.duration);
        spinner.setAdapter(new ArrayAdapter<>(MDMainActivity.this,
                android.R.layout.simple_list_item_1,
                itemsDuration));
        spinner.setOnItemSelectedListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(MDMainActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // The selected position is the period index; picking the third entry, for example, calls
        // fetchFor(2).
        Monitor.scan()
                .getAppLists(MDMainActivity.this)
                .fetchFor(pos);
        // Show the date range once the fetch has stored it
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The two-second wait is fixed and not linked to the fetch finishing; if the keys
                // are not yet written, the labels show "From" and "To" followed by empty text.
                sh = getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
                String From_Date = sh.getString("From", "");
                String To_Date = sh.getString("To", "");
                tv_start_date.setText("From" + "  " + From_Date);
                tv_to_date.setText("To" + "  " + To_Date);

            }
        }, 2000);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void getUsageData(List<AppData> data, long duration, int mode) {
        // Only the list is used; duration and mode are not read here.
        mAdapter.updateData(data);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }


    private void playProgress() {
        // ofInt with a single value animates from the bar's current progress to 100 over five
        // seconds.
        ObjectAnimator animation = ObjectAnimator.ofInt(splashProgress, "progress", 100);
        animation.setDuration(5000);

        animation.start();
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                splashProgress.setVisibility(View.GONE);

            }
        }, SPLASH_TIME);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onPause() {

        super.onPause();

    }

}
