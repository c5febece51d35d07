/*
 * Attaches the single name TextView of a HouseRegistrationSelectMoreAdapter.ViewHolder to its item
 * layout view and detaches it again. A second unbind throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseRegistrationSelectMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseRegistrationSelectMoreAdapter.ViewHolder target;

  @UiThread
  public HouseRegistrationSelectMoreAdapter$ViewHolder_ViewBinding(
      HouseRegistrationSelectMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks tv_item_name or that view is not a TextView, instead
    // of leaving a null field.
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRegistrationSelectMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemName = null;
  }
}
