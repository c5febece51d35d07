/*
 * Pairs the role-list screen with its presenter, which loads every company role and deletes single
 * roles.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompRoleModel;

import java.util.List;

public interface RoleSettingContract {

    interface View extends BaseView{

        void flushData(List<CompRoleModel> compRoleModels);

        /**
         * Shows the message of a ServiceHintException raised while deleting a role.
         */
        void showErrorDialog(String message);

        void hideOrShowEmptyLayout(String stateType);
    }

    interface Presenter extends IPresenter<View>{

        void getCompRoleAll();

        void deleteRole(CompRoleModel compRoleModel);
    }
}
