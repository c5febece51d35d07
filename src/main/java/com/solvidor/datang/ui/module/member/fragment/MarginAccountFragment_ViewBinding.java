/*
 * Connects MarginAccountFragment's view fields and its click handler to an inflated layout. The
 * constructor looks up each required id under source, assigns the six view fields, and wires
 * tv_deposit_refund to clickDepositRefund. unbind reverses this by clearing those fields and the
 * click listener, so the fragment no longer refers to the views. unbind may be called only once
 * for each binding.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarginAccountFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value also marks the binding as already cleared.
   */
  private MarginAccountFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131301307;

  @UiThread
  public MarginAccountFragment_ViewBinding(final MarginAccountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. Layout ids and field types must therefore match.
    target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_cash_refresh, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
    target.mRecycleCashSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_cash_subsidiary, "field 'mRecycleCashSubsidiary'", RecyclerView.class);
    target.mTvMarginTotal = Utils.findRequiredViewAsType(source, R.id.tv_margin_total, "field 'mTvMarginTotal'", TextView.class);
    target.mTvTrueHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_true_house_count, "field 'mTvTrueHouseCount'", TextView.class);
    target.mTvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'mTvCashWithdrawalAmount'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    View view = Utils.findRequiredView(source, R.id.tv_deposit_refund, "method 'clickDepositRefund'");
    view2131301307 = view;
    // DebouncingOnClickListener ignores clicks that follow right after a handled one, so a quick
    // double tap leads to a single clickDepositRefund call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDepositRefund();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarginAccountFragment target = this.target;
    // A second unbind throws here instead of running on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCashRefresh = null;
    target.mRecycleCashSubsidiary = null;
    target.mTvMarginTotal = null;
    target.mTvTrueHouseCount = null;
    target.mTvCashWithdrawalAmount = null;
    target.mLayoutStatus = null;

    // The listener is removed so the view no longer holds a reference back to the fragment.
    view2131301307.setOnClickListener(null);
    view2131301307 = null;
  }
}
