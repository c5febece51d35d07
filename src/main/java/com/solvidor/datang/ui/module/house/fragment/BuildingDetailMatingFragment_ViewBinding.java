/*
 * Looks up the bus-line and surrounding-facility text views in an inflated layout and assigns them
 * to the fragment, then clears them again on unbind. There are no click bindings, so unbind only
 * nulls the two fields.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildingDetailMatingFragment_ViewBinding implements Unbinder {
  private BuildingDetailMatingFragment target;

  @UiThread
  public BuildingDetailMatingFragment_ViewBinding(BuildingDetailMatingFragment target,
      View source) {
    this.target = target;

    // Throws when either id is missing from source or does not resolve to a TextView.
    target.mTvBusLine = Utils.findRequiredViewAsType(source, R.id.tv_bus_line, "field 'mTvBusLine'", TextView.class);
    target.mTvSurroundingFacility = Utils.findRequiredViewAsType(source, R.id.tv_surrounding_facility, "field 'mTvSurroundingFacility'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailMatingFragment target = this.target;
    // A second unbind throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBusLine = null;
    target.mTvSurroundingFacility = null;
  }
}
