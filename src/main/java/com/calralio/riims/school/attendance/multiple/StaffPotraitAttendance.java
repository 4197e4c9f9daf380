/*
 * Runs a staff face-recognition attendance screen whose camera opens only after camera and
 * location permissions are granted, GPS is on and, when enabled, a school geofence check passes.
 * onCreate initialises the FSDK library and asks for permissions, the granted path requests a
 * location fix, and getUpdatedLocation decides whether to call openCamera, which stacks a preview,
 * an overlay and a control layout and loads a per-school tracker file. Attendance is written to
 * Room from two dialogs: a list for choosing one staff member, and a confirmation dialog that
 * records after a pause. Both dialogs update enrollment rows and insert a transaction row on
 * background threads. onPause saves the tracker memory back to its file and onDestroy frees it.
 */
package com.calralio.riims.school.attendance.multiple;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.util.UpdateTouchIndex;
import com.luxand.FSDK;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own GetUpdatedLocationListener, so every LocationUpdate started here reports back
 * into getUpdatedLocation on this activity.
 */
public class StaffPotraitAttendance extends BaseActivity implements GetUpdatedLocationListener {

    /**
     * Static and cleared to an empty string whenever a row in the staff list dialog is tapped.
     */
    public static String selectedStaffKey = "";

    /**
     * Static context that the list-tap path uses for its Room insert and that the geofence-off
     * path passes to a second LocationUpdate.
     */
    public static Context appContext;


    /**
     * Distance in meters from the stored school point to the latest fix, compared against the
     * GEOTAGGING preference.
     */
    float distanceMeters;
    List<StudentAttendanceTransactionTable> attendanceRecords = new ArrayList<>();
    /**
     * Guards openCamera so it runs only once, even when a location callback arrives more than
     * once.
     */
    boolean cameraOpened = false;
    /**
     * Passed into CameraPreview2 when the camera opens, and set true after a list tap records
     * attendance, so later taps in that list write nothing.
     */
    boolean attendanceDone = false;
    /**
     * Tracks the torch state so the flash button alternates between switching it on and switching
     * it off.
     */
    boolean torchOn = false;
    /**
     * Latitude and longitude of the most recent fix from getUpdatedLocation, handed to
     * CameraPreview2 when it is built.
     */
    double latitude;
    double longitude;


    private CameraPreview2 cameraView;
    private CameraPreview overlayView;
    private FrameLayout rootLayout;
    ImageView clearButton;
    ImageView flashButton;
    private TextView submitButton;



    /**
     * Static list that the staff list adapter and the confirmation dialog read by index, so it
     * must be filled before either dialog is shown.
     */
    public static List<StaffEnrollmentTable> staffList = new ArrayList<>();
    /**
     * Static list replaced in onCreate by the "StaffList" intent extra.
     */
    public static List<com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable> receivedStaffList = new ArrayList<com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable>();
    /**
     * Static flag that both recording paths reset to false once their writes have been queued.
     */
    public static boolean isSubmitting = false;

    private boolean cameraPaused = false;
    /**
     * Set when the user is sent to location settings, so onResume knows to ask for a fix again
     * once GPS is on.
     */
    private boolean waitingForGps = false;

    public static TextView blinkTextView;
    /**
     * Holds the display's scaledDensity, read in onCreate.
     */
    public static float displayScale = 1.0F;
    public static MySharedPreference prefs;
    /**
     * Relative path under the app data directory where the tracker file lives; joined with dataDir
     * in openCamera and onPause.
     */
    public static String privateDownloadDir = "";
    public static String publicDownloadDir = "";
    /**
     * The school id with ".dat" appended; for example, SCHOOL_ID "42" gives "42.dat".
     */
    public static String trackerFileName = "";
    public static ProgressBar progressBar;
    Dialog twinsDialog;


