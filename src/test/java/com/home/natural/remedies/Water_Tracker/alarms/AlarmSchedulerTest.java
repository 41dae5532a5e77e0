/*
 * Checks the water tracker's three alarms: periodic reminders, the stop at the end of the reminder
 * window and the daily date log. The first test stores a from, to and interval, schedules all
 * three, and checks each trigger time and repeat interval. The second test lets WaterMainActivity
 * schedule the alarms and then calls each receiver directly. Reminders must post a notification
 * that opens the water screen, stop must cancel them, and the date log must reset the day and
 * restart them. Alarms are told apart by the receiver class in each PendingIntent's saved intent.
 */
package com.home.natural.remedies.Water_Tracker.alarms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.home.natural.remedies.R;
import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Water_Tracker.BroadcastReceivers.DateLogBroadcastReceiver;
import com.home.natural.remedies.Water_Tracker.BroadcastReceivers.StopNotificationBroadcastReceiver;
import com.home.natural.remedies.Water_Tracker.Notifications.NotificationReciever;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {

    private final Application context = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Returns the first scheduled alarm whose intent targets the given receiver class, or null if
     * none is left.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) return alarm;
        }
        return null;
    }

    /**
     * Builds today's date at the given hour and minute with seconds at 0. Dividing by 1000 and
     * multiplying back drops the milliseconds, so results compare to the whole second.
     */
    private static long today(int hour, int minute) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        return time.getTimeInMillis() / 1000 * 1000;
    }

    @Test
    public void alarmTimesFollowTheStoredSettings() {
        // commit writes at once, so the scheduler reads these values. "0:0" is midnight, which has
        // always passed by the time the test runs.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("from", "0:0").putString("to", "21:15").putInt("key_notif_interval_time", 3).commit();
        // now is taken before scheduling, so the expected reminder is 600000 ms (ten minutes)
        // after it, within a 5 s tolerance.
        long now = System.currentTimeMillis();
        AlarmScheduler.scheduleNotifications(context);
        AlarmScheduler.scheduleStopNotification(context);
        AlarmScheduler.scheduleDateLog(context);

        // "from" has passed today, so reminders start in ten minutes, then every 3 hours
        ShadowAlarmManager.ScheduledAlarm reminder = alarmFor(NotificationReciever.class);
        assertTrue(Math.abs(reminder.triggerAtTime - (now + 600000)) < 5000);
        // Three hours is 3 × 3600000 = 10800000 ms between reminders.
        assertEquals(3 * 3600000, reminder.interval);
        // The stop alarm is set for today at 21:15, the stored "to".
        assertEquals(today(21, 15), alarmFor(StopNotificationBroadcastReceiver.class).triggerAtTime / 1000 * 1000);
        ShadowAlarmManager.ScheduledAlarm newDay = alarmFor(DateLogBroadcastReceiver.class);
        assertEquals(DrinkDefaults.getDayEnd(), newDay.triggerAtTime / 1000 * 1000);
        // The date log repeats every 86400000 ms, which is one day, starting from
        // DrinkDefaults.getDayEnd.
        assertEquals(86400000, newDay.interval);
    }

    @Test
    public void receiversRemindStopAndStartANewDay() {
        // Just building the water screen must leave all three alarms scheduled.
        WaterMainActivity activity = Robolectric.buildActivity(WaterMainActivity.class).setup().get();
        // the water screen schedules the reminders, the end of the reminders and the new day
        assertTrue(alarmFor(NotificationReciever.class) != null && alarmFor(StopNotificationBroadcastReceiver.class) != null
                && alarmFor(DateLogBroadcastReceiver.class) != null);
        activity.findViewById(R.id.add_drink_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.water_bottle_button).performClick();
        // A bottle is 1000 ml against the default 2500 ml goal.
        assertEquals("1000 out of 2500 ml", WaterMainActivity.progressText.getText().toString());

        new NotificationReciever().onReceive(context, new Intent());
        // The notification's tap intent must open WaterMainActivity.
        Intent tap = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(WaterMainActivity.class.getName(), tap.getComponent().getClassName());

        new StopNotificationBroadcastReceiver().onReceive(context, new Intent());
        // The stop receiver removes the reminder alarm from the alarm manager.
        assertNull(alarmFor(NotificationReciever.class));

        // a day later: the log starts from zero and the reminders start again
        SQLiteDatabase log = context.openOrCreateDatabase("water_log.db", Context.MODE_PRIVATE, null);
        log.execSQL("UPDATE water_entry SET timestamp = timestamp - ?", new Object[]{86400000L});
        // The date log shows the day starting from 0 ml and 0% progress, and it schedules the
        // reminders again.
        new DateLogBroadcastReceiver().onReceive(context, new Intent());
        assertEquals("0 out of 2500 ml", WaterMainActivity.progressText.getText().toString());
        assertEquals(0, WaterMainActivity.progressBar.getProgress());
        assertTrue(alarmFor(NotificationReciever.class) != null);

        // no reminder while reminders are off
        notifications.cancelAll();
        // With key_notif_enable false, the reminder receiver posts nothing.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("key_notif_enable", false).commit();
        new NotificationReciever().onReceive(context, new Intent());
        assertEquals(0, shadowOf(notifications).size());
    }
}
