/*
 * Attaches five views of CapturePictureandLocation to its fields on construction and releases them
 * on unbind, which is allowed once. Four of the fields carry names that differ from their layout
 * ids, so these lines are the only place that pairs them.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class CapturePictureandLocation_ViewBinding implements Unbinder {
  private CapturePictureandLocation target;

  public CapturePictureandLocation_ViewBinding(CapturePictureandLocation target, View source) {
    this.target = target;

    target.startinspection = Utils.findRequiredViewAsType(source, R.id.startinspection, "field 'startinspection'", TextView.class);
    target.displayImage = Utils.findRequiredViewAsType(source, R.id.display_image, "field 'displayImage'", ImageView.class);
    // A ProgressBar is stored in a field named progressbarLayout; the lookup checks the view's
    // class, not the name.
    target.progressbarLayout = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressbarLayout'", ProgressBar.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.locationtext, "field 'addressText'", TextView.class);
    target.setLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'setLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    CapturePictureandLocation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first lets any later unbind fail fast instead of nulling the fields
    // a second time.
    this.target = null;

    target.startinspection = null;
    target.displayImage = null;
    target.progressbarLayout = null;
    target.addressText = null;
    target.setLocation = null;
  }
}
