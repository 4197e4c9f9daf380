/*
 * Binds the history list, its empty-state text and the create button of a MeetingsHistory fragment
 * to views under a root view, and clears them again on a single unbind.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MeetingsHistory_ViewBinding implements Unbinder {
  private MeetingsHistory target;

  public MeetingsHistory_ViewBinding(MeetingsHistory target, View source) {
    this.target = target;

    // All three ids must exist under source with the stated types; the first missing one throws
    // and leaves the later fields unset.
    target.historylist = Utils.findRequiredViewAsType(source, R.id.historylist, "field 'historylist'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.createnewitem = Utils.findRequiredViewAsType(source, R.id.createnewitem, "field 'createnewitem'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    MeetingsHistory target = this.target;
    // Guards against running unbind a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historylist = null;
    target.nodata = null;
    target.createnewitem = null;
  }
}
