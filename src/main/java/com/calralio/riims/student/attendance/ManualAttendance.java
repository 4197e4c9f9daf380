/*
 * Lets the user tick students from an enrollment list passed in the "Attendance_List" extra and
 * records them as present in the local Room database. Proceed needs GPS switched on and at least
 * one ticked student. It then starts a LocationUpdate, which reports back through
 * getUpdatedLocation. If a mock location is reported, a warning is shown. When "ISGEOENBLED" is
 * set, the fix must lie within the "GEOTAGGING" metre limit of the stored LATITUDE/LONGITUDE, or a
 * dialog closes the screen without recording. Otherwise markAttendance updates each selected
 * student's enrollment row, inserts a manual transaction row and updates the period table. The
 * static submitting flag stops a second write.
 */
package com.calralio.riims.student.attendance;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ManualAttendance extends BaseActivity implements GetUpdatedLocationListener {

    // Declare an instance of ApplicationViewModel
    ApplicationViewModel viewModel;

    private View downloadImage;

    /**
     * The adapter's checkbox listener adds and removes entries here. They are the same objects
     * held in attendanceList, so removal on uncheck finds them even if equality is by identity.
     */
    List<StudentEnrollmentTable> selectedStudents = new ArrayList<>();
    private TextView toolbarName;

    Button proceedButton;
    /**
     * Read from the intent with an unchecked cast. It must be present, because the adapter calls
     * size() on it without a null check.
     */
    private List<StudentEnrollmentTable> attendanceList;
    MySharedPreference prefs;
    // Set once a submission has started, so attendance is only written once
    public static boolean submitting;
    /**
     * Metres between the stored school point and the current fix. It is kept in a field so the
     * out-of-range dialog can show it.
     */
    float distanceMeters;

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Returns at once if a submission has already begun. Otherwise all three timestamps are taken
     * here, once, so every student in the batch gets the same times.
     */
    private void markAttendance(double latitude, double longitude) {
        if (submitting) return;
        // dateTime and date use the same ISO-8601 pattern with a zone offset such as +05:30.
        // localDateTime uses a 12-hour clock with an AM/PM marker and goes only to the
        // enrollment-row update.
        String dateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new java.util.Date());
        String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new java.util.Date());
        String localDateTime = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss a").format(new java.util.Date());
        submitting = true;
        // The database work runs on AsyncTask's background executor, since Room by default refuses
        // queries on the main thread.
        AsyncTask.execute(new Runnable() {

            @Override
            public void run() {
                for (int i = 0; i < ManualAttendance.this.selectedStudents.size(); i++) {
                    ManualAttendance.this.prefs.setPref("UPDATE", "UPDATE");
                    // Marks the student in the offline enrollment table, passing "1", the
                    // student's uuid, the class section id from preferences and the local time.
                    ApplicationRoomDatabase.getDatabase(ManualAttendance.this).wordDao().updateStudentAttendanceOffline("1", ManualAttendance.this.selectedStudents.get(i).getUuid(), ManualAttendance.this.prefs.getPref("CLASS_SECTION_ID"), localDateTime);
                    // One transaction row per student, flagged present (1) and manual, with punch
                    // type "4". It carries the fix's coordinates as strings, plus the device
                    // identifier, school, section, subject and period taken from preferences.
                    StudentAttendanceTransactionTable transaction = new StudentAttendanceTransactionTable();
                    transaction.setStudent_id(ManualAttendance.this.selectedStudents.get(i).getUuid());
                    transaction.setId("" + ManualAttendance.this.selectedStudents.get(i).getStudentId());
                    transaction.setDate("" + date);
                    transaction.setDate_time("" + dateTime);
                    transaction.setPresent(1);
                    transaction.setName(ManualAttendance.this.selectedStudents.get(i).getName());
                    transaction.setManual(true);
                    transaction.setPunchType("4");
                    transaction.setLatitude(String.valueOf(latitude));
                    transaction.setLongitude(String.valueOf(longitude));
                    transaction.setImei(ManualAttendance.this.prefs.getPref("MAC_AADDRESS"));
                    transaction.setSchool_id(ManualAttendance.this.prefs.getPref("SCHOOL_ID"));
                    transaction.setClass_section_id("" + ManualAttendance.this.prefs.getPref("CLASS_SECTION_ID"));
                    transaction.setSubject_id("" + ManualAttendance.this.prefs.getPref("SUBJECT_ID"));
                    transaction.setPeriod_id(ManualAttendance.this.prefs.getPrefInt("PERIODID"));
                    ApplicationRoomDatabase.getDatabase(ManualAttendance.this).wordDao().insertStuddentAttendanceTransactionTable(transaction);
                    // A separate background task is queued for each student, each running the same
                    // period-table update with the same arguments.
                    AsyncTask.execute(new Runnable() {

                        @Override
                        public void run() {
                            ApplicationRoomDatabase.getDatabase(ManualAttendance.this).wordDao().updateSyncPeriodTable(1, 0, ManualAttendance.this.prefs.getPrefInt("PERIODID"), ManualAttendance.this.prefs.getPref("CLASS_SECTION_ID"), date);
                        }
                    });
                    // finish() only asks the activity to close; the loop keeps running on the
                    // background thread for the remaining students.
                    ProgressBarDialog.cancelLoading();
                    ManualAttendance.this.finish();
                }
            }
        });
    }

    /**
     * Asks for coarse and fine location. A denial closes the screen. A grant opens the system
     * location settings when isGpsEnabled reports GPS as off.
     */
    private void requestLocationPermission() {
        PermissionHelper.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionCallback() {

            @Override
            public void onDenied(Context context, ArrayList<String> arrayList) {
                super.onDenied(context, arrayList);
                ManualAttendance.this.finish();
            }

            @Override
            public void onGranted() {
                if (!isGpsEnabled(ManualAttendance.this)) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            }
        });
    }

    @Override
    public void LogoutSession() {
        finish();
        System.exit(0);
    }

    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog progressDialog, boolean fakeGpsFound) {
        // The loading dialog opened by the proceed button is cancelled first, whichever branch
        // follows.
        ProgressBarDialog.cancelLoading();
        if (fakeGpsFound) {
            showMockLocationDialog(this);
        } else if (prefs.getPrefBoolean("ISGEOENBLED")) {
            // If a stored coordinate is missing, this point stays at Location's default 0.0, 0.0,
            // and the distance is measured from there.
            Location location = new Location("locationA");
            if (!(prefs.getPref("LATITUDE") == null || prefs.getPref("LATITUDE").isEmpty() || prefs.getPref("LONGITUDE").isEmpty() || prefs.getPref("LONGITUDE") == null)) {
                location.setLatitude(Double.valueOf(prefs.getPref("LATITUDE")));
                location.setLongitude(Double.valueOf(prefs.getPref("LONGITUDE")));
            }
            Location currentLocation = new Location("locationB");
            // Turning the double into a string and parsing it back gives the same value.
            currentLocation.setLatitude(Double.parseDouble(String.valueOf(latitude)));
            currentLocation.setLongitude(Double.parseDouble(String.valueOf(longitude)));
            distanceMeters = location.distanceTo(currentLocation);
            // GEOTAGGING must hold an integer string, or parseInt throws. The int is widened to
            // float for the comparison. With a limit of 100, a distance of 99.6 records attendance
            // and 100.4 shows the dialog.
            int allowedMeters = Integer.parseInt(prefs.getPref("GEOTAGGING"));
            if (distanceMeters <= allowedMeters) {
                markAttendance(latitude, longitude);
                return;
            }
            // Outside the limit, the dialog shows both positions and the distance cut to whole
            // metres, e.g. 150.9 shows as 150. OK closes the dialog and this screen without
            // recording anything.
            final Dialog dialog = new Dialog(this);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.distance_dialogue);
            Button buttonOk = dialog.findViewById(R.id.btn_ok);
            Button buttonCancel = dialog.findViewById(R.id.btn_cancel);
            // Cancel is hidden, so OK is the only button.
            buttonCancel.setVisibility(View.GONE);
            TextView textOne = dialog.findViewById(R.id.tv_secretariat_location);
            TextView textTwo = dialog.findViewById(R.id.tv_current_location);
            TextView textFour = dialog.findViewById(R.id.tv_distance);
            textOne.setText("School Location: " + location.getLatitude() + "," + location.getLongitude());
            textTwo.setText("Current Location: " + latitude + "," + longitude);
            textFour.setText("Distance Diff: " + ((int) distanceMeters) + " meters");
            buttonOk.setText(R.string.OK);
            buttonOk.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog.cancel();
                    ManualAttendance.this.finish();
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            // show() throws BadTokenException when the activity's window is no longer valid, for
            // example while it is finishing. The exception is logged and the dialog is skipped.
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                Log.e("WindowManagerBad ", e.toString());
            }
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consuming the BACK key's release keeps the dialog open, so OK is the
                    // only way out.
                    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
                }
            });
        } else {
            // With geofencing off, attendance is recorded without any distance check.
            markAttendance(latitude, longitude);
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int position, Dialog dialog, boolean isMockLocation) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_manual_selection);
        this.proceedButton = findViewById(R.id.btn_proceed);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.toolbarName = findViewById(R.id.toolbar_name);
        downloadImage = findViewById(R.id.iv_download);
        downloadImage.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        setupToolbar(toolbar);
        // The tint must come after the toolbar setup above, which gives it the navigation icon.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        this.toolbarName.setText(getResources().getString(R.string.manual_attendance));
        // Initialize the viewModel
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        prefs = new MySharedPreference(this);
        RecyclerView recyclerView = findViewById(R.id.twinse_list);
        // The list must be in the intent; this cast is unchecked.
        this.attendanceList = (List) getIntent().getSerializableExtra("Attendance_List");
        toolbar.setNavigationOnClickListener(v -> ManualAttendance.this.onBackClick(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StudentAttendanceAdapter(this, this.attendanceList));
        this.proceedButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // GPS is checked before the selection, so with GPS off the user is sent to
                // settings even when no student is ticked.
                if (!isGpsEnabled(ManualAttendance.this)) {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                } else if (ManualAttendance.this.selectedStudents.size() > 0) {
                    ProgressBarDialog.showLoadingDialog(ManualAttendance.this);
                    // This activity is passed as both context and listener, so the fix arrives
                    // through getUpdatedLocation, which also cancels the loading dialog.
                    new LocationUpdate(ManualAttendance.this, ManualAttendance.this, true);
                } else {
                    Toasty.info(ManualAttendance.this, "Please select at least one student to proceed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The location permission is requested only when isAutoTimeEnabled returns true; otherwise
        // nothing is asked on resume.
        if (isAutoTimeEnabled(this)) {
            requestLocationPermission();
        }
    }

    /**
     * Each interaction makes this activity the application's logout listener and calls
     * resetSession, so LogoutSession is tied to the activity the user touched last.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    /**
     * One row per enrollment entry, with name, column3 as the ID text, a face image from local
     * storage, and a checkbox that keeps selectedStudents in step.
     */
    public class StudentAttendanceAdapter extends RecyclerView.Adapter<StudentAttendanceAdapter.StudentViewHolder> {
        private Context context;
        List<StudentEnrollmentTable> students;

        public StudentAttendanceAdapter(Context context, List<StudentEnrollmentTable> students) {
            this.students = students;
            this.context = context;
        }

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent drops the item root's layout_* attributes, unlike
            // inflate(..., parent, false) in the leave adapters.
            return new StudentViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.attandance__image_item, null));
        }

        @Override
        public int getItemCount() {
            // There is no null check, so the list passed in must not be null.
            return this.students.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemViewType(int i) {
            // Each position has its own view type, so holders are never reused across positions. A
            // ticked checkbox therefore never shows up on another student's row.
            return i;
        }

        public class StudentViewHolder extends RecyclerView.ViewHolder {
            CheckBox attendanceCheck;
            TextView nameView, enrollmentIdView;
            ImageView faceImageView;

            public StudentViewHolder(View view) {
                super(view);
                this.attendanceCheck =  view.findViewById(R.id.attendance_check);
                this.nameView =  view.findViewById(R.id.attendance_name);
                this.enrollmentIdView =  view.findViewById(R.id.enrollment_id);
                this.faceImageView =  view.findViewById(R.id.imgg);
            }
        }

        @Override
        public void onBindViewHolder(StudentViewHolder studentViewHolder, final int i) {
            studentViewHolder.nameView.setText(this.students.get(i).getName());
            studentViewHolder.enrollmentIdView.setText(String.valueOf(this.students.get(i).getColumn3()));
            // The face file name is the part after the last '/', e.g. "a/b/x.jpg" gives
            // "x.jpg", looked up in the class section's download folder.
            File file = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + this.students.get(i).getFace_image().substring(this.students.get(i).getFace_image().lastIndexOf('/') + 1)).getAbsoluteFile();
            // A face path with no '/' gives lastIndexOf -1, so the whole string is used as the
            // file name. user11 serves as both placeholder and error image, so a missing file
            // looks the same as one still loading.
            try {
                Picasso.get().load(file).error(R.drawable.user11).fit().placeholder(R.drawable.user11).into(studentViewHolder.faceImageView);
            } catch (Exception unused) {
            }
            // The listener looks up the row through getAdapterPosition when the box changes, not
            // through the bound index i. Checking adds the student and unchecking removes the
            // first equal entry. Since the box only fires on a real change, the same row is not
            // added twice.
            studentViewHolder.attendanceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        StudentAttendanceAdapter.this.getManualAttendance().selectedStudents.add(StudentAttendanceAdapter.this.students.get(studentViewHolder.getAdapterPosition()));
                    } else {
                        StudentAttendanceAdapter.this.getManualAttendance().selectedStudents.remove(StudentAttendanceAdapter.this.students.get(studentViewHolder.getAdapterPosition()));
                    }
                }
            });
        }

        /**
         * Returns the enclosing activity so the checkbox listener can reach selectedStudents.
         */
        final ManualAttendance getManualAttendance() {
            return ManualAttendance.this;
        }
    }
}
