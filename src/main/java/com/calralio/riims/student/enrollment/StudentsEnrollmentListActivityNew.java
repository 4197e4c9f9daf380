/*
 * Lists a class section's students with their face-enrollment status, uploads students enrolled on
 * the device, and then pulls the section's list and face files back from the server. onResume
 * observes Room LiveData for enrolled and pending students; one second later it stores the
 * section's progress and calls checkPendingSync, which either opens the upload prompt or calls
 * loadStudentList. A successful upload in postEnrollments marks each uploaded record in the
 * background, adds to TOTAL_COUNT and starts SyncDelayThread, whose RefreshRunnable reloads the
 * list. loadStudentList's result feeds one GroupDownloadTask per student; these tasks share
 * downloadQueue, and the last one starts the file or group download. ResponseReceiver follows the
 * download broadcasts and empties downloadQueue at the end, which lets the back button close the
 * screen.
 */
package com.calralio.riims.student.enrollment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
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

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.MyApplication;
import com.calralio.riims.R;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentListDatModel;
import com.calralio.riims.util.CameraSwitcher;
import com.calralio.riims.util.GridDividerDecoration;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import es.dmoral.toasty.Toasty;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * onCreate wires views and listeners once, onResume starts each round of loading and registers the
 * download receiver, and onStop unregisters it. The static helpers below give the package's
 * runnables access to private state.
 */
public class StudentsEnrollmentListActivityNew extends BaseActivity {

    public int mode = 0;
    /**
     * Replaced, not refilled, by each emission of loadClassStudents' observer. StudentAdapter
     * filters over this list, and loadStudentList compares it with the server list to find
     * students to mark INACTIVE.
     */
    List<StudentEnrollmentTable> enrolledStudents = new ArrayList<>();
    /**
     * Static, so it outlives the activity and is shared by every instance. It holds the latest
     * server list from loadStudentList's onNext, and its last index decides which
     * GroupDownloadTask starts the downloads.
     */
    public static List<StudentEnrollmentTable> downloadedStudents = new ArrayList<>();
    /**
     * Records from getAllEnrolledStudents with "1" as first argument. The dialog's OK button and
     * the sync icon both upload this list, and postEnrollments clears it after a successful
     * upload.
     */
    List<StudentEnrollmentTable> pendingStudents = new ArrayList<>();
    List<StudentEnrollmentTable> unsyncedStudents = new ArrayList<>();
    /**
     * Created in onCreate before any other use; the package's runnables reach it through getPrefs.
     */
    private MySharedPreference prefs;
    StudentAdapter adapter;
    private ImageView cameraIcon;
    ImageView searchIcon, syncIcon;
    LinearLayout spinnerLayout;
    ApplicationViewModel viewModel;
    /**
     * Size of the getAllStudentsEnrolled result observed in onResume; read only by the delayed
     * progress write there.
     */
    private int syncedCount;
    /**
     * Read once in onCreate from TOTAL_STUDENT and used as the divisor for the enrollment
     * percentage.
     */
    private int totalStudents;
    TextView toolbarTitle;
    Spinner sectionSpinner;
    TextView bannerText;
    RelativeLayout searchLayout;
    EditText searchInput;
    /**
     * Pending-upload count kept by onResume's observer. While it is above zero, the download icon
     * shows a message instead of reloading.
     */
    private int pendingCount;
    /**
     * Parallel lists read by the spinner at the selected position, so both must have the same
     * length and order.
     */
    List<String> sectionNames = new ArrayList<>(), sectionIds = new ArrayList<>();
    /**
     * classSectionId comes from CLASS_SECTION_ID on each resume or from the spinner. It is the
     * section sent to getStudentListDat and to scheduleRefresh.
     */
    String className, classSectionId;
    TextView emptyView, headerText;
    /**
     * Last response from postEnrollments' onNext. onCompleted reads its status directly, so it
     * relies on onNext having run first.
     */
    private SuccessModel successModel;
    /**
     * Uploaded count modulo 6, set before scheduleRefresh. SyncDelayThread uses it to index
     * retryDelays, so it stays within 0 to 5.
     */
    private int remainingCount;
    /**
     * Students whose face files are to be fetched. GroupDownloadTask appends to it from background
     * threads, and the last task's onPostExecute passes it to downloadStudentFiles. It is cleared
     * by loadStudentList's onCompleted, by the receiver's final broadcast and by back navigation.
     * While it is non-empty, back presses keep the screen open.
     */
    List<StudentEnrollmentTable> downloadQueue = new ArrayList<>();
    List<String> sectionKeys = new ArrayList<>();
    /**
     * Set to 1 by either back path and reset to 0 by the sync icon; uploadEnrollments reads it
     * when its pending list is empty.
     */
    int backPressed = 0;
    /**
     * True after the first successful upload, so its toast appears only once. While it is true,
     * the sync-icon path posts nothing; the sync icon sets it back to false.
     */
    boolean syncCompleted;
    boolean isActive = true;
    /**
     * Built once in onCreate and reused for every prompt; checkPendingSync skips it while it is
     * already visible.
     */
    private Dialog syncDialog;
    /**
     * Taken from the latest getStudentListDat response; each GroupDownloadTask gets its own copy
     * of the name and timestamp at construction.
     */
    String groupDatFile;
    long groupDatTimestamp;
    /**
     * Progress widgets, created lazily by ResponseReceiver on its first broadcast.
     */
    ProgressBar downloadProgress;
    TextView downloadPercent;
    Dialog downloadDialog;
    private ImageView downloadIcon;
    /**
     * Loop index written by loadStudentList and postEnrollments. Tasks take the value as a
     * constructor argument and never read this field.
     */
    private int currentIndex;
    /**
     * Registered in onResume and unregistered in onStop, so progress broadcasts reach this screen
     * only while it is started.
     */
    ResponseReceiver downloadReceiver = new ResponseReceiver();
    RecyclerView recyclerView;
    String lastQuery = "";

    int pendingDownloads = 0;
    private String sectionName;

    /**
     * Starts a new thread on each call. The thread sleeps retryDelays[remainingCount] ms and then
     * reloads the list on the UI thread, so remainingCount must be set first, as postEnrollments
     * does.
     */
    private void scheduleRefresh(String sectionIds) {
        new SyncDelayThread(this, sectionIds).start();
    }

    /**
     * Indexed by pendingCount / 6 (capped at the last of the ten entries) and by the remaining
     * count.
     */
    int[] retryDelays = {1000, 2000, 3000, 4000, 5000, 600, 7000, 8500, 9000, 10000};
    /**
     * Replaced in onCreate with today's date as yyyy-MM-dd and sent with every student-list
     * request.
     */
    private String todayDate = " ";

    /**
     * Package-level static accessors let PercentUpdateRunnable, RefreshRunnable and
     * SyncDelayThread read private state without widening the fields.
     */
    static MySharedPreference getPrefs(StudentsEnrollmentListActivityNew activity) {
        return activity.prefs;
    }

    static int getTotalStudents(StudentsEnrollmentListActivityNew activity) {
        return activity.totalStudents;
    }

