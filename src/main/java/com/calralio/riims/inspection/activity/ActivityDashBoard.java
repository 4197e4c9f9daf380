/*
 * Hosts the inspection dashboard: a two-column grid of navigation entries that, once an entry is
 * picked, is hidden and replaced by fragments placed in one frame layout, with this activity
 * acting as the listener for every hosted fragment's callbacks. onCreate restores the session from
 * intent extras or saved preferences, writes it into InspectionManager's shared userInfo and
 * preferences, and starts the server and local loads whose LiveData results mostly funnel through
 * handleResponse. Data fetched from the server is saved locally, while local results fill
 * InspectionManager's shared lists. The inspection flow shares InspectionManager.currentInspection
 * as the inspection being worked on, and each async call is paired with an observer whose status
 * drives the loading indicator and toasts.
 */
package com.calralio.riims.inspection.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.inspection.fragments.CapturePictureandLocation;
import com.calralio.riims.inspection.fragments.ComplaintDetails;
import com.calralio.riims.inspection.fragments.ComplaintsHistory;
import com.calralio.riims.inspection.fragments.CompletedInspectionPastObservations;
import com.calralio.riims.inspection.fragments.CompletedInspections;
import com.calralio.riims.inspection.fragments.CreateNewComplaint;
import com.calralio.riims.inspection.fragments.CreateNewMeeting;
import com.calralio.riims.inspection.fragments.ExpiredInspections;
import com.calralio.riims.inspection.fragments.InprogressInspections;
import com.calralio.riims.inspection.fragments.MeetingDetails;
import com.calralio.riims.inspection.fragments.MeetingsHistory;
import com.calralio.riims.inspection.fragments.NcrListFragment;
import com.calralio.riims.inspection.fragments.PastObservations;
import com.calralio.riims.inspection.fragments.ProfileDetailsFragment;
import com.calralio.riims.inspection.fragments.ScheduledOrCurrentInspections;
import com.calralio.riims.inspection.fragments.StartInspectionCategories;
import com.calralio.riims.inspection.fragments.StartInspectionQuestions;
import com.calralio.riims.inspection.fragments.StartInspectionStepOne;
import com.calralio.riims.inspection.fragments.StartInspectionSubCategories;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.NavMenu;
import com.calralio.riims.inspection.models.complaints.Complaints;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.calralio.riims.inspection.models.meetings.Meetings;
import com.calralio.riims.inspection.models.userinfo.User;
import com.calralio.riims.inspection.models.userinfo.UserInfo;
import com.calralio.riims.inspection.utils.AsyncTaskService;

import inspection.adapters.NavMenuAdapter;
import com.google.gson.Gson;
import app.inspection.InspectionManager;
import repository.SyncRepository;
import app.viewmodel.ComplaintViewModel;
import app.viewmodel.InspectionViewModel;
import app.viewmodel.MeetingsViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.ViewModelFactory;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements the callback interfaces of the fragments it hosts plus both of NavMenuAdapter's, so
 * every screen reports back here and the next fragment is chosen in one place; LocationListener
 * updates are only logged.
 */
