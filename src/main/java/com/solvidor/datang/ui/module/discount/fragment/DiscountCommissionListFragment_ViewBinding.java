/*
 * Ties views in DiscountCommissionListFragment's layout to its fields and click handler, and later
 * undoes that. The constructor looks up six views under source. It routes clicks on the date and
 * scope selectors to onViewClicked and keeps those two views, so unbind can still detach their
 * listeners after the fragment's fields are cleared. unbind may run only once, and it leaves every
 * bound field null.
 */
package com.solvidor.datang.ui.module.discount.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscountCommissionListFragment_ViewBinding implements Unbinder {
  private DiscountCommissionListFragment target;

  /**
   * Keeps the date selector view, because unbind clears the target's field before it removes this
   * view's listener.
   */
  private View view2131301277;

  private View view2131302600;

  @UiThread
  public DiscountCommissionListFragment_ViewBinding(DiscountCommissionListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, so the layout must contain every
    // bound id.
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    view2131301277 = view;
    // Both listeners call the same onViewClicked, so the fragment must tell date and scope clicks
    // apart by the view it receives; the debouncing base ignores clicks that come too close
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scope_select, "field 'mTvScopeSelect' and method 'onViewClicked'");
    target.mTvScopeSelect = Utils.castView(view, R.id.tv_scope_select, "field 'mTvScopeSelect'", TextView.class);
    view2131302600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerCustomerIntro = Utils.findRequiredViewAsType(source, R.id.recycler_customer_intro, "field 'mRecyclerCustomerIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mRelSelect = Utils.findRequiredViewAsType(source, R.id.rel_select, "field 'mRelSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountCommissionListFragment target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDateSelect = null;
    target.mTvScopeSelect = null;
    target.mRecyclerCustomerIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mRelSelect = null;

    // The listeners hold the fragment, so detaching them stops a view that outlives the binding
    // from calling back into it.
    view2131301277.setOnClickListener(null);
    view2131301277 = null;
    view2131302600.setOnClickListener(null);
    view2131302600 = null;
  }
}
