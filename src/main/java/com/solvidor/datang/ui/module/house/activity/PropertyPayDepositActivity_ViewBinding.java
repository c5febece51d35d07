/*
 * Binds the three views PropertyPayDepositActivity declares with @BindView by looking them up by
 * id. unbind nulls those fields again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PropertyPayDepositActivity_ViewBinding implements Unbinder {
  private PropertyPayDepositActivity target;

  @UiThread
  public PropertyPayDepositActivity_ViewBinding(PropertyPayDepositActivity target) {
    // Uses the window's decor view as the search root. The layout must already be set, or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPayDepositActivity_ViewBinding(PropertyPayDepositActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type. The message names the field.
    target.mIvPayCode = Utils.findRequiredViewAsType(source, R.id.iv_pay_code, "field 'mIvPayCode'", ImageView.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTvPayMoney'", TextView.class);
    target.mLLScu = Utils.findRequiredView(source, R.id.ll_scu, "field 'mLLScu'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayDepositActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPayCode = null;
    target.mTvPayMoney = null;
    target.mLLScu = null;
  }
}
