/*
 * Declares the contract for the screen that sends a red packet. The view takes the send text,
 * input filters, error tips and flags, button state, a reset with a cash amount, a pay dialog with
 * two amounts, and Alipay and WeChat order results. The presenter offers input checking,
 * resetting, a random-or-fixed type switch, sending, and a method that builds an order model.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.text.Editable;
import android.text.InputFilter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.LuckyMoneyOrderModel;
import com.solvidor.datang.model.entity.PayOrderResult;

public interface IMLuckyMoneyContract {

  interface View extends BaseView {
    void setSendMoneyText(String text);

    void setInputLength(InputFilter[] inputFilters);

    void showErrorTips(boolean b);

    void setErrorTipsText(String text);

    void setButtonEnable(boolean b);

    void onGetAilOrderSuccess(PayOrderResult content);

    void onGetWeiXinOrderSuccess(PayOrderResult content);

    void setCountInputError(boolean b);

    void setMoneyInputError(boolean b);

    void resetInfosView(double cashMoney);

    void showPayDialog(double moneyTotal, double moneyDouble);

    void initialteView(String messageTitle, boolean p2p);

    void finishActivity();

  }

  interface Presenter extends IPresenter<View> {

    void getCashMoney();

    void onTextChanged(Editable s, String sendCount, String sendMoney);

    void checkInput(String sendCount, String sendMoney);

    void setErrorTips();

    void resetInfos();

    void sendLuckyTripartite(String alipay, String WxPay, String OrderId);

    void setLuckyMoneyType(boolean select_random);

    void sendLuckyMoney(String rednum, String rangeType);

    /**
     * Unlike the other presenter methods, this one returns its result to the caller instead of
     * pushing it to the view.
     */
    LuckyMoneyOrderModel getLuckyMoneyOrderBean(String uid, String orderNumber);
  }

}
