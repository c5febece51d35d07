/*
 * Pairs the withdrawal screen's view callbacks with the requests its presenter serves. These are
 * submitting a withdrawal, loading the WeChat binding in a chosen mode, and fetching the
 * withdrawal rule URL.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.BindWeChatModel;

public interface WithdrawDepositContract {
    interface View extends BaseView {
        void limitDeposit(String maxPrice);

        void showBindUser(BindWeChatModel bindWeChatModel);

        void showTotalCash(String totalCash);

        void showWithdrawRuleWebActivity(String url);

        void hideAllView();

        void showBindWeChatSuccess(BindWeChatModel bindWeChatModel);

        void showWithdrawalSuccess(ApplyGetMoneyModel applyGetMoneyModel);

        /**
         * Receives the binding when whetherBindWeChat runs with mode 2, always with true; mode 1
         * uses the single-argument overload instead.
         */
        void showBindWeChatSuccess(boolean isActivity, BindWeChatModel bindWeChatModel);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * withdrawalIcstatus is passed to the repository unchanged, together with the presenter's
         * capitalType.
         */
        void applyWithdrawal(double withdrawalCash, int withdrawalIcstatus);

        void whetherBindWeChat(int type);

        void getSystemParams();
    }
}
