/*
 * Binds the map view, address text and category radio group of a BuildingLocationFragment from its
 * root view, and clears those fields on unbind. No listeners are attached here. unbind nulls
 * target, so a second call throws IllegalStateException.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.solvidor.datang.R;

public class BuildingLocationFragment_ViewBinding implements Unbinder {
  private BuildingLocationFragment target;

  @UiThread
  public BuildingLocationFragment_ViewBinding(BuildingLocationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.mViewBuildingMap = Utils.findRequiredViewAsType(source, R.id.view_building_map, "field 'mViewBuildingMap'", TextureMapView.class);
    target.mTvBuildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_building_address, "field 'mTvBuildingAddress'", TextView.class);
    target.radioPoiType = Utils.findRequiredViewAsType(source, R.id.radio_poi_type, "field 'radioPoiType'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's fields are cleared; the views themselves are left as they are.
    target.mViewBuildingMap = null;
    target.mTvBuildingAddress = null;
    target.radioPoiType = null;
  }
}
