/*
 * Binds the four view fields of the adapter's NormalViewHolder, the collapsed row, from an
 * inflated row view and clears them again. Each id under source is looked up with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when a view is absent or has the wrong type. unbind
 * nulls the fields and works once per binding object.
 */
package com.solvidor.datang.ui.module.workloadstatistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkloadConditionCollectAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks the binding as spent.
   */
  private WorkloadConditionCollectAdapter.NormalViewHolder target;

  @UiThread
  public WorkloadConditionCollectAdapter$NormalViewHolder_ViewBinding(
      WorkloadConditionCollectAdapter.NormalViewHolder target, View source) {
    this.target = target;

    target.mTvWorkloadType = Utils.findRequiredViewAsType(source, R.id.tv_workload_type, "field 'mTvWorkloadType'", TextView.class);
    target.mTvArverageCount = Utils.findRequiredViewAsType(source, R.id.tv_arverage_count, "field 'mTvArverageCount'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    // The progress bar exists only in this layout, so the adapter shows loading state only on
    // collapsed rows.
    target.mProgressLoad = Utils.findRequiredViewAsType(source, R.id.progress_load, "field 'mProgressLoad'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkloadConditionCollectAdapter.NormalViewHolder target = this.target;
    // Throws on a repeated unbind because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWorkloadType = null;
    target.mTvArverageCount = null;
    target.mIvArrow = null;
    target.mProgressLoad = null;
  }
}
