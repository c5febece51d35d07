/*
 * Pairs a View, whose methods a presenter calls to change the role screen, with a Presenter that
 * is bound to that View through IPresenter<View> and receives the screen's actions.
 * UserRoleOperGroupModel is the type that crosses both sides. The Presenter hands out a list of it
 * and takes single items and checked lists of it, while the View redraws single items or whole
 * lists of it.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.RoleOperModel;
import com.solvidor.datang.model.entity.UserRoleOperGroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 新增角色角色、编辑角色
 */

public interface AddRoleContract {

    interface View extends BaseView {

        void navigateToOrgSelectActivity(CommonChooseOrgModel deptList, CompRoleModel compRole);

        void updateRoleItem(UserRoleOperGroupModel item);

        void setResultOk();

        void hideManageChoose();

        void hideOrShowEmptyLayout(String roleName);

        void setManageScopeText(String text);

        void setTemplateName(String name);

        void hideManage(boolean isSelf);

        void showChooseRangeDialog(ArrayList<String> values, String originValue);

        /**
         * Receives the whole list together with a flag saying whether its length changed, unlike
         * updateRoleItem, which takes one item.
         */
        void flushUiList(List<UserRoleOperGroupModel> uiList, boolean isLengthChange);

        void closeActivity();

        void showTemplateDialog(List<String> templateName);

        void showCbRole(boolean isShow);

        void hideView(boolean hide);

        void showRoleSettingDialog(CompRoleModel compRole, boolean isEdit);

        void showRoleLevelDialog(List<String> textList);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Returns the same element type that flushUiList receives and that onAddClick takes as its
         * checked list.
         */
        List<UserRoleOperGroupModel> getShowUiList();

        void updateLevel(CompRoleModel compRoleModel);

        void onPermissionTemplateSelect(String name);

        void onTemplateClick();

        /**
         * The clicked RoleOperModel and the UserRoleOperGroupModel holding it are passed in
         * together.
         */
        void onRoleItemClick(RoleOperModel roleOperModel, UserRoleOperGroupModel parent);

        void setRangeTypeSelected(String value);

        void onAllCheckClick(UserRoleOperGroupModel item);

        void onAddClick(String roleName, String text, boolean bizCheck, List<UserRoleOperGroupModel> allCheckedOperList);

        void onRoleLevelClick();

        void onAllCancelClick(UserRoleOperGroupModel item);
    }
}
