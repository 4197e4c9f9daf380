/*
 * An IntentService that downloads each staff record's face data file and face image into a local
 * directory, then stores the record's object names on its staff row. onHandleIntent reads the
 * record list and target path from the extras and passes them to downloadStaffFiles. That method
 * walks the records in list order on a new thread, broadcasting each index as progress and taking
 * a file from a presigned URL when its object name is set, else from the record's plain URL. The
 * fields preferences, currentIndex and staffRecord are shared between the stream and its error
 * callback.
 */
package com.calralio.riims.facerecognition.filedownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;


import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.MySharedPreference;


import java.util.ArrayList;
import java.util.List;

import app.storage.AppUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;
public class DownloadStaffDatFiles extends IntentService {

    /**
     * Held only so onTaskRemoved can cancel notification 0.
     */
    private NotificationManager notificationManager;

    /**
     * path is the target directory for every download, taken from the "path" extra before the
     * downloads start.
     */
    String path, groupTimestamp;
    MySharedPreference preferences;
    /**
     * Index of the record being handled, sent as the progress value.
     */
    int currentIndex = 0;

    StaffEnrollmentTable staffRecord;

    public DownloadStaffDatFiles() {
        super("Download Service");
    }

    /**
     * Runs each record through an Observable on Schedulers.newThread() and observes on
     * AndroidSchedulers.mainThread(); onHandleIntent can return before the downloads finish.
     */
    private void downloadStaffFiles(List<StaffEnrollmentTable> staffRecords) {

        preferences = new MySharedPreference(getApplicationContext());

        AppUtils appUtils = AppUtils.getInstance(getApplicationContext());

        // subscribeOn runs the whole stream, downloads and database writes included, on one new
        // thread; each inner Observable is a finished just(), so records are handled one at a time
        // in list order.
        Observable.from(staffRecords).flatMap((Func1<StaffEnrollmentTable, Observable<Boolean>>) staffRecord -> {

            // Keeps the last record handled; the error callback uses it, so it only clears the
            // last staff row of the list. Each record that downloads fully has
            // its own row written below.
            this.staffRecord = staffRecord;
            // indexOf returns the position of the first equal element, so the third record sends 2
            // unless an earlier element equals it.
            currentIndex = staffRecords.indexOf(staffRecord);
            sendProgress(currentIndex);

            // Both presigned URLs use bucket "prod-img-dat" and an expiry argument of 3600; they
            // are built even when the object name is empty and the plain URL is used instead.
            String presigned_url_dat = AppUtils.getPresignedUrl(preferences, "prod-img-dat", staffRecord.getFace_dat_object(), 3600);
            String presigned_url_img = AppUtils.getPresignedUrl(preferences, "prod-img-dat", staffRecord.getFace_image_object(), 3600);

            Boolean dat_downloaded;
            Boolean img_downloaded;

            // The saved name is the text after the last "/": "staff/7/face.dat" gives "face.dat",
            // and a value without "/" gives lastIndexOf -1, so the whole string is kept.
            if(!staffRecord.getFace_dat_object().isEmpty()) {
                Log.e("FACE DT MINIO", ".." + staffRecord.getFace_dat_object());
                dat_downloaded = appUtils.downloadFileToPath(presigned_url_dat, staffRecords.indexOf(staffRecord),
                        staffRecord.getFace_dat_object().substring(staffRecord.getFace_dat_object().lastIndexOf("/") + 1),
                        getApplicationContext(), preferences, path, staffRecord);
            }else{
                Log.e("FACE DT PUBLIC", ".." + staffRecord.getDatfile());
                dat_downloaded = appUtils.downloadFileToPath(staffRecord.getDatfile(), staffRecords.indexOf(staffRecord),
                        staffRecord.getDatfile().substring(staffRecord.getDatfile().lastIndexOf("/") + 1),
                        getApplicationContext(), preferences, path, staffRecord);
            }

            if(!staffRecord.getFace_image_object().isEmpty()) {
                Log.e("FACE DT MINIO", ".." + staffRecord.getFace_image_object());
                img_downloaded = appUtils.downloadFileToPath(presigned_url_img, staffRecords.indexOf(staffRecord),
                        staffRecord.getFace_image_object().substring(staffRecord.getFace_image_object().lastIndexOf("/") + 1),
                        getApplicationContext(), preferences, path, staffRecord);
            }else{
                Log.e("FACE DT PUBLIC", ".." + staffRecord.getImage());
                img_downloaded = appUtils.downloadFileToPath(staffRecord.getImage(), staffRecords.indexOf(staffRecord),
                        staffRecord.getImage().substring(staffRecord.getImage().lastIndexOf("/") + 1),
                        getApplicationContext(), preferences, path, staffRecord);
            }

            // Only a record whose two files both arrived gets its object names written, passing
            // the record's uuid with the school and district ids from preferences; if either
            // download fails the row is not touched here.
            if (img_downloaded && dat_downloaded) {
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateStaffDat(staffRecord.getFace_dat_object(),
                                preferences.getPref("SCHOOL_ID"),
                                preferences.getPref("DISTRICT_ID"),
                                staffRecord.getUuid());
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateStaffImage(staffRecord.getFace_image_object(),
                                preferences.getPref("SCHOOL_ID"),
                                preferences.getPref("DISTRICT_ID"),
                                staffRecord.getUuid());
            }
            // One Boolean per record is emitted; the subscriber does nothing with it.
            return Observable.just((img_downloaded && dat_downloaded) ? true : false);
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Boolean>(){

            // Each staff member's names are written as its files finish, so completion only logs.
            @Override
            public void onCompleted() {

                Log.d("onCompletedparent", "true");

            }

            @Override
            public void onError(Throwable e) {
                // An exception from any record ends the stream, so later records are not
                // downloaded; the writes go to the AsyncTask executor because this callback runs
                // on the main thread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                .updateStaffDat("",
                                        preferences.getPref("SCHOOL_ID"),
                                        preferences.getPref("DISTRICT_ID"),
                                        staffRecord.getUuid());
                    }
                });

                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                .updateStaffImage("",
                                        preferences.getPref("SCHOOL_ID"),
                                        preferences.getPref("DISTRICT_ID"),
                                        staffRecord.getUuid());
                    }
                });

            }

            @Override
            public void onNext(Boolean succeeded) {
            }

        });

    }

    /**
     * The value is a record index, not a percentage: with 5 records the last broadcast carries 4.
     */
    public void sendProgress(int per){
        Intent intent = new Intent();
        intent.setAction("com.ssa.axom");
        intent.putExtra("per", per);
        sendBroadcast(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);


        // The "LIST" extra must hold an ArrayList of records, or the cast throws
        // ClassCastException.
        List<StaffEnrollmentTable> staffRecords = (ArrayList<StaffEnrollmentTable>) intent.getSerializableExtra("LIST");
        path = intent.getStringExtra("path");
        groupTimestamp = intent.getStringExtra("group_timestamp");

        downloadStaffFiles(staffRecords);

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Any exception here, such as a null manager when no intent has been handled yet, is
        // ignored.
        try {
            notificationManager.cancel(0);
        }catch (Exception ignored){
        }
    }

}
