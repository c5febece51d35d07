/*
 * Connects CustomerLogActivity's annotated fields to views in its layout and routes taps on the
 * time and filter labels to its OnClick method. The constructor looks up every required view and
 * casts it. unbind clears those fields and click listeners, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.activity;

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

public class CustomerLogActivity_ViewBinding implements Unbinder {
  private CustomerLogActivity target;

  private View tvSelectTimeView;
  private View tvFilterView;

  @UiThread
  public CustomerLogActivity_ViewBinding(CustomerLogActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the content view has
    // to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerLogActivity_ViewBinding(final CustomerLogActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw, and the message names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'mTvSelectTime' and method 'OnClick'");
    target.mTvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    // Butter Knife's debouncing listener drops quick repeated taps before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlSelectTime = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'mLlSelectTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'mTvFilter' and method 'OnClick'");
    target.mTvFilter = Utils.castView(view, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLinearFilter = Utils.findRequiredViewAsType(source, R.id.linear_filter, "field 'mLinearFilter'", LinearLayout.class);
    target.mRcKeyLog = Utils.findRequiredViewAsType(source, R.id.rc_key_log, "field 'mRcKeyLog'", RecyclerView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerLogActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectTime = null;
    target.mLlSelectTime = null;
    target.mTvFilter = null;
    target.mLinearFilter = null;
    target.mRcKeyLog = null;
    target.mToolbarTitle = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;

    // The two clickable views are held separately, so their listeners can be removed after the
    // fields are cleared.
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
