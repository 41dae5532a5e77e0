/*
 * Cancels the alarm whose PendingIntent matches one built for ReminderAlarmReceiver with request
 * code 0, and does this each time the service receives an intent.
 */
package com.home.natural.remedies.MyFiles;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Intent;

public class StopNotificationService extends IntentService {

    public StopNotificationService(){
        super("StopNotificationService");
    }

    public void cancelAlarm(){
        Intent alarmIntent = new Intent(this, ReminderAlarmReceiver.class);
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        PendingIntent pending = PendingIntent.getService(this, 0, alarmIntent, 0);

        am.cancel(pending);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent!=null){
            cancelAlarm();
        }
    }
}
