/*
 * Assigns fourteen views of CompletedInspectionPastObservations, thirteen TextViews and one
 * RecyclerView, from the source view into the fragment's fields, and nulls them all on unbind.
 * Binding happens once in the constructor; the fields stay set until unbind, which can be called a
 * single time.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class CompletedInspectionPastObservations_ViewBinding implements Unbinder {
  private CompletedInspectionPastObservations target;

  /**
   * Every id below must exist under source with the stated class; the first one missing or of
   * another class throws and leaves the later fields unassigned.
   */
  public CompletedInspectionPastObservations_ViewBinding(CompletedInspectionPastObservations target,
      View source) {
    this.target = target;

    target.startinspection = Utils.findRequiredViewAsType(source, R.id.startinspection, "field 'startinspection'", TextView.class);
    target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
    target.dsecode = Utils.findRequiredViewAsType(source, R.id.dsecode, "field 'dsecode'", TextView.class);
    target.block = Utils.findRequiredViewAsType(source, R.id.block, "field 'block'", TextView.class);
    target.cluster = Utils.findRequiredViewAsType(source, R.id.cluster, "field 'cluster'", TextView.class);
    target.district = Utils.findRequiredViewAsType(source, R.id.district, "field 'district'", TextView.class);
    target.contactperson = Utils.findRequiredViewAsType(source, R.id.contactperson, "field 'contactperson'", TextView.class);
    target.contactnumber = Utils.findRequiredViewAsType(source, R.id.contactnumber, "field 'contactnumber'", TextView.class);
    // inspectiondate and previousinspectiondate are distinct ids bound to distinct fields; mixing
    // them up in the layout would not be caught, as both are TextViews.
    target.inspectiondate = Utils.findRequiredViewAsType(source, R.id.inspectiondate, "field 'inspectiondate'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.inspectiontype = Utils.findRequiredViewAsType(source, R.id.inspectiontype, "field 'inspectiontype'", TextView.class);
    target.previousinspectiondate = Utils.findRequiredViewAsType(source, R.id.previousinspectiondate, "field 'previousinspectiondate'", TextView.class);
    target.previousinspectiontype = Utils.findRequiredViewAsType(source, R.id.previousinspectiontype, "field 'previousinspectiontype'", TextView.class);
    // The only non-TextView here; pasobservationslist must be a RecyclerView or the lookup throws.
    target.pasobservationslist = Utils.findRequiredViewAsType(source, R.id.pasobservationslist, "field 'pasobservationslist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedInspectionPastObservations target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first turns any second unbind into an IllegalStateException.
    this.target = null;

    // Each field set in the constructor is reset here, so a field added above must be added below
    // as well, or the fragment keeps that view after unbind.
    target.startinspection = null;
    target.schoolname = null;
    target.dsecode = null;
    target.block = null;
    target.cluster = null;
    target.district = null;
    target.contactperson = null;
    target.contactnumber = null;
    target.inspectiondate = null;
    target.nodata = null;
    target.inspectiontype = null;
    target.previousinspectiondate = null;
    target.previousinspectiontype = null;
    target.pasobservationslist = null;
  }
}
