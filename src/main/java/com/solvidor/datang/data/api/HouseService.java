package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.ApplyTranseDataBody;
import com.solvidor.datang.model.body.BankVerificationRequestBody;
import com.solvidor.datang.model.body.BorrowKeyVerificationBody;
import com.solvidor.datang.model.body.ComBuildBody;
import com.solvidor.datang.model.body.ComplaintBody;
import com.solvidor.datang.model.body.ComplaintReasonForShareSaleBody;
import com.solvidor.datang.model.body.CreateBuildPhotoBody;
import com.solvidor.datang.model.body.CreateComfiBokkBody;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.body.CustomerDetailLogBody;
import com.solvidor.datang.model.body.DeductCardBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.ExpertVillageInfoBody;
import com.solvidor.datang.model.body.ExpertVillageListBody;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.body.HomeBaseInfoBody;
import com.solvidor.datang.model.body.HouseCharactInfoBody;
import com.solvidor.datang.model.body.HouseInfoLeaseBody;
import com.solvidor.datang.model.body.HouseInfoSaleBody;
import com.solvidor.datang.model.body.HouseIntroLeaseBody;
import com.solvidor.datang.model.body.HouseIntroSaleBody;
import com.solvidor.datang.model.body.HouseKeyBody;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.body.HousePanoramaBody;
import com.solvidor.datang.model.body.HouseRegistrationLeaseBody;
import com.solvidor.datang.model.body.HouseRegistrationSaleBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.body.HouseSeekCustomerBody;
import com.solvidor.datang.model.body.HouseShiftBody;
import com.solvidor.datang.model.body.JudgeUploadPanoramaBody;
import com.solvidor.datang.model.body.KeyLogDetailModel;
import com.solvidor.datang.model.body.NewDishConsultantBidRankBody;
import com.solvidor.datang.model.body.NewDishConsultantInforBody;
import com.solvidor.datang.model.body.NewDishConsultantListBody;
import com.solvidor.datang.model.body.PhoneForShareSaleBody;
import com.solvidor.datang.model.body.PorpertyHouseValidateBody;
import com.solvidor.datang.model.body.PropertyBorrowKeyListBody;
import com.solvidor.datang.model.body.PropertyKeyListBody;
import com.solvidor.datang.model.body.PubDataBody;
import com.solvidor.datang.model.body.RequestLowestPriceBody;
import com.solvidor.datang.model.body.ServiceDynamicBody;
import com.solvidor.datang.model.body.SetHousePhotoBody;
import com.solvidor.datang.model.body.SubmitExpertVillageBody;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.body.VoiceLogRequestBody;
import com.solvidor.datang.model.entity.AgentBaseInfoModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.BuildLockInfoModel;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.CertificationIsResponseModel;
import com.solvidor.datang.model.entity.ComBuildModel;
import com.solvidor.datang.model.entity.CommissionCollectionResponseModel;
import com.solvidor.datang.model.entity.ComplaintDetailResultModel;
import com.solvidor.datang.model.entity.ConfimBookBean;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.CooperateCheckModel;
import com.solvidor.datang.model.entity.CooperateDetailsOrderModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoListModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.CooperationModel;
import com.solvidor.datang.model.entity.CoreInfoAccessModel;
import com.solvidor.datang.model.entity.CoreInfoListModel;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.CreateCooperateModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.CustomerDetailLogModel;
import com.solvidor.datang.model.entity.CustomerListModel;
import com.solvidor.datang.model.entity.CustomerLogModel;
import com.solvidor.datang.model.entity.DeductCardResultModel;
import com.solvidor.datang.model.entity.DeleteHouseVideoBody;
import com.solvidor.datang.model.entity.DynamicStatisticModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.ExpertVillageListModel;
import com.solvidor.datang.model.entity.FunPhoneListModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HistoryVisitorModel;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseFileModel;
import com.solvidor.datang.model.entity.HouseFlowModel;
import com.solvidor.datang.model.entity.HouseListModel;
import com.solvidor.datang.model.entity.HouseLockInfoModel;
import com.solvidor.datang.model.entity.HouseMatchDetailModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.HousePlanListModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.HouseShareTemplateModel;
import com.solvidor.datang.model.entity.ImCooperationListModel;
import com.solvidor.datang.model.entity.IndexBuildingModel;
import com.solvidor.datang.model.entity.JudgeUploadPanorama;
import com.solvidor.datang.model.entity.KeyLogListModel;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.model.entity.LockBuildModel;
import com.solvidor.datang.model.entity.LowestPriceModel;
import com.solvidor.datang.model.entity.MakeHouseListModel;
import com.solvidor.datang.model.entity.MakeLookHouseInfoListModel;
import com.solvidor.datang.model.entity.MakeLookHouseVOModel;
import com.solvidor.datang.model.entity.ManageMyPlotListModel;
import com.solvidor.datang.model.entity.MatchModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewDishConsultantListModel;
import com.solvidor.datang.model.entity.OrderResultModel;
import com.solvidor.datang.model.entity.PhoneForShareSaleResultModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyListModel;
import com.solvidor.datang.model.entity.PropertyRegisterStatusModel;
import com.solvidor.datang.model.entity.PropertySearchUserListModel;
import com.solvidor.datang.model.entity.PropertySeePhoneModel;
import com.solvidor.datang.model.entity.PubDataModel;
import com.solvidor.datang.model.entity.ResultModel;
import com.solvidor.datang.model.entity.SellBuildModel;
import com.solvidor.datang.model.entity.ServiceDynamicModel;
import com.solvidor.datang.model.entity.ShareHouseCoreInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.ShareSaleHouseResultModel;
import com.solvidor.datang.model.entity.StoreAuthenticationModel;
import com.solvidor.datang.model.entity.SubmitExpertVillageModel;
import com.solvidor.datang.model.entity.SwitchModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TakeLookVerifyModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrueFlagModel;
import com.solvidor.datang.model.entity.UnionCardNumModel;
import com.solvidor.datang.model.entity.UnitedHouseListModel;
import com.solvidor.datang.model.entity.UpdateEnrollListModel;
import com.solvidor.datang.model.entity.UploadNewPanoramaModel;
import com.solvidor.datang.model.entity.UploadPanoramaModel;
import com.solvidor.datang.model.entity.VideoHouseInfoListModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.model.entity.WriteTrackPermissionModel;
import com.solvidor.datang.model.entity.WxShareTemplateListModel;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;
import com.solvidor.datang.ui.module.house.model.HouseFocusStatusModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorBody;
import com.solvidor.datang.ui.module.work_circle.model.PropertyHistoryVisitorsModel;
import com.solvidor.datang.ui.module.work_circle.model.UsersModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of HouseService, one method per call the repositories make.
 */
