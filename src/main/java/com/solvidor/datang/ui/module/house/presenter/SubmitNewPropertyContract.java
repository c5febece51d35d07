/*
 * Defines the contract for a screen that submits a new property. The presenter collects the
 * address with coordinates, a range, region and section choices, and the name, then submits them.
 * The view shows the initial name, the region and section text, a range picker and a dialog after
 * a successful submit.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;

import java.util.List;

/**
 * 功能描述：提交新楼盘界面
 */
public interface SubmitNewPropertyContract {

    interface View extends BaseView {

        void selectRangDailog(String title, String selectItem, List<DicDefinitionModel> houseTypeList);

        void initView(String propertyName);

        void hintDailog();

        void setRegionSection(String regionName, String sectionName);

    }

    interface Presenter extends IPresenter<View> {

        void onClickRang(String build_round_text);

        void submitProperty(String property_name);

        void setBuildAddress(double latitude, double longitude, String address);

        /**
         * The text must parse as a byte, because the presenter converts it with Byte.valueOf.
         */
        void setBuildRound(String byteText);

        void setRegionSectionNames(String regionIds, String sectionIds);

    }
}
