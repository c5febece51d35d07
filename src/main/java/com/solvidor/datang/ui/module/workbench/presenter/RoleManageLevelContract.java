/*
 * Declares the contract between the role-management-level screen and its presenter. The view
 * reports user actions such as text changes, level clicks and edit or add taps to the Presenter.
 * The presenter responds through View methods that show the level dialog, fill in the role model
 * and user list, or open organization selection.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.ui.module.workbench.model.UserListRoleModel;

import java.util.List;

public interface RoleManageLevelContract {

    interface Presenter extends IPresenter<View> {

        /**
         * Receives the level as a String, such as an entry from the list passed to
         * showRoleLevelDialog.
         */
        void changLevel(String levelString);

        void updateManage(List<AddressBookListModel> users);

        void onTextChanged(String name);

        void onLevelClick();

        void refreshUserList();

        void onEditOrAddClick(UserListRoleModel.UserModel userModel);
    }

    interface View extends BaseView {


        void showRoleLevelDialog(List<String> datas);

        void updateManageLevel(CompRoleModel compRoleModel);

        void hideManageLevel();

        void initView(CompRoleModel compRoleModel);

        void hideOrShowEmptyLayout(String isEmptyperson);

        /**
         * Sends the user list together with the role model it belongs to, so both can be shown in
         * one update.
         */
        void flushData(List<UserListRoleModel.UserModel> users, CompRoleModel compRoleModel);

        void navigateToCommOrgActivity(CommonChooseOrgModel commonChooseOrgModel);
    }
}
