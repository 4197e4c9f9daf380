/*
 * Pages through the questions of one category, or of one of its subcategories, of the
 * InspectionManager singleton's currentInspection, with one question per ViewPager2 page and
 * numbered tabs. The category is chosen by matching its id to pageSize, and the subcategory by
 * matching to loadingTextId. With no subcategories, the category's own questions are used. The
 * save button validates, marks the answer saved and advances; on the last page its label becomes
 * Submit, and the next press calls completeOrExit, which may submit through the host before
 * leaving.
 */
package com.calralio.riims.inspection.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calralio.riims.R;
import com.calralio.riims.inspection.adapters.QuestionsPagerAdapter;
import com.calralio.riims.inspection.models.inspection.Category;
import com.calralio.riims.inspection.models.inspection.Quesionnaires;
import com.calralio.riims.inspection.models.inspection.SubCategory;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import app.inspection.InspectionManager;

public class StartInspectionQuestions extends Fragment {

    public StartInspectionQuestions() {
    }

    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.saveandnext)
    TextView saveandnext;

    @BindView(R.id.schoolnamedsecodetext)
    TextView schoolnamedsecodetext;
    @BindView(R.id.clusternamedistrictname)
    TextView clusternamedistrictname;
    @BindView(R.id.inspectiontype)
    TextView inspectiontype;

    @BindView(R.id.right_nav)
    ImageView right_nav;

    @BindView(R.id.left_nav)
    ImageView left_nav;

    @BindView(R.id.categoryname)
    TextView categoryname;

    QuestionsPagerAdapter pagerAdapter;

    ArrayList<SubCategory> subCategories = new ArrayList<>();

    /**
     * These defaults stand in when no id matches. questionnaires is replaced by the matched list,
     * and the pager, saving and validation all index into it by page.
     */
    Category category = new Category();
    SubCategory subCategory = new SubCategory();
    ArrayList<Quesionnaires> questionnaires = new ArrayList<>();

    InspectionSubmitListener submitListener;


    public static StartInspectionQuestions newInstance() {
        return new StartInspectionQuestions();
    }

    /**
     * The host activity must implement this contract. onQuestionsComplete runs after each saved
     * answer and before a final submit. SubmitInspection runs only from completeOrExit.
     */
    public interface InspectionSubmitListener {

        void onQuestionsComplete();

        void SubmitInspection(View view);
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
        View view = inflater.inflate(R.layout.fragment_startinspectionquestions, container, false);
        ButterKnife.bind(this, view);
        InspectionManager eHelperClass = InspectionManager.getInstance(getActivity());

        ArrayList<Category> categories = eHelperClass.currentInspection.getCategories();

        for (Category category : categories) {

            // Takes the first category whose id equals pageSize. Without a match, category stays
            // the default instance and subCategories the empty list.
            if (category.getCategory_id() == eHelperClass.pageSize) {
                subCategories = category.getSubCategories();
                this.category = category;
                break;
            }
        }

        // A null subcategory list means the category carries its questions directly.
        if (subCategories == null) subCategories = new ArrayList<>();
        for (SubCategory subCategory : subCategories) {
            // Matches subcategories against loadingTextId in the same way. Without a match,
            // subCategory stays the default instance.
            if (subCategory.getSubCategory_id() ==  eHelperClass.loadingTextId) {
                this.subCategory =  subCategory;
                break;
            }
        }

        if (subCategories != null) {

            // An empty list means the questions belong directly to the category, so the title
            // shows the category name alone. Otherwise the title shows the category and
            // subcategory names on two lines.
            if (subCategories.isEmpty()) {

                Log.d("from", "eHelperClass.categoryId " + eHelperClass.pageSize);
                questionnaires = category.getQuesionnaires();
                inspectiontype.setText(eHelperClass.currentInspection.getInspection_type());
                categoryname.setText(category.getName());

            } else {

                Log.d("from", "eHelperClass.subCategoryId " +  eHelperClass.loadingTextId);

                questionnaires = subCategory.getQuesionnaires();

                inspectiontype.setText(eHelperClass.currentInspection.getInspection_type());
                categoryname.setText(category.getName() + "\n" + subCategory.getName());

            }
        }

        schoolnamedsecodetext.setText(eHelperClass.currentInspection.getSchoolName() + " (" + eHelperClass.currentInspection.getDseCode() + " )");
        clusternamedistrictname.setText(eHelperClass.currentInspection.getClusterName() + ", " + eHelperClass.currentInspection.getDistrictName());


        right_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateNext();
            }
        });

        left_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigatePrevious();
            }
        });

        saveandnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (validateAnswer()) {

                    // The first valid press on the last page saves the answer, relabels the button
                    // Submit and notifies the host. Only the second press, once the label matches,
                    // reaches completeOrExit.
                    if (viewPager.getCurrentItem() + 1 == questionnaires.size()
                            && saveandnext.getText().toString().equalsIgnoreCase(getString(R.string.submit))) {
                        completeOrExit(categories, saveandnext);
                    } else {

                        // Marked before navigateNext, so the flag lands on the page just answered,
                        // not on the next one.
                        questionnaires.get(viewPager.getCurrentItem()).setSaved(true);

                        navigateNext();


                        submitListener.onQuestionsComplete();
                    }

                } else {

                    Toasty.error(getActivity(), "Invalid Input", Toast.LENGTH_LONG).show();
                }


            }
        });


        // The adapter receives only this fragment and the question count, so the count must be
        // final before it is built.
        pagerAdapter = new QuestionsPagerAdapter(this, getActivity(), questionnaires.size());
        // Keeps up to five pages on each side of the current one alive, so answers typed there are
        // not rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(5);

        viewPager.setAdapter(pagerAdapter);

        // Tabs are labeled from 1, so position 0 shows 1.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(String.valueOf(position + 1))).attach();
        return view;
    }


    /**
     * Submits only when the matched category is the last in categories, the matched subcategory
     * (if there are subcategories) is the last of that category, and submittedCount equals
     * questionnaires.size() - 1. For example, with 4 questions, submittedCount must be 3. Every
     * path then calls onBackPressed.
     */
    private void completeOrExit(ArrayList<Category> categories, View view) {

        if (subCategories.isEmpty()) {

            if (categories.get(categories.size() - 1).getCategory_id()
                    == InspectionManager.getInstance(getActivity()).pageSize) {
                if (InspectionManager.getInstance(getActivity()).submittedCount == questionnaires.size() - 1) {
                    submitListener.onQuestionsComplete();
                    submitListener.SubmitInspection(view);
                    getActivity().onBackPressed();
                } else {
                    getActivity().onBackPressed();
                }
            } else {
                getActivity().onBackPressed();
            }

        } else {

            if (categories.get(categories.size() - 1).getCategory_id()
                    == InspectionManager.getInstance(getActivity()).pageSize) {
                // Compares loadingTextId with the id of the final subcategory of the final
                // category.
                if (categories.get(categories.size() - 1).getSubCategories().get(categories.get
                        (categories.size() - 1).getSubCategories().size() - 1).getSubCategory_id() ==
                        InspectionManager.getInstance(getActivity()).loadingTextId) {
                    if (InspectionManager.getInstance(getActivity()).submittedCount
                            == questionnaires.size() - 1) {
                        submitListener.onQuestionsComplete();
                        submitListener.SubmitInspection(view);
                        getActivity().onBackPressed();
                    } else {
                        getActivity().onBackPressed();
                    }
                } else {
                    getActivity().onBackPressed();
                }
            } else {
                getActivity().onBackPressed();
            }
        }


    }


    private void navigateNext() {
        // On the last page there is no next page, so the button is relabeled instead. With 3
        // questions, page index 2 gives 2 + 1 == 3.
        if (viewPager.getCurrentItem() + 1 != questionnaires.size()) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else {
            saveandnext.setText(getString(R.string.submit));
        }
    }

    private void navigatePrevious() {
        // Does nothing on the first page.
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Checks the current page's answer against its input field type. An empty answer, or a type
     * other than text, number or float, passes. For text with inputLength 5, the pattern allows 1
     * to 5 listed characters, so 'ab 1' passes and 'abcdef' fails with a toast.
     */
    public boolean validateAnswer() {

        if (!questionnaires.get(viewPager.getCurrentItem()).getAnswer().isEmpty()) {

            if (questionnaires.get(viewPager.getCurrentItem()).getInputField().equalsIgnoreCase("text")) {

                if (questionnaires.get(viewPager.getCurrentItem()).getAnswer().matches("^[a-zA-Z0-9 .!@#$%^&*()_]{1," + String.valueOf(questionnaires.get(viewPager.getCurrentItem()).getInputLength()) + "}$")) {

                    return true;
                } else {

                    Toasty.error(getActivity(), "Input should be Alphanumeric with max length of " +
                            String.valueOf(questionnaires.get(viewPager.getCurrentItem()).getInputLength()), Toast.LENGTH_LONG).show();
                    return false;

                }
            } else if (questionnaires.get(viewPager.getCurrentItem()).getInputField().equalsIgnoreCase("number")) {

                // Digits only. With inputLength 3, '42' passes, while '1234' and '4.2' fail.
                if (questionnaires.get(viewPager.getCurrentItem()).getAnswer().matches("^[0-9]{1," + String.valueOf(questionnaires.get(viewPager.getCurrentItem()).getInputLength()) + "}$")) {
                    return true;
                } else {

                    Toasty.error(getActivity(), "Input should be Numeric with max length of " + String.valueOf(questionnaires.get(viewPager.getCurrentItem()).getInputLength()), Toast.LENGTH_LONG).show();
                    return false;

                }
            } else if (questionnaires.get(viewPager.getCurrentItem()).getInputField().equalsIgnoreCase("float")) {

                // Requires a decimal point with 1 to 3 digits before it and 1 or 2 after it, so
                // '12.5' passes while '12' and '1234.5' fail. This pattern ignores inputLength.
                if (questionnaires.get(viewPager.getCurrentItem()).getAnswer().matches("^[0-9]{1,3}\\.[0-9]{1,2}$")) {

                    return true;
                } else {

                    Toasty.error(getActivity(), "Input should be Float with with max 3 digits and 2 decimals ", Toast.LENGTH_LONG).show();
                    return false;
                }
            }

        }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        submitListener = null; // => avoid leaking
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Attaching to a host without InspectionSubmitListener throws. onDetach clears
        // submitListener again.
        if (context instanceof InspectionSubmitListener) {
            submitListener = (InspectionSubmitListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnEstimation_InvoiceListener");
        }
    }


}
