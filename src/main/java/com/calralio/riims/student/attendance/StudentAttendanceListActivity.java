package com.calralio.riims.student.attendance;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.calralio.riims.MyApplication;
import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.faceverification.FaceRecognitionBlinkIdentify;
import com.calralio.riims.models.DatFileModel;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.staff.SignedObjectClass;
import com.calralio.riims.models.staff.attendance.twins.Twin;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentListDatModel;
import com.calralio.riims.student.attendance.single.StudentFaceAttendanceSingleDat;
import com.calralio.riims.util.CameraSwitcher;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;

import app.storage.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * Extends BaseActivity and overrides its LogoutSession and isTablet hooks. All fields are
 * per-instance except the two static lists, which outlive the screen and can be reached through
 * the class name.
 */
public class StudentAttendanceListActivity extends BaseActivity {
    /**
     * Room-backed view model created in onCreate. Every LiveData query and every synchronous
     * lookup made by StudentSyncTask goes through it, so it must exist before onResume runs.
     */
    ApplicationViewModel viewModel;

    ImageView downloadButton, uploadButton, groupButton, manualButton, cameraButton;
    private ImageView portraitButton;
    TextView toolbarName, submitButton, sectionNameText, sectionCountText, bannerText, lastSyncedText;
    Button proceedButton, markAbsentButton;
    public static List<Twin> twinList = new ArrayList<Twin>();
    Spinner sectionSpinner;
    EditText searchContent;
    Dialog syncDialog, infoDialog, groupDialog, absentDialog;
    ProgressBar downloadProgressBar;
    TextView downloadPercentText;
    Dialog downloadDialog;
    String period = "";
    LinearLayout spinnerLayout, syncLayout;
    RelativeLayout searchLayout;
    RecyclerView absentRecyclerView, presentRecyclerView;
    private String sectionName;
    String loginId = "";
    Boolean networkFlag = false;
    MySharedPreference prefs;
    ArrayList<DatFileModel> datFiles = new ArrayList<>();
    private ImageView arrowImage;
    /**
     * Static, so it survives this activity. It is replaced, not edited, by the Room observer in
     * loadEnrolledStudents and by fetchStudentList's onNext. StudentSyncTask reads its size at
     * construction to know which task is last.
     */
    public static List<StudentEnrollmentTable> allEnrolledStudents = new ArrayList<>();
    /**
     * Grid contents. loadLocalStudents swaps these fields for the lists Room emits, while
     * fetchStudentList's onCompleted clears and refills them in place. An adapter keeps the list
     * object it was built with, so after a swap the grid follows the new list only once a new
     * adapter is set.
     */
    List<StudentEnrollmentTable> presentList = new ArrayList<>(), absentList = new ArrayList<>();
    AbsentStudentAdapter absentAdapter;
    PresentStudentAdapter presentAdapter;
    SwitchCompat learningSwitch;
    /**
     * Registered in onResume and unregistered in onStop; its onReceive fills the progress dialog
     * fields declared above.
     */
    ResponseReceiver downloadReceiver = new ResponseReceiver();
    /**
     * Students whose face image and dat file must be downloaded. StudentSyncTask adds to it,
     * fetchStudentList's onCompleted clears it before a new sync, and the receiver clears it when
     * the final progress broadcast arrives. While it has entries, the back button, the toolbar up
     * arrow and the group attendance button refuse to go on.
     */
    List<StudentEnrollmentTable> downloadQueue = new ArrayList<>();
    /**
     * Group dat object name and timestamp from the last server reply. Each StudentSyncTask
     * receives both, and the last one uses them to decide whether the group file must be fetched.
     */
    String groupDatFile;
    long groupDatTimeStamp;
    /**
     * Section id captured in onResume; fetchStudentList sends this value together with todayDate.
     */
    String classSectionId;
    /**
     * hasPendingRecords becomes true when a submit tap finds an uploadable row, and false again
     * when an upload completes. syncAttempted gates the automatic server fetch in
     * loadEnrolledStudents. aiModeEnabled mirrors the section's AI mode flag from Room and gates
     * the manual attendance button.
     */
    boolean hasPendingRecords = false, syncAttempted = false, aiModeEnabled;

    /**
     * Connectivity, read in onCreate and read again on every submit tap.
     */
    private boolean networkAvailable = true;
    private String mode = "";
    /**
     * Date in yyyy-MM-dd form, set once in onCreate and sent as the date of the student list
     * request.
     */
    private String todayDate = "";
    private int currentIndex;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Filled by the download button's observer. currentTransactions is the full list Room emits
     * for the section; pendingTransactions is the subset with a non-null class section id.
     */
    private List<StudentAttendanceTransactionTable> currentTransactions = new ArrayList<>();
    private List<StudentAttendanceTransactionTable> pendingTransactions = new ArrayList<>();
    /**
     * Request code compared in onRequestPermissionsResult.
     */
    private int permissionRequestCode = 2;
    /**
     * Stores the newest fix as text under the LATITUDE and LONGITUDE preference keys; the callback
     * does nothing else with the result.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            prefs.setPref("LATITUDE", String.valueOf(location.getLatitude()));
            prefs.setPref("LONGITUDE", String.valueOf(location.getLongitude()));
        }
    };
    // Students ticked in the mark-absent dialog
    private List<StudentEnrollmentTable> selectedAbsentees = new ArrayList<>();
    /**
     * Cleared by the last StudentSyncTask just before downloadStudentFiles runs.
     */
    private List<SignedObjectClass> signedObjectClass = new ArrayList<>();
    /**
     * Stream used by the upload thread to read the group dat file. It is a field, and that thread
     * closes it in its own finally block.
     */
    private BufferedInputStream datInputStream = null;

