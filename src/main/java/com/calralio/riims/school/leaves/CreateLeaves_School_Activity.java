/*
 * Lets a school user file a leave request for a staff member or a student and send it to the
 * server. On start it fetches user types and leave types; choosing a user type loads staff
 * directly, or a class list and then the students of the chosen class. Choosing a user fills the
 * leave-type spinner by that user's gender, or with the first two leave types when no gender is
 * known. Date pickers and a camera capture fill the form, and Apply checks the fields, counts the
 * days and posts a JSON body with base64 images. Spinner listeners read the network-filled lists
 * by position, so each pair of name and id lists must stay index-aligned.
 */
package com.calralio.riims.school.leaves;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImagePathAdapter;
import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.school.StaffandStudentsListModel;
import com.calralio.riims.models.school.UserTypesModel;
import com.calralio.riims.models.staff.leaves.LeavesListMasterModel;
import com.calralio.riims.roomDB.student_db.enroll.StudentClassSection;
import com.calralio.riims.staff.leaves.CreateLeaves_Staff_Activity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import app.storage.AppUtils;
import es.dmoral.toasty.Toasty;
import rx.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.Gson;
import rx.android.schedulers.AndroidSchedulers;
/**
 * deleteFileOnExists, showAlertDialog and showNoNetworkDialog are inherited helpers used for file
 * cleanup and dialogs.
 */
public class CreateLeaves_School_Activity extends BaseActivity {
    /**
     * staffLabel and userLabel are bound to the same view id, so a text or visibility change
     * through either reference shows on one shared view.
     */
    TextView classLabel, userLabel, applyButton, staffLabel, toolbarTitle;
    RelativeLayout classLayout, userLayout;
    Spinner leaveTypeSpinner, userTypeSpinner, classSpinner, userSpinner;
    LinearLayout maternityLayout, childCareLayout;
    EditText toDateField, fromDateField, reasonField, dodField, dobField, childAgeField, previousMaternityField;

    ImageView uploadButton, fromCalendarButton, toCalendarButton;
    ImageView dodCalendarButton, dobCalendarButton;
    ImageView downloadButton;
    RecyclerView imageList;


    ImagePathAdapter imageAdapter;

    /**
     * Copied from the form only when both date fields are filled at Apply time, and then used in
     * the request body.
     */
    String fromDateText, toDateText, reasonText;
    /**
     * userTypeId and classId are the id strings at the selected spinner positions, and loadUsers
     * passes both to the server query.
     */
    String userTypeId, classId, className;
    /**
     * A null selectedGender means no gender came with the user list, which switches the leave
     * types to the first-two list.
     */
    String selectedUserId, selectedGender, userNameText = "";
    /**
     * Absolute path of the latest camera file, or empty when there is none. It is saved and
     * restored under "capture_image" across recreation of the activity.
     */
    String capturedImagePath = "";
    /**
     * Stays empty until a leave type is chosen. The values "2" and "5" select the maternity and
     * child care sections, as the listener comments state.
     */
    String leaveTypeId = "";
    String leaveReasonText = "";
    String childForMaternity;
    String childForCare;
    /**
     * Written by both child spinners, so the spinner changed last decides it. Apply treats
     * position 0 as no child chosen.
     */
    int selectedChildIndex;
    /**
     * Position chosen in the user type spinner. loadUsers collects genders only when it is 0.
     */
    int userTypeIndex;
    /**
     * Names of leave types whose male flag is 1, in server order. The female list below uses the
     * female flag the same way.
     */
    List<String> maleLeaveNames = new ArrayList<>();
    List<String> femaleLeaveNames = new ArrayList<>();
    /**
     * allLeaveNames is also the readiness check in the user type listener: it stays empty until
     * the leave types have arrived.
     */
    List<String> allLeaveNames = new ArrayList<>();
    List<String> allLeaveTypeIds = new ArrayList<>();
    /**
     * Only the first two leave types of the response, with their ids at the same positions. They
     * are offered when the user has no gender.
     */
    List<String> firstLeaveNames = new ArrayList<>();
    List<String> firstLeaveTypeIds = new ArrayList<>();
    /**
     * Name and id lists here are filled together in one loop each, so position i in a name list
     * matches position i in its id list.
     */
    List<String> userTypeNames = new ArrayList<>();
    List<String> userTypeIds = new ArrayList<>();
    List<String> classNames = new ArrayList<>();
    List<String> classIds = new ArrayList<>();
    List<String> userNames = new ArrayList<>();
    List<String> userIds = new ArrayList<>();
    List<String> userGenders = new ArrayList<>();
    /**
     * Full leave-type response, kept so a chosen short name can be mapped back to its leave type
     * id.
     */
    List<LeavesListMasterModel> leaveModels = new ArrayList<>();
    Date toDate, expectedDodDate;
    /**
     * Camera entries are file paths, while picker entries are stored as URI strings.
     */
    List<String> imagePaths = new ArrayList<>();
    List<String> documentUrls = new ArrayList<>();
    /**
     * Parts of the last picked dates, with months zero-based as DatePicker reports them.
     */
    int fromYear = 0, fromMonth = 0, fromDay = 0, toYear = 0, toMonth = 0, toDay = 0;
    int currentYear, currentMonth, currentDay;
    private MySharedPreference prefs;
    /**
     * Two-digit padded month and day texts used to build "yyyy-MM-dd" strings.
     */
    private String fromMonthText = "", fromDayText = "", toMonthText = "", toDayText = "";
    /**
     * Days from the start date to the end date. A negative value means the end date is earlier
     * than the start date.
     */
    private long dateRangeDays;

