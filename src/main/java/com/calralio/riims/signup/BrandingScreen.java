/*
 * Entry screen that loads server settings, lists departments to pick from and sends the user on to
 * the next screen. When online, onResume calls getAppBaseUrl, which stores base URLs and a server
 * timestamp; on completion loadDepartments fills the list, and the search box filters it through
 * ProjectAdapter. Tapping a department saves its logos and service code, then resumeRouting calls
 * routeUser. routeUser opens the next screen at once when the server timestamp matches the stored
 * TIMESTAMP; otherwise it stores the new value and calls fetchConfiguration, which saves many
 * settings and routes again.
 */
package com.calralio.riims.signup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.DepartmentListModel;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.models.onProjectClickListner;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import y1.Department;



import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.JsonObject;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
/**
 * Serves as its own onProjectClickListner, so list rows report the tapped Department back to
 * onProjectClickListener.
 */
public class BrandingScreen extends BaseActivity implements onProjectClickListner {

    RecyclerView recyclerView;
    EditText searchEditText;
    ProjectAdapter adapter;
    TelephonyManager telephonyManager;
    int sdkVersion;
    /**
     * Becomes true only when a fetchConfiguration request completes; after that routeUser no
     * longer starts a fetch on a timestamp mismatch.
     */
    private boolean configFetched = false;
    /**
     * Holds the base URL without its trailing slash; the slash is added only when it is saved as
     * BASE_URL.
     */
    private String appBaseUrl = "";
    MySharedPreference preference;
    String currentDate;
    JSONObject privacyPolicies;
    /**
     * Stays -1 until getBaseUrl delivers a value, so after a failed request routeUser compares the
     * stored TIMESTAMP against -1.
     */
    int serverTimestamp = -1;

