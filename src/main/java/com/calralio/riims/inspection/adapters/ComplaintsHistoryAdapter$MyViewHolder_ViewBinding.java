/*
 * Wires one complaint row's views into the holder's fields and later clears them. The constructor
 * runs once per holder and looks up each view in the row by its id; unbind undoes every
 * assignment, and both work on the one stored target.
 */
package com.calralio.riims.inspection.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

/**
 * Binds the row views of ComplaintsHistoryAdapter.MyViewHolder onto its holder (ButterKnife looks it up by this name).
 */
public class ComplaintsHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it becomes null after unbind, which marks the bindings as cleared.
   */
  private ComplaintsHistoryAdapter.MyViewHolder target;

  public ComplaintsHistoryAdapter$MyViewHolder_ViewBinding(ComplaintsHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing from
    // the row or its view is not of the given class, so a layout change fails at bind time.
    target.imagecountlayout = Utils.findRequiredViewAsType(source, R.id.imagecountlayout, "field 'imagecountlayout'", LinearLayout.class);
    target.videcountlayout = Utils.findRequiredViewAsType(source, R.id.videcountlayout, "field 'videcountlayout'", LinearLayout.class);
    target.imagecounttext = Utils.findRequiredViewAsType(source, R.id.imagecounttext, "field 'imagecounttext'", TextView.class);
    target.videocounttext = Utils.findRequiredViewAsType(source, R.id.videocounttext, "field 'videocounttext'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.totallayout = Utils.findRequiredViewAsType(source, R.id.totallayout, "field 'totallayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintsHistoryAdapter.MyViewHolder target = this.target;
    // unbind works once: target is cleared first, so a second call throws, and nulling the fields
    // drops the holder's references to the row views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagecountlayout = null;
    target.videcountlayout = null;
    target.imagecounttext = null;
    target.videocounttext = null;
    target.description = null;
    target.title = null;
    target.date = null;
    target.type = null;
    target.totallayout = null;
  }
}
