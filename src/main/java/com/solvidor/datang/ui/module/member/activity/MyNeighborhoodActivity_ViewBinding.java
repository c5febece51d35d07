/*
 * Looks up the list, status and refresh views by id under a root view and stores them in
 * MyNeighborhoodActivity's fields, then clears them in unbind. The one-argument constructor uses
 * the window's decor view as the root, so the layout must already be set.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyNeighborhoodActivity_ViewBinding implements Unbinder {
  private MyNeighborhoodActivity target;

  @UiThread
  public MyNeighborhoodActivity_ViewBinding(MyNeighborhoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNeighborhoodActivity_ViewBinding(MyNeighborhoodActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has a
    // different type.
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNeighborhoodActivity target = this.target;
    // target is nulled below, so a second unbind call ends here with an exception instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
