/*
 * Lets the user choose a daily or weekly scan time, saves it, and arms a repeating alarm that
 * broadcasts to ScheduleScanReceiver. onCreate restores the stored values into the spinner, the
 * time picker and the type. selectType keeps scanType and the visible controls in step, and submit
 * saves the four SCHEDULE_ values, computes the next run and schedules the alarm. SharedPref.init
 * has to run before any read.
 */
package com.peltario.mobilesecuritypremium.schedule_scan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.databinding.ActivityScheduleScanBinding;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.util.Calendar;

/**
 * Schedule scan: daily or weekly (on the weekday chosen in the spinner) at the time of the time
 * picker. Submit stores the schedule and sets a repeating alarm that reaches ScheduleScanReceiver.
 */
public class ScheduleScan extends AppCompatActivity {

    /**
     * SharedPref keys under which the schedule is saved and read back.
     */
    public static final String SCHEDULE_TYPE = "scheduleType";
    public static final String SCHEDULE_DAY = "scheduleDay";
    public static final String SCHEDULE_HOUR = "scheduleHour";
    public static final String SCHEDULE_MINUTE = "scheduleMinute";
    /**
     * Values stored under SCHEDULE_TYPE; any value other than WEEKLY is treated as daily.
     */
    static final String DAILY = "daily";
    static final String WEEKLY = "weekly";

    ActivityScheduleScanBinding binding;
    /**
     * The chosen type, set only through selectType; submit stores it.
     */
    String scanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScheduleScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SharedPref.init(this);

        binding.toolbar.txtTitle.setText("Schedule Scan");
        binding.toolbar.imgvPermIcon.setOnClickListener(v -> finish());
        binding.toolbar.ivInfo.setVisibility(View.GONE);

        ArrayAdapter<CharSequence> days = ArrayAdapter.createFromResource(this, R.array.weekdayspinner, android.R.layout.simple_spinner_item);
        days.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerWeekday.setAdapter(days);
        binding.timePicker.setIs24HourView(true);

        // the stored schedule is shown again
        binding.spinnerWeekday.setSelection(SharedPref.read(SCHEDULE_DAY, 0));
        // When nothing is stored, the picker's own current value is kept.
        binding.timePicker.setHour(SharedPref.read(SCHEDULE_HOUR, binding.timePicker.getHour()));
        binding.timePicker.setMinute(SharedPref.read(SCHEDULE_MINUTE, binding.timePicker.getMinute()));
        // A first visit defaults to daily.
        selectType(SharedPref.read(SCHEDULE_TYPE, DAILY));

        binding.txtDaily.setOnClickListener(v -> selectType(DAILY));
        binding.txtWeekly.setOnClickListener(v -> selectType(WEEKLY));
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    private void selectType(String type) {
        scanType = type;
        boolean weekly = WEEKLY.equals(type);
        binding.txtDaily.setTextColor(weekly ? Color.GRAY : Color.BLACK);
        binding.txtWeekly.setTextColor(weekly ? Color.BLACK : Color.GRAY);
        // The weekday spinner is shown only for weekly scans, but its position is still saved on
        // submit.
        binding.llWeekdayspinner.setVisibility(weekly ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        boolean weekly = WEEKLY.equals(scanType);
        int day = binding.spinnerWeekday.getSelectedItemPosition();
        int hour = binding.timePicker.getHour();
        int minute = binding.timePicker.getMinute();
        SharedPref.write(SCHEDULE_TYPE, scanType);
        // The day is saved whatever the type, so it comes back if the user later switches to
        // weekly.
        SharedPref.write(SCHEDULE_DAY, day);
        SharedPref.write(SCHEDULE_HOUR, hour);
        SharedPref.write(SCHEDULE_MINUTE, minute);

        // Starts from now and replaces the time of day with the chosen one; seconds and
        // milliseconds are zeroed so the alarm falls exactly on the minute.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (weekly) {
            // the spinner lists Sunday first, as Calendar counts the days
            at.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY + day);
        }
        // A time already reached moves forward one period: a daily 08:00 submitted at 09:30 first
        // fires at 08:00 the next day, and a weekly time already past this week moves to next
        // week.
        if (at.getTimeInMillis() <= System.currentTimeMillis()) {
            at.add(weekly ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR, 1);
        }

        // The same request code and target each time, with FLAG_UPDATE_CURRENT, make a new submit
        // replace the earlier alarm instead of adding a second one.
        PendingIntent operation = PendingIntent.getBroadcast(this, 0, new Intent(this, ScheduleScanReceiver.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP follows wall-clock time and wakes the device; the interval is 7 days for
        // weekly and 1 day for daily.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, at.getTimeInMillis(),
                weekly ? AlarmManager.INTERVAL_DAY * 7 : AlarmManager.INTERVAL_DAY, operation);
        Toast.makeText(this, "Scan scheduled", Toast.LENGTH_SHORT).show();
        finish();
    }
}
