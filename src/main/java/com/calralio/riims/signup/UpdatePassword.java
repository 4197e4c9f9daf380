/*
 * Lets a signed-in user change their PIN. It reads the role and ids from the launching Intent and
 * the current password from MySharedPreference, checks the three fields as the user types and
 * again on submit, then sends the encrypted old and new values to the changePin API. On a success
 * status it saves the new password to preferences and, on a background thread, to the Room
 * database, then clears ROLEID and opens AssamGovStaffLogin. Skip, back and the toolbar arrow each
 * open a role-based home screen. Every touch resets the application session timer.
 */
package com.calralio.riims.signup;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import callback.ApiCallback;

import com.calralio.riims.MyApplication;
import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.roomDB.ApplicationDao;
import com.calralio.riims.roomDB.ApplicationRoomDatabase;
import com.calralio.riims.school.HomeSchoolActivity;
import com.calralio.riims.staff.HomeStaffActivity;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import es.dmoral.toasty.Toasty;


import rx.schedulers.Schedulers;


import app.storage.AppUtils;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class UpdatePassword extends BaseActivity {
    AppCompatEditText currentPasswordInput;
    AppCompatEditText newPasswordInput;
    AppCompatEditText confirmPasswordInput;
    TextView submitButton;
    ImageView downloadIcon;
    String macAddress;
    /**
     * Filled from the "roleId", "user_Id" and "school_Id" Intent extras; userId and schoolId later
     * select the Room row to update.
     */
    String roleId, userId, schoolId;
    TextView toolbarTitle;
    MySharedPreference preferences;
    TextView skipButton;
    /**
     * Numeric form of roleId for the Skip routing; it stays 0 when the extra is null, empty or not
     * a number.
     */
    int roleNumber = 0;
    /**
     * Stored password, trimmed, that the current-password watcher and the submit check compare
     * against in plain text.
     */
    private String currentPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature only takes effect before setContentView, so it must stay above the
        // layout call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_change_password);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the up arrow white; this needs the navigation icon created by the home-as-up setup
        // above.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);


        currentPasswordInput = findViewById(R.id.current_password);
        toolbarTitle = findViewById(R.id.toolbar_name);
        newPasswordInput = findViewById(R.id.new_password);
        confirmPasswordInput = findViewById(R.id.confirm_password);
        downloadIcon = findViewById(R.id.iv_download);
        downloadIcon.setVisibility(View.GONE);

        submitButton = findViewById(R.id.submit);
        skipButton = findViewById(R.id.tv_skip);
        // Sent to the server as "mac_address" with the PIN change request.
        macAddress = getAndroidId();
        toolbarTitle = findViewById(R.id.toolbar_name);

        roleId = getIntent().getStringExtra("roleId");
        try {
            if (roleId != null) {
                if (roleId.length() > 0) {
                    // For example "4" gives roleNumber 4, while "x" throws, is logged and leaves
                    // roleNumber at 0.
                    roleNumber = Integer.parseInt(roleId);
                }
            }
        }catch (Exception ex){
            Log.e("Exception ", "===== "+ex.getMessage());
        }

        userId = getIntent().getStringExtra("user_Id");
        schoolId = getIntent().getStringExtra("school_Id");
        preferences = new MySharedPreference(this);
        // Trimming keeps stray whitespace in the stored value from changing the length the
        // watchers compare against.
        currentPassword = preferences.getPref("CURRENT_PASSWORD").trim();
        toolbarTitle.setText(getResources().getString(R.string.updatePassword));
        toolbar.setNavigationOnClickListener(this::navigateBackClick);
        // The "from" extra must be present because it is dereferenced directly. Skip appears only
        // for "login"; the drawer in WebViewHomePageActivity passes "navigation", which hides it.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("login")) {
            skipButton.setVisibility(View.VISIBLE);
        } else {
            skipButton.setVisibility(View.GONE);
        }
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Role "1" goes to the school home, any number 3 or higher to the web home, and
                // everything else to the staff home, including "2" and unparsable ids that left
                // roleNumber at 0.
                if (roleId.equalsIgnoreCase("1")) {
                    Intent intent = new Intent(UpdatePassword.this, HomeSchoolActivity.class);
                    startActivity(intent);
                    finish();
                } else if (roleNumber >= 3) {
                    Intent intent = new Intent(UpdatePassword.this, WebViewHomePageActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(UpdatePassword.this, HomeStaffActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        currentPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Warns on every keystroke once the input is longer than the stored password, for
                // example at the seventh character when the stored one has six.
                if (s.toString().length() > currentPassword.length()) {
                    Toasty.info(UpdatePassword.this, "Password length exceeded", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares only when the lengths match, ignoring case, so a partly typed entry is
                // never flagged.
                if (s.toString().length() == currentPassword.length()) {
                    if (!s.toString().equalsIgnoreCase(currentPassword)) {
                        currentPasswordInput.setError("Please enter valid password");
                    }
                }
            }
        });
        confirmPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // EditText.length() is the length of the new-password text, so the mismatch error
                // appears only once the confirm entry has reached the same length.
                if (s.length() == newPasswordInput.length()) {
                    if (!s.toString().equalsIgnoreCase(newPasswordInput.getText().toString())) {
                        confirmPasswordInput.setError("Password Mismatched");
                    }
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing is encrypted or sent without a network; the user gets a network error
                // toast instead.
                if (AppUtils.getInstance(UpdatePassword.this).isNetworkAvailable()) {
                    String currentPin = "";
                    String new_pin = "";
                    String conformPin = "";
                    try {
                        // If encrypt throws, any value not yet assigned keeps its empty default,
                        // and the length checks below reject it.
                        currentPin = AppUtils.encrypt(currentPasswordInput.getText().toString().trim());
                        new_pin = AppUtils.encrypt(newPasswordInput.getText().toString().trim());
                        conformPin = AppUtils.encrypt(confirmPasswordInput.getText().toString().trim());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (currentPin.length() == 0) {
                        Toasty.error(UpdatePassword.this, "Please Enter Current Pin", Toast.LENGTH_SHORT).show();
                    } else if (new_pin.length() == 0) {
                        Toasty.error(UpdatePassword.this, "Please Enter New Pin", Toast.LENGTH_SHORT).show();
                    } else if (conformPin.length() == 0) {
                        Toasty.error(UpdatePassword.this, "Please Enter Conform Pin", Toast.LENGTH_SHORT).show();
                    } else if (!new_pin.equalsIgnoreCase(conformPin)) {
                        Toasty.error(UpdatePassword.this, "Pin Not Matched", Toast.LENGTH_SHORT).show();
                    } else if (!currentPasswordInput.getText().toString().equalsIgnoreCase(currentPassword)) {
                        Toasty.info(UpdatePassword.this, "Please check current password which is invalid", Toast.LENGTH_LONG).show();

                    }else {
                        // sno and district_id come from preferences saved elsewhere; old and new
                        // PINs are sent encrypted.
                        JsonObject params = new JsonObject();
                        params.addProperty("sno", preferences.getPref("SNO"));
                        params.addProperty("district_id", preferences.getPref("DISTRICT_ID"));
                        params.addProperty("new_pin", new_pin);
                        params.addProperty("old_pin", currentPin);
                        params.addProperty("mac_address", macAddress);
                        sendPasswordUpdate(params, conformPin);
                    }
                } else {
                    Toasty.error(UpdatePassword.this, R.string.Error_Network, Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //    session  out
    @Override
    public void LogoutSession() {
        // Session-out hook from the base activity: it finishes this screen and then ends the whole
        // process.
        finish();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then a home screen is started by role.
        super.onBackPressed();
        navigateToHome();
    }

    private void navigateBackClick(View v) {
        navigateToHome();
    }

    private void navigateToHome() {
        // Uses the stored ROLEID, not the Intent's roleId. "1" goes to the school home, "2" to the
        // staff home, and any other value, including the "" left after a successful change, goes
        // to the web home.
        if (preferences.getPref("ROLEID").equalsIgnoreCase("1")) {
            Intent intent = new Intent(UpdatePassword.this, HomeSchoolActivity.class);
            startActivity(intent);
            finish();
        } else if (preferences.getPref("ROLEID").equalsIgnoreCase("2")) {
            Intent intent = new Intent(UpdatePassword.this, HomeStaffActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(UpdatePassword.this, WebViewHomePageActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        ((MyApplication) getApplication()).setLogoutListener(this);
        ((MyApplication) getApplication()).resetSession();
    }

    private void sendPasswordUpdate(JsonObject params, final String confirmPin) {
        // The loading dialog is closed in onNext and onError. onCompleted does nothing, so one of
        // those two must fire to dismiss it.
        ProgressBarDialog.showLoadingDialog(UpdatePassword.this);
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // so views and toasts can be used inside them.
        AppUtils.getInstance(UpdatePassword.this).getApiServiceWithHeaders().changePin(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(final SuccessModel successModel) {
                        ProgressBarDialog.cancelLoading();
                        // Any status other than "success", ignoring case, skips the saves and
                        // navigation; the server message is still shown.
                        if (successModel.getStatus().equalsIgnoreCase("success")) {
                            // Saves the confirm field's raw text; onCreate trims it when the
                            // screen next reads CURRENT_PASSWORD.
                            preferences.setPref("CURRENT_PASSWORD", confirmPasswordInput.getText().toString());
                            // Room queries are not allowed on the main thread by default, so the
                            // stored login password is updated on AsyncTask's background executor.
                            AsyncTask.execute(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressBarDialog.cancelLoading();
                                    ApplicationDao taskDao = ApplicationRoomDatabase.getDatabase(UpdatePassword.this).wordDao();
                                    taskDao.updateLoginpassword(userId, schoolId, confirmPasswordInput.getText().toString().trim());
                                }
                            });

                            new Thread() {
                                public void run() {
                                    Intent intent = new Intent(UpdatePassword.this, AssamGovStaffLogin.class);
                                    // Clearing ROLEID means a later navigateToHome falls through
                                    // to the web home until a role is stored again.
                                    preferences.setPref("ROLEID", "");
                                    startActivity(intent);
                                    finish();
                                }
                            }.start();
                        }
                        // Runs for every response, success or not, so the user always sees the
                        // server's message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toasty.info(UpdatePassword.this, "" + successModel.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Dismisses the dialog and passes the error text to handleErrorCode;
                        // anything thrown while handling it is swallowed.
                        ProgressBarDialog.cancelLoading();
                        try {
                            String errorMessage = e.getMessage();
                            AppUtils appUtils = new AppUtils(UpdatePassword.this);
                            appUtils.handleErrorCode(errorMessage);
                        } catch (Exception ee) {
                        }
                    }
                });
    }
}
