/*
 * Fills the header text views and the observations list of a PastObservations fragment from a root
 * view, then empties them on unbind. The constructor runs the lookups top to bottom, and each one
 * fails fast with IllegalStateException if its id is absent or holds a view of the wrong class.
 * Unbind nulls the same fields after checking that it has not already run.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class PastObservations_ViewBinding implements Unbinder {
  private PastObservations target;

  public PastObservations_ViewBinding(PastObservations target, View source) {
    this.target = target;

    // Most entries here are TextViews and only pasobservationslist expects a RecyclerView, so
    // changing a widget type in the layout means changing the class argument here as well.
    target.startinspection = Utils.findRequiredViewAsType(source, R.id.startinspection, "field 'startinspection'", TextView.class);
    target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
    target.dsecode = Utils.findRequiredViewAsType(source, R.id.dsecode, "field 'dsecode'", TextView.class);
    target.block = Utils.findRequiredViewAsType(source, R.id.block, "field 'block'", TextView.class);
    target.cluster = Utils.findRequiredViewAsType(source, R.id.cluster, "field 'cluster'", TextView.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    target.contactperson = Utils.findRequiredViewAsType(source, R.id.contactperson, "field 'contactperson'", TextView.class);
    target.contactnumber = Utils.findRequiredViewAsType(source, R.id.contactnumber, "field 'contactnumber'", TextView.class);
    target.inspectiondate = Utils.findRequiredViewAsType(source, R.id.inspectiondate, "field 'inspectiondate'", TextView.class);
    target.inspectiontype = Utils.findRequiredViewAsType(source, R.id.inspectiontype, "field 'inspectiontype'", TextView.class);
    // The previous-inspection fields use their own ids, separate from inspectiondate and
    // inspectiontype.
    target.previousinspectiondate = Utils.findRequiredViewAsType(source, R.id.previousinspectiondate, "field 'previousinspectiondate'", TextView.class);
    target.previousinspectiontype = Utils.findRequiredViewAsType(source, R.id.previousinspectiontype, "field 'previousinspectiontype'", TextView.class);
    target.pasobservationslist = Utils.findRequiredViewAsType(source, R.id.pasobservationslist, "field 'pasobservationslist'", RecyclerView.class);
    // The id nodata also appears in other fragments' bindings; each lookup searches only under
    // source, so they do not collide.
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is cleared before the fields, so a repeat call throws at the null check instead of
    // nulling the fields twice.
    PastObservations target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startinspection = null;
    target.schoolname = null;
    target.dsecode = null;
    target.block = null;
    target.cluster = null;
    target.district = null;
    target.contactperson = null;
    target.contactnumber = null;
    target.inspectiondate = null;
    target.inspectiontype = null;
    target.previousinspectiondate = null;
    target.previousinspectiontype = null;
    target.pasobservationslist = null;
    target.nodata = null;
  }
}
