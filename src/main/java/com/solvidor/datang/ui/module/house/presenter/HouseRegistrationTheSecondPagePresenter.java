/*
 * Drives the second step of registering a house for sale (case type 1) or lease (case type 2). It
 * picks up the first step's HouseInfoBody from the intent and lets the user choose dictionary
 * attributes, a building year, a title, tags, photos and one video. The chosen values live in the
 * id fields and photo lists until the next button validates them and copies them into
 * mRequestBody. Submission then runs a duplicate check. After that it either creates the house or,
 * for registration type 4, updates an existing one. On success it queues background photo and
 * video uploads, optionally pushes data to a private cloud, and finally offers publish and share
 * options.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BuildLockUnitPhotoListModel;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.DicFunTagModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseOperateOption;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.HouseRegistrationModel;
import com.solvidor.datang.model.entity.HouseRepeatModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.PublicCooperateModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.event.HouseCooperateDetailFreshUnitedEvent;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.SensitiveWordFilter;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class HouseRegistrationTheSecondPagePresenter extends BaseHousePresenter<HouseRegistrationTheSecondPageContract.View>
        implements HouseRegistrationTheSecondPageContract.Presenter {


    /**
     * Maps each dictionary type to its picker title. The keys are queried together during
     * ON_CREATE, and setSelectData reads the title by key. The server lists for IS_UNIQUE and
     * BALANCE_PAYMENT_SITUATION are afterwards replaced by locally built yes/no lists.
     */
    private static final Map<String, String> mHouseAttr = new LinkedHashMap<String, String>() {
        {
            put("HOUSE_FITMENT", "选择装修情况");
            put("HOUSE_RIGHT", "选择房屋权属");
            put("HOUSE_DIRECT", "选择朝向");
            put("HOUSE_SOURCE", "选择来源");
            put("PLATE_TYPE", "选择盘别");
            put("BALANCE_PAYMENT_SITUATION", "选择尾款情况");
            put("GUARANTY_TYPE", "选择抵押情况");
            put("HOUSE_LEVEL", "选择房屋级别");
            put("HOUSE_SALE_OWNERSHIP", "选择产权所属");
            put("IS_UNIQUE", "选择是否唯一");
            put("HOUSE_SITUATION", "选择房屋现状");
        }
    };

    /**
     * Minimum pixel size that judgeSize accepts for an image. Both limits must be met, so a
     * 1024x700 image fails on height and a 1000x800 image fails on width.
     */
    private static final int limitWith = 1024;//限制尺寸大小
    private static final int limitHeight = 768;//限制尺寸大小

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private HouseRepository mHouseRepository;
    private ImageManager mImageManager;
    private PrefManager mPrefManager;
    /**
     * Field-injected, so it is only set after the constructor has run. It is first read in
     * setCommonLanguage during ON_CREATE.
     */
    @Inject
    CommonLanguageModelDao mCommonLanguageModelDao;

    private FrescoManager mFrescoManager;

    /**
     * Selected dictionary values (dicValue strings) for each picker. They are filled by
     * setSelectItem or by showSosoHouseInfo, and are copied into mRequestBody only when
     * onClickNextBtn passes all of its checks.
     */
    private String houseOrientationId;
    private String houseFitmentId;
    private String houseRightId;
    private String guarantTypeId;
    private String isArrearsId;
    private String uniqueOrNotId;
    private String houseOwnerShipId;
    private String houseSourceId;
    private String housePlateId;
    private String houseLevel;
    private String houseUseage;
    private String houseSituationId;
    /**
     * Zero means no year has been chosen, and onClickNextBtn rejects zero. The value is set from
     * the request body, from the house detail, or from setSelectYear.
     */
    private int buildingYears;

    /**
     * Capacity limits for indoor and unit photos, set by setMaxPhotoSize. Pickers receive the
     * remaining capacity, computed as the limit minus the current list size.
     */
    private int mMaxSize;
    private int mUnitMaxSize;

    /**
     * Thumbnail file saved for the recorded video. It is passed as the cover image to the video
     * upload job.
     */
    private File mVideoPhoto;
    /**
     * A non-empty path means a video is waiting to be uploaded after registration. It is cleared
     * when the video is deleted or its thumbnail cannot be produced.
     */
    private String mVideoPath;

    /**
     * First-step registration data taken from the intent. This page adds its own fields to it, and
     * every submit path sends it, or a body derived from it.
     */
    private HouseInfoBody mRequestBody;

    /**
     * 1 when the intent extra is absent. A value of 2 switches the page to the lease layout and
     * skips the sale-only fields in validation and submission.
     */
    private int mCaseType;
    /**
     * Dictionary lists grouped by dicType, built asynchronously in ON_CREATE. Until that query
     * returns, setSelectData shows nothing and judgePlateType is not run.
     */
    private Map<String, Collection<DicDefinitionModel>> mHouseSelectedData;

    /**
     * Created once in the constructor and never reassigned. The presenter hands them to the view
     * at ON_CREATE and later reads them for capacity checks and in uploadMedia.
     */
    private List<PhotoInfoModel> houseIndoorPhotos;
    private List<PhotoInfoModel> houseUnitPhotos;

    private CompanyParameterUtils mCompanyParameterUtils;
    private PrivateCloudUtils mPrivateCloudUtils;

    /**
     * addLocalPhoto copies this type onto every indoor photo picked afterwards. setIndoorPhotoType
     * replaces it.
     */
    private DicDefinitionModel mCurIndoorPhotoType;//记录当前选择的室内照片类型 如果为空，则直接选择系统相册

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * When true, the mortgage row uses the BALANCE_PAYMENT_SITUATION list and isArrearsId. When
     * false, it uses GUARANTY_TYPE and guarantTypeId, in display, validation and submission alike.
     */
    private boolean isHTZXCustomization;// 尾款情况客户化
    private BDLocation mBDLocation;//定位
    /**
     * Metadata of the recorded video. addUploadVideoJob takes its location and shooting time from
     * here when mBDLocation is null.
     */
    private LookVideoModel mLookVideoModel;

    private LookVideoRepository lookVideoRepository;
    /**
     * Sensitive words found in the last text given to onHouseTitleFilter. getHouseTitle refuses
     * the title while this list is non-empty, so the filter has to have been run on the current
     * title first.
     */
    private ArrayList<String> charaCoreInfoSensitiveWord = new ArrayList<>();

    /**
     * Address repeat type from the intent. It is passed unchanged to the duplicate check.
     */
    private String addressRepeatType;

    /**
     * One OkHttpClient per image download started by asyncGet. The list is kept so that onDestroy
     * can cancel their queued and running calls.
     */
    private List<OkHttpClient> clients = new ArrayList<>();

    /**
     * Set when house creation succeeds. onClickPublic uses its house id to update the publish and
     * share flags.
     */
    private HouseRegistrationModel mHouseRegistrationModel;
    private List<DicFunTagModel> mHouseTags;



    private SensitiveWordFilter mSensitiveWordFilter;


    /**
     * Task config from the intent. operation reports the task as complete only when the id is
     * present, the type is "scfytp" and indoor photos were submitted.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * Read from the intent with 0 as the default. Type 4 updates an existing house instead of
     * creating one. Types 4, 5 and 6 take the building year from the house detail. Type 3 hides
     * cooperation. Types 2 and 5 change the house source label in property mode.
     */
    private int registrationType;//登记类型

    /**
     * Set by judgePlateType when plate types apply to this company. When true, onClickNextBtn
     * requires a plate type.
     */
    private boolean isShowPlateType;

    /**
     * Result of the core-info update in onShiftHouseInfo. submitPrivate reads its track id when
     * isShift is true, so it must be set before that call, which happens only after the update has
     * succeeded.
     */
    private CoreInfoUpdateModel mCoreInfoUpdateModel;

    /**
     * Stores the constructor-injected collaborators and creates the two empty photo lists. The
     * field-injected members are not yet available here.
     */
    @Inject
    public HouseRegistrationTheSecondPagePresenter(CommonRepository commonRepository,
                                                   HouseRepository houseRepository,
                                                   ImageManager imageManager,
                                                   PrefManager prefManager,
                                                   FrescoManager frescoManager,
                                                   MemberRepository memberRepository,
                                                   LookVideoRepository lookVideoRepository,
                                                   CompanyParameterUtils companyParameterUtils,
                                                   PrivateCloudUtils privateCloudUtils,
                                                   SensitiveWordFilter sensitiveWordFilter) {
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        mHouseRepository = houseRepository;
        mImageManager = imageManager;
        mPrefManager = prefManager;
        mFrescoManager = frescoManager;
        this.lookVideoRepository = lookVideoRepository;
        houseIndoorPhotos = new ArrayList<>();
        houseUnitPhotos = new ArrayList<>();
        mCompanyParameterUtils = companyParameterUtils;
        mPrivateCloudUtils = privateCloudUtils;
        mSensitiveWordFilter = sensitiveWordFilter;
    }

    /**
     * Loads the common phrases for the current case type and the fixed category "2000". It tells
     * the view whether any exist, passing true only for a non-empty list. It must run after
     * mCaseType has been read from the intent.
     */
    private void setCommonLanguage() {
        mCommonLanguageModelDao.getAllLanguages(String.valueOf(mCaseType),"2000").compose(ReactivexCompat.singleThreadSchedule()).subscribe(trackCommonLanguageModels -> {
            if (trackCommonLanguageModels != null && trackCommonLanguageModels.size() > 0) {
                getView().showCommonLanguage(true,trackCommonLanguageModels);
            } else {
                getView().showCommonLanguage(false,trackCommonLanguageModels);
            }
        });
    }

    /**
     * Order matters here. The intent extras are read before setMaxPhotoSize and setCommonLanguage,
     * which depend on mRequestBody and mCaseType. Dictionary, tag and unit-photo requests then run
     * asynchronously, while the photo and video views are filled at once with the current lists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        //是否是尾款情况客户化
        isHTZXCustomization = "1".equals(mNormalOrgUtils.getPlatformSysparamValue("HOUSE_ARREARS_HONGTU"));
        if (isHTZXCustomization) {
            getView().showMortgageType("尾款情况(选填)");
        } else {
            getView().showMortgageType("抵押情况(选填)");
        }
        //敏感词汇初始化
        mCommonRepository.getAdminSysParams().subscribe(sysParamInfoModelMap -> {
            String[] keyWords = sysParamInfoModelMap.get("AD_KEY_WORDS").getParamValue().split("\\|");
            HashSet<String> set = new HashSet<>();
            Collections.addAll(set, keyWords);
            mSensitiveWordFilter.initKeyWord(set);
        }, Throwable::printStackTrace);

        // Optional house detail used to prefill the page (showSosoHouseInfo) and to preselect tags
        // (selectHouseTag). It may be null.
        HouseDetailModel mSosoHouseInfo = getIntent().getParcelableExtra("intent_params_house_detail");
        mCaseType = getIntent().getIntExtra("intent_params_case_type", 1);
        mRequestBody = getIntent().getParcelableExtra("intent_params_sale_registration");
        addressRepeatType=getIntent().getStringExtra("intent_params_adresstype");
        registrationType = getIntent().getIntExtra("intent_params_registrationType", 0);
        mPracticalConfigId= getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType= getIntent().getStringExtra("practicalConfigType");

        setMaxPhotoSize();

        setCommonLanguage();
        if (mCompanyParameterUtils.isDirectSelling()) {
            getView().hidePhotoAndVideoView();
        }
        // Leasing hides the property right, mortgage, ownership and unique rows. onClickNextBtn
        // also skips them when mCaseType is not 1.
        if (2 == mCaseType) {
            getView().hideHousePropertyRightView();
            getView().hideHouseMortgage();
            getView().hidePropertyRightsBelong();
            getView().hideIsUnique();
            getView().showTitle("出租登记");
        } else {
            getView().showTitle("出售登记");
        }
        if (mRequestBody != null) {
            houseUseage = mRequestBody.getHouseUseage();
            //仅住宅、别墅、商铺、写字楼 显示装修情况 其他隐藏
            if (!HouseUsageUtils.isHousing(houseUseage) && !HouseUsageUtils.isVilla(houseUseage) && !HouseUsageUtils.isShop(houseUseage) && !HouseUsageUtils.isOffice(houseUseage)) {
                getView().hideFitment();
            }
            //仅住宅、商铺、别墅 显示朝向 其他隐藏
            if (!HouseUsageUtils.isHousing(houseUseage) && !HouseUsageUtils.isVilla(houseUseage) && !HouseUsageUtils.isShop(houseUseage)) {
                getView().hideOrientation();
            }

            // A non-numeric year leaves buildingYears at its previous value (0 on first load) but
            // still displays the text. The next button then rejects it until a year is picked.
            if (!TextUtils.isEmpty(mRequestBody.getBuildingYears())) {
                try {
                    buildingYears = Integer.valueOf(mRequestBody.getBuildingYears());
                } catch (Exception e) {
                }

                getView().showBuildingYears(mRequestBody.getBuildingYears());
                // Passes the request body's lock flag to the view for the building year row. The
                // same flag is applied to orientation below.
                if (mRequestBody.isIfLock()) {
                    getView().ifLockYears(true);
                } else {
                    getView().ifLockYears(false);
                }
            }

            if (!TextUtils.isEmpty(mRequestBody.getHouseOrientation())) {
                houseOrientationId = mRequestBody.getHouseOrientation();
                // The orientation id is stored whenever one is present, but it is displayed only
                // if HOUSE_DIRECT has a Chinese label for it.
                if (!TextUtils.isEmpty(DicConverter.getDicCnVal("HOUSE_DIRECT", mRequestBody.getHouseOrientation()))) {
                    getView().showHouseOrientation(DicConverter.getDicCnVal("HOUSE_DIRECT", mRequestBody.getHouseOrientation()));
                    if (mRequestBody.isIfLock()) {
                        getView().ifLockOrientation(true);
                    } else {
                        getView().ifLockOrientation(false);
                    }
                }
            }
        }

        // For a locked building with a room id, fetches the room's layout photos. On success,
        // getDefaultUnitPhoto downloads them as unit photos. Errors get only the default handling.
        if (mRequestBody != null && mRequestBody.isIfLock() && !TextUtils.isEmpty(mRequestBody.getBuildingSetRoomId())) {
            HashMap<String, String> param = new HashMap<>();
            param.put("buildId", "" + mRequestBody.getBuildId());
            param.put("buildingSetRoomId", mRequestBody.getBuildingSetRoomId());
            mHouseRepository.getUnitPhoto(param).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<BuildLockUnitPhotoListModel>() {
                @Override
                public void onSuccess(BuildLockUnitPhotoListModel info) {
                    super.onSuccess(info);
                    HouseRegistrationTheSecondPagePresenter.this.getDefaultUnitPhoto(info);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                }
            });
        }
        // Requests every mHouseAttr type in one query, flattens the results, and groups them by
        // dicType with toMultimap. For example, two HOUSE_DIRECT models and one HOUSE_LEVEL model
        // give a map with two keys.
        mCommonRepository.queryDicDefinitionsByTypes(mHouseAttr.keySet().toArray(new String[mHouseAttr.keySet().size()]))
                .compose(getView().getLifecycleProvider().bindToLifecycle()).toObservable().flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType).subscribe(stringCollectionMap -> {
            mHouseSelectedData = stringCollectionMap;
            //构造是否唯一
            List<DicDefinitionModel> isUniqueList = new ArrayList<>();
            DicDefinitionModel dicDefinitionModel1 = new DicDefinitionModel();
            dicDefinitionModel1.setDicCnMsg("是");
            dicDefinitionModel1.setDicValue("1");
            DicDefinitionModel dicDefinitionModel2 = new DicDefinitionModel();
            dicDefinitionModel2.setDicCnMsg("否");
            dicDefinitionModel2.setDicValue("0");
            isUniqueList.add(dicDefinitionModel1);
            isUniqueList.add(dicDefinitionModel2);
            mHouseSelectedData.put("IS_UNIQUE", isUniqueList);

            //构造尾款情况
            List<DicDefinitionModel> balancePaymentSituationList = new ArrayList<>();
            DicDefinitionModel dicDefinitionModel3 = new DicDefinitionModel();
            dicDefinitionModel3.setDicCnMsg("是");
            dicDefinitionModel3.setDicValue("1");
            DicDefinitionModel dicDefinitionModel4 = new DicDefinitionModel();
            dicDefinitionModel4.setDicCnMsg("否");
            dicDefinitionModel4.setDicValue("0");
            balancePaymentSituationList.add(dicDefinitionModel3);
            balancePaymentSituationList.add(dicDefinitionModel4);
            mHouseSelectedData.put("BALANCE_PAYMENT_SITUATION", balancePaymentSituationList);
            // Runs only after mHouseSelectedData is set, because it reads the PLATE_TYPE list from
            // it.
            judgePlateType();
            //使用默认房源级别
            houseLevel = "1";
            getView().showHouseLevel(DicConverter.getDicCnVal("HOUSE_LEVEL", houseLevel));

            //初始化房源来源
            if (mRequestBody != null && mHouseSelectedData != null && mHouseSelectedData.get("HOUSE_SOURCE") != null
                    && mRequestBody.getHouseSource() != null &&
                    (3 == mRequestBody.getHouseSource() || 18 == mRequestBody.getHouseSource() || 24 == mRequestBody.getHouseSource() || 25 == mRequestBody.getHouseSource())) {

                for (DicDefinitionModel bean : mHouseSelectedData.get("HOUSE_SOURCE")) {
                    if (bean.getDicValue().equals(String.valueOf(mRequestBody.getHouseSource()))) {
                        houseSourceId = bean.getDicValue();
                        if (mCompanyParameterUtils.isProperty()) {
                            String tips="";
                            if(registrationType==5){
                                tips="子弹找房";
                            }else if(registrationType==2){
                                tips="子弹找房";
                            }else {
                                tips = bean.getDicCnMsg();
                            }
                                getView().showHouseSource(tips);
                        } else {
                            getView().showHouseSource(bean.getDicCnMsg());
                        }
                    }
                }
            }

        });
        // Loads the tags for this case type and the numeric usage id. selectHouseTag decides which
        // of them start selected. Errors are only printed.
        mCommonRepository.queryHouseTagByUsageId(mCaseType, Integer.valueOf(mRequestBody.getHouseUseageId()))
                .subscribe(dicFunTagModels -> {
                            List<DicFunTagModel> houseTags = new ArrayList<>();
                            houseTags.addAll(dicFunTagModels);
                            List<DicFunTagModel> newList = selectHouseTag(houseTags, mSosoHouseInfo);
                            getView().showHouseTags(houseTags, newList);
                        }
                        , Throwable::printStackTrace);

        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
        getView().showHouseUnitPhoto(houseUnitPhotos, mUnitMaxSize);

        //房源视频初始为空
        List<VideoInfoModel> videoList = new ArrayList<>();
        getView().showHouseVideo(videoList);
        // Runs last, so a non-empty orientation from the house detail overrides the one set from
        // the request body above.
        if (mSosoHouseInfo != null) {
            showSosoHouseInfo(mSosoHouseInfo);
        }

    }

    /**
     * Cancels every queued and running call of each download client, so that no image callback
     * reaches the view after the page is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        //取消网络请求
        if (Lists.notEmpty(clients)) {
            for (OkHttpClient okHttpClient : clients) {
                Dispatcher dispatcher = okHttpClient.dispatcher();
                if (dispatcher != null) {
                    if (Lists.notEmpty(dispatcher.queuedCalls())) {
                        for (Call call : dispatcher.queuedCalls()) {
                            call.cancel();
                        }
                    }
                    if (Lists.notEmpty(dispatcher.runningCalls())) {
                        for (Call call : dispatcher.runningCalls()) {
                            call.cancel();
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips layouts with no URL and downloads the rest as unit photos (photo type 1).
     * isFromHousePlan is false, so these photos do not trigger addUseInfo in uploadMedia.
     */
    private void getDefaultUnitPhoto(BuildLockUnitPhotoListModel info) {
        if (info == null || info.getBuildingSetRoomLaYouTList() == null || info.getBuildingSetRoomLaYouTList().size() == 0) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        for (BuildLockUnitPhotoListModel.UnitPhotoModel unitPhotoModel : info.getBuildingSetRoomLaYouTList()) {
            if (unitPhotoModel.getLaYouTUrl() != null) {
                uris.add(Uri.parse(unitPhotoModel.getLaYouTUrl()));
            }
        }
        //下载户型图片
        getView().downLoadImagePermissions(uris, 1, false);

    }

    /**
     * 公司运行模式不是公盘时，可以选择盘别
     */
    private void judgePlateType() {
        // Works only in company mode. SYSTEM_RUN_MODEL is evaluated for the current case type. A
        // missing parameter, or a public mode, leaves the plate row hidden and optional.
        if (mCompanyParameterUtils.isCompany()) {
            mCommonRepository.getCompSysParams().compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle()).subscribe(stringSysParamInfoModelMap -> {
                SysParamInfoModel systemRunModel = stringSysParamInfoModelMap.get("SYSTEM_RUN_MODEL");
                if (systemRunModel != null && !mCommonRepository.getSysRunModelIsPublic(mCaseType, systemRunModel.getParamValue())) {
                    isShowPlateType = true;
                    // Preselects plate value "2" only when the user has not chosen a plate yet. If
                    // the list has no "2", nothing is preselected and the user must pick one.
                    if (TextUtils.isEmpty(housePlateId)) {
                        List<DicDefinitionModel> dataList = (List<DicDefinitionModel>) mHouseSelectedData.get("PLATE_TYPE");
                        if (dataList != null) {
                            //默认选中值为2的盘别
                            for (DicDefinitionModel dicDefinitionModel : dataList) {
                                if (TextUtils.equals(dicDefinitionModel.getDicValue(), String.valueOf(2))) {
                                    housePlateId = dicDefinitionModel.getDicValue();
                                    getView().showPlateType(dicDefinitionModel.getDicCnMsg());
                                    break;
                                }

                            }
                        }
                    }
                    getView().showPlate();
                }
            });

        }
    }


    /**
     * Prefills the page from an existing house detail. Sale-only fields (property right, mortgage,
     * ownership, unique) are applied only when mCaseType is 1. Each field is applied only when its
     * source text is non-empty.
     */
    private void showSosoHouseInfo(HouseDetailModel sosoHouseInfo) {


        if (sosoHouseInfo.getHouseInfoModel() != null) {
            HouseInfoModel houseInfoModel = sosoHouseInfo.getHouseInfoModel();

            if (!TextUtils.isEmpty(houseInfoModel.getHouseFitment())) {
                houseFitmentId = houseInfoModel.getHouseFitmentId();
                getView().showHouseFitment(houseInfoModel.getHouseFitment());
            }

            if (1 == mCaseType && !TextUtils.isEmpty(houseInfoModel.getHousePropertyRight())) {
                houseRightId = houseInfoModel.getHousePropertyRightId();
                getView().showHousePropertyRight(houseInfoModel.getHousePropertyRight());
            }

            // With the customization, isArrears "1" shows yes together with the amount and bank,
            // and any other value shows no. Without it, the guaranty type label is shown, and the
            // amount and bank appear only for type "1".
            if (isHTZXCustomization) {//尾款情况
                if (1 == mCaseType && !TextUtils.isEmpty(houseInfoModel.getIsArrears())) {
                    isArrearsId = houseInfoModel.getIsArrears();
                    if ("1".equals(isArrearsId)) {
                        getView().showHouseMortgage("是");
                        getView().showBalancePaymentAmount(houseInfoModel.getArrearsPrice());
                        getView().showBalancePaymentBank(houseInfoModel.getLoanBankName());
                    } else {
                        getView().showHouseMortgage("否");
                    }
                }
            } else {
                if (1 == mCaseType && !TextUtils.isEmpty(houseInfoModel.getGuarantyTypeId())) {
                    guarantTypeId = houseInfoModel.getGuarantyTypeId();
                    getView().showHouseMortgage(houseInfoModel.getGuarantyTypeCn() == null ? "" : houseInfoModel.getGuarantyTypeCn());
                    if ("1".equals(guarantTypeId)) {
                        getView().showBalancePaymentAmount(houseInfoModel.getArrearsPrice());
                        getView().showBalancePaymentBank(houseInfoModel.getLoanBankName());
                    }
                }
            }

            if (1 == mCaseType && !TextUtils.isEmpty(houseInfoModel.getOwnership())) {
                houseOwnerShipId = houseInfoModel.getOwnership();
                getView().showPropertyRightsBelong(houseInfoModel.getOwnershipCn());
            }

            if (1 == mCaseType && !TextUtils.isEmpty(houseInfoModel.getUniqueOrNot())) {
                uniqueOrNotId = houseInfoModel.getUniqueOrNot();
                getView().showIsUniqueText("1".equals(houseInfoModel.getUniqueOrNot()) ? "是" : "否");
            }
            if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                getView().showBuildingYears(houseInfoModel.getBuildingYear());
            }
            if (!TextUtils.isEmpty(houseInfoModel.getHouseOrientation())) {
                houseOrientationId = houseInfoModel.getHouseOrientationId();
                getView().showHouseOrientation(houseInfoModel.getHouseOrientation());
            }
            if (!TextUtils.isEmpty(houseInfoModel.getHouseSituation())) {
                houseSituationId = houseInfoModel.getHouseSituation();
                getView().showHouseSituation(houseInfoModel.getHouseSituationCn());
            }
            if (!TextUtils.isEmpty(houseInfoModel.getHouseTitle())) {
                getView().showHouseTitle(houseInfoModel.getHouseTitle());
            }


            // Temporary photos are downloaded as indoor photos (type 0). Direct-selling companies
            // skip this because their photo view is hidden.
            if (houseInfoModel.getTmpPhotoList() != null && !houseInfoModel.getTmpPhotoList().isEmpty() && !mCompanyParameterUtils.isDirectSelling()) {
                //下载图片
                getView().downLoadImagePermissions(houseInfoModel.getTmpPhotoList(), 0, false);
            }

            // For type 4, the existing house's id, warrant code, check code and valid date are
            // copied into the request, and trans is set to true. Photos and video are hidden,
            // because onShiftHouseInfo never runs uploadMedia.
            if (4 == registrationType) {
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                    buildingYears = Integer.valueOf(houseInfoModel.getBuildingYear());
                }
                mRequestBody.setHouseId(houseInfoModel.getHouseId());
                mRequestBody.setQzCodeFun(houseInfoModel.getHouseWarrantCode());
                mRequestBody.setHouseCheckCode(houseInfoModel.getHouseCheckCode());
                mRequestBody.setEffectiveDate(houseInfoModel.getHouseValidDate());
                mRequestBody.setTrans(true);
                getView().hidePhotoAndVideoView();

            } else if (5 == registrationType) {
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                    buildingYears = Integer.valueOf(houseInfoModel.getBuildingYear());
                }
            } else if (6 == registrationType) {
                if (!TextUtils.isEmpty(houseInfoModel.getBuildingYear())) {
                    buildingYears = Integer.valueOf(houseInfoModel.getBuildingYear());
                }
            }

        }
    }

    /**
     * Matches detail tag names against the dictionary tags. For example, tags ["A","B"] against a
     * dictionary holding "A" gives [A]. A null input or missing tag list gives null, and the
     * result is also replaced by null unless the registration type is 4 or 6.
     */
    private List<DicFunTagModel> selectHouseTag(List<DicFunTagModel> houseTags, HouseDetailModel houseInfo) {
        List<DicFunTagModel> newList = null;
        if (houseTags == null || houseInfo == null || houseInfo.getHouseInfoModel() == null) {
            return newList;
        }
        if (houseInfo.getHouseInfoModel().getHouseTag() == null) {
            return newList;
        }
        List<String> tagList = houseInfo.getHouseInfoModel().getHouseTag();
        newList = new ArrayList<>();
        if (Lists.notEmpty(tagList) && Lists.notEmpty(houseTags)) {
            for (String tag : tagList) {
                for (DicFunTagModel model : houseTags) {
                    if (tag == null) {
                        continue;
                    }

                    if (tag.equals(model.getTagsName())) {
                        newList.add(model);
                    }
                }
            }
        }
        if (4 != registrationType && 6 != registrationType) {
            newList = null;
        }

        return newList;
    }

    @Override
    public void onSelectYears(String text) {
        getView().showBuildingYears();
    }

    /**
     * Filters run synchronously on the calling thread, so showSelectData is called before this
     * method returns. Nothing is shown until the dictionaries have loaded or when the type has no
     * list.
     */
    @Override
    public void setSelectData(String dataType) {
        if (mHouseSelectedData != null) {
            List<DicDefinitionModel> dataList = (List<DicDefinitionModel>) mHouseSelectedData.get(dataType);
            if (dataList != null) {


                if ("HOUSE_FITMENT".equals(dataType)) {//装修情况只显示1、2、3、6
                    Observable.fromIterable(dataList).filter(dicDefinitionModel -> "1".equals(dicDefinitionModel.getDicValue()) || "2".equals(dicDefinitionModel.getDicValue())
                            || "3".equals(dicDefinitionModel.getDicValue()) || "6".equals(dicDefinitionModel.getDicValue())).toList().subscribe(dicDefinitionModels -> getView().showSelectData(dataType, mHouseAttr.get(dataType), dicDefinitionModels));
                } else if ("HOUSE_SOURCE".equals(dataType)) {//来源显示默认值及平台参数中自定义的来源
                    // Arrays.asList returns a fixed-size list, so customMadeSource copies it
                    // before appending the custom values.
                    List<String> dicValues = Arrays.asList("1", "2", "7", "5", "6", "16");
                    dicValues = customMadeSource(dicValues, mNormalOrgUtils.getPlatformSysparamValue("HOUSE_SOURCE_CUSTOM"));
                    List<String> finalDicValues = dicValues;
                    Observable.fromIterable(dataList).filter(dicDefinitionModel -> finalDicValues.contains(dicDefinitionModel.getDicValue())).toList()
                            .subscribe(dicDefinitionModels -> getView().showSelectData(dataType, mHouseAttr.get(dataType), dicDefinitionModels));

                } else if ("HOUSE_LEVEL".equals(dataType)) {//房源级别只显示1、3，盘别为1或3时只显示1
                    // The second filter keeps only level "1" when the plate is "1" or "3". For
                    // example, plate "3" yields just level 1. This matches setSelectItem, which
                    // forces the level to "1" for those plates.
                    Observable.fromIterable(dataList)
                            .filter(dicDefinitionModel -> "1".equals(dicDefinitionModel.getDicValue()) || "3".equals(dicDefinitionModel.getDicValue()))

                            .filter(dicDefinitionModel -> String.valueOf(1).equals(housePlateId)
                                    || String.valueOf(3).equals(housePlateId)
                                    ? "1".equals(dicDefinitionModel.getDicValue())
                                    : true)
                            .toList()
                            .subscribe(dicDefinitionModels -> getView().showSelectData(dataType, mHouseAttr.get(dataType), dicDefinitionModels));
                } else {
                    getView().showSelectData(dataType, mHouseAttr.get(dataType), dataList);
                }
            }
        }
    }

    /**
     * Appends each comma-separated value from the platform parameter that is not already present,
     * after the defaults. For example, "8,1,9" gives 1,2,7,5,6,16,8,9. An empty or null value
     * returns a copy of the defaults.
     */
    private List<String> customMadeSource(List<String> dicValues, String value) {
        List<String> custList = new ArrayList<>();
        custList.addAll(dicValues);
        if (!TextUtils.isEmpty(value)) {
            String[] split = value.split(",");
            if (split.length != 0) {
                for (int i = 0; i < split.length; i++) {
                    if (!custList.contains(split[i])) {
                        custList.add(split[i]);
                    }
                }
            }

        }
        return custList;

    }

    /**
     * Stores the chosen dicValue, shows its label, and usually opens the next picker. Orientation
     * leads to situation and then source. Fitment leads to ownership for a sale or to the building
     * year for a lease. Property right leads to mortgage, then property belong, then unique, then
     * building year.
     */
    @Override
    public void setSelectItem(String dataType, DicDefinitionModel dicDefinition) {
        switch (dataType) {
            case "HOUSE_DIRECT":
                houseOrientationId = dicDefinition.getDicValue();
                getView().showHouseOrientation(dicDefinition.getDicCnMsg());
                getView().houseSituationPerformClick();
                break;
            case "HOUSE_FITMENT":
                houseFitmentId = dicDefinition.getDicValue();
                getView().showHouseFitment(dicDefinition.getDicCnMsg());
                if (2 == mCaseType) {//出租情况下租赁房源没有:房源权属、是否唯一、尾款情况、尾款金额、贷款银行、产权所属  点击装修情况后直接到建筑年代
                    getView().buildingYearsPerformClick();
                } else {
                    getView().houseOwnershipPerformClick();

                }
                break;
            case "HOUSE_RIGHT":
                houseRightId = dicDefinition.getDicValue();
                getView().showHousePropertyRight(dicDefinition.getDicCnMsg());
                getView().buildHouseMortgagePerformClick();
                break;
            case "BALANCE_PAYMENT_SITUATION"://尾款情况
                isArrearsId = dicDefinition.getDicValue();
                getView().showHouseMortgage(dicDefinition.getDicCnMsg());
                // A value of "1" shows the amount and bank inputs and stops the chain, because
                // onClickNextBtn then requires both. Any other value hides them and moves on.
                if ("1".equals(dicDefinition.getDicValue())) {
                    getView().showBalancePaymentLayout(true);
                } else {
                    getView().showBalancePaymentLayout(false);
                    getView().propertyRightsBelongPerformClick();
                }
                break;
            case "GUARANTY_TYPE":
                guarantTypeId = dicDefinition.getDicValue();
                getView().showHouseMortgage(dicDefinition.getDicCnMsg());
                if ("1".equals(dicDefinition.getDicValue())) {
                    getView().showBalancePaymentLayout(true);
                } else {
                    getView().showBalancePaymentLayout(false);
                    getView().propertyRightsBelongPerformClick();
                }
                break;
            case "HOUSE_SALE_OWNERSHIP":

                houseOwnerShipId = dicDefinition.getDicValue();
                getView().showPropertyRightsBelong(dicDefinition.getDicCnMsg());
                getView().isUniquePerformClick();
                break;
            case "IS_UNIQUE":
                uniqueOrNotId = dicDefinition.getDicValue();
                getView().showIsUniqueText(dicDefinition.getDicCnMsg());
                getView().buildingYearsPerformClick();
                break;
            case "HOUSE_SOURCE":
                houseSourceId = dicDefinition.getDicValue();
                getView().showHouseSorce(dicDefinition.getDicCnMsg());
                break;
            case "PLATE_TYPE":
                housePlateId = dicDefinition.getDicValue();
                // Plates "1" and "3" force the level back to "1", so that an earlier level "3"
                // cannot remain with these plates.
                if (String.valueOf(1).equals(housePlateId) || String.valueOf(3).equals(housePlateId)) {
                    houseLevel = "1";
                    getView().showHouseLevel(DicConverter.getDicCnVal("HOUSE_LEVEL", houseLevel));
                }
                getView().showPlateType(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_LEVEL":
                houseLevel = dicDefinition.getDicValue();
                getView().showHouseLevel(dicDefinition.getDicCnMsg());
                break;
            case "HOUSE_SITUATION":
                houseSituationId = dicDefinition.getDicValue();
                getView().showHouseSituation(dicDefinition.getDicCnMsg());
                getView().houseSourceDirectPerformClick();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true as soon as a check fails and false after copying every value into mRequestBody.
     * Checks run in order: fitment, property right, amount and bank, year, source, plate, level.
     * For example, a sale with guaranty "1" and an empty amount stops at the amount check.
     */
    @Override
    public boolean onClickNextBtn(String balancePaymentAmount, String balancePaymentBank) {

        if (verificationBuildingType(mRequestBody.getHouseUseage(), houseFitmentId, "装修情况为空")) {
            return true;
        }

        if (1 == mCaseType && verificationEmptyData(houseRightId, "房源权属为空")) {
            return true;
        }

        if (1 == mCaseType) {
            boolean isMustFillIn;
            if (isHTZXCustomization) {
                isMustFillIn = "1".equals(isArrearsId);
            } else {
                isMustFillIn = "1".equals(guarantTypeId);
            }

            /** 尾款情况或抵押情况为"1"时，尾款金额必填*/
            if (isMustFillIn && verificationEmptyData(balancePaymentAmount, "尾款金额为空")) {
                return true;
            }
            //尾款情况或抵押情况为"1"时，贷款银行必填
            if (isMustFillIn && verificationEmptyData(balancePaymentBank, "贷款银行为空")) {
                return true;
            }
            // The arrears fields are written before the later checks, so a later failure still
            // leaves them updated in the request body.
            mRequestBody.setArrearsPrice(balancePaymentAmount);
            mRequestBody.setLoanBankName(balancePaymentBank);
        } else {
            //如果是出租需要清除尾款情况的字段
            mRequestBody.setArrearsPrice(null);
            mRequestBody.setLoanBankName(null);
        }


        if (buildingYears == 0) {
            getView().toast("建筑年代为空");
            return true;
        }
        if (verificationEmptyData(String.valueOf(buildingYears), "建筑年代为空")) {
            return true;
        }
        if (verificationEmptyData(houseSourceId, "来源为空")) {
            return true;
        }
        if (isShowPlateType && verificationEmptyData(housePlateId, "盘别为空")) {
            return true;
        }
        if (verificationEmptyData(houseLevel, "请选择房源级别")) {
            return true;
        }
        mRequestBody.setHouseFitmentType(houseFitmentId);
        mRequestBody.setHouseRight(houseRightId);
        if (1 == mCaseType) {
            mRequestBody.setOwnership(houseOwnerShipId);

            if (isHTZXCustomization) {
                mRequestBody.setIsArrears(isArrearsId);
            } else {
                mRequestBody.setGuarantyType(guarantTypeId);
            }
            mRequestBody.setUniqueOrNot(uniqueOrNotId);
        }
        mRequestBody.setBuildingYears(String.valueOf(buildingYears));
        mRequestBody.setHouseOrientation(houseOrientationId);
        mRequestBody.setHouseSituation(houseSituationId);
        // houseSourceId has passed the empty check above, and it holds a dictionary value chosen
        // or prefilled from HOUSE_SOURCE.
        mRequestBody.setHouseSource(Integer.valueOf(houseSourceId));
        mRequestBody.setPlateType(housePlateId);
        mRequestBody.setHouseLevel(houseLevel);
        return false;
    }

    /**
     * Returns true when the title is rejected: it is empty, it matched sensitive words in the last
     * filter run, or it is outside the 10-30 character range checked by the helper. Only an
     * accepted title is stored.
     */
    @Override
    public boolean getHouseTitle(String houseTitle) {
        if (verificationEmptyData(houseTitle, "标题为空")) {
            return true;
        }

        if (!charaCoreInfoSensitiveWord.isEmpty()) {
            getView().toast("标题包含敏感词");
            return true;
        }
        //增加房源标题字数限制

        if (verificationTitleInputLength(houseTitle, "请输入10-30字的标题")) {
            return true;
        }
        mRequestBody.setHouseTitle(houseTitle);
        return false;
    }

    /**
     * Joins the tag ids, each followed by '|'. For example, ids 3 and 7 give "3|7|", and an empty
     * list gives "".
     */
    @Override
    public void getHouseTag(List<DicFunTagModel> houseTag) {
        StringBuffer stringBuffer = new StringBuffer();
        for (DicFunTagModel dicFunTagModel : houseTag) {
            stringBuffer.append(dicFunTagModel.getTagsId() + "|");
        }
        mRequestBody.setTagIds(stringBuffer.toString());
    }

    /**
     * Builds the duplicate-check body from the first step's building, phone and address fields.
     * mPrivateCloudUtils processes the body before the room id is added.
     */
    @Override
    public void repeatHouse(String seeHouseTime) {
        HouseRepeatBody houseRepeatBody = new HouseRepeatBody();
        houseRepeatBody.setBuildId(mRequestBody.getBuildId());
        houseRepeatBody.setAddressRepeatType(addressRepeatType);
        houseRepeatBody.setPhones(mRequestBody.getPhones());

        houseRepeatBody.setRoof(mRequestBody.getHouseRoof());
        houseRepeatBody.setUnit(mRequestBody.getHouseUnit());
        houseRepeatBody.setFloor(mRequestBody.getUnitFloor());
        houseRepeatBody.setNum(mRequestBody.getHouseNumber());
        houseRepeatBody.setAddr(mRequestBody.getTradeAddr());

        mPrivateCloudUtils.analyzeHouseRepeat(houseRepeatBody);
        //修改映射关系
        if (!TextUtils.isEmpty(mRequestBody.getSysRoomId())) {
            houseRepeatBody.setSysRoomId(mRequestBody.getSysRoomId());
        }
        verifyHouseRepeat(houseRepeatBody, seeHouseTime);
    }

    /**
     * Shows progress while the check runs. When verifyRepeatTag accepts the result, type 4 updates
     * the existing house and every other type creates one. Results 4, 5 and 7 each open a dialog,
     * and other results open the generic repeat dialog.
     */
    private void verifyHouseRepeat(HouseRepeatBody houseRepeatBody, String seeHouseTime) {
        mHouseRepository.houseRepeat(mCaseType, houseRepeatBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRepeatModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("提交中");
                    }

                    @Override
                    public void onSuccess(HouseRepeatModel houseRepeatModel) {
                        getView().dismissProgressBar();

                        if (HouseRegistrationTheSecondPagePresenter.this.verifyRepeatTag(houseRepeatModel.getResult(), houseRepeatModel.getMsg())) {
                            if (4 == registrationType) {
                                onShiftHouseInfo();
                            } else {
                                onUploadingHouseInfo(houseRepeatModel, seeHouseTime);
                            }
                        } else if (4 == houseRepeatModel.getResult()) {
                            getView().showRepeatDialog(houseRepeatModel, seeHouseTime);
                        } else if (5 == houseRepeatModel.getResult()) {
                            getView().showRepeatDialog(houseRepeatModel, seeHouseTime);
                        } else if (7 == houseRepeatModel.getResult()) {
                            getView().showAPluseHouseRepeatDialog(houseRepeatModel, seeHouseTime);
                        } else if (mCompanyParameterUtils.isDirectSelling()) {
                            getView().showHouseRepeatDialog(houseRepeatModel, seeHouseTime);
                        } else {
                            getView().showHouseRepeatDialog(houseRepeatModel.getResult(), houseRepeatModel.getMsg(), seeHouseTime);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 设置复盘 重复开始房源登记
     */
    public void setStartNextParameter(HouseRepeatModel repeatModel, String seeHouseTime) {
        if (4 == registrationType) {
            onShiftHouseInfo();
        } else {
            onUploadingHouseInfo(repeatModel, seeHouseTime);
        }
    }

    /**
     * The progress bar stays up after a successful create when a custom server is configured.
     * submitPrivate dismisses it later. On the other path it is dismissed before the share step.
     */
    @Override
    public void onUploadingHouseInfo(HouseRepeatModel repeatModel, String seeHouseTime) {
        getView().showProgressBar("数据加载中...", false);
        HouseInfoBody infoBody = mPrivateCloudUtils.analyzeHouseCreat(mRequestBody);
        if (!TextUtils.isEmpty(mRequestBody.getSysRoomId())) {
            infoBody.setSysRoomId(mRequestBody.getSysRoomId());
        }
        infoBody.setSeeCheckTime(TextUtils.isEmpty(seeHouseTime) ? "" : seeHouseTime);
        // Marks the new house with invalid data 1 only when the plate is public selling and the
        // duplicate result was 7.
        if (mNormalOrgUtils.isPlatePublicSelling() && (repeatModel != null && 7 == repeatModel.getResult() )) {
            infoBody.setInvalidData(1);
        }
        mHouseRepository.houseRegistration(mCaseType, infoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseRegistrationModel>() {
                    @Override
                    public void onSuccess(HouseRegistrationModel houseRegistrationModel) {
                        // Saved for onClickPublic. The platform audit, the media uploads and the
                        // private-cloud push all start from here, before the share options appear.
                        mHouseRegistrationModel = houseRegistrationModel;
                        //媒资上传及房源共享
                        createAuditForPlatformHouseDown(repeatModel, houseRegistrationModel);
                        uploadMedia(houseRegistrationModel);
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            submitPrivate(mRequestBody, houseRegistrationModel.getHouseId(), false, houseRegistrationModel.getAuditId(), houseRegistrationModel.getNeedAudit());
                        } else {
                            getView().dismissProgressBar();
                            showPublicShare(houseRegistrationModel == null ? "" : houseRegistrationModel.getAuditId(), houseRegistrationModel.getNeedAudit());
                        }

                        // Type 5 hands the request back to the view, and type 6 posts an event
                        // carrying true. No other type gets a follow-up.
                        if (registrationType == 5) {
                            getView().sendPropertyShiftScu(mRequestBody, mCaseType);
                        } else if (registrationType == 6) {
                            EventBus.getDefault().post(new HouseCooperateDetailFreshUnitedEvent(true));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Builds the private-cloud body. For an update (isShift), it adds the track id from
     * mCoreInfoUpdateModel. Success continues to the share step. Failure opens a choice dialog,
     * whose answer returns through submitPrivateInfo.
     */
    private void submitPrivate(HouseInfoBody houseInfoBody, int houseId, boolean isShift, String auditId, String needAudit) {
        HousePrivateCloudBody body = mPrivateCloudUtils.getPrivateBody(houseInfoBody, mCaseType, houseId);
        if (isShift) {
            body.setTrackId(mCoreInfoUpdateModel.getTrackId());
        }
        mHouseRepository.customerCoreInfoToPrivate(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        showPublicShare(auditId, needAudit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                        getView().showChooiceDialog(houseId, isShift, auditId, needAudit);
                    }
                });
    }

    /**
     * 创建平台房源下架审核
     */
    private void createAuditForPlatformHouseDown(HouseRepeatModel repeatModel, HouseRegistrationModel houseRegistrationModel) {
        // Runs only after duplicate result 7 and passes the duplicate case's id and type. It is
        // not bound to the lifecycle, and both outcomes get only the default handling.
        if (repeatModel != null && 7 == repeatModel.getResult()) {
            mHouseRepository.createAuditForPlatformHouseDown(houseRegistrationModel.getHouseId(), mCaseType, repeatModel.getCaseId(), repeatModel.getCaseType())
                    .subscribe(new DefaultDisposableSingleObserver<CreateAuditResultModel>() {
                        @Override
                        public void onSuccess(CreateAuditResultModel createAuditResultModel) {
                            super.onSuccess(createAuditResultModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    @Override
    public void submitPrivateInfo(boolean submit, int houseId, boolean isShift, String auditId, String needAudit) {
        if (submit) {
            submitPrivate(mRequestBody, houseId, isShift, auditId, needAudit);
        } else {
            if (isShift) {
                getView().registrationSucceed();
            } else {
                showPublicShare(auditId, needAudit);
            }
        }
    }

    @Override
    public void submitPrivateTrack(boolean sumbit) {
        // Only a declined track submission finishes the registration here.
        if (!sumbit) {
            getView().registrationSucceed();
        }
    }

    //上传房源信息跟踪
    private void onShiftHouseInfo() {
        getView().showProgressBar("数据加载中...", false);
        HouseInfoBody houseInfoBody = mPrivateCloudUtils.analyzeHouseCore(mRequestBody);
        mHouseRepository.houseUpdate(mCaseType, houseInfoBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CoreInfoUpdateModel>() {

                    @Override
                    public void onSuccess(CoreInfoUpdateModel model) {
                        super.onSuccess(model);
                        mCoreInfoUpdateModel = model;
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            submitPrivate(mRequestBody, houseInfoBody.getHouseId(), true, model.getAuditId(), model.getNeedAudit());
                        } else {
                            getView().dismissProgressBar();
                            getView().registrationSucceed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        // The progress bar is dismissed before the default error handling runs,
                        // unlike most handlers in this class.
                        super.onError(e, true);
                    }
                });
    }

    private void auditTaskDialog(String auditId) {
        getView().showAuditDialog(auditId);
    }

    private void showPublicShare(String auditId, String needAudit) {
        // needAudit "1" shows the audit dialog with the audit id. Any other value, including null,
        // builds the publish and share options.
        if ("1".equals(needAudit)) {
            auditTaskDialog(auditId);
        } else {
            showPublicShareReal();
        }
    }

    //显示生成页面
    private void showPublicShareReal() {
        // Maybe.zip emits only if all four sources emit, so setCanPublic is not called when any of
        // them completes empty.
        Maybe.zip(mMemberRepository.getLoginArchive(),
                mCommonRepository.getCityRegSection(),
                mCommonRepository.getAdminSysParams().toMaybe(),
                mCommonRepository.getAdminCompDept().toMaybe(),
                (archiveModel, cityRegSectionModel, sysParamInfoModelMap, adminCompDeptModel) -> {


                    HouseOperateOption operateOption = new HouseOperateOption();

                    //============================是否可以合作 start============================
                    operateOption.setPublicSelling(mNormalOrgUtils.isPlatePublicSelling());
                    operateOption.setCanShareCooperate(true);
                    // Cooperation needs user right 1. If both house-survey and true-house platform
                    // parameters are "1", a combined tip is shown. Otherwise either one alone
                    // produces its own tip.
                    if (archiveModel.getUserRight() != 1) {
                        operateOption.setCanShareCooperate(false);
                        operateOption.setCanShareCooperateTips("实名认证后才可开启联卖合作");
                    } else {
                        SysParamInfoModel sysParamInfoModel = mNormalOrgUtils.getPlatformSysparam("SHARE_HOUSE_HAS_EXPLRTH");
                        SysParamInfoModel sysParamInfoModel1 = mNormalOrgUtils.getPlatformSysparam("SHARE_MUST_TRUE_HOUSE");
                        if (sysParamInfoModel != null&&"1".equals(sysParamInfoModel.getParamValue()) && sysParamInfoModel1 != null && "1".equals(sysParamInfoModel1.getParamValue())) {
                            //同时要求房勘和真房源时，在下面展示提示信息
                            operateOption.setCanShareCooperate(false);
                            operateOption.setCanShareCooperateTips("真房源且房勘后可开启联卖合作");
                        } else if (sysParamInfoModel != null&&"1".equals(sysParamInfoModel.getParamValue())) {
                            operateOption.setCanShareCooperate(false);
                            operateOption.setCanShareCooperateTips("房勘后可开启联卖合作");
                        } else if (sysParamInfoModel1 != null&&"1".equals(sysParamInfoModel1.getParamValue())) {
                            operateOption.setCanShareCooperate(false);
                            operateOption.setCanShareCooperateTips("点亮真房源可开启联卖合作");
                        }
                    }
                    //============================是否可以合作 end============================


                    if (1 == mCaseType) {
                        // Publishing starts allowed only when the city requires neither a check
                        // code nor an effective date on publish for this case type.
                        operateOption.setCanPublic(!cityRegSectionModel.getCity().isCheckSaleCheckCodeOnPublish() && !cityRegSectionModel.getCity().isCheckSaleEffectiveDateOnPublish());
                        operateOption.setCanPublicTips("开启发布推广前需要核验编号");
                    } else if (2 == mCaseType) {
                        operateOption.setCanPublic(!cityRegSectionModel.getCity().isCheckLeaseCheckCodeOnPublish() && !cityRegSectionModel.getCity().isCheckLeaseEffectiveDateOnPublish());
                        operateOption.setCanPublicTips("开启发布推广前需要核验编号");
                    }
                    String housePercent = mNormalOrgUtils.getPlatformSysparamValue("PLATFORM_SHARE_COMMISSION_RATE");
                    operateOption.setCooperateProportion(housePercent);
                    operateOption.setShowIcon(false);


                    OrganizationDefinitionModel model = mCacheOrganizationRepository.getSelfTopDefineModel();
                    if (model != null) {//自定义组织不为空显示开启
                        operateOption.setShowWarCheck(true);
                        operateOption.setSelfDefineName(model.getDefinitionName());
                    }
                    // Registration type 3 always hides the cooperation option.
                    operateOption.setMustHideCooperate(registrationType == 3);
                    return operateOption;

                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(operateOption -> getView().setCanPublic(operateOption));
    }

    //上传多媒体
    private void uploadMedia(HouseRegistrationModel houseRegistrationModel) {

        if (mCompanyParameterUtils.isDirectSelling()) {
            return;
        }

        if (!TextUtils.isEmpty(mVideoPath)) {
            addUploadVideoJob(houseRegistrationModel);
        }

        // Exactly one photo becomes the cover. It is the first indoor photo, or the first unit
        // photo when there are no indoor photos. For example, 0 indoor and 2 unit photos make
        // unit[0] the cover.
        boolean hasFirst = false;
        if (houseIndoorPhotos != null && houseIndoorPhotos.size() > 0) {
            for (int i = 0; i < houseIndoorPhotos.size(); i++) {//室内照片默认第一张为首页封面
                if (i == 0) {
                    houseIndoorPhotos.get(i).setTheFirstFigure(true);
                    hasFirst = true;
                } else {
                    houseIndoorPhotos.get(i).setTheFirstFigure(false);
                }
            }
        }
        boolean isAddHousePlanCount = false;
        if (houseUnitPhotos != null && houseUnitPhotos.size() > 0) {
            for (int i = 0; i < houseUnitPhotos.size(); i++) {
                PhotoInfoModel photoInfoModel = houseUnitPhotos.get(i);
                if (i == 0 && !hasFirst) {//户型照片第一张为首页封面
                    photoInfoModel.setTheFirstFigure(true);
                } else {
                    photoInfoModel.setTheFirstFigure(false);
                }
                // The layout-library usage is recorded once per registration, at the first unit
                // photo taken from the house plan.
                if (photoInfoModel.isFromHousePlan() && !isAddHousePlanCount) {
                    isAddHousePlanCount = true;
                    addUseInfo(houseRegistrationModel);
                }

            }
        }
        List<PhotoInfoModel> photosAll = new ArrayList<>();
        if (houseUnitPhotos != null) {
            photosAll.addAll(houseUnitPhotos);
        }
        if (houseIndoorPhotos != null) {
            photosAll.addAll(houseIndoorPhotos);
        }
        for (PhotoInfoModel photoInfoModel : photosAll) {
            addUploadPhotoJob(houseRegistrationModel, photoInfoModel);
        }


        if (!TextUtils.isEmpty(mPracticalConfigId) && houseIndoorPhotos != null && houseIndoorPhotos.size() > 0) {
            operation();
        }

        if (!TextUtils.isEmpty(mVideoPath) && houseIndoorPhotos != null && houseIndoorPhotos.size() > 0) {
            getView().toast("视频和图片后台上传中...");
        } else {
            if (!TextUtils.isEmpty(mVideoPath)) {
                getView().toast("视频后台上传中...");
            } else {
                if (houseIndoorPhotos != null && houseIndoorPhotos.size() > 0) {
                    getView().toast("图片后台上传中...");
                }
            }
        }
    }

    /**
     * 记录户型图库的使用次数
     */
    private void addUseInfo(HouseRegistrationModel houseRegistrationModel) {
        // Records usage only for a positive case type and house id. The 4 is passed through as
        // given, and errors are ignored.
        if (mCaseType > 0 && houseRegistrationModel.getHouseId() > 0) {
            mHouseRepository.addUseInfo(houseRegistrationModel.getHouseId(), mCaseType, 4).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }


    @Override
    public void setSelectYear(int year) {
        buildingYears = year;
        //需要选择朝向
        needSelectOrientation();
    }

    @Override
    public void needSelectOrientation() {
        //仅住宅、商铺、别墅 选择完建筑年代后弹出选择朝向
        if (HouseUsageUtils.isHousing(houseUseage) || HouseUsageUtils.isVilla(houseUseage) || HouseUsageUtils.isShop(houseUseage)) {
            getView().houseDirectPerformClick();

        }
    }

    @Override
    public void onClickDeleteVideo(VideoInfoModel videoInfoModel) {
        // Only a video not yet saved on the server (id 0) is removed here. Clearing the path keeps
        // uploadMedia from queuing a video job.
        if (videoInfoModel.getVideoId() == 0) {
            mVideoPath = null;
            getView().removeHouseVideo(videoInfoModel);
        }
    }

    //视频录制
    @Override
    public void onSelectVideoRecordResult(LookVideoModel videoModel) {
        mVideoPath = videoModel.getPath();
        mLookVideoModel = videoModel;
        mVideoPath = videoModel.getPath();

        if (TextUtils.isEmpty(mVideoPath)) {
            getView().toast("视频不存在");
            return;
        }
        // A null thumbnail is treated as a missing video. The thumbnail is saved as the video file
        // name plus ".jpg" in the "image" disk directory, then shown in the view. If saving fails,
        // the path is cleared and no upload is queued.
        Bitmap videoThumbnail = mImageManager.createVideoThumbnail(mVideoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (videoThumbnail == null) {
            mVideoPath = null;
            getView().toast("视频不存在");
        } else {
            mVideoPhoto = new File(mImageManager.getDiskFileDir("image"), new File(mVideoPath).getName() + ".jpg");
            try {
                mImageManager.saveBitmap(videoThumbnail, mVideoPhoto.getPath());
                addLocalVideo(Uri.fromFile(mVideoPhoto));
            } catch (IOException e) {
                mVideoPath = null;
                e.printStackTrace();
            }
        }
    }

    //添加视频上传任务
    private void addUploadVideoJob(HouseRegistrationModel houseRegistrationModel) {
        CreateHouseVideoBody createHouseVideoBody = new CreateHouseVideoBody();
        createHouseVideoBody.setVideoAddr(mVideoPath);
        createHouseVideoBody.setCaseId(houseRegistrationModel.getHouseId());
        createHouseVideoBody.setCaseType(mCaseType);
        createHouseVideoBody.setCaseNo(houseRegistrationModel.getCaseNo());
        createHouseVideoBody.setPhotoAddr(mVideoPhoto.getAbsolutePath());
        createHouseVideoBody.setVideoStatus(0);
        createHouseVideoBody.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
        // The location comes from mBDLocation, using its first POI name, when that is set.
        // Otherwise it comes from the recorded video's own metadata.
        if (mBDLocation != null) {
            createHouseVideoBody.setLon(String.valueOf(mBDLocation.getLongitude()));
            createHouseVideoBody.setLat(String.valueOf(mBDLocation.getLatitude()));
            StringBuilder builder = new StringBuilder();

            if (mBDLocation.getPoiList() != null && mBDLocation.getPoiList().size() > 0) {
                builder.append(mBDLocation.getPoiList().get(0).getName());
            }
            createHouseVideoBody.setLocation(builder.toString());
            createHouseVideoBody.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
        } else if (mLookVideoModel != null) {
            createHouseVideoBody.setLon(mLookVideoModel.getLon());
            createHouseVideoBody.setVideoShootingTime(mLookVideoModel.getVideoShootingTime());
            createHouseVideoBody.setLat(mLookVideoModel.getLat());
            createHouseVideoBody.setLocation(mLookVideoModel.getLocationDes());
            createHouseVideoBody.setIsNarrator(mLookVideoModel.getIsNarratorInt());
        }

        // Identifier built from case number, case type and local path. For example, "S1", 1 and
        // "/v.mp4" give "S11/v.mp4".
        String uid = createHouseVideoBody.getCaseNo() + createHouseVideoBody.getCaseType() + createHouseVideoBody.getVideoAddr();
        HouseVideoUploadJob houseVideoUploadJob = new HouseVideoUploadJob(uid, createHouseVideoBody, mHouseRepository, mCommonRepository, mImageManager, true);
        houseVideoUploadJob.setOnUploadHouseVideoResultListener(new HouseVideoUploadJob.OnUploadHouseVideoResultListener() {
            @Override
            public void onUploadSuccess(VideoInfoModel videoInfoModel) {
                // After upload, finds the local record with the same path and updates it with the
                // house name, case number, server URL, video id and house id. It stops at the
                // first match. A list with no videos reaches the error handler and is only
                // printed.
                HouseRegistrationTheSecondPagePresenter.this.fetchAll().subscribe(lookVideoModels -> {
                    if (lookVideoModels != null && lookVideoModels.size() > 0) {
                        for (int i = 0; i < lookVideoModels.size(); i++) {
                            if (mVideoPath.equals(lookVideoModels.get(i).getPath())) {
                                LookVideoModel lookVideoModel = lookVideoModels.get(i);
                                lookVideoModel.setHouseName(mRequestBody.getHouseInfo(mCaseType));
                                lookVideoModel.setHouseNo(houseRegistrationModel.getCaseNo());
                                lookVideoModel.setUrl(videoInfoModel.getVideoAddress());
                                lookVideoModel.setCaseType(String.valueOf(mCaseType));
                                lookVideoModel.setVideoType(0);
                                lookVideoModel.setVideoId(videoInfoModel.getVideoId());
                                lookVideoModel.setHouseId(houseRegistrationModel.getHouseId());
                                lookVideoRepository.update(lookVideoModel).subscribe();
                                return;
                            }
                        }

                    }
                }, Throwable::printStackTrace);
            }

            @Override
            public void onUploadError(Throwable e) {

            }
        });
        UploadService.start(getApplicationContext(), houseVideoUploadJob);
    }

    /**
     * 查询所有记录
     *
     * @return maybe
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        // Loads the logged-in archive's local videos (category 0). It sets each item's time as
        // "HH:mm" and groups the items by day in order of first appearance. A title entry is
        // inserted before each group. For example, two videos on day A and one on day B give
        // [A-title, a1, a2, B-title, b1].
        return mMemberRepository.getLoginArchive().map(ArchiveModel::getArchiveId)
                .toSingle().flatMap(archiveId -> lookVideoRepository.getAll(0, archiveId))
                .flatMap(list -> list != null && !list.isEmpty()
                        ? Single.just(list) : Single.error(new RuntimeException("")))
                .toObservable().concatMap(Observable::fromIterable)
                .doOnNext(videoModel -> videoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "HH:mm")))
                .groupBy(lookVideoModel -> DateTimeHelper.formatDateTimetoString(new Date(lookVideoModel.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(groupedObservable -> groupedObservable.toList().toObservable())
                .map(lookVideoModels -> {
                    LookVideoModel titleModel = new LookVideoModel();
                    titleModel.setDateTitle(true);
                    titleModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoModels.get(0).getTimestamp()), "yyyy-MM-dd"));
                    lookVideoModels.add(0, titleModel);
                    return lookVideoModels;
                })
                .reduce((videoModels, videoModels2) -> {
                    videoModels.addAll(videoModels2);
                    return videoModels;
                });
    }


    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        // Opens the album for the remaining capacity. For example, 12 allowed with 5 chosen gives
        // 7.
        getView().navigateToSystemAlbum(mMaxSize - houseIndoorPhotos.size());
    }

    @Override
    public void onUnitChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(mUnitMaxSize - houseUnitPhotos.size());
    }

    //设置最大照片选择数量
    private void setMaxPhotoSize() {
        //室内照片默认最多12张
        if (HouseUsageUtils.isVilla(mRequestBody.getHouseUseage()) || HouseUsageUtils.isShop(mRequestBody.getHouseUseage())) {
            mMaxSize = 30;//商铺 别墅 最多三十
        } else {
            mMaxSize = 12;
        }
        mUnitMaxSize = 3;
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        // Adds each picked URI as its own photo. Type 0 goes to the indoor list and type 1 to the
        // unit list.
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            addLocalPhoto(photoType, uri);
        }
    }

    @Override
    public void selectUnitPhotFormHousePlan(ArrayList<HousePlanModel> housePlanModels) {

        // Plan photos are downloaded as unit photos and flagged as coming from the house plan.
        // That flag is what triggers addUseInfo during uploadMedia.
        if (housePlanModels != null) {
            List<Uri> uris = new ArrayList<>();
            for (HousePlanModel housePlanModel : housePlanModels) {
                if (housePlanModel.getPhotoAddress() != null) {
                    uris.add(housePlanModel.getPhotoAddress());
                }
            }
            //下载图片
            getView().downLoadImagePermissions(uris, 1, true);
        }
    }

    private void addUploadPhotoJob(HouseRegistrationModel houseRegistrationModel, PhotoInfoModel photoInfoModel) {
        CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
        createHousePhotoBody.setCaseType(mCaseType);
        createHousePhotoBody.setPhotoType(photoInfoModel.getPhotoType());
        createHousePhotoBody.setCaseId(houseRegistrationModel.getHouseId());
        createHousePhotoBody.setCaseNo(houseRegistrationModel.getCaseNo());
        // The photo's URI is turned into a real file path for the job. isTop is set to 1 only for
        // the photo that uploadMedia marked as cover.
        createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(photoInfoModel.getPhotoAddress()));
        createHousePhotoBody.setTransmitFlag(0);
        createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());
        createHousePhotoBody.setHouseIndoorPhotoType(photoInfoModel.getHouseIndoorPhotoType());
        createHousePhotoBody.setHouseIndoorPhotoTypeCn(photoInfoModel.getHouseIndoorPhotoTypeCn());
        if (photoInfoModel.isTheFirstFigure()) {
            createHousePhotoBody.setIsTop(1);//1为首页封面
        }
        // Identifier built from case number, case type, photo type and file path. Two photos of
        // the same type therefore differ only by their path.
        String uid = createHousePhotoBody.getCaseNo() + createHousePhotoBody.getCaseType() + createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
        HousePhotoUploadJob housePhotoUploadJob = new HousePhotoUploadJob(uid, createHousePhotoBody, mCommonRepository, mHouseRepository, mFrescoManager, mMemberRepository, mCompanyParameterUtils, true);
        UploadService.start(getApplicationContext(), housePhotoUploadJob);
    }


    @Override
    public void setHouseTopPhoto(Integer photoId) {
    }

    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel) {
        // Unit photos can always be removed here. Indoor photos are removed only while they have
        // no server id (0).
        if (photoInfoModel.getPhotoType() == 1) {
            getView().removeHouseUnitPhoto(photoInfoModel, mUnitMaxSize);
        }
        if (photoInfoModel.getPhotoId() == 0 && photoInfoModel.getPhotoType() == 0) {
            getView().removeHouseIndoorPhoto(photoInfoModel, mMaxSize);
        }
    }


    @Override
    public void onClickPublic(PublicCooperateModel publicCooperateModel, HouseOperateOption operateOption) {
        if (publicCooperateModel.isCanPublic() && mHouseRegistrationModel != null) {
            getView().showProgressBar("数据加载中...");
            mHouseRepository.updatePublishFlag(mHouseRegistrationModel.getHouseId(), mCaseType, 1)
                    .subscribe(new DefaultDisposableSingleObserver<HouseShareModel>() {
                        @Override
                        public void onSuccess(HouseShareModel houseShareModel) {
                            super.onSuccess(houseShareModel);
                            getView().dismissProgressBar();
                            getView().registrationSucceed();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Error -4015 skips the default error handling, and any non-business
                            // error skips it too. Both still finish the registration.
                            if (e instanceof BusinessException && ((BusinessException) e).getErrorCode() != -4015) {
                                super.onError(e);
                            }
                            getView().dismissProgressBar();
                            getView().registrationSucceed();
                        }
                    });
        }

        if (publicCooperateModel.isCanShareCooperate()) {
            getView().showProgressBar("数据加载中...");
            mHouseRepository.updateShareFlag(mHouseRegistrationModel.getHouseId(), mCaseType, 1, publicCooperateModel.getProportion(), publicCooperateModel.getWarCityShare())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().dismissProgressBar();
                            if (!publicCooperateModel.isCanPublic() || mHouseRegistrationModel == null) {
                                getView().registrationSucceed();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                            if (!publicCooperateModel.isCanPublic() || mHouseRegistrationModel == null) {
                                getView().registrationSucceed();
                            }
                        }
                    });

        }

        if (!publicCooperateModel.isCanPublic() && !publicCooperateModel.isCanShareCooperate()) {
            getView().registrationSucceed();
        }

    }


    /**
     * Each URL gets its own client, which is kept for cancellation in onDestroy. The body is saved
     * to a file on the OkHttp callback thread. The photo is then passed through
     * ReactivexCompat.singleThreadSchedule before the view is touched. Photo types other than 0
     * and 1 are dropped. Failures are only printed.
     */
    private void asyncGet(String url, final int photoType, final boolean isFromHousePlan) {
        OkHttpClient client = new OkHttpClient();
        clients.add(client);
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    File file = mImageManager.saveFileByAsyn(response.body().bytes());
                    if (file != null) {
                        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                        photoInfoModel.setPhotoAddress(Uri.fromFile(file));
                        photoInfoModel.setPhotoType(photoType);
                        photoInfoModel.setFromHousePlan(isFromHousePlan);
                        Single.just(photoInfoModel).compose(ReactivexCompat.singleThreadSchedule())
                                .subscribe(new DefaultDisposableSingleObserver<PhotoInfoModel>() {
                                    @Override
                                    public void onSuccess(PhotoInfoModel photoInfoModel) {
                                        super.onSuccess(photoInfoModel);
                                        if (photoType == 0) {
                                            getView().addHouseIndoorPhoto(photoInfoModel, mMaxSize);
                                        } else if (1 == photoType) {
                                            getView().addHouseUnitPhoto(photoInfoModel, mUnitMaxSize);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                } else {
                    response.body().close();
                }
            }
        });
    }

    @Override
    public void downLoadImagePermissions(List<Uri> photoList, int photoType, boolean isFromHousePlan) {
        getView().toast("图片正在下载中");
        Observable.fromIterable(photoList).doOnNext(uri -> asyncGet(uri.toString(), photoType, isFromHousePlan)).compose(ReactivexCompat.observableThreadSchedule()).subscribe();
    }

    private void judgeRela() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            if (archiveModel.getUserRight() != 1) {//非实名用户提示去实名
                getView().showRelaDialog();
            } else {
                getView().registrationSucceed();
            }
        });
    }

    private void validateUserRight(String title, String desc) {
        mMemberRepository.validateUserRight(title, desc)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().registrationSucceed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof BusinessException) {
                            if (((BusinessException) e).getErrorCode() == -4002) {
                                ApiResult.Ext ext = ((BusinessException) e).getExt();
                                getView().showMarketingRelaDialog(ext);
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    //添加本地图片
    private void addLocalPhoto(int photoType, Uri uri) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(uri);
        photoInfoModel.setPhotoType(photoType);
        if (photoInfoModel.getPhotoType() == 0) {
            if (mCurIndoorPhotoType != null) {
                photoInfoModel.setHouseIndoorPhotoType(Integer.valueOf(mCurIndoorPhotoType.getDicValue()));
                photoInfoModel.setHouseIndoorPhotoTypeCn(mCurIndoorPhotoType.getDicCnMsg());
            }

            getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxSize);
        } else if (photoInfoModel.getPhotoType() == 1) {
            getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel), mUnitMaxSize);
        }
    }


    private void addLocalVideo(Uri fileUri) {
        VideoInfoModel videoInfoModel = new VideoInfoModel();
        videoInfoModel.setPhotoAddress(fileUri);
        getView().addHouseVideo(Collections.singletonList(videoInfoModel));
    }


    @Override
    public void onClickHousePlan() {
        // Offers the house plan picker the remaining unit slots out of 3, and passes an empty
        // build name when none is set.
        getView().navigateToHousePlan(mRequestBody.getBuildName() == null ? "" : mRequestBody.getBuildName(), 3 - houseUnitPhotos.size());
    }

    @Override
    public void onPhotoTypeClick(PhotoInfoModel photoInfoModel) {
        // Opens the indoor type dialog for an existing photo. onAddIndoorPhotoClick opens it for a
        // new one, and setIndoorPhotoType then opens the photo chooser.
        getPhotoIndoorType(photoInfoModel, false);
    }

    @Override
    public void onAddIndoorPhotoClick() {
        getPhotoIndoorType(null, true);
    }

    @Override
    public void setIndoorPhotoType(DicDefinitionModel type) {
        mCurIndoorPhotoType = type;
        getView().chooseIndoorPhoto();
    }


    @Override
    public void onSaleOrLeaseTrackClick(HouseRepeatModel houseRepeatModel) {
        getView().showProgressBar();
        // Loads the duplicate case's detail and copies its case type onto both the detail and its
        // house info before navigating to tracking.
        mHouseRepository.loadHouseDetailData(houseRepeatModel.getCaseType(), houseRepeatModel.getCaseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {
                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        super.onSuccess(houseDetailModel);
                        getView().dismissProgressBar();
                        houseDetailModel.setCaseType(houseRepeatModel.getCaseType());
                        houseDetailModel.getHouseInfoModel().setCaseType(houseRepeatModel.getCaseType());
                        getView().navigateToTrack(houseDetailModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    @Override
    public boolean onHouseTitleFilter(String s) {
        // Stores the words found at level 1 for getHouseTitle and getCharaCoreInfoSensitiveWord.
        // Returns true when at least one word was found.
        charaCoreInfoSensitiveWord = mSensitiveWordFilter.getSensitiveWord(s, 1);
        return !charaCoreInfoSensitiveWord.isEmpty();
    }

    @Override
    public List<String> getCharaCoreInfoSensitiveWord() {
        return charaCoreInfoSensitiveWord;
    }

    /**
     * Housing and villa usages drop indoor type "10" from the list. An empty or null dictionary
     * shows no dialog, but still dismisses the progress bar. A null photo tells the dialog that a
     * new photo is being added.
     */
    private void getPhotoIndoorType(PhotoInfoModel photoInfoModel, boolean add) {
        getView().showProgressBar();
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_INDOOR_PHOTO_TYPE")
                .toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                        super.onSuccess(dicDefinitionModels);
                        getView().dismissProgressBar();
                        if (dicDefinitionModels == null || dicDefinitionModels.isEmpty()) {
                            return;
                        }

                        List<DicDefinitionModel> list = new ArrayList<>();
                        if (HouseUsageUtils.isHousing(houseUseage) || HouseUsageUtils.isVilla(houseUseage)) {
                            for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                                if (!"10".equals(dicDefinitionModel.getDicValue())) {
                                    list.add(dicDefinitionModel);
                                }
                            }
                        } else {
                            list.addAll(dicDefinitionModels);
                        }
                        if (add) {
                            getView().showPhotoTypeDialog(null, list);
                        } else {
                            getView().showPhotoTypeDialog(photoInfoModel, list);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    //上传室内图片后通知完成任务
    private void operation() {
        // The server response is ignored. Errors get only the default handling.
        if (!TextUtils.isEmpty(mPracticalConfigId) && "scfytp".equals(mPracticalConfigType)) {
            mCommonRepository.practicalComplete(mPracticalConfigId, mPracticalConfigType)
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }
                    });
        }
    }


    /**
     * Decodes each image in full. Returns false at the first image that cannot be decoded or falls
     * below 1024x768. For example, 1280x720 fails because 720 < 768. A null or empty list returns
     * true.
     */
    @Override
    public boolean judgeSize(List<Uri> singletonList) {
        //判断尺寸
        if (singletonList != null && singletonList.size() > 0) {
            for (int i = 0; i < singletonList.size(); i++) {
                Uri uri = singletonList.get(i);
                Bitmap bitmap = BitmapFactory.decodeFile(mImageManager.getRealFilePath(uri));
                if (bitmap == null) {
                    return false;
                } else {
                    int height = bitmap.getHeight();
                    int width = bitmap.getWidth();
                    if (limitWith > width || limitHeight > height) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void selectMortgage() {
        // Opens the mortgage picker with the list that matches the customization flag.
        // setSelectItem then stores the choice in isArrearsId or guarantTypeId.
        if (isHTZXCustomization) {
            setSelectData("BALANCE_PAYMENT_SITUATION");
        } else {
            setSelectData("GUARANTY_TYPE");
        }
    }


}
