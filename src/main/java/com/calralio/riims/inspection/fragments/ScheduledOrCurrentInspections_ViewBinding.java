/*
 * Binds the inspections list and its empty-state text of a ScheduledOrCurrentInspections fragment
 * to views under a root, and releases them on a single unbind.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class ScheduledOrCurrentInspections_ViewBinding implements Unbinder {
  private ScheduledOrCurrentInspections target;

  /**
   * source must be the inflated root that holds both ids; otherwise construction throws
   * IllegalStateException before any caller gets the binding.
   */
  public ScheduledOrCurrentInspections_ViewBinding(ScheduledOrCurrentInspections target,
      View source) {
    this.target = target;

    target.scheduleorcurrentinspectionslist = Utils.findRequiredViewAsType(source, R.id.scheduleorcurrentinspectionslist, "field 'scheduleorcurrentinspectionslist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduledOrCurrentInspections target = this.target;
    // A second unbind reaches this check with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleorcurrentinspectionslist = null;
    target.nodata = null;
  }
}
