/*
 * Takes the BuildingInfoModel out of a bid info result and passes it to the view. The presenter
 * holds no state and has no lifecycle hooks.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;

import javax.inject.Inject;

@ActivityScope
public class BuildingDetailInfoPresenter extends BasePresenter<BuildingDetailInfoContract.View> implements BuildingDetailInfoContract.Presenter{

    @Inject
    public BuildingDetailInfoPresenter() {

    }

    @Override
    public void onBuildingInfo(BuildingBidInfoResultModel buildingBidInfoResultModel) {
        // The argument itself must be non-null. A null inner model is skipped silently, so the
        // view keeps whatever it showed before.
        BuildingInfoModel buildingInfoModel = buildingBidInfoResultModel.getBuildingInfoModel();
        if(buildingInfoModel != null){
            getView().showBuildingInfo(buildingInfoModel);
        }
    }
}
