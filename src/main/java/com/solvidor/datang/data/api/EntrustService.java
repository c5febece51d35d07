package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.CallTypeBody;
import com.solvidor.datang.model.body.CancelOrderBody;
import com.solvidor.datang.model.body.CustomerExclusiveEntrustInfoBody;
import com.solvidor.datang.model.body.FootPrintListBody;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.body.ModifyOrderBody;
import com.solvidor.datang.model.body.ModifyRegionSectionBody;
import com.solvidor.datang.model.body.OrderListBody;
import com.solvidor.datang.model.body.PhoneIsCalledBody;
import com.solvidor.datang.model.body.RecomHouseBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.CustomerExclusiveEntrustModel;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustListModel;
import com.solvidor.datang.model.entity.EntrustSettingModel;
import com.solvidor.datang.model.entity.ExclusiveEntrustInfoModel;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.HouseEntrustListModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.IMIpCallLimitModel;
import com.solvidor.datang.model.entity.ImChatWechartModel;
import com.solvidor.datang.model.entity.IpPhoneCallModel;
import com.solvidor.datang.model.entity.MakeOrderModel;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.model.entity.OrderModel;
import com.solvidor.datang.model.entity.OrderSettingModel;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.model.entity.PushLogDialogModel;
import com.solvidor.datang.model.entity.RecomHouseModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of EntrustService, one method per call the repositories make.
 */
public interface EntrustService {

    /**
     * Called by EntrustRepository.getEntrustList.
     */
    @POST("uuhfWeb/entrust/getEntrustList")
    Single<ApiResult<EntrustListModel>> getEntrustList(@Body Map<String, Integer> requestMap);

    /**
     * Called by EntrustRepository.getEntrustDetail.
     */
    @POST("uuhfWeb/entrust/getEntrustDetail")
    Single<ApiResult<EntrustDetailModel>> getEntrustDetail(@Body Map<String, Integer> requestMap);

    /**
     * Called by EntrustRepository.getOrderInfo.
     */
    @POST("uuhfWeb/entrust/getOrderInfo")
    Single<ApiResult<OderInfoModel>> getOrderInfo(@Body Map<String, String> requestMap);

    /**
     * Called by EntrustRepository.makeOrder.
     */
    @POST("uuhfWeb/entrust/makeOrder")
    Single<ApiResult<MakeOrderModel>> makeOrder(@Body Map<String, String> requestMap);

    /**
     * Called by EntrustRepository.getOrderList.
     */
    @POST("uuhfWeb/entrust/getOrderList")
    Single<ApiResult<OrderModel>> getOrderList(@Body OrderListBody orderListBody);

    /**
     * Called by EntrustRepository.getFootPrintList.
     */
    @POST("uuhfWeb/entrust/getFootPrintList")
    Single<ApiResult<FootPrintModel>> getFootPrintList(@Body FootPrintListBody requstBody);

    /**
     * Called by EntrustRepository.deleteHouse.
     */
    @POST("uuhfWeb/entrust/deleteHouse")
    Single<ApiResult<Object>> deleteHouse(@Body Map<String, String> requestMap);

    /**
     * Called by EntrustRepository.withdrawTheHousing.
     */
    @POST("uuhfWeb/entrust/withdrawTheHousing")
    Single<ApiResult<Object>> withdrawTheHousing(@Body Map<String, String> requestMap);

    /**
     * Called by EntrustRepository.invitationHouseEvaluate.
     */
    @POST("uuhfWeb/entrust/invitationHouseEvaluate")
    Single<ApiResult<Object>> invitationHouseEvaluate(@Body Map<String, String> requestMap);

    /**
     * Called by EntrustRepository.setOrderSetting.
     */
    @POST("uuhfWeb/entrust/setOrderSetting")
    Single<ApiResult<OrderSettingModel>> setOrderSetting(@Body ModifyOrderBody modifyOrderBody);

    /**
     * Called by EntrustRepository.setRegionSections.
     */
    @POST("uuhfWeb/entrust/setRegionSections")
    Single<ApiResult<Object>> setRegionSections(@Body ModifyRegionSectionBody modifyRegionSectionBody);

    /**
     * Called by EntrustRepository.getEntrustSetting.
     */
    @GET("uuhfWeb/entrust/getEntrustSetting")
    Single<ApiResult<EntrustSettingModel>> getEntrustSetting();

    /**
     * Called by EntrustRepository.getImHosueList.
     */
    @POST("uuhfWeb/entrust/getImEntrustHouseList")
    Single<ApiResult<HouseEntrustListModel>> getImEntrustHouseList(@Body Map<String, String> map);

    /**
     * Called by EntrustRepository.requestDDorder.
     */
    @POST("uuhfWeb/entrust/getOrder")
    Single<ApiResult<OrderUserModel>> getOrder(@Body Map<String, String> map);

    /**
     * Called by EntrustRepository.getBrokerMoneyInitInfo.
     */
    @POST("uuhfWeb/entrust/getBrokerMoneyInitInfo")
    Single<ApiResult<BrokerMoneyModel>> getBrokerMoneyInitInfo(@Body Map<String, String> map);

    /**
     * Called by EntrustRepository.setRecomHouseBrokerMoney.
     */
    @POST("uuhfWeb/entrust/setRecomHouseBrokerMoney")
    Single<ApiResult<Object>> setRecomHouseBrokerMoney(@Body GatheringInfoBody requstBody);

