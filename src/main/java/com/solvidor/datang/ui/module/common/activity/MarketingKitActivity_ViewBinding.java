/*
 * Binds the three views of MarketingKitActivity's layout to its fields by id, and clears them
 * again. Constructing the binding performs the lookups. unbind sets the fields back to null, and
 * from then on the activity's null checks on mLayoutRefresh and mLayoutStatus take effect.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketingKitActivity_ViewBinding implements Unbinder {
  private MarketingKitActivity target;

  @UiThread
  public MarketingKitActivity_ViewBinding(MarketingKitActivity target) {
    // The one-argument form looks views up under the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingKitActivity_ViewBinding(MarketingKitActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here with an exception naming the field, rather
    // than leaving the field null.
    target.mRecycleList = Utils.findRequiredViewAsType(source, R.id.recycle_list, "field 'mRecycleList'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingKitActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleList = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
  }
}
