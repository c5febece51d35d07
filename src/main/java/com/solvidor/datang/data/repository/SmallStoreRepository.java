/*
 * Singleton repository for the micro-store features (listings, bidding, visitor statistics,
 * intended customers, business card, share posters) that turns each call into a request on the
 * injected SmallStoreService. Some methods pass the caller's body straight through; others build a
 * HashMap body from plain arguments under fixed key names. Most results are composed with
 * ReactivexCompat.singleTransform. Where the response goes through DicConverter.convertVoCN, the
 * chain instead applies singleTransformNoThreadSchedule, runs the converter in doOnSuccess, then
 * applies singleThreadSchedule, so the conversion sits between the two halves.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.SmallStoreService;
import com.solvidor.datang.model.body.HouseBidBody;
import com.solvidor.datang.model.body.LookHouseListBody;
import com.solvidor.datang.model.body.SmallStoreListBody;
import com.solvidor.datang.model.body.TopPromotionBody;
import com.solvidor.datang.model.body.UpdateDeclarationBody;
import com.solvidor.datang.model.body.VisitorListBody;
import com.solvidor.datang.model.body.VisitorStatisticsBody;
import com.solvidor.datang.model.entity.GetbidRankBody;
import com.solvidor.datang.model.entity.GetbidRankModel;
import com.solvidor.datang.model.entity.HouseBidModel;
import com.solvidor.datang.model.entity.LookHouseListModel;
import com.solvidor.datang.model.entity.MyCardInfoModel;
import com.solvidor.datang.model.entity.ShareMakeCustBillBoardModel;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.SmallStoreQRCodeModel;
import com.solvidor.datang.model.entity.TopPromotionInforModel;
import com.solvidor.datang.model.entity.VisitCustBehaviorItemModel;
import com.solvidor.datang.model.entity.VisitCustBehaviorListModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.model.entity.VisitCustDynamicListModel;
import com.solvidor.datang.model.entity.VisitCustListModel;
import com.solvidor.datang.model.entity.VisitorStatisticsModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SmallStoreRepository {

    /**
     * Sole state; set once in the constructor and used by every request.
     */
    private SmallStoreService mSmallStoreService;

    @Inject
    public SmallStoreRepository(SmallStoreService mSmallStoreService) {
        this.mSmallStoreService = mSmallStoreService;
    }

    /**
     * 更新微店宣言
     *
     * @param body
     */
    public Completable updateDeclaration(UpdateDeclarationBody body) {
        // toCompletable discards the response body; subscribers only learn of success or error.
        return mSmallStoreService.updateDeclaration(body).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 微店销售或出租房源列表
     *
     * @param caseType 1 销售, 其他 出租
     * @param body     房源列表请求
     */
    public Single<SmallStoreListModel> getSmallStoreList(int caseType, SmallStoreListBody body) {
        // caseType 1 selects the sale-list method name and any other value, e.g. 2 or 1002, the
        // lease list; the list from getWeiDianInforModels is converted between the two transform
        // halves.
        return mSmallStoreService.getSmallStoreList(1 == caseType ? "getWeiDianSaleHouseList" : "getWeiDianLeaseHouseList", body)
            .compose(ReactivexCompat.singleTransformNoThreadSchedule())
            .doOnSuccess(data -> DicConverter.convertVoCN(data.getWeiDianInforModels()))
            .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 获取房源竞价详情
     *
     * @param body
     */

    public Single<TopPromotionInforModel> getHouseBiddingDetail(TopPromotionBody body) {
        // Body is forwarded unchanged; bidding detail, current rank and bid creation all follow
        // this pass-through pattern.
        return mSmallStoreService.getHouseBiddingDetail(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取当前房源竞价排名
     *
     * @param body
     */
    public Single<GetbidRankModel> getCurrentHouseBidInfo(GetbidRankBody body) {
        return mSmallStoreService.getCurrentHouseBidInfo(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建房源竞价
     * @param body
     */
    public Single<HouseBidModel> createHouseBidding(HouseBidBody body){
        return mSmallStoreService.createHouseBidding(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取房源访客统计
     *
     * @param caseType
     * @param houseId
     */
    public Single<VisitorStatisticsModel> getVisitorStatistics(int caseType, int houseId) {
        VisitorStatisticsBody body = new VisitorStatisticsBody();
        // caseType is copied as given; unlike getSmallStoreList, no method name is chosen from it
        // here.
        body.setCaseType(caseType);
        // houseId is sent as the body's caseId field.
        body.setCaseId(houseId);
        return mSmallStoreService.getVisitorStatistics(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取房源访客列表
     */
    public Single<VisitorStatisticsModel> getVisitorList(VisitorListBody body) {
        return mSmallStoreService.getVisitorList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取看房列表
     * @param body
     */
    public Single<LookHouseListModel> getLookHouseList(LookHouseListBody body){
        return mSmallStoreService.getLookHouseList(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取浏览详情
     */
    public Single<VisitCustBehaviorListModel> getVisitCustBehaviorList(Integer custId, Integer pageOffset) {
        HashMap<String, Object> body = new HashMap<>();
        // The keys custId, pageOffset and pageRows form the request; a null Integer argument is
        // stored as a null map value.
        body.put("custId", custId);
        body.put("pageOffset", pageOffset);
        // Page size is fixed at 20 here; callers only choose the offset.
        body.put("pageRows", 20);
        return mSmallStoreService.getVisitCustBehaviorList(body)
            .compose(ReactivexCompat.singleTransformNoThreadSchedule())
            .doOnSuccess(visitCustBehaviorListModel -> {
                final List<VisitCustBehaviorItemModel> list = visitCustBehaviorListModel.getList();
                // Conversion is skipped unless Lists.notEmpty accepts the list.
                if (Lists.notEmpty(list)) {
                    DicConverter.convertVoCN(list);
                }
            })
            .compose(ReactivexCompat.singleThreadSchedule());
    }
    
    /**
     * 获取微店意向客户列表
     * @param cityId
     * @param pageOffset
     */
    public Single<VisitCustListModel> getVisitCustList(Integer cityId, Integer pageOffset){
        HashMap<String, Object> body = new HashMap<>();
        body.put("cityId", cityId);
        body.put("pageOffset", pageOffset);
        // Same fixed page size of 20; unlike the behaviour list, the customer list is converted
        // without an emptiness check.
        body.put("pageRows", 20);
        return mSmallStoreService.getVisitCustList(body)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(visitCustListModel -> DicConverter.convertVoCN(visitCustListModel.getVisitCustList()))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 获取微店意向客户详情
     * @param custId
     * @param isFrom
     */
    public Single<VisitCustDetailModel> getVisitCustDetail(Integer custId, Integer isFrom){
        HashMap<String, Object> body = new HashMap<>();
        body.put("custId", custId);
        // isFrom may be null (the one-argument overload passes null), in which case the map still
        // holds the key with a null value.
        body.put("isFrom", isFrom);
        // Here the whole detail model is converted, not a nested list.
        return mSmallStoreService.getVisitCustDetail(body)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(resp -> DicConverter.convertVoCN(resp))
                .compose(ReactivexCompat.singleThreadSchedule());
    }
    
    /**
     * Convenience overload: delegates with isFrom set to null.
     */
    public Single<VisitCustDetailModel> getVisitCustDetail(Integer custId){
        return getVisitCustDetail(custId, null);
    }

    /**
     * 获取微店的最新意向客户动态
     * @param pageOffset
     * @param pageRows
     * @return VisitCustDynamicListModel
     */
    public Single<VisitCustDynamicListModel> getVisitCustDynamics(int pageOffset, int pageRows){
        Map<String, Object> body = new HashMap<>();
        body.put("pageOffset", pageOffset);
        // Unlike the customer lists, page size comes from the caller.
        body.put("pageRows", pageRows);
        return mSmallStoreService.getVisitCustDynamics(body)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 移出新房
     */
    public Single<Object> moveWeiNewBuildOut(int type, String newBuildIds) {
        Map<String, Object> body = new HashMap<>();
        body.put("behaviorType", type);
        // The string goes under the singular key newBuildId; the int type goes under behaviorType.
        body.put("newBuildId", newBuildIds);
        return mSmallStoreService.moveWeiNewBuildOut(body)
            .compose(ReactivexCompat.singleTransform());
    }


    public Single<SmallStoreQRCodeModel> getPersonalQrCode() {
        // Takes no arguments; the service call carries no body.
        return mSmallStoreService.getPersonalQrCode().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取电子名片信息
     */
    public Single<MyCardInfoModel> getVisitingCardInfo() {
        return mSmallStoreService.getVisitingCardInfo().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 保存电子名片信息
     * @param myCardInfoModel
     */
    public Single<Object> saveVisitingCardInfo(MyCardInfoModel myCardInfoModel){
        // The model being edited is itself sent as the request body.
        return mSmallStoreService.saveVisitingCardInfo(myCardInfoModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Parameter order is rows then offset, the reverse of getVisitCustDynamics; swapping them at a
     * call site silently requests the wrong page.
     */
    public Single<List<ShareMakeCustBillBoardModel>> getShareHouseBill(int pageRows, int pageOffset){
        HashMap<String,Object> map = new HashMap<>();
        map.put("pageOffset",pageOffset );
        map.put("pageRows",pageRows);
        return mSmallStoreService.getShareHouseBill(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<SmallStoreListModel> getSmallStoreShareInfo() {
        // Returns the same SmallStoreListModel type as getSmallStoreList but without the
        // DicConverter step.
        return mSmallStoreService.getSmallStoreShareInfo().compose(ReactivexCompat.singleTransform());
    }
}
