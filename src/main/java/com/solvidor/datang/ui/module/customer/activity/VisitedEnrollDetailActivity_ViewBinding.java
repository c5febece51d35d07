/*
 * Binds six views of VisitedEnrollDetailActivity's layout to its fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches any given root. Each lookup fails with an exception naming the field
 * if the id is absent or the view has a different type.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VisitedEnrollDetailActivity_ViewBinding implements Unbinder {
  private VisitedEnrollDetailActivity target;

  @UiThread
  public VisitedEnrollDetailActivity_ViewBinding(VisitedEnrollDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitedEnrollDetailActivity_ViewBinding(VisitedEnrollDetailActivity target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_buildName, "field 'mTvBuildName'", TextView.class);
    target.mTvRecoderName = Utils.findRequiredViewAsType(source, R.id.tv_recoder_name, "field 'mTvRecoderName'", TextView.class);
    target.mTvRecoderTime = Utils.findRequiredViewAsType(source, R.id.tv_recoder_time, "field 'mTvRecoderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitedEnrollDetailActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call reaches this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference drops the activity's hold on the view tree once unbinding is
    // done.
    target.mRecycler = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvBuildName = null;
    target.mTvRecoderName = null;
    target.mTvRecoderTime = null;
  }
}
