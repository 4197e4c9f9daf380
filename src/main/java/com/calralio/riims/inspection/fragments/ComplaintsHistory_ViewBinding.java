/*
 * Binds the history list, the nodata text and a floating action button of ComplaintsHistory on
 * construction and clears them on unbind, which throws if called twice.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class ComplaintsHistory_ViewBinding implements Unbinder {
  private ComplaintsHistory target;

  public ComplaintsHistory_ViewBinding(ComplaintsHistory target, View source) {
    this.target = target;

    target.historylist = Utils.findRequiredViewAsType(source, R.id.historylist, "field 'historylist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // This lookup requires the material FloatingActionButton class; a plain ImageButton under
    // createnewitem would fail the type check.
    target.createnewitem = Utils.findRequiredViewAsType(source, R.id.createnewitem, "field 'createnewitem'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ComplaintsHistory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds no reference to the fragment.
    this.target = null;

    target.historylist = null;
    target.nodata = null;
    target.createnewitem = null;
  }
}
