/*
 * Links the deposit-refund screen to RefundSecurityDepositPresenter. The presenter fills the view
 * through showInitArguments or showDidiArguments, reports a finished refund through showSuccess,
 * and returns WeChat binding details through showBindWeChatSuccess.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.TrueHouseDepositModel;

public interface RefundSecurityDepositContract {

    interface View extends BaseView {

        void showSuccess(ApplyGetMoneyModel entity);

        void showInitArguments(TrueHouseDepositModel partsFlag);

        void showDidiArguments(String money, String icroTitle);

        void showBindWeChatSuccess(int eventType, BindWeChatModel info);
    }


    interface Presenter extends IPresenter<View> {

        /**
         * The presenter uses the flag it read at creation to decide which refund request receives
         * this amount.
         */
        void refundDeposit(String money);
    }
}
