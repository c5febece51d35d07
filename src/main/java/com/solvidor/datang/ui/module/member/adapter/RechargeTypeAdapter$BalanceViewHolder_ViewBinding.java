/*
 * Butter Knife binding for the balance row of RechargeTypeAdapter: the constructor looks up two
 * ImageViews and four TextViews in the row view and stores them on the BalanceViewHolder, and
 * unbind sets them back to null. The holder's fields are usable only between these two calls, and
 * unbind may run once.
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

public class RechargeTypeAdapter$BalanceViewHolder_ViewBinding implements Unbinder {
  private RechargeTypeAdapter.BalanceViewHolder target;

  @UiThread
  public RechargeTypeAdapter$BalanceViewHolder_ViewBinding(
      RechargeTypeAdapter.BalanceViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is absent from source or the view is not of
    // the given class; the quoted field name appears in the error.
    target.mImageBalancePic = Utils.findRequiredViewAsType(source, R.id.imag_balance_pic, "field 'mImageBalancePic'", ImageView.class);
    target.mTvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'mTvBalanceTitle'", TextView.class);
    target.mTvBalanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balance_value, "field 'mTvBalanceValue'", TextView.class);
    target.mImageBalanceSelect = Utils.findRequiredViewAsType(source, R.id.imag_balance_select, "field 'mImageBalanceSelect'", ImageView.class);
    // mTvTips and mTvUnit are only recolored by the adapter, which never sets their text.
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeTypeAdapter.BalanceViewHolder target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBalancePic = null;
    target.mTvBalanceTitle = null;
    target.mTvBalanceValue = null;
    target.mImageBalanceSelect = null;
    target.mTvTips = null;
    target.mTvUnit = null;
  }
}
