/*
 * Binds a DistributionPayActivity to its layout with ButterKnife. The constructor looks up four
 * PayItemView fields and the pay button, then attaches click listeners to the pay button and to
 * three pay-method layouts; each listener calls the matching activity handler. The layout views
 * are kept in fields only so that unbind can detach their listeners, and unbind then clears every
 * reference and may run only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.widget.PayItemView;

public class DistributionPayActivity_ViewBinding implements Unbinder {
  private DistributionPayActivity target;

  private View viewButtonPay;

  private View viewAliPayLayout;

  private View viewWeChatPayLayout;

  private View viewFriendPayLayout;

  @UiThread
  public DistributionPayActivity_ViewBinding(DistributionPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionPayActivity_ViewBinding(final DistributionPayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // text names the field in the exception message.
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balanceView, "field 'balanceView'", PayItemView.class);
    target.cashView = Utils.findRequiredViewAsType(source, R.id.cashView, "field 'cashView'", PayItemView.class);
    target.aliPayView = Utils.findRequiredViewAsType(source, R.id.aliPayView, "field 'aliPayView'", PayItemView.class);
    target.weChatPayView = Utils.findRequiredViewAsType(source, R.id.weChatPayView, "field 'weChatPayView'", PayItemView.class);
    // buttonPay is both an activity field and a click source, so the raw view is found once, cast
    // for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.buttonPay, "field 'buttonPay' and method 'onButtonPayClicked'");
    target.buttonPay = Utils.castView(view, R.id.buttonPay, "field 'buttonPay'", Button.class);
    viewButtonPay = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap on pay calls onButtonPayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonPayClicked();
      }
    });
    // The three payment layouts have no activity field; they are stored here only so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.aliPayLayout, "method 'onAliPayLayoutClicked'");
    viewAliPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAliPayLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weChatPayLayout, "method 'onWeChatPayLayoutClicked'");
    viewWeChatPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatPayLayoutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.friendPayLayout, "method 'onFriendPayLayoutClicked'");
    viewFriendPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFriendPayLayoutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionPayActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceView = null;
    target.cashView = null;
    target.aliPayView = null;
    target.weChatPayView = null;
    target.buttonPay = null;

    // Removing the listeners drops the anonymous classes, which hold the activity, from views that
    // may outlive it.
    viewButtonPay.setOnClickListener(null);
    viewButtonPay = null;
    viewAliPayLayout.setOnClickListener(null);
    viewAliPayLayout = null;
    viewWeChatPayLayout.setOnClickListener(null);
    viewWeChatPayLayout = null;
    viewFriendPayLayout.setOnClickListener(null);
    viewFriendPayLayout = null;
  }
}
