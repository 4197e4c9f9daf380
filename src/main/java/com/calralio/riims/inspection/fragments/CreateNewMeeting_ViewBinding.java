/*
 * Binds thirty-three views of CreateNewMeeting to its fields and clears them on unbind. The set
 * matches the CreateNewComplaint binding plus three more views, momlayout, mommediatitle and
 * mom_images, so a layout that satisfies that binding can still throw here if any of the three is
 * absent. Lookups run in the listed order and stop at the first missing or mistyped view; unbind
 * is allowed once.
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

public class CreateNewMeeting_ViewBinding implements Unbinder {
  private CreateNewMeeting target;

  /**
   * source must hold all ids below; an id shared with other bindings, such as nodata, is found
   * only within this subtree.
   */
  public CreateNewMeeting_ViewBinding(CreateNewMeeting target, View source) {
    this.target = target;

    target.selecttypetitle = Utils.findRequiredViewAsType(source, R.id.selecttypetitle, "field 'selecttypetitle'", TextView.class);
    target.photoimagestext = Utils.findRequiredViewAsType(source, R.id.photoimagestext, "field 'photoimagestext'", TextView.class);
    // momlayout is a LinearLayout; the lookup throws if the view under this id is of any other
    // class.
    target.momlayout = Utils.findRequiredViewAsType(source, R.id.momlayout, "field 'momlayout'", LinearLayout.class);
    target.maxphotosizetext1 = Utils.findRequiredViewAsType(source, R.id.maxphotosizetext1, "field 'maxphotosizetext1'", TextView.class);
    target.maxphotosizetext = Utils.findRequiredViewAsType(source, R.id.maxphotosizetext, "field 'maxphotosizetext'", TextView.class);
    // selecttype and title are bound as EditText, so the layout must use editable fields under
    // these ids.
    target.selecttype = Utils.findRequiredViewAsType(source, R.id.selecttype, "field 'selecttype'", EditText.class);
    target.titletext = Utils.findRequiredViewAsType(source, R.id.titletext, "field 'titletext'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
    target.descriptiontext = Utils.findRequiredViewAsType(source, R.id.descriptiontext, "field 'descriptiontext'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.attachmenttext = Utils.findRequiredViewAsType(source, R.id.attachmenttext, "field 'attachmenttext'", TextView.class);
    target.audio = Utils.findRequiredViewAsType(source, R.id.audio, "field 'audio'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", ImageView.class);
    target.viderecordlayout = Utils.findRequiredViewAsType(source, R.id.viderecordlayout, "field 'viderecordlayout'", LinearLayout.class);
    target.videoimage = Utils.findRequiredViewAsType(source, R.id.videoimage, "field 'videoimage'", ImageView.class);
    target.videodelete = Utils.findRequiredViewAsType(source, R.id.videodelete, "field 'videodelete'", TextView.class);
    // The pdf field is filled from the mompdf id, not from an id named pdf.
    target.pdf = Utils.findRequiredViewAsType(source, R.id.mompdf, "field 'pdf'", ImageView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.submititem = Utils.findRequiredViewAsType(source, R.id.submititem, "field 'submititem'", TextView.class);
    // videofile feeds videoView here, as in the CreateNewComplaint binding.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videofile, "field 'videoView'", VideoView.class);
    target.rcy_images = Utils.findRequiredViewAsType(source, R.id.rcy_images, "field 'rcy_images'", RecyclerView.class);
    // mommediatitle and mom_images are bound only here, not in the CreateNewComplaint binding.
    target.mommediatitle = Utils.findRequiredViewAsType(source, R.id.mommediatitle, "field 'mommediatitle'", TextView.class);
    target.no_of_attendies_box = Utils.findRequiredViewAsType(source, R.id.no_of_attendies_box, "field 'no_of_attendies_box'", EditText.class);
    target.total_time_meeting_box = Utils.findRequiredViewAsType(source, R.id.total_time_meeting_box, "field 'total_time_meeting_box'", EditText.class);
    target.no_of_attendies = Utils.findRequiredViewAsType(source, R.id.no_of_attendies, "field 'no_of_attendies'", TextView.class);
    target.total_time_meeting = Utils.findRequiredViewAsType(source, R.id.total_time_meeting, "field 'total_time_meeting'", TextView.class);
    // mom_images is a second RecyclerView beside rcy_images; a swap of their ids would not be
    // caught because both have the same class.
    target.mom_images = Utils.findRequiredViewAsType(source, R.id.mom_images, "field 'mom_images'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.lly_form = Utils.findRequiredViewAsType(source, R.id.lly_form, "field 'lly_form'", LinearLayout.class);
    target.rly_video = Utils.findRequiredViewAsType(source, R.id.rly_video, "field 'rly_video'", RelativeLayout.class);
    target.rly_delete_video = Utils.findRequiredViewAsType(source, R.id.rly_delete_video, "field 'rly_delete_video'", RelativeLayout.class);
    target.iv_delete_video = Utils.findRequiredViewAsType(source, R.id.iv_delete_video, "field 'iv_delete_video'", ImageView.class);
    // This is the last lookup; once it succeeds, all thirty-three fields hold views.
    target.iv_close_video = Utils.findRequiredViewAsType(source, R.id.iv_close_video, "field 'iv_close_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreateNewMeeting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target cleared first, a second unbind fails the null check and throws.
    this.target = null;

    // Every bound field is reset so the fragment no longer references these views; new fields must
    // be added here and above together.
    target.selecttypetitle = null;
    target.photoimagestext = null;
    target.momlayout = null;
    target.maxphotosizetext1 = null;
    target.maxphotosizetext = null;
    target.selecttype = null;
    target.titletext = null;
    target.title = null;
    target.descriptiontext = null;
    target.description = null;
    target.attachmenttext = null;
    target.audio = null;
    target.video = null;
    target.viderecordlayout = null;
    target.videoimage = null;
    target.videodelete = null;
    target.pdf = null;
    target.photo = null;
    target.submititem = null;
    target.videoView = null;
    target.rcy_images = null;
    target.mommediatitle = null;
    target.no_of_attendies_box = null;
    target.total_time_meeting_box = null;
    target.no_of_attendies = null;
    target.total_time_meeting = null;
    target.mom_images = null;
    target.nodata = null;
    target.lly_form = null;
    target.rly_video = null;
    target.rly_delete_video = null;
    target.iv_delete_video = null;
    target.iv_close_video = null;
  }
}
