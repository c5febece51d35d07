/*
 * Binds DepositRefundResultDialog's content text and its two button views, and attaches debounced
 * click listeners that call clickSecureDeposit and clickNotReturnDeposit. The button views are
 * also stored here so unbind can remove their listeners and drop the references. Unbind also
 * clears the dialog's fields and refuses to run twice.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class DepositRefundResultDialog_ViewBinding implements Unbinder {
  private DepositRefundResultDialog target;

  private View view2131302612;

  private View view2131302154;

  @UiThread
  public DepositRefundResultDialog_ViewBinding(DepositRefundResultDialog target) {
    // The search starts at the dialog window's decor view, so the content view has to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositRefundResultDialog_ViewBinding(final DepositRefundResultDialog target, View source) {
    this.target = target;

    // The content field is bound to the view with id tv_bid_price_result_prompt, and the lookup
    // throws if that view is missing or is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_bid_price_result_prompt, "field 'mTvContent'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, and castView then checks the type for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_secure_deposit, "field 'mTvSecureDeposit' and method 'clickSecureDeposit'");
    target.mTvSecureDeposit = Utils.castView(view, R.id.tv_secure_deposit, "field 'mTvSecureDeposit'", TextView.class);
    view2131302612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSecureDeposit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_return_deposit, "field 'mTvNNotRenturnDeposit' and method 'clickNotReturnDeposit'");
    target.mTvNNotRenturnDeposit = Utils.castView(view, R.id.tv_not_return_deposit, "field 'mTvNNotRenturnDeposit'", TextView.class);
    view2131302154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotReturnDeposit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositRefundResultDialog target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvSecureDeposit = null;
    target.mTvNNotRenturnDeposit = null;

    view2131302612.setOnClickListener(null);
    view2131302612 = null;
    view2131302154.setOnClickListener(null);
    view2131302154 = null;
  }
}