    /**
     * Asks the preview to pause and then polls its pausedDrawn flag every 10 ms for up to 100
     * tries, so the wait ends after about one second even if no paused frame is ever drawn. An
     * interrupt ends the sleep early and restores the thread's interrupt flag.
     */
    private void stopCameraThread() {
        if (cameraView != null) {
            cameraView.pauseState = 1;
            for (int i=0; i<100 && cameraView.pausedDrawn == 0; ++i) {
                try {Thread.sleep(10);} catch (InterruptedException e) {Log.e("EXCEP5", ".."+e.toString());
                    Thread.currentThread().interrupt();
                }
            }
        }
    }


    private void requestCameraPermissions() {


        // Requests camera plus coarse and fine location together. A denial finishes the activity,
        // and a grant moves on to the GPS check.
        PermissionHelper.check(
                this,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                null,
                null,
                new PermissionCallback() {
                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermission) {


                        super.onDenied(context, deniedPermission);


                        finish();


                    }

                    @Override
                    public void onGranted() {


                        // With GPS off, no fix is requested here; the settings screen is opened
                        // and onResume retries when the user comes back with GPS on.
                        if (!isGpsEnabled(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this)) {
                            waitingForGps = true;
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(intent);
                        } else {
                            ProgressBarDialog.showLoadingDialog(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this);
                            // Shows a loading dialog and starts a location request with this
                            // activity as its listener; getUpdatedLocation cancels that dialog.
                            new LocationUpdate(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this, com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this, null);
                        }
                    }
                }
        );
    }

    /**
     * Configures the tracker already attached to cameraView, so openCamera must create and load
     * the tracker before calling this.
     */
    private void applyTrackerParameters() {
        int[] errposarr = new int[1];


        // The match threshold and the internal resize width come from the THRESHOLD1 and
        // RESIZE_WIDTH preferences, and the other values are fixed. FSDK writes the position of a
        // bad parameter into errposarr[0], which stays 0 when the whole string is accepted.
        FSDK.SetTrackerMultipleParameters(cameraView.tracker, "RecognizeFaces=true;DetectFacialFeatures=true;ContinuousVideoFeed=true;RecognitionPrecision=1;Threshold=" + prefs.getPref("THRESHOLD1") + ";Threshold2=0.9995;ThresholdFeed=0.97;MemoryLimit=1000;HandleArbitraryRotations=true;DetermineFaceRotationAngle=true;InternalResizeWidth=" + prefs.getPref("RESIZE_WIDTH") + ";FaceDetectionThreshold=3;DetectGender=false;DetectExpression=true", errposarr);
        if (errposarr[0] != 0)
        {
            // This dialog's Ok button kills the process, so a bad parameter string ends the app.
            showMessageDialog("Error setting tracker parameters, position");
        }
    }
    /**
     * Clears both pause flags on the preview so it draws live frames again after stopCameraThread
     * paused it.
     */
    private void resetCameraState() {
        if (cameraView != null) {
            cameraView.pausedDrawn = 0;
            cameraView.pauseState = 0;
        }
    }


    /**
     * Builds the camera screen once a location check has passed. The inflated layout supplies the
     * controls, and both its close and submit buttons finish the activity. The static progressBar
     * and blinkTextView are taken from that layout.
     */
    private void openCamera() {
        LayoutInflater inflaterg=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View childViewz=inflaterg.inflate(com.calralio.riims.R.layout.activity_face_signin, null);

        submitButton=childViewz.findViewById(com.calralio.riims.R.id.submit);
        clearButton=childViewz.findViewById(com.calralio.riims.R.id.clearButton);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        submitButton.setText("Proceed");
        flashButton=childViewz.findViewById(com.calralio.riims.R.id.flash);

        // Each tap toggles the torch on the camera whose id comes first in getCameraIdList and
        // swaps the button icon to match.
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraManager mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                if(!torchOn){
                    torchOn = true;

                    flashButton.setBackground(getResources().getDrawable(com.calralio.riims.R.drawable.flash_on));
                    try {
                        String mCameraId = mCameraManager.getCameraIdList()[0];
                        mCameraManager.setTorchMode(mCameraId, true);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }else{
                    torchOn = false;


                    flashButton.setBackground(getResources().getDrawable(com.calralio.riims.R.drawable.flash_off));
                    try {
                        String mCameraId = mCameraManager.getCameraIdList()[0];

                        mCameraManager.setTorchMode(mCameraId, false);

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        View loginLayout = childViewz.findViewById(com.calralio.riims.R.id.login);

        // The login section of the shared layout is hidden because this screen has no sign-in
        // step.
        loginLayout.setVisibility(View.GONE);

        progressBar=childViewz.findViewById(com.calralio.riims.R.id.progressbar);
        blinkTextView = childViewz.findViewById(com.calralio.riims.R.id.blinktext);
        blinkTextView.setVisibility(View.GONE);


        View backdrop = new View(this);
        backdrop.setBackgroundColor(Color.BLACK);


        // The preview receives the current attendanceDone value and the fix stored by
        // getUpdatedLocation. The overlay is bound to this preview.
        cameraView	 = new CameraPreview2(this, this.attendanceDone,StaffPotraitAttendance.this.latitude, StaffPotraitAttendance.this.longitude);
        overlayView	 = new CameraPreview(this, cameraView);
        cameraView.tracker	= new FSDK.HTracker();

        // Builds dataDir + privateDownloadDir + "/" + trackerFileName, the same path onPause
        // writes to, so the tracker memory saved on one visit is loaded on the next.
        String pathToTracker = new File(getApplicationInfo().dataDir, privateDownloadDir)+"/"+trackerFileName;

        if (FSDK.LoadTrackerMemoryFromFile(cameraView.tracker, pathToTracker) != FSDK.FSDKE_OK) {
            // If the tracker file fails to load, this dialog is shown, and its Ok button kills the
            // process.
            showMessageDialog(getResources().getString(com.calralio.riims.R.string.dat_file_error));
        }

        applyTrackerParameters();

        receivedStaffList = this.receivedStaffList;
        getWindow().setBackgroundDrawable(new ColorDrawable());
        rootLayout.setVisibility(View.VISIBLE);

        // addContentView stacks views, and later ones draw over earlier ones. The order is black
        // backdrop, overlay, camera preview, then the control layout on top.
        addContentView(backdrop, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT
        ));
        addContentView(overlayView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT
        ));
        addContentView(cameraView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));


        addContentView(childViewz, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT
        ));


    }


    @Override
    public void showMessageDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        }).show();
    }

    /**
     * Shows a dialog that cannot be cancelled, listing every entry of staffList. The adapter is
     * given this activity as listener along with the touch index and the fix to store with the
     * record.
     */
    public void showTwinsDialog(Context context, UpdateTouchIndex touchIndex, double latitude, double longitude) {
        twinsDialog = new Dialog(context);
        twinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        twinsDialog.setCancelable(false);
        Log.e("HERE", "33");
        twinsDialog.setContentView(com.calralio.riims.R.layout.twins_selection_dialog);
        RecyclerView recyclerView = twinsDialog.findViewById(com.calralio.riims.R.id.twinse_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        StaffListAdapter twins_list_adapter = new StaffListAdapter(context, twinsDialog, this,touchIndex,latitude, longitude);
        recyclerView.setAdapter(twins_list_adapter);

        twinsDialog.show();

    }

    /**
     * Shows the static staffList, not receivedStaffList, and writes one attendance record for the
     * row the user taps.
     */
    public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.StaffViewHolder> {
        Dialog dialog;
        Context context;
        GetUpdatedLocationListener listener;
        UpdateTouchIndex touchIndex;
        double latitude;
        double longitude;

        StaffListAdapter(Context context, Dialog dialog, GetUpdatedLocationListener listener, UpdateTouchIndex touchIndex, double latitude, double longitude) {
            this.context = context;
            this.dialog = dialog;
            this.listener = listener;
            this.touchIndex = touchIndex;
            this.latitude = latitude;
            this.longitude = longitude;

        }

        @Override
        public StaffListAdapter.StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(com.calralio.riims.R.layout.twinse_list_item, null);
            return new StaffListAdapter.StaffViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The row count follows the static staffList at the time the list lays out.
            return staffList.size();
        }

        @Override
        public void onBindViewHolder(StaffListAdapter.StaffViewHolder holder, int position) {
            holder.nameText.setText("Name: " + staffList.get(position).getName());
            holder.idText.setText("ID: " + staffList.get(position).getStaffrollnumber());
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first, so the isShowing check below is normally
                    // false and recording goes ahead.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    StaffPotraitAttendance.this.selectedStaffKey = "";

                    // With GPS off, only the settings screen opens and nothing is recorded.
                    if (!isGpsEnabled(context)) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    } else if (!dialog.isShowing()) {
                        ProgressBarDialog.showLoadingDialog(context);

                        try {
                            // Nothing is written once attendanceDone is true or when staffList is
                            // empty. In that case only the loading dialog is cancelled.
                            if (!attendanceDone && staffList.size() > 0) {

                                // Pattern XXX prints the zone offset as ±hh:mm, or Z at UTC. The
                                // same string is used for the row update and the transaction date.
                                String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                                String currentDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());

                                // AsyncTask.execute queues on the shared serial executor, so this
                                // enrollment update runs before the transaction insert queued
                                // below.
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only the tapped staff is updated. An empty in_time is
                                        // treated as the first mark of
                                        // the day, so in and current time are both set and out
                                        // stays empty. Otherwise the stored in_time is kept and
                                        // out is set to now.
                                        for(int i=position;i<=position;i++) {
                                            prefs.setPref("UPDATE", "UPDATE");
                                            if (staffList.get(i).getIn_time().isEmpty()) {
                                                ApplicationRoomDatabase.getDatabase(StaffPotraitAttendance.this).wordDao().updateStaffAttendanceOffline("1", String.valueOf(staffList.get(i).getUuid()), prefs.getPref("SCHOOL_ID"), currentDateandTime, currentDateandTime, "");
                                            } else {
                                                ApplicationRoomDatabase.getDatabase(StaffPotraitAttendance.this).wordDao().updateStaffAttendanceOffline("1", String.valueOf(staffList.get(i).getUuid()), prefs.getPref("SCHOOL_ID"), currentDateandTime, staffList.get(i).getIn_time(), currentDateandTime);
                                            }
                                        }
                                    }
                                });

                                // The transaction is filled on the UI thread from the tapped row
                                // and the adapter's stored fix; only the insert runs in the
                                // background.
                                StaffAttendanceTransactionTable transaction = new StaffAttendanceTransactionTable();
                                transaction.setStaffId(String.valueOf(staffList.get(position).getUuid()));
                                transaction.setDate("" + currentDateandTime);
                                transaction.setStaffRollNumber(staffList.get(position).getStaffrollnumber());
                                transaction.setStaffName("" + staffList.get(position).getName());
                                transaction.setSchool_id("" + prefs.getPref("SCHOOL_ID"));
                                transaction.setLatitude(String.valueOf(latitude));
                                transaction.setLongitude(String.valueOf(longitude));
                                transaction.setDeviceId("" + prefs.getPref("MAC_AADDRESS"));

                                AsyncTask.execute(new Runnable() {

                                    @Override
                                    public void run() {
                                        if(transaction.getStaffId() != null) {
                                            ApplicationRoomDatabase.getDatabase(appContext).wordDao().insertStaffAttendanceTransaction(transaction);
                                        }
                                    }
                                });

                                // These flags and the touch index are reset right after the writes
                                // are queued, without waiting for them to finish.
                                attendanceDone = true;
                                isSubmitting = false;
                                touchIndex.updateTouchIndex(-1,true);
                                ProgressBarDialog.cancelLoading();
                                dialog.dismiss();
                            } else {
                                ProgressBarDialog.cancelLoading();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }


        /**
         * Holds the name and ID labels and the row layout that receives the tap.
         */
        public class StaffViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            TextView idText;
            LinearLayout itemLayout;

            public StaffViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(com.calralio.riims.R.id.name);
                idText = itemView.findViewById(com.calralio.riims.R.id.enrool_id);
                itemLayout = itemView.findViewById(com.calralio.riims.R.id.liner);
            }
        }
    }


    /**
     * Shows the matched staff member's ID, name and portrait, then records attendance about 1.5
     * seconds later on a worker thread. staffList must hold at least one entry, because index 0
     * supplies the transaction.
     */
    public void showStaffConfirmDialog(Context context, String staffID, String staffName, String staffImageName, MySharedPreference preferences, GetUpdatedLocationListener listener, UpdateTouchIndex touchIndex, double latitude, double longitude) {

        final Dialog dialogs;

        dialogs = new Dialog(context);
        dialogs.setContentView(com.calralio.riims.R.layout.face_detect_dialog);

        final TextView enrolId = dialogs.findViewById(com.calralio.riims.R.id.id);
        CircleImageView imgg = dialogs.findViewById(com.calralio.riims.R.id.imgg);
        final TextView submit = dialogs.findViewById(com.calralio.riims.R.id.layout_positive);

        final TextView name = dialogs.findViewById(com.calralio.riims.R.id.name);
        final TextView cancel = dialogs.findViewById(com.calralio.riims.R.id.cancel);
        final TextView proceed = dialogs.findViewById(com.calralio.riims.R.id.btn_proceed);
        cancel.setVisibility(View.VISIBLE);
        proceed.setVisibility(View.VISIBLE);

        dialogs.setCancelable(false);
        enrolId.setText("" + staffID);
        name.setText("" + staffName);


        // The portrait is read from the app's staff download folder. For example, staffImageName
        // "S12" gives dataDir + dataFilesPath + "/STAFF/DOWNLOAD/S12.jpg".
        String downloadpath = context.getApplicationInfo().dataDir+ AppUtils.dataFilesPath + "/"+"STAFF" + "/DOWNLOAD/" + staffImageName + ".jpg";
        File file = new File(downloadpath).getAbsoluteFile();
        Log.e("PORTRAIT", "..."+file);
        try {

            // When the file is missing or unreadable, Picasso shows the user11 drawable instead.
            Picasso.get().load(file).noFade().fit().error(com.calralio.riims.R.drawable.user11).into(imgg);
        } catch (Exception e) {
            Log.e("EXCEP10", ".."+e.toString());
        }

        dialogs.setCanceledOnTouchOutside(false);
        try {
            if (!dialogs.isShowing()) {
                dialogs.show();
            }
        } catch (Exception e) {
            Log.e("EXCEP9", ".."+e.toString());
        }
        ProgressBarDialog.showLoadingDialog(context);
        // Records the attendance after a short pause, even when the pause is interrupted
        Thread t = new Thread() {

            @Override
            public void run() {

                try {
                    sleep(1500);
                } catch (Exception e) {
                    Log.e("EXCEP8", ".."+e.toString());
                } finally {
                    String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
                    String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    Log.e("STUDENT", "...." + staffList.get(0).getUuid());


                    // Unlike the list-tap path, this update loops over every entry in staffList,
                    // not a single row. Each row gets the same timestamp: a row with no in_time
                    // gets in and current time set with out left empty, and any other row keeps
                    // its in_time and gets out set to now.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            for(int i=0;i<staffList.size();i++) {
                                preferences.setPref("UPDATE", "UPDATE");
                                if (staffList.get(i).getIn_time().isEmpty()) {
                                    ApplicationRoomDatabase.getDatabase(context.getApplicationContext()).wordDao().updateStaffAttendanceOffline("1", String.valueOf(staffList.get(i).getUuid()), preferences.getPref("SCHOOL_ID"), currentDateandTime, currentDateandTime, "");
                                } else {
                                    ApplicationRoomDatabase.getDatabase(context.getApplicationContext()).wordDao().updateStaffAttendanceOffline("1", String.valueOf(staffList.get(i).getUuid()), preferences.getPref("SCHOOL_ID"), currentDateandTime, staffList.get(i).getIn_time(), currentDateandTime);
                                }
                            }
                        }
                    });
                    // This transaction takes its id and name from the first staffList entry and
                    // sets no roll number.
                    AsyncTask.execute(new Runnable() {

                        @Override
                        public void run() {
                            StaffAttendanceTransactionTable transaction = new StaffAttendanceTransactionTable();
                            transaction.setStaffId(String.valueOf(staffList.get(0).getUuid()));
                            transaction.setStaffName(String.valueOf(staffList.get(0).getName()));
                            transaction.setDate("" + currentDateandTime);
                            transaction.setSchool_id(preferences.getPref("SCHOOL_ID"));
                            transaction.setLatitude(String.valueOf(latitude));
                            transaction.setLongitude(String.valueOf(longitude));
                            transaction.setDeviceId("" + preferences.getPref("MAC_AADDRESS"));
                            ApplicationRoomDatabase.getDatabase(context).wordDao().insertStaffAttendanceTransaction(transaction);

                        }
                    });
                    // After the writes are queued, this clears the submitting flag, cancels the
                    // loading dialog, resets the touch index to -1 and closes the dialog.
                    isSubmitting = false;
                    ProgressBarDialog.cancelLoading();
                    touchIndex.updateTouchIndex(-1, true);

                    if (dialogs.isShowing()) {
                        dialogs.dismiss();
                    }
                }
            }
        };

        t.start();
    }

    @Override
    public void getUpdatedLocation(double latd, double lngt, Dialog dialog, boolean isMockLocation)
    {
        this.latitude =  latd;
        this.longitude = lngt;
        ProgressBarDialog.cancelLoading();
        if(isMockLocation){
            showMockLocationDialog(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this);
        }else {
            if (prefs.getPrefBoolean("ISSTAFFGEOENABLED")) {

                // School coordinates come from the LATITUDE and LONGITUDE preferences. If either
                // fails to parse, that coordinate stays at 0.0, the default of a new Location.
                Location locationA = new Location("locationA");
                try {
                    locationA.setLatitude(Double.parseDouble(prefs.getPref("LATITUDE")));
                    locationA.setLongitude(Double.parseDouble(prefs.getPref("LONGITUDE")));
                } catch (NumberFormatException e) {
                }

                Location locationB = new Location("locationB");
                locationB.setLatitude(Double.parseDouble(String.valueOf(latd)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(lngt)));

                // distanceTo returns meters. For example, with GEOTAGGING "100", a distance of
                // 85.3 opens the camera, and 120.7 shows the distance dialog reading "120 meters"
                // because the cast drops the fraction.
                distanceMeters = locationA.distanceTo(locationB);


                if (distanceMeters <= Integer.parseInt(prefs.getPref("GEOTAGGING"))) {
                    try {
                        if (!cameraOpened) {
                            cameraOpened = true;
                            openCamera();
                        }
                    } catch (Exception e) {
                        Log.e("EXCEP8", ".." + e.toString());
                    }
                } else {
                    // Outside the allowed radius, the camera stays closed, and the only button
                    // left visible finishes the activity.
                    final Dialog dialogs;
                    dialogs = new Dialog(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this);
                    dialogs.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialogs.setContentView(com.calralio.riims.R.layout.distance_dialogue);
                    final Button submit = dialogs.findViewById(com.calralio.riims.R.id.btn_ok), cancelbtn = dialogs.findViewById(com.calralio.riims.R.id.btn_cancel);
                    final TextView tvsecretariatLocation = dialogs.findViewById(com.calralio.riims.R.id.tv_secretariat_location);
                    final TextView tvreachedLocation = dialogs.findViewById(com.calralio.riims.R.id.tv_current_location);
                    final TextView tvDistance = dialogs.findViewById(com.calralio.riims.R.id.tv_distance);

                    cancelbtn.setVisibility(View.GONE);
                    tvsecretariatLocation.setText("School Location: " + locationA.getLatitude() + "," + locationA.getLongitude());
                    tvreachedLocation.setText("Current Location: " + latd + "," + lngt);
                    tvDistance.setText("Distance Diff: " + (int) distanceMeters + " meters");

                    submit.setText(com.calralio.riims.R.string.OK);

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogs.dismiss();
                            dialogs.cancel();
                            finish();
                        }
                    });

                    dialogs.setCanceledOnTouchOutside(false);

                    try {
                        dialogs.show();

                    } catch (WindowManager.BadTokenException e) {
                        Log.e("EXCEP7", ".." + e.toString());
                        Log.e("WindowManagerBad ", e.toString());

                    }


                    dialogs.setOnKeyListener(new Dialog.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                            // Returns true for the back key's release, marking that event as
                            // handled. Other keys and the back press itself return false.
                            return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
                        }
                    });


                }
            } else {
                // With geofencing off, the camera opens on the first fix, and a second
                // LocationUpdate is started with appContext and true.
                try {
                    if (!cameraOpened) {
                        cameraOpened = true;
                        ProgressBarDialog.cancelLoading();
                        openCamera();
                        new LocationUpdate(appContext,this,true);
                    }
                } catch (Exception e) {
                    Log.e("EXCEP6", ".." + e.toString());

                }
            }
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latd, double lngt,  int index, Dialog twinsDialog, boolean isMockLocation){
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list passed in the "StaffList" extra replaces the static receivedStaffList.
        receivedStaffList = (List<com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable>) getIntent().getSerializableExtra("StaffList");
        displayScale = getResources().getDisplayMetrics().scaledDensity;
        prefs = new MySharedPreference(getApplicationContext());

        privateDownloadDir = AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
        publicDownloadDir = AppUtils.imagesPath + "/STAFF/DOWNLOAD";
        // Preferences must be ready before this line, since the tracker file name is built from
        // SCHOOL_ID.
        trackerFileName = prefs.getPref("SCHOOL_ID") + ".dat";

        // A nonzero LUXANDLIVENESSREGKEY skips all setup and shows the error dialog, whose Ok
        // button kills the process.
        if(prefs.getPrefInt("LUXANDLIVENESSREGKEY")!=0){
            showMessageDialog(getResources().getString(com.calralio.riims.R.string.dat_file_error));
        }else {


           FSDK.Initialize();

           getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // requestWindowFeature must come before setContentView below, or the window rejects
            // it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            rootLayout = new FrameLayout(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParams);

            // Set the content view to the container
            setContentView(rootLayout);



            // Everything after this point, from the location fix to opening the camera, runs from
            // the permission callbacks.
            requestCameraPermissions();


        }

    }
    @Override
    public void onPause() {
        super.onPause();
        // The preview is paused first, with a wait of up to about one second for a paused frame,
        // and then the tracker memory is written to the file openCamera loaded.
        if (cameraView != null){
            stopCameraThread();
            String templatePath = new File(getApplicationInfo().dataDir, privateDownloadDir)+"/"+trackerFileName;
            FSDK.SaveTrackerMemoryToFile(cameraView.tracker, templatePath);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles the return from location settings: when GPS is now on and the camera has not
        // opened yet, a new fix is requested.
        if (waitingForGps && !cameraOpened && isGpsEnabled(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this)) {
            waitingForGps = false;
            ProgressBarDialog.showLoadingDialog(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this);
            new LocationUpdate(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this, com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this, null);
        }
        // When automatic time is enabled and the camera is not marked paused, the pause flags set
        // in onPause are cleared. When automatic time is off, they are left as they are.
        if(isAutoTimeEnabled(com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance.this)){
            if (cameraPaused) {
                return;
            } else {
                resetCameraState();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tracker exists only once openCamera has run, so it is freed only when the preview
        // and its tracker are present.
        if (cameraView != null && cameraView.tracker != null) {
            FSDK.FreeTracker(cameraView.tracker);
        }
    }
}
