/*
 * Declares the contract for the house information pane: the presenter receives a loaded
 * HouseDetailModel, and the View shows the HouseInfoModel taken from it.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.support.annotation.NonNull;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

public interface HouseSoSoDetailInformationContract extends BaseView {
    interface View extends BaseView {
        void showHouseInfo(HouseInfoModel houseInfoModel);
    }

    interface Presenter extends IPresenter<View> {
        void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel);
    }
}
