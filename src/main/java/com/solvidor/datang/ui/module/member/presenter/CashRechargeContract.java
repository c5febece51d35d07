/*
 * Contract between the cash-recharge screen and its presenter: the presenter creates a payment
 * order for a method and amount, and the view receives the order result together with the method
 * used.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PayOrderResult;

public interface CashRechargeContract {
    interface View extends BaseView {
        void showOrderSuccess(String payMethod,PayOrderResult mPayOrderResult);
    }

    interface Presenter extends IPresenter<CashRechargeContract.View> {
        void getOrderCapture(String payMethod,double totalFree);
    }
}
