/*
 * Connects EntrustListActivity's view fields to the views in its layout and routes taps on the
 * working-setting text to the activity's workingSetting method. unbind then clears the fields and
 * removes that click listener.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntrustListActivity_ViewBinding implements Unbinder {
  private EntrustListActivity target;

  private View tvWorkingSettingView;

  @UiThread
  public EntrustListActivity_ViewBinding(EntrustListActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustListActivity_ViewBinding(final EntrustListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // and these fields must stay in step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.rocket = Utils.findRequiredViewAsType(source, R.id.rocket, "field 'rocket'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_working_setting, "field 'mTvWorkingSetting' and method 'workingSetting'");
    target.mTvWorkingSetting = Utils.castView(view, R.id.tv_working_setting, "field 'mTvWorkingSetting'", TextView.class);
    // The raw view is kept so unbind can detach its listener after the target's fields are
    // cleared.
    tvWorkingSettingView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // handled, so a double tap runs workingSetting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.workingSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustListActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.rocket = null;
    target.mTvWorkingSetting = null;

    tvWorkingSettingView.setOnClickListener(null);
    tvWorkingSettingView = null;
  }
}