public interface HouseService {

    /**
     * Called by HomeRepository.loadHomeData.
     */
    @POST("houseWeb/app/house/fetchHomeBasicInfo")
    Single<ApiResult<HomeModel>> fetchHomeBasicInfo(@Body HomeBaseInfoBody baseInfo);

    /**
     * Called by HomeRepository.refreshBuildBiddingOffIndex.
     */
    @POST("houseWeb/app/house/refreshBuildBiddingOffIndex")
    Single<ApiResult<IndexBuildingModel>> refreshBuildBiddingOffIndex(@Body Map<String, Object> map);

    /**
     * Called by HouseRepository.loadHouseListData.
     */
    @POST("houseWeb/app/house/loadHouseListData/{funType}/{methodName}")
    Single<ApiResult<HouseListModel>> loadHouseListData(@Path("funType") String funType, @Path("methodName") String methodName, @Body HouseListRequestBody newBody);

    /**
     * Called by HouseRepository.loadHouseDetailData, HouseRepository.loadHouseDetailMarkingData.
     */
    @POST("houseWeb/app/house/loadHouseDetailData/{funType}/{methodName}")
    Single<ApiResult<HouseDetailModel>> loadHouseDetailData(@Path("funType") String funType, @Path("methodName") String methodName, @Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.loadCooperationHouse.
     */
    @POST("houseWeb/app/house/loadCooperationHouse/{funType}/{methodName}")
    Single<ApiResult<HouseDetailModel>> loadCooperationHouse(@Path("funType") String funType, @Path("methodName") String methodName, @Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.loadRecentlyTakeLookData.
     */
    @POST("houseWeb/app/house/loadRecentlyTakeLookData")
    Single<ApiResult<TrackListResultModel>> loadRecentlyTakeLookData(@Body TakeLookRecordRequestBody requestBody);

    /**
     * Called by HouseRepository.canCheckHouseCoreInfo.
     */
    @POST("houseWeb/app/house/canCheckHouseCoreInfo/{type}")
    Single<ApiResult<CoreInfoAccessModel>> canCheckHouseCoreInfo(@Path("type") String type, @Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.requestHouseCoreInfo.
     */
    @POST("houseWeb/app/house/requestHouseCoreInfo/{type}")
    Single<ApiResult<HouseCoreInfoDetailModel>> requestHouseCoreInfo(@Path("type") String type, @Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getHousePlanList.
     */
    @POST("houseWeb/app/house/getHousePlanList")
    Single<ApiResult<HousePlanListModel>> getHousePlanList(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getHouseTopPhoto.
     */
    @POST("houseWeb/app/house/setHouseTopPhoto")
    Single<ApiResult<Object>> setHouseTopPhoto(@Body SetHousePhotoBody requestBody);

    /**
     * Called by HouseRepository.getBuildInfo.
     */
    @POST("houseWeb/app/house/getBuildInfo")
    Single<ApiResult<BuildingBidInfoResultModel>> getBuildInfo(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.updateShareFlag.
     */
    @POST("houseWeb/app/house/updateHouseSharePlatform")
    Single<ApiResult<Object>> updateHouseSharePlatform(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.getPlatformShareHouseCoreInfo.
     */
    @POST("houseWeb/app/house/getPlatformShareHouseCoreInfo")
    Single<ApiResult<ShareHouseCoreInfoModel>> getPlatformShareHouseCoreInfo(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.updateCancelAutoShare.
     */
    @POST("houseWeb/app/house/updateCancelAutoShare")
    Single<ApiResult<Object>> updateCancelAutoShare(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.updateTrueFlag.
     */
    @POST("houseWeb/app/house/updateTrueFlag")
    Single<ApiResult<TrueFlagModel>> updateTrueFlag(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.updateAgreeTruehouseRule.
     */
    @POST("houseWeb/app/house/updateAgreeTruehouseRule")
    Single<ApiResult<Object>> updateAgreeTruehouseRule();

    /**
     * Called by HouseRepository.deleteHousePhoto.
     */
    @POST("houseWeb/app/house/deleteHousePhoto")
    Single<ApiResult<Object>> deleteHousePhoto(@Body DeleteHouseMediaBody deleteHouseMediaBody);

    /**
     * Called by HouseRepository.getHouseMediaInfo.
     */
    @POST("houseWeb/app/house/getHouseMediaInfo")
    Single<ApiResult<MediaListModel>> getHouseMediaInfo(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.createHouseVideo.
     */
    @POST("houseWeb/app/house/createHouseVideo")
    Single<ApiResult<VideoInfoModel>> createHouseVideo(@Body CreateHouseVideoBody createHouseVideoBody);

    /**
     * Called by HouseRepository.updateHouseVideo.
     */
    @POST("houseWeb/app/house/updateHouseVideo")
    Single<ApiResult<VideoInfoModel>> updateHouseVideo(@Body CreateHouseVideoBody createHouseVideoBody);

    /**
     * Called by HouseRepository.getVideoHouseInfo.
     */
    @POST("houseWeb/app/house/getVideoHouseInfo")
    Single<ApiResult<VideoHouseInfoListModel>> getVideoHouseInfo(@Body Map<String, Object> map);

    /**
     * Called by HouseRepository.createPanorama.
     */
    @POST("houseWeb/app/house/createHousePanorama")
    Single<ApiResult<UploadPanoramaModel>> createHousePanorama(@Body HousePanoramaBody housePanoramaBody);

    /**
     * Called by HouseRepository.createNewPanorama.
     */
    @POST("houseWeb/app/house/createNewHousePanorama")
    Single<ApiResult<UploadNewPanoramaModel>> createNewHousePanorama(@Body HouseNewPanoramaBody housePanoramaBody);

    /**
     * Called by HouseRepository.deleteHouseVideo.
     */
    @POST("houseWeb/app/house/deleteHouseVideo")
    Single<ApiResult<Object>> deleteHouseVideo(@Body DeleteHouseVideoBody deleteHouseVideoBody);

    /**
     * Called by HouseRepository.deletePanoramaPhoto.
     */
    @POST("houseWeb/app/house/deletePanoramaPhoto")
    Single<ApiResult<Object>> deletePanoramaPhoto(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.updatePublishFlag.
     */
    @POST("houseWeb/app/house/updatePublishFlag")
    Single<ApiResult<HouseShareModel>> updatePublishFlag(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.getWXShareTemplate.
     */
    @POST("houseWeb/app/house/getWXShareTemplate")
    Single<ApiResult<WxShareTemplateListModel>> getWXShareTemplate(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.seekCustomer.
     */
    @POST("houseWeb/app/house/seekCustomerForRent")
    Single<ApiResult<CustomerListModel>> seekCustomerForRent(@Body HouseSeekCustomerBody requestBody);

    /**
     * Called by HouseRepository.seekCustomer.
     */
    @POST("houseWeb/app/house/seekCustomerForSale")
    Single<ApiResult<CustomerListModel>> seekCustomerForSale(@Body HouseSeekCustomerBody requestBody);

    /**
     * Called by HouseRepository.houseRepeat.
     */
    @POST("houseWeb/app/house/houseRepeat/{funType}")
    Single<ApiResult<HouseRepeatModel>> houseRepeat(@Path("funType") String funType, @Body HouseRepeatBody houseRepeatBody);

    /**
     * Called by HouseRepository.getSharePosterData.
     */
    @POST("houseWeb/app/house/getSharePosteData")
    Single<ApiResult<HouseShareTemplateModel>> getSharePosteData(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.shareCount.
     */
    @POST("houseWeb/app/house/shareCount")
    Single<ApiResult<Object>> shareCount(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.getNearBuildList.
     */
    @POST("houseWeb/app/house/getNearBuildList")
    Single<ApiResult<BuildSearchModel>> getNearBuildList(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getBuildList.
     */
    @POST("houseWeb/app/house/getBuildList")
    Single<ApiResult<BuildSearchModel>> getBuildList(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getLockInfo.
     */
    @POST("houseWeb/app/house/getLockInfo")
    Single<ApiResult<HouseLockInfoModel>> getLockInfo(@Body Map<String, Integer> map);

    /**
     * Called by HouseRepository.getNewBuildList.
     */
    @POST("houseWeb/app/house/getNewBuildList")
    Single<ApiResult<BuildSearchModel>> getNewBuildList(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getBuildSet.
     */
    @POST("houseWeb/app/house/getBuildSet")
    Single<ApiResult<BuildLockInfoModel>> getBuildSet(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getBuildLockInfo.
     */
    @POST("houseWeb/app/house/getBuildLockInfo")
    Single<ApiResult<LockBuildModel>> getBuildLockInfo(@Body Map<String, Integer> map);

    /**
     * Called by HouseRepository.phoneNumberRepeat.
     */
    @POST("houseWeb/app/house/phoneNumberRepeat/{funType}")
    Single<ApiResult<HouseRepeatModel>> phoneNumberRepeat(@Path("funType") String funType, @Body HouseRepeatBody houseRepeatBody);

    /**
     * Called by HouseRepository.houseAddressRepeat.
     */
    @POST("houseWeb/app/house/houseAddressRepeat/{funType}")
    Single<ApiResult<HouseRepeatModel>> houseAddressRepeat(@Path("funType") String funType, @Body HouseRepeatBody houseRepeatBody);

    /**
     * Called by HouseRepository.houseCoreInfoUpdate, HouseRepository.houseUpdate.
     */
    @POST("houseWeb/app/house/houseUpdateForLease")
    Single<ApiResult<CoreInfoUpdateModel>> houseUpdateForLease(@Body HouseRegistrationLeaseBody houseRegistrationLeaseBody);

    /**
     * Called by HouseRepository.houseCoreInfoUpdate, HouseRepository.houseUpdate.
     */
    @POST("houseWeb/app/house/houseUpdateForSale")
    Single<ApiResult<CoreInfoUpdateModel>> houseUpdateForSale(@Body HouseRegistrationSaleBody houseRegistrationSaleBody);

    /**
     * Called by HouseRepository.houseSaleIntroEdit.
     */
    @POST("houseWeb/app/house/houseLeaseIntroEdit")
    Single<ApiResult<Object>> houseLeaseIntroEdit(@Body HouseIntroLeaseBody houseIntroLeaseBody);

    /**
     * Called by HouseRepository.houseSaleIntroEdit.
     */
    @POST("houseWeb/app/house/houseSaleIntroEdit")
    Single<ApiResult<Object>> houseSaleIntroEdit(@Body HouseIntroSaleBody houseIntroSaleBody);

    /**
     * Called by HouseRepository.houseInfoEdit.
     */
    @POST("houseWeb/app/house/houseLeaseInfoEdit")
    Single<ApiResult<Object>> houseLeaseInfoEdit(@Body HouseInfoLeaseBody houseInfoLeaseBody);

    /**
     * Called by HouseRepository.houseInfoEdit.
     */
    @POST("houseWeb/app/house/houseSaleInfoEdit")
    Single<ApiResult<Object>> houseSaleInfoEdit(@Body HouseInfoSaleBody houseInfoSaleBody);

    /**
     * Called by HouseRepository.houseDescEdit.
     */
    @POST("houseWeb/app/house/houseLeaseDescEdit")
    Single<ApiResult<Object>> houseLeaseDescEdit(@Body HouseCharactInfoBody houseCharactInfoBody);

    /**
     * Called by HouseRepository.houseDescEdit.
     */
    @POST("houseWeb/app/house/houseSaleDescEdit")
    Single<ApiResult<Object>> houseSaleDescEdit(@Body HouseCharactInfoBody houseCharactInfoBody);

    /**
     * Called by HouseRepository.createBuildPhoto.
     */
    @POST("houseWeb/app/house/createBuildPhoto")
    Single<ApiResult<PhotoInfoModel>> createBuildPhoto(@Body CreateBuildPhotoBody createBuildPhotoBody);

    /**
     * Called by HouseRepository.loadExpertVillageListData.
     */
    @POST("houseWeb/app/house/loadExpertVillageListData")
    Single<ApiResult<ExpertVillageListModel>> loadExpertVillageListData(@Body ExpertVillageListBody expertVillageListBody);

    /**
     * Called by HouseRepository.loadExpertVillageInfor.
     */
    @POST("houseWeb/app/house/loadExpertVillageInfor")
    Single<ApiResult<ExpertVillageInforModel>> loadExpertVillageInfor(@Body ExpertVillageInfoBody expertVillageInfoBody);

    /**
     * Called by HouseRepository.getBidRankExpertVillage.
     */
    @POST("houseWeb/app/house/getBidRankExpertVillage")
    Single<ApiResult<GetBidRankExpertVillageModel>> getBidRankExpertVillage(@Body GetBidRankExpertVillageBody getBidRankExpertVillageBody);

    /**
     * Called by HouseRepository.expertOfferPrice.
     */
    @POST("houseWeb/app/house/expertOfferPrice")
    Single<ApiResult<SubmitExpertVillageModel>> expertOfferPrice(@Body SubmitExpertVillageBody submitExpertVillageBody);

    /**
     * Called by HouseRepository.getMyBuildBiddingList.
     */
    @GET("houseWeb/app/house/getMyBuildBiddingList")
    Single<ApiResult<SellBuildModel>> getMyBuildBiddingList();

    /**
     * Called by HouseRepository.loadConsultantLlistData.
     */
    @POST("houseWeb/app/house/loadConsultantListData")
    Single<ApiResult<NewDishConsultantListModel>> loadConsultantListData(@Body NewDishConsultantListBody newDishConsultantListBody);

    /**
     * Called by HouseRepository.loadConsultantInfo.
     */
    @POST("houseWeb/app/house/loadConsultantInfo")
    Single<ApiResult<NewDishConsultantInforModel>> loadConsultantInfo(@Body NewDishConsultantInforBody consultantInforBody);

    /**
     * Called by HouseRepository.getBidRankConsultant.
     */
    @POST("houseWeb/app/house/getBidRankConsultant")
    Single<ApiResult<GetBidRankExpertVillageModel>> getBidRankConsultant(@Body NewDishConsultantBidRankBody getBidRankExpertVillageBody);

    /**
     * Called by HouseRepository.getNewSiteMyBuildBiddingList.
     */
    @GET("houseWeb/app/house/getNewSiteMyBuildBiddingList")
    Single<ApiResult<SellBuildModel>> getNewSiteMyBuildBiddingList();

    /**
     * Called by HouseRepository.getShareMini.
     */
    @POST("houseWeb/app/house/getShareMini")
    Single<ApiResult<ShareMiniModel>> getShareMini(@Body Map<String, Integer> requestMap);

    /**
     * Called by HouseRepository.getTrueHouseComplaintDetail.
     */
    @POST("houseWeb/app/house/getTrueHouseComplaintDetail")
    Single<ApiResult<ComplaintDetailResultModel>> getTrueHouseComplaintDetail(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.downHous.
     */
    @POST("houseWeb/app/house/downHouse")
    Single<ApiResult<Object>> downHouse(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.createAppeal.
     */
    @POST("houseWeb/app/house/createAppeal")
    Single<ApiResult<Object>> createAppeal(@Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.getMyAttentionBuildList.
     */
    @GET("houseWeb/app/house/getMyAttentionBuildList")
    Single<ApiResult<ManageMyPlotListModel>> getMyAttentionBuildList();

    /**
     * Called by HouseRepository.getSearchBuildList.
     */
    @POST("houseWeb/app/house/getSearchBuildList")
    Single<ApiResult<BuildSearchModel>> getSearchBuildList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.addOrCancleBuildAttention.
     */
    @POST("houseWeb/app/house/addOrCancleBuildAttention")
    Single<ApiResult<Object>> addOrCancleBuildAttention(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.shiftHouse.
     */
    @POST("houseWeb/app/house/shiftHouse/{cassSpecifyType}/{urlType}")
    Single<ApiResult<Object>> shiftHouse(@Path("cassSpecifyType") String cassSpecifyType, @Path("urlType") String urlType, @Body HouseShiftBody houseShiftBody);

    /**
     * Called by HouseRepository.getLowestPrice.
     */
    @POST("houseWeb/app/house/getLowestPrice")
    Single<ApiResult<LowestPriceModel>> getLowestPrice(@Body RequestLowestPriceBody houseSignBody);

    /**
     * Called by HouseRepository.getCooperationDetail.
     */
    @POST("houseWeb/app/house/getCooperationDetail")
    Single<ApiResult<CooperationDetaisModel>> getCooperationDetail(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.finishCooperation, HouseRepository.finishCooperationSuccess.
     */
    @POST("houseWeb/app/house/finishCooperation")
    Single<ApiResult<Object>> finishCooperation(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.verifyCooperation.
     */
    @POST("houseWeb/app/house/verifyCooperation")
    Single<ApiResult<Object>> verifyCooperation(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.confirmation.
     */
    @POST("houseWeb/app/house/confirmation")
    Single<ApiResult<Object>> confirmation(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getBizRelation.
     */
    @POST("houseWeb/app/house/getBizRelation")
    Single<ApiResult<AgentBaseInfoModel>> getBizRelation(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getHouseCooperationList.
     */
    @POST("houseWeb/app/house/getCooperationList")
    Single<ApiResult<CooperationModel>> getCooperationList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getLatestDynamicList.
     */
    @POST("houseWeb/app/house/getLatestDynamicList")
    Single<ApiResult<CooperationChangeInfoListModel>> getLatestDynamicList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getCooperationListForChart.
     */
    @POST("houseWeb/app/house/getCooperationListForChart")
    Single<ApiResult<ImCooperationListModel>> getCooperationListForChart(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.createCooperate, HouseRepository.verifyLook.
     */
    @POST("houseWeb/app/house/createCooperate")
    Single<ApiResult<CreateCooperateModel>> createCooperate(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.createOrderByCooperate.
     */
    @POST("houseWeb/app/house/createOrderByCooperate")
    Single<ApiResult<Object>> createOrderByCooperate(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.cooperateShare.
     */
    @POST("houseWeb/app/house/cooperateShare")
    Single<ApiResult<ShareMiniModel>> cooperateShare(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.submitKey.
     */
    @POST("houseWeb/app/house/submitKey")
    Single<ApiResult<HouseCustTrackModel>> submitKey(@Body HouseKeyBody houseKeyBody);

    /**
     * Called by HouseRepository.returnKey.
     */
    @POST("houseWeb/app/house/returnKey")
    Single<ApiResult<HouseCustTrackModel>> returnKey(@Body HouseKeyBody houseKeyBody);

    /**
     * Called by HouseRepository.borrowKey.
     */
    @POST("houseWeb/app/house/borrowKey")
    Single<ApiResult<HouseCustTrackModel>> borrowKey(@Body HouseKeyBody houseKeyBody);

    /**
     * Called by HouseRepository.destroyKey.
     */
    @POST("houseWeb/app/house/destroyKey")
    Single<ApiResult<HouseCustTrackModel>> destroyKey(@Body HouseKeyBody houseKeyBody);

    /**
     * Called by HouseRepository.insertComBuild.
     */
    @POST("houseWeb/app/house/insertComBuild")
    Single<ApiResult<ComBuildModel>> insertComBuild(@Body ComBuildBody comBuildBody);

    /**
     * Called by HouseRepository.getDefaultKeyNum.
     */
    @POST("houseWeb/app/house/getDefaultKeyNum")
    Single<ApiResult<Map<String, String>>> getDefaultKeyNum(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.getBuildDetail.
     */
    @POST("houseWeb/app/house/getBuildDetail")
    Single<ApiResult<BuildInfosModel>> getBuildDetail(@Body Map<String, Object> requestModel);

    /**
     * Called by HouseRepository.getCheckFun.
     */
    @POST("houseWeb/app/house/getCheckFun")
    Single<ApiResult<CooperateCheckModel>> getCheckFun(@Body Map<String, Object> requestModel);

    /**
     * Called by HouseRepository.getConfimBookDetail.
     */
    @POST("houseWeb/app/house/getConfimBookDetail")
    Single<ApiResult<ConfimBookBean>> getConfimBookDetail(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.createTakeLookOrder.
     */
    @POST("houseWeb/app/house/createTakeLookOrder")
    Single<ApiResult<ConfimBookCommitModel>> createTakeLookOrder(@Body CreateComfiBokkBody bokkBody);

    /**
     * Called by HouseRepository.takeLookVerify.
     */
    @POST("houseWeb/app/house/TakeLookverify")
    Single<ApiResult<TakeLookVerifyModel>> TakeLookverify(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.takeLookShare.
     */
    @POST("houseWeb/app/house/TakeLookShare")
    Single<ApiResult<TakeLookShareModel>> TakeLookShare(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getShareMakeHouse.
     */
    @POST("houseWeb/app/house/getShareMakeHouse")
    Single<ApiResult<TakeLookShareModel>> getShareMakeHouse(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getMatchDetail.
     */
    @POST("houseWeb/app/house/getBuyMatchSaleDetail")
    Single<ApiResult<HouseMatchDetailModel>> getBuyMatchSaleDetail(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getMatchDetail.
     */
    @POST("houseWeb/app/house/getRentMatchLeaseDetail")
    Single<ApiResult<HouseMatchDetailModel>> getRentMatchLeaseDetail(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getNote.
     */
    @POST("houseWeb/app/house/getNote")
    Single<ApiResult<Map<String, String>>> getNote(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getBuyMatchSaleList.
     */
    @POST("houseWeb/app/house/getBuyMatchSaleList/{funType}")
    Single<ApiResult<MatchModel>> getBuyMatchSaleList(@Path("funType") String funType, @Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getSaleAndLeaseExtend.
     */
    @POST("houseWeb/app/house/getSaleExtend")
    Single<ApiResult<HouseFlowModel>> getSaleExtend(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getSaleAndLeaseExtend.
     */
    @POST("houseWeb/app/house/getLeaseExtend")
    Single<ApiResult<HouseFlowModel>> getLeaseExtend(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getWriteTrackPermission.
     */
    @POST("houseWeb/app/house/getWriteTrackPermission")
    Single<ApiResult<WriteTrackPermissionModel>> getWriteTrackPermission(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getMakeLookHouseList.
     */
    @POST("houseWeb/app/house/getMakeLookHouseList")
    Single<ApiResult<MakeLookHouseVOModel>> getMakeLookHouseList(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getHouseList.
     */
    @POST("houseWeb/app/house/getSaleHouseList")
    Single<ApiResult<MakeLookHouseInfoListModel>> getSaleHouseList(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getHouseList.
     */
    @POST("houseWeb/app/house/getLeaseHouseList")
    Single<ApiResult<MakeLookHouseInfoListModel>> getLeaseHouseList(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getBuildListByRegionSection.
     */
    @POST("houseWeb/app/house/getBuildListByRegionSection")
    Single<ApiResult<BuildSearchModel>> getBuildListByRegionSection(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getBorrowKeyList.
     */
    @POST("houseWeb/app/house/getKeyList")
    Single<ApiResult<PropertyHouseKeyListModel>> getKeyList(@Body PropertyKeyListBody borrowKeyListBody);

    /**
     * Called by HouseRepository.getVisitors.
     */
    @POST("houseWeb/app/house/getVisitors")
    Single<ApiResult<PropertyHistoryVisitorsModel>> getVisitors(@Body HistoryVisitorBody historyVisitorBody);

    /**
     * Called by HouseRepository.detainDeposit.
     */
    @POST("houseWeb/app/house/detainDeposit")
    Single<ApiResult<Object>> detainDeposit(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.backKey.
     */
    @POST("houseWeb/app/house/backKey")
    Single<ApiResult<Object>> backKey(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.borrowKeyVerification.
     */
    @POST("houseWeb/app/house/borrowKeyVerification")
    Single<ApiResult<BorrowKeyVerificationModel>> borrowKeyVerification(@Body BorrowKeyVerificationBody body);

    /**
     * Called by HouseRepository.getPhoneNum.
     */
    @POST("houseWeb/app/house/getPhoneNum")
    Single<ApiResult<PropertySeePhoneModel>> getPhoneNum(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.validate.
     */
    @POST("houseWeb/app/house/validate")
    Single<ApiResult<BorrowKeyVerificationModel>> validate(@Body PorpertyHouseValidateBody body);

    /**
     * Called by HouseRepository.getVisterList.
     */
    @POST("houseWeb/app/house/getVisterList")
    Single<ApiResult<PropertySearchUserListModel>> getVisterList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.propertyBorrowKey.
     */
    @POST("houseWeb/app/house/propertyBorrowKey")
    Single<ApiResult<BorrowKeyOrderModel>> propertyBorrowKey(@Body PropertyBorrowKeyListBody borrowKeyListBody);

    /**
     * Called by HouseRepository.register.
     */
    @POST("houseWeb/app/house/register")
    Single<ApiResult<Object>> register(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getHistoryVisterList.
     */
    @POST("houseWeb/app/house/getHistoryVisterList")
    Single<ApiResult<HistoryVisitorModel>> getHistoryVisterList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getRegisterStatus.
     */
    @POST("houseWeb/app/house/getRegisterStatus")
    Single<ApiResult<PropertyRegisterStatusModel>> getRegisterStatus(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.pullUpdateEnrollList.
     */
    @POST("houseWeb/app/house/pullUpdateEnrollList")
    Single<ApiResult<UpdateEnrollListModel>> pullUpdateEnrollList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.deletePropertyHouse.
     */
    @POST("houseWeb/app/house/deletePropertyHouse")
    Single<ApiResult<Object>> deletePropertyHouse(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getServiceDynamicStatisticCount.
     */
    @POST("houseWeb/app/house/getServiceDynamicStatisticCount")
    Single<ApiResult<DynamicStatisticModel>> getServiceDynamicStatisticCount(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.getServiceDynamicList.
     */
    @POST("houseWeb/app/house/getServiceDynamicList")
    Single<ApiResult<ServiceDynamicModel>> getServiceDynamicList(@Body ServiceDynamicBody serviceDynamicBody);

    /**
     * Called by HouseRepository.getUnitedHouseDetail.
     */
    @POST("houseWeb/app/house/getUnitedHouseDetail/{funType}")
    Single<ApiResult<HouseDetailModel>> getUnitedHouseDetail(@Path("funType") String funType, @Body Map<String, String> requestMap);

    /**
     * Called by HouseRepository.submitComplaint.
     */
    @POST("houseWeb/app/house/submitComplaint")
    Single<ApiResult<Object>> submitComplaint(@Body ComplaintReasonForShareSaleBody complaintReasonForShareSaleBody);

    /**
     * Called by HouseRepository.loadUnitedHouseListData.
     */
    @POST("houseWeb/app/house/loadUnitedHouseListData/{funType}")
    Single<ApiResult<UnitedHouseListModel>> loadUnitedHouseListData(@Path("funType") String funType, @Body HouseListRequestBody newBody);

    /**
     * Called by HouseRepository.delUnionHouse.
     */
    @POST("houseWeb/app/house/delUnionHouse")
    Single<ApiResult<Object>> delUnionHouse(@Body Map<String, Object> param);

    /**
     * Called by HouseRepository.shareSaleHouse.
     */
    @POST("houseWeb/app/house/shareSaleHouse/{funType}")
    Single<ApiResult<ShareSaleHouseResultModel>> shareSaleHouse(@Path("funType") String funType, @Body Map<String, Object> param);

    /**
     * Called by HouseRepository.shareSaleHouseAudit.
     */
    @POST("houseWeb/app/house/shareSaleHouseAudit")
    Single<ApiResult<ShareSaleHouseResultModel>> shareSaleHouseAudit(@Body Map<String, Object> param);

    /**
     * Called by HouseRepository.deductCard.
     */
    @POST("houseWeb/app/house/deductCard")
    Single<ApiResult<DeductCardResultModel>> deductCard(@Body DeductCardBody deductCardBody);

    /**
     * Called by HouseRepository.getPhoneForShareSale.
     */
    @POST("houseWeb/app/house/getPhoneForShareSale")
    Single<ApiResult<PhoneForShareSaleResultModel>> getPhoneForShareSale(@Body PhoneForShareSaleBody phoneForShareSaleBody);

    /**
     * Called by HouseRepository.getUnionCardNum.
     */
    @GET("houseWeb/app/house/getUnionCardNum")
    Single<ApiResult<UnionCardNumModel>> getUnionCardNum();

    /**
     * Called by HouseRepository.updatePropertyManager.
     */
    @POST("houseWeb/app/house/updatePropertyManager")
    Single<ApiResult<Object>> updatePropertyManager(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getPropertyAuthentication.
     */
    @POST("houseWeb/app/house/getPropertyAuthentication")
    Single<ApiResult<StoreAuthenticationModel>> getPropertyAuthentication(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getUseInfo.
     */
    @POST("houseWeb/app/house/getUseInfo")
    Single<ApiResult<Object>> getUseInfo(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.addUseInfo.
     */
    @POST("houseWeb/app/house/addUseInfo")
    Single<ApiResult<Object>> addUseInfo(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.getHouseInfoList.
     */
    @POST("houseWeb/app/house/getHouseInfoList")
    Single<ApiResult<CoreInfoListModel>> getHouseInfoList(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.getKeyLogList.
     */
    @POST("houseWeb/app/house/getKeyLogList")
    Single<ApiResult<KeyLogListModel>> getKeyLogList(@Body Map<String, Object> requestBody);

    /**
     * Called by HouseRepository.getMyCustCooperateHouse.
     */
    @POST("houseWeb/app/house/getMyCustCooperateHouse")
    Single<ApiResult<CustCooperateHouseModel>> getMyCustCooperateHouse(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getMakeHouseList.
     */
    @POST("houseWeb/app/house/getMakeHouseList")
    Single<ApiResult<MakeHouseListModel>> getMakeHouseList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getMakeHouseInfo.
     */
    @POST("houseWeb/app/house/getMakeHouseInfo")
    Single<ApiResult<MakeHouseListModel.MakeHouseListBean>> getMakeHouseInfo(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getHousePublishFlag.
     */
    @POST("houseWeb/app/house/getHousePublishFlag")
    Single<ApiResult<Map<String, String>>> getHousePublishFlag(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.paymentFunctionIsEnabled.
     */
    @POST("houseWeb/app/house/paymentFunctionIsEnabled")
    Single<ApiResult<SwitchModel>> paymentFunctionIsEnabled(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.paymentIsCollected.
     */
    @POST("houseWeb/app/house/paymentIsCollected")
    Single<ApiResult<SwitchModel>> paymentIsCollected(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.certificationIsRequired.
     */
    @POST("houseWeb/app/house/certificationIsRequired")
    Single<ApiResult<CertificationIsResponseModel>> certificationIsRequired(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.bankFourElementCertification.
     */
    @POST("houseWeb/app/house/bankFourElementCertification")
    Single<ApiResult<Object>> bankFourElementCertification(@Body BankVerificationRequestBody body);

    /**
     * Called by HouseRepository.commissionCollectionAmountInquiry.
     */
    @POST("houseWeb/app/house/commissionCollectionAmountInquiry")
    Single<ApiResult<CommissionCollectionResponseModel>> commissionCollectionAmountInquiry(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.createPaymentOrder.
     */
    @FormUrlEncoded
    @POST("houseWeb/app/house/createPaymentOrder")
    Single<ApiResult<OrderResultModel>> createPaymentOrder(@Field("cityId") Object cityId, @Field("cooperateDealId") Object cooperateDealId, @Field("dealType") Object dealType, @Field("payAmount") Object payAmount, @Field("pfPayer") Object pfPayer);

    /**
     * Called by HouseRepository.queryOrderDetailsAndQRCode.
     */
    @POST("houseWeb/app/house/queryOrderDetailsAndQRCode")
    Single<ApiResult<CooperateDetailsOrderModel>> queryOrderDetailsAndQRCode(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.transeData.
     */
    @POST("houseWeb/app/house/dataTranse")
    Single<ApiResult<Object>> dataTranse(@Body DataTranslateBody dataTranslateBody);

    /**
     * Called by HouseRepository.judgerBeforeUploadPanorama.
     */
    @POST("houseWeb/app/house/judgerBeforeUploadPanorama")
    Single<ApiResult<JudgeUploadPanorama>> judgerBeforeUploadPanorama(@Body JudgeUploadPanoramaBody judgerBeforeUploadPanoramaBody);

    /**
     * Called by HouseRepository.getPubDataOnCreateVr.
     */
    @POST("houseWeb/app/house/getPubDataOnCreateVr")
    Single<ApiResult<PubDataModel>> getPubDataOnCreateVr(@Body PubDataBody pubDataBody);

    /**
     * Called by HouseRepository.batchDeleteHousePanorama.
     */
    @POST("houseWeb/app/house/batchDeleteHousePanorama")
    Single<ApiResult<Object>> batchDeleteHousePanorama(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getVoipNoteCountByCase.
     */
    @POST("houseWeb/app/house/getVoipNoteCountByCase")
    Single<ApiResult<FunPhoneListModel>> getVoipNoteCountByCase(@Body Map<String, Object> request);

    /**
     * Called by HouseRepository.getMgrVoiceNoteLog.
     */
    @POST("houseWeb/app/house/getMgrVoiceNoteLog")
    Single<ApiResult<List<VoiceLogResultItemModel>>> getMgrVoiceNoteLog(@Body VoiceLogRequestBody body);

    /**
     * Called by HouseRepository.getHouseFile.
     */
    @POST("houseWeb/app/house/getHouseFile")
    Single<ApiResult<HouseFileModel>> getHouseFile(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.deleteHouseFile.
     */
    @POST("houseWeb/app/house/deleteHouseFile")
    Single<ApiResult<Object>> deleteHouseFile(@Body DeleteHouseMediaBody deleteHouseMediaBody);

    /**
     * Called by HouseRepository.checkHouseIsComplained.
     */
    @POST("houseWeb/app/house/checkHouseIsComplained")
    Single<ApiResult<ResultModel>> checkHouseIsComplained(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.createAuditForHouseComplain.
     */
    @POST("houseWeb/app/house/createAuditForHouseComplain")
    Single<ApiResult<Object>> createAuditForHouseComplain(@Body ComplaintBody complaintBody);

    /**
     * Called by HouseRepository.getHouseComplaintUserList.
     */
    @POST("houseWeb/app/house/getHouseComplaintUserList")
    Single<ApiResult<UsersModel>> getHouseComplaintUserList(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getKeyStatistic.
     */
    @POST("houseWeb/app/house/getKeyStatistic")
    Single<ApiResult<List<KeyLogReportsModel>>> getKeyStatistic(@Body GetKeyStatisticBody getKeyStatisticBody);

    /**
     * Called by HouseRepository.getKeyStatisticDetail.
     */
    @POST("houseWeb/app/house/getKeyStatisticDetail")
    Single<ApiResult<List<KeyLogDetailModel>>> getKeyStatisticDetail(@Body GetKeyStatisticBody getKeyStatisticBody);

    /**
     * Called by HouseRepository.getCustomerLogList.
     */
    @POST("houseWeb/app/house/getCustomerLogList")
    Single<ApiResult<List<CustomerLogModel>>> getCustomerLogList(@Body GetKeyStatisticBody getKeyStatisticBody);

    /**
     * Called by HouseRepository.getCustomerDetailLogList.
     */
    @POST("houseWeb/app/house/getCustomerDetailLogList")
    Single<ApiResult<List<CustomerDetailLogModel>>> getCustomerDetailLogList(@Body CustomerDetailLogBody customerDetailLogBody);

    /**
     * Called by HouseRepository.modifyHouseIndoorPhotoType.
     */
    @POST("houseWeb/app/house/modifyHouseIndoorPhotoType")
    Single<ApiResult<Object>> modifyHouseIndoorPhotoType(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.complaintCooperate.
     */
    @POST("houseWeb/app/house/complaintCooperate")
    Single<ApiResult<Object>> complaintCooperate(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.appealCooperate.
     */
    @POST("houseWeb/app/house/appealCooperate")
    Single<ApiResult<Object>> appealCooperate(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getFocusPlateCount.
     */
    @POST("houseWeb/app/house/getFocusPlateCount")
    Single<ApiResult<FocusHouseCountModel>> getFocusPlateCount(@Body Map<String, Object> requestMap);

    /**
     * Called by HouseRepository.getShareClassAndUsers.
     */
    @POST("houseWeb/app/house/getShareClassAndUsers")
    Single<ApiResult<ShareClassUsersListModel>> getShareClassAndUsers(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.dataTranslate.
     */
    @POST("houseWeb/app/house/dataTranslate")
    Single<ApiResult<Object>> dataTranslate(@Body ApplyTranseDataBody applyTranseDataBody);

    /**
     * Called by HouseRepository.getHouseLevelList.
     */
    @POST("houseWeb/app/house/getHouseLevelList")
    Single<ApiResult<HouseFocusStatusModel>> getHouseLevelList(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.getApplicanList.
     */
    @POST("houseWeb/app/house/applicantList")
    Single<ApiResult<List<ApplicantListModel>>> applicantList(@Body Map<String, Object> params);

    /**
     * Called by HouseRepository.cancelApplicant.
     */
    @POST("houseWeb/app/house/cancelApplicant")
    Single<ApiResult<Object>> cancelApplicant(@Body Map<String, Integer> params);

    /**
     * Called by HouseRepository.applicantBorrowKey.
     */
    @POST("houseWeb/app/house/applicantBorrowKey")
    Single<ApiResult<Object>> applicantBorrowKey(@Body Map<String, Object> params);
}
