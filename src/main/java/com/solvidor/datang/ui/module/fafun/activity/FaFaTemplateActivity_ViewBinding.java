/*
 * Connects the template screen's list, status view and refresh layout to the activity's fields,
 * and clears them again in unbind.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FaFaTemplateActivity_ViewBinding implements Unbinder {
  private FaFaTemplateActivity target;

  @UiThread
  public FaFaTemplateActivity_ViewBinding(FaFaTemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaFaTemplateActivity_ViewBinding(FaFaTemplateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class.
    target.mRecyclerTemplate = Utils.findRequiredViewAsType(source, R.id.recycler_template, "field 'mRecyclerTemplate'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaFaTemplateActivity target = this.target;
    // A second unbind call throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTemplate = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
