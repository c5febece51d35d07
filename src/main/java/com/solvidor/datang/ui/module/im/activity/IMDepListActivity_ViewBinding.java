/*
 * ButterKnife binding for IMDepListActivity: it finds seven views by id in a given root view and
 * stores them in the activity's fields. unbind sets them back to null and allows only one call.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMDepListActivity_ViewBinding implements Unbinder {
  private IMDepListActivity target;

  @UiThread
  public IMDepListActivity_ViewBinding(IMDepListActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMDepListActivity_ViewBinding(IMDepListActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type; the quoted field name is used in
    // the error raised when the view is missing or has a different type.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mToolbarActionbar'", Toolbar.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mTvStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'mTvStoreLocation'", TextView.class);
    target.mLinearStoreInfo = Utils.findRequiredViewAsType(source, R.id.linear_store_info, "field 'mLinearStoreInfo'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMDepListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbarActionbar = null;
    target.mTvStoreName = null;
    target.mTvStorePhone = null;
    target.mTvStoreLocation = null;
    target.mLinearStoreInfo = null;
    target.mRecyclerView = null;
  }
}
