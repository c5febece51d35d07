/*
 * Contract for the building information screen. The presenter receives the full bid info result,
 * and the view is given only its BuildingInfoModel part to display.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;

public interface BuildingDetailInfoContract {

    interface View extends BaseView {

        void showBuildingInfo(BuildingInfoModel buildingInfoModel);

    }

    interface Presenter extends IPresenter<View> {
            void onBuildingInfo(BuildingBidInfoResultModel buildingBidInfoResultModel);
    }
}
