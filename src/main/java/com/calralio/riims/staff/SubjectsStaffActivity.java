/*
 * Lists the subjects assigned to the staff user, each with its syllabus coverage and a nested list
 * of class sections that carry their own coverage. onResume calls loadSubjects every time the
 * screen shows, so the list refreshes after returning from AddSubjects_Activity, which the add
 * icon in the toolbar opens. The loaded list decides navigation: the up arrow is shown and the
 * back key works only once at least one subject has loaded. A failed load still shows the up
 * arrow. SubjectsAdapter renders each subject and builds a ClassSectionsAdapter for that subject's
 * class list.
 */
package com.calralio.riims.staff;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.staff.subjects.staffsubjects.ClasswithSectionsList;
import com.calralio.riims.models.staff.subjects.staffsubjects.StaffSubjectsListModel;
import com.calralio.riims.util.GridDividerDecoration;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class SubjectsStaffActivity extends BaseActivity {

    RecyclerView subjectsRecyclerView;
    ImageView cameraIcon;
    TextView titleText;
    private MySharedPreference sharedPreference;
    /**
     * Starts empty, so back stays blocked until a load returns items; loadSubjects replaces it
     * with the server list.
     */
    List<StaffSubjectsListModel> subjects = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Requested before setContentView, because window features cannot be added once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_staff_subjects);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // No up arrow is enabled here; loadSubjects turns it on or off once the list is known.
        setSupportActionBar(toolbar);

        titleText = findViewById(R.id.toolbar_name);
        cameraIcon = findViewById(R.id.iv_camera);
        subjectsRecyclerView = findViewById(R.id.recyclerview);

        subjectsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        subjectsRecyclerView.addItemDecoration(new GridDividerDecoration(SubjectsStaffActivity.this));

        sharedPreference = new MySharedPreference(this);

        // The toolbar's camera image view is reused as the add button.
        cameraIcon.setImageResource(R.drawable.add);

        titleText.setText(getResources().getString(R.string.addsubjects));

        toolbar.setNavigationOnClickListener(view -> {
            onNavigationBack(view);
        });

        cameraIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SubjectsStaffActivity.this, AddSubjects_Activity.class));
            }
        });

    }

    /**
     * Unlike the back key, the up arrow always leaves for HomeStaffActivity, but it is reachable
     * only when loadSubjects has shown it.
     */
    private void onNavigationBack(View view) {
        finish();
        startActivity(new Intent(SubjectsStaffActivity.this, HomeStaffActivity.class));
    }

    /**
     * Requests subjects for the USER_ID stored in preferences through the plain API service on an
     * IO thread and handles the reply on the main thread.
     */
    public void loadSubjects() {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getPlainApiService().getStaffSubjects(sharedPreference.getPref("USER_ID"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<List<StaffSubjectsListModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<StaffSubjectsListModel> staffSubjectsListModels) {
                        ProgressBarDialog.cancelLoading();
                        // Keeps the reply so onBackPressed can check its size.
                        subjects = staffSubjectsListModels;
                        // An empty reply hides the up arrow, so neither up nor back leaves the
                        // screen until a subject is added through the add icon.
                        if (staffSubjectsListModels.size() > 0) {
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                                getSupportActionBar().setDisplayShowHomeEnabled(true);
                            }
                        } else {
                            if (getSupportActionBar() != null) {
                                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                                getSupportActionBar().setDisplayShowHomeEnabled(false);
                            }
                        }
                        // A new adapter is set on each load, replacing the previous rows.
                        SubjectsAdapter adapter = new SubjectsAdapter(SubjectsStaffActivity.this, staffSubjectsListModels);
                        subjectsRecyclerView.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, subjects keeps whatever the last successful load stored.
                        ProgressBarDialog.cancelLoading();
                        Log.d("error", String.valueOf(e.getMessage()));
                        // Without subjects back stays blocked, so the up button is the way out.
                        Toasty.error(SubjectsStaffActivity.this, getResources().getString(R.string.response_error), Toast.LENGTH_SHORT).show();
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                            getSupportActionBar().setDisplayShowHomeEnabled(true);
                        }
                    }
                });
    }


    /**
     * Runs on first display and on every return, for example after AddSubjects_Activity finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadSubjects();
    }


    /**
     * Binds one subject per row, and each row holds its own RecyclerView for that subject's class
     * sections.
     */
    public class SubjectsAdapter extends RecyclerView.Adapter<SubjectsAdapter.SubjectViewHolder> {

        Context context;
        List<StaffSubjectsListModel> subjectList;

        public SubjectsAdapter(Context context, List<StaffSubjectsListModel> subjectList) {
            this.context = context;
            this.subjectList = subjectList;
        }

        @Override
        public SubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjectslist, parent, false);
            return new SubjectViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SubjectViewHolder holder, int position) {
            holder.subjectName.setText(subjectList.get(position).getSubjectName());
            holder.sectionName.setText(subjectList.get(position).getClassText());
            // Coverage is shown with a percent sign appended, so 45 becomes "45%".
            holder.percentage.setText(subjectList.get(position).getSyllabusCovered() + "%");

            // The nested list gets a new layout manager and adapter on every bind, so a reused
            // holder always shows the current subject's classes.
            holder.classesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            ClassSectionsAdapter adapter = new ClassSectionsAdapter(context, subjectList.get(position).getClassData());
            holder.classesRecyclerView.setAdapter(adapter);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return subjectList == null ? 0 : subjectList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position gives every row its own view type, so a holder is reused only
            // for the same position.
            return position;
        }

        public class SubjectViewHolder extends RecyclerView.ViewHolder {

            ImageView image;
            TextView subjectName, sectionName, percentage;
            RecyclerView classesRecyclerView;

            public SubjectViewHolder(View view) {
                super(view);
                image = view.findViewById(R.id.image);
                subjectName = view.findViewById(R.id.subject_name);
                sectionName = view.findViewById(R.id.section_name);
                percentage = view.findViewById(R.id.percentage);
                classesRecyclerView = view.findViewById(R.id.recyclerview);
            }
        }
    }

    /**
     * Binds each class section of one subject with its class name, section name and coverage
     * percentage.
     */
    public class ClassSectionsAdapter extends RecyclerView.Adapter<ClassSectionsAdapter.ClassSectionViewHolder> {

        Context context;
        List<ClasswithSectionsList> classes;

        public ClassSectionsAdapter(Context context, List<ClasswithSectionsList> classes) {
            this.context = context;
            this.classes = classes;
        }

        @Override
        public ClassSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjects_sections_list, parent, false);
            return new ClassSectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ClassSectionViewHolder holder, int position) {
            holder.className.setText(classes.get(position).getClassName());
            holder.sectionName.setText(classes.get(position).getSection_name());
            // Appends a percent sign in the same way as the subject rows, so 80 shows as "80%".
            holder.percentage.setText(classes.get(position).getSubjectCovered()+"%");
        }

        @Override
        public int getItemCount() {
            // A null class list counts as zero rows.
            return classes == null ? 0 : classes.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Gives each position its own view type, the same as SubjectsAdapter.
            return position;
        }

        public class ClassSectionViewHolder extends RecyclerView.ViewHolder {

            TextView className, sectionName, percentage;

            public ClassSectionViewHolder(View view) {
                super(view);
                className = view.findViewById(R.id.class_name);
                sectionName = view.findViewById(R.id.section_name);
                percentage = view.findViewById(R.id.percentage);
            }
        }
    }

    // Leaving the screen is only allowed once at least one subject exists.
    @Override
    public void onBackPressed() {
        // With an empty list the press is ignored entirely; otherwise super finishes this screen
        // and HomeStaffActivity is started after it.
        if (subjects.size() > 0) {
            super.onBackPressed();
            startActivity(new Intent(SubjectsStaffActivity.this, HomeStaffActivity.class));
        }
    }
}
