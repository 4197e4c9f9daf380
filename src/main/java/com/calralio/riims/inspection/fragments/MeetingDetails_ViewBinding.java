/*
 * Looks up a fixed set of views in an already inflated layout and stores each one in a field of a
 * MeetingDetails instance, then later clears those same fields. The constructor does every lookup
 * at once against the given root view, so that root must contain each listed id with a view of the
 * stated class. The only state the two methods share is the target reference: the constructor sets
 * it and unbind nulls it. That makes unbind a one-time call per binding.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class MeetingDetails_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment's fields; it becomes null after unbind, which is
   * how a second call is detected.
   */
  private MeetingDetails target;

  /**
   * Target is assigned before any lookup, so if a lookup throws partway, the fields already found
   * stay set on the fragment. Each lookup searches under source for the id and checks the view's
   * class. A missing id, or a view of another class, stops construction with an
   * IllegalStateException whose message includes the quoted field text.
   */
  public MeetingDetails_ViewBinding(MeetingDetails target, View source) {
    this.target = target;

    // The field name differs from the layout id (videofile), so renaming either side must keep
    // this pairing in step.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videofile, "field 'videoView'", VideoView.class);
    target.selecttypetitle = Utils.findRequiredViewAsType(source, R.id.selecttypetitle, "field 'selecttypetitle'", TextView.class);
    target.linkdata = Utils.findRequiredViewAsType(source, R.id.linkdata, "field 'linkdata'", TextView.class);
    target.selecttype = Utils.findRequiredViewAsType(source, R.id.selecttype, "field 'selecttype'", TextView.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.videoattachmenttext = Utils.findRequiredViewAsType(source, R.id.videoattachmenttext, "field 'videoattachmenttext'", TextView.class);
    target.photoattachmenttext = Utils.findRequiredViewAsType(source, R.id.photoattachmenttext, "field 'photoattachmenttext'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.descriptiontext = Utils.findRequiredViewAsType(source, R.id.descriptiontext, "field 'descriptiontext'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The id keeps its capitalised, underscored form from the layout, while the field uses the
    // camel-case name.
    target.totalTimeOfMeeting = Utils.findRequiredViewAsType(source, R.id.Total_Time_Of_Meeting, "field 'totalTimeOfMeeting'", TextView.class);
    target.noOfAttendies = Utils.findRequiredViewAsType(source, R.id.no_of_attendies, "field 'noOfAttendies'", TextView.class);
    target.attachmenttext = Utils.findRequiredViewAsType(source, R.id.attachmenttext, "field 'attachmenttext'", TextView.class);
    target.rly_video = Utils.findRequiredViewAsType(source, R.id.rly_video, "field 'rly_video'", RelativeLayout.class);
    // rcy_images and mom_images are two separate RecyclerViews, so the layout needs a distinct id
    // for each.
    target.rcy_images = Utils.findRequiredViewAsType(source, R.id.rcy_images, "field 'rcy_images'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.mommediatitle = Utils.findRequiredViewAsType(source, R.id.mommediatitle, "field 'mommediatitle'", TextView.class);
    target.datetext = Utils.findRequiredViewAsType(source, R.id.datetext, "field 'datetext'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", ImageView.class);
    target.iv_close_video = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'iv_close_video'", ImageView.class);
    target.mom_images = Utils.findRequiredViewAsType(source, R.id.mom_images, "field 'mom_images'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the fragment's view references are
    // released.
    MeetingDetails target = this.target;
    // A second call finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field bound in the constructor, in the same order, so the fragment holds no
    // view references afterwards; any field added to the constructor needs a matching line here.
    target.videoView = null;
    target.selecttypetitle = null;
    target.linkdata = null;
    target.selecttype = null;
    target.titletext = null;
    target.videoattachmenttext = null;
    target.photoattachmenttext = null;
    target.title = null;
    target.descriptiontext = null;
    target.description = null;
    target.totalTimeOfMeeting = null;
    target.noOfAttendies = null;
    target.attachmenttext = null;
    target.rly_video = null;
    target.rcy_images = null;
    target.nodata = null;
    target.mommediatitle = null;
    target.datetext = null;
    target.date = null;
    target.video = null;
    target.iv_close_video = null;
    target.mom_images = null;
  }
}
