/*
 * Looks up the activity's three bound views by id and assigns them to its fields, then sets those
 * fields back to null on unbind.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareMakeCustBillBoardActivity_ViewBinding implements Unbinder {
  private ShareMakeCustBillBoardActivity target;

  @UiThread
  public ShareMakeCustBillBoardActivity_ViewBinding(ShareMakeCustBillBoardActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMakeCustBillBoardActivity_ViewBinding(ShareMakeCustBillBoardActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and
    // names the field in the message.
    target.mRclData = Utils.findRequiredViewAsType(source, R.id.rcl_data, "field 'mRclData'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMakeCustBillBoardActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRclData = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
  }
}
