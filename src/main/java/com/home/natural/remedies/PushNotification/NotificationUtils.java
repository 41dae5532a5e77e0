/*
 * Stateless helper; clearNotifications cancels every notification the app has posted, the water
 * reminder's id 1 among them.
 */
package com.home.natural.remedies.PushNotification;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Notification helpers for the push messages.
 */
public class NotificationUtils {

    /**
     * Removes every notification this app is showing.
     */
    public static void clearNotifications(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
