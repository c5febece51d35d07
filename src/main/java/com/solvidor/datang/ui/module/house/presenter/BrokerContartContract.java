/*
 * Pairs a view that renders a BrokerInfoModel with a presenter that is handed the loaded
 * HouseDetailModel.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;

public interface BrokerContartContract {

    interface View extends BaseView {

        void showBrokerInfo(BrokerInfoModel brokerInfoModel);
    }

    interface Presenter extends IPresenter<View> {

        void onHouseLoaded(HouseDetailModel houseDetailModel);
    }
}
