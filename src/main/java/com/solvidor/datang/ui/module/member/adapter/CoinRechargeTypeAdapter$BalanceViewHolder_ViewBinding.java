/*
 * Connects each view field of a CoinRechargeTypeAdapter.BalanceViewHolder to its child view in the
 * inflated item layout, and detaches them again. The constructor looks up six views by resource id
 * and assigns them to the holder. unbind clears those same fields and can run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CoinRechargeTypeAdapter$BalanceViewHolder_ViewBinding implements Unbinder {
  private CoinRechargeTypeAdapter.BalanceViewHolder target;

  @UiThread
  public CoinRechargeTypeAdapter$BalanceViewHolder_ViewBinding(
      CoinRechargeTypeAdapter.BalanceViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the given class. The quoted field name appears in that error message.
    target.mImageBalancePic = Utils.findRequiredViewAsType(source, R.id.imag_balance_pic, "field 'mImageBalancePic'", ImageView.class);
    target.mTvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'mTvBalanceTitle'", TextView.class);
    target.mTvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'mTvBalanceValue'", TextView.class);
    target.mImageBalanceSelect = Utils.findRequiredViewAsType(source, R.id.imag_balance_select, "field 'mImageBalanceSelect'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRechargeTypeAdapter.BalanceViewHolder target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views, so the holder no longer keeps
    // them reachable.
    target.mImageBalancePic = null;
    target.mTvBalanceTitle = null;
    target.mTvBalanceValue = null;
    target.mImageBalanceSelect = null;
    target.mTvTips = null;
    target.mTvUnit = null;
  }
}
