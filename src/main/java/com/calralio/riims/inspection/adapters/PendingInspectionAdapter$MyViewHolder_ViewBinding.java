/*
 * Links the pending inspection row's views to the holder fields and later unlinks them. The
 * constructor resolves each id within the row view once; unbind nulls the same fields through the
 * stored target.
 */
package com.calralio.riims.inspection.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

/**
 * Binds the row views of PendingInspectionAdapter.MyViewHolder onto its holder (ButterKnife looks it up by this name).
 */
public class PendingInspectionAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how unbind recognises a repeat call.
   */
  private PendingInspectionAdapter.MyViewHolder target;

  public PendingInspectionAdapter$MyViewHolder_ViewBinding(PendingInspectionAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field text, when an id is absent or names a view
    // of another class.
    target.inspectiondate = Utils.findRequiredViewAsType(source, R.id.inspectiondate, "field 'inspectiondate'", TextView.class);
    target.inspectiontypetext = Utils.findRequiredViewAsType(source, R.id.inspectiontypetext, "field 'inspectiontypetext'", TextView.class);
    target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
    target.districtclustername = Utils.findRequiredViewAsType(source, R.id.districtclustername, "field 'districtclustername'", TextView.class);
    target.inspectiondatetitle = Utils.findRequiredViewAsType(source, R.id.inspectiondatetitle, "field 'inspectiondatetitle'", TextView.class);
    target.inspectionLayout = Utils.findRequiredViewAsType(source, R.id.inspectionLayout, "field 'inspectionLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PendingInspectionAdapter.MyViewHolder target = this.target;
    // The check plus clearing target first makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inspectiondate = null;
    target.inspectiontypetext = null;
    target.schoolname = null;
    target.districtclustername = null;
    target.inspectiondatetitle = null;
    target.inspectionLayout = null;
    target.titleLayout = null;
  }
}
