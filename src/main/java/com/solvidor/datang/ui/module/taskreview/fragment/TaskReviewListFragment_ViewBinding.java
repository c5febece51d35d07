/*
 * Binds a TaskReviewListFragment to its layout. The constructor fills recyclerView, mLayoutRefresh
 * and mLayoutStatus, throwing if an id is missing or has the wrong type, and gives the search and
 * filter rows debounced listeners that call gotoSearch and gotoScreen. unbind nulls those fields
 * and detaches both listeners, which is why the fragment checks mLayoutStatus and mLayoutRefresh
 * for null.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class TaskReviewListFragment_ViewBinding implements Unbinder {
  private TaskReviewListFragment target;

  /**
   * Held only so unbind can detach its listener; the fragment has no field for this view.
   */
  private View linearSearchView;

  private View linearFiltrateView;

  @UiThread
  public TaskReviewListFragment_ViewBinding(final TaskReviewListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // RefreshLayout is an interface, so the view found under this id must implement it or the
    // lookup throws.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mLayoutRefresh'", RefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'gotoSearch'");
    linearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_filtrate, "method 'gotoScreen'");
    linearFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskReviewListFragment target = this.target;
    // A second call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;

    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
    linearFiltrateView.setOnClickListener(null);
    linearFiltrateView = null;
  }
}
