/*
 * Decides at launch whether to open the dashboard or the login screen. onCreate first settles a
 * device id, read from the saved uid preference or else fetched from Firebase Installations and
 * saved, and only then calls observeViewModels. That method requests complaint master data and the
 * config; once the config loads it is stored on the InspectionManager singleton and the current
 * user is observed. A stored user is placed on the singleton before the dashboard opens, while no
 * user leads through checkDeviceInfo to the login screen.
 */
package com.calralio.riims.inspection.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;

import es.dmoral.toasty.Toasty;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.R;
import app.inspection.InspectionManager;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.UserInfoViewModel;
import app.viewmodel.ViewModelFactory;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.DeviceInfo;
import com.calralio.riims.inspection.models.config.Config;
import com.calralio.riims.inspection.models.userinfo.UserInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SplashScreenActivity extends BaseActivity {


  public UserInfoViewModel userViewModel;
  public ConfigViewModel configViewModel;

  /**
   * Sets the shared userInfo before starting the dashboard, so it is in place when that screen
   * opens.
   */
  private void storeUserAndOpenDashboard(UserInfo currentUser) {
    InspectionManager.getInstance(this).userInfo = currentUser;
    Intent dashboardActivity = new Intent(this, ActivityDashBoard.class);
    startActivity(dashboardActivity);
  }

  private void startLoginActivity() {
    Intent login = new Intent(this, LoginActivity.class);
    startActivity(login);
  }

  /**
   * Both view models come from the same factory, and each request is started just before its
   * observer is attached.
   */
  private void observeViewModels() {
    InspectionManager manager = InspectionManager.getInstance(this);
    userViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(manager.createRepository(this))).get(UserInfoViewModel.class);
    configViewModel = new ViewModelProvider(this, ViewModelFactory.getInstance(manager.createRepository(this))).get(ConfigViewModel.class);

    // Kept in a final local so the config observer below can attach it only after the config has
    // loaded.
    final Observer<UserInfo> userObserver = new Observer<UserInfo>() {
      @Override
      public void onChanged(UserInfo userInfo) {
        if (userInfo != null) {
          storeUserAndOpenDashboard(userInfo);
        } else {
          checkDeviceInfo();
        }
      }
    };
    userViewModel.getCurrentUserInfo().removeObserver(userObserver);

    // Master data and config are requested independently; neither waits for the other to finish.
    configViewModel.loadComplaintMasters();
    configViewModel.getMasterDataStatus().observe(this, new Observer<ApiResponse>() {
      @Override
      public void onChanged(ApiResponse apiResponse) {
        switch (apiResponse.status) {
          case SUCCESS:
            loadingViewModel.setStatus(false);
            Config config = (Config) apiResponse.data;
            // The master data result is only saved through the view model; unlike the config
            // status, it is not put on the singleton.
            configViewModel.saveConfig(config);
            break;
          case LOADING:
            InspectionManager.getInstance(SplashScreenActivity.this).loadingText = "Loading Config";
            loadingViewModel.setStatus(true);
            break;
          case ERROR:
            loadingViewModel.setStatus(false);
            Toasty.error(SplashScreenActivity.this, apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
            break;
          case FAIL_TOAST:
            loadingViewModel.setStatus(false);
            Toasty.warning(SplashScreenActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
          case FAIL_LOG:
            loadingViewModel.setStatus(false);
            Log.e("fail", apiResponse.getMessage());
          default:
            loadingViewModel.setStatus(false);
            break;
        }
      }
    });
    configViewModel.loadConfig();
    configViewModel.getConfigStatus().observe(this, new Observer<ApiResponse>() {
      @Override
      public void onChanged(ApiResponse apiResponse) {
        switch (apiResponse.status) {
          case SUCCESS:
            loadingViewModel.setStatus(false);
            // The config is stored before the user observer is attached, so routing begins only
            // after a successful config load; on ERROR or a failure state the user is never
            // observed and the screen stays.
            InspectionManager.getInstance(SplashScreenActivity.this).config = (Config) apiResponse.data;
            userViewModel.getCurrentUserInfo().observe(SplashScreenActivity.this, userObserver);
            break;
          case LOADING:
            loadingViewModel.setStatus(true);
            break;
          case ERROR:
            loadingViewModel.setStatus(false);
            Toasty.error(SplashScreenActivity.this, apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
            break;
          case FAIL_TOAST:
            loadingViewModel.setStatus(false);
            Toasty.warning(SplashScreenActivity.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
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

  /**
   * Reads device info on an IO thread and returns to the main thread; the value itself is dropped
   * in onNext and only completion matters.
   */
  public void checkDeviceInfo() {
    Observable.just(1).flatMap(new Function<Integer, ObservableSource<DeviceInfo>>() {
      @Override
      public ObservableSource<DeviceInfo> apply(Integer integer) {
        return Observable.just(InspectionManager.getInstance(SplashScreenActivity.this).getDeviceInfo(SplashScreenActivity.this));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<DeviceInfo>() {
      @Override
      public void onNext(DeviceInfo deviceInfo) {
      }

      @Override
      public void onError(Throwable e) {
        // On error only the stack trace is printed, so the login screen does not open.
        e.printStackTrace();
      }

      @Override
      public void onComplete() {
        // Observable.just emits one item and completes, so this runs once, after the device info
        // call returns.
        startLoginActivity();
      }
    });

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_splash_screen);
    // A saved uid skips the Firebase request, so after the first successful launch the same id is
    // reused.
    if (InspectionManager.getInstance(this).getPreference("uid", this) != null) {
      InspectionManager.getInstance(this).deviceId = InspectionManager.getInstance(this).getPreference("uid", this);
      observeViewModels();
    } else {
      // The listener fires asynchronously, and observeViewModels runs only from inside it, so no
      // request starts before deviceId is set.
      FirebaseInstallations.getInstance().getId().addOnCompleteListener(new OnCompleteListener<String>() {
        @Override
        public void onComplete(Task<String> task) {
          if (task.isSuccessful()) {
            InspectionManager.getInstance(SplashScreenActivity.this).deviceId = task.getResult();
            InspectionManager.getInstance(SplashScreenActivity.this).savePreference("uid", task.getResult(), SplashScreenActivity.this);
            observeViewModels();
          } else {
            // On failure nothing is saved and observeViewModels is never called, so the splash
            // screen stays with no next step.
            Log.e("Installations", "Unable to get Installation ID");
          }
        }
      });
    }
  }
}
