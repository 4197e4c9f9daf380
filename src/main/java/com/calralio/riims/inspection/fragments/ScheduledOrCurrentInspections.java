/*
 * Shows the signed-in user's pending inspections in a single-column list and passes the position
 * of a tapped row to the host activity. When its view is created, it connects two activity-scoped
 * view models: a shared status model whose boolean shows or hides a progress dialog, and an
 * inspection model that loads offline inspections for the current user id. Each response goes
 * through handleResponse. On success, handleResponse rebuilds the rows from the InspectionManager
 * singleton's scheduledInspections, not from the response, and filters them by role, sync state
 * and end date against the CURRENT_DATE preference. Attaching fails unless the host implements
 * InspectionClickListener.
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
import com.calralio.riims.util.MySharedPreference;
import com.calralio.riims.util.ProgressBarDialog;

import app.inspection.InspectionManager;
import com.google.gson.Gson;
import app.viewmodel.InspectionViewModel;
import app.viewmodel.StatusViewModel;
import app.viewmodel.ViewModelFactory;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Implements the adapter's selection callback, so a row tap reaches this fragment, which relays it
 * to the host.
 */
public class ScheduledOrCurrentInspections extends Fragment implements ScheduledOrCurrentInspectionsAdapter.OnInspectionSelectedListener {

    public ScheduledOrCurrentInspections() {
    }

    public static ScheduledOrCurrentInspections newInstance() {
        return new ScheduledOrCurrentInspections();
    }

    @BindView(R.id.scheduleorcurrentinspectionslist)
    RecyclerView scheduleorcurrentinspectionslist;
    @BindView(R.id.nodata)
    TextView nodata;
    ScheduledOrCurrentInspectionsAdapter adapter;

    InspectionClickListener listener;

    /**
     * The host activity must implement this contract. It receives the position reported by the
     * adapter, which is built over the filtered inspections list, not over scheduledInspections.
     */
    public interface InspectionClickListener {

        void onInspectionClick(int currentPosition);
    }

    /**
     * Holds the filtered rows given to the adapter. The same list is cleared and refilled on every
     * SUCCESS and handed to each new adapter.
     */
    ArrayList<Inspection> inspections = new ArrayList<>();
    InspectionViewModel inspectionViewModel;
    /**
     * Scoped to the activity, so other fragments of the same activity share this status flag and
     * the dialog it drives.
     */
    public StatusViewModel loadingViewModel;
    MySharedPreference preferences;


