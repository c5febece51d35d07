/*
 * Defines the view and presenter roles for the region and section picker screen. The presenter
 * tells the view which regions and sections are preselected and whether only one may be picked. It
 * then turns the user's final choice into result strings that it hands back through setResult.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.ArrayList;
import java.util.List;

public interface ChooseRegionSectionContract {

    interface View extends BaseView {

        /**
         * 设置区域板块信息
         *
         * @param regionModels   区域板块信息
         * @param selectSections 选中的板块
         */
        void setRegionSectionInfo(List<RegionModel> regionModels, ArrayList<Integer> selectSections, ArrayList<Integer> chooseRegionList);

        /**
         * Switches the view between single-choice and multi-choice modes.
         */
        void setSelectSingle(boolean selectSingle);

        /**
         * Receives space-separated region ids and section ids, for example "3 5" and "10 11 12".
         */
        void setResult(String regionIds, String sectionIds);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Reports the single-choice flag read from the launching intent.
         */
        boolean isSelectSingle();

        /**
         * 修改区域板块规则
         *
         * @param sectionModels      选中的板块信息
         * @param chooseRegionModels 区域信息
         */
        void modifyRegionSections(List<SectionModel> sectionModels, List<RegionModel> chooseRegionModels);

    }
}