public class ActivityDashBoard extends BaseActivity implements CreateNewComplaint.ComplaintSubmitListener, InprogressInspections.OnInprogressItemClickListener,
        CompletedInspections.CompletedInspectionsListener, StartInspectionQuestions.InspectionSubmitListener, StartInspectionSubCategories.OnSubCategorySelectedListener,
        StartInspectionCategories.CategoryClickListener, CapturePictureandLocation.OnEstimationInvoiceListener, ProfileDetailsFragment.ProfileDetailsListener,
        StartInspectionStepOne.StepTwoListener, StartInspectionStepOne.StepOneListener, PastObservations.PastObservationsListener,
        ScheduledOrCurrentInspections.InspectionClickListener, MeetingsHistory.MeetingsHistoryListener, ComplaintsHistory.ComplaintsHistoryListener,
        NavMenuAdapter.SelectionListener, CreateNewMeeting.OnMeetingSubmitListener, NavMenuAdapter.NavigationListener,
        NcrListFragment.NcrListListener, ExpiredInspections.OnExpiredItemClickListener, LocationListener {

    /**
     * Session values read from the launching intent; onCreate fills any the intent lacks from
     * InspectionManager preferences and then writes them all back, so a later launch without
     * extras still finds them.
     */
    String token, roleId, roleName, staffName, diseCode;
    long userId;

    /**
     * Sync button; showFragment keeps it visible only for the meetings history, complaints history
     * and in-progress inspections screens, the three fragment types its click handler can sync.
     */
    @BindView(R.id.card_sync)
    CardView sync;
    /**
     * Frame that holds every fragment shown by showFragment; it is made visible whenever the grid
     * is hidden.
     */
    @BindView(R.id.data_framelayout)
    FrameLayout dataFramelayout;

    /**
     * Home grid container; while it is visible no fragment is in front, so onBackPressed finishes
     * the activity instead of navigating.
     */
    @BindView(R.id.dataLayout)
    ScrollView dataLayout;
    Toolbar toolbar;

    /**
     * Result of the latest SubmitInspection scan; being a field rather than a local, it keeps its
     * previous value when a scan checks no questionnaire at all.
     */
    boolean allQuestionsSaved;
    TextView toolbarTitle;
    private FragmentTransaction fragmentTransaction;
    private SyncRepository localDatabase;
    private ComplaintViewModel complaintsViewModel;
    public UserInfoViewModel userInfoViewModel;
    InspectionViewModel inspectionViewModel;
    private MeetingsViewModel meetingsViewModel;
    @BindView(R.id.dashList)
    RecyclerView dashList;
    @BindView(R.id.nodata)
    TextView nodata;
    Boolean meetingsHistoryPending = false;
    Boolean complaintsHistoryPending = false;

    /**
     * Entries for the home grid, rebuilt in onCreate from InspectionManager.buildNavMenu with its
     * first entry dropped.
     */
    ArrayList<NavMenu> navMenus = new ArrayList<>();

    /**
     * Order matters here: the view models must exist before the session is stored through
     * userInfoViewModel, ButterKnife must bind before the sync card and grid are used, and
     * InspectionManager.userInfo must be filled before the role check and enableUser read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboardlayout);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_name);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbarTitle.setText("Activities");
        // Extras are present when another screen passes them; when the dashboard restarts itself
        // from onBackPressed or onSelect the intent carries none, and the preference fallbacks
        // below fill these fields.
        token = getIntent().getStringExtra("TOKEN");
        staffName = getIntent().getStringExtra("STAFF_NAME");
        // 0 means the extra was absent, so only a real id overwrites the stored one.
        userId = getIntent().getLongExtra("USERID", 0);
        if (userId != 0) {
            InspectionManager.getInstance(this).savePreference(InspectionManager.USER_ID_KEY, String.valueOf(userId), this);
        }

        roleId = getIntent().getStringExtra("ROLEID");
        roleName = getIntent().getStringExtra("ROLE_NAME");
        diseCode = getIntent().getStringExtra("UDISE");
        // Tints the up arrow enabled above to white; its click goes to onBackPressed, so it
        // follows the same fragment routing as the system back key.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(view -> onNavigationIconClick(view));

        // Each view model gets its factory from a repository created through InspectionManager; a
        // ViewModelProvider scoped to this activity returns the same instance again if the
        // activity is recreated.
        localDatabase = InspectionManager.getInstance(this).createRepository(getApplicationContext());
        userInfoViewModel = new ViewModelProvider(this, ViewModelFactory
                .getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext())))
                .get(UserInfoViewModel.class);
        complaintsViewModel = new ViewModelProvider(this, ViewModelFactory
                .getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext())))
                .get(ComplaintViewModel.class);
        inspectionViewModel = new ViewModelProvider(this, ViewModelFactory
                .getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext())))
                .get(InspectionViewModel.class);
        meetingsViewModel = new ViewModelProvider(this, ViewModelFactory
                .getInstance(InspectionManager.getInstance(this).createRepository(getApplicationContext())))
                .get(MeetingsViewModel.class);

        ButterKnife.bind(this);
        // A fresh UserInfo marked as logged in, which carries this session into the local store.
        User user = new User();
        UserInfo userInfo = new UserInfo();
        userInfo.setLoggedIn(true);

        // Each value the intent lacked falls back to what an earlier launch saved.
        if (token == null)
            token = InspectionManager.getInstance(this).getPreference(InspectionManager.ACCESS_TOKEN_KEY, this);
        if (roleName == null)
            roleName = InspectionManager.getInstance(this).getPreference(InspectionManager.ROLE_KEY, this);
        if (roleId == null)
            roleId = InspectionManager.getInstance(this).getPreference(InspectionManager.ROLE_ID_KEY, this);
        if (diseCode == null)
            diseCode = InspectionManager.getInstance(this).getPreference(InspectionManager.DISE_CODE_KEY, this);
        // The stored id is re-read even when the intent had one; a non-zero intent id was just
        // saved above, so the two agree, and with neither present userId stays 0.
        if(InspectionManager.getInstance(this).getPreference(InspectionManager.USER_ID_KEY, this)!=null)
            userId = Long.parseLong(InspectionManager.getInstance(this).getPreference(InspectionManager.USER_ID_KEY, this));

        // This condition is always true, so the session is always stored
        if (InspectionManager.getInstance(this).getPreference(InspectionManager.ACCESS_TOKEN_KEY, this) == null ||
                InspectionManager.getInstance(this).getPreference(InspectionManager.ACCESS_TOKEN_KEY, this) != null) {
            // Integer.parseInt needs roleId to be a numeric string here, taken from the intent or
            // preferences.
            userInfo.setAccessToken(token);
            userInfo.setRoleId(Integer.parseInt(roleId));
            userInfo.setUserId(userId);
            Log.e("UUUU", "...." + userId);
            userInfo.setRoleName(roleName);
            userInfo.setDise_code(diseCode);
            user.setUserinfo(userInfo);
            // Persists the session through the view model, then mirrors it into
            // InspectionManager's shared userInfo, which the rest of this class and both observer
            // classes read, and into preferences for the next launch.
            userInfoViewModel.insertUserInfo(user.getUserinfo());

            InspectionManager.getInstance(this).userInfo.setAccessToken(token);
            InspectionManager.getInstance(this).userInfo.setRoleName(roleName);
            InspectionManager.getInstance(this).userInfo.setRoleId(Integer.parseInt(roleId));
            InspectionManager.getInstance(this).userInfo.setUserId(userId);
            InspectionManager.getInstance(this).userInfo.setDise_code(diseCode);
            InspectionManager.getInstance(this).savePreference(InspectionManager.ACCESS_TOKEN_KEY, token, this);
            InspectionManager.getInstance(this).savePreference(InspectionManager.ROLE_ID_KEY, roleId, this);
            InspectionManager.getInstance(this).savePreference(InspectionManager.ROLE_KEY, roleName, this);
            InspectionManager.getInstance(this).savePreference(InspectionManager.DISE_CODE_KEY, diseCode, this);
            InspectionManager.getInstance(this).savePreference(InspectionManager.USER_ID_KEY, String.valueOf(userInfo.getUserId()), this);
            InspectionManager.getInstance(this).savePreference(InspectionManager.STAFF_NAME_KEY, staffName, this);
            InspectionManager.getInstance(this).userInfo.setRoleName(roleName);
        }

        // Result of enableUser, whose data is a Boolean saying whether unsynced data exists. The
        // observer removes itself on the first SUCCESS, so later enableUser calls after logout or
        // a submit do not reopen this prompt.
        userInfoViewModel.getActionResult().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        userInfoViewModel.getActionResult().removeObserver(this);
                        loadingViewModel.setStatus(false);
                        Boolean hasUnsyncedData = (Boolean) response.getData();
                        if (hasUnsyncedData) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityDashBoard.this);
                            alertDialog.setTitle("Sync data");
                            alertDialog.setMessage("You have unsynced data, do you want to sync data");
                            alertDialog.setCancelable(false);
                            alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Yes starts AsyncTaskService only when the network is up;
                                    // offline, the dialog just closes and nothing is synced.
                                    if (InspectionManager.getInstance(ActivityDashBoard.this).isNetworkAvailable(getApplication())) {
                                        Intent intent = new Intent(ActivityDashBoard.this, AsyncTaskService.class);
                                        startService(intent);
                                    }
                                }
                            });
                            alertDialog.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            AlertDialog dialog = alertDialog.create();
                            dialog.show();
                        }
                        break;
                    case LOADING:
                        // The loading text is stored on InspectionManager before the status is
                        // raised, the same order every LOADING branch in this class follows.
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Checking if other users have unsynced data";
                        loadingViewModel.setStatus(true);
                        break;

                    case FAIL_TOAST:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingViewModel.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        loadingViewModel.setStatus(false);
                        break;
                }
            }
        });

        // Skipped while AsyncTaskService is already running, so the unsynced-data check and its
        // prompt do not run during a sync in progress.
        if (!InspectionManager.getInstance(this).isServiceRunning(AsyncTaskService.class, this)) {
            userInfoViewModel.enableUser(InspectionManager.getInstance(this).userInfo.getUserId());
        }

        Observer getUserInfo = new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
            }
        };

        // This removes a no-op observer that was never added, so it has no effect.
        userInfoViewModel.getCurrentUserInfo().removeObserver(getUserInfo);
        // Syncs whichever history or in-progress list is currently in the frame, for the user id
        // held by InspectionManager.userInfo; on the home grid or any other screen it only shows a
        // toast.
        sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment currentdisplayingFragment = getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
                if (currentdisplayingFragment instanceof MeetingsHistory) {
                    syncMeetings(InspectionManager.getInstance(ActivityDashBoard.this).userInfo.getUserId());
                } else if (currentdisplayingFragment instanceof ComplaintsHistory) {
                    syncComplaints(InspectionManager.getInstance(ActivityDashBoard.this).userInfo.getUserId());
                } else if (currentdisplayingFragment instanceof InprogressInspections) {
                    syncInspections(InspectionManager.getInstance(ActivityDashBoard.this).userInfo.getUserId());
                } else {
                    Toast.makeText(ActivityDashBoard.this, "There is no inspections available to sync", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The first entry returned by buildNavMenu is removed, so the grid shows every entry after
        // it.
        navMenus.clear();
        navMenus.addAll(InspectionManager.getInstance(this).buildNavMenu());
        navMenus.remove(0);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        dashList.setLayoutManager(layoutManager);
        dashList.setAdapter(new NavMenuAdapter(this, navMenus));
        InspectionManager.getInstance(this).toggleEmptyView(navMenus, dashList, nodata);

        // Emptying these shared lists matters: handleResponse copies an inspection SUCCESS into
        // scheduledInspections only while that list is empty, so data left from a previous
        // dashboard would block the first load.
        InspectionManager.getInstance(this).complaintsList.clear();
        InspectionManager.getInstance(this).meetingsList.clear();
        InspectionManager.getInstance(this).scheduledInspections.clear();

        // Status of inspection sync updates; a SUCCESS makes the returned Inspection the shared
        // currentInspection, so later screens work on that object.
        inspectionViewModel.getSyncUpdateStatus().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.success(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        loadingViewModel.setStatus(false);
                        InspectionManager.getInstance(ActivityDashBoard.this).currentInspection = (Inspection) response.data;
                        break;
                    case LOADING:
                        loadingViewModel.setStatus(true);
                        break;
                    case FAIL_TOAST:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingViewModel.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        loadingViewModel.setStatus(false);
                        break;
                }
            }
        });

        // The server fetch runs only with network. Calling fetchInspections before observing still
        // works, because LiveData hands its latest value to a newly added observer; fromServer
        // true makes handleResponse save the list locally.
        if (InspectionManager.getInstance(this).isNetworkAvailable(getApplication())) {
            inspectionViewModel.fetchInspections(userId);
            inspectionViewModel.getInspectionsStatus().observe(this, new Observer<ApiResponse>() {
                @Override
                public void onChanged(ApiResponse response) {
                    handleResponse(response, getString(R.string.inspection), true);
                }
            });
        }
        Log.e("DIS", "..." + diseCode);

        // Local inspections load with or without network; fromServer false makes handleResponse
        // put the result into InspectionManager.scheduledInspections.
        inspectionViewModel.loadOfflineInspections(userId);
        inspectionViewModel.getOfflineListStatus().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                handleResponse(response, getString(R.string.inspection), false);
            }
        });

        // Only role id 1 named SCHOOL or role id 2 named STAFF, names compared case-insensitively
        // and only with network, refresh inspections; the SUCCESS list becomes
        // InspectionManager.completedInspections.
        if (InspectionManager.getInstance(this).isNetworkAvailable(getApplication()) && ((InspectionManager.getInstance(this).userInfo.getRoleId() == 1
                && InspectionManager.getInstance(this).userInfo.getRoleName().equalsIgnoreCase("SCHOOL")) || (InspectionManager.getInstance(this).userInfo.getRoleId() == 2
                && InspectionManager.getInstance(this).userInfo.getRoleName().equalsIgnoreCase("STAFF")))) {
            inspectionViewModel.refreshInspections(userId);
            inspectionViewModel.getRefreshStatus().observe(this, new Observer<ApiResponse>() {
                @Override
                public void onChanged(ApiResponse response) {
                    switch (response.status) {
                        case SUCCESS:
                            Log.d("checkresopnse", "success");
                            loadingViewModel.setStatus(false);
                            Log.d("frominspection", new Gson().toJson(response.data));
                            InspectionManager.getInstance(ActivityDashBoard.this).completedInspections = (ArrayList<Inspection>) response.data;
                            break;
                        case LOADING:
                            Log.d("checkresopnse", "loading");
                            loadingViewModel.setStatus(true);
                            break;
                        case ERROR:
                            Log.d("checkresopnse", "error");
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                            break;
                        case FAIL_TOAST:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        case FAIL_LOG:
                            loadingViewModel.setStatus(false);
                            Log.e("fail", response.getMessage());
                        default:
                            Log.d("checkresopnse", "default");
                            loadingViewModel.setStatus(false);
                            break;
                    }
                }
            });
        }

        // A second local load handled like the one above, so whichever result arrives later
        // decides scheduledInspections.
        inspectionViewModel.loadInspections(userId);
        inspectionViewModel.getOfflineStatus().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                handleResponse(response, getString(R.string.inspection), false);
            }
        });
        if (InspectionManager.getInstance(this).isNetworkAvailable(getApplication())) {
            // Meetings history from the server is observed only with network; handleResponse saves
            // its SUCCESS list locally.
            meetingsViewModel.getHistoryResult().observe(this, new Observer<ApiResponse>() {
                @Override
                public void onChanged(ApiResponse response) {
                    handleResponse(response, getString(R.string.meetings), true);
                }
            });
        }

        // Local meetings fill InspectionManager.meetingsList through handleResponse.
        meetingsViewModel.getOfflineResult().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                handleResponse(response, getString(R.string.meetings), false);
            }
        });

        // Complaints history from the server is observed with or without network, and its SUCCESS
        // list is saved locally.
        complaintsViewModel.getHistoryStatus().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                handleResponse(response, getString(R.string.complaints), true);
            }
        });

        // Local complaints fill InspectionManager.complaintsList through handleResponse.
        complaintsViewModel.getListStatus().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                handleResponse(response, getString(R.string.complaints), false);
            }
        });
    }

    /**
     * Shared handler for every list load: type is one of the inspection, meetings or complaints
     * string resources and picks the list, and fromServer picks between storing the data locally
     * (true) and putting it into InspectionManager's shared lists (false). For example, an offline
     * meetings SUCCESS carrying a list of 3 replaces meetingsList, while a single Meetings fails
     * the list cast and is inserted at index 0.
     */
    private void handleResponse(ApiResponse response, String type, boolean fromServer) {
        switch (response.status) {
            case SUCCESS:
                Log.d("checkresopnse", "success");
                loadingViewModel.setStatus(false);
                // While scheduledInspections is empty, the first inspection SUCCESS is put into
                // it; meetings and complaints results are not. If the data is not a list, the
                // failed cast falls back to adding it as a single Inspection.
                if (type.equalsIgnoreCase(getString(R.string.inspection)) && InspectionManager.getInstance(ActivityDashBoard.this).scheduledInspections.isEmpty()) {
                    try {
                        InspectionManager.getInstance(this).scheduledInspections = (ArrayList<Inspection>) response.data;
                    } catch (Exception e) {
                        InspectionManager.getInstance(this).scheduledInspections.add((Inspection) response.data);
                    }
                }
                if (!fromServer) {
                    // An offline inspection SUCCESS replaces scheduledInspections whether or not
                    // the block above already ran.
                    if (type.equalsIgnoreCase(getString(R.string.inspection))) {
                        try {
                            InspectionManager.getInstance(ActivityDashBoard.this).scheduledInspections = (ArrayList<Inspection>) response.data;
                        } catch (Exception e) {
                            InspectionManager.getInstance(this).scheduledInspections.add((Inspection) response.data);
                        }
                    } else if (type.equalsIgnoreCase(getString(R.string.meetings))) {
                        try {
                            InspectionManager.getInstance(this).meetingsList = (ArrayList<Meetings>) response.data;
                        } catch (Exception e) {
                            InspectionManager.getInstance(this).meetingsList.add(0, (Meetings) response.data);
                        }
                        // The history screen is shown again only when its pending flag is set, so
                        // it opens with the list just stored.
                        if (meetingsHistoryPending) {
                            showFragment(MeetingsHistory.newInstance(), "MeetingsHistory");
                        }
                    } else if (type.equalsIgnoreCase(getString(R.string.complaints))) {
                        try {
                            InspectionManager.getInstance(this).complaintsList = (ArrayList<Complaints>) response.data;
                        } catch (Exception e) {
                            InspectionManager.getInstance(this).complaintsList.add(0, (Complaints) response.data);
                        }
                        if (complaintsHistoryPending) {
                            showFragment(ComplaintsHistory.newInstance(), "ComplaintsHistory");
                        }
                    }
                } else {
                    if (type.equalsIgnoreCase(getString(R.string.inspection))) {
                        Log.d("frominspection", "elseif");
                        Log.d("frominspection", new Gson().toJson(response.data));
                        // Date pattern used to stamp daily inspections: four-digit year, month and
                        // day, joined by hyphens.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        for (Inspection inspection : (ArrayList<Inspection>) response.data) {
                            // Inspections without a schedule type are skipped entirely.
                            if (inspection.getInspection_schedule_type() != null) {
                                try {
                                    // Only inspections not yet synced are stored; a daily one is
                                    // stamped with today's date first, and one with no categories
                                    // is not stored.
                                    if (!inspection.getSynced()) {
                                        if (inspection.getInspection_schedule_type().equalsIgnoreCase("daily")) {
                                            inspection.setDate(df.format(new Date()));
                                            inspection.setSynced(false);
                                        }
                                        if (inspection.getCategories().size() > 0) {
                                            inspectionViewModel.saveInspectionOffline(inspection);
                                        }
                                    }
                                } catch (Exception e) {
                                    // If a getter throws, for example when getSynced returns null
                                    // and unboxing it fails, the inspection is stored anyway.
                                    Log.d("frominspection", e.getMessage());
                                    inspectionViewModel.saveInspectionOffline(inspection);
                                }
                            }
                        }
                    } else if (type.equalsIgnoreCase(getString(R.string.meetings))) {
                        // A list is saved item by item; a single Meetings fails the cast to
                        // ArrayList and is saved on its own in the catch.
                        try {
                            for (Meetings meeting : (ArrayList<Meetings>) response.data) {
                                meetingsViewModel.saveMeetingOffline(meeting);
                            }
                        } catch (Exception e) {
                            meetingsViewModel.saveMeetingOffline((Meetings) response.data);
                        }
                    } else if (type.equalsIgnoreCase(getString(R.string.complaints))) {
                        try {
                            // Same list-or-single handling as for meetings, through
                            // insertComplaintOffline.
                            for (Complaints complaint : (ArrayList<Complaints>) response.data) {
                                complaintsViewModel.insertComplaintOffline(complaint);
                            }

                        } catch (Exception e) {
                            complaintsViewModel.insertComplaintOffline((Complaints) response.data);
                        }
                    }
                }
                break;
            case LOADING:
                Log.d("checkresopnse", "loading");
                // Only server loads set a specific loading text; local loads raise the indicator
                // with whatever text is already set.
                if (fromServer) {
                    if (type.equalsIgnoreCase(getString(R.string.inspection))) {
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Fetching Inspection Details";
                    } else if (type.equalsIgnoreCase(getString(R.string.meetings))) {
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Fetching Meeting Details";
                    } else if (type.equalsIgnoreCase(getString(R.string.complaints))) {
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Fetching Complaint Details";
                    }
                }
                loadingViewModel.setStatus(true);
                break;
            case ERROR:
                Log.d("checkresopnse", "error");
                loadingViewModel.setStatus(false);
                es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                break;
            case FAIL_TOAST:
                loadingViewModel.setStatus(false);
                es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
            case FAIL_LOG:
                loadingViewModel.setStatus(false);
                Log.e("fail", response.getMessage());
            default:
                Log.d("checkresopnse", "default");
                loadingViewModel.setStatus(false);
                break;
        }
    }

    private void onNavigationIconClick(View view) {
        onBackPressed();
    }

    /**
     * Marks the shared userInfo as logged out and caches it before opening LoginActivity; this
     * activity is not finished here.
     */
    private void clearSessionAndLogin() {
        UserInfo userInfo = InspectionManager.getInstance(this).userInfo;
        userInfo.setLoggedIn(false);
        userInfoViewModel.cacheUserInfo(userInfo);
        startActivity(new Intent(ActivityDashBoard.this, LoginActivity.class));

    }

    /**
     * Back routing by the fragment in the frame: a top-level list restarts the dashboard and
     * finishes this instance, a create or detail screen returns to its history list, the home grid
     * finishes the activity, and any other screen falls through to the default, which pops the
     * fragment back stack.
     */
    @Override
    public void onBackPressed() {
        Fragment currentdisplayingFragment = getSupportFragmentManager().findFragmentById(R.id.data_framelayout);
        if (currentdisplayingFragment instanceof StartInspectionCategories ||
                currentdisplayingFragment instanceof MeetingsHistory ||
                currentdisplayingFragment instanceof ComplaintsHistory ||
                currentdisplayingFragment instanceof ScheduledOrCurrentInspections ||
                currentdisplayingFragment instanceof CompletedInspections
                || currentdisplayingFragment instanceof InprogressInspections
                || currentdisplayingFragment instanceof ExpiredInspections) {
            startActivity(new Intent(ActivityDashBoard.this, ActivityDashBoard.class));
            finish();
        } else if (currentdisplayingFragment instanceof CreateNewMeeting
                || currentdisplayingFragment instanceof MeetingDetails) {
            // Going back to a history list goes through showFragment, so that screen's sync check
            // runs again.
            showFragment(MeetingsHistory.newInstance(), "MeetingsHistory");
        } else if (currentdisplayingFragment instanceof CreateNewComplaint
                || currentdisplayingFragment instanceof ComplaintDetails) {
            showFragment(ComplaintsHistory.newInstance(), "ComplaintsHistory");
        } else if (dataLayout.getVisibility() == View.VISIBLE) {
            finish();

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every screen change passes through here: the grid is hidden, the frame shown, and the
     * fragment replaces the frame's content under a back stack entry named by name. The name also
     * selects side work: MeetingsHistory runs checkSyncState and ComplaintsHistory runs
     * deleteComplaint, each observed until SUCCESS; InprogressInspections keeps the sync card, and
     * every other name hides it.
     */
    void showFragment(Fragment fragment, String name) {
        dataLayout.setVisibility(View.GONE);
        dataFramelayout.setVisibility(View.VISIBLE);
        sync.setVisibility(View.VISIBLE);
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.data_framelayout, fragment).addToBackStack(name).commit();
        if (name.equalsIgnoreCase("MeetingsHistory")) {
            // The observer is attached before checkSyncState is called and removes itself on
            // SUCCESS; other statuses only update the loading indicator or show a message.
            meetingsViewModel.getSyncResult().observe(this, new Observer<ApiResponse>() {
                @Override
                public void onChanged(ApiResponse response) {
                    switch (response.status) {
                        case ERROR:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                            break;
                        case SUCCESS:
                            loadingViewModel.setStatus(false);
                            meetingsViewModel.getSyncResult().removeObserver(this);
                            break;
                        case LOADING:
                            InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Checking unsynced Meetings data";
                            loadingViewModel.setStatus(true);
                            break;

                        case FAIL_TOAST:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        case FAIL_LOG:
                            loadingViewModel.setStatus(false);
                            Log.e("fail", response.getMessage());
                        default:
                            loadingViewModel.setStatus(false);
                            break;
                    }
                }
            });
            meetingsViewModel.checkSyncState(InspectionManager.getInstance(this).userInfo.getUserId());
        } else if (name.equalsIgnoreCase("ComplaintsHistory")) {

            // Same pattern for complaints: observe the delete status, then start deleteComplaint
            // for the current user id, removing the observer on SUCCESS.
            complaintsViewModel.getDeleteStatus().observe(this, new Observer<ApiResponse>() {
                @Override
                public void onChanged(ApiResponse response) {
                    switch (response.status) {
                        case ERROR:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                            break;
                        case SUCCESS:
                            loadingViewModel.setStatus(false);
                            complaintsViewModel.getDeleteStatus().removeObserver(this);
                            break;
                        case LOADING:
                            InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Checking unsynced Complaints data";
                            loadingViewModel.setStatus(true);
                            break;

                        case FAIL_TOAST:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        case FAIL_LOG:
                            loadingViewModel.setStatus(false);
                            Log.e("fail", response.getMessage());
                        default:
                            loadingViewModel.setStatus(false);
                            break;
                    }
                }
            });

            complaintsViewModel.deleteComplaint(InspectionManager.getInstance(ActivityDashBoard.this).userInfo.getUserId());
        } else if (!name.equalsIgnoreCase("InprogressInspections")) {
            sync.setVisibility(View.GONE);
        }
    }


    /**
     * Only forwards to super, which lets FragmentActivity pass results on to fragments that
     * started activities for a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Works on InspectionManager.currentInspection rather than on position. When any contact
     * detail is incomplete the PastObservations screen is shown; otherwise the flow goes straight
     * to the categories through onCaptureConfirmed.
     */
    @Override
    public void onInspectionClick(int position) {

        Inspection presentInspection = InspectionManager.getInstance(this).currentInspection;

        // The checks run left to right, so a null image or media name is caught before the image's
        // path is read or checked on disk.
        if (presentInspection.getUserImage() == null ||
                presentInspection.getUserImage().getMediaName() == null || presentInspection.getUserImage().getMediaName().isEmpty()
                || !new File(presentInspection.getUserImage().getMediaPath()).exists()
                || presentInspection.getContactPerson() == null || presentInspection.getContactPerson().isEmpty()
                || presentInspection.getDesignation() == null || presentInspection.getDesignation().isEmpty()
                || presentInspection.getContactNumber() == null || presentInspection.getContactNumber().isEmpty()
        ) {
            showFragment(PastObservations.newInstance(), "PastObservations");
        } else {
            onCaptureConfirmed();
        }
    }

    /**
     * Tapping a row in the in-progress or pending list continues that inspection the same way as
     * a tap in the scheduled list.
     */
    @Override
    public void onInspectionSelected(int position) {
        // position is forwarded unchanged to onInspectionClick.
        onInspectionClick(position);
    }

    /**
     * The selected position is not passed on; the questions screen is opened the same way for
     * every subcategory.
     */
    @Override
    public void onSubCategorySelected(int position) {
        showFragment(StartInspectionQuestions.newInstance(), "StartInspectionQuestions");
    }

    /**
     * Looks for the category of currentInspection whose id equals InspectionManager.pageSize and
     * stops at the first match. With subcategories the subcategory list is shown; with a null or
     * empty list the questions open directly. If no id matches, the fresh Category created below
     * decides by its own subcategory list.
     */
    @Override
    public void onCategoryClick(int position) {
        ArrayList<Category> categories = InspectionManager.getInstance(this).currentInspection.getCategories();
        Category individualCategory = new Category();
        for (Category category : categories) {
            if (category.getCategory_id() == InspectionManager.getInstance(this).pageSize) {
                individualCategory = category;
                break;
            }
        }


        if (individualCategory.getSubCategories() != null) {
            if (!individualCategory.getSubCategories().isEmpty()) {
                showFragment(StartInspectionSubCategories.newInstance(), "StartInspectionSubCategories");
            } else {
                showFragment(StartInspectionQuestions.newInstance(), "StartInspectionQuestions");
            }
        } else {
            showFragment(StartInspectionQuestions.newInstance(), "StartInspectionQuestions");
        }
    }

    /**
     * Disables the tapped view while a submit runs, which prevents a second tap, and raises the
     * shared loading indicator; false reverses both.
     */
    void setViewBusy(View view, boolean isBusy) {
        if (isBusy) {
            view.setEnabled(false);
            loadingViewModel.setStatus(true);

        } else {
            view.setEnabled(true);
            loadingViewModel.setStatus(false);
        }
    }

    /**
     * Stores currentInspection through updateInspectionSynced before showing the categories, so
     * the state reached at this step is saved before moving on.
     */
    @Override
    public void onCaptureConfirmed() {
        onQuestionsComplete();
        showFragment(StartInspectionCategories.newInstance(), "StartInspectionCategories");
    }

    /**
     * Flags currentInspection as in progress before saving it, so the saved copy carries the flag;
     * the picture and location step follows.
     */
    @Override
    public void onProfileSaved() {
        InspectionManager.getInstance(ActivityDashBoard.this).currentInspection.setInProgress(true);
        onQuestionsComplete();
        showFragment(CapturePictureandLocation.newInstance(), "CapturePictureandLocation");
    }

    @Override
    public void onAdapterAction() {
        // Any complaint list action opens the complaint details screen.
        showFragment(ComplaintDetails.newInstance(), "ComplaintDetails");
    }


    /**
     * Marks currentInspection as in progress, then opens CompletedInspections only when
     * InspectionManager.syncFlag is set, else shows the network error text. The back stack name
     * used matches none of showFragment's special names, so the sync card is hidden.
     */
    @Override
    public void onSubmitList() {
        InspectionManager.getInstance(ActivityDashBoard.this).currentInspection.setInProgress(true);
        if (InspectionManager.getInstance(this).syncFlag) {
            showFragment(CompletedInspections.newInstance(), "CapturePictureandLocation");
        } else {
            es.dmoral.toasty.Toasty.info(this, getResources().getString(R.string.Error_Network), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onListRefresh() {
        // A meetings list refresh opens the meeting details screen.
        showFragment(MeetingDetails.newInstance(), "MeetingDetails");
    }

    public ActivityDashBoard getDashboardActivity() {
        return this;
    }

    /**
     * Every questionnaire in every category, or in its subcategories when there are any, must be
     * saved. The scan stops at the first unsaved one. setSubmitted(true) is set on the inspection
     * as each fully saved group is reached, and it is set back to false when a later group fails
     * the check.
     */
    @Override
    public void SubmitInspection(View view) {
        Inspection inspection = InspectionManager.getInstance(this).currentInspection;

        // With zero categories the loop does not run and allQuestionsSaved keeps its value from
        // the previous call.
        for (int i = 0; i < inspection.getCategories().size(); i++) {
            // A category with subcategories is judged only by its subcategories' questionnaires,
            // not by its own.
            if (inspection.getCategories().get(i).getSubCategories() != null && inspection.getCategories().get(i).getSubCategories().size() > 0) {
                for (int j = 0; j < inspection.getCategories().get(i).getSubCategories().size(); j++) {
                    // A subcategory with no questionnaires is skipped and leaves allQuestionsSaved
                    // unchanged.
                    if (inspection.getCategories().get(i).getSubCategories().get(j).getQuesionnaires().size() > 0) {
                        for (int k = 0; k < inspection.getCategories().get(i).getSubCategories().get(j).getQuesionnaires().size(); k++) {
                            if (!inspection.getCategories().get(i).getSubCategories().get(j).getQuesionnaires().get(k).getSaved()) {

                                allQuestionsSaved = false;
                                break;
                            } else {
                                allQuestionsSaved = true;
                                if (k == inspection.getCategories().get(i).getSubCategories().get(j).getQuesionnaires().size() - 1) {
                                    inspection.setSubmitted(true);
                                }
                            }

                        }
                    }
                    // An unsaved questionnaire ends the subcategory loop here, and the check below
                    // ends the category loop.
                    if (!allQuestionsSaved) {
                        break;
                    }
                }
            } else {
                // A category without subcategories is judged by its own questionnaires; an empty
                // list leaves the flag unchanged.
                for (int k = 0; k < inspection.getCategories().get(i).getQuesionnaires().size(); k++) {
                    if (!inspection.getCategories().get(i).getQuesionnaires().get(k).getSaved()) {

                        allQuestionsSaved = false;
                        break;
                    } else {
                        allQuestionsSaved = true;
                        if (k == inspection.getCategories().get(i).getQuesionnaires().size() - 1) {
                            inspection.setSubmitted(true);
                        }
                    }

                }
            }

            if (!allQuestionsSaved) {
                break;
            }
        }

        // Example: category A has two saved questionnaires and B has one saved and one unsaved; A
        // sets the flag and submitted to true, B's second questionnaire breaks with false, so
        // submitted is reset to false here and nothing is sent.
        if (!allQuestionsSaved) {
            inspection.setSubmitted(false);
        }

        // The network check comes after the scan, so the submitted flag on currentInspection is
        // updated even when offline and nothing is sent.
        if (!InspectionManager.getInstance(this).isNetworkAvailable(getApplication())) {
            es.dmoral.toasty.Toasty.info(this, "Please turn on internet to submit activity", Toast.LENGTH_SHORT).show();
        } else if (allQuestionsSaved) {
            inspectionViewModel.submitInspection(inspection);
            // A new observer is added on every submit; earlier ones are removed first.
            inspectionViewModel.getSubmitStatus().removeObservers(this);
            // SubmitInspectionObserver gets the tapped view so it can re-enable it when the submit
            // finishes or fails.
            inspectionViewModel.getSubmitStatus().observe(this, new SubmitInspectionObserver(ActivityDashBoard.this, view));
        } else {
            es.dmoral.toasty.Toasty.info(this, "Please ensure that you have submitted all questions in activity categories", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onQuestionsComplete() {

        // Persists currentInspection through updateInspectionSynced; onCaptureConfirmed and
        // onProfileSaved call this before moving to the next screen.
        inspectionViewModel.updateInspectionSynced(InspectionManager.getInstance(this).currentInspection);
    }

    @Override
    public void onItemSelected(int position) {
        // Opens the past observations screen for a completed inspection; the position is not
        // passed on.
        showFragment(CompletedInspectionPastObservations.newInstance(), "CompletedInspectionPastObservations");
    }

    @Override
    public void onStepOneAction() {
        // Step one leads to the profile details screen, which reports back through onProfileSaved.
        showFragment(ProfileDetailsFragment.newInstance(), "ProfileDetailsFragment");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Location updates are only logged as JSON.
        Log.d("loca", new Gson().toJson(location));
    }

    @Override
    public void onCreateNewItem() {

        showFragment(CreateNewMeeting.newInstance(), "CreateNewMeeting");
    }

    @Override
    public void onCreateNewComplaint() {
        showFragment(CreateNewComplaint.newInstance(), "CreateNewComplaint");
    }

    @Override
    public void onStartInspection() {
        showFragment(StartInspectionStepOne.newInstance(), "StartInspectionStepOne");
    }

    /**
     * removeComplaint starts the complaints sync. On SUCCESS the data is a Boolean, true when some
     * complaints could not be synced, which gives a warning instead of the success toast; the
     * observer removes itself only on SUCCESS.
     */
    public void syncComplaints(long userId) {
        complaintsViewModel.removeComplaint(userId);
        complaintsViewModel.getDeleteStatus().observe(ActivityDashBoard.this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        loadingViewModel.setStatus(false);
                        if ((boolean) response.getData()) {
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, "Unable to Sync some of Complaints Data, please try again", Toast.LENGTH_LONG).show();
                        } else {
                            es.dmoral.toasty.Toasty.success(ActivityDashBoard.this, "Sync Complaints Data successfull", Toast.LENGTH_LONG).show();
                        }
                        complaintsViewModel.getDeleteStatus().removeObserver(this);
                        break;
                    case LOADING:
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Syncing Complaints Data";
                        loadingViewModel.setStatus(true);
                        break;
                    case FAIL_TOAST:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingViewModel.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        loadingViewModel.setStatus(false);
                        break;
                }
            }
        });
        Log.e("Service ", "data ");
    }

    /**
     * Same flow as syncComplaints for inspections; the boxed Long parameter accepts the long the
     * sync click handler passes through autoboxing.
     */
    public void syncInspections(Long userId) {
        inspectionViewModel.removeInspection(userId);
        inspectionViewModel.getDeleteStatus().observe(ActivityDashBoard.this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        loadingViewModel.setStatus(false);
                        if ((boolean) response.getData()) {
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, "Unable to Sync some of Inspections Data, please try again", Toast.LENGTH_LONG).show();
                        } else {
                            es.dmoral.toasty.Toasty.success(ActivityDashBoard.this, "Sync Inspections Data successfull", Toast.LENGTH_LONG).show();
                        }
                        inspectionViewModel.getDeleteStatus().removeObserver(this);
                        break;
                    case LOADING:
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Syncing Inspections Data";
                        loadingViewModel.setStatus(true);
                        break;
                    case FAIL_TOAST:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingViewModel.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        loadingViewModel.setStatus(false);
                        break;
                }

            }
        });
        Log.e("Service ", "data ");
    }

    /**
     * Earlier submit observers of this activity are removed first, so only this one reacts to the
     * new submit; SUCCESS returns to the complaints history, and every branch leaves the tapped
     * view in the matching busy state.
     */
    @Override
    public void onComplaintSubmit(Complaints complaint, View view) {
        complaintsViewModel.uploadMediaComplaint(complaint);
        complaintsViewModel.getSubmitStatus().removeObservers(this);
        complaintsViewModel.getSubmitStatus().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        setViewBusy(view, false);
                        es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case LOADING:
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Submitting Complaint Details";
                        setViewBusy(view, true);
                        break;
                    case SUCCESS:
                        setViewBusy(view, false);
                        showFragment(ComplaintsHistory.newInstance(), "ComplaintsHistory");
                        break;
                    case FAIL_TOAST:
                        setViewBusy(view, false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        setViewBusy(view, false);
                        Log.e("fail", response.getMessage());
                    default:
                        setViewBusy(view, false);
                        break;
                }
            }
        });
    }

    /**
     * Starts the meetings sync for InspectionManager.userInfo's id; SUCCESS data true means some
     * meetings could not be synced and shows a warning, and the observer removes itself on
     * SUCCESS.
     */
    public void syncMeetings(long userId) {
        meetingsViewModel.syncMeeting(InspectionManager.getInstance(this).userInfo.getUserId());
        meetingsViewModel.getSyncResult().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case SUCCESS:
                        loadingViewModel.setStatus(false);
                        if ((boolean) response.getData()) {
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, "Unable to Sync some of Meetings Data, please try again", Toast.LENGTH_LONG).show();
                        } else {
                            es.dmoral.toasty.Toasty.success(ActivityDashBoard.this, "Sync Meetings Data successfull", Toast.LENGTH_LONG).show();
                        }
                        meetingsViewModel.getSyncResult().removeObserver(this);
                        break;
                    case LOADING:
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Syncing Meetings Data";
                        loadingViewModel.setStatus(true);
                        break;
                    case FAIL_TOAST:
                        loadingViewModel.setStatus(false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        loadingViewModel.setStatus(false);
                        Log.e("fail", response.getMessage());
                    default:
                        loadingViewModel.setStatus(false);
                }

            }
        });
        Log.e("Service ", "data ");
    }

    /**
     * Same pattern as onComplaintSubmit for meetings: drop older submit observers, observe the new
     * submit, and return to the meetings history on SUCCESS.
     */
    @Override
    public void onSubmit(Meetings meeting, View view) {
        meetingsViewModel.uploadMediaMeeting(meeting);
        meetingsViewModel.getSubmitResult().removeObservers(this);
        meetingsViewModel.getSubmitResult().observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                switch (response.status) {
                    case ERROR:
                        setViewBusy(view, false);
                        es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                        break;
                    case LOADING:
                        InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Submitting Meetings Details";
                        setViewBusy(view, true);
                        break;
                    case SUCCESS:
                        setViewBusy(view, false);
                        showFragment(MeetingsHistory.newInstance(), "MeetingsHistory");
                        break;
                    case FAIL_TOAST:
                        setViewBusy(view, false);
                        es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                    case FAIL_LOG:
                        setViewBusy(view, false);
                        Log.e("fail", response.getMessage());
                    default:
                        setViewBusy(view, false);
                        break;
                }
            }
        });

    }

    /**
     * Logout first asks enableUser whether unsynced data exists and only then clears the session;
     * every other selection is handled by onSelect.
     */
    @Override
    public void onNavigate(String selection) {

        if (selection.equalsIgnoreCase(getString(R.string.logout))) {
            // LiveData replays its current value to a new observer; capturing that value first
            // lets the observer skip the replay by identity and react only to the result of the
            // enableUser call below.
            final ApiResponse previousResult = userInfoViewModel.getActionResult().getValue();
            userInfoViewModel.getActionResult().observe(this, new Observer<ApiResponse>() {
                @Override
                public void onChanged(ApiResponse response) {
                    if (response == previousResult) {
                        return;
                    }
                    switch (response.status) {
                        case ERROR:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.error(ActivityDashBoard.this, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                            break;
                        case SUCCESS:
                            userInfoViewModel.getActionResult().removeObserver(this);
                            loadingViewModel.setStatus(false);
                            Boolean hasUnsyncedData = (Boolean) response.getData();
                            // With unsynced data the user must confirm the logout; no keeps the
                            // session and the dashboard as they are.
                            if (hasUnsyncedData) {
                                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityDashBoard.this);
                                alertDialog.setTitle("Sync data");
                                alertDialog.setMessage("You have unsynced data, do you really want to logout");
                                alertDialog.setCancelable(false);

                                alertDialog.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        clearSessionAndLogin();
                                    }
                                });
                                alertDialog.setNegativeButton("no", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                                AlertDialog dialog = alertDialog.create();
                                dialog.show();

                            } else {
                                clearSessionAndLogin();
                            }
                            break;
                        case LOADING:
                            InspectionManager.getInstance(ActivityDashBoard.this).loadingText = "Checking if other users have unsynced data";
                            loadingViewModel.setStatus(true);
                            break;

                        case FAIL_TOAST:
                            loadingViewModel.setStatus(false);
                            es.dmoral.toasty.Toasty.warning(ActivityDashBoard.this, response.getMessage(), Toast.LENGTH_LONG).show();
                        case FAIL_LOG:
                            loadingViewModel.setStatus(false);
                            Log.e("fail", response.getMessage());
                        default:
                            loadingViewModel.setStatus(false);
                            break;
                    }
                }
            });

            // This call produces the result the observer above waits for, so it must come after
            // the observer is attached.
            userInfoViewModel.enableUser(InspectionManager.getInstance(this).userInfo.getUserId());
        } else {
            onSelect(selection);
        }
    }

    /**
     * Maps a menu title to its screen by case-insensitive match against string resources, except
     * the pending entry, which is matched by its literal title and shows ExpiredInspections; a
     * title that matches nothing does nothing. Completed inspections also require
     * InspectionManager.syncFlag.
     */
    @Override
    public void onSelect(String selection) {
        if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.scheduled_inspections))) {
            showFragment(ScheduledOrCurrentInspections.newInstance(), "ScheduledOrCurrentInspections");
        } else if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.dashboard))) {
            // Restarting the activity reruns onCreate, which reloads the session and every list.
            startActivity(new Intent(ActivityDashBoard.this, ActivityDashBoard.class));
            finish();
        } else if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.completed_inspections))) {
            if (InspectionManager.getInstance(this).syncFlag) {
                showFragment(CompletedInspections.newInstance(), "CompletedInspections");
            } else {
                es.dmoral.toasty.Toasty.info(this, getResources().getString(R.string.Error_Network), Toast.LENGTH_SHORT).show();
            }
        } else if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.inprogress_inspections))) {
            showFragment(InprogressInspections.newInstance(), "InprogressInspections");
        } else if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.meetings))) {
            showFragment(MeetingsHistory.newInstance(), "MeetingsHistory");
        } else if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.complaints))) {
            showFragment(ComplaintsHistory.newInstance(), "ComplaintsHistory");
        } else if (selection.equalsIgnoreCase("Pending Activity")) {
            showFragment(ExpiredInspections.newInstance(), "Pending Inspections");
        } else if (selection.equalsIgnoreCase(ActivityDashBoard.this.getString(R.string.privacy))) {
            // Opens InspectionManager.policyUrl in whatever app handles ACTION_VIEW for it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(InspectionManager.getInstance(this).policyUrl));
            startActivity(intent);
        }


    }


}
