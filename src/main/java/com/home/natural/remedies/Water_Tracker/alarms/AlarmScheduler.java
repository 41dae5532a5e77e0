/*
 * Schedules three AlarmManager broadcasts: a daily midnight broadcast to DateLogBroadcastReceiver,
 * a repeating reminder to NotificationReciever, and a one-shot broadcast to
 * StopNotificationBroadcastReceiver. Reminder start and stop times are read from default shared
 * preferences as "hour:minute" strings and turned into Calendar times on today's date. Each alarm
 * is keyed by its receiver class plus a fixed request code (90, 101 or 102). Building the same
 * intent again with the same code gives back the matching pending intent, which lets a later
 * schedule call replace an alarm and lets cancelNotifications remove one.
 */
package com.home.natural.remedies.Water_Tracker.alarms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.home.natural.remedies.Water_Tracker.BroadcastReceivers.DateLogBroadcastReceiver;
import com.home.natural.remedies.Water_Tracker.BroadcastReceivers.StopNotificationBroadcastReceiver;
import com.home.natural.remedies.Water_Tracker.Notifications.NotificationReciever;

import java.util.Calendar;

public class AlarmScheduler {

    //stop notification at this time
    public static void scheduleStopNotification(Context context) {
        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        // The stored value must contain a colon, so "20:0" splits into hour 20 and minute 0. A
        // string without a colon fails on hoursAndMins[1], and a part that is not a number makes
        // Integer.valueOf throw NumberFormatException.
        String whenTime = preferences.getString("to", "20:0");

        String[] hoursAndMins = whenTime.split(":");
        String hour = hoursAndMins[0];
        String minute = hoursAndMins[1];

        // The trigger keeps today's date with the chosen hour and minute; only seconds are
        // cleared, so milliseconds keep their current value.
        Calendar triggerTime = Calendar.getInstance();
        triggerTime.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
        triggerTime.set(Calendar.MINUTE, Integer.valueOf(minute));
        triggerTime.set(Calendar.SECOND, 0);

        Intent intent = new Intent(context, StopNotificationBroadcastReceiver.class);
        // Request code 102 with FLAG_UPDATE_CURRENT means a new call replaces the earlier stop
        // alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 102 , intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                triggerTime.getTimeInMillis(), pendingIntent);

    }

    //schedule drink log on a new day
    public static void scheduleDateLog(Context context) {
        Intent intent = new Intent(context, DateLogBroadcastReceiver.class);
        // FLAG_NO_CREATE returns null when no pending intent with code 90 exists yet, and that
        // null is the test for whether the daily alarm is already set, so repeated calls do not
        // restart it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                90, intent, PendingIntent.FLAG_NO_CREATE);
        boolean isAlarmOff = pendingIntent == null;

        if(isAlarmOff) {
            // The first run is the coming midnight: a call at 15:30 gives 00:00:00 of the next
            // day, and the alarm then repeats every 86,400,000 ms.
            Calendar dateStart = Calendar.getInstance();
            dateStart.set(java.util.Calendar.HOUR_OF_DAY, 0);
            dateStart.set(java.util.Calendar.MINUTE, 0);
            dateStart.set(java.util.Calendar.SECOND, 0);
            dateStart.add(java.util.Calendar.DAY_OF_YEAR, 1);

            intent = new Intent(context, DateLogBroadcastReceiver.class);
            pendingIntent = PendingIntent.getBroadcast(
                    context, 90, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager alarmManager = (AlarmManager)
                    context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP, dateStart.getTimeInMillis(),
                    java.util.concurrent.TimeUnit.DAYS.toMillis(1),
                    pendingIntent);
        }
    }

    public static void scheduleNotifications(Context context) {
        boolean reminderOn;

        Intent intent = new Intent(context, NotificationReciever.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                101, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        reminderOn= (pendingIntent != null);

        if(reminderOn)
            cancelNotifications(context);

        SharedPreferences preferences =
                PreferenceManager.getDefaultSharedPreferences(context);

        // "from" holds the reminder start time and key_notif_interval_time the gap in hours, with
        // defaults of 8:00 and 2 hours.
        String timeString = preferences.getString("from", "8:0");
        int interval = preferences.getInt("key_notif_interval_time" ,2);


        String[] hoursAndMins = timeString.split(":");
        String hour = hoursAndMins[0];
        String minute = hoursAndMins[1];

        Calendar triggerTime = Calendar.getInstance();
        Calendar todayTime = Calendar.getInstance();

        triggerTime.set(Calendar.HOUR_OF_DAY, Integer.valueOf(hour));
        triggerTime.set(Calendar.MINUTE, Integer.valueOf(minute));
        triggerTime.set(Calendar.SECOND, 0);


        // The intent class and code 101 match those in cancelNotifications, so that method can
        // cancel this alarm.
        intent = new Intent(context, NotificationReciever.class);
        pendingIntent = PendingIntent.getBroadcast(
                context, 101, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // interval in milliseconds
        int alarmInterval =  interval * 3600000;

        //We schedule the alarms for notification to repeat at the chosen interval
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // If the start time has already passed today, the first reminder comes 10 minutes (600,000
        // ms) from now instead. With start 8:00 and the time 13:00 it fires at 13:10 and then
        // every 2 h (7,200,000 ms); at 6:00 it fires at 8:00.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                todayTime.after(triggerTime) ?
                        todayTime.getTimeInMillis() + (1 * 1000 * 60 *  10) :
                        triggerTime.getTimeInMillis(),
                alarmInterval, pendingIntent);
    }

    public static void cancelNotifications(Context context) {
        AlarmManager alarmManager = (AlarmManager)
                context.getSystemService(Context.ALARM_SERVICE);

        // Building the same intent again with code 101 gives back the pending intent that
        // scheduleNotifications registered, and AlarmManager.cancel matches on that.
        Intent intent = new Intent(context, NotificationReciever.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                101, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if(alarmManager != null)
            alarmManager.cancel(pendingIntent);
    }
}
