/*
 * Binds three views of the cooperation-details screen (two ViewStubs and a top tips TextView) onto
 * the activity through ButterKnife, and unbind clears them again. The stub fields hold the
 * ViewStub objects themselves, not whatever they inflate later.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class CooperationDetailsActivity_ViewBinding implements Unbinder {
  private CooperationDetailsActivity target;

  @UiThread
  public CooperationDetailsActivity_ViewBinding(CooperationDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationDetailsActivity_ViewBinding(CooperationDetailsActivity target, View source) {
    this.target = target;

    // Throws if vt_house is missing or is not a ViewStub.
    target.vtHouse = Utils.findRequiredViewAsType(source, R.id.vt_house, "field 'vtHouse'", ViewStub.class);
    target.vtCustomer = Utils.findRequiredViewAsType(source, R.id.vt_customer, "field 'vtCustomer'", ViewStub.class);
    target.mTvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'mTvTopTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vtHouse = null;
    target.vtCustomer = null;
    target.mTvTopTips = null;
  }
}
