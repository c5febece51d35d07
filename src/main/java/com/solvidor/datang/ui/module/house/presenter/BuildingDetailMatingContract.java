/*
 * Contract for the detail-mating screen. The presenter is handed a full bid info result, and the
 * view receives only its BuildingInfoModel through showBuildingDetailMating.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;

public interface BuildingDetailMatingContract {

    interface View extends BaseView {

        void showBuildingDetailMating(BuildingInfoModel buildingInfoModel);

    }

    interface Presenter extends IPresenter<View> {
            void onBuildingDetailMating(BuildingBidInfoResultModel buildingBidInfoResultModel);
    }
}
