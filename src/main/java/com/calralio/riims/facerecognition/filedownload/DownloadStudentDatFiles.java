/*
 * An IntentService that downloads each student record's face data file and face image into a local
 * directory, then stores the record's object names on its student row. onHandleIntent reads the
 * record list and path, and downloadStudentFiles walks the records in list order on a new thread,
 * broadcasting each index as progress. Both files always come from the record's plain URLs through
 * downloadFileSimple; the object names only pick the saved file names. studentRecord, currentIndex
 * and preferences are shared between the stream and its error callback.
 */
package com.calralio.riims.facerecognition.filedownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;


import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;


import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import app.storage.AppUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;
public class DownloadStudentDatFiles extends IntentService {

    private NotificationManager notificationManager;

    /**
     * Target directory for every download, from the "path" extra.
     */
    String path;
    MySharedPreference preferences;
    int currentIndex = 0;

    /**
     * Last record taken by the stream; the error callback clears the names of this record only.
     */
    StudentEnrollmentTable studentRecord;

    public DownloadStudentDatFiles() {
        super("Download Service");
    }

    private void downloadStudentFiles(List<StudentEnrollmentTable> studentRecords) {

        preferences = new MySharedPreference(getApplicationContext());

        AppUtils appUtils = AppUtils.getInstance(getApplicationContext());

        // Each inner Observable is a finished just(), so records run one at a time on the single
        // new thread, downloads and database writes included.
        Observable.from(studentRecords).flatMap((Func1<StudentEnrollmentTable, Observable<Boolean>>) studentRecord -> {

            this.studentRecord = studentRecord;
            // indexOf gives the first equal element's position, so the third record sends 2 unless
            // an earlier one equals it.
            currentIndex = studentRecords.indexOf(studentRecord);
            sendProgress(currentIndex);

            AppUtils.getPresignedUrl(preferences, "prod-img-dat", studentRecord.getFace_dat_object(), 3600);
            AppUtils.getPresignedUrl(preferences, "prod-img-dat", studentRecord.getFace_image_object(), 3600);

            Boolean dat_downloaded;
            Boolean img_downloaded;

            // The dat file always comes from getFace_dat(); the saved name is the text after the
            // last "/" of the object name, e.g. "s/9/f.dat" gives "f.dat", or of the URL when the
            // object name is empty.
            if(!studentRecord.getFace_dat_object().isEmpty()) {
                dat_downloaded = appUtils.downloadFileSimple(studentRecord.getFace_dat(),
                        studentRecord.getFace_dat_object().substring(studentRecord.getFace_dat_object().lastIndexOf("/") + 1), path);
            }else{
                dat_downloaded = appUtils.downloadFileSimple(studentRecord.getFace_dat(),
                        studentRecord.getFace_dat().substring(studentRecord.getFace_dat().lastIndexOf("/") + 1), path);
            }

            // Both branches download from getFace_image(); only the saved file name differs, taken
            // after the last "/" of the object name or of the image URL.
            if(!studentRecord.getFace_image_object().isEmpty()) {
                img_downloaded = appUtils.downloadFileSimple(studentRecord.getFace_image(),
                        studentRecord.getFace_image_object().substring(studentRecord.getFace_image_object().lastIndexOf("/") + 1), path);
            }
            else{
                img_downloaded = appUtils.downloadFileSimple(studentRecord.getFace_image(),
                        studentRecord.getFace_image().substring(studentRecord.getFace_image().lastIndexOf("/") + 1), path);
            }

            // Only when both files arrived are the image and dat object names written, passing the
            // school, district and class section ids from preferences and the record's uuid;
            // otherwise the row is not touched here.
            if (dat_downloaded && img_downloaded) {
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateImage(studentRecord.getFace_image_object(),
                                preferences.getPref("SCHOOL_ID"),
                                preferences.getPref("DISTRICT_ID"),
                                preferences.getPref("CLASS_SECTION_ID"),
                                studentRecord.getUuid());
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateDat(studentRecord.getFace_dat_object(),
                                preferences.getPref("SCHOOL_ID"),
                                preferences.getPref("DISTRICT_ID"),
                                preferences.getPref("CLASS_SECTION_ID"),
                                studentRecord.getUuid());
            }

            // One Boolean per record; the subscriber ignores it.
            return Observable.just((dat_downloaded && img_downloaded) ? true : false);
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Boolean>(){

            // Each student's names are written as its files finish, so completion has nothing
            // left to do.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An exception from any record ends the stream, so later records are skipped; the
                // two writes go to the AsyncTask executor because this callback runs on the main
                // thread.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                .updateImage("",
                                        preferences.getPref("SCHOOL_ID"),
                                        preferences.getPref("DISTRICT_ID"),
                                        preferences.getPref("CLASS_SECTION_ID"),
                                        studentRecord.getUuid());

                    }
                });

                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                .updateDat("",
                                        preferences.getPref("SCHOOL_ID"),
                                        preferences.getPref("DISTRICT_ID"),
                                        preferences.getPref("CLASS_SECTION_ID"),
                                        studentRecord.getUuid());

                    }
                });

                // The "" prefix turns a null message into the text null.
                Toasty.error(getApplicationContext(), "" + e.getMessage()).show();

            }

            @Override
            public void onNext(Boolean succeeded) {
            }

        });
    }

    /**
     * The value is a record index, not a percentage.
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
        List<StudentEnrollmentTable> studentRecords = (ArrayList<StudentEnrollmentTable>) intent.getSerializableExtra("LIST");
        path = intent.getStringExtra("path");

        downloadStudentFiles(studentRecords);

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Ignores any exception, such as a null manager before any intent was handled.
        try {
            notificationManager.cancel(0);
        }catch (Exception ignored){
        }
    }

}
