/*
 * Pairs the building detail screen's view, which receives one loaded BuildingBidInfoResultModel,
 * with a presenter interface that adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;

public interface BuildingDetailContract {

    interface View extends BaseView {

        void showBuildingDetail(BuildingBidInfoResultModel buildingBidInfoResultModel);

    }

    interface Presenter extends IPresenter<View> {

    }

}
