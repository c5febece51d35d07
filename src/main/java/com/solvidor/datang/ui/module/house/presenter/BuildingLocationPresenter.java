/*
 * Decides whether the building location section appears, holding no state between calls. A house
 * detail shows the building only when its latitude and longitude are both non-zero and otherwise
 * hides the section. A bid result shows any non-null building info without checking coordinates
 * and never hides the section.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.annotation.NonNull;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;

import javax.inject.Inject;

@ActivityScope
public class BuildingLocationPresenter extends BasePresenter<BuildingLocationContract.View> implements BuildingLocationContract.Presenter {

    @Inject
    public BuildingLocationPresenter() {
    }

    @Override
    public void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel) {
        // A zero in either coordinate counts as missing, so a building at latitude 0 and longitude
        // 116 is hidden.
        if (houseDetailModel.getBuildingInfo() != null && houseDetailModel.getBuildingInfo().getLatitude() != 0 && houseDetailModel.getBuildingInfo().getLongitude() != 0) {
            getView().showBuildingInfo(houseDetailModel.getBuildingInfo());
        } else {
            getView().hideSelf();
        }
    }

    @Override
    public void onBuildingDetail(BuildingBidInfoResultModel bidinfoResultModel){
        BuildingInfoModel buildingInfoModel= bidinfoResultModel.getBuildingInfoModel();
        // A null building leaves the view as it is; bidinfoResultModel itself must not be null.
        if (buildingInfoModel!=null) {
            getView().showBuildingInfo(buildingInfoModel);
        }
    }
}
