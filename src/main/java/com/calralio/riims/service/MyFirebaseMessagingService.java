/*
 * Turns incoming Firebase Cloud Messaging pushes that carry a notification part into a system
 * notification. onMessageReceived stamps today's date into currentDate and then hands the message
 * to showNotification, which reads the stored date and role from MySharedPreference. A
 * notification is built, given a high-importance channel and posted only when the stored
 * CURRENT_DATE is empty or equals today and the stored ROLEID is "1"; tapping it opens
 * SplashscreenActivity with the body in its extras. For role "2" the pending intent targets
 * HomeStaffActivity, and for any other role AssamGovStaffLogin.
 */
package com.calralio.riims.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.calralio.riims.R;
import com.calralio.riims.SplashscreenActivity;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Reassigned on every showNotification call by whichever role branch runs.
     */
    private PendingIntent pendingIntent;
    String currentDate;
    private MySharedPreference preference;
    /**
     * Counts notifications posted by this service instance and feeds setNumber; it starts at 0
     * again whenever the system creates a new instance of the service.
     */
    private int notificationCount = 0;

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Year-month-day text so it can be compared as a string with the CURRENT_DATE preference;
        // it must be set before showNotification runs, which reads it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(new Date());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();
        // A data-only message has no notification part, so only its payload is logged.
        Log.e("PAYLOAD", remoteMessage.getData().toString());
        if (notification != null) {
            Log.e("NOTIFICATION", String.valueOf(notification.getBody()));
            showNotification(notification, data);
        }
    }

    private void showNotification(RemoteMessage.Notification notification, Map<String, String> data) {

        Bundle bundle = new Bundle();
        // The notification body travels under the "picture" key, and only the role "1" intent
        // attaches this bundle.
        bundle.putString("picture", notification.getBody());
        preference = new MySharedPreference(this);
        // Passes when no date is stored yet or the stored date is today, and the write below then
        // records today; a stored date from an earlier day blocks every notification here, because
        // only this branch writes the date.
        if ((preference.getPref("CURRENT_DATE").isEmpty()) || preference.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
            preference.setPref("CURRENT_DATE", currentDate);
            if (preference.getPref("ROLEID").equalsIgnoreCase("1")) {
                Intent intent = new Intent(this, SplashscreenActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
                // together with it empties the existing task so the launched screen becomes its
                // root.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent whose extras are replaced with the latest body.
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.notification_channel_id))
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setAutoCancel(true)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentIntent(pendingIntent).setContentInfo("Hello")
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.launcher_icon_circle))
                        .setColor(getResources().getColor(R.color.blue))
                        .setLights(Color.RED, 1000, 300)
                        .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setNumber(++notificationCount)
                        .setSmallIcon(R.drawable.launcher_icon_circle);

                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Uses the same channel id as the builder; calling createNotificationChannel again
                // for an existing id updates its name and description but not its importance.
                NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel_id), "RIIMS",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("Firebase Cloud Messaging");
                channel.setShowBadge(true);
                channel.canBypassDnd();
                channel.getLockscreenVisibility();
                channel.canShowBadge();
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
                notificationManager.createNotificationChannel(channel);
                // The fixed id 0 makes each new notification replace the one already shown instead
                // of stacking beside it.
                notificationManager.notify(0, notificationBuilder.build());
            } else if (preference.getPref("ROLEID").equalsIgnoreCase("2")) {
                Intent intent = new Intent(this, HomeStaffActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intent = new Intent(this, AssamGovStaffLogin.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        }
    }
}
