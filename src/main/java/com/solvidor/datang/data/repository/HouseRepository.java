/*
 * Wraps the house-related service interfaces in RxJava Single and Completable calls for listing,
 * detail, media, key, cooperation, entrust-book, payment and private-listing work. Most methods
 * turn their arguments into a request map or body, pick a sale or lease endpoint from a case-type
 * number, call one service and pass the result through a ReactivexCompat transformer. Several read
 * paths then run DicConverter.convertVoCN on the response and join side lists into the main
 * records, such as brokers and stores into house rows or track users and targets into take-look
 * records. Registration and update paths upper-case address parts and copy a generic body into a
 * sale or lease body through a Gson round trip. The company id and organization switches from the
 * injected utilities decide the same-company flags on list and detail results.
 */
package com.solvidor.datang.data.repository;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.EntrustBookService;
import com.solvidor.datang.data.api.HouseErpService;
import com.solvidor.datang.data.api.HouseService;
import com.solvidor.datang.data.api.PrivateService;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.HouseKeyModel;
import com.solvidor.datang.model.annotation.PlusVipActionType;
import com.solvidor.datang.model.body.ApplyTranseDataBody;
import com.solvidor.datang.model.body.BankVerificationRequestBody;
import com.solvidor.datang.model.body.BorrowKeyVerificationBody;
import com.solvidor.datang.model.body.CaseListBody;
import com.solvidor.datang.model.body.ComBuildBody;
import com.solvidor.datang.model.body.ComplaintBody;
import com.solvidor.datang.model.body.ComplaintReasonForShareSaleBody;
import com.solvidor.datang.model.body.CreateBuildPhotoBody;
import com.solvidor.datang.model.body.CreateComfiBokkBody;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.body.CreatePaymentOrderBody;
import com.solvidor.datang.model.body.CustomerDetailLogBody;
import com.solvidor.datang.model.body.DeductCardBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.ExpertVillageInfoBody;
import com.solvidor.datang.model.body.ExpertVillageListBody;
import com.solvidor.datang.model.body.GetBidRankExpertVillageBody;
import com.solvidor.datang.model.body.GetKeyStatisticBody;
import com.solvidor.datang.model.body.HouseCharactInfoBody;
import com.solvidor.datang.model.body.HouseCreatSignBody;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.body.HouseInfoLeaseBody;
import com.solvidor.datang.model.body.HouseInfoModuleBody;
import com.solvidor.datang.model.body.HouseInfoSaleBody;
import com.solvidor.datang.model.body.HouseIntroBody;
import com.solvidor.datang.model.body.HouseIntroLeaseBody;
import com.solvidor.datang.model.body.HouseIntroSaleBody;
import com.solvidor.datang.model.body.HouseKeyBody;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.body.HousePanoramaBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.HouseRegistrationLeaseBody;
import com.solvidor.datang.model.body.HouseRegistrationSaleBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.body.HouseSeekCustomerBody;
import com.solvidor.datang.model.body.HouseShiftBody;
import com.solvidor.datang.model.body.HouseSignBody;
import com.solvidor.datang.model.body.JudgeUploadPanoramaBody;
import com.solvidor.datang.model.body.KeyLogDetailModel;
import com.solvidor.datang.model.body.NewDishConsultantBidRankBody;
import com.solvidor.datang.model.body.NewDishConsultantInforBody;
import com.solvidor.datang.model.body.NewDishConsultantListBody;
import com.solvidor.datang.model.body.PhoneForShareSaleBody;
import com.solvidor.datang.model.body.PorpertyHouseValidateBody;
import com.solvidor.datang.model.body.PrivateCoreInfoBody;
import com.solvidor.datang.model.body.PrivateTrackBody;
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
import com.solvidor.datang.model.entity.BidUserModel;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.BuildLockFloorAndRoomModel;
import com.solvidor.datang.model.entity.BuildLockInfoModel;
import com.solvidor.datang.model.entity.BuildLockRoofAndUnitModel;
import com.solvidor.datang.model.entity.BuildLockUnitPhotoListModel;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingBidInfoResultModel;
import com.solvidor.datang.model.entity.BuildingsEntity;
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
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.CreateCooperateModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.CustomerDetailLogModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerListModel;
import com.solvidor.datang.model.entity.CustomerLogModel;
import com.solvidor.datang.model.entity.DeductCardResultModel;
import com.solvidor.datang.model.entity.DeleteHouseVideoBody;
import com.solvidor.datang.model.entity.DynamicStatisticModel;
import com.solvidor.datang.model.entity.EntrustBookInfoPicModel;
import com.solvidor.datang.model.entity.EntrustBookUrl;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.ExpertVillageListModel;
import com.solvidor.datang.model.entity.FileInfoModel;
import com.solvidor.datang.model.entity.FunPhoneListModel;
import com.solvidor.datang.model.entity.GetBidRankExpertVillageModel;
import com.solvidor.datang.model.entity.HistoryVisitorModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustBookInfoModel;
import com.solvidor.datang.model.entity.HouseFileModel;
import com.solvidor.datang.model.entity.HouseFlowModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseLockInfoModel;
import com.solvidor.datang.model.entity.HouseMatchDetailModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.HousePlanListModel;
import com.solvidor.datang.model.entity.HouseRegistrationModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.HouseShareTemplateModel;
import com.solvidor.datang.model.entity.IfRuleResult;
import com.solvidor.datang.model.entity.ImCooperationListModel;
import com.solvidor.datang.model.entity.JudgeUploadPanorama;
import com.solvidor.datang.model.entity.KeyLogListModel;
import com.solvidor.datang.model.entity.KeyLogReportsModel;
import com.solvidor.datang.model.entity.LockBuildModel;
import com.solvidor.datang.model.entity.LowestPriceModel;
import com.solvidor.datang.model.entity.MakeHouseListModel;
import com.solvidor.datang.model.entity.MakeLookHouseInfoListModel;
import com.solvidor.datang.model.entity.MakeLookHouseVOModel;
import com.solvidor.datang.model.entity.ManageMyPlotListModel;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.model.entity.MatchModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.NewDishConsultantInforModel;
import com.solvidor.datang.model.entity.NewDishConsultantListModel;
import com.solvidor.datang.model.entity.OrderResultModel;
import com.solvidor.datang.model.entity.PhoneForShareSaleResultModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.PrivateTrackModel;
import com.solvidor.datang.model.entity.PropertyHouseKeyListModel;
import com.solvidor.datang.model.entity.PropertyRegisterStatusModel;
import com.solvidor.datang.model.entity.PropertySearchUserListModel;
import com.solvidor.datang.model.entity.PropertySeePhoneModel;
import com.solvidor.datang.model.entity.PubDataModel;
import com.solvidor.datang.model.entity.RecentlyTakeLookModel;
import com.solvidor.datang.model.entity.RecomModel;
import com.solvidor.datang.model.entity.ResultModel;
import com.solvidor.datang.model.entity.SellBuildModel;
import com.solvidor.datang.model.entity.ServiceDynamicModel;
import com.solvidor.datang.model.entity.ShareHouseCoreInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.ShareSaleHouseResultModel;
import com.solvidor.datang.model.entity.StoreAuthenticationModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.model.entity.SubmitExpertVillageModel;
import com.solvidor.datang.model.entity.SwitchModel;
import com.solvidor.datang.model.entity.TakeLookShareModel;
import com.solvidor.datang.model.entity.TakeLookVerifyModel;
import com.solvidor.datang.model.entity.TargetModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.TrackUserModel;
import com.solvidor.datang.model.entity.TrueFlagModel;
import com.solvidor.datang.model.entity.UnionCardNumModel;
import com.solvidor.datang.model.entity.UnitedStatusModel;
import com.solvidor.datang.model.entity.UpdateEnrollListModel;
import com.solvidor.datang.model.entity.UploadNewPanoramaModel;
import com.solvidor.datang.model.entity.UploadPanoramaModel;
import com.solvidor.datang.model.entity.VideoHouseInfoListModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.VisitingEnrollModel;
import com.solvidor.datang.model.entity.VoiceLogResultItemModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WriteTrackPermissionModel;
import com.solvidor.datang.model.entity.WxShareTemplateListModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.ui.module.house.model.ApplicantListModel;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;
import com.solvidor.datang.ui.module.house.model.HouseFocusStatusModel;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.module.work_circle.model.HistoryVisitorBody;
import com.solvidor.datang.ui.module.work_circle.model.PropertyHistoryVisitorsModel;
import com.solvidor.datang.ui.module.work_circle.model.UsersModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.http.Body;

/**
 * Scoped as a singleton in its injection component. The four services and Gson arrive through the
 * constructor, while houseErpService, mCompanyParameterUtils and mNormalOrgUtils are filled by
 * field injection after the constructor has run. Any use of those three fields therefore has to
 * happen in a method called after injection, never from the constructor.
 */
@Singleton
public class HouseRepository {

    /**
     * Main service behind almost every method here. For some endpoints the lease or sale variant
     * is chosen by passing a different name string to one service method, for others by calling a
     * separate lease or sale method.
     */
    private HouseService houseService;
    /**
     * Used only by getHouseInfoSign, getSignInfo, createHouseProxy and updateHouseProxyStatus; the
     * related getLowestPrice call goes through houseService instead.
     */
    private EntrustBookService entrustBookService;
    /**
     * Used only to turn one body type into another: the source is serialized to JSON and parsed
     * back as the sale or lease class, so only fields whose JSON names exist in the target class
     * survive the copy.
     */
    private Gson mGson;
    /**
     * Backs the four private-listing calls customerCoreInfoToPrivate, getCoreInfo, createTrack and
     * getTrack.
     */
    private PrivateService mPrivateService;

    /**
     * Public and field-injected. It serves photo and file creation, the build-lock roof, floor,
     * unit and check lookups, houseRegistration and the platform house-down audit, while
     * houseUpdate goes through houseService.
     */
    @Inject
    public HouseErpService houseErpService;

    /**
     * Gives the current company id that is compared with each house's companyId when the
     * same-company flags are set on list and detail results.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Gives the two organization switches, isPlatePublicSelling and isMainCompAccNoLimit, that
     * together decide theSameCompanyAndPubSelling in loadHouseListData and loadHouseDetailData.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Only stores its arguments and calls nothing. The field-injected members are still null at
     * this point, so no logic that needs them may be added here.
     */
    @Inject
    public HouseRepository(HouseService houseService, EntrustBookService entrustBookService,
                           PrivateService privateService,
                           Gson gson) {
        this.houseService = houseService;
        this.entrustBookService = entrustBookService;
        this.mGson = gson;
        this.mPrivateService = privateService;
    }


