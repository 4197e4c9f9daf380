/*
 * Receives Firebase Cloud Messaging callbacks. Each message's sender is logged, any data payload
 * is logged whole, and a notification payload has its body logged and passed to showNotification.
 * A refreshed registration token goes to sendRegistrationToServer. onDeletedMessages,
 * onMessageSent and onSendError only forward to the superclass.
 */
package com.calralio.riims.inspection.utils;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseNotificatinservice extends FirebaseMessagingService {
    public FirebaseNotificatinservice() {
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        //Displaying data in log
        Log.d("noti", remoteMessage.getFrom());
        remoteMessage.getData();

        // An empty data map, as in a notification-only message, is not logged.
        if (remoteMessage.getData().size() > 0) {
            Log.d("noti", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Notification payloads reach this method only while the app is in the foreground; in
            // the background the system shows them itself without calling here.
            Log.d("noti",  "Message Notification Body: " + remoteMessage.getNotification().getBody());
            showNotification(remoteMessage.getNotification().getBody());
        }

    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Called when the app first gets a token and each time the token changes, so the new value
        // is forwarded on every rotation.
        sendRegistrationToServer(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void showNotification(String message) {
    }
}
