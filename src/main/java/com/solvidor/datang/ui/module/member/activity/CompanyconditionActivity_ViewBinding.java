/*
 * Binds the three view fields of CompanyconditionActivity to views found by id under a root view,
 * and sets them back to null in unbind.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyconditionActivity_ViewBinding implements Unbinder {
  private CompanyconditionActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public CompanyconditionActivity_ViewBinding(CompanyconditionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyconditionActivity_ViewBinding(CompanyconditionActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.mRecyclerCompanyList = Utils.findRequiredViewAsType(source, R.id.recycler_company_list, "field 'mRecyclerCompanyList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyconditionActivity target = this.target;
    // Unbinding is one-shot: target is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerCompanyList = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
