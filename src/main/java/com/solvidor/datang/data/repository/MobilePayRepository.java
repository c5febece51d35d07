/*
 * Turns payment requests from the app into calls on MobilePayService, with one method per kind of
 * order. Each method fills a fresh HashMap with the request fields, picks a service endpoint from
 * the payType string, and returns that endpoint's Single after passing it through
 * ReactivexCompat.singleTransform(). The switches compare exact strings, so a payType outside the
 * handled cases makes a switching method return null rather than a Single. A null payType throws
 * NullPointerException, as switching on a null String does. The two balance-only VIP and VR
 * methods return a Completable that keeps only success or failure, and the single MobilePayService
 * reference is the only state held.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.MobilePayService;
import com.solvidor.datang.model.entity.LuckyMoneyOrderModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MobilePayRepository {

    /**
     * Set once in the constructor and never reassigned.
     */
    private MobilePayService mMobilePayService;

    @Inject
    public MobilePayRepository(MobilePayService mobilePayService) {
        mMobilePayService = mobilePayService;
    }

    /**
     * app 蛋支付储值订单
     *
     * @param payType  0账户余额支付 1腾讯微信支付 2支付宝支付 3现金支付
     * @return 支付信息 根据各种支付的返回值 面向服务的编程 不做解析处理
     */
    public Single<PayOrderResult> getCoinPayOrder(String payType, double fee, String goodsId, int goodsNum) {
        Single<PayOrderResult> coinPayOrder = null;
        Map<String, Object> coinPayParams = new HashMap<>();
        // The map keys differ from the parameter names: goodsId is sent as businessType and
        // goodsNum as coinType. fee is boxed to Double and goodsNum to Integer, so these keys
        // carry numbers, not strings.
        coinPayParams.put("totalFee", fee);
        coinPayParams.put("businessType", goodsId);
        coinPayParams.put("coinType", goodsNum);
        // Worked example: payType "3" with fee 50.0, goodsId "A" and goodsNum 2 sends totalFee
        // 50.0, businessType "A", coinType 2 and payType "1" to the balance endpoint. payType "0"
        // sends the same map with payType "0", so the request's payType value is not the method's
        // payType code.
        switch (payType) {
            case "1":
                coinPayOrder = mMobilePayService.createTenPayCoinOrder(coinPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                coinPayOrder = mMobilePayService.createAliPayCoinOrder(coinPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "0":
                // Only the two cases that share createBalancePayCoinOrder add a payType entry, and
                // that entry is the only difference between their requests.
                coinPayParams.put("payType", "0");
                coinPayOrder = mMobilePayService.createBalancePayCoinOrder(coinPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "3":
                coinPayParams.put("payType", "1");
                coinPayOrder = mMobilePayService.createBalancePayCoinOrder(coinPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return coinPayOrder;
    }


    /**
     * app 蛋支付储值订单
     *
     * @param payType  0、3余额支付 1腾讯微信支付 2支付宝支付
     * @return 支付信息 根据各种支付的返回值 面向服务的编程 不做解析处理
     */
    public Single<PayOrderResult> getNewCoinPayOrder(String payType, Map params) {
        Single<PayOrderResult> coinPayOrder = null;
        // Unlike getCoinPayOrder, the caller's map goes to the service as given, with no keys
        // added. Cases "0" and "3" therefore send identical requests to the balance endpoint, and
        // the raw Map type gives no compile-time check on its contents.
        switch (payType) {
            case "1":
                coinPayOrder = mMobilePayService.createTenPayCoinOrder(params)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                coinPayOrder = mMobilePayService.createAliPayCoinOrder(params)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "0":
            case "3":
                coinPayOrder = mMobilePayService.createBalancePayCoinOrder(params)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return coinPayOrder;
    }

    /**
     * 创建委托收费支付购买订单
     *
     * @param payType 0账户余额支付 1腾讯微信支付 2支付宝支付 3现金支付
     */
    public Single<PayOrderResult> getEntrustPayOrder(String payType, double fee, String feeType) {
        Single<PayOrderResult> entrustPayOrder = null;

        Map<String, Object> entrustPayParams = new HashMap<>();
        entrustPayParams.put("totalFee", fee);
        entrustPayParams.put("feeType", feeType);
        // Same routing as getCoinPayOrder but on the RecomLimit endpoints, with feeType in place
        // of the goods fields; payType "3" again becomes payType "1" in the request.
        switch (payType) {
            case "1":
                entrustPayOrder = mMobilePayService.createTenPayRecomLimitPayOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayOrder = mMobilePayService.createAliPayRecomLimitPayOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "0":
                entrustPayParams.put("payType", "0");
                entrustPayOrder = mMobilePayService.createBalancePayRecomLimitPayOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "3":
                entrustPayParams.put("payType", "1");
                entrustPayOrder = mMobilePayService.createBalancePayRecomLimitPayOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }

    /**
     * 实名房源保证金
     */
    public Single<PayOrderResult> getTrueHouseDeposit(String payType, double fee) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        entrustPayParams.put("totalFee", fee);
        // Only totalFee is sent to the third-party endpoints. The balance endpoint also gets
        // payType "0" for case "0" and payType "1" for case "3".
        switch (payType) {
            case "1":
                entrustPayOrder = mMobilePayService.createTenPayTrueHouseDeposit(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayOrder = mMobilePayService.createAliPayTrueHouseDeposit(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "0":
                entrustPayParams.put("payType", "0");
                entrustPayOrder = mMobilePayService.createBalancePayTrueHouseDeposit(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "3":
                entrustPayParams.put("payType", "1");
                entrustPayOrder = mMobilePayService.createBalancePayTrueHouseDeposit(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }

    /**
     * app 支付vr订单
     */
    public Single<PayOrderResult> getVRPayOrder(String payType, String fee, String cash, String deposit, String thirdPayFee) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        // Amounts arrive as strings and are sent unchanged, with no parsing or check that
        // cashMoney, shareMoney and the third-party share add up to totalFee; deposit is sent
        // under the key shareMoney.
        entrustPayParams.put("totalFee", fee);
        entrustPayParams.put("cashMoney", cash);
        entrustPayParams.put("shareMoney", deposit);
        // Only "1" and "2" are handled here, and any other payType returns null; a balance
        // purchase of VR has its own method, createBalancePayBuyVr.
        switch (payType) {
            case "1":
                // thirdPayFee is sent under tenMoney for case "1" and under aliMoney for case "2",
                // so each endpoint receives only its own key.
                entrustPayParams.put("tenMoney", thirdPayFee);
                entrustPayOrder = mMobilePayService.createTenPayBuyVr(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayParams.put("aliMoney", thirdPayFee);
                entrustPayOrder = mMobilePayService.createAliPayBuyVr(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }


    /**
     * app 支付vip订单
     */
    public Single<PayOrderResult> getVipPayOrder(String payType, String fee, String cash, String deposit, String thirdPayFee, String monthNum, String packageFee, String installmentCount) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        entrustPayParams.put("totalFee", fee);
        entrustPayParams.put("cashMoney", cash);
        entrustPayParams.put("shareMoney", deposit);
        // monthNum is sent as month and packageFee as vrPrice; these, with the three amounts, go
        // to both endpoints.
        entrustPayParams.put("month", monthNum);
        entrustPayParams.put("vrPrice", packageFee);
        switch (payType) {
            case "1":
                entrustPayParams.put("tenMoney", thirdPayFee);
                entrustPayOrder = mMobilePayService.createTenPayVipOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                // Only case "2" sends the installment count, as hbFqNum; case "1" ignores
                // installmentCount.
                entrustPayParams.put("hbFqNum", installmentCount);
                entrustPayParams.put("aliMoney", thirdPayFee);
                entrustPayOrder = mMobilePayService.createAliPayVipOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }


    /**
     * app 支付幸运红包订单
     */
    public Single<PayOrderResult> getLuckyOrder(String payType, LuckyMoneyOrderModel orderModel) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        entrustPayParams.put("moneyType", orderModel.getMoneyType());
        // totalFee and totalMoney are both filled from getTotalMoney(), so the two keys always
        // carry the same value; a null orderModel throws before any request is built.
        entrustPayParams.put("totalFee", orderModel.getTotalMoney());
        entrustPayParams.put("moneyDesc", orderModel.getDescription());
        entrustPayParams.put("totalNumber", orderModel.getTotalNumber());
        entrustPayParams.put("totalMoney", orderModel.getTotalMoney());
        entrustPayParams.put("groupId", orderModel.getGroupId());
        entrustPayParams.put("toCustomerId", orderModel.getToCustomerId());
        switch (payType) {
            case "1":
                entrustPayOrder = mMobilePayService.createTenPayLuckyOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayOrder = mMobilePayService.createAliPayLuckyOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }

    /**
     * app 支付充值订单
     */
    public Single<PayOrderResult> getCashRechargeOrder(String payType, double fee, int rechargeType) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        entrustPayParams.put("totalFee", fee);
        // fee goes in as a Double and rechargeType as an Integer. Only payType "1" and "2" are
        // routed, since this method has no balance case.
        entrustPayParams.put("rechargeType", rechargeType);
        switch (payType) {
            case "1":
                entrustPayOrder = mMobilePayService.createTenPayRechargeBalance(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayOrder = mMobilePayService.createAliPayRechargeBalance(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }

    /**
     * app 余额支付vip订单
     */
    public Completable createBalancePayVipOrder(String totalFee, String monthNum, String packageFee, String cased, String deposit) {
        Map<String, Object> balancePayParams = new HashMap<>();
        // Sends the keys getVipPayOrder sends for every payType (totalFee, month, vrPrice,
        // cashMoney, shareMoney) but no third-party amount; the parameter cased becomes cashMoney.
        balancePayParams.put("totalFee", totalFee);
        balancePayParams.put("month", monthNum);
        balancePayParams.put("vrPrice", packageFee);
        balancePayParams.put("cashMoney", cased);
        balancePayParams.put("shareMoney", deposit);
        Single<PayOrderResult> orderResultSingle = mMobilePayService.
                createBalancePayVipOrder(balancePayParams)
                .compose(ReactivexCompat.singleTransform());
        // toCompletable drops the PayOrderResult, so subscribers learn only whether the
        // transformed Single succeeded or failed.
        return orderResultSingle.toCompletable();
    }

    /**
     * app 余额支付VR订单
     */
    public Completable createBalancePayBuyVr(String totalFee, String cashMoney, String shareMoney) {
        Map<String, Object> balancePayParams = new HashMap<>();
        // As in createBalancePayVipOrder, the order result is discarded. The three amounts use the
        // same keys getVRPayOrder sends before its switch.
        balancePayParams.put("totalFee", totalFee);
        balancePayParams.put("cashMoney", cashMoney);
        balancePayParams.put("shareMoney", shareMoney);
        Single<PayOrderResult> orderResultSingle = mMobilePayService.
                createBalancePayBuyVr(balancePayParams)
                .compose(ReactivexCompat.singleTransform());
        return orderResultSingle.toCompletable();
    }


    /**
     * app 滴滴支付押金订单
     */
    public Single<PayOrderResult> createPayDiDiDeposit(String payType, String totalFee) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        // Only totalFee is sent, and only payType "1" and "2" are routed.
        entrustPayParams.put("totalFee", totalFee);
        switch (payType) {
            case "1":
                entrustPayOrder = mMobilePayService.createTenPayDiDiDeposit(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayOrder = mMobilePayService.createAliPayDiDiDeposit(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }

    /**
     * app 滴滴支付 蛋的 订单
     */
    public Single<PayOrderResult> createPayDiDiMoney(String payType, String totalFee, String dId) {
        Single<PayOrderResult> entrustPayOrder = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        // totalFee is sent twice: once as totalFee and once under the key for the chosen channel
        // (tenMoney for "1", aliMoney for "2", cashMoney for "0"). For example, totalFee "30" with
        // payType "0" sends totalFee "30", dId and cashMoney "30".
        entrustPayParams.put("totalFee", totalFee);
        entrustPayParams.put("dId", dId);
        switch (payType) {
            case "1":
                entrustPayParams.put("tenMoney", totalFee);
                entrustPayOrder = mMobilePayService.createTenPayDiDiMoney(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayParams.put("aliMoney", totalFee);
                entrustPayOrder = mMobilePayService.createAliPayDiDiMoney(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "0":
                entrustPayParams.put("cashMoney", totalFee);
                entrustPayOrder = mMobilePayService.createBalancePayDiDiMoney(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return entrustPayOrder;
    }


    /**
     * app 创建培训券订单
     */
    public Single<PayOrderResult> createTrainingVouchersOrder(String payType, String id, Integer hbFqNum) {
        Single<PayOrderResult> orderSingle = null;
        Map<String, Object> entrustPayParams = new HashMap<>();
        // Only id is sent, plus hbFqNum for case "2"; a null hbFqNum is still put into the map as
        // a null value.
        entrustPayParams.put("id", id);
        switch (payType) {
            case "1":
                orderSingle = mMobilePayService.createTenPayTrainingVouchersOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
            case "2":
                entrustPayParams.put("hbFqNum", hbFqNum);
                orderSingle = mMobilePayService.createAliPayTrainingVouchersOrder(entrustPayParams)
                        .compose(ReactivexCompat.singleTransform());
                break;
        }
        return orderSingle;
    }

    /**
     * app 余额支付 培训券订单
     */
    public Single<Object> createOverTrainingVouchers(String id) {
        // Has no payType switch and so never returns null; it always calls payTrainingVouchers,
        // whose response type is Object.
        Map<String, Object> entrustPayParams = new HashMap<>();
        entrustPayParams.put("id", id);
        return mMobilePayService.payTrainingVouchers(entrustPayParams)
                .compose(ReactivexCompat.singleTransform());
    }
}
