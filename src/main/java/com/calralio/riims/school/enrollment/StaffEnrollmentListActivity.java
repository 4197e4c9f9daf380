/*
 * Lists a school's staff for face enrollment and keeps a Room copy of them in step with a server.
 * On resume, when auto time is on, it observes locally saved records awaiting upload (queried with
 * flag "1"). After 500 ms it either offers to upload them or downloads the server list. The
 * download marks local staff missing from the server as INACTIVE and starts one StaffSyncTask per
 * server record; the task at the last position passes any records needing files to
 * downloadStaffFiles. Uploads pack each pending record's images, template and dat file into one
 * JSON request and, on success, download the list again, while StaffAdapter shows the ACTIVE Room
 * rows, filters them by name or column3, and routes taps through a permission check into the
 * enroll flow.
 */
package com.calralio.riims.school.enrollment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.StaffListDataModel;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.util.CameraSwitcher;
import com.calralio.riims.util.GridDividerDecoration;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;


import rx.schedulers.Schedulers;


import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import rx.android.schedulers.AndroidSchedulers;
public class StaffEnrollmentListActivity extends BaseActivity {

    TextView toolbarTitle;
    ApplicationViewModel viewModel;
    ImageView searchButton;
    ImageView syncButton;
    ImageView downloadButton;
    LinearLayout spinnerLayout;
    RelativeLayout searchLayout;
    EditText searchEditText;
    StaffAdapter staffAdapter;
    RecyclerView recyclerView;
    /**
     * Server list from the latest download. Being static, it is shared by every instance.
     * StaffSyncTask compares its position against this list's size to find the last task, and the
     * search watcher filters only while it is non-empty.
     */
    public static List<StaffEnrollmentTable> staffList = new ArrayList<>();
    public static List<String> filePaths = new ArrayList<>();
    /**
     * Records the sync tasks find needing a face image or dat file from the server. It is cleared
     * before each batch of tasks starts, and the task at the last position hands it to
     * downloadStaffFiles.
     */
    List<StaffEnrollmentTable> pendingStaff = new ArrayList<>();
    ProgressBar downloadProgressBar;
    TextView downloadPercentText;
    private MySharedPreference prefs;
    /**
     * Group dat file path and its timestamp from the latest server response, passed unchanged into
     * every StaffSyncTask of that download.
     */
    String groupDatFile;
    long groupDatTimestamp;
    /**
     * Number of locally saved records awaiting upload, set by the onResume observer. While it is
     * above zero the download button refuses to fetch and shows the count instead.
     */
    private int recordCount;
    Dialog downloadDialog;
    /**
     * Created once with the activity, registered in onResume and unregistered in onPause and
     * onStop.
     */
    ResponseReceiver receiver = new ResponseReceiver();
    /**
     * Rows from the flag "1" query, written by the observers in onResume and syncLocalRecords,
     * read when building upload requests, and cleared after a successful upload.
     */
    private List<StaffEnrollmentTable> offlineList = new ArrayList<>();
    Dialog syncDialog, aadhaarDialog;
    /**
     * ACTIVE rows last delivered to setupStaffAdapter. downloadStaffList compares it with the
     * server list to find staff the server no longer returns.
     */
    public static List<StaffEnrollmentTable> localStaffList = new ArrayList<>();
    private int syncIndex;
    /**
     * Today's date as yyyy-MM-dd, sent as the getStaffList argument.
     */
    private String currentDate;
    /**
     * Holds the value from the upload's onNext so onCompleted can read its status and message;
     * onCompleted depends on onNext having run first.
     */
    SuccessModel responseModel;
    /**
     * Set false by the sync button and true after the first successful upload or the first empty
     * result. The syncLocalRecords observer can fire again when the table changes, and this flag
     * stops a second upload or a repeated toast.
     */
    private boolean offlineMode;
    private File dataFile;
    private ImageView cameraButton;
    TextView bannerText;
    TextView emptyText;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen with no title bar; requestWindowFeature must come before setContentView or
        // the platform throws.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_staff_enrollment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Drawable upArrow = toolbar.getNavigationIcon();
        // Tints the toolbar's up arrow white so it shows on the toolbar colour.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        toolbarTitle = findViewById(R.id.toolbar_name);
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        searchButton = findViewById(R.id.iv_search);
        downloadButton = findViewById(R.id.iv_download);
        spinnerLayout = findViewById(R.id.linear_spinner);
        searchLayout = findViewById(R.id.rel_search);
        searchEditText = findViewById(R.id.search_content);
        syncButton = findViewById(R.id.sync);
        emptyText = findViewById(R.id.tv_empty_enrollment);
        cameraButton = findViewById(R.id.iv_camera);
        recyclerView = findViewById(R.id.recyclerview);
        bannerText = findViewById(R.id.tv_banner);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GridDividerDecoration(this));
        prefs = new MySharedPreference(this);
        // Builds an absolute path of the form dataDir, then dataFilesPath, then STAFF, the
        // CLASS_SECTION_ID pref, and the SCHOOL_ID pref with a .dat suffix.
        dataFile = new File(this.getApplicationInfo().dataDir, AppUtils.dataFilesPath + "/STAFF/" + prefs.getPref("CLASS_SECTION_ID") + "/" + prefs.getPref("SCHOOL_ID") + ".dat").getAbsoluteFile();
        bannerText.setText(prefs.getPref("STAFF_EN_BANNER"));
        // A TextView styled as a marquee only scrolls while it is selected, so this lets the
        // banner text move.
        bannerText.setSelected(true);

        searchEditText.setHint("Search Staff");

        toolbarTitle.setText(getResources().getString(R.string.staffenrollment));
        // Built once and reused by onResume. The no-title request has to come before any content
        // view is set on the dialog.
        syncDialog = new Dialog(StaffEnrollmentListActivity.this);
        syncDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        syncDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        syncDialog.setCancelable(true);

        aadhaarDialog = new Dialog(StaffEnrollmentListActivity.this);
        aadhaarDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        aadhaarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        aadhaarDialog.setCancelable(true);
        aadhaarDialog.getWindow().setGravity(Gravity.CENTER);
        // The two setCancelable calls leave this dialog non-cancelable, because the later call
        // wins.
        aadhaarDialog.setCancelable(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNavigateBack(v);
            }
        });

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Uses the default-locale SimpleDateFormat.
        currentDate = format.format(new Date());
        Log.d("Current Date::", currentDate);

        // Registers for session logout and starts the idle timer. Failures such as the application
        // not being MyApplication are swallowed so the screen still opens.
        try {
            ((MyApplication) getApplication()).setLogoutListener(this);
            ((MyApplication) getApplication()).startSessionTimer();
        } catch (Exception e) {

        }

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the search box and the spinner row so only one of them is
                // visible at a time.
                if (searchLayout.getVisibility() == View.VISIBLE) {
                    searchLayout.setVisibility(View.GONE);
                    spinnerLayout.setVisibility(View.VISIBLE);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                    spinnerLayout.setVisibility(View.GONE);
                }
            }

        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraSwitcher cameraSwitcher = new CameraSwitcher(StaffEnrollmentListActivity.this);
                cameraSwitcher.cameraSwitchDialog();
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unsynced local records block a fresh download, which would otherwise reconcile
                // against the server first. The user is told how many records are pending, for
                // example 3 in the middle of the two string resources. With none pending, it
                // downloads when online and shows a network error toast when offline.
                if (recordCount > 0) {
                    android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(StaffEnrollmentListActivity.this);
                    dialogBuilder.setMessage(getResources().getString(R.string.sync_enroll_staff_records) + recordCount + getResources().getString(R.string.attendance_label));
                    dialogBuilder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialogBuilder.show();
                } else if (AppUtils.getInstance(StaffEnrollmentListActivity.this).isNetworkAvailable()) {
                    try {
                        ProgressBarDialog.showLoadingDialog(StaffEnrollmentListActivity.this);
                        downloadStaffList();
                    } catch (Exception ex) {
                    }
                } else { //Not connected
                    Toasty.error(StaffEnrollmentListActivity.this, R.string.Error_Network).show();
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists only once Room has delivered rows, so the call stays inside a
                // try. The text is lower-cased here because the filter compares it against
                // lower-cased names and column3 values without changing it.
                if (staffList.size() != 0) {
                    try {
                        staffAdapter.getFilter().filter(s.toString().toLowerCase());
                    } catch (Exception e) {

                    }
                }
            }
        });

        syncButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-arms uploading so that the next observer delivery in syncLocalRecords may
                // send records.
                offlineMode = false;
                syncLocalRecords();
            }
        });
    }

    /**
     * When online, it observes the flag "1" rows. On each delivery, including later ones caused by
     * table changes, it uploads if rows exist and offlineMode is false. Otherwise it shows
     * "Offline data not available" once and sets offlineMode, which blocks further uploads from
     * this observer. Each call adds another observer bound to this activity's lifecycle.
     */
    private void syncLocalRecords() {
        if (AppUtils.getInstance(StaffEnrollmentListActivity.this).isNetworkAvailable()) {
            viewModel.getAllEnrolledStaffList("1", prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID"), "ACTIVE").observe(StaffEnrollmentListActivity.this, new Observer<List<StaffEnrollmentTable>>() {
                @Override
                public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTables) {
                    offlineList = staffEnrollmentTables;
                    if (offlineList.size() > 0 && !offlineMode) {
                        try {
                            uploadOfflineData();
                        } catch (IOException e) {

                        }
                    } else {
                        if (!offlineMode) {
                            offlineMode = true;
                            Toasty.info(StaffEnrollmentListActivity.this, "Offline data not available", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        } else {
            Toasty.info(StaffEnrollmentListActivity.this, "Please Turn on Internet Inorder To Sync Locally Saved Data", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds one request: top-level school_id, mac_address, district_id and sno taken from prefs,
     * plus a "data" array with one object per pending record. Each object carries uuid, an
     * optional photo_id, the captured image, chbase64template and, only when the record's dat file
     * exists, datFile, pp_id (column2) and is_aadhar_verified. The request is sent only while
     * offlineMode is false.
     */
    private void uploadOfflineData() throws IOException {
        if (offlineList.size() > 0) {
            JsonArray requestArray = new JsonArray();
            JsonObject parentParam = new JsonObject();
            parentParam.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
            parentParam.addProperty("mac_address", "" + prefs.getPref("MAC_AADDRESS"));
            parentParam.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
            parentParam.addProperty("sno", prefs.getPref("SNO"));
            for (int index = 0; index < offlineList.size(); index++) {
                JsonObject childParam = new JsonObject();
                childParam.addProperty("uuid", "" + offlineList.get(index).getUuid());
                // An empty photo id means no photo file, so photo_id is left out. Otherwise the
                // file is re-encoded as JPEG at quality 30 and Base64-encoded with flags 0, the
                // DEFAULT mode, which inserts line breaks.
                if (!offlineList.get(index).getPhotoId().equalsIgnoreCase("")) {
                    File photoFile = new File(offlineList.get(index).getPhotoId());
                    ByteArrayOutputStream photo_output_stream = new ByteArrayOutputStream();
                    Bitmap photoImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                    photoImage.compress(Bitmap.CompressFormat.JPEG, 30, photo_output_stream);
                    String photoEncodedImage = android.util.Base64.encodeToString(photo_output_stream.toByteArray(), 0);
                    childParam.addProperty("photo_id", photoEncodedImage);
                }
                // The captured image goes through the same JPEG quality 30 and Base64 DEFAULT
                // encoding as the photo.
                File imageFile = new File(offlineList.get(index).getLocal_image_path());
                ByteArrayOutputStream output_stream = new ByteArrayOutputStream();
                Bitmap image = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                image.compress(Bitmap.CompressFormat.JPEG, 30, output_stream);
                String encodedImage = android.util.Base64.encodeToString(output_stream.toByteArray(), 0);
                childParam.addProperty("image", encodedImage);
                String template = offlineList.get(index).getBase64ImageString();
                // Logs only the template's length, or 0 when it is null, not its content.
                Log.e("========= ", "----------- " + (template == null ? 0 : template.length()));
                childParam.addProperty("chbase64template", offlineList.get(index).getBase64ImageString());
                String dat_string;
                byte[] bytes;
                File datFile = new File(offlineList.get(index).getLocal_dat_path()).getAbsoluteFile();
                if (datFile.exists()) {
                    // The buffer is sized from the file length cast to int, and the file is read
                    // into it with a single read call.
                    int size = (int) datFile.length();
                    bytes = new byte[size];
                    BufferedInputStream buf = null;
                    try {
                        buf = new BufferedInputStream(new FileInputStream(datFile));
                        buf.read(bytes, 0, bytes.length);
                    } catch (FileNotFoundException ex) {
                    } catch (IOException ex) {
                    } finally {
                        if (buf != null) {
                            buf.close();
                        }
                    }
                    // The dat bytes use NO_WRAP, so unlike the images they carry no line breaks.
                    dat_string = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
                    childParam.addProperty("datFile", dat_string);
                    childParam.addProperty("pp_id", offlineList.get(index).getColumn2());
                    childParam.addProperty("is_aadhar_verified", offlineList.get(index).isIs_aadhar_verified());
                }
                requestArray.add(childParam);
            }
            parentParam.add("data", requestArray);
            if (!offlineMode) {
                uploadStaffRecords(parentParam, this);
            }
        } else {
            Toasty.info(this, "Offline data not available", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Deletes the file and logs whether it went; a missing file just logs false, with no
     * exception.
     */
    private void deleteLocalFile(String filePath) {
        File file = new File(filePath);
        boolean deleted = file.delete();
        Log.e("Delete", ".." + deleted);
    }

    /**
     * Empties staffList, then asks the server for the list for currentDate. The request runs on
     * the io scheduler and the callbacks run on the main thread. onCompleted closes the loading
     * dialog only when nothing arrived; otherwise the last StaffSyncTask or the download receiver
     * closes it.
     */
    private void downloadStaffList() {
        staffList.clear();
        AppUtils.getInstance(StaffEnrollmentListActivity.this).getAuthApiService().getStaffList(currentDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<StaffListDataModel>() {
            @Override
            public void onCompleted() {
                if (staffList.size() == 0) {
                    ProgressBarDialog.cancelLoading();
                }
            }

            @Override
            public void onNext(StaffListDataModel staffListDataModel) {
                // Kept in fields so every StaffSyncTask started below gets the same group dat path
                // and timestamp.
                groupDatFile = staffListDataModel.getGroupDatFileStaff();
                groupDatTimestamp = staffListDataModel.getGroupDatFileTimeStampStaff();
                List<StaffEnrollmentTable> staffDataList = staffListDataModel.getStaffEnrollmentTable();
                if (staffList.size() > 0) {
                    staffList.clear();
                }
                // The server's list object replaces staffList, so StaffSyncTask sizes and the
                // search check now refer to the server data.
                staffList = staffDataList;
                List<StaffEnrollmentTable> absent_items = new ArrayList<>();
                // Finds local ACTIVE staff whose uuid is absent from the server list. For example,
                // local uuids 5 and 7 with a server list holding only 5 leaves 7 in absent_items.
                for (StaffEnrollmentTable localstaff : localStaffList) {
                    boolean is_exists = false;
                    for (StaffEnrollmentTable serverstaff : staffList) {
                        if (localstaff.getUuid() == serverstaff.getUuid()) {
                            is_exists = true;
                            break;
                        }
                    }
                    if (!is_exists) {
                        absent_items.add(localstaff);
                    }
                }
                // Rewrites each absent record with status INACTIVE and otherwise its own stored
                // values. This runs off the main thread through AsyncTask.execute, since Room by
                // default refuses queries on the main thread.
                for (StaffEnrollmentTable staff : absent_items) {
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {

                            ApplicationRoomDatabase.getDatabase(StaffEnrollmentListActivity.this).wordDao().updateStaffEnrollment(
                                    staff.getName(),
                                    staff.getGender(),
                                    staff.getEnrollmentNo(),
                                    staff.getIs_enrolled(),
                                    staff.getCamera_config(),
                                    staff.getEnrolled_date(),
                                    staff.getIn_time(),
                                    staff.getOut_time(),
                                    staff.getIs_present(),
                                    staff.getUuid(),
                                    staff.getImage(),
                                    staff.getDatfile(),
                                    "INACTIVE",
                                    staff.getFace_image_object(),
                                    staff.getFace_dat_object(),
                                    staff.getUuid(),
                                    staff.getAadharNo(),
                                    staff.getColumn1(),
                                    staff.getColumn2(),
                                    staff.getColumn3(),
                                    staff.getColumn4(),
                                    staff.getColumn5()
                            );
                        }
                    });
                }

                if (staffList.size() > 0) {
                    if (pendingStaff.size() > 0) {
                        pendingStaff.clear();
                    }
                    // Starts one task per server record, each told its index; syncIndex only
                    // mirrors the loop index.
                    for (int index = 0; index < staffList.size(); index++) {
                        syncIndex = index;
                        new StaffSyncTask(staffList.get(syncIndex), syncIndex, groupDatFile, groupDatTimestamp).execute();
                    }
                    try {
                        // Wakes any thread waiting on the adapter's monitor. The rows on screen
                        // change when the Room observer in setupStaffAdapter delivers the inserted
                        // or updated data.
                        synchronized (staffAdapter) {
                            staffAdapter.notifyAll();
                        }
                    } catch (Exception e) {

                    }
                    emptyText.setVisibility(View.GONE);

                } else {
                    emptyText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Closes the loading dialog and passes the error message to handleErrorCode; any
                // failure there is ignored.
                ProgressBarDialog.cancelLoading();
                try {
                    String errorCode = throwable.getMessage();
                    AppUtils appUtils = new AppUtils(StaffEnrollmentListActivity.this);
                    appUtils.handleErrorCode(errorCode);
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Returns the file's bytes as NO_WRAP Base64, or an empty string when the file does not exist.
     * Open and read errors are caught, but an IOException from close is thrown to the caller.
     */
    private String encodeFileBase64(String filePath) throws IOException {
        String dat_string;
        byte[] bytes;
        File datFile = new File(filePath).getAbsoluteFile();
        if (datFile.exists()) {
            int size = (int) datFile.length();
            bytes = new byte[size];
            BufferedInputStream buf = null;
            try {
                buf = new BufferedInputStream(new FileInputStream(datFile));
                buf.read(bytes, 0, bytes.length);
            } catch (FileNotFoundException ex) {
            } catch (IOException ex) {
            } finally {
                if (buf != null) {
                    buf.close();
                }
            }
            dat_string = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
        } else {
            dat_string = "";
        }

        return dat_string;
    }

    private void onNavigateBack(View v) {
        finish();
    }

    /**
     * Asks for camera and both location permissions, then decides what a tapped row does. When the
     * local flag is non-null and not "0" it only shows SYNC_STAFF_MESSAGE. Otherwise a null local
     * flag is handled the same as "0": is_enrolled "0" starts enrollment, "2" shows
     * VERIFICATION_AND_APPROVAL, and any other value shows REENROLLMENT_MESSAGE. For example,
     * local "0" with is_enrolled "2" gives the approval message.
     */
    private void showStaffEnrollDialog(StaffEnrollmentTable enrollmentstaff, Context context) {
        PermissionHelper.check(StaffEnrollmentListActivity.this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION}, null, null, new PermissionCallback() {
            @Override
            public void onDenied(@NonNull Context context, @NonNull ArrayList<String> deniedList) {
                // Denial is left to the PermissionCallback default, and no enrollment starts.
                super.onDenied(context, deniedList);
            }

            @Override
            public void onGranted() {
                if (enrollmentstaff.getIs_Local_enrolled() != null) {
                    if (!enrollmentstaff.getIs_Local_enrolled().equalsIgnoreCase("0")) {
                        Toasty.info(context, prefs.getPref("SYNC_STAFF_MESSAGE"), Toast.LENGTH_LONG).show();
                    } else {
                        if (enrollmentstaff.getIs_enrolled().equalsIgnoreCase("0")) {
                            // Resets Staff_Face_Enroll's static counters and flags so a previous
                            // capture does not carry over. The uuid and column3 are saved as UUID
                            // and STAFF_ID for the next screen.
                            Staff_Face_Enroll.retryCount = 0;
                            Staff_Face_Enroll.captureCount = 0;
                            Staff_Face_Enroll.isCapturing = false;
                            Staff_Face_Enroll.isCaptured = false;

                            prefs.setPref("UUID", String.valueOf(enrollmentstaff.getUuid()));
                            prefs.setPref("STAFF_ID", String.valueOf(enrollmentstaff.getColumn3()));
                            prefs.setPref("POLICYSCREEN", "0");

                            // With STAFFAADHAARCHECK set, enrollment goes through the consent
                            // dialog, which needs a network. Offline, only an error alert is shown
                            // and nothing is launched.
                            if (prefs.getPrefBoolean("STAFFAADHAARCHECK")) {
                                if (AppUtils.getInstance(context).isNetworkAvailable()) {
                                    showConsentDialog(aadhaarDialog, context, context.getClass().getSimpleName(), enrollmentstaff, prefs);
                                } else {
                                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                                    builder.setMessage(context.getResources().getString(R.string.aadhaar_authentication_error))
                                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    // User clicked OK button
                                                    dialog.dismiss();
                                                }
                                            });
                                    builder.show();
                                }
                            } else {
                                // Without the check, the resets and prefs are applied again and
                                // Staff_Face_Enroll is opened directly, with an empty photo_id and
                                // is_aadhar_verified false.
                                Staff_Face_Enroll.retryCount = 0;
                                Staff_Face_Enroll.captureCount = 0;
                                Staff_Face_Enroll.isCapturing = false;
                                Staff_Face_Enroll.isCaptured = false;
                                prefs.setPref("UUID", String.valueOf(enrollmentstaff.getUuid()));
                                prefs.setPref("STAFF_ID", String.valueOf(enrollmentstaff.getColumn3()));
                                Intent intent = new Intent(StaffEnrollmentListActivity.this, Staff_Face_Enroll.class);
                                intent.putExtra("IS_ENROLLED", enrollmentstaff.getIs_enrolled());
                                intent.putExtra("photo_id", "");
                                intent.putExtra("is_aadhar_verified", false);
                                intent.putExtra("FROM_SCREEN", "STAFF_ENROLLMENT");
                                intent.putExtra("STUDENT_NAME", enrollmentstaff.getName());
                                startActivity(intent);
                            }

                        } else {
                            if (enrollmentstaff.getIs_enrolled().equalsIgnoreCase("2")) {
                                Toasty.info(context, prefs.getPref("VERIFICATION_AND_APPROVAL"), Toast.LENGTH_LONG).show();
                            } else {
                                Toasty.info(context, prefs.getPref("REENROLLMENT_MESSAGE"), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } else {
                    // Same decision as the branch above, used for rows that have never had a local
                    // enrollment flag set.
                    if (enrollmentstaff.getIs_enrolled().equalsIgnoreCase("0")) {
                        Staff_Face_Enroll.retryCount = 0;
                        Staff_Face_Enroll.captureCount = 0;
                        Staff_Face_Enroll.isCapturing = false;
                        Staff_Face_Enroll.isCaptured = false;

                        prefs.setPref("UUID", String.valueOf(enrollmentstaff.getUuid()));
                        prefs.setPref("STAFF_ID", String.valueOf(enrollmentstaff.getColumn3()));
                        prefs.setPref("POLICYSCREEN", "0");

                        if (prefs.getPrefBoolean("STAFFAADHAARCHECK")) {
                            if (AppUtils.getInstance(context).isNetworkAvailable()) {
                                showConsentDialog(aadhaarDialog, context, context.getClass().getSimpleName(), enrollmentstaff, prefs);
                            } else {
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                                builder.setMessage(context.getResources().getString(R.string.aadhaar_authentication_error))
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // User clicked OK button
                                                dialog.dismiss();
                                            }
                                        });
                                builder.show();
                            }
                        } else {
                            Staff_Face_Enroll.retryCount = 0;
                            Staff_Face_Enroll.captureCount = 0;
                            Staff_Face_Enroll.isCapturing = false;
                            Staff_Face_Enroll.isCaptured = false;
                            prefs.setPref("UUID", String.valueOf(enrollmentstaff.getUuid()));
                            prefs.setPref("STAFF_ID", String.valueOf(enrollmentstaff.getColumn3()));
                            Intent intent = new Intent(StaffEnrollmentListActivity.this, Staff_Face_Enroll.class);
                            intent.putExtra("IS_ENROLLED", enrollmentstaff.getIs_enrolled());
                            intent.putExtra("photo_id", "");
                            intent.putExtra("is_aadhar_verified", false);
                            intent.putExtra("FROM_SCREEN", "STAFF_ENROLLMENT");
                            intent.putExtra("STUDENT_NAME", enrollmentstaff.getName());
                            startActivity(intent);
                        }

                    } else {
                        if (enrollmentstaff.getIs_enrolled().equalsIgnoreCase("2")) {
                            Toasty.info(context, prefs.getPref("VERIFICATION_AND_APPROVAL"), Toast.LENGTH_LONG).show();
                        } else {
                            Toasty.info(context, prefs.getPref("REENROLLMENT_MESSAGE"), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });

    }


    /**
     * Observes ACTIVE rows for the school and district. Each non-empty delivery becomes
     * localStaffList and gets a fresh adapter, so any earlier filter result is replaced by the
     * full list. An empty delivery resets localStaffList to an empty list and leaves the current
     * adapter on screen. Each call adds another observer.
     */
    public void setupStaffAdapter() {

        viewModel.getAllEnrolledStaffListData(prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID"), "ACTIVE").observe(this, new Observer<List<StaffEnrollmentTable>>() {
            @Override
            public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTables) {

                if (localStaffList.size() > 0) {
                    localStaffList = new ArrayList<>();
                }

                if (staffEnrollmentTables.size() > 0) {
                    localStaffList = staffEnrollmentTables;
                    staffAdapter = new StaffAdapter(StaffEnrollmentListActivity.this, staffEnrollmentTables);
                    recyclerView.setLayoutManager(new LinearLayoutManager(StaffEnrollmentListActivity.this));
                    recyclerView.setAdapter(staffAdapter);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // Both onPause and onStop unregister, so the second call lands here and is ignored.
            unregisterReceiver(receiver);
        } catch (Exception ex) {

        }
        super.onPause();
    }

    @Override
    public void onStop() {
        try {
            unregisterReceiver(receiver);
        } catch (Exception ex) {

        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        // All refresh work happens only when isAutoTimeEnabled is true; otherwise the list, the
        // receiver and the sync prompt are all skipped.
        if (isAutoTimeEnabled(StaffEnrollmentListActivity.this)) {
            // Keeps offlineList and recordCount in step with the locally saved records; the
            // delayed check below and the download button read them.
            viewModel.getAllEnrolledStaffList("1", prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID"), "ACTIVE").observe(StaffEnrollmentListActivity.this, new Observer<List<StaffEnrollmentTable>>() {
                @Override
                public void onChanged(List<StaffEnrollmentTable> staffEnrollmentTables) {
                    offlineList = staffEnrollmentTables;
                    recordCount = staffEnrollmentTables.size();
                }
            });
            if (AppUtils.getInstance(StaffEnrollmentListActivity.this).isNetworkAvailable()) {
                ProgressBarDialog.showLoadingDialog(StaffEnrollmentListActivity.this);
                final Handler handler = new Handler(Looper.getMainLooper());
                // Reads offlineList after 500 ms, so the observer registered just above can fill
                // it first. With pending records it offers an upload, unless the dialog is already
                // showing; with none it downloads the server list.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProgressBarDialog.cancelLoading();
                        if (offlineList.size() > 0) {
                            if (!syncDialog.isShowing()) {
                                syncDialog.getWindow().setGravity(Gravity.CENTER);
                                syncDialog.setContentView(R.layout.dialog_sync);
                                TextView subject = syncDialog.findViewById(R.id.txt_subject_body);
                                View okButton = (Button) syncDialog.findViewById(R.id.btn_ok);
                                TextView txt_rec = syncDialog.findViewById(R.id.tv_rec);
                                // Shows the count on two lines, for example "4", a newline, then "
                                // Records".
                                txt_rec.setText(offlineList.size() + "\n" + " Records");
                                txt_rec.setText(offlineList.size() + "\n" + " Records");
                                subject.setText(prefs.getPref("SYNC_STAFF_MESSAGE"));
                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Builds the same request as uploadOfflineData. The
                                        // difference is that datFile, pp_id and is_aadhar_verified
                                        // are always added here, with an empty datFile when the
                                        // file is missing. It also sends without checking
                                        // offlineMode.
                                        syncDialog.dismiss();
                                        JsonArray requestArray = new JsonArray();
                                        JsonObject parentParam = new JsonObject();
                                        parentParam.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
                                        parentParam.addProperty("mac_address", "" + prefs.getPref("MAC_AADDRESS"));
                                        parentParam.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
                                        parentParam.addProperty("sno", prefs.getPref("SNO"));
                                        for (int index = 0; index < offlineList.size(); index++) {
                                            JsonObject childParam = new JsonObject();
                                            childParam.addProperty("uuid", "" + offlineList.get(index).getUuid());
                                            if (!offlineList.get(index).getPhotoId().isEmpty()) {
                                                File photoFile = new File(offlineList.get(index).getPhotoId());
                                                ByteArrayOutputStream photo_output_stream = new ByteArrayOutputStream();
                                                Bitmap photoImage = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                                                photoImage.compress(Bitmap.CompressFormat.JPEG, 30, photo_output_stream);
                                                String photoEncodedImage = android.util.Base64.encodeToString(photo_output_stream.toByteArray(), 0);
                                                childParam.addProperty("photo_id", photoEncodedImage);
                                            }
                                            File imageFile = new File(offlineList.get(index).getLocal_image_path());
                                            ByteArrayOutputStream output_stream = new ByteArrayOutputStream();
                                            Bitmap image = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                                            image.compress(Bitmap.CompressFormat.JPEG, 30, output_stream);
                                            String encodedImage = android.util.Base64.encodeToString(output_stream.toByteArray(), 0);
                                            childParam.addProperty("image", encodedImage);
                                            childParam.addProperty("chbase64template", offlineList.get(index).getBase64ImageString());
                                            try {
                                                String encodeddat = encodeFileBase64(offlineList.get(index).getLocal_dat_path());
                                                childParam.addProperty("datFile", encodeddat);
                                                childParam.addProperty("pp_id", offlineList.get(index).getColumn2());
                                                childParam.addProperty("is_aadhar_verified", offlineList.get(index).isIs_aadhar_verified());
                                            } catch (IOException ex) {

                                            }
                                            requestArray.add(childParam);
                                        }
                                        parentParam.add("data", requestArray);
                                        uploadStaffRecords(parentParam, StaffEnrollmentListActivity.this);
                                    }
                                });
                                syncDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                                syncDialog.show();
                            }
                        } else {
                            try {
                                ProgressBarDialog.showLoadingDialog(StaffEnrollmentListActivity.this);
                                downloadStaffList();
                            } catch (Exception e) {

                            }
                        }

                    }

                }, 500L);
            }
            // Binds the list to Room on every resume, whether or not there is a network.
            setupStaffAdapter();

            // Listens for download progress broadcasts with this action. RECEIVER_EXPORTED lets
            // senders outside the app deliver to it.
            registerReceiver(receiver, new IntentFilter("com.ssa.axom"), Context.RECEIVER_EXPORTED);

        }
    }

    /**
     * Drives the file download progress dialog from broadcasts carrying "per" (default -1) and
     * "download_size" (default 0). The first broadcast only builds the dialog, with the bar
     * maximum set to size minus one. Later broadcasts show it unless the transfer is at its last
     * step. For example, with size 10 the maximum is 9, per 4 sets the bar and text to 4, and per
     * 9 or 10 closes both this dialog and the loading dialog.
     */
    public class ResponseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            int percentage = intent.getIntExtra("per", -1);
            int download_size = intent.getIntExtra("download_size", 0);
            if (downloadDialog == null) {
                downloadDialog = new Dialog(context);
                downloadDialog.setContentView(R.layout.download_progress_dialog);
                downloadProgressBar = downloadDialog.findViewById(R.id.pb_id);
                downloadProgressBar.setMax(download_size - 1);
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadPercentText = downloadDialog.findViewById(R.id.tv_id);
            } else if (downloadDialog != null && !downloadDialog.isShowing()) {
                if (percentage != download_size - 1) {
                    downloadDialog.show();
                }
            }
            if (percentage != download_size - 1 && download_size != percentage) {
                try {
                    downloadProgressBar.setProgress(percentage);
                    downloadPercentText.setText("" + percentage);
                } catch (Exception e) {

                }
            } else {
                downloadDialog.cancel();
                downloadDialog.dismiss();
                ProgressBarDialog.cancelLoading();
            }
        }
    }

    /**
     * Reconciles one server record with Room in the background. New records are inserted as
     * ACTIVE, and existing ones are updated with merged attendance times. Records needing face
     * files are queued in pendingStaff. The task at the last position also reads the stored group
     * timestamp, and its onPostExecute starts the file downloads.
     */
    private class StaffSyncTask extends AsyncTask<Void, Void, Boolean> {

        private String groupDatPath;
        private long groupTimestamp;
        private int position;
        StaffEnrollmentTable staff;
        private String serverGroupTimestamp;
        private boolean groupExistsInDb, groupUpToDate;

        public StaffSyncTask(StaffEnrollmentTable staff, int position, String groupDatPath, long groupTimestamp) {
            this.staff = staff;
            this.position = position;
            this.groupDatPath = groupDatPath;
            this.groupTimestamp = groupTimestamp;
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // Only the last task reads the stored staff_group timestamp and existence.
            // groupUpToDate is true when that stored text equals the server timestamp as a string,
            // for example "1700" and 1700.
            if (position == staffList.size() - 1) {
                serverGroupTimestamp = viewModel.getStaffDatObjectTimestamp("staff_group", prefs.getPref("SCHOOL_ID"));
                groupExistsInDb = viewModel.getGroupDatExistsInDBStaff("staff_group", prefs.getPref("SCHOOL_ID"));
                groupUpToDate = serverGroupTimestamp != null && serverGroupTimestamp.equals(String.valueOf(groupTimestamp));
            }

            // Locks on this record object while it is checked and written. DISTRICT_ID must be an
            // integer string, or parseInt throws.
            synchronized (staff) {
                if (!viewModel.getStaffRecordExistsInDb(staff.getUuid(), staff.getSchool_id(), Integer.parseInt(prefs.getPref("DISTRICT_ID")))) {
                    staff.setDistrict_id(Integer.parseInt(prefs.getPref("DISTRICT_ID")));
                    staff.setColumn1("ACTIVE");
                    try {
                        // A new record already enrolled on the server is queued so its image and
                        // dat file get fetched.
                        if (staff.getIs_enrolled().equalsIgnoreCase("1")) {
                            pendingStaff.add(staff);
                        }
                    } catch (Exception e) {

                    }
                    viewModel.insertStaffEnrollmentList(staff);
                } else {
                    // An existing enrolled record is queued when its downloaded uuid.jpg or
                    // uuid.dat is missing, or when the stored image or dat object text differs,
                    // ignoring case, from the server's.
                    if (staff.getIs_enrolled().equalsIgnoreCase("1")) {
                        File imgFile = new File("" + getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD" + "/" + staff.getUuid() + ".jpg").getAbsoluteFile();
                        File datFile = new File("" + getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD" + "/" + staff.getUuid() + ".dat").getAbsoluteFile();
                        String imageObject = viewModel.getStaffImageObject(String.valueOf(staff.getUuid()), staff.getSchool_id());
                        String datObject = viewModel.getStaffDatObject(String.valueOf(staff.getUuid()), staff.getSchool_id());

                        if (!imgFile.exists() || !datFile.exists() || !imageObject.equalsIgnoreCase(staff.getFace_image_object()) || !datObject.equalsIgnoreCase(staff.getFace_dat_object())) {
                            pendingStaff.add(staff);

                        }
                    } else if (staff.getIs_enrolled().equalsIgnoreCase("0")) {
                        // For records not enrolled, leftover downloads are removed. The image name
                        // is the last segment of the image URL, so a URL ending in a/b/42.jpg
                        // gives 42.jpg.
                        File imgFile = new File("" + getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD" + "/" + staff.getImage().substring(staff.getImage().lastIndexOf('/') + 1)).getAbsoluteFile();
                        File datFile = new File("" + getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD" + "/" + staff.getUuid() + ".dat").getAbsoluteFile();
                        if (imgFile.exists() || datFile.exists()) {
                            deleteLocalFile(imgFile.getAbsolutePath());
                            deleteLocalFile(datFile.getAbsolutePath());
                        }
                    }
                    String in_time = viewModel.getInTime(staff.getUuid(), staff.getSchool_id());
                    String out_time = viewModel.getOutTime(staff.getUuid(), staff.getSchool_id());
                    String is_present = viewModel.getIsPresent(staff.getUuid(), staff.getSchool_id());

                    long diff_in = AppUtils.getInstance(StaffEnrollmentListActivity.this).getDateDifference(in_time, staff.getIn_time());
                    long diff_out = AppUtils.getInstance(StaffEnrollmentListActivity.this).getDateDifference(out_time, staff.getOut_time());

                    // Keeps the local presence unless it is "0", in which case the server's value
                    // is taken. For example, local "0" and server "1" gives "1", and local "1"
                    // stays "1".
                    if (is_present.equalsIgnoreCase("0")) {
                        is_present = staff.getIs_present();
                    }
                    // The server in-time replaces the local one when the local value is empty or
                    // getDateDifference(local, server) is negative. The out-time is replaced when
                    // its difference is positive, so each side keeps whichever value that
                    // comparison favours.
                    if (in_time.isEmpty() || diff_in < 0) {
                        in_time = staff.getIn_time();
                    }
                    if (out_time.isEmpty() || diff_out > 0) {
                        out_time = staff.getOut_time();
                    }

                    // Writes the server fields with the merged times and presence, and status
                    // ACTIVE.
                    ApplicationRoomDatabase.getDatabase(StaffEnrollmentListActivity.this).wordDao().updateStaffEnrollment(
                            staff.getName(),
                            staff.getGender(),
                            staff.getEnrollmentNo(),
                            staff.getIs_enrolled(),
                            staff.getCamera_config(),
                            staff.getEnrolled_date(),
                            in_time,
                            out_time,
                            is_present,
                            staff.getUuid(),
                            staff.getImage(),
                            staff.getDatfile(),
                            "ACTIVE",
                            staff.getFace_image_object(),
                            staff.getFace_dat_object(),
                            staff.getUuid(),
                            staff.getAadharNo(),
                            staff.getColumn1(),
                            staff.getColumn2(),
                            staff.getColumn3(),
                            staff.getColumn4(),
                            staff.getColumn5()
                    );
                }


                // The result is null; onPostExecute does not read it.
                return null;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Only the last task acts. It either starts file downloads for the queued records,
            // clearing signedObjects first, or closes the loading dialog when nothing needs
            // fetching.
            if (position == staffList.size() - 1) {
                if (pendingStaff.size() > 0) {
                    signedObjects.clear();
                    downloadStaffFiles(StaffEnrollmentListActivity.this, pendingStaff, prefs, groupDatPath, groupTimestamp);
                } else {
                    try {
                        ProgressBarDialog.cancelLoading();
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    /**
     * Posts the request with a loading dialog showing. The response is held by onNext and acted on
     * in onCompleted. Any status other than "Success", compared ignoring case, shows the server
     * message as an error.
     */
    public void uploadStaffRecords(JsonObject requestParams, Context context) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().uploadStaffEnrollment(requestParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();
                if (responseModel.getStatus().equalsIgnoreCase("Success")) {

                    // In the background, records with is_enrolled "3" are moved to "2" with local
                    // flag "0" and their photo file is deleted. offlineList is then emptied.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            for (StaffEnrollmentTable enrollmentTable : offlineList) {
                                if (enrollmentTable.getIs_enrolled().equalsIgnoreCase("3")) {
                                    ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffEnrollmentOffline("2", enrollmentTable.getUuid(), "0");
                                    deleteLocalFile(enrollmentTable.getPhotoId());
                                }
                            }

                            offlineList.clear();
                        }
                    });

                    synchronized (staffAdapter) {
                        staffAdapter.notifyAll();
                    }


                    // Waits 1 second on a new thread before downloading the list again. The
                    // finally makes the download happen even if the sleep is interrupted.
                    Thread t = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000); // 1000 = 1 second
                            } catch (InterruptedException e) {
                                Thread.currentThread().interrupt();
                            } finally {
                                downloadStaffList();
                            }
                        }
                    };

                    t.start();
                    // Shows the success toast once and sets offlineMode, so later observer
                    // deliveries in syncLocalRecords do not upload again.
                    if (!offlineMode) {
                        Toasty.success(StaffEnrollmentListActivity.this, responseModel.getMessage(), Toast.LENGTH_LONG).show();
                        offlineMode = true;
                    }

                } else {
                    Toasty.error(StaffEnrollmentListActivity.this, responseModel.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onNext(SuccessModel model) {
                responseModel = model;

            }


            @Override
            public void onError(Throwable throwable) {

                // On error the loading dialog is closed and the message goes to handleErrorCode,
                // as in downloadStaffList.
                ProgressBarDialog.cancelLoading();
                try {
                    String errorCode = throwable.getMessage();
                    AppUtils appUtils = new AppUtils(StaffEnrollmentListActivity.this);
                    appUtils.handleErrorCode(errorCode);
                } catch (Exception ex) {

                }
            }
        });
    }

    @Override
    public void LogoutSession() {
        StaffEnrollmentListActivity.this.finish();
        // Ends the whole process, not only this screen.
        System.exit(0);
    }

    @Override
    public void onUserInteraction() {
        // Every touch or key event re-registers this screen for logout and restarts the session
        // timer.
        super.onUserInteraction();

        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    /*********
     * Staff Adapter
     ***********/
    public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.StaffViewHolder> implements Filterable {

        /**
         * Rows currently displayed; the filter replaces this list and leaves table untouched.
         */
        List<StaffEnrollmentTable> enrollmentStaffList = new ArrayList<>();
        Context context;
        List<StaffEnrollmentTable> table = new ArrayList<>();

        public StaffAdapter(Context context, List<StaffEnrollmentTable> staffTable) {
            this.context = context;
            this.table = staffTable;
            // table and the displayed list start as the same list object. Filtering only replaces
            // enrollmentStaffList, so table always stays the full source.
            this.enrollmentStaffList = table;

        }

        @Override
        public StaffViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_enroll_students, null);
            StaffViewHolder vh = new StaffViewHolder(itemView);
            return vh;
        }

        @Override
        public void onBindViewHolder(StaffViewHolder viewHolder, int i) {

            // Binds from the displayed list, so positions refer to the filtered rows.
            final StaffEnrollmentTable staff = enrollmentStaffList.get(i);

            viewHolder.nameText.setText(staff.getName());
            viewHolder.uuidText.setText(String.valueOf(staff.getColumn3()));
            // Only enrolled rows with an image URL load a picture; the rest show the default icon.
            // A downloaded file named after the URL's last segment is preferred over the URL.
            // Memory and network caching are turned off for both, so each bind fetches fresh.
            if (!staff.getImage().equalsIgnoreCase("") && staff.getIs_enrolled().equalsIgnoreCase("1")) {
                File imgFile = new File("" + StaffEnrollmentListActivity.this.getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/" + "STAFF/DOWNLOAD" + "/" + staff.getImage().substring(staff.getImage().lastIndexOf('/') + 1)).getAbsoluteFile();
                if (!imgFile.exists()) {
                    try {
                        Picasso.get().load(staff.getImage()).placeholder(R.drawable.user11).noFade().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).error(R.drawable.user11).into(viewHolder.profileImage);
                    } catch (Exception ex) {

                    }
                } else {
                    try {

                        Picasso.get().load(imgFile).placeholder(R.drawable.user11).noFade().memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE).error(R.drawable.user11).into(viewHolder.profileImage);


                    } catch (Exception ex) {

                    }
                }
            } else {
                viewHolder.profileImage.setImageResource(R.drawable.user11);
            }
            // A null or "0" local flag shows the server state: "1" enrolled, "2" awaiting
            // approval, anything else not enrolled. Any other local flag shows the in-progress
            // icon.
            if (staff.getIs_Local_enrolled() == null) {
                if (staff.getIs_enrolled().toString().equalsIgnoreCase("1")) {
                    viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.face_ac);
                } else if (staff.getIs_enrolled().toString().equalsIgnoreCase("2")) {
                    viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.ic_face_approval);
                } else {
                    viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.face_iac);
                }
            } else {
                if (staff.getIs_Local_enrolled().equalsIgnoreCase("0")) {
                    if (staff.getIs_enrolled().toString().equalsIgnoreCase("1")) {
                        viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.face_ac);
                    } else if (staff.getIs_enrolled().toString().equalsIgnoreCase("2")) {
                        viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.ic_face_approval);
                    } else {
                        viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.face_iac);
                    }
                } else {
                    viewHolder.enrollStatusIcon.setBackgroundResource(R.drawable.face_progress);
                }

            }


            viewHolder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context is handed on, and it is used for the toasts and alerts
                    // in the enroll flow.
                    showStaffEnrollDialog(staff, context);
                }
            });
        }

        @Override
        public int getItemCount() {
            return enrollmentStaffList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position gets its own view type, so a holder is reused only for the same
            // position.
            return position;
        }

        @Override
        public Filter getFilter() {
            // performFiltering runs on a worker thread and publishResults on the main thread. An
            // empty query restores the full table. Otherwise it keeps rows whose lower-cased name
            // or column3 text contains the query, so typing 204 matches a column3 of 12045.
            Filter filter = new Filter() {
                @SuppressLint("WrongConstant")
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults results = new FilterResults();
                    if (charSequence == null || charSequence.length() == 0) {
                        results.count = table.size();
                        results.values = table;
                    } else {
                        List<StaffEnrollmentTable> resultsModel = new ArrayList<>();
                        for (StaffEnrollmentTable itemsModel : table) {
                            if (itemsModel.getName().toLowerCase(Locale.ENGLISH).contains(charSequence) || String.valueOf(itemsModel.getColumn3()).toLowerCase(Locale.ENGLISH).contains(charSequence)) {
                                resultsModel.add(itemsModel);
                            }
                        }
                        results.count = resultsModel.size();
                        results.values = resultsModel;
                    }
                    return results;

                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Swaps in the result list and redraws every row.
                    enrollmentStaffList = (ArrayList<StaffEnrollmentTable>) results.values;
                    notifyDataSetChanged();
                }

            };
            return filter;
        }

        public class StaffViewHolder extends RecyclerView.ViewHolder {

            TextView uuidText;
            TextView nameText;
            ImageView enrollStatusIcon;
            RelativeLayout rowLayout;
            ImageView profileImage;


            /**
             * Looks up each row view once, when the holder is created.
             */
            public StaffViewHolder(@NonNull View itemView) {
                super(itemView);
                uuidText = itemView.findViewById(R.id.uuid);
                nameText = itemView.findViewById(R.id.student_name);
                enrollStatusIcon = itemView.findViewById(R.id.enroll_status);
                profileImage = itemView.findViewById(R.id.profilepic);
                rowLayout = itemView.findViewById(R.id.rel_main);
            }

        }

    }

}
