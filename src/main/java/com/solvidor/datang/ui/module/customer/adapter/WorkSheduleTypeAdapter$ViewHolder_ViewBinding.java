/*
 * Binds the two text views of a work schedule row to its view holder's fields by id, and unbind
 * clears them again. Construction fails if either id is missing or is not a TextView.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class WorkSheduleTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkSheduleTypeAdapter.ViewHolder target;

  @UiThread
  public WorkSheduleTypeAdapter$ViewHolder_ViewBinding(WorkSheduleTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvBuildOrCust = Utils.findRequiredViewAsType(source, R.id.tv_build_or_cust, "field 'mTvBuildOrCust'", TextView.class);
    target.mTvBuildOrCustDetail = Utils.findRequiredViewAsType(source, R.id.tv_build_or_cust_detail, "field 'mTvBuildOrCustDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkSheduleTypeAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; a repeat call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBuildOrCust = null;
    target.mTvBuildOrCustDetail = null;
  }
}
