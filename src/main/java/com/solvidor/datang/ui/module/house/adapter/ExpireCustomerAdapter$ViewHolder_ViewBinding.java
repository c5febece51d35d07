/*
 * Binds the two TextView fields of ExpireCustomerAdapter.ViewHolder to their views in an inflated
 * row, and nulls them on unbind. The constructor fails if the source view lacks either id. unbind
 * clears its own target before the fields, so a second call throws instead of running twice.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ExpireCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpireCustomerAdapter.ViewHolder target;

  @UiThread
  public ExpireCustomerAdapter$ViewHolder_ViewBinding(ExpireCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so the item layout must contain tv_intention_builde and
    // tv_address_house.
    target.mTvIntentionBuilde = Utils.findRequiredViewAsType(source, R.id.tv_intention_builde, "field 'mTvIntentionBuilde'", TextView.class);
    target.mTvAddressHouse = Utils.findRequiredViewAsType(source, R.id.tv_address_house, "field 'mTvAddressHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpireCustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntentionBuilde = null;
    target.mTvAddressHouse = null;
  }
}
