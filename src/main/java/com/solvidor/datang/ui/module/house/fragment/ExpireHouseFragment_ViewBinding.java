/*
 * Looks up ExpireHouseFragment's views under the given root, assigns them to its fields and wires
 * the filter row's click to onViewClicked. Each lookup fails with the quoted field description if
 * the id is missing or the view has another type. unbind reverses every assignment and removes the
 * click listener, leaving the fragment's view fields null; the fragment's null checks rely on
 * this.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

public class ExpireHouseFragment_ViewBinding implements Unbinder {
  private ExpireHouseFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View linHouseTypeView;

  @UiThread
  public ExpireHouseFragment_ViewBinding(final ExpireHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // One lookup serves both the field and the click handler, so it is cast separately below.
    view = Utils.findRequiredView(source, R.id.lin_house_type, "field 'mLinHouseType' and method 'onViewClicked'");
    target.mLinHouseType = Utils.castView(view, R.id.lin_house_type, "field 'mLinHouseType'", LinearLayout.class);
    linHouseTypeView = view;
    // The debouncing listener ignores a quick repeat click, so one tap asks the presenter for a
    // filter change only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpireHouseFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvType = null;
    target.mLinHouseType = null;

    linHouseTypeView.setOnClickListener(null);
    linHouseTypeView = null;
  }
}
