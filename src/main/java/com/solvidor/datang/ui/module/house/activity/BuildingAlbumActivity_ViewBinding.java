/*
 * Binds seven RecyclerView fields of BuildingAlbumActivity to views looked up by id, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one accepts any root view, so binding can run against another view tree. Each
 * instance holds its target from construction until unbind, and unbind can succeed only once.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class BuildingAlbumActivity_ViewBinding implements Unbinder {
  private BuildingAlbumActivity target;

  @UiThread
  public BuildingAlbumActivity_ViewBinding(BuildingAlbumActivity target) {
    // Delegates with the window's decor view as the search root, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingAlbumActivity_ViewBinding(BuildingAlbumActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.mRecyclerBuildingOutside = Utils.findRequiredViewAsType(source, R.id.recycler_building_outside_picture, "field 'mRecyclerBuildingOutside'", RecyclerView.class);
    target.mRecyclerBuildingEffect = Utils.findRequiredViewAsType(source, R.id.recycler_building_effect_picture, "field 'mRecyclerBuildingEffect'", RecyclerView.class);
    target.mRecyclerBuildingType = Utils.findRequiredViewAsType(source, R.id.recycler_building_type_picture, "field 'mRecyclerBuildingType'", RecyclerView.class);
    target.mRecyclerBuildingTraffic = Utils.findRequiredViewAsType(source, R.id.recycler_building_traffic_picture, "field 'mRecyclerBuildingTraffic'", RecyclerView.class);
    target.mRecyclerBuildingPlan = Utils.findRequiredViewAsType(source, R.id.recycler_building_plan_picture, "field 'mRecyclerBuildingPlan'", RecyclerView.class);
    target.mRecyclerBuildingMating = Utils.findRequiredViewAsType(source, R.id.recycler_building_mating_picture, "field 'mRecyclerBuildingMating'", RecyclerView.class);
    target.mRecyclerBuildingTemplate = Utils.findRequiredViewAsType(source, R.id.recycler_building_templet_picture, "field 'mRecyclerBuildingTemplate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingAlbumActivity target = this.target;
    // A second unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerBuildingOutside = null;
    target.mRecyclerBuildingEffect = null;
    target.mRecyclerBuildingType = null;
    target.mRecyclerBuildingTraffic = null;
    target.mRecyclerBuildingPlan = null;
    target.mRecyclerBuildingMating = null;
    target.mRecyclerBuildingTemplate = null;
  }
}
