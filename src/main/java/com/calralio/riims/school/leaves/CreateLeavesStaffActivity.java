/*
 * Lets a staff member apply for leave by choosing a leave type, a from date, a to date and a
 * reason, then posting them to the authenticated API service. onCreate wires the views and
 * listeners and ends by calling loadLeaveTypes. Its result fills gender-specific name lists that
 * back the spinner, and the spinner listener maps the chosen name back to a leave type id. The
 * apply listener validates the fields and computes the day span through countDaysBetween and
 * daysBetween. It then builds a JsonObject and hands it to submitLeave, which closes the screen
 * when the server answers with a success status.
 */
package com.calralio.riims.school.leaves;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.staff.leaves.LeavesListMasterModel;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import app.storage.AppUtils;

import es.dmoral.toasty.Toasty;


import rx.schedulers.Schedulers;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class CreateLeavesStaffActivity extends BaseActivity {

    /**
     * Whole days from the from date to the to date, computed on each apply click; a negative value
     * means the to date is earlier and blocks submission.
     */
    private long dayCount;
    ImageView uploadButton, uploadedImageView, calendarFromButton, calendarToButton, downloadButton;
    EditText toDateField, fromDateField, reasonInput;
    Spinner leaveTypeSpinner;
    TextView applyButton, toolbarTitle;
    /**
     * leaveTypeId stays empty until a spinner selection matches a loaded model; imagePath must be
     * non-empty for submission and is then read as a file path to an image.
     */
    String emptyTextA = "", leaveTypeId = "", emptyTextB = "",imagePath = "", fromDate ;
    List<String> leaveTypeNamesA = new ArrayList<String>();
    List<String> leaveTypeIdsA = new ArrayList<String>();
    /**
     * The from* and to* values hold the last dates chosen in each dialog, with zero-based months
     * as Calendar uses them; the picker* values are today's date and are the initial selection of
     * both dialogs.
     */
    int fromYear = 0, fromMonth = 0, fromDay = 0, pickerYear, pickerMonth, pickerDay, toYear = 0, toMonth = 0, toDay = 0;
    String toDate , reasonText,gender;
    Date fromDateValue, toDateValue;
    /**
     * Two-digit, zero-padded month and day texts used to build the yyyy-MM-dd strings shown in the
     * date fields.
     */
    private String fromMonthText = "", fromDayText = "";
    private String toMonthText = "", toDayText = "";
    private MySharedPreference prefs;
    /**
     * Short names of the leave types flagged for each gender; a type flagged for both appears in
     * both lists, and the spinner position indexes into whichever list backs the adapter.
     */
    List<String >maleLeaveNames=new ArrayList<>();
    List<String >femaleLeaveNames=new ArrayList<>();
    /**
     * Full server list, kept so a selected short name can be resolved to its leave type id.
     */
    List<LeavesListMasterModel>leaveTypes=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(com.calralio.riims.R.layout.activity_staff_createleaves);


        Toolbar toolbar = findViewById(com.calralio.riims.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The icon comes from setDisplayHomeAsUpEnabled above and is tinted white with SRC_ATOP so
        // only its drawn pixels change colour.
        Drawable upArrow = toolbar.getNavigationIcon();

        upArrow.setColorFilter(ContextCompat.getColor(CreateLeavesStaffActivity.this, com.calralio.riims.R.color.white), PorterDuff.Mode.SRC_ATOP);
        calendarToButton = findViewById(com.calralio.riims.R.id.calandar_to);
        calendarFromButton = findViewById(com.calralio.riims.R.id.calandar_from);
        uploadedImageView = findViewById(com.calralio.riims.R.id.uploadedimage);
        uploadButton = findViewById(com.calralio.riims.R.id.upload);
        reasonInput = findViewById(com.calralio.riims.R.id.reason);
        applyButton = findViewById(com.calralio.riims.R.id.applyleave);
        fromDateField = findViewById(com.calralio.riims.R.id.et_fromdate);
        toDateField = findViewById(com.calralio.riims.R.id.et_todate);
        leaveTypeSpinner = findViewById(com.calralio.riims.R.id.sp_types);
        downloadButton = findViewById(com.calralio.riims.R.id.iv_download);
        toolbarTitle=findViewById(com.calralio.riims.R.id.toolbar_name);
        downloadButton.setVisibility(View.GONE);
        prefs=new MySharedPreference(this);
        // Gender is read once here to pick which list backs the spinner; the spinner listener
        // reads the preference again on each selection.
        gender=prefs.getPref("GENDER");


        toolbarTitle.setText(getResources().getString(com.calralio.riims.R.string.leaves));
        toolbar.setNavigationOnClickListener(v -> closeScreen(v));

        uploadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // Reused on every to-date click to hold the chosen from date as that dialog's minimum.
        final Calendar minCalendar = Calendar.getInstance();
        final Calendar fromCalendar = Calendar.getInstance();
        // Captured once when the screen is created, so both dialogs always open on today's date
        // rather than on a previous choice.
        pickerYear = fromYear = fromCalendar.get(Calendar.YEAR);
        pickerMonth = fromCalendar.get(Calendar.MONTH);
        pickerDay = fromCalendar.get(Calendar.DAY_OF_MONTH);
        calendarFromButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resetting to today on every click makes today the minimum, so past start dates
                // cannot be picked; fromDateValue records this moment, not the chosen date.
                fromCalendar.set(pickerYear, pickerMonth, pickerDay);
                DatePickerDialog FromDateDialog = new DatePickerDialog(
                        CreateLeavesStaffActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker view, int year,
                                                  int month, int day) {
                                fromYear = year;
                                fromDay = day;
                                fromMonth = month;
                                // Months arrive zero-based, so month 8 becomes "09" and month 9
                                // becomes "10"; the test is against 9 rather than 10 because of
                                // that offset.
                                if (month < 9) {
                                    fromMonthText = "0" + (month + 1);
                                } else {
                                    fromMonthText = "" + (month + 1);
                                }
                                // Days are one-based, so day 5 becomes "05" while day 12 stays
                                // "12".
                                if (day < 10) {
                                    fromDayText = "0" + day;
                                } else {
                                    fromDayText = "" + day;
                                }
                                fromDateField.setText(year + "-" + fromMonthText
                                        + "-" + fromDayText);
                            }
                        }, pickerYear, pickerMonth, pickerDay);
                FromDateDialog.getDatePicker().setMinDate(
                        fromCalendar.getTimeInMillis());
                fromDateValue = fromCalendar.getTime();

                FromDateDialog.show();
            }
        });
        calendarToButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A to date is only offered once a from date exists, because the from date sets
                // that dialog's minimum.
                if (fromDateField.getText().toString().trim().isEmpty()) {
                    Toasty.info(CreateLeavesStaffActivity.this,"Please select starting date of the leave", Toast.LENGTH_LONG).show();
                } else {
                    // The time of day stays whatever it was when minCalendar was created, so the
                    // minimum is the chosen from date at that time.
                    minCalendar.set(fromYear, fromMonth, fromDay);

                    DatePickerDialog ToDateDialog = new DatePickerDialog(
                            CreateLeavesStaffActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                public void onDateSet(DatePicker view, int year,
                                                      int month, int day) {

                                    toYear = year;
                                    toDay = day;
                                    toMonth = month;

                                    if (month < 9) {
                                        toMonthText = "0" + (month + 1);
                                    } else {
                                        toMonthText = "" + (month + 1);
                                    }
                                    if (day < 10) {
                                        toDayText = "0" + day;
                                    } else {
                                        toDayText = "" + day;
                                    }
                                    toDateField.setText(year + "-" + toMonthText
                                            + "-" + toDayText);
                                    // The typed text is parsed back into a Date; a parse failure
                                    // is swallowed and leaves toDateValue at its previous value.
                                    DateFormat formatter = new SimpleDateFormat(
                                            "yyyy-MM-dd", Locale.getDefault());
                                    try {
                                         toDateValue = formatter.parse(toDateField
                                                 .getText().toString().trim());
                                    } catch (ParseException e) {
                                    }

                                }
                            }, pickerYear, pickerMonth, pickerDay);
                    // The dialog still opens on today, but dates before the from date are
                    // disabled.
                    ToDateDialog.getDatePicker().setMinDate(
                            minCalendar.getTimeInMillis());
                    ToDateDialog.show();

                }
            }
        });

        leaveTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every loaded model is compared with the name at the selected position in the
                // list for the stored gender; if several models share a short name, the last match
                // sets leaveTypeId.
                for (LeavesListMasterModel model:leaveTypes){
                    if(prefs.getPref("GENDER").equalsIgnoreCase("Female")) {
                        if (model.getShortName().equalsIgnoreCase(femaleLeaveNames.get(position).toString())){
                            leaveTypeId=model.getLeaveTypeId().toString();
                            Toasty.error(CreateLeavesStaffActivity.this,leaveTypeId).show();
                        }
                    }else {
                        if (model.getShortName().equalsIgnoreCase(maleLeaveNames.get(position).toString())){
                            leaveTypeId=model.getLeaveTypeId().toString();
                            Toasty.error(CreateLeavesStaffActivity.this,leaveTypeId).show();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dates and reason are captured only when both date fields are filled;
                // otherwise the checks below report the first empty field.
                if (!fromDateField.getText().toString().isEmpty()
                        && !toDateField.getText().toString().isEmpty()) {
                    fromDate = fromDateField.getText().toString();
                    toDate = toDateField.getText().toString();
                    reasonText = reasonInput.getText().toString();
                    // For example, a from date on day 10 and a to date on day 12 of the same month
                    // give 2, while the same day twice gives 0, which still passes the range
                    // check.
                    dayCount = countDaysBetween(fromDate, toDate);

                }
                //from date Empty or not
                if (fromDateField.getText().toString()
                        .equalsIgnoreCase(""))
                    Toasty.error(CreateLeavesStaffActivity.this, "select from date", Toast.LENGTH_SHORT).show();

                //to date Empty or not
                else if (toDateField.getText().toString()
                        .equalsIgnoreCase(""))
                    Toasty.error(CreateLeavesStaffActivity.this, "select to date", Toast.LENGTH_SHORT).show();

                //reason
                else if (reasonInput.getText().toString()
                        .equalsIgnoreCase(""))
                    Toasty.error(CreateLeavesStaffActivity.this, "enter reason", Toast.LENGTH_SHORT).show();
                    //Image
                   else if (imagePath.isEmpty()) {
                     Toasty.error(CreateLeavesStaffActivity.this,"Please select image to upload", Toast.LENGTH_SHORT).show();
                }
                   else {
                    // Only an end date before the start date is rejected; the from and to dialogs
                    // already prevent most such ranges, but the fields could still be edited
                    // afterwards.
                    if (dayCount < 0) {
                        Toasty.info(CreateLeavesStaffActivity.this,"Please select valid date range", Toast.LENGTH_LONG).show();

                    } else {

                        // Call Web service
                        JsonObject params = new JsonObject();
                        // Prefixing "" turns each value into a string, so a missing preference is
                        // sent as the text "null" rather than omitted.
                        params.addProperty("leave_type_id", "" + leaveTypeId);
                        params.addProperty("from_date", "" + fromDate);
                        params.addProperty("to_date", "" + toDate);
                        params.addProperty("reason", "" + reasonText);
                        params.addProperty("sno", "" + prefs.getPref("SNO"));
                        params.addProperty("user_id", "" + prefs.getPref("USER_ID"));
                        params.addProperty("district_id", "" + prefs.getPref("DISTRICT_ID"));
                        if(imagePath.length()!=0){
                            File file = new File(imagePath);

                            ByteArrayOutputStream bs = new ByteArrayOutputStream();
                            Bitmap image = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // The bitmap is decoded from the file and re-encoded as JPEG at
                            // quality 30 to shrink the request body before encoding.
                            image.compress(Bitmap.CompressFormat.JPEG, 30, bs);
                            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks
                            // every 76 characters; the server receives that wrapped text.
                            params.addProperty("leave_document", Base64.encodeToString(bs.toByteArray        (),0));
                        }

                        // Passing the activity as the context matters because submitLeave casts it
                        // to AppCompatActivity to finish the screen.
                        submitLeave(params, CreateLeavesStaffActivity.this);
                    }
                }
            }
        });
        // Called after every listener is attached, so the spinner selection logic is ready when
        // the adapter arrives.
        loadLeaveTypes();


    }




    private void closeScreen(View view){
        finish();
    }
    /**
     * Shows a loading dialog, fetches the leave types on the io scheduler and delivers them on the
     * main thread; both onNext and onError dismiss the dialog.
     */
    public void loadLeaveTypes() {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getAuthApiService().getLeaveTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ApiCallback<List<LeavesListMasterModel>>() {
                            @Override
                            public void onCompleted() {

                            }
                            @Override
                            public void onNext(List<LeavesListMasterModel> itemsList) {
                                ProgressBarDialog.cancelLoading();
                                // Everything is cleared before refilling, so a repeated load
                                // replaces the lists instead of appending duplicates.
                                leaveTypeNamesA.clear();
                                leaveTypeIdsA.clear();
                                maleLeaveNames.clear();
                                femaleLeaveNames.clear();
                                leaveTypes.clear();
                                // The raw models are kept for id lookup before the names are split
                                // by gender flag.
                                leaveTypes.addAll(itemsList);
                                for (LeavesListMasterModel model : itemsList) {
                                    // A flag value of exactly 1 marks a type as available to that
                                    // gender; any other value leaves it out of that list.
                                    if (model.getMale() == 1) {
                                        maleLeaveNames.add(model.getShortName());
                                    }
                                    if (model.getFemale() == 1) {
                                        femaleLeaveNames.add(model.getShortName());
                                    }
                                }

                                // The adapter is built over the same list object the spinner
                                // listener indexes, which keeps positions and names aligned.
                                if (gender.equalsIgnoreCase("Female")) {
                                    ArrayAdapter<String> itemRowAdapter = new ArrayAdapter<String>(CreateLeavesStaffActivity.this, com.calralio.riims.R.layout.spinner_text_leaves,
                                            femaleLeaveNames);
                                    leaveTypeSpinner.setAdapter(itemRowAdapter);
                                }else {
                                    ArrayAdapter<String> itemRowAdapter = new ArrayAdapter<String>(CreateLeavesStaffActivity.this, com.calralio.riims.R.layout.spinner_text_leaves,
                                            maleLeaveNames);
                                    leaveTypeSpinner.setAdapter(itemRowAdapter);
                                }



                            }

                            @Override
                            public void onError(Throwable error) {
                                ProgressBarDialog.cancelLoading();
                                // The failure is logged and a toast shown, but the spinner keeps
                                // whatever adapter it had, possibly none.
                                Log.d("error", "" + error.getMessage());
                                Toasty.error(CreateLeavesStaffActivity.this, "Unable to load leave types", Toast.LENGTH_SHORT).show();
                            }
                        });
    }


    // Parses two yyyy-MM-dd dates and returns the number of days between them
    private long countDaysBetween(String date1, String date2) {
        // The result is the second date minus the first, so date1 must be the from date; parse
        // failures are swallowed and leave that date null.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date convertedDate1 = null, convertedDate2 = null;
        try {
            convertedDate1 = formatter.parse(date1);
            convertedDate2 = formatter.parse(date2);
        } catch (ParseException e) {
        }
        return daysBetween(convertedDate1, convertedDate2);

    }

    public long daysBetween(Date d1, Date d2) {
        // The difference is in milliseconds; 24*60*60*1000 is 86400000, which fits in an int, and
        // long division truncates toward zero, so 172800000 ms gives 2 days.
        long diff = d2.getTime() - d1.getTime();
        System.out.println("startDate : " + d1);
        System.out.println("endDate : " + d2);
        System.out.println("different : " + diff);
        long DAYS = diff / (24 * 60 * 60 * 1000);
        Log.e("DAYS", "%d days" + DAYS);
        return DAYS;
    }
    /**
     * Shows a loading dialog, posts the parameters on the io scheduler and handles the reply on
     * the main thread; the server's message is shown whatever the status.
     */
    public void submitLeave(JsonObject params, Context context) {
        ProgressBarDialog.showLoadingDialog(context);
        AppUtils.getInstance(context).getAuthApiService().applyLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onNext(SuccessModel successModel) {
                        ProgressBarDialog.cancelLoading();
                        Toasty.normal(context, "" + successModel.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only a status equal to "Success", ignoring case, closes the screen; any
                        // other status leaves the form open so the user can correct and resubmit.
                        if (successModel.getStatus().equalsIgnoreCase("Success")){
                            ((AppCompatActivity)context).finish();
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // A transport or parsing failure only logs and shows a generic toast,
                        // leaving the entered data in place.
                        ProgressBarDialog.cancelLoading();
                        Log.d("error", "" + error.getMessage());
                        Toasty.error(context, "Unable to submit leave", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
