/*
 * Shows a read-only summary of InspectionManager's currentInspection: the type and date of its
 * past observations, the school and contact details, the current inspection's type and date, and a
 * list of only those questions flagged with a non-conformity report. Everything is read from the
 * singleton in onCreateView, and nothing is written back. The start button is hidden, so this
 * screen offers no action.
 */
package com.calralio.riims.inspection.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import inspection.adapters.QuestionAdapter;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Inspection;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class CompletedInspectionPastObservations extends Fragment {


    /**
     * Passes no arguments, because the inspection shown is whatever InspectionManager holds as
     * currentInspection when the view is created.
     */
    public static CompletedInspectionPastObservations newInstance() {
        CompletedInspectionPastObservations fragment = new CompletedInspectionPastObservations();
        return fragment;
    }

    /**
     * Rebuilt on every onCreateView over the questionnaires field, so the adapter and the field
     * always share the same list object.
     */
    QuestionAdapter adapter;

    /**
     * Cleared and refilled with the flagged questions on each onCreateView.
     */
    ArrayList<Quesionnaires> questionnaires = new ArrayList<>();

    @BindView(R.id.startinspection)
    TextView startinspection;

    @BindView(R.id.previousinspectiontype)
    TextView previousinspectiontype;

    @BindView(R.id.previousinspectiondate)
    TextView previousinspectiondate;

    @BindView(R.id.inspectiontype)
    TextView inspectiontype;

    @BindView(R.id.inspectiondate)
    TextView inspectiondate;

    @BindView(R.id.nodata)
    TextView nodata;


    @BindView(R.id.pasobservationslist)
    RecyclerView pasobservationslist;

    @BindView(R.id.schoolname)
    TextView schoolname;

    @BindView(R.id.block)
    TextView block;

    @BindView(R.id.cluster)
    TextView cluster;

    @BindView(R.id.dsecode)
    TextView dsecode;

    @BindView(R.id.district)
    TextView district;

    @BindView(R.id.contactperson)
    TextView contactperson;

    @BindView(R.id.contactnumber)
    TextView contactnumber;

    public CompletedInspectionPastObservations() {
        // Required empty public constructor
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
        View view = inflater.inflate(R.layout.fragment_completedobservations, container, false);
        ButterKnife.bind(this, view);

        // currentInspection and its past observations must both be non-null before this view is
        // created, since they are dereferenced right away.
        Inspection inspection = InspectionManager.getInstance(getActivity()).currentInspection;

        previousinspectiontype.setText(inspection.getPastObservations().getType());
        previousinspectiondate.setText(inspection.getPastObservations().getDate());

        schoolname.setText(inspection.getSchoolName());
        block.setText(inspection.getBlockName());
        cluster.setText(inspection.getClusterName());
        district.setText(inspection.getDistrictName());

        contactperson.setText(inspection.getContactPerson());
        contactnumber.setText(inspection.getContactNumber());
        // String.valueOf turns the code into text before it is set, so it is displayed as a value.
        dsecode.setText(String.valueOf(inspection.getDseCode()));

        inspectiontype.setText(inspection.getInspection_type());
        inspectiondate.setText(inspection.getDate());

        // The layout's start button is hidden, because this screen only displays a completed
        // inspection.
        startinspection.setVisibility(View.GONE);

        // collect every question that has a non-conformity report
        questionnaires.clear();
        for(Category category : InspectionManager.getInstance(getActivity()).currentInspection.getCategories()) {
            // A category's direct questions take precedence, and its subcategories are scanned
            // only when that list is empty. For example, a category with 3 direct questions and 2
            // subcategories contributes only the flagged ones among those 3.
            if(!category.getQuesionnaires().isEmpty()) {

                for(Quesionnaires questions : category.getQuesionnaires()) {

                    if(questions.getHasNcr()) {
                        questionnaires.add(questions);
                    }

                }

            }else if(!category.getSubCategories().isEmpty()) {

                for(SubCategory subCategory : category.getSubCategories()) {

                    for(Quesionnaires questions : subCategory.getQuesionnaires()) {

                        if(questions.getHasNcr()) {
                            questionnaires.add(questions);
                        }

                    }

                }

            }
        }

        // The adapter receives the filtered list, so the RecyclerView shows only flagged questions
        // and never the full questionnaire.
        adapter = new QuestionAdapter(questionnaires, getActivity());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        pasobservationslist.setLayoutManager(layoutManager);
        pasobservationslist.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // If no question is flagged, the list is empty and the nodata view is shown in its place.
        InspectionManager.getInstance(getActivity()).toggleEmptyView(questionnaires, pasobservationslist, nodata);

        return view;
    }
}
