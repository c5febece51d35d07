/*
 * Looks up the three views TrackAudioFragment uses (the list, the refresh layout and the status
 * layout) in an inflated layout and stores them in its fields. unbind clears them again and can
 * run only once.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrackAudioFragment_ViewBinding implements Unbinder {
  private TrackAudioFragment target;

  @UiThread
  public TrackAudioFragment_ViewBinding(TrackAudioFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mRecyclerHouseTrackAudio = Utils.findRequiredViewAsType(source, R.id.recycler_house_track_audio, "field 'mRecyclerHouseTrackAudio'", RecyclerView.class);
    target.refreshAudioView = Utils.findRequiredViewAsType(source, R.id.layout_refresh_audio, "field 'refreshAudioView'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set here, so clearing the fields is all that unbind has to undo.
    target.mRecyclerHouseTrackAudio = null;
    target.refreshAudioView = null;
    target.mLayoutStatus = null;
  }
}
