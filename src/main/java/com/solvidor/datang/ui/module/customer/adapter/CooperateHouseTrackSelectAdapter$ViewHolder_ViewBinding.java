/*
 * Looks up the checkbox and three text views of one CooperateHouseTrackSelectAdapter row by id
 * under the row's root view, and stores them in the holder's fields; unbind clears them. Each
 * lookup throws if its id is missing or the view is not of the expected type.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperateHouseTrackSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperateHouseTrackSelectAdapter.ViewHolder target;

  @UiThread
  public CooperateHouseTrackSelectAdapter$ViewHolder_ViewBinding(CooperateHouseTrackSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCbHouseItem = Utils.findRequiredViewAsType(source, R.id.cb_house_item, "field 'mCbHouseItem'", CheckBox.class);
    target.mTvCooperateName = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_name, "field 'mTvCooperateName'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperateHouseTrackSelectAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbHouseItem = null;
    target.mTvCooperateName = null;
    target.mTvName = null;
    target.mTvHouseInfo = null;
  }
}
