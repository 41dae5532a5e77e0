/*
 * Follows the water reminder from choosing a time, through the alarm and its notification actions,
 * to a reset. The settings screen schedules a daily alarm whose firing starts an IntentService.
 * Robolectric only records started services, so run() executes each one by calling onHandleIntent
 * directly. Results are checked in the "Settings" preferences, in the shadow alarm and
 * notification managers, and in the local broadcasts that listen() collects in arrival order.
 */
package com.home.natural.remedies.MyFiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.widget.Button;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.home.natural.remedies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HydrationReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Actions of the local broadcasts received, in arrival order; the test reads them by index.
     */
    private final List<String> broadcasts = new ArrayList<>();

    /**
     * Registers a collecting receiver for the action whose string resource id is given.
     */
    private void listen(int action) {
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter(app.getString(action)));
    }

    /** Runs the service that the intent names, as the system would on startService. */
    private void run(Intent intent) throws Exception {
        // Takes the service class from the intent's component; asSubclass throws
        // ClassCastException if it is not an IntentService.
        Class<? extends IntentService> type = Class.forName(intent.getComponent().getClassName()).asSubclass(IntentService.class);
        // onHandleIntent is protected, so it is reached through reflection and setAccessible.
        Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
        handle.setAccessible(true);
        // The service is created but never started, so only onCreate runs before the handler.
        // Idling the main looper afterwards delivers any local broadcasts the handler sent.
        handle.invoke(Robolectric.buildService(type, intent).create().get(), intent);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pickTimeFireDrinkStopAndReset() throws Exception {
        SharedPreferences settings = app.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        // Starts at 300 consumed with a glass size of 200, so one Drink should give 500.
        settings.edit().putInt(app.getString(R.string.total_consumption), 300).putInt(app.getString(R.string.glass_size), 200).apply();
        listen(R.string.bigText_updatePiechart);
        listen(R.string.appReset);
        HydrationSettingActivity activity = Robolectric.buildActivity(HydrationSettingActivity.class).setup().get();

        // Pick 07:30 in the time picker.
        Button time = activity.findViewById(R.id.reminder_time);
        time.performClick();
        // Lets the click's dialog be shown before it is fetched.
        ShadowLooper.idleMainLooper();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(7, 30);
        dialog.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Hours and minutes are shown zero-padded.
        assertEquals("07:30", time.getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm must fall at the next 07:30 after the current time and repeat every day.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
        // Robolectric's cancel ignores request codes; StopNotificationService cancels code 0.
        assertEquals(0, shadowOf(alarm.operation).getRequestCode());

        // The alarm fires: notification 1 with Drink and Stop.
        alarm.operation.send();
        run(shadowOf(app).getNextStartedService());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 must carry exactly two actions, Drink first and Stop second.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(2, notification.actions.length);
        assertEquals("Drink", notification.actions[0].title.toString());
        assertEquals("Stop", notification.actions[1].title.toString());

        // Drink adds a glass, broadcasts the update and clears the notification.
        notification.actions[0].actionIntent.send();
        run(shadowOf(app).getNextStartedService());
        // Trace: 300 + 200 = 500. The first broadcast is the pie chart update, and notification 1
        // is removed.
        assertEquals(500, settings.getInt(app.getString(R.string.total_consumption), -1));
        assertEquals(app.getString(R.string.bigText_updatePiechart), broadcasts.get(0));
        assertNull(shadowOf(notifications).getNotification(1));

        // Stop removes the alarm that was set.
        notification.actions[1].actionIntent.send();
        run(shadowOf(app).getNextStartedService());
        // After Stop, no alarm is left scheduled.
        assertNull(alarms.getNextScheduledAlarm());

        // Reset sets the total to 0 and broadcasts appReset.
        activity.findViewById(R.id.reset).performClick();
        // Reset also goes through a service: the total becomes 0, and appReset is the second
        // broadcast.
        run(shadowOf(app).getNextStartedService());
        assertEquals(0, settings.getInt(app.getString(R.string.total_consumption), -1));
        assertEquals(app.getString(R.string.appReset), broadcasts.get(1));
    }
}
