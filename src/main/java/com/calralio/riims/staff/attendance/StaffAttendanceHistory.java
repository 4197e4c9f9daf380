/*
 * Lists attendance records that ApplicationViewModel supplies as LiveData: either the user's own
 * records or peer records, chosen with two radio buttons. Each fetch switches activeHistory to a
 * new query and observes it with this activity as lifecycle owner. As a result, the list refreshes
 * whenever the observed data changes while the screen is started. onResume always starts from the
 * self view, so returning to the screen shows the user's own records again.
 */
package com.calralio.riims.staff.attendance;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.staff_db.StaffAttendanceTransactionTable;
import com.calralio.riims.util.MySharedPreference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import staff.attendance.adapters.StaffAttendanceAdapter;

public class StaffAttendanceHistory extends BaseActivity {
    TextView toolbarName, noDataMessage;
    MySharedPreference preferences;
    RecyclerView recyclerView;
    ImageView cameraIcon;
    StaffAttendanceAdapter historyAdapter;
    /**
     * Points to whatever list the last non-empty emission delivered; the reference is reassigned
     * rather than copied into.
     */
    List<StaffAttendanceTransactionTable> records = new ArrayList<>();
    ApplicationViewModel viewModel;
    RadioButton selfButton,peerButton;
    /**
     * Read from the launching intent's "HISTORY_MODE" extra; in this class it is only logged.
     */
    String historyMode;
    /**
     * The query currently being observed, kept so that its observers can be removed before a
     * different query starts.
     */
    LiveData<List<StaffAttendanceTransactionTable>> activeHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_attendance_history);

        preferences = new  MySharedPreference(this);
        recyclerView=(RecyclerView)findViewById(R.id.rvAttendanceHistory);

        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbarName = findViewById(R.id.toolbar_name);
        cameraIcon = findViewById(R.id.iv_camera);
        selfButton=findViewById(R.id.self);
        peerButton=findViewById(R.id.peer);
        // The camera action from the shared toolbar layout is hidden on this screen.
        cameraIcon.setVisibility(View.GONE);
        TextView poweredText = findViewById(R.id.powered_text);
        // The empty-string prefix turns the stored value into its String form before display.
        poweredText.setText("" + preferences.getPref("POWERED_BY_LABLE"));
        toolbarName.setText("Device Attendance History");
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this,R.color.white), PorterDuff.Mode.SRC_ATOP);
        toolbar.setNavigationOnClickListener(StaffAttendanceHistory.this::closeScreen);

        Intent getRoutineMode = getIntent();
        historyMode = getRoutineMode.getStringExtra("HISTORY_MODE");
        Log.d("MODE",historyMode );
        toolbarName.setVisibility(View.VISIBLE);
        noDataMessage=findViewById(R.id.tvNoDataMsg);

        selfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 goes with the own-records query and mode 1 with the peer query; each
                // number is passed unchanged to ApplicationViewModel.
                fetchSelfHistory(0);
            }
        });
        peerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchPeerHistory(1);

            }
        });

        //viewModel
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        // ViewModelProviders scopes the ViewModel to this activity, so the same instance is
        // returned for repeat calls and it survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);



    }

    /**
     * Queries by the stored USER_ID. Removing the old observers first is needed, because otherwise
     * an earlier query, such as the peer list, would keep delivering and overwrite the list
     * whenever its data changed.
     */
    private void fetchSelfHistory(int modeSelected) {

      if (activeHistory != null)
          activeHistory.removeObservers(this);
      activeHistory = viewModel.getAllStaffAttendanceTransaction(preferences.getPref("USER_ID"),modeSelected);
      activeHistory.observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTables) {

                if (records.size() > 0)
                    records.clear();
                // A non-empty emission gets a new adapter and layout manager each time and shows
                // the list; an empty one hides the list and shows the no-data message.
                if (staffAttendanceTransactionTables.size() > 0) {
                    records = staffAttendanceTransactionTables;

                    historyAdapter = new StaffAttendanceAdapter(records, preferences,  StaffAttendanceHistory.this);
                    //LinearLayouManager in code.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(historyAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataMessage.setVisibility(View.GONE);



                } else {
                    noDataMessage.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Same flow as fetchSelfHistory, but the query is keyed by the stored SCHOOL_ID instead of
     * USER_ID.
     */
    private void fetchPeerHistory(int modeSelected) {
        if (activeHistory != null)
            activeHistory.removeObservers(this);
        activeHistory = viewModel.getAllStaffAttendanceTransactionPeer(preferences.getPref("SCHOOL_ID"),modeSelected);
        activeHistory.observe(this, new Observer<List<StaffAttendanceTransactionTable>>() {
            @Override
            public void onChanged(List<StaffAttendanceTransactionTable> staffAttendanceTransactionTables) {

                if (records.size() > 0)
                    records.clear();
                if (staffAttendanceTransactionTables.size() > 0) {
                    records = staffAttendanceTransactionTables;

                    historyAdapter = new StaffAttendanceAdapter(records, preferences,  StaffAttendanceHistory.this);
                    //LinearLayouManager in code.
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(historyAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataMessage.setVisibility(View.GONE);



                } else {
                    noDataMessage.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fetchSelfHistory(0);
    }
}
