/*
 * Collects a staff leave application and submits it to the server. onCreate wires the views, the
 * date pickers, the camera upload and the apply button, then loadLeaveTypes fetches the leave
 * types and fills the spinner with the short names allowed for the stored gender. The from,
 * expected-delivery and child-birth pickers all write zero-padded yyyy-MM-dd text and share the
 * fromYear/fromMonth/fromDay fields, which the to-date picker reads as its minimum. Captured photo
 * paths collect in imagePaths through onActivityResult. The apply button validates the form,
 * builds a JSON request with Base64 images and passes it to submitLeave, which closes the screen
 * on success.
 */
package com.calralio.riims.staff.leaves;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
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
import com.calralio.riims.models.staff.leaves.LeavesListMasterModel;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;

import app.storage.AppUtils;


import rx.schedulers.Schedulers;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import rx.android.schedulers.AndroidSchedulers;
public class CreateLeaves_Staff_Activity extends BaseActivity {
    TextView applyLeaveView, toolbarTitle;
    RecyclerView imageRecyclerView;
    ImageView calendarToIcon, calendarFromIcon, uploadImageView, calendarDodIcon, calendarDobIcon, downloadIcon;
    EditText fromDateEdit, toDateEdit, reasonEdit, expectedDodEdit, expectedDobEdit, childAgeEdit, prevMaternityLeaveEdit;
    Spinner leaveTypeSpinner;
    LinearLayout maternityLeaveLayout, childCareLeaveLayout;
    /**
     * Whole days from the from date to the to date, set by countDaysBetweenStrings when the apply
     * button is pressed with both dates filled; a negative value blocks submission.
     */
    private long leaveDays;
    /**
     * leaveTypeId holds the id of the type chosen in leaveTypeSpinner and is compared as a string
     * against "2" and "5" to pick the extra fields; the two child-choice strings hold the text
     * chosen in their spinners.
     */
    String leaveName = "", leaveTypeId = "", lastValue = "", gender, maternityChildChoice, childCareChildChoice;
    /**
     * Absolute path of the most recent camera target file; it is saved and restored with the
     * instance state so it still holds a value when the camera result arrives.
     */
    String capturedImagePath = "";
    List<String> leaveTypeNames = new ArrayList<>();
    List<String> leaveTypeNamesAll = new ArrayList<>();
    /**
     * Paths (or, for request code 500, URI strings) shown in the image grid and encoded into the
     * request, in the order they were added.
     */
    List<String> imagePaths = new ArrayList<>();
    ImagePathAdapter imageAdapter;
    /**
     * pickerYear/pickerMonth/pickerDay hold today's date, set once in onCreate. The from fields
     * and the to fields store the last picked dates with 0-based months, as DatePicker reports
     * them. selectedChildPosition is written by both child spinners, so it holds the position from
     * whichever spinner changed last.
     */
    int fromYear = 0, fromMonth = 0, fromDay = 0, toYear = 0, toMonth = 0, toDay = 0, pickerYear, pickerMonth, pickerDay, selectedChildPosition;
    String fromDateText, toDateText, reasonText;
    Date fromDate, toDate;
    File imageFile;
    private MySharedPreference preferences;
    private String fromMonthText = "", fromDayText = "", toMonthText = "", toDayText = "";
    /**
     * Short names of the leave types flagged for each gender. The spinner adapter is built from
     * one of these lists, so a spinner position indexes into that same list.
     */
    List<String> maleLeaveShortNames = new ArrayList<>();
    List<String> femaleLeaveShortNames = new ArrayList<>();

