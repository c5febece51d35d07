/*
 * Declares the contract for a fragment that shows a personal or company account, a
 * consumption-detail list and a recharge action. The presenter is given a page type, handles
 * refresh and load-more, and drives the view through content, empty, network-error and
 * stop-loading callbacks.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;

import java.util.List;

public interface KanFangVrFragmentContract {
    interface View extends BaseView {
        void showPersonalAccount(boolean isCompany, PersonalAccountModel personalAccountModel, boolean isShowConsumptionRecord);

        void showCompanyView();

        void showContent();

        void showNetError();

        void showEmptyView();

        void showConsumptionDetailList(List<AccountDetailListModel> accountDetailListModels);

        void navigateToWeb(String typeCode);

        void stopRefreshOrLoadMore();

        void showLookMore();
    }

    interface Presenter extends IPresenter<KanFangVrFragmentContract.View> {

        void setPageType(String pageType);

        void recharge();

        void loadMoreCustomerList();

        void refreshCustomerList();
    }
}
