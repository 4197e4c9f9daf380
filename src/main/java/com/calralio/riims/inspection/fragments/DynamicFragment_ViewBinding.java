package com.calralio.riims.inspection.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import views.ViewFinder;

/**
 * Binds the question list, photo capture and remarks views onto the fragment.
 */
public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.questionslist = ViewFinder.findViewAsType(source, R.id.questionslist, "field 'questionslist'", RecyclerView.class);
    target.maxphotosizetext = ViewFinder.findViewAsType(source, R.id.maxphotosizetext, "field 'maxphotosizetext'", TextView.class);
    // maxsizephotos and maxphotosizetext are separate TextView fields with separate ids.
    target.maxsizephotos = ViewFinder.findViewAsType(source, R.id.maxsizephotos, "field 'maxsizephotos'", TextView.class);
    target.captureimageslist = ViewFinder.findViewAsType(source, R.id.captureimageslist, "field 'captureimageslist'", RecyclerView.class);
    target.remarkstext = ViewFinder.findViewAsType(source, R.id.remarkstext, "field 'remarkstext'", TextView.class);
    // remarks is the only input bound here. The other text fields are TextView.
    target.remarks = ViewFinder.findViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.remarkslayout = ViewFinder.findViewAsType(source, R.id.remarkslayout, "field 'remarkslayout'", LinearLayout.class);
    target.takepicturelayout = ViewFinder.findViewAsType(source, R.id.takepicturelayout, "field 'takepicturelayout'", LinearLayout.class);
    // capturephoto is bound as a LinearLayout, not a button or image, so the layout must use that
    // type under this id.
    target.capturephoto = ViewFinder.findViewAsType(source, R.id.capturephoto, "field 'capturephoto'", LinearLayout.class);
    target.lly_max_limit = ViewFinder.findViewAsType(source, R.id.lly_max_limit, "field 'lly_max_limit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // A second unbind call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
