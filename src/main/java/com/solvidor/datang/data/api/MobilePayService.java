package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.PayOrderResult;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of MobilePayService, one method per call the repositories make.
 */
public interface MobilePayService {

    /**
     * Called by MobilePayRepository.getCoinPayOrder, MobilePayRepository.getNewCoinPayOrder.
     */
    @POST("mobileWeb/pay/createTenPayCoinOrder")
    Single<ApiResult<PayOrderResult>> createTenPayCoinOrder(@Body Map<String, Object> coinPayParams);

    /**
     * Called by MobilePayRepository.getCoinPayOrder, MobilePayRepository.getNewCoinPayOrder.
     */
    @POST("mobileWeb/pay/createAliPayCoinOrder")
    Single<ApiResult<PayOrderResult>> createAliPayCoinOrder(@Body Map<String, Object> coinPayParams);

    /**
     * Called by MobilePayRepository.getCoinPayOrder, MobilePayRepository.getNewCoinPayOrder.
     */
    @POST("mobileWeb/pay/createBalancePayCoinOrder")
    Single<ApiResult<PayOrderResult>> createBalancePayCoinOrder(@Body Map<String, Object> coinPayParams);

    /**
     * Called by MobilePayRepository.getEntrustPayOrder.
     */
    @POST("mobileWeb/pay/createTenPayRecomLimitPayOrder")
    Single<ApiResult<PayOrderResult>> createTenPayRecomLimitPayOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getEntrustPayOrder.
     */
    @POST("mobileWeb/pay/createAliPayRecomLimitPayOrder")
    Single<ApiResult<PayOrderResult>> createAliPayRecomLimitPayOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getEntrustPayOrder.
     */
    @POST("mobileWeb/pay/createBalancePayRecomLimitPayOrder")
    Single<ApiResult<PayOrderResult>> createBalancePayRecomLimitPayOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getTrueHouseDeposit.
     */
    @POST("mobileWeb/pay/createTenPayTrueHouseDeposit")
    Single<ApiResult<PayOrderResult>> createTenPayTrueHouseDeposit(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getTrueHouseDeposit.
     */
    @POST("mobileWeb/pay/createAliPayTrueHouseDeposit")
    Single<ApiResult<PayOrderResult>> createAliPayTrueHouseDeposit(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getTrueHouseDeposit.
     */
    @POST("mobileWeb/pay/createBalancePayTrueHouseDeposit")
    Single<ApiResult<PayOrderResult>> createBalancePayTrueHouseDeposit(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getVRPayOrder.
     */
    @POST("mobileWeb/pay/createTenPayBuyVr")
    Single<ApiResult<PayOrderResult>> createTenPayBuyVr(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getVRPayOrder.
     */
    @POST("mobileWeb/pay/createAliPayBuyVr")
    Single<ApiResult<PayOrderResult>> createAliPayBuyVr(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getVipPayOrder.
     */
    @POST("mobileWeb/pay/createTenPayVipOrder")
    Single<ApiResult<PayOrderResult>> createTenPayVipOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getVipPayOrder.
     */
    @POST("mobileWeb/pay/createAliPayVipOrder")
    Single<ApiResult<PayOrderResult>> createAliPayVipOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getLuckyOrder.
     */
    @POST("mobileWeb/pay/createTenPayLuckyOrder")
    Single<ApiResult<PayOrderResult>> createTenPayLuckyOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getLuckyOrder.
     */
    @POST("mobileWeb/pay/createAliPayLuckyOrder")
    Single<ApiResult<PayOrderResult>> createAliPayLuckyOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getCashRechargeOrder.
     */
    @POST("mobileWeb/pay/createTenPayRechargeBalance")
    Single<ApiResult<PayOrderResult>> createTenPayRechargeBalance(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.getCashRechargeOrder.
     */
    @POST("mobileWeb/pay/createAliPayRechargeBalance")
    Single<ApiResult<PayOrderResult>> createAliPayRechargeBalance(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createBalancePayVipOrder.
     */
    @POST("mobileWeb/pay/createBalancePayVipOrder")
    Single<ApiResult<PayOrderResult>> createBalancePayVipOrder(@Body Map<String, Object> balancePayParams);

    /**
     * Called by MobilePayRepository.createBalancePayBuyVr.
     */
    @POST("mobileWeb/pay/createBalancePayBuyVr")
    Single<ApiResult<PayOrderResult>> createBalancePayBuyVr(@Body Map<String, Object> balancePayParams);

    /**
     * Called by MobilePayRepository.createPayDiDiDeposit.
     */
    @POST("mobileWeb/pay/createTenPayDiDiDeposit")
    Single<ApiResult<PayOrderResult>> createTenPayDiDiDeposit(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createPayDiDiDeposit.
     */
    @POST("mobileWeb/pay/createAliPayDiDiDeposit")
    Single<ApiResult<PayOrderResult>> createAliPayDiDiDeposit(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createPayDiDiMoney.
     */
    @POST("mobileWeb/pay/createTenPayDiDiMoney")
    Single<ApiResult<PayOrderResult>> createTenPayDiDiMoney(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createPayDiDiMoney.
     */
    @POST("mobileWeb/pay/createAliPayDiDiMoney")
    Single<ApiResult<PayOrderResult>> createAliPayDiDiMoney(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createPayDiDiMoney.
     */
    @POST("mobileWeb/pay/createBalancePayDiDiMoney")
    Single<ApiResult<PayOrderResult>> createBalancePayDiDiMoney(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createTrainingVouchersOrder.
     */
    @POST("mobileWeb/pay/createTenPayTrainingVouchersOrder")
    Single<ApiResult<PayOrderResult>> createTenPayTrainingVouchersOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createTrainingVouchersOrder.
     */
    @POST("mobileWeb/pay/createAliPayTrainingVouchersOrder")
    Single<ApiResult<PayOrderResult>> createAliPayTrainingVouchersOrder(@Body Map<String, Object> entrustPayParams);

    /**
     * Called by MobilePayRepository.createOverTrainingVouchers.
     */
    @POST("mobileWeb/pay/payTrainingVouchers")
    Single<ApiResult<Object>> payTrainingVouchers(@Body Map<String, Object> entrustPayParams);
}
