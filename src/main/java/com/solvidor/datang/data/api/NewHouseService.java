package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.BrokerBankAccountBody;
import com.solvidor.datang.model.body.ChooseNewBuildBody;
import com.solvidor.datang.model.body.NewHouseListBody;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.ChooseBuildModel;
import com.solvidor.datang.model.entity.NewBuildBasicDetailModel;
import com.solvidor.datang.model.entity.NewBuildSearchListModel;
import com.solvidor.datang.model.entity.NewHousePlanModel;
import com.solvidor.datang.model.entity.PrepareCustomerInfoModel;
import com.solvidor.datang.model.entity.PrepareCustomerModel;
import com.solvidor.datang.model.entity.ReceptionFlagModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.WxShareTemplateListModel;
import com.solvidor.datang.ui.module.newhouse.model.BrokerBankAccountModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildConditionModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.BuildDynamicListOV;
import com.solvidor.datang.ui.module.newhouse.model.BuildSellingPointListModel;
import com.solvidor.datang.ui.module.newhouse.model.CommisionRuleDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.CustConfimCodeModel;
import com.solvidor.datang.ui.module.newhouse.model.CustSituationInfoModel;
import com.solvidor.datang.ui.module.newhouse.model.DealDetailListModel;
import com.solvidor.datang.ui.module.newhouse.model.ManageMyNewBuildListModel;
import com.solvidor.datang.ui.module.newhouse.model.MyInnerDealInfoModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDetailListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildPhotoDistributionListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildTrackModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListModel;
import com.solvidor.datang.ui.module.newhouse.model.PhotoListModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of NewHouseService, one method per call the repositories make.
 */
public interface NewHouseService {

    /**
     * Called by NewHouseRepository.getNewBuildDetail.
     */
    @POST("newBuildWeb/broker/getNewBuildDetail")
    Single<ApiResult<NewBuildDetailModel>> getNewBuildDetail(@Body Map<String, Integer> params);

    /**
     * Called by NewHouseRepository.getNewBuildList.
     */
    @POST("newBuildWeb/broker/getNewBuildList")
    Single<ApiResult<NewHouseListModel>> getNewBuildList(@Body NewHouseListBody body);

    /**
     * Called by NewHouseRepository.getNewBuildBasicDetail.
     */
    @POST("newBuildWeb/broker/getNewBuildBasicDetail")
    Single<ApiResult<NewBuildBasicDetailModel>> getNewBuildBasicDetail(@Body Map<String, String> params);

    /**
     * Called by NewHouseRepository.getNewBuildHouseType.
     */
    @POST("newBuildWeb/broker/getNewBuildHouseType")
    Single<ApiResult<NewHousePlanModel>> getNewBuildHouseType(@Body Map<String, String> params);

    /**
     * Called by NewHouseRepository.getNewBuildPhotoDistribution.
     */
    @POST("newBuildWeb/broker/getNewBuildPhotoDistribution")
    Single<ApiResult<NewBuildPhotoDistributionListModel>> getNewBuildPhotoDistribution(@Body Map<String, Integer> params);

    /**
     * Called by NewHouseRepository.getCommissionDetail.
     */
    @POST("newBuildWeb/broker/getCommissionDetail")
    Single<ApiResult<CommisionRuleDetailModel>> getCommissionDetail(@Body Map<String, Integer> params);

    /**
     * Called by NewHouseRepository.getBuildDynamicList.
     */
    @POST("newBuildWeb/broker/getBuildDynamicList")
    Single<ApiResult<BuildDynamicListOV>> getBuildDynamicList(@Body Map<String, Integer> params);

    /**
     * Called by NewHouseRepository.getBuildDynamicDetails.
     */
    @POST("newBuildWeb/broker/getBuildDynamicDetails")
    Single<ApiResult<BuildDynamicDetailModel>> getBuildDynamicDetails(@Body Map<String, Integer> params);

    /**
     * Called by NewHouseRepository.getNewBuildListCondition.
     */
    @GET("newBuildWeb/broker/getNewBuildListCondition")
    Single<ApiResult<BuildConditionModel>> getNewBuildListCondition();

