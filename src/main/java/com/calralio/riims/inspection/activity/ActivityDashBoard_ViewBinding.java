/*
 * Finds five views of the dashboard under the source view and writes them straight into fields of
 * ActivityDashBoard, which therefore cannot be private there; unbind clears the same fields and
 * may run only once.
 */
package com.calralio.riims.inspection.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calralio.riims.R;

import butterknife.internal.Utils;

public class ActivityDashBoard_ViewBinding implements Unbinder {
  private ActivityDashBoard target;

  public ActivityDashBoard_ViewBinding(ActivityDashBoard target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view found is not of the given
    // class; the quoted text only names the field in that error.
    target.dashList = Utils.findRequiredViewAsType(source, R.id.dashList, "field 'dashList'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.dataLayout, "field 'dataLayout'", ScrollView.class);
    // The field name sync differs from its layout id card_sync, so renaming either side means
    // changing this line too.
    target.sync = Utils.findRequiredViewAsType(source, R.id.card_sync, "field 'sync'", CardView.class);
    target.dataFramelayout = Utils.findRequiredViewAsType(source, R.id.data_framelayout, "field 'dataFramelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ActivityDashBoard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing fields makes a second unbind hit the null check and
    // throw.
    this.target = null;

    target.dashList = null;
    target.nodata = null;
    target.dataLayout = null;
    target.sync = null;
    target.dataFramelayout = null;
  }
}
