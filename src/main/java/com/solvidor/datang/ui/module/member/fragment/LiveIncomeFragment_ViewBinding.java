/*
 * Links the fragment's view fields and click handlers to views in its inflated layout, and clears
 * the links on unbind. The constructor looks up each view by id and fails with an exception naming
 * the field when a view is missing or has the wrong type. It attaches debouncing listeners for the
 * withdrawal and tip buttons and keeps those three views in fields. unbind clears the target's
 * fields and removes those listeners. It may run only once per binding.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveIncomeFragment_ViewBinding implements Unbinder {
  private LiveIncomeFragment target;

  /**
   * Each of these three fields holds one view that has a click listener, so unbind can detach it.
   */
  private View view2131300996;

  private View view2131298476;

  private View view2131297882;

  @UiThread
  public LiveIncomeFragment_ViewBinding(LiveIncomeFragment target, View source) {
    this.target = target;

    View view;
    target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_cash_refresh, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
    target.mRecycleCashSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_cash_subsidiary, "field 'mRecycleCashSubsidiary'", RecyclerView.class);
    target.mTvCashTotal = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'mTvCashTotal'", TextView.class);
    target.mTvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'mTvCashWithdrawalAmount'", TextView.class);
    target.mTvAllCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_cash_money, "field 'mTvAllCashMoney'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mTvTextView = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'mTvTextView'", TextView.class);
    // tv_carry_cash is both a field and a click source. It is found once, then cast to
    // LinearLayout for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_carry_cash, "field 'mLiearCarryCash' and method 'clickCarryCash'");
    target.mLiearCarryCash = Utils.castView(view, R.id.tv_carry_cash, "field 'mLiearCarryCash'", LinearLayout.class);
    view2131300996 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start the
    // withdrawal chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCarryCash();
      }
    });
    target.mTvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'mTvRatio'", TextView.class);
    // layout_carry_cash has a click binding but no field. Taps on it reach the same clickCarryCash
    // as tv_carry_cash.
    view = Utils.findRequiredView(source, R.id.layout_carry_cash, "method 'clickCarryCash'");
    view2131298476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCarryCash();
      }
    });
    // The tip icon has only a click binding and opens the tip dialog through clickCahsPrompt.
    view = Utils.findRequiredView(source, R.id.imag_cash_prompt, "method 'clickCahsPrompt'");
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCahsPrompt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveIncomeFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of running on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCashRefresh = null;
    target.mRecycleCashSubsidiary = null;
    target.mTvCashTotal = null;
    target.mTvCashWithdrawalAmount = null;
    target.mTvAllCashMoney = null;
    target.mLayoutStatus = null;
    target.mTvTextView = null;
    target.mLiearCarryCash = null;
    target.mTvRatio = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers after unbind.
    view2131300996.setOnClickListener(null);
    view2131300996 = null;
    view2131298476.setOnClickListener(null);
    view2131298476 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
  }
}
