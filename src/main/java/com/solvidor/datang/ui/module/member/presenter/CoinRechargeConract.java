/*
 * Contract for the coin-recharge screen. The view is given payment types under a key, optionally
 * with a recharge list model. It is also given the amount left for third-party payment with a
 * clear flag and a fee rate, plus a deduction number. It can close itself or report a successful
 * payment with its type and order result. The presenter starts fund payment, refreshes VIP status
 * and reacts to a chosen fee-rate entry.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.PaymentTypeModel;
import com.solvidor.datang.model.entity.RechargeListModel;

import java.util.List;

public interface CoinRechargeConract {
    interface View extends BaseView {

        void showPaymentType(String key, List<PaymentTypeModel> paymentTypes);

        /**
         * Same as the two-argument form, but also carries the recharge list model along with the
         * types for that key.
         */
        void showPaymentType(String key, List<PaymentTypeModel> paymentTypes, RechargeListModel mRechargeListModel);

        void showThirdPayMoney(double money, boolean clearHuabei,double huabeiFeeRate);

        void setDeductionNum(double num);

        /**
         * 关闭页面
         */
        void finishActivity();

        /**
         * 支付成功
         */
        void paySuccess(String paytype, PayOrderResult mPayOrderResult);
    }

    interface Presenter extends IPresenter<CoinRechargeConract.View> {
        void fundPayment();

        //请求vip状态
        void refreshVip();

        //点击花呗付款
        void onHuabeiClick(HuabeiFeeRateListModel huabeiFeeRateListModel);

    }
}
