/*
 * Builds question pages on demand: the pager calls createFragment for each position it needs, and
 * the shared InspectionManager index carries that position into the new DynamicFragment.
 */
package com.calralio.riims.inspection.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calralio.riims.inspection.fragments.DynamicFragment;

import app.inspection.InspectionManager;

/**
 * Pages of the questions screen: one DynamicFragment per question of the selected category or
 * sub-category. The pages are children of the questions fragment.
 */
public class QuestionsPagerAdapter extends FragmentStateAdapter {
    private FragmentActivity activity;
    /**
     * Set only in the constructor and returned by getItemCount, so a different number of questions
     * needs a new adapter.
     */
    private int count;

    public QuestionsPagerAdapter(Fragment fragment, FragmentActivity activity, int count) {
        super(fragment);
        this.activity = activity;
        this.count = count;
    }

    /**
     * The new page reads its question by InspectionManager.submittedCount when it is made and keeps
     * that index, so the index is set to the page's position before the page is made.
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Pages may be created in any order, so this leaves submittedCount at the position of the
        // page created last, not the one shown.
        InspectionManager.getInstance(activity).submittedCount = position;
        return DynamicFragment.newInstance();
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
