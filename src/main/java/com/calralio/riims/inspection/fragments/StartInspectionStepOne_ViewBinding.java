/*
 * Binds four text views of a StartInspectionStepOne fragment from a root view and clears them once
 * on unbind.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class StartInspectionStepOne_ViewBinding implements Unbinder {
  private StartInspectionStepOne target;

  public StartInspectionStepOne_ViewBinding(StartInspectionStepOne target, View source) {
    this.target = target;

    // All four are TextViews; a lookup that finds no view, or a view that is not a TextView,
    // throws IllegalStateException carrying the quoted field text.
    target.startinspection = Utils.findRequiredViewAsType(source, R.id.startinspection, "field 'startinspection'", TextView.class);
    target.schoolname = Utils.findRequiredViewAsType(source, R.id.schoolname, "field 'schoolname'", TextView.class);
    target.clustername = Utils.findRequiredViewAsType(source, R.id.clustername, "field 'clustername'", TextView.class);
    target.inspectiontype = Utils.findRequiredViewAsType(source, R.id.inspectiontype, "field 'inspectiontype'", TextView.class);
  }

  @Override
  public void unbind() {
    StartInspectionStepOne target = this.target;
    // Prevents a second unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startinspection = null;
    target.schoolname = null;
    target.clustername = null;
    target.inspectiontype = null;
  }
}
