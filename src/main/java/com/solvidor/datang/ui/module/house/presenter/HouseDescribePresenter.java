/*
 * Shows a house description read-only. On create it reads a HouseInfoModel from the arguments,
 * hands it to the view and reveals optional sections by usage and case type. Nothing is loaded
 * from a repository or saved.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.utils.HouseUsageUtils;

import javax.inject.Inject;

@ActivityScope
public class HouseDescribePresenter extends BasePresenter<HouseDescribeContract.View> implements HouseDescribeContract.Presenter {

    private HouseInfoModel houseInfoModel;


    @Inject
    public HouseDescribePresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void loadHouseDescribe() {
        houseInfoModel = getArguments().getParcelable("args_house_charact");
        // If the argument is missing, nothing is shown, initView does not run and houseInfoModel
        // stays null.
        if(houseInfoModel!=null){
            getView().showHouseDescribe(houseInfoModel);
            initView();
        }
    }

    /**
     * Follows the same rules as the edit presenter but reads the case type from HouseInfoModel;
     * for example, case type 2 shows only its heading and never the taxes section.
     */
    public void initView() {
        if (HouseUsageUtils.isHousing(houseInfoModel.getHouseUsage())
                || HouseUsageUtils.isVilla(houseInfoModel.getHouseUsage())) {
            getView().showHouseFormView();
        }
        if (1 == houseInfoModel.getCaseType()) {
            getView().showHouseCoretView("核心卖点");
            getView().showTaxesView();
        } else if (2 == houseInfoModel.getCaseType()) {
            getView().showHouseCoretView("房屋优势");
        }
    }

}
