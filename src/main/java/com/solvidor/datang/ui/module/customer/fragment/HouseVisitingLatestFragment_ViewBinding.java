/*
 * Connects views in an inflated layout to fields of HouseVisitingLatestFragment and sends clicks
 * on two sort rows to the fragment's onClick. The constructor looks up each view by id. The
 * required lookups throw if the id is missing or the view has the wrong type. The two clickable
 * views are also kept in this object, so unbind can remove their listeners. Unbind clears the
 * target and every bound field, and it can succeed only once per binding.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseVisitingLatestFragment_ViewBinding implements Unbinder {
  private HouseVisitingLatestFragment target;

  /**
   * Kept so that unbind can remove the click listener even after the target's field has been set
   * to null.
   */
  private View linearSelectScopeSortView;

  private View linearSelectTimeSortView;

  @UiThread
  public HouseVisitingLatestFragment_ViewBinding(final HouseVisitingLatestFragment target,
      View source) {
    this.target = target;

    // Reused scratch reference for the two views that need both a field and a click listener.
    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSrLayout'", SmartRefreshLayout.class);
    // The view is looked up untyped first because it is used both as the LinearLayout field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort' and method 'onClick'");
    target.mLinearSelectScopeSort = Utils.castView(view, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort'", LinearLayout.class);
    linearSelectScopeSortView = view;
    // Debouncing listener, so rapid repeated taps do not call onClick again before the first tap
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectScopeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_scope_sort, "field 'mTvSelectScopeSort'", CheckedTextView.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_time_sort, "field 'mTvSelectTimeSort'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onClick'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseVisitingLatestFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind fails fast even if clearing
    // throws partway.
    this.target = null;

    target.mRecycler = null;
    target.mStatusView = null;
    target.mSrLayout = null;
    target.mLinearSelectScopeSort = null;
    target.mTvSelectScopeSort = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;

    // Listeners are removed so the views no longer hold a reference back to the fragment through
    // the anonymous click classes.
    linearSelectScopeSortView.setOnClickListener(null);
    linearSelectScopeSortView = null;
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
  }
}
