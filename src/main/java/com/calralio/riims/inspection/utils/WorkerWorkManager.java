/*
 * A WorkManager worker whose doWork asks the dashboard activity held in its field to refresh and
 * then reports success. With no dashboard set it does nothing but still succeeds, so WorkManager
 * does not retry it.
 */
package com.calralio.riims.inspection.utils;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calralio.riims.inspection.activity.ActivityDashBoard;

public class WorkerWorkManager extends Worker {
    ActivityDashBoard dashboard;
    public WorkerWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
      /**
       * Runs on a background thread supplied by WorkManager, not on the main thread.
       */
      @Override
      public ListenableWorker.Result doWork() {
          refreshDashboard();
          return ListenableWorker.Result.success();
      }
      private void refreshDashboard(){
          if (dashboard != null) dashboard.getDashboardActivity();
      }
}
