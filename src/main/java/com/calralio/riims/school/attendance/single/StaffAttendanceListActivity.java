/*
 * Shows the school's active staff for the current date from the local Room database and lets the
 * user search the list and tap a person to start single-face attendance capture. It also syncs in
 * both directions with the server. When the local list is empty, or the download button is pressed
 * with nothing to upload, it fetches the server staff list, marks local staff missing from that
 * response INACTIVE, and runs one StaffSyncTask per enrolled person to insert or update rows and
 * to collect those whose face files need downloading. On resume, and from the download button,
 * unsynced attendance transactions are offered for upload as one JSON request, and each is flagged
 * synced on success. A broadcast receiver reports file-download progress, and the static staffList
 * is the list handed to the other capture screens.
 */
package com.calralio.riims.school.attendance.single;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.StaffListDataModel;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.staff.attendance.twins.Twin;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.StaffQueryCount;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.school.attendance.multiple.StaffPotraitAttendance;
import com.calralio.riims.school.attendance.multiple.landscape.StaffLandscapeIdentify;
import com.calralio.riims.staff.attendance.StaffManualAttendance;
import com.calralio.riims.util.CameraSwitcher;
import com.calralio.riims.util.GetUpdatedLocationListener;
import com.calralio.riims.util.GridDividerDecoration;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import app.storage.AppUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StaffAttendanceListActivity extends BaseActivity implements GetUpdatedLocationListener {

    RecyclerView recyclerView;
    MySharedPreference prefs;
    TextView toolbarNameText;
    TextView sectionNameText;
    TextView bannerText;
    TextView lastSyncedText;
    String currentDate;
    TextView submitText;
    String syncKey = "";
    TextView attendanceCountText;
    ImageView cameraButton;
    ImageView downloadButton;
    StaffAttendanceAdapter adapter;
    ApplicationViewModel viewModel;
    EditText searchInput;
    ImageView manualButton;
    ImageView groupButton;
    TextView downloadPercentText;
    /**
     * Registered in onResume and unregistered in onPause, with a second guarded unregister in
     * onStop.
     */
    ResponseReceiver receiver = new ResponseReceiver();
    ProgressBar progressBar;
    /**
     * Filled from StaffSyncTask background threads, cleared before each server fetch, and handed
     * to downloadStaffFiles once the task for the last index has finished.
     */
    List<StaffEnrollmentTable> staffToSync = new ArrayList<>();
    /**
     * Distance between the stored LATITUDE/LONGITUDE point and the newest fix; written only by
     * getUpdatedLocation.
     */
    float distanceMeters;
    /**
     * A snapshot taken once in onCreate; the click handlers and onResume ask AppUtils again
     * instead of reading this field.
     */
    private boolean isNetworkAvailable = true;
    private FusedLocationProviderClient locationClient;
    /**
     * Kept current by the observer registered in onResume.
     */
    int enrolledCount;
    LinearLayout syncLayout;
    /**
     * Built once in onCreate and reused by the onResume sync prompt. The download button builds
     * its own separate dialog.
     */
    private Dialog syncDialog;
    private boolean isSyncing = false;
    /**
     * The loop index handed to each StaffSyncTask. Only the task whose index equals the last list
     * position triggers the file downloads.
     */
    private int currentIndex;
    /**
     * Group dat file name and timestamp from the latest server staff response, passed on to every
     * StaffSyncTask and to the download step.
     */
    String groupDatFile;
    long groupDatTimestamp;
    /**
     * Adapter position of the most recently tapped row. It is saved and restored with the instance
     * state and read by the out-time confirmation's Yes handler.
     */
    int selectedPosition;
    /**
     * Set in onNext and read in onCompleted. For one request, the RxJava 1 contract delivers
     * onNext before onCompleted, so the completed handler sees this call's response.
     */
    private SuccessModel syncResponse;

    private List<StaffAttendanceTransactionTable> pendingTransactions = new ArrayList<>();
    /**
     * Rebuilt from pendingTransactions on every delivery of the pending-transaction observer. It
     * is also the exact list object passed to uploadAttendance, which clears it on success.
     */
    private List<StaffAttendanceTransactionTable> transactionsToSync = new ArrayList<>();

    /**
     * Static, so it outlives this activity instance. It is replaced by each local-database
     * delivery, cleared and refilled by fetchStaffList, and passed as an extra to the group
     * capture screens.
     */
    public static List<StaffEnrollmentTable> staffList = new ArrayList<>();
    public static List<Twin> twinList = new ArrayList<>();
    public static List<String> stringList = new ArrayList<>();
    /**
     * Kept current by the observer the manual button registers, then passed to the manual
     * attendance screen.
     */
    private List<StaffEnrollmentTable> absentStaffList = new ArrayList<>();

    private Dialog groupDialog;
    /**
     * Only compared in onRequestPermissionsResult.
     */
    private int permissionRequestCode = 2;

    /**
     * Handles download-progress broadcasts whose "per" extra is the current item and whose
     * "download_size" extra is the total. For example, with download_size 10 the bar's max is 9,
     * and a "per" of 9 or 10 closes the dialog and the loading spinner.
     */
    public class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int msg = intent.getIntExtra("per", -1);
            int ds = intent.getIntExtra("download_size", 0);
            // The first broadcast only builds the dialog and does not show it. The show call is in
            // the else branch, so the dialog appears on the next broadcast that is not the final
            // one.
            if (downloadDialog == null) {
                downloadDialog = new Dialog(context);
                downloadDialog.setContentView(R.layout.download_progress_dialog);
                progressBar = downloadDialog.findViewById(R.id.pb_id);
                progressBar.setMax(ds - 1);
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadPercentText = downloadDialog.findViewById(R.id.tv_id);
            } else if (downloadDialog != null && !downloadDialog.isShowing() && msg != ds - 1) {
                downloadDialog.show();
            }
            // Closes on the last index or on the full count. With download_size 5, either 4 or 5
            // ends it. A broadcast missing both extras gives -1 and 0, so msg equals ds - 1 and it
            // also closes.
            if (msg == ds - 1 || ds == msg) {
                downloadDialog.cancel();
                downloadDialog.dismiss();
                ProgressBarDialog.cancelLoading();
                return;
            }
            // Any exception from updating the bar or label is ignored, so a failed update leaves
            // the previous value on screen.
            try {
                progressBar.setProgress(msg);
                downloadPercentText.setText("" + msg);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Created lazily by the first progress broadcast and reused by every later one.
     */
    Dialog downloadDialog;

    /**
     * Stores each result's last fix as text under LATITUDE and LONGITUDE, the same keys
     * getUpdatedLocation parses back as the reference point.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            prefs.setPref("LATITUDE", String.valueOf(location.getLatitude()));
            prefs.setPref("LONGITUDE", String.valueOf(location.getLongitude()));
        }
    };

    @Override
    public void getUpdatedLocation(double latitude, double longitude, Dialog locationExistsDialog, boolean isMockLocation) {
        if (isMockLocation) {
            showMockLocationDialog(this);
        }else {
            if (prefs.getPrefBoolean("ISGEOENBLED")) {
                Location locationA = new Location("locationA");
                // If either stored coordinate is not numeric, the exception is swallowed and
                // locationA keeps the Location default of 0.0 for that coordinate, so the distance
                // is measured from there.
                try {
                    locationA.setLatitude(Double.parseDouble(prefs.getPref("LATITUDE")));
                    locationA.setLongitude(Double.parseDouble(prefs.getPref("LONGITUDE")));
                } catch (NumberFormatException nfe) {
                }
                Location locationB = new Location("locationB");
                // Converting the double to text and parsing it back gives the same value.
                locationB.setLatitude(Double.parseDouble(String.valueOf(latitude)));
                locationB.setLongitude(Double.parseDouble(String.valueOf(longitude)));
                distanceMeters = locationA.distanceTo(locationB);
                // Parses the same flag as an integer. Non-numeric stored text throws
                // NumberFormatException here, after distanceMeters has already been set.
                Integer.parseInt(prefs.getPref("ISGEOENBLED"));
            }
        }
    }

    @Override
    public void getUpdatedLocationForTwins(double latitude, double longitude, int sectionId, Dialog locationExistsDialog, boolean isMockLocation) {
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_student_attendance_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white. This relies on the navigation icon set by
        // setDisplayHomeAsUpEnabled just above.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        syncDialog = new Dialog(this);
        // requestFeature on the dialog window has to come before setContentView, as with the
        // activity window.
        syncDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        syncDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        syncDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER);
        syncDialog.setContentView(R.layout.dialog_sync);

        // Fixed when the activity is created and sent as the date for the server staff list.
        currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Must be assigned before anything reads preferences; loadAttendanceData at the end of
        // onCreate and every listener depend on it.
        prefs = new MySharedPreference(this);
        isNetworkAvailable = AppUtils.getInstance(this).isNetworkAvailable();
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        toolbarNameText = findViewById(R.id.toolbar_name);
        submitText = findViewById(R.id.submit);
        sectionNameText = findViewById(R.id.section_name);
        syncLayout = findViewById(R.id.layout_sync);
        lastSyncedText = findViewById(R.id.tv_last_synced_time);
        attendanceCountText = findViewById(R.id.section_count);
        searchInput = findViewById(R.id.search_content);
        searchInput.setPadding(12,12,12,12);
        searchInput.setHint("Search Staff");
        manualButton = findViewById(R.id.manual);
        groupButton = findViewById(R.id.group);
        // Group capture and the section label are hidden on this screen. The group button's
        // listener below only runs if the button is made visible again.
        groupButton.setVisibility(View.GONE);
        sectionNameText.setVisibility(View.GONE);
        cameraButton = findViewById(R.id.iv_camera);
        downloadButton = findViewById(R.id.iv_download);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GridDividerDecoration(this));
        syncKey = AppUtils.getInstance(this).getSyncKey();

        bannerText = findViewById(R.id.tv_banner);
        // Starts with the STUDENT_AT_BANNER text. fetchStaffList later replaces it with the staff
        // banner or with the zero-enrolled message.
        bannerText.setText(prefs.getPref("STUDENT_AT_BANNER"));
        bannerText.setSelected(true);

        toolbarNameText.setText(getResources().getString(R.string.staffattendance));

        toolbar.setNavigationOnClickListener(v -> onNavigationClicked(v));

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lets the user choose which camera capture uses.
                CameraSwitcher cameraSwitcher = new CameraSwitcher(StaffAttendanceListActivity.this);
                cameraSwitcher.cameraSwitchDialog();
            }
        });
        manualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is closed by the worker thread's finally block about one second
                // later.
                ProgressBarDialog.showLoadingDialog(StaffAttendanceListActivity.this);
                // SCHOOL_ID must be numeric or parseInt throws. Each click adds another observer,
                // and each one keeps overwriting absentStaffList for the life of the activity.
                viewModel.getstaffAbsentess("1", Integer.parseInt(prefs.getPref("SCHOOL_ID")), "", "ACTIVE").observe(StaffAttendanceListActivity.this, new Observer<List<StaffEnrollmentTable>>() {
                    @Override
                    public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTables) {
                        absentStaffList = staffEnrollmentTables;
                    }
                });
                // gives the absent-staff query a moment to deliver before deciding
                Thread thread = new Thread() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        } finally {
                            // The finally block runs whether the sleep completes or is
                            // interrupted, so a decision is always made after the wait.
                            ProgressBarDialog.cancelLoading();
                            // Three outcomes follow. With no staff loaded, the zero-enrolled
                            // message is shown. With staff but no absentees, the already-taken
                            // message is shown. Otherwise the manual screen opens with the absent
                            // list as a Serializable extra.
                            if (staffList.size() > 0) {
                                if (absentStaffList.size() > 0) {
                                    Intent intent = new Intent(StaffAttendanceListActivity.this, StaffManualAttendance.class);
                                    intent.putExtra("Attendance_List", (Serializable) absentStaffList);
                                    startActivity(intent);
                                } else {
                                    // Toasts touch the UI, so they are posted to the main thread
                                    // from this worker thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Each message is shown only when its preference text
                                            // exists.
                                            if (prefs.getPref("STAFF_ATTENDANCE_ALREADY_TAKEN") != null) {
                                                Toasty.normal(StaffAttendanceListActivity.this, prefs.getPref("STAFF_ATTENDANCE_ALREADY_TAKEN"), Toasty.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (prefs.getPref("zero_enroll_staff_to_take_attendance_message") != null) {
                                            Toasty.normal(StaffAttendanceListActivity.this, prefs.getPref("zero_enroll_staff_to_take_attendance_message"), Toasty.LENGTH_LONG).show();
                                        }
                                    }
                                });
                            }
                        }
                    }
                };
                thread.start();
            }
        });
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // transactionsToSync holds whatever the pending-transaction observers have
                // delivered so far, and this call registers one more.
                loadPendingTransactions();
                if (AppUtils.getInstance(StaffAttendanceListActivity.this).isNetworkAvailable()) {
                    // Pending records always take priority. Uploading is offered first, and the
                    // staff list is refreshed from the server only when nothing is waiting.
                    if (transactionsToSync.size() > 0) {
                        final Dialog dialog = new Dialog(StaffAttendanceListActivity.this);
                        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        dialog.setContentView(R.layout.dialog_sync);

                        TextView messageText = dialog.findViewById(R.id.txt_subject_body);
                        Button dialogButton = dialog.findViewById(R.id.btn_ok);
                        TextView recText = dialog.findViewById(R.id.tv_rec);
                        // Shows the count on two lines, for example 3 pending rows display as "3"
                        // above "Records".
                        recText.setText(transactionsToSync.size() + "\n Records");
                        messageText.setText(getResources().getString(R.string.sync_message));

                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The request has top-level "sno" and "district_id" plus a "users"
                                // array with one object per transaction.
                                JsonObject requestParams = new JsonObject();
                                JsonArray jsonArray = new JsonArray();
                                requestParams.addProperty("sno", "" + prefs.getPref("SNO"));
                                requestParams.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
                                for (int i = 0; i < transactionsToSync.size(); i++) {
                                    // Rows with a null school_id are left out of the payload. The
                                    // whole list, including those rows, is still passed to
                                    // uploadAttendance, so all of them are flagged synced on
                                    // success.
                                    if (!(transactionsToSync.get(i).getSchool_id() == null)) {
                                        JsonObject jsonObject = new JsonObject();
                                        // Each value is concatenated with an empty string, so a
                                        // null field is sent as the text "null". Only "manual" is
                                        // sent as a JSON boolean.
                                        jsonObject.addProperty("uuid", "" + transactionsToSync.get(i).getStaffId());
                                        jsonObject.addProperty("date", "" + transactionsToSync.get(i).getDate());
                                        jsonObject.addProperty("school_id", "" + transactionsToSync.get(i).getSchool_id());
                                        jsonObject.addProperty("latitude", "" + transactionsToSync.get(i).getLatitude());
                                        jsonObject.addProperty("longitude", "" + transactionsToSync.get(i).getLongitude());
                                        jsonObject.addProperty("imei", "" + transactionsToSync.get(i).getDeviceId());
                                        jsonObject.addProperty("manual", transactionsToSync.get(i).isManual());
                                        // Deputation and reason are always present in each user
                                        // object and fall back to an empty string when null or
                                        // empty.
                                        if (transactionsToSync.get(i).getDeputation() != null && !transactionsToSync.get(i).getDeputation().isEmpty()) {
                                            jsonObject.addProperty("deputation", transactionsToSync.get(i).getDeputation());
                                        }else {
                                            jsonObject.addProperty("deputation", "");
                                        }
                                        if (transactionsToSync.get(i).getReason() != null && !transactionsToSync.get(i).getReason().isEmpty()) {
                                            jsonObject.addProperty("reason", transactionsToSync.get(i).getReason());
                                        }else {
                                            jsonObject.addProperty("reason", "");
                                        }
                                        jsonArray.add(jsonObject);
                                    }
                                }
                                requestParams.add("users", jsonArray);
                                uploadAttendance(requestParams, StaffAttendanceListActivity.this, transactionsToSync);
                            }
                        });
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                        dialog.show();
                    } else {
                        // Disabled so the fetch cannot be started twice. Both onCompleted and
                        // onError in fetchStaffList enable it again.
                        downloadButton.setEnabled(false);
                        ProgressBarDialog.showLoadingDialog(StaffAttendanceListActivity.this);
                        fetchStaffList();
                    }
                } else {
                    Toasty.normal(StaffAttendanceListActivity.this, getResources().getString(R.string.Error_Network), Toasty.LENGTH_LONG).show();
                }
            }
        });
        // Built once and reused. Each click on the group button only re-attaches its two option
        // listeners.
        groupDialog = new Dialog(StaffAttendanceListActivity.this);
        groupDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        groupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        groupDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER);
        groupDialog.setContentView(R.layout.layout_group_dialog);
        groupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout layoutSingle = groupDialog.findViewById(R.id.layout_single);
                LinearLayout layoutMultiple = groupDialog.findViewById(R.id.layout_multiple);
                // Listeners are set again on every open, replacing the previous ones rather than
                // adding to them.
                layoutSingle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        groupDialog.dismiss();
                        // Resets the portrait screen's static submitting flag so a new session
                        // does not start in a submitting state.
                        StaffPotraitAttendance.isSubmitting = false;
                        Intent intent = new Intent(StaffAttendanceListActivity.this, StaffPotraitAttendance.class);
                        intent.putExtra("StaffList", (Serializable) staffList);
                        startActivity(intent);
                    }
                });
                layoutMultiple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        groupDialog.dismiss();
                        // Clears the static result lists of the landscape screen so a previous
                        // session's faces and attendance do not carry into the new one.
                        if (StaffLandscapeIdentify.recognizedFaces.size() > 0) {
                            StaffLandscapeIdentify.recognizedFaces.clear();
                        }
                        if (StaffLandscapeIdentify.similarFaces.size() > 0) {
                            StaffLandscapeIdentify.similarFaces.clear();
                        }
                        if (StaffLandscapeIdentify.attendanceList.size() > 0) {
                            StaffLandscapeIdentify.attendanceList.clear();
                        }
                        if (StaffLandscapeIdentify.unmatchedFaces.size() > 0) {
                            StaffLandscapeIdentify.unmatchedFaces.clear();
                        }
                        Intent intent = new Intent(StaffAttendanceListActivity.this, StaffLandscapeIdentify.class);
                        intent.putExtra("StaffList", (Serializable) staffList);
                        startActivity(intent);
                    }
                });
                groupDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                groupDialog.show();
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Filtering is skipped while no staff are loaded. Any exception, such as an
                    // adapter that has not been created yet, is swallowed.
                    if (staffList != null && staffList.size() != 0) {
                        adapter.getFilter().filter(s.toString().toLowerCase());
                    }
                } catch (Exception e) {
                }
            }
        });
        // Runs last so that prefs, the view model and every view it writes to are already set.
        loadAttendanceData();
    }

    /**
     * Checks camera and both location permissions. When they are granted, it opens single-face
     * capture in "attendance" mode for the given staff row.
     */
    private void requestPermissionsAndStart(StaffEnrollmentTable staff, Context context) {
        String[] allPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        PermissionHelper.check(this, allPermissions, null, null, new PermissionCallback() {
            @Override
            public void onDenied(Context context, ArrayList<String> permissionsList) {
                super.onDenied(context, permissionsList);
            }

            @Override
            public void onGranted() {
                // Capture opens only when is_present is "0" or "1"; any other value makes the
                // grant a no-op. The static pendingCount is reset before launch.
                if (staff.getIs_present().equalsIgnoreCase("0") || staff.getIs_present().equalsIgnoreCase("1")) {
                    StaffFaceAttendanceSingleDat.pendingCount = 0;
                    startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class).putExtra("mode", "attendance").putExtra("StaffModel", staff));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Paired with the registration in onResume.
        unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read, and nothing here acts on it.
        if (requestCode == permissionRequestCode && grantResults.length > 0) {
            int granted = grantResults[0];
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the tapped row saved under "position_index" in onSaveInstanceState.
        selectedPosition = savedInstanceState.getInt("position_index");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The sync row is shown only after at least one successful upload has stored a time.
        if (!prefs.getPref("LASTSYNCEDSTAFFTIME").isEmpty()) {
            syncLayout.setVisibility(View.VISIBLE);
            lastSyncedText.setText("Last synced time : " + prefs.getPref("LASTSYNCEDSTAFFTIME"));
        } else {
            syncLayout.setVisibility(View.GONE);
        }
        loadPendingTransactions();
        if (AppUtils.getInstance(StaffAttendanceListActivity.this).isNetworkAvailable()) {
            ProgressBarDialog.showLoadingDialog(StaffAttendanceListActivity.this);
            // Reads the pending count 500 ms later, so rows the observer above delivers within
            // that time are included. The spinner covers the wait.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProgressBarDialog.cancelLoading();
                    if (transactionsToSync.size() > 0) {
                        TextView messageText = syncDialog.findViewById(R.id.txt_subject_body);
                        Button dialogButton = syncDialog.findViewById(R.id.btn_ok);
                        TextView recText = syncDialog.findViewById(R.id.tv_rec);
                        recText.setText(transactionsToSync.size() + "\n Records");
                        messageText.setText(getResources().getString(R.string.sync_message));
                        // Builds the same request shape as the download button's dialog and
                        // uploads with the same list.
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncDialog.dismiss();
                                JsonObject requestParams = new JsonObject();
                                JsonArray jsonArray = new JsonArray();
                                requestParams.addProperty("sno", "" + prefs.getPref("SNO"));
                                requestParams.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
                                for (int i = 0; i < transactionsToSync.size(); i++) {
                                    if (!(transactionsToSync.get(i).getSchool_id() == null)) {
                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("uuid", "" + transactionsToSync.get(i).getStaffId());
                                        jsonObject.addProperty("date", "" + transactionsToSync.get(i).getDate());
                                        jsonObject.addProperty("school_id", "" + transactionsToSync.get(i).getSchool_id());
                                        jsonObject.addProperty("latitude", "" + transactionsToSync.get(i).getLatitude());
                                        jsonObject.addProperty("longitude", "" + transactionsToSync.get(i).getLongitude());
                                        jsonObject.addProperty("imei", "" + transactionsToSync.get(i).getDeviceId());
                                        jsonObject.addProperty("manual", transactionsToSync.get(i).isManual());
                                        if (transactionsToSync.get(i).getDeputation() != null && !transactionsToSync.get(i).getDeputation().isEmpty()) {
                                            jsonObject.addProperty("deputation", transactionsToSync.get(i).getDeputation());
                                        }else {
                                            jsonObject.addProperty("deputation", "");
                                        }
                                        if (transactionsToSync.get(i).getReason() != null && !transactionsToSync.get(i).getReason().isEmpty()) {
                                            jsonObject.addProperty("reason", transactionsToSync.get(i).getReason());
                                        }else {
                                            jsonObject.addProperty("reason", "");
                                        }
                                        jsonArray.add(jsonObject);
                                    }
                                }
                                requestParams.add("users", jsonArray);
                                uploadAttendance(requestParams, StaffAttendanceListActivity.this, transactionsToSync);
                            }
                        });
                        syncDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                        // Guards against stacking the same dialog when onResume runs again while
                        // it is still open.
                        if (!syncDialog.isShowing()) {
                            syncDialog.show();
                        }
                    }
                }
            }, 500);
        }
        viewModel.getAllEnrolledStaffList("1", prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID"), "ACTIVE").observe(this, new Observer<List<StaffEnrollmentTable>>() {
            @Override
            public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTables) {
                enrolledCount = staffEnrollmentTables.size();
            }
        });
        // The export flag lets broadcasts for this action reach the receiver from outside the app
        // as well.
        registerReceiver(receiver, new IntentFilter("com.ssa.axom"), Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saved so onRestoreInstanceState can bring back the tapped row.
        bundle.putInt("position_index", selectedPosition);
    }

    @Override
    public void onStop() {
        // onPause has normally unregistered the receiver already. Unregistering twice throws
        // IllegalArgumentException, which is ignored here.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
        super.onStop();
    }

    /**
     * Reconciles one server staff row with the local database. New rows are inserted; existing
     * rows are updated with merged in and out times. People whose face files are missing or
     * outdated are queued in staffToSync. AsyncTask.execute runs tasks one at a time in submission
     * order, so the task for the last index runs after all the others.
     */
    private class StaffSyncTask extends AsyncTask<Void, Void, Boolean> {
        StaffEnrollmentTable staffEnrollment;
        int position;
        String groupDatFile;
        long groupDatTimestamp;
        private String staffDatTimestamp;
        boolean groupDatExists;
        boolean groupDatUpToDate;
        long requestTimestamp;

        public StaffSyncTask(StaffEnrollmentTable staffEnrollment, int position, String groupDatFile, long groupDatTimestamp) {
            this.staffEnrollment = staffEnrollment;
            this.position = position;
            this.groupDatFile = groupDatFile;
            // requestTimestamp and groupDatTimestamp get the same value. The first is compared
            // against the stored group dat timestamp.
            this.requestTimestamp = groupDatTimestamp;
            this.groupDatTimestamp = groupDatTimestamp;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            synchronized (staffEnrollment) {
                // Only the last task checks the group dat record. The stored timestamp text must
                // equal the request timestamp exactly, for example "12345" against 12345 counts as
                // up to date.
                if (position == staffList.size() - 1) {
                    staffDatTimestamp = viewModel.getStaffDatObjectTimestamp("staff_group", prefs.getPref("SCHOOL_ID"));
                    groupDatExists = viewModel.getGroupDatExistsInDBStaff("staff_group", prefs.getPref("SCHOOL_ID"));
                    groupDatUpToDate = (staffDatTimestamp != null && staffDatTimestamp.equals(String.valueOf(requestTimestamp)));
                }
                // DISTRICT_ID must be numeric or parseInt throws inside the background task.
                if (!viewModel.getStaffRecordExistsInDb(staffEnrollment.getUuid(), staffEnrollment.getSchool_id(), Integer.parseInt(prefs.getPref("DISTRICT_ID")))) {
                    staffEnrollment.setDistrict_id(Integer.parseInt(prefs.getPref("DISTRICT_ID")));
                    staffEnrollment.setColumn1("ACTIVE");
                    try {
                        // A new enrolled person is always queued for download. If is_enrolled is
                        // null, the exception skips the queueing, but the row is still inserted.
                        if (staffEnrollment.getIs_enrolled().equalsIgnoreCase("1")) {
                            staffToSync.add(staffEnrollment);
                        }
                    } catch (Exception e) {
                    }
                    viewModel.insertStaffEnrollmentList(staffEnrollment);
                } else {
                    if (staffEnrollment.getIs_enrolled().equalsIgnoreCase("1")) {
                        File jpgFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF" + "/" + "DOWNLOAD" + "/" + staffEnrollment.getUuid() + ".jpg").getAbsoluteFile();
                        File datFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF" + "/" + "DOWNLOAD" + "/" + staffEnrollment.getUuid() + ".dat").getAbsoluteFile();
                        String faceImageObject = viewModel.getStaffImageObject(String.valueOf(staffEnrollment.getUuid()), staffEnrollment.getSchool_id());
                        String faceDatObject = viewModel.getStaffDatObject(String.valueOf(staffEnrollment.getUuid()), staffEnrollment.getSchool_id());
                        try {
                            // Queues a download when either file is missing or either face object
                            // key differs from the stored one. A null stored key throws inside the
                            // try, and that person is not queued.
                            if (!jpgFile.exists() || !datFile.exists() || !faceImageObject.equals(staffEnrollment.getFace_image_object()) || !faceDatObject.equals(staffEnrollment.getFace_dat_object())) {
                                staffToSync.add(staffEnrollment);
                            }
                        } catch (Exception e) {
                        }
                    } else if (staffEnrollment.getIs_enrolled().equalsIgnoreCase("0")) {
                        // The photo file is named by the last segment of the image path, for
                        // example ".../abc.jpg" gives "abc.jpg". When either file exists, both
                        // paths are passed to deleteFileOnExists.
                        File jpgFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF" + "/" + "DOWNLOAD" + "/" + staffEnrollment.getImage().substring(staffEnrollment.getImage().lastIndexOf('/') + 1)).getAbsoluteFile();
                        File datFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF" + "/" + "DOWNLOAD" + "/" + staffEnrollment.getUuid() + ".dat").getAbsoluteFile();
                        if (jpgFile.exists() || datFile.exists()) {
                            deleteFileOnExists(jpgFile.getAbsolutePath());
                            deleteFileOnExists(datFile.getAbsolutePath());
                        }
                    }
                    String intime = viewModel.getInTime(staffEnrollment.getUuid(), staffEnrollment.getSchool_id());
                    String outtime = viewModel.getOutTime(staffEnrollment.getUuid(), staffEnrollment.getSchool_id());
                    String isPresent = viewModel.getIsPresent(staffEnrollment.getUuid(), staffEnrollment.getSchool_id());
                    // Merge rule: the stored in time is replaced by the server's when it is empty
                    // or the difference is negative. The stored out time is replaced when it is
                    // empty or the difference is positive. A stored is_present of "0" takes the
                    // server's value.
                    long inTimeDiff = AppUtils.getInstance(StaffAttendanceListActivity.this).getDateDifference(intime, staffEnrollment.getIn_time());
                    long outTimeDiff = AppUtils.getInstance(StaffAttendanceListActivity.this).getDateDifference(outtime, staffEnrollment.getOut_time());
                    if (isPresent.equalsIgnoreCase("0")) {
                        isPresent = staffEnrollment.getIs_present();
                    }
                    if (intime.isEmpty() || inTimeDiff < 0) {
                        intime = staffEnrollment.getIn_time();
                    }
                    if (outtime.isEmpty() || outTimeDiff > 0) {
                        outtime = staffEnrollment.getOut_time();
                    }
                    // Runs synchronously on this background thread, so the update finishes before
                    // the task returns.
                    ApplicationRoomDatabase.getDatabase(StaffAttendanceListActivity.this)
                            .wordDao()
                            .updateStaffEnrollment(
                                    staffEnrollment.getName(),
                                    staffEnrollment.getGender(),
                                    staffEnrollment.getEnrollmentNo(),
                                    staffEnrollment.getIs_enrolled(),
                                    staffEnrollment.getCamera_config(),
                                    staffEnrollment.getEnrolled_date(),
                                    intime,
                                    outtime,
                                    isPresent,
                                    staffEnrollment.getUuid(),
                                    staffEnrollment.getImage(),
                                    staffEnrollment.getDatfile(),
                                    "ACTIVE",
                                    staffEnrollment.getFace_image_object(),
                                    staffEnrollment.getFace_dat_object(),
                                    staffEnrollment.getUuid(),
                                    staffEnrollment.getAadharNo(),
                                    staffEnrollment.getColumn1(),
                                    staffEnrollment.getColumn2(),
                                    staffEnrollment.getColumn3(),
                                    staffEnrollment.getColumn4(),
                                    staffEnrollment.getColumn5());
                }
            }
            // The result is never used; onPostExecute only looks at the position.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Only the last task starts the downloads, because by then every earlier task has
            // added to staffToSync. When nothing needs downloading, the spinner opened for the
            // fetch is closed here.
            if (position == staffList.size() - 1) {
                if (staffToSync.size() > 0) {
                    signedObjects.clear();
                    downloadStaffFiles(StaffAttendanceListActivity.this, staffToSync, prefs, groupDatFile, groupDatTimestamp);
                } else {
                    try {
                        ProgressBarDialog.cancelLoading();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    private void uploadAttendance(JsonObject requestParams, final Context p, final List<StaffAttendanceTransactionTable> transactions) {
        // The spinner is closed in onNext or onError, whichever comes first.
        ProgressBarDialog.showLoadingDialog(p);

        AppUtils.getInstance(p)
                .getAuthApiService()
                .uploadAttendance(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {
                        // Anything other than a case-insensitive "Success" status leaves the rows
                        // unsynced, so the next prompt offers them again.
                        if (syncResponse.getStatus().equalsIgnoreCase("Success")) {
                            // Each row's synced flag is written on a background thread. The queued
                            // runnables keep their own reference to each row, so clearing the list
                            // afterwards does not affect them.
                            for (StaffAttendanceTransactionTable data : transactions) {
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationRoomDatabase.getDatabase(p).wordDao().updateStaffAttendanceSync(true, data.getStaffTransactionId());
                                    }
                                });
                            }
                            // This clears the caller's list as well. When called from the dialogs
                            // it is transactionsToSync, so the pending count reads zero until the
                            // observer delivers again.
                            transactions.clear();
                            prefs.setPref("LASTSYNCEDSTAFFTIME", getCurrentTimestamp());
                            if (syncResponse.getMessage() != null) {
                                Toasty.normal(p, syncResponse.getMessage(), Toasty.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onNext(SuccessModel successModel) {
                        ProgressBarDialog.cancelLoading();
                        syncResponse = successModel;
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure nothing is marked synced and no sync time is stored.
                        ProgressBarDialog.cancelLoading();
                        Log.d("error", error.getMessage());
                    }
                });
    }

    /**
     * Observes today's active staff attendance list and, on every delivery, replaces the static
     * staffList and builds a new adapter. An empty result while online starts a server fetch
     * instead. A second observer keeps the attendance count label current.
     */
    public void loadAttendanceData() {
        viewModel.getAllEnrolledAttendanceList("1", prefs.getPref("SCHOOL_ID"), "ACTIVE").observe(this, new Observer<List<StaffEnrollmentTable>>() {
            @Override
            public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTables) {
                // Clearing empties the previous list object, which an earlier adapter may still
                // hold as its data.
                if (staffList.size() > 0) {
                    staffList.clear();
                }
                staffList = staffEnrollmentTables;
                if (staffList.size() > 0) {
                    adapter = new StaffAttendanceAdapter(staffList, StaffAttendanceListActivity.this);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setHasFixedSize(true);
                } else {
                    if (AppUtils.getInstance(StaffAttendanceListActivity.this).isNetworkAvailable()) {
                        ProgressBarDialog.showLoadingDialog(StaffAttendanceListActivity.this);
                        fetchStaffList();
                    }
                }
            }
        });
        viewModel.getStaffCount(Integer.parseInt(prefs.getPref("SCHOOL_ID"))).observe(this, new Observer<StaffQueryCount>() {
            @Override
            public void onChanged(StaffQueryCount staffQueryCount) {
                if (staffQueryCount != null) {
                    // Shows attended over total, for example 12 of 30 displays as "Attendance:
                    // 12/30".
                    attendanceCountText.setText("Attendance: " + staffQueryCount.getAttendedCount() + "/" + staffQueryCount.getTotalStaff());
                } else {
                    // Without a count row, it falls back to zero attended over the number of staff
                    // loaded.
                    attendanceCountText.setText("Attendance: 0/" + staffList.size());
                }
            }
        });
    }


    private void loadPendingTransactions() {
        // Each call adds another observer. Every delivery rebuilds transactionsToSync from
        // scratch, so duplicates do not build up across deliveries.
        viewModel.getAllPendingSchoolStaffDataTransactionList(prefs.getPref("SCHOOL_ID"), false).observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTables) {
                transactionsToSync.clear();
                pendingTransactions.clear();
                pendingTransactions = staffAttendanceTransactionTables;
                if (pendingTransactions.size() > 0) {
                    for (StaffAttendanceTransactionTable data : pendingTransactions) {
                        transactionsToSync.add(data);
                    }
                }
            }
        });
    }


    private void fetchStaffList() {
        // Snapshot of the local list, taken before clearing, so the server response can be
        // compared against what was stored.
        List<StaffEnrollmentTable> localStaff = new ArrayList<>(staffList);
        // Clears the shared list object, which also empties any adapter holding it until new data
        // arrives.
        staffList.clear();
        AppUtils.getInstance(this)
                .getAuthApiService()
                .getStaffList(currentDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<StaffListDataModel>() {
                    @Override
                    public void onCompleted() {
                        // With enrolled staff, the spinner stays up for the sync tasks and
                        // downloads. The last StaffSyncTask or the download flow closes it.
                        if (staffList.size() == 0) {
                            ProgressBarDialog.cancelLoading();
                        }
                        downloadButton.setEnabled(true);
                    }

                    @Override
                    public void onNext(StaffListDataModel staffListDataModel) {
                        groupDatFile = staffListDataModel.getGroupDatFileStaff();
                        groupDatTimestamp = staffListDataModel.getGroupDatFileTimeStampStaff();
                        List<StaffEnrollmentTable> serverStaffList = staffListDataModel.getStaffEnrollmentTable();
                        // Bucket name from the response, stored for later downloads.
                        prefs.setPref("DATIMAGEBUCKET", staffListDataModel.getBucketName());
                        boolean foundOnServer;
                        List<StaffEnrollmentTable> mismatchedStaff = new ArrayList<>();
                        // Marks local staff absent from the server list. For example, local uuids
                        // 1, 2 and 3 against server uuids 1 and 3 mark only uuid 2 INACTIVE.
                        for (StaffEnrollmentTable staffEnrollmentTable : localStaff) {
                            foundOnServer = false;
                            for (StaffEnrollmentTable serverStaff : serverStaffList) {
                                if (staffEnrollmentTable.getUuid() == serverStaff.getUuid()) {
                                    foundOnServer = true;
                                    break;
                                }
                            }
                            if (!foundOnServer) {
                                mismatchedStaff.add(staffEnrollmentTable);
                            }
                        }
                        for (StaffEnrollmentTable data : mismatchedStaff) {
                            // Each update runs on its own background runnable. It copies the row's
                            // fields and only changes the status text to INACTIVE.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ApplicationRoomDatabase.getDatabase(StaffAttendanceListActivity.this)
                                            .wordDao()
                                            .updateStaffEnrollment(
                                                    data.getName(),
                                                    data.getGender(),
                                                    data.getEnrollmentNo(),
                                                    data.getIs_enrolled(),
                                                    data.getCamera_config(),
                                                    data.getEnrolled_date(),
                                                    data.getIn_time(),
                                                    data.getOut_time(),
                                                    data.getIs_present(),
                                                    data.getUuid(),
                                                    data.getImage(),
                                                    data.getDatfile(),
                                                    "INACTIVE",
                                                    data.getFace_image_object(),
                                                    data.getFace_dat_object(),
                                                    data.getUuid(),
                                                    data.getAadharNo(),
                                                    data.getColumn1(),
                                                    data.getColumn2(),
                                                    data.getColumn3(),
                                                    data.getColumn4(),
                                                    data.getColumn5());
                                }
                            });
                        }
                        for (StaffEnrollmentTable data : serverStaffList) {
                            // Only server rows with is_enrolled "1" are shown and synced.
                            if (data.getIs_enrolled().equalsIgnoreCase("1")) {
                                staffList.add(data);
                            }
                        }
                        // Cleared so this fetch's tasks start with an empty download queue.
                        if (staffToSync.size() > 0) {
                            staffToSync.clear();
                        }
                        if (staffList.size() > 0) {
                            // One task per enrolled person. The index lets exactly one task, the
                            // last, start the downloads.
                            for (int k = 0; k < staffList.size(); k++) {
                                currentIndex = k;
                                new StaffSyncTask(staffList.get(k), currentIndex, groupDatFile, groupDatTimestamp).execute();
                            }
                            adapter = new StaffAttendanceAdapter(staffList, StaffAttendanceListActivity.this);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setHasFixedSize(true);
                            bannerText.setText(prefs.getPref("STAFF_AT_BANNER"));
                        } else {
                            bannerText.setText(prefs.getPref("zero_enroll_staff_to_take_attendance_message"));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ProgressBarDialog.cancelLoading();
                        downloadButton.setEnabled(true);
                        Log.d("error", error.getMessage());
                    }
                });
    }

    private void onNavigationClicked(View view) {
        // The up arrow simply closes the screen.
        finish();
    }

    /**
     * staffItems is the list on screen and allStaff the full list. Both start as the same object,
     * and filtering replaces only staffItems. clickLocked blocks further taps while a start or a
     * confirmation dialog is pending.
     */
    public class StaffAttendanceAdapter extends RecyclerView.Adapter<StaffAttendanceAdapter.StaffViewHolder> implements Filterable {
        List<StaffEnrollmentTable> staffItems = new ArrayList<>();
        Context context;
        List<StaffEnrollmentTable> allStaff;
        private boolean clickLocked = false;

        public StaffAttendanceAdapter(List<StaffEnrollmentTable> staff, Context context) {
            this.staffItems = staff;
            this.context = context;
            this.allStaff = staff;
        }

        @Override
        public StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_attendance_staff, parent, false);
            StaffAttendanceAdapter.StaffViewHolder vh = new StaffAttendanceAdapter.StaffViewHolder(v);
            return vh;
        }

        @Override
        public int getItemCount() {
            return staffItems.size();
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // An empty query restores the full list.
                    if (constraint == null || constraint.length() == 0) {
                        filterResults.values = allStaff;
                        filterResults.count = allStaff.size();
                    } else {
                        List<StaffEnrollmentTable> filteredList = new ArrayList<>();
                        for (StaffEnrollmentTable staff : allStaff) {
                            // Matches a substring of the lowercased name or roll number. For
                            // example, the query "02" matches roll number 1024.
                            if (staff.getName().toLowerCase(Locale.ENGLISH).contains(constraint) || String.valueOf(staff.getStaffrollnumber()).toLowerCase(Locale.ENGLISH).contains(constraint)) {
                                filteredList.add(staff);
                            }
                        }
                        filterResults.values = filteredList;
                        filterResults.count = filteredList.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Replaces the visible list and redraws all rows.
                    staffItems = (ArrayList<StaffEnrollmentTable>) results.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public void onBindViewHolder(StaffViewHolder holder, int position) {
            String currdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            holder.nameText.setText("" + staffItems.get(position).getName());
            holder.inTimeText.setText("In Time : " + staffItems.get(position).getIn_time());
            holder.outTimeText.setText("Out Time : " + staffItems.get(position).getOut_time());
            holder.rollNumberText.setText(staffItems.get(position).getStaffrollnumber());
            String imagePath = staffItems.get(position).getImage().toString();
            // An empty image path shows the default avatar. Otherwise the downloaded file is used
            // when it exists, and the image URL is loaded when it does not.
            if (staffItems.get(position).getImage().equalsIgnoreCase("")) {
                holder.profileImage.setImageResource(R.drawable.user11);
            } else {
                File imageFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD/" + staffItems.get(position).getImage().substring(staffItems.get(position).getImage().lastIndexOf('/') + 1)).getAbsoluteFile();
                boolean isExists = imageFile.exists();
                try {
                    if (!isExists) {
                        // Memory and network caching are turned off, so each bind reads the image
                        // again and a changed photo shows up.
                        Picasso.get()
                                .load(staffItems.get(position).getImage())
                                .placeholder(R.drawable.user11)
                                .noFade()
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .error(R.drawable.user11).into(holder.profileImage);

                    } else {
                        Picasso.get().load(imageFile).placeholder(R.drawable.user11).noFade().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
                                .error(R.drawable.user11).into(holder.profileImage);

                    }
                } catch (Exception e) {
                }
            }
            // The attended icon appears when either the in time or the out time is set.
            if (staffItems.get(position).getIn_time().isEmpty() && staffItems.get(position).getOut_time().isEmpty()) {
                holder.attendedIcon.setVisibility(View.GONE);
            } else {
                holder.attendedIcon.setVisibility(View.VISIBLE);
            }
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position was captured when the row was bound. The lock is released in
                    // every path: after a direct start, or by Yes, No or cancel on the dialog.
                    if (clickLocked) return;
                    selectedPosition = position;
                    clickLocked = true;
                    if (staffItems.size() > 0) {
                        // No in time means this capture records the in time, so it starts at once.
                        // Otherwise the user confirms that the capture is for the out time.
                        if (staffItems.get(position).getIn_time().isEmpty()) {
                            requestPermissionsAndStart(staffItems.get(position), context);
                            clickLocked = false;
                        } else {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                            alertDialog.setTitle("Attendance Type");
                            alertDialog.setMessage("You have already captured the In time now you are going to capture the out time, do you want to proceed?");
                            alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Log.e("IND", "..." + selectedPosition);
                                    // Uses selectedPosition, the position stored when this row was
                                    // tapped.
                                    requestPermissionsAndStart(staffItems.get(selectedPosition), context);
                                    clickLocked = false;
                                }
                            });
                            alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    closeContextMenu();
                                    clickLocked = false;
                                }
                            });
                            // Dismissing the dialog without choosing also releases the lock.
                            alertDialog.setOnCancelListener(dialog -> clickLocked = false);
                            alertDialog.show();
                        }
                    }
                }
            });
        }

        public class StaffViewHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            CircleImageView profileImage;
            RelativeLayout parentLayout;
            ImageView undoButton;
            ImageView attendedIcon;
            TextView inTimeText;
            TextView outTimeText;
            TextView rollNumberText;
            /**
             * Looks up each row view once, so binding does not search the layout again.
             */
            public StaffViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.stu_name);
                profileImage = itemView.findViewById(R.id.imgg);
                parentLayout = itemView.findViewById(R.id.rel_parent);
                undoButton = itemView.findViewById(R.id.undo_button);
                attendedIcon = itemView.findViewById(R.id.attended);
                inTimeText = itemView.findViewById(R.id.intime);
                outTimeText = itemView.findViewById(R.id.outtime);
                rollNumberText = itemView.findViewById(R.id.rollnumber);
            }
        }
    }
}
