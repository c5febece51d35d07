/*
 * Connects CarHistoryActivity's view fields and its status-view click handler to views found in a
 * layout, and undoes both in unbind. The one-argument constructor searches the window's decor
 * view, so it has to run after setContentView. The stored target and status view let unbind clear
 * exactly what the constructor set.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarHistoryActivity_ViewBinding implements Unbinder {
  private CarHistoryActivity target;

  private View layoutStatusView;

  @UiThread
  public CarHistoryActivity_ViewBinding(CarHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarHistoryActivity_ViewBinding(CarHistoryActivity target, View source) {
    this.target = target;

    // The lookup throws, naming the field in its message, if the id is missing or the view has
    // another type.
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'onLatoutStatusClick'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    layoutStatusView = view;
    // The debouncing listener drops rapid repeated taps, so a burst of taps starts only one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLatoutStatusClick();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarHistoryActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Removing the listener drops the view's reference back to the activity.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
  }
}
