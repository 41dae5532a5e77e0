/*
 * Cancels the reminder alarms when the day's reminder window closes. It reads nothing from the
 * intent, and the reminders stay off until the next day's scheduling.
 */
package com.home.natural.remedies.Water_Tracker.BroadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.home.natural.remedies.Water_Tracker.alarms.AlarmScheduler;

/**
 * Ends the day's reminders at the "to" time; DateLogBroadcastReceiver starts them again.
 */
public class StopNotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AlarmScheduler.cancelNotifications(context);
    }
}
