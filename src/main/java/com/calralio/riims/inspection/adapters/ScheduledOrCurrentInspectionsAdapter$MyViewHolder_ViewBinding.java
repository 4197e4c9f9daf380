/*
 * Attaches the scheduled or current inspection row's views to its holder and detaches them. The
 * constructor looks up each field's view by id in the row once; unbind resets the same fields on
 * the stored target.
 */
package com.calralio.riims.inspection.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

/**
 * Binds the row views of ScheduledOrCurrentInspectionsAdapter.MyViewHolder onto its holder (ButterKnife looks it up by this name).
 */
public class ScheduledOrCurrentInspectionsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; cleared by unbind, after which the binding cannot be used again.
   */
  private ScheduledOrCurrentInspectionsAdapter.MyViewHolder target;

  public ScheduledOrCurrentInspectionsAdapter$MyViewHolder_ViewBinding(ScheduledOrCurrentInspectionsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the quoted field when the row lacks the
    // id or holds a view of another class, so every id here must exist in the row layout.
    target.inspectionLayout = Utils.findRequiredViewAsType(source, R.id.inspectionLayout, "field 'inspectionLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.inspectiondatetitle = Utils.findRequiredViewAsType(source, R.id.inspectiondatetitle, "field 'inspectiondatetitle'", TextView.class);
    target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
    target.districtclustername = Utils.findRequiredViewAsType(source, R.id.districtclustername, "field 'districtclustername'", TextView.class);
    target.tvinspection_description = Utils.findRequiredViewAsType(source, R.id.tvinspection_description, "field 'tvinspection_description'", TextView.class);
    target.inspectiontypetext = Utils.findRequiredViewAsType(source, R.id.inspectiontypetext, "field 'inspectiontypetext'", TextView.class);
    target.inspectiondate = Utils.findRequiredViewAsType(source, R.id.inspectiondate, "field 'inspectiondate'", TextView.class);
    target.tvInspectionName = Utils.findRequiredViewAsType(source, R.id.tvInspectionName, "field 'tvInspectionName'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledOrCurrentInspectionsAdapter.MyViewHolder target = this.target;
    // A second unbind throws here; the first clears target and every field so the holder stops
    // referencing the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspectionLayout = null;
    target.titleLayout = null;
    target.inspectiondatetitle = null;
    target.schoolname = null;
    target.districtclustername = null;
    target.tvinspection_description = null;
    target.inspectiontypetext = null;
    target.inspectiondate = null;
    target.tvInspectionName = null;
  }
}
