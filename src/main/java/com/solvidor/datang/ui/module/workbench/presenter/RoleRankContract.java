/*
 * Pairs the rank-list screen with its presenter. The presenter loads, adds, renames and deletes
 * the ranks of one role and pushes the results back through these view callbacks.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.RoleRankModel;

import java.util.List;

public interface RoleRankContract {


    interface View extends BaseView{

        void showInputDialog(RoleRankModel roleRankModel,boolean isEdit);

        void flushData(List<RoleRankModel> roleRankModelList);

        void hideOrShowEmptyLayout(String state);

        void removeRoleRank(RoleRankModel roleRankModel);

    }


    interface Presenter extends IPresenter<View>{

        void onEditClick(RoleRankModel roleRankModel);

        void getRoleRankList();

        /**
         * A null model means a new rank; otherwise the given rank is renamed to levelName.
         */
        void addOrEditRoleRank(RoleRankModel roleRankModel,String levelName);

        void deleteRoleRank(RoleRankModel roleRankModel);

    }
}
