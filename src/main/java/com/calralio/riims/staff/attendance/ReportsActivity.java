/*
 * Shows a monthly staff attendance report fetched from the server. setupSpinners fills a month
 * spinner with this year's months up to the current one, newest first, and a year spinner with the
 * current year; the spinner listeners only store the chosen values in fields. loadAttendance turns
 * the stored month position back into a month number and calls the authenticated API on an io
 * thread. On the main thread it then replaces staffList with the returned records and binds them
 * to a new ReportsAdapter. The report loads once at startup and again each time Go is pressed.
 */
package com.calralio.riims.staff.attendance;

import staff.attendance.adapters.ReportsAdapter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.StaffData;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import rx.schedulers.Schedulers;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class ReportsActivity extends BaseActivity {
    Spinner monthsSpinner;
    Spinner yearsSpinner;
    Button goButton;
    int maxMonthIndex;
    List<String> months;
    List<String> years;
    RecyclerView recyclerView;
    ReportsAdapter adapter;
    /**
     * Holds the last response; it is replaced on each successful load and passed to the adapter
     * together with staffList.
     */
    StaffAttendanceTable attendanceTable = new StaffAttendanceTable();
    /**
     * Rows shown in the list; they are cleared before every load and refilled from the response's
     * records.
     */
    List<StaffData> staffList = new ArrayList<>();
    String[] monthNames = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};

    private String selectedYear;
    /**
     * Position in the reversed month list, not a month number; it stays at its default 0 until the
     * month spinner reports a selection, and position 0 is the current month.
     */
    private int selectedMonthPosition;
    private MySharedPreference preferences;
    private int currentYear;
    int currentMonthNumber;

    private TextView toolbarName,noDataMessage;
    ImageView downloadIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        Toolbar toolbar = findViewById(R.id.toolbar);
        goButton = findViewById(R.id.go_button);
        noDataMessage=findViewById(R.id.tvNoDataMsg);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(ReportsActivity.this::closeScreen);
        downloadIcon = findViewById(R.id.iv_download);
        toolbarName = findViewById(R.id.toolbar_name);
        downloadIcon.setVisibility(View.GONE);
        toolbarName.setText("Reports");
        monthsSpinner = findViewById(R.id.months_spinner);
        yearsSpinner = findViewById(R.id.years_spinner);
        recyclerView = findViewById(R.id.rvStaffAttendanceHistory);
        preferences = new MySharedPreference(ReportsActivity.this);

        // The spinners must have their adapters before loadAttendance runs, because the month
        // number is computed from the month adapter's count.
        setupSpinners();

        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the list before the request; onNext clears it again before adding the
                // new records.
                staffList.clear();
                loadAttendance();
            }
        });

        Calendar c = Calendar.getInstance(TimeZone.getDefault());
        c.get(Calendar.YEAR);
        c.get(Calendar.MONTH);
        currentYear = c.get(Calendar.YEAR);// current year
        currentMonthNumber = c.get(Calendar.MONTH) + 1;
        // First load of the report; unless the spinner listener has already run, the month
        // position is still 0, so the current month is requested.
        loadAttendance();


    }

    /**
     * When AppUtils reports no network, this only shows a "Network Error" toast. Otherwise it
     * shows the loading dialog and sends one request, and every callback path (completed, next,
     * error) dismisses that dialog.
     */
    private void loadAttendance() {
        if (AppUtils.getInstance(ReportsActivity.this).isNetworkAvailable()) {
            JsonObject params = new JsonObject();
            // With April as the current month, the list holds 4 entries ordered April, March,
            // February, January, so position 0 gives 4 - 0 = 4 (April) and position 3 gives 4 - 3
            // = 1 (January).
            params.addProperty("month", (monthsSpinner.getAdapter().getCount()-selectedMonthPosition));
             params.addProperty("year", selectedYear);
            ProgressBarDialog.showLoadingDialog(this);
            // the month spinner is listed in reverse, so the position is turned back into a month number
            AppUtils.getInstance(ReportsActivity.this).getAuthApiService().getStaffAttendanceReport((monthsSpinner.getAdapter().getCount()-selectedMonthPosition), currentYear).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ApiCallback<StaffAttendanceTable>() {
                        @Override
                        public void onCompleted() {
                            ProgressBarDialog.cancelLoading();
                        }

                        @Override
                        public void onNext(StaffAttendanceTable y) {
                            ProgressBarDialog.cancelLoading();
                            staffList.clear();
                            attendanceTable = y;
                            staffList.addAll(y.getRecords());
                            // A new adapter, layout manager and item animator are created on every
                            // response instead of refreshing an existing adapter.
                            adapter = new ReportsAdapter(attendanceTable,staffList, preferences, ReportsActivity.this);
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

                            // Sorts staffList in place by the natural ordering of getDate; a pair
                            // in which either date is null compares as equal.
                            Collections.sort(staffList, new Comparator<StaffData>() {
                                @Override
                                public int compare(StaffData staffData, StaffData staffData1) {
                                    if (staffData.getDate() != null && staffData1.getDate() != null){
                                        return staffData.getDate().compareTo(staffData1.getDate());
                                    }
                                    return 0;
                                }
                            });

                            // The empty-state message is shown when the response had no records
                            // and hidden otherwise.
                            if(staffList.size()==0||attendanceTable.equals(null)){
                                noDataMessage.setVisibility(View.VISIBLE);
                            }else
                                noDataMessage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors only dismiss the dialog and log the message; the list and the
                            // message view keep their previous state.
                            ProgressBarDialog.cancelLoading();
                            Log.d("error:::", String.valueOf(e.getMessage()));
                        }
                    });


        } else {
            Toasty.info(ReportsActivity.this, "Network Error", Toast.LENGTH_LONG).show();
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    /**
     * Builds both spinners from the device clock at the time of the call and attaches their
     * listeners. It is also called again from the month spinner's onNothingSelected.
     */
    public void setupSpinners() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January is 0 and December is 11; the loop below
        // includes maxMonthIndex, giving maxMonthIndex + 1 months.
        maxMonthIndex = c.get(Calendar.MONTH);
        months = new ArrayList<String>();

        years = new ArrayList<String>();

        for (int i = 0; i <= maxMonthIndex; i++) {
            months.add(monthNames[i]);
        }
        // Reversing puts the current month at position 0, which the subtraction in loadAttendance
        // relies on.
        Collections.reverse(months);
        Log.d("Reverse Months", String.valueOf(months));
        int year = c.get(Calendar.YEAR);
        // Only the current year is added, so the year spinner has a single entry.
        years.add(String.valueOf(year));
        Collections.reverse(years);
        Log.d("YEARS::::", String.valueOf(year));
        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, months);
        monthsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthsSpinner.setAdapter(monthsAdapter);

        ArrayAdapter<String> yearsAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, years);
        yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearsSpinner.setAdapter(yearsAdapter);
        monthsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Log.d("positionOfMonth:::", String.valueOf(position));
                // Only records the position; the report reloads when Go is pressed, not when a
                // month is selected.
                selectedMonthPosition = position;
                Log.d("SIZE OF MONTHS:::", String.valueOf(monthsSpinner.getAdapter().getCount()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (selectedMonthPosition == -1) {
                    selectedMonthPosition = 0;
                }
                // Rebuilding the spinners resets both adapters and their listeners before the
                // report is reloaded.
                setupSpinners();
                loadAttendance();
            }
        });

        yearsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the text of the selected entry, such as the current year as a string.
                selectedYear = yearsSpinner.getSelectedItem().toString();
                Log.d("POSITION:::", String.valueOf(selectedYear));
                selectedYear = yearsSpinner.getSelectedItem().toString();
                Log.d("valueOfYear:::",  String.valueOf(selectedYear));

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

}
