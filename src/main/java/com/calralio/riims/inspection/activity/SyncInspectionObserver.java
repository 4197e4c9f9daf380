/*
 * Follows up a successful inspection submit: it watches the enableUser result on the dashboard's
 * userInfoViewModel and, on SUCCESS, starts AsyncTaskService and shows NcrListFragment. It reaches
 * the dashboard and the tapped view through the SubmitInspectionObserver that created it, and
 * removes itself on ERROR or SUCCESS, so only one follow-up runs per submit.
 */
package com.calralio.riims.inspection.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.calralio.riims.inspection.fragments.NcrListFragment;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.utils.AsyncTaskService;

import app.inspection.InspectionManager;

class SyncInspectionObserver implements Observer<ApiResponse> {
    final SubmitInspectionObserver outer;

    SyncInspectionObserver(SubmitInspectionObserver _outer) {
        outer = _outer;
    }

    @Override
    public void onChanged(ApiResponse response) {
        switch (response.status) {
            case ERROR:
                outer.dashboard.userInfoViewModel.getActionResult().removeObserver(this);
                outer.dashboard.setViewBusy(outer.view, false);
                es.dmoral.toasty.Toasty.error(outer.dashboard, response.getError().getMessage(), Toast.LENGTH_LONG).show();
                break;
            case SUCCESS:
                outer.dashboard.userInfoViewModel.getActionResult().removeObserver(this);
                outer.dashboard.startService(new Intent(outer.dashboard, AsyncTaskService.class));
                outer.dashboard.showFragment(NcrListFragment.newInstance(), "NcrListFragment");
                break;
            case LOADING:
                // LOADING keeps the tapped view disabled and sets the loading text while the
                // follow-up runs.
                outer.dashboard.setViewBusy(outer.view, true);
                InspectionManager.getInstance(outer.dashboard).loadingText = "Syncing Inspection Data";
                break;

            case FAIL_TOAST:
                outer.dashboard.setViewBusy(outer.view, false);
                es.dmoral.toasty.Toasty.warning(outer.dashboard, response.getMessage(), Toast.LENGTH_LONG).show();
                break;
            // FAIL_LOG shows no message here; it only releases the view.
            case FAIL_LOG:
                outer.dashboard.setViewBusy(outer.view, false);
                break;
            default:
                outer.dashboard.setViewBusy(outer.view, false);
                break;
        }
    }
}
