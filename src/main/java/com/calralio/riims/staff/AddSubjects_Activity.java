/*
 * Lets a staff user pick a class section from a server-supplied list and submit it as a new
 * assignment. onCreate wires the views, starts loadClasses and installs the click handlers.
 * loadClasses fills two index-aligned lists of names and ids. The class picker's item handler
 * searches those lists to turn a chosen name into its id. The submit handler puts that id, plus
 * the district, sno and user id held in MySharedPreference, into a JSON body for submitSubject,
 * which closes the screen once the server reports success.
 */
package com.calralio.riims.staff;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
public class AddSubjects_Activity extends BaseActivity {

    ImageView downloadIcon;
    CardView submitCard;
    AutoCompleteTextView subjectInput, classInput;
    TextView titleText;

    /**
     * Source of the district, sno and user id values read when the request body is built.
     */
    private MySharedPreference sharedPreference;
    /**
     * Each selection starts empty, and an empty selectedClassSectionId is what blocks submission
     * until a class is picked from the suggestions.
     */
    String selectedSubject = "", selectedSubjectId = "", selectedClass = "", selectedClassSectionId = "";
    /**
     * subjectNames and subjectIds are parallel, so the id for subjectNames.get(p) is
     * subjectIds.get(p). The same holds for classNames and classSectionIds, which loadClasses
     * fills together.
     */
    List<String> subjectNames = new ArrayList<>();
    List<String> subjectIds = new ArrayList<>();
    List<String> classNames = new ArrayList<>();
    List<String> classSectionIds = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_subjects);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        titleText = findViewById(R.id.toolbar_name);
        subjectInput = findViewById(R.id.auto_subject);
        classInput = findViewById(R.id.auto_class);
        submitCard = findViewById(R.id.submit);
        downloadIcon = findViewById(R.id.iv_download);
        downloadIcon.setVisibility(View.GONE);
        sharedPreference = new MySharedPreference(this);

        // With a threshold of 1, suggestions appear after the first typed character.
        subjectInput.setThreshold(1);
        classInput.setThreshold(1);

        titleText.setText(getResources().getString(R.string.addClasses));

        toolbar.setNavigationOnClickListener(view -> {
            onNavigationBack(view);
        });


        // Maps the picked subject name back to its id by scanning subjectNames. The scan does not
        // stop at the first hit, so if names repeat or differ only in case, the id of the last
        // match wins. If nothing matches, the previous id is kept.
        subjectInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedSubject = (String) adapterView.getItemAtPosition(i);
                for (int p = 0; p < subjectNames.size(); p++) {
                    if (selectedSubject.equalsIgnoreCase(subjectNames.get(p))) {
                        selectedSubjectId = subjectIds.get(p);
                    }
                }
            }
        });

        // Uses the same name-to-id lookup for classes and strips spaces from the id, so " 12"
        // becomes "12". Typing a class name without picking a suggestion never fires this handler,
        // so the id stays unset.
        classInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectedClass = (String) adapterView.getItemAtPosition(i);
                for (int p = 0; p < classNames.size(); p++) {
                    if (selectedClass.equalsIgnoreCase(classNames.get(p))) {
                        selectedClassSectionId = classSectionIds.get(p).replace(" ", "");
                    }
                }
            }
        });

        // Runs once per creation, and the class suggestions stay empty until the response arrives.
        loadClasses();

        submitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the class choice is checked here; when it is missing, the toast asks for a
                // valid class and no request is sent.
                if (selectedClassSectionId.length() == 0) {
                    Toasty.info(AddSubjects_Activity.this, "" + getResources().getString(R.string.entervalidclass),
                            Toast.LENGTH_SHORT).show();
                } else {
                    JsonObject params = new JsonObject();
                    params.addProperty("district_id", sharedPreference.getPref("DISTRICT_ID"));
                    params.addProperty("sno", sharedPreference.getPref("SNO"));
                    params.addProperty("user_id", "" + sharedPreference.getPref("USER_ID"));
                    params.addProperty("subject_id", "");
                    params.addProperty("school_class_section_id", "" + selectedClassSectionId);

                    submitSubject(params);
                }
            }
        });

    }

    private void onNavigationBack(View view) {
        finish();
    }

    /**
     * Shows the loading dialog and asks the auth API for class sections with the "staffavailable"
     * argument. The request runs on an IO thread and the result is handled on the main thread.
     */
    public void loadClasses() {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService()
                .getClassSections("staffavailable")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<List<StudentClassSection>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<StudentClassSection> classes) {
                        ProgressBarDialog.cancelLoading();
                        // Clearing both lists first keeps them aligned and free of duplicates if
                        // this method runs again.
                        classNames.clear();
                        classSectionIds.clear();
                        for (int i = 0; i < classes.size(); i++) {
                            classNames.add(classes.get(i).getClass_name());
                            classSectionIds.add(String.valueOf(classes.get(i).getSchool_class_id()));
                        }

                        // The adapter is built over classNames, so the suggestion at position i
                        // lines up with classSectionIds.get(i).
                        ArrayAdapter<String> adapterclasses = new ArrayAdapter<>(AddSubjects_Activity.this, R.layout.autocomplete_text, classNames);
                        classInput.setAdapter(adapterclasses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both outcomes dismiss the dialog; on failure the class picker simply
                        // stays empty.
                        ProgressBarDialog.cancelLoading();
                        Log.d("error", e.getMessage());
                    }
                });
    }

    /**
     * Posts the body built by the submit handler. Any status other than "Success", compared
     * ignoring case, leaves the screen open with no message.
     */
    public void submitSubject(JsonObject requestParams) {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService()
                .addSubject(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SuccessModel successModel) {
                        ProgressBarDialog.cancelLoading();
                        if (successModel.getStatus().equalsIgnoreCase("Success")) {
                            // Closing returns to the previous screen; when that is
                            // SubjectsStaffActivity, its onResume reloads the subject list.
                            AddSubjects_Activity.this.finish();
                            Toasty.info(AddSubjects_Activity.this, successModel.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressBarDialog.cancelLoading();
                        Log.d("error", e.getMessage());
                    }
                });
    }
    
    
}
