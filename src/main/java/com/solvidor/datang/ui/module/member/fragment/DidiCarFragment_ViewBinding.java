/*
 * Binds a DidiCarFragment to its inflated layout: the constructor finds six required views by id
 * and stores them in the fragment's fields, then attaches a debounced listener to the deposit
 * refund view that calls clickDepositRefund. The refund view is also kept here so unbind can
 * detach its listener. unbind may run only once; it nulls the fragment's view fields and removes
 * the listener, so the fragment no longer refers to the old views.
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

public class DidiCarFragment_ViewBinding implements Unbinder {
  private DidiCarFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment itself has no field for this
   * view.
   */
  private View depositRefundView;

  @UiThread
  public DidiCarFragment_ViewBinding(final DidiCarFragment target, View source) {
    this.target = target;

    target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_cash_refresh, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
    target.mRecycleCashSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_cash_subsidiary, "field 'mRecycleCashSubsidiary'", RecyclerView.class);
    target.mTvMarginTotal = Utils.findRequiredViewAsType(source, R.id.tv_margin_total, "field 'mTvMarginTotal'", TextView.class);
    target.mTvTrueHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_true_house_count, "field 'mTvTrueHouseCount'", TextView.class);
    target.mTvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'mTvCashWithdrawalAmount'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    View view = Utils.findRequiredView(source, R.id.tv_deposit_refund, "method 'clickDepositRefund'");
    depositRefundView = view;
    // Debouncing drops a repeated tap that arrives before the previous click has been handled, so
    // a quick double tap cannot start two refund checks.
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
    DidiCarFragment target = this.target;
    // A second call throws, because the fields would already be null and removing the listener
    // would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCashRefresh = null;
    target.mRecycleCashSubsidiary = null;
    target.mTvMarginTotal = null;
    target.mTvTrueHouseCount = null;
    target.mTvCashWithdrawalAmount = null;
    target.mLayoutStatus = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, so the view
    // cannot keep the fragment reachable.
    depositRefundView.setOnClickListener(null);
    depositRefundView = null;
  }
}
