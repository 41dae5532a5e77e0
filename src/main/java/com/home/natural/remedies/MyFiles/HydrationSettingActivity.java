/*
 * Stores a daily reminder time in the "Settings" preferences and arms a repeating alarm for it.
 * setTime is public for the picker to call: it saves the hour and minute, refreshes the button
 * label, then schedules the alarm. The button shows the saved time only once an hour has been
 * stored; until then it keeps its layout text.
 */
package com.home.natural.remedies.MyFiles;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.home.natural.remedies.R;

import java.util.Calendar;

/**
 * Picks the time of the daily drink-water reminder through TimePickerFragment, and resets the
 * glass total through ResetAppService.
 */
public class HydrationSettingActivity extends AppCompatActivity {
    SharedPreferences sharedPreferences;
    Button reminderTimeButton;
    Button resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hydration_setting);
        sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);

        reminderTimeButton = findViewById(R.id.reminder_time);
        showTime();
        reminderTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerFragment().show(getFragmentManager(), "timePicker");
            }
        });

        resetButton = findViewById(R.id.reset);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startService(new Intent(HydrationSettingActivity.this, ResetAppService.class));
            }
        });
    }

    private void showTime() {
        // -1 marks that no reminder has been saved yet, so any hour from 0 upward is shown; hour 7
        // and minute 5 read as 07:05.
        int hour = sharedPreferences.getInt("reminder_hour", -1);
        if (hour >= 0) {
            reminderTimeButton.setText(String.format("%02d:%02d", hour, sharedPreferences.getInt("reminder_minute", 0)));
        }
    }

    public void setTime(int hour, int minute) {
        sharedPreferences.edit().putInt("reminder_hour", hour).putInt("reminder_minute", minute).apply();
        showTime();

        // Today's date at the chosen time, with seconds and milliseconds zeroed so the alarm fires
        // on the minute.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that has already passed today, or is exactly now, moves to tomorrow so the first
        // alarm is not in the past; at 14:00, picking 09:30 arms 09:30 the next day.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // The same PendingIntent that StopNotificationService cancels: a service one, request code 0.
        Intent alarmIntent = new Intent(this, ReminderAlarmReceiver.class);
        PendingIntent pending = PendingIntent.getService(this, 0, alarmIntent, 0);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Repeats every day at that wall-clock time and wakes the device; arming again with the
        // same PendingIntent replaces the earlier alarm, so only one reminder is ever set.
        am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
    }
}
