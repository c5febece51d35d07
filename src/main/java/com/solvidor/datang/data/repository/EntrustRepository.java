/*
 * Turns screen-level requests about entrusts, orders, recommended houses, house details and
 * call-back checks into calls on one EntrustService, held in the single field set by the injected
 * constructor. Methods that take plain ids pack them into a new map under the keys the service
 * expects, while methods that take a body object pass it through unchanged. Every call's result
 * goes through ReactivexCompat.singleTransform(). A few calls then drop the payload via
 * toCompletable, post-process the model with DicConverter, or reshape it with map. makeOrder sends
 * the same vipQueueId and bizType pair that getOrderInfo checks first, so callers run the check
 * before creating the order.
 */
package com.solvidor.datang.data.repository;

import android.net.Uri;

import com.solvidor.datang.data.api.EntrustService;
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
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.CustomerExclusiveEntrustModel;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustListModel;
import com.solvidor.datang.model.entity.EntrustSettingModel;
import com.solvidor.datang.model.entity.ExclusiveEntrustInfoModel;
import com.solvidor.datang.model.entity.FootPrintModel;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustListModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.IMIpCallLimitModel;
import com.solvidor.datang.model.entity.ImChatWechartModel;
import com.solvidor.datang.model.entity.IpPhoneCallModel;
import com.solvidor.datang.model.entity.MakeOrderModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.OderInfoModel;
import com.solvidor.datang.model.entity.OrderModel;
import com.solvidor.datang.model.entity.OrderSettingModel;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.PushLogDialogModel;
import com.solvidor.datang.model.entity.RecomHouseModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 委托service访问仓库
 */
@Singleton
public class EntrustRepository {

    public static int MAKE_ORDER_MONEY = 5;

    private EntrustService mEntrustService;

    /**
     * Package-private constructor, so instances come from dependency injection or from
     * EntrustRepository_Factory in the same package; the service is stored once and every method
     * uses it.
     */
    @Inject
    EntrustRepository(EntrustService entrustService) {
        mEntrustService = entrustService;
    }

