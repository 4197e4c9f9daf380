/*
 * Shows the school's class sections as a list and, depending on the "mode" extra, opens either
 * enrollment or attendance for the tapped section. On resume, when online, it offers to upload
 * locally stored attendance transactions, then downloads the section list, keeps the active
 * sections, writes them into the local database and builds the adapter from them. Offline it reads
 * the sections back from the local database instead. A successful attendance upload deletes the
 * uploaded rows and chains into a period upload, which updates those period rows and deletes their
 * image files. Most results travel through activity fields such as classSections and the two
 * server responses, which observers and callbacks fill and delayed runnables or later callbacks
 * read.
 */
package com.calralio.riims.student.enrollment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.permissions.PermissionCallback;
import com.calralio.riims.permissions.PermissionHelper;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.roomDB.ApplicationViewModel;
import com.calralio.riims.roomDB.QueryResult;
import com.calralio.riims.roomDB.student_db.attendance.PeriodTable;
import com.calralio.riims.roomDB.student_db.attendance.StudentAttendanceTransactionTable;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.school.PeriodsActivity;
import com.calralio.riims.school.attendance.single.StaffFaceAttendanceSingleDat;
import com.calralio.riims.staff.AddSubjects_Activity;
import com.calralio.riims.student.attendance.StudentAttendanceListActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import app.storage.AppUtils;

import es.dmoral.toasty.Toasty;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import rx.schedulers.Schedulers;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
public class ClasseswithSectionsListActivity extends BaseActivity {
    /**
     * Filled from the earliest and latest stored transaction dates in onResume and shown in the
     * sync dialog; they stay unset if the dialog opens before that date query delivers.
     */
    String fromDate, toDate;
    /**
     * Each holds the last onNext value of its request so that the matching onCompleted can read
     * its status and message after the stream ends.
     */
    SuccessModel attendanceResponse, periodSyncResponse;
    private MySharedPreference prefs;
    Dialog dialog;
    RecyclerView recyclerView;
    EditText searchEditText;
    ProgressBar downloadProgressBar;
    TextView downloadCountText;
    TextView toolbarName;
    ImageView downloadIcon;
    ApplicationViewModel viewModel;
    Dialog downloadDialog;
    /**
     * mode "0" selects enrollment and any other value selects attendance; userType is sent to the
     * server when fetching sections and also picks the attendance screen a tap opens.
     */
    String mode, userId = "", userType;
    /**
     * Both the network path and the local query write into this field, and every adapter is built
     * on whatever list object it holds at that moment, without a copy.
     */
    List<StudentClassSection> classSections = new ArrayList<>();
    /**
     * Every transaction row for the school from the local database; unsyncedTransactions keeps
     * only those with a class section id and is what the sync dialog counts and uploads.
     */
    private List<StudentAttendanceTransactionTable> attendanceTransactions = new ArrayList<>();
    private List<StudentAttendanceTransactionTable> unsyncedTransactions = new ArrayList<>();

    /**
     * Times of day as HH:mm:ss text; the compact fields below keep only hours and minutes, so
     * 09:30:00 becomes "0930", which parses to 930 and compares correctly as a number because both
     * parts are zero padded.
     */
    private String currentTime = "", startTime = "", endTime = "";
    private String startTimeCompact;
    private String endTimeCompact;
    private String currentTimeCompact;
    private ClassSectionAdapter adapter;

    private Button classButton;
    private boolean loaded = false;

