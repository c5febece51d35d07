/*
 * Pulls the BuildingInfoModel from a bid info result and forwards it to the detail-mating view.
 * The presenter keeps no fields and does nothing on its own at lifecycle events.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;

import javax.inject.Inject;

@ActivityScope
public class BuildingDetailMatingPresenter extends BasePresenter<BuildingDetailMatingContract.View> implements BuildingDetailMatingContract.Presenter{

    @Inject
    public BuildingDetailMatingPresenter() {

    }

    @Override
    public void onBuildingDetailMating(BuildingBidInfoResultModel bidinfoResultModel) {
        // The result argument must not be null. When its inner model is null the view is simply
        // not called, and no empty state is shown.
        BuildingInfoModel buildingInfoModel = bidinfoResultModel.getBuildingInfoModel();
        if(buildingInfoModel != null){
            getView().showBuildingDetailMating(buildingInfoModel);
        }
    }
}
