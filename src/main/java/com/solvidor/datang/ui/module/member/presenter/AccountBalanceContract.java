/*
 * Declares the view and presenter pair for the account balance screen, implemented by
 * AccountBalancePresenter. The presenter loads paged balance records, recharge bean lists, user
 * verification info and WeChat binding info, and answers through the matching View callbacks; a
 * list load ends with stopRefreshOrLoadMore, and a failed list load also triggers showNetError.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;

import java.util.List;

public interface AccountBalanceContract {
    interface View extends BaseView {
        /**
         * isCompany is true when the presenter's moneyType is 2; isLoadMore is true for a page-one
         * reload that replaced the list, false for an appended page.
         */
        void showPersonalAccount(boolean isLoadMore, PersonalAccountModel baseModel, boolean isCompany);

        void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels);

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showContent();

        void showNetError();

        void showWhetherAuthentication(int type, UserInfoDataModel userInfoDataModel);

        void showConsumptionDetailList(List<AccountDetailListModel> consumptionDetailList);

        void showBindWeChatSuccess(BindWeChatModel bindWeChatModel);

        void showDidiBindWeChatSuccess(BindWeChatModel bindWeChatModel);

        /**
         * Receives the presenter's moneyType, 1 by default or whatever the cash_Type argument
         * held, when Presenter.bindSuccess is called.
         */
        void bindSuccess(int cashType);
        void showCompanyView();
    }

    interface Presenter extends IPresenter<AccountBalanceContract.View> {
        void refreshCustomerList();

        void loadMoreCustomerList();

        void setPageType(String pageType);

        void getGoodRoomBean();

        /**
         * The third argument goes to the repository as the refund number; on success the presenter
         * reloads page one.
         */
        void depositRefund(int portalType, double totalFee, String payId);

        void getWhetherAuthentication(int type);

        void whetherBindWeChat();

        void whetherDidiBindWeChat();

        void bindSuccess();
    }
}
