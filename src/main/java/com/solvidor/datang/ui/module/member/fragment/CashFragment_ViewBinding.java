/*
 * Connects a CashFragment to the views of its inflated layout. The constructor looks up eight
 * required views by id and stores them in the fragment's fields, then attaches debounced click
 * listeners to four views that call the fragment's click handlers. The four clickable views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind may run
 * only once; it nulls the fragment's view fields and removes the listeners, so neither side keeps
 * the old view tree or the fragment reachable.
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

public class CashFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the bindings as already cleared.
   */
  private CashFragment target;

  private View carryCashView;

  private View layoutCarryCashView;

  private View rechargeCashView;

  private View cashPromptView;

  @UiThread
  public CashFragment_ViewBinding(final CashFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or has another
    // view type, rather than leaving a null field to fail later.
    target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_cash_refresh, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
    target.mRecycleCashSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_cash_subsidiary, "field 'mRecycleCashSubsidiary'", RecyclerView.class);
    target.mTvCashTotal = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'mTvCashTotal'", TextView.class);
    target.mTvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'mTvCashWithdrawalAmount'", TextView.class);
    target.mTvAllCashMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_cash_money, "field 'mTvAllCashMoney'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mTvTextView = Utils.findRequiredViewAsType(source, R.id.tv_money_text, "field 'mTvTextView'", TextView.class);
    // tv_carry_cash is both a field and a click target: it is looked up once, then cast to
    // LinearLayout, so a view of any other type under that id fails here.
    View view = Utils.findRequiredView(source, R.id.tv_carry_cash, "field 'mLiearCarryCash' and method 'clickCarryCash'");
    target.mLiearCarryCash = Utils.castView(view, R.id.tv_carry_cash, "field 'mLiearCarryCash'", LinearLayout.class);
    carryCashView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCarryCash();
      }
    });
    // layout_carry_cash routes to the same clickCarryCash handler, so tapping either this layout
    // or tv_carry_cash starts the same action.
    view = Utils.findRequiredView(source, R.id.layout_carry_cash, "method 'clickCarryCash'");
    layoutCarryCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCarryCash();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_cash, "method 'clickRechargeCash'");
    rechargeCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRechargeCash();
      }
    });
    // The handler name is spelled as declared on the fragment; the listener calls it by that exact
    // name.
    view = Utils.findRequiredView(source, R.id.imag_cash_prompt, "method 'clickCahsPrompt'");
    cashPromptView = view;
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
    CashFragment target = this.target;
    // A second call throws instead of passing quietly, because the view fields below would already
    // be null and the listener calls would fail.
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

    // Removing each listener drops the anonymous listener's reference to the fragment, so the old
    // views cannot keep the fragment reachable.
    carryCashView.setOnClickListener(null);
    carryCashView = null;
    layoutCarryCashView.setOnClickListener(null);
    layoutCarryCashView = null;
    rechargeCashView.setOnClickListener(null);
    rechargeCashView = null;
    cashPromptView.setOnClickListener(null);
    cashPromptView = null;
  }
}
