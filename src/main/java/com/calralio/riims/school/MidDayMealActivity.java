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
    int selectedTab;
    MySharedPreference prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mid_day_meal);
        bindViews();
        setupTabs();
        setupTabListener();
        this.selectedTab = 1;
        this.tabLayout.x(1).l();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_name);
        prefs = new MySharedPreference(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().r(true);
            getSupportActionBar().s(true);
        }
        toolbarTitle.setText("Mid Day Meal");
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.c(this, R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(view -> navigateBack(view));

    }

    private void setupTabListener() {
        this.tabLayout.d(new TabLayout.d_2() {
            public void a(TabLayout.Tab tab) {
            }

            public void b(TabLayout.Tab tab) {
                MidDayMealActivity.selectTab(MidDayMealActivity.this, tab.g());
            }

            public void c(TabLayout.Tab tab) {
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
        TabLayout tabLayout2 = this.tabLayout;
        tabLayout2.g(tabLayout2.z().r("Monthly"), true);
        TabLayout tabLayout3 = this.tabLayout;
        tabLayout3.e(tabLayout3.z().r("Daily"));
    }

    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().l();
        transaction.r(R.id.frame_container, fragment);
        transaction.x(4097);
        transaction.i();
    }

    static void selectTab(MidDayMealActivity midDayMealActivity, int position) {
        midDayMealActivity.showTabContent(position);
    }
}
