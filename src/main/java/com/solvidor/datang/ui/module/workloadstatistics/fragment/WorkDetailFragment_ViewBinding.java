/*
 * Binds WorkDetailFragment's view fields from an inflated layout and wires the add-new row to
 * addNewDate through a debouncing click listener. unbind reverses this: it sets every view field
 * to null and removes the click listener, and it can run only once per binding.
 */
package com.solvidor.datang.ui.module.workloadstatistics.fragment;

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

public class WorkDetailFragment_ViewBinding implements Unbinder {
  private WorkDetailFragment target;

  private View linearAddNewView;

  @UiThread
  public WorkDetailFragment_ViewBinding(final WorkDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or its view has a different type, so the layout must
    // contain all six views.
    target.mRecyclerWorkIntro = Utils.findRequiredViewAsType(source, R.id.recycler_work_intro, "field 'mRecyclerWorkIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_add_new, "field 'mLinearAddNew' and method 'addNewDate'");
    target.mLinearAddNew = Utils.castView(view, R.id.linear_add_new, "field 'mLinearAddNew'", LinearLayout.class);
    // Kept so that unbind can detach the click listener after the fragment's field has been
    // cleared.
    linearAddNewView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one double tap
    // does not call addNewDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewDate();
      }
    });
    target.mTvTopBtn = Utils.findRequiredViewAsType(source, R.id.tv_top_btn, "field 'mTvTopBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerWorkIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mTvTopText = null;
    target.mLinearAddNew = null;
    target.mTvTopBtn = null;

    linearAddNewView.setOnClickListener(null);
    linearAddNewView = null;
  }
}
