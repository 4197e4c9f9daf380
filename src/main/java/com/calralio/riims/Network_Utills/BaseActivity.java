/*
 * Base activity for the app's screens, supplying shared services that subclasses reach through
 * inheritance. It wires every screen into session handling through MyApplication and drives a
 * progress dialog from a StatusViewModel flag. While the screen is resumed it listens for
 * connectivity changes, which update InspectionManager's sync flag. It exposes keys and URLs from
 * a native library, checks for clock tampering and automatic time settings, and offers dialog,
 * drawer, toolbar, date and file helpers. It batches staff or student enrollment file descriptors
 * into a signed-object request. When that request completes, it hands the signed objects to the
 * MinioObjectsDownloadFiles service.
 */
package com.calralio.riims.Network_Utills;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.inspection.InspectionManager;
import app.storage.AppUtils;
import app.viewmodel.StatusViewModel;

import callback.ApiCallback;

import com.calralio.riims.MyApplication;
import com.calralio.riims.R;
import com.calralio.riims.facerecognition.filedownload.MinioObjectsDownloadFiles;
import com.calralio.riims.models.SignedMinioObjectsResponse;
import com.calralio.riims.models.staff.SignedObjectClass;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.school.enrollment.AadhaarAuthenticationActivity;
import com.calralio.riims.school.enrollment.AadhaarBioAuthenticationActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.util.timeout.LogoutInterface;

import dialog.MessageDialog;


import rx.schedulers.Schedulers;


import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import rx.android.schedulers.AndroidSchedulers;
/**
 * Subclasses inherit connectivity monitoring, session reset on touch and the loading-dialog
 * observer just by extending this class; its LogoutInterface implementation lets MyApplication end
 * the session.
 */
public class BaseActivity extends AppCompatActivity implements LogoutInterface {
    static {
        // Loads the native library "keys" when the class is first initialised, which must happen
        // before any of the native getters below is called, or they would fail with an
        // UnsatisfiedLinkError.
        System.loadLibrary("keys");
    }
    /**
     * Public constant with the value zero, for subclasses to use.
     */
    public static final int defaultValue = 0;
    /**
     * Written only by the connectivity receiver, so it holds whatever the last offline broadcast
     * decided and is not a live connectivity reading.
     */
    public boolean networkConnected = false;

    /**
     * Replaced by onNext with the server's signed object list, then read in onCompleted and sent
     * to the download service, so it holds the latest response between those two callbacks.
     */
    public List<SignedObjectClass> signedObjects = new ArrayList<>();
    /**
     * Set by setupDrawer and by each isNetworkAvailable call; the time-tamper dialogs cast it to
     * AppCompatActivity and finish it when OK is pressed.
     */
    Context currentContext;


    ActionBarDrawerToggle drawerToggle;
    MySharedPreference preferences;
    /**
     * Its status flag shows the shared progress dialog when true and cancels it when false,
     * through the observer registered in onCreate.
     */
    public StatusViewModel loadingViewModel;


    /**
     * Matches the platform's connectivity-change broadcast; used when onResume registers the
     * receiver.
     */
    private IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

    /**
     * Static entry point so the receiver can ask the enclosing activity to refresh the sync flag.
     */
    static void refreshTimeCheck(BaseActivity aThis, Context context) {
        aThis.updateTimeFlag(context);
    }

    /**
     * Mirrors current network availability into InspectionManager's syncFlag, setting it true when
     * online and false when offline.
     */
    private void updateTimeFlag(Context context) {
        boolean isConnected = InspectionManager.getInstance(context).isNetworkAvailable(getApplication());
        if (!isConnected) {
            InspectionManager.getInstance(context).syncFlag = false;
        } else {
            InspectionManager.getInstance(context).syncFlag = true;
        }
    }

