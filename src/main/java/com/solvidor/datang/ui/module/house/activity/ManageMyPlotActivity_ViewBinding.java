/*
 * Binds ManageMyPlotActivity's views and click handlers from a root view with ButterKnife, and
 * undoes both in unbind. The constructor finds the recycler list, status layout and refresh layout
 * and assigns them to the activity. It wires the status layout to refreshData, and the close icon
 * and attention text to onclick. It keeps the three clicked views so unbind can detach their
 * listeners. unbind may run once only.
 */
package com.solvidor.datang.ui.module.house.activity;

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

public class ManageMyPlotActivity_ViewBinding implements Unbinder {
  private ManageMyPlotActivity target;

  private View layoutStatusView;

  private View ivCloseView;

  private View tvAttentionView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ManageMyPlotActivity_ViewBinding(ManageMyPlotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageMyPlotActivity_ViewBinding(final ManageMyPlotActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // RecyclerView; the quoted text names the field in that message.
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    // The status layout is both a field and a click target, so it is found once here and then
    // cast, instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    layoutStatusView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeated clicks, so a burst of
    // taps on the status layout triggers refreshData once rather than many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onclick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The close icon and the attention text both reach the same onclick with the clicked view,
        // so the activity must tell them apart by that view's id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'onclick'");
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageMyPlotActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer keep it reachable after unbind.
    layoutStatusView.setOnClickListener(null);
    layoutStatusView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAttentionView.setOnClickListener(null);
    tvAttentionView = null;
  }
}
