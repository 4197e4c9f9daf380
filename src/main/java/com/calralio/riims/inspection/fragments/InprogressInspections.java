/*
 * Shows inspections that are in progress and not yet synced, loaded from offline storage for the
 * signed-in user. onCreateView gets an activity-scoped StatusViewModel whose Boolean drives a
 * loading dialog, builds the InspectionViewModel from the manager's repository, starts
 * loadOfflineInspections and observes the offline list status. handleResponse maps each
 * ApiResponse state to the loading flag and, on SUCCESS, replaces the manager's
 * scheduledInspections and rebuilds the list from it. Row taps go to the host activity, which must
 * implement OnInprogressItemClickListener.
 */
package com.calralio.riims.inspection.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.ScheduledOrCurrentInspectionsAdapter;
import com.calralio.riims.inspection.models.ApiResponse;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.util.ProgressBarDialog;

import app.inspection.InspectionManager;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import app.viewmodel.InspectionViewModel;
import app.viewmodel.StatusViewModel;
import app.viewmodel.ViewModelFactory;

public class InprogressInspections extends Fragment implements ScheduledOrCurrentInspectionsAdapter.OnInspectionSelectedListener {

    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Activity-scoped through ViewModelProviders.of(getActivity()), so fragments of the same
     * activity share one loading state.
     */
    public StatusViewModel loadingViewModel;
    @BindView(R.id.scheduleorcurrentinspectionslist)
    RecyclerView scheduleorcurrentinspectionslist;
    InspectionViewModel inspectionViewModel;
    ScheduledOrCurrentInspectionsAdapter adapter;
    /**
     * Cleared and refilled from scheduledInspections on each SUCCESS.
     */
    ArrayList<Inspection> inProgressInspections = new ArrayList<>();
    public interface OnInprogressItemClickListener {
        void onInspectionSelected(int position);
    }

    OnInprogressItemClickListener listener;

    /**
     * On LOADING, forGetNameOf picks the loading text by matching the inspection, meetings or
     * complaints string while ignoring case; any other value leaves loadingText as it was.
     */
    private void handleResponse(ApiResponse response, String forGetNameOf, boolean showSnackBar) {
        switch (response.status) {
            case ERROR:
                Log.d("checkresopnse", "error");
                loadingViewModel.setStatus(false);
                // ERROR hides the loader and shows the error's message in a long toast.
                Toasty.error(getActivity(), response.getError().getMessage(), Toast.LENGTH_LONG).show();
                break;
            case LOADING:
                Log.d("checkresopnse", "loading");
                if (forGetNameOf.equalsIgnoreCase(getString(R.string.inspection))) {
                    InspectionManager.getInstance(getActivity()).loadingText = "Fetching Inspection Details";
                } else if (forGetNameOf.equalsIgnoreCase(getString(R.string.meetings))) {
                    InspectionManager.getInstance(getActivity()).loadingText = "Fetching Meeting Details";
                } else if (forGetNameOf.equalsIgnoreCase(getString(R.string.complaints))) {
                    InspectionManager.getInstance(getActivity()).loadingText = "Fetching Complaint Details";
                }
                loadingViewModel.setStatus(true);
                break;
            case SUCCESS:
                Log.d("checkresopnse", "success");
                loadingViewModel.setStatus(false);
                if (inProgressInspections.size() > 0) inProgressInspections.clear();
                try {
                    // The cast to ArrayList throws ClassCastException when data is a single
                    // object; the catch then appends that object to the existing
                    // scheduledInspections instead of replacing the list.
                    InspectionManager.getInstance(getActivity()).scheduledInspections = (ArrayList<Inspection>) response.data;
                } catch (Exception e) {
                    // the response carries a single inspection instead of a list
                    InspectionManager.getInstance(getActivity()).scheduledInspections.add((Inspection) response.data);
                }
                for (Inspection inspection : InspectionManager.getInstance(getActivity()).scheduledInspections) {
                    // Synced must be explicitly false: a null synced flag excludes the inspection,
                    // as does not being in progress.
                    if (inspection.getInProgress() && inspection.getSynced() != null && !inspection.getSynced()) {
                        inProgressInspections.add(inspection);
                    }
                }
                // A new adapter and layout manager are set on each SUCCESS, so a later emission
                // replaces the shown rows.
                adapter = new ScheduledOrCurrentInspectionsAdapter(InprogressInspections.this, getActivity(), inProgressInspections);
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
                scheduleorcurrentinspectionslist.setLayoutManager(layoutManager);
                scheduleorcurrentinspectionslist.setAdapter(adapter);
                adapter.notifyDataSetChanged();

                // Shows the nodata view when the filtered list is empty.
                InspectionManager.getInstance(getActivity()).toggleEmptyView(inProgressInspections, scheduleorcurrentinspectionslist, nodata);
                break;
            case FAIL_TOAST:
                loadingViewModel.setStatus(false);
                Toasty.warning(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show();
            case FAIL_LOG:
                loadingViewModel.setStatus(false);
                Log.e("fail", response.getMessage());
            default:
                Log.d("checkresopnse", "default");
                loadingViewModel.setStatus(false);
                break;
        }
    }

    public static InprogressInspections newInstance() {
        return new InprogressInspections();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onInspectionSelected(int position) {
        // Forwards the adapter's row position to the host.
        listener.onInspectionSelected(position);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws at attach time if the host lacks the listener.
        if (context instanceof OnInprogressItemClickListener) {
            listener = (OnInprogressItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.d("from", "estimation_invoice");
        Log.d("inspection", "estimation_invoice");
        View view = inflater.inflate(R.layout.fragment_scheduledorcurrentinspections, container, false);
        ButterKnife.bind(this, view);
        Log.d("from", String.valueOf(InspectionManager.getInstance(getActivity()).scheduledInspections.size()));


        loadingViewModel = ViewModelProviders.of(getActivity()).get(StatusViewModel.class);
        // Starts with the loader hidden.
        loadingViewModel.setStatus(false);
        // The observer is tied to the fragment's view, so it is removed when this view is
        // destroyed.
        loadingViewModel.getStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) ProgressBarDialog.showLoadingDialog(getActivity());
                else ProgressBarDialog.cancelLoading();
            }
        });
        // Scoped to the activity, with the factory wrapping the repository that createRepository
        // builds on the application context.
        inspectionViewModel = new ViewModelProvider(getActivity(), ViewModelFactory.getInstance(InspectionManager.getInstance(getActivity()).createRepository(getActivity().getApplicationContext()))).get(InspectionViewModel.class);

        Log.e("USEER", "....." + InspectionManager.getInstance(getActivity()).userInfo.getUserId());

        // Loading starts before the observer is added; since LiveData hands its latest value to a
        // new observer, a state set earlier still reaches handleResponse.
        inspectionViewModel.loadOfflineInspections(InspectionManager.getInstance(getActivity()).userInfo.getUserId());
        inspectionViewModel.getOfflineListStatus().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                // Passing the inspection string makes LOADING show the inspection loading text.
                handleResponse(response, getString(R.string.inspection), false);
            }
        });
        return view;
    }


}
