/*
 * Pairs a view with a presenter for picking a role: the view shows roles on the left and one
 * role's operations on the right.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompRoleModel;
import com.solvidor.datang.model.entity.RoleOperModel;

import java.util.List;

public interface SelectedRoleContract  {
    interface View extends BaseView{

        /**
         * The second argument carries the role to preselect among compRolesList.
         */
        void flushLeftData(List<CompRoleModel> compRolesList, CompRoleModel compRoleModel);

        void flushRightData(List<RoleOperModel> list);
    }

    interface Presenter extends IPresenter<View>{
        void getRoleOpersList(CompRoleModel normalCompRoleModel);
    }
}
