/*
 * Sets up process-wide state. onCreate activates two face SDKs and records the outcome in
 * preferences, enables Crashlytics with user details read from preferences, sets a default font
 * and builds the SyncRepository held in the public field. A one-hour session timer calls the
 * stored LogoutInterface, and low-memory trims are passed on to TrimCallback instances in
 * trimCallbacks.
 */
package com.calralio.riims;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.calralio.riims.Network_Utills.BaseActivity;
import com.calralio.riims.db.Database;
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.timeout.LogoutInterface;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kbyai.facesdk.FaceSDK;
import com.luxand.FSDK;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import api.AppSession;

import repository.SyncRepository;

import androidx.multidex.MultiDex;

import fonts.FontsOverride;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends MultiDexApplication {
  private static BaseActivity baseActivity;

  private static MyApplication instance;

  private static List<TrimCallback> trimCallbacks = new ArrayList<>();

  LogoutInterface logoutListener;

  Timer sessionTimer;

  MySharedPreference prefs;

  public SyncRepository repository;

  /**
   * Restarting cancels any pending timer first, so each call moves the logout to one full hour
   * from now.
   */
  public void resetSession() {
    startSessionTimer();
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(getBaseContext());
  }

  void cancelSessionTimer() {
    if (sessionTimer != null)
      sessionTimer.cancel();
  }

  public interface TrimCallback {
    void onTrim();
  }

  @Override
  public Context getApplicationContext() {
    return super.getApplicationContext();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    prefs = new MySharedPreference(getApplicationContext());
    instance = this;
    MultiDex.install(this);
    FirebaseApp.initializeApp(this);
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    // FaceSDK.init runs only when activation returns SDK_SUCCESS, and NEWLIVENESSREGKEY stores
    // true or false to match.
    int ret = FaceSDK.setActivation(new BaseActivity().getNewLivenessKey());
    Log.d("RET", "..." +ret);
    if (ret == FaceSDK.SDK_SUCCESS) {
      FaceSDK.init(getAssets());
      prefs.setPrefBoolean("NEWLIVENESSREGKEY",true);
    }else {
      prefs.setPrefBoolean("NEWLIVENESSREGKEY",false);
    }

    // Unlike the check above, the raw return code from FSDK.ActivateLibrary is stored as is under
    // LUXANDLIVENESSREGKEY.
    int luxandret = FSDK.ActivateLibrary(new BaseActivity().getFaceRegKey());

    prefs.setPrefInt("LUXANDLIVENESSREGKEY",luxandret);

    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    // Values are read from preferences at startup, so these keys hold whatever user data was saved
    // before this launch.
    crashlytics.setCustomKey("USER_NAME",prefs.getPref("USER_NAME"));
    crashlytics.setCustomKey("ROLE_ID",prefs.getPref("ROLEID"));
    crashlytics.setCustomKey("APP_VERSION","2.0.13");
    crashlytics.setCustomKey("ORGANIZATION_ID",prefs.getPref("SCHOOL_ID"));
    crashlytics.setCustomKey("CENTER_NAME",prefs.getPref("SCHOOL_NAME"));
    FontsOverride.setDefaultFont(getApplicationContext(),"SERIF","fonts/Poppins-Regular.ttf");
    // Runs last, after Firebase and the SDKs are set up, so repository is ready once onCreate
    // returns.
    initRepository();
  }

  public void initRepository() {
    baseActivity = new BaseActivity();

    AppSession appSession =
        new Retrofit.Builder().baseUrl(baseActivity.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AppSession.class);

    // The Retrofit service, the Database instance and the application context are passed together
    // to SyncRepository.
    final Database database = Database.getInstance(getApplicationContext());
    repository = new SyncRepository(appSession, database, getApplicationContext());
  }

  @Override
  public void onTerminate() {
    super.onTerminate();
  }

  public void setLogoutListener(LogoutInterface listener) {
    this.logoutListener = listener;
  }

  @Override
  public void onTrimMemory(int level) {
    super.onTrimMemory(level);

    // Only levels at or above TRIM_MEMORY_RUNNING_LOW trigger callbacks, which run from last to
    // first. Each call has its own catch, so one failing callback does not stop the rest.
    if (level >= TRIM_MEMORY_RUNNING_LOW) {
      try {
        for (int trimCallbackIndex = trimCallbacks.size() - 1;
            trimCallbackIndex >= 0;
            trimCallbackIndex--) {
          try {
            trimCallbacks.get(trimCallbackIndex).onTrim();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public void startSessionTimer() {

    try {
      cancelSessionTimer();
      // Ends the session one hour after the timer is (re)started
      sessionTimer = new Timer();
      sessionTimer.schedule(
          new TimerTask() {
            @Override
            public void run() {
              // Runs on the Timer's background thread, not the main thread, and uses whichever
              // listener setLogoutListener stored last.
              logoutListener.LogoutSession();
            }
          },
          3600000);

    } catch (Exception e) {

    }
  }
}
