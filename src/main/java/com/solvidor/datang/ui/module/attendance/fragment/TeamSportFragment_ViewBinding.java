/*
 * Connects a TeamSportFragment's annotated fields to views in its inflated layout and wires the
 * no-network layout's click to onViewClicked. The constructor looks up each id in the source view.
 * unbind later clears every field and removes the click listener. A binding is used once: unbind
 * may run a single time, and the fragment must not touch its view fields afterwards.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TeamSportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private TeamSportFragment target;

  /**
   * Kept separately so unbind can still remove the listener after the target's mNoInternet field
   * has been cleared.
   */
  private View layoutNoInternetView;

  @UiThread
  public TeamSportFragment_ViewBinding(final TeamSportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class. The
    // quoted text names the field in that error message.
    target.mTvRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'mTvRankNumber'", TextView.class);
    target.mTvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'mTvDeptName'", TextView.class);
    target.mTvAverageDistance = Utils.findRequiredViewAsType(source, R.id.tv_average_distance, "field 'mTvAverageDistance'", TextView.class);
    target.mTvAverageStep = Utils.findRequiredViewAsType(source, R.id.tv_average_step, "field 'mTvAverageStep'", TextView.class);
    target.mTvAverageTime = Utils.findRequiredViewAsType(source, R.id.tv_average_time, "field 'mTvAverageTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // One view serves as both a field and a click source, so the error text names both.
    view = Utils.findRequiredView(source, R.id.layout_no_internet, "field 'mNoInternet' and method 'onViewClicked'");
    target.mNoInternet = view;
    layoutNoInternetView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so rapid taps do
    // not start several loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", NestedScrollView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSportFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRankNumber = null;
    target.mTvDeptName = null;
    target.mTvAverageDistance = null;
    target.mTvAverageStep = null;
    target.mTvAverageTime = null;
    target.mRecyclerView = null;
    target.mNoInternet = null;
    target.mScrollview = null;
    target.mEmptyView = null;

    // Removing the listener stops the view from keeping a reference to the fragment.
    layoutNoInternetView.setOnClickListener(null);
    layoutNoInternetView = null;
  }
}
