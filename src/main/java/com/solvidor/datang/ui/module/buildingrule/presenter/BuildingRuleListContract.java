/*
 * Contract for the building rule list screen. View lists what the presenter can ask the screen to
 * do: refresh or update data, show lock and empty states, and open unit, room, status and
 * organization screens. Presenter lists the user actions the screen passes back, such as check
 * changes, adding a building, item clicks and copying a rule.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘规则列表
 */
public interface BuildingRuleListContract {

    /**
     * Built on BaseView, so every screen method here comes on top of the shared base view calls.
     */
    interface View extends BaseView {

        /**
         * Receives the loaded building model along with whether the user has sale control.
         */
        void flushData(BuildRoofModel dto, boolean hasBuildSaleControll);

        /**
         * 跳转编辑/新增单元
         *
         * @param checkBuildTemplateModel 楼盘首页楼栋楼层模板
         * @param buildUnit               楼盘首页楼栋屋顶单元模型
         */
        void navigateToCreateBuildingUnitActivity(CheckBuildTemplateModel checkBuildTemplateModel, BuildRoofDetailsModel buildUnit);

        /**
         * 跳转编辑/新增房间
         *
         * @param buildUnit               楼栋列表单元模型
         * @param checkBuildTemplateModel 楼盘首页楼栋楼层模板
         */
        void navigateToCreateBuildingRoomActivity(BuildRoofDetailsModel.BuildUnit buildUnit, CheckBuildTemplateModel checkBuildTemplateModel);

        /**
         * 展厅成员选中
         *
         * @param testerId 展厅成员id
         */
        void onCheckChange(boolean checkboxStatus, int testerId, boolean checkEmptyList, boolean notAllowShowTesterList, boolean isClick);

        /**
         * Partial update: a count, a flag and the list of building names, instead of the full
         * model that flushData takes.
         */
        void updateData(Integer mcount, boolean testerList, List<BuildRoofModel.BuildRoofNamesModel> data);

        void showLockItem();

        /**
         * Receives the template model whose lock state the screen should reflect.
         */
        void updateLock(CheckBuildTemplateModel checkBuildTemplateModel);

        void updateZeroData(boolean isShowMarkerSale);

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);

        /**
         * 跳转到楼盘状态页
         *
         * @param checkBuildTemplateModel
         * @param item
         * @param isSuccess
         * @param isChecked
         */
        void navigateToBuildingStatusActivity(CheckBuildTemplateModel checkBuildTemplateModel, BuildRoofModel.BuildRoofNamesModel item, boolean isSuccess, int isChecked);

        /**
         * Overload that differs from the previous one only in its last parameter, a boolean here
         * and an int there, so Java picks it by the static type of that argument.
         */
        void navigateToBuildingStatusActivity(CheckBuildTemplateModel checkBuildTemplateModel, BuildRoofModel.BuildRoofNamesModel item, boolean isSuccess, boolean param);

        void finishActivity();

        /**
         * Decides from the given building id whether the empty layout is shown.
         */
        void hideOrShowEmptyLayout(String buildId);

        /**
         * Takes six values in one call, so callers must pass the flags in this exact order.
         */
        void dealData(boolean showLock, boolean changeState, String buildId, CheckBuildTemplateModel checkBuildTemplateModel, boolean showEdit, boolean isFromHome);
    }

    /**
     * Typed to this contract's View, so it can only be attached to a screen that implements it.
     */
    interface Presenter extends IPresenter<View> {

        /**
         * Receives the new check state together with the list position it applies to.
         */
        void onCheckChangeClick(boolean b, int position);

        /**
         * 添加楼栋
         */
        void onAddRidgepoleClick();

        void onPersonClick();

        /**
         * Receives two organization member lists, the selected one and the default one.
         */
        void updateCommChooseModel(ArrayList<AddressBookListModel> testerList, ArrayList<AddressBookListModel> defauleTesterList);

        /**
         * Item点击事件
         *
         * @param buildRoofDetailModel 楼盘首页模型
         */
        void onItemClick(BuildRoofModel.BuildRoofNamesModel buildRoofDetailModel);

        void onDeleteRoofRecieve();

        /**
         * 复制楼盘规则
         */
        void copyTempBuildRule();
    }
}
