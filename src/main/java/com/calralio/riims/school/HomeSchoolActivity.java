/*
 * Runs the home dashboard for a school user: it builds a grid of tiles and a side drawer from the
 * menu list saved in preferences, and opens the matching screen or web page when an entry is
 * picked. onCreate fixes the menu names this screen knows, calls initViews to create the
 * preferences helper, the shared sync dialog and the adapter, and then starts the Play in-app
 * update check. onResume either sends the user to the database update screen once per new day or
 * re-checks the update state and registers for push messages. The logout and unsynced-data entries
 * observe Room data through the view model, copy the lists into fields, and build the shared
 * dialog from those counts. The dat-file entry reads class files on the main thread and uploads
 * them as Base64 from a worker thread after a latch opens.
 */
package com.calralio.riims.school;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.storage.AppUtils;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.SchoolLocatinActivity;
import com.calralio.riims.Settings_Activity;
import com.calralio.riims.UpdateDBActivity;
import com.calralio.riims.models.DashboardMenu;
import com.calralio.riims.models.DatFileModel;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.attendance.PeriodTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.roomDB.student_db.enroll.StudentEnrollmentTable;
import com.calralio.riims.school.attendance.single.StaffAttendanceListActivity;
import com.calralio.riims.school.enrollment.StaffEnrollmentListActivity;
import com.calralio.riims.school.leaves.Leaves_School_Activity;
import com.calralio.riims.signup.UpdatePassword;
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
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import es.dmoral.toasty.Toasty;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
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
import rx.Subscriber;
public class HomeSchoolActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final String TAG = "HomeSchoolActivity";
    /**
     * Used as the request code for both in-app update flows, so onActivityResult can drop the
     * install listener when either flow returns without RESULT_OK.
     */
    private static final int APP_UPDATE_REQUEST_CODE = 530;
    TextView schoolNameText,dateText, headerName, toolbarName;
    /**
     * Built once in initViews and shared by showLogoutDialog and showUnsyncedRecords. Each caller
     * sets the button text, the logout button's visibility and the click listeners again before
     * showing it, so nothing carries over from the other caller.
     */
    Dialog syncDialog;
    MenuAdapter menuAdapter;
    /**
     * Supplies the Room-backed LiveData lists that the logout check, the unsynced-data dialog and
     * the dat-file upload observe, with this activity as their lifecycle owner.
     */
    private ApplicationViewModel viewModel;
    String currentDate, webviewUrl;
    /**
     * Created in initViews. onCreate calls initViews before onResume, and before any tile or
     * drawer click can happen, so every later read finds this set.
     */
    private MySharedPreference prefs;

    private AppUpdateManager appUpdateManager;

    /**
     * Shows the restart snackbar when a flexible download finishes. It is registered only just
     * before the flexible flow starts, and it is removed when the download completes, when the
     * flow cannot start, when the flow is cancelled or fails, and in onDestroy.
     */
    private InstallStateUpdatedListener installStateListener;

    /**
     * A single stream field reused for every dat file. Each file assigns it a new stream and
     * closes it in its own finally block.
     */
    BufferedInputStream fileStream;
    /**
     * Replaced by the observer lists in showLogoutDialog and read only after both observers have
     * delivered, so the empty initial lists are never the ones counted.
     */
    private List<StaffAttendanceTransactionTable> pendingStaffTransactions = new ArrayList<>();
    private List<StudentEnrollmentTable> pendingStudentEnrollments = new ArrayList<>();
    List<PeriodTable> periods = new ArrayList<>();
    /**
     * Holds the last value onNext received from the dat-file upload. onCompleted reads it to
     * choose the toast.
     */
    SuccessModel syncResponse;
    SuccessModel timeTableResponse;
    /**
     * Cleared and refilled by the class-section observer in the dat-file branch, then walked by
     * the upload thread to build the request body.
     */
    ArrayList<DatFileModel> datFiles = new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Menu names the dashboard is allowed to show. A server menu whose name is not here never
     * becomes a tile, whatever its flags say. The tile order follows the saved menu list, not the
     * order of this list.
     */
    ArrayList<String> addedMenus = new ArrayList<>();
    /**
     * Menu names whose side-drawer item may be switched on. The side flag of a menu is only
     * checked when its name appears in this list.
     */
    ArrayList<String> addedSideMenus = new ArrayList<>();
    ImageView helpImage, policyImage, headerImage;

    @Override
    public void LogoutSession() {
        // Finishing first and then calling System.exit(0) ends the whole process, so no other
        // activity of the app is left on the back stack.
        HomeSchoolActivity.this.finish();
        System.exit(0);
    }

    /**
     * Adapter for the dashboard grid. Each tile's icon and its click action are both chosen by an
     * exact, case-sensitive match on the menu name, so a name spelled any other way gets no icon
     * set here and does nothing when tapped.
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

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, which holds as long as the list is not
            // reordered while it is shown.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // On a tablet every position has its own view type, so no holder is reused for another
            // position. On a phone the type alternates 0,1,0,1, which in the two-column grid gives
            // the left column item_images and the right column item_images_row. For example,
            // position 5 gives 5 % 2 = 1, a right-column row layout.
            if (isTablet(HomeSchoolActivity.this)) {
                return position;
            } else {
                return position % 2;
            }
        }

        @Override
        public void onBindViewHolder(MenuViewHolder holder, final int position) {
            holder.title.setText(menus.get(position).getMenuName());
            // The display metrics are read on every bind, so tile sizes follow the current window
            // size, for example after a rotation.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            if (isTablet(HomeSchoolActivity.this)) {
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // Worked example for a tablet at 1600x2560 pixels: height is 2560/5 = 512, and
                // width is (int)(1600/3.3) = (int)484.84 = 484. Three tiles use about 1452 of the
                // 1600 pixels.
                holder.itemLayout.getLayoutParams().height = height / 5;
                holder.itemLayout.getLayoutParams().width = (int) (width / 3.3);
            } else {
                int height = displayMetrics.heightPixels;
                int width = displayMetrics.widthPixels;
                // Worked example for a phone at 1080x1920 pixels: height is 1920/5 = 384, and
                // width is (int)(1080/2.5) = 432, which leaves room around the two tiles in each
                // grid row.
                holder.itemLayout.getLayoutParams().height = height / 5;
                holder.itemLayout.getLayoutParams().width = (int) (width / 2.5);
            }

                // placeholder tiles keep the grid aligned but stay invisible
                if (menus.get(position).getMenuName().equalsIgnoreCase("dummy1") ||menus.get(position).getMenuName().equalsIgnoreCase("dummy2")) {
                    // These new params replace the ones sized above. The width wraps the content
                    // and the height is fixed at 100 pixels, so the hidden placeholder takes only
                    // a short cell.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            100
                    );
                    holder.itemLayout.setLayoutParams(params);
                    // INVISIBLE rather than GONE keeps the placeholder's space in the grid. The
                    // else branch makes a recycled holder visible again for a real menu.
                    holder.itemLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.itemLayout.setVisibility(View.VISIBLE);
                }
                // There is no default case, so a name not listed here keeps whatever icon the
                // inflated or recycled view already shows.
                switch (menus.get(position).getMenuName()) {
                    case "Student Attendance":
                        holder.icon.setImageResource(R.drawable.student_attendance_icon);
                        break;
                    case "Staff Attendance":
                        holder.icon.setImageResource(R.drawable.staff_attendance_icon);
                        break;
                    case "Staff Enrollment":
                        holder.icon.setImageResource(R.drawable.staff_enrollment_icon);
                        break;
                    case "Student Enrollment":
                        holder.icon.setImageResource(R.drawable.student_enrollment_icon);
                        break;
                    case "Leaves":
                        holder.icon.setImageResource(R.drawable.leaves_icon);
                        break;
                    case "Log Out":
                        holder.icon.setImageResource(R.drawable.logout_icon);
                        break;
                    case "Unsynced Data":
                        holder.icon.setImageResource(R.drawable.ic_unsync);
                        break;
                    case "Detailed Report":
                        holder.icon.setImageResource(R.drawable.detailed_report);
                        break;
                    case "Student Re-enrollment":

                        holder.icon.setImageResource(R.drawable.student_enrollment_icon);
                        break;
                    case "School Location":
                        holder.icon.setImageResource(R.drawable.ic_location);
                        break;
                    case "MDM":
                        holder.icon.setImageResource(R.drawable.ic_mdms);
                        break;

                }

                // The listener captures the final position from this bind and looks up the name
                // again on click, so it always acts on the menu bound here.
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        switch (menus.get(position).getMenuName()) {
                            case "Student Attendance":
                                // The student tiles check this preference flag on every tap and
                                // show a dialog instead of opening the class list while it is set.
                                if (prefs.getPrefBoolean("DISABLESTUDENTMODULE")) {
                                    showAlertDialog("Students module has been disabled for this pilot.", HomeSchoolActivity.this, "ok");

                                } else {
                                    Intent mintent = new Intent(HomeSchoolActivity.this, ClasseswithSectionsListActivity.class);
                                    // MODE is written to preferences and then read back into the
                                    // extra, so the stored value and the extra always agree: "1"
                                    // for attendance here, "0" for enrollment below.
                                    prefs.setPref("MODE", "1");
                                    mintent.putExtra("mode", prefs.getPref("MODE"));
                                    mintent.putExtra("userType", "school");
                                    startActivity(mintent);
                                }
                                break;

                            case "Staff Attendance":
                                Intent staffattendIntent = new Intent(HomeSchoolActivity.this, StaffAttendanceListActivity.class);
                                startActivity(staffattendIntent);
                                break;

                            case "Student Enrollment":
                                if (prefs.getPrefBoolean("DISABLESTUDENTMODULE")) {
                                    showAlertDialog("Students module has been disabled for this pilot.", HomeSchoolActivity.this, "ok");

                                } else {
                                    Intent intent = new Intent(HomeSchoolActivity.this, ClasseswithSectionsListActivity.class);
                                    prefs.setPref("MODE", "0");
                                    intent.putExtra("mode", prefs.getPref("MODE"));
                                    intent.putExtra("userType", "school");
                                    startActivity(intent);
                                }
                                break;

                            case "Log Out":
                                showLogoutDialog();
                                break;

                            case "Unsynced Data":
                                showUnsyncedRecords();
                                break;

                            case "Detailed Report":
                                // Every tile that loads remote content checks the network first
                                // and shows the no-network dialog instead of starting the screen.
                                if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                                    Intent gintent = new Intent(HomeSchoolActivity.this, HelpActivity.class);
                                    gintent.putExtra("SCREEN_PRIVACY", false);
                                    // The report address comes from the DETAILEDREPORT preference.
                                    // HelpActivity receives it with privacy mode off.
                                    gintent.putExtra("DETAILED LINK", prefs.getPref("DETAILEDREPORT"));
                                    startActivity(gintent);
                                } else {
                                    showNoNetworkDialog();
                                }
                                break;

                            case "Staff Enrollment":
                                Intent enrollintent = new Intent(HomeSchoolActivity.this, StaffEnrollmentListActivity.class);
                                startActivity(enrollintent);
                                break;

                            case "School Location":
                                Intent locationIntent = new Intent(HomeSchoolActivity.this, SchoolLocatinActivity.class);
                                startActivity(locationIntent);
                                break;

                            case "MDM":
                                if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                                    Intent sintent = new Intent(HomeSchoolActivity.this, MidDayMealActivity.class);
                                    startActivity(sintent);
                                } else {
                                    showNoNetworkDialog();
                                }
                                break;

                            case "Student Re-enrollment":
                                if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                                    Intent Reenrollintent = new Intent(HomeSchoolActivity.this, HelpActivity.class);
                                    Reenrollintent.putExtra("SCREEN_PRIVACY", false);
                                    // Re-enrollment opens the same HelpActivity with a different
                                    // extra key, filled from the REENROLLMENTWEBURL preference.
                                    Reenrollintent.putExtra("RE-ENROLLMENT LINK", prefs.getPref("REENROLLMENTWEBURL"));
                                    startActivity(Reenrollintent);
                                } else {
                                    showNoNetworkDialog();
                                }

                                break;

                            case "Leaves":
                                if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                                    Intent intent = new Intent(HomeSchoolActivity.this, Leaves_School_Activity.class);
                                    startActivity(intent);
                                } else {
                                    showNoNetworkDialog();
                                }
                                break;
                        }
                    }
                });

        }

        @Override
        public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // On tablets the layout is item_images for every view type. On phones type 0 uses
            // item_images and type 1 uses item_images_row, matching getItemViewType.
            if (isTablet(HomeSchoolActivity.this)) {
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

        public class MenuViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView icon;
            LinearLayout itemLayout;

            public MenuViewHolder(View itemView) {
                super(itemView);
                // The three views are found once here and reused on every rebind of this holder.
                title = itemView.findViewById(R.id.tv_title);
                icon = itemView.findViewById(R.id.img_icon);
                itemLayout = itemView.findViewById(R.id.layout_parent);

            }
        }
    }

    /**
     * The reply is kept by onNext() and judged in onCompleted() once the stream completes; if the
     * stream ends without a reply, syncResponse stays as it was and onCompleted() reads that value.
     */
    private void uploadDatFiles(final JsonObject requestParams,Context context) {
        // The loading dialog is shown on the calling thread, and either onCompleted or onError
        // dismisses it.
        ProgressBarDialog.showLoadingDialog(context);
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // toasts and dialog calls below happen on the UI thread.
        AppUtils.getInstance(context).getAuthApiService().syncDatFiles(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SuccessModel>() {
                    @Override
                    public void onCompleted() {
                        ProgressBarDialog.cancelLoading();
                        // The status is compared ignoring case. "Success" gives a green toast and
                        // any other status gives a red one. A null message shows no toast in
                        // either case.
                        if (syncResponse.getStatus().equalsIgnoreCase("success")) {
                            if (syncResponse.getMessage() != null)
                                Toasty.success(HomeSchoolActivity.this, "" + syncResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            if (syncResponse.getMessage() != null)
                                Toasty.error(HomeSchoolActivity.this, "" + syncResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(SuccessModel model) {
                        syncResponse = model;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is closed before the error message is passed to
                        // AppUtils.handleErrorCode. Any exception thrown while handling it is
                        // swallowed, so nothing more is shown.
                        ProgressBarDialog.cancelLoading();
                        try {
                            String json = e.getMessage();
                            AppUtils appUtils = new AppUtils(HomeSchoolActivity.this);
                            appUtils.handleErrorCode(json);
                        } catch (Exception es) {
                        }
                    }
                });
    }




    private void checkForUpdates() {
        // The manager is created here in onCreate, before the first onResume, so
        // registerUpdateListener and unregisterUpdateListener always have it.
        appUpdateManager = AppUpdateManagerFactory.create(HomeSchoolActivity.this);
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // This listener is only built here, not registered. handleUpdateInfo registers it on the
        // flexible path, because only that flow reports download progress while the app keeps
        // running.
        installStateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    showRestartSnackbar();
                }
            }
        };

        // The update info arrives asynchronously, and only a successful lookup reaches
        // handleUpdateInfo. A failed lookup does nothing.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> handleUpdateInfo(appUpdateInfo));
    }

    private void registerUpdateListener() {
        // Called from onResume on the same-day path. It queries the current update info again and
        // passes it to handleInstallStatus, so an update that finished downloading while the app
        // was away is still offered for restart.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> handleInstallStatus(appUpdateInfo));
    }

    private void handleUpdateInfo(AppUpdateInfo appUpdateInfo) {
        // Only UPDATE_AVAILABLE leads anywhere. If flexible updates are allowed, the listener is
        // registered and startImmediateUpdate runs, which starts the FLEXIBLE flow. Otherwise, if
        // immediate updates are allowed, startFlexibleUpdate runs, which starts the IMMEDIATE
        // flow.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // The listener is registered before the flow starts, so the DOWNLOADED state
                // cannot be missed.
                appUpdateManager.registerListener(installStateListener);
                startImmediateUpdate(appUpdateInfo);
            } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startFlexibleUpdate(appUpdateInfo);
            }
        }
    }

    private void handleInstallStatus(AppUpdateInfo appUpdateInfo) {
        // DOWNLOADED means a flexible update is waiting to be installed, so the restart snackbar
        // is shown again on return.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartSnackbar();
        }

        // An update flow that is still in progress is resumed through startFlexibleUpdate, which
        // starts the IMMEDIATE flow again.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startFlexibleUpdate(appUpdateInfo);
        }
    }

    private void showRestartSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until the user taps restart or it is
        // replaced. It is attached to the drawer layout, which initViews has set by then.
        Snackbar snackbar = Snackbar.make(drawerLayout, getString(R.string.update_downloaded),  Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.restart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Triggers the completion of the update of the app for the flexible flow.
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.orange));
        snackbar.show();

        // Once the download is done the listener has nothing left to report, so it is removed
        // right after the snackbar is shown.
        unregisterUpdateListener();
    }

    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // Starts the FLEXIBLE flow, which downloads in the background while the app stays
            // usable. The result comes back to onActivityResult with APP_UPDATE_REQUEST_CODE.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    HomeSchoolActivity.this,
                    APP_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            // If the flow cannot be started, the listener registered in handleUpdateInfo is
            // removed, since no download will follow.
            unregisterUpdateListener();
        }
    }

    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // Starts the IMMEDIATE flow, a full-screen update that blocks the app until it is
            // done. If the intent cannot be sent, the exception is ignored and the user continues
            // without updating.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    HomeSchoolActivity.this,
                    APP_UPDATE_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
        }
    }

    private void unregisterUpdateListener() {
        // Both fields are checked for null, so this is harmless when called more than once, for
        // example from showRestartSnackbar and then again from onDestroy.
        if (appUpdateManager != null && installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request codes 0 and 1 show the "update app further" toast and close this
        // screen. These codes are not started anywhere in this class.
        if (requestCode == 0 ||
                requestCode == 1) {
            Toasty.info(HomeSchoolActivity.this, getResources().getString(R.string.update_app_further), Toast.LENGTH_LONG).show();
            finish();
        } else if (requestCode == APP_UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            unregisterUpdateListener();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag and the no-title feature are both set before setContentView, because
        // a window feature has to be requested before any content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.school_layout);
        // LocationUpdate is given the application context rather than this activity. The instance
        // is not stored in any field here.
        new LocationUpdate(getApplicationContext());
        Log.e(TAG, "-------GoogleApi Client--------- ");

        // The view model is scoped to this activity, so the observers below share one instance for
        // the activity's lifetime.
        this.viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);

        addedMenus.add("Staff Enrollment");
        addedMenus.add("Staff Attendance");
        addedMenus.add("Student Enrollment");
        addedMenus.add("Student Attendance");
        addedMenus.add("Detailed Report");
        addedMenus.add("MDM");
        addedMenus.add("School Location");
        addedMenus.add("Student Re-enrollment");
        addedMenus.add("Unsynced Data");
        addedMenus.add("Leaves");
        addedMenus.add("Log Out");
        // These two placeholder names allow the server to add invisible tiles. The adapter hides
        // any tile named dummy1 or dummy2.
        addedMenus.add("dummy1");
        addedMenus.add("dummy2");

        // Menus that can appear in the side drawer. "Time Table" and the attendance and enrollment
        // entries have cases in the switch but are not in this list, so those cases are never
        // reached.
        addedSideMenus.add("Privacy Policy");
        addedSideMenus.add("Help");
        addedSideMenus.add("Detailed Report");
        addedSideMenus.add("Unsynced Data");
        addedSideMenus.add("Change Password");
        addedSideMenus.add("Raise a ticket");
        addedSideMenus.add("Sync Dat Files");
        addedSideMenus.add("Settings");
        addedSideMenus.add("Log Out");

        // initViews has to run first because it creates prefs and the drawer layout.
        // checkForUpdates then creates the update manager before the first onResume calls
        // registerUpdateListener.
        initViews();
        checkForUpdates();
    }

    @Override
    protected void onDestroy() {
        // The install listener is removed before the activity goes away, so the update manager
        // does not keep a reference to this destroyed screen.
        unregisterUpdateListener();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing in this method runs unless the device uses automatic time, so the day check
        // cannot be thrown off by a clock set by hand.
        if (isAutoTimeEnabled(HomeSchoolActivity.this)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            currentDate = sdf.format(new Date());
            // The day is stored in the "yyyy-MM-dd" form. Comparing the stored value with today's
            // string sends the user to UpdateDBActivity only on the first resume of each new day.
            // The preference is written before the screen starts, so coming back the same day
            // takes the else branch.
            if (!prefs.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
                prefs.setPref("CURRENT_DATE", currentDate);
                Intent upIntent = new Intent(HomeSchoolActivity.this, UpdateDBActivity.class);
                startActivity(upIntent);
            } else {
                // The update check and the push setup run only on the same-day branch, not on the
                // resume that opens the database update screen.
                registerUpdateListener();
                // The token result is only logged. A failure returns early, and success does not
                // store or send the token.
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
                // Subscribes this device to the RIIMS topic so it receives messages sent to that
                // topic.
                FirebaseMessaging.getInstance().subscribeToTopic("RIIMS");
            }
        }
    }

    /**
     * userMenus holds every menu saved under USERMENUS. visibleMenus holds the subset that becomes
     * grid tiles and is handed to the adapter.
     */
    private ArrayList<DashboardMenu> userMenus = new ArrayList<>();
    private ArrayList<DashboardMenu> visibleMenus = new ArrayList<>();

    @Override
    public void onUserInteraction() {
        // Every touch or key press registers this activity as the application's logout listener
        // and calls resetSession, so LogoutSession runs on this screen.
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    /**
     * Set in initViews and used later by the restart snackbar and by onBackPressed.
     */
    DrawerLayout drawerLayout;
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle3;

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarName = findViewById(R.id.toolbar_name);
        recyclerView = findViewById(R.id.recyclerview);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        View header = navigationView.getHeaderView(0);
        headerName = header.findViewById(R.id.header_name);
        headerImage = header.findViewById(R.id.header_image);
        schoolNameText = findViewById(R.id.tv_schoolname);
        dateText = findViewById(R.id.date);
        policyImage = findViewById(R.id.img_policy);
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = findViewById(R.id.recyclerview);
        helpImage = findViewById(R.id.img_help);
        // The preferences helper is created before the first preference read below. Everything
        // that runs later depends on this assignment.
        prefs = new MySharedPreference(HomeSchoolActivity.this);
        headerName.setText("" + prefs.getPref("SCHOOL_NAME"));
        schoolNameText.setText("" + prefs.getPref("SCHOOL_NAME"));
        Calendar currentDate = Calendar.getInstance();
        // The pattern gives the day, the stand-alone short month name, a comma and a four-digit
        // year, with no space after the comma.
        String todayDate = new SimpleDateFormat("dd LLL,yyyy").format(currentDate.getTime()).toString();
        dateText.setText(todayDate);
        TextView poweredBy = findViewById(R.id.powered_text);
        poweredBy.setText("" +prefs.getPref("POWERED_BY_LABLE"));
        toolbarName.setText(getResources().getString(R.string.home));


        syncDialog = new Dialog(this);
        // requestFeature has to come before setContentView on the dialog's window, or Android
        // rejects it. The transparent background lets the dialog_sync layout draw its own shape.
        syncDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        syncDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        syncDialog.setCancelable(true);
        syncDialog.getWindow().setGravity(Gravity.CENTER);
        syncDialog.setContentView(R.layout.dialog_sync);


            // The policy and help icons on the main layout are always hidden. Those actions are
            // reached only through the drawer items.
            policyImage.setVisibility(View.GONE);
            helpImage.setVisibility(View.GONE);

        // The first drawer item starts checked. Passing null to setItemIconTintList keeps each
        // drawer icon's own colours instead of tinting them.
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.setItemIconTintList(null);

        setupToolbar(toolbar);
        setupDrawer(HomeSchoolActivity.this, drawerToggle3, drawerLayout, toolbar);

        if (isTablet(this)) {
            // The column count matches the tile widths set in the adapter: three columns at
            // width/3.3 on tablets, two at width/2.5 on phones.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }

        // Any exception raised while filtering, such as a missing saved list or a null flag, is
        // caught and ignored, so the grid is left without an adapter and the drawer keeps only the
        // items switched on so far.
        try {
            userMenus = prefs.getArrayList("USERMENUS");
            // With an empty saved list no adapter is set, so the grid stays blank.
            if (userMenus.size() > 0) {
                for (DashboardMenu menu : userMenus) {
                    // A tile needs both the dashboard flag "1" and a name in addedMenus. For
                    // example, {name "Help", dashboard "0", side "1"} gets no tile but does switch
                    // on the Help drawer item.
                    if (menu.getDashboardItem().equalsIgnoreCase("1")) {
                        if (addedMenus.contains(menu.getMenuName())) {
                            visibleMenus.add(menu);
                        }
                    }

                    // The name is checked against addedSideMenus first, and only then is the side
                    // flag read. Each case makes one drawer item visible; items that are not
                    // matched keep the visibility the layout gave them.
                    if (addedSideMenus.contains(menu.getMenuName())) {
                        if (menu.getSideMenuItem().equalsIgnoreCase("1")) {
                            Menu sideMenu = navigationView.getMenu();
                            switch (menu.getMenuName()) {
                                case "Privacy Policy":
                                    sideMenu.findItem(R.id.privacy).setVisible(true);
                                    break;

                                case "Help":
                                    sideMenu.findItem(R.id.help).setVisible(true);
                                    break;

                                case "Detailed Report":
                                    sideMenu.findItem(R.id.absenteesList).setVisible(true);
                                    break;

                                case "Unsynced Data":
                                    sideMenu.findItem(R.id.unsynced_data).setVisible(true);
                                    break;

                                case "Sync Dat Files":
                                    sideMenu.findItem(R.id.syncDatFiles).setVisible(true);
                                    break;

                                case "Change Password":
                                    sideMenu.findItem(R.id.changepassword).setVisible(true);
                                    break;

                                case "Log Out":
                                    sideMenu.findItem(R.id.signout).setVisible(true);
                                    break;

                                case "Settings":
                                    sideMenu.findItem(R.id.settings).setVisible(true);
                                    break;

                                case "Raise a ticket":
                                    sideMenu.findItem(R.id.createTicket).setVisible(true);
                                    break;

                                case "Time Table":
                                    sideMenu.findItem(R.id.time_table).setVisible(true);
                                    break;

                                case "Student Enrollment":
                                    sideMenu.findItem(R.id.studentenrollment).setVisible(true);
                                    break;

                                case "Staff Enrollment":
                                    sideMenu.findItem(R.id.staffenrollment).setVisible(true);
                                    break;

                                case "Staff Attendance":
                                    sideMenu.findItem(R.id.staffattendance).setVisible(true);
                                    break;

                                case "Student Attendance":
                                    sideMenu.findItem(R.id.studentattendance).setVisible(true);
                                    break;

                                case "Leaves":
                                    sideMenu.findItem(R.id.leaves).setVisible(true);
                                    break;
                            }
                        }

                    }

                }

                // The adapter is given the filtered list only after the whole loop has run, so the
                // tiles appear in the order of the saved menu list.
                menuAdapter = new MenuAdapter(HomeSchoolActivity.this, visibleMenus);
                recyclerView.setAdapter(menuAdapter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each id is tested by its own if rather than a chain, and after the matching action runs
        // the drawer is closed at the end.
        int id = item.getItemId();
        if (id == R.id.home) {
            // Home starts a new copy of this same activity on top of the current one.
            startActivity(new Intent(HomeSchoolActivity.this,HomeSchoolActivity.class));
        }
        if (id == R.id.privacy) {
            Intent intent = new Intent(HomeSchoolActivity.this, HelpActivity.class);
            intent.putExtra("SCREEN_PRIVACY", true);
            startActivity(intent);
        }
        if (id == R.id.syncDatFiles) {
            // Dat files are read from <app data dir>/<dataFilesPath>/STUDENT/DOWNLOAD/<class
            // id>/<class id>.dat; a class section without that file is left out of the upload.
            final String downloaddatFileSchool = AppUtils.dataFilesPath + "/STUDENT/DOWNLOAD";
            // The latch is released by the first class-section result. Later emissions call
            // countDown again, which has no effect once the count is zero.
            final CountDownLatch filesCollected = new CountDownLatch(1);
            viewModel.getClassSection(prefs.getPref("SCHOOL_ID"),"school","active").observe(HomeSchoolActivity.this, new Observer<List<StudentClassSection>>() {
                @Override
                public void onChanged(List<StudentClassSection> studentClassSections) {
                    // Clearing first means each emission rebuilds the list from scratch instead of
                    // adding to it.
                    datFiles.clear();
                    for (StudentClassSection record : studentClassSections) {
                        String Path = new File(getApplicationInfo().dataDir, downloaddatFileSchool + "/" + record.getSchool_class_id()) + "/" + record.getSchool_class_id() + ".dat";
                        if (new File(Path).exists()) {
                            if (!datFiles.contains(Path)) {
                                File file = new File(Path).getAbsoluteFile();
                                // The file length is cast to an int, so the buffer size matches
                                // the file size for files under 2 GB.
                                int size = (int) file.length();
                                Log.e("SIZE", "..."+size);
                                byte[] bytes = new byte[size];
                                try {
                                    // A single read call fills the buffer from offset 0. If an
                                    // IOException occurs, it is ignored and the buffer, possibly
                                    // still zero-filled, is encoded anyway.
                                    fileStream = new BufferedInputStream(new FileInputStream(file));
                                    fileStream.read(bytes, 0, bytes.length);
                                } catch (IOException e) {
                                } finally {
                                    if (fileStream != null) {
                                        try {
                                            fileStream.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                // NO_WRAP gives one unbroken Base64 line. For example, 3 file
                                // bytes become 4 characters and 300 bytes become 400.
                                String encodedStr = Base64.encodeToString(bytes, Base64.NO_WRAP);
                                DatFileModel model = new DatFileModel();
                                // The class-section id is sent as a string, next to the encoded
                                // file contents, which are stored in the model's path field.
                                model.setClassSection(String.valueOf(record.getSchool_class_id()));
                                model.setPath(encodedStr);
                                datFiles.add(model);
                            }
                        }
                    }
                    // The latch opens only after the whole list for this emission is built, so the
                    // worker thread never sees it half filled.
                    filesCollected.countDown();

                }
            });

            // The upload runs once the observer has delivered its first result, so every class
            // whose file exists is collected before it is sent.
            Thread t = new Thread() {

                @Override
                public void run() {
                    // wait for the class-section observer to collect the files before uploading
                    try {
                        // await blocks only this worker thread, never the UI thread.
                        filesCollected.await();
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again, and the finally block still builds and
                        // sends whatever datFiles holds.
                        Thread.currentThread().interrupt();
                    } finally {
                        // Builds {"data":[{"class_id":"12","group_dat":"<base64>"}, ...]}. With no
                        // dat files the body is {"data":[]}, and it is still uploaded.
                        final JsonObject finalJsonObject = new JsonObject();
                        final JsonArray finalJSONArray = new JsonArray();
                        for (DatFileModel record : datFiles) {
                            JsonObject params = new JsonObject();
                            params.addProperty("class_id", record.getClassSection());
                            params.addProperty("group_dat", record.getPath());
                            finalJSONArray.add(params);
                        }
                        finalJsonObject.add("data",finalJSONArray);
                        Log.e("OBJECT", "..."+finalJsonObject);
                        // The upload is started on the UI thread because uploadDatFiles shows a
                        // loading dialog at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                uploadDatFiles(finalJsonObject,HomeSchoolActivity.this);
                            }
                        });
                    }
                }
            };
            t.start();
        }
        if (id == R.id.help) {
            if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                // Help and the ticket item open addresses saved in preferences, and only when the
                // network is available.
                openUrl(prefs.getPref("HELPURL"));
            } else {
                showNoNetworkDialog();
            }
        }
        if (id == R.id.createTicket) {
            if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                openUrl(prefs.getPref("GREVIENCE"));
            } else {
                showNoNetworkDialog();
            }
        }
        if (id == R.id.absenteesList) {
            if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                Intent gintent = new Intent(HomeSchoolActivity.this, HelpActivity.class);
                gintent.putExtra("SCREEN_PRIVACY", false);
                gintent.putExtra("DETAILED LINK", prefs.getPref("DETAILEDREPORT"));
                startActivity(gintent);
            } else {
                showNoNetworkDialog();
            }
        }
        if (id == R.id.leaves) {
            if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                Intent mintent = new Intent(HomeSchoolActivity.this, Leaves_School_Activity.class);
                startActivity(mintent);
            } else {
                showNoNetworkDialog();
            }
        }
        if (id == R.id.signout) {
            // Sign out runs the same pending-data check as the Log Out tile.
            showLogoutDialog();
        }

        if (id == R.id.unsynced_data) {
            showUnsyncedRecords();
        }
        if (id == R.id.staffenrollment) {
            Intent mintent = new Intent(HomeSchoolActivity.this, StaffEnrollmentListActivity.class);
            startActivity(mintent);
        }
        if (id == R.id.staffattendance) {
            Intent mintent = new Intent(HomeSchoolActivity.this, StaffAttendanceListActivity.class);
            startActivity(mintent);
        }

        if (id == R.id.studentenrollment) {
            Intent mintent = new Intent(HomeSchoolActivity.this, ClasseswithSectionsListActivity.class);
            // The drawer sends the mode as a literal and does not write the MODE preference,
            // unlike the matching tile.
            mintent.putExtra("mode", "0");
            mintent.putExtra("userType", "school");
            startActivity(mintent);
        }

        if (id == R.id.studentattendance) {
            // Drawer attendance also sets DOWNLOADTYPE to "schoolattendance" before opening the
            // class list. The tile path does not set it.
            prefs.setPref("DOWNLOADTYPE","schoolattendance");
            Intent mintent = new Intent(HomeSchoolActivity.this, ClasseswithSectionsListActivity.class);
            mintent.putExtra("mode", "1");
            mintent.putExtra("userType", "school");
            startActivity(mintent);
        }

        if (id == R.id.settings) {
            startActivity(new Intent(HomeSchoolActivity.this, Settings_Activity.class));
        }
        if (id == R.id.changepassword) {
            // The current user name, school id and role id from preferences are passed on, with
            // "from" set to "navigation".
            startActivity(new Intent(HomeSchoolActivity.this, UpdatePassword.class)
                    .putExtra("user_Id",prefs.getPref("USER_NAME"))
                    .putExtra("school_Id",prefs.getPref("SCHOOL_ID"))
                    .putExtra("roleId",prefs.getPref("ROLEID"))
                    .putExtra("from","navigation")
            );
            // This screen is finished after starting the password screen, so pressing back there
            // does not return here.
            finish();
        }
        if (id == R.id.time_table) {
            if (AppUtils.getInstance(HomeSchoolActivity.this).isNetworkAvailable()) {
                openTimeTable();
            } else {
                showNoNetworkDialog();
            }
        }
        // The drawer is looked up again by id and closed after any action. Returning true marks
        // the item as selected.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void openTimeTable() {
        // Same pattern as uploadDatFiles: onNext stores the reply and onCompleted acts on it once
        // the stream ends.
        ProgressBarDialog.showLoadingDialog(HomeSchoolActivity.this);
        AppUtils.getInstance(HomeSchoolActivity.this).getAuthApiService().getTimeTable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SuccessModel>() {
                    @Override
                    public void onCompleted() {
                        ProgressBarDialog.cancelLoading();
                        // Only a message equal to "successfully", ignoring case, opens the time
                        // table. Any other message closes the spinner and shows nothing.
                        if (timeTableResponse.getMessage().equalsIgnoreCase("successfully")) {

                            try {
                                // The PDF content is turned into a string and parsed as a JSON
                                // object. A JSONException is printed and no screen opens.
                                JSONObject jsonObject = new JSONObject(timeTableResponse.getPdfContent().toString());
                                // optString returns an empty string when webview_url is missing,
                                // so HelpActivity then receives an empty PDF_URL.
                                webviewUrl = jsonObject.optString("webview_url");

                                Intent intent = new Intent(HomeSchoolActivity.this, HelpActivity.class);
                                intent.putExtra("SCREEN_PRIVACY", false);
                                intent.putExtra("PDF_URL", webviewUrl);
                                startActivity(intent);
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(SuccessModel model) {
                        timeTableResponse = model;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            String json = e.getMessage();
                            AppUtils appUtils = new AppUtils(HomeSchoolActivity.this);
                            appUtils.handleErrorCode(json);
                        } catch (Exception es) {
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first, then an open end drawer, and only asks whether
        // to leave the app when both are closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            AppUtils.getInstance(HomeSchoolActivity.this).showExitDialog("" + getResources().getString(R.string.message), HomeSchoolActivity.this);
        }
    }

    protected void showLogoutDialog() {
        // The count of 2 needs one delivery from each observer below. For example, the enrollment
        // list arriving brings it to 1, and the staff list arriving brings it to 0, which lets the
        // runnable run.
        final CountDownLatch listsLoaded = new CountDownLatch(2);
        // The query passes "1" with the school and district ids. The result is stored as the
        // pending student enrollments counted on logout.
        viewModel.getAllTotalEnrolledStudents("1", prefs.getPref("SCHOOL_ID"), prefs.getPref("DISTRICT_ID")).observe(HomeSchoolActivity.this, new Observer<List<StudentEnrollmentTable>>() {
            @Override
            public void onChanged(List<StudentEnrollmentTable> studentEnrollments) {
                pendingStudentEnrollments = studentEnrollments;
                listsLoaded.countDown();
            }
        });
        // false is passed with the school id, and the returned staff transactions are the ones
        // counted as pending here.
        viewModel.getAllPendingSchoolStaffDataTransactionList(prefs.getPref("SCHOOL_ID"),false).observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> pendinggStaffTransactions) {
                pendingStaffTransactions = pendinggStaffTransactions;
                listsLoaded.countDown();
            }
        });

        // The pending counts are read once both observers above have delivered their lists, and
        // what they hold then decides which dialog appears.
        final Handler handler = new Handler(Looper.getMainLooper());
        // The spinner covers the wait for both lists and is closed first thing in the runnable.
        ProgressBarDialog.showLoadingDialog(this);
        postWhenLoaded(handler, listsLoaded, new Runnable() {
            @Override
            public void run() {
                ProgressBarDialog.cancelLoading();
                // With nothing pending, the plain yes/no logout dialog is shown and syncDialog is
                // not used.
                if (pendingStudentEnrollments.size() == 0 && pendingStaffTransactions.size() == 0) {
                    AppUtils appUtils = AppUtils.getInstance(HomeSchoolActivity.this);
                    appUtils.showSessionDialog("" + getResources().getString(R.string.messageLogoutMessage), HomeSchoolActivity.this, getResources().getString(R.string.yes), getResources().getString(R.string.no));
                } else {
                    TextView message = syncDialog.findViewById(R.id.txt_subject_body);
                    Button ok = syncDialog.findViewById(R.id.btn_ok);
                    final Button logout = syncDialog.findViewById(R.id.btn_logout);
                    ok.setText("Ok");
                    logout.setVisibility(View.VISIBLE);
                    TextView recCount = syncDialog.findViewById(R.id.tv_rec);
                    // Worked example: 3 student and 2 staff records show "5" and "Records" on two
                    // lines.
                    recCount.setText(String.valueOf(pendingStudentEnrollments.size() + pendingStaffTransactions.size()) + "\nRecords");
                    // With both kinds pending, the shared string resource is used. With only one
                    // kind, the message comes from a preference: SYNC_STUDENT_ENROLLED_DATA for
                    // students or SYNC_STAFF_MESSAGE for staff.
                    if (pendingStudentEnrollments.size() > 0 && pendingStaffTransactions.size() > 0) {
                        message.setText(getResources().getString(R.string.logout_check_existing_records));
                    } else if (pendingStudentEnrollments.size() > 0) {
                        message.setText(prefs.getPref("SYNC_STUDENT_ENROLLED_DATA"));
                    } else if (pendingStaffTransactions.size() > 0) {
                        message.setText(prefs.getPref("SYNC_STAFF_MESSAGE"));
                    }

                    // The per-kind counts are appended only when both kinds are pending. For 3 and
                    // 2 the text ends with "Students Records : 3" and "Staff Records : 2".
                    if (pendingStudentEnrollments.size() > 0 && pendingStaffTransactions.size() > 0) {
                        message.append("\n" + "Students Records : " + pendingStudentEnrollments.size());
                    }

                    if (pendingStudentEnrollments.size() > 0 && pendingStaffTransactions.size() > 0) {
                        message.append("\n" + "Staff Records : " + pendingStaffTransactions.size());
                    }

                    // Ok only closes the dialog and leaves the user logged in with the records
                    // still pending.
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            syncDialog.dismiss();
                        }
                    });

                    // Logout closes this dialog and opens the confirmation dialog, with "logout"
                    // and "sync back" as its two choices.
                    logout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            syncDialog.dismiss();
                            AppUtils appUtils = AppUtils.getInstance(HomeSchoolActivity.this);
                            appUtils.showSessionDialog(getResources().getString(R.string.messageLogoutConformation), HomeSchoolActivity.this, getResources().getString(R.string.logout), getResources().getString(R.string.sync_back));
                        }
                    });
                    // The open animation is set on the window attributes before show, so it
                    // applies when the dialog appears.
                    syncDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;

                    // Showing the dialog only when it is not already open means a second call just
                    // updates the texts of the visible dialog.
                    if (!syncDialog.isShowing())
                        syncDialog.show();
                }
            }
        });
    }

    /**
     * Filled by the observers in showUnsyncedRecords and read by its delayed runnable and by the
     * Details button.
     */
    List<StudentAttendanceTransactionTable> pendingStudentAttendance = new ArrayList<>();
    List<StaffAttendanceTransactionTable> pendingStaffAttendance = new ArrayList<>();
    List<StaffAttendanceTransactionTable> unsyncedStaffRecords = new ArrayList<>();

    private void showUnsyncedRecords() {
        // Only attendance records with a class section id are kept, so a record whose id is null
        // is never counted as pending.
        viewModel.getAllAttendanceTransaction(prefs.getPref("SCHOOL_ID")).observe(HomeSchoolActivity.this, new Observer<List<StudentAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StudentAttendanceTransactionTable> studentAttendanceTransactionTable) {
                pendingStudentAttendance.clear();
                for (StudentAttendanceTransactionTable record : studentAttendanceTransactionTable) {
                    if (record.getClass_section_id()!=null) {
                        pendingStudentAttendance.add(record);
                    }
                }
            }
        });
        // Every staff transaction returned for false is copied into the pending list without any
        // filter.
        viewModel.getAllStaffAttendanceTransaction(false).observe(HomeSchoolActivity.this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTable) {
                pendingStaffAttendance.clear();
                unsyncedStaffRecords = staffAttendanceTransactionTable;
                for (StaffAttendanceTransactionTable record : staffAttendanceTransactionTable) {
                        pendingStaffAttendance.add(record);
                }
            }

        });

        // The dialog relies on the observers having delivered their lists within the one-second
        // delay.
        Handler handler = new Handler(Looper.getMainLooper());
        // The spinner stays up during the one-second delay and is cancelled as the runnable
        // starts.
        ProgressBarDialog.showLoadingDialog(this);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressBarDialog.cancelLoading();
                TextView message = syncDialog.findViewById(R.id.txt_subject_body);
                Button ok = syncDialog.findViewById(R.id.btn_ok);
                final Button logout = syncDialog.findViewById(R.id.btn_logout);
                // This dialog reuses syncDialog as a details prompt: the first button reads
                // "details" and the logout button is hidden.
                ok.setText(getResources().getString(R.string.details));
                logout.setVisibility(View.GONE);
                TextView recCount = syncDialog.findViewById(R.id.tv_rec);

                    // Details opens NonSyncedData with ATTENDANCE MODE 0 when any student records
                    // are pending, otherwise 1 for staff. Students take priority when both kinds
                    // exist.
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            syncDialog.dismiss();
                            Intent intent = new Intent(HomeSchoolActivity.this, NonSyncedData.class);
                            if (pendingStudentAttendance.size()>0) {
                                intent.putExtra("ATTENDANCE MODE", 0);
                            }else if (pendingStaffAttendance.size()>0) {
                                intent.putExtra("ATTENDANCE MODE", 1);
                            }
                            startActivity(intent);
                        }
                    });
                // Worked example: 4 student and 0 staff records show "4" and "Records" with the
                // student message. If nothing is pending, only the toast below appears.
                if (pendingStudentAttendance.size()>0 ||pendingStaffAttendance.size()>0) {
                    recCount.setText(String.valueOf(pendingStudentAttendance.size() + pendingStaffAttendance.size()) + "\nRecords");


                    if (pendingStudentAttendance.size()>0){
                        message.setText("Kindly sync attendance records of students");
                    }
                    // This check runs after the student one and overwrites its text, so with both
                    // kinds pending the staff sentence is the one shown.
                    if (pendingStaffAttendance.size()>0){
                        message.setText("Kindly sync attendance records of staff");
                    }
                    // Only when both kinds are pending are the two count lines appended. For 4 and
                    // 2 the total reads 6, followed by "Students Records : 4" and "Staff Records :
                    // 2".
                    if (pendingStudentAttendance.size()>0 && pendingStaffAttendance.size()>0){
                        if (pendingStudentAttendance.size()>0) {
                            message.append("\n" + "Students Records : " + pendingStudentAttendance.size());
                        }
                        if (pendingStaffAttendance.size()>0) {
                            message.append("\n" + "Staff Records : " + pendingStaffAttendance.size());
                        }
                    }

                    syncDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                    if (!syncDialog.isShowing()) {
                        syncDialog.show();
                    }
                } else {
                    // With no pending student or staff records, only an info toast is shown and
                    // the dialog stays closed.
                    Toasty.info(HomeSchoolActivity.this, "All the data has been synced with the server successfully").show();
                }
            }
        }, 1000);
    }
}
