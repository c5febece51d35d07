/*
 * Binds the four view fields of the adapter's MoreViewHolder from an inflated row view and clears
 * them again. The constructor looks up each id under source with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is absent or has the wrong type. unbind
 * nulls the holder's fields and works once per binding object.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkloadConditionCollectAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private WorkloadConditionCollectAdapter.MoreViewHolder target;

  @UiThread
  public WorkloadConditionCollectAdapter$MoreViewHolder_ViewBinding(
      WorkloadConditionCollectAdapter.MoreViewHolder target, View source) {
    this.target = target;

    target.mTvWorkloadType = Utils.findRequiredViewAsType(source, R.id.tv_workload_type, "field 'mTvWorkloadType'", TextView.class);
    target.mTvArverageCount = Utils.findRequiredViewAsType(source, R.id.tv_arverage_count, "field 'mTvArverageCount'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The nested list is bound here so the adapter can attach a detail adapter to it on each bind.
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkloadConditionCollectAdapter.MoreViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding object can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkloadType = null;
    target.mTvArverageCount = null;
    target.mIvArrow = null;
    target.mRecycleList = null;
  }
}
