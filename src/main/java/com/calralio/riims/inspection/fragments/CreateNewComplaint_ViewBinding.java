/*
 * Connects thirty views of CreateNewComplaint, including EditText inputs, ImageViews, a VideoView,
 * a RecyclerView and several layouts, to the fragment's fields in the constructor and releases
 * them in unbind. The constructor needs every listed id present under source with a compatible
 * class, or it throws at the first failure with earlier fields already set. unbind can run once;
 * after it, the fragment's view fields are null.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class CreateNewComplaint_ViewBinding implements Unbinder {
  private CreateNewComplaint target;

  public CreateNewComplaint_ViewBinding(CreateNewComplaint target, View source) {
    this.target = target;

    target.selecttypetitle = Utils.findRequiredViewAsType(source, R.id.selecttypetitle, "field 'selecttypetitle'", TextView.class);
    target.photoimagestext = Utils.findRequiredViewAsType(source, R.id.photoimagestext, "field 'photoimagestext'", TextView.class);
    // Unlike the ComplaintDetails binding, selecttype here must be an EditText; a plain TextView
    // under this id would fail the type check.
    target.selecttype = Utils.findRequiredViewAsType(source, R.id.selecttype, "field 'selecttype'", EditText.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.descriptiontext = Utils.findRequiredViewAsType(source, R.id.descriptiontext, "field 'descriptiontext'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.attachmenttext = Utils.findRequiredViewAsType(source, R.id.attachmenttext, "field 'attachmenttext'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", ImageView.class);
    // The VideoView is looked up by videofile but stored in videoView.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videofile, "field 'videoView'", VideoView.class);
    // mompdf feeds the pdf field, so renaming that id means editing this line.
    target.pdf = Utils.findRequiredViewAsType(source, R.id.mompdf, "field 'pdf'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.submititem = Utils.findRequiredViewAsType(source, R.id.submititem, "field 'submititem'", TextView.class);
    target.rcy_images = Utils.findRequiredViewAsType(source, R.id.rcy_images, "field 'rcy_images'", RecyclerView.class);
    // viderecordlayout, videoimage and videodelete are separate views from rly_video,
    // rly_delete_video and iv_delete_video bound further down; both groups are bound, and each
    // needs its own id in the layout.
    target.viderecordlayout = Utils.findRequiredViewAsType(source, R.id.viderecordlayout, "field 'viderecordlayout'", LinearLayout.class);
    target.videoimage = Utils.findRequiredViewAsType(source, R.id.videoimage, "field 'videoimage'", ImageView.class);
    target.videodelete = Utils.findRequiredViewAsType(source, R.id.videodelete, "field 'videodelete'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // maxphotosizetext1 and maxphotosizetext are two different ids and fields; both are TextViews,
    // so a swap in the layout would go undetected.
    target.maxphotosizetext1 = Utils.findRequiredViewAsType(source, R.id.maxphotosizetext1, "field 'maxphotosizetext1'", TextView.class);
    target.maxphotosizetext = Utils.findRequiredViewAsType(source, R.id.maxphotosizetext, "field 'maxphotosizetext'", TextView.class);
    // The two _box fields are EditText inputs while no_of_attendies and total_time_meeting below
    // are TextViews; the class argument enforces this split.
    target.no_of_attendies_box = Utils.findRequiredViewAsType(source, R.id.no_of_attendies_box, "field 'no_of_attendies_box'", EditText.class);
    target.total_time_meeting_box = Utils.findRequiredViewAsType(source, R.id.total_time_meeting_box, "field 'total_time_meeting_box'", EditText.class);
    target.no_of_attendies = Utils.findRequiredViewAsType(source, R.id.no_of_attendies, "field 'no_of_attendies'", TextView.class);
    target.total_time_meeting = Utils.findRequiredViewAsType(source, R.id.total_time_meeting, "field 'total_time_meeting'", TextView.class);
    target.lly_form = Utils.findRequiredViewAsType(source, R.id.lly_form, "field 'lly_form'", LinearLayout.class);
    target.rly_video = Utils.findRequiredViewAsType(source, R.id.rly_video, "field 'rly_video'", RelativeLayout.class);
    target.rly_delete_video = Utils.findRequiredViewAsType(source, R.id.rly_delete_video, "field 'rly_delete_video'", RelativeLayout.class);
    target.iv_delete_video = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'iv_delete_video'", ImageView.class);
    // Last lookup; reaching the end means all thirty fields are set.
    target.iv_close_video = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'iv_close_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateNewComplaint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target before clearing ensures a repeated unbind throws instead of running
    // twice.
    this.target = null;

    // The cleared list mirrors the bound list one to one; any field added to the constructor has
    // to be nulled here too.
    target.selecttypetitle = null;
    target.photoimagestext = null;
    target.selecttype = null;
    target.titletext = null;
    target.title = null;
    target.descriptiontext = null;
    target.description = null;
    target.attachmenttext = null;
    target.audio = null;
    target.video = null;
    target.videoView = null;
    target.pdf = null;
    target.photo = null;
    target.submititem = null;
    target.rcy_images = null;
    target.viderecordlayout = null;
    target.videoimage = null;
    target.videodelete = null;
    target.nodata = null;
    target.maxphotosizetext1 = null;
    target.maxphotosizetext = null;
    target.no_of_attendies_box = null;
    target.total_time_meeting_box = null;
    target.no_of_attendies = null;
    target.total_time_meeting = null;
    target.lly_form = null;
    target.rly_video = null;
    target.rly_delete_video = null;
    target.iv_delete_video = null;
    target.iv_close_video = null;
  }
}
