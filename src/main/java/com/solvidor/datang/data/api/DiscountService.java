/*
 * Declares the Retrofit endpoints for coupons and marketing: vouchers, sharing to a mini program,
 * creating and updating coupons, coupon details, customer and ranking statistics, and commission
 * submission. Each method returns an RxJava Single of ApiResult, and the request runs when the
 * Single is subscribed. Most paths sit under uuhfWeb. Bodies are either dedicated request classes
 * or maps of String to Object.
 */
package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.CreateDiscountRequestBody;
import com.solvidor.datang.model.body.CustomerCountRequestBody;
import com.solvidor.datang.model.body.CustomerNumListRequestBody;
import com.solvidor.datang.model.body.DiscountGetDetailRequestBody;
import com.solvidor.datang.model.body.MaidRankingListRequestBody;
import com.solvidor.datang.model.body.UpdateDiscountRequestBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.CompDiscountModel;
import com.solvidor.datang.model.entity.CouponImInfoModel;
import com.solvidor.datang.model.entity.CustomerCountModel;
import com.solvidor.datang.model.entity.CustomerNumModel;
import com.solvidor.datang.model.entity.DiscountBaseInfoModel;
import com.solvidor.datang.model.entity.DiscountGetDetailModel;
import com.solvidor.datang.model.entity.DiscountRouterModel;
import com.solvidor.datang.model.entity.MaidRankingModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.VoucherDiscountModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 折扣相关api
 */
public interface DiscountService {
    //给经纪人份红包
    @POST("uuhfWeb/couponInfo/brokerVoucher")
    Single<ApiResult<VoucherDiscountModel>> brokerVoucher(@Body Map<String, Object> timeMap);

    //分享小程序数据
    @POST("uuhfWeb/couponInfo/shareCouponInfo")
    Single<ApiResult<ShareMiniModel>> shareCouponInfo(@Body Map<String, Object> couponMap);

    //保存或修改优惠券
    @POST("uuhfWeb/couponInfo/saveOrUpdateCoupon")
    Single<ApiResult<Object>> saveOrUpdateCoupon(@Body UpdateDiscountRequestBody updateDiscountRequestBody);

    //获取优惠卷营销详情
    @POST("uuhfWeb/couponInfo/queryMarketingInfo")
    Single<ApiResult<DiscountGetDetailModel>> queryMarketingInfo(@Body DiscountGetDetailRequestBody discountGetDetailRequestBody);

    /**
     * The map is sent as-is as the JSON body. The reply is parsed into CompDiscountModel.
     */
    @POST("uuhfWeb/couponInfo/getCompCouponList")
    Single<ApiResult<CompDiscountModel>> getCompCouponList(@Body Map<String, Object> knowledgeMap);

    //创建红包
    @POST("uuhfWeb/couponInfo/createCouponAction")
    Single<ApiResult<Object>> createCouponAction(@Body CreateDiscountRequestBody createDiscountRequestBody);

    /**
     * 从小程序打开客户转发营销活动页面
     */
    @POST("discount_url")
    Single<ApiResult<DiscountRouterModel>> loadPageAction(@Body Map<String, Object> goodsIdMap);

    //获取客户统计
    @POST("uuhfWeb/couponCount/getCustomerCount")
    Single<ApiResult<CustomerCountModel>> getCustomerCount(@Body CustomerCountRequestBody customerCountRequestBody);

    /**
     * Takes a dedicated request class rather than a map. Its reply is parsed into
     * CustomerNumModel.
     */
    @POST("uuhfWeb/couponCount/customerNumList")
    Single<ApiResult<CustomerNumModel>> getCustomerNumList(@Body CustomerNumListRequestBody customerNumListRequestBody);

    /**
     * Lives under uuhfWeb/openApi/entrust instead of couponInfo or couponCount. It returns
     * ApiResult of Object, so only the wrapper is read.
     */
    @POST("uuhfWeb/openApi/entrust/replyChart")
    Single<ApiResult<Object>> replyChart(@Body Map<String, Object> map);

    /**
     * Statistics call under couponCount, like getCustomerCount. It takes its own request body
     * class.
     */
    @POST("uuhfWeb/couponCount/maidRankingList")
    Single<ApiResult<MaidRankingModel>> getMaidRankingList(@Body MaidRankingListRequestBody maidRankingListRequestBody);

    /**
     * Returns CouponImInfoModel, a different model from the DiscountBaseInfoModel returned by
     * queryCouponBaseInfo for the same coupon area.
     */
    @POST("uuhfWeb/couponInfo/queryCouponInfo")
    Single<ApiResult<CouponImInfoModel>> queryCouponInfo(@Body Map<String, Object> capitalWebMap);

    /**
     * Reply is parsed into DiscountBaseInfoModel. The map body's keys are not checked at compile
     * time.
     */
    @POST("uuhfWeb/couponInfo/queryCouponBaseInfo")
    Single<ApiResult<DiscountBaseInfoModel>> queryCouponBaseInfo(@Body Map<String, Object> map);

    /**
     * Returns ApiResult of Object. The caller can read only the wrapper, not a typed payload.
     */
    @POST("uuhfWeb/couponInfo/commitCommissiom")
    Single<ApiResult<Object>> commitCommissiom(@Body Map<String, Object> params);

}
