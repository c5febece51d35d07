/*
 * Binds the fragment's five view fields to views found by id under the given root and attaches
 * click handlers to tv_time and tv_check_type that call onViewClicked and checkTypeSelected. The
 * findRequired and castView helpers throw if a view is missing or of the wrong type, naming the
 * field in the message. unbind nulls the view fields and detaches both click listeners, and it may
 * run only once, since a second call throws IllegalStateException. After unbind, the fragment's
 * null checks on mLayoutStatus let late presenter callbacks pass without effect.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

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

public class WorkloadFragment_ViewBinding implements Unbinder {
  private WorkloadFragment target;

  /**
   * Holds the tv_time view so unbind can remove its click listener.
   */
  private View view2131302953;

  /**
   * Holds the tv_check_type view for the same reason.
   */
  private View view2131301029;

  @UiThread
  public WorkloadFragment_ViewBinding(final WorkloadFragment target, View source) {
    this.target = target;

    View view;
    target.mLlTopBar = Utils.findRequiredViewAsType(source, R.id.ll_top_bar, "field 'mLlTopBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131302953 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_type, "field 'mTvCheckType' and method 'checkTypeSelected'");
    target.mTvCheckType = Utils.castView(view, R.id.tv_check_type, "field 'mTvCheckType'", TextView.class);
    view2131301029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkTypeSelected();
      }
    });
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkloadFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    target.mLlTopBar = null;
    target.mTvTime = null;
    target.mTvCheckType = null;
    target.mRecycleList = null;
    target.mLayoutStatus = null;

    view2131302953.setOnClickListener(null);
    view2131302953 = null;
    view2131301029.setOnClickListener(null);
    view2131301029 = null;
  }
}
