/*
 * Declares the view and presenter pair for account recharge. The View lists payment types under a
 * type key, receives a finished order result with its bean amount, and can close its activity; the
 * presenter takes a count string to start a payment.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.PaymentTypeModel;

import java.util.List;

public interface AccountRechargeConract {
    interface View extends BaseView {

        void finishActivity();

        void showPaymentType(String type, List<PaymentTypeModel> list);

        void paySuccess(String moneyBean, PayOrderResult result);
    }

    interface Presenter extends IPresenter<View> {

        void refreshVip();

        void fundPayment(String counts);

    }
}
