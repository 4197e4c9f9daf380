/*
 * Binds the header texts, the subcategory list and the empty-state text of a
 * StartInspectionSubCategories fragment, then releases them on unbind, which throws if called
 * twice.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class StartInspectionSubCategories_ViewBinding implements Unbinder {
  private StartInspectionSubCategories target;

  public StartInspectionSubCategories_ViewBinding(StartInspectionSubCategories target,
      View source) {
    this.target = target;

    target.schoolnamedsecodetext = Utils.findRequiredViewAsType(source, R.id.schoolnamedsecodetext, "field 'schoolnamedsecodetext'", TextView.class);
    target.clusternamedistrictname = Utils.findRequiredViewAsType(source, R.id.clusternamedistrictname, "field 'clusternamedistrictname'", TextView.class);
    target.inspectiontype = Utils.findRequiredViewAsType(source, R.id.inspectiontype, "field 'inspectiontype'", TextView.class);
    // The subcategorieslist field reads id categorieslist, the same id the categories binding
    // uses, so this fragment's layout must give its RecyclerView that id.
    target.subcategorieslist = Utils.findRequiredViewAsType(source, R.id.categorieslist, "field 'subcategorieslist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    // Held in a local so this.target can be nulled first, marking the binding as used before its
    // fields are cleared.
    StartInspectionSubCategories target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.schoolnamedsecodetext = null;
    target.clusternamedistrictname = null;
    target.inspectiontype = null;
    target.subcategorieslist = null;
    target.nodata = null;
  }
}
