/*
 * Serves as the app-wide, injected source of shared reference data: dictionaries, city regions and
 * sections, subway lines, admin and company system parameters, company organization and
 * written-off users. It also fronts a set of plain remote calls. Most data sets follow an
 * initialize/get pair. The initialize method fetches from the remote service, reshapes the result,
 * writes it to a named object file through FileManager and stores it in an Optional field. The
 * getter returns the field if present, else reads the file and re-caches it. The permission
 * methods combine parameters, the login archive and PermissionUtils into a numeric range, which
 * getOrganizationalStructureBeanList turns into filter entries.
 */
package com.solvidor.datang.data.repository;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.App;
import com.solvidor.datang.data.api.CommonService;
import com.solvidor.datang.data.api.UpgradeService;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.data.dao.DicDefinitionDao;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.body.CallRecordBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CommonLanguageModel;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.DicDefinitionListModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagListModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.DomainModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.NewOrganizationListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.OperateResultModel;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.model.entity.PlanTaskModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.SysParamListModel;
import com.solvidor.datang.model.entity.TrackTagsModel;
import com.solvidor.datang.model.entity.UpgradeVersionModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.home.activity.StudyCompleteDialogActivity;
import com.solvidor.datang.ui.module.im.model.YouYouUserInfo;
import com.solvidor.datang.ui.module.newhouse.model.CustFileModel;
import com.solvidor.datang.ui.module.newhouse.model.ReadConfirmationModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.ProgressRequestBody;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.model.UsersListModel;

import io.reactivex.Completable;
import io.reactivex.Emitter;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every injected user shares the cache fields below because the class is a singleton. The fields
 * are written from Rx callbacks on whatever scheduler each chain runs on.
 */
@Singleton
public class CommonRepository {

    /**
     * The injector sets these fields after the constructor returns, so the constructor cannot use
     * them. They are first read by the initialize and permission methods.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    @Inject
    Gson mGson;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Each cache starts empty. It is filled by the matching initialize method, or by the getter
     * after a successful file read. An empty Optional makes the getter fall through to the object
     * file.
     */
    private Optional<CityRegSectionModel> mCityRegSectionModelOptional = Optional.empty();
    private Optional<SubwayStationModel> mSubwayStationModelOptional = Optional.empty();
    private Optional<AdminCompDeptModel> mAdminCompDeptModelOptional = Optional.empty();
    /**
     * Both parameter maps are keyed by paramId. The admin map is filled by
     * getAdminSysParams/initAdminSysParams, the company map by getCompSysParams/initCompSysParams.
     */
    private Optional<Map<String, SysParamInfoModel>> mAdminSystemParamsOptional = Optional.empty();

    private Optional<Map<String, SysParamInfoModel>> mCompanySystemParamsOptional = Optional.empty();

    /**
     * Holds the unwrapped company organization after user enrichment. The second field holds the
     * written-off user set, filled only by initializeCompanyAllWriteoff and the writeoff getters.
     */
    private Optional<CompanyOrganizationModel> mCompanyOrganizationModelOptional = Optional.empty();
    private Optional<CompanyOrganizationModel> mCompanyAllWriteoffModelOptional = Optional.empty();

    /**
     * The object file names below are the keys shared by saveObject, readObject and
     * deleteObjectFile, so renaming one orphans the file already on disk.
     */
    private static final String CITY_REG_SECTION_FILE_NAME = "CityRegSection.dat";

    private static final String SUBWAY_FILE_NAME = "Subway.dat";

    private static final String ADMIN_COMP_DEPT_FILE_NAME = "AdminCompDept.dat";

    /**
     * These two names are public, so code outside this class can address the same files.
     */
    public static final String COMPANY_WRITEOFF_FILE_NAME = "CompanyWriteoff.dat";
    public static final String COMPANY_ORGANIZATION_FILE_NAME = "CompanyOrganization.dat";

    /**
     * Constructor-injected collaborators; the SQLite handle is opened once here and reused to
     * recreate tables during organization initialization.
     */
    private CommonService mCommonService;
    private DicDefinitionDao mDicDefinitionDao;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    private FileManager mFileManager;
    private CompanyParameterUtils mCompanyParameterUtils;
    private UpgradeService mUpgradeService;
    private SupportSQLiteDatabase mSupportSQLiteDatabase;

    /**
     * Six worker threads. Only initializeCompanyOrganization uses them, to run the user insert as
     * a FutureTask and wait on it.
     */
    private final Executor sJobExecutor = Executors.newFixedThreadPool(6);
    /**
     * Parameter keys copied from platform parameters into the company map, but only while
     * NormalOrgUtils reports plate public selling; the next set is copied regardless of that flag.
     */
    private Set<String> mNeedAddFromPlateParams = new HashSet<>();
    private Set<String> mNeedAddFromPlateParamsAnyWay = new HashSet<>();
    /**
     * Read by getOrganizationalStructureBeanList to choose which entry gets the true flag. It is
     * changed only through setShowMine and persists across calls because the instance is shared.
     */
    private boolean isShowMine;

    /**
     * Resets five caches and deletes three files. The city/section and subway caches and files are
     * kept. After this, the getters for the cleared sets read files that were just deleted, so the
     * matching initialize methods must run again before those sets are available.
     */
    public void clearCommomCache(){
        mAdminCompDeptModelOptional = Optional.empty();
        mAdminSystemParamsOptional = Optional.empty();
        mCompanySystemParamsOptional = Optional.empty();
        mCompanyOrganizationModelOptional = Optional.empty();
        mCompanyAllWriteoffModelOptional = Optional.empty();
        mFileManager.deleteObjectFile(ADMIN_COMP_DEPT_FILE_NAME);
        mFileManager.deleteObjectFile(COMPANY_ORGANIZATION_FILE_NAME);
        mFileManager.deleteObjectFile(COMPANY_WRITEOFF_FILE_NAME);
    }

    /**
     * Also seeds the two platform-parameter key sets that getCompSysParams overlays onto the
     * company map.
     */
    @Inject
    public CommonRepository(CommonService commonService,
                            DicDefinitionDao dicDefinitionDao,
                            MemberRepository memberRepository,
                            PrefManager prefManager,
                            FileManager fileManager,
                            CompanyParameterUtils companyParameterUtils,
                            AppDatabase appDatabase,
                            UpgradeService upgradeService) {
        mCommonService = commonService;
        mDicDefinitionDao = dicDefinitionDao;
        mMemberRepository = memberRepository;
        mPrefManager = prefManager;
        mFileManager = fileManager;
        mCompanyParameterUtils = companyParameterUtils;
        mUpgradeService = upgradeService;
        // Opening the writable database here means construction touches the database. The handle
        // is later passed to the AppDatabase table-creation helpers after the organization tables
        // are cleared.
        mSupportSQLiteDatabase = appDatabase.getOpenHelper().getWritableDatabase();

        //平台公盘时需要使用平台参数的开关
        mNeedAddFromPlateParams.add("LOOK_HOUSE_RANGE");
        mNeedAddFromPlateParams.add("ALLOW_QUERY_ROOF");
        mNeedAddFromPlateParams.add("IS_SHOW_HOUSE_NUM");
        mNeedAddFromPlateParams.add("SPECIAL_PROTECT_DAYS");
        mNeedAddFromPlateParams.add("INFO_MAX_SECRECY");
        mNeedAddFromPlateParams.add("SCHEDULE_PROTECT_DAYS");
        mNeedAddFromPlateParams.add("RESPITE_PROTECT_DAYS");
        /********无论自己公司怎么设置都需要使用平台参数的特殊开关 start********/
        mNeedAddFromPlateParamsAnyWay.add("FK_HOUSE_PIC_CONFIG");
        mNeedAddFromPlateParamsAnyWay.add("ONLY_INPUT_LOCK_BUILD_ROOM");
        /********无论自己公司怎么设置都需要使用平台参数的特殊开关 end********/
    }

    /**
     * Request values are fixed literals. The versionCode "18" here matches the literal 18 written
     * as the dictionary and fun-tag version codes below, so they change together.
     */
    public Single<DomainModel> getDomain() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("projectType", "21");
        requestMap.put("deviceType", "1");
        requestMap.put("versionNo", "1.1.7");
        requestMap.put("versionCode", "18");
        return mUpgradeService.getDomain(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the same fixed fields as getDomain; the map order is irrelevant since a HashMap
     * carries them.
     */
    public Single<UpgradeVersionModel> getUpgradeVersionInfo() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("deviceType", "1");
        requestMap.put("projectType", "21");
        requestMap.put("versionNo", "1.1.7");
        requestMap.put("versionCode", "18");
        return mUpgradeService.getUpgradeVersionInfo(requestMap).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Passes the service result through the shared single transform unchanged.
     */
    public Single<AdvModel> getAdvInfo() {
        return mCommonService.getAdvInfo().compose(ReactivexCompat.singleTransform());
    }

    /**
     * Converts to Completable, so the response body is dropped and only success or error reaches
     * the caller.
     */
    public Completable addAdvView(String advId, String viewId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("advId", advId);
        requestMap.put("viewId", viewId);
        return mCommonService.addAdvView(requestMap).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * NormalOrgUtils is handed to DicConverter before anything else, so converter lookups made
     * during or after loading can use it even when the network step fails.
     */
    public Completable initializeDicDefinitions() {

        DicConverter.initNormalOrgUtils(mNormalOrgUtils);

        // Maybe.defer postpones the DAO read to subscription time, and subscribeOn(io) runs it off
        // the caller's thread. A null last-update time becomes an empty Optional instead of a null
        // emission, which RxJava would reject.
        return Maybe.defer(() -> Maybe.just(Optional.ofNullable(mDicDefinitionDao.getLastUpdateTime()))).subscribeOn(Schedulers.io()).flatMap(optional -> {

            final Map<String, String> requestBody = new HashMap<>();

            Maybe<DicDefinitionListModel> apiResultMaybe;

            // Both branches call the same endpoint. They differ only in whether updateTime is in
            // the body, so with no stored time an empty map is sent.
            if (optional.isPresent()) {
                requestBody.put("updateTime", optional.get());

                apiResultMaybe = mCommonService.dicDefinitions(requestBody)
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule()).toMaybe();
            } else {
                apiResultMaybe = mCommonService.dicDefinitions(requestBody)
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule()).toMaybe();

            }

            // The filter turns a null or empty list into an empty Maybe, so nothing is inserted
            // and the version code stays as it was. doAfterSuccess records version 18 only after
            // the insert ran without throwing. doFinally reloads the converter on completion,
            // error and disposal alike.
            return apiResultMaybe;
        }).filter(dicDefinitionListModel -> dicDefinitionListModel != null && dicDefinitionListModel.getDicList() != null && !dicDefinitionListModel.getDicList().isEmpty())
                .map(DicDefinitionListModel::getDicList)
                .doOnSuccess(dicDefinitionModels -> mDicDefinitionDao.insertDicDefinition(dicDefinitionModels.toArray(new DicDefinitionModel[0])))
                .doAfterSuccess(dicDefinitionModels -> mPrefManager.setDicdefinitionsVersionCode(18))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(dicDefinitionModels -> Completable.complete())
                .doFinally(this::initializeDicConverterForDefinition);
    }

