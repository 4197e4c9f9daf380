/*
 * Drives the staff home screen: it builds the dashboard tile grid and the drawer items from the
 * stored user menu list, then sends each tap to attendance, enrolment, report, leave or web-view
 * screens. Face attendance uses the .dat and .jpg files cached for the user; when online, the
 * enrolment is first checked with the server, signed download links are requested and a download
 * service is started, and ResponseReceiver follows the progress broadcasts before it opens the
 * attendance screen. On each resume the screen loads offline inspections once per day, offers to
 * upload unsynced staff attendance, checks the Play update state and registers the receiver, which
 * onStop unregisters. Fields such as successModel, signedObjects, employeeDetails and the unsynced
 * lists are filled by one callback and read by a later one, so the order of onNext before
 * onCompleted and the observer delays matter.
 */
package com.calralio.riims.staff;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;
import app.inspection.InspectionManager;
import app.storage.AppUtils;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.InspectionViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.ViewModelFactory;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.Settings_Activity;
import com.calralio.riims.UpdateDBActivity;
import com.calralio.riims.facerecognition.filedownload.DownloadUserIndividualDatFile;
import com.calralio.riims.facerecognition.filedownload.MinioObjectsDownloadFiles;
import com.calralio.riims.inspection.activity.ActivityDashBoard;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.Media;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.calralio.riims.inspection.models.userinfo.UserInfo;
import com.calralio.riims.models.DashboardMenu;
import com.calralio.riims.models.SignedMinioObjectsResponse;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.school.menu.MenuOptionsModel;
import com.calralio.riims.models.staff.SignedObjectClass;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.staff_db.StaffEnrollmentTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.school.HelpActivity;
import com.calralio.riims.school.NonSyncedData;
import com.calralio.riims.school.attendance.single.DownloadAttendanceActivity;
import com.calralio.riims.school.attendance.single.StaffFaceAttendanceSingleDat;
import com.calralio.riims.school.enrollment.StaffEnrollmentListActivity;
import com.calralio.riims.signup.UpdatePassword;
import com.calralio.riims.staff.attendance.ProfileActivity;
import com.calralio.riims.staff.attendance.ReportsActivity;
import com.calralio.riims.staff.attendance.StaffAttendanceHistory;
import com.calralio.riims.staff.leaves.Leaves_Staff_Activity;
import com.calralio.riims.student.enrollment.ClasseswithSectionsListActivity;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class HomeStaffActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Log tag taken from the simple class name.
     */
    public static final String TAG = HomeStaffActivity.class.getSimpleName();
    /*Tracks whether the user is waiting for the timetable*/
    private static boolean timeTableRequested = false;
    /**
     * Raw employee-details response, stored by onNext in fetchEmployeeDetails and parsed in its
     * onCompleted.
     */
    private JsonObject employeeDetails;
    ImageView headerImage;
    ConfigViewModel configViewModel;
    /**
     * The progress views and the dialog are built lazily by ResponseReceiver on the first
     * broadcast and reused for later ones.
     */
    TextView downloadPercentText;
    ProgressBar downloadProgressBar;
    Dialog downloadDialog;
    /**
     * A yyyy-MM-dd string set in onResume while automatic time is on; it is compared with the
     * stored CURRENT_DATE preference and passed to handleInspectionResponse.
     */
    String currentDate;
    private TextView schoolNameText;
    private TextView dateText;
    public UserInfoViewModel userInfoViewModel;
    InspectionViewModel inspectionViewModel;
    ImageView helpImage;
    private MySharedPreference preferences;
    RecyclerView menuRecycler;
    DrawerLayout drawerLayout;
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    TextView toolbarNameText, headerNameText, headerStaffName, headerStaffId;

    private ApplicationViewModel appViewModel;

    /**
     * Names allowed as dashboard tiles; setupViews keeps a menu as a tile only if its name is
     * here, so onCreate must fill this list before calling setupViews.
     */
    ArrayList<String> allMenuNames = new ArrayList<>();
    /**
     * Names allowed in the drawer; a drawer item is made visible only for a name in this list.
     */
    ArrayList<String> sideMenuNames = new ArrayList<>();
    /**
     * userMenus holds every menu read from the USERMENUS preference, and dashboardMenus the
     * filtered tiles; MenuAdapter keeps the dashboardMenus list object itself.
     */
    private ArrayList<DashboardMenu> userMenus = new ArrayList<>();
    private ArrayList<DashboardMenu> dashboardMenus = new ArrayList<>();

    /**
     * Built once in setupViews with the dialog_sync layout; showUnsyncedDialog and onResume each
     * set its texts and OK listener again before they show it.
     */
    private Dialog syncDialog;
    /**
     * Filled by the LiveData observer in showUnsyncedDialog with only the student rows that have a
     * class_section_id, and read one second later.
     */
    List<StudentAttendanceTransactionTable> unsyncedStudentAttendance = new ArrayList<>();
    /**
     * Refilled by the staff-attendance observers registered in showUnsyncedDialog and onResume,
     * and read by their delayed runnables.
     */
    private List<StaffAttendanceTransactionTable> unsyncedStaffAttendance = new ArrayList<>();
    private List<StaffAttendanceTransactionTable> staffAttendanceList = new ArrayList<>();
    /**
     * Written at the end of uploadStaffAttendance.
     */
    int syncCount;
    /**
     * Last response item, set by onNext of both the attendance upload and the timetable request
     * and read in their onCompleted.
     */
    private SuccessModel successModel;
    List<MenuOptionsModel> menuOptions = new ArrayList<>();
    MenuAdapter menuAdapter;
    /**
     * Pending staff rows delivered to the observer in confirmLogout; their count decides which
     * logout dialog is shown.
     */
    private List<StaffAttendanceTransactionTable> pendingTransactions = new ArrayList<>();

    /**
     * The two file URLs, image then .dat, for the direct download in startFaceAttendance; it is
     * cleared before each start and after a finished download.
     */
    private final List<String> downloadUrls = new ArrayList<>();

    /**
     * Created in checkForAppUpdate, which onCreate calls, so it exists before listenForUpdateState
     * runs in onResume.
     */
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateListener;

    /**
     * True while the enrolment check in fetchEmployeeDetails runs; the Self Attendance tile
     * ignores taps while it is set, and every result path resets it.
     */
    boolean enrollmentPending = false;

    /**
     * Rows are marked synced in onComplete only when the response status is Success. The same list
     * object is cleared afterwards.
     */
    private void uploadStaffAttendance(JsonObject request, Context context, List<StaffAttendanceTransactionTable> StaffAttendeceTransactionTable) {
        // The loading dialog opened here is closed in onNext or onError, not in onCompleted.
        ProgressBarDialog.showLoadingDialog(context);
        // The request runs on the io scheduler and the callbacks run on the main thread, so the
        // list and the toast below are handled on the UI thread.
        AppUtils.getInstance(context).getAuthApiService().syncStaffAttendance(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
            @Override
            public void onCompleted() {
                // Example: a response whose status is "success" in any case marks every row of the
                // passed list; a null response or any other status marks none.
                boolean synced = successModel != null && "Success".equalsIgnoreCase(successModel.getStatus());
                if (synced) for (StaffAttendanceTransactionTable staffAttendance : StaffAttendeceTransactionTable) {
                    // Each row is marked in its own background task, off the main thread; the
                    // runnable keeps the row object itself, so clearing the list right afterwards
                    // does not stop the pending updates.
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            ApplicationRoomDatabase.getDatabase(context).wordDao().updateStaffAttendanceSync(true, staffAttendance.getStaffTransactionId());
                        }
                    });
                }
                // The list is cleared whether or not the upload succeeded; the caller builds a new
                // list on each tap, so this affects only this request.
                StaffAttendeceTransactionTable.clear();

                if (synced) {
                    Toasty.info(context, successModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // The list was cleared just above, so syncCount is set to 0 here.
                syncCount = StaffAttendeceTransactionTable.size();
            }

            @Override
            public void onNext(SuccessModel attendanceModel) {
                ProgressBarDialog.cancelLoading();
                // The response is kept in the shared field so onCompleted can read its status and
                // message.
                successModel = attendanceModel;
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                // On failure nothing is marked, and the rows keep their unsynced state in the
                // database.
                Log.e("error @@@@@@@@@@@@@@@@ ", "" + e.getMessage());
            }
        });
    }



    /**
     * Builds the update manager and an install listener that shows the restart snackbar once the
     * install status is 11; only handleUpdateInfo registers the listener, and only on the path
     * that calls startImmediateUpdate.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);

        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                if (state.installStatus() == 11) {
                    showUpdateSnackbar();
                }
            }
        };

        // The info query is asynchronous; handleUpdateInfo runs later, and only if the query
        // succeeds.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateInfo -> {
            handleUpdateInfo(updateInfo);
        });
    }

    /**
     * Runs on every resume, so the update state is checked again each time the screen returns to
     * the front.
     */
    private void listenForUpdateState() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> onUpdateStateChanged(appUpdateInfo));
    }

    /**
     * Reacts to one status of the offline-inspection LiveData; the only caller passes update as
     * false, so the loading text is not changed there.
     */
    private void handleInspectionResponse(ApiResponse response, String type, boolean update, String currentDate) {
        switch (response.status) {
            case LOADING:
                Log.d("checkresopnse", "loading");
                // The loading text is set on the InspectionManager singleton only for an update of
                // the inspection type.
                if (update && type.equalsIgnoreCase(getString(R.string.inspection)))
                    InspectionManager.getInstance(this).loadingText = "Fetching Inspection Details";
                // loadingViewModel toggles the shared loading state on and off for every status.
                loadingViewModel.setStatus(true);
                break;
            case SUCCESS:
                Log.d("checkresopnse", "success");
                loadingViewModel.setStatus(false);
                if (type.equalsIgnoreCase(getString(R.string.inspection))) {
                    // The Sunday test reads the calendar field, so it does not depend on the language.
                    for (Inspection inspection : (ArrayList<Inspection>) response.data) {
                        try {
                            if (!inspection.getSynced()) {
                                // Example: an unsynced daily inspection on a Monday has its
                                // unsynced existing image files deleted and its dates and flags
                                // reset to currentDate; on a Sunday it is written back unchanged.
                                if (inspection.getInspection_schedule_type().equalsIgnoreCase("daily")) {
                                    if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                        // Unsynced images of a daily inspection are removed before it is reset
                                        for (Category category : inspection.getCategories()) {
                                            // A category with questionnaires is walked directly; a
                                            // category whose questionnaire list is empty is walked
                                            // through its subcategories instead.
                                            if (!category.getQuesionnaires().isEmpty()) {
                                                for (Quesionnaires Quesionnaires : category.getQuesionnaires()) {
                                                    for (Media media : Quesionnaires.getImages()) {
                                                        // Only local images that exist and are not yet
                                                        // synced are deleted; synced images and entries with
                                                        // a null or empty path are skipped.
                                                        if (media != null && media.getMediaPath() != null && !media.getMediaPath().isEmpty() && !media.getSynced() && new File(media.getMediaPath()).exists()) {
                                                            if (media.getMediaPath() != null && !media.getMediaPath().isEmpty()) {
                                                                File imgFile = new File(media.getMediaPath());
                                                                if (imgFile.exists()) {
                                                                    imgFile.delete();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                for (SubCategory subCategory : category.getSubCategories()) {
                                                    for (Quesionnaires Quesionnaires : subCategory.getQuesionnaires()) {
                                                        for (Media media : Quesionnaires.getImages()) {
                                                            if (media != null && media.getMediaPath() != null && !media.getMediaPath().isEmpty() && !media.getSynced() && new File(media.getMediaPath()).exists()) {
                                                                if (media.getMediaPath() != null && !media.getMediaPath().isEmpty()) {
                                                                    File imgFile = new File(media.getMediaPath());
                                                                    if (imgFile.exists()) {
                                                                        imgFile.delete();
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The date, the end date and all three flags are reset, so
                                        // the inspection starts again as a fresh, unsubmitted one
                                        // for currentDate.
                                        inspection.setDate(currentDate);
                                        inspection.setInspection_end_date(currentDate);
                                        inspection.setInProgress(false);
                                        inspection.setSubmitted(false);
                                        inspection.setSynced(false);
                                    }
                                }
                                inspectionViewModel.updateInspectionSynced(inspection);
                            }
                        } catch (Exception e) {
                            Log.e("frominspection", e.toString());
                            inspectionViewModel.updateInspectionSynced(inspection);
                        }
                    }
                }
                // UpdateDBActivity is started on every SUCCESS, whatever the type.
                startActivity(new Intent(this, UpdateDBActivity.class));
                break;
            case FAIL_TOAST:
                // FAIL_TOAST has no break, so after its warning it also runs the FAIL_LOG logging
                // and the default step; FAIL_LOG likewise continues into default.
                loadingViewModel.setStatus(false);
                Toasty.warning(this, response.getMessage(), Toast.LENGTH_LONG).show();
            case FAIL_LOG:
                loadingViewModel.setStatus(false);
                Log.e("fail", response.getMessage());
            default:
                Log.d("checkresopnse", "default");
                loadingViewModel.setStatus(false);
                break;
            // ERROR is listed after default, but switch matching goes by label and not by order,
            // so this branch still handles it and shows the error message as a toast.
            case ERROR:

                Log.d("checkresopnse", "error");

                loadingViewModel.setStatus(false);

                Toasty.error(this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                break;
        }

    }

    private void startFaceAttendance() {
        // Clearing the flag makes a later finished download open face attendance instead of the
        // timetable file.
        timeTableRequested = false;
        if (downloadUrls.size() > 0) {
            downloadUrls.clear();
        }
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            enrollmentPending = true;
            // Online, the enrolment check decides what follows; the empty string turns the long
            // DEPTUSERID into the id string the request takes.
            fetchEmployeeDetails("" + preferences.getPrefLong("DEPTUSERID"));
        } else {
            enrollmentPending = false;
            try {
                // A missing role id falls back to "2" before the attendance screen is started.
                if (preferences.getPref("ROLEID").isEmpty()) {
                    preferences.setPref("ROLEID", "2");
                }
                String path = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
                // Example: USER_ID 1234 gives 1234.dat and 1234.jpg in the STAFF/DOWNLOAD folder
                // under the app data path; offline attendance needs both files.
                String fileName = path + "/" + preferences.getPref("USER_ID") + ".dat";
                String imageFileName = path + "/" + preferences.getPref("USER_ID") + ".jpg";
                File datFile = new File(fileName);
                File imageFile = new File(imageFileName);
                if (datFile.exists() && imageFile.exists()) {
                    // Sets the front camera and copies USER_ID and USER_NAME into UUID and
                    // ROLL_NUMBER; STAFF_NAME is written back with its own value, and
                    // ResponseReceiver repeats the same block.
                    preferences.setPref("CAM_CONFIG", "front");
                    preferences.setPref("UUID", preferences.getPref("USER_ID") + "");
                    preferences.setPref("ROLL_NUMBER", preferences.getPref("USER_NAME") + "");
                    preferences.setPref("STAFF_NAME", preferences.getPref("STAFF_NAME") + "");
                    // pendingCount is a static field of the attendance screen and is reset to 0
                    // before each start.
                    StaffFaceAttendanceSingleDat.pendingCount = 0;
                    downloadUrls.clear();
                    StaffEnrollmentTable staffEnrollmentTable = new StaffEnrollmentTable();
                    // USER_ID and SCHOOL_ID must parse as numbers; a NumberFormatException is
                    // caught below and only logged, so no screen starts.
                    staffEnrollmentTable.setUuid(Long.parseLong(preferences.getPref("USER_ID")));
                    staffEnrollmentTable.setName(preferences.getPref("STAFF_NAME"));
                    staffEnrollmentTable.setColumn3(preferences.getPref("USER_NAME"));
                    staffEnrollmentTable.setSchool_id(Integer.parseInt(preferences.getPref("SCHOOL_ID")));
                    startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class)
                        .putExtra("mode", "attendance")
                        .putExtra("StaffModel", staffEnrollmentTable));
                } else {
                    // The connection is tested again here; with a connection and ISFACEENROLLED
                    // equal to "1", the two stored URLs are downloaded directly, the image first
                    // and then the .dat file.
                    if (AppUtils.getInstance(this).isNetworkAvailable()) {
                        ProgressBarDialog.showLoadingDialog(this);
                        if (preferences.getPref("ISFACEENROLLED").equals("1")) {
                            downloadUrls.add(preferences.getPref("IMAGEURL"));
                            downloadUrls.add(preferences.getPref("DATFILEURL"));
                            String path1 = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
                            Log.e("path ", "Path ----- " + path1);
                            Intent filesDownloadIntent = new Intent(this, DownloadUserIndividualDatFile.class);
                            // The URL list goes as a Serializable extra together with the target
                            // folder for the download service.
                            filesDownloadIntent.putExtra("LIST", (Serializable) downloadUrls);
                            filesDownloadIntent.putExtra("path", path1);
                            startService(filesDownloadIntent);
                        } else {
                            Toasty.error(this, "Please contact your school admin and enroll").show();
                        }
                    } else {
                        showNoNetworkDialog();
                    }
                }

            } catch (Exception e) {
                e.getMessage();
                // Any failure here is only logged and no message is shown.
                Log.e("Exception ", "Exception ----- " + e.getMessage());
            }

        }
    }

    /**
     * Builds the signed-link request for the two enrolment files and hands it to
     * downloadMinioFiles; nothing is uploaded. Example: IMAGEURL "faces/1234.jpg" gives fileName
     * "1234.jpg", and a URL without a slash gives lastIndexOf -1, so the whole string is used.
     */
    private void uploadFaceImages(Context context, MySharedPreference sharedPreference) {
        JsonObject objectList = new JsonObject();
        JsonArray objectArray = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("bucket_name", sharedPreference.getPref("DATIMAGEBUCKET"));
        object.addProperty("object_name", sharedPreference.getPref("IMAGEURL"));
        // The image entry is sent with fileType 1 and the .dat entry below with 2; both carry
        // student false and the same bucket and uuid.
        object.addProperty("fileType", 1);
        object.addProperty("student", false);
        object.addProperty("uuid", sharedPreference.getPref("USER_ID"));
        object.addProperty("fileName", sharedPreference.getPref("IMAGEURL").substring(sharedPreference.getPref("IMAGEURL").lastIndexOf("/") + 1));
        objectArray.add(object);
        JsonObject object1 = new JsonObject();
        object1.addProperty("bucket_name", sharedPreference.getPref("DATIMAGEBUCKET"));
        object1.addProperty("object_name", sharedPreference.getPref("DATFILEURL"));
        object1.addProperty("fileType", 2);
        object1.addProperty("student", false);
        object1.addProperty("uuid", sharedPreference.getPref("USER_ID"));
        object1.addProperty("fileName", sharedPreference.getPref("DATFILEURL").substring(sharedPreference.getPref("DATFILEURL").lastIndexOf("/") + 1));
        objectArray.add(object1);
        // The two entries go under the "objects" key, in the order image then .dat.
        objectList.add("objects", objectArray);
        downloadMinioFiles(objectList, context);
    }

    /**
     * Set from webview_url in openTimeTable and read by ResponseReceiver, which names the
     * timetable file after the text following the last '/'.
     */
    String timetableUrl;

    /**
     * Only a response whose message equals "successfully" in any case opens the viewer; other
     * messages only close the loading dialog.
     */
    private void openTimeTable() {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService().getTimeTable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();
                if (successModel.getMessage().equalsIgnoreCase("successfully")) {
                    try {
                        JSONObject object;
                        // pdfContent is turned into text and parsed as JSON; optString gives an
                        // empty string when webview_url is absent.
                        object = new JSONObject(successModel.getPdfContent().toString());
                        timetableUrl = object.optString("webview_url");

                        Intent intent = new Intent(HomeStaffActivity.this, HelpActivity.class);
                        // SCREEN_PRIVACY false with PDF_URL makes HelpActivity show the timetable
                        // link.
                        intent.putExtra("SCREEN_PRIVACY", false);
                        intent.putExtra("PDF_URL", timetableUrl);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNext(SuccessModel responseModel) {
                // Kept in the shared field so onCompleted can read its message and pdfContent.
                successModel = responseModel;
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                // The error text goes to handleErrorCode; any Exception it throws is ignored.
                try {
                    String error = e.getMessage();
                    new AppUtils(HomeStaffActivity.this).handleErrorCode(error);
                } catch (Exception c) {
                }
            }
        });
    }

    private void showUnsyncedDialog() {
        // Each call adds new observers bound to this activity's lifecycle, so repeated taps add
        // more observers that keep refilling the same lists.
        appViewModel.getAllAttendanceTransaction(preferences.getPref("SCHOOL_ID")).observe(this, new Observer<List<StudentAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StudentAttendanceTransactionTable> studentAttendanceTransactionTables) {
                // The list is rebuilt on each delivery, and student rows without a class section
                // are left out of the count.
                unsyncedStudentAttendance.clear();
                for (StudentAttendanceTransactionTable studentData : studentAttendanceTransactionTables)
                    if (studentData.getClass_section_id() != null)
                        unsyncedStudentAttendance.add(studentData);
            }
        });
        // Staff rows come from the same query with flag false that onResume uses for its sync
        // prompt; staffAttendanceList takes the delivered list and unsyncedStaffAttendance a copy
        // of its items.
        appViewModel.getAllStaffAttendanceTransaction(false).observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTables) {
                unsyncedStaffAttendance.clear();
                staffAttendanceList = staffAttendanceTransactionTables;
                for (StaffAttendanceTransactionTable staffData : staffAttendanceList)
                    unsyncedStaffAttendance.add(staffData);
            }
        });
        final Handler handler = new Handler(Looper.getMainLooper());
        ProgressBarDialog.showLoadingDialog(HomeStaffActivity.this);
        // Give the observers above time to deliver the lists
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The lists are read as they stand after one second; if the observers have not
                // delivered by then, both counts are 0 and the all-synced toast is shown.
                ProgressBarDialog.cancelLoading();
                TextView bodyTxt = syncDialog.findViewById(R.id.txt_subject_body);

                Button okBtn = syncDialog.findViewById(R.id.btn_ok);
                View logoutDialog = syncDialog.findViewById(R.id.btn_logout);
                // The shared sync dialog is reused: OK becomes a Details button and the logout
                // button is hidden.
                okBtn.setText(getResources().getString(R.string.details));
                logoutDialog.setVisibility(View.GONE);
                TextView recTxt = syncDialog.findViewById(R.id.tv_rec);
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        syncDialog.dismiss();

                        Intent intent = new Intent(HomeStaffActivity.this, NonSyncedData.class);
                        // The details screen gets mode 0 when student rows exist and 1 when only
                        // staff rows exist; with neither, no mode extra is added.
                        if (unsyncedStudentAttendance.size() > 0) intent.putExtra("ATTENDANCE MODE", 0);
                        else if (unsyncedStaffAttendance.size() > 0)
                            intent.putExtra("ATTENDANCE MODE", 1);
                        startActivity(intent);
                    }
                });

                if (unsyncedStudentAttendance.size() > 0 || unsyncedStaffAttendance.size() > 0) {
                    // Example: 3 student rows and 2 staff rows show "5\nRecords" and the staff
                    // body text followed by lines for 3 students and 2 staff; when both kinds
                    // exist, the staff text replaces the student text.
                    recTxt.setText(String.valueOf(unsyncedStudentAttendance.size() + unsyncedStaffAttendance.size()) + "\nRecords");
                    if (unsyncedStudentAttendance.size() > 0)
                        bodyTxt.setText("Kindly sync attendance records of students");
                    if (unsyncedStaffAttendance.size() > 0)
                        bodyTxt.setText("Kindly sync attendance records of staff");
                    if (unsyncedStudentAttendance.size() > 0 && unsyncedStaffAttendance.size() > 0) {
                        if (unsyncedStudentAttendance.size() > 0)
                            bodyTxt.append("\nStudents Records : " + unsyncedStudentAttendance.size());
                        if (unsyncedStaffAttendance.size() > 0)
                            bodyTxt.append("\nStaff Records : " + unsyncedStaffAttendance.size());
                    }

                    // The open animation is set on the window attributes before showing, and the
                    // isShowing check avoids a second show call.
                    syncDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                    if (!syncDialog.isShowing()) syncDialog.show();
                } else {
                    Toasty.info(HomeStaffActivity.this, "All the data has been synced with the server successfully", Toast.LENGTH_SHORT).show();
                }
            }
        }, 1000);
    }

    /**
     * Needs preferences, allMenuNames and sideMenuNames ready, which onCreate provides first; it
     * finds the views, builds syncDialog, fills the header and date, and creates the tile grid.
     */
    private void setupViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarNameText = (TextView) findViewById(R.id.toolbar_name);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        headerNameText = (TextView) headerView.findViewById(R.id.header_name);
        headerImage = (ImageView) headerView.findViewById(R.id.header_image);
        navigationView.setNavigationItemSelectedListener(this);
        menuRecycler = findViewById(R.id.recyclerview);
        schoolNameText = (TextView) findViewById(R.id.tv_schoolname);
        dateText = (TextView) findViewById(R.id.date);
        helpImage = findViewById(R.id.img_help);
        helpImage.setVisibility(View.GONE);

        syncDialog = new Dialog(this);
        // The no-title feature is requested before setContentView, since a window accepts features
        // only before its content is set.
        syncDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        syncDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        syncDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER);
        syncDialog.setContentView(R.layout.dialog_sync);

        // The header id and name are filled and hidden only for package names containing this
        // fragment; for other packages these two fields stay null.
        if (this.getPackageName().contains("com.rnitfrs")) {
            headerStaffId = (TextView) headerView.findViewById(R.id.header_id);
            headerStaffId.setVisibility(View.GONE);
            headerStaffName = (TextView) headerView.findViewById(R.id.name);
            headerStaffName.setVisibility(View.GONE);
            headerStaffName.setText(preferences.getPref("STAFF_NAME"));
            headerStaffId.setText(preferences.getPref("USER_NAME"));
        }


        if (this.getPackageName().contains("com.rnitfrs")) {
            try {
                // Picasso failures are ignored; onCreate hides the header image again after this
                // method returns.
                Picasso.get().load(preferences.getPref("IMAGEURL")).fit().centerCrop().into(headerImage);
            } catch (Exception c) {
            }
        }

        toolbarNameText.setText(getResources().getString(R.string.home));
        toolbarNameText.setVisibility(View.GONE);
        headerNameText.setText("" + preferences.getPref("SCHOOL_NAME"));
        // The first drawer item is checked, and a null tint list keeps each icon in its own
        // colours.
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.setItemIconTintList(null);
        schoolNameText.setText("" + preferences.getPref("SCHOOL_NAME"));
        Calendar cal = Calendar.getInstance();
        // The pattern gives a two-digit day, a short standalone month name and the year, with a
        // comma and no space before the year, in the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd LLL,yyyy");
        String date = sdf.format(cal.getTime()).toString();
        dateText.setText(date);

        setupToolbar(toolbar);
        setupDrawer(this, drawerToggle, drawerLayout, toolbar);

        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(HomeStaffActivity.this, HelpActivity.class);
                startActivity(i);
            }
        });


        // A tablet gets 3 grid columns and a phone 2; on a phone the even positions fill the left
        // column, which MenuAdapter inflates with a different layout from the right column.
        if (isTablet(this))
            menuRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        else
            menuRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        try {
            // Tile order follows USERMENUS, not allMenuNames. A menu becomes a tile when
            // dashboardItem is "1", widgetMenuItem is "0" and its name is allowed; on its own, a
            // drawer item is shown when sideMenuItem is "1" and the name is in sideMenuNames.
            userMenus = preferences.getArrayList("USERMENUS");
            if (userMenus.size() > 0) {
                for (DashboardMenu menu : userMenus) {
                    // Example: a "Leaves" menu with dashboardItem "1", widgetMenuItem "0" and
                    // sideMenuItem "1" becomes a tile and also shows the leaves drawer item.
                    if (menu.getDashboardItem().equalsIgnoreCase("1") && menu.getWidgetMenuItem().equalsIgnoreCase("0")) {
                        if (allMenuNames.contains(menu.getMenuName()))
                            dashboardMenus.add(menu);
                    }
                    if (sideMenuNames.contains(menu.getMenuName()) && menu.getSideMenuItem().equalsIgnoreCase("1")) {
                        Menu navDrawerMenu = navigationView.getMenu();
                        // Each name maps to one drawer id, and "Detailed Report" shows the reports
                        // item; a name without a case leaves the drawer unchanged.
                        switch (menu.getMenuName()) {
                            case "Self Attendance":
                                navDrawerMenu.findItem(R.id.studentenrollment).setVisible(true);
                                break;
                            case "Peer Attendance":
                                navDrawerMenu.findItem(R.id.peer_attendance).setVisible(true);
                                break;
                            case "Student Attendance":
                                navDrawerMenu.findItem(R.id.studentattendance).setVisible(true);
                                break;
                            case "Local History":
                                navDrawerMenu.findItem(R.id.localhistory).setVisible(true);
                                break;
                            case "Leaves":
                                navDrawerMenu.findItem(R.id.leaves).setVisible(true);
                                break;
                            case "Student Enrollment":
                                navDrawerMenu.findItem(R.id.student_enrollment).setVisible(true);
                                break;
                            case "Staff Enrollment":
                                navDrawerMenu.findItem(R.id.staffenrollment).setVisible(true);
                                break;
                            case "BMC Appraisal":
                                navDrawerMenu.findItem(R.id.bmc_appraisal).setVisible(true);
                                break;
                            case "Profile":
                                navDrawerMenu.findItem(R.id.profile).setVisible(true);
                                break;
                            case "Reports":
                                navDrawerMenu.findItem(R.id.reports).setVisible(true);
                                break;
                            case "Detailed Report":
                                navDrawerMenu.findItem(R.id.reports).setVisible(true);
                                break;
                            case "Settings":
                                navDrawerMenu.findItem(R.id.settings).setVisible(true);
                                break;
                            case "Change Password":
                                navDrawerMenu.findItem(R.id.changepassword).setVisible(true);
                                break;
                            case "Help":
                                navDrawerMenu.findItem(R.id.help1).setVisible(true);
                                break;
                            case "Unsynced Data":
                                navDrawerMenu.findItem(R.id.unsynced_data).setVisible(true);
                                break;
                            case "Time Table":
                                navDrawerMenu.findItem(R.id.time_table).setVisible(true);
                                break;
                            case "Privacy Policy":
                                navDrawerMenu.findItem(R.id.privacy).setVisible(true);
                                break;
                            case "Log Out":
                                navDrawerMenu.findItem(R.id.signout).setVisible(true);
                                break;
                        }
                    }

                }
            }
        } catch (Exception c) {
        }
        // Any exception while reading or filtering, such as a null menu field, is ignored, and the
        // adapter gets the tiles collected until then.
        menuAdapter = new MenuAdapter(HomeStaffActivity.this, dashboardMenus);
        menuRecycler.setAdapter(menuAdapter);


    }

    /**
     * Nothing happens unless updateAvailability is 2. Type 0 is checked first: that path registers
     * the install listener and calls startImmediateUpdate; otherwise, if type 1 is allowed,
     * startFlexibleUpdate runs without the listener.
     */
    private void handleUpdateInfo(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == 2) {
            if (updateInfo.isUpdateTypeAllowed(0)) {
                appUpdateManager.registerListener(installStateListener);
                startImmediateUpdate(updateInfo);
            } else if (updateInfo.isUpdateTypeAllowed(1)) {
                startFlexibleUpdate(updateInfo);
            }
        }
    }

    /**
     * Runs on each resume; install status 11 shows the restart snackbar and availability 3
     * launches startFlexibleUpdate again. The two checks are separate, so one info object can
     * trigger both.
     */
    private void onUpdateStateChanged(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == 11) {
            showUpdateSnackbar();
        }
        if (appUpdateInfo.updateAvailability() == 3) {
            startFlexibleUpdate(appUpdateInfo);
        }
    }

    private void showUpdateSnackbar() {
        // The snackbar stays until acted on and is anchored to the drawer layout.
        Snackbar snackbar = Snackbar.make(drawerLayout, getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
        // Snackbar action: appUpdateManager.completeUpdate() is called when the user taps restart.
        snackbar.setAction(R.string.restart, view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.orange));
        snackbar.show();
        // The listener is removed after the snackbar is shown, so later install-state callbacks no
        // longer reach this activity.
        unregisterInstallListener();
    }

    /**
     * Checks the staff member's enrolment with the server before face attendance; status "fail"
     * shows an error toast, "failed" an info toast, and any other status reads the "list" object.
     */
    private void fetchEmployeeDetails(String EmployeeId) {
        ProgressBarDialog.showLoadingDialog(this);

        AppUtils.getInstance(getApplicationContext()).getAuthApiService().getEmployeeDetails(EmployeeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<JsonObject>() {
            @Override
            public void onCompleted() {
                // The loading dialog is closed before the response is parsed; the download path
                // opens it again.
                ProgressBarDialog.cancelLoading();
                try {
                    JSONObject jsonObject = new JSONObject(employeeDetails.toString());
                    Log.e(" employee deatails ", " jsonObject " + jsonObject);
                    String status = jsonObject.optString("status");

                    if (status.equalsIgnoreCase("fail")) {
                        enrollmentPending = false;

                        if (jsonObject.optString("message") != null) {
                            String message = jsonObject.optString("message");
                            Toasty.error(HomeStaffActivity.this, "" + message, Toast.LENGTH_LONG).show();
                        }
                    } else if (status.equalsIgnoreCase("failed")) {
                        enrollmentPending = false;
                        if (jsonObject.optString("message") != null) {
                            String message = jsonObject.optString("message");
                            Toasty.info(HomeStaffActivity.this, "" + message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // getJSONObject throws when "list" is missing, and the outer catch turns
                        // that into the internal server error toast.
                        JSONObject list = jsonObject.getJSONObject("list");
                        String enrolledTimestamp = list.optString("enrolled_date");
                        // optInt gives 0 when is_enrolled is absent, which leads to the
                        // not-enrolled message.
                        int isEnrolled = list.optInt("is_enrolled");
                        enrollmentPending = false;
                        if (isEnrolled == 1) {
                            try {
                                if (preferences.getPref("ROLEID").isEmpty()) {
                                    preferences.setPref("ROLEID", "2");
                                }
                                String path = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
                                String fileName = path + "/" + preferences.getPref("USER_ID") + ".dat";
                                String imageFileName = path + "/" + preferences.getPref("USER_ID") + ".jpg";
                                // A changed enrolment makes the stored face files outdated
                                if (!enrolledTimestamp.equalsIgnoreCase(preferences.getPref("ENROLLEDTIMESTAMP"))) {
                                    File datFile = new File(fileName);
                                    File imageFile = new File(imageFileName);
                                    // Deleting either file forces the download path below, since
                                    // skipping the download needs both files.
                                    if (datFile.exists() || imageFile.exists()) {

                                        // The delete results are only logged.
                                        Log.e("DELETED", "..." + datFile.delete());
                                        Log.e("DELETED", "..." + imageFile.delete());
                                    }
                                }
                                File datFile = new File(fileName);
                                File imageFile = new File(imageFileName);

                                // Example: with an unchanged timestamp and both files present,
                                // attendance starts at once; a new timestamp deletes the files, so
                                // the else path downloads fresh copies.
                                if (datFile.exists() && imageFile.exists()) {
                                    StaffEnrollmentTable model = new StaffEnrollmentTable();
                                    model.setUuid(Long.parseLong(preferences.getPref("USER_ID")));
                                    model.setName(preferences.getPref("STAFF_NAME"));
                                    model.setColumn3(preferences.getPref("USER_NAME"));
                                    model.setSchool_id(Integer.parseInt(preferences.getPref("SCHOOL_ID")));

                                    startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class).putExtra("mode", "attendance").putExtra("StaffModel", model));
                                } else {
                                    // The new timestamp is stored only when a download starts, so
                                    // the next check compares against the enrolment whose files
                                    // are being fetched.
                                    preferences.setPref("ENROLLEDTIMESTAMP", enrolledTimestamp);
                                    // The dialog stays open until the receiver's completion thread
                                    // closes it on the attendance path, or an error in
                                    // downloadMinioFiles closes it.
                                    ProgressBarDialog.showLoadingDialog(HomeStaffActivity.this);
                                    uploadFaceImages(HomeStaffActivity.this, preferences);
                                }
                            } catch (Exception e) {
                                e.getMessage();
                                Log.e("Exception ", "Exception ----- " + e.getMessage());
                            }
                        } else {
                            enrollmentPending = false;
                            Toasty.error(HomeStaffActivity.this, "Please contact your school admin and enroll").show();
                        }
                    }
                } catch (JSONException e) {
                    // Any JSON parse failure, including a missing "list", shows the same
                    // server-error toast.
                    Toasty.info(HomeStaffActivity.this, "Internal server error ").show();
                }

            }

            @Override
            public void onNext(JsonObject responseModel) {
                // Stored for onCompleted, which parses it after the stream ends.
                employeeDetails = responseModel;
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                // A failed request clears the pending flag so the Self Attendance tile can be
                // tapped again.
                enrollmentPending = false;
                try {
                    String error = e.getMessage();
                    new AppUtils(HomeStaffActivity.this).handleErrorCode(error);
                } catch (Exception c) {
                }
            }
        });
    }


    /**
     * Asks the server to sign the listed objects, then starts MinioObjectsDownloadFiles with the
     * signed entries and the STAFF/DOWNLOAD folder; onCompleted leaves the loading dialog open,
     * and onError closes it.
     */
    private void downloadMinioFiles(JsonObject request, Context context) {
        AppUtils.getInstance(context).getAuthApiService().getSignedMinioObjects(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SignedMinioObjectsResponse>() {
            @Override
            public void onCompleted() {
                String path = getApplicationInfo().dataDir + AppUtils.dataFilesPath + "/STAFF/DOWNLOAD";
                Intent filesDownloadIntent = new Intent(getApplicationContext(), MinioObjectsDownloadFiles.class);
                // signedObjects is filled by onNext. The download service then saves the files
                // into the STAFF/DOWNLOAD folder, and the receiver above reports its progress.
                filesDownloadIntent.putExtra("LIST", (Serializable) signedObjects);
                filesDownloadIntent.putExtra("path", path);
                startService(filesDownloadIntent);
            }

            @Override
            public void onNext(SignedMinioObjectsResponse signedMinioObjectsResponse) {
                // Each response replaces the list the download service will receive.
                signedObjects = signedMinioObjectsResponse.getObjectList();
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                try {
                    String error = e.getMessage();
                    // The error text goes to handleErrorCode with the passed context; its
                    // exceptions are ignored.
                    new AppUtils(context).handleErrorCode(error);
                } catch (Exception c) {
                }
            }
        });

    }

    /**
     * Starts the Play update flow as AppUpdateType.FLEXIBLE with request code 530, which
     * onActivityResult checks; if the intent cannot be sent, the install listener is removed.
     */
    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE,
                    this, 530);


        } catch (IntentSender.SendIntentException e) {
            unregisterInstallListener();
        }
    }

    /**
     * Starts the flow as AppUpdateType.IMMEDIATE with the same request code 530; a failure to send
     * the intent is ignored.
     */
    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 530);
        } catch (IntentSender.SendIntentException e) {
        }
    }

    /**
     * Both are created in checkForAppUpdate, so the null check lets this run safely before or
     * after that call.
     */
    private void unregisterInstallListener() {
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    /**
     * Session callback: finishes this screen and then ends the whole process with exit status 0.
     */
    @Override
    public void LogoutSession() {
        finish();
        System.exit(0);
    }

    /**
     * A fresh latch of count 1 is counted down by the first list delivery; later deliveries only
     * replace pendingTransactions, and each call adds another observer.
     */
    protected void confirmLogout() {
        final CountDownLatch listLoaded = new CountDownLatch(1);
        appViewModel.getAllPendingSchoolStaffDataTransactionList(preferences.getPref("SCHOOL_ID"), false).observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTables) {
                pendingTransactions = staffAttendanceTransactionTables;
                listLoaded.countDown();
            }
        });
        final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        ProgressBarDialog.showLoadingDialog(this);
        // This waits until the observer has filled pendingTransactions. With none pending, the
        // plain logout confirmation is shown; otherwise the sync dialog with a logout button is
        // shown.
        final Runnable showDialog = new Runnable() {
            @Override
            public void run() {
                ProgressBarDialog.cancelLoading();
                if (pendingTransactions.size() == 0) {
                    // With no pending rows, the shared session dialog asks yes or no with the
                    // logout message.
                    AppUtils.getInstance(HomeStaffActivity.this).showSessionDialog("" + getResources().getString(R.string.messageLogoutMessage), HomeStaffActivity.this, getResources().getString(R.string.yes), getResources().getString(R.string.no));
                } else {
                    Dialog dialog = new Dialog(HomeStaffActivity.this);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.setContentView(R.layout.dialog_sync);
                    TextView bodyTxt = dialog.findViewById(R.id.txt_subject_body);
                    Button okBtn = dialog.findViewById(R.id.btn_ok);
                    View logoutDialog = dialog.findViewById(R.id.btn_logout);
                    okBtn.setText("Ok");
                    logoutDialog.setVisibility(View.VISIBLE);
                    TextView recTxt = dialog.findViewById(R.id.tv_rec);
                    recTxt.setText(String.valueOf(pendingTransactions.size()) + "\nRecords");
                    // The body starts with the stored SYNC_STUDENT_ENROLLED_DATA text and adds the
                    // staff count. Example: 4 pending rows show "4\nRecords" and "Staff Records :
                    // 4".
                    bodyTxt.setText(preferences.getPref("SYNC_STUDENT_ENROLLED_DATA"));
                    if (pendingTransactions.size() > 0)
                        bodyTxt.append("\nStaff Records : " + pendingTransactions.size());
                    okBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    // Logout leads only to a second confirmation that offers logout or going back
                    // to sync.
                    logoutDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();


                            AppUtils.getInstance(HomeStaffActivity.this).showSessionDialog(getResources().getString(R.string.messageLogoutConformation), HomeStaffActivity.this, getResources().getString(R.string.logout), getResources().getString(R.string.sync_back));
                        }
                    });
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                    dialog.show();
                }
            }
        };
        // The dialog runnable goes to postWhenLoaded together with the latch the observer counts
        // down.
        postWhenLoaded(handler, listLoaded, showDialog);
    }

    /**
     * Separate if checks run in turn, each matching at most one id; afterwards the drawer is
     * closed and true is returned, so the item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.home) {
            // Home starts this activity again with a plain intent.
            startActivity(new Intent(this, HomeStaffActivity.class));
        }
        if (id == R.id.localhistory) {
            Intent intent = new Intent(getApplicationContext(), StaffAttendanceHistory.class);
            intent.putExtra("HISTORY_MODE", "EMP");
            startActivity(intent);
        }
        if (id == R.id.studentattendance) {
            Intent intent = new Intent(this, ClasseswithSectionsListActivity.class);
            intent.putExtra("mode", "1");
            intent.putExtra("userType", "staff");
            startActivity(intent);
        }
        if (id == R.id.peer_attendance)
            startActivity(new Intent(this, DownloadAttendanceActivity.class));
        if (id == R.id.time_table) {
            // The flag is set even when offline, so a later finished download opens the timetable
            // file instead of attendance until startFaceAttendance clears it.
            timeTableRequested = true;
            if (AppUtils.getInstance(this).isNetworkAvailable()) {
                openTimeTable();
            } else {
                showNoNetworkDialog();

            }
        }
        if (id == R.id.studentenrollment) {
            // The self-attendance drawer item uses the same flow as the Self Attendance tile, but
            // without its pending and auto-time checks.
            startFaceAttendance();
        }
        if (id == R.id.leaves) {
            if (AppUtils.getInstance(this).isNetworkAvailable())
                startActivity(new Intent(this, Leaves_Staff_Activity.class));
            else
                showNoNetworkDialog();
        }
        if (id == R.id.help1) {
            if (AppUtils.getInstance(this).isNetworkAvailable()) {
                Log.e("HELP", "..." + preferences.getPref("HELPURL"));
                // The help link comes from the HELPURL preference and is logged before it opens.
                openUrl(preferences.getPref("HELPURL"));
            } else {
                showNoNetworkDialog();
            }
        }
        if (id == R.id.profile) {
            if (AppUtils.getInstance(this).isNetworkAvailable())
                startActivity(new Intent(this, ProfileActivity.class));
            else
                showNoNetworkDialog();
        }
        if (id == R.id.privacy) {
            Intent intent = new Intent(this, HelpActivity.class);
            intent.putExtra("SCREEN_PRIVACY", true);
            startActivity(intent);
        }
        if (id == R.id.reports) {
            if (AppUtils.getInstance(this).isNetworkAvailable())
                startActivity(new Intent(this, ReportsActivity.class));
            else
                showNoNetworkDialog();
        }
        if (id == R.id.settings) {
            startActivity(new Intent(this, Settings_Activity.class));
        }
        if (id == R.id.changepassword) {
            // Change password passes the user, school and role ids, marks the source as navigation
            // and then finishes this screen.
            startActivity(new Intent(this, UpdatePassword.class).putExtra("user_Id", preferences.getPref("USER_NAME")).putExtra("school_Id", preferences.getPref("SCHOOL_ID")).putExtra("roleId", preferences.getPref("ROLEID")).putExtra("from", "navigation"));
            finish();
        }
        if (id == R.id.signout) {
            confirmLogout();
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only request code 530, used by both update flows, is handled; a cancelled or
     * RESULT_FIRST_USER result shows the update message and finishes the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 530) {
            if (resultCode == RESULT_CANCELED || resultCode == RESULT_FIRST_USER) {
                Toasty.info(this, getResources().getString(R.string.update_app_further), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer on the start side, then the end side, and only then
        // asks whether to exit.
        if (drawerLayout.isDrawerOpen(GravityCompat.START))
            drawerLayout.closeDrawer(GravityCompat.START);
        else if (drawerLayout.isDrawerOpen(GravityCompat.END))
            drawerLayout.closeDrawer(GravityCompat.END);
        else
            AppUtils.getInstance(this).showExitDialog("" + getResources().getString(R.string.message), this);
    }

    /**
     * The order matters: preferences before setupViews, which reads them; the menu name lists
     * before setupViews, which filters with them; and checkForAppUpdate before onResume uses the
     * update manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags and the no-title feature are set before setContentView, since window
        // features must be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // LocationUpdate is built with the application context and is not kept in a field.
        new LocationUpdate(getApplicationContext());
        Log.e(TAG, "-------GoogleApi Client--------- ");
        preferences = new MySharedPreference(this);
        setContentView(R.layout.staff_layout);

        // The factory supplies a repository from InspectionManager; the provider ties the view
        // model to this activity.
        configViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(InspectionManager.getInstance(this).createRepository(this))).get(ConfigViewModel.class);
        appViewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        // Tile names accepted by setupViews; adding a name here lets a matching USERMENUS entry
        // appear as a tile.
        allMenuNames.add("Self Attendance");
        allMenuNames.add("Peer Attendance");
        allMenuNames.add("Student Enrollment");
        allMenuNames.add("Staff Enrollment");
        allMenuNames.add("BMC Appraisal");
        allMenuNames.add("Student Attendance");
        allMenuNames.add("Local History");
        allMenuNames.add("Unsynced Data");
        allMenuNames.add("Leaves");
        allMenuNames.add("Activities");
        allMenuNames.add("Detailed Report");
        allMenuNames.add("Detailed Report1");
        allMenuNames.add("Detailed Report2");
        allMenuNames.add("Services");
        allMenuNames.add("Log Out");
        allMenuNames.add("dummy1");
        allMenuNames.add("dummy2");

        // Drawer names; Privacy Policy, Change Password, Settings, Help, Profile and Time Table
        // appear only in this list, so they can never become tiles.
        sideMenuNames.add("Self Attendance");
        sideMenuNames.add("Student Enrollment");
        sideMenuNames.add("Staff Enrollment");
        sideMenuNames.add("Peer Attendance");
        sideMenuNames.add("Student Attendance");
        sideMenuNames.add("Local History");
        sideMenuNames.add("Leaves");
        sideMenuNames.add("BMC Appraisal");
        sideMenuNames.add("Detailed Report");
        sideMenuNames.add("Privacy Policy");
        sideMenuNames.add("Change Password");
        sideMenuNames.add("Settings");
        sideMenuNames.add("Help");
        sideMenuNames.add("Unsynced Data");
        sideMenuNames.add("Profile");
        sideMenuNames.add("Time Table");
        sideMenuNames.add("Log Out");
        setupViews();
        checkForAppUpdate();
        // Hidden after setupViews, so the header image stays hidden whatever Picasso loads into
        // it.
        headerImage.setVisibility(View.GONE);
        // Created before onResume, which uses it for the daily offline inspection load.
        inspectionViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext()))).get(InspectionViewModel.class);
        // All config and user-info loading is gated on ISACTIVITYENABLED; with it off, nothing
        // below runs.
        if (preferences.getPrefBoolean("ISACTIVITYENABLED")) {
            if (AppUtils.getInstance(HomeStaffActivity.this).isNetworkAvailable()) {
                // Complaint masters are requested only when online; a successful load is saved
                // through saveConfig.
                configViewModel.loadComplaintMasters();
                configViewModel.getMasterDataStatus().observe(HomeStaffActivity.this, new Observer<ApiResponse>() {

                    @Override
                    public void onChanged(ApiResponse response) {
                        switch (response.status) {
                            case LOADING:
                                InspectionManager.getInstance(HomeStaffActivity.this).loadingText = "Loading Config";
                                loadingViewModel.setStatus(true);
                                break;
                            case SUCCESS:
                                loadingViewModel.setStatus(false);
                                Config config = (Config) response.data;
                                configViewModel.saveConfig(config);
                                break;
                            // Without a break, FAIL_TOAST continues into FAIL_LOG and default, so
                            // a toasted failure is also logged.
                            case FAIL_TOAST:
                                loadingViewModel.setStatus(false);
                                if (response.getMessage() != null)
                                    Toasty.warning(HomeStaffActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                            case FAIL_LOG:
                                loadingViewModel.setStatus(false);
                                Log.e("fail", "" + response.getMessage());
                            default:
                                loadingViewModel.setStatus(false);
                                break;
                            case ERROR:
                                loadingViewModel.setStatus(false);
                                if (response.getError().getMessage() != null)
                                    Toasty.error(HomeStaffActivity.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                                break;
                        }
                    }
                });
            }
            // The user-info view model is created only while the activity feature is enabled.
            userInfoViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext()))).get(UserInfoViewModel.class);

            // The provider returns the ConfigViewModel this activity already holds, so this is the
            // same instance as before.
            configViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext()))).get(ConfigViewModel.class);
            Observer<UserInfo> uiq = new Observer<UserInfo>() {
                @Override
                public void onChanged(UserInfo userInfo) {
                }
            };
            // uiq is first attached when the config load succeeds, further below.
            userInfoViewModel.getCurrentUserInfo().removeObserver(uiq);
            Log.d("ISACTIVITY", "..." + preferences.getPrefBoolean("ISACTIVITYENABLED"));

            // loadConfig feeds getConfigStatus, whose observer stores the result on
            // InspectionManager.
            configViewModel.loadConfig();
            configViewModel.getConfigStatus().observe(this, new Observer<ApiResponse>() {

                @Override
                public void onChanged(ApiResponse response) {
                    switch (response.status) {
                        case LOADING:
                            loadingViewModel.setStatus(true);
                            break;
                        case SUCCESS:
                            loadingViewModel.setStatus(false);
                            Config config = (Config) response.data;
                            // The loaded config is kept on the InspectionManager singleton, then
                            // user info is observed with uiq, whose onChanged is empty.
                            InspectionManager.getInstance(HomeStaffActivity.this).config = config;
                            userInfoViewModel.getCurrentUserInfo().observe(HomeStaffActivity.this, uiq);
                            break;
                        // Without a break, a FAIL_TOAST status here also runs the FAIL_LOG and
                        // default steps.
                        case FAIL_TOAST:
                            loadingViewModel.setStatus(false);
                            if (response.getMessage() != null)
                                Toasty.warning(HomeStaffActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        case FAIL_LOG:
                            loadingViewModel.setStatus(false);
                            Log.e("fail", "" + response.getMessage());
                        default:
                            loadingViewModel.setStatus(false);
                            break;
                        case ERROR:
                            loadingViewModel.setStatus(false);
                            if (response.getError().getMessage() != null)
                                Toasty.error(HomeStaffActivity.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Runs the daily inspection check, the delayed sync prompt, the update-state check, FCM setup
     * and the receiver registration in that order, each time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Inspections are reset only while automatic time is on.
        if (isAutoTimeEnabled(this)) {
            // Example: if CURRENT_DATE holds the previous day's string, today's differs, so the
            // preference is updated and offline inspections load; a second resume on the same day
            // skips this.
            currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // Offline inspections are reloaded once per day
            if (!preferences.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
                preferences.setPref("CURRENT_DATE", currentDate);
                inspectionViewModel.loadOfflineInspections(preferences.getPrefLong("DEPTUSERID"));
                // Each new day adds another observer on the offline list status.
                inspectionViewModel.getOfflineListStatus().observe(this, new Observer<ApiResponse>() {
                    @Override
                    public void onChanged(ApiResponse response) {
                        handleInspectionResponse(response, getString(R.string.inspection), false, currentDate);
                    }
                });
            }
        }

        // Every resume adds another observer; each delivery builds a new unsyncedStaffAttendance
        // list, so earlier references to the old list are not changed.
        appViewModel.getAllStaffAttendanceTransaction(false).observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTables) {
                // The clear calls act on lists created just before; staffAttendanceList then takes
                // the delivered list itself.
                unsyncedStaffAttendance = new ArrayList<StaffAttendanceTransactionTable>();
                unsyncedStaffAttendance.clear();
                staffAttendanceList = new ArrayList<StaffAttendanceTransactionTable>();
                staffAttendanceList.clear();
                staffAttendanceList = staffAttendanceTransactionTables;
                // An empty delivery leaves unsyncedStaffAttendance empty, and the delayed check
                // then shows nothing.
                if (staffAttendanceList.size() > 0)
                    for (StaffAttendanceTransactionTable staffData : staffAttendanceList)
                        unsyncedStaffAttendance.add(staffData);
            }
        });
        // Offline, no sync prompt appears; online, after 500 ms a positive count shows the dialog
        // and a zero count shows nothing.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            ProgressBarDialog.showLoadingDialog(HomeStaffActivity.this);
            android.os.Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProgressBarDialog.cancelLoading();
                    if (unsyncedStaffAttendance.size() > 0) {
                        TextView bodyTxt = syncDialog.findViewById(R.id.txt_subject_body);
                        TextView recTxt = syncDialog.findViewById(R.id.tv_rec);

                        Button ok = syncDialog.findViewById(R.id.btn_ok);
                        // The record count sits on the first line and the word Records on the
                        // next.
                        recTxt.setText(unsyncedStaffAttendance.size() + "\n Records");
                        bodyTxt.setText(getResources().getString(R.string.sync_message));
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                syncDialog.dismiss();
                                // The request holds sno and district_id once and one users entry
                                // for each row that has a school id.
                                JsonObject staff_attendance_params = new JsonObject();
                                JsonArray attendance_array = new JsonArray();
                                List<StaffAttendanceTransactionTable> sentAttendance = new ArrayList<>();
                                staff_attendance_params.addProperty("sno", preferences.getPref("SNO") + "");
                                staff_attendance_params.addProperty("district_id", preferences.getPref("DISTRICT_ID"));
                                for (int i = 0; i < unsyncedStaffAttendance.size(); i++) {
                                    // Rows with a null school id are left out of the request and
                                    // of the list passed to the upload, so they stay unsynced.
                                    if (unsyncedStaffAttendance.get(i).getSchool_id() != null) {
                                        JsonObject attendance = new JsonObject();
                                        // Example: a row with staff id 12 and isPeer 1 is sent as
                                        // uuid "12", manual false and attendancemode "Peer", and
                                        // any other isPeer value gives "Self"; values joined with
                                        // + "" turn a null latitude into the text "null".
                                        attendance.addProperty("uuid", unsyncedStaffAttendance.get(i).getStaffId() + "");
                                        attendance.addProperty("date", unsyncedStaffAttendance.get(i).getDate() + "");
                                        attendance.addProperty("school_id", unsyncedStaffAttendance.get(i).getSchool_id() + "");
                                        attendance.addProperty("latitude", unsyncedStaffAttendance.get(i).getLatitude() + "");
                                        attendance.addProperty("longitude", unsyncedStaffAttendance.get(i).getLongitude() + "");
                                        attendance.addProperty("imei", unsyncedStaffAttendance.get(i).getDeviceId() + "");
                                        attendance.addProperty("manual", false);
                                        attendance.addProperty("deputation", unsyncedStaffAttendance.get(i).getDeputation());
                                        attendance.addProperty("reason", unsyncedStaffAttendance.get(i).getReason());
                                        if (unsyncedStaffAttendance.get(i).getIsPeer() == 1)
                                            attendance.addProperty("attendancemode", "Peer");
                                        else
                                            attendance.addProperty("attendancemode", "Self");
                                        attendance_array.add(attendance);
                                        sentAttendance.add(unsyncedStaffAttendance.get(i));
                                    }
                                }
                                staff_attendance_params.add("users", attendance_array);
                                Log.e("attendance params ", "@@@@@@@@@" + staff_attendance_params);
                                // Only the rows actually sent are passed, so only they can be
                                // marked synced.
                                uploadStaffAttendance(staff_attendance_params, HomeStaffActivity.this, sentAttendance);
                            }
                        });
                        syncDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                        if (!syncDialog.isShowing()) syncDialog.show();
                    }
                }
            }, 500);
        }
        // The update state is read again, so a downloaded or in-progress update is picked up on
        // return.
        listenForUpdateState();
        // The FCM token is fetched only to log success or failure; it is not stored here.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w("DASHBOARD", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                Log.d("TOKEN", "FCM registration token received");
            }
        });

        // Subscribes to a fixed messaging topic on each resume.
        FirebaseMessaging.getInstance().subscribeToTopic("RIIMS");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver; onStop
        // unregisters it.
        registerReceiver(responseReceiver, new IntentFilter("com.ssa.axom"), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * One receiver instance is reused for every registration.
     */
    ResponseReceiver responseReceiver = new ResponseReceiver();

    /**
     * Follows the download broadcasts: "per" is read as progress with default -1 and
     * "download_size" as the total with default 0, and the last index decides when the download is
     * done.
     */
    public class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int progress = intent.getIntExtra("per", -1);
            int download_size = intent.getIntExtra("download_size", 0);
            Log.e("onReceive", "onReceive " + progress);
            // The first broadcast only builds the dialog with max download_size - 1, so size 4
            // gives max 3; a later broadcast that is not the final one shows it.
            if (downloadDialog == null) {
                downloadDialog = new Dialog(context);
                downloadDialog.setContentView(R.layout.download_progress_dialog);
                downloadProgressBar = (ProgressBar) downloadDialog.findViewById(R.id.pb_id);
                downloadProgressBar.setMax(download_size - 1);
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadPercentText = (TextView) downloadDialog.findViewById(R.id.tv_id);
            } else if (downloadDialog != null && !downloadDialog.isShowing() && progress != download_size - 1) {
                downloadDialog.show();
            }
            // The download is finished once progress reaches the last index
            if (progress == download_size - 1 || download_size == progress) {

                // Example: with download_size 4, progress 3 or 4 ends the download, while 0 to 2
                // only moves the bar; if both extras are absent, -1 equals 0 - 1 and this branch
                // runs.
                Log.e("Exception", "success " + progress);
                downloadDialog.cancel();
                downloadUrls.clear();
                downloadDialog.dismiss();
                // These are the same preferences the offline path in startFaceAttendance sets
                // before attendance.
                preferences.setPref("CAM_CONFIG", "front");
                preferences.setPref("UUID", preferences.getPref("USER_ID") + "");
                preferences.setPref("ROLL_NUMBER", preferences.getPref("USER_NAME") + "");
                preferences.setPref("STAFF_NAME", preferences.getPref("STAFF_NAME") + "");
                StaffFaceAttendanceSingleDat.pendingCount = 0;
                // A separate thread waits 1500 ms, then either starts attendance directly or opens
                // the timetable file on the UI thread.
                Thread thread = new Thread() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException Ie) {
                            Thread.currentThread().interrupt();
                        } finally {
                            // This static flag is set when the Time Table drawer item is chosen
                            // and cleared when face attendance starts.
                            if (!timeTableRequested) {
                                // The loading dialog from the enrolment or download path is closed
                                // just before attendance starts with the application context.
                                ProgressBarDialog.cancelLoading();
                                downloadUrls.clear();
                                StaffEnrollmentTable staffEnrollmentTable = new StaffEnrollmentTable();
                                staffEnrollmentTable.setUuid(Long.parseLong(preferences.getPref("USER_ID")));
                                staffEnrollmentTable.setName(preferences.getPref("STAFF_NAME"));
                                staffEnrollmentTable.setColumn3(preferences.getPref("USER_NAME"));
                                staffEnrollmentTable.setSchool_id(Integer.parseInt(preferences.getPref("SCHOOL_ID")));
                                startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class)
                                    .putExtra("mode", "attendance")
                                    .putExtra("StaffModel", staffEnrollmentTable));
                            } else {
                                // The timetable file is named after the text following the last
                                // '/' of timetableUrl, so ".../week.pdf" gives week.pdf under
                                // TIMETABLE/DOWNLOAD; it is shared through the FileProvider with
                                // read permission.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppUtils appUtils = new AppUtils(HomeStaffActivity.this);
                                        File sourceFile = appUtils.getImageFile("TIMETABLE/DOWNLOAD", timetableUrl.substring(timetableUrl.lastIndexOf('/') + 1));
                                        Uri path = FileProvider.getUriForFile(HomeStaffActivity.this, "com.ssa.axom.android.fileprovider", sourceFile);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.setDataAndType(path, "application/pdf");
                                        int flags;
                                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                                        intent.addFlags(flags);

                                        try {
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            // When no app can view PDFs, ActivityNotFoundException
                                            // leads to a store search page instead.
                                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pdfviewer&c=apps")));
                                        }
                                    }
                                });


                            }
                        }

                    }
                };


                thread.start();

            } else {
                try {
                    // The bar and the text show the raw progress value; any failure here is only
                    // logged.
                    downloadProgressBar.setProgress(progress);
                    downloadPercentText.setText("" + progress);

                    Log.e("Exception", "try issue " + progress);
                } catch (Exception e) {
                    Log.e("Exception", "Downloading issue " + e.getMessage());
                }
            }
        }

    }


    /**
     * unregisterReceiver throws when the receiver is not registered, and that is ignored.
     */
    @Override
    public void onStop() {
        try {
            unregisterReceiver(responseReceiver);
        } catch (Exception c) {
        }
        super.onStop();

    }

    /**
     * Each touch or key event hands this activity to the application as its logout listener and
     * calls resetSession.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    /**
     * Filled by onNext in downloadMinioFiles and passed to the download service in its
     * onCompleted.
     */
    private List<SignedObjectClass> signedObjects = new ArrayList<>();


    /**
     * Binds dashboardMenus as tiles, sizes them from the display and maps each tile name to an
     * icon and a click action.
     */
    class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
        Context context;
        ArrayList<DashboardMenu> menus;

        public MenuAdapter(Context context, ArrayList<DashboardMenu> menus) {
            this.context = context;
            this.menus = menus;
        }

        @Override
        public int getItemCount() {
            return menus.size();
        }

        /**
         * The position doubles as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Example on a phone: positions 0, 1, 2, 3 give types 0, 1, 0, 1, so the left column uses
         * item_images and the right column item_images_row; on a tablet every position is its own
         * type, but all use item_images.
         */
        @Override
        public int getItemViewType(int position) {
            if (isTablet(HomeStaffActivity.this))
                return position;
            else
                return position % 2;

        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, int position) {
            holder.titleText.setText(menus.get(position).getMenuName());
            // Tiles are sized from the full display. Example: a 1080 x 2340 phone gives 468 px
            // high and 432 px wide tiles (1080 / 2.5), and a tablet divides the width by 3.5.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (isTablet(HomeStaffActivity.this)) {

                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                holder.parentLayout.getLayoutParams().height = height / 5;
                holder.parentLayout.getLayoutParams().width = (int) (width / 3.5);
            } else {
                {
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    holder.parentLayout.getLayoutParams().height = height / 5;
                    holder.parentLayout.getLayoutParams().width = (int) (width / 2.5);
                }

            }
            // Placeholder entries keep the grid aligned and stay invisible
            if (menus.get(position).getMenuName().equalsIgnoreCase("dummy1") || menus.get(position).getMenuName().equalsIgnoreCase("dummy2")) {
                // A placeholder gets new LinearLayout params 100 px high with wrapped width,
                // replacing the size set above; a recycled holder keeps these params, and the next
                // bind resizes them.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 100);
                holder.parentLayout.setLayoutParams(params);
                holder.parentLayout.setVisibility(View.INVISIBLE);
            } else {
                holder.parentLayout.setVisibility(View.VISIBLE);
            }
            // Icons are chosen by name; placeholders and names without a case keep whatever image
            // the holder shows already.
            switch (menus.get(position).getMenuName()) {
                case "Self Attendance":
                    holder.iconImage.setImageResource(R.drawable.self_attendance);
                    break;
                case "Student Enrollment":
                    holder.iconImage.setImageResource(R.drawable.student_enrollment_icon);
                    break;
                case "Staff Enrollment":
                    holder.iconImage.setImageResource(R.drawable.staff_enrollment_icon);
                    break;
                case "Peer Attendance":
                    holder.iconImage.setImageResource(R.drawable.peer_attendance);
                    break;
                case "BMC Appraisal":
                    holder.iconImage.setImageResource(R.drawable.bmc_appraisal);
                    break;
                case "Student Attendance":
                    holder.iconImage.setImageResource(R.drawable.student_attendance_icon);
                    break;
                case "Detailed Report":
                    holder.iconImage.setImageResource(R.drawable.detailed_report);
                    break;
                case "Log Out":
                    holder.iconImage.setImageResource(R.drawable.logout_icon);
                    break;
                case "Local History":
                    holder.iconImage.setImageResource(R.drawable.local_history);
                    break;
                case "Leaves":
                    holder.iconImage.setImageResource(R.drawable.leaves_icon);
                    break;
                case "Unsynced Data":
                    holder.iconImage.setImageResource(R.drawable.ic_unsync);
                    break;
                case "Activities":
                    holder.iconImage.setImageResource(R.drawable.actvities);
                    break;
                case "Services":
                    holder.iconImage.setImageResource(R.drawable.detailed_report);
                    break;
                case "dummy1":

                    break;
                case "dummy2":

                    break;
            }
            // The listener keeps this bind's position and reads the menu name again at click time.
            holder.parentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    switch (menus.get(position).getMenuName()) {
                        case "Self Attendance":

                            // Taps are ignored while an enrolment check runs or while automatic
                            // time is off.
                            if (!enrollmentPending && isAutoTimeEnabled(HomeStaffActivity.this))
                                startFaceAttendance();

                            break;
                        case "Peer Attendance":
                            if (isAutoTimeEnabled(HomeStaffActivity.this)) {
                                Intent i = new Intent(HomeStaffActivity.this, DownloadAttendanceActivity.class);
                                startActivity(i);
                            }
                            break;
                        case "Student Enrollment":
                            Intent I3 = new Intent(HomeStaffActivity.this, ClasseswithSectionsListActivity.class);
                            // MODE is stored as "0" for enrolment; Student Attendance below stores
                            // "1".
                            preferences.setPref("MODE", "0");
                            I3.putExtra("mode", preferences.getPref("MODE"));
                            I3.putExtra("userType", "staff");
                            startActivity(I3);
                            break;
                        case "Staff Enrollment":
                            Intent I1 = new Intent(HomeStaffActivity.this, StaffEnrollmentListActivity.class);
                            startActivity(I1);

                            break;

                        case "Student Attendance":
                            Intent I2 = new Intent(HomeStaffActivity.this, ClasseswithSectionsListActivity.class);
                            preferences.setPref("MODE", "1");
                            I2.putExtra("mode", "1");
                            I2.putExtra("userType", "staff");
                            startActivity(I2);
                            break;
                        // All three report names open the same DETAILEDREPORT link.
                        case "Detailed Report1":
                        case "Detailed Report2":
                        case "Detailed Report":
                            if (AppUtils.getInstance(HomeStaffActivity.this).isNetworkAvailable()) {
                                Intent intent = new Intent(HomeStaffActivity.this, HelpActivity.class);
                                intent.putExtra("SCREEN_PRIVACY", false);
                                intent.putExtra("DETAILED LINK", preferences.getPref("DETAILEDREPORT"));
                                startActivity(intent);

                            } else {
                                showNoNetworkDialog();
                            }
                            break;

                        case "Services":
                            if (AppUtils.getInstance(HomeStaffActivity.this).isNetworkAvailable()) {
                                // A missing or empty SERVICEWEBURL shows a message asking the user
                                // to log out and back in.
                                if (preferences.getPref("SERVICEWEBURL") != null && !preferences.getPref("SERVICEWEBURL").isEmpty()) {
                                    Intent intent = new Intent(HomeStaffActivity.this, HelpActivity.class);
                                    intent.putExtra("SCREEN_PRIVACY", false);
                                    intent.putExtra("PAYSLIP LINK", preferences.getPref("SERVICEWEBURL"));
                                    startActivity(intent);
                                } else {
                                    Toasty.error(HomeStaffActivity.this, "Once please logout then login again and try...").show();
                                }

                            } else {
                                showNoNetworkDialog();
                            }
                            break;


                        case "BMC Appraisal":
                            if (AppUtils.getInstance(HomeStaffActivity.this).isNetworkAvailable()) {
                                Intent intent = new Intent(HomeStaffActivity.this, HelpActivity.class);
                                intent.putExtra("SCREEN_PRIVACY", false);
                                // BMC Appraisal reuses SERVICEWEBURL under a different extra key.
                                intent.putExtra("BMC_APPRAISAL_LINK", preferences.getPref("SERVICEWEBURL"));
                                startActivity(intent);
                            } else {
                                showNoNetworkDialog();
                            }
                            break;
                        case "Leaves":
                            if (AppUtils.getInstance(HomeStaffActivity.this).isNetworkAvailable()) {
                                Intent intent = new Intent(HomeStaffActivity.this, Leaves_Staff_Activity.class);
                                startActivity(intent);
                            } else
                                showNoNetworkDialog();
                            break;
                        case "Unsynced Data":
                            showUnsyncedDialog();
                            break;
                        case "Activities":
                            // Activities gets the access token, role, DEPTUSERID as USERID,
                            // UDISECODE as text, the staff name and a fixed STAFF role name.
                            Intent intent = new Intent(HomeStaffActivity.this, ActivityDashBoard.class);
                            intent.putExtra("TOKEN", preferences.getPref("JWT_ACCESSTOKEN"));
                            intent.putExtra("ROLEID", preferences.getPref("ROLEID"));
                            Log.e("USERID", "...." + preferences.getPrefLong("USER_NAME"));
                            intent.putExtra("USERID", preferences.getPrefLong("DEPTUSERID"));
                            intent.putExtra("UDISE", "" + preferences.getPrefLong("UDISECODE"));
                            intent.putExtra("STAFF_NAME", preferences.getPref("STAFF_NAME"));
                            intent.putExtra("ROLE_NAME", "STAFF");
                            startActivity(intent);
                            break;
                        case "Local History":
                            Intent i = new Intent(getApplicationContext(), StaffAttendanceHistory.class);
                            i.putExtra("HISTORY_MODE", "EMP");
                            startActivity(i);
                            break;
                        case "Log Out":
                            confirmLogout();
                            break;
                    }
                }
            });
        }


        /**
         * Returns null only for a phone view type other than 0 or 1, and position % 2 gives only 0
         * or 1.
         */
        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (isTablet(HomeStaffActivity.this)) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false);
                return new MenuViewHolder(view);
            } else {
                if (viewType == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false);
                    return new MenuViewHolder(view);
                } else if (viewType == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images_row, parent, false);
                    return new MenuViewHolder(view);
                }
            }
            return null;
        }

        /**
         * Finds the title, icon and tile container once per inflated view, and onBindViewHolder
         * reuses them.
         */
        public class MenuViewHolder extends RecyclerView.ViewHolder {
            TextView titleText;
            ImageView iconImage;
            LinearLayout parentLayout;

            public MenuViewHolder(View v) {
                super(v);
                titleText = (TextView) v.findViewById(R.id.tv_title);
                iconImage = (ImageView) v.findViewById(R.id.img_icon);
                parentLayout = (LinearLayout) v.findViewById(R.id.layout_parent);
            }

        }
    }


}
