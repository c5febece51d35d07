/*
 * Binds ClockStatisticsFragment's RecyclerView by id when the view is created and clears the field
 * on unbind, which may run only once before it throws.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ClockStatisticsFragment_ViewBinding implements Unbinder {
  private ClockStatisticsFragment target;

  @UiThread
  public ClockStatisticsFragment_ViewBinding(ClockStatisticsFragment target, View source) {
    this.target = target;

    // Throws if recycle_view is missing or is not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockStatisticsFragment target = this.target;
    // Guards against a second unbind, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
  }
}
