/*
 * Connects the text, container and check image of a sort option row holder to its inflated layout,
 * and clears them again on unbind. The holder is kept as target only until the first unbind, and
 * calling unbind again throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseListSelectTimeSortAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseListSelectTimeSortAdapter.ViewHolder target;

  @UiThread
  public HouseListSelectTimeSortAdapter$ViewHolder_ViewBinding(HouseListSelectTimeSortAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each of the three lookups throws if its id is missing from the row layout or the view has
    // the wrong type, naming the field in the message.
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    target.mLinearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'mLinearContent'", LinearLayout.class);
    target.mImgChecked = Utils.findRequiredViewAsType(source, R.id.img_checked, "field 'mImgChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectTimeSortAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectTimeSort = null;
    target.mLinearContent = null;
    target.mImgChecked = null;
  }
}
