/*
 * Shows mid-day meal data in two tabs, Monthly at position 0 and Daily at position 1, and swaps
 * the matching fragment into frame_container. Both fragments are created once and reused on every
 * switch. onCreate adds the tabs before attaching the listener, so the Monthly tab's initial
 * selection shows nothing. The explicit select of tab 1 afterwards is what first places the daily
 * fragment.
 */
package com.calralio.riims.school;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.attendance.DailyMealFragment;
import app.attendance.MonthlyMealFragment;

import com.calralio.riims.R;
import com.calralio.riims.util.MySharedPreference;
import com.google.android.material.tabs.TabLayout;

public class MidDayMealActivity extends AppCompatActivity {
    TabLayout tabLayout;
    DailyMealFragment dailyFragment;
    MonthlyMealFragment monthlyFragment;
    TextView toolbarTitle;
    /**
     * Set to 1 once and never changed; onTabUnselected always replaces with the fragment for this
     * position.
     */
    int selectedTab;
    MySharedPreference prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mid_day_meal);
        bindViews();
        setupTabs();
        setupTabListener();
        // Must be set before the select call, because unselecting Monthly on the next line reads
        // it.
        this.selectedTab = 1;
        // TabLayout reports Monthly unselected, then Daily selected, so the daily fragment
        // replaces the container twice in a row.
        this.tabLayout.getTabAt(1).select();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_name);
        prefs = new MySharedPreference(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbarTitle.setText("Mid Day Meal");
        // Depends on the up button enabled above, since getNavigationIcon is null without a
        // navigation icon.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

    }

    private void setupTabListener() {
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                MidDayMealActivity.selectTab(MidDayMealActivity.this, tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {
                // Switching from Daily to Monthly first swaps in the daily fragment here, then the
                // selected callback swaps in Monthly, which stays.
                MidDayMealActivity.selectTab(MidDayMealActivity.this, selectedTab);
            }
        });
    }

    private void bindViews() {
        this.tabLayout = findViewById(R.id.tabs);
    }

    private void navigateBack(View view) {
        finish();
    }

    /**
     * Only 0 and 1 map to fragments; any other position leaves the container unchanged.
     */
    private void showTabContent(int position) {
        if (position != 0) {
            if (position == 1) {
                replaceFragment(dailyFragment);
            }
        } else {
            replaceFragment(monthlyFragment);
        }
    }

    private void setupTabs() {
        monthlyFragment = new MonthlyMealFragment();
        dailyFragment = new DailyMealFragment();
        // Selected while no listener is attached yet, so this marks Monthly without showing its
        // fragment.
        tabLayout.addTab(tabLayout.newTab().setText("Monthly"), true);
        tabLayout.addTab(tabLayout.newTab().setText("Daily"));
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit is asynchronous, so the swap takes effect after this method returns.
        transaction.commit();
    }

    static void selectTab(MidDayMealActivity midDayMealActivity, int position) {
        midDayMealActivity.showTabContent(position);
    }
}
