/*
 * Binds the seven views of one workload-condition row to the holder's fields, then clears them
 * again. The constructor looks up each view by id in the row's root view and keeps the holder, so
 * unbind can null every field. Call unbind only once: a second call finds the stored holder
 * already null and throws.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkloadConditionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkloadConditionListAdapter.ViewHolder target;

  @UiThread
  public WorkloadConditionListAdapter$ViewHolder_ViewBinding(WorkloadConditionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with that id that has the stated type. If it is missing, the
    // quoted field name goes into the error message.
    target.mTvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mTvRank'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mProgressWorkloadCondition = Utils.findRequiredViewAsType(source, R.id.progress_workload_condition, "field 'mProgressWorkloadCondition'", ProgressBar.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvJoinInfo = Utils.findRequiredViewAsType(source, R.id.tv_join_info, "field 'mTvJoinInfo'", TextView.class);
    target.mTvExpand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'mTvExpand'", TextView.class);
    // The expand area is kept as a plain View, so this lookup needs no type.
    target.mLinearExpand = Utils.findRequiredView(source, R.id.linear_expaned, "field 'mLinearExpand'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkloadConditionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTvRank = null;
    target.mTvName = null;
    target.mProgressWorkloadCondition = null;
    target.mTvCount = null;
    target.mTvJoinInfo = null;
    target.mTvExpand = null;
    target.mLinearExpand = null;
  }
}