    /**
     * Tracks download progress from broadcasts that carry an int extra "per" and, once the last
     * step arrives, opens face identification for the section name stored in CLASS_SECTION_NAME.
     */
    public class ResponseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 when the broadcast carries no per extra.
            int per = intent.getIntExtra("per", -1);
            Log.e("onReceive", "onReceive " + per);
            // The first broadcast only builds the dialog and sizes the bar to the queue length at
            // that moment; the dialog is shown by a later broadcast.
            if (downloadDialog == null) {
                downloadDialog = new Dialog(context);
                downloadDialog.setContentView(R.layout.download_progress_dialog);
                downloadProgressBar = downloadDialog.findViewById(R.id.pb_id);
                downloadProgressBar.setMax(downloadQueue.size());
                downloadDialog.setCancelable(false);
                downloadDialog.setCanceledOnTouchOutside(false);
                downloadCountText = downloadDialog.findViewById(R.id.tv_id);

            } else if (downloadDialog != null && !downloadDialog.isShowing() && per != downloadQueue.size() - 1) {
                downloadDialog.show();
            }
            // With 10 queued items, per 0 to 8 only move the bar and the counter, while per 9 or
            // 10 end the download. With an empty queue, per -1 or 0 also end it, so a broadcast
            // without the extra finishes at once.
            if (per != downloadQueue.size() - 1 && downloadQueue.size() != per) {
                try {
                    downloadProgressBar.setProgress(per);
                    downloadCountText.setText("" + per);
                    Log.e("Exception", "try issue " + per);
                } catch (Exception e) {
                    Log.e("Exception", "Downloading issue " + e.getMessage());
                }

            } else {
                downloadQueue.clear();
                Log.e("Exception", "success " + per);

                // Closes both the download dialog and any shared loading dialog before leaving for
                // the face screen.
                downloadDialog.cancel();
                downloadDialog.dismiss();
                ProgressBarDialog.cancelLoading();
                // Front camera and the logged-in user id as UUID are stored, and the roll number
                // and staff name are written back as text, before the face screen starts with the
                // section name saved when a row was tapped.
                prefs.setPref("CAM_CONFIG", "front");
                prefs.setPref("UUID", "" + prefs.getPref("USER_ID"));
                prefs.setPref("ROLL_NUMBER", "" + prefs.getPref("ROLL_NUMBER"));
                prefs.setPref("STAFF_NAME", "" + prefs.getPref("STAFF_NAME"));
                startActivity(new Intent(getApplicationContext(), StaffFaceAttendanceSingleDat.class).putExtra("mode", "identification").putExtra("section", prefs.getPref("CLASS_SECTION_NAME")));
            }
        }


    }


    ResponseReceiver receiver = new ResponseReceiver();

    List<PeriodTable> periodList = new ArrayList<>();
    /**
     * Its size is the progress bar's maximum and decides which per value counts as the last step.
     */
    private final List<String> downloadQueue = new ArrayList<>();
    /**
     * Set when a period upload starts and cleared in that upload's onCompleted, so repeated
     * period-list deliveries start at most one request at a time.
     */
    boolean syncInProgress;

    /**
     * Builds one request holding the school, device and sno fields plus one data entry per period,
     * each with an empty image_base64, and sends it unless a period upload is already running.
     */
    private void syncPeriods(List<PeriodTable> syncList) {
        JsonObject params = new JsonObject();
        JsonArray array = new JsonArray();
        // A null or empty list sends nothing and only shows an info toast.
        if (syncList != null && syncList.size() > 0) {
            params.addProperty("school_id", prefs.getPref("SCHOOL_ID"));
            params.addProperty("mac_address", "" + prefs.getPref("MAC_AADDRESS"));
            params.addProperty("district_id", prefs.getPref("DISTRICT_ID"));
            params.addProperty("sno", prefs.getPref("SNO"));
            for (int i = 0; i < syncList.size(); i++) {
                JsonObject period = new JsonObject();
                period.addProperty("period_id", syncList.get(i).getPeriod_id());
                period.addProperty("class_id", syncList.get(i).getClass_id());
                period.addProperty("lat", syncList.get(i).getLatitude());
                period.addProperty("long", syncList.get(i).getLongitude());
                period.addProperty("timetaken", syncList.get(i).getTimetaken());
                period.addProperty("datetime", syncList.get(i).getTime());
                period.addProperty("image_base64", "");
                array.add(period);
            }
            params.add("data", array);
            // Checked after the body is built, so a call that arrives during an upload builds the
            // JSON and then discards it.
            if (!syncInProgress) {
                syncInProgress = true;
                syncPeriodsToServer(params, this, syncList);
            }

        } else {
            Toasty.info(this, "Offline data not available", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Posts the attendance body. On a "Success" status in any case, it deletes exactly the rows
     * passed in as uploadedTransactions, starts watching periods for upload and stores the sync
     * time; any other status only shows the server message.
     */
    private void uploadAttendance(JsonObject params, Context context, List<StudentAttendanceTransactionTable> uploadedTransactions) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().uploadStudentAttendance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onNext(SuccessModel successItem) {
                        // Only stored here; onCompleted acts on it.
                        attendanceResponse = successItem;
                    }

                    @Override
                    public void onCompleted() {
                        ProgressBarDialog.cancelLoading();
                        if (attendanceResponse.getStatus().equalsIgnoreCase("Success")) {
                            Toasty.info(context, attendanceResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            // Each delete is posted separately to AsyncTask's executor, off the
                            // main thread, and works on the snapshot taken when the upload began,
                            // not on the live list.
                            for (StudentAttendanceTransactionTable j : uploadedTransactions) {
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ApplicationRoomDatabase.getDatabase(ClasseswithSectionsListActivity.this).wordDao().deleteAttendanceTransaction(j);
                                    }
                                });
                            }
                            // The observer stays attached for the activity's lifetime, so every
                            // later change to this period list calls syncPeriods again;
                            // syncInProgress keeps those calls from overlapping.
                            viewModel.getAllPeriodList(1).observe(ClasseswithSectionsListActivity.this, new Observer<List<PeriodTable>>() {
                                @Override
                                public void onChanged(List<PeriodTable> periodTableList) {
                                    periodList = periodTableList;
                                    if (periodList != null && periodList.size() > 0) {
                                        syncPeriods(periodList);
                                    }
                                }
                            });
                            // Stored as soon as the period upload is started, not when it
                            // finishes.
                            prefs.setPref("LASTSTUDENTSYNCTIME", getCurrentTimestamp());
                        } else {
                            Toasty.error(context, attendanceResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors close the loader and pass the exception message to the shared
                        // error-code handler; anything that handler throws is ignored.
                        ProgressBarDialog.cancelLoading();
                        try {
                            String userErrorCode = e.getMessage();
                            new AppUtils(ClasseswithSectionsListActivity.this).handleErrorCode(userErrorCode);
                        } catch (Exception e1) {
                        }


                    }
                });


    }

    /**
     * Offline path: reads this school's and sno's sections with status "active" from the local
     * database, waits one second, then builds the list from whatever has arrived. If nothing
     * arrived and the network is now up, it downloads instead.
     */
    private void loadClassSection() {
        viewModel.getClassSection(prefs.getPref("SCHOOL_ID"), prefs.getPref("SNO"), "active").observe(this, new Observer<List<StudentClassSection>>() {
            @Override
            public void onChanged(List<StudentClassSection> classSectionList) {
                // Rows delivered while the activity is not resumed are ignored, so a delivery
                // during a pause leaves the previous list in place.
                if (getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                    classSections = classSectionList;
                }
            }
        });
        Handler handlers = new Handler(Looper.getMainLooper());
        ProgressBarDialog.showLoadingDialog(ClasseswithSectionsListActivity.this);

        // Give the local query time to deliver before deciding whether to download
        handlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProgressBarDialog.cancelLoading();
                // An empty list after the wait, whether no rows exist or the query has not
                // delivered yet, leads to the download path; offline it leaves the screen empty.
                if (classSections.size() > 0) {
                    adapter = new ClassSectionAdapter(ClasseswithSectionsListActivity.this, classSections);
                    // A one-column grid lays the rows out like a vertical list.
                    recyclerView.setLayoutManager(new GridLayoutManager(ClasseswithSectionsListActivity.this, 1));
                    recyclerView.setAdapter(adapter);
                } else {
                    boolean isOnline = AppUtils.getInstance(ClasseswithSectionsListActivity.this).isNetworkAvailable();
                    if (isOnline) {
                        fetchClassSections();
                    }
                }

            }
        }, 1000);
    }

    /**
     * Binds the toolbar, list, search box and buttons, and reads mode and userType from the
     * intent; prefs must already exist because this method reads it.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbarName = findViewById(R.id.toolbar_name);
        downloadIcon = findViewById(R.id.iv_download);

        recyclerView = findViewById(R.id.recyclerview);
        classButton = findViewById(R.id.btn_class);
        searchEditText = findViewById(R.id.et_search);
        downloadIcon.setVisibility(View.VISIBLE);
        setupToolbar(toolbar);
        // mode must be present in the intent because it is compared right below.
        mode = getIntent().getStringExtra("mode");
        userType = getIntent().getStringExtra("userType");
        if (mode.equalsIgnoreCase("0")) {
            toolbarName.setText(getResources().getString(R.string.enrollment));
        } else {
            toolbarName.setText(getResources().getString(R.string.attendance));
            // The current time is read when the views are set up and read again on each item tap,
            // so the attendance window check compares against the time of the tap.
            currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
            startTime = prefs.getPref("START_TIME");
            endTime = prefs.getPref("END_TIME");
            try {


                // START_TIME and END_TIME need at least hour and minute separated by colons.
                // Otherwise the exception is swallowed and the compact fields stay null, so each
                // attendance tap that reaches the time check ends in the click handler's inner
                // catch with no action.
                String[] splitStartTime = startTime.split(":");
                String[] splitEndTime = endTime.split(":");
                String[] splitCurrentTime = currentTime.split(":");
                startTimeCompact = splitStartTime[0] + splitStartTime[1];
                endTimeCompact = splitEndTime[0] + splitEndTime[1];
                currentTimeCompact = splitCurrentTime[0] + splitCurrentTime[1];

            } catch (Exception e) {

            }

        }
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Filters only when sections exist. The filter lowers both sides again, so
                    // matching ignores case. The catch also covers text typed before an adapter
                    // has been built.
                    if (classSections != null && classSections.size() != 0) {
                        adapter.getFilter().filter(editable.toString().toLowerCase());

                    }
                } catch (Exception e) {

                }
            }

        });
        // The listener set further down replaces this one; both only finish the activity.
        toolbar.setNavigationOnClickListener(this::onNavigationBack);
        // Role 2 in enrollment mode keys userId on the user and every other case keys it on the
        // school; the class button is hidden either way.
        if (prefs.getPref("ROLEID").equalsIgnoreCase("2") && mode.equalsIgnoreCase("0")) {
            classButton.setVisibility(View.GONE);
            userId = prefs.getPref("USER_ID");
        } else {
            classButton.setVisibility(View.GONE);
            userId = prefs.getPref("SCHOOL_ID");
        }
        toolbar.setNavigationOnClickListener(this::onToolbarBack);
        // Manual refresh: when online, it downloads the sections again and builds a new adapter.
        downloadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.getInstance(ClasseswithSectionsListActivity.this).isNetworkAvailable()) {
                    fetchClassSections();
                } else {
                    Toasty.info(ClasseswithSectionsListActivity.this, getResources().getString(R.string.Error_Network), Toast.LENGTH_LONG).show();

                }
            }
        });
        classButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getApplicationContext(), AddSubjects_Activity.class);
                startActivity(in);
            }
        });
    }

    // Sync logic when downloading fresh class sections
    private class ClassSectionSyncTask extends AsyncTask<Void, Void, Boolean> {
        StudentClassSection section;

        public ClassSectionSyncTask(StudentClassSection section) {
            this.section = section;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on the background thread. A section not yet stored for this school and sno is
            // inserted as active with an empty group timestamp; an existing one is updated field
            // by field with the server values, including the server's status.
            if (!viewModel.getRecordExistsInDb(section.getSchool_class_id(), prefs.getPref("SCHOOL_ID"), prefs.getPref("SNO"))) {
                section.setGroupDatUpdatedTimeStamp("");
                section.setSno(prefs.getPref("SNO"));
                section.setStatus("active");
                viewModel.insertClassSectionList(section);
            } else {
                // The update hops to the main thread only to post another background task, so it
                // runs after this check finishes rather than inside it.
                ClasseswithSectionsListActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {

                                ApplicationRoomDatabase.getDatabase(ClasseswithSectionsListActivity.this).wordDao().updateClassSection(section.getClass_name(),
                                        section.getSection(), section.getClass_section(),
                                        section.getSchool_class_id(),
                                        section.getTotal(),
                                        section.getEnrolled(), section.getAttended(),
                                        section.getEnrolled_percentage(), section.getAttended_percentage(), section.getColor_code(), section.getStatus());
                            }
                        });

                    }
                });

            }
            // The result is unused; onPostExecute does nothing.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean updateFlag) {

        }
    }


    /**
     * Holds two references: allSections, the filter source, and displayedSections, what is bound.
     * Both start as the same list object passed in.
     */
    public class ClassSectionAdapter extends RecyclerView.Adapter<ClassSectionAdapter.SectionViewHolder> implements Filterable {
        Context context;
        List<StudentClassSection> displayedSections, allSections;

        public ClassSectionAdapter(Context activity, List<StudentClassSection> list) {
            allSections = new ArrayList<>();
            context = activity;
            displayedSections = list;
            allSections = list;
        }

        @Override
        public int getItemCount() {
            return (displayedSections == null) ? 0 : displayedSections.size();
        }

        @Override
        public long getItemId(int position) {
            // Position-based ids and view types give every row its own view type, so RecyclerView
            // only reuses a holder for the same position.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    FilterResults filterResults = new FilterResults();
                    // An empty query restores the full list. Otherwise, class names containing the
                    // query are kept, so a query of "6" keeps both "6A" and "16B".
                    if (charSequence == null || charSequence.length() == 0) {
                        filterResults.values = allSections;
                        filterResults.count = allSections.size();
                    } else {
                        List<StudentClassSection> filterList = new ArrayList<StudentClassSection>();
                        for (StudentClassSection name : allSections) {
                            if (name.getClass_name().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                filterList.add(name);
                            }
                        }
                        filterResults.values = filterList;
                        filterResults.count = filterList.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    // Swaps in the filtered list on the main thread and leaves allSections
                    // untouched, so clearing the query brings every section back.
                    displayedSections = (ArrayList<StudentClassSection>) filterResults.values;
                    ClassSectionAdapter.this.notifyDataSetChanged();

                }
            };
        }

        @Override
        public void onBindViewHolder(SectionViewHolder holder, final int position) {
            holder.sectionName.setText(displayedSections.get(position).getClass_name());
            // Enrollment rows show enrolled out of total. Attendance rows relabel the count as
            // attended and show attended out of enrolled.
            if (mode.equalsIgnoreCase("0")) {
                holder.totalLabel.setVisibility(View.VISIBLE);
                holder.totalText.setVisibility(View.VISIBLE);
                holder.totalText.setText("" + displayedSections.get(position).getTotal());
                holder.countText.setText("" + displayedSections.get(position).getEnrolled());
            } else {
                holder.countLabel.setText(getResources().getString(R.string.attended));
                holder.countText.setText("" + displayedSections.get(position).getAttended());
                holder.totalText.setText("" + displayedSections.get(position).getEnrolled());
            }

            if (mode.equalsIgnoreCase("0")) {
                // A section counts as complete only at exactly 100. enrolled_percentage is
                // compared as a number and attended_percentage as the text "100", so an attended
                // value of "100.0" does not count.
                if (displayedSections.get(position).getEnrolled_percentage() == 100) {
                    holder.image.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                } else {
                    holder.image.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                }
            } else {
                if (displayedSections.get(position).getAttended_percentage().equalsIgnoreCase("100")) {
                    holder.image.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                } else {
                    holder.image.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.VISIBLE);
                }
            }

            // Runs after both branches, so the progress bar is hidden on every row and only the
            // image visibility chosen above stays in effect.
            holder.progressBar.setVisibility(View.GONE);
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saved before any navigation, so later screens and the branches below can
                    // read the chosen section from preferences.
                    prefs.setPref("CLASS_SECTION_ID", "" + displayedSections.get(position).getSchool_class_id());
                    prefs.setPref("CLASS_SECTION_NAME", "" + displayedSections.get(position).getClass_name());
                    prefs.setPrefInt("TOTAL_COUNT", displayedSections.get(position).getEnrolled());
                    prefs.setPrefInt("TOTAL_STUDENT", displayedSections.get(position).getTotal());
                    Log.e("COUNT", "..." + displayedSections.get(position).getEnrolled());

                    try {
                        // A section with no students and no attendance ignores the tap. attended
                        // is text parsed here, so non-numeric text throws and the outer catch logs
                        // it.
                        if (displayedSections.get(position).getTotal() == 0 && Integer.parseInt(displayedSections.get(position).getAttended()) == 0) {
                            return;
                        }

                        if (mode.equalsIgnoreCase("0")) {
                            startActivity(new Intent(ClasseswithSectionsListActivity.this, StudentsEnrollmentListActivityNew.class).putExtra("mode", mode).putExtra("section", displayedSections.get(position).getClass_name()));
                        } else {
                            try {
                                // Reads the clock again at tap time. With a window of 0930 to
                                // 1600, a tap at 17:05 gives 1705, which is past the end, so the
                                // captured message shows instead of opening attendance.
                                currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
                                String[] splitCurrentTime = currentTime.split(":");
                                currentTimeCompact = splitCurrentTime[0] + splitCurrentTime[1];
                                Log.e("START", "" + startTimeCompact);
                                Log.e("END", "" + endTimeCompact);
                                Log.e("CURRENT", "" + currentTimeCompact);
                                // && binds tighter than ||, so the toast shows when the section is
                                // empty or the minute is outside the window. Both ends are
                                // inclusive: a tap at exactly 16:00 with end 1600 still passes.
                                if (displayedSections.get(position).getTotal() == 0 && Integer.parseInt(displayedSections.get(position).getAttended()) == 0 || Integer.parseInt(startTimeCompact) > Integer.parseInt(currentTimeCompact) || Integer.parseInt(endTimeCompact) < Integer.parseInt(currentTimeCompact)) {
                                    Toasty.info(ClasseswithSectionsListActivity.this, prefs.getPref("ATTENDANCE_CAPTURED_MESSAGE"), Toast.LENGTH_LONG).show();
                                } else {
                                    // With period-wise attendance, school users and role 1 go to
                                    // the period list with the tapped name under the "Mode" key.
                                    // Others go straight to the student list with the name saved
                                    // above, which is the same tapped name.
                                    if (prefs.getPrefBoolean("PERIODWISEENABLED")) {
                                        if (userType.equalsIgnoreCase("school") || prefs.getPref("ROLEID").equalsIgnoreCase("1")) {
                                            startActivity(new Intent(ClasseswithSectionsListActivity.this, PeriodsActivity.class).putExtra("Mode", mode).putExtra("section", displayedSections.get(position).getClass_name()).putExtra("userType", userType));
                                        } else {
                                            startActivity(new Intent(context, StudentAttendanceListActivity.class).putExtra("mode", mode).putExtra("section", prefs.getPref("CLASS_SECTION_NAME")));
                                        }
                                    } else {
                                        // Without periods, a section must have enrolled students
                                        // or recorded attendance; otherwise the tap does nothing.
                                        if (displayedSections.get(position).getEnrolled() > 0 || Integer.parseInt(displayedSections.get(position).getAttended()) > 0) {
                                            if (userType.equalsIgnoreCase("school") || prefs.getPref("ROLEID").equalsIgnoreCase("1")) {
                                                startActivity(new Intent(ClasseswithSectionsListActivity.this, StudentAttendanceListActivity.class).putExtra("mode", mode).putExtra("section", displayedSections.get(position).getClass_name()));
                                            } else {
                                                startActivity(new Intent(context, StudentAttendanceListActivity.class).putExtra("mode", mode).putExtra("section", prefs.getPref("CLASS_SECTION_NAME")));
                                            }
                                        }
                                    }

                                }
                            } catch (Exception e) {

                            }
                        }
                    } catch (Exception e) {
                        Log.e("EXP", "...." + e.getMessage());
                    }
                }
            });
        }

        @Override
        public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so RecyclerView attaches the row
            // itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sectionslist, parent, false);


            return new SectionViewHolder(v);
        }


        public class SectionViewHolder extends RecyclerView.ViewHolder {
            TextView sectionName, countLabel, totalLabel, countText, totalText;
            ImageView image, statusIcon;
            LinearLayout mainLayout;
            ProgressBar progressBar;


            public SectionViewHolder(View itemView) {
                super(itemView);

                sectionName = itemView.findViewById(R.id.sectionname);

                countText = itemView.findViewById(R.id.count);
                totalText = itemView.findViewById(R.id.total);
                totalLabel = itemView.findViewById(R.id.tv_total_label);
                countLabel = itemView.findViewById(R.id.tv_count_label);
                image = itemView.findViewById(R.id.image);
                statusIcon = itemView.findViewById(R.id.iv_image);
                mainLayout = itemView.findViewById(R.id.linear_main);

                progressBar = itemView.findViewById(R.id.progressbar);

            }
        }

    }


    private void onNavigationBack(View view) {
        finish();
    }

    private void onToolbarBack(View view) {
        finish();
    }

    /**
     * Starts one sync task per section; tasks started with execute() run one after another on
     * AsyncTask's default serial executor.
     */
    private void syncClassSections(List<StudentClassSection> clList) {
        for (StudentClassSection record : clList) {
            new ClassSectionSyncTask(record).execute();
        }

    }

    /**
     * Asks for camera and both location permissions on each resume; a denial closes the screen and
     * a grant does nothing further.
     */
    private void requestPermissions() {
        final String[] requiredPermissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.check(this, requiredPermissions, null, null, new PermissionCallback() {
            @Override
            public void onGranted() {
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissionList) {
                super.onDenied(context, deniedPermissionList);
                finish();
            }
        });
    }

    @Override
    public void LogoutSession() {
        // System.exit ends the whole process after the activity is finished.
        finish();
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag and the no-title feature are set before setContentView, which
        // requestWindowFeature requires.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_staff_classwithsectionslist);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(ClasseswithSectionsListActivity.this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        // The view model and prefs are created before initViews, which reads both.
        viewModel = ViewModelProviders.of(this).get(ApplicationViewModel.class);
        prefs = new MySharedPreference(this);
        // One dialog instance is reused for the sync prompt in onResume, where isShowing keeps it
        // from being opened twice.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        requestPermissions();
        // When isAutoTimeEnabled returns false, nothing runs on resume beyond the permission
        // request.
        if (isAutoTimeEnabled(this)) {
            viewModel.getAllAttendanceTransaction(prefs.getPref("SCHOOL_ID")).observe(this, new Observer<List<StudentAttendanceTransactionTable>>() {
                @Override
                public void onChanged(List<StudentAttendanceTransactionTable> attendanceTransactionTables) {
                    attendanceTransactions = attendanceTransactionTables;
                    // Rebuilt from scratch on every delivery, so deleting uploaded rows shrinks it
                    // again.
                    unsyncedTransactions.clear();// To clear previous values
                    if (attendanceTransactions.size() > 0) {

                        for (StudentAttendanceTransactionTable i : attendanceTransactions) {
                            if (i.getClass_section_id() != null) {
                                unsyncedTransactions.add(i);
                            }
                        }

                        viewModel.getMinMaxDate(prefs.getPref("SCHOOL_ID")).observe(ClasseswithSectionsListActivity.this, new Observer<QueryResult>() {
                            @Override
                            public void onChanged(QueryResult result) {
                                // Keeps the date half before the T of each stored date-time and
                                // reformats it for the dialog; the range is read only when at
                                // least one transaction exists.
                                if (result.getMinDate() != null) {
                                    fromDate = convertDateFormat(result.getMinDate().split("T")[0]);
                                    toDate = convertDateFormat(result.getMaxDate().split("T")[0]);
                                }
                            }
                        });
                    }
                }
            });
            if (AppUtils.getInstance(this).isNetworkAvailable()) {
                // The 500 ms delay gives the transaction query time to deliver before deciding
                // whether to prompt; fetchClassSections starts at once alongside it.
                ProgressBarDialog.showLoadingDialog(ClasseswithSectionsListActivity.this);
                Handler handler = new Handler(Looper.getMainLooper());

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProgressBarDialog.cancelLoading();
                        if (unsyncedTransactions.size() > 0) {
                            if (!dialog.isShowing()) {
                                dialog.getWindow().setGravity(Gravity.CENTER);
                                dialog.setContentView(R.layout.dialog_sync);
                                TextView text = dialog.findViewById(R.id.txt_subject_body);
                                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) text.getLayoutParams();
                                // setMargins takes pixels.
                                marginParams.setMargins(8, 0, 8, 20);
                                text.setLayoutParams(marginParams);
                                Button ok = dialog.findViewById(R.id.btn_ok);
                                TextView records = dialog.findViewById(R.id.tv_rec);
                                TextView fromDateText = dialog.findViewById(R.id.tv_start_date);
                                TextView toDateText = dialog.findViewById(R.id.tv_end_date);
                                RelativeLayout dateLayout = dialog.findViewById(R.id.date_layout);
                                dateLayout.setVisibility(View.VISIBLE);

                                ((TextView) records).setText(unsyncedTransactions.size() + "\n Records");
                                ((TextView) text).setText(getResources().getString(R.string.sync_message));
                                fromDateText.setText("From\n" + fromDate);
                                toDateText.setText("To\n" + toDate);

                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        JsonObject params = new JsonObject();
                                        JsonArray array = new JsonArray();
                                        params.addProperty("sno", "" + prefs.getPref("SNO"));
                                        params.addProperty("school_id", "" + prefs.getPref("SCHOOL_ID"));
                                        params.addProperty("district_id", prefs.getPref("DISTRICT_ID"));

                                        // Rows without a class section id are skipped again here,
                                        // matching the filter that built this list.
                                        for (int i = 0; i < unsyncedTransactions.size(); i++) {
                                            if (unsyncedTransactions.get(i).getClass_section_id() != null) {
                                                JsonObject user = new JsonObject();
                                                user.addProperty("uuid", "" + unsyncedTransactions.get(i).getStudent_id());
                                                user.addProperty("date", "" + unsyncedTransactions.get(i).getDate_time());
                                                user.addProperty("class_section_id", "" + unsyncedTransactions.get(i).getClass_section_id());
                                                // manual is punchType parsed as an int when present;
                                                // without it, manual rows send 0 and all others send
                                                // 5.
                                                if (unsyncedTransactions.get(i).getPunchType() != null) {
                                                    user.addProperty("manual", Integer.parseInt(unsyncedTransactions.get(i).getPunchType()));
                                                } else {
                                                    user.addProperty("manual", unsyncedTransactions.get(i).isManual() ? 0 : 5);
                                                }
                                                user.addProperty("latitude", "" + unsyncedTransactions.get(i).getLatitude());
                                                user.addProperty("longitude", "" + unsyncedTransactions.get(i).getLongitude());
                                                user.addProperty("imei", "" + unsyncedTransactions.get(i).getImei());
                                                user.addProperty("period_id", "" + unsyncedTransactions.get(i).getPeriod_id());
                                                array.add(user);
                                            }
                                        }
                                        params.add("users", array);
                                        // A copy is passed so that the rows deleted after a
                                        // successful upload are exactly those sent, even though
                                        // the observer above clears and refills
                                        // unsyncedTransactions whenever the table changes.
                                        uploadAttendance(params, ClasseswithSectionsListActivity.this, new ArrayList<>(unsyncedTransactions));
                                    }
                                });
                                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationOpen;
                                dialog.show();
                            }
                        }
                    }
                }, 500);

                // Runs on every online resume, so the list is rebuilt from the server even when no
                // upload is pending.
                fetchClassSections();
            } else {
                loadClassSection();
            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * Posts the period body. On a "success" status in any case, it updates each sent period row in
     * the local table, deletes that period's image file and shows the server message; other
     * statuses show only the message.
     */
    public void syncPeriodsToServer(JsonObject params, Context context, List<PeriodTable> syncList) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().syncPeriodAttendance(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onNext(SuccessModel successItem) {
                        periodSyncResponse = successItem;
                    }

                    @Override
                    public void onCompleted() {
                        // Cleared before the status check, so a failed status still lets the next
                        // delivery start a new upload.
                        syncInProgress = false;
                        if (periodSyncResponse.getStatus().equalsIgnoreCase("success")) {
                            // One background task updates every sent period row in turn.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    for (PeriodTable j : syncList) {
                                        ApplicationRoomDatabase.getDatabase(context).wordDao().updateSyncPeriodTable(2, 1, j.getPeriod_id(), j.getClass_id(), j.getTime());

                                    }
                                }
                            });
                            for (PeriodTable j : syncList) {
                                deleteFileOnExists(j.getImage());
                            }
                            Toasty.success(ClasseswithSectionsListActivity.this, "" + periodSyncResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toasty.error(ClasseswithSectionsListActivity.this, "" + periodSyncResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        ProgressBarDialog.cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            String userErrorCode = e.getMessage();
                            new AppUtils(ClasseswithSectionsListActivity.this).handleErrorCode(userErrorCode);
                        } catch (Exception e1) {
                        }

                    }
                });


    }

    /**
     * Downloads sections for userType. Active ones replace the contents of classSections and are
     * written to the local database; inactive ones only have their local row updated with status
     * "inactive". onCompleted then builds a new adapter over classSections.
     */
    public void fetchClassSections() {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService().getClassSections(userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<List<StudentClassSection>>() {
                    @Override
                    public void onNext(List<StudentClassSection> classSectionList) {
                        ProgressBarDialog.cancelLoading();
                        // Cleared in place rather than replaced, keeping the same list object.
                        if (classSections.size() > 0) {
                            classSections.clear();
                        }
                        for (StudentClassSection i : classSectionList) {
                            if (i.getStatus().equalsIgnoreCase("active")) {
                                classSections.add(i);
                            } else {
                                // Inactive sections are left out of the list; their local row gets
                                // the server values with the status forced to "inactive".
                                AsyncTask.execute(new Runnable() {
                                    @Override
                                    public void run() {

                                        ApplicationRoomDatabase.getDatabase(ClasseswithSectionsListActivity.this).wordDao().updateClassSection(i.getClass_name(),
                                                i.getSection(), i.getClass_section(),
                                                i.getSchool_class_id(),
                                                i.getTotal(),
                                                i.getEnrolled(), i.getAttended(),
                                                i.getEnrolled_percentage(), i.getAttended_percentage(), i.getColor_code(), "inactive");
                                    }
                                });
                            }


                        }
                        // Only the active sections are passed on to be inserted or updated.
                        syncClassSections(classSections);
                    }

                    @Override
                    public void onCompleted() {
                        // Built only when the stream completes; after an error, the previous list
                        // and adapter stay as they were.
                        adapter = new ClassSectionAdapter(ClasseswithSectionsListActivity.this, classSections);
                        recyclerView.setLayoutManager(new GridLayoutManager(ClasseswithSectionsListActivity.this, 1));
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the loader and hands the message to the shared error-code
                        // handler, ignoring anything it throws.
                        ProgressBarDialog.cancelLoading();
                        try {
                            String userErrorCode = e.getMessage();
                            new AppUtils(ClasseswithSectionsListActivity.this).handleErrorCode(userErrorCode);
                        } catch (Exception e1) {
                        }


                    }
                });


    }


}
