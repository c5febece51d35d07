/*
 * Binds four views of the track type list layout into TrackTypeListFragment fields and clears them
 * on unbind. Each lookup requires the id to exist and to match the declared widget type; otherwise
 * construction fails with a message naming the field.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class TrackTypeListFragment_ViewBinding implements Unbinder {
  private TrackTypeListFragment target;

  @UiThread
  public TrackTypeListFragment_ViewBinding(TrackTypeListFragment target, View source) {
    this.target = target;

    target.mRecyclerHouseTrack = Utils.findRequiredViewAsType(source, R.id.recycler_house_track, "field 'mRecyclerHouseTrack'", RecyclerView.class);
    target.mImgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'mImgMore'", ImageView.class);
    target.mLayoutTrackMore = Utils.findRequiredViewAsType(source, R.id.layout_track_more, "field 'mLayoutTrackMore'", RelativeLayout.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'mLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackTypeListFragment target = this.target;
    // unbind works only once: target is cleared first, so a repeat call throws here. No listeners
    // were attached, so only the fields need clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouseTrack = null;
    target.mImgMore = null;
    target.mLayoutTrackMore = null;
    target.mLinear = null;
  }
}
