/*
 * Attaches a WorkloadConditionActivity to the views of its layout and later detaches it. The
 * constructor looks up each view by id, stores it in the activity's fields, and sends clicks on
 * four of those views to the activity's onViewClicked. unbind reverses this: it clears the fields
 * and removes the click listeners. It may run only once per binding.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorkloadConditionActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  private WorkloadConditionActivity target;

  /**
   * Holds the status view that received a click listener, so unbind can detach that listener after
   * the activity's fields are cleared.
   */
  private View view2131298655;

  private View view2131299107;

  private View view2131299091;

  private View view2131299093;

  @UiThread
  public WorkloadConditionActivity_ViewBinding(WorkloadConditionActivity target) {
    // Uses the window's decor view as the search root, so every id is resolved against the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkloadConditionActivity_ViewBinding(final WorkloadConditionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch fails here at bind time and not later on first use.
    target.mTvSelectTarget = Utils.findRequiredViewAsType(source, R.id.tv_select_target, "field 'mTvSelectTarget'", TextView.class);
    target.mTvSelectCompelete = Utils.findRequiredViewAsType(source, R.id.tv_select_compelete, "field 'mTvSelectCompelete'", TextView.class);
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    // The view is looked up once and then used both for the typed field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'onViewClicked'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view2131298655 = view;
    // A DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked only once. Every listener in this method passes the clicked view, so
    // onViewClicked must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_select_target, "field 'mLinearSelectTarget' and method 'onViewClicked'");
    target.mLinearSelectTarget = Utils.castView(view, R.id.linear_select_target, "field 'mLinearSelectTarget'", LinearLayout.class);
    view2131299107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_compelete, "field 'mLinearSelectCompelete' and method 'onViewClicked'");
    target.mLinearSelectCompelete = Utils.castView(view, R.id.linear_select_compelete, "field 'mLinearSelectCompelete'", LinearLayout.class);
    view2131299091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectDept = Utils.findRequiredViewAsType(source, R.id.tv_select_dept, "field 'mTvSelectDept'", TextView.class);
    // The department row gets a listener but no field, so view2131299093 is the only reference to
    // it that unbind can use.
    view = Utils.findRequiredView(source, R.id.linear_select_dept, "method 'onViewClicked'");
    view2131299093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkloadConditionActivity target = this.target;
    // A second unbind fails here instead of working on a null activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the work, so any later call hits the check above.
    this.target = null;

    target.mTvSelectTarget = null;
    target.mTvSelectCompelete = null;
    target.mRecycleList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinearSelectTarget = null;
    target.mLinearSelectCompelete = null;
    target.mTvSelectDept = null;

    // Each listener captures the activity, so it is removed here to stop the views from keeping
    // the activity reachable.
    view2131298655.setOnClickListener(null);
    view2131298655 = null;
    view2131299107.setOnClickListener(null);
    view2131299107 = null;
    view2131299091.setOnClickListener(null);
    view2131299091 = null;
    view2131299093.setOnClickListener(null);
    view2131299093 = null;
  }
}
