/*
 * Declares the presenter and view pair for picking warning recipients: the presenter filters users
 * by name, and the view shows both the already-selected list and the search results.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.UsersListModel;

import java.util.List;

public interface SearchWarnUserContract {

    interface Presenter extends IPresenter<SearchWarnUserContract.View> {
        /**
         * Matches on substrings of the user name.
         */
        void searchUserList(String name);
    }

    interface View extends BaseView {
        /**
         * 赋值已选人员
         * @param data 已选人员
         */
        void setSelectedList(List<UsersListModel> data);

        /**
         * 赋值全部人员
         * @param data 查询已选全部人员
         * @param canSelect 不可选中的人员userId
         * @param canChooseSelf 是否可以选择自己
         */
        void setUserData(List<UsersListModel> data, int canSelect,boolean canChooseSelf);
    }
}
