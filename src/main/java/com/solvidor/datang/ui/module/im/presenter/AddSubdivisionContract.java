/*
 * Declares the view and presenter pair for a screen that creates or edits a sub-organization. The
 * view exposes text setters, enable flags and navigation calls, and the presenter handles clicks,
 * the Intent data that comes back, and the final commit or delete.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.SubOrganizationRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;

import java.util.ArrayList;

public interface AddSubdivisionContract {
    interface View extends BaseView {
        /**
         * 是否显示服务等级
         *
         * @param isService true：显示，false：隐藏
         */
        void hideOrShowService(boolean isService);


        /**
         * These take display text for the chosen superior department, level and manager; the
         * matching ids are passed separately to commit.
         */
        void setSuperiorDepartment(String superiorDepartment);
        void setDefineHierarchy(String defineHierarchy);
        void setDepartmentManager(String departmentManager);

        /**
         * 对话框标题设置
         *
         * @param title 标题名字
         */
        void setTitleText(String title);

        void showMenu(boolean isNew);

        void setSuperiorDepartmentEnable(boolean b);

        void setDefineHierarchyEnable(boolean b);

        void setUIData(SubOrganizationRequestBody organizationRequestBody);

        /**
         * 跳转到选择负责人页面
         *
         * @param model
         * @param requestCode
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel model,
                                               int requestCode);

        /**
         * Opens the level picker with the candidate definitions and a request code that identifies
         * the result.
         */
        void navigateToChooseBusinessArchitectureHierarchyActivity(int requestCode
                , ArrayList<OrganizationDefinitionModel> lists);

        /**
         * 点击从属区域是否显示图标
         *
         * @param b
         */
        void setRegionalismCanclick(String regionalism, boolean b);

        void setRegionalismText(String regionalism);

        /**
         * 设置最终选择的区域信息
         *
         * @param regionalism
         */
        void setRegionSection(String regionalism);

        void navigateToRegionalismChooseActivity(int requestCode, int regionalismId, int organizationId);

        /**
         * Both arguments are id lists rather than single ids, so several regions and sections can
         * be passed at once.
         */
        void navigateToChooseRegionSection(ArrayList<Integer> regionalismId, ArrayList<Integer> sectionIds);

        /**
         * Lets the presenter read whether the service row is currently visible, the state that
         * hideOrShowService sets.
         */
        public boolean isServiceShow();

        void hideRegionalism(boolean isHide);

        void hideOrganizationView(boolean isHide);

        void finishActivity(boolean isDissmiss);
    }

    /**
     * The onIntent methods take the Intent data returned from the department manager, region and
     * superior department pickers.
     */
    interface Presenter extends IPresenter<View> {
        void choiceService();

        /**
         * 大区选择
         */
        void selectRegionalism();

        /**
         * Overload of selectRegionalism that takes the region and section ids as a single string.
         */
        void selectRegionalism(String regionSectionIds);

        void clickSuperiorDepartment();

        void clickHierarchy();

        void clickDepartmentManager();

        /**
         * 创建子机构和编辑子机构
         */
        void commit(String superiorDepartmentId,
                    String departmentLevelId,
                    String departmentHeadId);

        void onIntentDepartmentManager(Intent data);

        void onIntentDepartmentRegionalism(Intent data);

        void onIntentSuperiorDepartment(Intent data);

        /**
         * Takes the chosen region as an AddressBookListModel.
         */
        void setsetChooseRegionalismModel(AddressBookListModel addressBookListModel);

        void setChooseOrganizationDefinitionModel(OrganizationDefinitionModel model);

        void deleteDepartment();
        /**
         * Takes the chosen region and section names and ids as strings.
         */
        void setRegionSectionNames(String regionalismames1, String regionalismId1);
    }
}
