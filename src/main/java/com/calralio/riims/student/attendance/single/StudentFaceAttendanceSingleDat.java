/*
 * Runs face-recognition attendance for the class section stored under CLASS_SECTION_ID, with an
 * optional geofence check before the camera opens. onCreate builds the tracker data paths and
 * activates FSDK, and each onResume (when automatic time is on) requests permissions and either
 * fetches a location or opens the camera directly. getUpdatedLocation compares the fix with the
 * stored school coordinates and calls openCamera only when it is close enough. openCamera loads
 * the tracker memory from the section's .dat file and stacks the preview, overlay and controls.
 * Attendance rows are written to Room on background threads, either from a tapped row in the twins
 * dialog (TwinsAdapter) or from markAttendanceOffline. Both read the public static twins,
 * enrollmentId and preferences fields shared with other classes, and both end by calling
 * updateTouchIndex.
 */
package com.calralio.riims.student.attendance.single;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;
import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.staff.attendance.twins.Twin_uuid;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.util.UpdateTouchIndex;
import com.luxand.FSDK;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Activity that also serves as the GetUpdatedLocationListener, so the LocationUpdate it starts
 * reports back to getUpdatedLocation here.
 */
public class StudentFaceAttendanceSingleDat extends BaseActivity implements GetUpdatedLocationListener {

    /**
     * Cleared to an empty string whenever a row in the twins dialog is tapped.
     */
    public static String selectedStudent = "";
    /**
     * Relative directory for the tracker memory, set in onCreate. onPause and openCamera resolve
     * it under the app's dataDir. For section "12", the file is
     * <dataDir>/<dataFilesPath>/STUDENT/DOWNLOAD/12/12.dat.
     */
    public static String dataDirPath = "";
    ApplicationViewModel viewModel;

    public static String dataFileName = "";
    public static String studentDirPath = "";
    /**
     * Scaled display density, captured once in onCreate.
     */
    public static float displayDensity = 1;
    /**
     * Candidates shown by TwinsAdapter, one row per entry. markAttendanceOffline always uses entry
     * 0, so it needs at least one element.
     */
    public static List<Twin_uuid> twins = new ArrayList<>();
    /**
     * Reassigned in openCamera to StudentAttendanceListActivity.allEnrolledStudents.
     */
    public static List<StudentEnrollmentTable> enrollments = new ArrayList<>();
    List<StudentAttendanceTransactionTable> transactions = new ArrayList<>();
    Dialog twinsDialog;
    private FrameLayout rootLayout;
    /**
     * Null until openCamera runs. openCamera, onPause, pauseTracker and resetTrackerFlags all use
     * null here to mean the camera UI has not been built.
     */
    private FaceOverlayView cameraView;
    private CameraPreview overlayView;
    private TextView submitButton;
    /**
     * Set in onCreate when the stored LUXANDLIVENESSREGKEY int is nonzero. onResume then returns
     * early, so permissions are never requested and the camera never opens.
     */
    private boolean resumeBlocked = false;



    /**
     * Reset to 0 just before each attendance write in the adapter and in markAttendanceOffline.
     */
    public static int syncState;
    @RequiresApi(api = Build.VERSION_CODES.M)
    CameraManager cameraManager;
    /**
     * Reset to false by showTwinsDialog and set to true after a tapped twin is recorded; the
     * adapter skips recording while it is true. openCamera passes its value at that moment into
     * FaceOverlayView.
     */
    boolean attendanceMarked = false;
    boolean geoChecked = false;
    TextView locationText;
    public static Context appContext;
    public static MySharedPreference preferences;
    ImageView clearButton, flashButton;
    /**
     * Both stay 0 until getUpdatedLocation stores a fix. On paths that skip the location fetch,
     * openCamera hands these values to FaceOverlayView unchanged.
     */
    double latitude, longitude;
    public static boolean trackerReady;
    /**
     * Copied into each transaction's id with "" + prefix, so a null value is stored as the text
     * "null".
     */
    public static String enrollmentId;
    float distanceMeters;

    /**
     * Set back to false once either recording path finishes.
     */
    public static boolean isProcessing = false;

