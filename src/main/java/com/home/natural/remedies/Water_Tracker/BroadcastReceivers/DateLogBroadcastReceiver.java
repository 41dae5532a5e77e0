/*
 * Runs when a new day starts. If the main screen is showing, it redraws the water progress. Then,
 * while reminders are enabled, it schedules the day's reminder alarms and the alarm that ends
 * them.
 */
package com.home.natural.remedies.Water_Tracker.BroadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Water_Tracker.Settings.PreferenceReader;
import com.home.natural.remedies.Water_Tracker.alarms.AlarmScheduler;
import com.home.natural.remedies.Water_Tracker.data.WaterLog;

/**
 * A new day begins: the main screen shows the new day's log, which starts from zero, and the
 * day's reminders are scheduled again.
 */
public class DateLogBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // progressBar is static and stays null while the main screen has no view, so the redraw is
        // skipped then. A fresh WaterLog takes today's bounds when it is built, so its total
        // counts only the new day.
        if (WaterMainActivity.progressBar != null)
            WaterMainActivity.showProgress(context, new WaterLog(context));

        // With reminders off, neither alarm is scheduled for the new day.
        if (PreferenceReader.isNotifEnabled(context)) {
            AlarmScheduler.scheduleNotifications(context);
            AlarmScheduler.scheduleStopNotification(context);
        }
    }
}