    public Single<EntrustListModel> getEntrustList(int pageOffset) {
        // The page size is fixed at 20 and only the offset varies; for example pageOffset 2 sends
        // {"pageOffset": 2, "pageRows": 20}.
        final Map<String, Integer> requestMap = new HashMap<>();
        requestMap.put("pageOffset", pageOffset);
        requestMap.put("pageRows", 20);
        // Every public method in this class, including this one, composes its service call with
        // ReactivexCompat.singleTransform() before returning, so all callers receive results
        // shaped the same way.
        return mEntrustService
                .getEntrustList(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<EntrustDetailModel> getEntrustDetail(final int pushLogId) {
        Map<String, Integer> requestMap = new HashMap<>();
        requestMap.put("pushLogId", pushLogId);
        return mEntrustService
                .getEntrustDetail(requestMap)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建订单之前请求，用于判断该订单是否可以被创建
     */
    public Single<OderInfoModel> getOrderInfo(String vipQueueId, String bizType) {
        // The map is built exactly as in makeOrder, so the check and the creation refer to the
        // same queue entry and business type.
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("vipQueueId", vipQueueId);
        requestMap.put("bizType", bizType);
        return mEntrustService.getOrderInfo(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建订单
     */
    public Single<MakeOrderModel> makeOrder(String vipQueueId, String bizType) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("vipQueueId", vipQueueId);
        requestMap.put("bizType", bizType);
        return mEntrustService.makeOrder(requestMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<OrderModel> getOrderList(OrderListBody orderListBody) {
        return mEntrustService.getOrderList(orderListBody).compose(ReactivexCompat.singleTransform());
    }

    public Single<FootPrintModel> getFootPrintList(FootPrintListBody requstBody) {
        return mEntrustService.getFootPrintList(requstBody).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> deleteHouse(String recomInfoId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("recomInfoId", recomInfoId);
        return mEntrustService.deleteHouse(requestMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> withdrawTheHousing(String recomInfoId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("recomInfoId", recomInfoId);
        return mEntrustService.withdrawTheHousing(requestMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> invitationHouseEvaluate(String recomInfoId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("recomInfoId", recomInfoId);
        return mEntrustService.invitationHouseEvaluate(requestMap).compose(ReactivexCompat.singleTransform());
    }

    public Single<OrderSettingModel> setOrderSetting(ModifyOrderBody modifyOrderBody) {
        return mEntrustService.setOrderSetting(modifyOrderBody).compose(ReactivexCompat.singleTransform());
    }

    public Completable setRegionSections(ModifyRegionSectionBody modifyRegionSectionBody) {
        // toCompletable discards whatever the service returns, so subscribers learn only whether
        // the update completed or failed.
        return mEntrustService.setRegionSections(modifyRegionSectionBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    public Single<EntrustSettingModel> getEntrustSetting() {
        return mEntrustService.getEntrustSetting().compose(ReactivexCompat.singleTransform());
    }

    public Single<HouseEntrustListModel> getImHosueList(String youyouUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("youyouUserId", youyouUserId);
        return mEntrustService.getImEntrustHouseList(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 请求对接
     */
    public Single<OrderUserModel> requestDDorder(String sessionId) {
        Map<String, String> map = new HashMap<>();
        // The session id passed in is sent under the key "userId", not "sessionId".
        map.put("userId", sessionId);
        // doOnSuccess hands the returned model to DicConverter.convertVoCN before subscribers
        // receive it; on an error it is skipped.
        return mEntrustService
                .getOrder(map)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(DicConverter::convertVoCN);
    }

    /**
     * 获取分佣方案
     */
    public Single<BrokerMoneyModel> getBrokerMoneyInitInfo(String recomInfoId, String pushLogId) {
        Map<String, String> map = new HashMap<>();
        map.put("recomInfoId", recomInfoId);
        // Both ids travel as strings in one map; a null argument is still put into the map as a
        // null value.
        map.put("pushLogId",pushLogId);
        return mEntrustService.getBrokerMoneyInitInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 设置经纪人分佣
     */
    public Single<Object> setRecomHouseBrokerMoney(GatheringInfoBody requstBody){
        return mEntrustService.setRecomHouseBrokerMoney(requstBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 申请看房
     *
     * @param pushLogId 推送记录ID
     * @return 看房申请操作
     */
    public Single<Object> applyLookHouse(int pushLogId) {
        Map<String, Integer> requestMap = new HashMap<>();
        requestMap.put("pushLogId", pushLogId);
        return mEntrustService.applyLookHouse(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 推荐房源
     */
    public Single<RecomHouseModel> recomHouse(RecomHouseBody recomHouseBody){
        return mEntrustService.recomHouse(recomHouseBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 邀请推荐房源
     */
    public Single<RecomHouseModel> evaluateLook(RecomHouseBody recomHouseBody){
        // Takes the same body type as recomHouse but calls the service's inviteRecomHouse
        // endpoint.
        return mEntrustService.inviteRecomHouse(recomHouseBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 对于已推荐或则经纪人撤销的推荐，可重新发起推荐
     * @param recomInfoId 推荐房源ID
     */
    public Single<RecomHouseModel> repeatRecomHouse(String recomInfoId){
        Map<String, String> map = new HashMap<>();
        map.put("recomInfoId", recomInfoId);
        return mEntrustService.repeatRecomHouse(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除已取消推荐的记录
     */
    public Completable deleteCancledOrder(int pushLogId){
        // As with cancledOrder and setRegionSections, the response body is dropped by
        // toCompletable.
        Map<String, Integer> map = new HashMap<>();
        map.put("pushLogId",pushLogId);
        return mEntrustService.deleteCancledOrder(map).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 房源信息
     */
    public Single<HouseDetailModel> getHouseInfo(int houseId, int caseType, String reSource,boolean entrustData) {
        // An anonymous HashMap with an initializer block builds the request; capacity 4 covers the
        // most keys it can hold. entrustData is added only when true, so false leaves the key out
        // rather than sending "0". For example getHouseInfo(12, 1, "a", false) sends caseId "12",
        // caseType "1" and reSource "a".
        Map<String, String> request = new HashMap<String, String>(4) {
            {
                put("caseId", String.valueOf(houseId));
                put("caseType", String.valueOf(caseType));
                put("reSource", reSource);
                if (entrustData) {
                    put("entrustData", "1");
                }
            }
        };

        // The caseType given by the caller, not one read from the response, is passed on to the
        // conversion.
        return mEntrustService.getHouseInfo(request)
                .compose(ReactivexCompat.singleTransform())
                .map(houseEntrustModel -> transformEntrustHouseModel(houseEntrustModel, caseType));
    }

    /**
     * 转换楼盘信息
     */
    private HouseDetailModel transformEntrustHouseModel(HouseInfoModel houseEntrustModel, int caseType) {
        // Wraps the server's HouseInfoModel in a new HouseDetailModel, copying its temporary photo
        // and building fields into the nested media and building models.
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        houseDetailModel.setCaseType(caseType);
        // A null photo list leaves mediaList unset on the result, while an empty list yields a
        // media model with an empty photo list.
        if (houseEntrustModel.getTmpPhotoList() != null) {
            MediaListModel mediaListModel = new MediaListModel();
            List<PhotoInfoModel> photoInfoModels = new ArrayList<>(houseEntrustModel.getTmpPhotoList().size());
            // The list is attached before it is filled; this works because the media model keeps
            // the same list reference, which the loop then fills.
            mediaListModel.setPhotoList(photoInfoModels);
            // Each Uri becomes one PhotoInfoModel, in the same order as the source list.
            for (Uri photo : houseEntrustModel.getTmpPhotoList()) {
                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                photoInfoModel.setPhotoAddress(photo);
                photoInfoModels.add(photoInfoModel);
            }
            houseDetailModel.setMediaList(mediaListModel);
        }

        // Building info is always created, even when the name, coordinates or building id in the
        // response are null.
        BuildingInfoModel buildingInfoModel = new BuildingInfoModel();
        buildingInfoModel.setBuildingName(houseEntrustModel.getBuildingName());
        buildingInfoModel.setLatitude(houseEntrustModel.getTmpLatitude());
        buildingInfoModel.setLongitude(houseEntrustModel.getTmpLongitude());
        buildingInfoModel.setBuildingId(houseEntrustModel.getTmpBuildingID());
        houseDetailModel.setBuildingInfo(buildingInfoModel);
        // This flags the received response model itself, which is then stored inside the result.
        houseEntrustModel.setEntrustHouse(true);
        houseDetailModel.setHouseInfoModel(houseEntrustModel);
        return houseDetailModel;
    }

    /**
     * 电话回拨   功能主要用于向有效询盘打电话
     */
    public Single<CallTypeModel> getCallType(CallTypeBody model) {
        return mEntrustService.getCallType(model).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 判断im用户是否微信
     */
    public Single<ImChatWechartModel> imIsWechart(String youyouUserId) {
        Map<String, String> map = new HashMap<>();
        map.put("youyouUserId", youyouUserId);
        return mEntrustService.imIsWechart(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询ip-phone限制规则
     */
    public Single<IMIpCallLimitModel> getIpPhoneLimitRule(){
        return mEntrustService.getIpPhoneLimitRule().compose(ReactivexCompat.singleTransform());
    }

    /**
     * ip-phone回拨接口
     */
    public Single<IpPhoneCallModel> getIpPhoneCall(int pushLogId){
        Map<String, Integer> map = new HashMap<>();
        map.put("pushLogId", pushLogId);
        return mEntrustService.getIpPhoneCall(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取独家委托信息
     */
    public Single<CustomerExclusiveEntrustModel> getExclusiveEntrustInfo(int pushLogId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("pushLogId", pushLogId);

        return mEntrustService.getExclusiveEntrustInfo(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 上传客户独家委托信息，caseType为3时更新求购信息，否则更新求租信息
     */
    public Single<Object> uploadCustomerExclusiveEntrustInfo(int caseType, CustomerExclusiveEntrustInfoBody requestBody) {
        // Only caseType 3 selects "updateVipBuyInfo"; any other value, such as 4 or 0, selects
        // "updateVipRentInfo". The chosen string is passed to the service as its first argument.
        String path = caseType == 3 ? "updateVipBuyInfo" : "updateVipRentInfo";
        return mEntrustService.uploadCustomerExclusiveEntrustInfo(path, requestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消订单
     */
    public Completable cancledOrder(CancelOrderBody cancelOrderBody){
        return mEntrustService.cancledOrder(cancelOrderBody).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    public Single<PushLogDialogModel> getCancelPushLogDialog(int pushLogId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("pushLogId", pushLogId);

        return mEntrustService.getCancelPushLogDialog(params).compose(ReactivexCompat.singleTransform());
    }

    //获取首页委托信息
    public Single<HomeModel> getHomeEntrustInfo() {
        return mEntrustService.getHomeEntrustInfo().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取需要补充的信息
     */
    public Single<ExclusiveEntrustInfoModel> supplementBeforeGetVipInfo(int pushLogId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("pushLogId", pushLogId);
        return mEntrustService.supplementBeforeGetVipInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除委托
     */
    public Single<Object> deletePropertyEntrust(int caseType, int entrustId){
        // Both values are sent as integers under their own keys, in one map.
        Map<String, Integer> map = new HashMap<>();
        map.put("caseType",caseType);
        map.put("entrustId",entrustId);
        return mEntrustService.deletePropertyEntrust(map).compose(ReactivexCompat.singleTransform());
    }

    public Single<OrderModel> queryNewOrderList() {
        // The map is sent empty; the call carries no filter parameters.
        Map<String,Object> data = new HashMap<>();
        return mEntrustService.queryNewOrderList(data)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建过滤队列
     */
    public Single<Object> createQueueFilter(String vipQueueId){
        Map<String,Object> map = new HashMap<>();
        map.put("vipQueueId",vipQueueId);
        return mEntrustService.createQueueFilter(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 电话是否已拨打的回调接口
     */
    public Single<Object> phoneIsCalled(PhoneIsCalledBody body){
        return mEntrustService.phoneIsCalled(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * app回拨通话结果校验
     */
    public Single<Object> verifyTelephoneCallTheResult(String youyouUserId) {
        Map<String, Object> map = new HashMap<>();
        // contactType is always sent as 1 next to the user id.
        map.put("contactType", 1);
        map.put("youyouUserId", youyouUserId);
        return mEntrustService.verifyTelephoneCallTheResult(map).compose(ReactivexCompat.singleTransform());
    }

}