    /**
     * Parses both "yyyy-MM-dd" strings and passes the Dates to daysBetween. For example, the 1st
     * to the 5th of the same month gives 4. The inputs come from the date fields, which the
     * pickers fill in this same pattern.
     */
    private long countDaysBetween(String fromDate, String toDate) {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date to = null;
        Date from = null;
        try {
            from = dateFormat.parse(fromDate);
            to = dateFormat.parse(toDate);
        } catch (ParseException e) {
        }
        return daysBetween(from, to);
    }

    /**
     * Toolbar navigation only finishes the activity. Unlike the back key, it does not delete the
     * captured file.
     */
    private void closeOnNavigate(View v) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {

                AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                // The file at the captured path is compressed and saved before it is listed, so
                // the adapter and the upload read the reduced file.
                appUtils.compressAndSaveImage(capturedImagePath, CreateLeaves_School_Activity.this);

                imageList.setVisibility(View.VISIBLE);
                imagePaths.add(capturedImagePath);
                Log.e("imagesPath", "onActivityResult: " + new Gson().toJson(imagePaths));
            }
        } else if (requestCode == 500) {

            Uri uri = data.getData();

            {

                // The resolved file path goes into capturedImagePath, which Apply checks for a
                // non-empty file, while the list below keeps the URI string.
                capturedImagePath = CreateLeaves_Staff_Activity.getFilePathFromUri(CreateLeaves_School_Activity.this, uri);
            }

            imageList.setVisibility(View.VISIBLE);
            imagePaths.add(String.valueOf(uri));
        }

        // Three images per row. The manager is replaced on every result.
        imageList.setLayoutManager(new GridLayoutManager(this, 3));

        if (imagePaths.size() > 1) {
            imageAdapter.notifyDataSetChanged();
        } else {
            imageAdapter = new ImagePathAdapter(imagePaths, this);
            imageList.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (capturedImagePath != null) {

            deleteFileOnExists(capturedImagePath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         *setting activity layout
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Android requires requestWindowFeature to run before setContentView, so this order must
        // stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_school_createleaves);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Tints the toolbar's up arrow white so it shows on the toolbar background.
        Drawable drawable = toolbar.getNavigationIcon();
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        classLabel = findViewById(R.id.tvCD);
        staffLabel = findViewById(R.id.spu);
        classLayout = findViewById(R.id.rel_class);
        userLayout = findViewById(R.id.rl_user);
        userSpinner = findViewById(R.id.sp_user);
        userLabel = findViewById(R.id.spu);

        maternityLayout = findViewById(R.id.layout_maternity_leave);
        dodCalendarButton = findViewById(R.id.calandar_dod);
        dobCalendarButton = findViewById(R.id.calandar_dob);
        childCareLayout = findViewById(R.id.layout_child_leave);
        dodField = findViewById(R.id.et_expected_dod);
        dobField = findViewById(R.id.et_expexted_dob);
        childAgeField = findViewById(R.id.et_child_age);
        previousMaternityField = findViewById(R.id.et_pev_maternity_leave);

        toCalendarButton = findViewById(R.id.calandar_to);
        fromCalendarButton = findViewById(R.id.calandar_from);
        imageList = findViewById(R.id.uploadedimage);
        downloadButton = findViewById(R.id.iv_download);
        downloadButton.setVisibility(View.GONE);
        uploadButton = findViewById(R.id.upload);
        reasonField = findViewById(R.id.reason);
        applyButton = findViewById(R.id.applyleave);
        fromDateField = findViewById(R.id.et_fromdate);
        toDateField = findViewById(R.id.et_todate);
        leaveTypeSpinner = findViewById(R.id.sp_types);
        userTypeSpinner = findViewById(R.id.sp_usertypes);
        classSpinner = findViewById(R.id.sp_class);
        toolbarTitle = findViewById(R.id.toolbar_name);

        Spinner maternitySpinner = findViewById(R.id.spn_maternity_leave);

        // Both child spinners use the same options array. Their position 0 is what Apply reads as
        // no child selected.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
                this,
                R.array.options,
                android.R.layout.simple_spinner_item
        );

        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        maternitySpinner.setAdapter(adapter1);

        Spinner childleaveSpinner = findViewById(R.id.spn_child_leave);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
                this,
                R.array.options,
                android.R.layout.simple_spinner_item
        );

        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        childleaveSpinner.setAdapter(adapter2);

        prefs = new MySharedPreference(this);


        // Removes any leftover file stored under PHOTO_ID_PATH. Failures are ignored, and the
        // finally block always resets the preference to empty, even when deletion throws.
        try {
            deleteFileOnExists(prefs.getPref("PHOTO_ID_PATH"));
        } catch (Exception e) {
        }
        finally {

            prefs.setPref("PHOTO_ID_PATH", "");
        }

        toolbarTitle.setText(getResources().getString(R.string.leaves));

        toolbar.setNavigationOnClickListener(v -> closeOnNavigate(v));


        maternitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the chosen option text for the maternity request field and its position
                // for the Apply check.
                childForMaternity = parent.getItemAtPosition(position).toString();
                selectedChildIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        childleaveSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same as the maternity spinner, but feeds child_care_leave_for_child. It shares
                // selectedChildIndex with it.
                childForCare = parent.getItemAtPosition(position).toString();
                selectedChildIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Starts a camera capture into a new file in the LEAVES folder and waits for result 1000.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A capture the camera never wrote has length 0, because File.length returns 0 for
                // a missing file, so the stale path is cleared first.
                if (capturedImagePath != null) {
                    File uploadedLetterMaternity = new File(capturedImagePath).getAbsoluteFile();
                    if (uploadedLetterMaternity.length() == 0) {

                        capturedImagePath = "";
                    }
                }

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                /**
                 * on uploadedimage button clicked capture image and save it in perticuler path
                 */
                capturedImagePath = System.currentTimeMillis() + "_" + getString(R.string.extension);
                AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                File appFile = appUtils.getExternalFile("LEAVES", capturedImagePath);

                // The absolute path is kept because onActivityResult, Apply and the delete calls
                // all open the file by this path.
                capturedImagePath = appFile.getAbsolutePath();

                // The camera app writes through a FileProvider URI. The authority string must
                // match a provider the app declares, or getUriForFile throws.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(CreateLeaves_School_Activity.this, "com.ssa.axom.android.fileprovider", appFile));
                startActivityForResult(intent, 1000);
            }
        });



        /*
         *
         * selection of current year for default view
         *
         * */
        final Calendar instance = Calendar.getInstance();
        // Holds today's date. Each picker resets it to the stored day before use. The separate
        // instance calendar sets the earliest end date.
        final Calendar currentCalendar = Calendar.getInstance();
        currentYear = currentCalendar.get(Calendar.YEAR);
        // fromYear starts at this year, while fromMonth and fromDay stay 0 until a picker sets
        // them.
        fromYear = currentCalendar.get(Calendar.YEAR);
        currentMonth = currentCalendar.get(Calendar.MONTH);  // Note: zero based!
        currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);


        // Opens a picker for the expected delivery date, starting today and with no earlier date
        // allowed. The choice is stored in the same from* fields the start-date picker uses, so
        // the end-date minimum follows whichever of these pickers was set last.
        dodCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                currentCalendar.set(currentYear, currentMonth, currentDay);
                DatePickerDialog mDatePicker = new DatePickerDialog(CreateLeaves_School_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {


                        fromYear = selectedYear;
                        fromDay = selectedDay;
                        fromMonth = selectedMonth;
                        // The month is zero-based, so values below 9 become 1 to 9 after adding
                        // one and get a leading zero: selectedMonth 2 gives "03" and 11 gives
                        // "12". The literal 01 is octal but equals 1.
                        if (fromMonth < 9) {
                            fromMonthText = "0" + (fromMonth + 01);
                        } else {
                            fromMonthText = "" + (fromMonth + 01);
                        }


                        // Days below 10 are padded, for example 7 becomes "07", so the text parses
                        // as "yyyy-MM-dd".
                        if (fromDay < 10) {
                            fromDayText = "0" + selectedDay;
                        } else {
                            fromDayText = "" + selectedDay;
                        }

                        dodField.setText(fromYear + "-" + fromMonthText + "-" + fromDayText);


                    }
                }, currentYear, currentMonth, currentDay);
                // Dates before today are disabled in the delivery-date picker.
                mDatePicker.getDatePicker().setMinDate(currentCalendar.getTimeInMillis());
                expectedDodDate = currentCalendar.getTime();
                mDatePicker.show();


            }
        });
        // Picker for the child's date of birth. Unlike the other pickers it sets no minimum, so
        // past dates can be chosen.
        dobCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentCalendar.set(currentYear, currentMonth, currentDay);

                DatePickerDialog mDatePicker = new DatePickerDialog(CreateLeaves_School_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {


                        fromYear = selectedYear;
                        fromDay = selectedDay;
                        fromMonth = selectedMonth;
                        if (fromMonth < 9) {
                            fromMonthText = "0" + (fromMonth + 01);
                        } else {
                            fromMonthText = "" + (fromMonth + 01);
                        }


                        if (fromDay < 10) {
                            fromDayText = "0" + selectedDay;
                        } else {
                            fromDayText = "" + selectedDay;
                        }
                        dobField.setText(fromYear + "-" + fromMonthText + "-" + fromDayText);


                    }
                }, currentYear, currentMonth, currentDay);

                mDatePicker.show();

            }
        });

        // Start-date picker. Its result is what Apply reads from fromDateField and what the
        // end-date picker uses as its minimum.
        fromCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                currentCalendar.set(currentYear, currentMonth, currentDay);

                DatePickerDialog mDatePicker = new DatePickerDialog(CreateLeaves_School_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {


                        fromYear = selectedYear;
                        fromDay = selectedDay;
                        fromMonth = selectedMonth;
                        if (fromMonth < 9) {
                            fromMonthText = "0" + (fromMonth + 01);
                        } else {
                            fromMonthText = "" + (fromMonth + 01);
                        }


                        if (fromDay < 10) {
                            fromDayText = "0" + selectedDay;
                        } else {
                            fromDayText = "" + selectedDay;
                        }

                        fromDateField.setText(fromYear + "-" + fromMonthText + "-" + fromDayText);


                    }
                }, currentYear, currentMonth, currentDay);
                // The start date cannot be earlier than today.
                mDatePicker.getDatePicker().setMinDate(currentCalendar.getTimeInMillis());
                expectedDodDate = currentCalendar.getTime();
                mDatePicker.show();

            }
        });
        // The end date can only be picked after a start date is present, so the minimum below has
        // a value to use.
        toCalendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fromDateField.getText().toString().trim().isEmpty()) {

                    Toasty.info(CreateLeaves_School_Activity.this, "Please select starting date of the leave", Toast.LENGTH_LONG).show();

                } else {
                    // The minimum comes from the last from* values, with zero-based month. For
                    // example, a start on day 10 of month index 4 disables every day before that.
                    instance.set(fromYear, fromMonth, fromDay);
                    DatePickerDialog mDatePicker = new DatePickerDialog(CreateLeaves_School_Activity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {

                            toYear = selectedYear;
                            toDay = selectedDay;
                            toMonth = selectedMonth;
                            if (toMonth < 9) {
                                toMonthText = "0" + (toMonth + 01);
                            } else {
                                toMonthText = "" + (toMonth + 01);
                            }
                            if (toDay < 10) {
                                toDayText = "0" + selectedDay;
                            } else {
                                toDayText = "" + selectedDay;
                            }

                            toDateField.setText(toYear + "-" + toMonthText + "-" + toDayText);
                            // Re-parses the text just written so toDate holds the chosen day at
                            // midnight in the default time zone.
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            try {

                                toDate = dateFormat.parse(toDateField.getText().toString().trim());
                            } catch (ParseException e) {
                            }
                        }
                    }, currentYear, currentMonth, currentDay);
                    mDatePicker.getDatePicker().setMinDate(instance.getTimeInMillis());
                    mDatePicker.show();

                }

            }
        });

        // Maps the chosen position back to a leave type id and shows the matching extra section.
        leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                for (LeavesListMasterModel model : leaveModels) {
                    // With no gender, such as for students, leaveTypeId is taken from the
                    // first-two list after this loop.
                    if (selectedGender != null && selectedGender.equalsIgnoreCase("Female")) {
                        // Each model whose short name matches the name at this position sets the
                        // id, so with duplicate names the last match wins.
                        if (model.getShortName().equalsIgnoreCase(femaleLeaveNames.get(position).toString())) {
                            leaveTypeId = model.getLeaveTypeId().toString();
                        }
                    } else {
                        if (selectedGender != null && selectedGender.equalsIgnoreCase("Male")) {
                            if (model.getShortName().equalsIgnoreCase(maleLeaveNames.get(position).toString())) {
                                leaveTypeId = model.getLeaveTypeId().toString();
                            }
                        }
                    }
                }

                // The position check keeps the lookup inside the two-entry list when the spinner
                // shows more items.
                if (selectedGender == null && position < firstLeaveTypeIds.size()) {
                    leaveTypeId = firstLeaveTypeIds.get(position);
                }

                // Only one extra section is visible at a time. Any id other than "2" or "5" hides
                // both.
                if (leaveTypeId.equalsIgnoreCase("2")) {
                    //Maternity leave selected
                    maternityLayout.setVisibility(View.VISIBLE);
                    childCareLayout.setVisibility(View.GONE);

                } else if (leaveTypeId.equalsIgnoreCase("5")) {
                    //childcare leave selected
                    maternityLayout.setVisibility(View.GONE);
                    childCareLayout.setVisibility(View.VISIBLE);

                } else {
                    // other leave types selected
                    maternityLayout.setVisibility(View.GONE);
                    childCareLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Position 0 is handled as the staff list and position 1 as the student list. Leave-type
        // visibility is only adjusted once allLeaveNames is loaded. If user types arrive before
        // leave types, that block is skipped for this selection.
        userTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                userTypeIndex = position;
                if (allLeaveNames.size() > 0) {
                    if (position == 1) {
                        // With the DISABLESTUDENTMODULE preference set, the student path hides the
                        // leave types and shows a notice instead of offering the first-two list.
                        if (prefs.getPrefBoolean("DISABLESTUDENTMODULE")) {
                            leaveTypeSpinner.setVisibility(View.GONE);
                            showAlertDialog("Students module has been disabled for this pilot.", CreateLeaves_School_Activity.this, "ok");

                        } else {
                            leaveTypeSpinner.setVisibility(View.VISIBLE);
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, firstLeaveNames);
                            leaveTypeSpinner.setAdapter(adapter);
                        }
                    } else {
                        leaveTypeSpinner.setVisibility(View.VISIBLE);
                    }
                }
                // The id at the same position as the shown name.
                userTypeId = userTypeIds.get(position).toString();
                if (position == 1) {
                    if (prefs.getPrefBoolean("DISABLESTUDENTMODULE")) {
                        userSpinner.setVisibility(View.VISIBLE);
                        // This label text is what Apply compares with "Select Student" and "Select
                        // Staff" to choose its user and class checks.
                        userLabel.setText("Select Student");
                        userSpinner.setVisibility(View.GONE);
                    } else {
                        userSpinner.setVisibility(View.VISIBLE);
                        userLabel.setText("Select Student");

                    }
                } else {
                    userLabel.setText("Select Staff");

                }


                // Staff users are fetched at once without a class. Other types show the class
                // section and fetch classes, whose selection then loads users.
                if (position == 0) {
                    classLabel.setVisibility(View.GONE);
                    staffLabel.setVisibility(View.VISIBLE);
                    classLabel.setVisibility(View.GONE);
                    classLayout.setVisibility(View.GONE);
                    loadUsers();
                } else {
                    classLabel.setVisibility(View.VISIBLE);
                    classLayout.setVisibility(View.VISIBLE);
                    if (prefs.getPrefBoolean("DISABLESTUDENTMODULE")) {
                        classSpinner.setVisibility(View.GONE);
                    } else {
                        classSpinner.setVisibility(View.VISIBLE);
                        loadClasses();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the form falls back to student wording, which makes Apply
                // require a student and a class.
                userLabel.setText("Select Student");
            }
        });

        classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (prefs.getPrefBoolean("DISABLESTUDENTMODULE") && selectedUserId.equalsIgnoreCase("1")) {
                } else {
                    // Class name and id come from the same position, and a new class reloads the
                    // user list for it.
                    classId = classIds.get(position).toString();
                    className = classNames.get(position).toString();
                    loadUsers();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Records the chosen user and rebuilds the leave-type spinner for that user. Setting a new
        // adapter makes the leave-type spinner report its first item again, so leaveTypeId is
        // recomputed for the new list.
        userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // An empty user list leaves the previous user, gender and leave list unchanged.
                if (userIds.size() > 0) {
                    selectedUserId = userIds.get(position).toString();

                    // Genders are only collected for the staff list, so for students the list is
                    // empty and the gender becomes null.
                    if (userGenders.size() > 0 && userGenders.get(position) != null && !userGenders.get(position).toString().isEmpty()) {
                        selectedGender = userGenders.get(position).toString();
                    } else {
                        selectedGender = null;
                    }
                    if (selectedGender != null && !selectedGender.isEmpty()) {

                        Log.e("gender", "onItemSelected: " + selectedGender);

                        // Any non-empty gender other than "Female" gets the male list.
                        if (selectedGender.equalsIgnoreCase("Female")) {
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, femaleLeaveNames);
                            leaveTypeSpinner.setAdapter(adapter);
                        } else {
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, maleLeaveNames);
                            leaveTypeSpinner.setAdapter(adapter);
                        }
                    } else {
                        // Without a gender, only the first two leave types are offered, matching
                        // the lookup in the leave-type listener.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, firstLeaveNames);
                        leaveTypeSpinner.setAdapter(adapter);
                    }
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Checks the form in a fixed order and, only when every check passes, builds and sends the
        // request.
        applyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // File.length on this object tells whether the latest capture really holds data. A
                // missing file reads as 0.
                File uploadedLetter = new File(capturedImagePath).getAbsoluteFile();




                /*
                 *
                 * calculating date range days
                 *
                 * */
                if ((!fromDateField.getText().toString().isEmpty()) && (!toDateField.getText().toString().isEmpty())) {


                    fromDateText = fromDateField.getText().toString();
                    toDateText = toDateField.getText().toString();
                    reasonText = reasonField.getText().toString();
                    dateRangeDays = countDaysBetween(fromDateText, toDateText);
                }


                // Without a network, nothing is validated or sent; the user gets a dialog and a
                // toast instead.
                if (AppUtils.getInstance(CreateLeaves_School_Activity.this).isNetworkAvailable()) {


                    // An incomplete maternity or child care form shows a toast and is not sent, as
                    // in the staff form.
                    if (leaveTypeId.equalsIgnoreCase("2")) {

                        if (dodField.getText().toString().equalsIgnoreCase("")) {
                            Toasty.error(CreateLeaves_School_Activity.this, "select maternity expected date", Toast.LENGTH_SHORT).show();
                            return;

                        } else {


                            // Position 0 of the options array counts as no child chosen.
                            if (selectedChildIndex == 0) {
                                Toasty.error(CreateLeaves_School_Activity.this, "Select the child for leave application. ", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                    } else if (leaveTypeId.equalsIgnoreCase("5")) {

                        if (dobField.getText().toString().equalsIgnoreCase("")) {
                            Toasty.error(CreateLeaves_School_Activity.this, "select child dob date.", Toast.LENGTH_SHORT).show();
                            return;

                        } else {


                            if (selectedChildIndex == 0) {
                                Toasty.error(CreateLeaves_School_Activity.this, "Select the child for leave application.", Toast.LENGTH_SHORT).show();
                                return;
                            } else {


                                // Child care also needs the child's age to be typed in.
                                if (childAgeField.getText().toString().equalsIgnoreCase("")) {
                                    Toasty.error(CreateLeaves_School_Activity.this, "please enter child age.", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }


                    }


                    // Common checks run in this order: start date, end date, reason, a non-empty
                    // captured file, date range, then user and class. Only the first failing check
                    // is reported.
                    if (fromDateField.getText().toString().equalsIgnoreCase("")) {
                        Toasty.error(CreateLeaves_School_Activity.this, "select from date", Toast.LENGTH_SHORT).show();


                    } else if (toDateField.getText().toString().equalsIgnoreCase("")) {
                        Toasty.error(CreateLeaves_School_Activity.this, "select to date", Toast.LENGTH_SHORT).show();

                    } else if (reasonField.getText().toString().equalsIgnoreCase("")) {
                        Toasty.info(CreateLeaves_School_Activity.this, "enter reason", Toast.LENGTH_SHORT).show();
                    } else if (!capturedImagePath.isEmpty() && uploadedLetter.length() != 0) {
                        if (dateRangeDays < 0) {
                            Toasty.info(CreateLeaves_School_Activity.this, "Please select valid date range", Toast.LENGTH_LONG).show();
                        } else {
                            // The label text decides which rules apply. Students need a user and a
                            // class, and staff need a user.
                            if (userLabel.getText().equals("Select Student") && (selectedUserId == null || selectedUserId.equalsIgnoreCase(""))) {
                                Toasty.error(CreateLeaves_School_Activity.this, "select username", Toast.LENGTH_SHORT).show();

                                return;
                            }

                            if (userLabel.getText().equals("Select Student") && (classId == null || classId.equalsIgnoreCase(""))) {
                                Toasty.error(CreateLeaves_School_Activity.this, "select classname", Toast.LENGTH_SHORT).show();

                            } else {

                                if (userLabel.getText().equals("Select Staff") && (selectedUserId == null || selectedUserId.equalsIgnoreCase(""))) {
                                    Toasty.error(CreateLeaves_School_Activity.this, "select username", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                /*
                                 *
                                 * submitting leave request
                                 *
                                 * */



                                JsonObject postParams = new JsonObject();
                                JsonArray jsonArrayParams = new JsonArray();
                                // Sends the signed-in user's USER_ID only when userTypeId is the
                                // text "staff" and the shown type is not "Student". In every other
                                // case the selected user's id is sent.
                                if (userTypeId.equalsIgnoreCase("staff")) {
                                    if (userTypeSpinner.getSelectedItem().toString().equals("Student")) {
                                        postParams.addProperty("user_id", "" + selectedUserId);
                                    } else {
                                        postParams.addProperty("user_id", prefs.getPref("USER_ID"));
                                    }
                                } else {
                                    postParams.addProperty("user_id", "" + selectedUserId);
                                }
                                // The "" + prefix turns the values into strings, so a null field
                                // is sent as the text "null".
                                postParams.addProperty("leave_type_id", "" + leaveTypeId);
                                postParams.addProperty("user_type_id", "" + userTypeId);
                                postParams.addProperty("from_date", "" + fromDateText);

                                if (leaveTypeId.equalsIgnoreCase("2")) {
                                    // Maternity requests add the delivery date, the chosen child
                                    // option and the previously availed count typed in.
                                    postParams.addProperty("maternity_leave_dod", "" + dodField.getText().toString().trim());
                                    postParams.addProperty("maternity_leave_for_child", "" + childForMaternity);
                                    postParams.addProperty("maternity_leave_for_child", "" + childForMaternity);
                                    postParams.addProperty("maternity_leave_availed_previously", "" + previousMaternityField.getText().toString().trim());
                                } else if (leaveTypeId.equalsIgnoreCase("5")) {
                                    // Child care requests add birth date, age and chosen child
                                    // option.
                                    postParams.addProperty("child_care_leave_dob", "" + dobField.getText().toString().trim());
                                    postParams.addProperty("child_care_leave_age_of_child", "" + childAgeField.getText().toString().trim());
                                    postParams.addProperty("child_care_leave_for_child", "" + childForCare);
                                }
                                postParams.addProperty("to_date", "" + toDateText);
                                postParams.addProperty("reason", "" + reasonText);
                                // sno and district_id come from stored preferences, not from the
                                // form.
                                postParams.addProperty("sno", "" + prefs.getPref("SNO"));
                                postParams.addProperty("district_id", "" + prefs.getPref("DISTRICT_ID"));
                                /*
                                 *
                                 * creating json with base64 encoded photos
                                 * */

                                if (imagePaths.size() > 0) {
                                    // Each listed path is decoded to a Bitmap, re-encoded as JPEG
                                    // at quality 30 and base64-encoded with DEFAULT flags. Those
                                    // flags insert line breaks into the text.
                                    for (int i = 0; i < imagePaths.size(); i++) {
                                        File file = new File(imagePaths.get(i));
                                        ByteArrayOutputStream byteArrayOutputStream_Id = new ByteArrayOutputStream();

                                        Bitmap bitmap_id = BitmapFactory.decodeFile(file.getAbsolutePath());
                                        bitmap_id.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream_Id);
                                        byte[] byteArray_id = byteArrayOutputStream_Id.toByteArray();

                                        String base64ImageString_id = Base64.encodeToString(byteArray_id, Base64.DEFAULT);

                                        JsonObject jsonObjectImages = new JsonObject();
                                        jsonObjectImages.addProperty("leave_document", base64ImageString_id);

                                        // Each image becomes one object with a leave_document
                                        // field in the documents array.
                                        jsonArrayParams.add(jsonObjectImages);
                                    }
                                }

                                // images_count is always "multiple", and documents may be an empty
                                // array when no path is listed.
                                postParams.addProperty("images_count", "multiple");
                                postParams.add("documents", jsonArrayParams);
                                /*
                                 *
                                 * posting api to school create leave request
                                 *
                                 * */
                                submitLeave(postParams, CreateLeaves_School_Activity.this);
                                Log.e("LEAVES", "OBJ" + postParams);
                            }
                        }
                    } else {
                        Toasty.info(CreateLeaves_School_Activity.this, "please capture leave letter", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shows both the dialog and a long toast.
                    showNoNetworkDialog();
                    Toasty.error(CreateLeaves_School_Activity.this, R.string.Error_Network, Toast.LENGTH_LONG).show();
                }
            }
        });
        // Hidden until a non-staff user type is chosen. Both requests below start without waiting
        // for each other, so their replies can arrive in either order.
        classSpinner.setVisibility(View.GONE);
        loadUserTypes();
        loadLeaveTypes();
    }


    /*
     * activity on restar instance save instance variables
     * */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        capturedImagePath =savedInstanceState.getString("capture_image");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /*
     * activity on restar instance save instance variables
     * */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Saves the capture path under "capture_image" for onRestoreInstanceState.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString("capture_image",capturedImagePath);
    }


    /**
     * Fetches class sections for "school" on an IO thread and handles the result on the main
     * thread. Setting the new adapter makes the class spinner report a selection, which loads
     * users for that class.
     */
    public void loadClasses() {
        ProgressBarDialog.showLoadingDialog(this);


        AppUtils.getInstance(CreateLeaves_School_Activity.this).getAuthApiService().getClassSections("school")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new ApiCallback<List<StudentClassSection>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<StudentClassSection> classdata) {

                        ProgressBarDialog.cancelLoading();



                        // The lists are cleared first so repeated loads do not append duplicate
                        // classes. Names and ids stay aligned by index.
                        classNames.clear();
                        classIds.clear();
                        for (int i = 0; i < classdata.size(); i++) {
                            classNames.add(classdata.get(i).getClass_name());
                            classIds.add("" + classdata.get(i).getSchool_class_id());
                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, classNames);
                        classSpinner.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the loading dialog is closed and the message goes to
                        // handleErrorCode. Any exception from that handler is ignored.
                        ProgressBarDialog.cancelLoading();

                        String msg = error.getMessage();

                        try {
                            AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                            appUtils.handleErrorCode(msg);
                        } catch (Exception ex) {

                        }
                    }
                });
    }

    /**
     * Fetches all leave types and fills the name lists the user spinner later turns into adapters.
     * No adapter is set here.
     */
    public void loadLeaveTypes() {


        ProgressBarDialog.showLoadingDialog(this);


        AppUtils.getInstance(CreateLeaves_School_Activity.this).getAuthApiService().getLeaveTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<List<LeavesListMasterModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<LeavesListMasterModel> response) {

                        ProgressBarDialog.cancelLoading();
                        // Every derived list is cleared first, so a second response replaces the
                        // first instead of adding to it.
                        allLeaveNames.clear();
                        firstLeaveNames.clear();
                        firstLeaveTypeIds.clear();
                        maleLeaveNames.clear();
                        femaleLeaveNames.clear();
                        allLeaveTypeIds.clear();
                        leaveModels.clear();
                        leaveModels.addAll(response);

                        for (LeavesListMasterModel model : response) {

                            // A type can be in both gender lists when both of its flags are 1.
                            if (model.getMale() == 1) {
                                maleLeaveNames.add(model.getShortName());
                            }
                            if (model.getFemale() == 1) {
                                femaleLeaveNames.add(model.getShortName());
                            }
                        }

                        for (int i = 0; i < response.size(); i++) {
                            // Only indexes 0 and 1 go into the first-two lists. For example, a
                            // response of 5 types gives 2 entries there and 5 in the full lists.
                            if (i < 2) {
                                firstLeaveNames.add(response.get(i).getShortName());
                                firstLeaveTypeIds.add("" + response.get(i).getLeaveTypeId());
                            }
                            allLeaveNames.add(response.get(i).getShortName());
                            allLeaveTypeIds.add("" + response.get(i).getLeaveTypeId());
                        }


                    }

                    @Override
                    public void onError(Throwable error) {
                        ProgressBarDialog.cancelLoading();

                        try {
                            String msg = error.getMessage();
                            AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                            appUtils.handleErrorCode(msg);
                        } catch (Exception ex) {

                        }
                    }
                });

    }


    /**
     * Fetches user types and fills the user type spinner. Spinner positions follow server order,
     * and the listener gives positions 0 and 1 their fixed meanings.
     */
    public void loadUserTypes() {

        ProgressBarDialog.showLoadingDialog(this);


        AppUtils.getInstance(CreateLeaves_School_Activity.this).getAuthApiService().getUserTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new ApiCallback<List<UserTypesModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<UserTypesModel> userData) {

                        ProgressBarDialog.cancelLoading();


                        userTypeNames.clear();
                        userTypeIds.clear();
                        for (int i = 0; i < userData.size(); i++) {

                            // When the launching intent's "fg" extra is "staff", the "Staff" entry
                            // is shown as "Self". Its id is still the server's id.
                            if (getIntent().getExtras().get("fg").equals("staff")) {
                                if (userData.get(i).getUserType().equals("Staff")) {
                                    userTypeNames.add("Self");
                                } else {
                                    userTypeNames.add(userData.get(i).getUserType());
                                }
                            } else {
                                userTypeNames.add(userData.get(i).getUserType());
                            }


                            userTypeIds.add("" + userData.get(i).getUserTypeId());

                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, userTypeNames);
                        userTypeSpinner.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ProgressBarDialog.cancelLoading();

                        try {
                            String msg = error.getMessage();


                            AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                            appUtils.handleErrorCode(msg);
                        } catch (Exception ex) {

                        }
                    }
                });

    }


    /**
     * Fetches users for the current classId and userTypeId. classId may still be unset on the
     * staff path, and it is sent as it is.
     */
    public void loadUsers() {
        Log.i("getUsers", classId + " " + userTypeId);
        ProgressBarDialog.showLoadingDialog(this);

        AppUtils.getInstance(CreateLeaves_School_Activity.this).getAuthApiService().getStaffAndStudents(classId, userTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( new ApiCallback<List<StaffandStudentsListModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(List<StaffandStudentsListModel> userData) {

                        ProgressBarDialog.cancelLoading();


                        // Clears all three lists together so the positions of names, ids and
                        // genders match.
                        userNames.clear();
                        userIds.clear();
                        userGenders.clear();
                        for (int i = 0; i < userData.size(); i++) {
                            userNames.add(userData.get(i).getName());
                            userIds.add("" + userData.get(i).getId());
                            // Genders are kept only for the type at position 0. For other types
                            // the gender list stays empty, and the user listener sets the gender
                            // to null.
                            if ((userTypeIndex) == 0) {
                                userGenders.add(userData.get(i).getGender());
                            }
                        }


                        // The new adapter makes the user spinner report its first item, which sets
                        // the user and the leave-type list.
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateLeaves_School_Activity.this, R.layout.spinner_text_leaves, userNames);
                        userSpinner.setAdapter(adapter);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ProgressBarDialog.cancelLoading();

                        try {
                            String msg = error.getMessage();


                            AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                            appUtils.handleErrorCode(msg);
                        } catch (Exception ex) {

                        }
                    }
                });
    }

    /**
     * Takes the millisecond difference and divides by 86,400,000 with integer division, truncating
     * toward zero. Four whole days give 4. A span one hour short, as across a clock change, gives
     * 3. A span two days back gives -2.
     */
    public long daysBetween(Date d1, Date d2) {
        return (d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24);
    }

    /**
     * Posts the built body and shows the server's message either way. Only a status of "Success",
     * ignoring case, deletes the captured file and closes the screen. context must be an
     * AppCompatActivity because it is cast to one to finish.
     */
    public void submitLeave(JsonObject postParams, Context context) {

        ProgressBarDialog.showLoadingDialog(context);


        AppUtils.getInstance(context).getAuthApiService().createLeave(postParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SuccessModel response) {

                        ProgressBarDialog.cancelLoading();
                        Toasty.info(context, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                        if (response.getStatus().equalsIgnoreCase("Success")) {
                            // Deletes the capture only after the server confirms, so a failed send
                            // keeps the file for a retry.
                            deleteFileOnExists(capturedImagePath);
                            ((AppCompatActivity) context).finish();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On a network or server error the form stays open with all its data, and
                        // the message is passed to handleErrorCode.
                        ProgressBarDialog.cancelLoading();
                        try {
                            String msg = error.getMessage();


                            AppUtils appUtils = new AppUtils(CreateLeaves_School_Activity.this);
                            appUtils.handleErrorCode(msg);
                        } catch (Exception ex) {

                        }
                    }
                });
    }
}
