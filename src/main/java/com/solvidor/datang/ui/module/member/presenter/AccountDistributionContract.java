/*
 * Declares the view and presenter pair for the distribution account screen, implemented by
 * AccountDistributionPresenter. The presenter pages record lists into getDataSuccess with empty,
 * content and error states, sends the cash summary through showAccountData on a first-page load,
 * and reports user and WeChat binding info through their own callbacks.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.AccountDetailListModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.DistributionCashModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;

import java.util.List;

public interface AccountDistributionContract {
    interface View extends BaseView {
        void showBindWeChatSuccess(BindWeChatModel bindWeChatModel);

        void showWhetherAuthentication(int type, UserInfoDataModel userInfoDataModel);

        void showAccountData(DistributionCashModel cashModel);

        /**
         * Not called when the combined list is empty; showEmptyView is used instead.
         */
        void getDataSuccess(List<AccountDetailListModel> listData);

        void stopRefreshOrLoadMore();

        void showEmptyView();

        void showContent();

        void showNetError();
    }

    interface Presenter extends IPresenter<AccountDistributionContract.View> {
        void setPageType(String pageType);

        void refreshCustomerList();

        void loadMoreCustomerList();

        void getWhetherAuthentication(int type);

        void whetherBindWeChat();
    }
}
