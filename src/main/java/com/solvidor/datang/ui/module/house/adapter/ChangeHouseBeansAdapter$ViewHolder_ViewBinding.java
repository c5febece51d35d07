/*
 * Connects a ChangeHouseBeansAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up three text views and the row container by id and stores them in the holder, and unbind
 * clears them again. unbind can run once; a second call throws.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChangeHouseBeansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangeHouseBeansAdapter.ViewHolder target;

  @UiThread
  public ChangeHouseBeansAdapter$ViewHolder_ViewBinding(ChangeHouseBeansAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when source lacks the id or, for the typed lookups, holds a different
    // view type there. The quoted field name goes into that error message.
    target.mTvRoomBeanNumber = Utils.findRequiredViewAsType(source, R.id.tv_room_bean_number, "field 'mTvRoomBeanNumber'", TextView.class);
    target.mTvRoomBeanPrice = Utils.findRequiredViewAsType(source, R.id.tv_room_bean_price, "field 'mTvRoomBeanPrice'", TextView.class);
    target.mTvRoomBeanDonate = Utils.findRequiredViewAsType(source, R.id.tv_room_bean_donate, "field 'mTvRoomBeanDonate'", TextView.class);
    target.mLLParent = Utils.findRequiredView(source, R.id.ll_parent, "field 'mLLParent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHouseBeansAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRoomBeanNumber = null;
    target.mTvRoomBeanPrice = null;
    target.mTvRoomBeanDonate = null;
    target.mLLParent = null;
  }
}