    @Override
    public void onInspectionSelected(int adapterPosition) {
        listener.onInspectionClick(adapterPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Keeps the soft keyboard hidden on entry and pans the window rather than resizing it if
        // the keyboard appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.d("from", "estimation_invoice");
        Log.d("inspection", "estimation_invoice");

        View view = inflater.inflate(R.layout.fragment_scheduledorcurrentinspections, container, false);
        ButterKnife.bind(this, view);
       // Must be created before observeViewModels, because a SUCCESS response reads CURRENT_DATE
       // from it through daysBetween.
       preferences =new MySharedPreference(getActivity());
        observeViewModels();
        return view;
    }


    /**
     * Observers are bound to the fragment's view lifecycle, so they are removed when this view is
     * destroyed.
     */
    private void observeViewModels() {
        loadingViewModel = ViewModelProviders.of(getActivity()).get(StatusViewModel.class);
        // Resetting to false first means the first value the new observer receives is false, so
        // any dialog left open is cancelled rather than reopened.
        loadingViewModel.setStatus(false);
        loadingViewModel.getStatus().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ProgressBarDialog.showLoadingDialog(getActivity());
                } else {
                    ProgressBarDialog.cancelLoading();
                }
            }
        });
        // The factory gets the repository created by InspectionManager. Scoping to the activity
        // means a later onCreateView reuses the same InspectionViewModel.
        inspectionViewModel = new ViewModelProvider(getActivity(), ViewModelFactory.getInstance(InspectionManager.getInstance(getActivity()).createRepository(getActivity().getApplicationContext()))).get(InspectionViewModel.class);

        Log.e("USEER", "....." + InspectionManager.getInstance(getActivity()).userInfo.getUserId());
        // The load starts before the observer is attached. LiveData hands its latest value to an
        // observer when it becomes active, so a result posted in between is still delivered.
        inspectionViewModel.loadOfflineInspections(InspectionManager.getInstance(getActivity()).userInfo.getUserId());
        inspectionViewModel.getOfflineListStatus().observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                // Passes the inspection title, so a LOADING status sets the inspection loading
                // text.
                handleResponse(apiResponse, getString(R.string.inspection), false);
            }
        });

    }

    /**
     * Maps the response status onto the shared loading flag. Every listed branch turns the flag
     * off except LOADING, which turns it on after storing a loading text chosen by comparing
     * title, ignoring case, with the inspection, meetings and complaints strings.
     */
    private void handleResponse(ApiResponse apiResponse, String title, boolean offline) {

        switch (apiResponse.status) {

            case ERROR:
                Log.d("checkresopnse", "error");
                loadingViewModel.setStatus(false);

                Toasty.error(getActivity(), apiResponse.getError().getMessage(), Toast.LENGTH_LONG).show();
                break;

            case LOADING:
                Log.d("checkresopnse", "loading");
                if (title.equalsIgnoreCase(getString(R.string.inspection)))
                    InspectionManager.getInstance(getActivity()).loadingText = "Fetching Inspection Details";
                else if (title.equalsIgnoreCase(getString(R.string.meetings)))
                    InspectionManager.getInstance(getActivity()).loadingText = "Fetching Meeting Details";
                else if (title.equalsIgnoreCase(getString(R.string.complaints)))
                    InspectionManager.getInstance(getActivity()).loadingText = "Fetching Complaint Details";
                loadingViewModel.setStatus(true);

                break;

            case SUCCESS:
                Log.d("checkresopnse", "success");
                loadingViewModel.setStatus(false);
                // Clearing this same list keeps rows from an earlier SUCCESS from showing twice.
                if (inspections.size() > 0) {
                    inspections.clear();
                }
                Log.e("OFFLINE", "..." + InspectionManager.getInstance(getActivity()).completedInspections.size());
                // With no scheduled inspections, the list stays empty and still reaches
                // toggleEmptyView below.
                if (!InspectionManager.getInstance(getActivity()).scheduledInspections.isEmpty()) {

                    for (Inspection inspection : InspectionManager.getInstance(getActivity()).scheduledInspections) {
                        // Because && binds tighter than ||, this reads as: school role (id 1, name
                        // SCHOOL), or staff role (id 2, name STAFF) with a non-null inspection
                        // type. Every other user takes the else branch.
                        if ((InspectionManager.getInstance(getActivity()).userInfo.getRoleId() == 1 && InspectionManager.getInstance(getActivity()).userInfo.getRoleName().equalsIgnoreCase("SCHOOL")) || (InspectionManager.getInstance(getActivity()).userInfo.getRoleId() == 2 && InspectionManager.getInstance(getActivity()).userInfo.getRoleName().equalsIgnoreCase("STAFF")) && inspection.getInspection_type() !=null)  {

                            // Lists only inspections that are not in progress and whose synced
                            // flag is present and false. A null synced flag excludes the
                            // inspection.
                            if (!inspection.getInProgress() && inspection.getSynced() != null && !inspection.getSynced()) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                // Scheduled inspections are kept while their end date is not past.
                                // Daily ones are kept whatever the date. Both checks skip an
                                // inspection already equal to one in the list.
                                if (inspection.getInspection_schedule_type().equalsIgnoreCase("scheduled")) {

                                    // daysBetween counts whole days from CURRENT_DATE to the end
                                    // date. An end date on the same day gives 0 and is kept. One a
                                    // day earlier gives -1 and is dropped.
                                    if (daysBetween(preferences.getPref("CURRENT_DATE"), inspection.getInspection_end_date()) >= 0 && !inspections.contains(inspection)) {

                                        inspections.add(inspection);

                                    }

                                } else if (inspection.getInspection_schedule_type().equalsIgnoreCase("daily") && !inspections.contains(inspection)) {

                                    inspections.add(inspection);


                                }


                            }
                        } else {
                            // Other roles need a non-null end date. An empty end date is listed
                            // without a date check; any other end date must not fall before
                            // CURRENT_DATE. This branch makes no contains check.
                            if (!inspection.getInProgress() && inspection.getSynced() != null && !inspection.getSynced() && inspection.getInspection_end_date() != null) {

                                if (inspection.getInspection_end_date().isEmpty()) {

                                    inspections.add(inspection);

                                } else if (daysBetween(preferences.getPref("CURRENT_DATE"), inspection.getInspection_end_date()) >= 0) {

                                    inspections.add(inspection);

                                }
                            }
                        }
                    }

                }
                Log.d("list", new Gson().toJson(inspections));
                Log.d("list", new Gson().toJson(InspectionManager.getInstance(getActivity()).scheduledInspections));

                // A new adapter is built on each SUCCESS over the same inspections list, with this
                // fragment as its selection listener.
                adapter = new ScheduledOrCurrentInspectionsAdapter(this, getActivity(), inspections);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(
                        getActivity(), 1);
                scheduleorcurrentinspectionslist.setLayoutManager(gridLayoutManager);
                scheduleorcurrentinspectionslist.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // Runs after the adapter is set, so it receives the final filtered list together
                // with the recycler and the nodata view.
                InspectionManager.getInstance(getActivity()).toggleEmptyView(inspections, scheduleorcurrentinspectionslist, nodata);

                break;

            case FAIL_TOAST:
                loadingViewModel.setStatus(false);
                Toasty.warning(getActivity(), apiResponse.getMessage(), Toast.LENGTH_LONG).show();

            case FAIL_LOG:
                loadingViewModel.setStatus(false);

                Log.e("fail", apiResponse.getMessage());

            default:
                Log.d("checkresopnse", "default");
                loadingViewModel.setStatus(false);

        }
    }


    /**
     * Returns whole days from d1 to d2: the millisecond difference divided by 86,400,000 and
     * truncated toward zero. So 172,800,000 ms gives 2, a negative difference gives a negative
     * count, and 82,800,000 ms gives 0.
     */
    public long computeDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        System.out.println("startDate : " + d1);
        System.out.println("endDate : " + d2);
        System.out.println("different : " + diff);
        long diffDays = diff / (24 * 60 * 60 * 1000) ;
        Log.e("DAYS","%d days" + diffDays);
        return diffDays;
    }

    /**
     * difference between days
     *
     * @param startDate
     * @param endDate
     */

    private long daysBetween(String startDate, String endDate) {

        // Both strings use the yyyy-MM-dd pattern in the default time zone, so each parsed value
        // is midnight of its day before computeDays subtracts them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        Date secondDate = null;

        Date firstDate = null;

        try {

            firstDate = sdf.parse(startDate);

            secondDate = sdf.parse(endDate);

        } catch (ParseException e) {

            // dates that fail to parse stay null

        }

        return computeDays(firstDate, secondDate);

    }
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null; // => avoid leaking
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host without InspectionClickListener throws. While attached, listener is
        // therefore set, and onDetach clears it.
        if (context instanceof InspectionClickListener) {
            listener = (InspectionClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

}
