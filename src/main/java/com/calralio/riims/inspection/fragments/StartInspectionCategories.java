/*
 * Shows the header of the InspectionManager singleton's currentInspection (school with its code,
 * cluster with its district, and inspection type) and lists its categories in a vertical
 * RecyclerView. CategoryAdapter reports a tapped category's index through onCategoryClick, and
 * that index is passed on unchanged to the host activity, which must implement
 * CategoryClickListener. currentInspection must be set before the view is created, because
 * onCreateView reads it at once.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import inspection.adapters.CategoryAdapter;
import com.calralio.riims.inspection.models.inspection.Inspection;

import app.inspection.InspectionManager;

public class StartInspectionCategories extends Fragment implements CategoryAdapter.CategoryListener {

    public StartInspectionCategories() {
    }

    public static StartInspectionCategories newInstance() {
        return new StartInspectionCategories();
    }

    @BindView(R.id.schoolnamedsecodetext)
    TextView schoolnamedsecodetext;
    @BindView(R.id.clusternamedistrictname)
    TextView clusternamedistrictname;
    @BindView(R.id.inspectiontype)
    TextView inspectiontype;

    @BindView(R.id.categorieslist)
    RecyclerView categorieslist;
    @BindView(R.id.nodata)
    TextView nodata;

    CategoryAdapter categoriesAdapter;

    CategoryClickListener listener;

    /**
     * The host activity must implement this contract. It receives the index CategoryAdapter
     * reports for the tapped category.
     */
    public interface CategoryClickListener {

        void onCategoryClick(int currentPosition);
    }

    @Override
    public void onCategoryClick(int index) {
        Log.e("cat ", "== position " + index);
        listener.onCategoryClick(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Log.d("from", "estimation_invoice");
        View view = inflater.inflate(R.layout.fragment_startinspectioncategories, container, false);
        ButterKnife.bind(this, view);

        Inspection inspection = InspectionManager.getInstance(getActivity()).currentInspection;
        // The header shows the school name followed by its code in parentheses, then the cluster
        // and district separated by a comma.
        schoolnamedsecodetext.setText(inspection.getSchoolName() + " ( " + inspection.getDseCode() + " )");
        clusternamedistrictname.setText(inspection.getClusterName() + ", " + inspection.getDistrictName());

        inspectiontype.setText(inspection.getInspection_type());

        // The adapter receives the inspection's category list itself, not a copy made here, and
        // this fragment as its CategoryListener.
        categoriesAdapter = new CategoryAdapter(getActivity(), inspection.getCategories(), this);
        // The adapter's item ids are its positions, so they are stable.
        categoriesAdapter.setHasStableIds(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        categorieslist.setLayoutManager(layoutManager);
        categorieslist.setAdapter(categoriesAdapter);

        categoriesAdapter.notifyDataSetChanged();
        // Passes the same category list, so the empty state matches what the adapter shows.
        InspectionManager.getInstance(getActivity()).toggleEmptyView(inspection.getCategories(), categorieslist, nodata);

        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null; // => avoid leaking
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host without CategoryClickListener throws. onDetach clears the reference
        // again.
        if (context instanceof CategoryClickListener) {
            listener = (CategoryClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }

}
