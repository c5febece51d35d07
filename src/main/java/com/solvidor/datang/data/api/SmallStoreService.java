package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.HouseBidBody;
import com.solvidor.datang.model.body.LookHouseListBody;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.body.TopPromotionBody;
import com.solvidor.datang.model.body.UpdateDeclarationBody;
import com.solvidor.datang.model.body.VisitorListBody;
import com.solvidor.datang.model.body.VisitorStatisticsBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.GetbidRankBody;
import com.solvidor.datang.model.entity.GetbidRankModel;
import com.solvidor.datang.model.entity.HouseBidModel;
import com.solvidor.datang.model.entity.LookHouseListModel;
import com.solvidor.datang.model.entity.MyCardInfoModel;
import com.solvidor.datang.model.entity.ShareMakeCustBillBoardModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SmallStoreQRCodeModel;
import com.solvidor.datang.model.entity.TopPromotionInforModel;
import com.solvidor.datang.model.entity.VisitCustBehaviorListModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.model.entity.VisitCustDynamicListModel;
import com.solvidor.datang.model.entity.VisitCustListModel;
import com.solvidor.datang.model.entity.VisitorStatisticsModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of SmallStoreService, one method per call the repositories make.
 */
public interface SmallStoreService {

    /**
     * Called by SmallStoreRepository.updateDeclaration.
     */
    @POST("mobileWeb/smallStore/updateDeclaration")
    Single<ApiResult<Object>> updateDeclaration(@Body UpdateDeclarationBody body);

    /**
     * Called by SmallStoreRepository.getSmallStoreList.
     */
    @POST("mobileWeb/smallStore/getSmallStoreList/{funType}")
    Single<ApiResult<SmallStoreListModel>> getSmallStoreList(@Path("funType") String funType, @Body SmallStoreListBody body);

    /**
     * Called by SmallStoreRepository.getHouseBiddingDetail.
     */
    @POST("mobileWeb/smallStore/getHouseBiddingDetail")
    Single<ApiResult<TopPromotionInforModel>> getHouseBiddingDetail(@Body TopPromotionBody body);

    /**
     * Called by SmallStoreRepository.getCurrentHouseBidInfo.
     */
    @POST("mobileWeb/smallStore/getCurrentHouseBidInfo")
    Single<ApiResult<GetbidRankModel>> getCurrentHouseBidInfo(@Body GetbidRankBody body);

    /**
     * Called by SmallStoreRepository.createHouseBidding.
     */
    @POST("mobileWeb/smallStore/createHouseBidding")
    Single<ApiResult<HouseBidModel>> createHouseBidding(@Body HouseBidBody body);

    /**
     * Called by SmallStoreRepository.getVisitorStatistics.
     */
    @POST("mobileWeb/smallStore/getVisitorStatistics")
    Single<ApiResult<VisitorStatisticsModel>> getVisitorStatistics(@Body VisitorStatisticsBody body);

    /**
     * Called by SmallStoreRepository.getVisitorList.
     */
    @POST("mobileWeb/smallStore/getVisitorList")
    Single<ApiResult<VisitorStatisticsModel>> getVisitorList(@Body VisitorListBody body);

    /**
     * Called by SmallStoreRepository.getLookHouseList.
     */
    @POST("mobileWeb/smallStore/getLookHouseList")
    Single<ApiResult<LookHouseListModel>> getLookHouseList(@Body LookHouseListBody body);

    /**
     * Called by SmallStoreRepository.getVisitCustBehaviorList.
     */
    @POST("mobileWeb/smallStore/getVisitCustBehaviorList")
    Single<ApiResult<VisitCustBehaviorListModel>> getVisitCustBehaviorList(@Body Map<String, Object> body);

    /**
     * Called by SmallStoreRepository.getVisitCustList.
     */
    @POST("mobileWeb/smallStore/getVisitCustList")
    Single<ApiResult<VisitCustListModel>> getVisitCustList(@Body Map<String, Object> body);

    /**
     * Called by SmallStoreRepository.getVisitCustDetail.
     */
    @POST("mobileWeb/smallStore/getVisitCustDetail")
    Single<ApiResult<VisitCustDetailModel>> getVisitCustDetail(@Body Map<String, Object> body);

    /**
     * Called by SmallStoreRepository.getVisitCustDynamics.
     */
    @POST("mobileWeb/smallStore/getVisitCustDynamics")
    Single<ApiResult<VisitCustDynamicListModel>> getVisitCustDynamics(@Body Map<String, Object> body);

    /**
     * Called by SmallStoreRepository.moveWeiNewBuildOut.
     */
    @POST("mobileWeb/smallStore/moveWeiNewBuildOut")
    Single<ApiResult<Object>> moveWeiNewBuildOut(@Body Map<String, Object> body);

    /**
     * Called by SmallStoreRepository.getPersonalQrCode.
     */
    @GET("mobileWeb/smallStore/getPersonalQrCode")
    Single<ApiResult<SmallStoreQRCodeModel>> getPersonalQrCode();

    /**
     * Called by SmallStoreRepository.getVisitingCardInfo.
     */
    @GET("mobileWeb/smallStore/getVisitingCardInfo")
    Single<ApiResult<MyCardInfoModel>> getVisitingCardInfo();

    /**
     * Called by SmallStoreRepository.saveVisitingCardInfo.
     */
    @POST("mobileWeb/smallStore/saveVisitingCardInfo")
    Single<ApiResult<Object>> saveVisitingCardInfo(@Body MyCardInfoModel myCardInfoModel);

    /**
     * Called by SmallStoreRepository.getShareHouseBill.
     */
    @POST("mobileWeb/smallStore/getShareHouseBill")
    Single<ApiResult<List<ShareMakeCustBillBoardModel>>> getShareHouseBill(@Body Map<String, Object> map);

    /**
     * Called by SmallStoreRepository.getSmallStoreShareInfo.
     */
    @GET("mobileWeb/smallStore/getSmallStoreShareInfo")
    Single<ApiResult<SmallStoreListModel>> getSmallStoreShareInfo();
}
