/*
 * Posts the drink-water reminder each time the repeating alarm starts this IntentService. It
 * creates the channel first on Android 8 and later, builds the notification with two service
 * actions, and posts it under a fixed id, so a new reminder replaces one left unanswered.
 */
package com.home.natural.remedies.MyFiles;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.home.natural.remedies.R;

/**
 * Run by the reminder alarm. The alarm holds a service PendingIntent (the kind that
 * StopNotificationService cancels), so this is a service. Posts notification id 1 with a Drink
 * action (DrinkWaterNotificationService) and a Stop action (StopNotificationService).
 */
public class ReminderAlarmReceiver extends IntentService {

    public ReminderAlarmReceiver(){
        super("ReminderAlarmReceiver");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent!=null){
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel that already exists changes nothing, so this runs on every
                // alarm without effect after the first.
                notificationManager.createNotificationChannel(new NotificationChannel("reminder", "Reminder", NotificationManager.IMPORTANCE_DEFAULT));
            }
            // Both use request code 0 but target different services, so the system keeps the two
            // PendingIntents distinct.
            PendingIntent drink = PendingIntent.getService(this, 0, new Intent(this, DrinkWaterNotificationService.class), 0);
            PendingIntent stop = PendingIntent.getService(this, 0, new Intent(this, StopNotificationService.class), 0);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(this, "reminder").setSmallIcon(R.mipmap.ic_launcher).setContentTitle("Drink water").setContentText("Time for a glass of water").setAutoCancel(true).addAction(0, "Drink", drink).addAction(0, "Stop", stop);
            notificationManager.notify(1, notification.build());
        }
    }
}
