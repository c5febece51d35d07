/*
 * Connects PayWayDialog to its layout. The constructor looks up four display views and stores them
 * in the dialog's fields, then attaches debounced click listeners to four tappable views that call
 * close, weiXinPay, apiPay and balancePay. Each tappable view is kept so that unbind can detach
 * its listener. unbind may run only once, and after it the dialog's fields are null.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PayWayDialog_ViewBinding implements Unbinder {
  private PayWayDialog target;

  private View imagCancelView;
  private View relPayWeixinView;
  private View relPayApiView;
  private View relBalancePayView;

  @UiThread
  public PayWayDialog_ViewBinding(PayWayDialog target) {
    // With only the dialog given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWayDialog_ViewBinding(final PayWayDialog target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent or the view has another type, so layout
    // ids and field types must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgBalancePay = Utils.findRequiredViewAsType(source, R.id.img_balance_pay, "field 'mImgBalancePay'", ImageView.class);
    target.mTvBanlancePayTitle = Utils.findRequiredViewAsType(source, R.id.tv_banlance_pay_title, "field 'mTvBanlancePayTitle'", TextView.class);
    target.mTvBanlancePay = Utils.findRequiredViewAsType(source, R.id.tv_banlance_pay, "field 'mTvBanlancePay'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imag_cancel, "method 'close'");
    imagCancelView = view;
    // DebouncingOnClickListener ignores repeated taps arriving in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pay_weixin, "method 'weiXinPay'");
    relPayWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weiXinPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pay_api, "method 'apiPay'");
    relPayApiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.apiPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_balance_pay, "method 'balancePay'");
    relBalancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balancePay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWayDialog target = this.target;
    // A second call throws; target is cleared before anything else so this guard holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgBalancePay = null;
    target.mTvBanlancePayTitle = null;
    target.mTvBanlancePay = null;

    // Detaching the listeners stops the retained views from calling into the dialog after
    // unbinding.
    imagCancelView.setOnClickListener(null);
    imagCancelView = null;
    relPayWeixinView.setOnClickListener(null);
    relPayWeixinView = null;
    relPayApiView.setOnClickListener(null);
    relPayApiView = null;
    relBalancePayView.setOnClickListener(null);
    relBalancePayView = null;
  }
}
