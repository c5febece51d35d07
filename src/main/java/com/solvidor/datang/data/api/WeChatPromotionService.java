package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ShareEntrustCouponModel;
import com.solvidor.datang.model.entity.WeChatPromotionModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.ui.module.common.model.MarketingKitListModel;
import com.solvidor.datang.ui.module.common.model.SharePhotoListModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateListModel;
import com.solvidor.datang.ui.module.common.model.ShareWayListModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of WeChatPromotionService, one method per call the repositories make.
 */
public interface WeChatPromotionService {

    /**
     * Called by WeChatPromotionRepository.getShareList.
     */
    @GET("mobileWeb/wechatPromotion/getShareList")
    Single<ApiResult<WeChatPromotionModel>> getShareList();

    /**
     * Called by WeChatPromotionRepository.getSharePosterContent.
     */
    @POST("mobileWeb/wechatPromotion/getSharePosterContent")
    Single<ApiResult<WeChatPromotionShareInfoModel>> getSharePosterContent(@Body Map<String, String> requestMap);

    /**
     * Called by WeChatPromotionRepository.getShareLink.
     */
    @POST("mobileWeb/wechatPromotion/getShareLink")
    Single<ApiResult<WeChatPromotionShareInfoModel>> getShareLink(@Body Map<String, String> requestMap);

    /**
     * Called by WeChatPromotionRepository.getHouseBookShareInfo.
     */
    @POST("mobileWeb/wechatPromotion/getHouseBookShareInfo")
    Single<ApiResult<WeChatPromotionShareInfoModel>> getHouseBookShareInfo(@Body Map<String, String> requestMap);

    /**
     * Called by WeChatPromotionRepository.createBrokerShareCoupon.
     */
    @POST("mobileWeb/wechatPromotion/createBrokerShareCoupon")
    Single<ApiResult<ShareEntrustCouponModel>> createBrokerShareCoupon(@Body Map<String, String> requestMap);

    /**
     * Called by WeChatPromotionRepository.getShareWayList.
     */
    @POST("mobileWeb/wechatPromotion/getShareWayList")
    Single<ApiResult<ShareWayListModel>> getShareWayList(@Body Map<String, Object> map);

    /**
     * Called by WeChatPromotionRepository.getMarketingStrategyList.
     */
    @POST("mobileWeb/wechatPromotion/getMarketingStrategyList")
    Single<ApiResult<MarketingKitListModel>> getMarketingStrategyList(@Body Map<String, Object> map);

    /**
     * Called by WeChatPromotionRepository.getSharePosterTemplateList.
     */
    @POST("mobileWeb/wechatPromotion/getSharePosterTemplateList")
    Single<ApiResult<ShareTemplateListModel>> getSharePosterTemplateList(@Body Map<String, Object> map);

    /**
     * Called by WeChatPromotionRepository.getHistoryShare.
     */
    @POST("mobileWeb/wechatPromotion/getHistoryShare")
    Single<ApiResult<SharePhotoListModel>> getHistoryShare(@Body Map<String, Object> map);

    /**
     * Called by WeChatPromotionRepository.shareSelfWeidianHaibao.
     */
    @POST("mobileWeb/wechatPromotion/shareSelfWeidianHaibao")
    Single<ApiResult<Object>> shareSelfWeidianHaibao(@Body Map<String, Object> map);

    /**
     * Called by WeChatPromotionRepository.addCountOption.
     */
    @POST("mobileWeb/wechatPromotion/addCountOption")
    Single<ApiResult<Object>> addCountOption(@Body Map<String, Object> map);

    /**
     * Called by WeChatPromotionRepository.goDeductDouForGetTemplate.
     */
    @POST("mobileWeb/wechatPromotion/goDeductDouForGetTemplate")
    Single<ApiResult<Object>> goDeductDouForGetTemplate(@Body Map<String, Object> map);
}
