/*
 * Connects the region row views to HouseListSelectRegionAdapter.ViewHolder. The constructor finds
 * the region name TextView and the LinearLayout that receives clicks and stores them in the
 * holder. unbind clears both fields and may be called only once per binding; a second call throws
 * IllegalStateException because target is already null.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectRegionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectRegionAdapter.ViewHolder target;

  @UiThread
  public HouseListSelectRegionAdapter$ViewHolder_ViewBinding(HouseListSelectRegionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from the row layout or names a view of another
    // class. The quoted field name appears only in that error message.
    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectRegionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
