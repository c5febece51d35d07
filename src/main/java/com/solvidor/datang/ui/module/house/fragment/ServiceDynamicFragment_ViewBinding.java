/*
 * Looks up the six views the fragment uses in its inflated layout and stores them in its fields,
 * then clears them again on unbind.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

public class ServiceDynamicFragment_ViewBinding implements Unbinder {
  private ServiceDynamicFragment target;

  @UiThread
  public ServiceDynamicFragment_ViewBinding(ServiceDynamicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that exception's message.
    target.mRecyclerServiceDynamic = Utils.findRequiredViewAsType(source, R.id.recycler_service_dynamic, "field 'mRecyclerServiceDynamic'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvLookHouseCount = Utils.findRequiredViewAsType(source, R.id.tv_look_house_count, "field 'mTvLookHouseCount'", TextView.class);
    target.mTvCooperatingCount = Utils.findRequiredViewAsType(source, R.id.tv_cooperating_count, "field 'mTvCooperatingCount'", TextView.class);
    target.mTvSuspendCooperateCount = Utils.findRequiredViewAsType(source, R.id.tv_suspend_cooperate_count, "field 'mTvSuspendCooperateCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDynamicFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views; this is why the fragment's
    // error callbacks check mLayoutStatus for null.
    target.mRecyclerServiceDynamic = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvLookHouseCount = null;
    target.mTvCooperatingCount = null;
    target.mTvSuspendCooperateCount = null;
  }
}
