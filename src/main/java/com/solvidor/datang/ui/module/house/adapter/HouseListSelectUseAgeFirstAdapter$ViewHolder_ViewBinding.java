/*
 * Connects the text and container views of a first-level dictionary row holder to its inflated
 * layout, and releases them on unbind. Binding happens once in the constructor. unbind clears both
 * fields and throws if it is called a second time.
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

public class HouseListSelectUseAgeFirstAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectUseAgeFirstAdapter.ViewHolder target;

  @UiThread
  public HouseListSelectUseAgeFirstAdapter$ViewHolder_ViewBinding(HouseListSelectUseAgeFirstAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has the wrong view type, naming the field
    // in the error.
    target.mTvSelectRegionName = Utils.findRequiredViewAsType(source, R.id.tv_select_region_name, "field 'mTvSelectRegionName'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectUseAgeFirstAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectRegionName = null;
    target.mLinearContent = null;
  }
}
