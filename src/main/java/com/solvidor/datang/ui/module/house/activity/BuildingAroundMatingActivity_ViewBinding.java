/*
 * Binds seven views of BuildingAroundMatingActivity by id, including the Baidu MapView, and nulls
 * those fields on unbind. onCreate uses these fields right after setContentView, so binding must
 * have happened by that point.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.solvidor.datang.R;

public class BuildingAroundMatingActivity_ViewBinding implements Unbinder {
  private BuildingAroundMatingActivity target;

  @UiThread
  public BuildingAroundMatingActivity_ViewBinding(BuildingAroundMatingActivity target) {
    // Uses the decor view as the search root, so all seven ids must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingAroundMatingActivity_ViewBinding(BuildingAroundMatingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field from
    // the quoted text.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.radioPoiType = Utils.findRequiredViewAsType(source, R.id.radio_poi_type, "field 'radioPoiType'", RadioGroup.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRelaEmptyList = Utils.findRequiredViewAsType(source, R.id.rela_empty_list, "field 'mRelaEmptyList'", RelativeLayout.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", TextView.class);
    target.mFragmentPoiData = Utils.findRequiredViewAsType(source, R.id.fragment_poi_data, "field 'mFragmentPoiData'", FrameLayout.class);
    target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_scroll, "field 'layoutScroll'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingAroundMatingActivity target = this.target;
    // Guards against a second unbind; the target reference is dropped first, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not touch them after unbind.
    target.mMapView = null;
    target.radioPoiType = null;
    target.mRecycleView = null;
    target.mRelaEmptyList = null;
    target.mTvEmptyDesc = null;
    target.mFragmentPoiData = null;
    target.layoutScroll = null;
  }
}