    @Keep
    private void getAppBaseUrl() {
        // The request runs on the IO scheduler while the callbacks run on the main thread, so
        // preference writes and view changes happen on the UI thread; the department list loads
        // only from onCompleted, after a successful response.
        AppUtils.getInstance(this).getPlainApiService().getBaseUrl().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {

            @Override
            public void onCompleted() {
                loadDepartments();
            }

            @Override
            public void onNext(SuccessModel baseUrl) {
                // The timestamp arrives as text and is parsed to an int; routeUser compares it
                // with the stored TIMESTAMP to tell whether the configuration must be fetched
                // again.
                serverTimestamp = Integer.parseInt(baseUrl.getFrkey_timestamp());
                Log.e("TIMEE3333", "..." + serverTimestamp);
                appBaseUrl = baseUrl.getBase_url();
                // A "/" is appended, so the stored BASE_URL always ends with a slash.
                preference.setPref("BASE_URL", appBaseUrl + "/");
                preference.setPref("MINIOBASEURL", baseUrl.getMinioBaseUrl());
                preference.setPref("SERVICECODE", baseUrl.getServiceCode());
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
                // Fallback addresses are written only when nothing is stored yet, so values saved
                // by an earlier successful run survive a failed request.
                if (preference.getPref("BASE_URL").isEmpty()) {
                    appBaseUrl = "https://school.example";
                    preference.setPref("BASE_URL", appBaseUrl + "/");
                }
                if (preference.getPref("MINIOBASEURL").isEmpty()) {
                    preference.setPref("MINIOBASEURL", "https://storage.school.example:9000");
                }
                // Same date gate as the notification service: routing goes on only when no date is
                // stored or the stored date is today, and the stored TIMESTAMP is passed to
                // routeUser.
                if ((preference.getPref("CURRENT_DATE").isEmpty()) || preference.getPref("CURRENT_DATE").equalsIgnoreCase(currentDate)) {
                    preference.setPref("CURRENT_DATE", currentDate);
                    routeUser(preference.getPrefInt("TIMESTAMP"));
                }
            }
        });
    }

    /**
     * Replaced as a whole by loadDepartments' onNext; the search watcher checks its size before
     * filtering.
     */
    List<Department> projects = new ArrayList<>();

    private void loadDepartments() {
        // The dialog is closed in both onCompleted and onError.
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getApiServiceWithHeaders().getDepartments().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DepartmentListModel>() {

            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();
                // The adapter is built only here, after onNext has swapped in the server list, so
                // a first load that fails leaves no adapter and projects stays empty.
                adapter = new BrandingScreen.ProjectAdapter(BrandingScreen.this, projects, BrandingScreen.this);
                recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onNext(DepartmentListModel data) {
                // The received list replaces the old one rather than being merged into it.
                projects = data.getList();
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
            }
        });
    }

    private void resumeRouting() {
        // Recording today first lets later date gates in this screen and in the notification
        // service pass for the rest of the day.
        preference.setPref("CURRENT_DATE", currentDate);
        routeUser(preference.getPrefInt("TIMESTAMP"));
    }

    private void routeUser(int deptkey_timestamp) {
        // Read once up front; a null or empty role later decides between the login screen and the
        // home screen.
        String roleID = preference.getPref("ROLEID");
        // When offline nothing happens, and the user stays on this screen.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            // Same timestamp as the stored one: configuration is current, go straight on
            if (serverTimestamp == preference.getPrefInt("TIMESTAMP")) {
                // With no stored role the login screen opens; any non-empty role opens
                // HomeSchoolActivity, and finish() takes this screen off the back stack.
                if (roleID == null || roleID.length() == 0) {
                    startActivity(new Intent(BrandingScreen.this, AssamGovStaffLogin.class));
                    finish();
                } else {
                    startActivity(new Intent(BrandingScreen.this, HomeSchoolActivity.class));
                    finish();
                }
            } else {
                // Example: stored TIMESTAMP 5 and server value 7 do not match, so 7 is stored and
                // fetchConfiguration runs; when a role is stored, its onNext calls routeUser
                // again, now 7 equals 7, and the user is sent on.
                if (!configFetched) {
                    Log.e("TIMEE 2222", "..." + serverTimestamp);
                    preference.setPrefInt("TIMESTAMP", serverTimestamp);
                    fetchConfiguration();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_branding_screen);
        preference = new MySharedPreference(this);
        recyclerView = findViewById(R.id.rcv_clients);
        searchEditText = findViewById(R.id.et_search);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Same year-month-day text format as the notification service, so the CURRENT_DATE
        // comparisons line up.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        currentDate = sdf.format(new Date());
        sdkVersion = Build.VERSION.SDK_INT;
        // Written on every launch; fetchConfiguration later sends this value with its
        // configuration request.
        preference.setPref("MAC_AADDRESS", getAndroidId());
        // Both defaults are written only when the key is empty, so values saved earlier are kept.
        if (preference.getPref("RESIZE_WIDTH").length() == 0) {
            preference.setPref("RESIZE_WIDTH", "300");
        }
        if (preference.getPref("STD_VERIFY_FG").length() == 0) {
            preference.setPref("STD_VERIFY_FG", "80");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips filtering while the list is empty; the query is lowercased here and names
                // are lowercased in the filter, so matching ignores case.
                if (projects.size() != 0) {
                    adapter.getFilter().filter(s.toString().toLowerCase());
                }
            }
        });
    }

    /**
     * Saves the chosen department's logos and service code, then continues routing once the
     * request completes; an error closes the loading dialog so a department can be chosen again.
     */
    @Override
    public void onProjectClickListener(Department department) {
        ProgressBarDialog.showLoadingDialog(this);
        AppUtils.getInstance(this).getApiServiceWithHeaders().getDepartmentDetails(department.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<JsonObject>() {

            @Override
            public void onCompleted() {
                ProgressBarDialog.cancelLoading();
                resumeRouting();
            }

            @Override
            public void onNext(JsonObject responseBody) {
                preference.setPref("APPLOGO", responseBody.getAsJsonObject("data").get("logo").getAsString());
                preference.setPref("HEADERLOGO", responseBody.getAsJsonObject("data").get("header_logo").getAsString());
                preference.setPref("SERVICECODEDEPT", department.getServiceCode());
            }

            @Override
            public void onError(Throwable e) {
                ProgressBarDialog.cancelLoading();
            }
        });
    }


    /**
     * projects is the list currently displayed, while allProjects is the full list that every
     * search starts from.
     */
    public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectViewHolder> implements Filterable {

        Context context;
        List<Department> projects = new ArrayList<>();
        List<Department> allProjects = new ArrayList<>();
        onProjectClickListner listener;

        public ProjectAdapter(Context context, List<Department> projects, onProjectClickListner listener) {
            this.context = context;
            // Both fields first refer to the same list object; publishResults reassigns only
            // projects, so allProjects keeps the full list across searches.
            this.projects = projects;
            this.allProjects = projects;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return projects.size();
        }

        @Override
        public long getItemId(int i) {
            // Uses the row position as the item id.
            return i;
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    // A null or empty query restores the whole list; otherwise, for example, the
                    // query "sc" keeps a department named "School", because "school" contains
                    // "sc".
                    if ((constraint == null) || constraint.length() == 0) {
                        filterResults.values = allProjects;
                        filterResults.count = allProjects.size();
                    } else {
                        List<Department> filterResultsData = new ArrayList<>();
                        for (Department data : allProjects) {
                            // The constraint is compared as given, so it relies on the caller
                            // having lowercased it.
                            if (data.getName().toLowerCase(Locale.ENGLISH).contains(constraint)) {
                                filterResultsData.add(data);
                            }
                        }
                        filterResults.values = filterResultsData;
                        filterResults.count = filterResultsData.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults result) {
                    // performFiltering always stores a List<Department> in values, so this cast
                    // holds; Filter delivers the result on the main thread, where the list is
                    // swapped and redrawn.
                    projects = (List<Department>) result.values;
                    notifyDataSetChanged();
                }
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ProjectViewHolder holder, int position) {

            holder.titleView.setText(projects.get(position).getName());
            // The logo comes as Base64 text; it is decoded to bytes and then to a bitmap, and
            // bytes that are not an image give a null bitmap, which leaves the view empty.
            byte[] imageByteArray = Base64.decode(projects.get(position).getLogo(), Base64.DEFAULT);
            Bitmap decodedImage = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
            holder.logoView.setImageBitmap(decodedImage);
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is this activity, which receives the Department shown at the
                    // bound position.
                    listener.onProjectClickListener(projects.get(position));
                }
            });
        }

        @NonNull
        @Override
        public ProjectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_projects_, viewGroup, false);
            return new ProjectViewHolder(view);

        }

        /**
         * Finds the row's views once per inflated row, so binding does not repeat the lookups.
         */
        class ProjectViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView logoView;
            LinearLayout itemLayout;

            public ProjectViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                logoView = itemView.findViewById(R.id.img_project_logo);
                itemLayout = itemView.findViewById(R.id.layout_item);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while online, so returning to this screen fetches the base URL and
        // departments again; offline, nothing loads.
        if (AppUtils.getInstance(this).isNetworkAvailable()) {
            getAppBaseUrl();
        }
    }

    public void fetchConfiguration() {
        try {
            ProgressBarDialog.showLoadingDialog(this);
            // The device identifier saved in onCreate is sent as the parameter of the
            // configuration request.
            String macAddress = preference.getPref("MAC_AADDRESS");
            AppUtils.getInstance(this).getApiServiceWithHeaders().getConfiguration(macAddress).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SuccessModel>() {

                @Override
                public void onCompleted() {
                    // Set only after onNext has finished, so the routeUser call inside onNext
                    // still sees false; by then the timestamps match, so it navigates instead of
                    // fetching.
                    configFetched = true;
                }

                @Override
                public void onNext(SuccessModel apiResponse) {
                    // The dialog closes as soon as data arrives, before the settings are written.
                    ProgressBarDialog.cancelLoading();
                    String fr_key = apiResponse.getFr_key();
                    String role_id = apiResponse.getRole_id();
                    String error_code = apiResponse.getStatus();
                    String delay_time = apiResponse.getDelay_time();
                    String support_link = apiResponse.getSupport_link();
                    try {
                        // The policies are parsed again from their text form; optString returns an
                        // empty string for a missing key, and if parsing throws, no policy key is
                        // written while the rest of the settings are still saved.
                        privacyPolicies = new JSONObject(apiResponse.getPrivacyPolicies().toString());
                        preference.setPref("POLICYID", privacyPolicies.optString("privacy_policies_id"));
                        preference.setPref("STUDENTPOLICYPHOTOIDDATA", privacyPolicies.optString("student_privacy_policies"));
                        preference.setPref("STUDENTPOLICYDATADECLARATION", privacyPolicies.optString("student_privacy_policies_declaration"));
                        preference.setPref("STAFFPOLICYPHOTOIDDATA", privacyPolicies.optString("staff_privacy_policies"));
                        preference.setPref("STAFFPOLICYDATADECLARATION", privacyPolicies.optString("staff_privacy_policies_declaration"));
                        preference.setPref("STAFFAADHAARCONSENT", privacyPolicies.optString("staff_aadhar_consent"));
                        preference.setPref("STUDENTAADHAARCONSENT", privacyPolicies.optString("student_aadhar_consent"));
                    } catch (JSONException e) {
                    }
                    preference.setPref("FACEURL", fr_key);
                    preference.setPref("POWERED_BY_LABLE", apiResponse.getPoweredByLable());
                    preference.setPref("STATUS", error_code);
                    // These two values are fixed here and do not come from the response.
                    preference.setPref("CAM_CONFIG", "back");
                    preference.setPref("TYPE_ATTENDANCE", "single");
                    preference.setPref("DELAY_TIME", delay_time);
                    preference.setPref("GREVIENCE", support_link);
                    preference.setPref("SIGN_DAT", apiResponse.getDatfile());
                    preference.setPref("BLINK_PERCENTAGE", apiResponse.getBlink_percentage());
                    preference.setPref("THRESHOLD1", apiResponse.getThreshold1());
                    preference.setPref("THRESHOLD2", apiResponse.getThreshold2());
                    preference.setPref("THRESHOLD3", apiResponse.getThreshold3());
                    preference.setPref("START_TIME", apiResponse.getStart_time());
                    preference.setPref("END_TIME", apiResponse.getEnd_time());
                    preference.setPref("MANUAL_ATTENDANCE_ERROR", apiResponse.getManual_attendance_not_enabled_message());
                    preference.setPref("SYNC_DATA_AVAILABLE", apiResponse.getWithout_sync_data_trying_to_download_error_message());
                    preference.setPref("STAFF_ATTENDANCE_ALREADY_TAKEN", apiResponse.getAlready_attendance_taken_message());
                    preference.setPref("FORCE_UPDATE", apiResponse.getForcefull_update_error_message());
                    preference.setPref("SYNC_STAFF_MESSAGE", apiResponse.getSyn_pending_staff_message());
                    preference.setPref("FACE_NOT_REGISTERED", apiResponse.getUser_not_registered_error_message());
                    preference.setPref("SYNC_STUDENT_ENROLLED_DATA", apiResponse.getSync_pending_enrolled_student_datat_message());
                    preference.setPref("ATTENDANCE_CAPTURED_MESSAGE", apiResponse.getAttenance_captured_message());
                    preference.setPref("SYNC_STUDENT_ATTENDANCE", apiResponse.getSync_offline_attendance_data_oft_message());
                    preference.setPref("SYNC_STAFF_ATTENDANCE", apiResponse.getSyn_pending_staff_message());
                    preference.setPref("SYNC_PENDING_ENROLLMENT", apiResponse.getSync_pending_enrolled_student_datat_message());
                    preference.setPref("SYNC_PENDING_ENROLLMENT_SERVER", apiResponse.getSyn_enrollment_data_to_servert_message());
                    preference.setPref("SYNC_PENDING_ENROLLMENT_SERVER", apiResponse.getSyn_enrollment_data_to_servert_message());
                    preference.setPref("VERIFICATION_AND_APPROVAL", apiResponse.getVerification_and_approval_message());
                    preference.setPref("REENROLLMENT_MESSAGE", apiResponse.getReenrollment_message());
                    preference.setPref("ACCESS_DENIED", apiResponse.getAccess_denied_message());
                    preference.setPref("STAFF_AT_BANNER", apiResponse.getStaffat_banner());
                    preference.setPref("STAFF_EN_BANNER", apiResponse.getStaffen_banner());
                    preference.setPref("STUDENT_AT_BANNER", apiResponse.getStudentat_banner());
                    preference.setPref("STUDENT_EN_BANNER", apiResponse.getStudenten_banner());
                    preference.setPref("login_banner", apiResponse.getLogin_banner());

                    preference.setPref("zero_enroll_students_to_take_attendance_message", apiResponse.getZero_enroll_students_to_take_attendance_message());
                    preference.setPref("zero_enroll_staff_to_take_attendance_message", apiResponse.getZero_enroll_staff_to_take_attendance_message());
                    preference.setPref("DATIMAGEBUCKET", apiResponse.getImageDatBucketName());
                    preference.setPref("GROUPDATBUCKET", apiResponse.getGroupBucketName());
                    preference.setPref("DEVICESPECS", apiResponse.getDeviceSpecs());
                    preference.setPref("DEVICESPECS", apiResponse.getDeviceSpecs());
                    preference.setPref("PRIVACYPOLICYURL", apiResponse.getPrivacyPolicy());
                    preference.setPref("HELPURL", apiResponse.getHelpUrl());


                    // With a stored role, routeUser has already saved serverTimestamp as TIMESTAMP
                    // before this fetch, so the comparison matches and the user is routed by that
                    // role.
                    if (preference.getPref("ROLEID").length() > 0) {
                        routeUser(serverTimestamp);
                    } else {
                        // Without a stored role the timestamp is saved here, and the response's
                        // role_id decides: "1" or "2" opens HomeSchoolActivity, anything else the
                        // login screen.
                        preference.setPrefInt("TIMESTAMP", serverTimestamp);
                        Log.e("TIMEE 1111", "..." + serverTimestamp);
                        if (role_id.equals("1") || role_id.equals("2")) {
                            Intent i = new Intent(BrandingScreen.this, HomeSchoolActivity.class);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(BrandingScreen.this, AssamGovStaffLogin.class);
                            startActivity(i);
                            finish();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any request failure closes the dialog and sends the user to the login
                    // screen.
                    ProgressBarDialog.cancelLoading();
                    Intent i = new Intent(BrandingScreen.this, AssamGovStaffLogin.class);
                    startActivity(i);
                    finish();
                }
            });
        } catch (Exception e) {
        }
    }
}
