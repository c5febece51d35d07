/*
 * Defines how the contract list screen and its presenter work together. The presenter refreshes
 * the list, loads further pages, filters by organization, and takes back the organization chosen
 * in another screen through onActivityResult. The view replaces or appends list items, ends a
 * load, and shows the empty, error and selected-organization states.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.member.model.VrBalanceConpactListModel;

import java.util.List;

public interface KanFangCompactContract {

    interface Presenter extends IPresenter<KanFangCompactContract.View> {
        /**
         * 加载更多
         */
        void loadMoreCustomerList();

        /**
         * 刷新列表
         */
        void refreshCustomerList();

        /**
         * 选择组织
         */
        void choiceScop();

        /**
         * 回调更此
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

    }

    interface View extends BaseView {

        /**
         * 设置数据
         *
         * @param data
         */
        void setData(List<VrBalanceConpactListModel.VrBalanceConpactModel> data);
        /**
         * 增加数据
         *
         * @param data
         */
        void addData(List<VrBalanceConpactListModel.VrBalanceConpactModel> data);

        /**
         * Called after every load attempt, whether it succeeds or fails, to end the current
         * refresh or load-more.
         */
        void finishLoad();

        void showErrorView();

        void showEmpty();

        void setChoiceName(String name);

        /**
         * Receives the chooser settings, which the presenter keeps between calls together with the
         * last selection.
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel);


    }
}