    /**
     * Fire-and-forget load of the current city's definitions into DicConverter. The filter with
     * ObjectsCompat.equals(null, x) keeps only non-null archives, so with no login archive nothing
     * happens. The DAO query runs on io.
     */
    private void initializeDicConverterForDefinition() {
        mMemberRepository.getLoginArchive().filter(archiveModel -> !ObjectsCompat.equals(null, archiveModel))
                .flatMap(archiveModel -> mDicDefinitionDao.queryDicDefinitions(archiveModel.getCityId()).subscribeOn(Schedulers.io()))
                .subscribe(dicDefinitionModels -> DicConverter.initializeDefinition(dicDefinitionModels));
    }


    /**
     * Same shape as initializeDicDefinitions, but the fetch is throttled by a stored version code
     * and a last-update timestamp kept in PrefManager, not in the DAO.
     */
    public Completable initializeDicFunTags() {

        // Maybe.just evaluates the stored timestamp when this method is called, not when the
        // Completable is subscribed. Resubscribing reuses that value.
        return Maybe.just(mPrefManager.getLastUpdatedDicFunTagsTimes()).subscribeOn(Schedulers.io()).flatMap(lastUpdatedDicFunTagsTimes -> {

            Maybe<DicFunTagListModel> apiResultMaybe;

            // A stored version code below 18 (including 0) always fetches. Otherwise a fetch
            // happens only when no time was stored or the last one is older than DAY_IN_MILLIS
            // (86,400,000 ms). Example: code 18, last update three hours ago, so the elapsed time
            // is under a day and the result is Maybe.empty.
            if (mPrefManager.getDicfuntagVersionCode() == 0 || 18 > mPrefManager.getDicfuntagVersionCode()) {
                apiResultMaybe = mCommonService.funTags()
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule()).toMaybe();
            } else {
                //一天内更新过则不再请求
                if (lastUpdatedDicFunTagsTimes != 0 && System.currentTimeMillis() - lastUpdatedDicFunTagsTimes <= DateUtils.DAY_IN_MILLIS) {
                    // An empty Maybe skips the filter, insert and preference writes but still
                    // completes, so doFinally still reloads the converter from the database.
                    apiResultMaybe = Maybe.empty();
                } else {
                    apiResultMaybe = mCommonService.funTags()
                            .compose(ReactivexCompat.singleTransformNoThreadSchedule()).toMaybe();
                }
            }

            // The null-or-empty filter matters because timestamp and version are written only in
            // doAfterSuccess. A failed or empty fetch leaves the one-day window unstarted, so the
            // next call tries again.
            return apiResultMaybe;
        }).filter(dicFunTagListModel -> dicFunTagListModel != null && dicFunTagListModel.getFunTagList() != null && !dicFunTagListModel.getFunTagList().isEmpty())
                .map(DicFunTagListModel::getFunTagList)
                .doOnSuccess(dicFunTagModels -> mDicDefinitionDao.insertDicFunTags(dicFunTagModels.toArray(new DicFunTagModel[0])))
                .doAfterSuccess(dicFunTagModels -> {
                    // Both writes follow a successful insert; the timestamp set here is what the
                    // one-day check above compares against.
                    mPrefManager.setDicfuntagVersionCode(18);
                    mPrefManager.setLastUpdatedDicFunTagsTimes(System.currentTimeMillis());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable(dicDefinitionModels -> Completable.complete())
                .doFinally(this::initializeDicConverterForFunTags);
    }

    /**
     * Mirrors initializeDicConverterForDefinition for fun tags of the login archive's city.
     */
    private void initializeDicConverterForFunTags() {
        mMemberRepository.getLoginArchive().filter(archiveModel -> !ObjectsCompat.equals(null, archiveModel))
                .flatMap(archiveModel -> mDicDefinitionDao.queryDicFunTags(archiveModel.getCityId()).subscribeOn(Schedulers.io()))
                .subscribe(DicConverter::initializeFunTags);
    }

    /**
     * Sections are grouped by regionId, keeping only non-null verified ones. Each verified region
     * with at least one such section gets a fresh list of them, and each of those sections gets
     * the region's name. The filter only chooses which regions are rewritten; the model's region
     * list keeps its length. Example: verified sections A and C in regions 1 and 2, region 2
     * unverified, so only region 1 gets [A].
     */
    public Completable initializeCityRegSection() {

        return mCommonService.cityRegSection().compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .flatMap(cityRegSectionModel -> {
                    // blockingGet is used on an in-memory Observable, so it returns at once
                    // without waiting on I/O.
                    Map<Integer, Collection<SectionModel>> sectionModelsMap = Observable.fromIterable(cityRegSectionModel.getSectionList())
                            .filter(sectionModel -> sectionModel != null && sectionModel.isVertifyFlag())
                            .toMultimap(SectionModel::getRegionId).blockingGet();

                    return Observable.fromIterable(cityRegSectionModel.getRegList())
                            .filter(regionModel -> sectionModelsMap.get(regionModel.getRegionId()) != null && sectionModelsMap.get(regionModel.getRegionId()).size() > 0 && regionModel.isVertifyFlag())
                            .doOnNext(regionModel -> regionModel.setSectionList(new ArrayList<>(sectionModelsMap.get(regionModel.getRegionId()))))
                            .flatMap(regionModel -> Observable.fromIterable(regionModel.getSectionList()).doOnNext(sectionModel -> sectionModel.setRegionName(regionModel.getRegionName())).toList().toObservable().flatMap(sectionModels -> Observable.just(regionModel))).toList().flatMap(regionModels -> Single.just(cityRegSectionModel));

                }).doOnSuccess(cityRegSectionModel -> {
                    // Writes the file, then builds the price string, then caches the model. Each
                    // later step sees the same object.
                    mFileManager.saveObject(cityRegSectionModel, CITY_REG_SECTION_FILE_NAME);
                    // Each non-blank price is parsed as an int and multiplied by 10000, joined
                    // with commas. Example: ["50", "", "120"] gives "500000,1200000". The product
                    // is int arithmetic, so it stays exact only for prices up to 214748. A
                    // non-numeric price throws inside doOnSuccess and fails the Completable.
                    if (null != cityRegSectionModel && null != cityRegSectionModel.getCity() && null != cityRegSectionModel.getCity().getDynamicRange()) {
                        StringBuilder builder = new StringBuilder();
                        for (String price : cityRegSectionModel.getCity().getDynamicRange().getPriceList()) {
                            if (!TextUtils.isEmpty(price)) {
                                builder.append(Integer.parseInt(price) * 10000).append(",");
                            }
                        }

                        // Trims the one trailing comma; when every price was blank the builder is
                        // empty and an empty string is stored.
                        if (builder.toString().endsWith(",")) {
                            cityRegSectionModel.getCity().getDynamicRange().setPriceSaleArray(builder.toString().substring(0, builder.length() - 1));
                        } else {
                            cityRegSectionModel.getCity().getDynamicRange().setPriceSaleArray(builder.toString());
                        }
                    }
                    // The cache is set last, so getCityRegSection only sees the model after the
                    // price string was added.
                    mCityRegSectionModelOptional = Optional.of(cityRegSectionModel);
                }).compose(ReactivexCompat.singleThreadSchedule()).toCompletable();
    }

    /**
     * concat subscribes to its sources in order and firstElement stops at the first present value,
     * so the file is read only when the memory cache is empty. The value read is then put back
     * into the cache by doAfterSuccess.
     */
    public Maybe<CityRegSectionModel> getCityRegSection() {
        return Single.concat(
                Single.just(mCityRegSectionModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> e.onSuccess(mFileManager.readObject(CITY_REG_SECTION_FILE_NAME))).map(o -> Optional.of((CityRegSectionModel) o))
        ).filter(Optional::isPresent).map(Optional::get).firstElement().doAfterSuccess(cityRegSectionModel -> mCityRegSectionModelOptional = Optional.of(cityRegSectionModel)).compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * Same reshaping as initializeCityRegSection keyed by swId. Non-null stations are grouped per
     * line. Lines with at least one station get a fresh station list, and each station is stamped
     * with its line's name. There is no verified-flag filtering here.
     */
    public Completable initializeSubway() {

        return mCommonService.getSubwayAndStation().compose(ReactivexCompat.singleTransformNoThreadSchedule()).flatMap(subwayStationModel -> {
            Map<Integer, Collection<SubwayStationModel.StationListBean>> listMap = Observable.fromIterable(subwayStationModel.getStationList())
                    .filter(stationListBean -> stationListBean != null)
                    .toMultimap(SubwayStationModel.StationListBean::getSwId)
                    .blockingGet();

            return Observable.fromIterable(subwayStationModel.getSubwayList())
                    .filter(subwayListBean -> listMap.get(subwayListBean.getSwId()) != null && listMap.get(subwayListBean.getSwId()).size() > 0)
                    .doOnNext(subwayListBean -> subwayListBean.setStationList(new ArrayList<>(listMap.get(subwayListBean.getSwId()))))
                    .flatMap(subwayListBean -> Observable.fromIterable(subwayListBean.getStationList()).doOnNext(stationListBean -> stationListBean.setSwName(subwayListBean.getSwName())).toList().toObservable().flatMap(stationListBeans -> Observable.just(subwayListBean)))
                    .toList().flatMap(subwayListBeans -> Single.just(subwayStationModel));

        }).doOnSuccess(subwayStationModel -> {
            mFileManager.saveObject(subwayStationModel, SUBWAY_FILE_NAME);
            mSubwayStationModelOptional = Optional.of(subwayStationModel);
        }).compose(ReactivexCompat.singleThreadSchedule()).toCompletable();
    }


    /**
     * Unlike getCityRegSection, a missing file yields an empty model with both lists set. That
     * default is then cached, so later calls return it from memory until initializeSubway replaces
     * it.
     */
    public Maybe<SubwayStationModel> getSubway() {
        return Single.concat(Single.just(mSubwayStationModelOptional), Single.create((SingleOnSubscribe<Object>) e -> {
            Object object = mFileManager.readObject(SUBWAY_FILE_NAME);
            if (null == object) {
                SubwayStationModel defaultSubwayStationModel = new SubwayStationModel();
                defaultSubwayStationModel.setStationList(new ArrayList<>());
                defaultSubwayStationModel.setSubwayList(new ArrayList<>());
                e.onSuccess(defaultSubwayStationModel);
            } else {
                e.onSuccess(object);
            }
        }).map(o -> Optional.of((SubwayStationModel) o))).filter(Optional::isPresent).map(Optional::get).firstElement().doAfterSuccess(subwayStationModel -> mSubwayStationModelOptional = Optional.of(subwayStationModel)).compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * The Gson round trip deep-copies the line list, so the "全部" entries added below never reach
     * the cached model. Example: [L1(s1, s2)] becomes ["全部", L1("全部", s1, s2)].
     */
    public Maybe<List<SubwayStationModel.SubwayListBean>> getSubwayWithAll() {

        return getSubway().map(SubwayStationModel::getSubwayList)
                .map(subwayModelList -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(subwayModelList);
                    return gson.<List<SubwayStationModel.SubwayListBean>>fromJson(json, new TypeToken<List<SubwayStationModel.SubwayListBean>>() {
                    }.getType());
                })
                .flatMapObservable(Observable::fromIterable)
                .doOnNext(subwayListBean -> {
                    // A null station list is replaced on the copy so the leading entry can be
                    // inserted.
                    List<SubwayStationModel.StationListBean> stationListBeans = subwayListBean.getStationList();
                    if (stationListBeans == null) {
                        stationListBeans = new ArrayList<>();
                        subwayListBean.setStationList(stationListBeans);
                    }
                    // The leading station carries the line's id and name, so a consumer can tell
                    // which line the catch-all entry belongs to.
                    SubwayStationModel.StationListBean stationListBean = new SubwayStationModel.StationListBean();
                    stationListBean.setStationName("全部");
                    stationListBean.setSwId(subwayListBean.getSwId());
                    stationListBean.setSwName(subwayListBean.getSwName());
                    stationListBeans.add(0, stationListBean);
                })
                .toList()
                .map(subwayListBeans -> {
                    // The top-level catch-all line is a bare object with only its name set,
                    // inserted at index 0 after every line has been processed.
                    SubwayStationModel.SubwayListBean all = new SubwayStationModel.SubwayListBean();
                    all.setSwName("全部");
                    subwayListBeans.add(0, all);
                    return subwayListBeans;
                })
                .toMaybe();

    }

    /**
     * Region counterpart of getSubwayWithAll, working on a Gson copy of the cached region list.
     * Each region gets a leading "全部" section carrying its id and name, and a bare "全部" region is
     * put first.
     */
    public Maybe<List<RegionModel>> getCityRegSection2() {
        return getCityRegSection().map(CityRegSectionModel::getRegList)
                .map(regionModelList -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(regionModelList);
                    return gson.<List<RegionModel>>fromJson(json, new TypeToken<List<RegionModel>>() {
                    }.getType());
                })
                .flatMapObservable(Observable::fromIterable)
                .doOnNext(regionModel -> {
                    List<SectionModel> sectionModels = regionModel.getSectionList();
                    if (sectionModels == null) {
                        sectionModels = new ArrayList<>();
                        regionModel.setSectionList(sectionModels);
                    }
                    // The synthetic section keeps the region id and name so it still resolves to
                    // its parent region.
                    SectionModel sectionModel = new SectionModel();
                    sectionModel.setSectionName("全部");
                    sectionModel.setRegionId(regionModel.getRegionId());
                    sectionModel.setRegionName(regionModel.getRegionName());
                    sectionModels.add(0, sectionModel);
                })
                .toList()
                .map(regionModelList -> {
                    // Added after toList, so the region-level entry has no sections and is never
                    // given one.
                    RegionModel all = new RegionModel();
                    all.setRegionName("全部");
                    regionModelList.add(0, all);
                    return regionModelList;
                })
                .toMaybe();
    }

    /**
     * Returns, in region order then section order, the sections of the listed regions whose ids
     * are in sectionIds. regionIds is iterated directly and must not be null. A null sectionIds,
     * or no match, yields an empty list, not an empty Maybe. Each id must parse as an integer, or
     * Integer.valueOf throws and the Maybe errors.
     */
    public Maybe<List<SectionModel>> getSectionListByRegionIdAndSectionId(String[] regionIds, String[] sectionIds) {
        return getCityRegSection()
                .map(CityRegSectionModel::getRegList)
                .flatMap(regionModels -> Observable.fromIterable(regionModels)
                        .filter(regionModel -> {
                            boolean isRegion = false;
                            for (String regionid : regionIds) {
                                // Blank ids are skipped before parsing; a match ends the scan for
                                // this region.
                                if (!TextUtils.isEmpty(regionid) && regionModel.getRegionId() == Integer.valueOf(regionid)) {
                                    isRegion = true;
                                    break;
                                }
                            }
                            return isRegion;
                        })
                        .filter(regionModel -> Lists.notEmpty(regionModel.getSectionList()))
                        .flatMap(regionModel -> Observable.fromIterable(regionModel.getSectionList())
                                .filter(sectionModel -> {
                                    boolean isSection = false;
                                    if (sectionIds != null) {
                                        for (String sectionId : sectionIds) {
                                            if (!TextUtils.isEmpty(sectionId) && sectionModel.getSectionId() == Integer.valueOf(sectionId)) {
                                                isSection = true;
                                                break;
                                            }
                                        }
                                    }
                                    return isSection;
                                })).toList().toMaybe());

    }

    /**
     * Works on a Gson copy, so trimming section lists leaves the cache intact. Regions are kept
     * when listed in regionIds and having sections. Each kept region's sections are then cut to
     * those listed in sectionIds. Example: regionIds ["3"], sectionIds ["31"] returns region 3
     * with only section 31. A region with no listed section stays in the result with an empty
     * list.
     */
    public Maybe<List<RegionModel>> getRegionListByRegionIdAndSectionId(String[] regionIds, String[] sectionIds) {
        return getCityRegSection()
                .map(CityRegSectionModel::getRegList)
                .map(regionModelList -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(regionModelList);
                    return gson.<List<RegionModel>>fromJson(json, new TypeToken<List<RegionModel>>() {
                    }.getType());
                })
                .flatMapObservable(Observable::fromIterable)
                .filter(regionModel -> {
                    boolean isRegion = false;
                    // A null regionIds keeps nothing, so the result is an empty list.
                    if (regionIds != null) {
                        for (String regionId : regionIds) {
                            if (!TextUtils.isEmpty(regionId) && regionModel.getRegionId() == Integer.parseInt(regionId)) {
                                isRegion = true;
                                break;
                            }
                        }
                    }
                    return isRegion;
                })
                .filter(regionModel -> Lists.notEmpty(regionModel.getSectionList()))
                .doOnNext(regionModel -> {
                    // The inner blockingGet runs over an in-memory list, so it completes
                    // immediately on the current thread.
                    List<SectionModel> sectionModelList = Observable.fromIterable(regionModel.getSectionList())
                            .filter(sectionModel -> {
                                boolean isSection = false;
                                if (sectionIds != null) {
                                    for (String seciton : sectionIds) {
                                        // Here each section id must also pass StringUtil.checkNum
                                        // before Integer.valueOf, so entries it rejects are
                                        // skipped instead of throwing.
                                        if (!TextUtils.isEmpty(seciton)&&StringUtil.checkNum(seciton) && sectionModel.getSectionId() == Integer.valueOf(seciton)) {
                                            isSection = true;
                                            break;
                                        }
                                    }
                                }
                                return isSection;
                            })
                            .toList().blockingGet();
                    regionModel.setSectionList(sectionModelList);
                })
                .toList()
                .toMaybe();

    }