    /**
     * Static views assigned from the inflated activity_face_signin layout in openCamera.
     */
    public static ProgressBar progressBar;
    public static TextView nameText, blinkText;
    String cameraId;


    /**
     * The tracker paths and file name all derive from CLASS_SECTION_ID, so that preference must be
     * set before this activity starts. FSDK is activated in every case but initialised only when
     * the start is not blocked.
     */
    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        displayDensity = getResources().getDisplayMetrics().scaledDensity;
        preferences = new MySharedPreference(getApplicationContext());

        dataDirPath = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + preferences.getPref("CLASS_SECTION_ID");
        studentDirPath = AppUtils.imagesPath + "/STUDENT/" + preferences.getPref("CLASS_SECTION_ID");

        dataFileName = preferences.getPref("CLASS_SECTION_ID") + ".dat";
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        // Activation happens before the branch below, so FSDK.Initialize always follows it.
        FSDK.ActivateLibrary(getFaceRegKey());

        // If no geofence interval has been stored yet, the default is 60 minutes. This value is
        // compared against minutes elapsed in onGranted.
        if (preferences.getPrefLong("GEOTHRESHOLDTIME") == null) {
            preferences.setPrefLong("GEOTHRESHOLDTIME", 60L);
        }
        // A nonzero value shows the data-file error dialog, whose Ok button ends the process, and
        // skips building any layout.
        if (preferences.getPrefInt("LUXANDLIVENESSREGKEY") != 0) {
            resumeBlocked = true;
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        } else {
            FSDK.Initialize();
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // requestWindowFeature must run before setContentView, which is why the window is
            // configured here before rootLayout is attached.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            rootLayout = new FrameLayout(this);
            ViewGroup.LayoutParams layoutParamsFF = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParamsFF);
            // rootLayout becomes the content view; openCamera later layers further views on top of
            // it with addContentView.
            setContentView(rootLayout);
            ViewGroup.LayoutParams layoutParamsWW = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // With geofencing on, a placeholder text and a loading dialog cover the wait. The
            // dialog is closed in getUpdatedLocation, or in onGranted when a recent geofence
            // success lets the fetch be skipped.
            if (preferences.getPrefBoolean("ISGEOENBLED")) {
                locationText = new TextView(this);
                locationText.setLayoutParams(layoutParamsWW);
                locationText.setTextAppearance(this, android.R.style.TextAppearance_Large);
                locationText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                locationText.setText(getResources().getString(R.string.fetching_location_hint));
                rootLayout.addView(locationText);
                ProgressBarDialog.showLoadingDialog(StudentFaceAttendanceSingleDat.this);
            }

        }
    }

    /**
     * The tracker is stopped before its memory is written, so the file is not saved while
     * recognition is still running.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            pauseTracker();
            String fMemory = new File(getApplicationInfo().dataDir,
                    dataDirPath) + "/" + dataFileName;
            // Memory is saved only when LEARNING equals "true", ignoring case; otherwise what the
            // tracker learned in this session is dropped.
            if (preferences.getPref("LEARNING").equalsIgnoreCase("true"))
                FSDK.SaveTrackerMemoryToFile(cameraView.tracker, fMemory);
        }
    }

    /**
     * Nothing runs unless automatic time is enabled. When it is, the tracker flags are cleared and
     * the permission and location flow restarts on every resume, including the return from
     * location settings.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isAutoTimeEnabled(this)) {
            if (resumeBlocked) {
                return;
            } else {
                resetTrackerFlags();
                checkPermissionsAndLocation();
            }
        }
    }

    // Asks the tracker to stop and waits up to about one second for it to do so
    private void pauseTracker() {
        if (cameraView != null) {
            // Setting recognitionDone to 1 is the stop request. The loop polls every 10 ms and
            // exits early once the overlay reports a nonzero recognitionState. An interrupted
            // sleep is ignored and polling continues.
            cameraView.recognitionDone = 1;
            for (int idleWait = 0; idleWait < 100; ++idleWait) {
                if (cameraView.recognitionState != 0) {
                    break;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException ex) {
                }
            }
        }
    }

    /**
     * Camera and both location permissions are requested together. Denying any of them finishes
     * the activity.
     */
    private void checkPermissionsAndLocation() {
        PermissionHelper.check(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                StudentFaceAttendanceSingleDat.this.finish();
            }

            @Override
            public void onGranted() {
                // A location fetch is needed only if geofencing is on and either no success has
                // been stored (timestamp 0) or the minutes since the last success reach
                // GEOTHRESHOLDTIME. With a threshold of 60, a success 45 minutes ago opens the
                // camera directly, while one 75 minutes ago fetches again.
                if (preferences.getPrefBoolean("ISGEOENBLED") && (preferences.getPrefLong("GEOSUCCESSTIMESTAMP") == 0 ||
                        getMinutesDifference(preferences.getPrefLong("GEOSUCCESSTIMESTAMP"), System.currentTimeMillis()) >= preferences.getPrefLong("GEOTHRESHOLDTIME"))) {
                    boolean gpsStatus = isGpsEnabled(StudentFaceAttendanceSingleDat.this);
                    // With GPS off, the location settings screen opens and the camera stays
                    // closed. Returning to the activity triggers onResume, which runs this check
                    // again.
                    if (!gpsStatus) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    } else {
                        // The result arrives asynchronously in getUpdatedLocation, which decides
                        // whether openCamera runs.
                        new LocationUpdate(StudentFaceAttendanceSingleDat.this, StudentFaceAttendanceSingleDat.this, true);
                    }
                } else {
                    // Any exception from closing the loading dialog is swallowed, so the camera
                    // still opens.
                    try {
                        ProgressBarDialog.cancelLoading();
                    } catch (Exception ignored) {
                    }
                    openCamera();
                }
            }
        });
    }

    /**
     * Two parameter strings differ only in liveness. The first enables blink liveness over two
     * frames and expression detection; it applies when NEWLIVENESSREGKEY is false and
     * STUDENTENABLEDBLINK is true. Threshold and InternalResizeWidth come from preferences in both
     * cases. This needs cameraView.tracker to exist, which is why openCamera calls it after
     * creating and loading the tracker.
     */
    private void setTrackerParameters() {
        int[] err = new int[1];
        if (!preferences.getPrefBoolean("NEWLIVENESSREGKEY") && preferences.getPrefBoolean("STUDENTENABLEDBLINK")) {
            FSDK.SetTrackerMultipleParameters(cameraView.tracker, "LivenessFramesCount=2;" +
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
                    "DetectExpression=true", err);

        } else {
            FSDK.SetTrackerMultipleParameters(cameraView.tracker,
                    "DetectLiveness=false;" +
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
                    "DetectExpression=false", err);

        }
        // FSDK writes its status into err[0]. Any value other than FSDKE_OK shows the dialog whose
        // Ok button ends the process.
        if (err[0] != FSDK.FSDKE_OK)
            showMessageDialog("Error setting tracker parameters, position");
    }

    /**
     * Undoes the stop request set by pauseTracker, so the overlay can recognise again after a
     * pause and resume.
     */
    private void resetTrackerFlags() {
        if (cameraView != null) {
            cameraView.recognitionState = 0;
            cameraView.recognitionDone = 0;
        }
    }

    private void openCamera() {
        // Keeps this idempotent. onResume can reach this method on every resume, and without the
        // guard a second set of views and a second tracker would be stacked on the first.
        if (cameraView != null) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View galleryView = inflater.inflate(R.layout.activity_face_signin, null);

        submitButton = galleryView.findViewById(R.id.submit);
        clearButton = galleryView.findViewById(R.id.clearButton);
        flashButton = galleryView.findViewById(R.id.flash);
        // The flash button only turns the torch on; nothing in this activity turns it off.
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTorchMode(true);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentFaceAttendanceSingleDat.this.finish();
            }
        });
        // Both the submit button, relabelled "Proceed", and the clear button simply close the
        // activity.
        submitButton.setText("Proceed");
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StudentFaceAttendanceSingleDat.this.finish();
            }
        });

        View loginButton = galleryView.findViewById(R.id.login);
        loginButton.setVisibility(View.GONE);
        progressBar = galleryView.findViewById(R.id.progressbar);
        blinkText = galleryView.findViewById(R.id.blinktext);
        nameText = galleryView.findViewById(R.id.tv_name);
        nameText.setText("");
        blinkText.setVisibility(View.GONE);
        // Opaque black view added beneath the preview so nothing behind it shows through.
        View wait = new View(this);
        wait.setBackgroundColor(0xFF000000);
        // attendanceMarked, latitude and longitude are passed as values, so later changes to these
        // fields are not seen by the overlay through this call.
        cameraView = new FaceOverlayView(this, viewModel, attendanceMarked, latitude, longitude);
        overlayView = new CameraPreview(this, cameraView);
        cameraView.tracker = new FSDK.HTracker();
        File path = new File(getApplicationInfo().dataDir, dataDirPath);
        String fMemory = path + "/" + dataFileName;

        // A failed load shows the error dialog, but setup continues below until the user presses
        // Ok and the process ends.
        if (FSDK.LoadTrackerMemoryFromFile(cameraView.tracker,
                fMemory) != FSDK.FSDKE_OK) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }

        setTrackerParameters();
        enrollments = StudentAttendanceListActivity.allEnrolledStudents;
        getWindow().setBackgroundDrawable(
                new ColorDrawable());

        rootLayout.setVisibility(View.VISIBLE);
        // Views added later draw on top. The order is the black background, then the camera
        // preview, then the face overlay, then the inflated controls.
        this.addContentView(wait, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.addContentView(overlayView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.addContentView(cameraView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.addContentView(galleryView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(
                        "Ok",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }).show();
    }

    /**
     * Clears attendanceMarked so the next tapped twin can be recorded. The dialog cannot be
     * cancelled, so it stays until a row is chosen. This activity is passed to the adapter as its
     * location listener.
     */
    public void showTwinsDialog(Context context, ApplicationViewModel viewModel, UpdateTouchIndex touchIndex, double latitude, double longitude) {
        attendanceMarked = false;
        twinsDialog = new Dialog(context);
        twinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twinsDialog.setCancelable(false);
        Log.e("HERE", "33");
        twinsDialog.setContentView(R.layout.twins_selection_dialog);

        RecyclerView list_twins = twinsDialog.findViewById(R.id.twinse_list);
        list_twins.setLayoutManager(new LinearLayoutManager(context));
        TwinsAdapter adapter = new TwinsAdapter(context, twinsDialog, viewModel, this, touchIndex, latitude, longitude);
        list_twins.setAdapter(adapter);

        twinsDialog.show();


    }

    /**
     * Both recording paths read UPDATEDLATITUDE and UPDATEDLONGITUDE when GEOFENCEENABLED is set,
     * so this callback is where those stored coordinates come from.
     */
    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog dialogcancel, boolean mock) {

        this.latitude = latitude;
        this.longitude = longitude;
        Log.e("LATITUDE", "..." + this.latitude);
        Log.e("LONGITUDE", "..." + this.longitude);
        ProgressBarDialog.cancelLoading();
        // A mock fix shows the mock-location dialog and leaves the camera closed.
        if (mock) {
            showMockLocationDialog(this);
        } else {
            if (preferences.getPrefBoolean("ISGEOENBLED")) {
                Location locationA = new Location("locationA");
                // The school point is set only when both stored coordinates are non-empty.
                // Otherwise locationA keeps the Location defaults of 0,0, and the distance is
                // measured from there.
                if (preferences.getPref("LATITUDE") != null && !preferences.getPref("LATITUDE").isEmpty() && !preferences.getPref("LONGITUDE").isEmpty() && preferences.getPref("LONGITUDE") != null) {
                    locationA.setLatitude(Double.valueOf(preferences.getPref("LATITUDE")));
                    locationA.setLongitude(Double.valueOf(preferences.getPref("LONGITUDE")));
                }

                Location locationB = new Location("locationB");
                locationB.setLatitude(Double.parseDouble(String.valueOf(latitude)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(longitude)));
                // distanceTo returns metres along the ellipsoid between the stored school point
                // and the new fix.
                distanceMeters = locationA.distanceTo(locationB);
                // GEOTAGGING is the allowed radius in whole metres. With 100, a fix 87.4 m away
                // passes, while 132.9 m shows the distance dialog reading 132.
                if (distanceMeters <= Integer.parseInt(preferences.getPref("GEOTAGGING"))) {

                    // The success timestamp lets onGranted skip fetching for GEOTHRESHOLDTIME
                    // minutes, and the stored coordinates are what transactions use when
                    // GEOFENCEENABLED is set.
                    preferences.setPrefLong("GEOSUCCESSTIMESTAMP", System.currentTimeMillis());
                    preferences.setPref("UPDATEDLATITUDE", String.valueOf(this.latitude));
                    preferences.setPref("UPDATEDLONGITUDE", String.valueOf(this.longitude));
                    openCamera();
                } else {
                    // Out of range: this dialog shows both points and the truncated distance. Its
                    // only button closes the activity, and touches outside it are ignored.
                    Dialog errorAlertDialog = new Dialog(this);
                    errorAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorAlertDialog.setContentView(R.layout.distance_dialogue);

                    Button btnOK = errorAlertDialog.findViewById(R.id.btn_ok);
                    Button btn_cancel = errorAlertDialog.findViewById(R.id.btn_cancel);
                    btn_cancel.setVisibility(View.GONE);
                    TextView tv_secretariat_location = errorAlertDialog.findViewById(R.id.tv_secretariat_location);
                    TextView tv_current_location = errorAlertDialog.findViewById(R.id.tv_current_location);
                    TextView tv_distance = errorAlertDialog.findViewById(R.id.tv_distance);
                    tv_secretariat_location.setText("School Location: " + locationA.getLatitude() + "," + locationA.getLongitude());
                    tv_current_location.setText("Current Location: " + latitude + "," + longitude);
                    tv_distance.setText("Distance Diff: " + (int) distanceMeters + " meters");
                    btnOK.setText(R.string.OK);
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            errorAlertDialog.dismiss();
                            errorAlertDialog.cancel();

                            StudentFaceAttendanceSingleDat.this.finish();
                        }
                    });
                    errorAlertDialog.setCanceledOnTouchOutside(false);
                    // show can throw BadTokenException when the activity window is no longer
                    // valid; the exception is logged and the dialog is skipped.
                    try {
                        errorAlertDialog.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.e("WindowManagerBad ", e.toString());
                    }

                    errorAlertDialog.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                            // Swallow the release of the back key
                            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
                        }
                    });

                }

            } else {
                // Geofencing is off, so the fix is kept and the camera opens without a distance
                // check.
                try {
                    ProgressBarDialog.cancelLoading();
                    openCamera();
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Left empty; twin-indexed location updates are ignored by this activity.
     */
    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int index, Dialog dialog, boolean mockLocation) {
    }

    /**
     * Inner (non-static) class, so it reads and writes the enclosing activity's attendanceMarked
     * as well as the static twins, enrollmentId, syncState and isProcessing.
     */
    public class TwinsAdapter extends RecyclerView.Adapter<TwinsAdapter.TwinViewHolder> {
        Context context;
        ApplicationViewModel viewModel;
        Dialog dialog;
        Double latitude, longitude;
        GetUpdatedLocationListener locationListener;
        UpdateTouchIndex touchIndex;

        TwinsAdapter(Context context, Dialog dialog, ApplicationViewModel viewModel, GetUpdatedLocationListener locationListener, UpdateTouchIndex touchIndex, double latitude, double longitude) {
            this.context = context;
            this.dialog = dialog;
            this.viewModel = viewModel;
            this.latitude = latitude;
            this.longitude = longitude;
            this.touchIndex = touchIndex;
            this.locationListener = locationListener;

        }

        @Override
        public int getItemCount() {
            // The count comes from the static twins list at the moment RecyclerView asks, not from
            // a copy held by the adapter.
            return twins.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TwinViewHolder holder, @SuppressLint("RecyclerView") int position) {

            holder.nameText.setText("Name: " + twins.get(position).getFirstName());
            holder.idText.setText("ID: " + twins.get(position).getRollNumber());
            holder.listItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so the isShowing check below lets recording
                    // go ahead.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    selectedStudent = "";

                    if (!dialog.isShowing()) {
                        ProgressBarDialog.showLoadingDialog(context);
                        // Recording happens only once per showTwinsDialog call, and only when
                        // twins has at least one entry.
                        if (!attendanceMarked && twins.size() > 0) {

                            // dateTime and date use the same ISO-8601 pattern with a zone offset.
                            // dateTime1 uses a day-first, 12-hour form with AM/PM.
                            String dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                            String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                            String dateTime1 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());

                            syncState = 0;
                            // The offline status update and the two writes below are queued on
                            // AsyncTask's shared executor. Each reads holder.getAdapterPosition()
                            // when it runs, not at the moment of the tap.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(appContext).wordDao().updateStudentAttendanceOffline("1", StudentFaceAttendanceSingleDat.twins.get(holder.getAdapterPosition()).getUuid(), preferences.getPref("CLASS_SECTION_ID"), dateTime);


                                }
                            });
                            Log.e("LATLONG DB", "" + latitude);
                            Log.e("LATLONG DB", "" + longitude);
                            // Built on the UI thread and handed to a background insert. Punch type
                            // "2" and manual=false match the row written by markAttendanceOffline.
                            StudentAttendanceTransactionTable table = new StudentAttendanceTransactionTable();
                            table.setStudent_id(StudentFaceAttendanceSingleDat.twins.get(holder.getAdapterPosition()).getUuid());
                            table.setId("" + StudentFaceAttendanceSingleDat.enrollmentId);
                            table.setName("" + StudentFaceAttendanceSingleDat.twins.get(holder.getAdapterPosition()).getFirstName());
                            table.setDate("" + date);
                            table.setDate_time("" + dateTime);
                            table.setPresent(1);
                            table.setPunchType("2");
                            table.setManual(false);
                            // With GEOFENCEENABLED set, the coordinates come from the last
                            // successful geofence check in preferences; otherwise they come from
                            // the values given to this adapter.
                            if (preferences.getPrefBoolean("GEOFENCEENABLED")) {
                                table.setLatitude(preferences.getPref("UPDATEDLATITUDE"));
                                table.setLongitude(preferences.getPref("UPDATEDLONGITUDE"));
                            } else {
                                table.setLatitude(String.valueOf(latitude));
                                table.setLongitude(String.valueOf(longitude));
                            }
                            table.setImei(preferences.getPref("MAC_AADDRESS"));
                            table.setSchool_id("" + preferences.getPref("SCHOOL_ID"));
                            table.setClass_section_id("" + preferences.getPref("CLASS_SECTION_ID"));
                            table.setPeriod_id(preferences.getPrefInt("PERIODID"));
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The row is inserted only when a student id was resolved.
                                    if (table.getStudent_id() != null) {
                                        ApplicationRoomDatabase.getDatabase(appContext).wordDao().insertStuddentAttendanceTransactionTable(table);

                                    }
                                }
                            });
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // Updates the sync-period row matching PERIODID, this section
                                    // and the ISO date.
                                    ApplicationRoomDatabase.getDatabase(appContext).wordDao().updateSyncPeriodTable(1, 0, preferences.getPrefInt("PERIODID"), preferences.getPref("CLASS_SECTION_ID"), date);
                                }
                            });

                            // These flags and the callback run right after the writes are queued,
                            // so they do not wait for the database work to finish.
                            attendanceMarked = true;
                            isProcessing = false;
                            ProgressBarDialog.cancelLoading();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            touchIndex.updateTouchIndex(-1, true);

                        }
                    }

                }
            });

        }

        @NonNull
        @Override
        public TwinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.twinse_list_item, null);
            return new TwinViewHolder(view);

        }

        public class TwinViewHolder extends RecyclerView.ViewHolder {
            LinearLayout listItemLayout;
            TextView nameText, idText;

            public TwinViewHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.name);
                idText = itemView.findViewById(R.id.enrool_id);
                listItemLayout = itemView.findViewById(R.id.liner);
            }
        }
    }

    /**
     * Records attendance for twins.get(0) on a new thread after an 800 ms pause. It uses the prefs
     * argument for most fields. Nothing happens when attendanceMarked is already true, although
     * the loading dialog is still shown first.
     */
    public void markAttendanceOffline(Context context, String statusData, MySharedPreference prefs, GetUpdatedLocationListener getUpdatedLocationListener, UpdateTouchIndex updateTouchIndex, double latitud, double longitude) {
        ProgressBarDialog.showLoadingDialog(context);
        if (!attendanceMarked) {
            Thread thread = new Thread() {
                @Override
                public void run() {

                    try {
                        // The recording sits in finally, so it still runs if the sleep is
                        // interrupted, after the interrupt flag is restored.
                        sleep(800);

                    } catch (InterruptedException e) {
                        // Restore interrupted state...
                        Thread.currentThread().interrupt();
                    } finally {
                        String dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                        String dateTime1 = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new Date());

                        // twins.get(0) here and below throws if the list is empty.
                        Log.e("STUDENT", "...." + twins.get(0).getUuid());
                        Log.e("LATLONG DB", "" + latitud);
                        Log.e("LATLONG DB", "" + longitude);
                        syncState = 0;
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                // The offline status update gets the dd-MM-yyyy hh:mm:ss a form,
                                // while the transaction row gets the ISO form with offset.
                                ApplicationRoomDatabase.getDatabase(context).wordDao().updateStudentAttendanceOffline("1", twins.get(0).getUuid(), prefs.getPref("CLASS_SECTION_ID"), dateTime1);
                            }
                        });
                        // The transaction row is built and inserted entirely on the background
                        // executor, and it uses the ISO dateTime.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                StudentAttendanceTransactionTable table = new StudentAttendanceTransactionTable();
                                table.setStudent_id(twins.get(0).getUuid());
                                table.setName(twins.get(0).getFirstName());
                                table.setId("" + enrollmentId);
                                table.setDate("" + date);
                                table.setDate_time("" + dateTime);
                                table.setPresent(1);
                                table.setPunchType("2");
                                table.setManual(false);
                                if (prefs.getPrefBoolean("GEOFENCEENABLED")) {
                                    table.setLatitude(prefs.getPref("UPDATEDLATITUDE"));
                                    table.setLongitude(prefs.getPref("UPDATEDLONGITUDE"));
                                } else {
                                    table.setLatitude(String.valueOf(latitud));
                                    table.setLongitude(String.valueOf(longitude));
                                }
                                table.setImei(prefs.getPref("MAC_AADDRESS"));
                                table.setSchool_id(prefs.getPref("SCHOOL_ID"));
                                // Unlike the other fields, the class section here is read from the
                                // static preferences rather than from prefs.
                                table.setClass_section_id("" + preferences.getPref("CLASS_SECTION_ID"));
                                table.setPeriod_id(prefs.getPrefInt("PERIODID"));
                                table.setStudent_id(twins.get(0).getUuid());
                                ApplicationRoomDatabase.getDatabase(context).wordDao().insertStuddentAttendanceTransactionTable(table);


                            }
                        });


                        // Unlike the adapter, which sets attendanceMarked to true, this path
                        // leaves it false, so a later call records again. The callback and the
                        // cancelLoading call below run on the worker thread.
                        attendanceMarked = false;
                        isProcessing = false;
                        updateTouchIndex.updateTouchIndex(-1, true);
                        ProgressBarDialog.cancelLoading();
                    }

                }
            };
            thread.start();


        }

    }

    /**
     * Uses the first id from getCameraIdList. CameraAccessException is printed and otherwise
     * ignored, leaving the torch unchanged.
     */
    public void setTorchMode(boolean b) {

        try {
            cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            cameraId = cameraManager.getCameraIdList()[0];
            cameraManager.setTorchMode(cameraId, b);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling followed by an explicit finish, so back always closes this
        // activity.
        super.onBackPressed();
        finish();
    }


}
