/*
 * Binds the inspections list and the nodata text of ExpiredInspections on construction and
 * releases them on unbind, which throws if repeated.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class ExpiredInspections_ViewBinding implements Unbinder {
  private ExpiredInspections target;

  public ExpiredInspections_ViewBinding(ExpiredInspections target, View source) {
    this.target = target;

    // The list id and class match the completed and in-progress bindings; only the target class
    // differs, so a layout satisfying one satisfies all three.
    target.scheduleorcurrentinspectionslist = Utils.findRequiredViewAsType(source, R.id.scheduleorcurrentinspectionslist, "field 'scheduleorcurrentinspectionslist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpiredInspections target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleorcurrentinspectionslist = null;
    target.nodata = null;
  }
}
