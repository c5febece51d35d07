/*
 * Binds RewardPayDialog's amount view and wires three tappable views. Alipay and WeChat both call
 * selectPayWay with the tapped view, and cancel calls selectCancel. The tappable views are kept so
 * that unbind can detach their listeners and clear the dialog's field, which it does only once.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class RewardPayDialog_ViewBinding implements Unbinder {
  private RewardPayDialog target;

  private View tvAlipayView;
  private View tvWechatView;
  private View cancelView;

  @UiThread
  public RewardPayDialog_ViewBinding(RewardPayDialog target) {
    // Searches from the dialog's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardPayDialog_ViewBinding(final RewardPayDialog target, View source) {
    this.target = target;

    // Throws, naming the field in its message, if tv_reward_money is missing or is not a TextView.
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_reward_money, "field 'mTvPayMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_alipay, "method 'selectPayWay'");
    tvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on is what lets selectPayWay tell Alipay from WeChat by id.
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'selectPayWay'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'selectCancel'");
    cancelView = view;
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
    RewardPayDialog target = this.target;
    // A second call throws, because target is nulled here before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayMoney = null;

    tvAlipayView.setOnClickListener(null);
    tvAlipayView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
