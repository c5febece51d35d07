/*
 * Connects SmallVisitRecordFragment's six view fields to views found in an inflated layout, and
 * clears them again on unbind.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SmallVisitRecordFragment_ViewBinding implements Unbinder {
  private SmallVisitRecordFragment target;

  @UiThread
  public SmallVisitRecordFragment_ViewBinding(SmallVisitRecordFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change shows up at binding time.
    target.mRecyclerRecord = Utils.findRequiredViewAsType(source, R.id.recycler_record, "field 'mRecyclerRecord'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLinNoContent = Utils.findRequiredViewAsType(source, R.id.lin_no_content, "field 'mLinNoContent'", LinearLayout.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
    target.mLinNoNet = Utils.findRequiredViewAsType(source, R.id.lin_no_net, "field 'mLinNoNet'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVisitRecordFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the view references, and the fragment's null checks in
    // setLayoutRefresh and setMarginTopHeight rely on this.
    target.mRecyclerRecord = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinNoContent = null;
    target.mTvError = null;
    target.mLinNoNet = null;
  }
}
