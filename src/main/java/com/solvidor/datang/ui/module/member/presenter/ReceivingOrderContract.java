/*
 * Declares the callbacks a presenter uses to drive a receiving-order account screen: showing a
 * deal record, bank details and notification state, opening and closing a verification-code
 * dialog, and moving to web pages, card binding or withdrawal.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.body.WithDrawBody;
import com.solvidor.datang.model.entity.AccountBankInfoModel;
import com.solvidor.datang.model.entity.DealRecordModel;

import java.util.HashMap;

public interface ReceivingOrderContract {
    interface View extends BaseView {
        void showAccountTop(DealRecordModel entity);

        void dissmissValidateCodeDialog();

        void showNotificationState(boolean state);

        void jumpWeb(String entity);

        void jumpWebForParam(String url, HashMap<String, String> entity);

        void goBindCard(String url);

        void showBankInfo(AccountBankInfoModel bankInfo);

        void showValidateCodeDialog(String phone);

        void goWithdraw(WithDrawBody body, String bankCode);

        void showBindBankDialog(String url);

    }
    /**
     * Adds no methods, so the view only gets the operations inherited from IPresenter.
     */
    interface Presenter extends IPresenter<View> {


    }
}
