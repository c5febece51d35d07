/*
 * Connects a ShareHouseListFragment to the views of an inflated layout and keeps the click
 * listeners it attaches. The constructor looks up each view by id inside source and assigns the
 * typed fields on the target. It also sends clicks on four containers to target.onViewClicked
 * through debouncing listeners. unbind later clears those fields and removes the listeners. The
 * view2131299109, view2131299099, view2131299089 and view2131299097 fields let unbind reach the
 * clicked views again, including three that have no field on the fragment.
 */
package com.solvidor.datang.ui.module.wechat_promotion.fragment;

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

public class ShareHouseListFragment_ViewBinding implements Unbinder {
  private ShareHouseListFragment target;

  private View view2131299109;

  private View view2131299099;

  private View view2131299089;

  private View view2131299097;

  @UiThread
  public ShareHouseListFragment_ViewBinding(final ShareHouseListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_small_store_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRecyclerSmallStoreList = Utils.findRequiredViewAsType(source, R.id.recycler_small_store_list, "field 'mRecyclerSmallStoreList'", RecyclerView.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // This container is both a field and a click target, so it is found once, cast separately, and
    // its description names both uses.
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    view2131299109 = view;
    // A debouncing listener drops a second click that comes before the first one is handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four containers share onViewClicked, which gets the clicked view and can tell them
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // The fragment has no field for this container; only the view reference is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "method 'onViewClicked'");
    view2131299099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "method 'onViewClicked'");
    view2131299089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_select_more, "method 'onViewClicked'");
    view2131299097 = view;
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
    ShareHouseListFragment target = this.target;
    // A second unbind throws rather than passing silently, because target is already null after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call hits the check above.
    this.target = null;

    target.mLayoutRefresh = null;
    target.mRecyclerSmallStoreList = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLayoutStatus = null;

    // Removing the listeners drops the anonymous listeners, which capture the fragment, from views
    // that can outlive this binding.
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
    view2131299099.setOnClickListener(null);
    view2131299099 = null;
    view2131299089.setOnClickListener(null);
    view2131299089 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
  }
}
