/*
 * Reads the saved period id, builds the period list from it and shows it in a RecyclerView. A tap
 * overwrites that saved id with the tapped position, then opens StudentAttendanceListActivity and
 * passes the mode and section through unchanged.
 */
package com.calralio.riims.school;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.adapters.PeriodAdapter;
import com.calralio.riims.models.PeriodModel;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.MySharedPreference;

/**
 * Period choice before period-wise student attendance (pref PERIODWISEENABLED). Opened with the
 * extras "Mode" and "section"; the tapped period is stored as pref PERIODID, which the attendance
 * screens write into each record, and the section's attendance list opens with the period name.
 */
public class PeriodsActivity extends BaseActivity {
    MySharedPreference prefs;
    String mode;
    String section;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periods);
        prefs = new MySharedPreference(this);
        // Either extra is null if the caller left it out; mode is only passed on, while section is
        // also used as the title.
        mode = getIntent().getStringExtra("Mode");
        section = getIntent().getStringExtra("section");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The icon exists because the up button was enabled just above; SRC_ATOP tints it white.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        // The back arrow only closes this screen, returning to whatever opened it.
        toolbar.setNavigationOnClickListener(v -> finish());
        TextView toolbarName = findViewById(R.id.toolbar_name);
        toolbarName.setText(section);

        RecyclerView periodList = findViewById(R.id.recyclerview);
        periodList.setLayoutManager(new LinearLayoutManager(this));
        // getPeriods lists "All Day" and periods 1 to 8 with ids equal to their positions.
        periodList.setAdapter(new PeriodAdapter(this, AppUtils.getPeriods(prefs.getPrefInt("PERIODID")), new PeriodAdapter.OnClickListener() {
            @Override
            public void onItemClick(PeriodModel model, int position) {
                // The adapter position is saved, not a model field; since ids equal positions,
                // tapping "All Day" saves 0 and period 3 saves 3, and that value marks the choice
                // on the next visit.
                prefs.setPrefInt("PERIODID", position);
                // This screen is not finished, so going back from the attendance list returns to
                // the period choice.
                startActivity(new Intent(PeriodsActivity.this, StudentAttendanceListActivity.class)
                        .putExtra("Mode", mode)
                        .putExtra("section", section)
                        .putExtra("period", model.getName()));
            }
        }));
    }
}
