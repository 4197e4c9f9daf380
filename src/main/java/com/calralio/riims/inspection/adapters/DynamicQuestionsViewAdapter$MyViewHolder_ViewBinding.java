/*
 * Fills the question row holder with its views and empties it again. Lookups by id run once in the
 * constructor; unbind reverses each of them on the same target, so the pair must be used in that
 * order.
 */
package com.calralio.riims.inspection.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calralio.riims.R;

/**
 * Binds the row views of DynamicQuestionsViewAdapter.MyViewHolder onto its holder (ButterKnife looks it up by this name).
 */
public class DynamicQuestionsViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, then null for good.
   */
  private DynamicQuestionsViewAdapter.MyViewHolder target;

  public DynamicQuestionsViewAdapter$MyViewHolder_ViewBinding(DynamicQuestionsViewAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    // The ids are resolved against source with mixed types, EditText, FrameLayout and RadioButton
    // among them; a view of the wrong class or a missing id throws IllegalStateException with the
    // quoted field text.
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", EditText.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.dropdownlayout = Utils.findRequiredViewAsType(source, R.id.dropdownlayout, "field 'dropdownlayout'", FrameLayout.class);
    target.remarkslayout = Utils.findRequiredViewAsType(source, R.id.remarkslayout, "field 'remarkslayout'", LinearLayout.class);
    target.radiobuttonlayout = Utils.findRequiredViewAsType(source, R.id.radiobuttonlayout, "field 'radiobuttonlayout'", LinearLayout.class);
    target.radioyes = Utils.findRequiredViewAsType(source, R.id.radioyes, "field 'radioyes'", RadioButton.class);
    target.radiono = Utils.findRequiredViewAsType(source, R.id.radiono, "field 'radiono'", RadioButton.class);
  }

  @Override
  public void unbind() {
    DynamicQuestionsViewAdapter.MyViewHolder target = this.target;
    // A second unbind finds target null and throws; the first one nulls every field so the holder
    // no longer holds the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.dropdown = null;
    target.text = null;
    target.remarks = null;
    target.dropdownlayout = null;
    target.remarkslayout = null;
    target.radiobuttonlayout = null;
    target.radioyes = null;
    target.radiono = null;
  }
}
