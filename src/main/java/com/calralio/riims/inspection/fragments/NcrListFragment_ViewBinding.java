/*
 * Connects an NcrListFragment to its list and submit views found under a layout root, and detaches
 * them again when unbind is called once.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class NcrListFragment_ViewBinding implements Unbinder {
  private NcrListFragment target;

  public NcrListFragment_ViewBinding(NcrListFragment target, View source) {
    this.target = target;

    // The field ncrRecyclerView reads id ncr_list; a missing id, or a view there that is not a
    // RecyclerView, throws IllegalStateException.
    target.ncrRecyclerView = Utils.findRequiredViewAsType(source, R.id.ncr_list, "field 'ncrRecyclerView'", RecyclerView.class);
    target.submitList = Utils.findRequiredViewAsType(source, R.id.submit_list, "field 'submitList'", TextView.class);
  }

  @Override
  public void unbind() {
    NcrListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ncrRecyclerView = null;
    target.submitList = null;
  }
}
