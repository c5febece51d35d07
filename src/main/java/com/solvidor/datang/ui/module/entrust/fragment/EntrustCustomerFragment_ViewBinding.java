/*
 * Binds the fragment's seven view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fails when a required id is missing or the view has the
 * wrong type. unbind sets each field to null and throws when called a second time, which is why
 * the fragment checks its views for null before using them after the view is gone.
 */
package com.solvidor.datang.ui.module.entrust.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EntrustCustomerFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; null once unbind has run, and that is how a second call is detected.
   */
  private EntrustCustomerFragment target;

  @UiThread
  public EntrustCustomerFragment_ViewBinding(EntrustCustomerFragment target, View source) {
    this.target = target;

    // Each lookup names the field in its error message, so a missing or mistyped view is reported
    // by field name.
    target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mTvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'mTvNoContent'", TextView.class);
    target.mRelaEmpty = Utils.findRequiredViewAsType(source, R.id.rela_empty, "field 'mRelaEmpty'", RelativeLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLinNoNet = Utils.findRequiredViewAsType(source, R.id.lin_no_net, "field 'mLinNoNet'", LinearLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustCustomerFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field in the fragment is null until a new binding is made.
    target.mRecyclerRecord = null;
    target.mLayoutStatus = null;
    target.mTvNoContent = null;
    target.mRelaEmpty = null;
    target.mTvError = null;
    target.mLinNoNet = null;
    target.mLayoutRefresh = null;
  }
}
