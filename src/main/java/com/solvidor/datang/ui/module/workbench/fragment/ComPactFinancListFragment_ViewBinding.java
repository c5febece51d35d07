/*
 * Binds ComPactFinancListFragment's recycler, status layout, refresh layout, add button and tip
 * text from a root view. It routes clicks on bn_add to the fragment's btnAdd, passing the clicked
 * view. unbind clears those fields and the click listener, and throws if run a second time.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComPactFinancListFragment_ViewBinding implements Unbinder {
  private ComPactFinancListFragment target;

  /**
   * Kept so that unbind can detach the listener after target has been cleared.
   */
  private View mBnAddView;

  /**
   * Each lookup throws if the id is absent from source or the view has a different type, so layout
   * changes fail here. The debouncing listener drops clicks that arrive before the previous one
   * has been handled.
   */
  @UiThread
  public ComPactFinancListFragment_ViewBinding(final ComPactFinancListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bn_add, "field 'mBnAdd' and method 'btnAdd'");
    target.mBnAdd = Utils.castView(view, R.id.bn_add, "field 'mBnAdd'", CommonShapeButton.class);
    mBnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAdd(p0);
      }
    });
    target.mTvCommissionTips = Utils.findRequiredViewAsType(source, R.id.tv_commission_tips, "field 'mTvCommissionTips'", TextView.class);
  }

  /**
   * Clearing target first makes a repeat call throw instead of nulling the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComPactFinancListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mBnAdd = null;
    target.mTvCommissionTips = null;

    mBnAddView.setOnClickListener(null);
    mBnAddView = null;
  }
}
