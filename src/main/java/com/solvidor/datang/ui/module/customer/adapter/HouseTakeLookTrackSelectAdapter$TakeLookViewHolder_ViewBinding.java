/*
 * Connects a HouseTakeLookTrackSelectAdapter.TakeLookViewHolder to five views of its row: three
 * time labels, the nested house list and the add-house label. Each lookup fails at once when the
 * id is missing or the view has another type. unbind() nulls the same five fields and the held
 * holder, and a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseTakeLookTrackSelectAdapter$TakeLookViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which lets the null check there detect a repeated call.
   */
  private HouseTakeLookTrackSelectAdapter.TakeLookViewHolder target;

  @UiThread
  public HouseTakeLookTrackSelectAdapter$TakeLookViewHolder_ViewBinding(
      HouseTakeLookTrackSelectAdapter.TakeLookViewHolder target, View source) {
    this.target = target;

    target.mTvRemindTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_time, "field 'mTvRemindTime'", TextView.class);
    target.mTvRemindSubTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_sub_time, "field 'mTvRemindSubTime'", TextView.class);
    target.mTvRemindHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_remind_house_time, "field 'mTvRemindHouseTime'", TextView.class);
    target.mRemindRecyclerView = Utils.findRequiredViewAsType(source, R.id.remind_recycler_view, "field 'mRemindRecyclerView'", RecyclerView.class);
    target.mTvTakeAddHouse = Utils.findRequiredViewAsType(source, R.id.tv_take_add_house, "field 'mTvTakeAddHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTakeLookTrackSelectAdapter.TakeLookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRemindTime = null;
    target.mTvRemindSubTime = null;
    target.mTvRemindHouseTime = null;
    target.mRemindRecyclerView = null;
    target.mTvTakeAddHouse = null;
  }
}
