/*
 * Lists the subcategories of one category of InspectionManager's current inspection and passes
 * taps on to the host. onCreateView selects the category whose id equals InspectionManager's
 * pageSize. It adds that category's name under the inspection type and gives its subcategories to
 * a SubCategoryAdapter on a vertical RecyclerView. The adapter calls onSubCategoryClick with a
 * position, which goes unchanged to the host's OnSubCategorySelectedListener. onAttach throws if
 * the host does not implement that listener.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Inspection;

import inspection.adapters.SubCategoryAdapter;
import app.inspection.InspectionManager;

import java.util.ArrayList;

import com.google.gson.Gson;
/**
 * A simple {@link Fragment} subclass.
 */
public class StartInspectionSubCategories extends Fragment implements SubCategoryAdapter.SubCategoryListener {
    /**
     * ButterKnife binds these views in onCreateView; they are usable only after that call.
     */
    @BindView(R.id.schoolnamedsecodetext)
    TextView schoolnamedsecodetext;
    @BindView(R.id.clusternamedistrictname)
    TextView clusternamedistrictname;
    @BindView(R.id.inspectiontype)
    TextView inspectiontype;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.categorieslist)
    RecyclerView subcategorieslist;
    /**
     * Set in onAttach from the host and cleared in onDetach. Clicks that arrive after onDetach would find it
     * null.
     */
    OnSubCategorySelectedListener subCategoryListener;
    /**
     * A new adapter is built on every onCreateView from the subcategories of the category active
     * at that moment.
     */
    SubCategoryAdapter subCategoryAdapter;

    public StartInspectionSubCategories() {
        // Required empty public constructor
    }


    public static StartInspectionSubCategories newInstance() {
        return new StartInspectionSubCategories();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        subCategoryListener = null;
    }


    @Override
    public void onSubCategoryClick(int position) {
        // The position is whatever SubCategoryAdapter reports and is passed on without mapping it
        // to an id.
        subCategoryListener.onSubCategorySelected(position);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSubCategorySelectedListener) {
            subCategoryListener = (OnSubCategorySelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden on entry, and pans the window instead of resizing it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Inflate the layout for this fragment
        Log.d("from", "estimation_invoice");
        View v = inflater.inflate(R.layout.fragment_startinspectioncategories, container, false);

        ButterKnife.bind(this, v);
        Inspection currentInspection = InspectionManager.getInstance(getActivity()).currentInspection;
        schoolnamedsecodetext.setText(currentInspection.getSchoolName() + " ( " + currentInspection.getDseCode() + " )");
        // Renders as "Cluster, District", for example "North, Central" from cluster "North" and
        // district "Central".
        clusternamedistrictname.setText(currentInspection.getClusterName() + ", " + currentInspection.getDistrictName());
        ArrayList<Category> categoryArrayList = currentInspection.getCategories();
        // If no category id matches pageSize, this fresh Category stays active. Its name and
        // subcategories are then whatever a new Category holds.
        Category activeCategory = new Category();
        for (Category category : categoryArrayList) {
            // The first category whose id equals pageSize wins and the loop stops. For example,
            // pageSize 3 with ids [1, 3, 3] selects the entry at index 1.
            if (category.getCategory_id() == InspectionManager.getInstance(getActivity()).pageSize) {

                activeCategory = category;
                break;
            }
        }
        Log.d("subcat", new Gson().toJson(activeCategory.getSubCategories()));
        inspectiontype.setText(currentInspection.getInspection_type() + "\n" + activeCategory.getName());
        subCategoryAdapter = new SubCategoryAdapter(getActivity(), activeCategory.getSubCategories(), this);
        // Stable ids must be enabled before the adapter gets observers, so this call has to come
        // before setAdapter.
        subCategoryAdapter.setHasStableIds(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        subcategorieslist.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that its own size does not depend on adapter content, so changes
        // to the items need not trigger a layout pass of the list's bounds.
        subcategorieslist.setHasFixedSize(true);
        subcategorieslist.setAdapter(subCategoryAdapter);
        subCategoryAdapter.notifyDataSetChanged();
        InspectionManager.getInstance(getActivity()).toggleEmptyView(activeCategory.getSubCategories(), subcategorieslist, nodata);

        return v;
    }

    /**
     * The host receives the raw adapter position and must resolve it against the same active
     * category's subcategories.
     */
    public interface OnSubCategorySelectedListener {
        public void onSubCategorySelected(int position);
    }
}
