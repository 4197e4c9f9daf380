/*
 * Shows a read-only summary of the current inspection, covering school, location, contact and
 * inspection type and date. Alongside it come the previous inspection's type, date and
 * observations in a RecyclerView. All values are read once from
 * InspectionManager.currentInspection in onCreateView, and nothing refreshes them afterwards.
 * Tapping start forwards to the host activity through PastObservationsListener.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.PastObserveQA;

import java.util.ArrayList;

import inspection.adapters.PastObserveAdapter;
import app.inspection.InspectionManager;

/**
 * Attachable only to hosts that implement PastObservationsListener.
 */
public class PastObservations extends Fragment {
    public static PastObservations newInstance() {
        return new PastObservations();
    }
    PastObserveAdapter observationsAdapter;
    /**
     * Valid between onAttach and onDetach; the start button calls it without a null check.
     */
    PastObservationsListener listener;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.pasobservationslist)
    RecyclerView pasobservationslist;
    @BindView(R.id.previousinspectiontype)
    TextView previousinspectiontype;
    @BindView(R.id.previousinspectiondate)
    TextView previousinspectiondate;
    @BindView(R.id.startinspection)
    TextView startinspection;

    @BindView(R.id.schoolname)
    TextView schoolname;
    @BindView(R.id.block)
    TextView block;
    @BindView(R.id.district)
    TextView district;
    @BindView(R.id.cluster)
    TextView cluster;
    @BindView(R.id.dsecode)
    TextView dsecode;
    @BindView(R.id.contactperson)
    TextView contactperson;
    @BindView(R.id.contactnumber)
    TextView contactnumber;
    @BindView(R.id.inspectiontype)
    TextView inspectiontype;
    @BindView(R.id.inspectiondate)
    TextView inspectiondate;

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host without the interface causes a RuntimeException at attach time.
        if (context instanceof PastObservationsListener) listener = (PastObservationsListener) context;
        else throw new RuntimeException(context + " must implement OnEstimation_InvoiceListener");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Log.d("from", "estimation_invoice");
        View rootView = inflater.inflate(R.layout.fragment_pastobservations, container, false);
        ButterKnife.bind(this,rootView);
        // Both the current inspection and its past observations must be non-null here, because the
        // next lines dereference them directly.
        Inspection inspection = InspectionManager.getInstance(getActivity()).currentInspection;
        previousinspectiontype.setText(inspection.getPastObservations().getType());
        previousinspectiondate.setText(inspection.getPastObservations().getDate());
        schoolname.setText(inspection.getSchoolName());
        block.setText(inspection.getBlockName());
        cluster.setText(inspection.getClusterName());
        district.setText(inspection.getDistrictName());
        contactperson.setText(inspection.getContactPerson());
        contactnumber.setText(inspection.getContactNumber());
        // String.valueOf turns the code into text, so setText shows the value itself rather than
        // treating a bare int as a string resource id.
        dsecode.setText(String.valueOf(inspection.getDseCode()));
        inspectiontype.setText(inspection.getInspection_type());
        inspectiondate.setText(inspection.getDate());
        startinspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onStartInspection();
            }
        });

        // Because && binds tighter than ||, this reads as (role 1 and name SCHOOL) or (role 2 and
        // name STAFF), with names compared case-insensitively.
        if (InspectionManager.getInstance(getActivity()).userInfo.getRoleId() == 1 && InspectionManager.getInstance(getActivity()).userInfo.getRoleName().equalsIgnoreCase("SCHOOL") ||
                InspectionManager.getInstance(getActivity()).userInfo.getRoleId() == 2 && InspectionManager.getInstance(getActivity()).userInfo.getRoleName().equalsIgnoreCase("STAFF")) {
            if (InspectionManager.getInstance(getActivity()).currentInspection.getInspection_type()
                    .equalsIgnoreCase("Self_Inspection") && InspectionManager.getInstance(getActivity()).currentInspection.getInspection_type_id()
                    .equalsIgnoreCase("2")) {
                startinspection.setVisibility(View.VISIBLE);
            } else {
                startinspection.setVisibility(View.VISIBLE);
            }
        } else {
            startinspection.setVisibility(View.VISIBLE);
        }

        // Copies the observation references into a new list, so the adapter's list is separate
        // from the one held by the inspection.
        ArrayList<PastObserveQA> observeQAS = new ArrayList<>();
        observeQAS.addAll(inspection.getPastObservations().getObservations());
        observationsAdapter = new PastObserveAdapter(getActivity(),observeQAS);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        pasobservationslist.setLayoutManager(mLayoutManager);
        pasobservationslist.setAdapter(observationsAdapter);
        observationsAdapter.notifyDataSetChanged();
        return rootView;
    }

    /**
     * The host callback for starting the inspection.
     */
    public interface PastObservationsListener {
        void onStartInspection();
    }
}
