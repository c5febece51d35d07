/*
 * Binds the recharge screen's pay-method RecyclerView and payment Button from a source view into
 * the activity's fields, and routes debounced clicks on that button to clickImmediatePayment. The
 * one-argument constructor uses the window's decor view as the source. unbind clears both fields
 * and detaches the listener, so each binding can be released only once.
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

public class CoinRechargeActivity_ViewBinding implements Unbinder {
  private CoinRechargeActivity target;

  /**
   * Keeps the payment button reachable after its activity field is nulled, so unbind can still
   * remove the click listener.
   */
  private View view2131296835;

  @UiThread
  public CoinRechargeActivity_ViewBinding(CoinRechargeActivity target) {
    // Looks views up from the decor view, so this must run after the activity's content view is
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinRechargeActivity_ViewBinding(final CoinRechargeActivity target, View source) {
    this.target = target;

    target.mRecycleShowPaymethod = Utils.findRequiredViewAsType(source, R.id.recycle_show_paymethod, "field 'mRecycleShowPaymethod'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_immediate_payment, "field 'mButtonpayment' and method 'clickImmediatePayment'");
    target.mButtonpayment = Utils.castView(view, R.id.button_immediate_payment, "field 'mButtonpayment'", Button.class);
    view2131296835 = view;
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
    CoinRechargeActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleShowPaymethod = null;
    target.mButtonpayment = null;

    view2131296835.setOnClickListener(null);
    view2131296835 = null;
  }
}
