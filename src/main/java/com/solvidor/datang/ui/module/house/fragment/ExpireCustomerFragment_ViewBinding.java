/*
 * Binds ExpireCustomerFragment's list, status, refresh and filter views by id and connects the
 * filter row's click to onViewClicked. The constructor must run on the UI thread after the layout
 * is inflated. unbind reverses it exactly once, nulling the five fields and removing the click
 * listener.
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

public class ExpireCustomerFragment_ViewBinding implements Unbinder {
  private ExpireCustomerFragment target;

  private View viewLinCustomerType;

  @UiThread
  public ExpireCustomerFragment_ViewBinding(final ExpireCustomerFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_customer_intro, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler. The view is fetched untyped, cast to
    // LinearLayout for the field, and the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.lin_customer_type, "field 'mLinCustomerType' and method 'onViewClicked'");
    // castView throws if the lin_customer_type view is not a LinearLayout, and names the field in
    // its message.
    target.mLinCustomerType = Utils.castView(view, R.id.lin_customer_type, "field 'mLinCustomerType'", LinearLayout.class);
    viewLinCustomerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();;
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpireCustomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvType = null;
    // Once these are null, the fragment's guarded callbacks, such as stopRefreshOrLoadMore and
    // showEmptyView, do nothing.
    target.mLinCustomerType = null;

    // The listener holds the fragment, so it is detached before the reference to the view is
    // dropped.
    viewLinCustomerType.setOnClickListener(null);
    viewLinCustomerType = null;
  }
}
