/*
 * Pairs the presenter and view for a distribution payment screen: the presenter starts a payment
 * for a given payment type, and the view supplies the total to charge and receives account
 * balances and payment results.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DistributionPayModel;

public interface DistributionContract {

    interface DistributionPresenter extends IPresenter<DistributionView> {

        /**
         * 获取支付结果
         */
        void payment(String paymentType);
    }

    interface DistributionView extends BaseView {
         void paySuccess(String paymentType, DistributionPayModel model);

         void paymentSuccess(String paymentType, DistributionPayModel model, String meno);

         double getTotalFree();

         void userAccountInfo(double cashMoney, double shareMoney);
    }


}
