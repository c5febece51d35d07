/*
 * Shows a building's bus lines and surrounding facilities. The host activity passes the loaded
 * model to onBuildingDetailLoaded, which forwards it unchanged to the injected presenter. The two
 * text views are filled only when showBuildingDetailMating is called with the building info.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.ui.module.house.activity.BuildingDetailActivity;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailMatingContract;
import com.solvidor.datang.ui.module.house.presenter.BuildingDetailMatingPresenter;

import javax.inject.Inject;

public class BuildingDetailMatingFragment extends FrameFragment implements BuildingDetailActivity.OnBuildingDetailLoadedListener, BuildingDetailMatingContract.View {

    @BindView(R.id.tv_bus_line)
    TextView mTvBusLine;

    @BindView(R.id.tv_surrounding_facility)
    TextView mTvSurroundingFacility;

    /**
     * Set by BuildingDetailMatingFragment_MembersInjector; must be in place before the host calls
     * onBuildingDetailLoaded.
     */
    @Presenter
    @Inject
    BuildingDetailMatingPresenter buildingDetailMatingPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_building_detail_mating, container, false);
    }

    @Override
    public void onBuildingDetailLoaded(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // No null check here, unlike the intro fragment; a null model reaches the presenter as is.
        buildingDetailMatingPresenter.onBuildingDetailMating(buildingBidInfoResultModel);
    }

    @Override
    public void showBuildingDetailMating(BuildingInfoModel buildingInfoModel) {
        // buildingInfoModel is dereferenced without a check, so callers must pass a non-null
        // value; empty strings simply clear the text.
        mTvBusLine.setText(buildingInfoModel.getBusLine());
        mTvSurroundingFacility.setText(buildingInfoModel.getSurroundingFacility());
    }
}
