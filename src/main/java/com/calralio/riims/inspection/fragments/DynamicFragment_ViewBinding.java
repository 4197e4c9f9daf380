/*
 * Binds ten views of DynamicFragment, two RecyclerViews, three TextViews, an EditText and four
 * LinearLayouts, into its fields in the constructor and clears them in unbind, which may run only
 * once.
 */
package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // questionslist and captureimageslist are both RecyclerViews under separate ids; the type
    // check cannot catch a swap between them.
    target.questionslist = Utils.findRequiredViewAsType(source, R.id.questionslist, "field 'questionslist'", RecyclerView.class);
    target.maxphotosizetext = Utils.findRequiredViewAsType(source, R.id.maxphotosizetext, "field 'maxphotosizetext'", TextView.class);
    target.maxsizephotos = Utils.findRequiredViewAsType(source, R.id.maxsizephotos, "field 'maxsizephotos'", TextView.class);
    target.captureimageslist = Utils.findRequiredViewAsType(source, R.id.captureimageslist, "field 'captureimageslist'", RecyclerView.class);
    target.remarkstext = Utils.findRequiredViewAsType(source, R.id.remarkstext, "field 'remarkstext'", TextView.class);
    // remarks is the only input here and must be an EditText; remarkstext beside it is a TextView.
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.remarkslayout = Utils.findRequiredViewAsType(source, R.id.remarkslayout, "field 'remarkslayout'", LinearLayout.class);
    target.takepicturelayout = Utils.findRequiredViewAsType(source, R.id.takepicturelayout, "field 'takepicturelayout'", LinearLayout.class);
    // capturephoto is bound as a LinearLayout, not an ImageView or Button, so the layout must use
    // a LinearLayout under this id.
    target.capturephoto = Utils.findRequiredViewAsType(source, R.id.capturephoto, "field 'capturephoto'", LinearLayout.class);
    target.lly_max_limit = Utils.findRequiredViewAsType(source, R.id.lly_max_limit, "field 'lly_max_limit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeat call throw.
    this.target = null;

    target.questionslist = null;
    target.maxphotosizetext = null;
    target.maxsizephotos = null;
    target.captureimageslist = null;
    target.remarkstext = null;
    target.remarks = null;
    target.remarkslayout = null;
    target.takepicturelayout = null;
    target.capturephoto = null;
    target.lly_max_limit = null;
  }
}