    /**
     * Region-only variant, run on a Gson copy. Regions whose id is listed are returned with their
     * section lists untouched, including regions with no sections. A null regionIds gives an empty
     * list.
     */
    public Maybe<List<RegionModel>> getRegionListByRegionIdAndSectionId(String[] regionIds) {
        return getCityRegSection()
                .map(CityRegSectionModel::getRegList)
                .map(regionModelList -> {
                    Gson gson = new Gson();
                    String json = gson.toJson(regionModelList);
                    return gson.<List<RegionModel>>fromJson(json, new TypeToken<List<RegionModel>>() {
                    }.getType());
                })
                .flatMapObservable(Observable::fromIterable)
                .filter(regionModel -> {
                    boolean isRegion = false;
                    if (regionIds != null) {
                        for (String regionId : regionIds) {
                            if (!TextUtils.isEmpty(regionId) && regionModel.getRegionId() == Integer.valueOf(regionId)) {
                                isRegion = true;
                                break;
                            }
                        }
                    }
                    return isRegion;
                })
                .toList()
                .toMaybe();

    }

    /**
     * 根据传入的数值有序返回数据库中的字典数据
     */
    public Maybe<List<DicDefinitionModel>> queryDicDefinitionsByTypes(String... dicTypes) {
        // The sort uses each row's position in dicTypes. Collections.sort is stable, so rows of
        // the same type keep the DAO's order. Example: types ("B", "A") put every B row before
        // every A row, and a row whose type is absent gets -1 and sorts first. With no login
        // archive the Maybe completes empty.
        return mMemberRepository.getLoginArchive().flatMap(
                archiveModel -> mDicDefinitionDao.queryDicDefinitionsByTypes(archiveModel.getCityId(), dicTypes)
                        .compose(ReactivexCompat.maybeThreadSchedule())
                        .doOnSuccess(dicDefinitionModels ->
                                Collections.sort(dicDefinitionModels, (o1, o2) -> {
                                    List<String> indexes = Arrays.asList(dicTypes);
                                    return indexes.indexOf(o1.getDicType()) - indexes.indexOf(o2.getDicType());
                                }))

        );
    }

    /**
     * 根据上级ID返回下属的字典数据
     */
    public Maybe<List<DicDefinitionModel>> queryHouseTypeByHouseUsage(int houseUsageId) {
        // Scopes the DAO query to the login archive's city; empty when no archive is available.
        return mMemberRepository.getLoginArchive().flatMap(
                archiveModel -> mDicDefinitionDao.queryHouseTypeByHouseUsage(archiveModel.getCityId(), houseUsageId)
                        .compose(ReactivexCompat.maybeThreadSchedule())
        );
    }

    /**
     * 筛选出上属ID
     */
    public Maybe<DicDefinitionModel> queryHouseUsageIdByHouseUsage(String dicType, String houseUsage) {
        // Same city scoping as above; the DAO decides which row matches the type and usage name.
        return mMemberRepository.getLoginArchive().flatMap(
                archiveModel -> mDicDefinitionDao.queryHouseUsageIdByHouseUsage(archiveModel.getCityId(), dicType, houseUsage)
                        .compose(ReactivexCompat.maybeThreadSchedule())
        );
    }

    /**
     * City-scoped tag lookup keyed by case type and usage id.
     */
    public Maybe<List<DicFunTagModel>> queryHouseTagByUsageId(int caseType, int houseUsageId) {
        return mMemberRepository.getLoginArchive().flatMap(
                archiveModel -> mDicDefinitionDao.queryHouseTagByUsageId(archiveModel.getCityId(), caseType, houseUsageId)
                        .compose(ReactivexCompat.maybeThreadSchedule())
        );
    }