    /**
     * SyncDelayThread reads this to choose its wait.
     */
    static int getRemainingCount(StudentsEnrollmentListActivityNew activity) {
        return activity.remainingCount;
    }

    /**
     * Lets RefreshRunnable call the private loadStudentList from the UI thread.
     */
    static void fetchStudentList(StudentsEnrollmentListActivityNew activity, String sectionId) {
        activity.loadStudentList(sectionId);
    }

    /**
     * Toolbar back arrow, following the same rule as onBackPressed: while downloadQueue has
     * entries, a toast keeps the screen open; otherwise the queue is emptied and the activity
     * finishes. backPressed is set to 1 either way.
     */
    private void onBackNavigation(View v) {
        backPressed = 1;
        if (downloadReceiver != null && downloadQueue.size() > 0) {
            Toasty.info(StudentsEnrollmentListActivityNew.this, "Please wait downloading in progress", Toast.LENGTH_SHORT).show();
        } else {
            downloadQueue.clear();
            finish();
        }
    }

    /**
     * Fills the reused dialog with the pending count and a preference text. On OK, it builds one
     * JSON request for all pending students and posts it through postEnrollments.
     */
    private void showSyncDialog(Dialog d) {
        TextView textView = d.findViewById(R.id.txt_subject_body);
        Button yesBtn = d.findViewById(R.id.btn_ok);
        TextView rec = d.findViewById(R.id.tv_rec);
        // For 3 pending students this reads "3" over "Records".
        rec.setText(pendingStudents.size() + "\n Records");
        textView.setText(prefs.getPref("SYNC_PENDING_ENROLLMENT"));
        yesBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Encoding runs on the UI thread inside this click handler, after the dialog has
                // been dismissed.
                d.dismiss();
                JsonArray requestArray = new JsonArray();
                JsonObject requestParams = new JsonObject();

                // Section-wide fields sit on the top-level object; each student becomes one
                // element of the array that is added as "data" after the loop.
                requestParams.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
                requestParams.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
                requestParams.addProperty("sno", prefs.getPref("SNO"));
                requestParams.addProperty("mac_address", "" + prefs.getPref("MAC_AADDRESS"));
                requestParams.addProperty("school_class_section_id", prefs.getPref("CLASS_SECTION_ID"));
                try {
                    for (int i = 0; i < pendingStudents.size(); i++) {
                        JsonObject param = new JsonObject();
                        param.addProperty("uuid", "" + pendingStudents.get(i).getUuid());
                        // A non-empty photo path is decoded, recompressed as JPEG at quality 30
                        // and Base64-encoded with line breaks (DEFAULT) under "photo_id1". An
                        // empty path adds no photo key here.
                        if (!pendingStudents.get(i).getPhotoId().equalsIgnoreCase("")){
                            File photoFile = new File(pendingStudents.get(i).getPhotoId());
                            ByteArrayOutputStream photoStream = new ByteArrayOutputStream();

                            // decodeFile gives null for a missing or unreadable file. The
                            // resulting NullPointerException jumps to the catch below, so nothing
                            // is posted for this attempt.
                            BitmapFactory.decodeFile(photoFile.getAbsolutePath()).compress(Bitmap.CompressFormat.JPEG, 30, photoStream);
                            byte[] photoByteArray = photoStream.toByteArray();
                            String photoBase64 = Base64.encodeToString(photoByteArray, Base64.DEFAULT);
                            param.addProperty("photo_id1", photoBase64);
                        }
                        // The face image gets the same treatment and carries the template path
                        // alongside it; both keys are absent when the image path is empty.
                        if (!pendingStudents.get(i).getLocal_image_path().equalsIgnoreCase("")) {
                            File imageFile = new File(pendingStudents.get(i).getLocal_image_path());
                            ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
                            BitmapFactory.decodeFile(imageFile.getAbsolutePath()).compress(Bitmap.CompressFormat.JPEG, 30, imageStream);
                            byte[] imageByteArray = imageStream.toByteArray();
                            String imageBase64 = Base64.encodeToString(imageByteArray, Base64.DEFAULT);
                            param.addProperty("image", imageBase64);
                            param.addProperty("chbase64template", pendingStudents.get(i).getTemplatePath());
                        }
                        // The dat file is read by encodeDatFile, which returns "" for a missing
                        // file, so "datFile" and "pp_id" are still added whenever the path is
                        // non-empty.
                        if (pendingStudents.get(i).getLocal_dat_path() != null && pendingStudents.get(i).getLocal_dat_path().length() != 0) {

                            param.addProperty("datFile", encodeDatFile(pendingStudents.get(i).getLocal_dat_path(), param, requestParams, requestArray));
                            param.addProperty("pp_id", pendingStudents.get(i).getColumn2());
                        }
                        requestArray.add(param);
                    }
                    requestParams.add("data", requestArray);
                    // Reached only when every pending student was encoded without an exception.
                    postEnrollments(requestParams, StudentsEnrollmentListActivityNew.this);
                } catch (Exception e) {
                }
            }
        });
        // The open animation is set on the window attributes before show, so the first display
        // uses it.
        d.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
        d.show();

    }

    /**
     * Does nothing offline. Online, it shows the loading dialog and, 500 ms later, opens the
     * upload prompt when records are pending or otherwise reloads the server list. pendingStudents
     * is read when the delayed runnable runs, not when this method is called.
     */
    private void checkPendingSync() {
        if ((AppUtils.getInstance(this).isNetworkAvailable())) {
            ProgressBarDialog.showLoadingDialog(this);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProgressBarDialog.cancelLoading();
                    if (pendingStudents.size() > 0) {
                        if (!syncDialog.isShowing()) {
                            showSyncDialog(syncDialog);
                        }
                    } else {
                        // The loading dialog stays up here; loadStudentList's callbacks or the
                        // download flow close it.
                        ProgressBarDialog.showLoadingDialog(StudentsEnrollmentListActivityNew.this);

                        loadStudentList(classSectionId);

                    }
                }
            }, 500L);

        }
    }


    /**
     * Observes the ACTIVE students of the current section and school. Each emission replaces
     * enrolledStudents and, when non-empty, installs a fresh adapter and layout manager. An empty
     * emission leaves the previous adapter on screen.
     */
    private void loadClassStudents() {
        viewModel.getAllEnrolledStudentsList(prefs.getPref("CLASS_SECTION_ID"), prefs.getPref("SCHOOL_ID"), "ACTIVE").observe(this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> pendingStudentEnrollments) {
                if (enrolledStudents.size() > 0) {
                    enrolledStudents.clear();
                }
                enrolledStudents = pendingStudentEnrollments;

                if (enrolledStudents.size() > 0) {
                    adapter = new StudentAdapter(StudentsEnrollmentListActivityNew.this, enrolledStudents);

                    recyclerView.setLayoutManager(new LinearLayoutManager(StudentsEnrollmentListActivityNew.this));
                    recyclerView.setAdapter(adapter);
                }


            }
        });
    }

    /**
     * Sync-icon path. Online, it observes the pending records and calls uploadEnrollments whenever
     * the list is non-empty and syncCompleted is false. The observer stays attached for the
     * activity's lifecycle, so after a success, later emissions show the "Offline data not
     * available" toast. Offline, it only asks for a connection.
     */
    private void loadEnrolledStudents() {
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            viewModel.getAllEnrolledStudents("1", prefs.getPref("CLASS_SECTION_ID"), prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID")).observe(this, new Observer<List<StudentEnrollmentTable>>() {
                @Override
                public void onChanged(List<StudentEnrollmentTable> pendingStudentEnrollments) {
                    pendingStudents = pendingStudentEnrollments;
                    if (pendingStudents.size() > 0 && !syncCompleted) {
                        try {
                            // An IOException from closing a dat stream ends this attempt without a
                            // message.
                            uploadEnrollments();
                        } catch (IOException e) {
                        }
                    } else {
                        Toasty.info(StudentsEnrollmentListActivityNew.this, "Offline data not available", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toasty.info(StudentsEnrollmentListActivityNew.this, "Please Turn on Internet Inorder To Sync Locally Saved Data", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Builds the same request as the dialog's OK button, with three differences: a null bitmap
     * yields an empty Base64 string instead of an exception, an empty photo path sends "photo_id"
     * as "", and dat files are read inline. With nothing pending, it shows a toast or, after a
     * back press, finishes.
     */
    private void uploadEnrollments() throws IOException {
        if (pendingStudents.size() > 0) {
            new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
            JsonArray requestArray = new JsonArray();
            JsonArray finalObj = new JsonArray();
            JsonObject requestParams = new JsonObject();

            requestParams.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
            requestParams.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
            requestParams.addProperty("sno", prefs.getPref("SNO"));
            requestParams.addProperty("mac_address", "" + prefs.getPref("MAC_AADDRESS"));
            requestParams.addProperty("school_class_section_id", prefs.getPref("CLASS_SECTION_ID"));
            BufferedInputStream buf = null;
            // One JSON object per pending student, keyed by uuid and filled only with the files
            // its paths point to.
            for (int i = 0; i < pendingStudents.size(); i++) {
                JsonObject param = new JsonObject();
                param.addProperty("uuid", "" + pendingStudents.get(i).getUuid());
                if (!pendingStudents.get(i).getPhotoId().equalsIgnoreCase("")) {
                    File photoFile = new File(pendingStudents.get(i).getPhotoId());
                    ByteArrayOutputStream photoStream = new ByteArrayOutputStream();

                    Bitmap photoBitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
                    if (photoBitmap != null) {
                        photoBitmap.compress(Bitmap.CompressFormat.JPEG, 30, photoStream);
                    }
                    byte[] photoByteArray = photoStream.toByteArray();
                    String photoBase64 = Base64.encodeToString(photoByteArray, Base64.DEFAULT);
                    param.addProperty("photo_id", photoBase64);
                } else {
                    param.addProperty("photo_id", "");
                }
                if (!pendingStudents.get(i).getLocal_image_path().equalsIgnoreCase("")) {
                    File imageFile = new File(pendingStudents.get(i).getLocal_image_path());
                    ByteArrayOutputStream imageStream = new ByteArrayOutputStream();
                    Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                    if (imageBitmap != null) {
                        imageBitmap.compress(Bitmap.CompressFormat.JPEG, 30, imageStream);
                    }
                    byte[] imageByteArray = imageStream.toByteArray();
                    String imageBase64 = Base64.encodeToString(imageByteArray, Base64.DEFAULT);
                    param.addProperty("image", imageBase64);
                    param.addProperty("chbase64template", pendingStudents.get(i).getTemplatePath());

                }
                // A dat file that is missing on disk adds no dat keys; an existing one is read
                // into a buffer of its length with a single read call.
                if (pendingStudents.get(i).getLocal_dat_path() != null && pendingStudents.get(i).getLocal_dat_path().length() != 0) {
                    byte[] arrayOfByte = null;
                    File file = new File(pendingStudents.get(i).getLocal_dat_path()).getAbsoluteFile();
                    if (file.exists()) {
                        arrayOfByte = new byte[(int) file.length()];
                        try {
                            buf = new BufferedInputStream(new FileInputStream(file));
                            buf.read(arrayOfByte, 0, arrayOfByte.length);
                        } catch (FileNotFoundException e) {
                        } catch (IOException e) {
                        } finally {
                            // buf outlives each iteration, so this finally closes the current
                            // file's stream before the next student; a close failure propagates as
                            // IOException.
                            if (buf != null) {
                                buf.close();
                            }
                        }
                        // NO_WRAP keeps the dat Base64 on one line, while the images above use
                        // DEFAULT, which breaks lines every 76 characters.
                        String datFileBase64 = Base64.encodeToString(arrayOfByte, Base64.NO_WRAP);
                        param.addProperty("datFile", datFileBase64);
                        param.addProperty("pp_id", pendingStudents.get(i).getColumn2());
                    }


                }
                requestArray.add(param);
            }
            requestParams.add("data", requestArray);
            Log.e("finalobj", new Gson().toJson(finalObj));
            if (!syncCompleted) {
                postEnrollments(requestParams, this);
            }
        } else {
            // A backPressed of 1 closes the screen here instead of asking for an enrollment.
            if (backPressed == 0) {
                Toasty.info(this, "Please Enroll Atleast One Student").show();
            } else {
                finish();
            }
        }

    }

    /**
     * Returns the file's contents as single-line Base64, or "" when the file does not exist or
     * reading throws. A failing close still throws IOException to the caller.
     */
    private String encodeDatFile(String pathName, JsonObject param, JsonObject requestParams, JsonArray requestArray) throws IOException {
        String datFile = "";
        byte[] arrayOfByte = null;
            File file = new File(pathName).getAbsoluteFile();
            BufferedInputStream buf = null;
            try {
                if (file.exists()) {
                    arrayOfByte = new byte[(int) file.length()];
                    buf = new BufferedInputStream(new FileInputStream(file));
                    buf.read(arrayOfByte, 0, arrayOfByte.length);

                    datFile = Base64.encodeToString(arrayOfByte, Base64.NO_WRAP);

                }
            } catch (Exception e) {

            } finally {
                if (buf != null) {
                    buf.close();
                }

            }
        return datFile;
    }


    /**
     * Requests the server list for the classSectionId field and todayDate. onNext stores the
     * response and marks local students missing from it INACTIVE. onCompleted starts one
     * GroupDownloadTask per server student and refreshes the list. onError closes the loading
     * dialog and passes the message to handleErrorCode.
     */
    private void loadStudentList(String classSectionIds) {

        try {
            // Empties the previous response's list before asking again; onNext then swaps in the
            // new list object.
            if (downloadedStudents.size() > 0) {

                downloadedStudents.clear();
            }
        } catch (Exception ex) {

        }
        AppUtils.getInstance(this).getAuthApiService().getStudentListDat(classSectionId, todayDate)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<StudentListDatModel>() {
            @Override
            public void onCompleted() {
                // The queue starts empty for each pass, and the tasks refill it in the background.
                downloadQueue.clear();
                if (downloadedStudents.size() > 0) {
                    // execute() queues these tasks on AsyncTask's serial executor, so their
                    // background steps run one at a time in index order. The last task's
                    // onPostExecute therefore sees everything the earlier tasks queued.
                    for (int i = 0; i < downloadedStudents.size(); i++) {
                        currentIndex = i;
                        GroupDownloadTask groupDownloadTasks = new GroupDownloadTask(downloadedStudents.get(currentIndex), currentIndex, groupDatFile, groupDatTimestamp);
                        groupDownloadTasks.execute();

                    }
                    // An existing adapter is only notified and keeps its own list. Without one, a
                    // new adapter is built on downloadedStudents and the empty view is hidden.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter = new StudentAdapter(StudentsEnrollmentListActivityNew.this, downloadedStudents);
                        recyclerView.setLayoutManager(new LinearLayoutManager(StudentsEnrollmentListActivityNew.this));
                        recyclerView.setAdapter(adapter);
                        emptyView.setVisibility(View.GONE);
                    }

                } else {
                    // An empty server list shows the empty view and closes the loading dialog,
                    // since no task will.
                    emptyView.setVisibility(View.VISIBLE);
                    ProgressBarDialog.cancelLoading();
                }

                // Wakes any thread waiting on the adapter's monitor; a null adapter throws here,
                // and the catch absorbs it.
                try {
                    synchronized (adapter) {
                        adapter.notifyAll();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                try {
                    String message = e.getMessage();
                    new AppUtils(StudentsEnrollmentListActivityNew.this).handleErrorCode(message);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNext(StudentListDatModel studentListDatModel) {
                // The group dat name and timestamp are kept for the tasks built in onCompleted,
                // and the two bucket names go to preferences for the download requests.
                groupDatFile = studentListDatModel.getGroupDatFile();
                groupDatTimestamp = studentListDatModel.getGroupDatFileTimeStamp();

                downloadedStudents = studentListDatModel.getStudentEnrollmentTable();
                prefs.setPref("DATIMAGEBUCKET", studentListDatModel.getImageDatFilesPath());
                prefs.setPref("GROUPDATBUCKET", studentListDatModel.getGroupDatPath());
                // Students stored locally but missing from the server list are marked inactive
                List<StudentEnrollmentTable> studentList = new ArrayList<>();
                // Case-insensitive uuid match over both lists. For example, 40 local and 38 server
                // students where 2 local uuids are absent leaves 2 students to mark.
                for (StudentEnrollmentTable student : enrolledStudents) {
                    boolean isExisted = false;
                    for (StudentEnrollmentTable student2 : downloadedStudents) {
                        if (student.getUuid().equalsIgnoreCase(student2.getUuid())) {
                            isExisted = true;
                            break;
                        }
                    }
                    if (!isExisted) {
                        studentList.add(student);
                    }
                }
                for (StudentEnrollmentTable student : studentList) {
                    // Each INACTIVE write runs as its own background runnable and rewrites the
                    // full row from the local copy. SCHOOL_ID and DISTRICT_ID must parse as
                    // integers, or Integer.parseInt throws inside the runnable.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            ApplicationRoomDatabase.getDatabase(StudentsEnrollmentListActivityNew.this).wordDao().updateStudentEnrollment(student.getName(), student.getGender(), student.getRoll_number(), student.getIs_twin(), student.getTwin_uuid(), String.valueOf(student.getIs_face_enrolled()), student.getIs_present(), student.getEnrolled_date(), student.getUuid(), student.getFace_image(), student.getFace_dat(), "INACTIVE", student.getIo_time(), student.getSchool_class_id(), student.getEnrollmentNo(), student.getColumn3(), student.getColumn4(), student.getColumn5(), student.getMobile_number(),Integer.parseInt(prefs.getPref("SCHOOL_ID")),Integer.parseInt(prefs.getPref("DISTRICT_ID")));

                        }
                    });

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
    public void onBackPressed() {
        backPressed = 1;
        if (downloadReceiver != null && downloadQueue.size() > 0) {
            Toasty.info(StudentsEnrollmentListActivityNew.this, "Please wait downloading in progress", Toast.LENGTH_SHORT).show();
        } else {
            downloadQueue.clear();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and requestWindowFeature come before setContentView, since Android rejects
        // feature requests once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_student_enrollment);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        final Drawable upArrow = toolbar.getNavigationIcon();
        // Tints white the up arrow installed by setDisplayHomeAsUpEnabled.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        // The view model is scoped to this activity and is shared by the observers and background
        // tasks below.
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        toolbarTitle = findViewById(R.id.toolbar_name);
        sectionSpinner = findViewById(R.id.sp_sections);
        bannerText = findViewById(R.id.tv_banner);
        headerText = findViewById(R.id.section_name);
        sectionSpinner.setVisibility(View.GONE);
        cameraIcon = findViewById(R.id.iv_camera);
        searchIcon = findViewById(R.id.iv_search);
        spinnerLayout = findViewById(R.id.linear_spinner);
        searchLayout = findViewById(R.id.rel_search);
        searchInput = findViewById(R.id.search_content);
        emptyView = findViewById(R.id.tv_empty_enrollment);
        syncIcon = findViewById(R.id.sync);

        // The sync dialog is configured once; its requestFeature must precede its setContentView
        // for the same reason as the activity's.
        syncDialog = new Dialog(this);
        syncDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        syncDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        syncDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER);
        syncDialog.setContentView(R.layout.dialog_sync);
        downloadIcon = findViewById(R.id.iv_download);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GridDividerDecoration(this));
        // prefs must exist before the lines below read TOTAL_STUDENT and CLASS_SECTION_NAME, and
        // before onResume reads CLASS_SECTION_ID.
        prefs = new MySharedPreference(this);
        totalStudents = prefs.getPrefInt("TOTAL_STUDENT");
        className = prefs.getPref("CLASS_SECTION_NAME");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        todayDate = formatter.format(date);
        Drawable dw = AppCompatResources.getDrawable(this, android.R.drawable.stat_sys_download);
        Drawable wrappedDrawable = DrawableCompat.wrap(dw);
        DrawableCompat.setTint(wrappedDrawable, Color.RED);
        toolbarTitle.setText(getResources().getString(R.string.enrollment));
        try {
            // The header shows the launching intent's "section" extra.
            sectionName = getIntent().getStringExtra("section");
            headerText.setText(sectionName);
            headerText.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }
        bannerText.setText(prefs.getPref("STUDENT_EN_BANNER"));
        bannerText.setSelected(true);

        toolbar.setNavigationOnClickListener(v -> onBackNavigation(v));
        try {

            ((MyApplication) getApplication()).setLogoutListener(this);
            ((MyApplication) getApplication()).startSessionTimer();
        } catch (Exception e) {

        }

        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding search clears the text first, which through the TextWatcher restores the
                // full list when enrolledStudents is non-empty.
                if (searchLayout.getVisibility() == View.VISIBLE) {
                    searchInput.setText("");
                    searchLayout.setVisibility(View.GONE);
                    spinnerLayout.setVisibility(View.VISIBLE);
                } else {
                    searchLayout.setVisibility(View.VISIBLE);
                    spinnerLayout.setVisibility(View.GONE);
                }
            }
        });

        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CameraSwitcher(StudentsEnrollmentListActivityNew.this).cameraSwitchDialog();
            }
        });

        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloading is refused while uploads are pending. With 4 pending, for example,
                // the message is the SYNC_STUDENT_DATA text, then 4, then the student_enroll_label
                // string.
                if (pendingCount > 0) {
                    new AlertDialog.Builder(StudentsEnrollmentListActivityNew.this).
                            setMessage(prefs.getPref("SYNC_STUDENT_DATA") + "" + pendingCount + getResources().getString(R.string.student_enroll_label)).
                            setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    // Online, this reloads the server list; loadStudentList's callbacks or the
                    // download flow close the loading dialog.
                    if ((AppUtils.getInstance(StudentsEnrollmentListActivityNew.this).isNetworkAvailable())) {
                        ProgressBarDialog.showLoadingDialog(StudentsEnrollmentListActivityNew.this);
                        loadStudentList(classSectionId);
                    } else {
                        Toasty.error(StudentsEnrollmentListActivityNew.this, R.string.Error_Network).show();
                    }
                }
            }
        });

        sectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes both sectionNames and sectionIds, and selecting reloads the
                // list for the new section.
                className = sectionNames.get(position).toString();
                classSectionId = sectionIds.get(position).toString();
                ProgressBarDialog.showLoadingDialog(StudentsEnrollmentListActivityNew.this);
                loadStudentList(classSectionId);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // A non-empty enrolledStudents means loadClassStudents has built the adapter. The
                // text is lowercased here and the filter lowercases names and column3, so matching
                // is a case-insensitive substring search.
                if (enrolledStudents.size() != 0) {
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }
            }
        });
        syncIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets both flags so that loadEnrolledStudents will upload again.
                backPressed = 0;
                syncCompleted = false;
                loadEnrolledStudents();

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        classSectionId = prefs.getPref("CLASS_SECTION_ID");
        loadClassStudents();
        // CLASS_SECTION_ID is parsed as an int for this query, so a non-numeric value throws here.
        viewModel.getAllStudentsEnrolled(Integer.parseInt(prefs.getPref("CLASS_SECTION_ID")), "1", "ACTIVE").observe(this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> pendingStudentEnrollments) {
                syncedCount = pendingStudentEnrollments.size();
            }
        });
        viewModel.getAllEnrolledStudents("1", prefs.getPref("CLASS_SECTION_ID"), prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID")).observe(this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> pendingStudentEnrollments) {
                Log.e("STUDENT", ".." + pendingStudentEnrollments.size());
                pendingStudents = pendingStudentEnrollments;
                pendingCount = pendingStudents.size();
                // For example, 14 pending gives 14 / 6 = 2, and 70 pending gives 11, capped to 9.
                // The chosen delay is only logged here.
                int q = Math.min(pendingCount / 6, retryDelays.length - 1);
                Log.e("SET THRESHOLD", ".." + retryDelays[q] + "\n" + q);


            }
        });

        Handler handler = new Handler(Looper.getMainLooper());
        // The delayed runnable closes this loading dialog one second later.
        ProgressBarDialog.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressBarDialog.cancelLoading();
                // Integer percent, e.g. 12 of 40 gives 30; a zero TOTAL_STUDENT gives 0.
                int percentage = totalStudents > 0 ? (syncedCount * 100) / totalStudents : 0;
                // Room refuses queries on the main thread by default, so the write goes to
                // AsyncTask's background executor.
                AsyncTask.execute(new Runnable() {
                    @Override
                    public void run() {
                        ApplicationRoomDatabase.getDatabase(StudentsEnrollmentListActivityNew.this).wordDao().updateClassSectionEnrollment(prefs.getPref("CLASS_SECTION_ID"), syncedCount, percentage, totalStudents, prefs.getPref("SCHOOL_ID"));
                    }
                });
                try {
                    // checkPendingSync runs after the percentage is computed and may open the
                    // upload prompt or reload the list.
                    checkPendingSync();
                } catch (Exception ex) {

                }

            }
        }, 1000L);

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver pairs
        // with the unregister in onStop.
        registerReceiver(
                downloadReceiver,
                new IntentFilter("com.ssa.axom"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onStop() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver isn't
            // registered, and the catch absorbs it.
            unregisterReceiver(downloadReceiver);
        } catch (Exception ex) {

        }
        super.onStop();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    /**
     * Posts the JSON upload; onNext keeps the response and onCompleted acts on its status.
     * "Success" marks each uploaded record, adds to TOTAL_COUNT and schedules a reload. "fail"
     * closes the loading dialog and shows the server message. Any other status leaves the loading
     * dialog open. onError closes it and passes the message to handleErrorCode.
     */
    public void postEnrollments(JsonObject requestParam, Context context) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().uploadEnrollmentData(requestParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
            @Override
            public void onCompleted() {
                if (successModel.getStatus().equalsIgnoreCase("Success")) {
                    // For 14 uploads this is 14 % 6 = 2, so SyncDelayThread waits retryDelays[2] =
                    // 3000 ms.
                    remainingCount = pendingStudents.size() % 6;
                    for (int i = 0; i < pendingStudents.size(); i++) {
                        currentIndex = i;
                        // Each record gets its own MarkOfflineTask, and its photo path is passed
                        // to deleteFileOnExists.
                        new MarkOfflineTask(pendingStudents.get(i), currentIndex, pendingStudents.size()).execute();
                        deleteFileOnExists(pendingStudents.get(i).getPhotoId());
                    }
                    // TOTAL_COUNT accumulates across uploads and is the numerator
                    // PercentUpdateRunnable uses: 10 stored plus 5 uploaded gives 15.
                    int totalCount = prefs.getPrefInt("TOTAL_COUNT") + pendingStudents.size();
                    prefs.setPrefInt("TOTAL_COUNT", totalCount);
                    // Cleared only after the loop and the count, since both read its size.
                    pendingStudents.clear();
                    // The loading dialog stays open across the wait and the reload that follows.
                    scheduleRefresh(classSectionId);

                    if (!syncCompleted) {
                        Toasty.success(StudentsEnrollmentListActivityNew.this, successModel.getMessage(), Toast.LENGTH_LONG).show();
                        syncCompleted = true;
                    }

                } else if (successModel.getStatus().equalsIgnoreCase("fail")) {
                    ProgressBarDialog.cancelLoading();
                    Toasty.info(StudentsEnrollmentListActivityNew.this, successModel.getMessage(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                try {
                    String message = e.getMessage();
                    new AppUtils(StudentsEnrollmentListActivityNew.this).handleErrorCode(message);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onNext(SuccessModel success) {
                successModel = success;
            }
        });
    }


    /**
     * Shows one row per student with a photo and a status icon. students is what is displayed;
     * allStudents, the filter's source, is taken from the activity's enrolledStudents at
     * construction, whatever list is passed in.
     */
    public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> implements Filterable {
        List<StudentEnrollmentTable> students = new ArrayList<>();
        List<StudentEnrollmentTable> allStudents = new ArrayList<>();
        Context context;
        private boolean hasEnrolled = false;
        private boolean filtering = false;

        public StudentAdapter(Context context, List<StudentEnrollmentTable> students) {
            this.context = context;
            this.students = students;
            this.allStudents = enrolledStudents;
        }

        public class StudentViewHolder extends RecyclerView.ViewHolder {
            TextView uuidText;
            TextView nameText;
            ImageView statusIcon;
            RelativeLayout rowLayout;
            ImageView photoView;

            public StudentViewHolder(View view) {
                super(view);
                uuidText = view.findViewById(R.id.uuid);
                nameText = view.findViewById(R.id.student_name);
                statusIcon = view.findViewById(R.id.enroll_status);
                photoView = view.findViewById(R.id.profilepic);
                rowLayout = view.findViewById(R.id.rel_main);

            }
        }

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enroll_students, null);
            StudentViewHolder holder = new StudentViewHolder(convertView);

            return holder;
        }

        @Override
        public int getItemCount() {
            return students.size();
        }

        /**
         * Returning the position makes each row its own view type, so RecyclerView only reuses a
         * holder for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public Filter getFilter() {
            // Returns a new Filter on each call; performFiltering runs on a worker thread and
            // publishResults on the UI thread. An empty constraint restores allStudents.
            // Otherwise, a student matches when its lowercase name or column3 contains the text;
            // for example, "12" matches a column3 of "312".
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {

                    FilterResults oReturn = new FilterResults();

                    if (constraint != null && constraint.length() != 0) {
                        List<StudentEnrollmentTable> results = new ArrayList<StudentEnrollmentTable>();
                        for (StudentEnrollmentTable chatData : allStudents) {
                            if (chatData.getName().toLowerCase(Locale.ENGLISH).contains(constraint) || chatData.getColumn3().toLowerCase(Locale.ENGLISH).contains(constraint)) {

                                results.add(chatData);
                            }
                        }
                        oReturn.values = results;
                        oReturn.count = results.size();
                    } else {
                        oReturn.values = allStudents;
                        oReturn.count = allStudents.size();
                    }
                    return oReturn;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    students = (ArrayList<StudentEnrollmentTable>) results.values;
                    notifyDataSetChanged();
                }

            };
        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, final int position) {
            holder.nameText.setText(students.get(position).getName());
            holder.uuidText.setText(String.valueOf(students.get(position).getColumn3()));

            // A photo is shown only for a non-empty face_image with is_face_enrolled 1. The local
            // copy is looked up in the section's download folder by the part after the last '/',
            // e.g. "x/y/abc.jpg" gives "abc.jpg". When that file is absent, face_image itself is
            // loaded.
            if (!students.get(position).getFace_image().equalsIgnoreCase("") && students.get(position).getIs_face_enrolled() == 1) {
                File photoFile = new File(getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + students.get(position).getFace_image().substring(students.get(position).getFace_image().lastIndexOf('/') + 1)).getAbsoluteFile();

                if (photoFile.exists() && students.get(position).getIs_face_enrolled() != 0) {
                    try {


                        // NO_CACHE and NO_STORE bypass Picasso's memory cache, so a re-downloaded
                        // file with the same name is read again rather than served from memory.
                        Picasso.get()
                                .load(photoFile)
                                .error(R.drawable.user11)
                                .fit()
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .placeholder(R.drawable.user11)
                                .into(holder.photoView);
                    } catch (Exception ex) {
                    }

                } else {
                    try {
                        Picasso.get()
                                .load(students.get(position).getFace_image())
                                .error(R.drawable.user11)
                                .fit()
                                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                                .networkPolicy(NetworkPolicy.NO_CACHE)
                                .placeholder(R.drawable.user11)
                                .into(holder.photoView);
                    } catch (Exception ex) {
                    }

                }
            } else {
                holder.photoView.setImageResource(R.drawable.user11);
            }
            // Status icon: with a null or "0" local flag, the icon depends on is_face_enrolled. A
            // value of 1 gives face_ac and 2 gives the approval icon; with the "0" flag, 3 also
            // gives the approval icon. Any other value gives face_iac. Any other local flag shows
            // face_progress.
            if (students.get(position).getEnrollLocal() == null) {
                if (students.get(position).getIs_face_enrolled() == 1) {
                    hasEnrolled = true;
                    holder.statusIcon.setBackgroundResource(R.drawable.face_ac);
                } else if (students.get(position).getIs_face_enrolled() == 2) {
                    holder.statusIcon.setBackgroundResource(R.drawable.ic_face_approval);
                } else {
                    holder.statusIcon.setBackgroundResource(R.drawable.face_iac);
                }
            } else if (students.get(position).getEnrollLocal().equalsIgnoreCase("0")) {
                if (students.get(position).getIs_face_enrolled() == 1) {
                    hasEnrolled = true;
                    holder.statusIcon.setBackgroundResource(R.drawable.face_ac);
                } else if (students.get(position).getIs_face_enrolled() == 2) {
                    holder.statusIcon.setBackgroundResource(R.drawable.ic_face_approval);
                } else if (students.get(position).getIs_face_enrolled() == 3) {
                    holder.statusIcon.setBackgroundResource(R.drawable.ic_face_approval);
                } else {
                    holder.statusIcon.setBackgroundResource(R.drawable.face_iac);
                }
            } else {
                holder.statusIcon.setBackgroundResource(R.drawable.face_progress);

            }

            // Clicks branch like the icons. is_face_enrolled 0 resets StudentFaceEnroll's static
            // fields, stores the student's uuid and roll number in preferences and opens
            // StudentFaceEnroll. A value of 2 shows the approval message and other values the
            // re-enrollment message. A local flag other than "0" shows the pending-sync message.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (students.get(position).getEnrollLocal() == null) {
                        if (students.get(position).getIs_face_enrolled() == 0) {
                            StudentFaceEnroll.faceCount = 0;
                            StudentFaceEnroll.captureActive = false;
                            StudentFaceEnroll.isProcessing = false;
                            StudentFaceEnroll.isFaceDetected = false;
                            StudentFaceEnroll.enrollmentPending = false;
                            StudentFaceEnroll.isCompleted = false;
                            StudentFaceEnroll.captureCount = 0;
                            try {
                                if (StudentFaceEnroll.progressBar != null) {
                                    StudentFaceEnroll.progressBar = new ProgressBar(StudentsEnrollmentListActivityNew.this);
                                    StudentFaceEnroll.progressBar.setProgress(0);
                                }
                            } catch (Exception e) {

                            }

                            // The student is passed through preferences rather than the intent.
                            // This branch also sets POLICYSCREEN to "0" and sends STUDENT_NAME,
                            // which the "0" branch below does not.
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("UUID", students.get(position).getUuid());
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("ROLL_NUMBER", String.valueOf(students.get(position).getColumn3()));
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("POLICYSCREEN", "0");
                            Intent intent = new Intent(StudentsEnrollmentListActivityNew.this, StudentFaceEnroll.class);
                            intent.putExtra("IS_ENROLLED", String.valueOf(students.get(position).getIs_face_enrolled()));
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("MOBILE_NUMBER", "");
                            intent.putExtra("FROM_SCREEN", "STUDENT_ENROLLMENT");
                            intent.putExtra("photo_id", "");
                            intent.putExtra("is_aadhar_verified", false);
                            intent.putExtra("STUDENT_NAME", students.get(position).getName());
                            startActivity(intent);
                        } else if (students.get(position).getIs_face_enrolled() == 2) {
                            Toasty.info(context, getPrefs(StudentsEnrollmentListActivityNew.this).getPref("VERIFICATION_AND_APPROVAL"), Toast.LENGTH_LONG).show();
                        } else {
                            Toasty.info(context, getPrefs(StudentsEnrollmentListActivityNew.this).getPref("REENROLLMENT_MESSAGE"), Toast.LENGTH_LONG).show();
                        }
                    } else if (students.get(position).getEnrollLocal().equalsIgnoreCase("0")) {
                        if (students.get(position).getIs_face_enrolled() == 0) {
                            StudentFaceEnroll.faceCount = 0;
                            StudentFaceEnroll.captureActive = false;
                            StudentFaceEnroll.isProcessing = false;
                            StudentFaceEnroll.isFaceDetected = false;
                            StudentFaceEnroll.enrollmentPending = false;
                            StudentFaceEnroll.isCompleted = false;
                            StudentFaceEnroll.captureCount = 0;
                            if (StudentFaceEnroll.progressBar != null) {
                                StudentFaceEnroll.progressBar.setProgress(0);
                            }
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("UUID", students.get(position).getUuid());
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("ROLL_NUMBER", students.get(position).getColumn3());
                            getPrefs(StudentsEnrollmentListActivityNew.this).setPref("MOBILE_NUMBER", "");
                            Intent intent = new Intent(StudentsEnrollmentListActivityNew.this, StudentFaceEnroll.class);
                            intent.putExtra("IS_ENROLLED", String.valueOf(students.get(position).getIs_face_enrolled()));
                            intent.putExtra("photo_id", "");
                            intent.putExtra("is_aadhar_verified", false);
                            intent.putExtra("FROM_SCREEN", "STUDENT_ENROLLMENT");
                            startActivity(intent);
                        } else if (students.get(position).getIs_face_enrolled() == 2) {
                            Toasty.info(context, getPrefs(StudentsEnrollmentListActivityNew.this).getPref("VERIFICATION_AND_APPROVAL"), Toast.LENGTH_LONG).show();
                        } else {
                            Toasty.info(context, getPrefs(StudentsEnrollmentListActivityNew.this).getPref("REENROLLMENT_MESSAGE"), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toasty.info(context, getPrefs(StudentsEnrollmentListActivityNew.this).getPref("SYNC_PENDING_ENROLLMENT"), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

    }

    /**
     * Reconciles one server student with Room in the background: unknown students are inserted,
     * changed ones are updated, and those needing face files are added to downloadQueue. The task
     * at the server list's last index then starts the file download or the group dat download, or
     * closes the loading dialog.
     */
    private class GroupDownloadTask extends AsyncTask<Void, Void, GroupDownloadTask.SyncResult> {
        StudentEnrollmentTable student;
        int index;
        String groupDatFile;
        long groupDatTimestamp;

        public GroupDownloadTask(StudentEnrollmentTable student, int index, String groupDatFile, long groupDatTimestamp) {
            this.student = student;
            this.index = index;
            this.groupDatFile = groupDatFile;
            this.groupDatTimestamp = groupDatTimestamp;
        }

        boolean groupDatMatches;

        /**
         * queued records whether downloadQueue held anything when the task finished.
         * groupDatExists is filled only where index equals enrolledStudents.size() - 1 and
         * groupDatMatches is false; otherwise it stays false.
         */
        class SyncResult {
            boolean queued;
            boolean groupDatExists;
        }

        /**
         * Queues an enrolled student when uuid.jpg or uuid.dat is missing from the section folder,
         * or when the stored image or dat object name differs from the server's. This applies only
         * when the server's dat object name is non-empty.
         */
        private void queueIfMissing(StudentEnrollmentTable s) {
            String targetImagePath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + s.getUuid() + ".jpg";
            String targetDatPath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD/" + prefs.getPref("CLASS_SECTION_ID") + "/" + s.getUuid() + ".dat";
            File photoFile = new File(targetImagePath).getAbsoluteFile();
            File datFile = new File(targetDatPath).getAbsoluteFile();
            String oldFaceDatObject = viewModel.getDatObject(s.getUuid(), s.getSchool_id());
            String oldFaceImageObject = viewModel.getImageObject(s.getUuid(), s.getSchool_id());

            if (!photoFile.exists() || !datFile.exists() ||
                    !(oldFaceImageObject.equals(s.getFace_image_object())) || !(oldFaceDatObject.equals(s.getFace_dat_object()))) {
                if ((!s.getFace_dat_object().isEmpty())) {
                    downloadQueue.add(s);
                }
            }
        }

        /**
         * Called for a student whose is_face_enrolled is 0. It deletes, when present, the image
         * named by the last segment of face_image and uuid.dat from the section folder.
         */
        private void deleteStaleFiles(StudentEnrollmentTable s) {
            String oldTargetImagePath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD"
                    + "/" + prefs.getPref("CLASS_SECTION_ID") + "/" + s.getFace_image().substring(s.getFace_image().lastIndexOf('/') + 1);
            String oldTargetDatPath = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD" + "/" +
                    prefs.getPref("CLASS_SECTION_ID") + "/" + s.getUuid() + ".dat";
            File fileToCheckImage = new File(oldTargetImagePath).getAbsoluteFile();
            File fileToCheckDat = new File(oldTargetDatPath).getAbsoluteFile();

            if (fileToCheckImage.exists()) {
                deleteFileOnExists(fileToCheckImage.getAbsolutePath());
            }
            if (fileToCheckDat.exists()) {
                deleteFileOnExists(fileToCheckDat.getAbsolutePath());
            }
        }

        /**
         * Requests the group dat as the single entry of "objects", with the file name taken after
         * the last '/', e.g. "g/s/7.dat" gives "7.dat". Without a group file, it only closes the
         * loading dialog.
         */
        private void downloadGroupDat() {
            if (groupDatFile != null && !groupDatFile.isEmpty()) {
                JsonObject params = new JsonObject();
                JsonArray requestArray = new JsonArray();
                JsonObject groupDatParam = new JsonObject();

                groupDatParam.addProperty("bucket_name", prefs.getPref("GROUPDATBUCKET"));
                groupDatParam.addProperty("object_name", groupDatFile);
                groupDatParam.addProperty("fileType", 0);
                groupDatParam.addProperty("student", true);
                groupDatParam.addProperty("uuid", 0);
                groupDatParam.addProperty("fileName", groupDatFile.substring(groupDatFile.lastIndexOf("/") + 1));
                requestArray.add(groupDatParam);
                params.add("objects", requestArray);
                downloadMinioObjects(params, StudentsEnrollmentListActivityNew.this, groupDatTimestamp, false);
            } else {
                ProgressBarDialog.cancelLoading();
            }
        }

        /**
         * Rewrites the row as ACTIVE from server data. It keeps the local attendance unless that
         * is 0, and keeps the local attendance time unless it is empty or getDateDifference(local,
         * server) is negative.
         */
        private void updateLocalRecord(StudentEnrollmentTable s) {
            String attTime = viewModel.getStudentAttendanceTime(s.getUuid(), s.getSchool_id());
            int attendance = viewModel.getIsStudentPresent(s.getUuid(), s.getSchool_id());
            if (attendance == 0) {
                attendance = s.getIs_present();
            }
            long hoursDiff = AppUtils.getInstance(StudentsEnrollmentListActivityNew.this).getDateDifference(attTime, s.getIo_time());
            if (attTime.isEmpty() || hoursDiff < 0) {
                attTime = s.getIo_time();
            }
            ApplicationRoomDatabase.getDatabase(StudentsEnrollmentListActivityNew.this).wordDao().updateStudentEnrollment(s.getName(), s.getGender(), s.getRoll_number(), s.getIs_twin(), s.getTwin_uuid(), String.valueOf(s.getIs_face_enrolled()), attendance, s.getEnrolled_date(), s.getUuid(), s.getFace_image(), s.getFace_dat(), "ACTIVE", attTime, s.getSchool_class_id(), s.getEnrollmentNo(), s.getColumn3(), s.getColumn4(), s.getColumn5(), s.getMobile_number(), Integer.parseInt(prefs.getPref("SCHOOL_ID")),Integer.parseInt(prefs.getPref("DISTRICT_ID")));
        }


        @Override
        protected SyncResult doInBackground(Void... voids) {
            SyncResult result = new SyncResult();
            synchronized (student) {
                boolean isPresentInDb = viewModel.getStudentRecordExistsInDb(student.getUuid(), student.getSchool_id(), Integer.parseInt(prefs.getPref("DISTRICT_ID")), student.getSchool_class_id());

                if (!isPresentInDb) {
                    student.setDistrict_id(Integer.parseInt(prefs.getPref("DISTRICT_ID")));
                    student.setColumn1("ACTIVE");
                    viewModel.insertStudentEnrollmentList(student);
                    if (student.getIs_face_enrolled() == 1) {
                        downloadQueue.add(student);
                    }
                } else {
                    boolean timeStampExist = viewModel.getStudentRecordTimeStampInDb(student.getEnrolled_date(), student.getUuid(), student.getIs_face_enrolled(), student.getSchool_id(), Integer.parseInt(prefs.getPref("DISTRICT_ID")));
                    if (!timeStampExist) {
                        if (student.getIs_face_enrolled() == 1) {
                            downloadQueue.add(student);
                        }
                        updateLocalRecord(student);
                    } else {
                        if (student.getIs_face_enrolled() == 0) {
                            deleteStaleFiles(student);
                        } else if (student.getIs_face_enrolled() == 1) {
                            queueIfMissing(student);
                        }
                    }
                }
            }
            // groupDatMatches compares the file name with the timestamp as text. When they differ,
            // Room is asked whether a group dat with this timestamp is stored for the section.
            if (index == enrolledStudents.size() - 1) {
                groupDatMatches = groupDatFile != null && groupDatFile.equals(String.valueOf(groupDatTimestamp));
                if (!groupDatMatches) {
                    result.groupDatExists = viewModel.getGroupDatExistance(prefs.getPref("CLASS_SECTION_ID"), String.valueOf(groupDatTimestamp), prefs.getPref("SCHOOL_ID"));
                }
            }
            result.queued = downloadQueue.size() > 0;
            return result;
        }

        @Override
        protected void onPostExecute(SyncResult result) {
            // Only the task at the server list's last index acts; signedObjects is cleared before
            // the queue goes to downloadStudentFiles.
            if (index == downloadedStudents.size() - 1) {
                if (result.queued) {
                    signedObjects.clear();
                    downloadStudentFiles(StudentsEnrollmentListActivityNew.this, downloadQueue, prefs, groupDatFile, groupDatTimestamp);
                } else {
                    if (!result.groupDatExists) {
                        downloadGroupDat();
                    } else {
                        try {
                            ProgressBarDialog.cancelLoading();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Background Room update for one uploaded student, calling updateStudentLocalEnrollOffline
     * with "2", its uuid and "0"; onPostExecute does nothing.
     */
    private class MarkOfflineTask extends AsyncTask<Void, Void, Boolean> {
        StudentEnrollmentTable student;
        int count, index;

        public MarkOfflineTask(StudentEnrollmentTable student, int currentIndex, int count) {
            this.student = student;
            this.index = currentIndex;
            this.count = count;
        }


        @Override
        protected Boolean doInBackground(Void... voids) {
            synchronized (student) {
                ApplicationRoomDatabase.getDatabase(StudentsEnrollmentListActivityNew.this).wordDao().updateStudentLocalEnrollOffline("2", student.getUuid(), "0");
            }
            return null;

        }

        @Override
        protected void onPostExecute(Boolean result) {


        }

    }


    /**
     * Drives the download dialog from broadcasts carrying "per" and "download_size". The first
     * broadcast creates the dialog without showing it; later ones show it unless per is the last
     * step. For download_size 10, per 0 to 8 updates the bar and text. A per of 9 or 10 closes the
     * dialog, clears downloadQueue so back navigation works again, and closes the loading dialog.
     */
    public class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int per = intent.getIntExtra("per", -1);
            int downloadSize = intent.getIntExtra("download_size", 0);
            if (downloadDialog == null) {
                downloadDialog = new Dialog(context);
                downloadDialog.setContentView(R.layout.download_progress_dialog);
                downloadProgress = downloadDialog.findViewById(R.id.pb_id);
                // The maximum is set only when the dialog is first built, from that broadcast's
                // download_size minus 1.
                downloadProgress.setMax(downloadSize - 1);
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadPercent = downloadDialog.findViewById(R.id.tv_id);
            } else if (downloadDialog != null && !downloadDialog.isShowing() && per != downloadSize - 1) {
                downloadDialog.show();
            }

            if (per != downloadSize - 1 && downloadSize != per) {
                try {
                    downloadProgress.setProgress(per);
                    downloadPercent.setText("" + per);
                } catch (Exception ex) {

                }

            } else {
                downloadDialog.cancel();
                downloadDialog.dismiss();
                downloadQueue.clear();
                ProgressBarDialog.cancelLoading();
            }
        }
    }


}
