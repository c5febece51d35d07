/*
 * Wraps the new-house network service and a local search-history DAO behind one injectable class
 * that the UI layer calls for building, customer, commission, sharing and search operations. Most
 * methods copy their scalar arguments into a fresh string-keyed map under the key names the
 * service expects, or pass a request body object straight through. They then compose a shared
 * transformer from ReactivexCompat onto the Single the service returns. Nothing is fetched until a
 * caller subscribes to that Single. Search history differs: reads come from the DAO as a Single,
 * while saves and deletes start at once on the io scheduler and return nothing.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.NewHouseService;
import com.solvidor.datang.data.dao.SearchDao;
import com.solvidor.datang.model.body.BrokerBankAccountBody;
import com.solvidor.datang.model.body.ChooseNewBuildBody;
import com.solvidor.datang.model.body.NewHouseListBody;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.ChooseBuildModel;
import com.solvidor.datang.model.entity.NewBuildBasicDetailModel;
import com.solvidor.datang.model.entity.NewBuildSearchListModel;
import com.solvidor.datang.model.entity.NewHousePlanModel;
import com.solvidor.datang.model.entity.PrepareCustomerInfoModel;
import com.solvidor.datang.model.entity.PrepareCustomerModel;
import com.solvidor.datang.model.entity.ReceptionFlagModel;
import com.solvidor.datang.model.entity.SearchInfo;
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
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Annotated Singleton, so within its injection component one instance serves every caller. The two
 * collaborators are fixed at construction and the class keeps no other state, so concurrent calls
 * share only those collaborators.
 */
@Singleton
public class NewHouseRepository {


    /**
     * Remote API whose methods return Single or Completable; every network method in this class
     * delegates to it.
     */
    private NewHouseService mNewHouseService;

    /**
     * Local store for saved search entries, looked up by an achiveId argument; only the three
     * search-history methods use it.
     */
    private SearchDao mSearchDao;

    /**
     * Dagger builds this through NewHouseRepository_Factory, which passes one value taken from
     * each provider.
     */
    @Inject
    public NewHouseRepository(NewHouseService newHouseService, SearchDao mSearchDao) {
        mNewHouseService = newHouseService;
        this.mSearchDao = mSearchDao;

    }

