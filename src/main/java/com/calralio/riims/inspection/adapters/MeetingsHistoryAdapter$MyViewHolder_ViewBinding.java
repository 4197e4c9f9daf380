/*
 * Binds the meeting row's twelve views onto its holder and releases them. The constructor looks up
 * each view by id in the row, including the counts for images, videos and mom and the mompdf
 * image; unbind later nulls the same fields through the stored target.
 */
package com.calralio.riims.inspection.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

/**
 * Binds the row views of MeetingsHistoryAdapter.MyViewHolder onto its holder (ButterKnife looks it up by this name).
 */
public class MeetingsHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Target of both the lookups and unbind; null after unbind, which unbind checks to detect a
   * repeat call.
   */
  private MeetingsHistoryAdapter.MyViewHolder target;

  public MeetingsHistoryAdapter$MyViewHolder_ViewBinding(MeetingsHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class, such as mompdf not being an ImageView, makes the
    // lookup throw IllegalStateException with the quoted field name, so binding stops at that
    // field.
    target.imagecountlayout = Utils.findRequiredViewAsType(source, R.id.imagecountlayout, "field 'imagecountlayout'", LinearLayout.class);
    target.videcountlayout = Utils.findRequiredViewAsType(source, R.id.videcountlayout, "field 'videcountlayout'", LinearLayout.class);
    target.momcountlayout = Utils.findRequiredViewAsType(source, R.id.momcountlayout, "field 'momcountlayout'", LinearLayout.class);
    target.imagecounttext = Utils.findRequiredViewAsType(source, R.id.imagecounttext, "field 'imagecounttext'", TextView.class);
    target.videocounttext = Utils.findRequiredViewAsType(source, R.id.videocounttext, "field 'videocounttext'", TextView.class);
    target.momcounttext = Utils.findRequiredViewAsType(source, R.id.momcounttext, "field 'momcounttext'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.historylayout = Utils.findRequiredViewAsType(source, R.id.historylayout, "field 'historylayout'", LinearLayout.class);
    target.mompdf = Utils.findRequiredViewAsType(source, R.id.mompdf, "field 'mompdf'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeetingsHistoryAdapter.MyViewHolder target = this.target;
    // Repeat calls throw because target was cleared by the first; the field resets let the row
    // views be collected while the holder lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagecountlayout = null;
    target.videcountlayout = null;
    target.momcountlayout = null;
    target.imagecounttext = null;
    target.videocounttext = null;
    target.momcounttext = null;
    target.description = null;
    target.title = null;
    target.date = null;
    target.type = null;
    target.historylayout = null;
    target.mompdf = null;
  }
}
