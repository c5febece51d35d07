/*
 * Looks up four views of the fragment's layout by id and stores them in the fragment's fields,
 * then clears those fields on unbind. findRequiredViewAsType fails with an error naming the field
 * if an id is missing or has the wrong type. After unbind, the fragment's view fields are null,
 * and a second unbind throws.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainDiscountFragment_ViewBinding implements Unbinder {
  private TrainDiscountFragment target;

  @UiThread
  public TrainDiscountFragment_ViewBinding(TrainDiscountFragment target, View source) {
    this.target = target;

    // The quoted field names only appear in error messages when a lookup fails.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mLinearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'mLinearBottom'", LinearLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainDiscountFragment target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment lives on.
    target.mRecycleView = null;
    target.mLinearBottom = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
