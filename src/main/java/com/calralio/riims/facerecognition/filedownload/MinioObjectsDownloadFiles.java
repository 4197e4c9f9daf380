/*
 * Downloads a list of signed objects into one directory and records each download in the Room
 * database. onHandleIntent stores the list, the target directory and a group timestamp in fields.
 * downloadObjects then fetches each object in turn on the worker thread and broadcasts its index
 * after each fetch. Results reach a subscriber on the main thread. A true result writes the object
 * name, or for type 0 the group timestamp, into the student or staff record chosen by isStudent
 * and file type. An error blanks the column for the object that failed and shows a toast.
 */
package com.calralio.riims.facerecognition.filedownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.AsyncTask;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.models.staff.SignedObjectClass;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
public class MinioObjectsDownloadFiles extends IntentService {

    /**
     * Set to each object as flatMap reaches it; onError relies on it to know which record to
     * blank.
     */
    SignedObjectClass currentObject;
    private NotificationManager notificationManager_;
    String downloadPath;
    MySharedPreference preferences;
    int currentIndex = 0;
    /**
     * Read from GROUP_TIMESTAMP with a default of 0, so a missing extra makes the success path
     * write "0", the same value the clear helpers write.
     */
    long groupTimestamp;
    /**
     * Kept as a field because sendProgress reads its size for every broadcast.
     */
    ArrayList<SignedObjectClass> objects;

    public MinioObjectsDownloadFiles() {
        super("Download Service");
    }

    private void downloadObjects(final List<SignedObjectClass> objects) {
        preferences = new MySharedPreference(getApplicationContext());
        AppUtils appUtils = AppUtils.getInstance(getApplicationContext());
        // flatMap stops at the first exception, so objects after a failed one are neither
        // downloaded nor recorded.
        Observable.from(objects).flatMap(new Func1<SignedObjectClass, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(SignedObjectClass signedObject) {
                currentObject = signedObject;
                currentIndex = objects.indexOf(signedObject);
                // The file is saved under the last path segment of the object name, e.g.
                // staff/12/face.dat becomes face.dat in downloadPath.
                Boolean status = appUtils.downloadFileSimple(signedObject.getUrl(),
                        signedObject.getObject_name().substring(signedObject.getObject_name().lastIndexOf("/")+1),
                        downloadPath);
                Boolean success = false;
                // A null status throws on unboxing here, which ends the stream through onError
                // with currentObject still pointing at this object.
                if (status.booleanValue())
                    success = true;
                // Sent after the fetch, with per as the 0-based index from indexOf (first equal
                // element); with three objects, listeners get 0, 1 and 2, each with download_size
                // 3.
                sendProgress(currentIndex);
                return Observable.just(success);
            }
        }).subscribeOn(Schedulers.immediate()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<Boolean>() {
            Boolean success;
            // Position in objects of the next result, advanced once per onNext.
            int resultIndex = 0;

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                success = aBoolean;
                // Results come in the order of the list (each download returns before the next
                // starts), so each one is matched with its own object; the shared currentObject
                // has already moved on to the last object by the time these run.
                final SignedObjectClass item = objects.get(resultIndex++);
                try{
                    // A false result leaves the database untouched; only an exception from a fetch
                    // leads to the clearing in onError.
                    if (aBoolean) {
                        if(item.isStudent()) { //Student data
                            switch (item.getFileType()) {
                                case 1: //image
                                    // AsyncTask.execute runs the Room write on AsyncTask's shared
                                    // serial executor, off the main thread where onNext runs. The
                                    // item is captured as a final local so the later write still
                                    // refers to it.
                                    AsyncTask.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateImage(item.getObject_name(), preferences.getPref("SCHOOL_ID"),
                                                    preferences.getPref("DISTRICT_ID"),
                                                    preferences.getPref("CLASS_SECTION_ID"), item.getUuid());
                                        }
                                    });
                                    break;
                                case 2: //dat

                                    AsyncTask.execute(new Runnable() {
                                                             @Override
                                                             public void run() {
                                                                 ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateDat(item.getObject_name(), preferences.getPref("SCHOOL_ID"),
                                                                         preferences.getPref("DISTRICT_ID"),
                                                                         preferences.getPref("CLASS_SECTION_ID"), item.getUuid());
                                                             }
                                                         }
                                    );

                                    break;
                                case 0:
                                    // Type 0 is the group file: it stamps the class section's
                                    // group record with groupTimestamp instead of an object name.
                                    AsyncTask.execute(() -> updateGroupDatWithTimestamp());
                                    break;
                                default:
                                    break;
                            }
                        }else{  //Staff data
                            switch (item.getFileType()) {
                                // Staff type 1 writes the name through updateStaffImage only.
                                case 1:
                                    AsyncTask.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Staff rows are keyed by a numeric id, so the uuid is
                                            // parsed with Long.parseLong inside the background
                                            // task.
                                            ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateStaffImage(item.getObject_name(), preferences.getPref("SCHOOL_ID"),
                                                    preferences.getPref("DISTRICT_ID"), Long.parseLong(item.getUuid()));
                                        }
                                    });
                                    break;
                                case 2:
                                    AsyncTask.execute(new Runnable() {
                                                                     @Override
                                                                     public void run() {
                                                                         ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateStaffDat(item.getObject_name(), preferences.getPref("SCHOOL_ID"),
                                                                                 preferences.getPref("DISTRICT_ID"), Long.parseLong(item.getUuid()));
                                                                     }
                                                                 }
                                    );

