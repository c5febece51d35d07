/*
 * Connects the views of a NewBuildCustListFragment's layout to its fields and wires four click
 * sources, then undoes all of it in unbind. The constructor looks up each view in source by id and
 * casts it to the field's type. For clickable views it keeps the View in a private field and sets
 * a DebouncingOnClickListener that forwards to the fragment's onClick or refreshData. unbind may
 * run once after construction; it clears the fragment's fields and detaches every listener the
 * constructor set.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewBuildCustListFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which is what makes a second unbind throw.
   */
  private NewBuildCustListFragment target;

  /**
   * These views are held only so unbind can remove the click listeners set on them.
   */
  private View view2131302503;

  private View view2131298655;

  private View view2131301458;

  private View view2131298410;

  @UiThread
  public NewBuildCustListFragment_ViewBinding(final NewBuildCustListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is of another type; the quoted text
    // names the field in that error.
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    // Lookup and cast are split here so the same View both fills the field and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_report_prepared, "field 'mTvReportPrepared' and method 'onClick'");
    target.mTvReportPrepared = Utils.castView(view, R.id.tv_report_prepared, "field 'mTvReportPrepared'", TextView.class);
    view2131302503 = view;
    // Debounced, so a quick double tap reaches the fragment's handler once; onClick is shared by
    // several views and must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycleCustList = Utils.findRequiredViewAsType(source, R.id.recycle_cust_list, "field 'mRecycleCustList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    // Taps on the status view go to refreshData, which takes no argument, rather than to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.layout_status, "field 'mLayoutStatus' and method 'refreshData'");
    target.mLayoutStatus = Utils.castView(view, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    view2131298655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshData();
      }
    });
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter_type, "field 'mTvFilterType' and method 'onClick'");
    target.mTvFilterType = Utils.castView(view, R.id.tv_filter_type, "field 'mTvFilterType'", TextView.class);
    view2131301458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_search has no field on the fragment; it is looked up only to receive the onClick
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131298410 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustListFragment target = this.target;
    // A repeat call finds target already null and fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so even if a later step throws, another unbind call
    // still fails fast.
    this.target = null;

    target.mTvFilter = null;
    target.mTvReportPrepared = null;
    target.mRecycleCustList = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mEditSearch = null;
    target.mLayoutHead = null;
    target.mTvFilterType = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from views that
    // may outlive it.
    view2131302503.setOnClickListener(null);
    view2131302503 = null;
    view2131298655.setOnClickListener(null);
    view2131298655 = null;
    view2131301458.setOnClickListener(null);
    view2131301458 = null;
    view2131298410.setOnClickListener(null);
    view2131298410 = null;
  }
}
