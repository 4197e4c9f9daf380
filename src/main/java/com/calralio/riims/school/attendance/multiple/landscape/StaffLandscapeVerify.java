/*
 * Camera screen for staff, where the user confirms which of the listed staff to mark present.
 * onCreate reads the attendance list and the enrolled staff from the intent, draws a random sample
 * and calls openCamera, which loads a tracker from a per-school memory file (or creates one) and
 * stacks the camera and menu views. onPause writes the tracker memory back to that file and
 * onDestroy frees the tracker. Check opens a dialog of enrolled candidates only when allVerified
 * is true; its submit stores the ticked rows on a background thread and finishes this screen and
 * StaffLandscapeIdentify. Most state is static and shared with StaffLandscapeIdentify and
 * StudentAttendanceListActivity.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;
import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.staff.attendance.twins.Twin;
import com.calralio.riims.models.staff.attendance.twins.Twin_uuid;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.AttendanceMultiple;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.MySharedPreference;
import com.luxand.FSDK;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@SuppressLint("NewApi")
public class StaffLandscapeVerify extends BaseActivity implements OnClickListener, GetUpdatedLocationListener {

    /**
     * Set in onCreate and resolved under the app's data directory, so the tracker memory file
     * lives at dataDir/<dataFilesPath>/STAFF/DOWNLOAD/<school id>.dat.
     */
    public static String downloadPath = "";
    public static String secondaryDownloadPath = "";
    @SuppressLint("InflateParams")
    public static float density = 1;

    /**
     * Taken as a reference from StudentAttendanceListActivity in onCreate, so both screens see the
     * same list object.
     */
    public static List<Twin> twinList;
    /**
     * Recreated empty in each onCreate; showAttendanceList appends one entry per staff match each
     * time the dialog is built.
     */
    public static List<Twin_uuid> twinUuids;

    /**
     * Static so it outlives the activity; reassigned on every onCreate.
     */
    public static MySharedPreference prefs;

    /**
     * Random sample of attendanceList drawn in onCreate; its size depends on the STD_VERIFY_FG
     * preference.
     */
    public static List<StaffAttendanceTransactionTable> sampleList;
    /**
     * Replaced in onCreate by the "StaffList" intent extra; both matching loops compare its uuids
     * with staff ids.
     */
    public static List<StaffEnrollmentTable> enrolledStaff = new ArrayList<>();
    public static List<AttendanceMultiple> multipleAttendance = new ArrayList<>();
    /**
     * Set from the "Attendence_list" intent extra; confirmCancel clears it in place.
     */
    public static List<StaffAttendanceTransactionTable> attendanceList;
    private com.calralio.riims.school.attendance.multiple.landscape.CameraPreviewView overlayView;
    private com.calralio.riims.school.attendance.multiple.landscape.CameraTrackerView trackerView;

    public static boolean isStopped = false;
    private Dialog verifyDialog;

    public static boolean isRunning = false;
    /**
     * Gates the Check button: prepareVerifyList runs only while this is true.
     */
    public static Boolean allVerified = false;
    public static int verifiedCount = 0, pendingCount = 0;
    TextView submitButton;
    ImageView flashButton;

    /**
     * Copy of attendanceList taken in onCreate; it stays null when the extra is missing or empty,
     * and onClick then refuses to build the list.
     */
    List<StaffAttendanceTransactionTable> selectedList;
    /**
     * Rebuilt on every Check press from selectedList entries that match enrolled staff.
     */
    List<StaffAttendanceTransactionTable> candidateList;
    /**
     * Rows ticked in the verify dialog; the adapter constructor refills it with every row, so all
     * candidates start selected, and the submit handler saves whatever remains.
     */
    List<StaffAttendanceTransactionTable> selectedItems = new ArrayList<>();
    private FrameLayout rootLayout;
    /**
     * Read from intent extras in onCreate, defaulting to 0 when absent, and written into each
     * saved transaction row.
     */
    double latitude, longitude;

    /**
     * Source of the random indexes used by pickRandomSample.
     */
    SecureRandom random = new SecureRandom();
    private boolean isBusy = false;
    /**
     * "<SCHOOL_ID>.dat", built in onCreate; the same name is used to load the tracker memory in
     * openCamera and to save it in onPause.
     */
    private String dataFileName = "";
    private boolean needsRestart = false;

    boolean flashOn = false;


    @Override
    protected void onStart() {
        super.onStart();
        // Acts only when needsRestart is true and no tracker view exists, and then just clears the
        // flag.
        if (!needsRestart || trackerView != null) return;
        needsRestart = false;
    }

    private void pauseTracker() {
        if (trackerView != null) {
            // Called from onPause before the tracker memory is saved, so the save follows the
            // pause request.
            trackerView.frozen = 1;
            // Waits for the tracker to acknowledge the pause, polling every 10 ms for at most 100
            // rounds (about one second); after that it returns whether or not frozenDrawn became
            // non-zero.
            for (int i = 0; i < 100 && trackerView.frozenDrawn == 0; i++) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                }
            }
        }
    } // end pauseTracker

    /**
     * Runs from onResume, so the check repeats every time the screen returns to the foreground.
     */
    private void requestCameraPermissions() {
        String[] permissionsList = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };
        PermissionHelper.check(this, permissionsList,null,null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> permissionName) {
                super.onDenied(context, permissionName);
                // Any denied permission closes the screen.
                finish();
            }

            @Override
            public void onGranted() {
                // Permissions alone are not enough: with GPS switched off the user is sent to the
                // system location settings.
                if (!BaseActivity.isGpsEnabled(StaffLandscapeVerify.this)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Needs trackerView.tracker to exist already, so openCamera calls this only after loading or
     * creating the tracker.
     */
    private void applyTrackerParams() {
        int[] errPos = new int[1];
        com.luxand.FSDK.SetTrackerMultipleParameters(trackerView.tracker, "RecognizeFaces=true;DetectFacialFeatures=true;ContinuousVideoFeed=true;" +
                "RecognitionPrecision=1;Threshold=" + prefs.getPref("THRESHOLD1") + ";Threshold2=0.9995;ThresholdFeed=0.97;MemoryLimit=1000;" +
                "HandleArbitraryRotations=true;DetermineFaceRotationAngle=true;InternalResizeWidth=100;FaceDetectionThreshold=3;DetectGender=false;DetectExpression=true", errPos);

        // Applies the same settings again, except that InternalResizeWidth comes from the
        // RESIZE_WIDTH preference; errPos is checked only after this second call.
        com.luxand.FSDK.SetTrackerMultipleParameters(trackerView.tracker, "RecognizeFaces=true;DetectFacialFeatures=true;ContinuousVideoFeed=true;" +
                "RecognitionPrecision=1;Threshold=" + prefs.getPref("THRESHOLD1") + ";Threshold2=0.9995;ThresholdFeed=0.97;MemoryLimit=1000;" +
                "HandleArbitraryRotations=true;DetermineFaceRotationAngle=true;InternalResizeWidth=" + prefs.getPref("RESIZE_WIDTH") + ";" +
                "FaceDetectionThreshold=3;DetectGender=false;DetectExpression=true", errPos);
        // A non-zero errPos leads to showMessageDialog, whose OK button ends the process.
        if (errPos[0] != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        }
    } // end applyTrackerParams()

    /**
     * Clears both pause flags so the tracker view starts drawing again after onResume.
     */
    private void resetTrackerState() {
        if (trackerView != null) {
            trackerView.frozenDrawn = 0;
            trackerView.frozen = 0;
        }
    } // end resetTrackerState()

    @SuppressLint("NewApi")
    private void openCamera() {
        View mainView = new View(this);
        mainView.setBackgroundColor(Color.BLACK);

        trackerView = new CameraTrackerView(this);
        overlayView = new CameraPreviewView(this, trackerView);

        // Tries to load the memory saved for this school first; if that fails it falls back to a
        // new empty tracker, and only when creation also fails does it show the dialog that ends
        // the process.
        trackerView.tracker = new com.luxand.FSDK.HTracker();
        String templatePath = new File(getApplicationInfo().dataDir, downloadPath)
                + "/" + dataFileName;
        int initStatus = com.luxand.FSDK.LoadTrackerMemoryFromFile(trackerView.tracker, templatePath);
        if (initStatus != com.luxand.FSDK.FSDKE_OK) {
            initStatus = com.luxand.FSDK.CreateTracker(trackerView.tracker);
            if (initStatus != com.luxand.FSDK.FSDKE_OK) {
                showMessageDialog("Error creating tracker");
            }
        }

        applyTrackerParams();

        // Replaces the window background, so the black view added next provides the backdrop
        // behind the camera layers.
        getWindow().setBackgroundDrawable(new ColorDrawable());

        rootLayout.setVisibility(View.VISIBLE);

        // Each addContentView call stacks its view over the earlier ones: black background, camera
        // preview, tracker drawing, then the bottom menu on top.
        addContentView(mainView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addContentView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addContentView(trackerView, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomViewTop = inflater.inflate(R.layout.bottom_menu_staff, null);

        submitButton = bottomViewTop.findViewById(R.id.submit);
        flashButton = bottomViewTop.findViewById(R.id.flash);
        submitButton.setText("Check");
        submitButton.setOnClickListener(this);
        // Toggles the torch on the first camera id that CameraManager reports; flashOn and the
        // button icon change before setTorchMode is called.
        flashButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraManager camManager = (CameraManager)
                        getSystemService(Context.CAMERA_SERVICE);

                if (!flashOn) {
                    flashOn = true;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_on));
                    try {
                        String cameraId = null;
                        cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, true);

                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                } else {
                    flashOn = false;
                    flashButton.setBackground(getResources().getDrawable(R.drawable.flash_off));
                    try {
                        String cameraId = null;
                        cameraId = camManager.getCameraIdList()[0];
                        camManager.setTorchMode(cameraId, false);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The clear button and the submit button both go to this activity's onClick.
        bottomViewTop.findViewById(R.id.clearButton).setOnClickListener(this);
        addContentView(bottomViewTop, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        // Built once here and reused on every Check press; prepareVerifyList skips the rebuild
        // while it is already showing.
        verifyDialog = new Dialog(this);
        Objects.requireNonNull(verifyDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        verifyDialog.setContentView(R.layout.attandance_verify);
    }

    @Override
    public void showMessageDialog(final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Process.killProcess(Process.myPid());
                    }
                }).show();
    }

    /**
     * Fills the verify dialog with the given candidates and wires its submit button; the dialog
     * cannot be closed by touching outside it.
     */
    public void showAttendanceList(List<StaffAttendanceTransactionTable> list,final double latitude, final double longitude, final Dialog dialog) {

        RecyclerView AttendenceList = dialog.findViewById(R.id.attendance_verify_list);
        AttendenceList.setLayoutManager(new LinearLayoutManager(this));
        TextView submit = dialog.findViewById(R.id.submit_button);

        submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // With nothing ticked the user only sees a toast and the dialog stays open.
                if (selectedItems !=null && selectedItems.size()>0)
                {
                    dialog.dismiss();
                    dialog.cancel();

                    // The timestamp uses ISO-8601 with an offset such as +05:30 and is shared by
                    // every row saved in this submit.
                    String currentDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());

                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());

                    final String finalCurrentDateTime = currentDateTime;

                    // The database writes run on AsyncTask's background executor, so the lists are
                    // cleared and both screens finish without waiting for the writes.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {

                            for (int i=0;i<selectedItems.size();i++)
                            {
                                prefs.setPref("UPDATE","UPDATE");

                                // Column2 holds the enrolled in_time copied in prepareVerifyList.
                                // When it is empty, the timestamp goes into both time arguments
                                // and the last argument is empty. Otherwise the stored in_time is
                                // passed on and the timestamp goes into the last argument.
                                if (selectedItems.get(i).getColumn2().isEmpty())
                                {
                                    ApplicationRoomDatabase.getDatabase(StaffLandscapeVerify.this).wordDao().updateStaffAttendanceOffline("1",String.valueOf(selectedItems.get(i).getStaffId()),prefs.getPref("SCHOOL_ID"), finalCurrentDateTime, finalCurrentDateTime, "");
                                }
                                else
                                {
                                    ApplicationRoomDatabase.getDatabase(StaffLandscapeVerify.this).wordDao().updateStaffAttendanceOffline("1",String.valueOf(selectedItems.get(i).getStaffId()),prefs.getPref("SCHOOL_ID"), finalCurrentDateTime,selectedItems.get(i).getColumn2(), finalCurrentDateTime);
                                }

                                // Besides updating the attendance row, each selected staff member
                                // also gets a new transaction row holding their id, name, time,
                                // school and coordinates.
                                StaffAttendanceTransactionTable staffAttendanceTransactionTable = new StaffAttendanceTransactionTable();
                                staffAttendanceTransactionTable.setStaffId(selectedItems.get(i).getStaffId());
                                staffAttendanceTransactionTable.setDate(""+ finalCurrentDateTime);
                                staffAttendanceTransactionTable.setStaffName(selectedItems.get(i).getColumn1());
                                staffAttendanceTransactionTable.setLatitude(String.valueOf(latitude));
                                staffAttendanceTransactionTable.setLongitude(String.valueOf(longitude));
                                staffAttendanceTransactionTable.setSchool_id(prefs.getPref("SCHOOL_ID"));
                                ApplicationRoomDatabase.getDatabase(StaffLandscapeVerify.this).wordDao().insertStaffAttendanceTransaction(staffAttendanceTransactionTable);


                            }

                        }
                    });

                    // Clears the shared lists of StaffLandscapeIdentify before finishing it, so a
                    // later identify session starts empty.
                    if (StaffLandscapeIdentify.recognizedFaces.size() > 0) {
                        StaffLandscapeIdentify.recognizedFaces.clear();
                    }
                    if (StaffLandscapeIdentify.similarFaces.size() > 0) {
                        StaffLandscapeIdentify.similarFaces.clear();
                    }
                    if (StaffLandscapeIdentify.attendanceList.size() > 0) {
                        StaffLandscapeIdentify.attendanceList.clear();
                    }

                    StaffLandscapeIdentify.currentActivity.finish();
                    finish();
                }
                else
                {
                    Toasty.info(StaffLandscapeVerify.this, "Select at least one Name", Toast.LENGTH_SHORT).show();
                }



            }
        });


        // Nested scan: each candidate adds one Twin_uuid per enrolled record whose uuid equals its
        // staff id, compared as strings ignoring case. An id that appears twice in enrolledStaff
        // is added twice.
        for (int i=0; i<list.size(); i++)
        {
            for(int j=0; j<enrolledStaff.size(); j++)
            {
                if(String.valueOf(enrolledStaff.get(j).getUuid()).equalsIgnoreCase(String.valueOf(list.get(i).getStaffId())))
                {
                    Twin_uuid twinUuid = new Twin_uuid();
                    twinUuid.setUuid(String.valueOf(list.get(i).getStaffId()));
                    twinUuid.setFirstName(list.get(i).getColumn1());
                    twinUuids.add(twinUuid);
                }
            }

        }

        // Creating the adapter resets selectedItems to the whole list, so each time the dialog is
        // shown every candidate starts selected.
        AttendenceList.setAdapter(new StaffListAdapter(this, list));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Adapter for the verify dialog: one row per candidate with a name and a checkbox that adds
     * the row to, or removes it from, the activity's selectedItems.
     */
    public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.AttendanceViewHolder> {
        List<StaffAttendanceTransactionTable> items;
        Context context;

        public StaffListAdapter(StaffLandscapeVerify verify, List<StaffAttendanceTransactionTable> dataList) {
            super();

            this.items = dataList;
            this.context = verify;
            selectedItems.clear();
            selectedItems.addAll(dataList);



        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position as the view type gives every row its own type, so a holder
            // and its checkbox listener are never recycled into a different row.
            return position;
        }

        @Override
        public void onBindViewHolder(final AttendanceViewHolder holder, int position) {
            holder.nameText.setText(items.get(position).getColumn1());

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                    {
                        // The row at the holder's current adapter position is looked up when the
                        // box changes, not the position captured at bind time.
                        selectedItems.add(items.get(holder.getAdapterPosition()));
                    }
                    else
                    {
                        // List.remove drops only the first element equal to the row, so a row
                        // added twice needs two unticks to leave the list.
                        selectedItems.remove(items.get(holder.getAdapterPosition()));
                    }

                }
            });
        }

        @NonNull
        @Override
        public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout params of the item's root are not applied
            // by a parent.
            View itemView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.attandance_item, null);

            return new AttendanceViewHolder(itemView);
        }

        public class AttendanceViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            TextView nameText;

            public AttendanceViewHolder(View view) {
                super(view);
                checkBox = view.findViewById(R.id.attendance_check);

                nameText = view.findViewById(R.id.attendance_name);

            }

        }







    }

    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog progressDialog, boolean isMockLocation) {

    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int position, Dialog progressDialog, boolean isMockLocation) {

    }


    /**
     * The OK button resets the shared verification state and finishes this screen and
     * StaffLandscapeIdentify; Cancel only closes the dialog. It is not shown while the activity is
     * already finishing.
     */
    public void confirmCancel() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_face_detect_cancel);
        TextView ok = dialog.findViewById(R.id.ok);
        TextView cancel = dialog.findViewById(R.id.cancel);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // clear() is called on attendanceList and sampleList directly, so both must be
                // non-null by the time OK is pressed.
                verifiedCount = 0;
                multipleAttendance.clear();
                allVerified = false;
                attendanceList.clear();
                sampleList.clear();
                dialog.cancel();
                StaffLandscapeIdentify.currentActivity.finish();
                finish();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    // Picks size entries at random; the same entry may be picked more than once.
    public List<StaffAttendanceTransactionTable> pickRandomSample(List<StaffAttendanceTransactionTable> list, int size) {
        List<StaffAttendanceTransactionTable> samples = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // nextInt requires a positive bound, so list must not be empty; onCreate calls this
            // only for a non-empty list. Example: 25 entries with size 3 gives three indexes in
            // 0..24, possibly repeated.
            final int rand = random.nextInt(list.size());
            samples.add(list.get(rand));
        }
        return samples;
    }

    /**
     * Builds candidateList and shows the verify dialog; nothing happens if no candidates are found
     * or the dialog is already open.
     */
    public void prepareVerifyList(final double latitude, final double longitude, final Dialog dialog) {


        candidateList = new ArrayList<>();
        for (int i=0; i<selectedList.size(); i++)
        {
           for(int j=0; j<enrolledStaff.size(); j++)
           {
               // Only selected staff whose id matches an enrolled uuid become candidates; for
               // example, 3 selected with 2 enrolled gives 2 rows carrying uuid, name in column1
               // and in_time in column2.
               if(String.valueOf(enrolledStaff.get(j).getUuid()).equalsIgnoreCase(String.valueOf(selectedList.get(i).getStaffId())))
               {
                   StaffAttendanceTransactionTable temp = new StaffAttendanceTransactionTable();
                   temp.setStaffId(String.valueOf(enrolledStaff.get(j).getUuid()));
                   temp.setColumn1(enrolledStaff.get(j).getName());
                   temp.setColumn2(enrolledStaff.get(j).getIn_time());
                   candidateList.add(temp);
               }
           }

        }


        if(candidateList.size()>0) {
            if (!dialog.isShowing()) {
                showAttendanceList(candidateList, latitude, longitude, dialog);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        // The confirm dialog decides whether the shared lists are cleared and both screens are
        // finished; they are finished at once only if the dialog cannot be offered.
        try {
            confirmCancel();
        } catch (Exception e) {
            try {
                StaffLandscapeIdentify.currentActivity.finish();
            } catch (Exception ex) {
            }
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit) {
            // All three conditions are needed; an empty or missing selectedList gives the same
            // toast as an unverified one.
            if (selectedList != null && selectedList.size() > 0 && allVerified) {

                prepareVerifyList(latitude,longitude, verifyDialog);
            } else {
                Toasty.info(getApplicationContext(), "Please verify all displayed names", Toast.LENGTH_LONG).show();
            }
        }

        // Same behaviour as back: the confirm dialog decides whether both screens finish.
        if (v.getId() == R.id.clearButton) {
            try {
                confirmCancel();
            } catch (Exception e) {
                try {
                    StaffLandscapeIdentify.currentActivity.finish();
                } catch (Exception ex) {
                }
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics m = getResources().getDisplayMetrics();
        // Stored as a static field, so every user of StaffLandscapeVerify.density sees the scaled
        // density of the last screen created.
        density = m.scaledDensity;

        prefs = new MySharedPreference(getApplicationContext());

        downloadPath = AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD";
        secondaryDownloadPath = AppUtils.imagesPath
                +"/" + "STAFF" +"/" + "/DOWNLOAD";

        // For example, a SCHOOL_ID of 42 gives "42.dat".
        dataFileName = prefs.getPref("SCHOOL_ID") + ".dat";
        twinList = StudentAttendanceListActivity.twinList;

        twinUuids = new ArrayList<>();

        latitude = getIntent().getDoubleExtra("LATITUDE", 0);
        longitude = getIntent().getDoubleExtra("LONGITUDE", 0);

        // Any non-zero value for this preference stops setup: only the fatal dialog is shown and
        // the camera is never opened.
        if (prefs.getPrefInt("LUXANDLIVENESSREGKEY") != 0) {
            showMessageDialog(getResources().getString(R.string.dat_file_error));
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Window features must be requested before setContentView; Android throws if content
            // has already been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            attendanceList = (List<StaffAttendanceTransactionTable>) getIntent().getSerializableExtra("Attendence_list");

            if (sampleList != null && sampleList.size() > 0) {
                sampleList.clear();
            }
            if (multipleAttendance!= null && multipleAttendance.size() > 0) {
                multipleAttendance.clear();
            }

            if (attendanceList != null && attendanceList.size() > 0) {
                selectedList = new ArrayList<>();
                selectedList.addAll(attendanceList);
                float divide;
                // Sample size is ceil(count / divide), with divide from STD_VERIFY_FG or 10 by
                // default. Example: 25 entries with the default gives ceil(2.5) = 3 samples. A
                // non-numeric preference makes parseFloat throw.
                if (!prefs.getPref("STD_VERIFY_FG").equals("")) {
                    divide = Float.parseFloat(prefs.getPref("STD_VERIFY_FG"));
                } else {
                    divide = 10;
                }
                final int size = (int) Math.ceil(attendanceList.size() / divide);
                sampleList = pickRandomSample(attendanceList, size);
            }

            rootLayout = new FrameLayout(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rootLayout.setLayoutParams(layoutParams);
            setContentView(rootLayout);

            // Must be set before the Check button is used, because prepareVerifyList and
            // showAttendanceList match against it.
            enrolledStaff = (List<StaffEnrollmentTable>) getIntent().getSerializableExtra("StaffList");

            // openCamera adds its views over rootLayout and needs dataFileName, downloadPath and
            // prefs from the steps above.
            openCamera();

            // Location permission is requested here with request code 1, separately from the check
            // in onResume; the result handler only passes to super.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);


            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (trackerView != null) {
            // Pauses the tracker before saving, then writes its memory to the same file openCamera
            // loads, so the next session keeps what was learned.
            pauseTracker();
            String templatePath = new File(getApplicationInfo().dataDir,
                    downloadPath) + "/" + dataFileName;
            com.luxand.FSDK.SaveTrackerMemoryToFile(trackerView.tracker, templatePath);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onResume() {
        super.onResume();
        // When isAutoTimeEnabled returns false, resuming neither unfreezes the tracker nor checks
        // permissions.
        if(isAutoTimeEnabled(this))
        {
            if (isBusy) return;
            resetTrackerState();
            requestCameraPermissions();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the tracker only after onPause has already saved its memory.
        if (trackerView != null && trackerView.tracker != null) {
            com.luxand.FSDK.FreeTracker(trackerView.tracker);
        }
    }
}
