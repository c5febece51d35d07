/*
 * Declares the Retrofit endpoints for the customer module: customer lists and details, house
 * matching, and registering, updating and duplicate-checking buy and rent customers. It also
 * covers cooperation requests, customer photo folders, and take-look bookings with their images
 * and core-info status. Each method returns an RxJava Single of ApiResult around a typed model,
 * and the request runs when the Single is subscribed. Several methods build their URL from @Path
 * segments, so one method reaches different endpoints depending on the strings the caller passes.
 * Bodies are typed request classes or maps that the Retrofit converter serializes.
 */
package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.CreateCustomerPhotoBody;
import com.solvidor.datang.model.body.CustomerBuyRegisterBody;
import com.solvidor.datang.model.body.CustomerRentRegisterBody;
import com.solvidor.datang.model.body.CustomerRequestBody;
import com.solvidor.datang.model.body.CustomerSeekHouseBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.body.UpdateBuyCustomerBody;
import com.solvidor.datang.model.body.UpdateRentCustomerBody;
import com.solvidor.datang.model.body.VerificationRepetitionBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BuyOrRentCustExtendListModel;
import com.solvidor.datang.model.entity.CooperateCheckModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CoreInfoAccessModel;
import com.solvidor.datang.model.entity.CoreInfoStatusModel;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerListModel;
import com.solvidor.datang.model.entity.CustomerRegistrationModel;
import com.solvidor.datang.model.entity.HouseListModel;
import com.solvidor.datang.model.entity.LatestCooperateListModel;
import com.solvidor.datang.model.entity.RecommendModel;
import com.solvidor.datang.model.entity.RentAppointmentModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TakeLookHouseListModel;
import com.solvidor.datang.model.entity.TakeLookOrderUuidModel;
import com.solvidor.datang.model.entity.TakeLookPhotoUrlModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.VerificationModel;
import com.solvidor.datang.model.entity.VisitedEnrollDetailModel;
import com.solvidor.datang.ui.module.customer.model.CustomerFilePhotoModel;
import com.solvidor.datang.ui.module.customer.model.CustomerFileResultModel;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 客户首页客户api
 */
public interface CustomerService {
    /**
     * 获取客户列表
     */
    @POST("houseCustWeb/broker/{funType}/{listType}")
    Single<ApiResult<CustomerListModel>> getCustomerLists(@Path("funType") String funType, @Path("listType") String listType, @Body CustomerRequestBody customerRequestBody);

    /**
     * The matchType argument becomes the last path segment; for instance, "abc" posts to
     * houseCustWeb/broker/house/abc. Retrofit percent-encodes a slash inside the value instead of
     * starting a new segment. A null matchType throws IllegalArgumentException before any request
     * is made.
     */
    @POST("houseCustWeb/broker/house/{matchType}")
    Single<ApiResult<HouseListModel>> seekHouse(@Path("matchType") String matchType, @Body CustomerSeekHouseBody customerSeekHouseBody);

    /**
     * 客户详情信息(包含所有)
     */
    @POST("houseCustWeb/broker/{funType}/{detailType}")
    Single<ApiResult<CustomerInfoModel>> getCustomerDetail(@Path("funType") String funType, @Path("detailType") String detailType, @Body Map<String, String> map);

    /**
     * 注册求购客户
     */
    @POST("houseWeb/erp/buyCust/createBuyCustomer")
    Single<ApiResult<CustomerRegistrationModel>> registerBuyCustomer(@Body CustomerBuyRegisterBody customerBuyRegisterBody);

    /**
     * 注册租房客户
     */
    @POST("houseWeb/erp/rentCust/createRentCustomer")
    Single<ApiResult<CustomerRegistrationModel>> registerRentCustomer(@Body CustomerRentRegisterBody customerRentRegisterBody);

    /**
     * Posts a string-only map, so any numeric ids must be converted to text before calling. The
     * reply is parsed into RecommendModel.
     */
    @POST("houseWeb/app/common/customer/recommendHouse")
    Single<ApiResult<RecommendModel>> recommendHouse(@Body Map<String, String> paramsMap);

    /**
     * 获取按钮是否可看
     */
    @POST("houseWeb/app/{funType}/{coreType}")
    Single<ApiResult<CoreInfoAccessModel>> canCheckCustomerCoreInfo(@Path("funType") String funType, @Path("coreType") String coreType, @Body Map<String, String> map);

    /**
     * Uses the same URL template as canCheckCustomerCoreInfo. Which endpoint is hit depends only
     * on the coreType passed in, but the reply is always parsed into CustomerCoreInfoDetailModel.
     * The caller must therefore pair this method with a coreType whose reply has that shape; with
     * the other endpoint's reply, the model's fields would not match.
     */
    @POST("houseWeb/app/{funType}/{coreType}")
    Single<ApiResult<CustomerCoreInfoDetailModel>> getCoreInfo(@Path("funType") String funType, @Path("coreType") String coreType, @Body Map<String, String> paramsMap);

    /**
     * Sits under houseWeb/property rather than houseWeb/app. The body is a Map of String to
     * Object, so values of mixed types can be sent together.
     */
    @POST("houseWeb/property/houseReg/getVisitDetail")
    Single<ApiResult<VisitedEnrollDetailModel>> pullVisitedEnrollDetail(@Body Map<String, Object> reqBody);

