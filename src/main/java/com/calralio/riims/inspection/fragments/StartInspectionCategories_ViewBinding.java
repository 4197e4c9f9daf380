/*
 * Finds the header texts, the category list and the empty-state text of a
 * StartInspectionCategories fragment under a root view, and later nulls them. The constructor
 * needs the layout already inflated, and unbind may run only once per binding.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class StartInspectionCategories_ViewBinding implements Unbinder {
  private StartInspectionCategories target;

  public StartInspectionCategories_ViewBinding(StartInspectionCategories target, View source) {
    this.target = target;

    target.schoolnamedsecodetext = Utils.findRequiredViewAsType(source, R.id.schoolnamedsecodetext, "field 'schoolnamedsecodetext'", TextView.class);
    target.clusternamedistrictname = Utils.findRequiredViewAsType(source, R.id.clusternamedistrictname, "field 'clusternamedistrictname'", TextView.class);
    target.inspectiontype = Utils.findRequiredViewAsType(source, R.id.inspectiontype, "field 'inspectiontype'", TextView.class);
    // categorieslist is the only RecyclerView here; StartInspectionSubCategories_ViewBinding looks
    // up this same id for its subcategorieslist field.
    target.categorieslist = Utils.findRequiredViewAsType(source, R.id.categorieslist, "field 'categorieslist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    StartInspectionCategories target = this.target;
    // Nulling target first means a repeat call fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolnamedsecodetext = null;
    target.clusternamedistrictname = null;
    target.inspectiontype = null;
    target.categorieslist = null;
    target.nodata = null;
  }
}
