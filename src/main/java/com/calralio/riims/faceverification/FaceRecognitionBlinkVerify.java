/*
 * Runs a camera screen that uses the Luxand FSDK face tracker to confirm a random subset of a
 * class's attendance records, then writes those records as present to the local Room database.
 * onCreate reads class-section paths and settings from shared preferences, takes the attendance
 * list from the launching intent, draws a sample whose size depends on the STD_VERIFY_FG setting,
 * and calls openCamera, which loads or creates the tracker and stacks the camera, overlay and
 * bottom menu views. Verification progress lives in public static fields (sampleList, checkedList,
 * verifyCount, allVerified) that other classes can read and change, and the Check button writes
 * only once allVerified is true. The lifecycle methods pause the camera thread, save tracker
 * memory when learning is on, and free the tracker on destroy. Cancelling, by back or by the clear
 * button, resets the shared state and finishes both this screen and
 * FaceRecognitionBlinkIdentify.activity.
 */
package com.calralio.riims.faceverification;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.staff.attendance.twins.Twin;
import com.calralio.riims.models.staff.attendance.twins.Twin_uuid;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.MySharedPreference;
import com.luxand.FSDK;
import app.storage.AppUtils;
import es.dmoral.toasty.Toasty;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Receives its own submit and clear clicks through onClick; the flash button gets a separate
 * anonymous listener in openCamera.
 */
public class FaceRecognitionBlinkVerify extends BaseActivity implements View.OnClickListener {


    /**
     * Instance-owned copy of the attendance list made at submit time, so the background writes
     * read a list that the cancel path never clears.
     */
    List<StudentAttendanceTransactionTable> attendanceRecords = new ArrayList<>();
    SecureRandom random = new SecureRandom();
    private FrameLayout cameraLayout;
    private Dialog cameraDialog;
    ImageView flashButton;

    TextView submitButton;
    /**
     * Static fields hold state for the whole process, not just this instance, so values from an
     * earlier visit remain until onCreate or showCancelDialog overwrites or clears them.
     */
    public static float displayScale = 1;
    public static String dataFolder = "";
    public static String studentFolder = "";
    public static String studentImagePath = "";
    public static boolean verifyDone = false;
    public static MySharedPreference preferences;
    public static Context appContext;
    public static int verifyCount = 0;

    public static List<StudentEnrollmentTable> enrollments;

    private FaceOverlayView2 overlayView;
    private FaceCameraView cameraView;
    private boolean permissionsRequested = false;


    private String trackerFileName = "";
    private boolean wasStopped = false;

    double intentLatitude;
    double intentLongitude;
    public static double latitude;
    public static double longitude;
    public static List<Twin> twinList;
    public static List<Twin_uuid> twinUuidList;
    public static List<StudentAttendanceTransactionTable> attendanceList;
    public static List<StudentAttendanceTransactionTable> checkedList = new ArrayList<>();
    public static List<StudentAttendanceTransactionTable> sampleList = new ArrayList<>();
    public static Boolean allVerified = false;
    /**
     * Default of 10, replaced in onCreate by the TIME_TAKEN intent extra and passed on to the
     * period-table update at submit.
     */
    private int timeLimit = 10;

    boolean flashOn = false;