    /**
     * Observes the active enrolled students of the saved section and school. Each emission
     * replaces allEnrolledStudents. A non-empty list hands over to loadLocalStudents for the
     * grids. An empty one starts a server fetch, but only when syncAttempted is false and the
     * device is online; offline, a network toast is shown instead. onResume calls this on every
     * resume, and each non-empty emission calls loadLocalStudents, so further observers are added
     * each time, all bound to this activity's lifecycle.
     */
    private void loadEnrolledStudents() {
        viewModel.getAllEnrolledStudentsList(prefs.getPref("CLASS_SECTION_ID"),
                        prefs.getPref("SCHOOL_ID"), "ACTIVE")
                .observe(this, new Observer<List<StudentEnrollmentTable>>() {
                    @Override
                    public void onChanged(List<StudentEnrollmentTable> students) {
                        if (allEnrolledStudents.size() > 0) {
                            allEnrolledStudents.clear();
                        }
                        // The list object Room delivered becomes the static list; the clear above
                        // acts on the previous object.
                        allEnrolledStudents = students;
                        if (students.size() > 0) {
                            StudentAttendanceListActivity.this.loadLocalStudents();
                        } else {
                            if (!syncAttempted) {
                                if (AppUtils.getInstance(StudentAttendanceListActivity.this).isNetworkAvailable()) {
                                    // The loading dialog opened here is closed by
                                    // fetchStudentList's onError or onCompleted, or later by the
                                    // sync tasks and the download receiver.
                                    ProgressBarDialog.showLoadingDialog(StudentAttendanceListActivity.this);
                                    fetchStudentList(StudentAttendanceListActivity.this.prefs.getPref("CLASS_SECTION_ID"));
                                } else {
                                    Toasty.info(StudentAttendanceListActivity.this,
                                            getResources().getString(R.string.Error_Network), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                });
    }


    // Shows the progress of file downloads reported by broadcast
    public class ResponseReceiver extends BroadcastReceiver {

        /**
         * Each broadcast carries per, the index of the file just handled, and download_size, the
         * total. The dialog is built on the first broadcast and shown only from the second onward.
         * The bar's maximum is download_size - 1, so per counts from zero. With download_size 5,
         * values 0 to 3 move the bar, and per 4 or per 5 closes the dialog, empties downloadQueue
         * and drops the loading dialog.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // With neither extra present, per is -1 and download_size is 0. Then per equals
            // download_size - 1, and the broadcast is treated as the final one.
            int per = intent.getIntExtra("per", -1);
            int downloadSize = intent.getIntExtra("download_size", 0);
            if (downloadDialog == null) {
                downloadDialog = new Dialog(context);
                downloadDialog.setContentView(R.layout.download_progress_dialog);

                downloadProgressBar = downloadDialog.findViewById(R.id.pb_id);
                downloadProgressBar.setMax(downloadSize - 1);
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadPercentText = downloadDialog.findViewById(R.id.tv_id);
            } else {
                // Shown only while hidden and only when this broadcast is not the final index, so
                // a finishing broadcast never reopens it.
                if (downloadDialog != null && !downloadDialog.isShowing() && per != downloadSize - 1) {
                    downloadDialog.show();
                }
            }
            // Either the zero-based last index or a value equal to the size ends the download
            // round.
            if (per == downloadSize - 1 || downloadSize == per) {
                downloadDialog.cancel();
                downloadDialog.dismiss();
                // Emptying the queue is what lets back navigation and group attendance proceed
                // again.
                downloadQueue.clear();
                ProgressBarDialog.cancelLoading();
            } else {
                // Failures while updating the bar or its text are swallowed, so a malformed
                // broadcast cannot crash the receiver.
                try {
                    downloadProgressBar.setProgress(per);
                    downloadPercentText.setText(per + "");
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * Merges one server student row into Room off the main thread. fetchStudentList starts one
     * task per student with execute(), which on the platform's AsyncTask runs tasks one after
     * another on a single background thread. Tasks therefore finish in index order, and the task
     * whose index equals lastIndex sees every earlier addition to downloadQueue; only that task
     * acts in onPostExecute. The static AsyncTask.execute runnables used elsewhere in this class
     * share the same serial queue.
     */
    private class StudentSyncTask extends AsyncTask<Void, Void, StudentSyncTask.SyncResult> {

        StudentEnrollmentTable student;
        int index;
        String objectName;
        long timestamp;
        /**
         * Set by the last task only; true when the server's group dat name equals the timestamp
         * text.
         */
        boolean groupDatMatches;
        /**
         * Index of the last student, read from the static list when the task is built. It matches
         * index only for the task created for the final entry of that list.
         */
        int lastIndex;

        public StudentSyncTask(StudentEnrollmentTable student, int index, String objectName, long timestamp) {
            this.student = student;
            this.index = index;
            this.lastIndex = allEnrolledStudents.size() - 1;
            this.objectName = objectName;
            this.timestamp = timestamp;
        }

        /**
         * Updates an existing row with server values while keeping some local state. For
         * attendance, a local is_present of 0 takes the server's value and any other local value
         * is kept: local 1 with server 0 stays 1, and local 0 with server 1 becomes 1. For entry
         * time, the server's io_time is used when the local time is empty or
         * getDateDifference(local, server) is negative; otherwise the local time stays. The row is
         * written as ACTIVE, and parsing the school and district preferences throws
         * NumberFormatException if they are empty or not numeric.
         */
        private void updateEnrollment(StudentEnrollmentTable student) {
            String ioTime = viewModel.getStudentAttendanceTime(student.getUuid(), student.getSchool_id());
            int isPresent = viewModel.getIsStudentPresent(student.getUuid(), student.getSchool_id());
            int present;
            String entryTime;
            if (isPresent == 0) {
                present = student.getIs_present();
            } else {
                present = isPresent;
            }
            long timeDiff = AppUtils.getInstance(StudentAttendanceListActivity.this).getDateDifference(ioTime, student.getIo_time());
            if (ioTime.isEmpty() || timeDiff < 0) {
                entryTime = student.getIo_time();
            } else {
                entryTime = ioTime;
            }
            ApplicationRoomDatabase.getDatabase(StudentAttendanceListActivity.this).wordDao()
                    .updateStudentEnrollment(student.getName(), student.getGender(), student.getRoll_number(), student.getIs_twin(),
                            student.getTwin_uuid(), String.valueOf(student.getIs_face_enrolled()), present, student.getEnrolled_date(),
                            student.getUuid(), student.getFace_image(), student.getFace_dat(),
                            "ACTIVE", entryTime, student.getSchool_class_id(), student.getEnrollmentNo(), student.getColumn3(),
                            student.getColumn4(), student.getColumn5(), student.getMobile_number(),
                            Integer.parseInt(prefs.getPref("SCHOOL_ID")), Integer.parseInt(prefs.getPref("DISTRICT_ID")));
        }

        /**
         * Builds the request for the single group dat object and hands it to downloadMinioObjects
         * with the timestamp. The file name is the text after the last slash, so object name
         * folder/group.dat gives group.dat; a name without a slash is used whole. Without an
         * object name nothing is requested, and the loading dialog is closed here.
         */
        private void downloadGroupDat() {
            if (objectName != null && !objectName.isEmpty()) {
                JsonObject groupParams = new JsonObject();
                JsonArray groupObjects = new JsonArray();
                JsonObject groupFile = new JsonObject();
                groupFile.addProperty("bucket_name", prefs.getPref("GROUPDATBUCKET"));
                groupFile.addProperty("object_name", objectName);
                groupFile.addProperty("fileType", 0);
                groupFile.addProperty("student", true);
                groupFile.addProperty("uuid", 0);
                groupFile.addProperty("fileName", objectName.substring(objectName.lastIndexOf("/") + 1));
                groupObjects.add(groupFile);
                groupParams.add("objects", groupObjects);
                downloadMinioObjects(groupParams, StudentAttendanceListActivity.this, timestamp, false);
            } else {
                ProgressBarDialog.cancelLoading();
            }
        }

        /**
         * Used when a row is unchanged but the student is no longer face enrolled. Removes the
         * stored image, named after the last path segment of face_image, and the uuid.dat file
         * from the section's download folder.
         */
        private void deleteStaleFiles(StudentEnrollmentTable student) {
            File imageFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + student.getFace_image().substring(student.getFace_image().lastIndexOf('/') + 1)).getAbsoluteFile();
            File datFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + student.getUuid() + ".dat").getAbsoluteFile();
            if (imageFile.exists()) {
                deleteFileOnExists(imageFile.getAbsolutePath());
            }
            if (datFile.exists()) {
                deleteFileOnExists(datFile.getAbsolutePath());
            }
        }

        /**
         * For an unchanged, face-enrolled row, queues the student when either local file is
         * missing, or when the image or dat object name stored in Room differs from the server's.
         * Students with an empty face_dat_object are never queued by this method.
         */
        private void queueIfChanged(StudentEnrollmentTable student) {
            File imageFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + student.getUuid() + ".jpg").getAbsoluteFile();
            File datFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + student.getUuid() + ".dat").getAbsoluteFile();
            String faceDatObject = viewModel.getDatObject(student.getUuid(), student.getSchool_id());
            String faceImageObject = viewModel.getImageObject(student.getUuid(), student.getSchool_id());
            if (!imageFile.exists() || !datFile.exists() || !faceImageObject.equals(student.getFace_image_object()) || !faceDatObject.equals(student.getFace_dat_object())) {
                if (!student.getFace_dat_object().isEmpty()) {
                    downloadQueue.add(student);
                }
            }
        }

        /**
         * Each student has three outcomes. No row yet for this uuid, school, district and class:
         * insert it as ACTIVE with the saved district, and queue it if face enrolled. A row whose
         * enrolled date and face flag no longer match: queue it if face enrolled, and merge it
         * through updateEnrollment. A matching row: delete its files if not face enrolled, or
         * check them with queueIfChanged if it is. The Room calls here are synchronous, which is
         * why they run in doInBackground.
         */
        @Override
        protected SyncResult doInBackground(Void... voids) {
            SyncResult result = new SyncResult();
            // Locks on the row object for the whole decision. This guards only against other code
            // that synchronizes on the same object.
            synchronized (student) {
                if (!viewModel.getStudentRecordExistsInDb(student.getUuid(), student.getSchool_id(),
                        Integer.parseInt(prefs.getPref("DISTRICT_ID")), student.getSchool_class_id())) {
                    // District and ACTIVE status are set on the server object itself before
                    // insert. fetchStudentList reads column1 of the same objects, so it may see
                    // either null or ACTIVE, and it treats both as active.
                    student.setDistrict_id(Integer.parseInt(prefs.getPref("DISTRICT_ID")));
                    student.setColumn1("ACTIVE");
                    viewModel.insertStudentEnrollmentList(student);
                    if (student.getIs_face_enrolled() == 1) {
                        downloadQueue.add(student);
                    }
                } else {
                    boolean recordTimeStampExists = viewModel.getStudentRecordTimeStampInDb(
                            student.getEnrolled_date(), student.getUuid(), student.getIs_face_enrolled(),
                            student.getSchool_id(), Integer.parseInt(prefs.getPref("DISTRICT_ID")));
                    if (!recordTimeStampExists) {
                        if (student.getIs_face_enrolled() == 1) {
                            downloadQueue.add(student);
                        }
                        updateEnrollment(student);
                    } else if (student.getIs_face_enrolled() == 0) {
                        deleteStaleFiles(student);
                    } else if (student.getIs_face_enrolled() == 1) {
                        queueIfChanged(student);
                    }
                }
            }
            // Only the final task checks the group dat. When the name does not equal the timestamp
            // text, Room is asked whether a group dat exists for this section, school and
            // timestamp. When it does equal, groupDatExists keeps its default false.
            if (index == lastIndex) {
                if (index == lastIndex) {
                    groupDatMatches = objectName != null && objectName.equals(String.valueOf(timestamp));
                    if (!groupDatMatches) {
                        result.groupDatExists = viewModel.getGroupDatExistance(prefs.getPref("CLASS_SECTION_ID"),
                                String.valueOf(timestamp), prefs.getPref("SCHOOL_ID"));
                    }
                }
            }
            // The queue is shared by all tasks, so for the last task this flag reflects every
            // student queued in this round.
            result.hasDownloads = downloadQueue.size() > 0;
            return result;
        }

        /**
         * Runs on the main thread, and earlier tasks do nothing here. With queued students, their
         * files are downloaded and the group dat name and timestamp are passed along. With none,
         * the group dat is downloaded unless Room already has it; otherwise the loading dialog is
         * simply closed.
         */
        @Override
        protected void onPostExecute(SyncResult result) {
            if (index == lastIndex) {
                if (result.hasDownloads) {
                    signedObjectClass.clear();
                    downloadStudentFiles(StudentAttendanceListActivity.this, downloadQueue, prefs, objectName, timestamp);
                } else {
                    if (!result.groupDatExists) {
                        downloadGroupDat();
                    } else {
                        try {
                            ProgressBarDialog.cancelLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        /**
         * Both flags default to false, which reads as no downloads and no stored group dat.
         */
        class SyncResult {
            boolean hasDownloads;
            boolean groupDatExists;
        }
    }

    /**
     * All the work depends on isAutoTimeEnabled. When it is false, this method does nothing beyond
     * the super call: the list is not loaded and the receiver is not registered.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isAutoTimeEnabled(this)) {
            // Asked on every resume; a denial finishes the screen.
            requestPermissions();
            // The last-sync row appears only after an upload has stored LASTSTUDENTSYNCTIME.
            if (!prefs.getPref("LASTSTUDENTSYNCTIME").isEmpty()) {
                syncLayout.setVisibility(View.VISIBLE);
                lastSyncedText.setText("Last synced time : " + prefs.getPref("LASTSTUDENTSYNCTIME"));
            } else {
                syncLayout.setVisibility(View.GONE);
            }
            classSectionId = prefs.getPref("CLASS_SECTION_ID");
            loadEnrolledStudents();

            // Keeps aiModeEnabled in step with the section row; CLASS_SECTION_ID must parse as an
            // int or this throws.
            viewModel.getIsAIModeEnabled(Integer.parseInt(prefs.getPref("CLASS_SECTION_ID")), prefs.getPref("SCHOOL_ID")).observe(StudentAttendanceListActivity.this, new Observer<StudentClassSection>() {
                @Override
                public void onChanged(StudentClassSection o) {
                    if (o.isAIMode()) {
                        aiModeEnabled = true;
                    } else {
                        aiModeEnabled = false;
                    }
                }
            });
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and only intents
            // with this exact action reach the progress receiver.
            registerReceiver(downloadReceiver, new IntentFilter("com.ssa.axom"), Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onStop() {
        try {
            // unregisterReceiver throws when onResume skipped registration, for example with
            // automatic time off; the exception is swallowed here.
            unregisterReceiver(downloadReceiver);
        } catch (Exception e) {
        }
        super.onStop();
    }


    /**
     * Leaving is refused while downloadQueue has entries. downloadReceiver is assigned at
     * construction and never cleared in this class, so the queue size decides.
     */
    @Override
    public void onBackPressed() {
        if (downloadReceiver != null && downloadQueue.size() > 0) {
            Toasty.info(this, "Please wait downloading in progress", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }
    }

    /**
     * System.exit ends the whole process, not only this screen.
     */
    @Override
    public void LogoutSession() {
        finish();
        System.exit(0);
    }

    /**
     * Large and extra-large screen size buckets count as tablets. The result picks four grid
     * columns instead of three in onCreate.
     */
    @Override
    public boolean isTablet(Context context) {
        boolean xlarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        boolean large = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        return xlarge || large;
    }

    @Override
    public void onUserInteraction() {
        // On every touch, this activity is set as the application's logout listener and
        // resetSession is called on the application.
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }


    /**
     * Sends the collected rows on an IO thread and handles the result on the main thread. onNext
     * only keeps the response, and onCompleted acts on it. Under Rx's contract, a failed call ends
     * in onError without onCompleted, so the rows stay in Room for another submit and the error
     * code goes to handleErrorCode. On a status of Success in any casing, each row in uploadlist
     * is deleted on a background runnable and the sync time is recorded. Any other status shows
     * the server's message and keeps the rows.
     */
    public void uploadAttendance(JsonObject requestParams, StudentAttendanceListActivity activity, List<StudentAttendanceTransactionTable> uploadlist) {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService().submitStudentAttendance(requestParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onNext(SuccessModel o) {
                        ProgressBarDialog.cancelLoading();
                        uploadResponse = o;
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            ProgressBarDialog.cancelLoading();
                            String userErrorCode = e.getMessage();
                            new AppUtils(StudentAttendanceListActivity.this).handleErrorCode(userErrorCode);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // attendanceSynced keeps the one-shot submit observer from reporting
                        // again, and the download button becomes clickable again.
                        attendanceSynced = true;
                        hasPendingRecords = false;
                        StudentAttendanceListActivity.this.downloadButton.setClickable(true);

                        if (uploadResponse.getStatus().equalsIgnoreCase("Success")) {
                            for (StudentAttendanceTransactionTable table : uploadlist) {
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationRoomDatabase.getDatabase(StudentAttendanceListActivity.this).wordDao().deleteAttendanceTransaction(table);
                                    }
                                });
                            }
                            // onResume shows this stored value as the last synced time.
                            prefs.setPref("LASTSTUDENTSYNCTIME", getCurrentTimestamp());
                            Toasty.success(StudentAttendanceListActivity.this, uploadResponse.getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toasty.error(StudentAttendanceListActivity.this, uploadResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * Set false at each submit tap and true once an upload completes.
     */
    boolean attendanceSynced;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this call and
        // the fullscreen flag come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_student_attendance_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // ViewModelProviders scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white. This relies on the toolbar having a navigation icon after
        // setDisplayHomeAsUpEnabled.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        prefs = new MySharedPreference(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        networkAvailable = AppUtils.getInstance(this).isNetworkAvailable();

        toolbarName = findViewById(R.id.toolbar_name);
        submitButton = findViewById(R.id.submit);
        sectionSpinner = findViewById(R.id.sp_sections);
        groupButton = findViewById(R.id.group);
        syncLayout = findViewById(R.id.layout_sync);
        lastSyncedText = findViewById(R.id.tv_last_synced_time);

        downloadButton = findViewById(R.id.iv_download);
        uploadButton = findViewById(R.id.iv_upload);
        spinnerLayout = findViewById(R.id.linear_spinner);
        searchLayout = findViewById(R.id.rel_search);
        markAbsentButton = findViewById(R.id.btn_mark_absent);

        searchLayout.setVisibility(View.INVISIBLE);
        searchContent = findViewById(R.id.search_content);
        searchContent.setVisibility(View.GONE);
        manualButton = findViewById(R.id.manual);
        cameraButton = findViewById(R.id.iv_camera);
        sectionNameText = findViewById(R.id.section_name);
        absentRecyclerView = findViewById(R.id.recyclerview);
        portraitButton = findViewById(R.id.portrait);
        sectionCountText = findViewById(R.id.section_count);
        presentRecyclerView = findViewById(R.id.recyclerview_present);
        bannerText = findViewById(R.id.tv_banner);
        bannerText.setText(prefs.getPref("STUDENT_AT_BANNER"));
        // A TextView set to marquee ellipsizing scrolls only while selected.
        bannerText.setSelected(true);

        // The dialogs are built once in onCreate and reused. Each requests FEATURE_NO_TITLE before
        // setContentView, as the window requires.
        syncDialog = new Dialog(this);
        syncDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        syncDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        syncDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        syncDialog.setContentView(R.layout.dialog_sync);
        manualButton.setVisibility(View.GONE);
        portraitButton.setVisibility(View.VISIBLE);


        infoDialog = new Dialog(this);
        infoDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        infoDialog.setCancelable(true);
        infoDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        infoDialog.setContentView(R.layout.dialog_info);

        absentDialog = new Dialog(this);
        absentDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        absentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        absentDialog.setCancelable(true);
        absentDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // This second call overrides the setCancelable(true) above. Back presses and outside taps
        // leave the absent dialog open, so only its arrow or proceed button close it.
        absentDialog.setCancelable(false);
        absentDialog.setContentView(R.layout.layout_absent_mark_attendance);

        try {
            // Mode and period come from the starting intent. A missing period becomes an empty
            // string, so the section label shows no null for it.
            mode = getIntent().getStringExtra("Mode");
            period = getIntent().getStringExtra("period") != null ? getIntent().getStringExtra("period") : "";
        } catch (Exception e) {
        }
        try {
            sectionName = getIntent().getStringExtra("section");
            sectionNameText.setText(sectionName + " " + period);
        } catch (Exception e) {
        }


        loginId = AppUtils.getInstance(this).getCurrentDate();

        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


        toolbarName.setText(getResources().getString(R.string.attendance));


        // UPDATE is reset to empty each time the screen is created.
        prefs.setPref("UPDATE", "");


        groupDialog = new Dialog(this);
        groupDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        groupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        groupDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        groupDialog.setContentView(R.layout.layout_group_dialog);

        // The upload button is hidden, but its listener stays attached and runs if the view is
        // ever shown.
        uploadButton.setVisibility(View.GONE);
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Relative download folder; the thread joins it under the app's data directory and
                // the section id.
                String section = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD";

                // After a short pause, reads the class's group dat file and uploads it Base64-encoded
                Thread thread = new Thread() {

                    @Override
                    public void run() {
                        // The pause sits in the try so the dat file is still read in finally even
                        // when the thread is interrupted; the interrupt is re-flagged on the
                        // thread.
                        try {
                            Thread.sleep(800);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        } finally {

                            File file_dat = new File(getApplicationInfo().dataDir, section + "/" + prefs.getPref("CLASS_SECTION_ID"));
                            String path = file_dat + "/" + prefs.getPref("CLASS_SECTION_ID") + ".dat";
                            // Only an existing section dat file is read. Otherwise the request is
                            // sent with whatever datFiles already holds.
                            if (new File(path).exists() && !datFiles.contains(path)) {
                                String base64;
                                byte[] byteArray;
                                File datFile = new File(path).getAbsoluteFile();
                                // The whole file is read into one array sized from its length.
                                int size = (int) datFile.length();
                                Log.e("SIZE", "..." + size);
                                byteArray = new byte[size];
                                try {
                                    datInputStream = new BufferedInputStream(
                                            new FileInputStream(datFile));
                                    datInputStream.read(byteArray, 0, size);
                                } catch (IOException e) {

                                } finally {
                                    if (datInputStream != null) {
                                        try {
                                            datInputStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // NO_WRAP keeps the Base64 text on one line, so it fits as a
                                // single JSON string value.
                                base64 = Base64.encodeToString(byteArray, Base64.NO_WRAP);
                                DatFileModel datFileModel = new DatFileModel();
                                datFileModel.setClassSection(prefs.getPref("CLASS_SECTION_ID"));
                                datFileModel.setPath(base64);
                                datFiles.add(datFileModel);

                            }

                            // Request shape: an object whose data array holds one class_id and
                            // group_dat pair per entry in datFiles.
                            JsonObject object = new JsonObject();
                            JsonArray jsonArray = new JsonArray();

                            for (DatFileModel datFileEntry : datFiles) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("class_id", datFileEntry.getClassSection());
                                jsonObject.addProperty("group_dat", datFileEntry.getPath());
                                jsonArray.add(jsonObject);
                            }
                            object.add("data", jsonArray);

                            Log.e("OBJECT", "..." + object);
                            // sendGroupDat shows a loading dialog, which must happen on the UI
                            // thread, so the call is posted there rather than run on this worker.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sendGroupDat(object, StudentAttendanceListActivity.this);
                                }
                            });

                        }
                    }
                };

                thread.start();

            }
        });


        // Each creation starts with learning mode off, both in the switch and in the LEARNING
        // preference.
        learningSwitch = groupDialog.findViewById(R.id.learningSwitch);
        learningSwitch.setChecked(false);
        prefs.setPref("LEARNING", "false");


        portraitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebound on every tap; the switch writes its state to LEARNING as the text true
                // or false.
                learningSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        prefs.setPref("LEARNING", String.valueOf(isChecked));
                    }
                });

                LinearLayout single_linear_layout = groupDialog.findViewById(R.id.layout_single);
                LinearLayout multiple_linear_layout = groupDialog.findViewById(R.id.layout_multiple);

                // The multiple option is hidden, so the single-dat screen is the only choice
                // reachable from this dialog.
                multiple_linear_layout.setVisibility(View.GONE);

                single_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        groupDialog.dismiss();
                        // Static fields keep their values between launches, so the target's
                        // syncState and isProcessing are reset before starting it.
                        StudentFaceAttendanceSingleDat.syncState = 0;
                        StudentFaceAttendanceSingleDat.isProcessing = false;
                        startActivity(new Intent(StudentAttendanceListActivity.this, StudentFaceAttendanceSingleDat.class));

                    }
                });

                multiple_linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        groupDialog.dismiss();
                        // Same reset as the group button: the recognition screen's static
                        // attendanceList and timeTaken are cleared first.
                        FaceRecognitionBlinkIdentify.attendanceList.clear();
                        FaceRecognitionBlinkIdentify.timeTaken = 0;
                        startActivity(new Intent(StudentAttendanceListActivity.this, FaceRecognitionBlinkIdentify.class));

                    }
                });
                // The animation style goes on the window attributes before show, so it applies to
                // the opening.
                groupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                groupDialog.show();
            }
        });

        // Group attendance needs the section's file at the app data directory plus
        // dataFilesPath/STUDENT/DOWNLOAD/<section>/<section>.dat, and no pending downloads. A
        // missing file shows the group dat error message.
        groupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String section = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD";
                File file_dat = new File(getApplicationInfo().dataDir + section + "/" + prefs.getPref("CLASS_SECTION_ID"));
                String path = file_dat + "/" + prefs.getPref("CLASS_SECTION_ID") + ".dat";

                File datFilefile = new File(path);
                if (datFilefile.exists()) {

                    if (downloadReceiver != null && downloadQueue.size() > 0) {
                        Toasty.info(StudentAttendanceListActivity.this, "Please wait downloading in progress", Toast.LENGTH_SHORT).show();
                    } else {


                        FaceRecognitionBlinkIdentify.attendanceList.clear();
                        FaceRecognitionBlinkIdentify.timeTaken = 0;
                        startActivity(new Intent(StudentAttendanceListActivity.this, FaceRecognitionBlinkIdentify.class));
                    }

                } else {
                    showMessageDialog(getResources().getString(R.string.group_dat_file_error));
                }


            }
        });

        // Both grids use the same column count: four on tablets, three otherwise.
        if (isTablet(this)) {
            //on tablets
            absentRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            presentRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        } else {
            //on mobiles
            absentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            presentRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        }

        // The up arrow follows the same download rule as the back button.
        toolbar.setNavigationOnClickListener(view -> onBackClicked(view));



        markAbsentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // arrowImage and proceedButton are looked up on every click; with no absent
                // students the dialog is still shown.
                arrowImage = absentDialog.findViewById(R.id.img_arrow);
                proceedButton = absentDialog.findViewById(R.id.btn_proceed);
                // The checklist shows absentList, the same list as the absent grid.
                if (absentList.size() > 0) {

                    RecyclerView list = absentDialog.findViewById(R.id.twinse_list);


                    list.setLayoutManager(new LinearLayoutManager(StudentAttendanceListActivity.this));
                    list.setAdapter(new StudentCheckAdapter(StudentAttendanceListActivity.this, absentList));
                } else {
                    Toasty.info(StudentAttendanceListActivity.this, prefs.getPref("STAFF_ATTENDANCE_ALREADY_TAKEN"), Toast.LENGTH_LONG).show();
                }
                arrowImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        absentDialog.dismiss();
                    }
                });
                // Proceed closes the dialog. For each ticked student, it queues a background job
                // that sets attendance to 2 in the enrollment table and inserts a manual
                // transaction row with present 2. At submit time, present 2 is sent as action_type
                // absent, and a manual row with no punch type is sent with manual 0.
                proceedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        absentDialog.dismiss();

                        for (StudentEnrollmentTable student : selectedAbsentees) {

                            // AsyncTask.execute queues each job on the shared serial background
                            // executor, so the Room writes stay off the main thread and run one
                            // after another.
                            Runnable dbTask = new Runnable() {
                                @Override
                                public void run() {

                                    ApplicationRoomDatabase.getDatabase(StudentAttendanceListActivity.this).wordDao().updateMarkAsAbsent(prefs.getPref("CLASS_SECTION_ID"), 2, student.getUuid());

                                    // Both values use the same pattern with an XXX zone offset
                                    // such as +05:30. They are formatted separately, so they can
                                    // differ if a second boundary passes between the two calls.
                                    String currentDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new java.util.Date());
                                    String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new java.util.Date());
                                    StudentAttendanceTransactionTable transactionTable = new StudentAttendanceTransactionTable();
                                    transactionTable.setStudent_id(student.getUuid());
                                    transactionTable.setId("" + String.valueOf(student.getStudentId()));
                                    transactionTable.setDate("" + date);
                                    transactionTable.setDate_time("" + currentDateTime);
                                    transactionTable.setPresent(2);
                                    transactionTable.setManual(true);
                                    // Latitude and longitude are left empty for manual absences,
                                    // and the IMEI field holds the MAC_AADDRESS preference.
                                    transactionTable.setLatitude("");
                                    transactionTable.setLongitude("");
                                    transactionTable.setImei(prefs.getPref("MAC_AADDRESS"));
                                    transactionTable.setSchool_id(prefs.getPref("SCHOOL_ID"));
                                    transactionTable.setClass_section_id("" + prefs.getPref("CLASS_SECTION_ID"));
                                    transactionTable.setSubject_id("" + prefs.getPref("SUBJECT_ID"));
                                    // PERIODID is read as an int preference, unlike the string ids
                                    // above.
                                    transactionTable.setPeriod_id(prefs.getPrefInt("PERIODID"));
                                    ApplicationRoomDatabase.getDatabase(StudentAttendanceListActivity.this).wordDao().insertStuddentAttendanceTransactionTable(transactionTable);
                                }
                            };

                            AsyncTask.execute(dbTask);

                        }


                    }
                });

                absentDialog.show();
            }
        });

        // Opens ManualAttendance with the absent students only when four checks pass: AI mode is
        // on, either manual-attendance preference is 1, either grid has students, and at least one
        // student is absent. Each failed check shows its own toast.
        manualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aiModeEnabled) {
                    if (prefs.getPref("school_manual_attendance").equalsIgnoreCase("1") || prefs.getPref("staff_manual_attendance").equalsIgnoreCase("1")) {
                        if (absentList.size() + presentList.size() > 0) {

                            if (absentList.size() > 0) {
                                ManualAttendance.submitting = false;
                                Intent studentIntent = new Intent(StudentAttendanceListActivity.this, ManualAttendance.class);
                                // The cast works only if the runtime list and its elements
                                // implement Serializable; otherwise the cast or the intent
                                // delivery fails.
                                studentIntent.putExtra("Attendance_List", (Serializable) absentList);

                                startActivity(studentIntent);
                            } else {
                                Toasty.info(StudentAttendanceListActivity.this, prefs.getPref("STAFF_ATTENDANCE_ALREADY_TAKEN"), Toast.LENGTH_LONG).show();

                            }
                        } else {
                            Toasty.info(StudentAttendanceListActivity.this, prefs.getPref("zero_enroll_students_to_take_attendance_message"), Toast.LENGTH_LONG).show();

                        }

                    } else {
                        Toasty.info(StudentAttendanceListActivity.this, prefs.getPref("MANUAL_ATTENDANCE_ERROR"), Toast.LENGTH_LONG).show();

                    }
                } else {
                    Toasty.info(StudentAttendanceListActivity.this, "Manual Attendance is disabled for the 1st period", Toast.LENGTH_LONG).show();

                }

            }
        });
        // Refreshes the student list from the server. Each tap adds another observer that copies
        // the section's transaction rows with a class section id into pendingTransactions. When
        // online, a loading dialog is shown and the fetch starts 500 ms later on the main looper.
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewModel.getAllStudentAttendanceTransactionFromClasses(prefs.getPref("SCHOOL_ID"), prefs.getPref("CLASS_SECTION_ID"))
                        .observe(StudentAttendanceListActivity.this, new Observer<List<StudentAttendanceTransactionTable>>() {
                            @Override
                            public void onChanged(List<StudentAttendanceTransactionTable> applicationTables) {
                                currentTransactions = applicationTables;
                                pendingTransactions.clear();
                                if (currentTransactions.size() > 0) {
                                    for (StudentAttendanceTransactionTable transactionTable : currentTransactions) {
                                        if (transactionTable.getClass_section_id() != null) {
                                            pendingTransactions.add(transactionTable);
                                        }
                                    }

                                }

                            }
                        });
                if (AppUtils.getInstance(StudentAttendanceListActivity.this).isNetworkAvailable()) {
                    ProgressBarDialog.showLoadingDialog(StudentAttendanceListActivity.this);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProgressBarDialog.cancelLoading();
                            ProgressBarDialog.showLoadingDialog(StudentAttendanceListActivity.this);
                            fetchStudentList(prefs.getPref("CLASS_SECTION_ID"));
                        }
                    }, 500);

                } else {
                    Toasty.info(StudentAttendanceListActivity.this, getResources().getString(R.string.Error_Network), Toast.LENGTH_LONG).show();
                }
            }
        });
        cameraButton.setVisibility(View.VISIBLE);

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CameraSwitcher(StudentAttendanceListActivity.this).cameraSwitchDialog();
            }
        });


        // Uploads the section's transaction rows. Offline taps only show a toast; online taps read
        // the rows once and build the request.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                attendanceSynced = false;
                networkAvailable = AppUtils.getInstance(StudentAttendanceListActivity.this).isNetworkAvailable();

                if (networkAvailable) {

                    // The observer is removed after its first result, so later changes to the
                    // transaction table do not fire it again.
                    final LiveData<List<StudentAttendanceTransactionTable>> transactionData = viewModel.getAllStudentAttendanceTransactionFromClasses(prefs.getPref("SCHOOL_ID"), prefs.getPref("CLASS_SECTION_ID"));
                    transactionData
                            .observe(StudentAttendanceListActivity.this, new Observer<List<StudentAttendanceTransactionTable>>() {
                                @Override
                                public void onChanged(List<StudentAttendanceTransactionTable> applicationTables) {
                                    transactionData.removeObserver(this);

                                    // The request holds sno and district_id from preferences and a
                                    // users array with one entry per row whose class section id is
                                    // not null. Rows without a class section id are left out of
                                    // the payload.
                                    if (applicationTables.size() > 0) {

                                        JsonObject requestParams = new JsonObject();
                                        JsonArray users = new JsonArray();
                                        JsonArray mobileEventModels = new JsonArray();
                                        requestParams.addProperty("sno", "" + prefs.getPref("SNO"));
                                        requestParams.addProperty("district_id", prefs.getPref("DISTRICT_ID"));

                                        for (int i = 0; i < applicationTables.size(); i++) {

                                            if (applicationTables.get(i).getClass_section_id() != null) {

                                                hasPendingRecords = true;
                                                JsonObject user = new JsonObject();
                                                user.addProperty("uuid", "" + applicationTables.get(i).getStudent_id());
                                                user.addProperty("date", "" + applicationTables.get(i).getDate_time());
                                                user.addProperty("class_section_id", "" + applicationTables.get(i).getClass_section_id());
                                                if (applicationTables.get(i).getPunchType() != null) {
                                                    // manual comes from the stored punch type when there
                                                    // is one, parsed as an int, so a non-numeric value
                                                    // throws NumberFormatException. Otherwise a manual
                                                    // row sends 0 and any other row sends 5. A row with
                                                    // punch type 3 sends 3, and a mark-absent row
                                                    // without one sends 0.
                                                    user.addProperty("manual", Integer.parseInt(applicationTables.get(i).getPunchType()));
                                                } else {
                                                    user.addProperty("manual", (applicationTables.get(i).isManual()) ? 0 : 5);
                                                }
                                                user.addProperty("latitude", "" + applicationTables.get(i).getLatitude());
                                                user.addProperty("longitude", "" + applicationTables.get(i).getLongitude());

                                                user.addProperty("imei", "" + applicationTables.get(i).getImei());

                                                // Only present 1 counts as present; 0, 2 or any
                                                // other value is sent as absent.
                                                if (!(applicationTables.get(i).getPresent() == 1)) {
                                                    user.addProperty("action_type", "absent");
                                                } else {
                                                    user.addProperty("action_type", "present");
                                                }

                                                users.add(user);

                                            }
                                        }

                                        requestParams.add("users", users);
                                        Log.e("OBJECT", "..." + requestParams);
                                        // Uploading depends on hasPendingRecords, which any row
                                        // with a class section id sets. Without it, the first
                                        // toast asks for attendance, and an empty table gives the
                                        // second toast below.
                                        if (!attendanceSynced && hasPendingRecords) {
                                            uploadAttendance(requestParams, StudentAttendanceListActivity.this, applicationTables);
                                        } else if (!attendanceSynced && !hasPendingRecords) {
                                            Toasty.info(StudentAttendanceListActivity.this, "Please take atleast one student attendance", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {

                                        if (!attendanceSynced) {
                                            Toasty.info(StudentAttendanceListActivity.this, "Please take atleast one person attendance", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }
                            });


                } else {
                    Toasty.info(StudentAttendanceListActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Fetches the section's students for todayDate. onNext stores the group dat details and bucket
     * paths, marks local students missing from the reply INACTIVE, and swaps in the server list.
     * onCompleted then syncs each student into Room and rebuilds both grids from the server rows.
     * onError closes the loading dialog, makes the download button clickable and passes the
     * message to handleErrorCode.
     */
    private void fetchStudentList(String s) {
        AppUtils.getInstance(this).getAuthApiService().getStudentList(classSectionId, todayDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<StudentListDatModel>() {
                    @Override
                    public void onNext(StudentListDatModel studentListDatModel) {


                        groupDatFile = studentListDatModel.getGroupDatFile();
                        groupDatTimeStamp = studentListDatModel.getGroupDatFileTimeStamp();
                        prefs.setPref("DATIMAGEBUCKET", studentListDatModel.getImageDatFilesPath());

                        prefs.setPref("GROUPDATBUCKET", studentListDatModel.getGroupDatPath());
                        // A threshold of 0 from the server is replaced by 60, so this method never
                        // stores GEOTHRESHOLDTIME as 0.
                        if (studentListDatModel.getGeoLocationThresholdTime() != 0) {
                            prefs.setPrefLong("GEOTHRESHOLDTIME", studentListDatModel.getGeoLocationThresholdTime());
                        } else {
                            prefs.setPrefLong("GEOTHRESHOLDTIME", 60);
                        }
                        prefs.setPrefBoolean("ISLANDSCAPEENABLED", studentListDatModel.isLandscapeEnabled());

                        // Local students no longer returned by the server are marked inactive
                        List<StudentEnrollmentTable> dUpdatelist = new ArrayList<>();
                        // Every student shown in either grid is checked against the reply by
                        // case-insensitive uuid; with n shown and m returned, that is n times m
                        // comparisons. A shown uuid absent from the reply is rewritten as INACTIVE
                        // with its other fields unchanged.
                        List<StudentEnrollmentTable> currentList = new ArrayList<>();
                        currentList.addAll(absentList);
                        currentList.addAll(presentList);

                        for (StudentEnrollmentTable student : currentList) {
                            boolean IsAvaliable = false;
                            for (StudentEnrollmentTable cstudent : studentListDatModel.getStudentEnrollmentTable()) {
                                if (student.getUuid().equalsIgnoreCase(cstudent.getUuid())) {
                                    IsAvaliable = true;
                                    break;
                                }
                            }
                            if (!IsAvaliable) {
                                dUpdatelist.add(student);
                            }

                        }

                        // Each rewrite runs on the shared background executor because Room
                        // disallows main-thread queries by default.
                        for (final StudentEnrollmentTable student : dUpdatelist) {
                            final Runnable mSaveAppAccessControls = new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(StudentAttendanceListActivity.this).wordDao().
                                            updateStudentEnrollment(student.getName(),
                                                    student.getGender(), student.getRoll_number(), student.getIs_twin(), student.getTwin_uuid(),
                                                    String.valueOf(student.getIs_face_enrolled()), student.getIs_present(), student.getEnrolled_date(),
                                                    student.getUuid(), student.getFace_image(), student.getFace_dat(),
                                                    "INACTIVE",student.getIo_time(),student.getSchool_class_id(),
                                                    student.getEnrollmentNo(),student.getColumn3(),student.getColumn4(),student.getColumn5(),student.getMobile_number(),
                                                    Integer.parseInt(prefs.getPref("SCHOOL_ID")), Integer.parseInt(prefs.getPref("DISTRICT_ID")));

                                }
                            };

                            AsyncTask.execute(mSaveAppAccessControls);

                        }


                        if (allEnrolledStudents.size() > 0) {
                            allEnrolledStudents.clear();
                        }
                        // The reply's list becomes the static list that the sync tasks use to size
                        // their lastIndex.
                        allEnrolledStudents = studentListDatModel.getStudentEnrollmentTable();


                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            ProgressBarDialog.cancelLoading();
                            String userErrorCode = e.getMessage();
                            downloadButton.setClickable(true);
                            new AppUtils(StudentAttendanceListActivity.this).handleErrorCode(userErrorCode);
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onCompleted() {

                        if (absentList.size() > 0) {
                            absentList.clear();
                        }
                        if (presentList.size() > 0) {
                            presentList.clear();
                        }

                        // The queue is emptied before the tasks start, so the last task's count
                        // covers only this round.
                        downloadQueue.clear();
                        // Tasks are built from the server rows and queued in order. They run on
                        // the background executor while this method goes on, so the grids below
                        // use the server's is_present values, not the merged ones that
                        // updateEnrollment writes.
                        for (int i = 0; i < allEnrolledStudents.size(); i++) {
                            StudentAttendanceListActivity.this.currentIndex = i;
                            StudentSyncTask studentSyncTask = new StudentSyncTask(allEnrolledStudents.get(i), StudentAttendanceListActivity.this.currentIndex, groupDatFile, groupDatTimeStamp);
                            studentSyncTask.execute();
                        }

                        if (allEnrolledStudents.size() > 0) {

                            for (StudentEnrollmentTable applicationTable : allEnrolledStudents) {
                                String active;
                                // column1 holds the status. Null counts as ACTIVE, matching what
                                // the sync task writes on insert; any casing of ACTIVE is kept,
                                // and everything else becomes INACTIVE.
                                if (applicationTable.getColumn1() == null) {
                                    active = "ACTIVE";
                                } else if ("ACTIVE".equalsIgnoreCase(applicationTable.getColumn1())) {
                                    active = applicationTable.getColumn1();
                                } else {
                                    active = "INACTIVE";
                                }

                                // Absent grid: not present, face enrolled and active. Present
                                // grid: present and face enrolled, whatever the status. So
                                // is_present 0 with face 1 and column1 null goes to absent;
                                // is_present 1 with face 1 and column1 INACTIVE goes to present;
                                // is_present 2, or face 0, goes to neither.
                                if ((applicationTable.getIs_present() == 0 && applicationTable.getIs_face_enrolled() == 1) && active.equalsIgnoreCase("ACTIVE")) {

                                    absentList.add(applicationTable);


                                } else if (applicationTable.getIs_present() == 1 && applicationTable.getIs_face_enrolled() == 1) {

                                    presentList.add(applicationTable);

                                }
                            }
                            // Existing adapters are notified; new ones are created only on the
                            // first fill.
                            if (absentAdapter != null) {
                                absentAdapter.notifyDataSetChanged();
                            } else {
                                absentAdapter = new AbsentStudentAdapter(absentList, StudentAttendanceListActivity.this);
                                absentRecyclerView.setAdapter(absentAdapter);
                                absentRecyclerView.setHasFixedSize(true);

                            }
                            if (presentAdapter != null) {
                                presentAdapter.notifyDataSetChanged();
                            } else {
                                presentAdapter = new PresentStudentAdapter(presentList, StudentAttendanceListActivity.this);
                                presentRecyclerView.setAdapter(presentAdapter);
                                presentRecyclerView.setHasFixedSize(true);
                                bannerText.setText(prefs.getPref("STUDENT_AT_BANNER"));

                            }
                        } else {
                            // With no students, the banner shows the zero-enrolment message
                            // instead.
                            bannerText.setText(prefs.getPref("zero_enroll_students_to_take_attendance_message"));

                        }
                        downloadButton.setEnabled(true);
                        ProgressBarDialog.cancelLoading();
                    }
                });
    }

    /**
     * Set in uploadAttendance's onNext and read in its onCompleted.
     */
    SuccessModel uploadResponse;

    /**
     * Uploads the group dat request on an IO thread. onNext keeps the response. onCompleted shows
     * a success or error toast, comparing the status case-insensitively with success. onError
     * passes the message to handleErrorCode. The loading dialog is closed on both endings.
     */
    private void sendGroupDat(JsonObject object, Context context) {

        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().uploadGroupDat(object).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onNext(SuccessModel o) {
                        statusModel = o;
                    }

                    @Override
                    public void onCompleted() {
                        ProgressBarDialog.cancelLoading();
                        if (statusModel.getStatus().equalsIgnoreCase("success")) {
                            Toasty.success(StudentAttendanceListActivity.this, "" + statusModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toasty.error(StudentAttendanceListActivity.this, "" + statusModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            String userErrorCode = e.getMessage();
                            new AppUtils(StudentAttendanceListActivity.this).handleErrorCode(userErrorCode);
                        } catch (Exception ignored) {
                        }

                    }
                });


    }

    /**
     * Response kept between sendGroupDat's onNext and onCompleted.
     */
    SuccessModel statusModel;


    private void onBackClicked(View view) {

        if (downloadReceiver != null && downloadQueue.size() > 0) {
            Toasty.info(this, "Please wait downloading in progress", Toast.LENGTH_SHORT).show();
        } else {
            finish();
        }

    }

    /**
     * Requests camera plus coarse and fine location through PermissionHelper. If any is denied the
     * screen finishes; nothing extra happens when all are granted.
     */
    private void requestPermissions() {


        PermissionHelper.check(this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},

                null, null, new PermissionCallback() {

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        StudentAttendanceListActivity.this.finish();
                    }

                    @Override
                    public void onGranted() {
                    }
                });

    }

    /**
     * Binds both grids to Room with the same query arguments. The first observer replaces
     * absentList and, when it is non-empty, builds a fresh absent adapter. The second replaces
     * presentList, builds a fresh present adapter when non-empty, refreshes the count text and
     * stores a percentage.
     */
    private void loadLocalStudents() {
        viewModel.getAllStudents(Integer.parseInt(prefs.getPref("CLASS_SECTION_ID")),"0","1","ACTIVE").observe(this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> studentTables) {
                if (absentList.size() > 0) {
                    absentList.clear();
                }

                absentList = studentTables;
                // The clear above empties the old list that the current adapter holds. With an
                // empty result, that adapter therefore shows nothing once the present observer
                // notifies it.
                if (studentTables.size() > 0) {
                    absentAdapter = new AbsentStudentAdapter(absentList, StudentAttendanceListActivity.this);
                    absentRecyclerView.setAdapter(absentAdapter);
                    absentRecyclerView.setHasFixedSize(true);
                    absentAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.getPresentStudentsAttendance(Integer.parseInt(prefs.getPref("CLASS_SECTION_ID")),"0","1","ACTIVE").observe(this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> studentTables) {
                if (presentList.size() > 0) {
                    presentList.clear();
                }

                presentList = studentTables;
                if (studentTables.size() > 0) {
                    if (absentList.size() > 0) {
                        markAbsentButton.setVisibility(View.GONE);
                    } else {
                        markAbsentButton.setVisibility(View.GONE);
                    }
                    presentAdapter = new PresentStudentAdapter(presentList, StudentAttendanceListActivity.this);
                    presentRecyclerView.setAdapter(presentAdapter);
                    presentRecyclerView.setHasFixedSize(true);
                    presentAdapter.notifyDataSetChanged();

                }
                // With no absent students, the existing absent adapter is notified so it drops the
                // rows cleared earlier. The try absorbs the case where no adapter has been built
                // yet.
                try {
                    if (absentList.size() == 0) {
                        absentAdapter.notifyDataSetChanged();
                    }
                } catch (Exception ignored) {
                }

                // Counts face-enrolled students in the static list against present rows with
                // is_present 1. With 40 enrolled and 12 present, the text ends in 12/40.
                List<String> enrollmentList = new ArrayList<>();
                List<String> buddyPunchingList = new ArrayList<>();
                for (StudentEnrollmentTable student : allEnrolledStudents) {
                    if (student.getIs_face_enrolled() == 1) {
                        enrollmentList.add(student.getUuid());
                    }
                }
                for (StudentEnrollmentTable presentStudent : presentList) {
                    if (presentStudent.getIs_present() == 1) {
                        buddyPunchingList.add(presentStudent.getUuid());
                    }
                }
                sectionCountText.setText(sectionName + " Attendance:    " + buddyPunchingList.size() + "/" + enrollmentList.size());
                Runnable mSaveAppAccessControls = new Runnable() {
                    @Override
                    public void run() {
                        // The percentage divides by TOTAL_COUNT, guarded against zero, and integer
                        // division truncates: 12 present of 40 gives 30, and 7 of 40 gives 17
                        // rather than 17.5. It is stored with the present count and the enrolled
                        // count for the section.
                        if (prefs.getPrefInt("TOTAL_COUNT") > 0) {
                            int percentage = (presentList.size() * 100) / (prefs.getPrefInt("TOTAL_COUNT"));
                            Log.e("PERCENT", "%%%" + percentage);
                            ApplicationRoomDatabase.getDatabase(StudentAttendanceListActivity.this).wordDao().
                                    updateClassSectionLocalAttendancePercentage(
                                            prefs.getPref("CLASS_SECTION_ID"),
                                            String.valueOf(percentage), String.valueOf(presentList.size()), allEnrolledStudents.size());
                        }


                    }
                };

                AsyncTask.execute(mSaveAppAccessControls);

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        super.onRequestPermissionsResult(i, strings, ints);

        if (i == permissionRequestCode && ints.length > 0) {
            int locationCheck = ints[0];

        }
    }


    /**
     * Absent grid adapter with name and uuid search. students is what is drawn and allStudents is
     * the source for filtering. The constructor stores the caller's list object in both rather
     * than a copy, so clearing absentList also empties this adapter.
     */
    public class AbsentStudentAdapter extends RecyclerView.Adapter<AbsentStudentAdapter.StudentViewHolder> implements Filterable {
        Context context;
        List<StudentEnrollmentTable> students = new ArrayList<>();
        List<StudentEnrollmentTable> allStudents;


        public AbsentStudentAdapter(List<StudentEnrollmentTable> students, Context context) {
            this.students = students;
            this.context = context;
            this.allStudents = students;

        }

        @Override
        public AbsentStudentAdapter.StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_students, parent, false);
            AbsentStudentAdapter.StudentViewHolder viewHolder = new AbsentStudentAdapter.StudentViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults filterResults = new FilterResults();
                    // An empty or null query restores the full source list.
                    if (charSequence == null || charSequence.length() == 0) {
                        filterResults.values = allStudents;
                        filterResults.count = allStudents.size();
                    } else {
                        ArrayList filterList = new ArrayList<>();
                        for (StudentEnrollmentTable student : allStudents) {
                            // A row matches when its lower-cased name or uuid contains the query
                            // text as typed.
                            if (student.getName().toLowerCase(Locale.ENGLISH).contains(charSequence) || String.valueOf(student.getUuid()).toLowerCase(Locale.ENGLISH).contains(charSequence)) {
                                filterList.add(student);
                            }
                        }
                        filterResults.values = filterList;
                        filterResults.count = filterList.size();
                    }
                    return filterResults;

                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                    // Results replace the drawn list, while allStudents stays intact for the next
                    // query.
                    students = (ArrayList<StudentEnrollmentTable>) filterResults.values;

                    notifyDataSetChanged();

                }
            };
        }

        /**
         * Fills the shared info dialog with the student's photo from the local file, the name and
         * the column3 value; the OK button only dismisses it.
         */
        private void showStudentInfo(Context context, StudentEnrollmentTable student, File file) {
            CircleImageView infoImage;
            TextView studentName, studentId;
            CardView okButton;

            infoImage = infoDialog.findViewById(R.id.img_pic);
            studentName = infoDialog.findViewById(R.id.dialog_name);
            studentId = infoDialog.findViewById(R.id.dialog_rollnumber);
            okButton = infoDialog.findViewById(R.id.btn_ok);

            try {
                // The no-cache policies make Picasso reread the file each time, so a replaced
                // image is not served from memory.
                Picasso.get().load(file).error(R.drawable.user11).fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.user11).into(infoImage);

            } catch (Exception e) {
            }
            studentName.setText(student.getName());
            studentId.setText(String.valueOf(student.getColumn3()));

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoDialog.dismiss();
                }
            });

            infoDialog.show();

        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, int position) {
            SimpleDateFormat databaseformat = new SimpleDateFormat("yyyy-MM-dd");
            holder.studentNameText.setText("" + students.get(position).getName());
            holder.studentIdText.setText("" + students.get(position).getColumn3());
            holder.timeText.setText("" + students.get(position).getIo_time());
            holder.timeText.setVisibility(View.GONE);
            String uuid = students.get(position).getUuid();

            // The local photo is looked up in the section's download folder under the last path
            // segment of face_image; if it is not there, the image is loaded from face_image
            // itself. A face_image ending in /abc.jpg maps to abc.jpg in that folder.
            final File file = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + students.get(position).getFace_image().substring(students.get(position).getFace_image().lastIndexOf('/') + 1)).getAbsoluteFile();
            boolean flag = file.exists();

            try {
                if (!flag) {
                    Picasso.get().load(students.get(position).getFace_image()).error(R.drawable.user11)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).fit()
                            .placeholder(R.drawable.user11).into(holder.photoView);
                } else {
                    Picasso.get().load(file).error(R.drawable.user11).fit()
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
                            .placeholder(R.drawable.user11).into(holder.photoView);
                }
            } catch (Exception e) {
            }

            // Shows the attended mark when this student's twin is present
            if (students.size() > 0) {
                // Scans every row for one whose twin_uuid equals this row's uuid. The loop stops
                // at a matching twin that is present, so the icon ends visible only in that case
                // and hidden otherwise.
                for (int i = 0; i < students.size(); i++) {
                    if (String.valueOf(students.get(i).getTwin_uuid()).equalsIgnoreCase(String.valueOf(uuid))) {
                        if (students.get(i).getIs_present() == 1) {
                            holder.attendedIcon.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            holder.attendedIcon.setVisibility(View.GONE);
                        }
                    } else {
                        holder.attendedIcon.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.attendedIcon.setVisibility(students.get(position).getIs_present() == 1
                        ? View.VISIBLE : View.GONE);
            }
            // Info opens the shared dialog for this row with the same local file used above.
            holder.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showStudentInfo(context, students.get(position), file);
                }
            });

            // Tapping a row stores the student's uuid, roll number from column3, name, image, twin
            // flag and twin uuid in preferences. If the face is enrolled, it then starts
            // StudentFaceAttendance with its static faceMatchCount reset to 0; otherwise an alert
            // says the face is not registered. getAdapterPosition reads the tapped row at click
            // time.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    prefs.setPref("UUID", students.get(holder.getAdapterPosition()).getUuid() + "");
                    prefs.setPref("ROLL_NUMBER", students.get(holder.getAdapterPosition()).getColumn3() + "");
                    prefs.setPref("STUDENT_NAME", students.get(holder.getAdapterPosition()).getName() + "");
                    prefs.setPref("STUDENT_IMAGE", students.get(holder.getAdapterPosition()).getFace_image() + "");
                    prefs.setPref("IS_TWIN", students.get(holder.getAdapterPosition()).getIs_twin() + "");
                    prefs.setPref("TWIN_UUID", students.get(holder.getAdapterPosition()).getTwin_uuid() + "");
                    if (students.get(holder.getAdapterPosition()).getIs_face_enrolled() == 1) {
                        StudentFaceAttendance.faceMatchCount = 0;
                        startActivity(new Intent(getApplicationContext(), StudentFaceAttendance.class));

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(StudentAttendanceListActivity.this);
                        builder.setMessage(getResources().getString(R.string.facenotregistered));
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder.create().dismiss();
                            }
                        });
                        builder.show();
                    }
                }
            });
        }

        public class StudentViewHolder extends RecyclerView.ViewHolder {
            TextView studentNameText, studentIdText, timeText;
            CircleImageView photoView;
            LinearLayout parentLayout;
            ImageView attendedIcon, undoButton, infoButton;


            public StudentViewHolder(View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.time);
                studentIdText = itemView.findViewById(R.id.stu_id);
                studentNameText = itemView.findViewById(R.id.stu_name);
                photoView = itemView.findViewById(R.id.imgg);
                parentLayout = itemView.findViewById(R.id.linear_parent);
                infoButton = itemView.findViewById(R.id.info);
                undoButton = itemView.findViewById(R.id.undo_button);
                attendedIcon = itemView.findViewById(R.id.attended);
            }
        }

    }

    /**
     * Present grid adapter. Unlike the absent one, it has no filter and no row tap action beyond
     * the info button.
     */
    public class PresentStudentAdapter extends RecyclerView.Adapter<PresentStudentAdapter.PresentViewHolder> {
        Context context;
        List<StudentEnrollmentTable> students = new ArrayList<>();
        List<StudentEnrollmentTable> allStudents;


        public PresentStudentAdapter(List<StudentEnrollmentTable> students, Context context) {
            this.students = students;
            this.context = context;
            this.allStudents = students;

        }

        @Override
        public PresentStudentAdapter.PresentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_students, parent, false);
            PresentStudentAdapter.PresentViewHolder viewHolder = new PresentStudentAdapter.PresentViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        private void showStudentInfo(Context context, StudentEnrollmentTable student, File file) {
            CircleImageView infoImage;
            TextView studentName, studentId;
            CardView okButton;

            infoImage = infoDialog.findViewById(R.id.img_pic);
            studentName = infoDialog.findViewById(R.id.dialog_name);
            studentId = infoDialog.findViewById(R.id.dialog_rollnumber);
            okButton = infoDialog.findViewById(R.id.btn_ok);

            try {
                Picasso.get().load(file).error(R.drawable.user11).fit()
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.user11).into(infoImage);

            } catch (Exception e) {
            }
            studentName.setText(student.getName());
            studentId.setText(String.valueOf(student.getColumn3()));

            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoDialog.dismiss();
                }
            });
            infoDialog.show();

        }

        @Override
        public void onBindViewHolder(PresentStudentAdapter.PresentViewHolder holder, int position) {
            SimpleDateFormat databaseformat = new SimpleDateFormat("yyyy-MM-dd");
            holder.studentNameText.setText("" + students.get(position).getName());
            holder.studentIdText.setText("" + students.get(position).getColumn3());
            try {
                holder.timeText.setText("" + students.get(position).getIo_time());
                holder.timeText.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }

            final File file = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + students.get(position).getFace_image().substring(students.get(position).getFace_image().lastIndexOf('/') + 1)).getAbsoluteFile();
            boolean flag = file.exists();

            try {
                if (!flag) {
                    Picasso.get().load(students.get(position).getFace_image()).error(R.drawable.user11)
                            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).fit()
                            .placeholder(R.drawable.user11).into(holder.photoView);
                } else {
                    Picasso.get().load(file).error(R.drawable.user11).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                            .networkPolicy(NetworkPolicy.NO_CACHE).fit().placeholder(R.drawable.user11).into(holder.photoView);
                }
            } catch (Exception e) {
            }
            // A present row shows the attended icon; any other is_present value shows the marked
            // icon instead.
            if (students.get(position).getIs_present() == 1) {
                holder.attendedIcon.setVisibility(View.VISIBLE);
                holder.markedIcon.setVisibility(View.GONE);
            } else {
                holder.attendedIcon.setVisibility(View.GONE);
                holder.markedIcon.setVisibility(View.VISIBLE);
            }
            holder.infoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStudentInfo(context, students.get(position), file);
                }
            });

        }

        public class PresentViewHolder extends RecyclerView.ViewHolder {
            TextView studentNameText, studentIdText, timeText;
            CircleImageView photoView;
            RelativeLayout parentLayout;
            ImageView attendedIcon, undoButton, infoButton, markedIcon;


            public PresentViewHolder(View itemView) {
                super(itemView);
                timeText = itemView.findViewById(R.id.time);
                studentIdText = itemView.findViewById(R.id.stu_id);
                studentNameText = itemView.findViewById(R.id.stu_name);
                photoView = itemView.findViewById(R.id.imgg);
                parentLayout = itemView.findViewById(R.id.rel_parent);
                undoButton = itemView.findViewById(R.id.undo_button);
                infoButton = itemView.findViewById(R.id.info);
                attendedIcon = itemView.findViewById(R.id.attended);
                markedIcon = itemView.findViewById(R.id.marked);
            }
        }

    }

    /**
     * Checklist for the mark-absent dialog. Ticking a checkbox adds its student to
     * selectedAbsentees and clearing it removes the student, and proceed acts on that list.
     */
    public class StudentCheckAdapter extends RecyclerView.Adapter<StudentCheckAdapter.CheckViewHolder> {
        private Context context;
        List<StudentEnrollmentTable> students;

        public StudentCheckAdapter(Context context, List<StudentEnrollmentTable> students) {
            this.students = students;
            this.context = context;
        }

        @Override
        public StudentCheckAdapter.CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops the root layout parameters from the item XML.
            return new StudentCheckAdapter.CheckViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.attandance__image_item, null));
        }

        @Override
        public void onBindViewHolder(StudentCheckAdapter.CheckViewHolder holder, int position) {
            holder.nameText.setText(students.get(position).getName());
            holder.enrollmentIdText.setText(String.valueOf(students.get(position).getColumn3()));


            final File file = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + students.get(position).getFace_image().substring(students.get(position).getFace_image().lastIndexOf('/') + 1)).getAbsoluteFile();

            try {
                Picasso.get()
                        .load(file)
                        .error(R.drawable.user11).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .fit().placeholder(R.drawable.user11)
                        .into(holder.photoView);

            } catch (Exception ignored) {
            }

            // CompoundButton reports only real state changes, so one tick adds the student once
            // and clearing the box removes it.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {

                        selectedAbsentees.add(students.get(holder.getAdapterPosition()));
                    } else {
                        selectedAbsentees.remove(students.get(holder.getAdapterPosition()));
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Using the position as the view type means a holder is reused only for the same position,
         * so a row's checkbox state is never carried over to another student.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public class CheckViewHolder extends RecyclerView.ViewHolder {
            TextView nameText, enrollmentIdText;
            CheckBox checkBox;
            ImageView photoView;

            public CheckViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.attendance_check);
                nameText = itemView.findViewById(R.id.attendance_name);
                enrollmentIdText = itemView.findViewById(R.id.enrollment_id);
                photoView = itemView.findViewById(R.id.imgg);
            }
        }

    }

}
