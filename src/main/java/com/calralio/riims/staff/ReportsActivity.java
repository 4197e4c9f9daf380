/*
 * Shows staff attendance for the current month and year. onCreate fills a month spinner with
 * January through the current month and records the month and year from the device calendar. When
 * the network is up, it calls loadAttendance, which fetches one attendance record and shows it in
 * the RecyclerView through StaffAttendanceAdapter. Picking a month only shows its position in a
 * toast; the fetched data stays for the current month.
 */
package com.calralio.riims.staff;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.StaffAttendanceAdapter;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.R;
import com.calralio.riims.staff.attendance.StaffAttendanceTable;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import java.time.Month;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonObject;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class ReportsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private androidx.appcompat.app.ActionBarDrawerToggle actionBar = null;
    private Spinner monthSpinner;
    RecyclerView attendanceRecycler;
    StaffAttendanceAdapter attendanceAdapter;
    List<StaffAttendanceTable> attendanceList = new ArrayList<>();
    List<String> monthNames;
    private MySharedPreference sharedPreference;
    private int month;
    private int year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        attendanceRecycler = findViewById(R.id.rvStaffAttendanceHistory);
        monthSpinner = (Spinner) findViewById(R.id.months_spinner);
        // The activity itself handles spinner selection through onItemSelected.
        monthSpinner.setOnItemSelectedListener(this);
        sharedPreference = new MySharedPreference(this);
        TextView poweredtext = findViewById(R.id.powered_text);
        poweredtext.setText("" + sharedPreference.getPref("POWERED_BY_LABLE"));

        // loadMonths must run before the adapter below because it is what creates monthNames.
        loadMonths();

        ArrayAdapter monthAdapter = new ArrayAdapter(
                this,
                android.R.layout.simple_spinner_item,
                monthNames);
        monthAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);

        Calendar cal = Calendar.getInstance(TimeZone.getDefault());

        cal.get(Calendar.YEAR);
        cal.get(Calendar.MONTH);

        year = cal.get(Calendar.YEAR);
        // Calendar months are zero-based, so January reads 0 and is stored as 1, and December
        // reads 11 and is stored as 12.
        month = cal.get(Calendar.MONTH) + 1;

        // Without a connection, only a toast is shown and nothing is fetched.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            JsonObject params = new JsonObject();
            params.addProperty("month", month);
            params.addProperty("year", year);
            loadAttendance();
        } else {
            Toasty.info(this, "Network Error", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Reads the month and year fields set in onCreate and calls the auth API on an IO thread,
     * handling the reply on the main thread.
     */
    public void loadAttendance() {

        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService()
                .getStaffAttendance(month, year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<StaffAttendanceTable>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(StaffAttendanceTable studentAttendance) {
                        ProgressBarDialog.cancelLoading();
                        // Each reply is appended to attendanceList, and nothing here clears it, so
                        // a second call would show both records.
                        attendanceList.addAll(Collections.singleton(studentAttendance));
                        Log.d("Data::::", String.valueOf(studentAttendance));

                        // A fresh adapter and layout manager are set on every reply.
                        attendanceAdapter = new StaffAttendanceAdapter(attendanceList, sharedPreference, ReportsActivity.this);

                        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                        attendanceRecycler.setLayoutManager(layoutManager);

                        attendanceRecycler.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
                        attendanceRecycler.setAdapter(attendanceAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the list stays as it was.
                        ProgressBarDialog.cancelLoading();
                        Log.d("error:::", e.getMessage());
                    }
                });
    }

    /**
     * Builds full month names from January up to the current month; in April, for example, the
     * list is January, February, March, April. Locale.ENGLISH keeps the names in English whatever
     * the device language, and YearMonth.now reads the system clock in the default time zone.
     */
    public void loadMonths() {
        YearMonth currentMonth = YearMonth.now();
        monthNames = new ArrayList<>();
        for (int i = 1; i <= currentMonth.getMonthValue(); i++) {
            Month month = Month.of(i);
            String name = month.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            monthNames.add(name);
        }
        Log.d("MONTHS::::", String.valueOf(monthNames));
        ArrayAdapter monthAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, monthNames);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Shows the zero-based position, so choosing March displays "2".
        Toast.makeText(getApplicationContext(), String.valueOf(position), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