    /**
     * Called by NewHouseRepository.getNewBuildPhotoListByType.
     */
    @POST("newBuildWeb/broker/getNewBuildPhotoListByType")
    Single<ApiResult<NewBuildPhotoDetailListModel>> getNewBuildPhotoListByType(@Body Map<String, Integer> params);

    /**
     * Called by NewHouseRepository.getCustList.
     */
    @POST("newBuildWeb/broker/getCustList")
    Single<ApiResult<NewBuildCustListModel>> getCustList(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getCustDetail.
     */
    @POST("newBuildWeb/broker/getCustDetail")
    Single<ApiResult<NewBuildCustTrackListModel>> getCustDetail(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.rePrepareCustomer.
     */
    @POST("newBuildWeb/broker/rePrepareCustomer")
    Single<ApiResult<Object>> rePrepareCustomer(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.deleteSeeReadConfirmation.
     */
    @POST("newBuildWeb/broker/deleteSeeReadConfirmation")
    Single<ApiResult<Object>> deleteSeeReadConfirmation(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.uploadSeeReadConfirmation.
     */
    @POST("newBuildWeb/broker/uploadSeeReadConfirmation")
    Single<ApiResult<Object>> uploadSeeReadConfirmation(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getCustomerInformation.
     */
    @POST("newBuildWeb/broker/getCustomerInformation")
    Single<ApiResult<CustConfimCodeModel>> getCustomerInformation(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.fillUserMobile.
     */
    @POST("newBuildWeb/broker/fillUserMobile")
    Single<ApiResult<Object>> fillUserMobile(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getMyInnerDealInfo.
     */
    @GET("newBuildWeb/broker/getMyInnerDealInfo")
    Single<ApiResult<MyInnerDealInfoModel>> getMyInnerDealInfo();

    /**
     * Called by NewHouseRepository.getMyCustSituationInfo.
     */
    @POST("newBuildWeb/broker/getMyCustSituationInfo")
    Single<ApiResult<CustSituationInfoModel>> getMyCustSituationInfo(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getDealDetailList.
     */
    @POST("newBuildWeb/broker/getDealDetailList")
    Single<ApiResult<DealDetailListModel>> getDealDetailList(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.saveBrokerBankAccount.
     */
    @POST("newBuildWeb/broker/saveBrokerBankAccount")
    Completable saveBrokerBankAccount(@Body BrokerBankAccountBody brokerBankAccountBody);

    /**
     * Called by NewHouseRepository.getBrokerBankAccount.
     */
    @GET("newBuildWeb/broker/getBrokerBankAccount")
    Single<ApiResult<BrokerBankAccountModel>> getBrokerBankAccount();

    /**
     * Called by NewHouseRepository.getPrepareCustomerInfo.
     */
    @GET("newBuildWeb/broker/getPrepareCustomerInfo")
    Single<ApiResult<PrepareCustomerInfoModel>> getPrepareCustomerInfo();

    /**
     * Called by NewHouseRepository.getHouseTypeImagesList.
     */
    @POST("newBuildWeb/broker/getHouseTypeImagesList")
    Single<ApiResult<NewHousePlanModel>> getHouseTypeImagesList(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getPrepareCustNewBuildList.
     */
    @POST("newBuildWeb/broker/getPrepareCustomerInfo")
    Single<ApiResult<NewBuildSearchListModel>> getPrepareCustomerInfo(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.prepareCustomer.
     */
    @POST("newBuildWeb/broker/prepareCustomer")
    Single<ApiResult<PrepareCustomerModel>> prepareCustomer(@Body PrepareCustomerBody prepareCustomerBody);

    /**
     * Called by NewHouseRepository.createNewBuildTrack.
     */
    @POST("newBuildWeb/broker/createNewBuildTrack")
    Single<ApiResult<Object>> createNewBuildTrack(@Body NewBuildTrackModel newBuildTrackModel);

    /**
     * Called by NewHouseRepository.sharePYQ.
     */
    @POST("newBuildWeb/broker/sharePYQ")
    Single<ApiResult<WxShareTemplateListModel>> sharePYQ(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getSharePhotoUrlList.
     */
    @POST("newBuildWeb/broker/getSharePhotoUrlList")
    Single<ApiResult<PhotoListModel>> getSharePhotoUrlList(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.editCustIntention.
     */
    @POST("newBuildWeb/broker/editCustIntention")
    Single<ApiResult<Object>> editCustIntention(@Body PrepareCustomerBody body);

    /**
     * Called by NewHouseRepository.getLayoutList.
     */
    @POST("newBuildWeb/broker/getLayoutList")
    Single<ApiResult<NewBuildPhotoDetailListModel>> getLayoutList(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getBuildSellingPointDetailsList.
     */
    @POST("newBuildWeb/broker/getBuildSellingPointDetailsList")
    Single<ApiResult<BuildSellingPointListModel>> getBuildSellingPointDetailsList(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getTalkSkills.
     */
    @POST("newBuildWeb/broker/getTalkSkills")
    Single<ApiResult<BuildSellingPointListModel>> getTalkSkills(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.getIndexNewBuildList.
     */
    @GET("newBuildWeb/broker/getIndexNewBuildList")
    Single<ApiResult<NewBuildListModel>> getIndexNewBuildList();

    /**
     * Called by NewHouseRepository.geMyNewSiteBuildAttentionList.
     */
    @POST("newBuildWeb/broker/geMyNewSiteBuildAttentionList")
    Single<ApiResult<ManageMyNewBuildListModel>> geMyNewSiteBuildAttentionList();

    /**
     * Called by NewHouseRepository.getSearchNewBuildList.
     */
    @POST("newBuildWeb/broker/getSearchNewBuildList")
    Single<ApiResult<BuildSearchModel>> getSearchNewBuildList(@Body Map<String, Object> requestMap);

    /**
     * Called by NewHouseRepository.addOrCancleBuildAttention.
     */
    @POST("newBuildWeb/broker/addOrCancleBuildAttention")
    Single<ApiResult<Object>> addOrCancleBuildAttention(@Body Map<String, Object> requestMap);

    /**
     * Called by NewHouseRepository.insertNetApplyUser.
     */
    @POST("newBuildWeb/broker/insertNetApplyUser")
    Single<ApiResult<Object>> insertNetApplyUser(@Body StoreAuthenticationBody body);

    /**
     * Called by NewHouseRepository.getShare.
     */
    @POST("newBuildWeb/broker/getShare")
    Single<ApiResult<ShareMiniModel>> getShare(@Body Map<String, Object> requestMap);

    /**
     * Called by NewHouseRepository.getChooseBuildList.
     */
    @POST("newBuildWeb/broker/getChooseBuildList")
    Single<ApiResult<ChooseBuildModel>> getChooseBuildList(@Body ChooseNewBuildBody body);

    /**
     * Called by NewHouseRepository.preparationCustomer.
     */
    @POST("newBuildWeb/broker/preparationCustomer")
    Single<ApiResult<Object>> preparationCustomer(@Body Map<String, Object> requestMap);

    /**
     * Called by NewHouseRepository.updateCustVisitTime.
     */
    @POST("newBuildWeb/broker/updateCustVisitTime")
    Single<ApiResult<Object>> updateCustVisitTime(@Body Map<String, Object> params);

    /**
     * Called by NewHouseRepository.judgeReceiver.
     */
    @POST("newBuildWeb/broker/judgeReceiver")
    Single<ApiResult<ReceptionFlagModel>> judgeReceiver(@Body Map<String, Object> requestMap);

    /**
     * Called by NewHouseRepository.receptionistList.
     */
    @POST("newBuildWeb/broker/receptionistList")
    Single<ApiResult<List<UsersListModel>>> receptionistList(@Body Map<String, Object> requestMap);

    /**
     * Called by NewHouseRepository.completeDescription.
     */
    @POST("newBuildWeb/broker/completeDescription")
    Single<ApiResult<Object>> completeDescription(@Body Map<String, Object> requestMap);
}