    /**
     * Memory first, then the network. retry(3) resubscribes up to three times, so up to four
     * requests in total. A null response is filtered out and toMap then emits an empty map, which
     * is cached like any other. Duplicate paramIds keep the last entry. Errors after the retries
     * reach the caller.
     */
    public Single<Map<String, SysParamInfoModel>> getAdminSysParams() {
        return Single.concat(
                Single.just(mAdminSystemParamsOptional),

                mCommonService.adminSysParam().retry(3)
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                        .filter(sysParamListModel -> sysParamListModel != null)
                        .map(SysParamListModel::getSysParaList)
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .toMap(SysParamInfoModel::getParamId)
                        .map(adminSysParams -> {
                            mAdminSystemParamsOptional = Optional.of(adminSysParams);
                            return mAdminSystemParamsOptional;
                        })
        ).filter(Optional::isPresent).map(Optional::get).firstElement().toSingle().compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * Always hits the network and overwrites the admin cache. toSingle errors only if nothing is
     * emitted, which toMap never allows.
     */
    public Single<Map<String, SysParamInfoModel>> initAdminSysParams() {
        return mCommonService.adminSysParam().retry(3)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .filter(sysParamListModel -> sysParamListModel != null)
                .map(SysParamListModel::getSysParaList)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMap(SysParamInfoModel::getParamId)
                .map(adminSysParams -> {
                    mAdminSystemParamsOptional = Optional.of(adminSysParams);
                    return mAdminSystemParamsOptional;
                }).filter(Optional::isPresent).map(Optional::get).toSingle()
                .compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * Cached or freshly fetched, the map then gets platform parameters put into it. That map is
     * the cached object itself, so the overlay stays in the cache. Any error, including failed
     * retries, becomes an empty map, which is not cached.
     */
    public Single<Map<String, SysParamInfoModel>> getCompSysParams() {
        mCompanyParameterUtils.isNewOrganization();
        return Single.concat(
                Single.just(mCompanySystemParamsOptional),

                mCommonService.compSysParam().retry(3)
                        .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                        .map(SysParamListModel::getSysParaList)
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .toMap(SysParamInfoModel::getParamId)
                        .map(adminSysParams -> {

                            mCompanySystemParamsOptional = Optional.of(adminSysParams);

                            return mCompanySystemParamsOptional;
                        })).filter(Optional::isPresent).map(Optional::get).firstElement().toSingle()
                .map(adminSysParams -> {
                    // Keys from the first set override company values only in plate public selling
                    // mode; a key with no platform value keeps the company value.
                    if (mNormalOrgUtils.isPlatePublicSelling()) {
                        for (String key : mNeedAddFromPlateParams) {
                            SysParamInfoModel sysParamInfoModel = mNormalOrgUtils.getPlatformSysparam(key);
                            if (sysParamInfoModel != null) {
                                adminSysParams.put(key, sysParamInfoModel);
                            }
                        }
                    }

                    // Keys from the second set are overridden whenever a platform value exists,
                    // regardless of mode.
                    for (String key : mNeedAddFromPlateParamsAnyWay) {
                        SysParamInfoModel sysParamInfoModel = mNormalOrgUtils.getPlatformSysparam(key);
                        if (sysParamInfoModel != null) {
                            adminSysParams.put(key, sysParamInfoModel);
                        }
                    }

                    return adminSysParams;
                })
                .compose(ReactivexCompat.singleThreadSchedule())
                .onErrorReturn(throwable -> new HashMap<>());
    }

    //重新请求公司参数并刷新缓存
    public Single<Map<String, SysParamInfoModel>> initCompSysParams() {
        // Refreshes the cache without the platform overlay. A later getCompSysParams applies the
        // overlay to this new map. On error an empty map is returned and the previous cache is
        // left as it was.
        return mCommonService.compSysParam().retry(3)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .map(SysParamListModel::getSysParaList)
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMap(SysParamInfoModel::getParamId)
                .map(adminSysParams -> {
                    mCompanySystemParamsOptional = Optional.of(adminSysParams);
                    return mCompanySystemParamsOptional;
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule())
                .onErrorReturn(throwable -> new HashMap<>());
    }

    //判断系统运行模式对该业务类型是否为公共模式
    public boolean getSysRunModelIsPublic(int caseType, String runModel) {
        // Case types 1 and 2 are public under "PUBFUN", 3 and 4 under "PUBCUST", and every type
        // under "PUBLIC". Example: caseType 3 with "PUBFUN" gives false. A null runModel gives
        // false because equals is called on the literals.
        return ((caseType == 1 || caseType == 2) && "PUBFUN".equals(runModel))
                || ((caseType == 3 || caseType == 4) && "PUBCUST".equals(runModel))
                || "PUBLIC".equals(runModel);
    }

    public Single<TrackTagsModel> getTrackTagList() {
        // Plain pass-through calls that use the no-thread-schedule transform.
        return mCommonService.getTrackTagList().compose(ReactivexCompat.singleTransformNoThreadSchedule());
    }

    public Single<CommonLanguageModel> getTrackCommonLanguageList() {
        return mCommonService.getTrackCommonLanguageList().compose(ReactivexCompat.singleTransformNoThreadSchedule());
    }

    //上传文件
    public Single<UploadFileModel> uploadFile(File file) {
        // Uses the file's own name as the multipart file name and passes a null progress emitter
        // to ProgressRequestBody.
        return uploadFile(file, file.getName(), null);
    }

    //上传文件进行识别
    public Single<UploadFileModel> ocr(File file) {
        return ocr(file, file.getName(), null);
    }

    public Single<UploadFileModel> uploadFile(File file, Emitter<UploadProgressInfo> uploadProgressInfoEmitter) {
        return uploadFile(file, file.getName(), uploadProgressInfoEmitter);
    }

    public Single<UploadFileModel> uploadFile(File file, String name, Emitter<UploadProgressInfo> uploadProgressInfoEmitter) {
        // The file goes as a form-data part named "file", wrapped in ProgressRequestBody so upload
        // progress can be reported through the emitter when one is supplied.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", name, new ProgressRequestBody(requestBody, uploadProgressInfoEmitter));
        return mCommonService.uploadFile(body).compose(ReactivexCompat.singleTransform());
    }

    public Single<UploadFileModel> ocr(File file, String name, Emitter<UploadProgressInfo> uploadProgressInfoEmitter) {
        // Builds the same part as uploadFile but posts it to the OCR endpoint.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", name, new ProgressRequestBody(requestBody, uploadProgressInfoEmitter));
        return mCommonService.ocr(body).compose(ReactivexCompat.singleTransform());
    }


    //上传全景图文件
    public Single<UploadFileModel> uploadPanoramaFile(File file, String devicesNum, Emitter<UploadProgressInfo> uploadProgressInfoEmitter) {
        // Only an existing directory is accepted; anything else returns a Single that fails with
        // FileNotFoundException. Each child becomes a part named "files", and devicesNum goes as a
        // separate form-data body. An empty directory sends zero file parts.
        Single<UploadFileModel> uploadFileModelSingle;
        if (file.isDirectory() && file.exists()) {
            final List<MultipartBody.Part> bodyParts = new ArrayList<>();
            for (int i = 0; i < file.listFiles().length; i++) {
                File childFile = file.listFiles()[i];
                final int finalI = i;
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), childFile);
                // ProgressRequestBody gets the total child count and this child's zero-based
                // index, so progress can be reported per file.
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", childFile.getName(), new ProgressRequestBody(requestBody, uploadProgressInfoEmitter, file.listFiles().length, finalI));
                bodyParts.add(body);
            }
            MediaType parse = MediaType.parse("multipart/form-data");
            RequestBody requestBody = RequestBody.create(parse, devicesNum);
            return mCommonService.uploadPanorama(requestBody, bodyParts).compose(ReactivexCompat.singleTransform());
        } else {
            uploadFileModelSingle = Single.error(new FileNotFoundException());
        }
        return uploadFileModelSingle;
    }

    public Single<UploadFileModel> uploadNewPanoramaFile(File file, String devicesNum, Emitter<UploadProgressInfo> uploadProgressInfoEmitter) {
        Single<UploadFileModel> uploadFileModelSingle;
        // Accepts any existing path and sends it as one part named "file", passing 1 as both count
        // and index. A missing path returns a Single that fails with FileNotFoundException.
        if (file.exists()) {
            final List<MultipartBody.Part> bodyParts = new ArrayList<>();
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestBody, uploadProgressInfoEmitter, 1, 1));
            bodyParts.add(body);
            MediaType parse = MediaType.parse("multipart/form-data");
            RequestBody requestBody2 = RequestBody.create(parse, devicesNum);
            return mCommonService.uploadNewPanorama(requestBody2, bodyParts).compose(ReactivexCompat.singleTransform());
        } else {
            uploadFileModelSingle = Single.error(new FileNotFoundException());
        }
        return uploadFileModelSingle;
    }


    /**
     * Saves the model to its file before anything else. When the admin company is present it also
     * stores the start photo and logo URLs, plus the company name keyed by the archive's user
     * mobile, so the archive must already be loaded. The cache is set last.
     */
    public Completable initializeAdminComDept() {

        return mCommonService.getAdminCompDept().compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .doOnSuccess(adminCompDeptModel -> {
                    mFileManager.saveObject(adminCompDeptModel, ADMIN_COMP_DEPT_FILE_NAME);
                    if (null != adminCompDeptModel.getAdminComp()) {
                        mPrefManager.setAppBgUrl(adminCompDeptModel.getAdminComp().getAppStartPhoto());
                        mPrefManager.setAppLogUrl(adminCompDeptModel.getAdminComp().getLogoPath());
                        mPrefManager.setUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile(), adminCompDeptModel.getAdminComp().getCompCname());
                    }
                    mAdminCompDeptModelOptional = Optional.of(adminCompDeptModel);
                })
                .compose(ReactivexCompat.singleThreadSchedule()).toCompletable();
    }

    /**
     * Memory first, then the file, re-caching the file value. toSingle turns an empty result into
     * a NoSuchElementException error.
     */
    public Single<AdminCompDeptModel> getAdminCompDept() {
        return Single.concat(
                Single.just(mAdminCompDeptModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> e.onSuccess(mFileManager.readObject(ADMIN_COMP_DEPT_FILE_NAME))).map(o -> Optional.of((AdminCompDeptModel) o))
        ).filter(Optional::isPresent).map(Optional::get).firstElement().doAfterSuccess(adminCompDeptModel -> mAdminCompDeptModelOptional = Optional.of(adminCompDeptModel)).compose(ReactivexCompat.maybeThreadSchedule()).toSingle();
    }


    public Completable initializeCompanyOrganization() {

        // Starts the writeoff load immediately when this method is called, independent of the
        // returned Completable and of whether it is ever subscribed.
        initializeCompanyAllWriteoff();

        // Created per call. It collects the IM-side user copies in the map step and is never
        // cleared, so resubscribing the same Completable appends again.
        final ArrayList<UsersListModel> usersListModels = new ArrayList<>();

        // Roles are loaded first so the user step can attach them. The three requests are zipped,
        // so any one failing fails the whole initialization. In the old organization mode the
        // second slot is an empty ApiResult, not a request.
        return mMemberRepository.getCompanyRolesMap().flatMap(companyListRoleModels -> Single.zip(
                mCommonService.getCompanyOrganization(new HashMap<>()),
                mCompanyParameterUtils.isNewOrganization() ?  mCommonService.getOrganizationDataList(new HashMap<>()) :
                        Single.just(new ApiResult<NewOrganizationListModel>()),//新组织架构时获取新组织架构数据
                mCommonService.platformSysParam(new HashMap<>()),//查询平台系统参数
                (companyAll, newOrganizationListModel, list) -> {

                    // The zipper blocks its thread on a latch until the table rewrite finishes or
                    // fails, so the returned company data only moves on after the new organization
                    // rows were inserted or given up on.
                    if (mCompanyParameterUtils.isNewOrganization()) {
                        NewOrganizationListModel model = null;
                        if (newOrganizationListModel != null && newOrganizationListModel.getData() != null) {
                            model = newOrganizationListModel.getData();
                        }
                        NewOrganizationListModel finalModel = model;
                        //初始化平台系统参数
                        mNormalOrgUtils.initPlatformData(list.getData());
                        // One count is enough: every path below, covering delete failure, no model
                        // and insert success or failure, counts it down exactly once.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        // concatArray runs the four deletions in sequence, and tables are
                        // recreated only after all of them completed.
                        Completable.concatArray(
                                mCacheOrganizationRepository.deletAllNewOrganization(),
                                mCacheOrganizationRepository.deletAllNewOrganizationManger(),
                                mCacheOrganizationRepository.deletAllOrganizationDefinition(),
                                mCacheOrganizationRepository.deletAllUser())
                                .subscribe(new DefaultDisposableCompletableObserver() {
                                    @Override
                                    public void onComplete() {
                                        // Recreates the four tables through AppDatabase's static
                                        // helpers on the handle opened in the constructor.
                                        AppDatabase.createUserModel(mSupportSQLiteDatabase);
                                        AppDatabase.createNewOrganization(mSupportSQLiteDatabase);
                                        AppDatabase.createOrganizationDefinitionModel(mSupportSQLiteDatabase);
                                        AppDatabase.createNewOrganizationManager(mSupportSQLiteDatabase);
                                        if (finalModel != null) {
                                            //数据入库
                                            mCacheOrganizationRepository.initCompanyInfoMap(finalModel.getCompList());
                                            // Root insertion below only happens when the server
                                            // returned at least one organization; otherwise the
                                            // list is inserted as received.
                                            if (finalModel.getOrganizationList() != null && !finalModel.getOrganizationList().isEmpty()) {
                                                for (NewOrganizationModel organizationModel : finalModel.getOrganizationList()) {
                                                    if (organizationModel.getPid() == 0) {
                                                        organizationModel.setPid(0);
                                                    }
                                                    // Prefixes every path with the two synthetic roots.
                                                    // Example: ":12:15:" becomes ":-1:0:12:15:", so
                                                    // every server organization sits under company 0,
                                                    // which sits under platform -1.
                                                    organizationModel.setOrganizationPath(String.format(":%s:%s%s", -1, 0, organizationModel.getOrganizationPath()));
                                                }

                                                // Company and city ids for both roots come from the
                                                // archive's user correlation.
                                                ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();

                                                //增加全平台和本公司两个根组织
                                                NewOrganizationModel newOrganizationModel1 = new NewOrganizationModel();
                                                // Platform-wide root: id -1, parent -2, level -1,
                                                // path ":-1:". It has no row above it in the
                                                // inserted list.
                                                newOrganizationModel1.setPid(-2);
                                                newOrganizationModel1.setCompId(archiveModel.getUserCorrelation().getCompId());
                                                newOrganizationModel1.setCityId(archiveModel.getCityId());
                                                newOrganizationModel1.setOrganizationId(-1);
                                                newOrganizationModel1.setDefinitionLevel(-1);
                                                newOrganizationModel1.setOrganizationDefinitionId(-1);
                                                newOrganizationModel1.setOrganizationName("全平台");
                                                newOrganizationModel1.setOrganizationPath(String.format(":%s:", -1));
                                                // Own-company root: id 0 under -1, path ":-1:0:",
                                                // named from the company data fetched in the same
                                                // zip.
                                                NewOrganizationModel newOrganizationModel = new NewOrganizationModel();
                                                newOrganizationModel.setPid(-1);
                                                newOrganizationModel.setCompId(archiveModel.getUserCorrelation().getCompId());
                                                newOrganizationModel.setCityId(archiveModel.getCityId());
                                                newOrganizationModel.setOrganizationId(0);
                                                newOrganizationModel.setDefinitionLevel(0);
                                                newOrganizationModel.setOrganizationDefinitionId(0);
                                                newOrganizationModel.setOrganizationName(companyAll.getData().getCompanyInfo().getCompanyName());
                                                newOrganizationModel.setOrganizationPath(String.format(":%s:%s:", -1, 0));
                                                finalModel.getOrganizationList().add(newOrganizationModel);
                                                finalModel.getOrganizationList().add(newOrganizationModel1);
                                            }
                                            // Only this insert releases the latch. The manager and
                                            // definition inserts below start without being waited
                                            // on.
                                            mCacheOrganizationRepository.insertNewOrganization(finalModel.getOrganizationList()).subscribe(new DefaultDisposableCompletableObserver() {
                                                @Override
                                                public void onComplete() {
                                                    countDownLatch.countDown();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    countDownLatch.countDown();
                                                }
                                            });
                                            mCacheOrganizationRepository.insertNewOrganizationManger(finalModel.getOrganizationManagerList());
                                            if (finalModel.getOrganizationDefinitionList() != null)
                                                mCacheOrganizationRepository.insertOrganizationDefinition(finalModel.getOrganizationDefinitionList());
                                        } else {
                                            // Without new organization data the tables stay
                                            // recreated but empty, and the latch is released at
                                            // once.
                                            countDownLatch.countDown();
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        countDownLatch.countDown();
                                    }
                                });


                        countDownLatch.await();
                    } else {
                        // Old organization mode only clears and recreates the user table, again
                        // blocking until the deletion ends either way.
                        CountDownLatch countDownLatch = new CountDownLatch(1);
                        mCacheOrganizationRepository.deletAllUser().subscribe(new DefaultDisposableCompletableObserver() {
                            @Override
                            public void onComplete() {
                                countDownLatch.countDown();
                            }

                            @Override
                            public void onError(Throwable e) {
                                countDownLatch.countDown();
                            }
                        });
                        countDownLatch.await();
                        AppDatabase.createUserModel(mSupportSQLiteDatabase);
                    }

                    // The ApiResult is returned still wrapped; the transform that follows it
                    // yields the company model the next map step works on.
                    return companyAll;

                })
                .compose(ReactivexCompat.singleTransform())
                .map(companyOrganizationModel -> {

                    // Company info is registered before the user loop, which depends on
                    // NormalOrgUtils and the company info map being populated.
                    mNormalOrgUtils.initSelfCompanyInfo(companyOrganizationModel.getCompanyInfo());

                    // doOnNext passes each user object through unchanged, so the collected list
                    // holds the same enriched objects. A separate IM-side copy of each goes into
                    // the outer list and the NimUIKit user cache.
                    List<com.solvidor.datang.model.entity.UsersListModel> usersListModels1 = Observable.fromIterable(companyOrganizationModel.getUsersList()).doOnNext(userInfo -> {
                        // A user whose organization id is unknown keeps its original name and adds
                        // to no company count.
                        NewOrganizationModel newOrganizationModel = mNormalOrgUtils.getNewOrganizationModelSync(userInfo.getOrganizationId());
                        if (newOrganizationModel != null) {
                            userInfo.setOrganizationName(newOrganizationModel.getOrganizationName());
                            // Counts users per company in the shared company info map filled
                            // earlier by initCompanyInfoMap.
                            CompanyInfoModel companyInfoModel = mCacheOrganizationRepository.getCompanyInfoMap().get(newOrganizationModel.getCompId());
                            if (companyInfoModel != null) {
                                companyInfoModel.setItemNumber(companyInfoModel.getItemNumber() + 1);
                            }
                        }
                        // The role is looked up by the user's position and is null when no role
                        // matches. Role objects come from the shared roles map, so the renames
                        // below apply to every user holding that position.
                        userInfo.setRoleInfo(companyListRoleModels.get(userInfo.getPosition()));
                        if (userInfo.getRoleInfo() != null) {
                            if (mCompanyParameterUtils.isProperty() && "BRANCH_MANAGER".equals(userInfo.getRoleInfo().getRoleId())) {
                                userInfo.getRoleInfo().setRoleName("项目经理");
                            } else if (mCompanyParameterUtils.isProperty() && "COMMON_BIZ".equals(userInfo.getRoleInfo().getRoleId())) {
                                userInfo.getRoleInfo().setRoleName("项目员工");
                            }
                        }
                        // Copies only the listed fields into the IM user model; other fields of
                        // the entity are not carried over.
                        UsersListModel usersListModelNew = new UsersListModel();
                        usersListModelNew.setUserId(userInfo.getUserId());
                        usersListModelNew.setArchiveId(userInfo.getArchiveId());
                        usersListModelNew.setUserName(userInfo.getUserName());
                        usersListModelNew.setUserPhoneNumber(userInfo.getUserPhoneNumber());
                        usersListModelNew.setSocialImage(userInfo.getSocialImage());
                        usersListModelNew.setUserPhoto(userInfo.getUserPhoto());
                        usersListModelNew.setPosition(userInfo.getPosition());
                        usersListModelNew.setZhiCheng(userInfo.getZhiCheng());
                        usersListModelNew.setAdministratorLevel(userInfo.getAdministratorLevel());
                        usersListModels.add(usersListModelNew);
                        //初始化云信联系人缓存
                        NimUIKit.putUser(usersListModelNew);
                    }).toList().blockingGet();

                    // get() waits only until the lambda returns, that is until
                    // insertUser(...).subscribe() has been called, not necessarily until the rows
                    // are written.
                    FutureTask<Boolean> futureTask = new FutureTask<>(() -> {
                        mCacheOrganizationRepository.insertUser(usersListModels1).subscribe();
                        return true;
                    });

                    sJobExecutor.execute(futureTask);
                    futureTask.get();


                    // Sets back the same enriched list, so the saved file and cache hold the
                    // resolved names and roles.
                    companyOrganizationModel.setUsersList(usersListModels1);

                    return companyOrganizationModel;

                }))
                .doOnSuccess(companyOrganizationModel -> {
                    // File, then cache, then NormalOrgUtils reinitialization from this repository;
                    // that last subscribe is fire-and-forget.
                    mFileManager.saveObject(companyOrganizationModel, COMPANY_ORGANIZATION_FILE_NAME);
                    mCompanyOrganizationModelOptional = Optional.of(companyOrganizationModel);
                    mNormalOrgUtils.initData(this, mCompanyParameterUtils, true).subscribe();
                })
                .compose(ReactivexCompat.singleThreadSchedule())
                .toCompletable();
    }

    /**
     * 离职人员初始化
     */
    private void initializeCompanyAllWriteoff() {
        // Runs on its own subscription. Results go to the file and cache, and non-empty user lists
        // also fill NormalOrgUtils' writeoff map. Errors are passed to the default observer's
        // handling only.
        mCommonService.getCompanyAllWriteoff().compose(ReactivexCompat.singleTransform())
                .doOnSuccess(companyOrganizationModel -> {
                    mFileManager.saveObject(companyOrganizationModel, COMPANY_WRITEOFF_FILE_NAME);
                    mCompanyAllWriteoffModelOptional = Optional.of(companyOrganizationModel);
                    if (companyOrganizationModel != null && (companyOrganizationModel.getUsersList() != null) && companyOrganizationModel.getUsersList().size() > 0) {
                        mNormalOrgUtils.initWriteoffUserMap(companyOrganizationModel.getUsersList());
                    }

                })
                .subscribe(new DefaultDisposableSingleObserver<CompanyOrganizationModel>() {

                    @Override
                    public void onSuccess(CompanyOrganizationModel companyOrganizationModel) {
                        super.onSuccess(companyOrganizationModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 离职员工数据
     */
    public Maybe<CompanyOrganizationModel> getCompanyWriteoff() {
        // Memory first, then the file. A missing file makes the source call onError with a bare
        // Throwable, so the Maybe errors instead of completing empty, and a stack trace is
        // printed.
        return Single.concat(
                Single.just(mCompanyAllWriteoffModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> {

                    Object data = mFileManager.readObject(COMPANY_WRITEOFF_FILE_NAME);
                    if (data != null) {
                        e.onSuccess(data);
                    } else {
                        e.onError(new Throwable());
                        new NullPointerException("getCompanyWriteoff() 离职员工 null").printStackTrace();
                    }
                }).map(o -> Optional.of((CompanyOrganizationModel) o))
        )
                .filter(Optional::isPresent).map(Optional::get)
                .firstElement()
                .doAfterSuccess(companyOrganizationModel -> mCompanyAllWriteoffModelOptional = Optional.of(companyOrganizationModel))
                .compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * 按档案ID获取离职人员的用户信息
     */
    public Single<com.solvidor.datang.model.entity.UsersListModel> getWriteoffUserListModel(String userId) {
        // Resolves through the same memory-then-file chain as getCompanyWriteoff. userId is
        // compared with each user's archiveId as a string and must not be null. With no match an
        // empty new model is returned, not an error. A null user list empties the Maybe, and
        // toSingle then fails.
        return Single.concat(
                Single.just(mCompanyAllWriteoffModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> {

                    Object data = mFileManager.readObject(COMPANY_WRITEOFF_FILE_NAME);
                    if (data != null) {
                        e.onSuccess(data);
                    } else {
                        e.onError(new Throwable());
                        new NullPointerException("getWriteoffUserListModel() 离职员工  null").printStackTrace();
                    }
                }).map(o -> Optional.of((CompanyOrganizationModel) o))
        )
                .filter(Optional::isPresent).map(Optional::get)
                .firstElement()
                .filter(companyOrganizationModel -> companyOrganizationModel.getUsersList() != null)
                .map(companyOrganizationModel -> {
                    com.solvidor.datang.model.entity.UsersListModel usersList = new com.solvidor.datang.model.entity.UsersListModel();
                    for (com.solvidor.datang.model.entity.UsersListModel item : companyOrganizationModel.getUsersList()) {
                        if (userId.equals(String.valueOf(item.getArchiveId()))) {
                            usersList = item;
                            return usersList;
                        }
                    }
                    return usersList;
                })
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule());

    }


    /**
     * Memory first, then the file, re-caching the file value; a missing file errors the Maybe with
     * a bare Throwable.
     */
    public Maybe<CompanyOrganizationModel> getCompanyOrganization() {
        return Single.concat(
                Single.just(mCompanyOrganizationModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> {

                    Object data = mFileManager.readObject(COMPANY_ORGANIZATION_FILE_NAME);

                    if (data != null) {
                        e.onSuccess(data);
                    } else {
                        e.onError(new Throwable());
                        new NullPointerException("getCompanyOrganization() 组织架构为 null").printStackTrace();
                    }
                }).map(o -> Optional.of((CompanyOrganizationModel) o))
        )
                .filter(Optional::isPresent).map(Optional::get)
                .firstElement()
                .doAfterSuccess(companyOrganizationModel -> mCompanyOrganizationModelOptional = Optional.of(companyOrganizationModel))
                .compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * Behaves the same as getCompanyOrganization, sharing its cache field and file.
     */
    public Maybe<CompanyOrganizationModel> getCompanyOrganizationNew() {

        return Single.concat(
                Single.just(mCompanyOrganizationModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> {

                    Object data = mFileManager.readObject(COMPANY_ORGANIZATION_FILE_NAME);

                    if (data != null) {
                        e.onSuccess(data);
                    } else {
                        e.onError(new Throwable());
                        new NullPointerException("getCompanyOrganization() 组织架构为 null").printStackTrace();
                    }
                }).map(o -> Optional.of((CompanyOrganizationModel) o))
        )
                .filter(Optional::isPresent).map(Optional::get)
                .firstElement()
                .doAfterSuccess(companyOrganizationModel -> mCompanyOrganizationModelOptional = Optional.of(companyOrganizationModel))
                .compose(ReactivexCompat.maybeThreadSchedule());
    }

    /**
     * Finds the user whose archiveId string equals sessionId and fills its department name from
     * the first department with the same deptId. That writes onto the cached user object. Once a
     * match is found the department list is iterated, so it must be non-null. No match returns an
     * empty model.
     */
    public Single<com.solvidor.datang.model.entity.UsersListModel> getUserListModel(String sessionId) {
        return Single.concat(
                Single.just(mCompanyOrganizationModelOptional),
                Single.create((SingleOnSubscribe<Object>) e -> {

                    Object data = mFileManager.readObject(COMPANY_ORGANIZATION_FILE_NAME);
                    if (data != null) {
                        e.onSuccess(data);
                    } else {
                        e.onError(new Throwable());
                        new NullPointerException("getCompanyOrganization() 组织架构为 null").printStackTrace();
                    }
                }).map(o -> Optional.of((CompanyOrganizationModel) o))
        )
                .filter(Optional::isPresent).map(Optional::get)
                .firstElement()
                .filter(companyOrganizationModel -> companyOrganizationModel.getUsersList() != null)
                .map(companyOrganizationModel -> {
                    com.solvidor.datang.model.entity.UsersListModel usersList = new com.solvidor.datang.model.entity.UsersListModel();
                    for (com.solvidor.datang.model.entity.UsersListModel item : companyOrganizationModel.getUsersList()) {
                        if (sessionId.equals(String.valueOf(item.getArchiveId()))) {
                            usersList = item;
                            for (DeptsListModel info : companyOrganizationModel.getDeptsList()) {
                                if (info.getDeptId() == usersList.getDeptId()) {
                                    usersList.setDeptName(info.getDeptName());
                                    return usersList;
                                }
                            }
                            return usersList;
                        }
                    }
                    return usersList;
                })
                .toSingle()
                .compose(ReactivexCompat.singleThreadSchedule());


    }


    /**
     * All three sources must succeed for the zip to emit; only the admin map feeds needShift.
     * Permission 0 matches no case in getOrganizationalStructureBeanList, so the result holds at
     * most the shift entry.
     */
    public Single<List<OrganizationalStructureBean>> getOrganizationalStructureListForFafun(int caseType) {
        return Single.zip(
                getCompanyOrganization().toSingle(),  //获取公司组织架构
                getCompSysParams(), //获取公司参数
                getAdminSysParams(),    //获取系统参数
                (companyOrganizationModel, sysParamInfoModelMap, stringSysParamInfoModelMap) -> {

                    return getOrganizationalStructureBeanList(
                            0,
                            mCompanyParameterUtils.getArchiveModel(),
                            needShift(caseType, stringSysParamInfoModelMap)
                    );
                });
    }

    /**
     * Smaller values give broader lists in getOrganizationalStructureBeanList, so taking the
     * minimum of two limits keeps the broader one. The result is at most the self range from
     * PermissionUtils. An empty login archive fails toSingle and so the zip.
     */
    public Single<Integer> getRealMaxPermissionForHouse(int caseType, int plateType) {
        return Single.zip(
                mMemberRepository.getLoginArchive().toSingle(),
                getCompSysParams(),
                (archiveModel, stringSysParamInfoModelMap) -> {
                    int archiveMaxPermission;
                    // With region/section control set to "1" the result is 0 outright, skipping
                    // every other rule below.
                    SysParamInfoModel paramInfoModel = stringSysParamInfoModelMap.get("IS_REG_SECTION_CONTROLL");
                    if (paramInfoModel != null && "1".equals(paramInfoModel.getParamValue())) {
                        archiveMaxPermission = 0;
                    } else {
                        SysParamInfoModel model = stringSysParamInfoModelMap.get("SYSTEM_RUN_MODEL");
                        ////////////////////////////////////////看房范围///////////////////////////
                        int permission = 0;
                        // The look range goes through getSysParamInfoModel, which remaps values in
                        // the new organization mode. Without the parameter the range is 0, or 6 in
                        // that mode. A non-numeric value throws and fails the Single.
                        SysParamInfoModel sysParamInfoModel = getSysParamInfoModel("LOOK_HOUSE_RANGE", stringSysParamInfoModelMap);
                        if (sysParamInfoModel != null) {
                            permission = Integer.valueOf(sysParamInfoModel.getParamValue());
                        } else if (mCompanyParameterUtils.isNewOrganization()) {
                            permission = 6;
                        }
                        int a = permission;
                        ////////////////////////////////////////公盘/共享盘看房范围///////////////////////////
                        int b = 4;
                        // For plateType 1 the second limit defaults to 4, then takes the public
                        // range parameter, or in the new organization mode the item type of the
                        // user's own organization. Example: look range 4, public range 2, so 2.
                        if (1 == plateType) {
                            SysParamInfoModel infoModel = getSysParamInfoModel("PUBLIC_HOUSE_RANGE", stringSysParamInfoModelMap);
                            if (infoModel != null) {
                                b = Integer.valueOf(infoModel.getParamValue());
                            } else if (mCompanyParameterUtils.isNewOrganization()) {
                                b = Integer.parseInt(mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(Integer.valueOf(mNormalOrgUtils.getSelfOrgId())).getItemType());
                            }
                            permission = Math.min(a, b);
                        } else if (3 == plateType) {
                            SysParamInfoModel infoModel = getSysParamInfoModel("SHARE_HOUSE_RANGE", stringSysParamInfoModelMap);
                            if (infoModel != null) {
                                b = Integer.valueOf(infoModel.getParamValue());
                            } else if (mCompanyParameterUtils.isNewOrganization()) {
                                b = Integer.parseInt(mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(Integer.valueOf(mNormalOrgUtils.getSelfOrgId())).getItemType());
                            }
                            permission = Math.min(a, b);
                        }
                        // In plate public selling mode, 0 is turned into -1 before the self range
                        // is applied.
                        if(mNormalOrgUtils.isPlatePublicSelling() && permission == 0){
                            permission = -1;
                        }

                        int permissionRange = mPermissionUtils.getHouseRealSelfPermissionRange();
                        // Example: self range 3 and computed permission 2 give 2; self range 1 and
                        // permission 4 give 1.
                        archiveMaxPermission = Math.min(permissionRange, permission);
                    }
                    return archiveMaxPermission;
                });
    }


    /**
     * Maps the real range through the user's own organizations. When no matching organization
     * exists the result is 6, the self-only case. Otherwise it is the organization's item type
     * parsed as an integer.
     */
    public Single<Integer> getMaxPermissionForHouse(int caseType, int plateType) {
        return getRealMaxPermissionForHouse(caseType, plateType)
                .map(integer -> {
                    int archiveMaxPermission;
                    AddressBookListModel model = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(integer);
                    if (model == null) {
                        archiveMaxPermission = 6;
                    } else {
                        archiveMaxPermission = Integer.parseInt(model.getItemType());
                    }
                    return archiveMaxPermission;
                });
    }

    /**
     * Outside the new organization mode the map entry is returned as stored. In that mode a Gson
     * copy is remapped, leaving the cached map untouched. Blank becomes "6", "6" and "0" pass
     * through, and any other number is replaced by the item type of the matching own organization,
     * or "6" when none exists.
     */
    private SysParamInfoModel getSysParamInfoModel(String key, Map<String, SysParamInfoModel> sysParamInfoModelMap) {
        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get(key);
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (sysParamInfoModel == null) {
                sysParamInfoModel = null;
            } else {
                sysParamInfoModel = mGson.fromJson(mGson.toJson(sysParamInfoModel), SysParamInfoModel.class);
                if (TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                    sysParamInfoModel.setParamValue(String.valueOf(6));
                } else if ((String.valueOf(6)).equals(sysParamInfoModel.getParamValue())) {
                    sysParamInfoModel.setParamValue(String.valueOf(6));
                } else if ((String.valueOf(0)).equals(sysParamInfoModel.getParamValue())) {
                    sysParamInfoModel.setParamValue(String.valueOf(0));
                } else {
                    // A value that is neither blank, "6" nor "0" must parse as an integer here, or
                    // this throws.
                    AddressBookListModel model = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(Integer.parseInt(sysParamInfoModel.getParamValue()));
                    if (model == null) {
                        sysParamInfoModel.setParamValue(String.valueOf(6));
                    } else {
                        sysParamInfoModel.setParamValue(model.getItemType());
                    }
                }
            }
        }
        return sysParamInfoModel;
    }

    /**
     * The customer rule differs from the house rule. When the run model is not public for this
     * case type, the plate range replaces the look range instead of being combined with it by min.
     */
    public Single<Integer> getRealMaxPermissionForCustomer(int caseType, int plateType) {
        return Single.zip(
                getCompSysParams(),
                getAdminSysParams(),
                (stringSysParamInfoModelMap, stringSysParamInfoModelMap2) -> {


                    // SYSTEM_RUN_MODEL is read without a null check, so a company map lacking it,
                    // including the empty map getCompSysParams returns on error, fails this
                    // Single.
                    SysParamInfoModel model = stringSysParamInfoModelMap.get("SYSTEM_RUN_MODEL");
                    ///////////////////////////////////////////看客范围///////////////////////////
                    SysParamInfoModel sysParamInfoModel = getSysParamInfoModel("LOOK_CUST_RANGE", stringSysParamInfoModelMap);
                    int permission = 0;
                    // Missing look range gives 0, or 6 in the new organization mode; a value
                    // present is parsed and must be numeric.
                    if (sysParamInfoModel != null) {
                        permission = Integer.valueOf(sysParamInfoModel.getParamValue());
                    } else if (mCompanyParameterUtils.isNewOrganization()) {
                        permission = 6;
                    }
                    int a = permission;
                    //PUBLIC：公共，PUBFUN：出售、出租公共、求购求租专属，PUBCUST：出售、出租专属，求购、求租公共
                    int b = 4;
                    // Example: caseType 3, run model "PUBFUN", plateType 1, public range "3", self
                    // range 5; not public, so 3, then min(5, 3) = 3. With "PUBLIC" the look range
                    // is used instead.
                    if (!getSysRunModelIsPublic(caseType, model.getParamValue())) {
                        if (1 == plateType) {
                            SysParamInfoModel infoModel = getSysParamInfoModel("PUBLIC_CUST_RANGE", stringSysParamInfoModelMap);
                            if (infoModel != null) {
                                b = Integer.valueOf(infoModel.getParamValue());
                            } else if (mCompanyParameterUtils.isNewOrganization()) {
                                b = Integer.parseInt(mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(Integer.valueOf(mNormalOrgUtils.getSelfOrgId())).getItemType());
                            }
                            // The default of 4 applies when neither the parameter nor the new
                            // organization mode supplies a value.
                            permission = b;
                        } else if (3 == plateType) {
                            SysParamInfoModel infoModel = getSysParamInfoModel("SHARE_CUST_RANGE", stringSysParamInfoModelMap);
                            if (infoModel != null) {
                                b = Integer.valueOf(infoModel.getParamValue());
                            } else if (mCompanyParameterUtils.isNewOrganization()) {
                                b = Integer.parseInt(mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(Integer.valueOf(mNormalOrgUtils.getSelfOrgId())).getItemType());
                            }
                            permission = b;
                        }
                    } else {
                        // Public run models use the look range. A non-public model with a
                        // plateType other than 1 or 3 also keeps it, because permission already
                        // holds that value.
                        permission = a;
                    }
                    // The self range caps the result exactly as in the house variant.
                    int permissionRange = mPermissionUtils.getCustomerRealSelfPermissionRange();
                    return Math.min(permissionRange, permission);
                });
    }

    /**
     * Unlike the Fafun variant the caller decides needShift here, and the remapped house range
     * picks the entries.
     */
    public Single<List<OrganizationalStructureBean>> getOrganizationalStructureListForHouse(int caseType, int plateType, boolean needShift) {
        return getMaxPermissionForHouse(caseType, plateType)
                .map(integer -> {
                    return getOrganizationalStructureBeanList(
                            integer,
                            mCompanyParameterUtils.getArchiveModel(),
                            needShift
                    );
                });
    }

    /**
     * Same remapping as getMaxPermissionForHouse, applied to the customer range.
     */
    public Single<Integer> getMaxPermissionForCustomer(int caseType, int plateType) {
        return getRealMaxPermissionForCustomer(caseType, plateType)
                .map(integer -> {
                    int archiveMaxPermission;
                    AddressBookListModel model = mNormalOrgUtils.getSelfPermissionNewOrganizationsSync(integer);
                    if (model == null) {
                        archiveMaxPermission = 6;
                    } else {
                        archiveMaxPermission = Integer.parseInt(model.getItemType());
                    }
                    return archiveMaxPermission;
                });
    }

    /**
     * The zip stores the permission in an AtomicInteger created per call and passes the admin map
     * on, so the next map has both the range and the map for needShift.
     */
    public Single<List<OrganizationalStructureBean>> getOrganizationalStructureListForCustomer(int caseType, int plateType) {
        AtomicInteger per = new AtomicInteger();
        return Single.zip(
                getMaxPermissionForCustomer(caseType, plateType),
                getAdminSysParams(),    //获取系统参数
                (permission, stringSysParamInfoModelMap) -> {
                    per.set(permission);
                    return stringSysParamInfoModelMap;
                })
                .map(stringSysParamInfoModelMap -> getOrganizationalStructureBeanList(
                        per.get(),
                        mCompanyParameterUtils.getArchiveModel(),
                        needShift(caseType, stringSysParamInfoModelMap)
                ));

    }

    /**
     * Same as the two-argument overload but with needShift supplied by the caller instead of read
     * from admin parameters.
     */
    public Single<List<OrganizationalStructureBean>> getOrganizationalStructureListForCustomer(int caseType, int plateType, boolean needShift) {
        return getMaxPermissionForCustomer(caseType, plateType)
                .map(integer -> {
                    return getOrganizationalStructureBeanList(
                            integer,
                            mCompanyParameterUtils.getArchiveModel(),
                            needShift
                    );
                });
    }

    /**
     * The optional shift entry always comes first. The switch then adds entries from broadest to
     * narrowest, and the broader cases append other departments from NormalOrgUtils' department
     * map. Values with no case, such as 0 and -1, add nothing further. In the broader cases the
     * first entry gets !isShowMine and the self entry gets isShowMine, so one of the two carries
     * true.
     */
    public List<OrganizationalStructureBean> getOrganizationalStructureBeanList(int permission,
                                                                                ArchiveModel archiveModel,
                                                                                boolean needShift) {

        List<OrganizationalStructureBean> organizationalStructureList = new ArrayList<>();

        // The shift entry needs both the needShift flag and one of three company types. Its label
        // differs for property companies, and it carries the user's id.
        if (needShift && (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isCompany() || mCompanyParameterUtils.isProperty())) {
            if (mCompanyParameterUtils.isProperty()) {
                organizationalStructureList.add(new OrganizationalStructureBean("本人未转入项目", "userShift", archiveModel.getUserCorrelation().getUserId()));
            } else {
                organizationalStructureList.add(new OrganizationalStructureBean("本人未转入门店", "userShift", archiveModel.getUserCorrelation().getUserId()));
            }
        }


        // Example for case 2: own area 7 and department 20, departments 20 and 21 in area 7 and 30
        // in area 8. The result is area, region, department, group and self entries, then
        // department 21 only.
        switch (permission) {

            case 1:

                // Property companies skip the area and region levels and label the department as a
                // project.
                if (mCompanyParameterUtils.isProperty()) {
                    organizationalStructureList.add(new OrganizationalStructureBean("全部", "compId", 0, !isShowMine));
                    organizationalStructureList.add(new OrganizationalStructureBean("本项目", "deptId", archiveModel.getUserCorrelation().getDeptId()));
                    organizationalStructureList.add(new OrganizationalStructureBean("本组", "grId", archiveModel.getUserCorrelation().getGroupId()));
                    organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), isShowMine));
                } else {
                    organizationalStructureList.add(new OrganizationalStructureBean("全部", "compId", 0, !isShowMine));
                    organizationalStructureList.add(new OrganizationalStructureBean("本大区", "areaId", archiveModel.getUserCorrelation().getAreaId()));
                    organizationalStructureList.add(new OrganizationalStructureBean("本片区", "regId", archiveModel.getUserCorrelation().getRegId()));
                    organizationalStructureList.add(new OrganizationalStructureBean("本门店", "deptId", archiveModel.getUserCorrelation().getDeptId()));
                    organizationalStructureList.add(new OrganizationalStructureBean("本组", "grId", archiveModel.getUserCorrelation().getGroupId()));
                    organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), isShowMine));
                }

                //非本门店
                List<OrganizationalStructureBean> deptList = Observable.fromIterable(mNormalOrgUtils.getDeptMap().values()).filter(deptsListModel -> deptsListModel.getDeptId() != archiveModel.getUserCorrelation().getDeptId())
                        .flatMap(deptsListModel -> Observable.just(new OrganizationalStructureBean(deptsListModel.getDeptCname(), "deptId", deptsListModel.getDeptId())))
                        .toList()
                        .blockingGet();

                organizationalStructureList.addAll(deptList);

                break;

            case 2:
                organizationalStructureList.add(new OrganizationalStructureBean("本大区", "areaId", archiveModel.getUserCorrelation().getAreaId(), !isShowMine));
                organizationalStructureList.add(new OrganizationalStructureBean("本片区", "regId", archiveModel.getUserCorrelation().getRegId()));
                organizationalStructureList.add(new OrganizationalStructureBean("本门店", "deptId", archiveModel.getUserCorrelation().getDeptId()));
                organizationalStructureList.add(new OrganizationalStructureBean("本组", "grId", archiveModel.getUserCorrelation().getGroupId()));
                organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), isShowMine));
                //本大区内非本门店
                List<OrganizationalStructureBean> deptList2 = Observable.fromIterable(mNormalOrgUtils.getDeptMap().values()).filter(deptsListModel -> {
                    return deptsListModel.getAreaId() == archiveModel.getUserCorrelation().getAreaId() && deptsListModel.getDeptId() != archiveModel.getUserCorrelation().getDeptId();
                })
                        .flatMap(deptsListModel -> Observable.just(new OrganizationalStructureBean(deptsListModel.getDeptCname(), "deptId", deptsListModel.getDeptId())))
                        .toList()
                        .blockingGet();

                organizationalStructureList.addAll(deptList2);

                break;

            case 3:
                organizationalStructureList.add(new OrganizationalStructureBean("本片区", "regId", archiveModel.getUserCorrelation().getRegId(), !isShowMine));
                organizationalStructureList.add(new OrganizationalStructureBean("本门店", "deptId", archiveModel.getUserCorrelation().getDeptId()));
                organizationalStructureList.add(new OrganizationalStructureBean("本组", "grId", archiveModel.getUserCorrelation().getGroupId()));
                organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), isShowMine));
                //本片区内非本门店
                List<OrganizationalStructureBean> deptList3 = Observable.fromIterable(mNormalOrgUtils.getDeptMap().values()).filter(deptsListModel -> {
                    return deptsListModel.getRegId() == archiveModel.getUserCorrelation().getRegId() && deptsListModel.getDeptId() != archiveModel.getUserCorrelation().getDeptId();
                })
                        .flatMap(deptsListModel -> Observable.just(new OrganizationalStructureBean(deptsListModel.getDeptCname(), "deptId", deptsListModel.getDeptId())))
                        .toList()
                        .blockingGet();

                organizationalStructureList.addAll(deptList3);

                break;

            case 4:
                if (mCompanyParameterUtils.isProperty()) {
                    organizationalStructureList.add(new OrganizationalStructureBean("本项目", "deptId", archiveModel.getUserCorrelation().getDeptId(), !isShowMine));
                } else {
                    organizationalStructureList.add(new OrganizationalStructureBean("本门店", "deptId", archiveModel.getUserCorrelation().getDeptId(), !isShowMine));
                }
                organizationalStructureList.add(new OrganizationalStructureBean("本组", "grId", archiveModel.getUserCorrelation().getGroupId()));
                organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), isShowMine));

                //本门店下是否有分组
                boolean haveItem = false;

                // Scans every group and sets the flag when any belongs to the user's department.
                // The PERMISSION entry then carries 1 or 0 as its id.
                for (GroupModel groupModel : mNormalOrgUtils.getGroupMap().values()) {
                    if (groupModel.getDeptId() == archiveModel.getUserCorrelation().getDeptId()) {
                        haveItem = true;
                    }
                }
                organizationalStructureList.add(new OrganizationalStructureBean("权限", "PERMISSION", haveItem ? 1 : 0, !isShowMine));

                break;

            case 5:

                // Users without a group (id 0 or below) get only the self entry, flagged true
                // regardless of isShowMine.
                if (archiveModel.getUserCorrelation().getGroupId() <= 0) {
                    organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), true));
                    break;
                }

                organizationalStructureList.add(new OrganizationalStructureBean("本组", "grId", archiveModel.getUserCorrelation().getGroupId(), !isShowMine));
                organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), isShowMine));
                // The unnamed PERMISSION entry always carries 0 here, as case 4 does when the
                // department has no groups.
                organizationalStructureList.add(new OrganizationalStructureBean("", "PERMISSION", 0, !isShowMine));
                break;

            case 6:

                // Self only, flagged true regardless of isShowMine.
                organizationalStructureList.add(new OrganizationalStructureBean("本人", "userId", archiveModel.getUserCorrelation().getUserId(), true));

                break;

            default:
                break;

        }

        return organizationalStructureList;
    }

    /**
     * The new organization mode reads organizations from the cache repository. Each becomes an
     * entry using the definition level as its second field, flagged when its id string equals the
     * user's organization id. The old mode lists "全公司" and then every department, flagging the
     * user's own. There a missing login archive or organization fails toSingle.
     */
    public Single<List<OrganizationalStructureBean>> getOrganizationalCompanyBeanList() {
        Single<List<OrganizationalStructureBean>> singleCompanyResultNew;
        if (mCompanyParameterUtils.isNewOrganization()) {

            String orgId = mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId();

            singleCompanyResultNew = mCacheOrganizationRepository.getAllNewOrganizationsModelByLevel(mCompanyParameterUtils.getUserCorrelationModel().getUserId(), 0, true, 0)
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .map(newOrganizationModel -> {
                        OrganizationalStructureBean organizationalStructureBean = new OrganizationalStructureBean(newOrganizationModel.getOrganizationName(),
                                String.valueOf(newOrganizationModel.getDefinitionLevel()),
                                newOrganizationModel.getOrganizationId(),
                                TextUtils.equals(String.valueOf(newOrganizationModel.getOrganizationId()), orgId));
                        return organizationalStructureBean;
                    })
                    .toList();
        } else {
            singleCompanyResultNew = Single.zip(
                    mMemberRepository.getLoginArchive().toSingle(),
                    getCompanyOrganization().toSingle(),
                    (archiveModel, companyOrganizationModel) -> {

                        List<OrganizationalStructureBean> organizationalStructureList = new ArrayList<>();

                        organizationalStructureList.add(new OrganizationalStructureBean("全公司", "compId", 0));

                        List<OrganizationalStructureBean> deptList = Observable.fromIterable(companyOrganizationModel.getDeptsList())
                                .flatMap(deptsListModel -> {
                                    if (deptsListModel.getDeptId() == archiveModel.getUserCorrelation().getDeptId()) {
                                        return Observable.just(new OrganizationalStructureBean(deptsListModel.getDeptCname(), "deptId", deptsListModel.getDeptId(), true));
                                    } else {
                                        return Observable.just(new OrganizationalStructureBean(deptsListModel.getDeptCname(), "deptId", deptsListModel.getDeptId()));
                                    }
                                })
                                .toList()
                                .blockingGet();

                        organizationalStructureList.addAll(deptList);

                        return organizationalStructureList;
                    });
        }

        return singleCompanyResultNew;

    }

    public boolean needShift(int caseType, Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
        // Each case type 1 to 4 checks its own parameter and returns false only when it is present
        // and exactly "0". A missing parameter, any other value or any other case type returns
        // true. Example: caseType 2 with SHOW_TRANSFER_LEASE "1" returns true.
        switch (caseType) {
            case 1://出售
/*
SHOW_TRANSFER_SALE 显示二手房转组转人按钮
0 不显示，其他显示
*/
                if (stringSysParamInfoModelMap.get("SHOW_TRANSFER_SALE") != null
                        && "0".equals(stringSysParamInfoModelMap.get("SHOW_TRANSFER_SALE").getParamValue())) {
                    return false;
                }
                break;
            case 2://出租
/*
SHOW_TRANSFER_LEASE 显示租赁房转组转人按钮
0 不显示，其他显示
*/
                if (stringSysParamInfoModelMap.get("SHOW_TRANSFER_LEASE") != null
                        && "0".equals(stringSysParamInfoModelMap.get("SHOW_TRANSFER_LEASE").getParamValue())) {
                    return false;
                }
                break;
            case 3://求购
/*
SHOW_TRANSFER_BUY 显示求购转组转人按钮
0 不显示，其他显示
 */
                if (stringSysParamInfoModelMap.get("SHOW_TRANSFER_BUY") != null
                        && "0".equals(stringSysParamInfoModelMap.get("SHOW_TRANSFER_BUY").getParamValue())) {
                    return false;
                }
                break;

            case 4://求租
/*
SHOW_TRANSFER_RENT 显示求租转组转人按钮
0 不显示，其他显示
 */
                if (stringSysParamInfoModelMap.get("SHOW_TRANSFER_RENT") != null
                        && "0".equals(stringSysParamInfoModelMap.get("SHOW_TRANSFER_RENT").getParamValue())) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Applies the initializeCityRegSection reshaping to another city's data without touching the
     * file or cache. With no verified section, the multimap is empty and the model is returned
     * exactly as received.
     */
    public Single<CityRegSectionModel> cityRegSectionForCityId(Integer cityId) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("cityId", cityId);
        return mCommonService.cityRegSectionForCityId(hashMap).compose(ReactivexCompat.singleTransform()).flatMap(cityRegSectionModel -> {
            Map<Integer, Collection<SectionModel>> sectionModelsMap = Observable.fromIterable(cityRegSectionModel.getSectionList())
                    .filter(sectionModel -> sectionModel != null && sectionModel.isVertifyFlag())
                    .toMultimap(SectionModel::getRegionId).blockingGet();

            return sectionModelsMap == null || sectionModelsMap.isEmpty() ? Single.just(cityRegSectionModel) : Observable.fromIterable(cityRegSectionModel.getRegList())
                    .filter(regionModel -> sectionModelsMap.get(regionModel.getRegionId()) != null && sectionModelsMap.get(regionModel.getRegionId()).size() > 0 && regionModel.isVertifyFlag())
                    .doOnNext(regionModel -> regionModel.setSectionList(new ArrayList<>(sectionModelsMap.get(regionModel.getRegionId()))))
                    .flatMap(regionModel -> Observable.fromIterable(regionModel.getSectionList()).doOnNext(sectionModel -> sectionModel.setRegionName(regionModel.getRegionName())).toList().toObservable().flatMap(sectionModels -> Observable.just(regionModel))).toList().flatMap(regionModels -> Single.just(cityRegSectionModel));


        });

    }

    /**
     * Only completion or error is reported; the response is discarded.
     */
    public Completable uploadUserTime() {
        return mCommonService.uploadUserTime().compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * Affects every later call of getOrganizationalStructureBeanList on this shared instance.
     */
    public void setShowMine(boolean showMine) {
        isShowMine = showMine;
    }

    public Single<Object> validateUserRight(String funFlag, String playFlag) {
        // Delegates to MemberRepository unchanged.
        return mMemberRepository.validateUserRight(funFlag, playFlag);
    }

    public Single<OperateResultModel> practicalComplete(String practicalConfigId, String practicalConfigType) {
        Map<String, Object> map = new HashMap<>();
        map.put("practicalConfigId", practicalConfigId);
        // On success this starts the study-complete dialog activity from the application instance
        // with the response content. That happens inside doOnSuccess, before the caller's own
        // success handling, and only the config id is sent.
        return mCommonService.practicalComplete(map)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(operateResultModel -> App.getInstance().startActivity(StudyCompleteDialogActivity.navigateDialogActivity(App.getInstance(), operateResultModel.getContent())));
    }

    public Single<PlanTaskModel> getPlanTask() {
        // Plain pass-through through the shared transform.
        return mCommonService.getPlanTask().compose(ReactivexCompat.singleTransform());
    }

    public Single<CompanyOrganizationModel> getCompanyAllWriteoff() {
        // Raw fetch with no file write or cache update, unlike initializeCompanyAllWriteoff.
        return mCommonService.getCompanyAllWriteoff().compose(ReactivexCompat.singleTransform());
    }

    public Single<BehaviorShareModel> behaviorShareVisiting(BehaviorB2CModel model) {
        // Sends the body model as given.
        return mCommonService.behaviorShareVisiting(model).compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> addANewCallRecord(CallRecordBody model) {
        // Sends the call record body as given.
        return mCommonService.addANewCallRecord(model).compose(ReactivexCompat.singleTransform());
    }

    public Single<ReadConfirmationModel> uploadSeeReadConfirmation(String custId, int fileType, String photoUrl) {
        // Sends the three values as a body map; fileType goes as a number.
        Map<String, Object> maps = new HashMap<>();
        maps.put("custId", custId);
        maps.put("fileType", fileType);
        maps.put("photoUrl", photoUrl);
        return mCommonService.uploadSeeReadConfirmation(maps).compose(ReactivexCompat.singleTransform());
    }

    public PermissionUtils getPermissionUtils() {
        // Exposes the field-injected helper, so it is null until injection has run.
        return mPermissionUtils;
    }

    public NormalOrgUtils getNormalOrgUtils() {
        // Same injection timing as getPermissionUtils.
        return mNormalOrgUtils;
    }

    public Single<Object> deleteSeeReadConfirmation(String custId, String photoId, int fileType) {
        // Mirrors uploadSeeReadConfirmation with a photo id in place of the URL.
        Map<String, Object> maps = new HashMap<>();
        maps.put("custId", custId);
        maps.put("photoId", photoId);
        maps.put("fileType", fileType);
        return mCommonService.deleteSeeReadConfirmation(maps).compose(ReactivexCompat.singleTransform());
    }

    public Single<CustFileModel> getCustFile(String custId, String cityId) {
        // Both ids are sent as strings under their own keys.
        Map<String, Object> maps = new HashMap<>();
        maps.put("custId", custId);
        maps.put("cityId", cityId);
        return mCommonService.getCustFile(maps).compose(ReactivexCompat.singleTransform());
    }

    public Single<YouYouUserInfo> getYouYouUserInfo(String sessionId) {
        // The session id is sent under the key "imId".
        Map<String, Object> maps = new HashMap<>();
        maps.put("imId", sessionId);
        return mCommonService.getYouYouUserInfo(maps).compose(ReactivexCompat.singleTransform());
    }
}
