/*
 * Binds IMLuckyMoneyDetailActivity's widgets by ID into its fields and attaches debounced click
 * handlers: the back view calls onClick() and the user-account view calls onUserAccountClick().
 * Only these two views are kept in this binding's fields, because they are the only ones with
 * listeners for unbind to detach. unbind may be called once and nulls every bound field.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class IMLuckyMoneyDetailActivity_ViewBinding implements Unbinder {
  private IMLuckyMoneyDetailActivity target;

  private View tvBackView;
  private View tvUserAccountView;

  @UiThread
  public IMLuckyMoneyDetailActivity_ViewBinding(IMLuckyMoneyDetailActivity target) {
    // Binds against the window's decor view, so it works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMLuckyMoneyDetailActivity_ViewBinding(final IMLuckyMoneyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method bound to tv_back, and it appears in the
    // IllegalStateException if the ID is missing.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType checks that the view at img_header is a HeadImageView before
    // assigning it.
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", HeadImageView.class);
    target.mTvTipsType = Utils.findRequiredViewAsType(source, R.id.tv_tips_type, "field 'mTvTipsType'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    target.mTvGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'mTvGetMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_account, "field 'mTvUserAccount' and method 'onUserAccountClick'");
    target.mTvUserAccount = Utils.castView(view, R.id.tv_user_account, "field 'mTvUserAccount'", TextView.class);
    tvUserAccountView = view;
    // Debounced the same way as the back view, so a burst of taps before the reset starts the
    // account screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAccountClick();
      }
    });
    target.mLinearGetMoney = Utils.findRequiredViewAsType(source, R.id.linear_get_money, "field 'mLinearGetMoney'", LinearLayout.class);
    target.mTvLuckyMoneyInfo = Utils.findRequiredViewAsType(source, R.id.tv_lucky_money_info, "field 'mTvLuckyMoneyInfo'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mTvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'mTvTimeOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMLuckyMoneyDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mImgHeader = null;
    target.mTvTipsType = null;
    target.mTvDescribe = null;
    target.mTvGetMoney = null;
    target.mTvUserAccount = null;
    target.mLinearGetMoney = null;
    target.mTvLuckyMoneyInfo = null;
    target.mRecycleView = null;
    target.mTvTimeOut = null;

    // Clearing both listeners removes the references these views held, through the captured
    // target, back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvUserAccountView.setOnClickListener(null);
    tvUserAccountView = null;
  }
}