    @Override
    public void showMessageDialog(String text) {
        new AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Killing the process ends the whole app, not just this screen, so every
                        // error shown through this dialog is fatal once the user taps Ok.
                        Process.killProcess(Process.myPid());
                    }
                }).show();
    }

    // Asks the camera thread to stop and waits up to about a second for it to confirm
    private void stopProcessing() {
        if (cameraView != null) {
            cameraView.paused = 1;
            // Polls pausedDrawn up to 100 times with a 10 ms sleep, about one second in all; if
            // the camera side never confirms, the method returns anyway with paused still set.
            for (int i = 0; i < 100; ++i) {
                if (cameraView.pausedDrawn != 0)
                    break;

                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    private void requestCameraPermissions() {
        // Location is requested together with the camera because the submitted records carry
        // latitude and longitude.
        String[] perms = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        PermissionHelper.check(
                FaceRecognitionBlinkVerify.this,
                perms,
                null,
                null,
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Permissions alone are not enough for a location fix, so when GPS is off
                        // the user is sent to the system location settings.
                        if (!isGpsEnabled(FaceRecognitionBlinkVerify.this)) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            FaceRecognitionBlinkVerify.this.startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        super.onDenied(context, deniedPermissions);
                        // Any denied permission closes the screen, because it cannot proceed
                        // without the camera.
                        finish();
                    }
                });
    }

    private void setupTrackerConfig() {
        int[] res = new int[1];
        // Options are sent to the tracker as one semicolon-separated list of name=value pairs;
        // Threshold and InternalResizeWidth come from preferences, so an empty or malformed stored
        // value ends up in this string unchanged.
        String config = "LivenessFramesCount=5;" +
                "DetectLiveness=true;" +
                "RecognizeFaces=true;" +
                "DetectFacialFeatures=true;" +
                "ContinuousVideoFeed=true;" +
                "RecognitionPrecision=1;" +
                "Threshold=" + preferences.getPref("THRESHOLD1") + ";" +
                "Threshold2=0.9995;" +
                "ThresholdFeed=0.97;" +
                "MemoryLimit=1000;" +
                "HandleArbitraryRotations=true;" +
                "DetermineFaceRotationAngle=true;" +
                "InternalResizeWidth=" + preferences.getPref("RESIZE_WIDTH") + ";" +
                "FaceDetectionThreshold=3;" +
                "DetectGender=false;" +
                "DetectExpression=true;" +
                "KeepFaceImages=false";

        // The FSDK call reports its status through the one-element res array rather than through a
        // return value.
        FSDK.SetTrackerMultipleParameters(cameraView.tracker, config, res);

        if (res[0] != FSDK.FSDKE_OK) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }
    }

    /**
     * Clearing both flags undoes stopProcessing, so the camera thread resumes after a pause.
     */
    private void resetTrackerState() {
        if (cameraView != null) {
            cameraView.pausedDrawn = 0;
            cameraView.paused = 0;
        }
    }

    private void openCamera() {
        View backgroundView = new View(this);
        backgroundView.setBackgroundColor(Color.BLACK);

        cameraView = new FaceCameraView(this);
        overlayView = new FaceOverlayView2(this, cameraView);
        cameraView.tracker = new FSDK.HTracker();

        // The same path is used by onPause to save tracker memory, so learned faces are stored per
        // class section in a file named after its id.
        File fullPath = new File(this.getApplicationInfo().dataDir + "/" + dataFolder + "/" + trackerFileName);

        int res = FSDK.LoadTrackerMemoryFromFile(cameraView.tracker, fullPath.getAbsolutePath());
        // When no saved memory can be loaded, an empty tracker is created instead; only when both
        // calls fail is the fatal dialog shown.
        if (res != FSDK.FSDKE_OK) {
            res = FSDK.CreateTracker(cameraView.tracker);
        }

        if (res != FSDK.FSDKE_OK) {
            showMessageDialog("Error creating tracker");
        }

        // Configuration is applied to whichever tracker was obtained, loaded or new.
        setupTrackerConfig();

        getWindow().setBackgroundDrawable(new ColorDrawable());

        cameraLayout.setVisibility(View.VISIBLE);
        // Views added with addContentView stack in the order they are added, so the black
        // background sits lowest and the bottom menu, added last, sits above the camera and
        // overlay.
        addContentView(backgroundView, new ViewGroup.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addContentView(overlayView, new ViewGroup.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        addContentView(cameraView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.bottom_menu_staff, null);
        submitButton = menuView.findViewById(R.id.submit);
        flashButton = menuView.findViewById(R.id.flash);

        submitButton.setText("Check");

        submitButton.setOnClickListener(this);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The torch is switched on the first id from getCameraIdList, and flashOn together
                // with the icon tracks the state this button last set.
                CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                if (!flashOn) {
                    flashOn = true;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    try {
                        cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {

                    flashOn = false;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_off));

                    try {
                        cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        menuView.findViewById(R.id.clearButton).setOnClickListener(this);
        addContentView(menuView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));


        // The dialog is built with a transparent window so only the attandance_verify layout is
        // visible when it is shown.
        cameraDialog = new Dialog(this);
        Objects.requireNonNull(cameraDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        cameraDialog.setContentView(R.layout.attandance_verify);
    }


    public void showCancelDialog() {
        final Dialog dialog = new Dialog(FaceRecognitionBlinkVerify.this);
        dialog.setContentView(R.layout.dialog_face_detect_cancel);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        // Confirming resets every static verification field before finishing, so the next launch
        // starts with an empty sample, a zero count and allVerified false.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyCount = 0;
                checkedList.clear();
                allVerified = false;
                attendanceList.clear();
                sampleList.clear();
                dialog.cancel();
                FaceRecognitionBlinkIdentify.activity.finish();
                finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        // A dialog cannot be shown for an activity that is already finishing, so in that case
        // nothing appears.
        if (!this.isFinishing()) {
            dialog.show();
        }


    }

    /**
     * Draws count indexes independently, with replacement, so the same record can appear more than
     * once. With count 0 the loop never runs and an empty list is returned, which is why an empty
     * data list is fine here: onCreate then computes count as ceil(0 / factor) = 0.
     */
    public List<StudentAttendanceTransactionTable> pickRandomSamples(List<StudentAttendanceTransactionTable> data, int count) {
        List<StudentAttendanceTransactionTable> selectedSamples = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int randomIndex = random.nextInt(data.size());
            selectedSamples.add(data.get(randomIndex));
        }
        return selectedSamples;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    public void onBackPressed() {

        // The torch is switched off so that it does not stay lit after the screen is gone; the
        // static lists are cleared when the screen closes.
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // The screens close when the user confirms the cancel dialog, or right away if the
        // dialog cannot be shown.
        try {
            showCancelDialog();
        } catch (Exception e) {
            checkedList.clear();
            attendanceList.clear();
            sampleList.clear();
            try {
                FaceRecognitionBlinkIdentify.activity.finish();
            } catch (Exception ignored) {
            }
            finish();

        }


    }

    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // allVerified is set outside this class; until it is true, tapping Check only shows a
            // reminder toast.
            if (allVerified) {
                // Disabling the button first keeps a second tap from queuing the same writes
                // twice.
                submitButton.setEnabled(false);

                attendanceRecords.addAll(attendanceList);
                // existingTime and attdate use the same ISO-style pattern with offset, while
                // attdatee uses a day-first 12-hour pattern with AM/PM for the offline status
                // update.
                String existingTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                String attdate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                String attdatee = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        // For each record the loop marks the student's offline attendance as "1"
                        // for the current class section, then inserts a new transaction row that
                        // copies the student id and record id and adds the timestamps, present =
                        // 1, manual = false, the static latitude and longitude, and ids read from
                        // preferences.
                        for (int i = 0; i < attendanceRecords.size(); i++) {
                            preferences.setPref("UPDATE", "UPDATE");
                            ApplicationRoomDatabase.getDatabase(appContext).wordDao().updateStudentAttendanceOffline("1", String.valueOf(attendanceRecords.get(i).getStudent_id()), preferences.getPref("CLASS_SECTION_ID"), attdatee);
                            StudentAttendanceTransactionTable model = new StudentAttendanceTransactionTable();
                            model.setStudent_id(attendanceRecords.get(i).getStudent_id());
                            model.setId(attendanceRecords.get(i).getId());
                            model.setDate("" + attdate);
                            model.setDate_time("" + existingTime);
                            model.setPresent(1);
                            model.setManual(false);
                            model.setLatitude(String.valueOf(latitude));
                            model.setLongitude(String.valueOf(longitude));
                            model.setImei(preferences.getPref("MAC_AADDRESS"));
                            model.setSchool_id(preferences.getPref("SCHOOL_ID"));
                            model.setClass_section_id(preferences.getPref("CLASS_SECTION_ID") + "");
                            model.setSubject_id(preferences.getPref("SUBJECT_ID") + "");
                            model.setPeriod_id(preferences.getPrefInt("PERIODID"));
                            ApplicationRoomDatabase.getDatabase(appContext).wordDao().insertStuddentAttendanceTransactionTable(model);
                            // Each record queues one more background call that updates the period
                            // row for the current period, class section and attdate, passing
                            // timeLimit; the same arguments are used on every pass.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(FaceRecognitionBlinkVerify.this).wordDao().updatePeriodTable(1, timeLimit, 0, preferences.getPrefInt("PERIODID"), preferences.getPref("CLASS_SECTION_ID"), attdate);
                                }
                            });

                        }
                    }
                });
                // The screens are finished right after the task is queued, without waiting for the
                // database writes to complete.
                FaceRecognitionBlinkIdentify.attendanceList.clear();
                if (FaceRecognitionBlinkIdentify.activity != null) {
                    FaceRecognitionBlinkIdentify.activity.finish();
                }
                finish();
            } else {
                Toasty.info(getApplicationContext(), "Please verify all displayed names", Toast.LENGTH_SHORT).show();
                submitButton.setEnabled(true);
            }
        }
        // The clear button goes through the same cancel confirmation as the back button; if the
        // dialog throws, both screens are finished without clearing the static lists.
        if (v.getId() == R.id.clearButton) {

            try {
                showCancelDialog();
            } catch (Exception e) {
                try {
                    FaceRecognitionBlinkIdentify.activity.finish();
                } catch (Exception ignored) {
                }
                finish();
            }

        }

    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // scaledDensity is stored in a static field, so code in other classes can scale drawing to
        // the screen.
        displayScale = getResources().getDisplayMetrics().scaledDensity;
        preferences = new MySharedPreference(getApplicationContext());
        // Tracker data and student images are kept in folders keyed by the current
        // CLASS_SECTION_ID preference; the tracker file is "<id>.dat" inside the data folder.
        dataFolder = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + preferences.getPref("CLASS_SECTION_ID");
        studentFolder = AppUtils.imagesPath + "/STUDENT/" + preferences.getPref("CLASS_SECTION_ID");
        trackerFileName = preferences.getPref("CLASS_SECTION_ID") + ".dat";
        // twinList and enrollments are read from static fields of StudentAttendanceListActivity,
        // so that activity must have filled them before this screen opens.
        twinList = StudentAttendanceListActivity.twinList;
        twinUuidList = new ArrayList<>();
        intentLatitude = getIntent().getDoubleExtra("LATITUDE", 0);
        intentLongitude = getIntent().getDoubleExtra("LONGITUDE", 0);

        // A non-zero stored value stops setup here with the fatal dialog; nothing below runs, so
        // no content view, camera or tracker is created.
        int key = preferences.getPrefInt("LUXANDLIVENESSREGKEY");
        if (key != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
            return;
        }

        FSDK.Initialize();

        // Window flags and requestWindowFeature must be applied before setContentView, since
        // Android rejects feature requests once content has been added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        attendanceList = (List<StudentAttendanceTransactionTable>) getIntent().getSerializableExtra("Attendence_list");
        timeLimit = getIntent().getIntExtra("TIME_TAKEN", 10);
        sampleList.clear();
        checkedList.clear();
        float verificationFactor;

        // An empty STD_VERIFY_FG falls back to a factor of 10. The int size is divided as a float
        // and rounded up, so 25 records with factor 10 give 2.5, which becomes 3 samples, and 7
        // records give 1.
        if (!preferences.getPref("STD_VERIFY_FG").equals("")) {
            verificationFactor = Float.parseFloat(preferences.getPref("STD_VERIFY_FG"));
        } else {
            verificationFactor = 10;
        }
        int randomCount = (int) Math.ceil(attendanceList.size() / verificationFactor);   // number of records picked for random verification
        // sampleList is replaced with a new list here, so the clear call just above only affects
        // the list that other holders of the old reference still see.
        sampleList = pickRandomSamples(attendanceList, randomCount);


        cameraLayout = new FrameLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        cameraLayout.setLayoutParams(layoutParams);
        setContentView(cameraLayout);


        enrollments = StudentAttendanceListActivity.allEnrolledStudents;

        // openCamera adds its views on top of cameraLayout, which has to be set as content first.
        openCamera();

        // Location permission is requested here with request code 1; onResume also asks for it
        // through PermissionHelper together with the camera.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            // Permission is not granted
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

        }

    }


    public void onPause() {
        super.onPause();
        // The camera thread is paused before tracker memory is saved, so the file is written while
        // the tracker is not being fed frames. Memory is saved only when the LEARNING preference
        // equals "true", ignoring case.
        if (cameraView != null) {
            stopProcessing();
            File fullPath = new File(this.getApplicationInfo().dataDir + "/" + dataFolder + "/" + trackerFileName);
            if (preferences.getPref("LEARNING").equalsIgnoreCase("true")) {
                FSDK.SaveTrackerMemoryToFile(cameraView.tracker, fullPath.getAbsolutePath());
            }

        }
    }

    @Override
    public void onDestroy() {
        // Processing is stopped before FreeTracker so the camera thread is not using the tracker
        // while it is released.
        if (cameraView != null && cameraView.tracker != null) {
            stopProcessing();
            FSDK.FreeTracker(cameraView.tracker);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result is only passed to the superclass; PermissionHelper's callbacks in
        // requestCameraPermissions handle grant and denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void onResume() {
        super.onResume();
        // The camera restarts and permissions are checked only when the inherited
        // isAutoTimeEnabled check passes; otherwise the tracker stays paused after onPause.
        if (isAutoTimeEnabled(this)) {
            if (permissionsRequested) return;
            resetTrackerState();
            requestCameraPermissions();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // wasStopped is cleared only when no camera view was ever created.
        if (wasStopped) {
            if (cameraView == null) {
                wasStopped = false;
            }
        }
    }
}
