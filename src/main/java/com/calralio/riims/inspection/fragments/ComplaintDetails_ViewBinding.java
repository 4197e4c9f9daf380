/*
 * Fills twenty-five fields of ComplaintDetails with views found under source, covering text
 * labels, layouts, a VideoView, ImageViews and two RecyclerViews, and sets the same fields to null
 * in unbind. All lookups run in the constructor in the listed order; if one fails, the exception
 * ends the constructor and fields assigned before it stay set. Code in ComplaintDetails that
 * touches these views after unbind meets null references.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class ComplaintDetails_ViewBinding implements Unbinder {
  private ComplaintDetails target;

  /**
   * source must contain every id below; each lookup searches only its subtree, so an id also used
   * by other bindings, such as nodata, resolves within this view.
   */
  public ComplaintDetails_ViewBinding(ComplaintDetails target, View source) {
    this.target = target;

    target.videoattachmenttext = Utils.findRequiredViewAsType(source, R.id.videoattachmenttext, "field 'videoattachmenttext'", TextView.class);
    target.reasonlayout = Utils.findRequiredViewAsType(source, R.id.reasonlayout, "field 'reasonlayout'", LinearLayout.class);
    target.complaintstatuslayout = Utils.findRequiredViewAsType(source, R.id.complaintstatuslayout, "field 'complaintstatuslayout'", LinearLayout.class);
    target.photoattachmenttext = Utils.findRequiredViewAsType(source, R.id.photoattachmenttext, "field 'photoattachmenttext'", TextView.class);
    target.complaintstatus = Utils.findRequiredViewAsType(source, R.id.complaintstatus, "field 'complaintstatus'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    // The VideoView is under id videofile but stored as videoView; the lookup throws if that id
    // holds any other view class.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videofile, "field 'videoView'", VideoView.class);
    target.selecttypetitle = Utils.findRequiredViewAsType(source, R.id.selecttypetitle, "field 'selecttypetitle'", TextView.class);
    // selecttype is requested as a TextView, so an EditText in its place would also pass, since
    // EditText extends TextView.
    target.selecttype = Utils.findRequiredViewAsType(source, R.id.selecttype, "field 'selecttype'", TextView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.linkdata = Utils.findRequiredViewAsType(source, R.id.linkdata, "field 'linkdata'", TextView.class);
    target.noofattendiestotaltimelayout = Utils.findRequiredViewAsType(source, R.id.noofattendiestotaltimelayout, "field 'noofattendiestotaltimelayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.descriptiontext = Utils.findRequiredViewAsType(source, R.id.descriptiontext, "field 'descriptiontext'", TextView.class);
    target.datetext = Utils.findRequiredViewAsType(source, R.id.datetext, "field 'datetext'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.attachmenttext = Utils.findRequiredViewAsType(source, R.id.attachmenttext, "field 'attachmenttext'", TextView.class);
    target.rly_video = Utils.findRequiredViewAsType(source, R.id.rly_video, "field 'rly_video'", RelativeLayout.class);
    // Two separate RecyclerViews are bound, rcy_images here and mom_images below, each to its own
    // id, so an adapter set on one does not show in the other.
    target.rcy_images = Utils.findRequiredViewAsType(source, R.id.rcy_images, "field 'rcy_images'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.mommediatitle = Utils.findRequiredViewAsType(source, R.id.mommediatitle, "field 'mommediatitle'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", ImageView.class);
    // video and iv_close_video are both ImageViews; the type check cannot tell them apart, so
    // swapping their ids in the layout would bind the wrong views without error.
    target.iv_close_video = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'iv_close_video'", ImageView.class);
    target.mom_images = Utils.findRequiredViewAsType(source, R.id.mom_images, "field 'mom_images'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComplaintDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields means a repeated unbind throws
    // IllegalStateException rather than running again.
    this.target = null;

    // Fields are cleared in the order they were bound; keeping both lists aligned makes a field
    // left out of either easy to spot.
    target.videoattachmenttext = null;
    target.reasonlayout = null;
    target.complaintstatuslayout = null;
    target.photoattachmenttext = null;
    target.complaintstatus = null;
    target.reason = null;
    target.videoView = null;
    target.selecttypetitle = null;
    target.selecttype = null;
    target.titletext = null;
    target.linkdata = null;
    target.noofattendiestotaltimelayout = null;
    target.title = null;
    target.descriptiontext = null;
    target.datetext = null;
    target.date = null;
    target.description = null;
    target.attachmenttext = null;
    target.rly_video = null;
    target.rcy_images = null;
    target.nodata = null;
    target.mommediatitle = null;
    target.video = null;
    target.iv_close_video = null;
    target.mom_images = null;
  }
}
