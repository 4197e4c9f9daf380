package com.calralio.riims.facerecognition.filedownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import cc.b_2;
import cc.h_2;

import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;

import gc.c_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import rx.schedulers.Schedulers;

import app.storage.AppUtils;

/**
 * Downloads a list of group data files into path and marks the group data in the database by
 * groupTimestamp when the last file succeeded.
 */
public class DownloadStudentDatFile extends IntentService {

    private NotificationManager notificationManager;
    private boolean downloadSucceeded;

    String path, currentFileName, groupTimestamp;
    MySharedPreference preferences;
    int currentIndex = 0;

    public DownloadStudentDatFile() {
        super("Download Service");
    }

    private void downloadGroupFiles(List<String> groupFiles) {

        preferences = new MySharedPreference(getApplicationContext());

        b_2.d(groupFiles).c((c_2<String, b_2<Boolean>>) fileUrl -> {

            // Only kept as the most recent URL; nothing here reads it.
            currentFileName = fileUrl;

            // The index comes from indexOf, so a repeated URL gets its first position.
            return b_2.e(downloadFile(fileUrl, groupFiles.indexOf(fileUrl)));
        })
        .n(Schedulers.c())
        .i(ec.a_2.a())
        .l(new h_2<Boolean>(){

            // Holds the result of the last file only; the catch below also absorbs the null
            // unboxing when the list is empty.
            Boolean succeeded;

            @Override
            public void e() {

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

                // Reports currentIndex, which this class never changes from 0.
                sendProgress(currentIndex);

                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {

                        // On error the group data value is cleared to empty for the school and
                        // class section.
                        ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                                .updateGroupDat("",
                                        preferences.getPref("SCHOOL_ID"),
                                        preferences.getPref("CLASS_SECTION_ID"));

                    }
                });

                Toasty.b(getApplicationContext(), "" + e.getMessage()).show();
            }

            @Override
            public void d(Boolean succeeded) {
                this.succeeded = succeeded;
            }

        });
    }

    /**
     * Returns downloadSucceeded, which keeps its value from earlier calls when fileUrl is empty or
     * the inner subscription has not yet finished.
     */
    private Boolean downloadFile(String fileUrl, int index) {

        preferences = new MySharedPreference(getApplicationContext());

        AppUtils appUtils = AppUtils.getInstance(getApplicationContext());

        // An empty URL skips the download entirely.
        if (!fileUrl.equalsIgnoreCase("")) {

            fb.a_2 logging = new fb.a_2();
            logging.e(fb.a_2.a_3.BODY);

            // The client is built with five-minute timeouts but not kept or passed on.
            new OkHttpClient.Builder()
                    .I(5, TimeUnit.MINUTES)
                    .c(5, TimeUnit.MINUTES)
                    .a(logging)
                    .b();

            b_2.e(1).c(new c_2<Integer, b_2<Boolean>>() {
                @Override
                public b_2<Boolean> a(Integer integer) {

                    // Creates the target directory before writing into it.
                    File futureStudioIconFile = new File(path);
                    if (!futureStudioIconFile.exists()) {//create path if necessary
                        //noinspection ResultOfMethodCallIgnored
                        futureStudioIconFile.mkdirs();
                    }

                    // Built with the "prod-group-dat" bucket name and 3600 as the last argument.
                    String presigned_url = AppUtils.getPresignedUrl(preferences, "prod-group-dat", fileUrl, 3600);

                    return b_2.e(appUtils.downloadAndStoreFile(presigned_url, index, fileUrl.substring(fileUrl.lastIndexOf("/") + 1), getApplicationContext(), preferences, path, fileUrl));
                }
            }).l(new h_2<Boolean>() {
                @Override
                public void e() {
                    // Set on completion; the boolean returned by downloadAndStoreFile is ignored,
                    // so a false result still counts as success here.
                    downloadSucceeded = true;
                }

                @Override
                public void onError(Throwable e) {
                    downloadSucceeded = false;
                }

                @Override
                public void d(Boolean succeeded) {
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

        // The "LIST" extra must be a serialized List of URL strings.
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
