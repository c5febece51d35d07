/*
 * Looks up the three views the activity marks with @BindView, assigns them to its fields, and
 * clears them again on unbind. A missing id or a view of the wrong type makes the lookup throw,
 * with the field named in the message. A second unbind throws, because the first call clears the
 * target.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecentVisitorRecordsActivity_ViewBinding implements Unbinder {
  private RecentVisitorRecordsActivity target;

  @UiThread
  public RecentVisitorRecordsActivity_ViewBinding(RecentVisitorRecordsActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentVisitorRecordsActivity_ViewBinding(RecentVisitorRecordsActivity target,
      View source) {
    this.target = target;

    target.mVisitorsRecordRefresh = Utils.findRequiredViewAsType(source, R.id.layout_visitors_record_refresh, "field 'mVisitorsRecordRefresh'", SmartRefreshLayout.class);
    target.mRecyclerVisitorsRecordList = Utils.findRequiredViewAsType(source, R.id.recycler_visitors_record_list, "field 'mRecyclerVisitorsRecordList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredView(source, R.id.include_default_view, "field 'mLayoutStatus'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentVisitorRecordsActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVisitorsRecordRefresh = null;
    target.mRecyclerVisitorsRecordList = null;
    target.mLayoutStatus = null;
  }
}