    /**
     * Loads one page of houses and returns the rows enriched with caseType, broker, store, total
     * price, company flags and recommendations. caseType 2 selects getAppLeaseList and any other
     * value, such as 1, selects getAppSaleList. The request is sent as a clone so the caller's
     * body keeps its dialogBuild. If clone throws, newBody is still the caller's object: its
     * dialogBuild is sent unchanged and the cityShareFlag clearing below writes into the caller's
     * body.
     */
    public Single<List<HouseInfoModel>> loadHouseListData(int caseType, @NonNull HouseListRequestBody requestModel) {
        HouseListRequestBody newBody = requestModel;
        try {
            newBody = (HouseListRequestBody) requestModel.clone();
            newBody.setDialogBuild(null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // House level "4" and a filter on a specific userId each clear cityShareFlag on their own.
        // The tests read the original body but write to the copy, so the caller's filter state is
        // kept for the next page.
        if ("4".equals(requestModel.getHouseLevel())) {
            newBody.setCityShareFlag(null);
        }
        if (requestModel.getUserId() != null) {
            newBody.setCityShareFlag(null);
        }
        // The house list is passed to DicConverter.convertVoCN in doOnSuccess, before flatMap
        // runs, so every enrichment step below works on rows that have already been through that
        // conversion.
        return houseService.loadHouseListData("house", 2 == caseType ? "getAppLeaseList" : "getAppSaleList", newBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(houseListModel -> DicConverter.convertVoCN(houseListModel.getHouseList()))
                .flatMap(houseListModel -> {
                    // 跟部落关系组合案源认领状态
                    if (houseListModel != null && requestModel.isUnion()) {
                        // In union mode, each union entry's auditStatus is copied onto the house
                        // with the same id. With n union entries and m houses this is an n by m
                        // scan, and a house matched by several entries ends up with the status of
                        // the last one.
                        List<UnitedStatusModel> unitedStatusModelList = houseListModel.getUnionList();
                        List<HouseInfoModel> houseModels = houseListModel.getHouseList();
                        if (Lists.notEmpty(unitedStatusModelList) && Lists.notEmpty(houseModels)) {
                            for (UnitedStatusModel unitedStatusModel : unitedStatusModelList) {
                                for (HouseInfoModel houseInfoModel : houseModels) {
                                    if (unitedStatusModel.getCaseId() == houseInfoModel.getHouseId()) {
                                        houseInfoModel.setAuditStatus(unitedStatusModel.getAuditStatus());
                                    }
                                }
                            }
                        }
                    }

                    // Broker and store lists are both required. If either is null, the method
                    // returns an empty list even when houseList had rows, and none of the per-row
                    // steps below run.
                    if (houseListModel != null && houseListModel.getBrokerInfo() != null && houseListModel.getStoreInfoModel() != null) {

                        // Lookup tables are built synchronously with blockingGet, which returns at
                        // once because the source is an in-memory list. toMap keeps the later
                        // element for a repeated key, so two brokers sharing a userId resolve to
                        // the one listed last.
                        Map<Integer, BrokerInfoModel> brokerInfoModelMap = Observable.fromIterable(houseListModel.getBrokerInfo()).toMap(BrokerInfoModel::getUserId).blockingGet();
                        Map<Integer, StoreInfoModel> storeInfoModelMap = Observable.fromIterable(houseListModel.getStoreInfoModel()).toMap(StoreInfoModel::getStoreId).blockingGet();

                        // Recommendations are optional. When the response has no recommendation
                        // list the map stays null, and the per-row step later skips setRecomModel
                        // entirely instead of clearing it.
                        Map<Integer, RecomModel> recomModelMap = null;
                        if (houseListModel.getRecomModelList() != null) {
                            recomModelMap = Observable.fromIterable(houseListModel.getRecomModelList()).toMap(RecomModel::getHouseId).blockingGet();
                        }

                        // A separate final copy is needed because recomModelMap is assigned twice
                        // and a lambda may only capture effectively final locals.
                        Map<Integer, RecomModel> finalRecomModelMap = recomModelMap;

                        // Both organization values are read once per response, before the rows are
                        // walked, so every row on this page is judged with the same settings.
                        // setTheSameCompany below instead re-reads the company id for each row.
                        boolean mainCompAccNoLimit = mNormalOrgUtils.isMainCompAccNoLimit();

                        int compId = mCompanyParameterUtils.getCompanyId();

                        // Each row is changed in place by the doOnNext steps in order and then
                        // collected, so the emitted list holds the same objects as the response.
                        // Stores are looked up by organizationId when organizationType is 2 and by
                        // storeId otherwise. For example, organizationType 2, organizationId 15
                        // and storeId 7 gives the store stored under 15. A row whose key is absent
                        // gets a null broker or store.
                        return Observable.fromIterable(houseListModel.getHouseList())
                                .doOnNext(houseInfoModel -> houseInfoModel.setCaseType(caseType))
                                .doOnNext(houseInfoModel -> houseInfoModel.setBrokerInfo(brokerInfoModelMap.get(houseInfoModel.getUserId())))
                                .doOnNext(houseInfoModel -> houseInfoModel.setStoreInfo(storeInfoModelMap.get(2 == houseInfoModel.getOrganizationType() ? houseInfoModel.getOrganizationId() : houseInfoModel.getStoreId())))
                                .doOnNext(houseInfoModel -> houseInfoModel.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice(caseType))).doOnNext(houseInfoModel -> {
                                    // True only when the row's companyId equals the current
                                    // company id. This flag ignores both organization switches
                                    // that the next step uses.
                                    houseInfoModel.setTheSameCompany(mCompanyParameterUtils.getCompanyId() == houseInfoModel.getCompanyId());
                                })
                                .doOnNext(houseInfoModel -> {
                                    // Plate public selling makes every row true. Otherwise rows of
                                    // the own company are true, and rows of another company are
                                    // true when they are not city-shared, or, with
                                    // mainCompAccNoLimit, also when shareDataShowType is 1.
                                    // Example: another company with cityShareStatus true and
                                    // shareDataShowType 1 gives true when mainCompAccNoLimit holds
                                    // and false when it does not.
                                    if (mNormalOrgUtils.isPlatePublicSelling()) {
                                        houseInfoModel.setTheSameCompanyAndPubSelling(true);
                                    } else {
                                        if (compId == houseInfoModel.getCompanyId()) {
                                            houseInfoModel.setTheSameCompanyAndPubSelling(true);
                                        } else if (mainCompAccNoLimit) {
                                            houseInfoModel.setTheSameCompanyAndPubSelling(!houseInfoModel.isCityShareStatus() || houseInfoModel.getShareDataShowType() == 1);
                                        } else {
                                            houseInfoModel.setTheSameCompanyAndPubSelling(!houseInfoModel.isCityShareStatus());
                                        }
                                    }

                                })
                                .doOnNext(houseInfoModel -> {
                                    // When a map exists, a row without an entry receives null
                                    // here, which replaces any recomModel the row already carried.
                                    if (finalRecomModelMap != null) {
                                        houseInfoModel.setRecomModel(finalRecomModelMap.get(houseInfoModel.getHouseId()));
                                    }
                                })
                                .toList();
                    } else {
                        // Typed explicitly so both flatMap branches produce a Single of
                        // List<HouseInfoModel>; an empty list rather than an error is what callers
                        // get for a response missing brokers or stores.
                        return Single.just(new ArrayList<HouseInfoModel>());
                    }
                }).compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * caseType 2 calls funLease/getLeaseDetail and any other value funSale/getSaleDetail, always
     * with isNew set to "1". The result goes through singleTransformNoThreadSchedule, all mapping
     * happens in doOnSuccess and flatMap, and singleThreadSchedule is applied once at the end of
     * the chain.
     */
    public Single<HouseDetailModel> loadHouseDetailData(int type, int caseId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("caseId", String.valueOf(caseId));
        requestMap.put("isNew", "1");

        // Read when this method is called, before the request is sent, unlike the list loader,
        // which reads them per response. A settings change while the request is in flight is not
        // seen by this result.
        boolean mainCompAccNoLimit = mNormalOrgUtils.isMainCompAccNoLimit();

        int compId = mCompanyParameterUtils.getCompanyId();


        return houseService.loadHouseDetailData(2 == type ? "funLease" : "funSale", 2 == type ? "getLeaseDetail" : "getSaleDetail", requestMap)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseDetailModel -> {
                    // House info and its coreList are both converted before flatMap, so the flags
                    // and price set below see converted values.
                    DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel());
                    DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel().getCoreList());
                })
                .flatMap(houseDetailModel -> {
                    // caseType is stored on both the detail and, further down, its house info, so
                    // later screens can tell sale from lease without the original argument.
                    houseDetailModel.setCaseType(type);
                    // Takes the first key whose isFirstKeySubmitter is not 1. With flags [1, 0, 0]
                    // the second key is chosen. If the list is null or every key has flag 1,
                    // houseKeyModel is left as the response set it.
                    if (houseDetailModel.getHouseKeyModelList() != null) {
                        // 取第一把非首次提交人的钥匙
                        for (HouseKeyModel houseKeyModel : houseDetailModel.getHouseKeyModelList()) {
                            if (houseKeyModel.getIsFirstKeySubmitter() != 1) {
                                houseDetailModel.setHouseKeyModel(houseKeyModel);
                                break;
                            }
                        }
                    }

                    if (houseDetailModel.getHouseInfoModel() != null) {
                        houseDetailModel.getHouseInfoModel().setCaseType(type);

                        // Same-company flags follow the same rules as in loadHouseListData, but
                        // compId and mainCompAccNoLimit come from values captured before the
                        // request instead of per response.
                        houseDetailModel.getHouseInfoModel().setTheSameCompany(mCompanyParameterUtils.getCompanyId() == houseDetailModel.getHouseInfoModel().getCompanyId());
                        if (mNormalOrgUtils.isPlatePublicSelling()) {
                            houseDetailModel.getHouseInfoModel().setTheSameCompanyAndPubSelling(true);
                        } else {
                            if (compId == houseDetailModel.getHouseInfoModel().getCompanyId()) {
                                houseDetailModel.getHouseInfoModel().setTheSameCompanyAndPubSelling(true);
                            } else if (mainCompAccNoLimit) {
                                houseDetailModel.getHouseInfoModel().setTheSameCompanyAndPubSelling(!houseDetailModel.getHouseInfoModel().isCityShareStatus() || houseDetailModel.getHouseInfoModel().getShareDataShowType() == 1);
                            } else {
                                houseDetailModel.getHouseInfoModel().setTheSameCompanyAndPubSelling(!houseDetailModel.getHouseInfoModel().isCityShareStatus());
                            }
                        }
                    }
                    // Stores the price the model derives for this caseType back into the house
                    // info, matching what the list loader does per row.
                    HouseInfoModel infoModel = houseDetailModel.getHouseInfoModel();
                    infoModel.setHouseTotalPrice(infoModel.getHouseTotalPrice(type));
                    // Without all three take-look lists the detail is returned unchanged.
                    // Otherwise the records are joined to their track users and targets, and the
                    // joined model is put back on the detail.
                    RecentlyTakeLookModel recentlyTakeLookModel = houseDetailModel.getRecentlyTakeLookModel();
                    if (recentlyTakeLookModel == null || recentlyTakeLookModel.getTrackUserModels() == null
                            || recentlyTakeLookModel.getTakeLookRecordInfoModels() == null
                            || recentlyTakeLookModel.getTargetModels() == null) {
                        return Single.just(houseDetailModel);
                    }
                    // The three lists are converted before the lookup maps are built, so the
                    // models attached to each record are the converted ones.
                    DicConverter.convertVoCN(recentlyTakeLookModel.getTakeLookRecordInfoModels());
                    DicConverter.convertVoCN(recentlyTakeLookModel.getTargetModels());
                    DicConverter.convertVoCN(recentlyTakeLookModel.getTrackUserModels());
                    // Track users are grouped by trackId with toMultimap, so a record receives
                    // every user of its track as a collection. Targets use toMap, which keeps the
                    // last target for a repeated targetId.
                    Map<Integer, Collection<TrackUserModel>> takeLookRecordInfoModelMap = Observable.fromIterable(recentlyTakeLookModel.getTrackUserModels()).toMultimap(TrackUserModel::getTrackId).blockingGet();
                    Map<Integer, TargetModel> targetModelMap = Observable.fromIterable(recentlyTakeLookModel.getTargetModels()).toMap(TargetModel::getTargetId).blockingGet();
                    // Each record gets its users by trackId and its target by looking up its own
                    // customerId against the targets' targetId. A record without a match receives
                    // null for that part.
                    return Observable.fromIterable(recentlyTakeLookModel.getTakeLookRecordInfoModels())
                            .doOnNext(takeLookRecordInfoModel -> takeLookRecordInfoModel.setTrackUserModel(takeLookRecordInfoModelMap.get(takeLookRecordInfoModel.getTrackId())))
                            .doOnNext(takeLookRecordInfoModel -> takeLookRecordInfoModel.setTargetModel(targetModelMap.get(takeLookRecordInfoModel.getCustomerId())))
                            .toList()
                            .map(takeLookRecordInfoModels -> {
                                // The joined list replaces the records on the take-look model, and
                                // that model is stored on the detail before the detail itself is
                                // emitted.
                                recentlyTakeLookModel.setTakeLookRecordInfoModels(takeLookRecordInfoModels);
                                return recentlyTakeLookModel;
                            })
                            .doOnSuccess(recentlyTakeLookModel1 -> houseDetailModel.setRecentlyTakeLookModel(recentlyTakeLookModel))
                            .map(recentlyTakeLookModel1 -> {
                                houseDetailModel.setRecentlyTakeLookModel(recentlyTakeLookModel);
                                return houseDetailModel;
                            });
                }).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 真房验房结果页，数据接口
     *
     * @param type
     * @param caseId
     * @return
     */
    public Single<HouseDetailModel> loadHouseDetailMarkingData(int type, int caseId) {
        // Unlike loadHouseDetailData, only caseId is sent and the SERP detail endpoints are used.
        // No caseType, key choice, price or company flags are set; only the take-look join is
        // repeated.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("caseId", String.valueOf(caseId));
        return houseService.loadHouseDetailData(2 == type ? "funLease" : "funSale", 2 == type ? "getLeaseDetail4SERP" : "getSaleDetail4SERP", requestMap)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseDetailModel -> {
                    // Only the house info is converted here; its coreList is not, unlike the
                    // regular detail loader.
                    HouseInfoModel infoModel = DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel());
                })
                .flatMap(houseDetailModel -> {
                    // Returns the detail unchanged unless the take-look model and all three of its
                    // lists are present, the same guard as the regular detail loader.
                    RecentlyTakeLookModel recentlyTakeLookModel = houseDetailModel.getRecentlyTakeLookModel();
                    if (recentlyTakeLookModel == null || recentlyTakeLookModel.getTrackUserModels() == null
                            || recentlyTakeLookModel.getTakeLookRecordInfoModels() == null
                            || recentlyTakeLookModel.getTargetModels() == null) {
                        return Single.just(houseDetailModel);
                    }
                    DicConverter.convertVoCN(recentlyTakeLookModel.getTakeLookRecordInfoModels());
                    DicConverter.convertVoCN(recentlyTakeLookModel.getTargetModels());
                    DicConverter.convertVoCN(recentlyTakeLookModel.getTrackUserModels());
                    // Same join as in loadHouseDetailData: users grouped per trackId, and targets
                    // keyed by targetId and matched to each record's customerId.
                    Map<Integer, Collection<TrackUserModel>> takeLookRecordInfoModelMap = Observable.fromIterable(recentlyTakeLookModel.getTrackUserModels()).toMultimap(TrackUserModel::getTrackId).blockingGet();
                    Map<Integer, TargetModel> targetModelMap = Observable.fromIterable(recentlyTakeLookModel.getTargetModels()).toMap(TargetModel::getTargetId).blockingGet();
                    return Observable.fromIterable(recentlyTakeLookModel.getTakeLookRecordInfoModels())
                            .doOnNext(takeLookRecordInfoModel -> takeLookRecordInfoModel.setTrackUserModel(takeLookRecordInfoModelMap.get(takeLookRecordInfoModel.getTrackId())))
                            .doOnNext(takeLookRecordInfoModel -> takeLookRecordInfoModel.setTargetModel(targetModelMap.get(takeLookRecordInfoModel.getCustomerId())))
                            .toList()
                            .map(takeLookRecordInfoModels -> {
                                recentlyTakeLookModel.setTakeLookRecordInfoModels(takeLookRecordInfoModels);
                                return recentlyTakeLookModel;
                            })
                            .doOnSuccess(recentlyTakeLookModel1 -> houseDetailModel.setRecentlyTakeLookModel(recentlyTakeLookModel))
                            .map(recentlyTakeLookModel1 -> {
                                houseDetailModel.setRecentlyTakeLookModel(recentlyTakeLookModel);
                                return houseDetailModel;
                            });
                }).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 查询合作案源的详情信息
     *
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<HouseDetailModel> loadCooperationHouse(int caseType, int caseId) {
        // Only caseId is sent. caseType 2 selects getShareLeaseDetail and any other value
        // getShareSaleDetail, both under the "house" module.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("caseId", String.valueOf(caseId));
        // The result gets only the house info conversion; no caseType, company flags, price or
        // take-look join are applied, unlike the other detail loaders.
        return houseService.loadCooperationHouse("house", 2 == caseType ? "getShareLeaseDetail" : "getShareSaleDetail", requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(houseDetailModel -> {
                    HouseInfoModel infoModel = DicConverter.convertVoCN(houseDetailModel.getHouseInfoModel());
                });
    }


    /**
     * 查询房源的维护日志
     *
     * @return
     */
    public Single<TrackListResultModel> loadRecentlyTakeLookData(@NonNull TakeLookRecordRequestBody requestBody) {
        // The body is sent as given; only the track list of the result is post-processed.
        return houseService.loadRecentlyTakeLookData(requestBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(trackListResultModel -> {
                    // Conversion runs only when the track list exists, so an empty page without a
                    // list passes through unchanged.
                    if (trackListResultModel.getTrackList() != null) {
                        DicConverter.convertVoCN(trackListResultModel.getTrackList());
                    }
                });
    }

    /**
     * 查询是否可以查看真房认证的房源核心信息
     *
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<CoreInfoAccessModel> canCheckHouseCoreInfo(int caseType, int caseId) {
        // Here caseType 1 maps to funSale and every other value to funLease, the reverse default
        // of methods that test for 2. A caseType of 3 therefore reaches the lease module here but
        // the sale module in those methods.
        String type = caseType == 1 ? "funSale" : "funLease";
        // Double-brace initialization: an anonymous HashMap subclass whose initializer puts
        // caseId. It can read caseId because the parameter is effectively final.
        Map<String, String> requestMap = new HashMap<String, String>() {{
            put("caseId", String.valueOf(caseId));
        }};
        return houseService.canCheckHouseCoreInfo(type, requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 请求真房认证的房源核心信息
     */
    public Single<HouseCoreInfoDetailModel> requestHouseCoreInfo(int caseType, int caseId) {
        // Same module choice as canCheckHouseCoreInfo: 1 is sale and any other value is lease.
        String type = caseType == 1 ? "funSale" : "funLease";
        Map<String, String> requestMap = new HashMap<String, String>() {{
            put("caseId", String.valueOf(caseId));
        }};
        return houseService.requestHouseCoreInfo(type, requestMap)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseCoreInfoDetailModel -> {
                    // The detail and its coreList are both converted before singleThreadSchedule
                    // is applied at the end.
                    DicConverter.convertVoCN(houseCoreInfoDetailModel);
                    DicConverter.convertVoCN(houseCoreInfoDetailModel.getCoreList());
                }).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 查询楼盘平面图
     *
     * @param pageOffset
     * @param pageRows
     * @param q
     * @return
     */
    public Single<HousePlanListModel> getHousePlanList(int pageOffset, int pageRows, String q) {
        // All three values go out as strings through an anonymous HashMap subclass; q is put even
        // when it is null.
        Map<String, String> requestMap = new HashMap<String, String>() {{
            put("pageOffset", String.valueOf(pageOffset));
            put("pageRows", String.valueOf(pageRows));
            put("q", q);
        }};
        return houseService.getHousePlanList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 设置房源置顶图片
     *
     * @param caseType
     * @param caseId
     * @param photoId
     * @return
     */
    public Completable getHouseTopPhoto(int caseType, int caseId, int photoId) {
        // Wraps the three ids in a SetHousePhotoBody. The response value is dropped by
        // toCompletable, so callers only learn whether the call succeeded or failed.
        SetHousePhotoBody requestBody = new SetHousePhotoBody(caseType, caseId, photoId);
        return houseService.setHouseTopPhoto(requestBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 获取竞价排名专家楼盘信息
     *
     * @param buildId
     * @param cityId
     * @return
     */
    public Single<BuildingBidInfoResultModel> getBuildInfo(int buildId, int cityId) {
        // An Integer-valued map; buildId is always sent.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("buildId", buildId);
        // cityId is sent only when positive, so 0 or a negative value leaves the city out of the
        // request entirely.
        if (cityId > 0) {
            requestMap.put("cityId", cityId);
        }
        return houseService.getBuildInfo(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 更新房源共享开关信息
     *
     * @param caseId
     * @param caseType
     * @param publishFlag 房源共享状态
     * @param proportion
     * @return
     */
    public Completable updateShareFlag(int caseId, int caseType, int publishFlag, int proportion, int warCityShare) {
        // All five values are boxed into one Integer map with no range checks.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        requestMap.put("publishFlag", publishFlag);
        // The proportion argument travels under the key commissionRate, not proportion.
        requestMap.put("commissionRate", proportion);
        requestMap.put("warCityShare", warCityShare);
        return houseService.updateHouseSharePlatform(requestMap).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 获取自动共享房源核心信息
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<ShareHouseCoreInfoModel> getPlatformShareHouseCoreInfo(int caseId, int caseType) {
        // Both ids are boxed into an Integer map; the result's core info list is post-processed on
        // success.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        return houseService.getPlatformShareHouseCoreInfo(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(shareHouseCoreInfoModel -> {
                    // Conversion runs only for a non-empty core info list; a null model or list
                    // passes through unchanged.
                    if (shareHouseCoreInfoModel != null && shareHouseCoreInfoModel.getCoreInfoList() != null
                            && shareHouseCoreInfoModel.getCoreInfoList().size() > 0) {
                        DicConverter.convertVoCN(shareHouseCoreInfoModel.getCoreInfoList());
                    }
                });
    }

    /**
     * 取消自动分享房源
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Completable updateCancelAutoShare(int caseId, int caseType) {
        // Sends just the two ids; the response body is discarded by toCompletable.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        return houseService.updateCancelAutoShare(requestMap).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 房源真房认证接口
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<TrueFlagModel> updateTrueFlag(int caseId, int caseType, String caseNo, int trueFlag) {
        // An Object map because the values mix types: three ints and the caseNo string, which is
        // put even when null.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        requestMap.put("caseNo", caseNo);
        requestMap.put("trueFlag", trueFlag);
        return houseService.updateTrueFlag(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 更新用户已阅读真房规则
     *
     * @return
     */
    public Completable updateAgreeTruehouseRule() {
        // No parameters are sent; toCompletable discards whatever the service returns.
        return houseService.updateAgreeTruehouseRule().compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 创建房源相册
     *
     * @param createHousePhotoBody
     * @return
     */
    public Single<PhotoInfoModel> createHousePhoto(CreateHousePhotoBody createHousePhotoBody) {
        // Goes through houseErpService, unlike most calls here, and returns the PhotoInfoModel
        // from the response.
        return houseErpService.createHousePhoto(createHousePhotoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建房源文档
     *
     * @param createHousePhotoBody
     * @return
     */
    public Single<FileInfoModel> createHouseFile(CreateHousePhotoBody createHousePhotoBody) {
        // Also uses houseErpService and takes the same CreateHousePhotoBody type as photo
        // creation, but yields a FileInfoModel.
        return houseErpService.createHouseFile(createHousePhotoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除房源照片
     *
     * @param deleteHouseMediaBody:房源删除照片实体
     * @return
     */
    public Completable deleteHousePhoto(DeleteHouseMediaBody deleteHouseMediaBody) {
        return houseService.deleteHousePhoto(deleteHouseMediaBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }


    /**
     * 获取房源相册
     *
     * @param caseType
     * @param houseId
     * @return
     */
    public Single<MediaListModel> getHouseMediaInfo(int caseType, int houseId) {
        // houseId is sent under the key caseId.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", houseId);
        requestMap.put("caseType", caseType);
        // Only the photo list of the result is passed to DicConverter.convertVoCN.
        return houseService.getHouseMediaInfo(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(mediaListModel -> DicConverter.convertVoCN(mediaListModel.getPhotoList()));
    }

    /**
     * 创建房源视频
     *
     * @param createHouseVideoBody
     * @return
     */
    public Single<VideoInfoModel> createHouseVideo(CreateHouseVideoBody createHouseVideoBody) {
        // Creation and update take the same CreateHouseVideoBody and return the same
        // VideoInfoModel type.
        return houseService.createHouseVideo(createHouseVideoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改房源视频
     *
     * @param createHouseVideoBody
     * @return
     */
    public Single<VideoInfoModel> updateHouseVideo(CreateHouseVideoBody createHouseVideoBody) {
        // Differs from createHouseVideo only in the service method called.
        return houseService.updateHouseVideo(createHouseVideoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取视频相册的房源信息
     *
     * @param leaseIds
     * @param saleIds
     * @return
     */
    public Single<VideoHouseInfoListModel> getVideoHouseInfo(String leaseIds, String saleIds) {
        // Both id strings are put under saleIds and leaseIds, even when one of them is null.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("saleIds", saleIds);
        map.put("leaseIds", leaseIds);
        return houseService.getVideoHouseInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建房源全景图
     *
     * @param housePanoramaBody
     * @return
     */
    public Single<UploadPanoramaModel> createPanorama(HousePanoramaBody housePanoramaBody) {
        // Older panorama path; createNewPanorama below uses a different body and result type.
        return houseService.createHousePanorama(housePanoramaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建新版全景图
     *
     * @param housePanoramaBody
     * @return
     */
    public Single<UploadNewPanoramaModel> createNewPanorama(HouseNewPanoramaBody housePanoramaBody) {
        // Takes a HouseNewPanoramaBody and returns UploadNewPanoramaModel, separate from the older
        // createPanorama path.
        return houseService.createNewHousePanorama(housePanoramaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除房源视频
     *
     * @param deleteHouseMediaBody：房源删除照片实体
     * @return
     */
    public Completable deleteHouseVideo(DeleteHouseMediaBody deleteHouseMediaBody) {
        // Copies case id, number and type from the generic media body into a video body, with the
        // media targetId becoming videoId.
        DeleteHouseVideoBody deleteHouseVideoBody = new DeleteHouseVideoBody();
        deleteHouseVideoBody.setCaseId(deleteHouseMediaBody.getCaseId());
        deleteHouseVideoBody.setCaseNo(deleteHouseMediaBody.getCaseNo());
        deleteHouseVideoBody.setCaseType(deleteHouseMediaBody.getCaseType());
        deleteHouseVideoBody.setVideoId(deleteHouseMediaBody.getTargetId());
        return houseService.deleteHouseVideo(deleteHouseVideoBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 删除全景图
     *
     * @param photoId,caseType,caseId
     * @return
     */
    public Completable deletePanoramaPhoto(int photoId, int caseType, int caseId) {
        // Sends all three ids as strings through an anonymous HashMap subclass; the response is
        // reduced to completion.
        Map<String, String> requestMap = new HashMap<String, String>() {{
            put("photoId", String.valueOf(photoId));
            put("caseType", String.valueOf(caseType));
            put("caseId", String.valueOf(caseId));
        }};
        return houseService.deletePanoramaPhoto(requestMap).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 房源共享
     *
     * @param caseId
     * @param caseType
     * @param publish
     * @return
     */
    public Single<HouseShareModel> updatePublishFlag(int caseId, int caseType, int publish) {
        // Delegates with a null publishFromType, which the overload below leaves out of the
        // request.
        return updatePublishFlag(caseId, caseType, publish, null);
    }

    /**
     * 房源共享
     *
     * @param caseId
     * @param caseType
     * @param publish
     * @param publishFromType 来源类型
     * @return
     */
    public Single<HouseShareModel> updatePublishFlag(int caseId, int caseType, int publish, Integer publishFromType) {
        // caseId, caseType and publish are always sent as Integer values.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        requestMap.put("publish", publish);
        // publishFromType is optional; null omits the key instead of sending a null value.
        if (publishFromType != null) {
            requestMap.put("publishFromType", publishFromType);
        }
        return houseService.updatePublishFlag(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取微信分享模板
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<List<WXShareTemplate>> getWXShareTemplate(int caseId, int caseType) {
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        // Requests by case id and type, then unwraps the template list from
        // WxShareTemplateListModel so callers receive the list directly.
        return houseService.getWXShareTemplate(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .map(WxShareTemplateListModel::getWxShareTemplates);
    }

    /**
     * 房源推荐客源
     *
     * @param requestBody
     * @return
     */
    public Single<List<CustomerInfoModel>> seekCustomer(int caseType, HouseSeekCustomerBody requestBody) {
        // caseType 2 asks seekCustomerForRent and any other value seekCustomerForSale; both yield
        // the same list model type, so the processing below is shared.
        Single<ApiResult<CustomerListModel>> customerListModelSingle;
        if (caseType == 2) {
            customerListModelSingle = houseService.seekCustomerForRent(requestBody);
        } else {
            customerListModelSingle = houseService.seekCustomerForSale(requestBody);
        }

        return customerListModelSingle
                .compose(ReactivexCompat.singleTransform())
                .flatMap(customerListModel -> {
                    // A null customer list yields an empty list without touching the store or user
                    // lists.
                    if (customerListModel.getCustomerList() == null) {
                        return Single.just(new ArrayList<>());
                    } else {
                        return Single.just(customerListModel).doOnSuccess(customerList ->
                                DicConverter.convertVoCN(customerList.getCustomerList())
                        ).flatMap(customerList -> {
                            // Store and user lists become lookup maps. Both must be present
                            // whenever customers are, since fromIterable rejects a null source and
                            // the Single would then end in an error.
                            Map<Integer, StoreInfoModel> storeInfoModelMap = Observable.fromIterable(customerList.getStoreList())
                                    .toMap(StoreInfoModel::getStoreId).blockingGet();
                            Map<Integer, BrokerInfoModel> brokerInfoModelMap = Observable.fromIterable(customerList.getUserList())
                                    .toMap(BrokerInfoModel::getUserId).blockingGet();
                            // Customers get their broker by brokerId and their store by
                            // organizationId when organizationType is 2, else by storeId. Every
                            // customer is then marked caseType 3 whichever endpoint was called.
                            return Observable.fromIterable(customerList.getCustomerList())
                                    //填充经纪人信息
                                    .doOnNext(customerInfoModel -> customerInfoModel.setBrokerInfo(brokerInfoModelMap.get(customerInfoModel.getBrokerId())))
                                    //填充门店信息
                                    .doOnNext(customerInfoModel -> customerInfoModel.setStoreInfo(storeInfoModelMap.get(2 == customerInfoModel.getOrganizationType() ? customerInfoModel.getOrganizationId() : customerInfoModel.getStoreId())))
                                    .doOnNext(customerInfoModel -> customerInfoModel.setCaseType(3))//设置caseType
                                    .toList();
                        });
                    }
                });
    }

    /**
     * 房源重复性检测
     *
     * @return
     */
    public Single<HouseRepeatModel> houseRepeat(int caseType, @NonNull HouseRepeatBody houseRepeatBody) {
        // caseType 2 checks within funLease and any other value within funSale.
        return houseService.houseRepeat(2 == caseType ? "funLease" : "funSale", houseRepeatBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 说明：获取分享海报封面、地址、二维码
     *
     * @param caseId
     * @param caseType
     * @return
     */

    public Single<HouseShareTemplateModel> getSharePosterData(@NonNull int caseId, @NonNull int caseType) {
        // Both ids are boxed into a String-to-Integer map.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        return houseService.getSharePosteData(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源分享计数
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Completable shareCount(int caseId, int caseType) {
        // Same two keys as the poster request; the response is reduced to completion.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        return houseService.shareCount(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }


    /**
     * 外网楼盘锁盘之附近楼盘
     *
     * @param positionX
     * @param positionY
     * @param lock
     * @return
     */
    public Single<BuildSearchModel> getNearBuildList(String positionX, String positionY, String lock) {
        // Unlike the two-argument overload, this one always puts a lock key, even when lock is
        // null.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("positionX", positionX);
        requestMap.put("positionY", positionY);
        requestMap.put("lock", lock);
        return houseService.getNearBuildList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 外网楼盘锁盘之附近楼盘
     *
     * @param positionX
     * @param positionY
     * @return
     */
    public Single<BuildSearchModel> getNearBuildList(String positionX, String positionY) {
        // Sends no lock key at all, whereas getBuildList(buildKey) sends lock as an empty string.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("positionX", positionX);
        requestMap.put("positionY", positionY);
        return houseService.getNearBuildList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 外网楼盘锁盘之楼盘搜索
     *
     * @param buildKey
     * @return
     */
    public Single<BuildSearchModel> getBuildList(String buildKey) {
        // Delegates with lock set to the empty string, so a lock key is always present in the
        // request.
        return getBuildList(buildKey, "");
    }

    /**
     * 外网楼盘锁盘之楼盘搜索
     *
     * @param buildKey
     * @param lock
     * @return
     */
    public Single<BuildSearchModel> getBuildList(String buildKey, String lock) {
        // buildKey and lock are put as given, null included.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("buildKey", buildKey);
        requestMap.put("lock", lock);
        return houseService.getBuildList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取房源锁盘信息
     *
     * @param houseId
     * @param caseType
     * @return
     */
    public Single<HouseLockInfoModel> getLockInfo(int houseId, int caseType) {
        // houseId is sent under the key caseId.
        Map<String, Integer> map = new HashMap<>();
        map.put("caseId", houseId);
        map.put("caseType", caseType);
        return houseService.getLockInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新楼盘
     *
     * @param searchKey
     * @return
     */
    public Single<BuildSearchModel> getNewBuildList(String searchKey) {
        // The search text is sent under buildKey, the same key the lock-search methods use.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("buildKey", searchKey);
        return houseService.getNewBuildList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取发布房源的楼栋单元层高等信息
     *
     * @param buildId
     * @return
     */
    public Single<BuildLockInfoModel> getBuildSet(String buildId) {
        // buildId is passed as a string here, while getBuildLockInfo sends it as an Integer.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("buildId", buildId);
        return houseService.getBuildSet(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取锁盘楼的单元信息
     *
     * @param requestMap
     * @return
     */
    public Single<BuildLockRoofAndUnitModel> getRoofAndUnitForBuildLock(HashMap<String, String> requestMap) {
        // The caller builds the whole map; it is passed unchanged to houseErpService.
        return houseErpService.getRoofAndUnitForBuildLock(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取楼栋户信息
     *
     * @param request
     * @return
     */
    public Single<BuildLockFloorAndRoomModel> getFloorAndRoomInfo(HashMap<String, String> request) {
        // Caller-built map passed straight to houseErpService.
        return houseErpService.getFloorAndRoomInfo(request).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 检查户信息是否能共享
     *
     * @param request
     * @return
     */
    public Single<IfRuleResult> checkLockInfo(HashMap<String, String> request) {
        // Caller-built map passed straight to houseErpService; the answer comes back as an
        // IfRuleResult.
        return houseErpService.checkLockInfo(request).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取楼层信息
     *
     * @param request
     * @return
     */
    public Single<BuildLockUnitPhotoListModel> getUnitPhoto(HashMap<String, String> request) {
        // Caller-built map passed straight to houseErpService.
        return houseErpService.getUnitPhoto(request).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取楼盘锁盘信息
     *
     * @param buildId
     * @return
     */
    public Single<LockBuildModel> getBuildLockInfo(int buildId) {
        // buildId is sent as an Integer-valued map entry.
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("buildId", buildId);
        return houseService.getBuildLockInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 判断业主联系电话是否重复数据
     *
     * @param caseType
     * @param houseRepeatBody
     * @return
     */
    public Single<HouseRepeatModel> phoneNumberRepeat(int caseType, @NonNull HouseRepeatBody houseRepeatBody) {
        // caseType 2 checks within funLease and any other value within funSale.
        return houseService.phoneNumberRepeat(2 == caseType ? "funLease" : "funSale", houseRepeatBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源登记检测
     *
     * @param caseType
     * @param houseRepeatBody
     * @return
     */
    public Single<HouseRepeatModel> houseAddressRepeat(int caseType, @NonNull HouseRepeatBody houseRepeatBody) {
        // Same module choice as the other repeat checks: 2 for funLease, anything else funSale.
        return houseService.houseAddressRepeat(2 == caseType ? "funLease" : "funSale", houseRepeatBody)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 房源登记
     *
     * @param houseInfoBody
     * @return
     */
    public Single<HouseRegistrationModel> houseRegistration(int caseType, HouseInfoBody houseInfoBody) {
        // Upper-cases roof, unit, floor and number on the caller's body in place before
        // serializing, so the caller sees the changed values afterwards.
        transitionBody(houseInfoBody);
        // The body is serialized once and parsed into the lease or sale class; only fields whose
        // JSON names exist in the target class survive.
        String json = mGson.toJson(houseInfoBody);
        // caseType 2 uses the lease class with houseRegistrationForLease; any other value uses the
        // sale class with houseRegistrationForSale.
        return 2 == caseType ? houseErpService.houseRegistrationForLease(mGson.fromJson(json, HouseRegistrationLeaseBody.class))
                .compose(ReactivexCompat.singleTransform()) :
                houseErpService.houseRegistrationForSale(mGson.fromJson(json, HouseRegistrationSaleBody.class))
                        .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 统一查询房源审批状态
     *
     * @param caseType
     * @param houseId
     * @param targetId
     * @param targetType
     * @return
     */
    public Single<CreateAuditResultModel> createAuditForPlatformHouseDown(int houseId,
                                                                          int caseType,
                                                                          int targetId,
                                                                          int targetType) {
        // houseId comes first in the parameter list and is sent as caseId. All values go out as
        // strings.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("caseId", String.valueOf(houseId));
        requestMap.put("caseType", String.valueOf(caseType));
        requestMap.put("targetId", String.valueOf(targetId));
        requestMap.put("targetType", String.valueOf(targetType));
        // isMobileApi is always sent as the string "1".
        requestMap.put("isMobileApi", String.valueOf(1));
        return houseErpService.createAuditForPlatformHouseDown(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Used by houseRegistration and houseUpdate; it rewrites the four address parts on the passed
     * body rather than on a copy.
     */
    private void transitionBody(HouseInfoBody houseInfoBody) {
        houseInfoBody.setHouseRoof(transition(houseInfoBody.getHouseRoof()));
        houseInfoBody.setHouseUnit(transition(houseInfoBody.getHouseUnit()));
        houseInfoBody.setUnitFloor(transition(houseInfoBody.getUnitFloor()));
        houseInfoBody.setHouseNumber(transition(houseInfoBody.getHouseNumber()));
    }

    /**
     * Same normalization for a core-info model before houseCoreInfoUpdate serializes it.
     */
    private void transitionBody(HouseCoreInfoDetailModel houseInfoBody) {
        houseInfoBody.setHouseRoof(transition(houseInfoBody.getHouseRoof()));
        houseInfoBody.setHouseUnit(transition(houseInfoBody.getHouseUnit()));
        houseInfoBody.setUnitFloor(transition(houseInfoBody.getUnitFloor()));
        houseInfoBody.setHouseNumber(transition(houseInfoBody.getHouseNumber()));
    }

    /**
     * Returns null or an empty string unchanged and upper-cases anything else with the default
     * locale; for example "3a" becomes "3A".
     */
    private String transition(String s) {
        // TextUtils.isEmpty is true for both null and "", so both skip the upper-casing.
        if (!TextUtils.isEmpty(s)) {
            s = s.toUpperCase();
        }
        return s;
    }


    /**
     * 房源更新修改认领
     *
     * @return
     */
    public Single<CoreInfoUpdateModel> houseUpdate(int caseType, HouseInfoBody houseInfoBody) {
        // Same conversion as houseRegistration, but sent through houseService's update endpoints
        // instead of houseErpService.
        transitionBody(houseInfoBody);
        String json = mGson.toJson(houseInfoBody);
        return 2 == caseType ? houseService.houseUpdateForLease(mGson.fromJson(json, HouseRegistrationLeaseBody.class))
                .compose(ReactivexCompat.singleTransform()) :
                houseService.houseUpdateForSale(mGson.fromJson(json, HouseRegistrationSaleBody.class))
                        .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源介绍信息编辑保存
     *
     * @return
     */
    public Single<Object> houseSaleIntroEdit(int caseType, HouseIntroBody houseInfoBody) {
        // No upper-casing here. The intro body becomes HouseIntroLeaseBody for caseType 2 and
        // HouseIntroSaleBody otherwise.
        String json = mGson.toJson(houseInfoBody);
        return 2 == caseType ? houseService.houseLeaseIntroEdit(mGson.fromJson(json, HouseIntroLeaseBody.class))
                .compose(ReactivexCompat.singleTransform()) :
                houseService.houseSaleIntroEdit(mGson.fromJson(json, HouseIntroSaleBody.class))
                        .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 房源基本信息编辑保存
     *
     * @return
     */
    public Single<Object> houseInfoEdit(int caseType, HouseInfoModuleBody houseInfoModuleBody) {
        // The module body becomes HouseInfoLeaseBody for caseType 2 and HouseInfoSaleBody
        // otherwise, through the same JSON round trip.
        String json = mGson.toJson(houseInfoModuleBody);
        return 2 == caseType ? houseService.houseLeaseInfoEdit(mGson.fromJson(json, HouseInfoLeaseBody.class))
                .compose(ReactivexCompat.singleTransform()) :
                houseService.houseSaleInfoEdit(mGson.fromJson(json, HouseInfoSaleBody.class))
                        .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源描述编辑保存
     *
     * @return
     */
    public Single<Object> houseDescEdit(int caseType, Integer houseId, HouseCharactInfoBody houseCharactInfoBody) {
        // The house id is written onto the caller's body: leaseId for caseType 2, saleId
        // otherwise. The other id field is left as it was, so a reused body may carry both.
        if (2 == caseType) {
            houseCharactInfoBody.setLeaseId(houseId);
            return houseService.houseLeaseDescEdit(houseCharactInfoBody).compose(ReactivexCompat.singleTransform());
        } else {
            // Any caseType other than 2, such as 1 or 3, takes this sale path.
            houseCharactInfoBody.setSaleId(houseId);
            return houseService.houseSaleDescEdit(houseCharactInfoBody).compose(ReactivexCompat.singleTransform());
        }
    }

    /**
     * 房源信息修改认领
     *
     * @return
     */
    public Single<CoreInfoUpdateModel> houseCoreInfoUpdate(int caseType, HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        // Upper-cases the model's address parts in place, then reuses the update endpoints of
        // houseUpdate by converting the detail model through JSON into the lease or sale
        // registration body.
        transitionBody(houseCoreInfoDetailModel);
        String json = mGson.toJson(houseCoreInfoDetailModel);

        // caseType 2 uses the lease update; anything else uses the sale update.
        return 2 == caseType ? houseService.houseUpdateForLease(mGson.fromJson(json, HouseRegistrationLeaseBody.class))
                .compose(ReactivexCompat.singleTransform()) :
                houseService.houseUpdateForSale(mGson.fromJson(json, HouseRegistrationSaleBody.class))
                        .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 创建楼栋图片
     *
     * @param createBuildPhotoBody
     * @return
     */
    public Single<PhotoInfoModel> createBuildPhoto(CreateBuildPhotoBody createBuildPhotoBody) {
        // Passes the body through and returns the created photo model.
        return houseService.createBuildPhoto(createBuildPhotoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 专家楼盘列表
     *
     * @param expertVillageListBody
     * @return
     */
    public Single<ExpertVillageListModel> loadExpertVillageListData(ExpertVillageListBody expertVillageListBody) {

        // Body passed through unchanged.
        return houseService.loadExpertVillageListData(expertVillageListBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 专家楼盘详情
     *
     * @param buildId
     * @return
     */
    public Single<ExpertVillageInforModel> loadExpertVillageInfor(int buildId) {
        // Only buildId is set on a fresh body.
        ExpertVillageInfoBody expertVillageInfoBody = new ExpertVillageInfoBody();
        expertVillageInfoBody.setBuildId(buildId);
        return houseService.loadExpertVillageInfor(expertVillageInfoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 点击竞价获取后续tab状态
     *
     * @param getBidRankExpertVillageBody
     * @return
     */
    public Single<GetBidRankExpertVillageModel> getBidRankExpertVillage(GetBidRankExpertVillageBody getBidRankExpertVillageBody) {
        // Body passed through unchanged.
        return houseService.getBidRankExpertVillage(getBidRankExpertVillageBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 专家出价
     *
     * @param submitExpertVillageBody
     * @return
     */
    public Single<SubmitExpertVillageModel> expertOfferPrice(SubmitExpertVillageBody submitExpertVillageBody) {
        // Body passed through unchanged.
        return houseService.expertOfferPrice(submitExpertVillageBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的楼盘竞价专家
     */
    public Single<SellBuildModel> getMyBuildBiddingList() {
        // Takes no parameters.
        return houseService.getMyBuildBiddingList().compose(ReactivexCompat.singleTransform());
    }


    /**
     * 新盘顾问列表
     *
     * @param newDishConsultantListBody
     * @return
     */
    public Single<NewDishConsultantListModel> loadConsultantLlistData(NewDishConsultantListBody newDishConsultantListBody) {

        // Body passed through unchanged.
        return houseService.loadConsultantListData(newDishConsultantListBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 顾问详情
     *
     * @param buildId
     * @return
     */
    public Single<NewDishConsultantInforModel> loadConsultantInfo(int buildId) {
        // Only buildId is set on a fresh body, mirroring loadExpertVillageInfor.
        NewDishConsultantInforBody consultantInforBody = new NewDishConsultantInforBody();
        consultantInforBody.setBuildId(buildId);
        return houseService.loadConsultantInfo(consultantInforBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 点击支持获取后续tab状态
     *
     * @param getBidRankExpertVillageBody
     * @return
     */
    public Single<GetBidRankExpertVillageModel> getBidRankConsultant(NewDishConsultantBidRankBody getBidRankExpertVillageBody) {
        // Takes a NewDishConsultantBidRankBody but returns the same GetBidRankExpertVillageModel
        // type as getBidRankExpertVillage.
        return houseService.getBidRankConsultant(getBidRankExpertVillageBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的楼盘竞价顾问新模式
     */
    public Single<SellBuildModel> getNewSiteMyBuildBiddingList() {
        // Takes no parameters.
        return houseService.getNewSiteMyBuildBiddingList().compose(ReactivexCompat.singleTransform());
    }


    /**
     * 查看房源分享和扣费情况
     *
     * @return
     */
    public Single<ShareMiniModel> getShareMini(int caseId, int caseType, boolean isActivity) {
        // caseId and caseType are always sent as Integer values.
        Map<String, Integer> requestMap = new HashMap<String, Integer>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        // shareActivity 1 is added only when isActivity is true; otherwise the key is absent.
        if (isActivity) {
            requestMap.put("shareActivity", 1);
        }
        return houseService.getShareMini(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取真房投诉详情
     *
     * @param complaintId
     * @return
     */
    public Single<ComplaintDetailResultModel> getTrueHouseComplaintDetail(String complaintId) {
        // The complaint id is sent as a string.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("complaintId", complaintId);
        return houseService.getTrueHouseComplaintDetail(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 投诉下架
     *
     * @param complaintId
     * @return
     */
    public Completable downHous(String complaintId) {
        // Same complaintId key as the detail call; the response is reduced to completion.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("complaintId", complaintId);
        return houseService.downHouse(requestMap).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 更新申诉状态
     *
     * @param appealContent
     * @param complaintId
     * @return
     */
    public Completable createAppeal(String appealContent, String complaintId) {
        // Both strings are put as given, null included.
        Map<String, String> requestMap = new HashMap<String, String>();
        requestMap.put("appealContent", appealContent);
        requestMap.put("complaintId", complaintId);
        return houseService.createAppeal(requestMap).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 我关注的楼盘列表
     *
     * @return
     */
    public Single<ManageMyPlotListModel> getMyAttentionBuildList() {
        // Pads every building's bid user list to at least three entries with placeholder
        // BidUserModel objects built with -1L and the label "虚位以待". Lists that already hold three
        // or more entries are left as they are.
        return houseService.getMyAttentionBuildList()
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(manageMyPlotListModel -> {
                    // A null or empty building list skips the padding completely.
                    List<ManageMyPlotModel> manageMyPlotModelList = manageMyPlotListModel.getBuildList();
                    if (Lists.notEmpty(manageMyPlotModelList)) {
                        for (ManageMyPlotModel manageMyPlotModel : manageMyPlotModelList) {
                            List<BidUserModel> bidUserModelList = manageMyPlotModel.getBidUserList();
                            if (Lists.notEmpty(bidUserModelList)) {//判断长度，不足3个，补齐3个
                                // A list of one gets two placeholders and a list of two gets one,
                                // appended to the model's own list so no setter is needed. For
                                // example, a single bidder becomes the bidder plus two
                                // placeholders.
                                if (bidUserModelList.size() == 1) {
                                    bidUserModelList.add(new BidUserModel(null, -1L, null, "虚位以待"));
                                    bidUserModelList.add(new BidUserModel(null, -1L, null, "虚位以待"));
                                } else if (bidUserModelList.size() == 2) {
                                    bidUserModelList.add(new BidUserModel(null, -1L, null, "虚位以待"));
                                }
                            } else {//列表为空时补齐3个
                                // A null list is replaced by a new one and stored with
                                // setBidUserList, which is why only this branch calls the setter;
                                // an empty existing list is filled in place.
                                if (bidUserModelList == null) {
                                    bidUserModelList = new ArrayList<>();
                                }
                                bidUserModelList.add(new BidUserModel(null, -1L, null, "虚位以待"));
                                bidUserModelList.add(new BidUserModel(null, -1L, null, "虚位以待"));
                                bidUserModelList.add(new BidUserModel(null, -1L, null, "虚位以待"));
                                manageMyPlotModel.setBidUserList(bidUserModelList);
                            }
                        }
                    }

                });
    }

    /**
     * 同城广场搜素楼盘
     *
     * @param buildKey
     * @return
     */
    public Single<BuildSearchModel> getSearchBuildList(String buildKey, String positionX, String positionY, int flag) {
        // The search key, both position strings and the flag go in one Object map, nulls included.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("buildKey", buildKey);
        requestMap.put("positionX", positionX);
        requestMap.put("positionY", positionY);
        requestMap.put("flag", flag);
        return houseService.getSearchBuildList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 关注楼盘或取消关注楼盘
     *
     * @param currentBuildId  当前操作的楼盘id
     * @param previousBuildId 移除楼盘id
     * @param flag
     * @return
     */
    public Single<Object> addOrCancleBuildAttention(String currentBuildId, String previousBuildId, int flag) {
        // Both building ids are strings put as given, with flag as an int.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("currentBuildId", currentBuildId);
        requestMap.put("previousBuildId", previousBuildId);
        requestMap.put("flag", flag);
        return houseService.addOrCancleBuildAttention(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 转交数据
     *
     * @param caseType
     * @return
     */
    public Single<Object> shiftHouse(int caseType, int caseId, boolean sureTrans) {
        // caseType 1 sets saleId and the funSale/transSaleDataToDept path. caseType 2 sets leaseId
        // and the funLease/transLeaseDataToDept path.
        HouseShiftBody houseShiftBody = new HouseShiftBody();
        houseShiftBody.setSureTrans(sureTrans);
        String cassSpecifyType = null;
        String urlType = null;
        // For any other caseType both path strings stay null and no id is set; the request is
        // still made with those values.
        if (1 == caseType) {
            houseShiftBody.setSaleId(caseId);
            cassSpecifyType = "funSale";
            urlType = "transSaleDataToDept";
        } else if (2 == caseType) {
            cassSpecifyType = "funLease";
            urlType = "transLeaseDataToDept";
            houseShiftBody.setLeaseId(caseId);
        }

        return houseService.shiftHouse(cassSpecifyType, urlType, houseShiftBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取委托编号
     *
     * @return
     */
    public Single<HouseEntrustBookInfoModel> getHouseInfoSign(int caseType, int caseId, int buildId) {
        // Builds the sign body from build, case id and type and sends it to the entrust-book
        // service.
        HouseSignBody houseSignBody = new HouseSignBody();
        houseSignBody.setBuildId(buildId);
        houseSignBody.setCaseId(caseId);
        houseSignBody.setCaseType(caseType);
        return entrustBookService.getHouseInfoSign(houseSignBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 章和委托书信息
     *
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<EntrustBookInfoPicModel> getSignInfo(int caseType, int caseId, String delegationNo) {
        // delegationNo is sent as proxyId; no buildId is set here, unlike getHouseInfoSign.
        HouseSignBody houseSignBody = new HouseSignBody();
        houseSignBody.setCaseId(caseId);
        houseSignBody.setProxyId(delegationNo);
        houseSignBody.setCaseType(caseType);
        return entrustBookService.getSignInfo(houseSignBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取委托保底信息
     *
     * @param caseId
     * @return
     */
    public Single<LowestPriceModel> getLowestPrice(int caseId, int caseType) {
        // Goes through houseService rather than entrustBookService, with a body carrying only case
        // id and type.
        RequestLowestPriceBody houseSignBody = new RequestLowestPriceBody();
        houseSignBody.setCaseId(caseId);
        houseSignBody.setCaseType(caseType);
        return houseService.getLowestPrice(houseSignBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 添加业主委托书
     *
     * @param houseCreatSignBody
     * @return
     */
    public Single<CreatEntrustBookModel> createHouseProxy(HouseCreatSignBody houseCreatSignBody) {
        // Body passed straight to the entrust-book service.
        return entrustBookService.createHouseProxy(houseCreatSignBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 生成委托书
     *
     * @param houseSignBody
     * @return
     */
    public Single<EntrustBookUrl> updateHouseProxyStatus(HouseSignBody houseSignBody) {
        // Takes the same HouseSignBody type as the sign lookups and returns the URL model.
        return entrustBookService.updateHouseProxyStatus(houseSignBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 合作跟进详情
     *
     * @param cooperationId
     * @return
     */
    public Single<CooperationDetaisModel> getCooperationDetail(String cooperationId) {
        // cooperationId is sent under the key id; the whole detail model is converted on success.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", cooperationId);
        return houseService.getCooperationDetail(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(cooperationDetaisModel -> {
                    DicConverter.convertVoCN(cooperationDetaisModel);
                });
    }

    /**
     * 完成/失败合作
     *
     * @param cooperationId
     * @param status
     * @return
     */
    public Single<Object> finishCooperation(String cooperationId, int status) {
        // status is passed as given. finishCooperationSuccess calls the same service method with
        // status fixed to 1.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", cooperationId);
        requestMap.put("status", status);
        return houseService.finishCooperation(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 完成合作
     *
     * @param cooperationId
     * @return
     */
    public Single<Object> finishCooperationSuccess(int cooperationId, String brokerage, String dealPrice,
                                                   String endDate, String unit, String dealDesc,
                                                   String houseBrokerage, String houseCommissionRate, String custBrokerage, String custCommissionRate) {
        // status is fixed to 1, and the four commission fields are always put, even when null.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", cooperationId);
        requestMap.put("status", 1);
        requestMap.put("houseBrokerage", houseBrokerage);
        requestMap.put("houseCommissionRate", houseCommissionRate);
        requestMap.put("custBrokerage", custBrokerage);
        requestMap.put("custCommissionRate", custCommissionRate);
        // brokerage, dealPrice, endDate, unit and dealDesc are added only when non-empty, so an
        // empty string leaves that key out.
        if (!TextUtils.isEmpty(brokerage)) {
            requestMap.put("brokerage", brokerage);
        }
        if (!TextUtils.isEmpty(dealPrice)) {
            requestMap.put("dealPrice", dealPrice);
        }
        if (!TextUtils.isEmpty(endDate)) {
            requestMap.put("endDate", endDate);
        }
        if (!TextUtils.isEmpty(unit)) {
            requestMap.put("unit", unit);
        }
        if (!TextUtils.isEmpty(dealDesc)) {
            requestMap.put("dealDesc", dealDesc);
        }
        return houseService.finishCooperation(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 审核合作
     *
     * @param cooperationId
     * @param status
     * @return
     */
    public Single<Object> verifyCooperation(String cooperationId, int status) {
        // cooperationId under id and status as given.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", cooperationId);
        requestMap.put("status", status);
        return houseService.verifyCooperation(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 确认合作
     *
     * @param cooperationId
     * @param status
     * @return
     */
    public Single<Object> confirmation(String cooperationId, int status) {
        // Same id and status keys as verifyCooperation, sent to the confirmation endpoint.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", cooperationId);
        requestMap.put("status", status);
        return houseService.confirmation(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取业务关系
     *
     * @param archiveId
     * @return
     */
    public Single<AgentBaseInfoModel> getBizRelation(String archiveId) {
        // archiveId is put as given.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("archiveId", archiveId);
        return houseService.getBizRelation(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源合作列表
     *
     * @return
     */
    public Single<CooperationModel> getHouseCooperationList(int pageOffset, String source,
                                                            String date, String status, String cooperateIds,
                                                            Integer compId, Integer areaId, Integer regId,
                                                            Integer deptId, Integer grId, Integer userId,
                                                            Integer organizationId, Integer defId) {
        // Every filter is put, null or not. The organization ids are boxed Integers, so absent
        // ones go in as null values.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageOffset", pageOffset);
        requestMap.put("date", date);
        requestMap.put("status", status);
        requestMap.put("source", source);
        requestMap.put("cooperateIds", cooperateIds);
        requestMap.put("compId", compId);
        requestMap.put("areaId", areaId);
        requestMap.put("regId", regId);
        requestMap.put("deptId", deptId);
        requestMap.put("grId", grId);
        requestMap.put("userId", userId);
        requestMap.put("organizationId", organizationId);
        requestMap.put("defId", defId);
        return houseService.getCooperationList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取最新合作动态
     *
     * @param date
     * @return
     */
    public Single<CooperationChangeInfoListModel> getLatestDynamicList(String date) {
        // Only the date string is sent.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("date", date);
        return houseService.getLatestDynamicList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * IM聊天页面获取合作列表
     *
     * @param coopArchiveId
     * @return
     */
    public Single<ImCooperationListModel> getCooperationListForChart(String coopArchiveId) {
        // source is fixed to 2, and the cooperate VO list is converted on success.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("coopArchiveId", coopArchiveId);
        requestMap.put("source", 2);
        return houseService.getCooperationListForChart(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(imCooperationListModel -> DicConverter.convertVoCN(imCooperationListModel.getCooperateVOList()));
    }

    /**
     * 合作带看验证
     *
     * @param houseId
     * @param houseType
     * @param houseArchiveId
     * @param custId
     * @param custType
     * @param custArchiveId
     * @param scanCodeAddress
     * @return
     */
    public Single<Object> verifyLook(String houseId, String houseType, String houseArchiveId, String custId, String custType, String custArchiveId, String scanCodeAddress) {
        // Uses the same createCooperate service method as createCooperate below, with the seven
        // strings placed in a map.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("houseId", houseId);
        requestMap.put("houseType", houseType);
        requestMap.put("houseArchiveId", houseArchiveId);
        requestMap.put("custId", custId);
        requestMap.put("custType", custType);
        requestMap.put("custArchiveId", custArchiveId);
        requestMap.put("scanCodeAddress", scanCodeAddress);
        return houseService.createCooperate(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 合作生成带看订单
     *
     * @param cooperationId
     * @param custCaseId
     * @return
     */
    public Single<Object> createOrderByCooperate(String cooperationId, String custCaseId, String scanCodeAddress) {
        // cooperationId is sent under cooperateId.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("cooperateId", cooperationId);
        requestMap.put("custCaseId", custCaseId);
        requestMap.put("scanCodeAddress", scanCodeAddress);
        return houseService.createOrderByCooperate(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 跟进详情中点击分享获取小程序二维码
     *
     * @param takeLookId
     * @return
     */
    public Single<ShareMiniModel> cooperateShare(String takeLookId) {
        // takeLookId is sent under the key id.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", takeLookId);
        return houseService.cooperateShare(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建单独带看订单
     *
     * @return
     */
    public Single<CreateCooperateModel> createCooperate(Map<String, Object> requestMap) {
        // Caller-supplied map passed through to the same service method verifyLook uses.
        return houseService.createCooperate(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源提交钥匙
     *
     * @param houseKeyBody
     * @return
     */
    public Single<HouseCustTrackModel> submitKey(HouseKeyBody houseKeyBody) {
        // Body passed through; each key operation returns a HouseCustTrackModel.
        return houseService.submitKey(houseKeyBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 归还钥匙
     *
     * @param houseKeyBody
     * @return
     */
    public Single<HouseCustTrackModel> returnKey(HouseKeyBody houseKeyBody) {
        // Same body and result types as submitKey.
        return houseService.returnKey(houseKeyBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 借用钥匙
     *
     * @param houseKeyBody
     * @return
     */
    public Single<HouseCustTrackModel> borrowKey(HouseKeyBody houseKeyBody) {
        // Same body and result types as submitKey.
        return houseService.borrowKey(houseKeyBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 销毁钥匙
     *
     * @param houseKeyBody
     * @return
     */
    public Single<HouseCustTrackModel> destroyKey(HouseKeyBody houseKeyBody) {
        // Same body and result types as submitKey.
        return houseService.destroyKey(houseKeyBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 快速添加楼盘
     *
     * @param comBuildBody
     * @return
     */
    public Single<ComBuildModel> insertComBuild(ComBuildBody comBuildBody) {
        // Body passed through; returns the created ComBuildModel.
        return houseService.insertComBuild(comBuildBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取保底钥匙数
     *
     * @param deptId
     * @param organizationId
     * @return
     */
    public Single<Map<String, String>> getDefaultKeyNum(String deptId, Integer organizationId) {
        // deptId is a string and organizationId a boxed Integer; a null organizationId is still
        // put.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("deptId", deptId);
        requestBody.put("organizationId", organizationId);
        return houseService.getDefaultKeyNum(requestBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 新增、编辑合作之楼盘详情
     *
     * @param buildId
     * @return
     */
    public Single<BuildInfosModel> getBuildDetail(int buildId) {
        // buildId is sent as an Integer value.
        Map<String, Object> requestModel = new HashMap<>();
        requestModel.put("buildId", buildId);
        return houseService.getBuildDetail(requestModel).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 检测合作新增、更新状态
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<CooperateCheckModel> getCheckFun(int caseType, int caseId) {
        // caseType comes first in the parameter list; both ids are sent as Integer values.
        Map<String, Object> requestModel = new HashMap<>();
        requestModel.put("caseId", caseId);
        requestModel.put("caseType", caseType);
        return houseService.getCheckFun(requestModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 客户业主或委托同步至私盘
     *
     * @param houseDeclare
     * @return
     */
    public Single<Object> customerCoreInfoToPrivate(HousePrivateCloudBody houseDeclare) {
        // Body passed straight to the private service.
        return mPrivateService.customerCoreInfoToPrivate(houseDeclare).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 私盘查询核心信息
     *
     * @param customerId
     * @param distributionRecordId
     * @return
     */
    public Single<PrivateCoreInfoModel> getCoreInfo(int customerId, int distributionRecordId, int caseType) {
        // Sends a single-entry case list in which customerId becomes the case id.
        PrivateCoreInfoBody privateCoreInfoBody = new PrivateCoreInfoBody();
        CaseListBody caseListBody = new CaseListBody();
        caseListBody.setCaseId(customerId);
        // distributionRecordId 0 means none, so saleLeaseId is left unset in that case.
        if (distributionRecordId != 0) {
            caseListBody.setSaleLeaseId(distributionRecordId);
        }
        List<CaseListBody> caseListBodies = new ArrayList<>();
        caseListBodies.add(caseListBody);
        privateCoreInfoBody.setCaseList(caseListBodies);
        privateCoreInfoBody.setCaseType(caseType);
        return mPrivateService.getCoreInfo(privateCoreInfoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增私盘跟进
     *
     * @param caseType
     * @param caseId
     * @param trackId
     * @param trackContent
     * @return
     */
    public Single<Object> createTrack(int caseType, int caseId, int trackId, String trackContent) {
        // All four values are copied onto a fresh body for the private service.
        PrivateTrackBody privateTrackBody = new PrivateTrackBody();
        privateTrackBody.setCaseType(caseType);
        privateTrackBody.setCaseId(caseId);
        privateTrackBody.setTrackId(trackId);
        privateTrackBody.setTrackContent(trackContent);
        return mPrivateService.createTrack(privateTrackBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询跟进
     *
     * @param trackIds
     * @return
     */
    public Single<PrivateTrackModel> getTrack(int trackIds) {
        // One id is accepted, yet it is sent under the plural key trackIds.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("trackIds", trackIds);
        return mPrivateService.getTrack(requestBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取确认带看页面信息
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<ConfimBookBean> getConfimBookDetail(int caseId, int caseType) {
        // Both ids are sent as Integer values.
        Map<String, Object> requestBody = new HashMap<>();
        requestBody.put("caseId", caseId);
        requestBody.put("caseType", caseType);
        return houseService.getConfimBookDetail(requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建带看订单
     *
     * @param caseId
     * @param caseType
     * @param phone
     * @param cutomerIdNo
     * @param customerName
     * @param phoneId
     * @param houselist
     * @return
     */
    public Single<ConfimBookCommitModel> createTakeLookOrder(int caseId,
                                                             int caseType,
                                                             String phone, String cutomerIdNo, String customerName,
                                                             int phoneId, List<CreateComfiBokkBody.HouseInfoListBean> houselist, boolean isIdChange, boolean isPhontChange, int look, String outHouseInfo) {
        // Only one of custPhone and phoneId is set. A changed phone sends the new number;
        // otherwise the existing phone id goes out as a string.
        CreateComfiBokkBody bokkBody = new CreateComfiBokkBody();
        //电话有改动时传电话号码，否则传电话id
        if (isPhontChange) {
            bokkBody.setCustPhone(phone);
        } else {
            bokkBody.setPhoneId(String.valueOf(phoneId));
        }
        bokkBody.setCaseId(caseId);
        bokkBody.setCaseType(caseType);
        bokkBody.setCustIdCardNo(cutomerIdNo);
        bokkBody.setCustName(customerName);
        bokkBody.setHouseInfoList(houselist);
        // The id card change flag goes out as 1 or 0 and look as a string.
        bokkBody.setIdCardChange(isIdChange ? 1 : 0);
        bokkBody.setLookSource(String.valueOf(look));
        // The external house info is attached only for look 1 with non-empty text; for example,
        // look 2 drops outHouseInfo even when given.
        if (1 == look && !TextUtils.isEmpty(outHouseInfo)) {
            bokkBody.setHouseInfo(outHouseInfo);
        }
        return houseService.createTakeLookOrder(bokkBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 验证带看验证码
     *
     * @param orderNo
     * @param verifyCode
     * @return
     */
    public Single<TakeLookVerifyModel> takeLookVerify(String orderNo, String verifyCode, int verifyType) {
        // Order number, code and the int verifyType go in one map.
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("verifyCode", verifyCode);
        params.put("verifyType", verifyType);
        return houseService.TakeLookverify(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 小程序分享
     *
     * @param takeLookId
     * @return
     */
    public Single<TakeLookShareModel> takeLookShare(int takeLookId) {
        // takeLookId is sent under its own name here, while getShareMakeHouse sends its id under
        // id.
        Map<String, Object> params = new HashMap<>();
        params.put("takeLookId", takeLookId);
        return houseService.TakeLookShare(params).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 智能配盘小程序开始分享
     *
     * @param takeLookId
     * @return
     */
    public Single<TakeLookShareModel> getShareMakeHouse(int takeLookId) {
        // The id is sent under the key id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", takeLookId);
        return houseService.getShareMakeHouse(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取客源匹配明细数据
     *
     * @param custId
     * @return
     */
    public Single<HouseMatchDetailModel> getMatchDetail(String custId, String custType, String houseId, String houseType) {
        // All four ids are strings put with their own names.
        Map<String, Object> params = new HashMap<>();
        params.put("custId", custId);//客源id
        params.put("custType", custType);//客源类型
        params.put("houseId", houseId);//houseId
        params.put("houseType", houseType);//房源类型
        // houseType is parsed to pick the endpoint: 1 means getBuyMatchSaleDetail and any other
        // number getRentMatchLeaseDetail. A non-numeric value makes parseInt throw
        // NumberFormatException before any request is made.
        return 1 == (Integer.parseInt(houseType)) ? houseService.getBuyMatchSaleDetail(params).compose(ReactivexCompat.singleTransform())
                : houseService.getRentMatchLeaseDetail(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 说说：
     *
     * @return
     */
    public Single<Map<String, String>> getNote(int caseType) {
        // Only caseType is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", caseType);
        return houseService.getNote(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 买匹配/租匹配
     *
     * @param cassType
     * @return
     */
    public Single<MatchModel> getBuyMatchSaleList(int cassType, String custId) {
        // cassType 3 sends buyCustId to getBuyMatchSaleList; any other value sends rentCustId to
        // getRentMatchLeaseList.
        Map<String, Object> params = new HashMap<>();
        if (3 == cassType) {
            //买匹配卖
            params.put("buyCustId", custId);
        } else {
            //租匹配租
            params.put("rentCustId", custId);
        }
        // The conversions run on the raw result before singleTransform is composed at the end, so
        // they read getData() from the model directly.
        return houseService.getBuyMatchSaleList(3 == cassType ? "getBuyMatchSaleList" : "getRentMatchLeaseList", params)
                .doOnSuccess(mathchModel -> {
                    // The customer model is converted only when both data and customer are
                    // present.
                    if (mathchModel.getData() != null && mathchModel.getData().getCustomerInfoModel() != null) {
                        DicConverter.convertVoCN(mathchModel.getData().getCustomerInfoModel());
                    }
                }).doOnSuccess(mathchModel -> {
                    if (mathchModel.getData() != null && Lists.notEmpty(mathchModel.getData().getMatchListModel())) {
                        // Walks the match list synchronously; entries without a fun list are
                        // skipped.
                        Observable.fromIterable(mathchModel.getData().getMatchListModel())
                                .subscribe(matchListModel -> {
                                    if (matchListModel.getFunListVOModelList() != null) {
                                        DicConverter.convertVoCN(matchListModel.getFunListVOModelList());
                                        // Sets caseType 1 after a buy match, 3, and 2 after a rent
                                        // match, so each matched row carries its own sale or lease
                                        // type.
                                        matchListModel.getFunListVOModelList().setCaseType(3 == cassType ? 1 : 2);//买匹配类型改为卖
                                    }
                                });
                    }
                })
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 匹配流程
     *
     * @param cassType
     * @param ids
     * @return
     */
    public Single<HouseFlowModel> getSaleAndLeaseExtend(int cassType, String ids) {
        // 1 asks getSaleExtend and any other value getLeaseExtend; ids is passed as given.
        Map<String, Object> params = new HashMap<>();
        params.put("ids", ids);
        return 1 == cassType ? houseService.getSaleExtend(params).compose(ReactivexCompat.singleTransform())
                : houseService.getLeaseExtend(params).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 快速写维护
     * 获取权限
     */
    public Single<WriteTrackPermissionModel> getWriteTrackPermission(int caseId, int caseType, int trackType) {
        // Case id and type plus trackType go in one map.
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId);
        params.put("caseType", caseType);
        params.put("trackType", trackType);
        return houseService.getWriteTrackPermission(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 智能配盘列表
     *
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<MakeLookHouseVOModel> getMakeLookHouseList(Integer caseType, Integer caseId) {
        // caseType and caseId may be null boxed values and are put as given.
        Map<String, Object> params = new HashMap<>();
        params.put("caseType", caseType);
        params.put("caseId", caseId);

        return houseService.getMakeLookHouseList(params)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 智能配盘房源列表
     *
     * @param caseType
     * @param id
     * @return
     */
    public Single<MakeLookHouseInfoListModel> getHouseList(Integer caseType, String id) {

        // id is sent as makeLookIds.
        Map<String, Object> params = new HashMap<>();
        params.put("makeLookIds", id);

        // Comparing 1 with caseType unboxes it, so a null caseType throws NullPointerException; 1
        // selects getSaleHouseList and any other value getLeaseHouseList.
        return 1 == caseType ? houseService.getSaleHouseList(params).compose(ReactivexCompat.singleTransform())
                : houseService.getLeaseHouseList(params).compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取行政区域/小区列表
     *
     * @param caseType
     * @return
     */
    public Single<BuildSearchModel> getBuildListByRegionSection(Integer caseType, String lock, String regionId, String sectionId) {
        // Every value is put as given, including null region or section ids.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("caseType", caseType);
        requestMap.put("lock", lock);
        requestMap.put("regionId", regionId);
        requestMap.put("sectionId", sectionId);
        return houseService.getBuildListByRegionSection(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @param
     * @return
     */
    public Single<PropertyHouseKeyListModel> getBorrowKeyList(PropertyKeyListBody borrowKeyListBody) {
        // Sends the body to getKeyList and converts the borrowKeyVos list on success.
        return houseService.getKeyList(borrowKeyListBody).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(propertyHouseKeyListModel -> DicConverter.convertVoCN(propertyHouseKeyListModel.getBorrowKeyVos()));
    }

    /**
     * 物业经理获取历史报备来访信息
     *
     * @param
     * @return
     */
    public Single<PropertyHistoryVisitorsModel> getVisitors(HistoryVisitorBody historyVisitorBody) {
        // Body passed through unchanged.
        return houseService.getVisitors(historyVisitorBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 借用钥匙扣押保证金
     *
     * @param keyId
     * @return
     */
    public Single<Object> detainDeposit(String keyId) {
        // keyId is sent as a string.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("keyId", keyId);
        return houseService.detainDeposit(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 归还钥匙
     */

    public Single<Object> backKey(String keyId, int keyStatus) {
        // keyId and keyStatus go in one map.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("keyId", keyId);
        requestMap.put("keyStatus", keyStatus);
        return houseService.backKey(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 物业借用钥匙
     *
     * @return
     */
    public Single<BorrowKeyVerificationModel> borrowKeyVerification(BorrowKeyVerificationBody body) {
        // Body passed through; returns BorrowKeyVerificationModel like validate does.
        return houseService.borrowKeyVerification(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查看电话号码
     *
     * @param keyId
     * @return
     */
    public Single<PropertySeePhoneModel> getPhoneNum(String keyId) {
        // keyId is sent under funPropertyKeyLogId.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("funPropertyKeyLogId", keyId);
        return houseService.getPhoneNum(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 物业钥匙页二次验证
     *
     * @return
     */
    public Single<BorrowKeyVerificationModel> validate(PorpertyHouseValidateBody body) {
        // Body passed through; returns the same model type as borrowKeyVerification.
        return houseService.validate(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取经纪人列表
     */
    public Single<PropertySearchUserListModel> getVisterList(int pageOffset, int pageRows, String userMobile, int userIdentityFlag) {
        // Paging, mobile and identity flag are put as given.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("pageOffset", pageOffset);
        requestMap.put("pageRows", pageRows);
        requestMap.put("userMobile", userMobile);
        requestMap.put("userIdentityFlag", userIdentityFlag);
        return houseService.getVisterList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 申请钥匙
     *
     * @return
     */
    public Single<BorrowKeyOrderModel> propertyBorrowKey(PropertyBorrowKeyListBody borrowKeyListBody) {
        // Body passed through unchanged.
        return houseService.propertyBorrowKey(borrowKeyListBody).compose(ReactivexCompat.singleTransform());
    }

    /*
     * 报备提交
     * **/
    public Single<Object> register(ArrayList<VisitingEnrollModel> agents, ArrayList<VisitingEnrollModel> customers, List<BuildingsEntity> houseInfo) {
        // customers go under the visitors key, while agents and houseInfo keep their own names.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("agents", agents);
        requestMap.put("houseInfo", houseInfo);
        requestMap.put("visitors", customers);
        return houseService.register(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 历史来访
     */
    public Single<HistoryVisitorModel> getHistoryVisterList(int pageOffset, int pageRows, int userPositon, String date, Integer compId, Integer warId, Integer areaId, Integer regId, Integer deptId, Integer grId, Integer userId, Integer organizationId, Integer defId) {
        // Every filter is put as given, including null Integers; userPositon keeps that spelling
        // as the key.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("pageOffset", pageOffset);
        requestMap.put("pageRows", pageRows);
        requestMap.put("userPositon", userPositon);
        requestMap.put("date", date);
        requestMap.put("compId", compId);
        requestMap.put("warId", warId);
        requestMap.put("areaId", areaId);
        requestMap.put("regId", regId);
        requestMap.put("deptId", deptId);
        requestMap.put("grId", grId);
        requestMap.put("userId", userId);
        requestMap.put("organizationId", organizationId);
        requestMap.put("defId", defId);
        return houseService.getHistoryVisterList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 报备后状态
     *
     * @param vipQueueId
     * @return
     */
    public Single<PropertyRegisterStatusModel> getRegisterStatus(String vipQueueId) {
        // vipQueueId is put as given.
        Map<String, Object> params = new HashMap<>();
        params.put("vipQueueId", vipQueueId);
        return houseService.getRegisterStatus(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 拉取报备列表
     *
     * @param buildId  楼盘id
     * @param stuffId
     * @param pageNum  页码
     * @param pageSize 条数
     * @return
     */
    public Single<UpdateEnrollListModel> pullUpdateEnrollList(String buildId, String stuffId, int pageNum, int pageSize, String caseType, String queueStatus) {
        // stuffId is sent as archiveId, pageNum as pageOffset and pageSize as pageRows.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("archiveId", stuffId);
        requestMap.put("buildId", buildId);
        requestMap.put("pageOffset", pageNum);
        requestMap.put("pageRows", pageSize);
        requestMap.put("caseType", caseType);
        requestMap.put("queueStatus", queueStatus);
        // Only the result list is converted on success.
        return houseService.pullUpdateEnrollList(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(updateEnrollListModel -> DicConverter.convertVoCN(updateEnrollListModel.getResultList()));
    }

    /**
     * 删除我的物业房源
     *
     * @param entrustId:物业房源ID
     * @return
     */
    public Single<Object> deletePropertyHouse(String entrustId) {
        // entrustId is put as given.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("entrustId", entrustId);
        return houseService.deletePropertyHouse(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取维护动态+数量
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<DynamicStatisticModel> getServiceDynamicStatisticCount(int caseId, int caseType) {
        // Both ids are sent as Integer values.
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("caseId", caseId);
        requestBody.put("caseType", caseType);
        return houseService.getServiceDynamicStatisticCount(requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源维护动态列表
     *
     * @return
     */
    public Single<ServiceDynamicModel> getServiceDynamicList(@Body ServiceDynamicBody serviceDynamicBody) {
        // Body passed through unchanged.
        return houseService.getServiceDynamicList(serviceDynamicBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * caseType 2 calls getLeaseDetail and any other value getSaleDetail, with the caller's map as
     * request.
     */
    public Single<HouseDetailModel> getUnitedHouseDetail(int caseType, @Body HashMap<String, String> requestMap) {
        return houseService.getUnitedHouseDetail(2 == caseType ? "getLeaseDetail" : "getSaleDetail", requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(housedetailModel -> {
                    HouseInfoModel infoModel = DicConverter.convertVoCN(housedetailModel.getHouseInfoModel());
                })
                .flatMap(houseDetailModel -> {
                    // Sets caseType on the detail and its house info, then stores the derived
                    // price; no key choice, company flags or take-look join are done here.
                    houseDetailModel.setCaseType(caseType);
                    if (houseDetailModel.getHouseInfoModel() != null) {
                        houseDetailModel.getHouseInfoModel().setCaseType(caseType);
                    }
                    // The derived price for this caseType is written back into the house info.
                    HouseInfoModel infoModel = houseDetailModel.getHouseInfoModel();
                    infoModel.setHouseTotalPrice(infoModel.getHouseTotalPrice(caseType));
                    return Single.just(houseDetailModel);
                }).compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * 提交投诉
     *
     * @param complaintReasonForShareSaleBody
     * @return
     */
    public Single<Object> submitComplaint(@Body ComplaintReasonForShareSaleBody complaintReasonForShareSaleBody) {
        // Body passed through unchanged.
        return houseService.submitComplaint(complaintReasonForShareSaleBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取组合房源列表数据
     *
     * @param caseType     1出售  2出租
     * @param requestModel 请求rb
     * @return
     */
    public Single<List<HouseInfoModel>> loadUnitedHouseListData(int caseType, @NonNull HouseListRequestBody requestModel) {
        // Sends a clone with dialogBuild cleared, as loadHouseListData does, but keeps
        // cityShareFlag and adds no broker, store or company data.
        HouseListRequestBody newBody = requestModel;
        try {
            newBody = (HouseListRequestBody) requestModel.clone();
            newBody.setDialogBuild(null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // caseType 2 selects getUnionLeaseList and any other value getUnionSaleList.
        return houseService.loadUnitedHouseListData(2 == caseType ? "getUnionLeaseList" : "getUnionSaleList", newBody)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(houseListModel -> DicConverter.convertVoCN(houseListModel.getHouseList()))
                .flatMap(houseListModel -> {
                    // Each row only receives caseType and its derived total price.
                    if (houseListModel != null) {
                        return Observable.fromIterable(houseListModel.getHouseList())
                                .doOnNext(houseInfoModel -> houseInfoModel.setCaseType(caseType))
                                .doOnNext(houseInfoModel -> houseInfoModel.setHouseTotalPrice(houseInfoModel.getHouseTotalPrice(caseType)))
                                .toList();
                    } else {
                        return Single.just(new ArrayList<HouseInfoModel>());
                    }
                }).compose(ReactivexCompat.singleThreadSchedule());

    }

    /**
     * 删除组合房源
     *
     * @param caseType 1、出售；2、出租
     * @param unionId  组合编号
     * @return
     */
    public Single<Object> delUnionHouse(int caseType, String unionId) {
        // caseType and unionId go in one map.
        HashMap<String, Object> param = new HashMap<>();
        param.put("caseType", caseType);
        param.put("unionId", unionId);
        return houseService.delUnionHouse(param).compose(ReactivexCompat.singleTransform());
    }

    /*案源分享**/
    public Single<ShareSaleHouseResultModel> shareSaleHouse(int houseTag, int caseId) {
        // houseTag 2 selects shareLease and any other value shareSale; only caseId is sent.
        HashMap<String, Object> param = new HashMap<>();
        param.put("caseId", caseId);
        return houseService.shareSaleHouse(2 == houseTag ? "shareLease" : "shareSale", param).compose(ReactivexCompat.singleTransform());
    }

    /*
    * 案源分享审核**/
    public Single<ShareSaleHouseResultModel> shareSaleHouseAudit(@Body HashMap<String, Object> param) {
        // Caller-built map passed through unchanged.
        return houseService.shareSaleHouseAudit(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 案源分享扣除月卡
     *
     * @param deductCardBody
     * @return
     */
    public Single<DeductCardResultModel> deductCard(@Body DeductCardBody deductCardBody) {
        // Body passed through unchanged.
        return houseService.deductCard(deductCardBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 案源分享获取号码
     *
     * @return
     */
    public Single<PhoneForShareSaleResultModel> getPhoneForShareSale(@Body PhoneForShareSaleBody phoneForShareSaleBody) {
        // Body passed through unchanged.
        return houseService.getPhoneForShareSale(phoneForShareSaleBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取组合卡数量
     *
     * @return
     */
    public Single<UnionCardNumModel> getUnionCardNum() {
        // Takes no parameters.
        return houseService.getUnionCardNum().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 置为物业经理
     *
     * @param userId
     * @return
     */
    public Single<Object> updatePropertyManager(int userId) {
        // userId is sent as an Integer value.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("userId", userId);
        return houseService.updatePropertyManager(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取物业认证信息
     *
     * @return
     */
    public Single<StoreAuthenticationModel> getPropertyAuthentication(String communityId) {
        // communityId is sent under archiveId.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("archiveId", communityId);
        return houseService.getPropertyAuthentication(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 通过actionType 判断用户是否使用过相应的功能
     *
     * @param caseId
     * @param caseType
     * @param actionType
     * @return
     */
    public Single<Object> getUseInfo(int caseId, int caseType, @PlusVipActionType int actionType) {
        // caseId and caseType are sent only when positive, so 0 leaves them out and only
        // actionType is sent.
        HashMap<String, Object> requestBody = new HashMap<>();
        if (caseId > 0) {
            requestBody.put("caseId", caseId);
        }
        if (caseType > 0) {
            requestBody.put("caseType", caseType);
        }
        // actionType is always sent.
        requestBody.put("actionType", actionType);
        return houseService.getUseInfo(requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 记录使用功能的actionType
     *
     * @param caseId
     * @param caseType
     * @param actionType
     * @return
     */
    public Single<Object> addUseInfo(int caseId, int caseType, @PlusVipActionType int actionType) {
        // Same rule as getUseInfo: non-positive ids are left out and actionType is always sent.
        HashMap<String, Object> requestBody = new HashMap<>();
        if (caseId > 0) {
            requestBody.put("caseId", caseId);
        }
        if (caseType > 0) {
            requestBody.put("caseType", caseType);
        }
        requestBody.put("actionType", actionType);
        return houseService.addUseInfo(requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 根据案源ID获取案源信息（出售 出租）
     *
     * @param leaseIds
     * @param saleIds
     * @return
     */
    public Single<CoreInfoListModel> getHouseInfoList(String leaseIds, String saleIds) {
        // Both id strings are put as given; the core info list is converted on success.
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("leaseIds", leaseIds);
        requestBody.put("saleIds", saleIds);
        return houseService.getHouseInfoList(requestBody).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(coreInfoListModel -> DicConverter.convertVoCN(coreInfoListModel.getCoreInfoList()));
    }

    /**
     * 获取钥匙日志列表
     *
     * @param keyId
     * @return
     */
    public Single<KeyLogListModel> getKeyLogList(int keyId) {
        // keyId is sent as an Integer value.
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("keyId", keyId);
        return houseService.getKeyLogList(requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取我的房源已合作
     *
     * @param caseId
     * @param caseType
     * @return
     */
    public Single<CustCooperateHouseModel> getMyCustCooperateHouse(int caseId, int caseType) {
        // The house list of the result is converted on success.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        return houseService.getMyCustCooperateHouse(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(custCooperateHouseModel -> DicConverter.convertVoCN(custCooperateHouseModel.getHouseList()));
    }


    /**
     * 获取客户智能配盘
     *
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<MakeHouseListModel> getMakeHouseList(int caseId, int caseType) {
        // caseId comes first in the parameter list; both ids are sent as Integer values.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("caseId", caseId);
        requestMap.put("caseType", caseType);
        return houseService.getMakeHouseList(requestMap)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(makeHouseListModel -> {
                    // Each make-house bean's house list is converted; a null or empty outer list
                    // is skipped.
                    if (makeHouseListModel != null && makeHouseListModel.getMakeHouseList() != null && makeHouseListModel.getMakeHouseList().size() > 0) {
                        for (MakeHouseListModel.MakeHouseListBean makeHouseListBean : makeHouseListModel.getMakeHouseList()) {
                            DicConverter.convertVoCN(makeHouseListBean.getHouseList());
                        }
                    }
                });
    }

    /**
     * 获取智能配盘详情
     *
     * @param makeId
     * @return
     */
    public Single<MakeHouseListModel.MakeHouseListBean> getMakeHouseInfo(int makeId) {
        // makeId is sent under the key id; the bean's house list is converted only when non-empty.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("id", makeId);
        return houseService.getMakeHouseInfo(requestMap).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(makeHouseListBean -> {
                    if (makeHouseListBean != null && makeHouseListBean.getHouseList() != null && makeHouseListBean.getHouseList().size() > 0) {
                        DicConverter.convertVoCN(makeHouseListBean.getHouseList());
                    }
                });

    }

    /**
     * 获取房源对外发布状态
     *
     * @param houseId
     * @param caseType
     * @return
     */
    public Single<Map<String, String>> getHousePublishFlag(int houseId, int caseType) {
        // houseId goes under houseId and caseType under saleLease.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("houseId", houseId);
        requestMap.put("saleLease", caseType);
        return houseService.getHousePublishFlag(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 支付开关是否开启
     *
     * @return
     */
    public Single<SwitchModel> paymentFunctionIsEnabled(int cityId, int compId) {
        // Both ids are sent as Integer values.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cityId", cityId);
        requestMap.put("compId", compId);
        return houseService.paymentFunctionIsEnabled(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 佣金是否已成功归集至企业佣金池
     *
     * @return
     */
    public Single<SwitchModel> paymentIsCollected(int custCooperateId, int distributionType) {
        // custCooperateId is sent as cooperateDealId and distributionType as dealType, the same
        // keys certificationIsRequired uses.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cooperateDealId", custCooperateId);
        requestMap.put("dealType", distributionType);
        return houseService.paymentIsCollected(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 判断是否做过银行卡认证
     *
     * @param custCooperateId
     * @param distributionType
     * @return
     */
    public Single<CertificationIsResponseModel> certificationIsRequired(int custCooperateId, int distributionType) {
        // Same key mapping as paymentIsCollected.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cooperateDealId", custCooperateId);
        requestMap.put("dealType", distributionType);
        return houseService.certificationIsRequired(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 银行卡四要素认证
     *
     * @return
     */
    public Single<Object> bankFourElementCertification(BankVerificationRequestBody body) {
        // Body passed through unchanged.
        return houseService.bankFourElementCertification(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取各个项目收款金额
     *
     * @param custCooperateId
     * @param pfPayer
     * @return
     */
    public Single<CommissionCollectionResponseModel> commissionCollectionAmountInquiry(int custCooperateId, int pfPayer) {
        // dealType is fixed to 2 here, unlike the two calls above where the caller passes it.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cooperateDealId", custCooperateId);
        requestMap.put("dealType", 2);
        requestMap.put("pfPayer", pfPayer);
        return houseService.commissionCollectionAmountInquiry(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建支付订单
     *
     * @param createPaymentOrderBody
     * @return
     */
    public Single<OrderResultModel> createPaymentOrder(CreatePaymentOrderBody createPaymentOrderBody) {
        // The body is not sent as a body: its five getters become separate arguments to the
        // service method.
        return houseService.createPaymentOrder(createPaymentOrderBody.getCityId(), createPaymentOrderBody.getCooperateDealId(), createPaymentOrderBody.getDealType(), createPaymentOrderBody.getPayAmount(), createPaymentOrderBody.getPfPayer()).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 根据订单编号获取订单详情和支付二维码
     *
     * @param orderId
     * @return
     */
    public Single<CooperateDetailsOrderModel> queryOrderDetailsAndQRCode(String orderId) {
        // orderId is put as given.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("orderId", orderId);
        return houseService.queryOrderDetailsAndQRCode(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 切换数据
     *
     * @param dataTranslateBody
     * @return
     */
    public Single<Object> transeData(DataTranslateBody dataTranslateBody) {
        // Body passed to dataTranse.
        return houseService.dataTranse(dataTranslateBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 上传全景图前的判断
     *
     * @param judgerBeforeUploadPanoramaBody
     * @return
     */
    public Single<JudgeUploadPanorama> judgerBeforeUploadPanorama(JudgeUploadPanoramaBody judgerBeforeUploadPanoramaBody) {
        // Body passed through unchanged.
        return houseService.judgerBeforeUploadPanorama(judgerBeforeUploadPanoramaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建VR时获取公共数据
     *
     * @param pubDataBody
     * @return
     */
    public Single<PubDataModel> getPubDataOnCreateVr(PubDataBody pubDataBody) {
        // Body passed through unchanged.
        return houseService.getPubDataOnCreateVr(pubDataBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源全景图批量删除
     *
     * @param houseId,caseType
     * @return
     */
    public Single<Object> batchDeleteHousePanorama(int caseType, int houseId) {
        // caseType comes first in the parameter list and houseId is sent as caseId.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("caseId", houseId);
        requestMap.put("caseType", caseType);
        return houseService.batchDeleteHousePanorama(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查某个案源下的录音数量
     *
     * @param caseType
     * @param cooperateHouseId
     * @return
     */
    public Single<FunPhoneListModel> getVoipNoteCountByCase(int caseType, int cooperateHouseId) {
        // cooperateHouseId is sent as caseId through an anonymous HashMap subclass.
        Map<String, Object> request = new HashMap<String, Object>() {{
            put("caseId", cooperateHouseId);
            put("caseType", caseType);
        }};
        return houseService.getVoipNoteCountByCase(request).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查看录音记录
     *
     * @param body
     * @return
     */
    public Single<List<VoiceLogResultItemModel>> getMgrVoiceNoteLog(VoiceLogRequestBody body) {
        // Body passed through; returns the list directly.
        return houseService.getMgrVoiceNoteLog(body).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取房源文档信息
     *
     * @return
     */
    public Single<HouseFileModel> getHouseFile(int caseType, int houseId) {
        // houseId is sent as caseId.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("caseType", caseType);
        requestMap.put("caseId", houseId);
        return houseService.getHouseFile(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源文档删除
     *
     * @return
     */
    public Single<Object> deleteHouseFile(DeleteHouseMediaBody deleteHouseMediaBody) {
        // Takes the same DeleteHouseMediaBody as photo deletion.
        return houseService.deleteHouseFile(deleteHouseMediaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询房源是否存在投诉
     *
     * @param caseType
     * @param houseId
     * @return
     */
    public Single<ResultModel> checkHouseIsComplained(int caseType, int houseId) {
        // houseId is sent as caseId.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("caseId", houseId);
        requestMap.put("caseType", caseType);
        return houseService.checkHouseIsComplained(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 提交 房源投诉 的审批信息
     *
     * @param complaintBody
     * @return
     */
    public Single<Object> createAuditForHouseComplain(ComplaintBody complaintBody) {
        // Body passed through unchanged.
        return houseService.createAuditForHouseComplain(complaintBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 可投诉人列表
     *
     * @param caseType
     * @return
     */
    public Single<UsersModel> getHouseComplaintUserList(int caseType) {
        // Only caseType is sent.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("caseType", caseType);
        return houseService.getHouseComplaintUserList(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取钥匙统计
     *
     * @param getKeyStatisticBody
     * @return
     */
    public Single<List<KeyLogReportsModel>> getKeyStatistic(GetKeyStatisticBody getKeyStatisticBody) {
        // Body passed through; returns the report list directly.
        return houseService.getKeyStatistic(getKeyStatisticBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取钥匙统计明细
     *
     * @param getKeyStatisticBody
     * @return
     */
    public Single<List<KeyLogDetailModel>> getKeyStatisticDetail(GetKeyStatisticBody getKeyStatisticBody) {
        // Same body type as getKeyStatistic, returning detail rows.
        return houseService.getKeyStatisticDetail(getKeyStatisticBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取客户日志列表
     *
     * @param getKeyStatisticBody
     * @return
     */
    public Single<List<CustomerLogModel>> getCustomerLogList(GetKeyStatisticBody getKeyStatisticBody) {
        // Takes the same GetKeyStatisticBody type as the key statistics calls.
        return houseService.getCustomerLogList(getKeyStatisticBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取客户日志明细列表
     *
     * @param customerDetailLogBody
     * @return
     */
    public Single<List<CustomerDetailLogModel>> getCustomerDetailLogList(CustomerDetailLogBody customerDetailLogBody) {
        // Body passed through unchanged.
        return houseService.getCustomerDetailLogList(customerDetailLogBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改室内图类型
     */
    public Single<Object> modifyHouseIndoorPhotoType(int photoId, int houseIndoorPhotoType) {
        // Both ids are sent as Integer values.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("photoId", photoId);
        requestMap.put("houseIndoorPhotoType", houseIndoorPhotoType);
        return houseService.modifyHouseIndoorPhotoType(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 投诉
     */
    public Single<Object> complaintCooperate(int houseCooperationId, String complaintContent, String complaintTags, String complaintTagsIds) {
        // complaintTagsIds is sent under complaintTagIds and the cooperation id under cooperateId.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("complaintContent", complaintContent);
        requestMap.put("complaintTags", complaintTags);
        requestMap.put("cooperateId", houseCooperationId);
        requestMap.put("complaintTagIds", complaintTagsIds);
        return houseService.complaintCooperate(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 申诉
     */
    public Single<Object> appealCooperate(int houseCooperationId, String appealContent, String appealPhoto, int appealType) {
        // The cooperation id is sent under cooperateId, with the other three values put as given.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("cooperateId", houseCooperationId);
        requestMap.put("appealType", appealType);
        requestMap.put("appealPhoto", appealPhoto);
        requestMap.put("appealContent", appealContent);
        return houseService.appealCooperate(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取关注楼盘数
     */
    public Single<FocusHouseCountModel> getFocusPlateCount(int caseId, int caseType) {
        // Both ids are sent as Integer values.
        Map<String, Object> requestMap = new HashMap<String, Object>();
        requestMap.put("caseType", caseType);
        requestMap.put("caseId", caseId);
        return houseService.getFocusPlateCount(requestMap).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取分享分类及人员
     */
    public Single<ShareClassUsersListModel> getShareClassAndUsers(Map<String, Object> params) {
        // Caller-built map passed through unchanged.
        return houseService.getShareClassAndUsers(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 申请数据转移
     *
     * @param applyTranseDataBody
     * @return
     */
    public Single<Object> dataTranslate(ApplyTranseDataBody applyTranseDataBody) {
        // Body passed through unchanged.
        return houseService.dataTranslate(applyTranseDataBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 房源等级
     *
     * @param saleIds
     * @param leaseIds
     * @return
     */
    public Single<HouseFocusStatusModel> getHouseLevelList(String saleIds, String leaseIds) {
        // Each id string is added only when non-empty; with both empty, an empty map is sent.
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(saleIds)) {
            params.put("saleIds", saleIds);
        }
        if (!TextUtils.isEmpty(leaseIds)) {
            params.put("leaseIds", leaseIds);
        }
        return houseService.getHouseLevelList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 申请人列表
     *
     * @param orgId
     * @param searching
     * @param pageOffset
     * @param pageRows
     * @return
     */
    public Single<List<ApplicantListModel>> getApplicanList(int orgId, String searching, int pageOffset, int pageRows) {
        // Paging, orgId and search text are put as given.
        Map<String, Object> params = new HashMap<>();
        params.put("pageOffset", pageOffset);
        params.put("pageRows", pageRows);
        params.put("orgId", orgId);
        params.put("searching", searching);
        return houseService.applicantList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消申请
     *
     * @param id
     * @return
     */
    public Single<Object> cancelApplicant(Integer id) {
        // id is sent as an Integer value.
        Map<String, Integer> params = new HashMap<>();
        params.put("id", id);
        return houseService.cancelApplicant(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 申请借用钥匙
     * @param caseId
     * @param caseType
     * @param mark
     * @return
     */
    public Single<Object> applicantBorrowKey(int caseId, int caseType, String mark) {
        // Case id, type and mark go in one map.
        Map<String, Object> params = new HashMap<>();
        params.put("caseId", caseId);
        params.put("caseType", caseType);
        params.put("mark", mark);
        return houseService.applicantBorrowKey(params).compose(ReactivexCompat.singleTransform());
    }
}
