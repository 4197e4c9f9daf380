/*
 * Signs a user in and then checks whether the device may be used before opening the dashboard. A
 * click validates that both fields are non-empty and calls performLogin, whose result arrives at
 * the updateResult observer. On success the returned user is stored on the shared
 * InspectionManager singleton and disableUser is called with its id. That second result reaches
 * the actionResult observer, which either blocks login with a dialog or clears cached lists and
 * opens the dashboard. Every loading, error and failure state switches loadingViewModel and, for
 * login, the button's enabled state.
 */
package com.calralio.riims.inspection.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.dmoral.toasty.Toasty;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import app.inspection.InspectionManager;
import app.viewmodel.StatusViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.ViewModelFactory;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.Login;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

public class LoginActivity extends BaseActivity {

  public UserInfoViewModel loginViewModel;
  /**
   * Stays false until the first successful login result; after that, later successes reuse the
   * actionResult observer already attached.
   */
  private boolean actionObserverAdded;
  @BindView(R.id.login)
  Button loginButton;
  @BindView(R.id.username)
  EditText username;
  @BindView(R.id.password)
  EditText password;

  /**
   * Left empty so the back button does nothing on this screen.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_login);
    // Binding must come after setContentView and before any BindView field is read, or those
    // fields stay null.
    ButterKnife.bind(this);
    InspectionManager inspectionManager = InspectionManager.getInstance(LoginActivity.this);

    // ViewModelProvider returns the same UserInfoViewModel for this activity across configuration
    // changes, so the observers below watch the model that performLogin calls.
    loginViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance( inspectionManager.createRepository(this.getApplicationContext())) ).get(UserInfoViewModel.class);

    password.setTag(1);

    loginViewModel.getUpdateResult().observe(this, new Observer<ApiResponse>() {
      @Override
      public void onChanged(ApiResponse apiResponse) {
        switch (apiResponse.status) {
          case SUCCESS:
            if (apiResponse.getMessage() != null) {
              Toasty.success(LoginActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
            }
            setLoadingState(loginButton, loadingViewModel, false);
            // The user must be stored here, before disableUser further down reads getUserId from
            // it.
            InspectionManager.getInstance(LoginActivity.this).userInfo = (UserInfo) apiResponse.data;

            // This observer is registered inside the SUCCESS branch, but only once per activity
            // instance.
            if (!actionObserverAdded) {
            actionObserverAdded = true;
            // Attached before disableUser is called so the check's LOADING and result states reach
            // this observer.
            loginViewModel.getActionResult().observe(LoginActivity.this, new Observer<ApiResponse>() {
              @Override
              public void onChanged(ApiResponse apiResponse) {
                switch (apiResponse.status) {
                  case SUCCESS:
                    loadingViewModel.setStatus(false);
                    // True means another user's unsynced data is on the device: a non-cancellable
                    // dialog with only an OK button keeps the user on this screen. The cast
                    // expects the data to be a Boolean.
                    if ((Boolean) apiResponse.getData()) {
                      AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
                      builder.setTitle("Unsync data");
                      builder.setMessage("Other user has unsynced data cannot login");
                      builder.setCancelable(false);
                      builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                        }
                      });

                      AlertDialog alert = builder.create();
                      alert.show();

                    } else {
                      // The three cached lists on the singleton are emptied before the dashboard
                      // starts, so it begins without the previous session's complaints, meetings
                      // or scheduled inspections.
                      InspectionManager.getInstance(LoginActivity.this).complaintsList.clear();
                      InspectionManager.getInstance(LoginActivity.this).meetingsList.clear();
                      InspectionManager.getInstance(LoginActivity.this).scheduledInspections.clear();
                      Intent dashboard = new Intent(LoginActivity.this, ActivityDashBoard.class);
                      startActivity(dashboard);
                    }
                    break;
                  case LOADING:
                    InspectionManager.getInstance(LoginActivity.this).loadingText = "Checking if other users have unsynced data";
                    loadingViewModel.setStatus(true);
                    break;
                  case ERROR:
                    loadingViewModel.setStatus(false);
                    Toasty.error(LoginActivity.this, apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
                    break;
                  case FAIL_TOAST:
                    loadingViewModel.setStatus(false);
                    Toasty.warning(LoginActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                  case FAIL_LOG:
                    loadingViewModel.setStatus(false);
                    Log.e("fail", apiResponse.getMessage());
                  default:
                    loadingViewModel.setStatus(false);
                    break;
                }
              }
            });
            }

            // Runs on every SUCCESS, including repeated ones, even though the observer above is
            // attached only once.
            loginViewModel.disableUser(InspectionManager.getInstance(LoginActivity.this).userInfo.getUserId());

            break;
          case LOADING:
            // The message for this step is stored on the singleton before the loading state turns
            // on.
            InspectionManager.getInstance(LoginActivity.this).loadingText = "Submitting Login Details";
            setLoadingState(loginButton, loadingViewModel, true);
            break;
          case ERROR:
            setLoadingState(loginButton, loadingViewModel, false);
            Toasty.error(LoginActivity.this, apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
            break;
          case FAIL_TOAST:
            setLoadingState(loginButton, loadingViewModel, false);
            Toasty.warning(LoginActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
          case FAIL_LOG:
            setLoadingState(loginButton, loadingViewModel, false);
            Log.e("fail", apiResponse.getMessage());
          default:
            setLoadingState(loginButton, loadingViewModel, false);
            break;
        }
      }
    });

    loginButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isInputValid shows its own toast when it fails, so nothing else happens here on false.
        if (isInputValid().booleanValue()) {
          performLogin();
        }

      }
    });

  }

  /**
   * Keeps the button disabled for exactly as long as the loading status is on, so a second login
   * cannot be sent from it while one is pending.
   */
  private void setLoadingState(View button, StatusViewModel loadingViewModel, boolean isLoading) {
    if (isLoading) {
      button.setEnabled(false);
      loadingViewModel.setStatus(true);
    } else {
      button.setEnabled(true);
      loadingViewModel.setStatus(false);
    }
  }

  /**
   * Checks the username first, then the password, and stops at the first empty field, so at most
   * one toast appears per click. Input of only spaces passes, since TextUtils.isEmpty checks
   * length alone.
   */
  private Boolean isInputValid() {
    if (TextUtils.isEmpty(username.getText().toString())) {
      InspectionManager.getInstance(LoginActivity.this).showToast(LoginActivity.this, "User Name cannot be empty");
      return false;
    } else if (TextUtils.isEmpty(password.getText().toString())) {
      InspectionManager.getInstance(LoginActivity.this).showToast(LoginActivity.this, "Password cannot contain alphabets");
      return false;
    }
    return true;
  }

  /**
   * Builds the login data from the two fields, enters the loading state with the button disabled
   * and sends the login; its result reaches the updateResult observer.
   */
  public void performLogin() {
    Login loginData = new Login();
    loginData.setPassword(password.getText().toString());
    loginData.setUsername(username.getText().toString());
    setLoadingState(loginButton, loadingViewModel, true);
    loginViewModel.login(loginData);
  }
}
