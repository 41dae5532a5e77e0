/*
 * Posts the drink reminder each time its alarm fires. It checks the enabled preference, makes sure
 * the channel exists on Android 8 and later, and builds a notification whose tap opens the water
 * screen.
 */
package com.home.natural.remedies.Water_Tracker.Notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.home.natural.remedies.R;
import com.home.natural.remedies.WaterMainActivity;
import com.home.natural.remedies.Water_Tracker.Settings.PreferenceReader;

/**
 * Reminds the user to drink, while notifications are enabled. A tap opens WaterMainActivity.
 */
public class NotificationReciever extends BroadcastReceiver {

    /**
     * Used both to create the channel and to build the notification; the two must use the same
     * string or the notification has no channel to post to.
     */
    private static final String channelId = "water_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The preference is read on every alarm, so turning reminders off silences alarms that are
        // already scheduled.
        if (!PreferenceReader.isNotifEnabled(context))
            return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel again with an existing id keeps the
        // user's settings for it, so doing this on every alarm does not reset them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.water_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }

        // Request code 101 with FLAG_UPDATE_CURRENT reuses one PendingIntent across all alarms
        // instead of creating a new one each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 101,
                new Intent(context, WaterMainActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.water_reminder_title))
                .setContentText(context.getString(R.string.water_reminder_text))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // The fixed id 101 replaces a reminder that is still shown instead of stacking a second
        // one, and setAutoCancel removes it once tapped.
        notificationManager.notify(101, notification.build());
    }
}
