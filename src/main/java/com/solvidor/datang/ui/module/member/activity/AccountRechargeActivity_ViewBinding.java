/*
 * Binds the recharge activity's RecyclerView and pay button from the view tree for Butter Knife,
 * and routes button clicks to clickImmediatePayment. unbind clears those fields and the listener.
 * A second unbind throws.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AccountRechargeActivity_ViewBinding implements Unbinder {
  private AccountRechargeActivity target;

  private View buttonImmediatePaymentView;

  @UiThread
  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target) {
    // With no root given, the activity's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeActivity_ViewBinding(AccountRechargeActivity target, View source) {
    this.target = target;

    target.mRecycleShowPaymethod = Utils.findRequiredViewAsType(source, R.id.recycle_show_paymethod, "field 'mRecycleShowPaymethod'", RecyclerView.class);
    // findRequiredView throws if the layout lacks the id; the quoted text names the field and
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.button_immediate_payment, "field 'mButtonpayment' and method 'clickImmediatePayment'");
    target.mButtonpayment = Utils.castView(view, R.id.button_immediate_payment, "field 'mButtonpayment'", Button.class);
    buttonImmediatePaymentView = view;
    // The debouncing listener drops repeat taps that come before the first one is handled, so a
    // quick double tap starts one payment call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImmediatePayment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountRechargeActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleShowPaymethod = null;
    target.mButtonpayment = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    buttonImmediatePaymentView.setOnClickListener(null);
    buttonImmediatePaymentView = null;
  }
}
