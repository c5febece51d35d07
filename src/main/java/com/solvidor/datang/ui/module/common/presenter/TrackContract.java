/*
 * Contract for a track screen. The view shows or writes house, customer and personal tracks and
 * displays a year-and-month picker. The presenter opens that picker by type, receives the chosen
 * option indices and builds the options menu.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.view.Menu;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;

/**
 * 记录控制器接口
 */
public interface TrackContract {

    interface View extends BaseView {

        void writeHouseTrack(HouseDetailModel houseDetailModel);

        void showHouseTrack(HouseDetailModel houseDetailModel, int userId);

        void writeCustTrack(CustomerInfoModel customerInfoModel);

        void showCustomerTrack(CustomerInfoModel customerInfoModel, int userId);

        void showMyTrack(String value, int userId, String value1);

        void finishActivity();

        void showDateSelectView(int[] selectYears, int[] selectMonth);

        void showSelectDateChange(String year, String month);
    }

    interface Presenter extends IPresenter<View> {

        void showDateSelectView(int type);

        void onDateSelected(int options1, int options2, int options3);

        boolean onCreateOption(Menu menu);
    }
}
