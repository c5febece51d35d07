/*
 * Shows a building's pictures in seven grids, one per picture category. onCreate sets the layout,
 * then gives each RecyclerView its own four-column GridLayoutManager and its own injected
 * BuildingAlbumAdapter. No data is loaded here, so the grids show whatever the adapters already
 * hold.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.house.adapter.BuildingAlbumAdapter;

import javax.inject.Inject;

public class BuildingAlbumActivity extends FrameActivity {

    /**
     * All seven adapters share one type and one provider. They are separate objects only if that
     * binding is unscoped; otherwise every grid shows the same data.
     */
    @Inject
    BuildingAlbumAdapter mBuildingOutsideAdapter;
    @Inject
    BuildingAlbumAdapter mBuildingEffectAdapter;
    @Inject
    BuildingAlbumAdapter mBuildingTypeAdapter;
    @Inject
    BuildingAlbumAdapter mBuildingTrafficAdapter;
    @Inject
    BuildingAlbumAdapter mBuildingPlanAdapter;
    @Inject
    BuildingAlbumAdapter mBuildingMatingAdapter;
    @Inject
    BuildingAlbumAdapter mBuildingTemplateAdapter;

    @BindView(R.id.recycler_building_outside_picture)
    RecyclerView mRecyclerBuildingOutside;
    @BindView(R.id.recycler_building_effect_picture)
    RecyclerView mRecyclerBuildingEffect;
    @BindView(R.id.recycler_building_type_picture)
    RecyclerView mRecyclerBuildingType;
    @BindView(R.id.recycler_building_traffic_picture)
    RecyclerView mRecyclerBuildingTraffic;
    @BindView(R.id.recycler_building_plan_picture)
    RecyclerView mRecyclerBuildingPlan;
    @BindView(R.id.recycler_building_mating_picture)
    RecyclerView mRecyclerBuildingMating;
    @BindView(R.id.recycler_building_templet_picture)
    RecyclerView mRecyclerBuildingTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are dereferenced right after this call, so view binding must
        // already have happened by then or the next line throws NullPointerException.
        setContentView(R.layout.activity_building_album);

        // A span count of 4 puts images in rows of four; for example, 10 images fill three rows as
        // 4, 4 and 2. A new GridLayoutManager is made for each grid because one layout manager
        // cannot be attached to two RecyclerViews.
        mRecyclerBuildingOutside.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingOutside.setAdapter(mBuildingOutsideAdapter);

        mRecyclerBuildingEffect.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingEffect.setAdapter(mBuildingEffectAdapter);

        mRecyclerBuildingType.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingType.setAdapter(mBuildingTypeAdapter);

        mRecyclerBuildingTraffic.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingTraffic.setAdapter(mBuildingTrafficAdapter);

        mRecyclerBuildingPlan.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingPlan.setAdapter(mBuildingPlanAdapter);

        mRecyclerBuildingMating.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingMating.setAdapter(mBuildingMatingAdapter);

        mRecyclerBuildingTemplate.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerBuildingTemplate.setAdapter(mBuildingTemplateAdapter);
    }
}
