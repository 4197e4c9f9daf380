/*
 * Builds a list of every questionnaire in the current inspection that is flagged with an NCR and
 * shows it in a RecyclerView. Categories that have their own questionnaires are scanned directly,
 * and the rest fall back to their subcategories. The submit button forwards to the host activity
 * only when the manager's syncFlag is set; otherwise it shows a network error toast.
 */
package com.calralio.riims.inspection.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;

import java.util.ArrayList;

import inspection.adapters.QuestionAdapter;
import es.dmoral.toasty.Toasty;
import app.inspection.InspectionManager;

public class NcrListFragment extends Fragment {
    QuestionAdapter ncrAdapter;
    NcrListListener listener;
    /**
     * Kept as a field and cleared on every onCreateView, so a recreated view does not list the
     * same questionnaire twice.
     */
    ArrayList<Quesionnaires> ncrQuestionnaires = new ArrayList<>();
    @BindView(R.id.ncr_list)
    RecyclerView ncrRecyclerView;
    @BindView(R.id.submit_list)
    TextView submitList;
    public static NcrListFragment newInstance() {
        return new NcrListFragment();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement NcrListListener or attaching throws.
        if (context instanceof NcrListListener) listener = (NcrListListener) context;
        else throw new RuntimeException(context + " must implement OnEstimation_InvoiceListener");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ncr_list, container, false);
        ButterKnife.bind(this,rootView);
        ncrQuestionnaires.clear();

        // Reads currentInspection from the manager; it must already be set before this view is
        // created.
        for (Category category : InspectionManager.getInstance(getActivity()).currentInspection.getCategories()){
            // A category with direct questionnaires never has its subcategories scanned. For
            // example, a category with three questions, one flagged, plus subcategories
            // contributes just that one question.
            if (!category.getQuesionnaires().isEmpty()) {
                for (Quesionnaires ques : category.getQuesionnaires())
                    if (ques.getHasNcr())
                        ncrQuestionnaires.add(ques);
            }else {
                // A category with neither direct questionnaires nor subcategories contributes
                // nothing.
                if (!category.getSubCategories().isEmpty()){
                    for (SubCategory sc : category.getSubCategories())
                        for (Quesionnaires ques : sc.getQuesionnaires())
                            if (ques.getHasNcr())
                                ncrQuestionnaires.add(ques);
                }
            }

        }
        // The adapter receives the same list object that was filled above.
        ncrAdapter = new QuestionAdapter(ncrQuestionnaires,getActivity());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        ncrRecyclerView.setLayoutManager(mLayoutManager);
        ncrRecyclerView.setAdapter(ncrAdapter);

        submitList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission is gated on the manager's syncFlag; when it is false, nothing is
                // passed to the host.
                if (InspectionManager.getInstance(getActivity()).syncFlag){
                    listener.onSubmitList();
                }else {
                    Toasty.info(getActivity(), getResources().getString(R.string.Error_Network), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return rootView;
    }

    /**
     * The callback the host activity must implement to receive submit requests.
     */
    public interface NcrListListener {
        void onSubmitList();

    }
}