    /**
     * Reports only whether the GPS provider is on, not whether a fix is available.
     */
    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Runs on each connectivity broadcast while the activity is resumed, between onResume and
     * onPause.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver's context is the registering activity, so its simple class name
            // identifies the current screen.
            String activityName = context.getClass().getSimpleName();
            // Network loss is handled per screen: the listed screens stay quiet and keep working,
            // while any other screen is shown an error message and the no-network dialog.
            if (!isNetworkAvailable(context)) {
                if (activityName.equalsIgnoreCase("SubjectswithSectionsList_Staff_Activity") || activityName.equalsIgnoreCase("SplashscreenActivity") || activityName.equalsIgnoreCase("LoginActivity") || activityName.equalsIgnoreCase("Home_Staff_Activity") || activityName.equalsIgnoreCase("StudentAttendanceListActivity") || activityName.equalsIgnoreCase("StudentFaceAttendanceSingleDat") || activityName.equalsIgnoreCase("FaceRecognitionBlinkIdentify") || activityName.equalsIgnoreCase("StudentFaceAttendance") || activityName.equalsIgnoreCase("FaceRecognitionBlinkVerify") || activityName.equalsIgnoreCase("HomeSchoolActivity") || activityName.equalsIgnoreCase("ClasseswithSectionsListActivity") || activityName.equalsIgnoreCase("StudentsEnrollmentListActivityNew") || activityName.equalsIgnoreCase("ReportsActivity") || activityName.equalsIgnoreCase("PeriodsActivity") || activityName.equalsIgnoreCase("ProfileActivity") || activityName.equalsIgnoreCase("StudentFaceEnroll") || activityName.equalsIgnoreCase("Home_Staff_Activity_dummy") || activityName.equalsIgnoreCase("NonSyncedData") || activityName.equalsIgnoreCase("SchoolLocatinActivity") || activityName.equalsIgnoreCase("Settings_Activity") || activityName.equalsIgnoreCase("AttendanceType") || activityName.equalsIgnoreCase("StaffLandscapeIdentify") || activityName.equalsIgnoreCase("StaffLandscapeSimilarFaces") || activityName.equalsIgnoreCase("StaffLandscapeVerify") || activityName.equalsIgnoreCase("StaffPotraitAttendance") || activityName.equalsIgnoreCase("StaffAttendanceHistory") || activityName.equalsIgnoreCase("HomeStaffActivity") || activityName.equalsIgnoreCase("ManualAttendance") || activityName.equalsIgnoreCase("PhotoCaptureActivity") || activityName.equalsIgnoreCase("StaffManualAttendance") || activityName.equalsIgnoreCase("Staff_Face_Enroll") || activityName.equalsIgnoreCase("AssamGovStaffLogin") || activityName.equalsIgnoreCase("FaceRecognitionBlinkSimilarFaces") || activityName.equalsIgnoreCase("StaffFaceAttendanceSingleDat") || activityName.equalsIgnoreCase("Home_School_Activity_Dummy") || activityName.equalsIgnoreCase("StaffAttendanceListActivity") || activityName.equalsIgnoreCase("StaffEnrollmentListActivity") || activityName.equalsIgnoreCase("ActivityDashBoard") || activityName.equalsIgnoreCase("HomeStaffActivity")) {
                    networkConnected = true;

                } else {
                    // Shows two dialogs one after another, the message dialog with the network
                    // error string and then the custom no-network layout.
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.setMessage(context.getString(R.string.Error_Network));
                    messageDialog.show(BaseActivity.this);
                    showNoNetworkDialog();
                    networkConnected = false;
                }
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                activeNetwork.isConnectedOrConnecting();
            }
            // Runs on every broadcast, whether connected or not, so InspectionManager's syncFlag
            // tracks each change.
            refreshTimeCheck(BaseActivity.this, context);
        }
    };

    /**
     * The native getters return strings from the "keys" library; callers get the values only at
     * runtime through these methods.
     */
    public native String getAlgorithmName();

    public native String getNewLivenessKey();

    public native String getFaceRegKey();

    public native String getDBEncpass();

    public native String getMinioBucketForInspections();

    public native String getSDCAccessKey();

    public native String getSDCSecretKey();

    public native String getSDCRegion();

    public native String getHelpUrl();

    public native String getBaseUrl();

    public native String getAlgorithmSecretKey();

    public native String getAlgorithmIVKey();

    /**
     * Dismisses the alert and, when the given activity's class is CreateLeaves_School_Activity,
     * also finishes this activity.
     */
    private void dismissAlert(Activity activity, DialogInterface di, int which) {
        di.dismiss();
        if (activity.getClass().getSimpleName().equalsIgnoreCase("CreateLeaves_School_Activity"))
            finish();
    }

    /**
     * Non-cancelable time-tamper dialog; its only way out is OK, which finishes the activity held
     * in currentContext.
     */
    private void showTimeTamperDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.messageTimeTamper))
                .setCancelable(false)
                .setTitle(context.getResources().getString(R.string.titleTimeTamper))
                .setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        ((AppCompatActivity) currentContext).finish();
                    }
                })
                .show();
    }

    /**
     * Keeps the last seen wall-clock time in the ACTIVITYDATE preference and returns true when the
     * clock has moved backwards since then. For example, with a stored value of 5000 and a device
     * time of 4000, the difference is -1000, so it shows the tamper dialog and returns true.
     */
    public boolean checkTimeTamper(Context context) {
        preferences = new MySharedPreference(context);
        Long savedDate = preferences.getPrefLong("ACTIVITYDATE");
        // A stored value of 0 means nothing was saved yet, so the current time is recorded and no
        // tamper is reported.
        if (savedDate != 0) {
            Long deviceTime = System.currentTimeMillis();
            // Only a negative difference counts as tampering; an equal or later time passes.
            if(deviceTime-savedDate <0){
                new AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.messageTimeTamper))
                        .setCancelable(false)
                        .setTitle(context.getResources().getString(R.string.titleTimeTamper))
                        .setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                                ((AppCompatActivity) currentContext).finish();
                            }
                        })
                        .show();
                return true;
            }else {
                // The stored time moves forward only on a passing check, so after a tamper result
                // the old value stays and later checks keep failing until the clock is back past
                // it.
                preferences.setPrefLong("ACTIVITYDATE",System.currentTimeMillis());
                return false;
            }
        }else{
            preferences.setPrefLong("ACTIVITYDATE",System.currentTimeMillis());
            return false;
        }
    }

    /**
     * Rewrites a yyyy-MM-dd string as dd-MM-yyyy. If parsing fails, for example on null or another
     * layout, it returns an empty string.
     */
    public String convertDateFormat(String dateInString) {
        String convertedDate = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatter.parse(dateInString);
            SimpleDateFormat formatterOut = new SimpleDateFormat("dd-MM-yyyy");
            convertedDate = formatterOut.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedDate;
    }

    /**
     * Posts the task to the handler once the latch has counted down, waiting on a worker thread
     * so the caller's thread is not blocked.
     */
    protected void postWhenLoaded(final Handler handler, final CountDownLatch loaded, final Runnable task) {
        // Waits on its own thread so the calling thread is not held while the latch counts down.
        new Thread() {
            @Override
            public void run() {
                try {
                    loaded.await();
                } catch (InterruptedException e) {
                    // Restores the interrupt status; the task is still posted below, so an
                    // interrupt runs it early rather than dropping it.
                    Thread.currentThread().interrupt();
                }
                // The task runs on the handler's thread, usually the main thread when the handler
                // was built with the main looper.
                handler.post(task);
            }
        }.start();
    }

    /**
     * Delete the RIIMS folder in the app's data directory
     */
    public void deleteRiimsFolder(Context cntxt) {
        try {
            // Targets the RIIMS folder directly under the app's private data directory; any
            // failure is swallowed.
            File directory = new File(cntxt.getApplicationInfo().dataDir, "/RIIMS");
            deleteRecursive(directory);
        } catch (Exception ignored) {
        }
    }

    /**
     * Recursive call to delete all the files within a directory
     *
     * @param fileOrDirectory the directory file object or specific file obj to be removed
     */
    public boolean deleteRecursive(File fileOrDirectory) {
        // Depth-first: children are deleted before their directory, because a directory is removed
        // only once it is empty.
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            // Stops at the first child that cannot be deleted and returns false, leaving that
            // directory and the remaining entries in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!success)
                    return false;
            }
            // Returns false for a path that is neither directory nor file, such as one that does
            // not exist, and for null.
            return fileOrDirectory.delete();
        } else if (fileOrDirectory != null && fileOrDirectory.isFile())
            return fileOrDirectory.delete();
        else
            return false;
    }

    /**
     * Integer division truncates toward zero. For example, past 0 and now 150000 gives 2 minutes,
     * and a past later than now gives a negative count.
     */
    public long getMinutesDifference(long past, long now) {
        // divide by 60000 milliseconds
        long timeDifferent = (now - past) / 60000;
        System.out.println("Time Difference in Minutes: " + timeDifferent);
        return timeDifferent;
    }

    /**
     * Builds two request entries per staff record, the face image as fileType 1 and the dat file
     * as fileType 2, both from the DATIMAGEBUCKET preference with student false. It then requests
     * signed objects as staff.
     */
    public void downloadStaffFiles(Context context, List<StaffEnrollmentTable> objects, MySharedPreference staffPreferences, String staffGroup_obj, long timestamp) {
        JsonObject requestParams = new JsonObject();
        JsonArray requestArray = new JsonArray();
        for (StaffEnrollmentTable object : objects) {
            JsonObject image = new JsonObject();
            image.addProperty("bucket_name", staffPreferences.getPref("DATIMAGEBUCKET"));
            image.addProperty("object_name", object.getFace_image_object());
            image.addProperty("fileType", 1);
            image.addProperty("student", false);
            image.addProperty("uuid", object.getUuid());
            // fileName is the part after the last slash, so "a/b/c.jpg" becomes "c.jpg"; a name
            // with no slash is kept whole, because -1 plus 1 is 0.
            image.addProperty("fileName", object.getFace_image_object().substring(object.getFace_image_object().lastIndexOf("/") + 1));
            requestArray.add(image);

            JsonObject dat = new JsonObject();
            dat.addProperty("bucket_name", staffPreferences.getPref("DATIMAGEBUCKET"));
            dat.addProperty("object_name", object.getFace_dat_object());
            dat.addProperty("fileType", 2);
            dat.addProperty("student", false);
            dat.addProperty("uuid", object.getUuid());
            dat.addProperty("fileName", object.getFace_dat_object().substring(object.getFace_dat_object().lastIndexOf("/") + 1));
            requestArray.add(dat);

            // Re-adds the same array under "objects" on each pass; with an empty list the key is
            // never set.
            requestParams.add("objects", requestArray);
        }
        // isStaff true routes the downloaded files to the STAFF/DOWNLOAD folder.
        downloadMinioObjects(requestParams, context, timestamp, true);
    }

    /**
     * Builds the student request. It holds at most one group entry (fileType 0, uuid 0, bucket
     * from GROUPDATBUCKET), plus an image and a dat entry per student for each non-empty object
     * name. It then requests signed objects as non-staff.
     */
    public void downloadStudentFiles(final Context context, List<StudentEnrollmentTable> objects, MySharedPreference stuPreferences, String studentgroup_obj, long timestamp) {
        JsonObject requestParams = new JsonObject();
        JsonArray requestArray = new JsonArray();

        // Becomes 1 once the group entry is added, so later students skip the group check. With a
        // null or empty group object it stays 0 and no group entry is sent.
        int isgrpAdded = 0;
        for (StudentEnrollmentTable sobject : objects) {
            synchronized (requestArray) {
                if (isgrpAdded == 0) {
                    boolean isExists = false;
                    // Scans what is already queued so the group object is not added twice under
                    // the same object_name.
                    for (JsonElement objItem : requestArray) {
                        JsonObject obj = objItem.getAsJsonObject();

                        if (obj.has("object_name")) {
                            if (studentgroup_obj != null && studentgroup_obj.equals(obj.get("object_name").getAsString())) {
                                isExists = true;
                                break;
                            }
                        }
                    }

                    if (!isExists && studentgroup_obj != null && !studentgroup_obj.isEmpty()) {
                        JsonObject group = new JsonObject();
                        group.addProperty("bucket_name", stuPreferences.getPref("GROUPDATBUCKET"));
                        group.addProperty("object_name", studentgroup_obj);
                        group.addProperty("fileType", 0);
                        group.addProperty("student", true);
                        group.addProperty("uuid", 0);
                        group.addProperty("fileName", studentgroup_obj.substring(studentgroup_obj.lastIndexOf("/") + 1));
                        requestArray.add(group);
                        isgrpAdded = 1;
                    }
                }

                // Students with no image or no dat object name contribute only the entries they
                // have, so a student may add zero, one or two entries.
                if (sobject.getFace_image_object() != null && sobject.getFace_image_object().isEmpty() == false) {
                    JsonObject image = new JsonObject();
                    image.addProperty("bucket_name", stuPreferences.getPref("DATIMAGEBUCKET"));
                    image.addProperty("object_name", sobject.getFace_image_object());
                    image.addProperty("fileType", 1);
                    image.addProperty("student", true);
                    image.addProperty("uuid", sobject.getUuid());
                    image.addProperty("fileName", sobject.getFace_image_object().substring(sobject.getFace_image_object().lastIndexOf("/") + 1));
                    requestArray.add(image);
                }

                if (sobject.getFace_dat_object() != null && sobject.getFace_dat_object().isEmpty() == false) {
                    JsonObject dat = new JsonObject();
                    dat.addProperty("bucket_name", stuPreferences.getPref("DATIMAGEBUCKET"));
                    dat.addProperty("object_name", sobject.getFace_dat_object());
                    dat.addProperty("fileType", 2);
                    dat.addProperty("student", true);
                    dat.addProperty("uuid", sobject.getUuid());
                    dat.addProperty("fileName", sobject.getFace_dat_object().substring(sobject.getFace_dat_object().lastIndexOf("/") + 1));
                    requestArray.add(dat);
                }
            }
        }
        // Set once after the loop, so "objects" is present even when the student list is empty.
        requestParams.add("objects", requestArray);
        // isStaff false routes files to the per-class folder chosen from CLASS_SECTION_ID.
        downloadMinioObjects(requestParams, context, timestamp, false);
    }

    /**
     * Counts only the top-level entries of the cache directory, files and folders alike, without
     * recursing.
     */
    public int getCacheFileCount(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir != null && cacheDir.isDirectory()) {
            return cacheDir.list().length;
        }
        return 0;
    }

    public String getCurrentTimestamp() {
        Calendar cal = Calendar.getInstance();
        // Uses a 12-hour clock with an AM/PM marker in US locale, so an afternoon time reads as
        // "hh:mm PM".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        return sdf.format(cal.getTime());
    }

    /**
     * Returns the platform ANDROID_ID on API 28 and above, and an empty string on older releases.
     */
    public String getAndroidId() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            return "";
        }
    }

    /**
     * Called by MyApplication through LogoutInterface; it finishes the activity and then ends the
     * whole process.
     */
    @Override
    public void LogoutSession() {
        finish();
        System.exit(0);
    }


    /**
     * Builds a new toggle bound to the given activity, drawer and toolbar, syncs its indicator,
     * then replaces the icon with ic_menu. The toggle passed in is the one registered as the
     * drawer listener.
     */
    public void setupDrawer(Context paramMsts, ActionBarDrawerToggle paramDrawerToggle, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.currentContext = paramMsts;
        this.drawerToggle = paramDrawerToggle;
        drawerToggle = new ActionBarDrawerToggle((AppCompatActivity) paramMsts, drawerLayout, toolbar, R.string.app_name,
                R.string.app_name);
        drawerToggle.syncState();
        toolbar.setNavigationIcon(R.drawable.ic_menu);
        drawerLayout.addDrawerListener(paramDrawerToggle);
    }

    /**
     * True for large or extra-large screen size buckets, the ones tablets normally report.
     */
    public boolean isTablet(Context context) {
        boolean xlargeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        boolean largeScreen = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        return (xlargeScreen || largeScreen);
    }

    /**
     * Requires both automatic time and automatic time zone. If either is off, it shows the tamper
     * dialog and returns false.
     */
    public boolean isAutoTimeEnabled(Context context) {
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1) {
            if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME_ZONE, 0) == 1) {
                return true;
            } else {
                showTimeTamperDialog(context);
                return false;
            }
        } else {
            showTimeTamperDialog(context);
            return false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // After the superclass setup, this activity registers as the logout listener so the
        // application can end this screen's session.
        super.onCreate(savedInstanceState);
        ((MyApplication) getApplication()).setLogoutListener(this);
        preferences = new MySharedPreference(this.getApplicationContext());

        // The view model is scoped to this activity; its status starts false so no loading dialog
        // shows at launch.
        loadingViewModel = ViewModelProviders.of(this).get(StatusViewModel.class);
        loadingViewModel.setStatus(false);
        loadingViewModel.getStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every status change toggles the single shared progress dialog, so subclasses
                // only set the flag.
                if (aBoolean) // load progress dialog
                    ProgressBarDialog.showLoadingDialog(BaseActivity.this);
                else // hide the progress bar
                    ProgressBarDialog.cancelLoading();
            }
        });
    }

    @Override
    protected void onPause() {
        // Unregisters the connectivity receiver so no broadcasts reach the activity while it is
        // paused; this must stay paired with the registration in onResume.
        unregisterReceiver(connectivityReceiver);
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Registered on each resume so connectivity changes are handled only while the screen is
        // in the foreground.
        registerReceiver(connectivityReceiver, connectivityFilter, Context.RECEIVER_EXPORTED);
        super.onResume();
    }

    @Override
    public void onUserInteraction() {
        // Any touch re-registers this activity as the logout listener and restarts the session
        // timer in MyApplication.
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    // Get internet connectivity status
    public boolean isNetworkAvailable(Context context) {
        // Also records the given context in currentContext, which the tamper dialogs later finish.
        // Returns true only when an active network exists and is connected or connecting.
        currentContext = context;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    // Show no network dialog
    public void showNoNetworkDialog() {
        // Inflates the custom no-network layout; touching outside does not close it, so the user
        // must press the ok card.
        final Dialog dialogs = new Dialog(BaseActivity.this);

        LayoutInflater inflater = LayoutInflater.from(BaseActivity.this);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.no_network_dialog, null);

        dialogs.setContentView(view);
        dialogs.setCanceledOnTouchOutside(false);

        CardView btn_cancel = view.findViewById(R.id.ok);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialogs.dismiss();
            }
        });

        Window window = dialogs.getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width and
        // wraps its height on a transparent background.
        window.setLayout(-1, -2);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogs.show();
    }

    /**
     * Tries a browser-specific navigate URI first. If no activity handles it, it opens the plain
     * URL with any viewer, and any other failure is ignored.
     */
    public void openUrl(String url) {
        try {

            try {
                Uri uri = Uri.parse("googlechrome://navigate?url=" + url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Sends the request to the signed-object API on an IO thread and handles the response on the
     * main thread. onNext stores the signed list, onCompleted starts the download service, and
     * onError hides the loading dialog and passes the error message to AppUtils.
     */
    public void downloadMinioObjects(JsonObject requestParams, final Context context, long timestamp, boolean isStaff) {
        AppUtils.getInstance(context).getAuthApiService().getSignedMinioObjects(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SignedMinioObjectsResponse>() {
                    @Override
                    public void onCompleted() {
                        String filePath;

                        if (isStaff) {
                            // Staff downloads go to one shared STAFF/DOWNLOAD folder under the app
                            // data directory.
                            filePath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";

                        } else {
                            // Student downloads go to a folder named after the current
                            // CLASS_SECTION_ID preference, so each class section gets its own
                            // location.
                            filePath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + preferences.getPref("CLASS_SECTION_ID");
                        }

                        // start the work in back ground
                        Intent serviceIntent = new Intent(getApplicationContext(), MinioObjectsDownloadFiles.class);
                        // Passes the list stored by onNext along with the group timestamp and
                        // target path; the service does the downloading.
                        serviceIntent.putExtra("LIST", (Serializable) signedObjects);
                        serviceIntent.putExtra("GROUP_TIMESTAMP", timestamp);
                        serviceIntent.putExtra("path", filePath);

                        startService(serviceIntent);
                    }

                    @Override
                    public void onNext(SignedMinioObjectsResponse value) {
                        signedObjects = value.getObjectList();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is cancelled only on error; on success it is left for
                        // the download service or caller to clear.
                        ProgressBarDialog.cancelLoading();
                        try {
                            String errorCode = e.getMessage();
                            new AppUtils(context).handleErrorCode(errorCode);
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Installs the toolbar as the action bar with the up arrow, and sets ic_menu as the overflow
     * icon.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_menu));
        }
    }

    /**
     * The consent text comes from STUDENTAADHAARCONSENT when the source is STUDENT_ENROLLMENT and
     * from STAFFAADHAARCONSENT otherwise. Accept opens the mode chooser and Reject sets
     * POLICYSCREEN to "0".
     */
    public void showConsentDialog(Dialog dialog, Context context, final String fromActivity, final StaffEnrollmentTable studentEnrollInfo, MySharedPreference preferences) {
        dialog.setContentView(R.layout.dialog_consent_photo_id);
        TextView tvConsent = dialog.findViewById(R.id.tv_consent_text);
        Button btnAccept = dialog.findViewById(R.id.btn_accept);
        Button btnReject = dialog.findViewById(R.id.btn_reject);

        if (fromActivity.equalsIgnoreCase("STUDENT_ENROLLMENT")) {
            tvConsent.setText(preferences.getPref("STUDENTAADHAARCONSENT"));
        } else {
            tvConsent.setText(preferences.getPref("STAFFAADHAARCONSENT"));
        }

        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Accepting chains straight into the mode chooser with the same source tag,
                // preferences and enrollment record.
                showAadhaarModeDialog(context, fromActivity, preferences, studentEnrollInfo);
            }
        });
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                preferences.setPref("POLICYSCREEN", "0");
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // show message dialog
    public void showMessageDialog(String msg) {
        // Plain OK-only message dialog built on this activity with the default theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);

        // add the OK buttons
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Cancelable alert built with CustomDialogTheme, whose single button runs dismissAlert for the
     * given activity.
     */
    public void showAlertDialog(String msg, Activity activity, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.CustomDialogTheme);
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton(buttonText, (arg0, arg1) -> dismissAlert(activity, arg0, arg1));

        AlertDialog dialog = builder.create();
        dialog.show();

        // Apply text color to the positive button
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        int color = activity.getResources().getColor(R.color.black, null);
        positiveButton.setTextColor(color);
    }

    @SuppressWarnings("static-access")
    public void showMockLocationDialog(final Context context) {
        // Non-cancelable notice with a transparent background. OK closes it and finishes the
        // context when that context is an Activity.
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.mocklocation_dialogue);
        dialog.setCancelable(false);
        Button okButton = dialog.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Offers two verification modes. The OTP option marks POLICYSCREEN "1" and opens
     * AadhaarAuthenticationActivity only when the source is StaffEnrollmentListActivity. The
     * biometric option always opens AadhaarBioAuthenticationActivity. Both pass the record's
     * enrollment flag and uuid with FROM_SCREEN STAFF_ENROLLMENT.
     */
    public void showAadhaarModeDialog(Context context, String fromActivity, MySharedPreference preferences, StaffEnrollmentTable studentEnrollInfo) {
        final Dialog dialog = new Dialog(context);
        // The title feature has to be requested before setContentView further down; requesting it
        // after content is set throws an exception.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.setContentView(R.layout.layout_aadhar_mode_dialog);

        LinearLayout layout_otp = dialog.findViewById(R.id.layout_otp);
        LinearLayout layout_biometric = dialog.findViewById(R.id.layout_biometric);

        layout_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the source check, so POLICYSCREEN becomes "1" on any tap of the OTP
                // option, even when no screen opens.
                preferences.setPref("POLICYSCREEN", "1");
                try {

                    if (fromActivity.equalsIgnoreCase("StaffEnrollmentListActivity")) {
                        dialog.dismiss();
                        Intent intent = new Intent(context, AadhaarAuthenticationActivity.class);
                        intent.putExtra("IS_ENROLLED", studentEnrollInfo.getIs_enrolled());
                        intent.putExtra("user_id", studentEnrollInfo.getUuid());
                        intent.putExtra("FROM_SCREEN", "STAFF_ENROLLMENT");
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        layout_biometric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(context, AadhaarBioAuthenticationActivity.class);
                intent.putExtra("IS_ENROLLED", studentEnrollInfo.getIs_enrolled());
                intent.putExtra("FROM_SCREEN", "STAFF_ENROLLMENT");
                intent.putExtra("user_id", studentEnrollInfo.getUuid());

                startActivity(intent);
            }
        });

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
        dialog.show();
    }

    /**
     * Deletes a single file or empty directory and logs whether it worked; a missing path just
     * logs false.
     */
    public void deleteFileOnExists(String filePath) {
        boolean isdeleted = new File(filePath).delete();
        Log.e("Delete", ".." + isdeleted);
    }
}
