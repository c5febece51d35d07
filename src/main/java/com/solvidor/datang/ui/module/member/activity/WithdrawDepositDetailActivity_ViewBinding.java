/*
 * Binds the four TextViews of WithdrawDepositDetailActivity and reverses the binding in unbind. It
 * also adds a debounced click on the complete button that calls clickComplete. The button is not
 * stored in the activity, only in view2131296857, which unbind uses to detach the listener.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WithdrawDepositDetailActivity_ViewBinding implements Unbinder {
  private WithdrawDepositDetailActivity target;

  private View view2131296857;

  @UiThread
  public WithdrawDepositDetailActivity_ViewBinding(WithdrawDepositDetailActivity target) {
    // Uses the decor view, so the layout must already be set. A missing id makes the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositDetailActivity_ViewBinding(final WithdrawDepositDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'mTvShowTitle'", TextView.class);
    target.mTvAccountingDate = Utils.findRequiredViewAsType(source, R.id.tv_accounting_date, "field 'mTvAccountingDate'", TextView.class);
    target.mTvAccountNickname = Utils.findRequiredViewAsType(source, R.id.tv_account_nickname, "field 'mTvAccountNickname'", TextView.class);
    target.mTvCashWithdrawalAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_withdrawal_amount, "field 'mTvCashWithdrawalAmount'", TextView.class);
    // Fetched only to attach the listener, so the description names just the method and no field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.button_withdraw_deposit_complete, "method 'clickComplete'");
    view2131296857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositDetailActivity target = this.target;
    // Throws on a second unbind, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowTitle = null;
    target.mTvAccountingDate = null;
    target.mTvAccountNickname = null;
    target.mTvCashWithdrawalAmount = null;

    // The listener is detached before the button reference is dropped.
    view2131296857.setOnClickListener(null);
    view2131296857 = null;
  }
}
