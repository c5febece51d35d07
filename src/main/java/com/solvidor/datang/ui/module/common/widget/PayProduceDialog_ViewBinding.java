/*
 * Binds the PayProduceDialog's views and click handlers. The constructor looks up each view by id
 * under the given root, stores it in the dialog's package-visible fields, and attaches debouncing
 * click listeners that forward to the dialog's onViewClicked methods. The clickable views are also
 * kept here so that unbind can remove their listeners and clear every field, after which the
 * binding cannot be used again.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PayProduceDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private PayProduceDialog target;

  /**
   * Clickable views are held here only so that unbind can detach their listeners.
   */
  private View view2131300981;

  private View view2131297890;

  private View view2131297892;

  private View view2131297894;

  private View view2131301132;

  @UiThread
  public PayProduceDialog_ViewBinding(PayProduceDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content must already be
    // set; the dialog binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayProduceDialog_ViewBinding(final PayProduceDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name if the id is missing under the root, so a
    // layout that drops one of these views fails at bind time.
    target.mRlTraining = Utils.findRequiredViewAsType(source, R.id.rl_training, "field 'mRlTraining'", RelativeLayout.class);
    target.mTvPaymentPeriodLine = Utils.findRequiredViewAsType(source, R.id.tv_payment_periods_line, "field 'mTvPaymentPeriodLine'", TextView.class);
    target.mLlAlipayInstallment = Utils.findRequiredViewAsType(source, R.id.ll_alipay_installment, "field 'mLlAlipayInstallment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131300981 = view;
    // Forwards the cancel tap; the three option icons below are wired the same way to the same
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCouponInfo = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info, "field 'mTvCouponInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imag_select_coupon, "field 'mImagSelectCoupon' and method 'onViewClicked'");
    target.mImagSelectCoupon = Utils.castView(view, R.id.imag_select_coupon, "field 'mImagSelectCoupon'", ImageView.class);
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imag_select_usealipay_pay, "field 'mImagSelectUsealipayPay' and method 'onViewClicked'");
    target.mImagSelectUsealipayPay = Utils.castView(view, R.id.imag_select_usealipay_pay, "field 'mImagSelectUsealipayPay'", ImageView.class);
    view2131297892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycleViewDeferPayment = Utils.findRequiredViewAsType(source, R.id.recycle_view_deferred_payment, "field 'mRecycleViewDeferPayment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imag_select_wechat_pay, "field 'mImagSelectWechatPay' and method 'onViewClicked'");
    target.mImagSelectWechatPay = Utils.castView(view, R.id.imag_select_wechat_pay, "field 'mImagSelectWechatPay'", ImageView.class);
    view2131297894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
    target.mTvPaymentPeriod = Utils.findRequiredViewAsType(source, R.id.tv_payment_periods, "field 'mTvPaymentPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'mTvConfirmPayment', method 'onViewClicked', and method 'onViewClicked'");
    target.mTvConfirmPayment = Utils.castView(view, R.id.tv_confirm_payment, "field 'mTvConfirmPayment'", TextView.class);
    view2131301132 = view;
    // The confirm button runs both overloads in this order: the View overload has no branch for
    // this id, then the no-argument one publishes the choice and dismisses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayProduceDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the dialog no longer holds its views after unbinding.
    target.mRlTraining = null;
    target.mTvPaymentPeriodLine = null;
    target.mLlAlipayInstallment = null;
    target.mTvCancel = null;
    target.mTvCouponInfo = null;
    target.mImagSelectCoupon = null;
    target.mImagSelectUsealipayPay = null;
    target.mRecycleViewDeferPayment = null;
    target.mImagSelectWechatPay = null;
    target.mTvPaymentAmount = null;
    target.mTvPaymentPeriod = null;
    target.mTvConfirmPayment = null;

    // Listeners are removed so these views stop calling back into the released dialog.
    view2131300981.setOnClickListener(null);
    view2131300981 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
    view2131297892.setOnClickListener(null);
    view2131297892 = null;
    view2131297894.setOnClickListener(null);
    view2131297894 = null;
    view2131301132.setOnClickListener(null);
    view2131301132 = null;
  }
}
