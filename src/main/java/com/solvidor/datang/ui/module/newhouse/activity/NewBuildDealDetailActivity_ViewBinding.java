/*
 * Looks up NewBuildDealDetailActivity's refresh layout, status view and list by id, and routes
 * clicks on the status view to refreshData. unbind clears those fields and the listener again. The
 * one-argument constructor searches under the activity window's decor view, so the content view
 * must already be set.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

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

public class NewBuildDealDetailActivity_ViewBinding implements Unbinder {
  private NewBuildDealDetailActivity target;

  private View mLayoutStatusView;

  @UiThread
  public NewBuildDealDetailActivity_ViewBinding(NewBuildDealDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuildDealDetailActivity_ViewBinding(final NewBuildDealDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if layout_refresh is missing or is not a SmartRefreshLayout. The quoted text names
    // the field in that error.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // Keeps the raw view so unbind can detach the click listener after the typed field is cleared.
    mLayoutStatusView = view;
    // The debouncing listener drops rapid repeat clicks, so refreshData is not fired several times
    // by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildDealDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mRecycler = null;

    mLayoutStatusView.setOnClickListener(null);
    mLayoutStatusView = null;
  }
}
