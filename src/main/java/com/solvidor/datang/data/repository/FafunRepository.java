/*
 * Wraps the house-publishing backend for the UI and for local storage. Network calls go through
 * FafunService, or through FaFaWebService for the company-code binding endpoints, and each reply
 * goes through ReactivexCompat.singleTransform. House detail replies are reshaped into the shared
 * HouseDetailModel by transformFafunHouseModel. Login status, task logs and account-check results
 * are stored through three DAOs. Their save, update and delete calls run on the io scheduler
 * without returning anything to the caller, while their lookups return Maybe streams. Login-status
 * lookups are scoped to the archive id of the current login, which comes from MemberRepository.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.FaFaWebService;
import com.solvidor.datang.data.api.FafunService;
import com.solvidor.datang.data.dao.FaFaAccCheckDao;
import com.solvidor.datang.data.dao.FaFaLogDao;
import com.solvidor.datang.data.dao.FaFaStatusDao;
import com.solvidor.datang.model.body.HouseFafunEditBody;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.FaFaAccountCheckTaskModel;
import com.solvidor.datang.model.entity.FaFaHouseSubListModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseFafunInfoModel;
import com.solvidor.datang.model.entity.HouseFafunListModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.NetworkStoreModel;
import com.solvidor.datang.ui.module.fafun.model.ContinueResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptBody;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptModel;
import com.solvidor.datang.ui.module.fafun.model.FafaConfig;
import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLoginStatusModel;
import com.solvidor.datang.ui.module.fafun.model.HandleLogsModel;
import com.solvidor.datang.ui.module.fafun.model.HouseOperateModel;
import com.solvidor.datang.ui.module.fafun.model.ParamOperateTaskModel;
import com.solvidor.datang.ui.module.fafun.model.ParamReleaseModel;
import com.solvidor.datang.ui.module.fafun.model.QueryTaskModel;
import com.solvidor.datang.ui.module.fafun.model.ReleaseWebsiteListModel;
import com.solvidor.datang.ui.module.fafun.model.ResetHouseResultModel;
import com.solvidor.datang.ui.module.fafun.model.SetAccountResultModel;
import com.solvidor.datang.ui.module.fafun.model.WebSiteListModel;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 发发 相关仓库
 */
@Singleton
public class FafunRepository {

    /**
     * Set by field injection after the constructor returns, so the constructor cannot use it. Only
     * the company-code methods (getNetworkStoreDescription, updateCompCode,
     * cancelNetworkStoreBinding) read it.
     */
    @Inject
    FaFaWebService mFaFaWebService;

    private Gson mGson;

    /**
     * Login status records per site, read by selectFaFaLoginInfoBySiteId and cleared by
     * deleteFafaLoginStatusModel.
     */
    private FaFaStatusDao mFaFaStatusDao;

    private FaFaLogDao faFaLogDao;

    private FaFaAccCheckDao faFaAccCheckDao;

    /**
     * 与发发相关的网络请求
     */
    private FafunService mFafunService;

    /**
     * Supplies the logged-in archive, whose id keys the login-status lookups.
     */
    private MemberRepository mMemberRepository;

    /**
     * Takes every dependency except mFaFaWebService, which is assigned afterwards by the members
     * injector.
     */
    @Inject
    public FafunRepository(FafunService fafunService, Gson gson, FaFaStatusDao faFaStatusDao, MemberRepository memberRepository, FaFaLogDao faFaLogDao, FaFaAccCheckDao faFaAccCheckDao) {
        this.mFafunService = fafunService;
        this.mGson = gson;
        this.mFaFaStatusDao = faFaStatusDao;
        this.faFaLogDao = faFaLogDao;
        this.faFaAccCheckDao = faFaAccCheckDao;
        this.mMemberRepository = memberRepository;
    }

    /**
     * 获取发发房源详情(转换为 HouseDetailModel 格式)
     */
    public Single<HouseDetailModel> getHouseDetail(int caseType, int houseId) {
        // The double-brace initializer builds an anonymous HashMap subclass that holds a reference
        // to this repository. Both ids are sent as strings, so houseId 12 and caseType 1 become
        // "12" and "1".
        Map<String, String> request = new HashMap<String, String>() {
            {
                put("houseId", String.valueOf(houseId));
                put("caseType", String.valueOf(caseType));
            }
        };
        // The raw Fafun house is mapped with the caller's caseType, because the request's caseType
        // is what gets stamped on the result.
        return mFafunService
                .getHouseDetail(request)
                .compose(ReactivexCompat.singleTransform())
                .map((houseFafunInfoModel) -> transformFafunHouseModel(houseFafunInfoModel, caseType));
    }

