/*
 * Binds the recharge screen's amount field and two selector icons into the activity. It also
 * attaches debounced click listeners that forward the submit button and the two channel rows to
 * the activity's handlers. The three clickable views are not stored in activity fields; they are
 * kept here only so unbind can detach their listeners. unbind may run once and throws on a second
 * call.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CashRechargeActivity_ViewBinding implements Unbinder {
  private CashRechargeActivity target;

  private View view2131296829;

  private View view2131299360;

  private View view2131299366;

  /**
   * Uses the decor view as root, so setContentView must have run before this.
   */
  @UiThread
  public CashRechargeActivity_ViewBinding(CashRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashRechargeActivity_ViewBinding(final CashRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mEditRechargeAmount = Utils.findRequiredViewAsType(source, R.id.edit_recharge_amount, "field 'mEditRechargeAmount'", EditText.class);
    target.mImgSelectAlipay = Utils.findRequiredViewAsType(source, R.id.img_select_alipay, "field 'mImgSelectAlipay'", ImageView.class);
    target.mImgSelectWeChat = Utils.findRequiredViewAsType(source, R.id.img_select_weChat, "field 'mImgSelectWeChat'", ImageView.class);
    // The submit button is only a click target, so it is looked up without a cast or an activity
    // field.
    view = Utils.findRequiredView(source, R.id.button_cash_recharge, "method 'clickCashRecharge'");
    view2131296829 = view;
    // Debouncing drops further clicks until the main thread re-enables them, so taps landing
    // before that do not call clickCashRecharge again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCashRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_alipay, "method 'clickSelectAlipay'");
    view2131299360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectAlipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_weChat, "method 'clickSelectWechat'");
    view2131299366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectWechat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashRechargeActivity target = this.target;
    // Nulling target first means a repeat call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditRechargeAmount = null;
    target.mImgSelectAlipay = null;
    target.mImgSelectWeChat = null;

    view2131296829.setOnClickListener(null);
    view2131296829 = null;
    view2131299360.setOnClickListener(null);
    view2131299360 = null;
    view2131299366.setOnClickListener(null);
    view2131299366 = null;
  }
}
