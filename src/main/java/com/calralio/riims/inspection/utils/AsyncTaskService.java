/*
 * A lifecycle-aware service that uploads the current user's unsynced data in the background while
 * showing a progress notification. On each start it sets isCancelled on the shared
 * InspectionManager and gets a SyncRepository. It then observes the repository's sync count to
 * refresh the notification, posts the first notification and subscribes to the upload stream on an
 * IO thread. When that stream completes or fails, it cancels the app's notifications, clears
 * isCancelled and stops itself. Progress values come from static counters on InspectionManager,
 * not from the observed count.
 */
package com.calralio.riims.inspection.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;
import androidx.lifecycle.Observer;

import com.calralio.riims.R;
import com.calralio.riims.inspection.activity.SplashScreenActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.inspection.InspectionManager;

import repository.SyncRepository;

import io.reactivex.observers.DisposableObserver;
public class AsyncTaskService extends LifecycleService {
    private int startId = 0;
    int totalCount = 0;
    NotificationManager notificationManager;
    Notification notification;
    NotificationCompat.Builder notificationBuilder;
    private SyncRepository syncRepository;
    /**
     * Running total of rows reported by the upload stream; it is only ever added to, so it keeps
     * growing across starts of the same service instance.
     */
    private int syncedCount;

    /**
     * Builds the notification on a channel whose id is the app name, with the given text as
     * content. Because the third setProgress argument is true, the bar is indeterminate and
     * animates rather than showing a fraction.
     */
    private Notification showNotification(String title, int progress) {
        Intent intentTest = new Intent(this, SplashScreenActivity.class);
        // Android 12 and later require a mutability flag on every PendingIntent; tapping the
        // notification opens SplashScreenActivity.
        PendingIntent contentIntent =
                PendingIntent.getActivity(this, 0, intentTest, PendingIntent.FLAG_MUTABLE);
        String id = getString(R.string.app_name);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder = new NotificationCompat.Builder(this, id)
                .setSmallIcon(R.drawable.dis)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(),
                        R.drawable.dis))
                .setContentTitle(getString(R.string.activities))
                .setContentText(title)
                .setSound(defaultSoundUri)
                .setProgress(InspectionManager.lastUploadCount, InspectionManager.syncTotalCount,true)
                .setContentIntent(contentIntent);

            // NotificationChannel requires API 26; creating a channel whose id already exists
            // updates its name instead of adding a new one, so the channel ends up named after the
            // latest text.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(id, title, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(mChannel);
            // Notification id 0 is reused by the observer below, so each update replaces this
            // notification rather than adding another.
            notificationManager.notify(0, notificationBuilder.build());
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        super.onBind(intent);
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        super.onStartCommand(intent, flags, startId);

        this.startId = startId;
        totalCount = InspectionManager.inspectionCount + InspectionManager.meetingCount + InspectionManager.unsyncedCount;
        // Set true here and set back to false in both terminal callbacks of syncInspections, so it
        // stays true for the length of a sync.
        InspectionManager.getInstance(getApplicationContext()).isCancelled = true;
        syncRepository = InspectionManager.getInstance(getApplicationContext()).createRepository(getApplicationContext());
        // With the service as LifecycleOwner, the observer is removed when the service is
        // destroyed, and changes arrive on the main thread. The callback uses notificationBuilder
        // and notificationManager, which only showNotification assigns, so it relies on them being
        // set before its first delivery.
        syncRepository.getSyncCount().observe(AsyncTaskService.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                Log.d("service", "donchange " + count);
                Log.d("service", "synced data  " + InspectionManager.lastUploadCount);
                Log.d("service", "synced data  " + InspectionManager.syncTotalCount);
                Log.d("service", "unsynced idata  " + InspectionManager.unsyncedCount);
                int movingVal = InspectionManager.lastUploadCount ;
                int totalLength= InspectionManager.syncTotalCount ;
                // With lastUploadCount 3 and syncTotalCount 5 this branch is skipped; at 5 of 5
                // the notification is marked auto-cancel and not ongoing.
                if(movingVal==totalLength) {
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setOngoing(false);
                }
                notificationBuilder.setProgress(movingVal  ,totalLength,true);
                notificationBuilder.setOngoing(true);// for not finish the notification
                // Reposting under id 0 replaces the notification already shown.
                notificationManager.notify(0, notificationBuilder.build());
            }
        });

        // The upload counter on the shared manager is reset before the first notification and
        // before the upload begins.
        InspectionManager.getInstance(getApplicationContext()).uploadCount = 0;
        String msg = "Syncing data";
        notification = showNotification(msg, InspectionManager.lastUploadCount);
        Log.e("service", "total count --------- " + InspectionManager.syncTotalCount);
        syncInspections();

        Log.e("service", "total after count --------- " + InspectionManager.syncTotalCount);

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent; the intent is not read above, so a
        // restart repeats the whole sync.
        return START_STICKY;
    }

    /**
     * The lock covers only the subscription call; the upload runs on Schedulers.io and the
     * callbacks arrive later on the main thread, after the lock is released.
     */
    private synchronized void syncInspections() {
        syncRepository.syncInspectionsByUserId(InspectionManager.getInstance(getApplicationContext()).userInfo.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer updatedRows) {
                syncedCount = syncedCount + updatedRows;
            }

            @Override
            public void onError(Throwable e) {
                Log.d("sync", "syncInspections error");
                e.printStackTrace();
                // The error path does not retry: it clears the app's notifications, clears the
                // busy flag and stops the service.
                notificationManager.cancelAll();
                InspectionManager.getInstance(getApplicationContext()).isCancelled = false;
                AsyncTaskService.this.stopSelf();
            }

            @Override
            public void onComplete() {
                Log.d("sync", "inspections complete");
                // Setting isSubmitting to true just before testing it makes the block below run on
                // every completion, and the flag stays true afterwards.
                InspectionManager.getInstance(getApplicationContext()).isSubmitting = true;
                if (InspectionManager.getInstance(getApplicationContext()).isSubmitting) {
                    notificationManager.cancelAll();
                    InspectionManager.getInstance(getApplicationContext()).isCancelled = false;
                    AsyncTaskService.this.stopSelf();
                    stopForeground(true);
                    getApplicationContext().stopService(new Intent(getApplicationContext(), AsyncTaskService.class));
                }
            }
        });
    }
}
