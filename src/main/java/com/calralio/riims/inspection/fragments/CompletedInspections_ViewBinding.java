/*
 * Binds the inspections list and the nodata text of CompletedInspections on construction and
 * clears both on unbind, which throws on a second call.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class CompletedInspections_ViewBinding implements Unbinder {
  private CompletedInspections target;

  public CompletedInspections_ViewBinding(CompletedInspections target, View source) {
    this.target = target;

    // Same ids as the expired and in-progress bindings, but each lookup searches only this
    // fragment's source view.
    target.scheduleorcurrentinspectionslist = Utils.findRequiredViewAsType(source, R.id.scheduleorcurrentinspectionslist, "field 'scheduleorcurrentinspectionslist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CompletedInspections target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduleorcurrentinspectionslist = null;
    target.nodata = null;
  }
}
