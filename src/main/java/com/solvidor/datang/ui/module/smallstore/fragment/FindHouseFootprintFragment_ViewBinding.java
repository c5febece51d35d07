/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and unbind
 * sets them back to null. The constructor throws if any id is missing or names a view of another
 * type, and the error message names the field. unbind works only once; a second call throws
 * IllegalStateException.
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

public class FindHouseFootprintFragment_ViewBinding implements Unbinder {
  private FindHouseFootprintFragment target;

  @UiThread
  public FindHouseFootprintFragment_ViewBinding(FindHouseFootprintFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different class,
    // quoting the given field description in the message.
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
    FindHouseFootprintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above. The fields nulled
    // below are why the fragment's posted callbacks recheck them for null.
    this.target = null;

    target.mRecyclerRecord = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mLinNoContent = null;
    target.mTvError = null;
    target.mLinNoNet = null;
  }
}