    /**
     * Called by EntrustRepository.applyLookHouse.
     */
    @POST("uuhfWeb/entrust/applyLookHouse")
    Single<ApiResult<Object>> applyLookHouse(@Body Map<String, Integer> requestMap);

    /**
     * Called by EntrustRepository.recomHouse.
     */
    @POST("uuhfWeb/entrust/recomHouse")
    Single<ApiResult<RecomHouseModel>> recomHouse(@Body RecomHouseBody recomHouseBody);

    /**
     * Called by EntrustRepository.evaluateLook.
     */
    @POST("uuhfWeb/entrust/inviteRecomHouse")
    Single<ApiResult<RecomHouseModel>> inviteRecomHouse(@Body RecomHouseBody recomHouseBody);

    /**
     * Called by EntrustRepository.repeatRecomHouse.
     */
    @POST("uuhfWeb/entrust/repeatRecomHouse")
    Single<ApiResult<RecomHouseModel>> repeatRecomHouse(@Body Map<String, String> map);

    /**
     * Called by EntrustRepository.deleteCancledOrder.
     */
    @POST("uuhfWeb/entrust/deleteCancledOrder")
    Single<ApiResult<Object>> deleteCancledOrder(@Body Map<String, Integer> map);

    /**
     * Called by EntrustRepository.getHouseInfo.
     */
    @POST("uuhfWeb/entrust/getHouseInfo")
    Single<ApiResult<HouseInfoModel>> getHouseInfo(@Body Map<String, String> request);

    /**
     * Called by EntrustRepository.getCallType.
     */
    @POST("uuhfWeb/entrust/getCallType")
    Single<ApiResult<CallTypeModel>> getCallType(@Body CallTypeBody model);

    /**
     * Called by EntrustRepository.imIsWechart.
     */
    @POST("uuhfWeb/entrust/imIsWechart")
    Single<ApiResult<ImChatWechartModel>> imIsWechart(@Body Map<String, String> map);

    /**
     * Called by EntrustRepository.getIpPhoneLimitRule.
     */
    @GET("uuhfWeb/entrust/getIpPhoneLimitRule")
    Single<ApiResult<IMIpCallLimitModel>> getIpPhoneLimitRule();

    /**
     * Called by EntrustRepository.getIpPhoneCall.
     */
    @POST("uuhfWeb/entrust/getIpPhoneCall")
    Single<ApiResult<IpPhoneCallModel>> getIpPhoneCall(@Body Map<String, Integer> map);

    /**
     * Called by EntrustRepository.getExclusiveEntrustInfo.
     */
    @POST("uuhfWeb/entrust/getExclusiveEntrustInfo")
    Single<ApiResult<CustomerExclusiveEntrustModel>> getExclusiveEntrustInfo(@Body Map<String, Integer> map);

    /**
     * Called by EntrustRepository.uploadCustomerExclusiveEntrustInfo.
     */
    @POST("uuhfWeb/entrust/uploadCustomerExclusiveEntrustInfo/{path}")
    Single<ApiResult<Object>> uploadCustomerExclusiveEntrustInfo(@Path("path") String path, @Body CustomerExclusiveEntrustInfoBody requestBody);

    /**
     * Called by EntrustRepository.cancledOrder.
     */
    @POST("uuhfWeb/entrust/cancledOrder")
    Single<ApiResult<Object>> cancledOrder(@Body CancelOrderBody cancelOrderBody);

    /**
     * Called by EntrustRepository.getCancelPushLogDialog.
     */
    @POST("uuhfWeb/entrust/getCancelPushLogDialog")
    Single<ApiResult<PushLogDialogModel>> getCancelPushLogDialog(@Body Map<String, Integer> params);

    /**
     * Called by EntrustRepository.getHomeEntrustInfo.
     */
    @GET("uuhfWeb/entrust/getHomeEntrustInfo")
    Single<ApiResult<HomeModel>> getHomeEntrustInfo();

    /**
     * Called by EntrustRepository.supplementBeforeGetVipInfo.
     */
    @POST("uuhfWeb/entrust/supplementBeforeGetVipInfo")
    Single<ApiResult<ExclusiveEntrustInfoModel>> supplementBeforeGetVipInfo(@Body Map<String, Integer> params);

    /**
     * Called by EntrustRepository.deletePropertyEntrust.
     */
    @POST("uuhfWeb/entrust/deletePropertyEntrust")
    Single<ApiResult<Object>> deletePropertyEntrust(@Body Map<String, Integer> map);

    /**
     * Called by EntrustRepository.queryNewOrderList.
     */
    @POST("uuhfWeb/entrust/queryNewOrderList")
    Single<ApiResult<OrderModel>> queryNewOrderList(@Body Map<String, Object> data);

    /**
     * Called by EntrustRepository.createQueueFilter.
     */
    @POST("uuhfWeb/entrust/createQueueFilter")
    Single<ApiResult<Object>> createQueueFilter(@Body Map<String, Object> map);

    /**
     * Called by EntrustRepository.phoneIsCalled.
     */
    @POST("uuhfWeb/entrust/phoneIsCalled")
    Single<ApiResult<Object>> phoneIsCalled(@Body PhoneIsCalledBody body);

    /**
     * Called by EntrustRepository.verifyTelephoneCallTheResult.
     */
    @POST("uuhfWeb/entrust/verifyTelephoneCallTheResult")
    Single<ApiResult<Object>> verifyTelephoneCallTheResult(@Body Map<String, Object> map);
}
