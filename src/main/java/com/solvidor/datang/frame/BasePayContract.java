/*
 * Pairs a payment view, which shows the pay dialog and the success state, with a presenter that
 * starts Alipay or WeChat payments; the two WeChat overloads take different server order models.
 */
package com.solvidor.datang.frame;

import android.app.Activity;

import com.solvidor.datang.model.entity.DistributionPayModel;
import com.solvidor.datang.model.entity.PayOrderResult;

public interface BasePayContract {

    interface View extends BaseView{

        void showPayDialog();

        void showPaySuccess();
    }

    interface Presenter extends IPresenter<View>{

        void onPayButtonClick();

        void onSelectAliPay(Activity context, String orderSign);

        void onSelectWeiXin(PayOrderResult payOrderResult);

        void onSelectWeiXin(DistributionPayModel distributionPayModel);

        void getPayResultFromServer();
    }

}
