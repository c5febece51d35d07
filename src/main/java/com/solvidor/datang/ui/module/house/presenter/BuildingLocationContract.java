/*
 * Defines the exchange between the building-location view and its presenter. The presenter
 * receives either a loaded house detail or a building bid result, then tells the view to show the
 * building info or to hide itself. The outer interface also extends BaseView, as the nested View
 * does.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.annotation.NonNull;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;

public interface BuildingLocationContract extends BaseView {

    interface Presenter extends IPresenter<View> {

        /**
         * Callers must pass a non-null detail; the implementation dereferences it without a check.
         */
        void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel);

        void onBuildingDetail(BuildingBidInfoResultModel bidinfoResultModel);
    }

    interface View extends BaseView {

        void showBuildingInfo(BuildingInfoModel mBuildingInfoModel);

        /**
         * Used when the house has no building info or a coordinate is 0.
         */
        void hideSelf();
    }
}
