/*
 * Presenter for the house information pane, which only forwards the info part of a loaded house
 * detail to its view.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import android.support.annotation.NonNull;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;

import javax.inject.Inject;

@ActivityScope
public class HouseSoSoDetailInformationPresenter extends BasePresenter<HouseSoSoDetailInformationContract.View> implements HouseSoSoDetailInformationContract.Presenter{

    private HouseDetailModel mHouseDetailModel;

    @Inject
    public HouseSoSoDetailInformationPresenter() {

    }

    @Override
    public void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel) {
        // Keeps the model and passes only its HouseInfoModel to the view, so a view must already
        // be attached when this is called.
        mHouseDetailModel = houseDetailModel;
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        getView().showHouseInfo(houseInfoModel);
    }
}
