/*
 * Wires the three clickable views of PayDialog by id. The two payment-option views both call
 * selectPayWay with the clicked view, so the dialog tells them apart by that view; the cancel view
 * calls selectCancel. Clicks go through ButterKnife's DebouncingOnClickListener, which suppresses
 * rapid repeat clicks.
 */
package com.solvidor.datang.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PayDialog_ViewBinding implements Unbinder {
  private PayDialog target;

  /**
   * References are kept so that unbind can detach the listeners.
   */
  private View view2131300765;

  private View view2131303149;

  private View view2131296600;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set.
   */
  @UiThread
  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'selectPayWay'");
    view2131300765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'selectPayWay'");
    view2131303149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'selectCancel'");
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners stops the views from calling back into the dialog after unbind.
    view2131300765.setOnClickListener(null);
    view2131300765 = null;
    view2131303149.setOnClickListener(null);
    view2131303149 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
  }
}