    /**
     * 重复提示验证(租房)
     */
    @POST("houseWeb/app/rentCust/verificationRepeat")
    Single<ApiResult<VerificationModel>> rentVerification(@Body VerificationRepetitionBody verificationRepetitionBody);

    /**
     * 重复提示验证(求购)
     */
    @POST("houseWeb/app/buyCust/verificationRepeat")
    Single<ApiResult<VerificationModel>> buyVerification(@Body VerificationRepetitionBody verificationRepetitionBody);

    /**
     * Update counterpart of registerRentCustomer, with its own body type. It returns
     * CoreInfoUpdateModel rather than the CustomerRegistrationModel returned on creation.
     */
    @POST("houseWeb/erp/rentCust/updateRentCustomer")
    Single<ApiResult<CoreInfoUpdateModel>> updateRentCustomer(@Body UpdateRentCustomerBody customerRentUpdateBody);

    /**
     * Mirror of updateRentCustomer for buy customers. It uses the same response model, so one
     * handler can process either update.
     */
    @POST("houseWeb/erp/buyCust/updateBuyCustomer")
    Single<ApiResult<CoreInfoUpdateModel>> updateBuyCustomer(@Body UpdateBuyCustomerBody customerBuyUpdateBody);

    /**
     * Returns CooperateIdModel for the created cooperation. The body is an untyped map, so its
     * keys are not checked at compile time.
     */
    @POST("houseWeb/app/cooperate/create")
    Single<ApiResult<CooperateIdModel>> commitCooperate(@Body Map<String, Object> reqMap);

    /**
     * Shares the houseWeb/app/cooperate prefix with commitCooperate but returns
     * CooperateCheckModel. The map body carries whatever keys the caller supplies.
     */
    @POST("houseWeb/app/cooperate/checkCust")
    Single<ApiResult<CooperateCheckModel>> getCheckCust(@Body Map<String, Object> reqMap);

    /**
     * 创建文件夹
     */
    @POST("houseWeb/custFile/createCustFile")
    Single<ApiResult<CustomerFileResultModel>> createCustFile(@Body CreateCustomerPhotoBody createCustomerPhotoBody);

    /**
     * 根据客户浏览的房源获取图片
     */
    @POST("houseWeb/custFile/getCustFile")
    Single<ApiResult<CustomerFilePhotoModel>> getCustFile(@Body Map<String, Object> reqMap);

    /**
     * 删除已创建的文件夹
     */
    @POST("houseWeb/custFile/deleteCustFile")
    Single<ApiResult<Object>> deleteCustFile(@Body DeleteHouseMediaBody deleteHouseMediaBody);

    /**
     * 获取求租客户可扩列表
     */
    @POST("houseWeb/app/rentCust/getRentCustExtend")
    Single<ApiResult<BuyOrRentCustExtendListModel>> getRentCustExtend(@Body HashMap<String, Object> params);

    /**
     * 获取求购客户可扩列表
     */
    @POST("houseWeb/app/buyCust/getBuyCustExtend")
    Single<ApiResult<BuyOrRentCustExtendListModel>> getBuyCustExtend(@Body HashMap<String, Object> params);

    /**
     * 拉取预约记录（租房模块）
     */
    @POST("houseWeb/app/alipay/rentHouse/detail")
    Single<ApiResult<RentAppointmentModel>> getRentAppointment(@Body Map<String, Object> reqMap);

    /**
     * 删除预约订单
     */
    @POST("houseWeb/app/takeLook/deleteTakeLook")
    Single<ApiResult<RentAppointmentModel>> deleteTakeLookBook(@Body Map<String, Object> reqMap);

    /**
     * 获取我的预约单列表
     */
    @POST("houseWeb/app/takeLook/getTakeLookList")
    Single<ApiResult<TakeLookBookListModel>> getTakeLookList(@Body Map<String, String> reqMap);

    /**
     * 获取预约详情
     */
    @POST("houseWeb/app/takeLook/getTakeLookInfo")
    Single<ApiResult<TakeLookHouseListModel>> getTakeLookInfo(@Body Map<String, Object> reqMap);

    /**
     * 创建预约单
     */
    @POST("houseWeb/app/takeLook/createTakeLookOrder")
    Single<ApiResult<TakeLookOrderUuidModel>> createTakeLookOrder(@Body Map<String, Object> reqMap);

    /**
     * 获取最近的跟进内容（租房）
     */
    @POST("houseWeb/app/track/recent")
    Single<ApiResult<TrackListResultModel>> getRecentLyTakeLookData(@Body TakeLookRecordRequestBody trackBody);

    /**
     * 获取核心信息可看可填状态（租房）
     */
    @POST("houseWeb/app/takeLook/getCoreInfoStatus")
    Single<ApiResult<CoreInfoStatusModel>> getCoreInfoStatus(@Body Map<String, String> reqMap);

    /**
     * 创建预约单需要上传图片,上传成功后检查图片（租房）
     */
    @POST("houseWeb/app/takeLook/checkTakeLookPic")
    Single<ApiResult<TakeLookPhotoUrlModel>> checkTakeLookPic(@Body Map<String, Object> reqMap);

    /**
     * Posts a map of mixed-type values under the cooperate prefix. The reply is parsed into
     * LatestCooperateListModel.
     */
    @POST("houseWeb/app/cooperate/getLatestCooperateList")
    Single<ApiResult<LatestCooperateListModel>> getLatestCooperateList(@Body Map<String, Object> latestCooperateListMap);
}
