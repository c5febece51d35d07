/*
 * Looks up the three views of CustomerLogDetailActivity in a view tree, assigns them to its
 * fields, and clears them again on unbind. ButterKnife.bind in the activity's onCreate creates
 * this binding.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerLogDetailActivity_ViewBinding implements Unbinder {
  private CustomerLogDetailActivity target;

  @UiThread
  public CustomerLogDetailActivity_ViewBinding(CustomerLogDetailActivity target) {
    // With no explicit root, the window's decor view is searched; it contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLogDetailActivity_ViewBinding(CustomerLogDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type. The quoted field name
    // is used in that failure message.
    target.mRcKeyLog = Utils.findRequiredViewAsType(source, R.id.rc_key_log, "field 'mRcKeyLog'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLogDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcKeyLog = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
