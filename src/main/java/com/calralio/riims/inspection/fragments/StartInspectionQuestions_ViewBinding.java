/*
 * Attaches the tab strip, the pager, the header texts, the save control and the left and right
 * arrows of a StartInspectionQuestions fragment to views in its layout, and detaches them on
 * unbind. Each lookup also checks the widget class, so the tab strip must be a material TabLayout
 * and the pager a ViewPager2. The target reference is the only state shared between the
 * constructor and unbind.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;
import com.google.android.material.tabs.TabLayout;

public class StartInspectionQuestions_ViewBinding implements Unbinder {
  private StartInspectionQuestions target;

  public StartInspectionQuestions_ViewBinding(StartInspectionQuestions target, View source) {
    this.target = target;

    // tabLayout and viewPager are bound first, so if either id is missing, none of the header text
    // fields get assigned.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.schoolnamedsecodetext = Utils.findRequiredViewAsType(source, R.id.schoolnamedsecodetext, "field 'schoolnamedsecodetext'", TextView.class);
    target.clusternamedistrictname = Utils.findRequiredViewAsType(source, R.id.clusternamedistrictname, "field 'clusternamedistrictname'", TextView.class);
    target.inspectiontype = Utils.findRequiredViewAsType(source, R.id.inspectiontype, "field 'inspectiontype'", TextView.class);
    target.categoryname = Utils.findRequiredViewAsType(source, R.id.categoryname, "field 'categoryname'", TextView.class);
    // saveandnext is typed as TextView, so the layout may use a TextView or any subclass of it at
    // that id.
    target.saveandnext = Utils.findRequiredViewAsType(source, R.id.saveandnext, "field 'saveandnext'", TextView.class);
    // left_nav and right_nav must each be an ImageView or a subclass.
    target.left_nav = Utils.findRequiredViewAsType(source, R.id.left_nav, "field 'left_nav'", ImageView.class);
    target.right_nav = Utils.findRequiredViewAsType(source, R.id.right_nav, "field 'right_nav'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartInspectionQuestions target = this.target;
    // Throws when the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.schoolnamedsecodetext = null;
    target.clusternamedistrictname = null;
    target.inspectiontype = null;
    target.categoryname = null;
    target.saveandnext = null;
    target.left_nav = null;
    target.right_nav = null;
  }
}
