package com.home.natural.remedies.TaskSchedular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.home.natural.remedies.MyFiles.HomeRemediesDatabaseHelper;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MedicineRemindersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private RemediesDbHelper db;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        db = new RemediesDbHelper(app);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The text of each view of row pos of dash's list, joined by "|". */
    private static String row(dash activity, int pos) {
        ListView list = activity.findViewById(R.id.list);
        View v = list.getAdapter().getView(pos, null, list);
        String text = "";
        for (int id : new int[]{R.id.srno, R.id.medicine, R.id.desc, R.id.alarmtime}) {
            text += ((TextView) v.findViewById(id)).getText() + "|";
        }
        return text;
    }

    private Edit_Details edit(dash list, int pos, String times) {
        ListView view = list.findViewById(R.id.list);
        view.performItemClick(null, pos, 0);
        Edit_Details activity = Robolectric.buildActivity(Edit_Details.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.alarmtime)).setText(times);
        return activity;
    }

    private PendingIntent pending(int code) {
        return PendingIntent.getBroadcast(app, code, new Intent(app, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
    }

    @Test
    public void listEditSaveRingAndStop() throws Exception {
        // The list has a launcher entry of its own.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(dash.class.getName(), app.getPackageManager().queryIntentActivities(launcher, 0).get(1).activityInfo.name);
        dash list = Robolectric.buildActivity(dash.class).setup().get();
        assertEquals("2|Iron|One tablet after dinner|Alarm Date : 01/03/2025 to 02/03/2025\nAlarm Time : 21:00|", row(list, 1));

        // Edit Iron: new name, description and one alarm on 01/01/2030 at 08:30.
        Edit_Details activity = edit(list, 1, "01/01/2030 08:30");
        assertEquals("Iron", ((EditText) activity.findViewById(R.id.medname)).getText().toString());
        assertEquals("One tablet after dinner", ((EditText) activity.findViewById(R.id.meddesc)).getText().toString());
        ((EditText) activity.findViewById(R.id.medname)).setText("Iron C");
        ((EditText) activity.findViewById(R.id.meddesc)).setText("With juice");
        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("{alarmtime=01/01/2030 08:30, name=Iron C, index=2, desc=With juice}", db.getMedicines().get(1).toString());

        String code = db.getMedicineAlarmTime("Iron C");
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(Integer.parseInt(code), shadowOf(alarm.operation).getRequestCode());
        Calendar at = Calendar.getInstance();
        at.set(2030, Calendar.JANUARY, 1, 8, 30, 0);
        assertEquals(at.getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);

        // The alarm fires: the ring starts and the notification is posted on its channel.
        new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        // As on a device, start() after stop() fails, so the timer's ticks cannot restart the ring.
        shadowOf(AlarmReceiver.alarmPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        ShadowLooper.idleMainLooper();
        assertTrue(AlarmReceiver.alarmPlayer.isPlaying());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(12345);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));

        // Its intent opens dash with the stop dialog; Stop stops the ring.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(dash.class, open).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Iron C", ((TextView) dialog.findViewById(R.id.medname)).getText().toString());
        assertEquals("Time : 01/01/2030 08:30", ((TextView) dialog.findViewById(R.id.medtime)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(AlarmReceiver.alarmPlayer.isPlaying());
    }

    @Test
    public void datesShowAsFirstToLastAndTimesAsAList() {
        new HomeRemediesDatabaseHelper(app);
        db.updateMedicine("Iron", "d", "05/03/2025 08:00\n05/03/2025 20:00", "201\n202", "Iron");
        dash list = Robolectric.buildActivity(dash.class).setup().get();
        assertEquals("1|Vitamin D|One tablet after breakfast|Alarm Date : 01/03/2025 to 03/03/2025\nAlarm Time : 09:00|", row(list, 0));
        assertEquals("2|Iron|d|Alarm Date : 05/03/2025\nAlarm Time : 08:00,20:00|", row(list, 1));
    }

    @Test
    public void savingCancelsTheEarlierAlarmsOnlyWhenTheTimesParse() {
        AlarmReceiver receiver = new AlarmReceiver();
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_YEAR, 1);
        for (String code : new String[]{"101", "201", "202"}) {
            receiver.setAlarm(app, later, code, "m", "d", "t");
        }
        dash list = Robolectric.buildActivity(dash.class).setup().get();

        Edit_Details activity = edit(list, 1, "tomorrow");
        activity.findViewById(R.id.save).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("201\n202", db.getMedicineAlarmTime("Iron"));
        assertNotNull(pending(201));

        activity = edit(list, 1, "01/01/2030 08:30\n02/01/2030 08:30");
        activity.findViewById(R.id.save).performClick();
        assertNull(pending(201));
        assertNull(pending(202));
        assertNotNull(pending(101));
        List<ShadowAlarmManager.ScheduledAlarm> left = alarms.getScheduledAlarms();
        assertEquals(3, left.size());
        for (String code : db.getMedicineAlarmTime("Iron").split("\n")) {
            assertNotNull(pending(Integer.parseInt(code)));
        }
    }
}
