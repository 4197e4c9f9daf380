/*
 * Looks up the name, designation and number inputs, the submit button, the picture and its caption
 * for a ProfileDetailsFragment, and clears those references on unbind.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

public class ProfileDetailsFragment_ViewBinding implements Unbinder {
  private ProfileDetailsFragment target;

  public ProfileDetailsFragment_ViewBinding(ProfileDetailsFragment target, View source) {
    this.target = target;

    // The field names drop the profile_ prefix of their ids (profileName from profile_name, submit
    // from profile_submit), and the first three must be EditText views.
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", EditText.class);
    target.designation = Utils.findRequiredViewAsType(source, R.id.profile_designation, "field 'designation'", EditText.class);
    target.profileNumber = Utils.findRequiredViewAsType(source, R.id.profile_number, "field 'profileNumber'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.profile_submit, "field 'submit'", Button.class);
    // The view at profile_pic must be an AppCompatImageView or a subclass of it, or the class
    // check throws.
    target.profilePic = Utils.findRequiredViewAsType(source, R.id.profile_pic, "field 'profilePic'", AppCompatImageView.class);
    target.profile_pictext = Utils.findRequiredViewAsType(source, R.id.profile_pictext, "field 'profile_pictext'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileDetailsFragment target = this.target;
    // Throws if unbind has already run for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileName = null;
    target.designation = null;
    target.profileNumber = null;
    target.submit = null;
    target.profilePic = null;
    target.profile_pictext = null;
  }
}
