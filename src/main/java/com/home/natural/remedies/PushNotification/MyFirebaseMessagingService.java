/*
 * Relays Firebase Cloud Messaging events to the app's screens as local broadcasts and posts no
 * notification itself. Only receivers registered at the moment of the broadcast get it; nothing is
 * stored for later.
 */
package com.home.natural.remedies.PushNotification;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * The app's messaging service. A new registration token is announced as "registrationComplete"
 * and a received message as "pushNotification" with its text in "message", both through
 * LocalBroadcastManager, where Main2Activity listens while it is resumed.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // The token itself is not put in the broadcast; listeners learn only that a new one was
        // issued.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("registrationComplete"));
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A notification message carries its text as the body, a data message under "message".
        String message = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody()
                : remoteMessage.getData().get("message");
        // With neither a notification nor a "message" data entry, message is null and the extra
        // carries null.
        Intent pushNotification = new Intent("pushNotification");
        pushNotification.putExtra("message", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
    }
}
