/*
 * Binds fourteen views from an inflated layout into a HouseAlbumFragment with ButterKnife and
 * releases them again. The constructor looks up each id under source and checks its type, failing
 * at once if a view is missing or of the wrong class. unbind may succeed only once, and it nulls
 * the same fields so the fragment no longer holds its views.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseAlbumFragment_ViewBinding implements Unbinder {
  private HouseAlbumFragment target;

  /**
   * Must run on the UI thread with a root view that contains all fourteen ids; the quoted field
   * name is used only in the error message when a lookup fails.
   */
  @UiThread
  public HouseAlbumFragment_ViewBinding(HouseAlbumFragment target, View source) {
    this.target = target;

    target.mRecyclerHouseVideo = Utils.findRequiredViewAsType(source, R.id.recycler_house_video, "field 'mRecyclerHouseVideo'", RecyclerView.class);
    target.mRecyclerHousePanorama = Utils.findRequiredViewAsType(source, R.id.recycler_house_panorama, "field 'mRecyclerHousePanorama'", RecyclerView.class);
    target.mRecyclerHouseIndoor = Utils.findRequiredViewAsType(source, R.id.recycler_house_indoor, "field 'mRecyclerHouseIndoor'", RecyclerView.class);
    target.mRecyclerHouseUnit = Utils.findRequiredViewAsType(source, R.id.recycler_house_unit, "field 'mRecyclerHouseUnit'", RecyclerView.class);
    target.mTvLabelVideoLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_video_limit, "field 'mTvLabelVideoLimit'", TextView.class);
    target.mTvLabelPanoramaLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_panorama_limit, "field 'mTvLabelPanoramaLimit'", TextView.class);
    target.mTvLabelIndoorLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_indoor_limit, "field 'mTvLabelIndoorLimit'", TextView.class);
    target.mTvLabelUnitLimit = Utils.findRequiredViewAsType(source, R.id.tv_label_unit_limit, "field 'mTvLabelUnitLimit'", TextView.class);
    target.mTvTopPhotoTips = Utils.findRequiredViewAsType(source, R.id.tv_top_photo_tips, "field 'mTvTopPhotoTips'", TextView.class);
    target.mRecyclerOutHouseType = Utils.findRequiredViewAsType(source, R.id.recycler_out_house_type, "field 'mRecyclerOutHouseType'", RecyclerView.class);
    target.mtvLableOutHouseTypeLomit = Utils.findRequiredViewAsType(source, R.id.tv_label_out_house_type_limit, "field 'mtvLableOutHouseTypeLomit'", TextView.class);
    target.mtvLableOutHouseType = Utils.findRequiredViewAsType(source, R.id.tv_label_out_house_type, "field 'mtvLableOutHouseType'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvVrPhotoTip = Utils.findRequiredViewAsType(source, R.id.tv_vr_photo_tips, "field 'mTvVrPhotoTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAlbumFragment target = this.target;
    // A second unbind call reaches this check and throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a new binding needs a matching null line,
    // or the fragment keeps that view after unbind.
    target.mRecyclerHouseVideo = null;
    target.mRecyclerHousePanorama = null;
    target.mRecyclerHouseIndoor = null;
    target.mRecyclerHouseUnit = null;
    target.mTvLabelVideoLimit = null;
    target.mTvLabelPanoramaLimit = null;
    target.mTvLabelIndoorLimit = null;
    target.mTvLabelUnitLimit = null;
    target.mTvTopPhotoTips = null;
    target.mRecyclerOutHouseType = null;
    target.mtvLableOutHouseTypeLomit = null;
    target.mtvLableOutHouseType = null;
    target.mTvTip = null;
    target.mTvVrPhotoTip = null;
  }
}
