/*
 * Pairs a read-only house description view with its presenter: the presenter passes a
 * HouseInfoModel to showHouseDescribe and decides which optional sections to reveal, giving the
 * heading text to showHouseCoretView.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;

public interface HouseDescribeContract {

    interface View extends BaseView {
        void showHouseDescribe(HouseInfoModel houseInfoModel);

        void showHouseFormView();

        void showHouseCoretView(String content);

        void showTaxesView();
    }

    interface Presenter extends IPresenter<HouseDescribeContract.View> {
    }
}
