/*
 * Contract for the complete-your-information page. The presenter loads city region and section
 * data, which the view shows in a selection dialog. Picks are sent back through setChooseSections,
 * and the view displays them through setRegionSection. clickBtnSubmit sends the form, and the view
 * can then move to the home page.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;

import java.util.List;

/**
 * description ：完善信息
 */
public interface PerfectInformationContract {

    /**
     * showChooseSectionDialog receives the region list, and setRegionSection receives display
     * names, not model objects.
     */
    interface View extends BaseView {

        /**
         * 显示选择区域对话框
         */
        void showChooseSectionDialog(List<RegionModel> regionModels);

        /**
         * 设置区域商圈
         */
        void setRegionSection(String regionName, String sectionName);

        /**
         * 导航到首页
         */
        void navigateToHome();
    }

    /**
     * setChooseSections takes the picked sections along with the full region list.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 获取城市区域商圈数据
         */
        void getCityRegionInfo();

        /**
         * 设置选择的区域商圈
         */
        void setChooseSections(List<SectionModel> sectionModels, List<RegionModel> regions);

        /**
         * 点击提交
         */
        void clickBtnSubmit(String name, String position, String regionName, String sessionArea);
    }

}
