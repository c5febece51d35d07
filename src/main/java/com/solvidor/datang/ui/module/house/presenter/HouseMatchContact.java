/*
 * Defines the view callbacks and presenter type for comparing one customer with one house.
 * HouseMatchPresenter drives the View through showContent, addDataList, showAgentInfo and
 * showDetailInfo, and on failure it picks either showNetWorkError or showErrorView.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.HouseMatchDataModel;
import com.solvidor.datang.model.entity.HouseMatchDetailModel;

import java.util.List;

public interface HouseMatchContact {

    interface View extends BaseView{

        void showContent();

        void showErrorView(Throwable e);

        void showNetWorkError(Throwable e);

        void addDataList(List<HouseMatchDataModel> houseMatchDataModels);

        void showAgentInfo(BrokerInfoModel brokerInfoModel);

        /**
         * Receives the result of HouseMatchPresenter.isCustomerOwner, plus a detail model whose
         * case types the presenter has already filled in.
         */
        void showDetailInfo(boolean isCustomerOwner, HouseMatchDetailModel houseMatchDetailModel);
    }

    interface Presenter extends IPresenter<View>{

    }
}