    public Single<NewBuildDetailModel> getNewBuildDetail(int buildId) {
        // The map is typed to Integer because buildId arrives as an int here, while methods such
        // as getNewBuildBasicDetail send buildId as a String. The service receives whatever value
        // type the caller supplied, under the same key.
        HashMap<String,Integer> params = new HashMap<>();
        params.put("buildId", buildId);
        // Each call builds a new map, so concurrent requests never share parameters. The
        // transformer is composed before returning, so callers get the already composed Single.
        return mNewHouseService.getNewBuildDetail(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<NewHouseListModel> getNewBuildList(NewHouseListBody body) {
        // The body object is forwarded unchanged; no map is built here.
        return mNewHouseService.getNewBuildList(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<NewBuildBasicDetailModel> getNewBuildBasicDetail(String buildId) {
        Map<String,String> params = new HashMap<>();
        params.put("buildId",buildId);
        return mNewHouseService.getNewBuildBasicDetail(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<NewHousePlanModel> getNewBuildHouseType(String buildId) {
        Map<String, String> params = new HashMap<>();
        params.put("buildId", buildId);
        return mNewHouseService.getNewBuildHouseType(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<NewBuildPhotoDistributionListModel> getNewBuildPhotoDistribution(int buildId) {
        HashMap<String,Integer> params = new HashMap<>();
        params.put("buildId",buildId);
        return mNewHouseService.getNewBuildPhotoDistribution(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<CommisionRuleDetailModel> getCommissionDetail(int buildId) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("buildId",buildId);
        return mNewHouseService.getCommissionDetail(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<BuildDynamicListOV> getBuildDynamicList(int buildId) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("buildId",buildId);
        return mNewHouseService.getBuildDynamicList(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<BuildDynamicDetailModel> getBuildDynamicDetails(int actId) {
        HashMap<String, Integer> params = new HashMap<>();
        // Sends the value under actId, not buildId as the neighbouring building lookups do.
        params.put("actId",actId);
        return mNewHouseService.getBuildDynamicDetails(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<BuildConditionModel> getNewBuildListCondition() {
        return mNewHouseService.getNewBuildListCondition().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新房户型图列表
     * @param buildId
     * @param flag
     * @return
     */
    public Single<NewBuildPhotoDetailListModel> getNewBuildPhotoListByType(int buildId,int flag) {
        HashMap<String, Integer> params = new HashMap<>();
        params.put("buildId",buildId);
        // Both values go into one map, so for example buildId 12 with flag 1 is sent as
        // {buildId=12, flag=1}.
        params.put("flag",flag);
        return mNewHouseService.getNewBuildPhotoListByType(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取堂客列表
     * @param custStatus
     * @param keyword
     * @param pageOffset
     * @param pageRows
     * @param custId
     * @return
     */
    public Single<NewBuildCustListModel> getCustList(Integer custStatus, String keyword, int pageOffset, int pageRows, String custId) {
        // The map is Object-valued because the entries mix Integer and String. custStatus is
        // boxed, so a caller may pass null, and HashMap then stores null under custStatus rather
        // than leaving the key out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("custStatus",custStatus);
        params.put("keyword",keyword);
        // pageOffset and pageRows are forwarded as given; nothing here checks their range, so the
        // paging arithmetic is the caller's job.
        params.put("pageOffset",pageOffset);
        params.put("pageRows",pageRows);
        params.put("custId",custId);
        return mNewHouseService.getCustList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取堂客详情
     * @param custId
     * @return
     */
    public Single<NewBuildCustTrackListModel> getCustDetail(String custId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("custId",custId);
        return mNewHouseService.getCustDetail(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 带看
     * @param custId
     * @return
     */
    public Single<Object> rePrepareCustomer(String custId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("custId",custId);
        return mNewHouseService.rePrepareCustomer(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除带看确认书
     * @param custId
     * @return
     */
    public Single<Object> deleteSeeReadConfirmation(String custId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("custId",custId);
        return mNewHouseService.deleteSeeReadConfirmation(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 上传带看确认书
     * @param custId
     * @param photoUrl
     * @return
     */
    public Single<Object> uploadSeeReadConfirmation(String custId ,String photoUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("custId",custId);
        // The image travels as a URL string in the map, not as file data.
        params.put("photoUrl",photoUrl);
        return mNewHouseService.uploadSeeReadConfirmation(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 成交确认码
     * @param custId
     * @return
     */
    public Single<CustConfimCodeModel> getCustomerInformation(String custId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("custId", custId);
        return mNewHouseService.getCustomerInformation(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 填写客户手机号
     * @param custId
     * @param userMobile
     * @param verificationCode
     * @return
     */
    public Single<Object> fillUserMobile(String custId, String userMobile, String verificationCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("custId", custId);
        params.put("userMobile", userMobile);
        // The mobile number and verification code share one map with custId, so a single request
        // carries all three values.
        params.put("verificationCode", verificationCode);
        return mNewHouseService.fillUserMobile(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的成交
     * @return
     */
    public Single<MyInnerDealInfoModel> getMyInnerDealInfo() {
        return mNewHouseService.getMyInnerDealInfo().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 我的客户情况
     * @param timeType
     * @return
     */
    public Single<CustSituationInfoModel> getMyCustSituationInfo(int timeType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("timeType", timeType);
        return mNewHouseService.getMyCustSituationInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 交易明细
     * @param pageOffset
     * @param pageRows
     * @return
     */
    public Single<DealDetailListModel> getDealDetailList(int pageOffset,int pageRows) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageOffset",pageOffset);
        params.put("pageRows",pageRows);
        return mNewHouseService.getDealDetailList(params).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 保存打款账户
     * @return
     */
    public Completable saveBrokerBankAccount(BrokerBankAccountBody brokerBankAccountBody) {
        // The only network method here that returns a Completable, so it composes
        // completableThreadSchedule instead of singleTransform. Callers learn of completion or an
        // error but get no payload.
        return mNewHouseService.saveBrokerBankAccount(brokerBankAccountBody).compose(ReactivexCompat.completableThreadSchedule());
    }

    /**
     * 获取打款账户
     * @return
     */
    public Single<BrokerBankAccountModel> getBrokerBankAccount() {
        return mNewHouseService.getBrokerBankAccount().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取预约客户信息
     * @return
     */
    public Single<PrepareCustomerInfoModel> getPrepareCustomerInfo() {
        return mNewHouseService.getPrepareCustomerInfo().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取户型列表
     * @return
     */
    public Single<NewHousePlanModel> getHouseTypeImagesList(String buildId,String rooms) {
        Map<String, Object> params = new HashMap<>();
        params.put("buildId",buildId);
        // Unlike getNewBuildHouseType, this sends rooms alongside buildId, and both are Strings.
        params.put("rooms", rooms);
        return mNewHouseService.getHouseTypeImagesList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取最近新盘
     * @param buildName
     * @param longitude
     * @param latitude
     * @return
     */
    public Single<NewBuildSearchListModel> getPrepareCustNewBuildList(String buildName, String longitude, String latitude) {
        Map<String, Object> params = new HashMap<>();
        params.put("buildName",buildName);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // Calls the service's getPrepareCustomerInfo overload that takes a map, a different call
        // from the no-argument one used by getPrepareCustomerInfo above. It yields a search list
        // model, not the customer info model.
        return mNewHouseService.getPrepareCustomerInfo(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 预约打卡
     * @param prepareCustomerBody
     * @return
     */
    public Single<PrepareCustomerModel> prepareCustomer(PrepareCustomerBody prepareCustomerBody) {
        return mNewHouseService.prepareCustomer(prepareCustomerBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新盘楼盘带看
     * @param newBuildTrackModel
     * @return
     */
    public Single<Object> createNewBuildTrack(NewBuildTrackModel newBuildTrackModel) {
        return mNewHouseService.createNewBuildTrack(newBuildTrackModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取朋友圈文案
     * @param buildId
     * @return
     */
    public Single<WxShareTemplateListModel> sharePYQ(int buildId,int caseType) {
        Map<String, Object> params = new HashMap<>();
        params.put("buildId",buildId);
        params.put("caseType", caseType);
        // buildId and caseType are boxed into the Object map as Integers.
        return mNewHouseService.sharePYQ(params).compose(ReactivexCompat.singleTransform());
    }

    public Single<PhotoListModel> getSharePhotoUrlList(int buildId,int cityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("buildId",buildId);
        params.put("cityId", cityId);
        return mNewHouseService.getSharePhotoUrlList(params).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改预约意向
     * @return
     */
    public Single<Object> editCustIntention(PrepareCustomerBody body) {
        return mNewHouseService.editCustIntention(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<NewBuildPhotoDetailListModel> getLayoutList(String layoutId){
        HashMap<String, Object> params = new HashMap<>();
        params.put("layoutId",layoutId);
        return mNewHouseService.getLayoutList(params).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 新盘三个楼盘卖点聚合接口
     */
    public Single<BuildSellingPointListModel> getBuildSellingPointDetailsList(String buildId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buildId",buildId);
        return mNewHouseService.getBuildSellingPointDetailsList(params).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 新盘销售话术接口
     */
    public Single<BuildSellingPointListModel> getTalkSkills(String buildId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buildId",buildId);
        return mNewHouseService.getTalkSkills(params).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 获取首页新房列表
     * @return
     */
    public Single<NewBuildListModel> getIndexNewBuildList(){
        return mNewHouseService. getIndexNewBuildList().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新盘管家我的节目单
     * @return
     */
    public Single<ManageMyNewBuildListModel> geMyNewSiteBuildAttentionList(){
        return mNewHouseService. geMyNewSiteBuildAttentionList().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 楼盘列表搜索楼盘
     *
     * @param key 关键词
     * @param positionX 经度
     * @param positionY 纬度
     * @param flag
     * @return
     */
    public Single<BuildSearchModel> getSearchNewBuildList(String key, String positionX, String positionY, int flag){
        Map<String, Object> requestMap = new HashMap<>();
        // The search text goes out under buildKey rather than key. The coordinates stay strings,
        // so nothing is parsed or rounded here.
        requestMap.put("buildKey", key);
        requestMap.put("positionX", positionX);
        requestMap.put("positionY", positionY);
        requestMap.put("flag", flag);
        return mNewHouseService.getSearchNewBuildList(requestMap).compose(ReactivexCompat.singleTransform());
    }
    public Single<Object> addOrCancleBuildAttention(String addBuildId, String cancleBuildId, int flag){
        Map<String, Object> requestMap = new HashMap<>();
        // Renames the arguments on the wire: addBuildId becomes currentBuildId and cancleBuildId
        // becomes previousBuildId. One request therefore carries both ids, with flag sent
        // alongside.
        requestMap.put("currentBuildId", addBuildId);
        requestMap.put("previousBuildId", cancleBuildId);
        requestMap.put("flag", flag);
        return mNewHouseService.addOrCancleBuildAttention(requestMap).compose(ReactivexCompat.singleTransform());

    }
    public Single<Object> insertNetApplyUser(StoreAuthenticationBody body){
        return mNewHouseService.insertNetApplyUser(body).compose(ReactivexCompat.singleTransform());
    }
    /**
     *     分享
     */
    public Single<ShareMiniModel> getShare(String buildId,int archiveId,int cityId){
        // The value types are mixed: buildId is a String while archiveId and cityId are boxed
        // ints.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("buildId", buildId);
        requestMap.put("archiveId", archiveId);
        requestMap.put("cityId", cityId);
        return mNewHouseService.getShare(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 楼盘筛选
     * @return
     */
    public Single<ChooseBuildModel> getChooseBuildList(ChooseNewBuildBody body){
        return mNewHouseService.getChooseBuildList(body).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 编辑客户重新提交
     * @return
     */
    public Single<Object> preparationCustomer(String custId){
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("custId", custId);
        return mNewHouseService.preparationCustomer(requestMap).compose(ReactivexCompat.singleTransform());
    }
    /**
     * 获取保存数据
     */
    public Single<List<SearchInfo>> getHistoryData(int achiveId) {
        // Reads from the local DAO rather than the network, so it composes singleThreadSchedule
        // instead of singleTransform. The Single emits the list stored for the given achiveId.
        return mSearchDao.getAll(achiveId).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 保存搜索内容
     */
    public void saveSearch(SearchInfo searchInfo) {
        // Fire-and-forget: the insert is scheduled on the io scheduler and subscribed at once, and
        // this method returns before the row is written. A getHistoryData call made straight after
        // may therefore not see the new entry yet. No error callback is passed, so a failure goes
        // to RxJava's global error handler rather than back to the caller.
        Completable.fromAction(() -> mSearchDao.insertData(searchInfo)).subscribeOn(Schedulers.io()).subscribe();

    }
    /**
     * 删除搜索历史
     */
    public void deleteSearchHistory(int achiveId) {
        // Scheduled the same way as saveSearch, so a delete and a following read are not ordered.
        // Saves and deletes issued back to back each become a separate io task and may finish in
        // either order.
        Completable.fromAction(() -> mSearchDao.delete(achiveId)).subscribeOn(Schedulers.io()).subscribe();
    }
    /**
     * 修改注册客户到访时间
     * @return
     */
    public Single<Object> updateCustVisitTime(int custId, String visitingTime, String visitingTimeStart, String visitingTimeEnd){
        Map<String, Object> params = new HashMap<>();
        // custId is an int here, unlike the String custId taken by the other customer methods. The
        // three time strings are forwarded without any format check.
        params.put("custId", custId);
        params.put("visitingTime", visitingTime);
        params.put("visitingTimeStart", visitingTimeStart);
        params.put("visitingTimeEnd", visitingTimeEnd);
        return mNewHouseService.updateCustVisitTime(params).compose(ReactivexCompat.singleTransform());
    }
    public Single<ReceptionFlagModel> judgeReceiver(String buildId){
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("buildId", buildId);
        return mNewHouseService.judgeReceiver(requestMap).compose(ReactivexCompat.singleTransform());
    }
    /**
     * The service returns a bare list rather than a wrapper model, and the repository passes it
     * through as is.
     */
    public Single<List<UsersListModel>> receptionistList(String buildId){
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("buildId", buildId);
        return mNewHouseService.receptionistList(requestMap).compose(ReactivexCompat.singleTransform());
    }
    public Single<Object> completeDescription(String describeId){
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("describeId", describeId);
        return mNewHouseService.completeDescription(requestMap).compose(ReactivexCompat.singleTransform());
    }
}
