/*
 * Maps two layout resources to small internal ids and lists the base-adapters mapper as its only
 * dependency, so binding lookups can also be served from that library.
 */
package com.calralio.riims;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAADHAARAUTHLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCAPTURELAYOUT = 2;

  /**
   * Keyed by layout resource id; any layout not put here has no entry in this lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aadhaar_auth_layout, LAYOUT_ACTIVITYAADHAARAUTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_layout, LAYOUT_ACTIVITYCAPTURELAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
