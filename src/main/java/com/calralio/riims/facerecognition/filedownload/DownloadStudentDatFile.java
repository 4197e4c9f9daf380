/*
 * An IntentService that downloads a list of group data files into a local directory and, when the
 * run ends well, stamps the group rows with the timestamp from the intent. onHandleIntent reads
 * the file list, target path and timestamp, and downloadGroupFiles streams the names on a new
 * thread, calling downloadFile for each to build a presigned URL and store the file. The
 * subscriber keeps the latest result and on completion writes the timestamp through two AsyncTask
 * updates; on error it clears the group value and shows a toast.
 */
package com.calralio.riims.facerecognition.filedownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;


import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;


import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rx.schedulers.Schedulers;

import app.storage.AppUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
import okhttp3.logging.HttpLoggingInterceptor;
import rx.Subscriber;
public class DownloadStudentDatFile extends IntentService {

    private NotificationManager notificationManager;
    /**
     * Result of the latest downloadFile call; an empty URL leaves it as the previous file set it,
     * and it is false before any download.
     */
    private boolean downloadSucceeded;

    /**
     * path is the target directory and groupTimestamp the value written to the group rows; both
     * are set from the intent before the downloads start.
     */
    String path, currentFileName, groupTimestamp;
    MySharedPreference preferences;
    int currentIndex = 0;

    public DownloadStudentDatFile() {
        super("Download Service");
    }

    private void downloadGroupFiles(List<String> groupFiles) {

        preferences = new MySharedPreference(getApplicationContext());

        // Files are handled one at a time in list order on the single new thread from subscribeOn.
        Observable.from(groupFiles).flatMap((Func1<String, Observable<Boolean>>) fileUrl -> {

            currentFileName = fileUrl;

            return Observable.just(downloadFile(fileUrl, groupFiles.indexOf(fileUrl)));
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Boolean>(){

            // Holds only the last onNext value, so the last file alone decides: results true,
            // false, true still lead to the update. With an empty list it stays null, unboxing it
            // throws NullPointerException, the empty catch swallows it and nothing is written.
            Boolean succeeded;

            @Override
            public void onCompleted() {

                Log.d("onCompletedparent", "true");

                try {
                    if (succeeded) {

                        // update groupDat
                        AsyncTask.execute(() -> {
                            ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                    .updateGroupDatStaff(groupTimestamp, preferences.getPref("SCHOOL_ID"));
                        });

                        AsyncTask.execute(() -> {
                            ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                    .updateGroupDat(groupTimestamp,
                                    preferences.getPref("SCHOOL_ID"),
                                    preferences.getPref("CLASS_SECTION_ID"));
                        });

                    }
                }catch(Exception ignored){}

            }

            @Override
            public void onError(Throwable e) {

                sendProgress(currentIndex);

                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        // Resets the group value to an empty string for this school and class
                        // section.
                        ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                .updateGroupDat("",
                                        preferences.getPref("SCHOOL_ID"),
                                        preferences.getPref("CLASS_SECTION_ID"));

                    }
                });

                // The "" prefix shows a null message as the text null.
                Toasty.error(getApplicationContext(), "" + e.getMessage()).show();
            }

            @Override
            public void onNext(Boolean succeeded) {
                this.succeeded = succeeded;
            }

        });
    }

    private Boolean downloadFile(String fileUrl, int index) {

        preferences = new MySharedPreference(getApplicationContext());

        AppUtils appUtils = AppUtils.getInstance(getApplicationContext());

        if (!fileUrl.equalsIgnoreCase("")) {

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            new OkHttpClient.Builder()
                    .readTimeout(5, TimeUnit.MINUTES)
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .addInterceptor(logging)
                    .build();

            // No scheduler is set on this inner chain, so it runs on the calling thread and
            // downloadSucceeded is set before it is returned.
            Observable.just(1).flatMap(new Func1<Integer, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(Integer integer) {

                    // mkdirs creates any missing parent directories too; its result is not
                    // checked.
                    File futureStudioIconFile = new File(path);
                    if (!futureStudioIconFile.exists()) {//create path if necessary
                        //noinspection ResultOfMethodCallIgnored
                        futureStudioIconFile.mkdirs();
                    }

                    // Presigned URL for bucket "prod-group-dat" with an expiry argument of 3600;
                    // the file is saved under the text after the last "/", so "g/5/a.dat" becomes
                    // "a.dat".
                    String presigned_url = AppUtils.getPresignedUrl(preferences, "prod-group-dat", fileUrl, 3600);

                    return Observable.just(appUtils.downloadAndStoreFile(presigned_url, index, fileUrl.substring(fileUrl.lastIndexOf("/") + 1), getApplicationContext(), preferences, path, fileUrl));
                }
            }).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                    // The result was already taken from downloadAndStoreFile in onNext.
                }

                @Override
                public void onError(Throwable e) {
                    // An exception thrown in call() arrives here and counts as a failure rather
                    // than reaching the outer stream.
                    downloadSucceeded = false;
                }

                @Override
                public void onNext(Boolean succeeded) {
                    // A null result counts as failure.
                    downloadSucceeded = succeeded != null && succeeded;
                }

            });

        }

        return downloadSucceeded;
    }

    public void sendProgress(int per){
        Intent intent = new Intent();
        intent.setAction("com.ssa.axom");
        intent.putExtra("per", per);
        sendBroadcast(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Unchecked cast: the "LIST" extra must be a serialized list of strings.
        List<String> groupFiles = (List<String>) intent.getSerializableExtra("LIST");
        path = intent.getStringExtra("path");
        groupTimestamp = intent.getStringExtra("group_timestamp");

        downloadGroupFiles(groupFiles);

    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            notificationManager.cancel(0);
        }catch (Exception ignored){
        }
    }

}
