/*
 * Lists the completed inspections from InspectionManager that are marked as synced, in a
 * single-column grid. The fragment passes itself to the adapter as the selection listener and
 * forwards each selected position to the host activity, which must implement
 * CompletedInspectionsListener. The adapter is given only the filtered list, so a reported
 * position cannot be assumed to index completedInspections directly.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.ScheduledOrCurrentInspectionsAdapter;
import com.calralio.riims.inspection.models.inspection.Inspection;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class CompletedInspections extends Fragment implements ScheduledOrCurrentInspectionsAdapter.OnInspectionSelectedListener {


    /**
     * Takes no arguments; the data comes from InspectionManager.completedInspections each time the
     * view is created.
     */
    public static CompletedInspections newInstance() {
        CompletedInspections fragment = new CompletedInspections();
        return fragment;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference on detach means the fragment no longer holds the activity.
        this.listener = null;
    }

    public interface CompletedInspectionsListener {
        void onItemSelected(int position);
    }


    ScheduledOrCurrentInspectionsAdapter adapter;

    CompletedInspectionsListener listener;



    @BindView(R.id.scheduleorcurrentinspectionslist)
    RecyclerView scheduleorcurrentinspectionslist;

    @BindView(R.id.nodata)
    TextView nodata;

    public CompletedInspections() {
        // Required empty public constructor
    }

    @Override
    public void onInspectionSelected(int selectedPosition) {
        // Passes the adapter's position on unchanged; turning it into an inspection is left to the
        // host.
        listener.onItemSelected(selectedPosition);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement CompletedInspectionsListener fails at attach time with a
        // RuntimeException.
        if (context instanceof CompletedInspectionsListener) {
            listener = (CompletedInspectionsListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnEstimation_InvoiceListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        Log.d("from", "estimation_invoice");
        View view = inflater.inflate(R.layout.fragment_scheduledorcurrentinspections, container, false);
        ButterKnife.bind(this, view);

        // Built fresh on each view creation, so the synced filter is re-run whenever the view is
        // recreated.
        ArrayList<Inspection> currentInspections = new ArrayList<>();

        // only inspections that have been synced
        if(!InspectionManager.getInstance(getActivity()).completedInspections.isEmpty()) {
            for (Inspection inspection : InspectionManager.getInstance(getActivity()).completedInspections) {

                // getSynced can return null, so it is checked before unboxing; a null value counts
                // as not synced and is left out.
                if (inspection.getSynced() != null && inspection.getSynced()) {
                    currentInspections.add(inspection);
                }
            }
        }

        adapter = new ScheduledOrCurrentInspectionsAdapter(this, getActivity(), currentInspections);
        // A span count of 1 makes the grid lay items out as a single vertical column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 1);
        scheduleorcurrentinspectionslist.setLayoutManager(layoutManager);

        scheduleorcurrentinspectionslist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // With no synced inspections, the nodata view is shown in place of the list.
        InspectionManager.getInstance(getActivity()).toggleEmptyView(currentInspections, scheduleorcurrentinspectionslist, nodata);

        return view;
    }
}
