/*
 * Connects a plain row holder to its inflated row. The constructor finds four required child views
 * by id and assigns them to the holder's fields. unbind() nulls those fields and the stored
 * target, so it may be called only once.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseTrackSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseTrackSelectAdapter.ViewHolder target;

  @UiThread
  public HouseTrackSelectAdapter$ViewHolder_ViewBinding(HouseTrackSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type makes ButterKnife throw here, so the row layout must
    // hold all four views.
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDkNum = Utils.findRequiredViewAsType(source, R.id.tv_dk_num, "field 'mTvDkNum'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTrackSelectAdapter.ViewHolder target = this.target;
    // A second unbind() call finds the target already null and throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mTvName = null;
    target.mTvDkNum = null;
    target.mTvHouseInfo = null;
  }
}
