/*
 * Declares the view and presenter for filling in an entrust form. The presenter reacts to clicks
 * on location, house type and fitment, price and submit, and receives the picked values back
 * through setters. The view shows pickers with one or two levels of options, displays the chosen
 * text, toggles the submit button and navigates to an entrust's detail page.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户专属
 */

public interface CustomerExclusiveEntrustInfoContract {

    /**
     * Picker methods take raw option lists, while the matching show methods display the text
     * already chosen.
     */
    interface View extends BaseView {
        /**
         * 设置提交按钮的状态
         */
        void setSubmitBtnStatus(boolean enable);

        /**
         * 展示选择区间的pickerView
         *
         * @param proStrings  一级数据
         * @param cityStrings 二级数据
         */
        void showSelectLocation(ArrayList<String> proStrings, ArrayList<ArrayList<String>> cityStrings);

        /**
         * 展示房屋的位置
         */
        void showHouseLocation(String address);

        /**
         * 展示户型和装修情况
         */
        void showHouseTypeAndFitment(String text);

        /**
         * 选择的房屋价格
         */
        void showHousePrice(String text);

        /**
         * 没有选择地址时，点击委托价格弹出的hint
         */
        void showHousePriceHint(String text);

        /**
         * 展示选择房屋价格的pickerView
         */
        void showSelectHousePrice(ArrayList<ArrayList<String>> options, String current);

        /**
         * Receives the tactic id of the entrust page to open.
         */
        void navigateToEntrustDetail(int tacticid);

        /**
         * Shows the list of regions from which a section is picked.
         */
        void showChooseSection(List<RegionModel> regionModels);

        /**
         * Like showSelectLocation, this takes a first-level list plus a nested list that serves as
         * the second level.
         */
        void showSelectHouseTypeAndFitment(ArrayList<String> houseTypes, ArrayList<ArrayList<String>> houseFitments);
    }

    /**
     * Each click handler has setters that carry the chosen value back: location goes to
     * setHouseLocationInfo, type and fitment go to two int setters, and price goes to a string
     * setter.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 点击房屋位置
         */
        void onClickHouseLocation();

        /**
         * 设置选中的房屋位置和板块
         */
        void setHouseLocationInfo(SectionModel sectionModel);

        /**
         * 点击提交按钮
         */
        void onClickSubmitBtn();

        /**
         * 点击户型和装修
         */
        void onClickHouseTypeAndFitment();

        /**
         * 设置房屋户型
         */
        void setHouseTypeId(int value);

        /**
         * 设置房屋装修的情况
         */
        void setHouseFitmentId(int value);

        /**
         * 点击房屋价格
         */
        void onClickHousePrice();

        /**
         * 设置房屋价格
         */
        void setHousePrice(String price);
    }
}
