/*
 * Creates distribution VIP orders through four payment routes: two payment providers, account
 * balance, and payment by another person. Each route posts a Map body and receives a
 * DistributionPayModel inside ApiResult through an RxJava Single. The routes differ only in the
 * URL path.
 */
package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DistributionPayModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All four methods share the same parameter and return types. A caller can build one params map
 * and choose the method according to the payment route.
 */
public interface DistributionService {

    //支付宝
    @POST("mobileWeb/AliPay/createDistributionAliPayVipOrder")
    Single<ApiResult<DistributionPayModel>> createDistributionAliPay(@Body Map<String, Object> json);

    //腾讯支付
    @POST("mobileWeb/TenPay/createDistributionTenPayVipOrder")
    Single<ApiResult<DistributionPayModel>> createDistributionTenPay(@Body Map<String, Object> json);

    //分销小程序余额支付
    @POST("mobileWeb/balancePay/createDistributionBalancePayVipOrder")
    Single<ApiResult<DistributionPayModel>> distributionBalance(@Body Map<String, Object> json);

    //他人代付
    @POST("mobileWeb/TenPay/createDistributionLinkPayVipOrder")
    Single<ApiResult<DistributionPayModel>> createDistributionFriendPay(@Body Map<String, Object> json);
}
