/*
 * Drives the medicine reminder screens end to end: the dash list, the Edit_Details editor, the
 * stored medicines and the AlarmReceiver that rings. Helpers add or edit a row through the real
 * toolbar and list clicks. Each builds the editor from the intent dash started, fills it in, saves
 * it and resumes dash. Alarms are checked in two ways: through the alarm manager shadow, and by
 * asking whether a broadcast PendingIntent with a stored request code still exists. The second
 * test follows one alarm from editing through firing and ringing to the notification, and on to
 * the stop dialog that dash shows.
 */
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
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.home.natural.remedies.Launcher;
import com.home.natural.remedies.R;
import com.home.natural.remedies.data.RemediesDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MedicineRemindersTest {
    /**
     * Every database, alarm and PendingIntent lookup uses the same application context, so the
     * test sees what the screens stored.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private RemediesDbHelper db;
    private ShadowAlarmManager alarms;
    /**
     * The dash list under test. It is rebuilt for each test, and the helpers pause and resume it
     * around each editor.
     */
    private ActivityController<dash> list;

    @Before
    public void setUp() {
        // The list opens from its own launcher entry, on a new install: no medicines yet.
        list = Robolectric.buildActivity(dash.class, Launcher.entry("dash")).setup();
        db = new RemediesDbHelper(app);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Gives every data source an empty media description, so the ring's MediaPlayer can
        // prepare whatever sound the receiver sets without failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** The text of each view of row pos of dash's list, joined by "|". */
    private String row(int pos) {
        // The row view is made directly from the adapter, so no layout pass is needed. The four
        // fields are read in the order srno, medicine, desc, alarmtime, each followed by a "|".
        ListView view = list.get().findViewById(R.id.list);
        View v = view.getAdapter().getView(pos, null, view);
        String text = "";
        for (int id : new int[]{R.id.srno, R.id.medicine, R.id.desc, R.id.alarmtime}) {
            text += ((TextView) v.findViewById(id)).getText() + "|";
        }
        return text;
    }

    private static String text(Edit_Details editor, int id) {
        return ((EditText) editor.findViewById(id)).getText().toString();
    }

    /** The editor that dash has just started, dash paused behind it. */
    private Edit_Details opened() {
        // dash is paused first, as it would be behind a new screen. getNextStartedActivity
        // consumes the intent dash just sent, so each call sees only the newest start.
        list.pause();
        return Robolectric.buildActivity(Edit_Details.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    private Edit_Details add() {
        ((Toolbar) list.get().findViewById(R.id.main_toolbar)).getMenu().performIdentifierAction(R.id.add_medicine, 0);
        return opened();
    }

    private Edit_Details edit(int pos) {
        ((ListView) list.get().findViewById(R.id.list)).performItemClick(null, pos, 0);
        return opened();
    }

    /** Fills in the editor, saves and returns to dash. */
    private void save(Edit_Details editor, String name, String desc, String times) {
        ((EditText) editor.findViewById(R.id.medname)).setText(name);
        ((EditText) editor.findViewById(R.id.meddesc)).setText(desc);
        ((EditText) editor.findViewById(R.id.alarmtime)).setText(times);
        // isFinishing is true only if the editor accepted the input. Resuming dash afterwards lets
        // it reload its rows before they are read.
        editor.findViewById(R.id.save).performClick();
        assertTrue(editor.isFinishing());
        list.resume();
    }

    private PendingIntent pending(String code) {
        // FLAG_NO_CREATE returns null unless a matching broadcast to AlarmReceiver with this
        // request code is still registered. A non-null result therefore means the alarm for that
        // stored code still exists.
        return PendingIntent.getBroadcast(app, Integer.parseInt(code), new Intent(app, AlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
    }

    private void addTwo() {
        // Three alarms, then two, give five in total. Each alarm time is a separate line in
        // dd/MM/yyyy HH:mm form.
        save(add(), "Vitamin D", "After breakfast", "01/03/2030 09:00\n02/03/2030 09:00\n03/03/2030 09:00");
        save(add(), "Iron", "After dinner", "05/03/2030 08:00\n05/03/2030 20:00");
    }

    @Test
    public void addedMedicinesAreListedWithTheirAlarmsAndABadTimeIsRefused() {
        // With no medicines the list is empty and the title view is visible.
        assertEquals(0, ((ListView) list.get().findViewById(R.id.list)).getAdapter().getCount());
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.title).getVisibility());
        Edit_Details editor = add();
        // A new editor starts with all three fields empty, so the three joined texts read "||".
        assertEquals("||", text(editor, R.id.medname) + "|" + text(editor, R.id.meddesc) + "|" + text(editor, R.id.alarmtime));
        ((EditText) editor.findViewById(R.id.alarmtime)).setText("tomorrow 9am");
        editor.findViewById(R.id.save).performClick();
        assertEquals("Alarm time must be dd/MM/yyyy HH:mm", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, db.getMedicines().size());

        addTwo();
        assertEquals(View.GONE, list.get().findViewById(R.id.title).getVisibility());
        // Dates show as first to last, times as a list.
        assertEquals("1|Vitamin D|After breakfast|Alarm Date : 01/03/2030 to 03/03/2030\nAlarm Time : 09:00|", row(0));
        assertEquals("2|Iron|After dinner|Alarm Date : 05/03/2030\nAlarm Time : 08:00,20:00|", row(1));
        assertEquals(5, alarms.getScheduledAlarms().size());
        for (String name : new String[]{"Vitamin D", "Iron"}) {
            // getMedicineAlarmTime returns one code per line, and each code is the request code of
            // a live alarm's PendingIntent.
            for (String code : db.getMedicineAlarmTime(name).split("\n")) {
                assertNotNull(pending(code));
            }
        }
    }

    @Test
    public void editingReplacesTheRowsAlarmsOnlyThenItRingsAndStops() throws Exception {
        addTwo();
        // The codes are captured before the edit, so afterwards the test can show which alarms
        // were cancelled and which were left.
        String[] vitaminCodes = db.getMedicineAlarmTime("Vitamin D").split("\n");
        String[] ironCodes = db.getMedicineAlarmTime("Iron").split("\n");

        // Edit Iron: new name, description and one alarm on 01/01/2030 at 08:30.
        Edit_Details editor = edit(1);
        assertEquals("Iron|After dinner", text(editor, R.id.medname) + "|" + text(editor, R.id.meddesc));
        save(editor, "Iron C", "With juice", "01/01/2030 08:30");
        assertEquals("2|Iron C|With juice|Alarm Date : 01/01/2030\nAlarm Time : 08:30|", row(1));
        // Every old Iron code is gone while all three Vitamin D codes remain, leaving 3 + 1 = 4
        // scheduled alarms.
        for (String code : ironCodes) {
            assertNull(pending(code));
        }
        for (String code : vitaminCodes) {
            assertNotNull(pending(code));
        }
        assertEquals(4, alarms.getScheduledAlarms().size());

        String code = db.getMedicineAlarmTime("Iron C");
        // The scheduled alarm is found by matching its PendingIntent request code to the single
        // stored code of Iron C.
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (ShadowAlarmManager.ScheduledAlarm scheduled : alarms.getScheduledAlarms()) {
            if (shadowOf(scheduled.operation).getRequestCode() == Integer.parseInt(code)) {
                alarm = scheduled;
            }
        }
        // Calendar.set leaves the current milliseconds in place, so both sides are compared to the
        // whole second.
        Calendar at = Calendar.getInstance();
        at.set(2030, Calendar.JANUARY, 1, 8, 30, 0);
        assertEquals(at.getTimeInMillis() / 1000, alarm.triggerAtTime / 1000);

        // The alarm fires: the ring starts and the notification is posted on its channel; an
        // alarm that fires while it rings ends the earlier ring.
        MediaPlayer first = null;
        // The same saved intent is delivered twice. On the first pass first stays null; on the
        // second it holds the player started by the first pass. The assertion after the loop needs
        // the second pass to have ended that earlier player.
        for (int fired = 0; fired < 2; fired++) {
            first = fired == 0 ? null : AlarmReceiver.alarmPlayer;
            new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
            // As on a device, start() after stop() fails, so the timer's ticks cannot restart the ring.
            shadowOf(AlarmReceiver.alarmPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            // Running the main looper lets any queued work from the receiver happen before
            // isPlaying is checked.
            ShadowLooper.idleMainLooper();
            assertTrue(AlarmReceiver.alarmPlayer.isPlaying());
        }
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The reminder is posted with id 12345. Its channel must exist in the notification manager
        // for the post to be valid.
        Notification notification = shadowOf(notifications).getNotification(12345);
        assertNotNull(notifications.getNotificationChannel(notification.getChannelId()));

        // Its intent opens dash with the stop dialog; Stop stops the ring.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's intent is replayed into a new dash, which shows the stop dialog with
        // the medicine name and its alarm time.
        Robolectric.buildActivity(dash.class, open).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Iron C", ((TextView) dialog.findViewById(R.id.medname)).getText().toString());
        assertEquals("Time : 01/01/2030 08:30", ((TextView) dialog.findViewById(R.id.medtime)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two seconds of main-looper time let delayed work after Stop run, so the player is
        // checked once that work has finished.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(AlarmReceiver.alarmPlayer.isPlaying());
    }
}
