/*
 * Connects LiveFanseListActivity to three views from its layout: the record list, the status
 * layout and the refresh layout. unbind sets them back to null and can run only once.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveFanseListActivity_ViewBinding implements Unbinder {
  private LiveFanseListActivity target;

  @UiThread
  public LiveFanseListActivity_ViewBinding(LiveFanseListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveFanseListActivity_ViewBinding(LiveFanseListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has another type, so a layout change fails at
    // bind time rather than on first use.
    target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFanseListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared because no listeners were attached in the constructor.
    target.mRecyclerRecord = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
