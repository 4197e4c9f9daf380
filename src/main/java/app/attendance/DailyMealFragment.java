/*
 * Shows a daily form that asks whether the meal was given today and posts the answer as a JSON
 * report. When the answer is not Yes, the form also asks for a reason and sub-reason from two
 * spinners. onCreateView wires the views and listeners. The listeners fill mdmGivenToday,
 * selectedReason and selectedSubReason, which the submit click reads to build the request for
 * submitReport. A successful server reply stores today's date in shared preferences, and the next
 * time the view is created that date decides whether the submit control is enabled or reads
 * Submitted.
 */
package app.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;
import com.calralio.riims.R;

import es.dmoral.toasty.Toasty;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;


import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class DailyMealFragment extends Fragment {



    /**
     * Text of the checked radio button; stays null until the user picks one, and the submit click
     * checks for that before building a request.
     */
    String mdmGivenToday;
    String selectedReason;
    String selectedSubReason;
    LinearLayout reasonLayout;
    LinearLayout subReasonLayout;
    /**
     * Reason labels for the reason spinner; the list is cleared before it is filled, so creating
     * the view again does not duplicate entries.
     */
    ArrayList<String> reasons = new ArrayList<>();
    /**
     * Sub-reason labels, emptied and refilled on each reason selection; the sub-reason listener
     * looks up entries in this list by spinner position.
     */
    ArrayList<String> subReasons = new ArrayList<>();
    Spinner reasonSpinner;
    Spinner subReasonSpinner;
    TextView submitView;
    RadioGroup mdmGroup;

    /**
     * Stored date, read once in onCreateView and compared with today() to choose the state of the
     * submit control.
     */
    private String lastSubmissionDate;
    MySharedPreference preferences;



    /**
     * Used when a report for today is already recorded: the control cannot be clicked and its text
     * becomes Submitted.
     */
    private void disableSubmit(){
        submitView.setEnabled(false);
        submitView.setText("Submitted");
    }
    private void enableSubmit(){
        submitView.setEnabled(true);
        submitView.setText(R.string.submit);

    }
    /**
     * Formats the current device date as a two-digit day, two-digit month and four-digit year
     * joined by hyphens, in the default locale. Storing and comparing both use this format, so
     * equal strings mean the same calendar day.
     */
    private String today(){
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String formattedDate = formatter.format(new Date());
        return formattedDate;
    }

    /**
     * Reads the date string that saveSubmissionDate writes under the same key.
     */
    private String getLastSubmissionDate(){
       return preferences.getPref("last_submission_date") ;
    }

    //true when no report has been submitted today
    private boolean isSubmittedToday()
    {
        // Compares strings, so a stored value from any other day, or a missing one, makes this
        // return true and leaves submitting enabled.
        return !today().equals(lastSubmissionDate);
    }
    private void saveSubmissionDate()
    {
        // Writes today's date so that the next onCreateView finds a match and disables the submit
        // control.
        preferences.setPref("last_submission_date",today());
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_daily_m_d_m, null);
        // Created before getLastSubmissionDate runs, because that method reads through it.
        preferences = new MySharedPreference(getContext());
        //intialise variables
        submitView = root.findViewById(R.id.tvSubmit);
        mdmGroup = root.findViewById(R.id.mdm_group);
        reasonLayout = root.findViewById(R.id.llReason);
        subReasonLayout = root.findViewById(R.id.llSubReason);
        reasonSpinner = root.findViewById(R.id.spReason);
        subReasonSpinner = root.findViewById(R.id.spSubReason);
        lastSubmissionDate = getLastSubmissionDate();

        // The state is chosen only here, once per view creation, from the date read just above; a
        // later successful submit stores the date without touching the control.
        if(isSubmittedToday())
        {
            enableSubmit();
        }
        else
        {
            disableSubmit();
        }
      


        mdmGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // RadioGroup passes -1 when its check is cleared, so there is no button to look
                // up.
                if (checkedId != -1) {
                    RadioButton rb = root.findViewById(checkedId);
                    mdmGivenToday = rb.getText().toString();
                    // Yes hides both reason rows; any other label shows them so a reason can be
                    // chosen.
                    if (rb.getText().toString().equalsIgnoreCase("Yes")) {
                        reasonLayout.setVisibility(View.GONE);
                        subReasonLayout.setVisibility(View.GONE);

                    } else {
                        reasonLayout.setVisibility(View.VISIBLE);
                        subReasonLayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });


        // Six fixed reasons; the reason listener's switch matches these exact strings, so a
        // renamed label here must also be renamed there.
        reasons.clear();
        reasons.add("Food grains not available");
        reasons.add("Cook not available");
        reasons.add("Fuel/Ingredients not available");
        reasons.add("Packages not received from NGO");
        reasons.add("Holiday in school");
        reasons.add("Other Reason");
        final ArrayAdapter<String> reasonAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_text_leaves, reasons);
        reasonSpinner.setAdapter(reasonAdapter);
        reasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each case below refills subReasons for the chosen reason. Holiday in school and
                // Other Reason get a single placeholder and hide the sub-reason row, which matches
                // the submit click sending no sub_reason_id for them.
                selectedReason = reasonAdapter.getItem(position).toString();
                switch (selectedReason) {
                    case "Food grains not available":
                        subReasons.clear();
                        subReasons.add("Food grains not received");
                        subReasons.add("Food grains damaged");
                        subReasons.add("Insufficient food grains");

                        subReasonLayout.setVisibility(View.VISIBLE);

                        break;
                    case "Cook not available":
                        subReasons.clear();
                        subReasons.add("Cook salary not paid");
                        subReasons.add("Cook quitted");
                        subReasons.add("Cook health problem");
                        subReasonLayout.setVisibility(View.VISIBLE);
                        break;
                    case "Fuel/Ingredients not available":
                        subReasons.clear();
                        subReasons.add("Insufficient funds for cooking");
                        subReasons.add("Insufficient ingredients");
                        subReasons.add("Insufficient fuel");
                        subReasonLayout.setVisibility(View.VISIBLE);
                        break;
                    case "Packages not received from NGO":
                        subReasons.clear();
                        subReasons.add("Vendor not received payments");
                        subReasons.add("Damaged in transit");
                        subReasonLayout.setVisibility(View.VISIBLE);
                        break;
                    case "Holiday in school":
                    case "Other Reason":
                        subReasons.clear();
                        subReasons.add("---Select reason to get values here---");
                        subReasonLayout.setVisibility(View.GONE);
                        break;
                    default:
                        subReasons.clear();
                        subReasons.add("---Select reason to get values here---");
                        subReasonLayout.setVisibility(View.VISIBLE);
                        break;
                }
                // A new adapter over the refilled list is set on every selection, so the
                // sub-reason spinner shows the current choices.
                final ArrayAdapter<String> subReasonAdapter = new ArrayAdapter<String>(getContext(), R.layout.spinner_text_leaves, subReasons);
                subReasonSpinner.setAdapter(subReasonAdapter);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });


        subReasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the list last loaded by the reason listener; for example,
                // position 1 after choosing Cook not available gives Cook quitted.
                selectedSubReason = subReasons.get(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // mdmGivenToday is null only before any radio button was checked; in that case
                // only an error toast is shown.
                if (mdmGivenToday != null) {
                    JsonObject params = new JsonObject();
                    // Every branch sends type daily and the answer. A No adds reason_id, and also
                    // sub_reason_id unless the reason is Holiday in school or Other Reason.
                    if (mdmGivenToday.equalsIgnoreCase("No")) {
                        if (selectedReason.equalsIgnoreCase("Holiday in school") || selectedReason.equalsIgnoreCase("Other Reason")) {

                            params.addProperty("type", "daily");
                            params.addProperty("mdm_given_today", mdmGivenToday);
                            params.addProperty("reason_id", selectedReason);
                            submitReport(params);

                        } else {
                            params.addProperty("type", "daily");
                            params.addProperty("mdm_given_today", mdmGivenToday);
                            params.addProperty("reason_id", selectedReason);
                            params.addProperty("sub_reason_id", selectedSubReason);
                            submitReport(params);
                        }
                    } else {

                        params.addProperty("type", "daily");
                        params.addProperty("mdm_given_today", mdmGivenToday);
                        submitReport(params);
                    }

                    // Starts the home activity right after submitReport returns, while the request
                    // is still running on the io scheduler; the reply is handled later on the main
                    // thread.
                    Intent intent = new Intent(getContext(), HomeSchoolActivity.class);
                    startActivity(intent);

                } else {
                    Toasty.error(getContext(), "Please select whether MDM given today or not....").show();

                }

            }
        });

        return root;
    }


    /**
     * Shows a loading dialog, sends params through the auth API service on the io scheduler and
     * handles the reply on the main thread; the dialog is cancelled on completion or on error.
     */
    public void submitReport(final JsonObject params) {
        ProgressBarDialog.showLoadingDialog(getContext());
        AppUtils.getInstance(getContext()).getAuthApiService().submitMdmReport(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<JsonObject>() {

            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();

            }

            @Override
            public void onNext(JsonObject s) {
                try {
                    JSONObject jsonObject = new JSONObject(s.toString());
                    // Success needs a status key and a message equal, ignoring case, to data saved
                    // successfully; only then is today's date stored. Any other reply shows its
                    // message as an error.
                    if (jsonObject.has("status") && jsonObject.optString("message").equalsIgnoreCase("data saved successfully")) {
                        Toasty.success(getContext(), "" + jsonObject.optString("message")).show();
                        markSubmitted(DailyMealFragment.this);
                    } else {
                        Toasty.error(getContext(), "" + jsonObject.optString("message")).show();
                    }
                } catch (JSONException e) {

                }
            }

            @Override
            public void onError(Throwable throwable) {
                ProgressBarDialog.cancelLoading();
                // The throwable's message is shown as it is.
                Toasty.error(getContext(), throwable.getMessage()).show();
            }
        });


    }

    /**
     * Stores today's date as the last submission through the given fragment's private
     * saveSubmissionDate.
     */
    static void markSubmitted(DailyMealFragment dailyMealFragment) {
        dailyMealFragment.saveSubmissionDate();
    }
}
