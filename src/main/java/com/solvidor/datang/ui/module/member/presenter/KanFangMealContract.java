/*
 * Declares the contract between a balance-list screen and its presenter. The presenter handles
 * paging, refresh, organization choice and the chooser's result. It drives the view through
 * callbacks that replace or append the list, show the empty or error state, and end loading.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.ui.module.member.model.VrBalanceRemainListModel;

import java.util.List;

public interface KanFangMealContract {
    interface View extends BaseView {

        void showEmpty();//没有拍摄套餐余额时显示空页面

        void setData(List<VrBalanceRemainListModel.VrBalanceRemainModel> modelList);

        /**
         * Appends a further page, whereas setData replaces the list that is shown.
         */
        void addData(List<VrBalanceRemainListModel.VrBalanceRemainModel> modelList);

        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel vCarSourceOrganizationModel);

        void setChoiceName(String name);

        void finishLoad();//结束刷新或加载更多

        void showErrorView();//显示网络异常
    }

    interface Presenter extends IPresenter<KanFangMealContract.View> {

        void loadMoreCustomerList();

        void refreshCustomerList();

        void choiceScop();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
