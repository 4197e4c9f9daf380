/*
 * Lets the user change their PIN from a fullscreen screen with a toolbar and three entry fields.
 * onCreate wires up the views, and the submit click checks the network, validates the fields and
 * builds a JSON request for changePin. changePin shows a loading dialog, sends the request on an
 * IO thread and handles the reply on the main thread. A "success" status clears the fields, opens
 * the staff login screen and closes this one.
 */
package com.calralio.riims;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import callback.ApiCallback;

import app.storage.AppUtils;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.models.SuccessModel;
import com.calralio.riims.signup.AssamGovStaffLogin;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;



import rx.schedulers.Schedulers;

import com.google.gson.JsonObject;
import rx.android.schedulers.AndroidSchedulers;
public class ChangePassword_Activity extends BaseActivity {

    TextView toolbarTitle;
    /**
     * Holds the current, new and confirmation PIN entries that the submit click reads.
     */
    EditText currentPassword, newPassword, confirmPassword;
    TextView submit_button;
    /**
     * Supplies the stored MAC address and SNO values that go into every request.
     */
    MySharedPreference prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so these calls stay ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_change_password);

        toolbarTitle = findViewById(R.id.toolbar_name);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before getSupportActionBar can return it
        // for the up-button settings.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Tints the back arrow white with SRC_ATOP so it shows against the toolbar colour.
        toolbar.getNavigationIcon().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        currentPassword = findViewById(R.id.current_password);
        newPassword = findViewById(R.id.new_password);
        confirmPassword = findViewById(R.id.confirm_password);
        submit_button = findViewById(R.id.submit);
        prefs = new MySharedPreference(this);

        toolbarTitle.setText(getResources().getString(R.string.changepassword));
        toolbar.setNavigationOnClickListener(this::onBackClicked);
        submit_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, only the connection toast at the else branch shows and nothing is
                // validated or sent.
                if (AppUtils.getInstance(ChangePassword_Activity.this).isNetworkAvailable()) {
                    String currentPasswordd = currentPassword.getText().toString();
                    String newPasswordd = newPassword.getText().toString();
                    String confirmPasswordd = confirmPassword.getText().toString();
                    // Checks run in order and stop at the first failure, so with every field empty
                    // only "Please Enter Current Pin" appears.
                    if(currentPasswordd.length()==0){
                        es.dmoral.toasty.Toasty.error(ChangePassword_Activity.this, "Please Enter Current Pin", Toast.LENGTH_SHORT).show();

                    } else if(newPasswordd.length()==0){
                        es.dmoral.toasty.Toasty.error(ChangePassword_Activity.this, "Please Enter New Pin", Toast.LENGTH_SHORT).show();

                    } else if(confirmPasswordd.length()==0){
                        es.dmoral.toasty.Toasty.error(ChangePassword_Activity.this, "Please Enter Conform Pin", Toast.LENGTH_SHORT).show();

                    }else if(!newPasswordd.equalsIgnoreCase(confirmPasswordd)){
                        es.dmoral.toasty.Toasty.error(ChangePassword_Activity.this, "Pin Not Matched", Toast.LENGTH_SHORT).show();

                    }else {

                        JsonObject params = new JsonObject();
                        // The new PIN goes into the request exactly as typed.
                        params.addProperty("new_pin", newPasswordd);
                        // the current pin is sent encrypted, as UpdatePassword sends it, for the server to check
                        try {
                            params.addProperty("old_pin", AppUtils.encrypt(currentPasswordd));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // These two values are read from shared preferences under these exact
                        // keys.
                        params.addProperty("mac_address", prefs.getPref("MAC_AADDRESS"));
                        params.addProperty("sno", prefs.getPref("SNO"));
                        changePin(params);
                    }
                }else{
                    es.dmoral.toasty.Toasty.error(ChangePassword_Activity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    public void changePin(JsonObject requestParams) {
        // The dialog is cancelled in onNext and onError, the two callbacks that end a request
        // here.
        ProgressBarDialog.showLoadingDialog(ChangePassword_Activity.this);
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back so they can touch views and start activities.
        AppUtils.getInstance(ChangePassword_Activity.this).getApiServiceWithHeaders().changePin(requestParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SuccessModel>() {
                    // Left empty because onNext already cancels the dialog and handles the result.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SuccessModel response) {
                        ProgressBarDialog.cancelLoading();
                        // The status check ignores case. On success the fields are cleared before
                        // the login screen opens and this activity finishes.
                        if (response.getStatus().equalsIgnoreCase("success")) {
                            currentPassword.setText("");
                            newPassword.setText("");
                            confirmPassword.setText("");
                            Intent i = new Intent(ChangePassword_Activity.this, AssamGovStaffLogin.class);
                            startActivity(i);
                            finish();
                        }
                        // Runs for every reply, success included, showing the server message as an
                        // error-style toast; the "" + prefix turns a null message into the text
                        // "null".
                        es.dmoral.toasty.Toasty.error(ChangePassword_Activity.this, "" + response.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ProgressBarDialog.cancelLoading();
                        try {
                            // The throwable's message is passed to handleErrorCode, and any
                            // exception it throws is caught and dropped, so an error never crashes
                            // the screen.
                            String error = throwable.getMessage();
                            AppUtils utils = new AppUtils(ChangePassword_Activity.this);
                            utils.handleErrorCode(error);
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
