/*
 * Shows two icons that open the staff and student absentee pages, whose labels and links come from
 * a notification-links request made when the screen is built. onCreate sets a full-screen layout
 * and calls setupViews, which wires the toolbar, drawer and click handlers, fills the drawer
 * header from shared preferences, and then calls loadNotifications if the network is available.
 * The boolean extra "FROM NOTIFICATION" selects one of two modes. From a notification, the drawer
 * is set up with only its home item shown, and Back closes an open drawer or shows an exit dialog.
 * Otherwise the toolbar's navigation icon and Back finish the screen, and opening an absentee page
 * also finishes it. Each user interaction registers this activity again as the application's
 * logout listener and resets the session.
 */
package com.calralio.riims.school.attendance;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.storage.AppUtils;


import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.school.HelpActivity;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.util.LocationUpdate;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.google.android.material.navigation.NavigationView;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
public class AttendanceType extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = HomeSchoolActivity.class.getSimpleName();
    androidx.appcompat.app.ActionBarDrawerToggle drawerToggle4;

    ImageView staffAbsenteesIcon, studentAbsenteesIcon, headerImage;
    TextView headerName, toolbarName, staffLabel, studentLabel;
    ImageView policyIcon, helpIcon;
    MySharedPreference prefs;
    /**
     * Read once in setupViews from the "FROM NOTIFICATION" extra, which defaults to false when
     * absent. It decides the drawer setup, the Back behaviour and whether opening an absentee page
     * closes this screen.
     */
    boolean fromNotification;
    DrawerLayout drawerLayout;
    /**
     * Holds the last model emitted by the notification-links request, which onCompleted reads.
     */
    SuccessModel successModel;
    /**
     * Sent as the LINK extra to HelpActivity. Both stay null until a response with status
     * "success" arrives, so a tap before then sends a null link.
     */
    String studentLink, staffLink;

    /**
     * Ends this activity and then terminates the whole process with exit status 0, so every other
     * activity of the app goes too.
     */
    public void LogoutSession() {
        finish();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag and the no-title feature are both applied before setContentView,
        // because requestWindowFeature must run before any content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.absent_layout);
        LocationUpdate locationUpdate = new LocationUpdate(getApplicationContext());

        setupViews();

    }

    private void setupViews() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Tints the navigation icon white. The icon exists because home-as-up display was enabled
        // just above.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        toolbarName = findViewById(R.id.toolbar_name);

        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView nvDrawer = findViewById(R.id.nav_view);

        // The name and image views come from the drawer's first header view, not from the activity
        // layout.
        View headerLayout = nvDrawer.getHeaderView(0);
        headerName = headerLayout.findViewById(R.id.header_name);
        headerImage = headerLayout.findViewById(R.id.header_image);
        policyIcon = findViewById(R.id.img_policy);
        helpIcon = findViewById(R.id.img_help);

        staffAbsenteesIcon = findViewById(R.id.absentees_staff);
        studentAbsenteesIcon = findViewById(R.id.absentees_students);
        staffLabel = findViewById(R.id.staff_label);
        studentLabel = findViewById(R.id.student_label);
        fromNotification = getIntent().getBooleanExtra("FROM NOTIFICATION", false);

        nvDrawer.setNavigationItemSelectedListener(this);
        setupToolbar(toolbar, fromNotification);
        // In notification mode the drawer gets a toggle and every listed item except home is
        // hidden, so home is the only drawer destination left.
        if (fromNotification) {
            setupDrawer(this, drawerToggle4, drawerLayout, toolbar);
            Menu menu = nvDrawer.getMenu();
            menu.findItem(R.id.staffattendance).setVisible(false);
            menu.findItem(R.id.staffenrollment).setVisible(false);
            menu.findItem(R.id.privacy).setVisible(false);

            menu.findItem(R.id.studentenrollment).setVisible(false);
            menu.findItem(R.id.studentattendance).setVisible(false);
            menu.findItem(R.id.leaves).setVisible(false);
            menu.findItem(R.id.settings).setVisible(false);
            menu.findItem(R.id.createTicket).setVisible(false);
            menu.findItem(R.id.changepassword).setVisible(false);
            menu.findItem(R.id.signout).setVisible(false);
            menu.findItem(R.id.time_table).setVisible(false);
            menu.findItem(R.id.absenteesList).setVisible(false);
            menu.findItem(R.id.home).setVisible(true);
            // Marks the menu's first item as checked. Passing null to setItemIconTintList keeps
            // the icons in their own colours instead of the default tint.
            nvDrawer.getMenu().getItem(0).setChecked(true);
            nvDrawer.setItemIconTintList(null);
        } else {
            // Outside notification mode the navigation icon acts as back and simply finishes this
            // activity.
            toolbar.setNavigationOnClickListener(this::goBack);
        }
        // Opens HelpActivity as a plain page (SCREEN_PRIVACY false) on the staff link. Outside
        // notification mode this screen finishes, so going back from that page skips it.
        staffAbsenteesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent staffAbsentList = new Intent(AttendanceType.this, HelpActivity.class);
                staffAbsentList.putExtra("SCREEN_PRIVACY", false);
                staffAbsentList.putExtra("LINK", staffLink);
                startActivity(staffAbsentList);

                if (!fromNotification) {
                    finish();
                }

            }
        });

        // Works like the staff handler but passes studentLink.
        studentAbsenteesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent studentAbsentList = new Intent(AttendanceType.this, HelpActivity.class);
                studentAbsentList.putExtra("SCREEN_PRIVACY", false);
                studentAbsentList.putExtra("LINK", studentLink);
                startActivity(studentAbsentList);

                if (!fromNotification) {
                    finish();
                }

            }
        });
        prefs = new MySharedPreference(this);
        // String concatenation turns a missing (null) preference into the visible text "null".
        headerName.setText("" + prefs.getPref("SCHOOL_NAME"));
        TextView powerText = findViewById(R.id.powered_text);
        powerText.setText("" + prefs.getPref("POWERED_BY_LABLE"));
        toolbarName.setText(getResources().getString(R.string.notification));
        // Both icons are hidden here, so their click handlers below run only if something makes
        // them visible again.
        policyIcon.setVisibility(View.GONE);
        helpIcon.setVisibility(View.GONE);
        policyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent privacy = new Intent(AttendanceType.this, HelpActivity.class);
                privacy.putExtra("SCREEN_PRIVACY", true);
                startActivity(privacy);
            }
        });
        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(getHelpUrl());
            }
        });
        LinearLayout headerIdLayout = headerLayout.findViewById(R.id.header_id_nav);
        TextView schoolNameText = headerLayout.findViewById(R.id.name);
        TextView headerIDText = headerLayout.findViewById(R.id.header_id);
        // In the drawer header only the id row stays visible; the separate name and id texts are
        // hidden.
        schoolNameText.setVisibility(View.GONE);
        headerIDText.setVisibility(View.GONE);
        headerIdLayout.setVisibility(View.VISIBLE);

        // With no network no request is made, so the labels keep the layout's text and both links
        // stay null.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            loadNotifications();
        } else {
            Toast.makeText(this, getResources().getString(R.string.Error_Network), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadNotifications() {
        // The loading dialog is dismissed at the start of both onCompleted and onError, so it is
        // removed whichever way the request ends.
        ProgressBarDialog.showLoadingDialog(this);
        // The request runs on a background scheduler and its callbacks run on the main thread,
        // where the labels are updated.
        AppUtils.getInstance(this).getAuthApiService().getNotificationLinks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<SuccessModel>() {

            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();
                // successModel is only set in onNext(), so a stream that completes without
                // emitting a value leaves it null here and this call throws.
                if (successModel.getStatus().equalsIgnoreCase("success")) {
                    // Element 0 of data feeds the student entry and element 1 the staff entry, so
                    // the response must hold at least two items in that order.
                    studentLink = successModel.getData().get(0).getLink();
                    staffLink = successModel.getData().get(1).getLink();
                    studentLabel.setText(successModel.getData().get(0).getLabel());
                    staffLabel.setText(successModel.getData().get(1).getLabel());
                }
            }

            @Override
            public void onNext(SuccessModel model) {
                // Only the last emitted model is kept; onCompleted() reads it when the stream
                // completes.
                successModel = model;

            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                // The throwable's message is passed to AppUtils.handleErrorCode, and any exception
                // thrown there is ignored.
                try {
                    String msg = e.getMessage();
                    new AppUtils(AttendanceType.this).handleErrorCode(msg);
                } catch (Exception ex) {

                }
            }
        });

    }

    /**
     * Target of the toolbar navigation method reference; it ignores the clicked view and just
     * finishes.
     */
    private void goBack(View view) {
        finish();
    }

    /**
     * Sets the same toolbar as the action bar a second time, after setupViews already did.
     * Notification mode also shows the home icon and swaps the overflow icon for menu_newicon;
     * otherwise only up navigation is enabled.
     */
    private void setupToolbar(Toolbar toolbar, boolean fromNotification) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            if (fromNotification) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.menu_newicon));
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem m) {
        // Only the home item has a case: it opens HomeSchoolActivity and finishes this activity.
        // Any selected item then closes the start drawer and is reported as handled.
        switch (m.getItemId()) {
            case R.id.home:
                startActivity(new Intent(AttendanceType.this, HomeSchoolActivity.class));
                finish();
                break;


        }
        // Looks up the same drawer view again by id instead of using the drawerLayout field.
        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * In notification mode Back closes the start drawer first, then the end drawer, and shows the
     * exit dialog only when both are closed. Otherwise it finishes.
     */
    public void onBackPressed() {
        if (fromNotification) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
                drawerLayout.closeDrawer(GravityCompat.START);

            else if (drawerLayout.isDrawerOpen(GravityCompat.END))
                drawerLayout.closeDrawer(GravityCompat.END);

            else {
                AppUtils.getInstance(this).showExitDialog("" + getResources().getString(R.string.message), this);

            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onUserInteraction() {
        // Runs on every touch, key or trackball event sent to this activity, so the session is
        // reset on each interaction.
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

}
