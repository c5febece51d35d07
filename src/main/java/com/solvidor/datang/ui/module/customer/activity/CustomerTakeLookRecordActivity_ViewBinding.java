/*
 * Connects three views in the take-look record activity's layout to its fields, and later
 * disconnects them. The constructor looks up each id under a root view and assigns the result.
 * unbind nulls the fields and can run only once per binding.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerTakeLookRecordActivity_ViewBinding implements Unbinder {
  private CustomerTakeLookRecordActivity target;

  @UiThread
  public CustomerTakeLookRecordActivity_ViewBinding(CustomerTakeLookRecordActivity target) {
    // With no root given, the window's decor view is used, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTakeLookRecordActivity_ViewBinding(CustomerTakeLookRecordActivity target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is not of the requested class. The
    // quoted field name is used only in that error message.
    target.mRecyclerTakeLookRecord = Utils.findRequiredViewAsType(source, R.id.recycler_take_look_record, "field 'mRecyclerTakeLookRecord'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTakeLookRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTakeLookRecord = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
  }
}