    /**
     * Builds the whole form and registers every listener before loadLeaveTypes runs, so the
     * leave-type listener is in place when the fetched adapter is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the window features are
        // fixed once content is set; the fullscreen flag hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_staff_createleaves);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the toolbar's back arrow white so it shows on the toolbar background.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        calendarToIcon = (ImageView) findViewById(R.id.calandar_to);
        calendarFromIcon = (ImageView) findViewById(R.id.calandar_from);
        imageRecyclerView = (RecyclerView) findViewById(R.id.uploadedimage);
        uploadImageView = (ImageView) findViewById(R.id.upload);
        reasonEdit = (EditText) findViewById(R.id.reason);
        applyLeaveView = (TextView) findViewById(R.id.applyleave);
        fromDateEdit = (EditText) findViewById(R.id.et_fromdate);
        toDateEdit = (EditText) findViewById(R.id.et_todate);
        leaveTypeSpinner = (Spinner) findViewById(R.id.sp_types);
        downloadIcon = (ImageView) findViewById(R.id.iv_download);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_name);
        downloadIcon.setVisibility(View.GONE);
        preferences = new MySharedPreference(this);
        gender = preferences.getPref("GENDER");
        maternityLeaveLayout = (LinearLayout) findViewById(R.id.layout_maternity_leave);
        calendarDodIcon = (ImageView) findViewById(R.id.calandar_dod);
        calendarDobIcon = (ImageView) findViewById(R.id.calandar_dob);
        childCareLeaveLayout = (LinearLayout) findViewById(R.id.layout_child_leave);
        expectedDodEdit = (EditText) findViewById(R.id.et_expected_dod);
        expectedDobEdit = (EditText) findViewById(R.id.et_expexted_dob);
        childAgeEdit = (EditText) findViewById(R.id.et_child_age);
        prevMaternityLeaveEdit = (EditText) findViewById(R.id.et_pev_maternity_leave);


        toolbarTitle.setText(getResources().getString(R.string.leaves));
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        uploadImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the previous target file was never written (length 0, which File.length also
                // returns for a missing file), the stale path is dropped before a new one is
                // built.
                if (capturedImagePath != null) {
                    imageFile = new File(capturedImagePath).getAbsoluteFile();
                    if (imageFile.length() == 0) {
                        capturedImagePath = "";
                    }
                }
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The file name joins the app name, the current time in milliseconds and the
                // extension string, so each capture gets a distinct name inside the LEAVES folder
                // returned by AppUtils.
                capturedImagePath = getString(R.string.app_name) + "_" + System.currentTimeMillis() + "_" + getString(R.string.extension);
                AppUtils utils = new AppUtils(CreateLeaves_Staff_Activity.this);
                File sdCardDir = utils.getExternalFile("LEAVES", capturedImagePath);
                capturedImagePath = sdCardDir.getAbsolutePath();
                // The camera app writes the full-size photo into this file through the
                // FileProvider URI; the intent returns no image data, and onActivityResult reads
                // the file from capturedImagePath under request code 1000.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(CreateLeaves_Staff_Activity.this,
                                "com.ssa.axom.android.fileprovider", sdCardDir));
                startActivityForResult(cameraIntent, 1000);
            }
        });
        // Both calendars start at the current moment. Only pickerYear, pickerMonth and pickerDay
        // are fixed to today; fromYear also starts at this year, while fromMonth and fromDay stay
        // 0 until a date is picked.
        Calendar calendar = Calendar.getInstance();
        Calendar toCalendar = Calendar.getInstance();
        pickerYear = fromYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Both child spinners use the same R.array.options entries; position 0 counts as "no child
        // chosen" in the apply validation.
        Spinner spinnerMaternity = (Spinner) findViewById(R.id.spn_maternity_leave);
        ArrayAdapter<CharSequence> adapterMaternity = ArrayAdapter.createFromResource(this, R.array.options, android.R.layout.simple_spinner_item);
        adapterMaternity.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMaternity.setAdapter(adapterMaternity);

        Spinner spinnerChildCare = (Spinner) findViewById(R.id.spn_child_leave);
        ArrayAdapter<CharSequence> adapterChildCare = ArrayAdapter.createFromResource(this, R.array.options, android.R.layout.simple_spinner_item);
        adapterChildCare.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerChildCare.setAdapter(adapterChildCare);

        spinnerMaternity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both child listeners write selectedChildPosition. If the maternity spinner is
                // left at 0 but the child-care spinner was moved earlier, the shared value is
                // nonzero.
                maternityChildChoice = parent.getItemAtPosition(position).toString();
                selectedChildPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        spinnerChildCare.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                childCareChildChoice = parent.getItemAtPosition(position).toString();
                selectedChildPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }
        });

        calendarFromIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the shared calendar to today, keeping the time of day from getInstance,
                // so the from date cannot be earlier than today.
                calendar.set(pickerYear, pickerMonth, pickerDay);
                DatePickerDialog dialog = new DatePickerDialog(CreateLeaves_Staff_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        fromYear = year;
                        fromDay = dayOfMonth;
                        fromMonth = monthOfYear;
                        // Months arrive 0-based, so one is added and the result padded to two
                        // digits. For example, monthOfYear 8 gives "09", 9 gives "10", and a
                        // dayOfMonth of 7 gives "07".
                        if (monthOfYear < 9) {
                            fromMonthText = "0" + (monthOfYear + 1);
                        } else {
                            fromMonthText = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth < 10) {
                            fromDayText = "0" + dayOfMonth;
                        } else {
                            fromDayText = dayOfMonth + "";
                        }
                        fromDateEdit.setText(fromYear + "-" + fromMonthText + "-" + fromDayText);
                    }
                }, pickerYear, pickerMonth, pickerDay);

                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                // fromDate gets the calendar's time, which is today's date at this point and not
                // the date the user picks.
                fromDate = calendar.getTime();
                dialog.show();

            }
        });

        calendarToIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to-date picker needs a from date first, because its minimum is built from
                // fromYear, fromMonth and fromDay.
                if (fromDateEdit.getText().toString().trim().isEmpty()) {
                    Toasty.info(CreateLeaves_Staff_Activity.this, "Please select starting date of the leave").show();
                } else {
                    // Sets toCalendar to the last picked from date, or to whatever the DOD and DOB
                    // pickers last wrote into the shared from fields, and uses it as the earliest
                    // selectable to date. The dialog itself opens on today's date.
                    toCalendar.set(fromYear, fromMonth, fromDay);
                    DatePickerDialog dialog = new DatePickerDialog(CreateLeaves_Staff_Activity.this, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            toYear = year;
                            toDay = dayOfMonth;
                            toMonth = monthOfYear;
                            if (monthOfYear < 9) {
                                toMonthText = "0" + (monthOfYear + 1);
                            } else {
                                toMonthText = (monthOfYear + 1) + "";
                            }

                            if (dayOfMonth < 10) {
                                toDayText = "0" + dayOfMonth;
                            } else {
                                toDayText = dayOfMonth + "";
                            }
                            toDateEdit.setText(toYear + "-" + toMonthText + "-" + toDayText);
                            // Parses the text just written back into a Date using the same
                            // yyyy-MM-dd pattern. On a parse failure, toDate keeps its previous
                            // value.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            try {
                                toDate = dateFormat.parse(toDateEdit.getText().toString().trim());
                            } catch (ParseException ignored) {

                            }

                        }
                    }, pickerYear, pickerMonth, pickerDay);

                    dialog.getDatePicker().setMinDate(toCalendar.getTimeInMillis());
                    dialog.show();
                }

            }
        });

        // Expected-delivery picker with today as its minimum. It writes the same
        // fromYear/fromMonth/fromDay and text fields as the from-date picker, but shows the result
        // in expectedDodEdit.
        calendarDodIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.set(pickerYear, pickerMonth, pickerDay);
                DatePickerDialog dialog = new DatePickerDialog(CreateLeaves_Staff_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        fromYear = year;
                        fromDay = dayOfMonth;
                        fromMonth = monthOfYear;

                        if (monthOfYear < 9) {
                            fromMonthText = "0" + (monthOfYear + 1);
                        } else {
                            fromMonthText = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth < 10) {
                            fromDayText = "0" + dayOfMonth;
                        } else {
                            fromDayText = dayOfMonth + "";
                        }
                        expectedDodEdit.setText(fromYear + "-" + fromMonthText + "-" + fromDayText);
                    }
                }, pickerYear, pickerMonth, pickerDay);

                dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                fromDate = calendar.getTime();
                dialog.show();

            }
        });

        // Child-birth picker with no minimum date, so past dates can be chosen. Like the delivery
        // picker, it overwrites the shared from fields.
        calendarDobIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(CreateLeaves_Staff_Activity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        fromYear = year;
                        fromDay = dayOfMonth;
                        fromMonth = monthOfYear;

                        if (monthOfYear < 9) {
                            fromMonthText = "0" + (monthOfYear + 1);
                        } else {
                            fromMonthText = (monthOfYear + 1) + "";
                        }

                        if (dayOfMonth < 10) {
                            fromDayText = "0" + dayOfMonth;
                        } else {
                            fromDayText = dayOfMonth + "";
                        }
                        expectedDobEdit.setText(fromYear + "-" + fromMonthText + "-" + fromDayText);
                    }
                }, pickerYear, pickerMonth, pickerDay);

                dialog.show();
            }
        });
        leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to a model by matching the short name in the
                // gender-specific list that built the adapter. A later model with the same short
                // name overwrites an earlier match. If nothing matches, leaveTypeId keeps its
                // previous value.
                for (LeavesListMasterModel leavesListMasterModel : leaveTypeModels) {
                    if (preferences.getPref("GENDER").equalsIgnoreCase("Female")) {
                        if (leavesListMasterModel.getShortName().equalsIgnoreCase(femaleLeaveShortNames.get(position).toString())) {
                            leaveTypeId = leavesListMasterModel.getLeaveTypeId().toString();
                        }
                    } else {
                        if (leavesListMasterModel.getShortName().equalsIgnoreCase(maleLeaveShortNames.get(position).toString())) {
                            leaveTypeId = leavesListMasterModel.getLeaveTypeId().toString();
                        }
                    }

                }
                // Type "2" shows the maternity fields and type "5" the child-care fields; any
                // other id hides both. The apply button checks the same ids when it validates and
                // builds the request.
                if (leaveTypeId.equalsIgnoreCase("2")) {
                    maternityLeaveLayout.setVisibility(View.VISIBLE);
                    childCareLeaveLayout.setVisibility(View.GONE);
                } else if (leaveTypeId.equalsIgnoreCase("5")) {
                    maternityLeaveLayout.setVisibility(View.GONE);
                    childCareLeaveLayout.setVisibility(View.VISIBLE);
                } else {
                    maternityLeaveLayout.setVisibility(View.GONE);
                    childCareLeaveLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        applyLeaveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attachment check uses only the latest camera target. A missing or empty file
                // has length 0 and fails the check, even if earlier images sit in imagePaths.
                File file = new File(capturedImagePath).getAbsoluteFile();
                // The day count is worked out only when both dates are present. Otherwise
                // leaveDays keeps its last value, but the empty-field checks below stop submission
                // first.
                if (!fromDateEdit.getText().toString().isEmpty() && !toDateEdit.getText().toString().isEmpty()) {
                    fromDateText = fromDateEdit.getText().toString();
                    toDateText = toDateEdit.getText().toString();
                    reasonText = reasonEdit.getText().toString();
                    leaveDays = countDaysBetweenStrings(fromDateText, toDateText);
                }
                // Checks run in a fixed order and only the first failure is shown: from date, to
                // date, reason, image, then date range.
                if (fromDateEdit.getText().toString().equalsIgnoreCase("")) {
                    Toasty.error(CreateLeaves_Staff_Activity.this, "select from date").show();
                } else if (toDateEdit.getText().toString().equalsIgnoreCase("")) {
                    Toasty.error(CreateLeaves_Staff_Activity.this, "select to date").show();
                } else if (reasonEdit.getText().toString().equalsIgnoreCase("")) {
                    Toasty.error(CreateLeaves_Staff_Activity.this, "enter reason").show();
                } else if (capturedImagePath.isEmpty() || file.length() == 0) {
                    Toasty.error(CreateLeaves_Staff_Activity.this, "Please select image to upload").show();
                } else if (leaveDays < 0) {
                    Toasty.info(CreateLeaves_Staff_Activity.this, "Please select valid date range").show();
                } else {
                    // Type-specific fields are checked only after the common checks pass. Each
                    // failure shows a toast and returns, so no request is built.
                    if (leaveTypeId.equalsIgnoreCase("2")) {
                        if (expectedDodEdit.getText().toString().equalsIgnoreCase("")) {
                            Toasty.error(CreateLeaves_Staff_Activity.this, "Select maternity expected date", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (selectedChildPosition == 0) {
                            Toasty.error(CreateLeaves_Staff_Activity.this, "Select the child for leave application.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (leaveTypeId.equalsIgnoreCase("5")) {
                        if (expectedDobEdit.getText().toString().equalsIgnoreCase("")) {
                            Toasty.error(CreateLeaves_Staff_Activity.this, "Select child DOB date.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (selectedChildPosition == 0) {
                            Toasty.error(CreateLeaves_Staff_Activity.this, "Select the child for leave application.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (childAgeEdit.getText().toString().equalsIgnoreCase("")) {
                            Toasty.error(CreateLeaves_Staff_Activity.this, "Please enter child age.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Type-specific properties are added first and the common fields after them.
                    // Every value is concatenated with "" so it goes out as a JSON string, and a
                    // null preference becomes the text "null".
                    JsonObject params_collect_request = new JsonObject();
                    JsonArray staffArray = new JsonArray();
                    if (leaveTypeId.equalsIgnoreCase("2")) {
                        params_collect_request.addProperty("maternity_leave_dod", "" + expectedDodEdit.getText().toString().trim());
                        params_collect_request.addProperty("maternity_leave_for_child", "" + maternityChildChoice);
                        params_collect_request.addProperty("maternity_leave_for_child", "" + maternityChildChoice);
                        params_collect_request.addProperty("maternity_leave_availed_previously", "" + prevMaternityLeaveEdit.getText().toString().trim());
                    }
                    if (leaveTypeId.equalsIgnoreCase("5")) {
                        params_collect_request.addProperty("child_care_leave_dob", "" + expectedDobEdit.getText().toString().trim());
                        params_collect_request.addProperty("child_care_leave_age_of_child", "" + childAgeEdit.getText().toString().trim());
                        params_collect_request.addProperty("child_care_leave_for_child", "" + childCareChildChoice);
                    }

                    params_collect_request.addProperty("leave_type_id", "" + leaveTypeId);
                    params_collect_request.addProperty("from_date", "" + fromDateText);
                    params_collect_request.addProperty("to_date", "" + toDateText);
                    params_collect_request.addProperty("reason", "" + reasonText);
                    params_collect_request.addProperty("sno", "" + preferences.getPref("SNO"));
                    params_collect_request.addProperty("user_id", "" + preferences.getPref("USER_ID"));
                    params_collect_request.addProperty("district_id", "" + preferences.getPref("DISTRICT_ID"));
                    JsonObject imgparam = null;
                    // Each image is decoded from its path, recompressed as JPEG at quality 30 and
                    // Base64-encoded. Base64.DEFAULT inserts line breaks in the output. Each image
                    // becomes one {"leave_document": ...} object in the documents array, in
                    // imagePaths order.
                    if (imagePaths.size() > 0) {
                        for (int i = 0; i < imagePaths.size(); i++) {
                            File file1 = new File(imagePaths.get(i));
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            Bitmap bitmapImage = BitmapFactory.decodeFile(file1.getAbsolutePath());
                            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                            byte[] byteArray = baos.toByteArray();
                            String mainImagePath = Base64.encodeToString(byteArray, Base64.DEFAULT);

                            imgparam = new JsonObject();
                            imgparam.addProperty("leave_document", mainImagePath);
                            staffArray.add(imgparam);
                        }
                    }
                    // images_count is always "multiple", and documents is sent even when it is
                    // empty.
                    params_collect_request.addProperty("images_count", "multiple");
                    params_collect_request.add("documents", staffArray);
                    submitLeave(params_collect_request, CreateLeaves_Staff_Activity.this);
                }
            }
        });

        // Starts the leave-type fetch last. The spinner stays empty, and leaveTypeId stays "",
        // until the response arrives.
        loadLeaveTypes();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 matches the camera intent started by the upload icon. The photo is
        // added only on RESULT_OK, after AppUtils.compressAndSaveImage processes the file at
        // capturedImagePath.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                new AppUtils(CreateLeaves_Staff_Activity.this);
                AppUtils.compressAndSaveImage(capturedImagePath, CreateLeaves_Staff_Activity.this);
                imageRecyclerView.setVisibility(View.VISIBLE);
                imagePaths.add(capturedImagePath);
            }
        } else if (requestCode == 500) {
            Uri selectedImageUri = data.getData();
            String imagePath = null;
            {
                imagePath = getFilePathFromUri(this, selectedImageUri);

                capturedImagePath = imagePath;

            }

            imageRecyclerView.setVisibility(View.VISIBLE);
            imagePaths.add(selectedImageUri+"");


        }

        // Runs for every result, including a cancelled capture. An adapter is created while the
        // list holds at most one entry; after that, the existing adapter is told to refresh.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        if (imagePaths.size() > 1) {
            imageAdapter.notifyDataSetChanged();
        } else {
            imageAdapter = new ImagePathAdapter(imagePaths, this);
            imageRecyclerView.setAdapter(imageAdapter);
        }
    }

    /**
     * The toolbar back arrow simply closes the screen without saving anything.
     */
    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Restores the camera target path after the activity is recreated, for example while the
     * camera app is in front. Without it, the path would fall back to "" when the result arrives.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        capturedImagePath = savedInstanceState.getString("capture_image");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("capture_image", capturedImagePath);
    }


    /**
     * Shows the loading dialog, runs the request on the io scheduler and delivers results on the
     * main thread, where the lists and spinner are updated.
     */
    public void loadLeaveTypes() {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getApiServiceWithHeaders().getLeaveTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<List<LeavesListMasterModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(List<LeavesListMasterModel> list) {
                // Each response replaces all previous lists, so a repeat call does not duplicate
                // spinner entries. A type flagged for both genders appears in both short-name
                // lists.
                ProgressBarDialog.cancelLoading();
                leaveTypeNames.clear();
                leaveTypeNamesAll.clear();
                maleLeaveShortNames.clear();
                femaleLeaveShortNames.clear();
                leaveTypeModels.clear();
                leaveTypeModels.addAll(list);
                for (LeavesListMasterModel leavesListMasterModel : list) {
                    if (leavesListMasterModel.getMale() == 1) {
                        maleLeaveShortNames.add(leavesListMasterModel.getShortName());
                    }
                    if (leavesListMasterModel.getFemale() == 1) {
                        femaleLeaveShortNames.add(leavesListMasterModel.getShortName());
                    }
                }
                // The spinner shows only the list for the stored gender, with any value other than
                // "Female" treated as male. The spinner listener makes the same split, so a
                // position lines up with the right list.
                if (gender.equalsIgnoreCase("Female")) {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateLeaves_Staff_Activity.this, R.layout.spinner_text_leaves, femaleLeaveShortNames);
                    leaveTypeSpinner.setAdapter(adapter);
                } else {
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(CreateLeaves_Staff_Activity.this, R.layout.spinner_text_leaves, maleLeaveShortNames);
                    leaveTypeSpinner.setAdapter(adapter);
                }
            }

            // On failure, the dialog is closed and a toast shown. The spinner keeps whatever
            // adapter it had, which on the first load means none.
            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                Log.d("error", "" + e.getMessage());
                Toasty.error(CreateLeaves_Staff_Activity.this, "Unable to load leave types", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Turns a picked content or file URI into a filesystem path. Document URIs are first rewritten
     * to a direct path or to a MediaStore or downloads content URI; content URIs are then queried
     * for the _data column. It returns null when no path can be found, including for schemes other
     * than content or file.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        String filePath = null;
        String selection = null;
        String[] selectionArgs = null;

        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                // External-storage document ids have the form "volume:relative/path". Only the
                // part after the colon is used, and it is appended to the primary external storage
                // directory.
                filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                return filePath;
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is parsed with Long.valueOf, so it must be numeric to
                // build the public_downloads content URI.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                // Media document ids are "type:rowId". The type picks the MediaStore collection,
                // and the row id becomes the _id selection argument for the query below. An
                // unknown type keeps the original URI.
                String docId = DocumentsContract.getDocumentId(uri);
                String[] split = docId.split(":");
                String type = split[0];
                Uri contentUri = uri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
                uri = contentUri;
            }
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // For this authority, the last path segment is returned as the path without any query.
            if (isGooglePhotosUri(uri)) {
                filePath = uri.getLastPathSegment();
                return filePath;
            }

            try {
                final String column = "_data";
                final String[] projection = {column};
                final ContentResolver myCR = context.getContentResolver();
                // Any exception here, including a null cursor, is caught and returns filePath,
                // which is null on this branch. A cursor with no rows falls through to the final
                // return null.
                Cursor cursor = myCR.query(uri, projection, selection, selectionArgs, null);
                final int columnIndex = cursor.getColumnIndexOrThrow(column);
                if (cursor.moveToFirst()) {
                    final String result = cursor.getString(columnIndex);
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return filePath;
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            filePath = uri.getPath();
            return filePath;
        }

        return null;
    }

    /**
     * Authority checks used by getFilePathFromUri to tell the downloads, external storage, photos
     * and media providers apart.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Subtracts the epoch milliseconds and divides by 86,400,000 using integer division, which
     * truncates toward zero. Two dates two days apart give 172,800,000 / 86,400,000 = 2, and a gap
     * of 23 hours gives 0.
     */
    public long calculateDaysBetween(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        System.out.println("startDate : " + startDate);
        System.out.println("endDate : " + endDate);
        System.out.println("different : " + diff);

        long daysBetween = (diff / (1000 * 60 * 60 * 24));
        Log.e("DAYS", "%d days" + daysBetween);
        return daysBetween;
    }

    /**
     * Sends the request through the authenticated API service, with the network call on the io
     * thread and callbacks on the main thread. The server message is always shown, and the screen
     * closes only when the status equals "Success", ignoring case. The context must be an
     * AppCompatActivity for that finish call.
     */
    public void submitLeave(JsonObject params_collect_request, Context context) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().applyLeave(params_collect_request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SuccessModel list) {
                ProgressBarDialog.cancelLoading();
                Toasty.info(context, "" + list.getMessage(), Toast.LENGTH_SHORT).show();
                if (list.getStatus().equalsIgnoreCase("Success")) {
                    ((AppCompatActivity) context).finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                Log.d("error", "" + e.getMessage());
                Toasty.error(context, "Unable to submit leave", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Parses both strings with the yyyy-MM-dd pattern, the format the date pickers write, and
     * returns the day difference from calculateDaysBetween. A parse failure leaves the matching
     * Date null.
     */
    private long countDaysBetweenStrings(String startDateString, String endDateString) {
        String DATE_FORMAT = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        Date startDate = null, endDate = null;
        // Try Block
        try {
            startDate = sdf.parse(startDateString);
            endDate = sdf.parse(endDateString);
        }
        // Catch Block
        catch (ParseException e) {
        }
        long daysBetween = calculateDaysBetween(startDate, endDate);
        return daysBetween;
    }

    /**
     * Full leave-type models from the last successful fetch. The spinner listener searches them to
     * turn a chosen short name into leaveTypeId.
     */
    List<LeavesListMasterModel> leaveTypeModels = new ArrayList<>();
}
