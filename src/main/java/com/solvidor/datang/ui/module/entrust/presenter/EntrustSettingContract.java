/*
 * Defines the pair of interfaces between the entrust settings screen and its presenter. View
 * receives text to display, toggle states and navigation requests. Presenter takes user actions
 * such as switching follow-up reminders, changing commission values and choosing service regions
 * and sections. Because Presenter extends IPresenter of this View, each presenter is bound to
 * exactly this view type.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustSetting;

import java.util.ArrayList;

public interface EntrustSettingContract {

    interface View extends BaseView {

        /**
         * 跳转到选择板块
         *
         * @param sectionList 板块
         * @param regionList  区域
         */
        void jumpToChooseRegionSection(ArrayList<Integer> sectionList, ArrayList<Integer> regionList);


        /**
         * 设置区域板块名字
         *
         * @param regionSectionNames 板块名字
         */
        void setRegionSection(String regionSectionNames);

        /**
         * 设置房源跟进提醒
         *
         * @param checked 是否选中
         */
        void setRentRequirementNotify(boolean checked);

        /**
         * 设置客源跟进提醒
         *
         * @param checked 是否选中
         */
        void setBuyRequirementNotify(boolean checked);

        /**
         * This overload takes the id strings instead of one joined display name. The presenter
         * shown fills the display through the single-string form.
         */
        void setRegionSection(String regionId, String sectionId);


        void navigateToVip(ArchiveModel archiveModel);

        void navigateToUserGuide(String uri);

        void showBuildListNames(String buildListNames);

        void forbidMove();

        /**
         * Receives the loaded setting together with the logged-in member's archive, and is called
         * only after both have arrived.
         */
        void setSettingInfo(EntrustSetting entrustSetting, ArchiveModel archiveModel);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 选择区域板块
         */
        void chooseRegionSection();

        void navigateToVip();

        /**
         * 设置区域板块
         */
        void setRegionSectionNames(String regionIds, String sectionIds);

        //设置跟进提醒
        void modifyRentRequirementNotify(boolean checked);

        /**
         * The presenter sends this value as the buy requirement notify flag.
         */
        void modifySaleRequirementNotify(boolean checked);

        //出租居间佣金
        void modifyRentRequirement(String rentBrokerage);

        //出售居间佣金
        void modifyBuyRequirement(String buyBrokerageRatio);

        //跳转用户指引
        void navigateToUserGuide();

        void judgeCanMove();
    }
}
