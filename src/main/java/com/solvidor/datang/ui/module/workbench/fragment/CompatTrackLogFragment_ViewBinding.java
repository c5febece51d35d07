/*
 * Finds the three views the fragment uses by id in its inflated layout and assigns them to its
 * fields. unbind sets them back to null. findRequiredViewAsType throws when a view is missing or
 * has another type, naming the field in the message.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompatTrackLogFragment_ViewBinding implements Unbinder {
  private CompatTrackLogFragment target;

  /**
   * Runs on the UI thread, with source as the root of the inflated fragment layout.
   */
  @UiThread
  public CompatTrackLogFragment_ViewBinding(CompatTrackLogFragment target, View source) {
    this.target = target;

    target.mRecyclerLog = Utils.findRequiredViewAsType(source, R.id.recycler_log, "field 'mRecyclerLog'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws because target is already cleared. After this call the fragment's view
   * fields are null, which is why its helpers null-check them.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompatTrackLogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLog = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