                                    break;
                                case 0:
                                    AsyncTask.execute(() -> updateStaffGroupDatWithTimestamp());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                }catch (Exception e){
                }
            }

            // Student group rows are filtered by school and class section, staff rows only by
            // school; both clear helpers write "0".
            private void clearGroupDat(){
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateGroupDat("0",preferences.getPref("SCHOOL_ID"), preferences.getPref("CLASS_SECTION_ID"));
            }

            private void clearStaffGroupDat(){
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateGroupDatStaff("0",preferences.getPref("SCHOOL_ID"));
            }

            // groupTimestamp is written as a decimal string, e.g. 1700 becomes "1700".
            private void updateGroupDatWithTimestamp(){
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateGroupDat(String.valueOf(groupTimestamp),preferences.getPref("SCHOOL_ID"), preferences.getPref("CLASS_SECTION_ID"));
            }

            private void updateStaffGroupDatWithTimestamp(){
                ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao()
                        .updateGroupDatStaff(String.valueOf(groupTimestamp),preferences.getPref("SCHOOL_ID"));
            }

            @Override
            public void onError(Throwable e) {
                // currentObject is used here, not resultIndex, because the stream stopped at the
                // object whose fetch threw. The writes below use the same methods as onNext, with
                // "" in place of the object name.
                if(currentObject.isStudent()) { //Student data
                    switch (currentObject.getFileType()) {
                        case 1: //image
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateImage("", preferences.getPref("SCHOOL_ID"),
                                            preferences.getPref("DISTRICT_ID"),
                                            preferences.getPref("CLASS_SECTION_ID"), currentObject.getUuid());
                                }
                            });
                            break;
                        case 2: //dat

                            AsyncTask.execute(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateDat("", preferences.getPref("SCHOOL_ID"),
                                                                 preferences.getPref("DISTRICT_ID"),
                                                                 preferences.getPref("CLASS_SECTION_ID"), currentObject.getUuid());
                                                     }
                                                 }
                            );

                            break;
                        case 0:
                            // Type 0 resets the group value to "0" rather than "".
                            AsyncTask.execute(() -> clearGroupDat());
                            break;
                        default:
                            break;
                    }
                }else{  //Staff data
                    switch (currentObject.getFileType()) {
                        // Staff type 1 clears the image column only.
                        case 1:
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateStaffImage("", preferences.getPref("SCHOOL_ID"),
                                            preferences.getPref("DISTRICT_ID"), Long.parseLong(currentObject.getUuid()));
                                }
                            });
                            break;
                        case 2:
                            AsyncTask.execute(new Runnable() {
                                                     @Override
                                                     public void run() {
                                                         ApplicationRoomDatabase.getDatabase(getApplicationContext()).wordDao().updateStaffDat("", preferences.getPref("SCHOOL_ID"),
                                                                 preferences.getPref("DISTRICT_ID"), Long.parseLong(currentObject.getUuid()));
                                                     }
                                                 }
                            );

                            break;
                        case 0:
                            AsyncTask.execute(() -> clearStaffGroupDat());
                            break;
                        default:
                            break;
                    }
                }
                // The toast is shown once the writes are queued, without waiting for them to
                // finish.
                Toasty.error(getApplicationContext(), e.getMessage() + "").show();
            }
        });
    }


    public void sendProgress(int pos) {
        Intent intent = new Intent();
        intent.setAction("com.ssa.axom");
        intent.putExtra("per", pos);
        intent.putExtra("download_size", objects.size());
        sendBroadcast(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        notificationManager_ = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        objects = (ArrayList<SignedObjectClass>) intent.getSerializableExtra("LIST");
        downloadPath = intent.getStringExtra("path");
        groupTimestamp = intent.getLongExtra("GROUP_TIMESTAMP",0);

        downloadObjects(objects);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            // notificationManager_ is null until onHandleIntent runs; the empty catch absorbs that
            // case and any other failure of cancel.
            notificationManager_.cancel(0);
        } catch (Exception e) {
        }
    }
}
