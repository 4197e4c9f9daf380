/*
 * Hosts the signed-in home screen: a JavaScript-enabled WebView loads the DETAILEDREPORT URL from
 * preferences. Before loading, it wipes WebView state and sets "token" and "SERVICECODEDEPT"
 * cookies for that URL. A navigation drawer shows only the items whose names are in the stored
 * USERMENUS list with a side-menu flag of "1". On create it asks Play Core for an app update and
 * starts a flexible or immediate flow. On each resume with automatic time enabled, it either opens
 * UpdateDBActivity once per calendar day or picks up pending updates and registers with Firebase
 * Messaging. The install listener is registered only for flexible updates and is removed when a
 * download finishes, the flow fails or the activity is destroyed.
 */
package com.calralio.riims.signup;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.UpdateDBActivity;
import com.calralio.riims.models.DashboardMenu;
import com.calralio.riims.school.HelpActivity;
import com.calralio.riims.util.MySharedPreference;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.storage.AppUtils;

public class WebViewHomePageActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    WebView webView;
    /**
     * Created in checkForAppUpdate during onCreate; onResume and the update callbacks depend on it
     * already existing.
     */
    private AppUpdateManager appUpdateManager;
    /**
     * Built on every create but only registered on the flexible path, so DOWNLOADED events arrive
     * only for flexible updates.
     */
    private InstallStateUpdatedListener updateListener;
    MySharedPreference preferences;
    /**
     * Today's date as a year-month-day string, compared with the stored CURRENT_DATE to detect a
     * new day.
     */
    String currentDate;
    TextView toolbarTitle;
    ImageView helpImage, policyImage;
    /**
     * Menu names the drawer can show; server names must match these strings and the switch labels
     * exactly, since both comparisons are case-sensitive.
     */
    ArrayList<String> menuNames = new ArrayList<>();
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawerLayout;
    /**
     * Menus read from USERMENUS; each entry carries a name and a side-menu flag.
     */
    private ArrayList<DashboardMenu> dashboardMenus = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before setContentView for the no-title request to apply.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        preferences = new MySharedPreference(this);
        setContentView(R.layout.activity_web_view_home_page);
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Without a network the page is never loaded, and only the no-network dialog is shown.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            CookieManager cookieManager = CookieManager.getInstance();
            // Removes every cookie and flushes to storage so no earlier session's cookies reach
            // the new page.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            // Drops cached pages, form data, back history and stored SSL decisions left from a
            // previous session.
            webView.clearCache(true);
            webView.clearFormData();
            webView.clearHistory();
            webView.clearSslPreferences();
            cookieManager.setAcceptCookie(true);
            // Both cookies are set on the DETAILEDREPORT URL before loadUrl, so the first request
            // already carries them.
            String cookie1 = "token=" + preferences.getPref("JWT_ACCESSTOKEN");
            String cookie2 = "SERVICECODEDEPT=" + preferences.getPref("SERVICECODEDEPT");
            cookieManager.setCookie(preferences.getPref("DETAILEDREPORT"), cookie1);
            cookieManager.setCookie(preferences.getPref("DETAILEDREPORT"), cookie2);
            // Lets the loaded page accept cookies from other sites as well.
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            webView.loadUrl(preferences.getPref("DETAILEDREPORT"));
        } else {
            showNoNetworkDialog();
        }
        menuNames.add("Student Enrollment");
        menuNames.add("Student Attendance");
        menuNames.add("Staff Enrollment");
        menuNames.add("Staff Attendance");
        menuNames.add("Leaves");
        menuNames.add("Privacy Policy");
        menuNames.add("Help");
        menuNames.add("Time Table");
        menuNames.add("Detailed Report");
        menuNames.add("Change Password");
        menuNames.add("Raise a ticket");
        menuNames.add("Sync Dat Files");
        menuNames.add("Settings");
        menuNames.add("Log Out");
        // Must run after menuNames is filled, because the drawer filter checks names against that
        // list.
        setupNavigationMenu();
        // Starts an asynchronous update query; the outcome arrives in handleUpdateAvailable.
        checkForAppUpdate();
    }

    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        updateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // Only the DOWNLOADED state is acted on; other install states are ignored.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    notifyUpdateDownloaded();
                }
            }
        };

        appUpdateInfoTask.addOnSuccessListener(this::handleUpdateAvailable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When automatic time is off, none of the daily refresh, update resume or messaging setup
        // runs on resume.
        if (isAutoTimeEnabled(this)) {
            currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            // The first resume on a new date stores it and opens UpdateDBActivity. Later resumes
            // that day see equal strings and take the else branch, for example when returning from
            // that activity.
            if (!preferences.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
                preferences.setPref("CURRENT_DATE", currentDate);
                startActivity(new Intent(this, UpdateDBActivity.class));
            } else {
                checkInProgressUpdate();
                // Only logs whether the token fetch succeeded; the token value is not used here.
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
                // Subscribes to the "RIIMS" topic again on each same-day resume.
                FirebaseMessaging.getInstance().subscribeToTopic("RIIMS");
            }
        }
    }

    private void checkInProgressUpdate() {
        // Relies on appUpdateManager from onCreate and checks again for a finished or
        // developer-triggered update.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::handleUpdateStatus);
    }

    private void setupNavigationMenu() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarTitle = findViewById(R.id.toolbar_name);
        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        View headerView = navigationView.getHeaderView(0);
        policyImage = findViewById(R.id.img_policy);
        navigationView.setNavigationItemSelectedListener(this);
        helpImage = findViewById(R.id.img_help);
        // Marks the first drawer item as checked when the screen opens.
        navigationView.getMenu().getItem(0).setChecked(true);
        // A null tint list keeps each menu icon's own colours.
        navigationView.setItemIconTintList(null);
        setupToolbar(toolbar);
        setupDrawer(this, drawerToggle, drawerLayout, toolbar);
        try {
            dashboardMenus = preferences.getArrayList("USERMENUS");
            // A missing USERMENUS list is treated as empty.
            if (dashboardMenus == null) {
                dashboardMenus = new ArrayList<>();
            }
            Log.e("webview ", "======== " + dashboardMenus.size());
            // With no menus, a synthetic "Log Out" entry flagged "1" is added so the drawer always
            // offers sign-out.
            if (dashboardMenus == null || dashboardMenus.size() <= 0) {
                DashboardMenu menu = new DashboardMenu();
                menu.setMenuName("Log Out");
                menu.setSideMenuItem("1");
                dashboardMenus.add(menu);
            }
            if (dashboardMenus.size() > 0) {
                for (DashboardMenu menu : dashboardMenus) {
                    Log.e("webview ", "======== " + menu.getMenuName());
                    // An entry is shown only when its name is known and its flag is "1" (case
                    // ignored). {"Help","1"} shows Help, {"Help","0"} does not, and unmatched
                    // items keep their layout visibility.
                    if (menuNames.contains(menu.getMenuName()) && menu.getSideMenuItem().equalsIgnoreCase("1")) {
                        Menu drawerMenu = navigationView.getMenu();
                        switch (menu.getMenuName()) {
                            case "Student Enrollment":
                                drawerMenu.findItem(R.id.studentenrollment).setVisible(true);
                                break;
                            case "Student Attendance":
                                drawerMenu.findItem(R.id.studentattendance).setVisible(true);
                                break;
                            case "Staff Enrollment":
                                drawerMenu.findItem(R.id.staffenrollment).setVisible(true);
                                break;
                            case "Staff Attendance":
                                drawerMenu.findItem(R.id.staffattendance).setVisible(true);
                                break;
                            case "Leaves":
                                drawerMenu.findItem(R.id.leaves).setVisible(true);
                                break;
                            case "Privacy Policy":
                                drawerMenu.findItem(R.id.privacy).setVisible(true);
                                break;
                            case "Help":
                                drawerMenu.findItem(R.id.help).setVisible(true);
                                break;
                            case "Time Table":
                                drawerMenu.findItem(R.id.time_table).setVisible(true);
                                break;
                            case "Detailed Report":
                                drawerMenu.findItem(R.id.absenteesList).setVisible(true);
                                break;
                            case "Change Password":
                                drawerMenu.findItem(R.id.changepassword).setVisible(true);
                                break;
                            case "Raise a ticket":
                                drawerMenu.findItem(R.id.createTicket).setVisible(true);
                                break;
                            case "Sync Dat Files":
                                drawerMenu.findItem(R.id.syncDatFiles).setVisible(true);
                                break;
                            case "Settings":
                                drawerMenu.findItem(R.id.settings).setVisible(true);
                                break;
                            case "Log Out":
                                drawerMenu.findItem(R.id.signout).setVisible(true);
                                break;
                        }
                    }
                }
                // Hides the name and id text in the drawer header but shows the header layout.
                LinearLayout drawerHeaderView = headerView.findViewById(R.id.header_id_nav);
                TextView tvSchoolName = headerView.findViewById(R.id.name);
                TextView tvSchoolId = headerView.findViewById(R.id.header_id);
                tvSchoolName.setVisibility(View.GONE);
                tvSchoolId.setVisibility(View.GONE);
                drawerHeaderView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    private void handleUpdateAvailable(AppUpdateInfo appUpdateInfo) {
        // Only an availability of 2 goes on. Type 0 is tried before type 1, and the listener is
        // registered only on the 0 path, which starts the flexible flow.
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                appUpdateManager.registerListener(updateListener);
                startFlexibleUpdate(appUpdateInfo);
            } else if (appUpdateInfo.isUpdateTypeAllowed(1)) {
                startImmediateUpdate(appUpdateInfo);
            }
        }
    }

    private void handleUpdateStatus(AppUpdateInfo appUpdateInfo) {

        // A flexible download finished while the user was away shows the restart snackbar again on
        // resume.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {

            notifyUpdateDownloaded();
        }

        // Resumes an immediate update the user left, so it cannot be skipped by leaving the
        // screen.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            startImmediateUpdate(appUpdateInfo);
        }
    }

    @Override

    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Each item id matches at most one branch. The drawer is closed after any selection, and
        // returning true marks the item as selected.
        if (id == R.id.signout) {
            showLogoutConfirmation();
        }
        if (id == R.id.changepassword) {
            // Sends empty school and role ids and from "navigation", which hides Skip in
            // UpdatePassword. This activity finishes, and UpdatePassword's back handling opens a
            // new home screen.
            Intent intent = new Intent(this, UpdatePassword.class).putExtra("user_Id", preferences.getPref("USER_ID")).putExtra("school_Id","").putExtra("roleId","").putExtra("from","navigation");
            startActivity(intent);
            finish();
        }
        if (id == R.id.privacy) {
            Intent intent = new Intent(this, HelpActivity.class);
            intent.putExtra("SCREEN_PRIVACY", true);
            startActivity(intent);
        }
        if (id == R.id.help) {
            // Opens the help and ticket URLs stored in preferences through the base activity's
            // openUrl.
            openUrl(preferences.getPref("HELPURL"));
        }
        if(id==R.id.createTicket){
            openUrl(preferences.getPref("GREVIENCE"));

        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showLogoutConfirmation() {
        // Asks for confirmation in the shared session dialog with yes and no labels; the actual
        // logout happens there.
        AppUtils.getInstance(WebViewHomePageActivity.this).showSessionDialog("" + getResources().getString(R.string.messageLogoutMessage), WebViewHomePageActivity.this, getResources().getString(R.string.yes), getResources().getString(R.string.no));
    }

    private void notifyUpdateDownloaded() {
        // The snackbar is attached to the drawer layout and stays until acted on. Its restart
        // action calls completeUpdate to install the downloaded update.
        final Snackbar snackbar = Snackbar
                .make(drawerLayout, getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction(R.string.restart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.orange));
        snackbar.show();
        // No further install states are needed once the download is reported, so the listener is
        // removed.
        unregisterUpdateListener();
    }

    private void startFlexibleUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // Request code 530 is the value onActivityResult checks for both update flows.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 530);
        } catch (IntentSender.SendIntentException e) {
            // Removes the listener registered just before this flexible flow, because no states
            // will follow.
            unregisterUpdateListener();

        }
    }

    private void startImmediateUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            // No listener is registered on this path, so a failure needs no cleanup.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 530);
        } catch (IntentSender.SendIntentException e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 530) {
            // Result codes 0 or 1 from an update flow show a toast and close the screen; any other
            // code keeps it open.
            if (resultCode == 0 || resultCode == 1) {
                Toasty.info(this, getResources().getString(R.string.update_app_further), Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void unregisterUpdateListener() {
        // The null checks let this run from onDestroy, the download notice and the flexible
        // failure path, even more than once.
        if (appUpdateManager != null && updateListener != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
    }

    @Override

    protected void onDestroy() {

        // The listener is removed before the activity is torn down, so no update callback reaches
        // a destroyed screen.
        unregisterUpdateListener();

        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // Back only steps through web history; with no history it does nothing, because the
        // default handling is not called.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }
}
