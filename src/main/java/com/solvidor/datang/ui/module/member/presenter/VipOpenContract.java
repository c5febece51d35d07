/*
 * Ties together the two sides of the membership-opening screen. Presenter calls start work such as
 * loading plans, creating third-party or balance-paid orders, or buying VR. View callbacks receive
 * the results. In VipOpenPresenter, order results go to onGetAilOrderSuccess or
 * onGetWeiXinOrderSuccess, balance outcomes go to balanceOpenVip, and the plan list is followed by
 * processRefundLogic. Amounts and counts cross this boundary as Strings, so parsing and formatting
 * stay with the caller and the repositories.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.model.entity.RechargeVipModel;
import com.solvidor.datang.model.entity.RefundInfoModel;

import java.util.List;

public interface VipOpenContract {

    /**
     * Callbacks the presenter invokes. showUserInfor runs before any plan is loaded.
     * showBindFunAccountDialog replaces plan loading when the archive has no uaId.
     */
    interface View extends BaseView {

        /**
         * 显示会员类型集合
         *
         * @param rechargeList 会员类型集合
         */
        void showVipTypeModle(RechargeListModel rechargeListModel, List<RechargeVipModel> rechargeList,
                              List<HuabeiFeeRateListModel> huabeiFeeRateList);

        /**
         * 获取阿里订单成功
         */
        void onGetAilOrderSuccess(PayOrderResult mPayOrderResult);

        /**
         * 微信获取订单成功
         */
        void onGetWeiXinOrderSuccess(PayOrderResult payOrderResult);


        /**
         * 显示用户信息
         *
         * @param archiveModel 登录用户信息
         */
        void showUserInfor(ArchiveModel archiveModel, int interfaceType);

        // 余额开通会员
        void balanceOpenVip(boolean isSuccess);

        /**
         * 处理退款逻辑
         */
        void processRefundLogic(RefundInfoModel refundInfo);

        /**
         * 显示绑定优居帐号
         */
        void showBindFunAccountDialog();


    }

    /**
     * Actions the view triggers. Each payment method takes the fee split as separate String
     * fields, and only the membership variants add month and vrPrice. Only alipayPay takes
     * hbFqNum, which weChatPay fixes at "0".
     */
    interface Presenter extends IPresenter<View> {

        /**
         * 获取会员类型
         */
        void getRechargeVip();

        /**
         * 支付宝支付
         */
        void alipayPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment, String month,
                       String vrPrice, String hbFqNum);

        /**
         * 微信支付
         */
        void weChatPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment, String month,
                       String vrPrice);

        /**
         * 支付宝支付购买VR
         */
        void aliBuyVrPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment);

        /**
         * 微信支付购买VR
         */
        void weChatBuyVrPay(String totalFee, String cashMoney, String shareMoney, String thirdPayment);

        /**
         * 余额支付
         */
        void packageBalancePay(String totalFee, String month, String vrPrice, String cashMoney, String shareMoney);

        /**
         * 余额支付购买VR
         */
        void vrBalancePay(String totalFee, String cashMoney, String shareMoney);
    }

}
