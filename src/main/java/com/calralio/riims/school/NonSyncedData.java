/*
 * Shows a non-synced data screen with a Student attendance tab at position 0 and a Staff
 * attendance tab at position 1, each displaying its fragment in frame_container. The tab listener
 * is attached before the tabs are added, so adding the selected Student tab already shows the
 * student fragment. The ATTENDANCE MODE extra, 0 by default, then picks the starting tab. A public
 * static field keeps the most recently created screen.
 */
package com.calralio.riims.school;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.attendance.StaffAttendanceFragment;
import app.attendance.StudentAttendanceFragment;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;
import com.google.android.material.tabs.TabLayout;

public class NonSyncedData extends BaseActivity {
    private TabLayout tabLayout;
    private StudentAttendanceFragment studentFragment;
    private StaffAttendanceFragment staffFragment;
    private TextView toolbarTitle;
    /**
     * Still 0 while setupTabs runs, because it is read from the intent only afterwards.
     */
    int attendanceMode;
    MySharedPreference prefs;
    /**
     * Assigned on every onCreate and never cleared here, so it points at the latest screen
     * created.
     */
    public static NonSyncedData instance;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nonsynced_data);
        instance = this;
        bindViews();
        // Attached before setupTabs, so the first addTab call below already fires onTabSelected
        // for position 0.
        setupTabListener();
        setupTabs();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_name);
        prefs = new MySharedPreference(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        toolbarTitle.setVisibility(View.VISIBLE);
        attendanceMode = getIntent().getIntExtra("ATTENDANCE MODE", 0);
        toolbarTitle.setText(getResources().getString(R.string.non_synced_data));
        // With mode 0 this reselects Student and nothing changes; with mode 1 the unselect and
        // select callbacks both swap in the staff fragment. getTabAt returns null for indexes
        // other than 0 and 1.
        tabLayout.getTabAt(attendanceMode).select();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupTabListener() {
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(NonSyncedData.this, tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                // Replaces the container with the fragment for attendanceMode, not for the tab
                // being left; the following onTabSelected then sets the final fragment.
                selectTab(NonSyncedData.this, attendanceMode);
            }
        });
    }

    private void bindViews() {
        tabLayout = findViewById(R.id.tabs);
    }

    private void navigateBack(View view) {
        finish();
    }

    /**
     * Position 0 shows students and 1 shows staff; any other value leaves the container unchanged.
     */
    private void showTabContent(int position) {
        if (position != 0) {
            if (position == 1) {
                replaceFragment(staffFragment);
            }
        } else {
            replaceFragment(studentFragment);
        }
    }

    private void setupTabs() {
        studentFragment = new StudentAttendanceFragment();
        staffFragment = new StaffAttendanceFragment();
        // Because the listener is already attached, selecting this tab on add shows the student
        // fragment at once.
        tabLayout.addTab(tabLayout.newTab().setText("Student"), true);
        tabLayout.addTab(tabLayout.newTab().setText("Staff"));
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The commit is queued rather than run immediately, so two back-to-back replacements end
        // on the later fragment.
        transaction.commit();
    }

    static void selectTab(NonSyncedData nonSyncedData, int position) {
        nonSyncedData.showTabContent(position);
    }
}
