/*
 * Binds views in DiscountGetDetailListFragment's layout to its fields and routes clicks to its
 * handler. The constructor finds eight views under source. It gives the date, state and scope
 * selectors a listener that calls onViewClicked. It keeps those three views so unbind can still
 * detach their listeners after the fragment's fields are cleared. unbind may run only once and
 * leaves every bound field null.
 */
package com.solvidor.datang.ui.module.discount.fragment;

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

public class DiscountGetDetailListFragment_ViewBinding implements Unbinder {
  private DiscountGetDetailListFragment target;

  /**
   * This and the next two fields keep the clickable selectors for unbind, since the fragment's own
   * references are nulled first.
   */
  private View view2131301277;

  private View view2131302830;

  private View view2131302600;

  @UiThread
  public DiscountGetDetailListFragment_ViewBinding(DiscountGetDetailListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so every bound id must exist in the layout
    // passed as source.
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'mTvDateSelect' and method 'onViewClicked'");
    target.mTvDateSelect = Utils.castView(view, R.id.tv_date_select, "field 'mTvDateSelect'", TextView.class);
    view2131301277 = view;
    // All three selectors share onViewClicked, so the fragment must tell date, state and scope
    // apart by the view it receives; the debouncing base ignores clicks that come too close
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The state selector is bound here but has no counterpart in the commission list binding.
    view = Utils.findRequiredView(source, R.id.tv_state_select, "field 'mTvStateSelect' and method 'onViewClicked'");
    target.mTvStateSelect = Utils.castView(view, R.id.tv_state_select, "field 'mTvStateSelect'", TextView.class);
    view2131302830 = view;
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
    // The view under rel_select must be a LinearLayout in this layout, or findRequiredViewAsType
    // throws when it casts.
    target.mLinSelect = Utils.findRequiredViewAsType(source, R.id.rel_select, "field 'mLinSelect'", LinearLayout.class);
    // lin_scope_select wraps the scope selector and is bound as a field only, with no listener.
    target.mLinScopeSelect = Utils.findRequiredViewAsType(source, R.id.lin_scope_select, "field 'mLinScopeSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountGetDetailListFragment target = this.target;
    // A repeated unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDateSelect = null;
    target.mTvStateSelect = null;
    target.mTvScopeSelect = null;
    target.mRecyclerCustomerIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinSelect = null;
    target.mLinScopeSelect = null;

    // The listeners hold the fragment, so removing them keeps a view that outlives the binding
    // from calling back into it.
    view2131301277.setOnClickListener(null);
    view2131301277 = null;
    view2131302830.setOnClickListener(null);
    view2131302830 = null;
    view2131302600.setOnClickListener(null);
    view2131302600 = null;
  }
}
