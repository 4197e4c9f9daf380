/*
 * Observes the status of an inspection submit started by ActivityDashBoard.SubmitInspection,
 * keeping the tapped view disabled while it loads. On SUCCESS it shows the response message,
 * re-enables the view and calls enableUser, then observes that call's result with a
 * SyncInspectionObserver, which receives this object to reach the same dashboard and view.
 */
package com.calralio.riims.inspection.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.calralio.riims.inspection.models.ApiResponse;

import app.inspection.InspectionManager;

/**
 * This observer stays attached after SUCCESS; SubmitInspection removes all submit observers before
 * adding the next one.
 */
class SubmitInspectionObserver implements Observer<ApiResponse> {
    final ActivityDashBoard dashboard;
    final View view;
    SubmitInspectionObserver(
        ActivityDashBoard _dashboard, View _view) {
            dashboard = _dashboard;
            view = _view;
        }
        @Override
        public void onChanged(ApiResponse response) {
            switch (response.status) {
                case ERROR:
                    dashboard.setViewBusy(view, false);
                    es.dmoral.toasty.Toasty.error(dashboard, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                    break;
                case SUCCESS:
                    es.dmoral.toasty.Toasty.success(dashboard, response.getMessage(), Toast.LENGTH_LONG).show();
                    dashboard.setViewBusy(view, false);
                    // Starts the unsynced-data check whose result the SyncInspectionObserver below
                    // acts on, attached to the dashboard's lifecycle.
                    dashboard.userInfoViewModel.enableUser(InspectionManager.getInstance(dashboard).userInfo.getUserId());
                    dashboard.userInfoViewModel.getActionResult().observe(dashboard, new SyncInspectionObserver(SubmitInspectionObserver.this));

                    break;
                case LOADING:
                    dashboard.setViewBusy(view, true);
                    InspectionManager.getInstance(dashboard).loadingText = "Syncing Inspection Data";
                    break;

                case FAIL_TOAST:
                    dashboard.setViewBusy(view, false);
                    es.dmoral.toasty.Toasty.warning(dashboard, response.getMessage(), Toast.LENGTH_LONG).show();
                case FAIL_LOG:
                    dashboard.setViewBusy(view, false);
                    Log.e("fail", response.getMessage());
                default:
                    dashboard.setViewBusy(view, false);
                    break;
            }
        }
}