    /**
     * 获取房源列表
     */
    public Single<HouseFafunListModel> getHouseList(HouseFafunListBody body) {
        return mFafunService
                .getHouseList(body)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * 获取发发房源编辑详情
     *
     * @param reduction 是否先还原房源信息
     */
    public Single<HouseDetailModel> getHouseEditDetail(int caseType, int houseId, boolean reduction) {
        // Same request map as getHouseDetail; it is reused for both the reduction call and the
        // edit-detail call.
        Map<String, String> request = new HashMap<String, String>() {
            {
                put("houseId", String.valueOf(houseId));
                put("caseType", String.valueOf(caseType));
            }
        };
        // When reduction is true, the house is first restored on the server and only then is the
        // edit detail fetched. When it is false, an empty Optional stands in so both paths share
        // one chain. If the reduction call fails, flatMap passes on the error and the edit detail
        // is never requested.
        return Single.just(reduction)
                .flatMap(hasReduction -> hasReduction
                        ? mFafunService.reductionHouseInfo(request)
                        : Single.just(Optional.empty())
                )
                .flatMap(o -> mFafunService
                        .getHouseEditDetail(request)
                )
                .compose(ReactivexCompat.singleTransform())
                .map(houseFafunModel -> {
                    // The edit reply wraps the house with extra flags, which are copied onto the
                    // house model before conversion so they travel inside HouseDetailModel.
                    HouseFafunInfoModel houseFafunInfoModel = houseFafunModel.getHouse();
                    houseFafunInfoModel.setFafunIsTempHouseInfo(houseFafunModel.isTempHouseInfo());
                    houseFafunInfoModel.setFafunModifyTips(houseFafunModel.getModifyTips());
                    return transformFafunHouseModel(houseFafunInfoModel, caseType);
                });
    }

    /**
     * 编辑房源
     */
    public Completable updateHouse(HouseFafunEditBody body) {
        return mFafunService
                .updateHouse(body)
                .compose(ReactivexCompat.singleTransform())
                .toCompletable();
    }

    /**
     * 转换发发的房源到 HouseDetailModel
     */
    public HouseDetailModel transformFafunHouseModel(HouseFafunInfoModel houseFafunInfoModel, int caseType) {
        // Mutates the passed-in model as well as building a new one. It sets the fafun flag and
        // copies houseCharact into onlyTextCore, so the same instance ends up inside the returned
        // detail.
        HouseDetailModel houseDetailModel = new HouseDetailModel();
        //房源类型
        houseDetailModel.setCaseType(caseType);
        //标记为发发房源
        houseFafunInfoModel.setFafunHouse(true);
        //多媒体信息
        MediaListModel mediaListModel = new MediaListModel();
        // Photos, videos and panoramas are moved into the shared media holder that
        // HouseDetailModel expects.
        mediaListModel.setPhotoList(houseFafunInfoModel.getPhotos());
        mediaListModel.setVideoList(houseFafunInfoModel.getVideos());
        mediaListModel.setPanoramaPhotoInfoModelList(houseFafunInfoModel.getPanoramas());
        houseDetailModel.setMediaList(mediaListModel);
        //账号信息
        if (houseFafunInfoModel.getBrokerInfo() != null) {
            // When brokerInfo is null, both broker info and store info stay unset on the result
            // rather than failing.
            houseDetailModel.setBrokerInfo(houseFafunInfoModel.getBrokerInfo());
            houseDetailModel.setStoreInfo(houseFafunInfoModel.getBrokerInfo().getStoreInfo());
        }
        // Building info and the house model itself are copied across in any case.
        houseDetailModel.setBuildingInfo(houseFafunInfoModel.getBuildingInfo());
        //房源信息
        houseDetailModel.setHouseInfoModel(houseFafunInfoModel);
        //房源特色作为文字描述
        houseFafunInfoModel.setOnlyTextCore(houseFafunInfoModel.getHouseCharact());
        return houseDetailModel;
    }

    /**
     * 根据账户获得支持的网站列表
     */
    public Single<WebSiteListModel> getWebSiteList() {
        return mFafunService
                .getWebSiteList()
                .compose(ReactivexCompat.singleTransform());
    }
    
    /**
     * 继续执行网站登录任务
     */
    public Single<ContinueResultModel> continueTodoTask(String action, String siteId, String userName) {
        // The three values go into a form-style map as given. A null entry is stored as null and
        // left to the service call.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("siteId", siteId);
        map.put("userName",userName);
        return mFafunService
                .continueTodoTask(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 登录/注销网站账户
     */
    public Single<SetAccountResultModel> setAccountStatus(String action, String siteId, String userName, String password) {
        // Same map shape as continueTodoTask, plus the password. The action value selects login or
        // logout.
        Map<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("siteId",siteId);
        map.put("userName",userName);
        map.put("password",password);
        return mFafunService
                .setAccountStatus(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取发布到网站的列表
     */
    public Single<ReleaseWebsiteListModel> getReleaseWebsiteList(String houseId, String houseType) {
        // Passes null siteIds, which asks for the list without narrowing it to particular sites.
        return refreshWebsiteList(houseId, houseType, null);
    }

    /**
     * 更新支持发布的网站列表
     * @param siteIds 站点列表，可为 null
     */
    public Single<ReleaseWebsiteListModel> refreshWebsiteList(String houseId, String houseType, List<String> siteIds) {
        // houseType is sent as the model's caseType.
        ParamReleaseModel releaseModel = new ParamReleaseModel();
        releaseModel.setHouseId(houseId);
        releaseModel.setCaseType(houseType);
        releaseModel.setSiteIds(siteIds);
        return mFafunService
                .getReleaseWebsiteList(releaseModel)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 发布房源和取消发布房源操作
     * @param houseId 房源id
     * @param caseType 房源类型
     * @param usage 用途
     */
    public Single<HouseOperateModel> operatingHouse(String action, String siteId, String houseId, String caseType, String usage, String sId) {
        // One call serves both publish and unpublish. The action decides which, and sId is sent
        // next to siteId.
        Map<String, String> map = new HashMap<>();
        map.put("action",action);
        map.put("siteId",siteId);
        map.put("sId",sId);
        map.put("houseId",houseId);
        map.put("caseType",caseType);
        map.put("usage",usage);
        return mFafunService
                .operatingHouse(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取脚本详情
     */
    public Single<FaFunScriptModel> getScriptDetail(FaFunScriptBody faFunScriptBody) {
        return mFafunService
                .getScriptDetail(faFunScriptBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 刷新/删除任务列表状态
     */
    public Single<QueryTaskModel> operatingTask(String type, List<String> taskIds) {
        // type becomes the action, for example refresh or delete, applied to every id in taskIds.
        ParamOperateTaskModel taskModel = new ParamOperateTaskModel();
        taskModel.setAction(type);
        taskModel.setTaskIds(taskIds);
        return mFafunService
                .operatingTask(taskModel)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取任务日志列表
     */
    public Single<HandleLogsModel> getHandleLogs(int offset) {
        // pageOffset is the paging cursor for the log list, sent as an integer rather than a
        // string.
        Map<String, Object> map = new HashMap<>();
        map.put("pageOffset", offset);
        return mFafunService
                .getHandleLogs(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取发发上传配置
     */
    public Single<FafaConfig> getFafaConfig() {
        return mFafunService
                .getFafaConfig()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 重置房源信息
     */
    public Single<ResetHouseResultModel> reserHouseInfo(String caseType, String houseId) {
        // Values are sent as the caller's strings, without conversion.
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", caseType);
        map.put("houseId", houseId);
        return mFafunService
                .resetHouseInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * Starts an account check on the server and returns the task model that describes it.
     */
    public Single<FaFaAccountCheckTaskModel> checkFaFaSiteAccount() {
        return mFafunService
                .checkFaFaSiteAccount()
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询可绑定公司简码列表
     */
    public Single<NetworkStoreModel> getNetworkStoreDescription(String fatherId, String siteId) {
        // Uses the web service instead of FafunService, as do the next two methods.
        Map<String, Object> map = new HashMap<>();
        map.put("fatherId",fatherId);
        map.put("siteId",siteId);
        return mFaFaWebService
                .getNetworkStoreDescription(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 更新公司简码绑定
     */
    public Single<NetworkStoreModel> updateCompCode(String authorizationCode, String siteId, String account) {
        Map<String, Object> map = new HashMap<>();
        map.put("authorizationCode",authorizationCode);
        map.put("siteId",siteId);
        map.put("account",account);
       return mFaFaWebService
               .updateCompCode(map)
               .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 取消公司简码绑定
     */
    public Single<Object> cancelNetworkStoreBinding(String siteType) {
        Map<String, Object> map = new HashMap<>();
        map.put("siteType", siteType);
        return mFaFaWebService
                .cancelNetworkStoreBinding(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取发发房源子类列表
     */
    public Single<FaFaHouseSubListModel> getHouseSub(int caseType, int pageOffset, String types, int useage) {
        // The key is spelled "useage" in the request map, and the method parameter follows that
        // spelling.
        Map<String, Object> map = new HashMap<>();
        map.put("caseType", caseType);
        map.put("pageOffset", pageOffset);
        map.put("types", types);
        map.put("useage", useage);
        return mFafunService
                .getHouseSub(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 保存发发登录状态
     */
    public void saveFaFaLogingInfo (FafaLoginStatusModel fafaLoginStatusModel) {
        // Fire-and-forget: the DAO write runs on the io scheduler after the method has already
        // returned. The Disposable is not kept, so the caller cannot wait for or cancel the write.
        // The other void DAO methods below follow the same pattern.
        new CompletableFromAction(() -> mFaFaStatusDao.save(fafaLoginStatusModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 根据siteid查询当前账号登录信息
     */
    public Maybe<List<FafaLoginStatusModel>> selectFaFaLoginInfoBySiteId (String siteId) {
        // If no login archive exists, getLoginArchive completes empty and so does this Maybe, with
        // no DAO query. Otherwise the archive id is turned into a string to match the DAO key. No
        // scheduler is applied here, unlike the log and account-check lookups.
        return mMemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .flatMap(archiveId ->
                        mFaFaStatusDao.selectFaFaLoginInfoBySiteId(String.valueOf(archiveId), siteId));
    }

    /**
     * 插入发发日志信息
     */
    public void saveFaFaLog (FafaLogModel fafaLogModel) {
        // Same background-write pattern as saveFaFaLoginInfo.
        new CompletableFromAction(() -> faFaLogDao.save(fafaLogModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 根据taskID查询任务日志
     */
    public Maybe<List<FafaLogModel>> selectFaFaLogByTaskId(int archiveId, String taskId) {
        // The caller supplies the archive id, unlike the login-status lookup. The id is
        // stringified for the DAO, and the result goes through the shared Maybe scheduling.
        return faFaLogDao.selectFaFaLogByTaskId(String.valueOf(archiveId), taskId)
                .compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * Stores one account-check result using the same background-write pattern.
     */
    public void saveFaFaAccCheck (FaFaAccCheckResultModel faFaAccCheckResultModel) {
        new CompletableFromAction(() -> faFaAccCheckDao.save(faFaAccCheckResultModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * All numeric keys are converted to strings before the DAO query, so archiveId 5, caseType 1
     * and usage 2 are queried as "5", "1" and "2".
     */
    public Maybe<List<FaFaAccCheckResultModel>> selectFaFaAccResultByKey (int archiveId, int caseType, String fatherId, int usage) {
        return faFaAccCheckDao.selectFaFaAccResultByKey(String.valueOf(archiveId), String.valueOf(caseType), fatherId, String.valueOf(usage))
                .compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * 更新账号检测结果
     */
    public void updateAccCheck (FaFaAccCheckResultModel faFaAccCheckResultModel) {
        // Writes the changed result in the background. The caller is not told when the update
        // lands.
        new CompletableFromAction( () -> faFaAccCheckDao.update(faFaAccCheckResultModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 删除账号检测结果
     */
    public void deleteFaFaAccCheck (FaFaAccCheckResultModel faFaAccCheckResultModel) {
        new CompletableFromAction(() -> faFaAccCheckDao.deleteFafaAccResultModel(faFaAccCheckResultModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 修改发发日志信息
     */
    public void updateLog(FafaLogModel fafaLogModel) {
        new CompletableFromAction( () -> faFaLogDao.update(fafaLogModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 删除发发日志
     */
    public void deleteFafaLogModel(FafaLogModel fafaLogModel) {
        new CompletableFromAction(() -> faFaLogDao.deleteFafaLogModel(fafaLogModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 删除发发账号状态
     */
    public void deleteFafaLoginStatusModel(String siteId) {
        // Resolves the current archive's rows for siteId, then deletes each row in onSuccess.
        // Deletion runs on whatever thread delivers the result, since selectFaFaLoginInfoBySiteId
        // sets no scheduler. An empty Maybe reaches onComplete and an error reaches onError, and
        // both do nothing.
        selectFaFaLoginInfoBySiteId(siteId)
                .subscribe(
                new MaybeObserver<List<FafaLoginStatusModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onSuccess(List<FafaLoginStatusModel> fafaLoginStatusModels) {
                        // A null or empty list deletes nothing. Otherwise every matching row is
                        // removed one by one.
                        if (fafaLoginStatusModels != null && fafaLoginStatusModels.size() > 0) {
                            for (FafaLoginStatusModel fafaLoginStatusModel : fafaLoginStatusModels) {
                                mFaFaStatusDao.deleteFafaLoginStatusModel(fafaLoginStatusModel);
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                }
        );
    }

}
