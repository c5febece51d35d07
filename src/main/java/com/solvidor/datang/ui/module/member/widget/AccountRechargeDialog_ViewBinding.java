/*
 * Wires AccountRechargeDialog's annotated fields and click methods to views in its layout, and
 * undoes that in unbind. The constructor looks up each id under the source view and assigns the
 * typed view to the dialog's field. It attaches debouncing listeners that call
 * clickEnsureRecharge, clickCancelButton and openPlusVip. unbind clears those fields and
 * listeners, and it can succeed only once.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class AccountRechargeDialog_ViewBinding implements Unbinder {
  private AccountRechargeDialog target;

  private View tvSureView;
  private View tvCancelButtonView;
  private View btnOpenPlusVipView;

  /**
   * With only a target, the search starts at the dialog window's decor view, so the content must
   * already be set.
   */
  @UiThread
  public AccountRechargeDialog_ViewBinding(AccountRechargeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountRechargeDialog_ViewBinding(final AccountRechargeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type, and the quoted description
    // names the field or method in that error.
    target.mRecycleRecharge = Utils.findRequiredViewAsType(source, R.id.recycle_recharge, "field 'mRecycleRecharge'", RecyclerView.class);
    target.mTvPlusTip = Utils.findRequiredViewAsType(source, R.id.tv_plus_tip, "field 'mTvPlusTip'", TextView.class);
    target.mTvPlusPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_price, "field 'mTvPlusPrice'", TextView.class);
    target.mTvPlusOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_original_price, "field 'mTvPlusOriginalPrice'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'clickEnsureRecharge'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a fast double tap does not start the recharge screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnsureRecharge();
      }
    });
    target.mLayoutPlus = Utils.findRequiredView(source, R.id.layout_plus, "field 'mLayoutPlus'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPlusDesc = Utils.findRequiredViewAsType(source, R.id.tv_plus_desc, "field 'mTvPlusDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_button, "method 'clickCancelButton'");
    tvCancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_plus_vip, "method 'openPlusVip'");
    btnOpenPlusVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlusVip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind throw instead of touching cleared views.
    AccountRechargeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleRecharge = null;
    target.mTvPlusTip = null;
    target.mTvPlusPrice = null;
    target.mTvPlusOriginalPrice = null;
    target.mTvSure = null;
    target.mLayoutPlus = null;
    target.mTvTitle = null;
    target.mTvPlusDesc = null;

    // Removing the listeners drops the references that the views hold, through the inner classes,
    // to the dialog.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCancelButtonView.setOnClickListener(null);
    tvCancelButtonView = null;
    btnOpenPlusVipView.setOnClickListener(null);
    btnOpenPlusVipView = null;
  }
}
