/*
 * Attaches the views of a track record layout to a TrackRecordFragment and later detaches them.
 * The constructor looks up each required view by id inside the given root, casts it, and stores it
 * in the fragment's field. It also routes taps on the track type row to the fragment's
 * selectedTrackType. unbind may be called only once after construction; it clears every bound
 * field and that click listener.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.flowchart.FlowChartView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackRecordFragment_ViewBinding implements Unbinder {
  private TrackRecordFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the click listener after the
   * fragment's references are cleared.
   */
  private View linTrackTypeView;

  @UiThread
  public TrackRecordFragment_ViewBinding(final TrackRecordFragment target, View source) {
    this.target = target;

    target.mRecyclerTrackRecord = Utils.findRequiredViewAsType(source, R.id.recycler_house_track_record, "field 'mRecyclerTrackRecord'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mIbtnTrackTypeFilter = Utils.findRequiredViewAsType(source, R.id.ibtn_track_type_filter, "field 'mIbtnTrackTypeFilter'", ImageButton.class);
    // Looked up untyped first because one view serves both a field and a click handler; the
    // message names both uses if the id is missing.
    View view = Utils.findRequiredView(source, R.id.lin_track_type, "field 'mLinTrackType' and method 'selectedTrackType'");
    target.mLinTrackType = Utils.castView(view, R.id.lin_track_type, "field 'mLinTrackType'", LinearLayout.class);
    linTrackTypeView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread has run
    // again, so a quick double tap calls selectedTrackType once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedTrackType();
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mFcvFlow = Utils.findRequiredViewAsType(source, R.id.fcv_flow, "field 'mFcvFlow'", FlowChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackRecordFragment target = this.target;
    // A second call fails here: target is nulled before the fields, so any repeat trips this
    // guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerTrackRecord = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mIbtnTrackTypeFilter = null;
    target.mLinTrackType = null;
    target.mTvType = null;
    target.mFcvFlow = null;

    linTrackTypeView.setOnClickListener(null);
    linTrackTypeView = null;
  }
}
