/*
 * Drives a house-listing detail screen: on each start it reads the house id and case type from the
 * launching intent, loads the login archive, and then, depending on the archive's user edition,
 * loads the house detail together with system parameters before handing the result to the view.
 * The loaded HouseDetailModel and, once fetched, the HouseCoreInfoDetailModel are held in fields
 * that the click handlers read, so most handlers do nothing until a load has succeeded. Viewing
 * core info passes through an access check or a judge request, optionally a task-flow class
 * selection, and then a fetch zipped with per-phone call counts, with an extra private-cloud merge
 * when the company has a custom server. Other handlers cover sharing, QR-based cooperation,
 * favorites, track creation and video download. The presenter registers itself on EventBus during
 * ON_START and unregisters on ON_DESTROY, so delete and refresh events can close or reload the
 * screen.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.solvidor.datang.App;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.CooperateCheckModel;
import com.solvidor.datang.model.entity.CooperationCodeInfoModel;
import com.solvidor.datang.model.entity.CoreInfoAccessModel;
import com.solvidor.datang.model.entity.CreateCooperateModel;
import com.solvidor.datang.model.entity.ExpertVillageInforModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseCoreInfoJudgeView;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.OperationModel;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.ShareHouseCoreInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackAnswerModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.model.event.EntrustHouseDetailRefresh;
import com.solvidor.datang.model.event.FollowUpDeleteEvent;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.house.execption.HouseCoreInfoJudgeFailException;
import com.solvidor.datang.ui.module.house.fragment.TrackAnswerBottomFragment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseRegistrationAuditUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.SensitiveWordFilter;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.SharehHouseUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.downloadfile.DownloadUtils;
import com.solvidor.datang.utils.downloadfile.JsDownloadListener;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@ActivityScope
public class HouseDetailPresenter extends BasePresenter<HouseDetailContract.View> implements HouseDetailContract.Presenter {

    /**
     * Parses the PHONE_ANSWER parameter JSON into a TrackAnswerModel and the scanned QR text into
     * a CooperationCodeInfoModel.
     */
    @Inject
    Gson mGson;
    /**
     * Shared by both task-flow allocation paths, for turning a house private and for a core-info
     * check with a reason, to let the user pick a class id when one is required.
     */
    @Inject
    ExamineSelectUtils mExamineSelectUtils;
    /**
     * Supplies the platform parameter PLATFORM_HOUSE_CONTACT_INFO; the value "3" swaps core-info
     * viewing for a chat with the broker.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Opens a point-to-point chat keyed by the broker's archive id when core info is replaced by
     * chat.
     */
    @Inject
    SessionHelper mSessionHelper;
    /**
     * Provides the target video Uri and its file path for downLoadVideo, and is also passed into
     * the download call itself.
     */
    @Inject
    ImageManager imageManager;

    /**
     * Main source of the house detail, core info, share templates, share links and cooperation
     * requests.
     */
    private HouseRepository mHouseRepository;
    private CaseRepository mCaseRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    /**
     * Used for the core-info judge request and for both createTrack overloads.
     */
    private WriteTrackRepository mWriteTrackRepository;
    private PrefManager mPrefManager;
    /**
     * Sends the house card into a chat session in sharehouseToChat.
     */
    private SharehHouseUtils mSharehHouseUtils;
    private SensitiveWordFilter mSensitiveWordFilter;
    /**
     * Read for marketing mode, work-circle availability, the current archive and user, and the
     * custom-server flag that turns on the private-cloud core-info merge.
     */
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Returns share links: type "0" is used by getShareHouseBook and type "1" by getShareLong.
     */
    private WeChatPromotionRepository mWeChatPromotionRepository;
    /**
     * Packs the private-cloud core info together with the stored core model before it is shown.
     */
    private PrivateCloudUtils mPrivateCloudUtils;

    /**
     * Central state for the screen; it stays null until the first detail load succeeds, and most
     * click handlers return early or do nothing while it is null. setHouseDetailModel can also
     * replace it directly.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Set by either core-info path once a fetch succeeds; onEditHouseCoreInfo refuses to open the
     * editor while it is null, and getPrivateCoreInfo reads it as the base for its merge.
     */
    private HouseCoreInfoDetailModel mHouseCoreInfoDetailModel;
    /**
     * Read from the intent extra "if_share_sale_complete_msg", with false as the default, on every
     * loadHouseDetailData call.
     */
    private boolean ifShareSaleComplterMsg;
    /**
     * Copied from the intent onto each loaded detail model; operation() later checks it together
     * with the type "xgj" to decide between reporting practical completion and showing the submit
     * result.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;

    /**
     * Supplies the name returned by getCEndName(), which is inserted into the bidding and
     * promotion tips built in assemblyLightTrueFlag.
     */
    private SharedPreferencesUtils sharedPreferencesUtils;
    /**
     * Computed only inside doPlateTypePublic's zip and false until then; together with the
     * SYSTEM_RUN_MODEL value it forms the last boolean that every showHouseCoreInfo call receives.
     */
    private boolean canTurnToEncryption;

    /**
     * Called by the view; the album, track, evaluate and seek-customer clicks stay inert until
     * this is set to true, even when the detail model already exists.
     */
    public void setLoadOver(boolean loadOver) {
        isLoadOver = loadOver;
    }

    private boolean isLoadOver;
    /**
     * Caches the SYSTEM_RUN_MODEL entry captured in doPlateTypePublic; while it is null the
     * encryption flag passed to showHouseCoreInfo evaluates to false.
     */
    private SysParamInfoModel sysParamInfoModel;

    /**
     * Taken from the intent, falling back to 1; 1 selects the sale total price and "出售" labels, 2
     * selects the lease total price.
     */
    private int caseType;
    /**
     * Taken from the intent; share links and shareCount use this field directly, while the other
     * requests use the id inside the loaded model.
     */
    private int houseId;
    /**
     * Set to 2 or 0 from the archive's user edition when the archive arrives; it picks the
     * core-info path and the share-platform list, and it is 0 before the archive loads.
     */
    private int mUserEdition;

    /**
     * Only stores the collaborators; no request starts until the lifecycle sends ON_START.
     */
    @Inject
    public HouseDetailPresenter(HouseRepository houseRepository, CaseRepository caseRepository,
                                MemberRepository memberRepository, CommonRepository commonRepository, WriteTrackRepository writeTrackRepository,
                                PrefManager prefManager, SensitiveWordFilter sensitiveWordFilter, SharehHouseUtils sharehHouseUtils, CompanyParameterUtils companyParameterUtils,
                                PrivateCloudUtils privateCloudUtils, WeChatPromotionRepository weChatPromotionRepository, SharedPreferencesUtils sharedPreferencesUtils) {
        mHouseRepository = houseRepository;
        mCaseRepository = caseRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mWriteTrackRepository = writeTrackRepository;
        mPrefManager = prefManager;
        mSharehHouseUtils = sharehHouseUtils;
        mSensitiveWordFilter = sensitiveWordFilter;
        mCompanyParameterUtils = companyParameterUtils;
        mWeChatPromotionRepository = weChatPromotionRepository;
        mPrivateCloudUtils = privateCloudUtils;
        this.sharedPreferencesUtils = sharedPreferencesUtils;
    }

    /**
     * Runs on every ON_START and is also called again by setHouseCoreInfoDetailModel, after an
     * encrypt track is created, and on an EntrustHouseDetailRefresh event, so every reload
     * re-reads the intent and refetches everything.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void loadHouseDetailData() {
        // The ids are read as int extras first and then as string extras, so callers may pass
        // either form; for example, an extra holding the string "123" makes getIntExtra return 0,
        // and the string parse then yields 123.
        caseType = getIntent().getIntExtra("intent_params_case_type",0);
        houseId = getIntent().getIntExtra("intent_params_house_id",0);
        // Hides the encryption entry at the start of every load so a stale state is not kept
        // between reloads.
        getView().showTurnToEncryption(false);
        if (houseId <= 0) {
            houseId = StringUtil.parseInteger(getIntent().getStringExtra("intent_params_house_id"));
        }
        // A case type still at or below 0 after the string fallback becomes 1, so the rest of the
        // code treats an unspecified case as sale.
        if (caseType <= 0) {
            caseType = StringUtil.parseInteger(getIntent().getStringExtra("intent_params_case_type"));
            if (caseType <= 0) {
                caseType = 1;
            }
        }

        ifShareSaleComplterMsg = getIntent().getBooleanExtra("if_share_sale_complete_msg", false);
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");

        // The login archive decides which loader runs and supplies the user id for the owner
        // check; the subscription handles only success and is disposed with the lifecycle.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // Edition 2 takes the two-source loader; any other edition value is stored as
                    // 0 and takes the four-source loader.
                    if (archiveModel.getUserEdition() == 2) {
                        mUserEdition = 2;
                        loadEliteHouse(archiveModel);
                    } else {
                        mUserEdition = 0;
                        loadEnterpriseHouse(archiveModel);
                    }
                });
        // The check is needed because this method runs on every start and refresh, and EventBus
        // throws if the same subscriber is registered twice.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Consumes the global App flag once per resume: the sheet is requested and the flag is cleared
     * straight away, whatever the later request does.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void showTrackAnswer() {
        if (App.needShowTrackAnswer) {
            showTrackAnswerData();
            App.needShowTrackAnswer = false;
        }
    }

    /**
     * Fetches admin parameters, parses the PHONE_ANSWER JSON into a TrackAnswerModel and shows a
     * non-cancellable answer sheet for the current house and case type. Nothing is shown when the
     * map, the parameter, its value or mHouseDetailModel is missing, and because the callers have
     * already cleared their flags, no retry follows. Errors are dropped without calling the
     * default handler.
     */
    private void showTrackAnswerData() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> infoModelMap) {
                        super.onSuccess(infoModelMap);
                        if (infoModelMap != null && infoModelMap.get("PHONE_ANSWER") != null) {
                            String paramValue = infoModelMap.get("PHONE_ANSWER").getParamValue();
                            if (!TextUtils.isEmpty(paramValue) && mHouseDetailModel != null) {
                                TrackAnswerModel trackAnswerModel = mGson.fromJson(paramValue, TrackAnswerModel.class);
                                new TrackAnswerBottomFragment.Builder(getActivity().getSupportFragmentManager())
                                        .setEnabledCancel(false)
                                        .setHouseInfo(mHouseDetailModel.getHouseInfoModel())
                                        .setHouseDetailInfo(mHouseDetailModel)
                                        .setMenuItem(trackAnswerModel)
                                        .setCaseType(caseType)
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public String getPracticalConfigId() {
        return mPracticalConfigId;
    }

    public String getPracticalConfigType() {
        return mPracticalConfigType;
    }

    /**
     * Zips the house detail, company department, company params and admin params, so all four
     * requests must succeed before anything is shown; a failure in any of them ends in the outer
     * onError.
     */
    private void loadEnterpriseHouse(ArchiveModel archiveModel) {
        Single.zip(mHouseRepository.loadHouseDetailData(caseType, houseId),
                mCommonRepository.getAdminCompDept(),
                mCommonRepository.getCompSysParams(),
                mCommonRepository.getAdminSysParams(),
                (houseDetailModel, adminCompDeptModel,comSysParams, sysParamInfoModelMap) -> {
                    // The combiner builds the light-true-house operation model from the house
                    // info, the archive and the admin parameters before the model reaches the UI
                    // thread; an exception thrown here fails the whole zip.
                    houseDetailModel.setHouseCanLightTrueHosueModel(assemblyLightTrueFlag(houseDetailModel.getHouseInfoModel(), archiveModel, sysParamInfoModelMap));
                    return houseDetailModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {

                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        // The practical config values from the intent are stamped onto every
                        // freshly loaded model, because operation() reads them back from the model
                        // and not from the fields.
                        houseDetailModel.setPracticalConfigId(mPracticalConfigId);
                        houseDetailModel.setPracticalConfigType(mPracticalConfigType);

                        mHouseDetailModel = houseDetailModel;
                        // A missing total price is filled from the case-specific price. Example:
                        // caseType 1 with houseTotalPrice 0 and saleTotalPrice 150 gives a total
                        // of 150, which shareNormal later prints; other case types keep the value
                        // unchanged.
                        if (caseType == 2) {
                            if (mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice() <= 0) {
                                mHouseDetailModel.getHouseInfoModel().setHouseTotalPrice(mHouseDetailModel.getHouseInfoModel().getLeaseTotalPrice());
                            }
                        } else if (caseType == 1) {
                            if (mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice() <= 0) {
                                mHouseDetailModel.getHouseInfoModel().setHouseTotalPrice(mHouseDetailModel.getHouseInfoModel().getSaleTotalPrice());
                            }
                        }
                        // The web-triggered answer sheet is handled only here, after
                        // mHouseDetailModel has been assigned, because showTrackAnswerData shows
                        // nothing while the model is null.
                        if (App.needShowTrackAnswerFromWeb) {
                            showTrackAnswerData();
                            App.needShowTrackAnswerFromWeb = false;
                        }
                        // isOwner is assigned on both paths: here without building info, below after
                        // the expert lookup.
                        if (houseDetailModel.getBuildingInfo() == null) {
                            // Without building info there is no village lookup, so the model is
                            // rendered at once and loading ends.
                            mHouseDetailModel.setCaseType(caseType);
                            if (mHouseDetailModel.getHouseInfoModel() != null) {
                                mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                            }
                            getView().showHouseDetail(mHouseDetailModel);
                            getView().hideLoading();
                        } else {
                            // Loads expert village info for the building; both its success and its
                            // error handler render the detail, so a failed lookup only leaves the
                            // village data out.
                            mHouseRepository
                                    .loadExpertVillageInfor(houseDetailModel.getBuildingInfo().getBuildingId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
                                        @Override
                                        public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                                            super.onSuccess(expertVillageInforModel);
                                            // The same object that was already stored in
                                            // mHouseDetailModel now gets the village info, and the
                                            // owner flag is recomputed before the view is told to
                                            // render.
                                            houseDetailModel.setExpertVillageInforModel(expertVillageInforModel);
                                            mHouseDetailModel = houseDetailModel;
                                            mHouseDetailModel.setCaseType(caseType);
                                            if (mHouseDetailModel.getHouseInfoModel() != null) {
										        mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                                            }
                                            getView().showHouseDetail(mHouseDetailModel);
                                            getView().hideLoading();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // This path renders the model without village info
                                            // after the default error handling has run.
                                            super.onError(e);

                                            mHouseDetailModel = houseDetailModel;
                                            mHouseDetailModel.setCaseType(caseType);
                                            if (mHouseDetailModel.getHouseInfoModel() != null) {
                                                mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                                            }
                                            getView().showHouseDetail(mHouseDetailModel);
                                            getView().hideLoading();

                                        }
                                    });
                        }
                    }

                    // Clears the web answer flag so a later successful reload does not show a
                    // sheet meant for this failed one; only a ServiceHintException switches to the
                    // empty view, and other errors get only the default handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        App.needShowTrackAnswerFromWeb = false;
                        if (e instanceof ServiceHintException) {
                            getView().showEmptyView();
                        }
                    }
                });
    }

    /**
     * 用户操作行为
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {
        BehaviorB2CModel model = new BehaviorB2CModel();

        if (socialShareMediaEnum == null || socialShareMediaEnum.getBehaviorShareVisitingType() == null) {
            return;
        }
        // Archive and city ids are turned into strings by appending them to an empty string; both
        // stay unset when no archive is cached.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            model.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
            model.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
        }
        if (socialShareMediaEnum != null && socialShareMediaEnum.getBehaviorShareVisitingType() != null) {
            model.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
        }

        // The case id is sent only when it is non-empty, not "0" and parses to a positive number;
        // for example "15" is sent, while "abc" parses to the default 0 and is left out.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId()) &&
                StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {
            model.setCaseId(socialShareMediaEnum.getCaseId());
        }
        // The case type is sent when it is non-empty and not "0"; unlike the case id it is not
        // parsed.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {
            model.setCaseType(socialShareMediaEnum.getCaseType());
        }
        model.setStatisType("1");

        mCommonRepository.behaviorShareVisiting(model)
                .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                    @Override
                    public void onSuccess(BehaviorShareModel object) {
                        super.onSuccess(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Mirrors loadEnterpriseHouse but zips only the detail and admin params. It does not consume
     * the web answer flag, and its village-error handler skips the UI when the request was
     * cancelled or the activity is gone.
     */
    private void loadEliteHouse(ArchiveModel archiveModel) {
        Single.zip(mHouseRepository.loadHouseDetailData(caseType, houseId), mCommonRepository.getAdminSysParams(),
                (houseDetailModel, sysParamInfoModelMap) -> {
                    // Same light-true-house computation as the enterprise path; the archive
                    // captured from the login lookup supplies the rule-agreement flag.
                    houseDetailModel.setHouseCanLightTrueHosueModel(assemblyLightTrueFlag(houseDetailModel.getHouseInfoModel(), archiveModel, sysParamInfoModelMap));
                    return houseDetailModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseDetailModel>() {

                    @Override
                    public void onSuccess(HouseDetailModel houseDetailModel) {
                        houseDetailModel.setPracticalConfigId(mPracticalConfigId);
                        houseDetailModel.setPracticalConfigType(mPracticalConfigType);

                        mHouseDetailModel = houseDetailModel;
                        // Same price fallback as the enterprise loader: lease total for case type
                        // 2, sale total for case type 1, applied only when the stored total is 0
                        // or negative.
                        if (caseType == 2) {
                            if (mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice() <= 0) {
                                mHouseDetailModel.getHouseInfoModel().setHouseTotalPrice(mHouseDetailModel.getHouseInfoModel().getLeaseTotalPrice());
                            }
                        } else if (caseType == 1) {
                            if (mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice() <= 0) {
                                mHouseDetailModel.getHouseInfoModel().setHouseTotalPrice(mHouseDetailModel.getHouseInfoModel().getSaleTotalPrice());
                            }
                        }
                        // As in the other loader, the owner flag and case type are set on every
                        // path before the view renders.
                        if (houseDetailModel.getBuildingInfo() == null) {
                            mHouseDetailModel.setCaseType(caseType);
                            if (mHouseDetailModel.getHouseInfoModel() != null) {
                                mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                            }
                            getView().showHouseDetail(mHouseDetailModel);
                            getView().hideLoading();
                        } else {
                            // Village lookup for the building; success attaches the village info,
                            // and an error still renders the bare detail unless the screen has
                            // been torn down.
                            mHouseRepository.loadExpertVillageInfor(houseDetailModel.getBuildingInfo().getBuildingId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<ExpertVillageInforModel>() {
                                        @Override
                                        public void onSuccess(ExpertVillageInforModel expertVillageInforModel) {
                                            super.onSuccess(expertVillageInforModel);
                                            houseDetailModel.setExpertVillageInforModel(expertVillageInforModel);
                                            mHouseDetailModel = houseDetailModel;
                                            mHouseDetailModel.setCaseType(caseType);
                                            if (mHouseDetailModel.getHouseInfoModel() != null) {
										        mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                                            }
                                            getView().showHouseDetail(mHouseDetailModel);
                                            getView().hideLoading();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);

                                            /**
                                             * 当前Activity 可能已经被回收，如果页面退出，就不支持ui操作
                                             */
                                            if (e instanceof CancellationException || getActivity() == null
                                                    || getActivity().isDestroyed()) {
                                                return;
                                            }
                                            mHouseDetailModel = houseDetailModel;
                                            mHouseDetailModel.setCaseType(caseType);
                                            if (mHouseDetailModel.getHouseInfoModel() != null) {
                                                mHouseDetailModel.setOwner(mHouseDetailModel.getHouseInfoModel().getUserId() == archiveModel.getUserCorrelation().getUserId());
                                            }
                                            getView().showHouseDetail(mHouseDetailModel);
                                            getView().hideLoading();
                                        }
                                    });

                        }
                    }

                    // Only a ServiceHintException shows the empty view; the web answer flag is not
                    // touched here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e instanceof ServiceHintException) {
                            getView().showEmptyView();
                        }
                    }
                });

    }

    //显示真房源标签
    private OperationModel assemblyLightTrueFlag(HouseInfoModel houseInfoModel, ArchiveModel archiveModel, Map<String, SysParamInfoModel> sysParamInfoModelMap) {
        OperationModel lightTrueHouse = new OperationModel();
        //是否同意了真房源规则
        if (!archiveModel.isAgreeTrueHouseRule()) {
            lightTrueHouse.setCanOperate(false);
            lightTrueHouse.setOperateTipType(5);
        } else {
            //判断是否亮了真房源
            if (houseInfoModel.isRealityHouseTag()) {
                String money = null;
                String day = null;
                //判断真房源标签是否到期
                if (sysParamInfoModelMap.get("SHARE_GIFT_COIN") != null && sysParamInfoModelMap.get("SHARE_GIFT_COIN_DAY") != null) {
                    money = sysParamInfoModelMap.get("SHARE_GIFT_COIN").getParamValue();
                    day = sysParamInfoModelMap.get("SHARE_GIFT_COIN_DAY").getParamValue();
                }
                //真房源标签是否到期
                if (2 == houseInfoModel.getDeductCoinFlag() && !TextUtils.isEmpty(money) && !TextUtils.isEmpty(day)) {
                    lightTrueHouse.setCanOperate(false);
                    lightTrueHouse.setOperateTipType(6);
                    lightTrueHouse.setTips(AppNameUtils.getNewDouText("该真房源分享到全城合作未达" + day + "天，现在熄灭真房源标签将扣除系统赠送您的" + money + "%s！"));
                } else if (houseInfoModel.isBidding()) {
                    //房源是否正在竞价中
                    lightTrueHouse.setCanOperate(false);
                    // Bidding gets tip type 2 with the getCEndName() value in the text.
                    lightTrueHouse.setOperateTipType(2);
                    String cEndName = sharedPreferencesUtils.getCEndName();
                    lightTrueHouse.setTips(String.format(Locale.getDefault(), "该真房源正在%s中进行竞价推广，现在熄灭真房源标签将终止推广且不会退还竞价费用！！", cEndName));
                } else if (houseInfoModel.isMarketingPromotionTag() && -1 != houseInfoModel.getTmpBuildingID()) {
                    //是否正在群发推广
                    lightTrueHouse.setCanOperate(false);
                    // Tip type 3 with the getCEndName() value inserted into both placeholders.
                    lightTrueHouse.setOperateTipType(3);
                    String cEndName = sharedPreferencesUtils.getCEndName();
                    lightTrueHouse.setTips(String.format(Locale.getDefault(), "该真房源已推广到%s，现在熄灭真房源标签将从%s下架！", cEndName, cEndName));
                } else {
                    //隐藏真房源标签
                    lightTrueHouse.setCanOperate(false);
                    // The fallback for a lit tag shares tip type 3 with the promotion case but
                    // carries null tips, which lets a reader tell the two apart.
                    lightTrueHouse.setOperateTipType(3);
                    lightTrueHouse.setTips(null);
                }
            } else {
                //房源没有点亮真房源，是否需要金额点亮
                if (sysParamInfoModelMap.get("OPEN_TRUEHOUSE_MONEY") != null) {
                    // Only a positive price leads to a confirmation tip; zero, a negative value or
                    // a missing parameter leave the model operable with no tip.
                    int money = Integer.parseInt(sysParamInfoModelMap.get("OPEN_TRUEHOUSE_MONEY").getParamValue());
                    if (money > 0) {
                        lightTrueHouse.setCanOperate(false);
                        lightTrueHouse.setOperateTipType(4);
                        lightTrueHouse.setTips(AppNameUtils.getNewDouText(String.format("点亮真房源需要%d", money) + "%s，确认点亮?"));
                        // Returns early with tip type 4; the text formats the amount as an integer
                        // and appends a "%s" placeholder after it.
                        return lightTrueHouse;
                    } else {
                        //点亮真房源免费
                        lightTrueHouse.setCanOperate(true);
                    }
                } else {
                    //点亮真房源免费
                    lightTrueHouse.setCanOperate(true);
                }
            }
        }
        return lightTrueHouse;
    }

    //查看房源相册
    @Override
    public void onClickHouseAlbum() {
        if (mHouseDetailModel != null && isLoadOver) {
            getView().navigateToHouseAlbum(mHouseDetailModel);
        }

    }

    //查看房源详情-》查看房源跟进
    @Override
    public void onClickHouseTrack() {
        // Same gate as the album; clickTrack also ends here, so it stays inert until the view
        // marks loading over.
        if (mHouseDetailModel != null && isLoadOver) {
            getView().navigateToHouseTrack(mHouseDetailModel);
        }
    }

    //房源评估
    @Override
    public void onClickHouseEvaluate() {
        // In marketing mode, a user who does not own the house gets the restricted marketing view
        // instead of the evaluation screen.
        if (mHouseDetailModel != null && isLoadOver) {
            if (mCompanyParameterUtils.isMarketing() && !mHouseDetailModel.isOwner()) {
                getView().marketingSpeceSee(mHouseDetailModel);
            } else {
                getView().navigateToHouseEvaluate(mHouseDetailModel);

            }
        }
    }

    //找客户
    @Override
    public void onClickSeekCustomer() {
        // Same marketing-and-owner rule as evaluation, with a separate restricted view call.
        if (mHouseDetailModel != null && isLoadOver) {
            //判断推广共享状态
            if (mCompanyParameterUtils.isMarketing() && !mHouseDetailModel.isOwner()) {
                getView().marketingCustomer();
            } else {
                getView().navigateToSeekCustomer(mHouseDetailModel);
            }

        }

    }

    /**
     * 点击查看核心信息
     */
    @Override
    public void onClickCheckHouseCoreInfo() {
        if (mHouseDetailModel == null) {
            return;
        }

        if (mCompanyParameterUtils.isMarketing() && !mHouseDetailModel.isOwner()) {
            getView().marketingCoreInfo();
        } else {
            if (!mHouseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()) {
                //判断平台联系方式开关
                if ("3".equals(mNormalOrgUtils.getPlatformSysparamValue("PLATFORM_HOUSE_CONTACT_INFO"))) {
                    // A missing broker or broker user id 0 leaves nothing to chat with, so the tap
                    // does nothing.
                    if (mHouseDetailModel.getBrokerInfo() == null || mHouseDetailModel.getBrokerInfo().getUserId() == 0) {
                        return;
                    }
                    // Opening a chat with oneself is refused with a toast; otherwise the session
                    // is keyed by the broker's archive id turned into a string.
                    if (mCompanyParameterUtils.getUserCorrelationModel().getUserId() == mHouseDetailModel.getBrokerInfo().getUserId()) {
                        getView().toast("不能与自己聊天");
                    } else {
                        mSessionHelper.startP2PSession(getActivity(), String.valueOf(mHouseDetailModel.getBrokerInfo().getArchiveId()));
                    }

                } else {
                    getView().showProgressBar();
                    // Fetches the platform-shared core info; a result code of 0 shows the server
                    // message as a toast instead of the info, and the progress bar is dismissed on
                    // every outcome.
                    mHouseRepository.getPlatformShareHouseCoreInfo(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<ShareHouseCoreInfoModel>() {
                                @Override
                                public void onSuccess(ShareHouseCoreInfoModel shareHouseCoreInfoModel) {
                                    super.onSuccess(shareHouseCoreInfoModel);
                                    getView().dismissProgressBar();
                                    if (shareHouseCoreInfoModel.getResult() == 0) {
                                        getView().toast(shareHouseCoreInfoModel.getMsg());
                                    } else {
                                        getView().showPlatformShareHouseCoreInfo(shareHouseCoreInfoModel);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getView().dismissProgressBar();
                                }
                            });
                }
            } else {
                getNormalHouseCoreInfo();
            }
        }
    }

    /**
     * 获得正常房源核心信息
     */
    private void getNormalHouseCoreInfo() {
        //处理核心信息
        if (mUserEdition == 2) {
            getView().showProgressBar();
            // The core info and per-phone call counts are fetched in parallel; if either fails,
            // the zip fails and onError dismisses the progress bar.
            Single.zip(mHouseRepository.requestHouseCoreInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()),
                    mHouseRepository.getVoipNoteCountByCase(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()),
                    (houseCoreDetail, phones) -> {
                        if (phones != null && phones.getPhoneCount() != null) {
                            // Counts are indexed by phone id, and a duplicate id keeps the last
                            // count. Example: counts [{7,3},{7,5}] and a core entry with id 7
                            // gives 5; an entry with id 8 gets null from the map.
                            Map<Integer, Integer> map = new HashMap<>();
                            for (FunPhoneBody funPhoneBody : phones.getPhoneCount()) {
                                map.put(funPhoneBody.getPhoneId(), funPhoneBody.getCallCount());
                            }
                            if (houseCoreDetail.getCoreList() != null) {
                                for (FunPhoneBody funPhoneBody : houseCoreDetail.getCoreList()) {
                                    funPhoneBody.setCallCount(map.get(funPhoneBody.getPhoneId()));
                                }
                            }
                        }
                        return houseCoreDetail;
                    })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoDetailModel>() {
                        @Override
                        public void onSuccess(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {

                            mHouseCoreInfoDetailModel = houseCoreInfoDetailModel;
                            // With a custom server the progress bar stays up, because the extra
                            // private-cloud fetch dismisses it when it finishes.
                            if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                                getPrivateCoreInfo();
                            } else {
                                getView().dismissProgressBar();
                                // The last argument is true only when the cached run model is
                                // PUBLIC or PUBFUN and doPlateTypePublic has set
                                // canTurnToEncryption.
                                getView().showHouseCoreInfo(mHouseCoreInfoDetailModel, mHouseDetailModel, (sysParamInfoModel != null &&
                                        ("PUBLIC".equals(sysParamInfoModel.getParamValue()) ||
                                                "PUBFUN".equals(sysParamInfoModel.getParamValue())) && canTurnToEncryption));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            super.onError(e);
                        }
                    });


        } else {
            getView().showProgressBar();
            // An access result of 0 is turned into a ResultFailException carrying the server tip,
            // so the refusal ends in onError and not in onSuccess.
            mHouseRepository.canCheckHouseCoreInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .flatMap((Function<CoreInfoAccessModel, SingleSource<CoreInfoAccessModel>>) coreInfoAccessModel -> {
                        if (coreInfoAccessModel.getAccessResult() == 0) {
                            return Single.error(new ResultFailException(coreInfoAccessModel.getTipsMessage()));
                        }
                        return Single.just(coreInfoAccessModel);
                    })
                    .subscribe(new DefaultDisposableSingleObserver<CoreInfoAccessModel>() {
                        @Override
                        public void onSuccess(CoreInfoAccessModel coreInfoAccessModel) {
                            super.onSuccess(coreInfoAccessModel);
                            getView().dismissProgressBar();
                            // Result 2 means a reason must be entered first, through the dialog
                            // that later calls onSubmitHouseCoreInfoCheckReason; any other
                            // non-zero result skips the judge and fetches at once.
                            if (coreInfoAccessModel.getAccessResult() == 2) {
                                getView().showCheckHouseCoreInfoReasonDialog();
                            } else {
                                onSubmitHouseCoreInfoCheckReason(true, null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            // A refusal with an empty tip closes the progress bar silently; other
                            // errors go to the default handler.
                            if (e instanceof ResultFailException) {
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    getView().showNoticeDialog(e.getMessage());
                                }
                            } else {
                                super.onError(e);
                            }
                        }
                    });
        }
    }

    @Override
    public void onSubmitHouseCoreInfoCheckReason(boolean skipJudge, String reason) {
        if (skipJudge) {
            judgeRequest(true, "", "");
        } else {
            getTaskFlowAllocationForCoreInfo(reason);
        }
    }

    private void judgeRequest(boolean skipJudge, String reason, String
            classId) {
        getView().showProgressBar();
        Single.just(skipJudge)
                .flatMap((Function<Boolean, SingleSource<HouseCoreInfoJudgeView>>) isSkipJudge -> {
                    if (!isSkipJudge) {
                        return mWriteTrackRepository.judgeViewCoreInfo(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), reason, classId);
                    } else {
                        // The synthetic result ("pass", 0, no audit) makes the next step fetch
                        // core info without calling the server judge.
                        return Single.just(new HouseCoreInfoJudgeView("pass", 0, false));
                    }
                })
                .flatMap((Function<HouseCoreInfoJudgeView, SingleSource<HouseCoreInfoDetailModel>>) houseCoreInfoJudgeView -> {
                    // "limit" and a required audit become HouseCoreInfoJudgeFailException, whose
                    // message onError shows in a notice dialog; any other result goes on to the
                    // fetch.
                    if ("limit".equals(houseCoreInfoJudgeView.getResult())) {
                        //超出每日浏览房源数上限
                        return Single.error(new HouseCoreInfoJudgeFailException("当天查看条数达到上限"));
                    } else if (houseCoreInfoJudgeView.isNeedAudit()) {
                        //查看房源核心信息提交审核
                        return Single.error(new HouseCoreInfoJudgeFailException("已提交审核，请等待通知"));
                    } else {
                        return Single.zip(mHouseRepository.requestHouseCoreInfo(mHouseDetailModel.getCaseType(),
                                mHouseDetailModel.getHouseInfoModel().getHouseId()),
                                mHouseRepository.getVoipNoteCountByCase(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()),
                                (houseCoreDetail, phones) -> {
                                    // Same call-count merge as the edition-2 path: counts keyed by
                                    // phone id, last duplicate wins, entries with no match get
                                    // null from the map.
                                    if (phones != null && phones.getPhoneCount() != null) {
                                        Map<Integer, Integer> map = new HashMap<>();
                                        for (FunPhoneBody funPhoneBody : phones.getPhoneCount()) {
                                            map.put(funPhoneBody.getPhoneId(), funPhoneBody.getCallCount());
                                        }
                                        if (houseCoreDetail.getCoreList() != null) {
                                            for (FunPhoneBody funPhoneBody : houseCoreDetail.getCoreList()) {
                                                funPhoneBody.setCallCount(map.get(funPhoneBody.getPhoneId()));
                                            }
                                        }
                                    }
                                    return houseCoreDetail;
                                });
                    }
                })
                .zipWith(mMemberRepository.getUserPermissions(), (houseCoreInfoDetailModel, listMap) -> houseCoreInfoDetailModel)
                .zipWith(mCommonRepository.getCompSysParams(), (houseCoreInfoDetailModel, listMap) -> houseCoreInfoDetailModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoDetailModel>() {
                    @Override
                    public void onSuccess(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
                        super.onSuccess(houseCoreInfoDetailModel);
                        // The progress bar is dismissed before a possible private-cloud fetch
                        // here, so that fetch runs with no progress indicator.
                        getView().dismissProgressBar();
                        mHouseCoreInfoDetailModel = houseCoreInfoDetailModel;
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            getPrivateCoreInfo();
                        } else {
                            getView().showHouseCoreInfo(houseCoreInfoDetailModel, mHouseDetailModel, (sysParamInfoModel != null && ("PUBLIC".equals(sysParamInfoModel.getParamValue()) || "PUBFUN".equals(sysParamInfoModel.getParamValue())) && canTurnToEncryption));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        // Only judge refusals show their message in a dialog, and only when it is
                        // non-empty; all other failures go to the default handler.
                        if (e instanceof HouseCoreInfoJudgeFailException) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                getView().showNoticeDialog(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * 获得私有云房源核心信息
     */
    private void getPrivateCoreInfo() {
        mHouseRepository.getCoreInfo(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getHouseSaleLeaseId(),
                mHouseDetailModel.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PrivateCoreInfoModel>() {

                    @Override
                    public void onSuccess(PrivateCoreInfoModel privateCoreInfoModel) {
                        super.onSuccess(privateCoreInfoModel);
                        getView().dismissProgressBar();

                        //组装私有云返回的房源数据
                        mPrivateCloudUtils
                                .packInfo(mHouseCoreInfoDetailModel, privateCoreInfoModel);
                        // Uses the same encryption flag expression as the other core-info display
                        // calls.
                        getView().showHouseCoreInfo(mHouseCoreInfoDetailModel, mHouseDetailModel, (sysParamInfoModel != null &&
                                ("PUBLIC".equals(sysParamInfoModel.getParamValue()) ||
                                        "PUBFUN".equals(sysParamInfoModel.getParamValue())) && canTurnToEncryption));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e, true);
                    }
                });
    }

    @Override
    public void onEditHouseCoreInfo() {
        if (mHouseDetailModel == null) {
            return;
        }

        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
            String info = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，暂不能编辑，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
            getView().showEditNoticeDialog(info);
        } else if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null
                || mHouseCoreInfoDetailModel == null) {
            return;
        } else {
            // Building id and usage are copied from the detail into the core model before the
            // editor opens, and only when building info exists.
            if (mHouseDetailModel.getBuildingInfo() != null) {
                mHouseCoreInfoDetailModel.setBuildingId(mHouseDetailModel.getBuildingInfo().getBuildingId());
                mHouseCoreInfoDetailModel.setBuildUsage(mHouseDetailModel.getBuildingInfo().getBuildUsage());
            }
            getView().showHouseCoreInfoEditDialog(mHouseDetailModel, mHouseCoreInfoDetailModel);
        }
    }

    //分享房源弹窗
    @Override
    public void onClickShowHouse() {
        if (mHouseDetailModel == null) return;
        if (mUserEdition == 2) {
            getView().showNewHouseSharePlatform(mCompanyParameterUtils.isOpenWorkCricle() ? SocialShareMediaEnum.getHouseShareNoBrokerAndWorkCircle() : SocialShareMediaEnum.getHouseShareNoBroker());
        } else {
            getView().showNewHouseSharePlatform(mCompanyParameterUtils.isOpenWorkCricle() ? SocialShareMediaEnum.getHouseShareNormalAndWorkCircle() : SocialShareMediaEnum.getHouseShareNormal());
        }
    }

    @Override
    public boolean isCanShare(int shareType) {
        if (mHouseDetailModel == null) return false;
        mHouseDetailModel.getMediaList();
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel == null) return false;
        if (!mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag()) {
            getView().toast("请先点亮群发推广");
            return false;
        }
        switch (shareType) {
            case 1:
                // WEIXIN_FAVORITE is an enum constant and so a single shared instance: the
                // behavior type, case type and case id set here stay on it for every later user of
                // that constant.
                SocialShareMediaEnum shareMediaEnum = SocialShareMediaEnum.WEIXIN_FAVORITE;
                shareMediaEnum.setBehaviorShareVisitingType("1201");//分享用户行为类型
                if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                    shareMediaEnum.setCaseType(mHouseDetailModel.getCaseType() + "");
                    shareMediaEnum.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId() + "");
                }
                shareNormal(shareMediaEnum);
                return true;
            case 2:
                // Opens the promotion web page for this house; the house-level argument is true
                // only when the level equals 4, and the other literal arguments are passed through
                // as they stand.
                getView().navigateToPromotoWebActivity(
                        mHouseDetailModel.getHouseInfoModel().getHouseId(),
                        mHouseDetailModel.getHouseInfoModel().getCaseType(),
                        4, null,
                        mCompanyParameterUtils.getArchiveModel().getCityId(), 0,
                        mHouseDetailModel.getHouseInfoModel().isRealityHouseTag(),
                        4 == mHouseDetailModel.getHouseInfoModel().getHouseLevel());
                return true;
            case 3:
                getWXShareTemplate();
                return true;
            case 4:
                // This overload always opens the long-share page with init type 4; the
                // two-argument overload passes the caller's init type instead.
                getShareLong(4);
                return true;
            case 5:
                getShareHouseBook();
                return true;
        }
        return true;
    }

    @Override
    public boolean isCanShare(int shareType, int initType) {
        if (mHouseDetailModel == null) return false;
        mHouseDetailModel.getMediaList();
        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel == null) return false;
        if (!mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag()) {
            getView().toast("请先点亮群发推广");
            return false;
        }
        switch (shareType) {
            case 1:
                SocialShareMediaEnum shareMediaEnum = SocialShareMediaEnum.WEIXIN_FAVORITE;
                shareMediaEnum.setBehaviorShareVisitingType("1201");//分享用户行为类型
                shareMediaEnum.setCaseType(mHouseDetailModel.getCaseType() + "");
                shareMediaEnum.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId() + "");
                shareNormal(shareMediaEnum);
                return true;
            case 2:
                getView().navigateToPromotoWebActivity(
                        mHouseDetailModel.getHouseInfoModel().getHouseId(),
                        mHouseDetailModel.getHouseInfoModel().getCaseType(),
                        4, null,
                        mCompanyParameterUtils.getArchiveModel().getCityId(), 0,
                        mHouseDetailModel.getHouseInfoModel().isRealityHouseTag(),
                        4 == mHouseDetailModel.getHouseInfoModel().getHouseLevel());
                return true;
            case 3:
                getWXShareTemplate();
                return true;
            case 4:
                getShareLong(initType);
                return true;
            case 5:
                getShareHouseBook();
                return true;
        }
        return true;
    }

    /**
     * Requests link type "0" and opens the web page with init type 10, passing the photo list when
     * media exist. The cast requires getPhotoList to return an ArrayList, or a ClassCastException
     * is thrown.
     */
    private void getShareHouseBook(){
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(houseId, caseType, "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        if(model != null && model.getUrl() != null) {
                            getView().navigateToWebActivity(model.getUrl().toString(), 10, houseId, caseType,
                                    mHouseDetailModel.getMediaList() == null ? null : (ArrayList)mHouseDetailModel.getMediaList().getPhotoList(), model.getShareContent());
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
     * Same as getShareHouseBook except for link type "1" and the caller-supplied init type; ids
     * come from the intent fields, not the model.
     */
    private void getShareLong(int initType) {
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(houseId, caseType, "1")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        if (model != null && model.getUrl() != null) {
                            getView().navigateToWebActivity(model.getUrl().toString(), initType, houseId, caseType,
                                    mHouseDetailModel.getMediaList() == null ? null : (ArrayList) mHouseDetailModel.getMediaList().getPhotoList(), model.getShareContent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void shareCount() {
        mHouseRepository.shareCount(houseId, caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取活动分享信息
     */
    private void getWXShareTemplate() {
        mHouseRepository.getWXShareTemplate(
                mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                        super.onSuccess(wxShareTemplates);
                        getView().dismissProgressBar();
                        if (wxShareTemplates != null && !wxShareTemplates.isEmpty()) {
                            getView().navigateToMultiImageShare(mHouseDetailModel, wxShareTemplates.get(0));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();

                    }
                });
    }
    @Override
    public void setHouseDetailModel(HouseDetailModel houseDetailModel) {
        mHouseDetailModel = houseDetailModel;
        getView().showHouseDetail(mHouseDetailModel);
    }

    @Override
    public void setHouseCoreInfoDetailModel(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
        mHouseCoreInfoDetailModel = houseCoreInfoDetailModel;
        loadHouseDetailData();
    }

    @Override
    public void sharehouseToChat(Intent data) {
        mHouseDetailModel.getHouseInfoModel().setCaseType(caseType);
        String selected = data.getStringExtra("request_result_data_id");
        String guestBook = data.getStringExtra("request_result_data_content");
        SessionTypeEnum typeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
        mSharehHouseUtils.sendHouseMessage(mHouseDetailModel.getHouseInfoModel(), selected, guestBook, typeEnum);

    }

    @Override
    public void changedHouseFavoriteStatus() {
        if (mHouseDetailModel != null) {
            mCaseRepository.changCaseFavoriteStatus(
                    mHouseDetailModel.getHouseInfoModel().getHouseId(),
                    mHouseDetailModel.getHouseInfoModel().getHouseNo(),
                    mHouseDetailModel.getCaseType(), !mHouseDetailModel.getHouseInfoModel().isFavorite())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            mHouseDetailModel.getHouseInfoModel().setFavorite(!mHouseDetailModel.getHouseInfoModel().isFavorite());
                            getView().showCollectStatus(mHouseDetailModel.getHouseInfoModel().isFavorite(), true);
                        }
                    });
        }
    }

    @Override
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.WEIXIN)) {
            getShareMini(socialShareMediaEnum);
        } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
            if (socialShareMediaEnum.getCustomerShareType() == 0) {
                StringBuilder sbTitle = new StringBuilder();
                // Any case type other than 1 gets the rental prefix in the title passed to the
                // share activity.
                sbTitle.append(caseType == 1 ? "[出售] " : "[出租] ");
                sbTitle.append(mHouseDetailModel.getHouseInfoModel().getHouseTitle());
                getView().navigateToShareActivity(sbTitle.toString());
            }else if(1 == socialShareMediaEnum.getCustomerShareType() && mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                getView().navigateWorkCircle(mHouseDetailModel.getHouseInfoModel().getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId());
            }
        } else if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.QQ)) {
            shareNormal(socialShareMediaEnum);
        } else if (mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag()) {
            shareNormal(socialShareMediaEnum);
        } else {
            getView().toast("点亮群发推广即可分享房源");
        }
    }

    /**
     * @param socialShareMediaEnum 正常分享
     */
    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            getView().toast("获取分享信息失败！");
            return;
        }
        final String shareUrl = mHouseDetailModel.getHouseInfoModel().getShareUrl();
        final String thumbnailUrl = mHouseDetailModel.getHouseInfoModel().getThumbnailUrl();
        // 封装title
        StringBuilder sbTitle = new StringBuilder();
        // Any case type other than 1 is labelled "出租", although only case type 2 appends the price
        // unit below.
        sbTitle.append(caseType == 1 ? "出售" : "出租").append(" | ");
        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getRegionName())) {
            sbTitle.append(mHouseDetailModel.getHouseInfoModel().getRegionName()).append(" ");
        }
        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getBuildingName())) {
            sbTitle.append(mHouseDetailModel.getHouseInfoModel().getBuildingName()).append(" ");
        }
        sbTitle.append(mHouseDetailModel.getHouseInfoModel().getHouseTitle()).append(" ");
        sbTitle.append(NumberUtil.rvZeroAndDot(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseTotalPrice())));
        if (caseType == 1) {
            sbTitle.append("万 ");
        } else if (caseType == 2) {
            // The lease unit is appended right after the price with no space before the room text;
            // case types other than 1 and 2 append nothing here.
            sbTitle.append(mHouseDetailModel.getHouseInfoModel().getHousePriceUnitCn());
        }
        sbTitle.append(mHouseDetailModel.getHouseInfoModel().getHouseRoom() + "室" + mHouseDetailModel.getHouseInfoModel().getHouseHall() + "厅");
        mHouseRepository.getWXShareTemplate(
                mHouseDetailModel.getHouseInfoModel().getHouseId(), caseType)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                    @Override
                    public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                        super.onSuccess(wxShareTemplates);
                        // An empty or null template list ends in the same failure toast used when
                        // the house info is missing.
                        if (wxShareTemplates != null && wxShareTemplates.size() > 0) {
                            getView().shareHouse(socialShareMediaEnum, shareUrl, sbTitle.toString(), wxShareTemplates.get(0).getTemplateText(), thumbnailUrl);
                        } else {
                            getView().toast("获取分享信息失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Share type "1" shares the mini program; any other type does a regular share with the
     * server's URL, title, content and image; a null response falls back to shareNormal. The
     * progress bar is dismissed after each branch and on error.
     */
    public void getShareMini(SocialShareMediaEnum socialShareMediaEnum) {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            return;
        }
        getView().showProgressBar("请稍后");
        mHouseRepository.getShareMini(mHouseDetailModel.getHouseInfoModel().getHouseId(), caseType, false)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        if (shareMiniModel != null) {
                            if ("1".equals(shareMiniModel.getShareType())) {
                                getView().shareMini(shareMiniModel);
                            } else {
                                getView().shareHouse(socialShareMediaEnum, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage());
                            }
                        } else {
                            shareNormal(socialShareMediaEnum);
                        }
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Exposes the current detail model, null until the first load succeeds.
     */
    public HouseDetailModel getmHouseDetailModel() {
        return mHouseDetailModel;
    }

    /**
     * Pairs with the guarded registration in loadHouseDetailData, so event delivery stops when the
     * screen is destroyed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpDelete(FollowUpDeleteEvent followUpDeleteEvent){
        getView().finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAllData(EntrustHouseDetailRefresh entrustHouseDetailRefresh){
        loadHouseDetailData();
    }



    public HouseCoreInfoDetailModel getmHouseCoreInfoDetailModel() {
        return mHouseCoreInfoDetailModel;
    }

    @Override
    public void createCooperate(int requestCode, int resultCode, Intent data) {
        String scanCodeAddress = data.getStringExtra("INTENT_PARAMS_LOCATION");
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String zxingData = result.getContents(); // 解码信息
            if (TextUtils.isEmpty(zxingData)) {
                getView().toast("二维码错误");
            } else {
                try {
                    CooperationCodeInfoModel cooperationCodeInfoModel = mGson.fromJson(zxingData, CooperationCodeInfoModel.class);
                    HashMap<String, Object> requestMap = new HashMap<>();
                    // House-side values come from the loaded model and customer-side values from
                    // the scanned code, plus the location extra passed in with the result.
                    requestMap.put("houseId", mHouseDetailModel.getHouseInfoModel().getHouseId());
                    requestMap.put("houseType", mHouseDetailModel.getCaseType());
                    requestMap.put("houseArchiveId", mHouseDetailModel.getHouseInfoModel().getArchiveId());
                    requestMap.put("custId", cooperationCodeInfoModel.getCustId());
                    requestMap.put("custType", cooperationCodeInfoModel.getCustType());
                    requestMap.put("custArchiveId", cooperationCodeInfoModel.getCustArchiveId());
                    requestMap.put("scanCodeAddress", scanCodeAddress);
                    requestCreateCooperate(requestMap);
                } catch (Exception e) {
                    getView().toast("二维码错误");
                }
            }
        }
    }

    @Override
    public void openZxing() {
        getView().showProgressBar();
        mHouseRepository.getCheckFun(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateCheckModel>() {
                    @Override
                    public void onSuccess(CooperateCheckModel cooperateCheckModel) {
                        getView().dismissProgressBar();
                        if (cooperateCheckModel.getFlag()) {
                            getView().openZxingActivity();
                        } else {
                            getView().hintHouseDetailDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        if (e instanceof HouseCoreInfoJudgeFailException) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                getView().showNoticeDialog(e.getMessage());
                            }
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    @Override
    public void turnToEncryption() {
        mCommonRepository.getCompSysParams()
                .subscribe(infoModelMap -> {
                    int day = 0;
                    int trackMinLength = 0;
                    SysParamInfoModel sysParamInfoModel = infoModelMap.get("INFO_MAX_SECRECY");

                    SysParamInfoModel sysParamInfoModelTrackLenhth = infoModelMap.get("TRACKCONTENT_LENGTH");
                    if (sysParamInfoModelTrackLenhth != null && !TextUtils.isEmpty(sysParamInfoModelTrackLenhth.getParamValue())) {
                        trackMinLength = StringUtil.parseInt(sysParamInfoModelTrackLenhth.getParamValue(), 0);
                    }

                    if (sysParamInfoModel != null && !TextUtils.isEmpty(sysParamInfoModel.getParamValue())) {
                        day = StringUtil.parseInt(sysParamInfoModel.getParamValue(), 0);
                    }
                    getView().showHousingEncryptionDialog(day, trackMinLength);
                }, Throwable::printStackTrace);
    }

    @Override
    public void createTrack(String content) {
        CreateTrackBody requestBody = new CreateTrackBody();
        requestBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        requestBody.setCaseInfoNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
        requestBody.setCaseType(mHouseDetailModel.getHouseInfoModel().getCaseType());
        requestBody.setTrackContent(content);
        requestBody.setTrackType(TrackTypeEnum.ENCRYPT_TRACK.getType());
        requestBody.setFromTaoBao(1);

        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("提交中...");
                    }

                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        getView().clearHousingEncryptionDialogText();
                        loadHouseDetailData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void downLoadVideo() {
        if (mHouseDetailModel == null
                || mHouseDetailModel.getMediaList() == null
                || Lists.isEmpty(mHouseDetailModel.getMediaList().getVideoList())) return;
        Uri fileUri = imageManager.getCameraVideoUri();
        String newFileName = imageManager.getRealFilePath(fileUri);
        String url = mHouseDetailModel.getMediaList().getVideoList().get(0).getVideoAddress();
        // The listener shows progress at start and dismisses it on finish or failure; the observer
        // below adds the save or failure toast.
        DownloadUtils downloadUtils = new DownloadUtils(url.substring(0, url.lastIndexOf("/") + 1), new JsDownloadListener() {
            @Override
            public void onStartDownload() {
                getView().showProgressBar("下载中");
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinishDownload() {
                getView().dismissProgressBar();
            }

            @Override
            public void onFail(String errorInfo) {
                getView().dismissProgressBar();
            }
        });
        downloadUtils.download(url.substring(url.lastIndexOf("/") + 1, url.length()), newFileName, new DefaultDisposableObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().toast("保存失败");
                getView().dismissProgressBar();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().toast("已保存到相册");
                getView().dismissProgressBar();
            }
        }, true, true, imageManager);
    }


    /**
     * Sends the cooperation request map and, on success, opens the cooperation detail for the
     * returned id turned into a string.
     */
    public void requestCreateCooperate(HashMap<String, Object> requestMap) {
        getView().showProgressBar();
        mHouseRepository.createCooperate(requestMap)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CreateCooperateModel>() {
                    @Override
                    public void onSuccess(CreateCooperateModel createCooperateModel) {
                        getView().dismissProgressBar();
                        getView().navigateToCooperDetail(String.valueOf(createCooperateModel.getId()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 私客房源，完全公开，可以转为私盘
     */
    public void doPlateTypePublic(HouseDetailModel houseDetailModel) {
        if (houseDetailModel.getHouseInfoModel()!=null) {
            if (!houseDetailModel.getHouseInfoModel().isTheSameCompanyAndPubSelling()) {
                getView().hideEvaluate();
                if ("3".equals(mNormalOrgUtils.getPlatformSysparamValue("PLATFORM_HOUSE_CONTACT_INFO"))) {
                    getView().setCoreInfoView("在线聊天");
                }
            }else {
                final boolean[] showGetHouse = new boolean[1];
                //通过当前运行模式，判断是否展示转私房源
                Single.zip(mCommonRepository.getCompSysParams(),
                        mMemberRepository.getLoginArchive().toSingle(), new BiFunction<Map<String, SysParamInfoModel>, ArchiveModel, Boolean>() {
                            @Override
                            public Boolean apply(Map<String, SysParamInfoModel> compSysParams, ArchiveModel archiveModel) throws Exception {
                                sysParamInfoModel = compSysParams.get("SYSTEM_RUN_MODEL");
                                if (sysParamInfoModel != null) {
                                    // Requires an edition other than 2, house status 1, plate type
                                    // 1, and a current user different from the house's private
                                    // user; if the run model parameter is missing, the field keeps
                                    // its previous value.
                                    canTurnToEncryption = !(archiveModel.getUserEdition() == 2)
                                            && (1 == houseDetailModel.getHouseInfoModel().getHouseStatusId())
                                            && (1 == houseDetailModel.getHouseInfoModel().getPlateTypeId())
                                            && archiveModel.getUserCorrelation().getUserId()
                                            != houseDetailModel.getHouseInfoModel().getPrivateUserId();
                                    if (canTurnToEncryption && ("PRIVATE".equals(sysParamInfoModel.getParamValue()) ||
                                            "PUBCUST".equals(sysParamInfoModel.getParamValue()))) {
                                        showGetHouse[0] = true;
                                    } else {
                                        showGetHouse[0] = false;
                                    }
                                } else {
                                    showGetHouse[0] = false;
                                }
                                return showGetHouse[0];
                            }
                        }).onErrorReturn(new Function<Throwable, Boolean>() {
                    @Override
                    public Boolean apply(Throwable throwable) throws Exception {
                        showGetHouse[0] = false;
                        return showGetHouse[0];
                    }
                }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean show) {
                        super.onSuccess(show);
                        getView().showGetHouse(show);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
            }
        }
    }

    /**
     * Builds a turn-to-private track for the loaded house and sends it through task-flow
     * allocation before it is submitted.
     */
    public void onClickGetHouse() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            CreateTrackBody createTrackBody = new CreateTrackBody(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(),
                    mHouseDetailModel.getHouseInfoModel().getHouseNo(), TrackTypeEnum.TURN_PRIVATE_DISH_TRACK.getType());
            getTaskFlowAllocation(createTrackBody);
        }
    }

    /**
     * The track type string is parsed to an int, and the callback copies the chosen class id only
     * when selection was needed; the track is created either way.
     */
    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(requestBody.getTrackType()),
                requestBody.getCaseType(), getView().getLifecycleProvider()
                , getActivity().getSupportFragmentManager(), (model, needSelect) -> {
                    if (needSelect) {
                        requestBody.setClassId(model.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    /**
     * Overload used for the turn-to-private track, separate from the encrypt-track
     * createTrack(String). It is not bound to the lifecycle; a ServiceHintException shows a
     * service hint instead of the default handling, and the progress bar is dismissed in both
     * cases.
     */
    private void createTrack(CreateTrackBody requestBody) {
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        operation(houseCustTrackModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof ServiceHintException) {
                            getView().showServiceHint(e.getMessage());
                        } else {
                            super.onError(e);
                        }
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * When the model carries a practical config id of type "xgj", completion is reported and the
     * submit result is not shown; otherwise the view shows the created track result.
     */
    private void operation(HouseCustTrackModel houseCustTrackModel) {
        if (mHouseDetailModel != null && !TextUtils.isEmpty(mHouseDetailModel.getPracticalConfigId()) && "xgj".equals(mHouseDetailModel.getPracticalConfigType())) {
            mCommonRepository.practicalComplete(mHouseDetailModel.getPracticalConfigId(), mHouseDetailModel.getPracticalConfigType())
                    .subscribe(new DefaultDisposableSingleObserver());
        } else {
            getView().showSubmitResult(houseCustTrackModel);
        }
    }

    /**
     * Uses the CORE_INFO track type and this house's id; an empty class id is passed when no
     * selection was needed, and the judge step then runs with the user's reason.
     */
    private void getTaskFlowAllocationForCoreInfo(String reason) {
        mExamineSelectUtils.getTaskFlowAllocation(1,
                Integer.parseInt(TrackTypeEnum.CORE_INFO.getType()),
                mHouseDetailModel.getHouseInfoModel().getHouseId(),
                mHouseDetailModel.getCaseType(), getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
                    String classId = "";
                    if (needSelect) {
                        classId = model.getClassId();
                    }
                    judgeRequest(false, reason, classId);
                });

    }

    /**
     * When TRACK_FUN is "0", a house whose verify state triggers the audit check gets a toast
     * instead of the track screen; every other case goes to onClickHouseTrack, which still needs
     * the load-over flag.
     */
    public void clickTrack() {
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        SysParamInfoModel ifNeed = compParamInfoModelMap.get("TRACK_FUN");
                        if (ifNeed != null && "0".equals(ifNeed.getParamValue())) {

                            if (mHouseDetailModel != null
                                    && mHouseDetailModel.getHouseInfoModel() != null
                                    && HouseRegistrationAuditUtils.ifToastCantOpreTips(mHouseDetailModel.getHouseInfoModel().getHouseVerify())) {
                                getView().toast("房源未审核通过，暂不能跟进");
                            } else {
                                onClickHouseTrack();
                            }
                        } else {
                            onClickHouseTrack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().toast("没有获取到参数");
                    }
                });
    }
}
