/*
 * Downloads a list of object URLs into one directory, one at a time, on the IntentService worker
 * thread. onHandleIntent stores the directory in downloadPath and passes the list to
 * downloadFiles. downloadFiles calls downloadFile for each URL and turns a false result into an
 * error. downloadFile presigns the URL, broadcasts the item's index and stores the file.
 */
package com.calralio.riims.facerecognition.filedownload;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Log;

import app.storage.AppUtils;

import callback.ApiCallback;

import com.calralio.riims.util.MySharedPreference;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Func1;
public class DownloadUserIndividualDatFile extends IntentService {

  String currentUrl;
  private NotificationManager notificationManager_;
  String downloadPath;
  MySharedPreference preferences;
  int currentIndex = 0;
  /**
   * Carries the latest downloadFile outcome out of its subscriber; an empty URL skips the
   * download, so that call returns whatever the previous call left here, false before any.
   */
  boolean success = false;

  public DownloadUserIndividualDatFile() {
    super("Download Service");
  }

  private void downloadFiles(List<String> urls) {
    preferences = new MySharedPreference(getApplicationContext());
    // mergeDelayError lets every file be tried before a failure is reported.
    Observable.mergeDelayError(Observable
        .from(urls)
        .map(
            new Func1<String, Observable<String>>() {
              @Override
              public Observable<String> call(String url) {

                currentUrl = url;
                // indexOf returns the first match, so with [a, b, a] the third item reports
                // position 0. Empty URLs never raise an error and pass on as downloaded.
                if (!downloadFile(url, urls.indexOf(url)) && !url.equalsIgnoreCase("")) {
                  return Observable.<String>error(new Exception("Download failed: " + url));
                }
                return Observable.just(url);
              }
            }))
        .subscribeOn(Schedulers.immediate())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ApiCallback<String>() {

              @Override
              public void onCompleted() {
                Log.d("onCompletedparent", "true*******");
              }

              @Override
              public void onNext(String s) {
                Log.d("onNext", "onNext*******");
              }

              @Override
              public void onError(Throwable e) {
                Log.d("onError", "onError*******");

                // With one failure this shows "Download failed: <url>"; with several, RxJava
                // combines them in a CompositeException, whose message is shown instead.
                Toasty.error(getApplicationContext(), e.getMessage() + "").show();
              }
            });
  }

  private Boolean downloadFile(String url, int progress_position) {
    preferences = new MySharedPreference(getApplicationContext());
    AppUtils appUtils = AppUtils.getInstance(getApplicationContext());

    if (!url.equalsIgnoreCase("")) {
      // No scheduler is set here, so the chain runs inside this call and success is set before the
      // return below.
      Observable
          .just(1)
          .flatMap(
              new Func1<Integer, Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call(Integer val) {
                  File f = new File(downloadPath);
                  if (!f.exists()) {
                    f.mkdirs();
                  }
                  String downloadUrl =
                      AppUtils.getPresignedUrl(preferences, "prod-img-dat", url, 60 * 60);

                  sendProgress(progress_position);
                  return Observable.just(
                      appUtils.downloadAndStoreFile(
                          downloadUrl,
                          progress_position,
                          url.substring(url.lastIndexOf("/") + 1),
                          getApplicationContext(),
                          preferences,
                          downloadPath,
                          url));
                }
              })
          .subscribe(
              new ApiCallback<Boolean>() {
                @Override
                public void onCompleted() {
                  // success follows completion of the chain; the Boolean from the download reaches
                  // only onNext, which ignores it.
                  success = true;
                }

                @Override
                public void onNext(Boolean aBoolean) {}

                @Override
                public void onError(Throwable e) {
                  success = false;
                }
              });
    }
    return success;
  }

  public void sendProgress(int pos) {
    Intent intent = new Intent();
    intent.setAction("com.ssa.axom");
    intent.putExtra("per", pos);
    sendBroadcast(intent);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    notificationManager_ = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    List<String> list = (List<String>) intent.getSerializableExtra("LIST");
    downloadPath = intent.getStringExtra("path");
    downloadFiles(list);
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    try {
      Log.d("writeData", "onTaskRemoved e******* ");
      // notificationManager_ is set only in onHandleIntent, so before any intent it is null and
      // the catch logs the failure.
      notificationManager_.cancel(0);
    } catch (Exception e) {
      Log.d("Exception", "Exception e******* " + e.getMessage());
    }
  }
}
