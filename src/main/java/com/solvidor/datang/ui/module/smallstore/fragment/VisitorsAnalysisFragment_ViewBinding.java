/*
 * Binds VisitorsAnalysisFragment's four views from an inflated layout and wires the recent-chats
 * area to clickRecentChats, undoing both on unbind.
 */
package com.solvidor.datang.ui.module.smallstore.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class VisitorsAnalysisFragment_ViewBinding implements Unbinder {
  private VisitorsAnalysisFragment target;

  private View viewFlRecentChats;

  @UiThread
  public VisitorsAnalysisFragment_ViewBinding(final VisitorsAnalysisFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycleRecentVisiotorCecord = Utils.findRequiredViewAsType(source, R.id.recycle_recent_visitor_record, "field 'mRecycleRecentVisiotorCecord'", RecyclerView.class);
    target.mTvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'mTvBrowseNumber'", TextView.class);
    target.mTvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'mTvVisitorCount'", TextView.class);
    target.mTvTodayVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_today_visitor_count, "field 'mTvTodayVisitorCount'", TextView.class);
    // The clickable area has no field in the fragment, so it is kept in viewFlRecentChats to
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.fl_recent_chats, "method 'clickRecentChats'");
    viewFlRecentChats = view;
    // The debouncing listener suppresses a second click that lands before the first has been
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecentChats();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorsAnalysisFragment target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecycleRecentVisiotorCecord = null;
    target.mTvBrowseNumber = null;
    target.mTvVisitorCount = null;
    target.mTvTodayVisitorCount = null;

    // Detaching the listener drops its reference to the fragment, so the view no longer holds the
    // fragment after unbind.
    viewFlRecentChats.setOnClickListener(null);
    viewFlRecentChats = null;
  }
}
