/*
 * Runs the screen where a user records a property survey follow-up for one house: it loads the
 * house's stored photos, videos and panoramas, lets the user add or remove each kind of media
 * through background upload jobs, and finally builds a CreateTrackBody and submits it. Setup runs
 * on the ON_CREATE lifecycle event and again whenever a RefreshKanFangVr event arrives on the
 * EventBus; it reads the house and the track type from the screen arguments, and most later
 * methods read mHouseDetailModel without checking it. Panoramas come in two kinds, told apart by
 * camera type "1" (single photos, each with its own upload job) or any other value (a whole-house
 * set kept in mPanoramaBody and mUploadNewPanoramaModel), and switching from one kind to the other
 * clears what is shown. Submission goes through upload(), which first creates a pending
 * whole-house set, then submit(), a task-flow allocation step and createTrack().
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewPanoramaRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.HousePanoramaBody;
import com.solvidor.datang.model.body.JudgeUploadPanoramaBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.FunCanRuleModel;
import com.solvidor.datang.model.entity.HouseCharactInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.JudgeUploadPanorama;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.NewPanoramaInfoBody;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UploadNewPanoramaModel;
import com.solvidor.datang.model.entity.UploadPanoramaModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.VrHouseBaseInfo;
import com.solvidor.datang.model.event.RefreshKanFangVr;
import com.solvidor.datang.model.event.WriteTrackRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.HouseNewPanoramaMultiPhotoUploadJob;
import com.solvidor.datang.service.HousePanoramaUploadJob;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.service.HousePlanUploadJob;
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.common.widget.PanoramaModeSelectDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.bravadex.ipanosdk.manager.ScanManager;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity-scoped presenter built by constructor injection; the superclass PanoramaRecordPresenter
 * receives the scan and file managers, and the view talks to it through the
 * HouseTrackFunCanContract presenter methods.
 */
@ActivityScope
public class HouseTrackFunCanPresenter extends PanoramaRecordPresenter<HouseTrackFunCanContract.View> implements HouseTrackFunCanContract.Presenter {
    /**
     * The house being surveyed, read from the "intent_params_house" argument in
     * initializeHouseAlbum; it is public, and almost every request body and view call below is
     * built from it.
     */
    public HouseDetailModel mHouseDetailModel;

    /**
     * Supplies the direct-selling and marketing switches and the logged-in archive used for the
     * owner check and the local panorama query.
     */
    private CompanyParameterUtils mCompanyParameterUtils;

    private WriteTrackRepository mWriteTrackRepository;

    private HouseRepository mHouseRepository;

    /**
     * Field-injected members such as this one are filled in by the injector after the constructor
     * returns, so the constructor must not use them.
     */
    @Inject
    LookVideoRepository mLookVideoRepository;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;

    @Inject
    CommonLanguageModelDao mCommonLanguageModelDao;

    @Inject
    TrackDicModelDao mTrackDicModelDao;

    @Inject
    NewPanoramaRepository mNewPanoramaRepository;

    private FrescoManager mFrescoManager;

    private PrefManager mPrefManager;

    @Inject
    FileManager mFileManager;

    /**
     * Server photos split by photo type as loaded in initializeHouseAlbum: 0 indoor, 1 unit plan,
     * 4 outside. They are created empty in the constructor and cleared on each load;
     * houseIndoorPhotos is also read when a deleted cover photo needs a replacement.
     */
    private List<PhotoInfoModel> houseUnitPhotos, houseOutUnitPhotos, houseIndoorPhotos;

    private ImageManager mImageManager;

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    /**
     * Tag choices for this case type and track type, rebuilt when the tag query returns a
     * non-empty list; submit reads their checked state through uploadTags().
     */
    private List<FilterCommonBean> filterCommonBeanList;

    /**
     * Set to 100 by setMaxPhotoSize and passed to the view with every indoor photo show, add and
     * remove call.
     */
    private int mMaxPhotoLimit;
    /**
     * The indoor photo type chosen last in the type dialog; it is copied onto every indoor photo
     * added afterwards, including jobs restored on reload, until another type is chosen.
     */
    private DicDefinitionModel mCurIndoorPhotoType;

    private PanoramaRepository mPanoramaRepository;

    /**
     * Becomes true after a multi-photo panorama upload succeeds; createTrack then marks the local
     * panoramas as uploaded when mPanoramaBody is also set.
     */
    private boolean upLoadLocation;

    /**
     * Track type from the "intent_params_track_type" argument; its type string drives the tag
     * query, the CreateTrackBody and, parsed as an int, the task-flow allocation.
     */
    private TrackTypeEnum mTrackTypeEnum;

    private Gson mGson;

    /**
     * Path of the last recorded video; onUpdateVideoModel finds the matching local video record by
     * comparing against this path.
     */
    private String mVideoPath;

    @Inject
    VrDeviceUtils mVrDeviceUtils;

    /**
     * Photo-count rules read from company parameters for direct-selling companies; replaced on
     * each successful load.
     */
    private FunCanRuleModel mFunCanRuleModel;

    /**
     * Set only in canEditeVr's success path, from the server's answer.
     */
    private boolean hasEdite;

    /**
     * Whole-house panorama set waiting to be created on the server. While non-null, upload()
     * creates it before submitting and submit takes vrIds from mUploadNewPanoramaModel; it is
     * dropped when single-photo panoramas are added or an unsaved panorama is deleted.
     */
    private HouseNewPanoramaBody mPanoramaBody;

    /**
     * Server reply from createNewPanorama; the photo ids in its panoramaVoList become the track's
     * vrIds.
     */
    private UploadNewPanoramaModel mUploadNewPanoramaModel;

    /**
     * Copy of the single-photo panoramas loaded from the server, kept so they can be shown again
     * after a whole-house set is discarded.
     */
    private List<PanoramaPhotoInfoModel> oldNetVrList = new ArrayList<>();
    /**
     * Both limits must be met in judgeSize: a 1280x720 image fails on height, a 1024x768 image
     * passes.
     */
    private static final int limitWith = 1024;  //图片宽度限制
    private static final int limitHeight = 768;//图片高度限制

    @Inject
    public HouseTrackFunCanPresenter(PanoramaRepository panoramaRepository, ScanManager scanManager, FileManager
            fileManager, WriteTrackRepository writeTrackRepository, HouseRepository houseRepository, MemberRepository
                                             memberRepository, CommonRepository commonRepository, FrescoManager frescoManager, ImageManager
                                             imageManager, PrefManager prefManager, CompanyParameterUtils companyParameterUtils, Gson gson) {
        // The three photo lists are created here so they are never null when the media load clears
        // them or the delete path reads houseIndoorPhotos.
        super(scanManager, fileManager);
        this.mPanoramaRepository = panoramaRepository;
        mWriteTrackRepository = writeTrackRepository;
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mFrescoManager = frescoManager;
        mPrefManager = prefManager;
        mGson = gson;
        mCompanyParameterUtils = companyParameterUtils;
        houseUnitPhotos = new ArrayList<>();
        houseOutUnitPhotos = new ArrayList<>();
        houseIndoorPhotos = new ArrayList<>();
    }

    /**
     * Undoes the registration made in initialize; without it the bus keeps delivering
     * RefreshKanFangVr events to a presenter whose activity is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destory() {
        EventBus.getDefault().unregister(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialize() {
        // Registration happens before loading so a RefreshKanFangVr posted later reaches
        // send123Vr, which is the subscriber method EventBus needs on this class.
        EventBus.getDefault().register(this);
        initializeHouseAlbum();
    }

    /**
     * Reads the arguments, rejects houses that cannot be surveyed, then starts independent loads:
     * tags, company params plus media, direct-selling photo rules and the outside-photo switch.
     * They finish in no fixed order. Because send123Vr calls this again, each step replaces or
     * clears what it fills rather than appending.
     */
    public void initializeHouseAlbum() {
        mHouseDetailModel = getArguments().getParcelable("intent_params_house");
        mTrackTypeEnum = ((TrackTypeEnum) getArguments().getSerializable("intent_params_track_type"));

        //房勘认领限制
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel().getFkUserId() != null) {
            // A non-null FkUserId means the survey follow-up for this house is already done; the
            // user is told and the screen closes before any request is sent.
            getView().toast("该房源已完成房勘跟进");
            getActivity().finish();
            return;
        }

        // Only an AllowableFangKan value of exactly 1 lets the survey continue; any other value, 0
        // included, shows the no-permission toast and closes the screen.
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel().getAllowableFangKan() != 1) {
            getView().toast("您没有房勘权限，如需房勘请联系管理员开通！");
            getActivity().finish();
            return;
        }

        // Must run before the media load so mMaxPhotoLimit is already 100 when indoor photos are
        // shown.
        setMaxPhotoSize();

        // Sets up the text sections and pre-fills them before any network reply arrives.
        showHouseCharactInfo();

        // Tags are queried by case type as a string plus the track type, on ReactivexCompat's
        // single-thread schedule; this chain is not bound to the view lifecycle. An empty or null
        // result leaves filterCommonBeanList as it was and shows nothing.
        mTrackDicModelDao.getAllTags(String.valueOf(mHouseDetailModel.getCaseType()), mTrackTypeEnum.getType())
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(trackDicModels -> {
                    if (trackDicModels != null && trackDicModels.size() > 0) {
                        filterCommonBeanList = new ArrayList<>();
                        for (int i = 0; i < trackDicModels.size(); i++) {
                            // Each tag becomes a FilterCommonBean built from its message and tag
                            // id; uploadTags later collects the checked ones.
                            filterCommonBeanList.add(new FilterCommonBean(trackDicModels.get(i).getTagMsg(),
                                    trackDicModels.get(i).getTagId()));
                        }

                        getView().showAllTags(filterCommonBeanList);
                    }
                });

        // Single.zip waits for both the company parameters and the house media; the combiner only
        // sets openPicLimit when the FK_HOUSE_PIC_CONFIG key exists (its value is ignored) and
        // passes the media list on. If either request fails, onError runs and no media is shown.
        Single.zip(mCommonRepository.getCompSysParams(), mHouseRepository.getHouseMediaInfo(mHouseDetailModel
                .getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()), (stringSysParamInfoModelMap, mediaListModel) -> {
            if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("FK_HOUSE_PIC_CONFIG")) {
                openPicLimit = true;
            }
            return mediaListModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(final MediaListModel houseMedia) {
                        super.onSuccess(houseMedia);
                        // Videos are shown straight from the reply; panoramas go through
                        // makeVrDate, which decides which panorama kind to display.
                        getView().showHouseVideo(houseMedia.getVideoList());

                        makeVrDate(houseMedia);

                        // Cleared because this method runs again on a RefreshKanFangVr event;
                        // otherwise a reload would duplicate every photo.
                        houseIndoorPhotos.clear();
                        houseUnitPhotos.clear();
                        houseOutUnitPhotos.clear();

                        // Photos are sorted by type, with the cover indoor photo moved to index 0
                        // and other types dropped. Example: [A type 0, B type 0 cover, C type 4, D
                        // type 2] gives indoor [B, A], unit [] and outside [C].
                        if (houseMedia.getPhotoList() != null && !houseMedia.getPhotoList().isEmpty()) {
                            for (PhotoInfoModel photoInfoModel : houseMedia.getPhotoList()) {
                                if (photoInfoModel.getPhotoType() == 0) {
                                    if (photoInfoModel.isTheFirstFigure()) {
                                        houseIndoorPhotos.add(0, photoInfoModel);
                                    } else {
                                        houseIndoorPhotos.add(photoInfoModel);
                                    }
                                } else if (photoInfoModel.getPhotoType() == 1) {
                                    houseUnitPhotos.add(photoInfoModel);
                                } else if (photoInfoModel.getPhotoType() == 4) {
                                    houseOutUnitPhotos.add(photoInfoModel);
                                }
                            }
                        }

                        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxPhotoLimit);
                        getView().showHouseUnitPhoto(houseUnitPhotos);
                        // The outside photo section is only filled when the company has the
                        // FK_HOUSE_PIC_CONFIG parameter.
                        if (openPicLimit) {
                            getView().showHouseOutUnitPhoto(houseOutUnitPhotos);
                        }

                        // Upload job ids start with house number plus case type (see the ids built
                        // in onSelectPhotoFromAlbum and onSelectHousePlanResult), so this pattern
                        // finds the jobs for this house. Example: house "H12" with case type 1
                        // gives "H121.*".
                        final String regex = mHouseDetailModel.getHouseInfoModel().getHouseNo() + mHouseDetailModel
                                .getCaseType() + ".*";

                        final List<HousePhotoUploadJob> housePhotoUploadingJobs = UploadService.findUploadingJobs
                                (regex, HousePhotoUploadJob.class);

                        final List<HousePlanUploadJob> housePlanUploadingJobs = UploadService.findUploadingJobs(regex,
                                HousePlanUploadJob.class);

                        // Photo uploads still in progress from an earlier visit are added back as
                        // local rows, each using the local file path stored in its job body, so
                        // the user sees them and submit can wait for them.
                        if (housePhotoUploadingJobs != null && !housePhotoUploadingJobs.isEmpty()) {
                            for (HousePhotoUploadJob housePhotoUploadJob : housePhotoUploadingJobs) {
                                final CreateHousePhotoBody photoBody = housePhotoUploadJob.getCreateHousePhotoBody();
                                addLocalPhoto(photoBody.getPhotoType(), Uri.fromFile(new File(photoBody.getPhotoAddr())),
                                        housePhotoUploadJob, null);
                            }
                        }

                        if (housePlanUploadingJobs != null && !housePlanUploadingJobs.isEmpty()) {
                            for (HousePlanUploadJob housePlanUploadJob : housePlanUploadingJobs) {
                                final CreateHousePhotoBody photoBody = housePlanUploadJob.getCreateHousePhotoBody();

                                // House plan jobs go back in the same way but with the plan job
                                // attached, so submit's plan-upload check sees them.
                                addLocalPhoto(photoBody.getPhotoType(), Uri.fromFile(new File(photoBody.getPhotoAddr
                                        ())), null, housePlanUploadJob);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Direct-selling companies fetch the parameters a second time to build photo-count rules
        // by house usage: housing and villa use the HOUSE_* keys, shop and office the BIZ_* keys,
        // and every other usage only OTHER_INDOOR_PHOTO_COUNT. A missing key leaves that count at
        // the model's default.
        if (mCompanyParameterUtils.isDirectSelling() && mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel()
                != null) {
            mCommonRepository.getCompSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            if (stringSysParamInfoModelMap != null) {
                                FunCanRuleModel funCanRuleModel = new FunCanRuleModel();
                                if (HouseUsageUtils.isHousing(mHouseDetailModel.getHouseInfoModel().getHouseUsage()) || HouseUsageUtils.isVilla(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
                                    if (stringSysParamInfoModelMap.get("HOUSE_INDOOR_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setIndoorPhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("HOUSE_INDOOR_PHOTO_COUNT").getParamValue()));
                                    }
                                    if (stringSysParamInfoModelMap.get("HOUSE_HOUSETYPE_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setHouseTypePhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("HOUSE_HOUSETYPE_PHOTO_COUNT").getParamValue()));
                                    }
                                    if (stringSysParamInfoModelMap.get("HOUSE_EXTERIOR_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setExteriorPhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("HOUSE_EXTERIOR_PHOTO_COUNT").getParamValue()));
                                    }
                                } else if (HouseUsageUtils.isShop(mHouseDetailModel.getHouseInfoModel().getHouseUsage())
                                        || HouseUsageUtils.isOffice(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
                                    if (stringSysParamInfoModelMap.get("BIZ_INDOOR_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setIndoorPhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("BIZ_INDOOR_PHOTO_COUNT").getParamValue()));
                                    }
                                    if (stringSysParamInfoModelMap.get("BIZ_HOUSETYPE_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setHouseTypePhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("BIZ_HOUSETYPE_PHOTO_COUNT").getParamValue()));
                                    }
                                    if (stringSysParamInfoModelMap.get("BIZ_EXTERIOR_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setExteriorPhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("BIZ_EXTERIOR_PHOTO_COUNT").getParamValue()));
                                    }
                                } else {
                                    if (stringSysParamInfoModelMap.get("OTHER_INDOOR_PHOTO_COUNT") != null) {
                                        funCanRuleModel.setIndoorPhotoCount(StringUtil.getIntNumber(stringSysParamInfoModelMap.get("OTHER_INDOOR_PHOTO_COUNT").getParamValue()));
                                    }
                                }
                                // The field is replaced only when the parameter map is non-null; a
                                // failed request keeps the previous rules.
                                mFunCanRuleModel = funCanRuleModel;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
        // A third independent parameter request that only decides whether the outside-photo view
        // is shown; it checks the same key as openPicLimit but does not read that flag.
        isOpenFkHousePicConfig();
    }

    private void isOpenFkHousePicConfig() {
        // Bound to the view lifecycle; a null map or a missing key leaves the outside view hidden,
        // and errors are only passed to the default observer.
        mCommonRepository.getCompSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                super.onSuccess(stringSysParamInfoModelMap);
                if (stringSysParamInfoModelMap == null) {
                    return;
                }
                if (stringSysParamInfoModelMap.containsKey("FK_HOUSE_PIC_CONFIG")) {
                    getView().showOutView();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 房源 全景地址判断是否是新的 vr
     * 1. panoramas.get(0).getCameraType() 判断是否是新的 全景图片
     * 2. 如果是新的
     * 2.1 设置所有的vr到panoramas.get(0)中
     * 2.2 然后把panoramas.get(0).setVrType(2);来区分页面的显示按钮
     * 2.3 用panoramas作为集合来显示页面
     * 3. 如果是旧的vr直接显示
     */
    private void makeVrDate(MediaListModel houseMedia) {
        // The displayed vrType follows the source: 2 for a whole-house set from the server, 1 for
        // whole-house panoramas found only on this device, and 3 (set in
        // onSelectnNewPanoramaResult) for a set uploaded in this session.
        List<PanoramaPhotoInfoModel> panoramas = houseMedia.getPanoramaPhotoInfoModelList();
        if (panoramas != null && panoramas.size() > 0) {

            // Any camera type other than "1", null included, counts as a whole-house set; the
            // first item then carries the whole list and is the only row shown.
            if (!"1".equals(panoramas.get(0).getCameraType())) {
                List<PanoramaPhotoInfoModel> newPanora = new ArrayList<>();
                panoramas.get(0).setAllNewVrList(panoramas);
                panoramas.get(0).setVrType(2);
                newPanora.add(panoramas.get(0));
                getView().showHousePanorama(newPanora);
            } else {
                getView().showHousePanorama(houseMedia.getPanoramaPhotoInfoModelList());
                //需要保存旧的数据， 防止新的上传失败后老的找不回来
                oldNetVrList.clear();
                // Refilled only for single-photo server panoramas, so a whole-house set never ends
                // up in the restore list.
                oldNetVrList.addAll(houseMedia.getPanoramaPhotoInfoModelList());
            }
        } else {
            // With no server panoramas and the new device chosen in preferences, panoramas stored
            // locally for this house are shown instead; if there are none the empty server list is
            // shown.
            if (mPrefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE) {
                clickNewVr(new LocationVrLisenter() {
                    @Override
                    public void locationVr(List<PanoramaModel> panoramaModels) {

                        if (panoramaModels == null || panoramaModels.size() <= 0) {
                            getView().showHousePanorama(houseMedia.getPanoramaPhotoInfoModelList());
                        } else {
                            List<PanoramaPhotoInfoModel> newPanora = new ArrayList<>();
                            List<PanoramaPhotoInfoModel> panoramas = new ArrayList<>();
                            for (PanoramaModel photoInfoModel : panoramaModels) {
                                panoramas.add(new PanoramaPhotoInfoModel(photoInfoModel));
                            }
                            // The first converted model holds the full list, matching how
                            // whole-house sets from the server are displayed.
                            panoramas.get(0).setAllNewVrList(panoramas);
                            panoramas.get(0).setVrType(1);
                            newPanora.add(panoramas.get(0));
                            getView().showHousePanorama(newPanora);
                        }

                    }
                });
            } else {
                getView().showHousePanorama(houseMedia.getPanoramaPhotoInfoModelList());
            }
        }
    }

    /**
     * Set in the zip combiner of initializeHouseAlbum and never reset here, so once true it stays
     * true for this presenter.
     */
    boolean openPicLimit;

    /**
     * The form section is shown only for housing and villa. Case type 1 gets core and fitment
     * sections with labels plus the owner pledge section; case type 2 gets the same two sections
     * with different labels and no pledge; any other case type gets neither. Stored texts then
     * pre-fill only the sections they have text for.
     */
    private void showHouseCharactInfo() {
        if (HouseUsageUtils.isHousing(mHouseDetailModel.getHouseInfoModel().getHouseUsage()) || HouseUsageUtils.isVilla(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
            getView().showHouseFormView();
        }
        if (1 == mHouseDetailModel.getCaseType()) {
            getView().showHouseCoretView("核心卖点");
            getView().showHouseFitmentView("装修描述");
            getView().showHouseOwnerPledgeView();
        } else if (2 == mHouseDetailModel.getCaseType()) {
            getView().showHouseCoretView("房屋优势");
            getView().showHouseFitmentView("房屋配套");
        }
        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getOnlyTextCore())) {
            getView().showHouseCharactCoreInfo(mHouseDetailModel.getHouseInfoModel().getOnlyTextCore());
        }
        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getOnlyTextFitment())) {
            getView().showHouseFitmentDesc(mHouseDetailModel.getHouseInfoModel().getOnlyTextFitment());
        }
        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getOnlyTextLayout())) {
            getView().showHouseFormIntro(mHouseDetailModel.getHouseInfoModel().getOnlyTextLayout());
        }
        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getOnlyTextRights())) {
            getView().showHouseOwnerPledge(mHouseDetailModel.getHouseInfoModel().getOnlyTextRights());
        }
    }

    public HouseInfoModel getHouseInfoModel() {
        // Returns null instead of throwing when called before the house has been read from the
        // arguments.
        return mHouseDetailModel == null ? null : mHouseDetailModel.getHouseInfoModel();
    }

    @Override
    public void onClickDeleteVideo(final VideoInfoModel videoInfoModel) {
        // A non-zero video id with status other than 4 is a saved server video; status 4 is what
        // addLocalVideo and the upload body assign to videos added on this screen, which are
        // removed locally without a server call.
        if (videoInfoModel.getVideoId() != 0 && videoInfoModel.getVideoStatus() != 4) {
            // Runs alongside the server delete: the local recorded video linked to this video id
            // loses its house link and is saved back. Errors, including fetchAll's error for an
            // empty list, are only printed.
            fetchAll().subscribe(
                    lookVideoModels -> {
                        if (lookVideoModels != null && lookVideoModels.size() > 0) {
                            for (int i = 0; i < lookVideoModels.size(); i++) {
                                LookVideoModel temp = lookVideoModels.get(i);
                                if (videoInfoModel.getVideoId() == temp.getVideoId()) {
                                    temp.setHouseName(null);
                                    temp.setHouseNo(null);
                                    temp.setVideoType(0);
                                    temp.setVideoId(0);
                                    temp.setHouseId(0L);
                                    temp.setCaseType("0");
                                    temp.setUrl(null);
                                    mLookVideoRepository.update(temp).subscribe();
                                    break;
                                }
                            }
                        }
                    },
                    Throwable::printStackTrace
            );
            DeleteHouseMediaBody deleteHouseMediaBody = new DeleteHouseMediaBody();
            deleteHouseMediaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            deleteHouseMediaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            deleteHouseMediaBody.setCaseType(mHouseDetailModel.getCaseType());
            deleteHouseMediaBody.setTargetId(videoInfoModel.getVideoId());
            // The row leaves the view only after the server confirms the delete; on failure it
            // stays.
            mHouseRepository
                    .deleteHouseVideo(deleteHouseMediaBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().removeHouseVideo(videoInfoModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            // The row is removed at once; the job is stopped only when its upload status is 1, the
            // value given to running jobs (see addHousePanoramas).
            getView().removeHouseVideo(videoInfoModel);
            if (videoInfoModel.getHouseVideoUploadJob() != null && videoInfoModel.getHouseVideoUploadJob()
                    .getUploadStatus() == 1) {
                UploadService.stop(videoInfoModel.getHouseVideoUploadJob());
            }
        }
    }

    @Override
    public void onSelectVideoRecord() {
        getView().navigateToVideoRecorder();
    }

    @Override
    public void onSelectVideoRecordResult(LookVideoModel lookVideoModel) {
        mVideoPath = lookVideoModel.getPath();
        mVideoPath = lookVideoModel.getPath();
        // A missing path and a thumbnail that cannot be made both end with the same toast and no
        // upload.
        if (TextUtils.isEmpty(mVideoPath)) {
            getView().toast("视频不存在");
            return;
        }
        // The thumbnail is saved as a jpg named after the video file in the image directory; for
        // example "/v/a.mp4" gives "a.mp4.jpg". An IOException while saving stops the method
        // before any job is created.
        Bitmap thumbnail = mImageManager.createVideoThumbnail(mVideoPath, 1);
        if (thumbnail == null) {
            getView().toast("视频不存在");
            return;
        }
        File image = new File(mImageManager.getDiskFileDir("image"), new File(lookVideoModel.getPath()).getName() + ".jpg");
        try {
            mImageManager.saveBitmap(thumbnail, image.getPath());

            final CreateHouseVideoBody createHouseVideoBody = new CreateHouseVideoBody();
            createHouseVideoBody.setVideoAddr(lookVideoModel.getPath());
            createHouseVideoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHouseVideoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHouseVideoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHouseVideoBody.setPhotoAddr(image.getAbsolutePath());
            // Status 4 marks the video as added on this screen; onClickDeleteVideo and submit both
            // test for it.
            createHouseVideoBody.setVideoStatus(4);

            createHouseVideoBody.setLon(lookVideoModel.getLon());
            createHouseVideoBody.setLat(lookVideoModel.getLat());

            createHouseVideoBody.setLocation(lookVideoModel.getLocationDes());
            createHouseVideoBody.setVideoShootingTime(lookVideoModel.getVideoShootingTime());

            createHouseVideoBody.setIsNarrator(lookVideoModel.getIsNarratorInt());

            //标识包括 caseno casetype videoaddr 如果改变 则不用同一个上传task
            String uniqueID = createHouseVideoBody.getCaseNo() + createHouseVideoBody
                    .getCaseType() + createHouseVideoBody.getVideoAddr();

            // With case number "H12", case type 1 and path "/v/a.mp4" the id is "H121/v/a.mp4".
            HouseVideoUploadJob data = new HouseVideoUploadJob(uniqueID, createHouseVideoBody, mHouseRepository, mCommonRepository,
                    mImageManager, false);

            // The row is added before the job starts so the view already holds the job reference
            // when upload progress is reported.
            addLocalVideo(Uri.fromFile(image), data);

            // The job is handed to UploadService; submit blocks until its upload status is 0 or 2.
            UploadService.start(getApplicationContext(), data);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpdateVideoModel(VideoInfoModel videoInfoModel) {
        // Links the local recorded video whose path equals mVideoPath to this house and the server
        // video id, so it relies on onSelectVideoRecordResult having run first. Only the first
        // match is updated, and errors are printed.
        fetchAll().subscribe(
                lookVideoModels -> {
                    if (lookVideoModels != null && lookVideoModels.size() > 0) {
                        for (int i = 0; i < lookVideoModels.size(); i++) {
                            if (mVideoPath.equals(lookVideoModels.get(i).getPath())) {
                                LookVideoModel temp = lookVideoModels.get(i);
                                temp.setHouseName(mHouseDetailModel.getHouseInfoModel().getHouseInfo());
                                temp.setUrl(videoInfoModel.getVideoAddress());
                                temp.setHouseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
                                temp.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
                                temp.setVideoType(0);
                                temp.setVideoId(videoInfoModel.getVideoId());
                                temp.setHouseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
                                mLookVideoRepository.update(temp).subscribe();
                                break;
                            }
                        }
                    }
                },
                Throwable::printStackTrace
        );
    }

    /**
     * Loads the logged-in user's local videos (type 0) and returns them as one list grouped by
     * day, each group headed by a title row. Example: two videos at 09:10 and 14:00 on one day and
     * one the next day give [title day1, video, video, title day2, video], with each video's
     * description set to its HH:mm time.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return mMemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> mLookVideoRepository.getAll(0, archiveId))
                .flatMap(lookVideoModels -> {
                    if (lookVideoModels != null && !lookVideoModels.isEmpty()) {
                        return Single.just(lookVideoModels);
                    } else {
                        // An empty list is turned into an error so callers get their error
                        // callback instead of an empty result.
                        return Single.error(new RuntimeException(""));
                    }
                }).toObservable().concatMap(Observable::fromIterable)
                .doOnNext(videoModel -> {
                    videoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()),
                            "HH:mm"));
                })
                .groupBy(lookVideoModel -> DateTimeHelper.formatDateTimetoString(new Date(lookVideoModel.getTimestamp
                        ()), "yyyy-MM-dd"))
                .concatMap(groupedObservable -> groupedObservable.toList().toObservable())
                .map(lookVideoModels -> {
                    final LookVideoModel titleModel = new LookVideoModel();
                    titleModel.setDateTitle(true);
                    titleModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoModels.get(0)
                            .getTimestamp()), "yyyy-MM-dd"));
                    lookVideoModels.add(0, titleModel);
                    return lookVideoModels;
                })
                .reduce((lookVideoModels, lookVideoModels2) -> {
                    lookVideoModels.addAll(lookVideoModels2);
                    return lookVideoModels;
                });
    }

    /**
     * Builds the row for a just-recorded video: thumbnail uri, the upload job and status 4, added
     * as a one-item list.
     */
    private void addLocalVideo(Uri photoUri, HouseVideoUploadJob houseVideoUploadJob) {
        final VideoInfoModel videoInfoModel = new VideoInfoModel();
        videoInfoModel.setPhotoAddress(photoUri);
        videoInfoModel.setHouseVideoUploadJob(houseVideoUploadJob);
        videoInfoModel.setVideoStatus(4);
        getView().addHouseVideo(Collections.singletonList(videoInfoModel));
    }

    @Override
    public void onClickDeletePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel) {
        //判断网络

        if (panoramaPhotoInfoModel.getPhotoId() != 0 && panoramaPhotoInfoModel.getPanormalStatus() != 4) {
            // When VrDeviceUtils.linkerWifi reports true the delete stops here with no message
            // from this method; the same check runs before submit.
            if (VrDeviceUtils.linkerWifi(getActivity())) {
                return;
            }
            // Deleting server panoramas requires the house's canEdit flag; otherwise only a toast
            // is shown.
            if (mHouseDetailModel.isCanEdit()) {
                // Single-photo panoramas (camera type "1") are deleted one at a time by photo id.
                if ("1".equals(panoramaPhotoInfoModel.getCameraType())) {
                    mHouseRepository.deletePanoramaPhoto(panoramaPhotoInfoModel.getPhotoId(),
                            mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    getView().removeHousePanorama(panoramaPhotoInfoModel);
                                    //同时从保存的旧vr列表中移除
                                    if (oldNetVrList != null) {
                                        for (PanoramaPhotoInfoModel temp : oldNetVrList) {
                                            // Removing inside the for-each is followed at once by
                                            // break, so the iterator is never advanced after the
                                            // change and no ConcurrentModificationException is
                                            // thrown.
                                            if (temp.getPhotoId() == panoramaPhotoInfoModel.getPhotoId()) {
                                                oldNetVrList.remove(temp);
                                                break;
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                } else {
                    //新的vr 按房源整体删除， 旧的vr按单张删除
                    mHouseRepository.batchDeleteHousePanorama(mHouseDetailModel.getCaseType(),
                            mHouseDetailModel.getHouseInfoModel().getHouseId())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    super.onSuccess(o);
                                    getView().removeHousePanorama(panoramaPhotoInfoModel);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }
            } else {
                getView().toast("您没有权限删除此房源vr图片！");
            }
        } else {
            // Local rows are removed without a server call.
            getView().removeHousePanorama(panoramaPhotoInfoModel);
            // A pending whole-house set is dropped so upload() does not create it on the server.
            if (mPanoramaBody != null && mPanoramaBody.getPanoramaPhotoInfoList() != null) {
                mPanoramaBody = null;
            }
            if (panoramaPhotoInfoModel.getHousePanoramaUploadJob() != null && panoramaPhotoInfoModel
                    .getHousePanoramaUploadJob().getUploadStatus() == 1) {
                // Only a job in upload status 1 is stopped; finished or failed jobs are left
                // alone.
                UploadService.stop(panoramaPhotoInfoModel.getHousePanoramaUploadJob());
            }
        }
    }

    @Override
    public void submit(final HouseCharactInfoModel charactInfoModel, final List<PhotoInfoModel> indoorPhotoInfoModels, final
    List<PhotoInfoModel> unitPhotoInfoModels, final List<PhotoInfoModel> outUnitPhotoInfoModels, final List<VideoInfoModel> videoInfoModels,
                       final List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels, String otherInfo) {
        //判断网络
        if (VrDeviceUtils.linkerWifi(getActivity())) {
            return;
        }
        // Marketing companies may only submit for houses where the user is owner; others get the
        // upgrade dialog.
        if (mCompanyParameterUtils.isMarketing() && !mHouseDetailModel.isOwner()) {
            getView().upgradeO2ODialog();
            return;
        }
        // The body starts from house id, case type, house number and track type; the four text
        // sections and other info are copied as entered.
        final CreateTrackBody createTrackBody = new CreateTrackBody(mHouseDetailModel.getHouseInfoModel().getHouseId(),
                mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseNo(),
                mTrackTypeEnum.getType());
        createTrackBody.explorOtherInfo = otherInfo;
        createTrackBody.coreSellPoint = charactInfoModel.getCharactCoreInfo();
        createTrackBody.fitmentDescribe = charactInfoModel.getCharactFitmentDesc();
        createTrackBody.layoutIntroduce = charactInfoModel.getCharactFormIntro();
        createTrackBody.propertyRights = charactInfoModel.getCharactOwnerPledge();

        final List<PhotoInfoModel> allPhotoList = new ArrayList<>();

        if (indoorPhotoInfoModels != null) {
            allPhotoList.addAll(indoorPhotoInfoModels);
        }

        if (unitPhotoInfoModels != null) {
            allPhotoList.addAll(unitPhotoInfoModels);
        }

        if (outUnitPhotoInfoModels != null) {
            allPhotoList.addAll(outUnitPhotoInfoModels);
        }

        // The three photo groups are checked together so one running upload in any group stops the
        // whole submit.
        if (allPhotoList.size() > 0) {
            final List<Integer> photoIds = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : allPhotoList) {

                // Any attached job whose upload status is neither 0 nor 2 is still running; the
                // first such photo ends submit with a toast.
                if (photoInfoModel.getHousePhotoUploadJob() != null && photoInfoModel
                        .getHousePhotoUploadJob().getUploadStatus() != 0 && 2 != photoInfoModel.getHousePhotoUploadJob().getUploadStatus()) {
                    getView().toast("正在上传室内图，请稍候");
                    return;
                }

                if (photoInfoModel.getHousePlanUploadJob() != null && photoInfoModel
                        .getHousePlanUploadJob().getUploadStatus() != 0 && 2 != photoInfoModel.getHousePlanUploadJob().getUploadStatus()) {
                    getView().toast("正在上传户型图，请稍候");
                    return;
                }

                // Only photos whose status string is "4" contribute ids. Example: ids 11 and 12
                // give photoIds "11,12"; none gives "".
                if ("4".equals(photoInfoModel.getPhotoStatus())) {
                    photoIds.add(photoInfoModel.getPhotoId());
                }
            }

            createTrackBody.photoIds = TextUtils.join(",", photoIds);

        }

        // Without a pending whole-house set, single-photo panoramas give their ids when the id is
        // non-zero and status is 4. With a set, ids come from the createNewPanorama reply; if that
        // request failed, mUploadNewPanoramaModel is null and vrIds becomes "".
        if (panoramaPhotoInfoModels != null && panoramaPhotoInfoModels.size() > 0) {
            List<Integer> integers = new ArrayList<>();
            if (mPanoramaBody == null) {
                for (PanoramaPhotoInfoModel panoramaPhotoInfoModel : panoramaPhotoInfoModels) {
                    if (panoramaPhotoInfoModel.getHousePanoramaUploadJob() != null && panoramaPhotoInfoModel
                            .getHousePanoramaUploadJob().getUploadStatus() != 0 && 2 != panoramaPhotoInfoModel.getHousePanoramaUploadJob().getUploadStatus()) {
                        getView().toast("正在上传VR，请稍候");
                        return;
                    }

                    if (panoramaPhotoInfoModel.getPhotoId() != 0 && panoramaPhotoInfoModel
                            .getPanormalStatus() == 4) {
                        integers.add(panoramaPhotoInfoModel.getPhotoId());
                    }
                }
            } else {
                if (mUploadNewPanoramaModel != null && mUploadNewPanoramaModel.getPanoramaVoList() != null) {
                    for (UploadPanoramaModel temp : mUploadNewPanoramaModel.getPanoramaVoList()) {
                        integers.add(temp.getPhotoId());
                    }
                }
            }
            createTrackBody.vrIds = TextUtils.join(",", integers);
        }

        // Only videos with status 4 are checked; a running upload stops submit, and a video with
        // id 0 is skipped.
        if (videoInfoModels != null && videoInfoModels.size() > 0) {
            final List<Integer> videoIds = new ArrayList<>();
            for (VideoInfoModel videoInfoModel : videoInfoModels) {
                if (videoInfoModel.getVideoStatus() == 4) {
                    if ((videoInfoModel.getHouseVideoUploadJob() != null && videoInfoModel
                            .getHouseVideoUploadJob().getUploadStatus() != 0 && 2 != videoInfoModel.getHouseVideoUploadJob().getUploadStatus())) {
                        getView().toast("正在上传房勘视频，请稍候");
                        return;
                    }
                    if (videoInfoModel.getVideoId() != 0) {
                        videoIds.add(videoInfoModel.getVideoId());
                    }
                }
            }
            createTrackBody.videoIds = TextUtils.join(",", videoIds);
        }

        // Also refills the uploadTags field that the later join reads.
        boolean trackTags = uploadTags();

        // True only when nothing was written: no other info, none of the four texts differs from
        // the stored text, and no tag is checked. Added media does not count, so a follow-up with
        // only new photos is rejected with a toast.
        boolean otherToUpload = TextUtils.isEmpty(otherInfo) && !verifyWhetherToChange(mHouseDetailModel.getHouseInfoModel()
                .getOnlyTextCore(), charactInfoModel.getCharactCoreInfo())
                && !verifyWhetherToChange(mHouseDetailModel.getHouseInfoModel()
                .getOnlyTextFitment(), charactInfoModel.getCharactFitmentDesc())
                && !verifyWhetherToChange(mHouseDetailModel.getHouseInfoModel()
                        .getOnlyTextLayout(), charactInfoModel.getCharactFormIntro())
                && !verifyWhetherToChange(mHouseDetailModel.getHouseInfoModel().getOnlyTextRights(), charactInfoModel.getCharactOwnerPledge())
                && !uploadTags();


        if (otherToUpload) {
            getView().toast("跟进内容未填写！");
            return;
        }


        //这里需要把所有选择的标签

        if (trackTags) {
            // Checked tags are joined with "|"; for example tags "3" and "7" give "3|7".
            createTrackBody.trackTag = TextUtils.join("|", uploadTags);
        }

        // getSign(false) only reads an existing identifier and never creates one, so tracks
        // without a VR purchase flow get no identifier.
        if (!TextUtils.isEmpty(getSign(false))) {
            createTrackBody.setVrIdentifier(getSign(false));
        }

        // The track is created only after the task-flow step calls back.
        getTaskFlowAllocation(createTrackBody);

    }

    @Override
    public void onItemClick(VideoInfoModel model) {
        //做视频重传动作
        if (model != null && model.getHouseVideoUploadJob() != null) {
            // Restarts the job already attached to the row, reusing its body and unique id.
            UploadService.start(getApplicationContext(), model.getHouseVideoUploadJob());
        }
    }

    @Override
    public void onSelectPanoramaResult(final ArrayList<PanoramaModel> panoramaModels) {

        //如果当前是新的vr(mPanoramaBody != null 或者展示的是新的vr), 选择旧的vr 要清理掉以前的vr

        //isNewVr  是原来的vr的状态
        boolean isNewVr = false;

        // A null result does nothing; otherwise switching away from a whole-house set first clears
        // the view and the pending set, then shows the saved server panoramas again before the new
        // rows are added.
        if (panoramaModels != null) {
            List<PanoramaPhotoInfoModel> list = getView().getPanoram();

            if (list != null && list.size() > 0) {
                if (!"1".equals(list.get(0).getCameraType())) {
                    isNewVr = true;
                }
            }
            if (mPanoramaBody != null || isNewVr) {

                getView().clearVrData();
                mPanoramaBody = null;
                mUploadNewPanoramaModel = null;
                //展示原来的vr
                if (oldNetVrList != null) {
                    for (PanoramaPhotoInfoModel temp : oldNetVrList) {
                        getView().addHousePanorama(temp);
                    }
                }
            }

            for (PanoramaModel panoramaModel : panoramaModels) {

                //标识包括 scene savepath 如果改变 则不用同一个上传task
                String uniqueID = panoramaModel.getShootingScene() + panoramaModel.getSavePath();

                // Each selected panorama gets its own body marked with photo status "4" and its
                // own upload job.
                final HousePanoramaBody panoramaBody = new HousePanoramaBody();
                panoramaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
                panoramaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
                panoramaBody.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
                panoramaBody.setCfov(panoramaModel.getCFov());
                panoramaBody.setDeviceNum(panoramaModel.getDeviceNum());
                panoramaBody.setScene(panoramaModel.getShootingScene());
                panoramaBody.setPhotoStatus("4");
                panoramaBody.setPhotoAddr(panoramaModel.getSavePath());

                // Adds the row to the view and returns its job, which is then started.
                final HousePanoramaUploadJob data = addHousePanoramas(panoramaModel, uniqueID, panoramaBody);

                UploadService.start(getApplicationContext(), data);
            }
        }
    }

    @Override
    public void onSelectVideoList() {
        getView().navigateToHouseVideoActivity();
    }

    private void createTrack(CreateTrackBody requestBody) {
        // Not bound to the view lifecycle, unlike most requests here, so the reply is handled even
        // after the view stops.
        getView().showProgressBar("提交中...");

        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {

                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        // The VR identifier is cleared only after the track is created, so a
                        // failed submit keeps it for the next attempt.
                        clearSign();
                        operation(houseCustTrackModel);
                        // Local panoramas are marked uploaded only when a multi-photo upload
                        // succeeded and its set was submitted with this track.
                        if (upLoadLocation && mPanoramaBody != null) {
                            updateStatus();
                        }
                        // Tells other screens that listen for WriteTrackRefreshEvent that a new
                        // follow-up exists.
                        EventBus.getDefault().post(new WriteTrackRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void getTaskFlowAllocation(final CreateTrackBody requestBody) {
        // The allocation is asked with 1, the track type as an int and the case type; when the
        // callback says a selection is needed, the chosen class id is set on the body before the
        // track is created.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(mTrackTypeEnum.getType()),
                mHouseDetailModel.getCaseType(),
                getView().getLifecycleProvider(),
                getActivity().getSupportFragmentManager(),
                (singleContent, needSelect) -> {
                    if (needSelect) {
                        requestBody.setClassId(singleContent.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    @Override
    public void onUnitChoosePhotoFromAlbum() {
        // All three album pickers use the same limit of 10 photos per selection.
        getView().navigateToSystemAlbum(10);
    }

    @Override
    public void onOutUnitChoosePhotoFromAlbum(int limit) {
        // The limit parameter is not used; 10 is passed as for the other pickers.
        getView().navigateToSystemAlbum(10);
    }

    @Override
    public void onPhotoTypeClick(PhotoInfoModel photoInfoModel) {
        // Opens the type dialog for an existing photo so its type can be changed.
        getPhotoIndoorType(photoInfoModel, false);
    }

    @Override
    public void onAddIndoorPhotoClick() {
        // Opens the type dialog with no photo; the chosen type then leads to the indoor photo
        // chooser.
        getPhotoIndoorType(null, true);
    }

    @Override
    public void setIndoorPhotoType(DicDefinitionModel type) {
        // Stored before opening the chooser because onSelectPhotoFromAlbum and addLocalPhoto copy
        // this type onto the chosen photos.
        mCurIndoorPhotoType = type;
        getView().chooseIndoorPhoto();
    }

    @Override
    public void modifyHouseIndoorPhotoType(DicDefinitionModel selectItem, final PhotoInfoModel photoInfoModel) {
        getView().showProgressBar();
        // The dictionary value must be numeric; the local photo is changed only after the server
        // accepts the new type.
        final int type = Integer.parseInt(selectItem.getDicValue());
        mHouseRepository.modifyHouseIndoorPhotoType(photoInfoModel.getPhotoId(), type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        //update这个数据在flush
                        photoInfoModel.setHouseIndoorPhotoType(type);
                        photoInfoModel.setHouseIndoorPhotoTypeCn(selectItem.getDicCnMsg());
                        getView().flushItem(photoInfoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    private void getPhotoIndoorType(final PhotoInfoModel photoInfoModel, final boolean add) {
        getView().showProgressBar();
        // toSingle turns an empty dictionary result into an error, which reaches onError and
        // dismisses the progress bar.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_INDOOR_PHOTO_TYPE")
                .toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                        super.onSuccess(dicDefinitionModels);
                        getView().dismissProgressBar();
                        if (dicDefinitionModels != null && !dicDefinitionModels.isEmpty()) {
                            List<DicDefinitionModel> types = new ArrayList<>();
                            // Housing and villa houses exclude the entry whose value is "10";
                            // other usages get every type.
                            if (HouseUsageUtils.isHousing(mHouseDetailModel.getHouseInfoModel().getHouseUsage()) || HouseUsageUtils
                                    .isVilla(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
                                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                                    if (!"10".equals(dicDefinitionModel.getDicValue())) {
                                        types.add(dicDefinitionModel);
                                    }
                                }
                            } else {
                                types.addAll(dicDefinitionModels);
                            }
                            // add passes a null photo so the dialog knows a new photo type is
                            // being chosen rather than an existing one changed.
                            if (add) {
                                getView().showPhotoTypeDialog(null, types);
                            } else {
                                getView().showPhotoTypeDialog(photoInfoModel, types);
                            }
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
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        // Each chosen uri becomes its own body, job and local row.
        for (int i = 0; i < photoList.size(); i++) {
            final Uri uri = photoList.get(i);
            final CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHousePhotoBody.setPhotoType(photoType);
            createHousePhotoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHousePhotoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            createHousePhotoBody.setTransmitFlag(4);
            createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());

            // Only indoor photos get the current indoor type, and only when one has been chosen.
            if (photoType == 0 && mCurIndoorPhotoType != null) {
                createHousePhotoBody.setHouseIndoorPhotoType(Integer.valueOf(mCurIndoorPhotoType.getDicValue()));
                createHousePhotoBody.setHouseIndoorPhotoTypeCn(mCurIndoorPhotoType.getDicCnMsg());
            }

            //标识包括 caseno casetype phototype photoaddr 如果改变 则不用同一个上传task
            String uniqueID = createHousePhotoBody.getCaseNo() + createHousePhotoBody
                    .getCaseType() + createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();

            // Example id: case number "H12", case type 1, photo type 0 and path "/sd/p.jpg" give
            // "H1210/sd/p.jpg", which starts with the prefix the reload pattern looks for.
            final HousePhotoUploadJob housePhotoUploadJob = new HousePhotoUploadJob(uniqueID,
                    createHousePhotoBody, mCommonRepository, mHouseRepository, mFrescoManager, mMemberRepository, mCompanyParameterUtils);

            // The row is shown before the job starts so progress has a row to update.
            addLocalPhoto(photoType, uri, housePhotoUploadJob, null);
            // The job start is deferred 200 ms on RxJava's computation scheduler, so
            // UploadService.start is called from that thread.
            Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(aLong ->
                    UploadService.start(getApplicationContext(), housePhotoUploadJob));
        }
    }

    /**
     * Builds a local row for a chosen or restored photo and adds it to the section for its type;
     * types other than 0, 1 and 4 are not shown. Indoor rows receive the current indoor type,
     * which is null on the first load.
     */
    private void addLocalPhoto(int photoType, Uri photoUri, HousePhotoUploadJob housePhotoUploadJob, HousePlanUploadJob housePlanUploadJob) {
        final PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(photoUri);
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setHousePhotoUploadJob(housePhotoUploadJob);
        photoInfoModel.setHousePlanUploadJob(housePlanUploadJob);

        if (photoInfoModel.getPhotoType() == 0) {
            if (mCurIndoorPhotoType != null) {
                photoInfoModel.setHouseIndoorPhotoType(Integer.valueOf(mCurIndoorPhotoType.getDicValue()));
                photoInfoModel.setHouseIndoorPhotoTypeCn(mCurIndoorPhotoType.getDicCnMsg());
            }
            getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxPhotoLimit);

        } else if (photoInfoModel.getPhotoType() == 1) {
            getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 4) {
            getView().addHouseOutUnitPhoto(Collections.singletonList(photoInfoModel));
        }
    }

    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(10);
    }

    private void setMaxPhotoSize() {
        // Fixed value; nothing here reads the company photo-count rules to change it.
        mMaxPhotoLimit = 100;
    }

    @Override
    public void onClickHousePlan() {
        // -1 is passed as the second argument to the house plan screen together with building
        // name, house id and case type.
        getView().navigateToHousePlan(mHouseDetailModel.getHouseInfoModel().getBuildingName(), -1, mHouseDetailModel.getHouseInfoModel().getHouseId(),
                mHouseDetailModel.getHouseInfoModel()
                        .getCaseType());
    }


    public void handlePanoramaSelect(PanoramaModeSelectDialog.PanoramaMode mode) {
        // Album goes to the panorama picker; shoot opens scene selection for the device.
        switch (mode) {
            case ALBUM:
                getView().navigateToPanorama();
                break;
            case SHOOT:
                getView().showSceneSelectDialog();
                break;
        }
    }

    @Override
    public void onSelectHousePlanResult(List<HousePlanModel> housePlanModels) {
        // House plans are always photo type 1 and are uploaded through HousePlanUploadJob.
        for (HousePlanModel housePlanModel : housePlanModels) {
            final CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHousePhotoBody.setPhotoType(1);
            createHousePhotoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHousePhotoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHousePhotoBody.setPhotoAddr(housePlanModel.getPhotoAddress()
                    .toString());
            createHousePhotoBody.setTransmitFlag(4);
            createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());

            //标识包括 caseno casetype phototype photoid 如果改变 则不用同一个上传task

            String uniqueID = createHousePhotoBody.getCaseNo() + createHousePhotoBody
                    .getCaseType() + createHousePhotoBody.getPhotoType() + housePlanModel.getPhotoId();

            final HousePlanUploadJob housePlanUploadJob = new HousePlanUploadJob(uniqueID,
                    createHousePhotoBody, mCommonRepository, mHouseRepository, mFrescoManager, mCompanyParameterUtils);

            // The plan job is attached so submit waits for it under the house-plan message.
            addLocalPhoto(1, housePlanModel.getPhotoAddress(), null,
                    housePlanUploadJob);

            UploadService.start(getApplicationContext(), housePlanUploadJob);
        }
    }

    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel) {
        //本地的图片直接移除，并停止正在进行的上传
        if ("4".equals(photoInfoModel.getPhotoStatus())) {
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeHouseUnitPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 0) {
                getView().removeHouseIndoorPhoto(photoInfoModel, mMaxPhotoLimit);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeHouseOutUnitPhoto(photoInfoModel);
            }

            if (photoInfoModel.getHousePlanUploadJob() != null && photoInfoModel
                    .getHousePlanUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getHousePlanUploadJob());
            }

            if (photoInfoModel.getHousePhotoUploadJob() != null && photoInfoModel
                    .getHousePhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getHousePhotoUploadJob());
            }

        } else {

            // Saved photos are deleted on the server; isTop tells the server whether the cover
            // photo is being removed.
            DeleteHouseMediaBody deleteHouseMediaBody = new DeleteHouseMediaBody();
            deleteHouseMediaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            deleteHouseMediaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            deleteHouseMediaBody.setCaseType(mHouseDetailModel.getCaseType());
            deleteHouseMediaBody.setTargetId(photoInfoModel.getPhotoId());
            deleteHouseMediaBody.setIsTop(photoInfoModel.isTheFirstFigure() ? 1 : 0);

            // The completion is turned into the photo itself so the next steps can remove its row
            // and check whether it was the cover.
            mHouseRepository.deleteHousePhoto(deleteHouseMediaBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toSingleDefault(photoInfoModel)
                    .doOnSuccess(photoInfo -> {
                        if (photoInfo.getPhotoType() == 1) {
                            getView().removeHouseUnitPhoto(photoInfo);
                        } else if (photoInfo.getPhotoType() == 0) {
                            getView().removeHouseIndoorPhoto(photoInfo, mMaxPhotoLimit);
                        } else if (photoInfoModel.getPhotoType() == 4) {
                            getView().removeHouseOutUnitPhoto(photoInfoModel);
                        }
                    }).flatMap(photoInfo -> {
                // When the deleted photo was the indoor cover, the first photo in
                // houseIndoorPhotos becomes the new cover if it has a server id; otherwise nothing
                // more is sent.
                if (photoInfo.isTheFirstFigure() && photoInfo.getPhotoType() ==
                        0 && !houseIndoorPhotos.isEmpty() && houseIndoorPhotos
                        .get(0).getPhotoId() != 0) {
                    return mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(),
                            mHouseDetailModel.getHouseInfoModel().getHouseId(), houseIndoorPhotos.get
                                    (0).getPhotoId()).toSingleDefault(Optional.of(houseIndoorPhotos.get
                            (0)));
                }
                // An empty Optional means no cover change, so onSuccess does nothing.
                return Single.just(Optional.<PhotoInfoModel>empty());
            })
                    .subscribe(new DefaultDisposableSingleObserver<Optional<PhotoInfoModel>>() {
                        @Override
                        public void onSuccess(Optional<PhotoInfoModel> photoInfoModelOptional) {
                            super.onSuccess(photoInfoModelOptional);
                            if (photoInfoModelOptional.isPresent()) {
                                // The new cover is marked locally only after the server accepts
                                // it, then the indoor list is shown again.
                                photoInfoModelOptional.get().setTheFirstFigure(true);
                                getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxPhotoLimit);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @NonNull
    private HousePanoramaUploadJob addHousePanoramas(PanoramaModel panoramaModel, String uniqueID, HousePanoramaBody
            panoramaBody) {
        // The job status is set to 1 before starting so delete and submit treat it as running from
        // the first moment.
        final HousePanoramaUploadJob data = new HousePanoramaUploadJob(uniqueID,
                panoramaBody, mCommonRepository, mHouseRepository, mImageManager);
        data.setUploadStatus(1);
        final PanoramaPhotoInfoModel panoramaPhotoInfoModel = new PanoramaPhotoInfoModel(panoramaModel);
        // Camera type "1" and status 4 mark the row as a local single-photo panorama for delete,
        // submit and the kind checks.
        panoramaPhotoInfoModel.setCameraType("1");
        panoramaPhotoInfoModel.setPanormalStatus(4);
        panoramaPhotoInfoModel.setHousePanoramaUploadJob(data);

        getView().addHousePanorama(panoramaPhotoInfoModel);
        return data;
    }

    @Override
    public void onFinishScan(PanoramaModel panoramaModel) {
        //针对是否先有旧的照片判断， 然后界面显示也不同
        boolean isNewVr = false;

        // Same switch as in onSelectPanoramaResult: a whole-house set on screen or pending is
        // discarded and the saved server panoramas return before the scan is added.
        List<PanoramaPhotoInfoModel> list = getView().getPanoram();

        if (list != null && list.size() > 0) {
            if (!"1".equals(list.get(0).getCameraType())) {
                isNewVr = true;
            }
        }

        if (mPanoramaBody != null || isNewVr) {
            getView().clearVrData();
            mPanoramaBody = null;
            mUploadNewPanoramaModel = null;
            //展示原来的vr
            if (oldNetVrList != null) {
                for (PanoramaPhotoInfoModel temp : oldNetVrList) {
                    getView().addHousePanorama(temp);
                }
            }
        }

        // The scan is saved locally before its upload job is built.
        mPanoramaRepository.savePanorama(panoramaModel);

        String uniqueID = panoramaModel.getShootingScene() + panoramaModel.getSavePath();

        final HousePanoramaBody panoramaBody = new HousePanoramaBody();
        panoramaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        panoramaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
        panoramaBody.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
        panoramaBody.setCfov(panoramaModel.getCFov());
        panoramaBody.setDeviceNum(panoramaModel.getDeviceNum());
        panoramaBody.setScene(panoramaModel.getShootingScene());
        panoramaBody.setPhotoStatus("4");
        panoramaBody.setPhotoAddr(panoramaModel.getSavePath());

        final HousePanoramaUploadJob data = addHousePanoramas(panoramaModel, uniqueID, panoramaBody);

        UploadService.start(getApplicationContext(), data);
    }

    /**
     * Reports whether a text section was changed. Both empty gives false; a non-empty new text is
     * a change only if it differs from the old; an empty new text is a change only if the old was
     * non-empty. Examples: ("a","a") false, ("","b") true, ("a","") true, (null,"") false.
     */
    public boolean verifyWhetherToChange(String oldStr, String newStr) {
        boolean flag = false;
        if (!(TextUtils.isEmpty(oldStr) && TextUtils.isEmpty(newStr))) {
            if (!TextUtils.isEmpty(newStr)) {
                if (newStr.equals(oldStr)) {
                    flag = false;
                } else {
                    flag = true;
                }
            } else if (!TextUtils.isEmpty(oldStr) && !oldStr.equals(newStr)) {
                flag = true;
            }
        }
        return flag;
    }

    private List<String> uploadTags;

    /**
     * Rebuilds the uploadTags field from the checked beans and returns true if at least one is
     * checked. With no tag list the field keeps its old value and false is returned.
     */
    private boolean uploadTags() {
        boolean flag = false;
        if (filterCommonBeanList != null && filterCommonBeanList.size() > 0) {
            uploadTags = new ArrayList<>();
            for (int i = 0; i < filterCommonBeanList.size(); i++) {
                if (filterCommonBeanList.get(i).isChecked()) {
                    uploadTags.add(filterCommonBeanList.get(i).getUploadValue1());
                }
            }

            if (uploadTags.size() > 0) {
                flag = true;
            }
        }
        return flag;
    }

    private void operation(HouseCustTrackModel houseCustTrackModel) {
        // A house opened from a practical config of type "xgj" reports completion to the server,
        // ignores the reply and shows no submit result.
        if (mHouseDetailModel != null && !TextUtils.isEmpty(mHouseDetailModel.getPracticalConfigId())
                && "xgj".equals(mHouseDetailModel.getPracticalConfigType())) {
            mCommonRepository.practicalComplete(mHouseDetailModel.getPracticalConfigId(),
                    mHouseDetailModel.getPracticalConfigType())
                    .subscribe(new DefaultDisposableSingleObserver());
        } else {
            // The user counts as owner when the house level is not 4 and the house's user id
            // equals the logged-in user's id; missing archive data gives false.
            boolean isOwner = mHouseDetailModel.getHouseInfoModel() != null && mHouseDetailModel
                    .getHouseInfoModel().getHouseLevel() != 4 && mCompanyParameterUtils.getArchiveModel
                    () != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null
                    && mHouseDetailModel.getHouseInfoModel().getUserId() == mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId();
            getView().showSubmitResult(houseCustTrackModel, isOwner, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getCaseType());
        }
    }

    /**
     * 页面填充数据的时候重新启动上传失败的vr任务
     */
    @Override
    public List<PanoramaPhotoInfoModel> setPanaData(List<PanoramaPhotoInfoModel> panorams) {
        // For each failed panorama that still has a job, a new job with the same unique id and
        // body replaces it and is started with status 1. The list is changed in place and
        // returned.
        for (PanoramaPhotoInfoModel panoramaPhotoInfoModel : panorams) {
            //上传失败的vr重新启动上传
            if (panoramaPhotoInfoModel.isUploadFailed()) {
                if (panoramaPhotoInfoModel.getHousePanoramaUploadJob() != null) {
                    final HousePanoramaUploadJob data = new HousePanoramaUploadJob(panoramaPhotoInfoModel
                            .getHousePanoramaUploadJob().getUniqueID(), panoramaPhotoInfoModel
                            .getHousePanoramaUploadJob().getPanoramaBody(), mCommonRepository, mHouseRepository,
                            mImageManager);
                    data.setUploadStatus(1);
                    panoramaPhotoInfoModel.setHousePanoramaUploadJob(data);
                    UploadService.start(getApplicationContext(), data);
                }

            }
        }
        return panorams;
    }

    @Override
    public void clickAddVr(List<PanoramaPhotoInfoModel> panoramas) {
        //是否有网络上的vr
        boolean isOldVr = false;
        //网络上的vr是否是新的vr
        boolean isNewVr = false;
        // The first panorama with an http or https url is taken as saved on the server, and its
        // camera type decides whether it is a whole-house set.
        if (panoramas != null && panoramas.size() > 0) {
            for (PanoramaPhotoInfoModel panoramaPhotoInfoModel : panoramas) {
                if (!TextUtils.isEmpty(panoramaPhotoInfoModel.getPanoramaPhotoUrl()) && (panoramaPhotoInfoModel
                        .getPanoramaPhotoUrl().startsWith("http://") || panoramaPhotoInfoModel.getPanoramaPhotoUrl()
                        .startsWith("https://"))) {
                    isOldVr = true;
                    if (!"1".equals(panoramaPhotoInfoModel.getCameraType())) {
                        isNewVr = true;
                    }
                    break;
                }
            }
        }
        // Server whole-house set: the edit check must pass before local panoramas are opened.
        // Server single photos or none: the device preference decides between local whole-house
        // panoramas and the album or shoot dialog.
        if (isOldVr) {
            if (isNewVr) {
                // upload is true here, which is passed to the wifi check inside canEditeVr.
                canEditeVr(canedit -> {
                    if (canedit) {
                        clickNewVr(panoramaModels -> getView().navigateToNewVRActivity(panoramaModels));
                    } else {
                        getView().showNormalDialog("请将房源上的全景图片删除后再操作上传");
                    }
                }, true);
            } else {
                if (mPrefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE) {
                    clickNewVr(panoramaModels -> {
                        // With no local panoramas, an unconnected VR wifi asks for a connection;
                        // an old device shows the mode dialog; otherwise the empty list is still
                        // passed to the new VR screen.
                        if (panoramaModels == null || panoramaModels.size() == 0) {
                            if (!VrDeviceUtils.isConnectVrWifi()) {
                                getView().showConnectVrDialog();
                            } else {
                                if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {
                                    PanoramaModeSelectDialog panoramaModeSelectDialog = new
                                            PanoramaModeSelectDialog(getActivity());
                                    panoramaModeSelectDialog.getPanoramaModeSelectedPublishSubject().subscribe
                                            (panoramaMode -> {
                                                handlePanoramaSelect(panoramaMode);
                                                panoramaModeSelectDialog.dismiss();
                                            });
                                    panoramaModeSelectDialog.show();
                                } else {
                                    getView().navigateToNewVRActivity(panoramaModels);
                                }
                            }
                        } else {
                            getView().navigateToNewVRActivity(panoramaModels);
                        }

                    });
                } else {
                    // Old device preference: the dialog offers album or shoot; shooting needs the
                    // VR wifi and picks old-device scenes or the new VR screen by the connected
                    // device.
                    PanoramaModeSelectDialog panoramaModeSelectDialog = new
                            PanoramaModeSelectDialog(getActivity());
                    panoramaModeSelectDialog.getPanoramaModeSelectedPublishSubject().subscribe
                            (panoramaMode -> {
                                switch (panoramaMode) {
                                    case ALBUM:
                                        getView().navigateToPanorama();
                                        break;
                                    case SHOOT:
                                        if (!VrDeviceUtils.isConnectVrWifi()) {
                                            getView().showConnectVrDialog();
                                        } else {
                                            if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {
                                                getView().showSceneSelectDialog();
                                            } else {
                                                clickNewVr(panoramaModels -> getView().navigateToNewVRActivity
                                                        (panoramaModels));
                                            }
                                        }
                                        break;
                                }
                                panoramaModeSelectDialog.dismiss();
                            });
                    panoramaModeSelectDialog.show();
                }
            }
        } else {
            // Same device logic as above for a house with no server panoramas.
            if (mPrefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE) {

                clickNewVr(panoramaModels -> {
                    if (panoramaModels == null || panoramaModels.size() == 0) {

                        if (!VrDeviceUtils.isConnectVrWifi()) {
                            getView().showConnectVrDialog();
                        } else {
                            if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {
                                PanoramaModeSelectDialog panoramaModeSelectDialog = new
                                        PanoramaModeSelectDialog(getActivity());
                                panoramaModeSelectDialog.getPanoramaModeSelectedPublishSubject().subscribe
                                        (panoramaMode -> {
                                            handlePanoramaSelect(panoramaMode);
                                            panoramaModeSelectDialog.dismiss();
                                        });
                                panoramaModeSelectDialog.show();
                            } else {
                                getView().navigateToNewVRActivity(panoramaModels);
                            }
                        }
                    } else {
                        getView().navigateToNewVRActivity(panoramaModels);
                    }

                });
            } else {
                // Same mode dialog as for single-photo server panoramas.
                PanoramaModeSelectDialog panoramaModeSelectDialog = new PanoramaModeSelectDialog(getActivity());
                panoramaModeSelectDialog.getPanoramaModeSelectedPublishSubject().subscribe(panoramaMode -> {
                    switch (panoramaMode) {
                        case ALBUM:
                            getView().navigateToPanorama();
                            break;
                        case SHOOT:
                            if (!VrDeviceUtils.isConnectVrWifi()) {
                                getView().showConnectVrDialog();
                            } else {
                                if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {
                                    getView().showSceneSelectDialog();
                                } else {
                                    clickNewVr(panoramaModels -> getView().navigateToNewVRActivity(panoramaModels));
                                }
                            }

                            break;
                    }
                    panoramaModeSelectDialog.dismiss();
                });
                panoramaModeSelectDialog.show();
            }
        }
    }

    /**
     * Callback for clickNewVr; it receives null instead of an empty list when no local panoramas
     * exist.
     */
    interface LocationVrLisenter {
        void locationVr(List<PanoramaModel> panoramaModels);
    }

    /**
     * Reads the panoramas saved on this device for this house and the logged-in user's mobile,
     * drops those whose isDelete value is "1" and passes the rest to the listener. On error the
     * listener is not called; without house data a toast is shown.
     */
    public void clickNewVr(LocationVrLisenter lisenter) {

        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            mPanoramaRepository.queryAllForNewForHouseId(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()),
                    mCompanyParameterUtils.getArchiveModel().getUserMobile()).toObservable().
                    flatMap(Observable::fromIterable).filter(panoramaModel -> !"1".equals(panoramaModel.isDelete()))
                    .toList().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new
                                                                                                           DefaultDisposableSingleObserver<List<PanoramaModel>>() {
                                                                                                               @Override
                                                                                                               public void onSuccess(List<PanoramaModel>
                                                                                                                                             panoramaModels) {
                                                                                                                   super.onSuccess(panoramaModels);


                                                                                                                   // Empty becomes null so listeners only need a null
                                                                                                                   // check.
                                                                                                                   if (panoramaModels == null ||
                                                                                                                           panoramaModels.size()
                                                                                                                                   == 0) {
                                                                                                                       lisenter.locationVr(null);
                                                                                                                       return;
                                                                                                                   }
                                                                                                                   lisenter.locationVr(panoramaModels);
                                                                                                               }

                                                                                                               @Override
                                                                                                               public void onError(Throwable e) {
                                                                                                                   super.onError(e);
                                                                                                               }
                                                                                                           });
        } else {
            ToastUtils.showToast(getActivity(), "没有得到房源信息");
        }
    }

    interface CanEditeVrLisenter {
        void canediteVr(boolean canEdite);
    }

    /**
     * 判断是否能够编辑Vr，依据服务端对房源vr的判断结果
     */
    public void canEditeVr(CanEditeVrLisenter editeVrLisenter, boolean upload) {

        // After an earlier check has allowed editing, the listener is answered at once and the
        // server is not asked again.
        if (hasEdite && editeVrLisenter != null) {
            editeVrLisenter.canediteVr(true);
            return;
        }

        // If the wifi check returns true the method ends without calling the listener.
        if (VrDeviceUtils.linkerWifi(getActivity(), upload)) {
            return;
        }

        // The server is asked by house id and case type, both sent as strings.
        JudgeUploadPanoramaBody judgeUploadPanoramaBody = new JudgeUploadPanoramaBody();
        judgeUploadPanoramaBody.setHouseId(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()));
        judgeUploadPanoramaBody.setHouseType(String.valueOf(mHouseDetailModel.getCaseType()));

        mHouseRepository.judgerBeforeUploadPanorama(judgeUploadPanoramaBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<JudgeUploadPanorama>() {
                    @Override
                    public void onSuccess(JudgeUploadPanorama judgeUploadPanorama) {
                        super.onSuccess(judgeUploadPanorama);
                        // A judger result of "1" or "2" allows editing; any other value, null
                        // included, refuses. With a null listener the result is not stored.
                        if (editeVrLisenter != null) {
                            hasEdite = "1".equals(judgeUploadPanorama.getJudgerResult()) ? true :
                                    "2".equals(judgeUploadPanorama.getJudgerResult()) ? true : false;
                            editeVrLisenter.canediteVr(hasEdite);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onSelectnNewPanoramaResult(HouseNewPanoramaBody panoramaBody) {
        // The view is cleared and the body stored even when it has no photos, in which case
        // nothing is shown.
        getView().clearVrData();
        mPanoramaBody = panoramaBody;

        if (panoramaBody != null && panoramaBody.getPanoramaPhotoInfoList() != null && panoramaBody
                .getPanoramaPhotoInfoList().size() > 0) {
            List<PanoramaPhotoInfoModel> panoramas = new ArrayList<>();
            for (NewPanoramaInfoBody newPanoramaInfoModel : panoramaBody.getPanoramaPhotoInfoList()) {
                PanoramaPhotoInfoModel panoramaPhotoInfoModel = new PanoramaPhotoInfoModel();
                // Each row shows the photo's navigation address; the first row holds the full list
                // with vrType 3.
                panoramaPhotoInfoModel.setPhotoAddress(newPanoramaInfoModel.getPhotoNavigaeAddr());
                panoramas.add(panoramaPhotoInfoModel);
            }
            List<PanoramaPhotoInfoModel> newPanora = new ArrayList<>();
            panoramas.get(0).setAllNewVrList(panoramas);
            panoramas.get(0).setVrType(3);
            newPanora.add(panoramas.get(0));
            getView().showPanoram(newPanora);
        }

    }

    @Override
    public void takePictureByOldVr() {
        getView().showSceneSelectDialog();
    }

    public void upload(HouseCharactInfoModel charactInfoModel, List<PhotoInfoModel> indoorPhotoInfoModels,
                       List<PhotoInfoModel> unitPhotoInfoModels, List<PhotoInfoModel> outUnitPhotoInfoModels, List<VideoInfoModel>
                               videoInfoModels,
                       List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels, String otherInfo) {
        // With no pending whole-house set, submit runs directly; otherwise the set is created
        // first and submit runs whether creation succeeds or fails.
        if (mPanoramaBody == null) {
            submit(charactInfoModel, indoorPhotoInfoModels, unitPhotoInfoModels, outUnitPhotoInfoModels, videoInfoModels, panoramaPhotoInfoModels, otherInfo);
        } else {
            mHouseRepository.createNewPanorama(mPanoramaBody)
                    .subscribe(new DefaultDisposableSingleObserver<UploadNewPanoramaModel>() {
                        @Override
                        public void onSuccess(UploadNewPanoramaModel uploadNewPanoramaModel) {
                            super.onSuccess(uploadNewPanoramaModel);
                            mUploadNewPanoramaModel = uploadNewPanoramaModel;
                            submit(charactInfoModel, indoorPhotoInfoModels, unitPhotoInfoModels, outUnitPhotoInfoModels, videoInfoModels, panoramaPhotoInfoModels, otherInfo);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            //新vr 创建失败时仍然提交跟进
                            submit(charactInfoModel, indoorPhotoInfoModels, unitPhotoInfoModels, outUnitPhotoInfoModels, videoInfoModels, panoramaPhotoInfoModels, otherInfo);
                        }
                    });
        }
    }

    /**
     * Blocks a second uploadVr while one is in progress; it is reset when no local panoramas
     * exist, after success and after an error.
     */
    private boolean isUpload;

    @Override
    public boolean getUpload() {
        return isUpload;
    }

    @Override
    public void uploadVr() {
        // Same wifi check as submit; a true result stops the upload before the progress dialog
        // opens.
        if (VrDeviceUtils.linkerWifi(getActivity())) {
            return;
        }
        if (!isUpload) {
            isUpload = true;
            getView().showProgressBar("图片上传中", false);
            clickNewVr(panoramaModels -> {
                // A null list means no local panoramas for this house, so the flag is reset and
                // the dialog closed.
                if (panoramaModels != null) {
                    doUploadVr(panoramaModels);
                } else {
                    isUpload = false;
                    getView().dismissProgressDialog();
                }
            });
        }
    }

    public void doUploadVr(List<PanoramaModel> panoramaModels) {
        // House details come from the VrHouseBaseInfo saved in preferences for this house id;
        // every local panorama becomes one entry of the body.
        VrHouseBaseInfo vrHouseBaseInfo = prefManager.getVrHouseBaseInfo(getActivity(),
                String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()));
        final HouseNewPanoramaBody body = new HouseNewPanoramaBody();
        body.setCaseId(vrHouseBaseInfo.getHouseId());
        body.setCaseNo(vrHouseBaseInfo.getHouseNo());
        body.setCaseType(vrHouseBaseInfo.getCaseType());
        body.setHouseDirect(vrHouseBaseInfo.getOritationId());
        body.setHouseRoom(vrHouseBaseInfo.getRoom());
        body.setHouseHall(vrHouseBaseInfo.getHall());
        body.setHouseWei(vrHouseBaseInfo.getToilet());
        body.setHouseYang(vrHouseBaseInfo.getBalcony());
        body.setHouseInnerFloors(vrHouseBaseInfo.getFloor());
        body.setPanoramaShootHeight(vrHouseBaseInfo.getTakeHeight());
        ArrayList<NewPanoramaInfoBody> panoramaPhotoInfoList = new ArrayList<>();//图片对象
        for (int j = 0; j < panoramaModels.size(); j++) {
            NewPanoramaInfoBody panoramaPhotoInfo = new NewPanoramaInfoBody();
            PanoramaModel model = panoramaModels.get(j);
            // Orientation, field of view and floor are sent as strings built by concatenation with
            // "".
            panoramaPhotoInfo.setRoll("" + model.getRoll());
            panoramaPhotoInfo.setPitch("" + model.getPitch());
            panoramaPhotoInfo.setHeading("" + model.getHeading());
            panoramaPhotoInfo.setPhotoAddr(model.getImagePath());
            panoramaPhotoInfo.setPhotoNavigaeAddr(model.getImagePath());
            panoramaPhotoInfo.setCfov("" + model.getCFov());
            panoramaPhotoInfo.setDeviceNum(model.getDeviceNum());
            panoramaPhotoInfo.setHouseInnerFloor("" + model.getFloor());
            panoramaPhotoInfo.setPhotoStatus("4");
            panoramaPhotoInfo.setScene(model.getShootingSceneId());
            panoramaPhotoInfo.setSceneCn(model.getShootingScene());
            panoramaPhotoInfo.setUploadClientId(prefManager.getIMEI());
            panoramaPhotoInfo.setCameraEstimateHeight(vrHouseBaseInfo.getTakeHeight());
            panoramaPhotoInfoList.add(panoramaPhotoInfo);
        }
        body.setPanoramaPhotoInfoList(panoramaPhotoInfoList);

        // The job uploads every photo of the body as one set and reports back through the listener
        // set below.
        HouseNewPanoramaMultiPhotoUploadJob homePanoramaPhotoUploadJob = new
                HouseNewPanoramaMultiPhotoUploadJob(((FrameActivity) getActivity()), body, mHouseRepository,
                mCommonRepository, mFileManager, false);

        homePanoramaPhotoUploadJob.setOnUploadVrResultListener(new HouseNewPanoramaMultiPhotoUploadJob
                .OnUploadVrResultListener() {
            @Override
            public void onUploadSuccess(HouseNewPanoramaBody houseNewPanoramaBody) {
                getView().dismissProgressBar();
                // On success the uploaded body becomes the pending set, so upload() creates it on
                // submit and upLoadLocation lets createTrack mark the local panoramas uploaded.
                onSelectnNewPanoramaResult(body);
                getView().toast("上传成功");
                isUpload = false;
                upLoadLocation = true;
            }

            @Override
            public void onUploadError(Throwable e) {
                getView().toast("上传失败");
                getView().dismissProgressBar();
                isUpload = false;
            }
        });
    }

    @Override
    public void clickLocationNewVr() {
        // Opens the new VR screen with whatever local panoramas exist, null when none.
        clickNewVr(panoramaModels -> getView().navigateToNewVRActivity(panoramaModels));
    }

    private void updateStatus() {
        // Called after a track with a whole-house set is created; each local panorama is marked
        // uploaded and saved, without waiting for or checking the result.
        clickNewVr(panoramaModels -> {
            if (panoramaModels != null && panoramaModels.size() > 0) {
                for (PanoramaModel vr : panoramaModels) {
                    vr.setUploaded(true);
                    mPanoramaRepository.updatePanorama(vr).subscribe();
                }
            }
        });
    }

    /**
     * 判断当前图片是否满足上传标准。
     */

    @Override
    public boolean judgeSize(List<Uri> photoList) {
        // Each image is decoded in full; the first one that cannot be decoded or is narrower than
        // 1024 or lower than 768 makes the result false. A null or empty list returns true.
        boolean ok = false;

        if (photoList != null && photoList.size() > 0) {
            for (int i = 0; i < photoList.size(); i++) {
                Uri uri = photoList.get(i);

                String iamgePth = mImageManager.getRealFilePath(uri);

                Bitmap bitmap = BitmapFactory.decodeFile(iamgePth);
                if (bitmap == null) {
                    return ok;
                }
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();

                if (limitWith > width || limitHeight > height) {
                    return ok;
                }

            }
        }
        ok = true;
        return ok;
    }


    @Override
    public void judgeAddVr() {
        //是否有网络上的vr
        boolean isOldVr = false;
        //网络上的vr是否是新的vr
        boolean isNewVr = false;

        // Same scan as clickAddVr, but over the rows currently in the view's panorama adapter.
        List<PanoramaPhotoInfoModel> panoramas = getView().getVrAdapter();

        if (panoramas != null && panoramas.size() > 0) {
            for (PanoramaPhotoInfoModel panoramaPhotoInfoModel : panoramas) {
                if (!TextUtils.isEmpty(panoramaPhotoInfoModel.getPanoramaPhotoUrl()) && (panoramaPhotoInfoModel
                        .getPanoramaPhotoUrl().startsWith("http://") || panoramaPhotoInfoModel.getPanoramaPhotoUrl()
                        .startsWith("https://"))) {
                    isOldVr = true;
                    if (!"1".equals(panoramaPhotoInfoModel.getCameraType())) {
                        isNewVr = true;
                    }
                    break;
                }
            }
        }

        if (isOldVr && isNewVr) {
            // upload is false here, which is passed to the wifi check.
            canEditeVr(canedit -> {
                if (canedit) {
                    //添加123vr判断逻辑
                    String mKanFangUrl = mVrDeviceUtils.judgeBuyVr123();
                    // Connected to the VR wifi or no purchase url returned means the normal add
                    // flow; otherwise the purchase page opens with an identifier created if none
                    // exists.
                    if (VrDeviceUtils.isConnectVrWifi() || TextUtils.isEmpty(mKanFangUrl)) {
                        clickAddVr(getView().getVrAdapter());
                    } else {
                        getView().gotoBuyVrWeb(mKanFangUrl, mHouseDetailModel, getSign(true));
                    }
                } else {
                    getView().showNormalDialog("请将房源上的全景图片删除后再操作上传");
                }
            }, false);
        } else {
            //添加123vr判断逻辑
            String mKanFangUrl = mVrDeviceUtils.judgeBuyVr123();
            if (VrDeviceUtils.isConnectVrWifi() || TextUtils.isEmpty(mKanFangUrl)) {
                clickAddVr(getView().getVrAdapter());
            } else {
                getView().gotoBuyVrWeb(mKanFangUrl, mHouseDetailModel, getSign(true));
            }
        }
    }


    @Subscribe
    public void send123Vr(RefreshKanFangVr even) {
        // The refresh is ignored once the activity is gone; otherwise the whole screen loads
        // again.
        if (getActivity() == null) {
            return;
        }
        initializeHouseAlbum();
    }

    /**
     * Cached identifier sent with the track as its VR identifier and passed to the purchase page.
     */
    private String sign;

    /**
     * Returns the cached identifier, else the one stored under "houseId_caseType" (for example
     * "305_1"). When none is stored and create is true, a new "VR" plus current milliseconds value
     * is made and saved; with create false an empty result stays empty.
     */
    private String getSign(boolean create) {
        String mSign = "";
        if (!TextUtils.isEmpty(sign)) {
            mSign = sign;
        } else {
            String fkId = "";
            if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
                fkId = "" + mHouseDetailModel.getHouseInfoModel().getHouseId() + "_" + mHouseDetailModel
                        .getHouseInfoModel().getCaseType();
            }
            sign = mPrefManager.getSign123(fkId);
            if (TextUtils.isEmpty(sign) && create) {
                sign = "VR" + System.currentTimeMillis();
                mPrefManager.setSign123(fkId, sign);
            }
            mSign = sign;
        }

        return mSign;
    }

    /**
     * Stores an empty string for this house's key after a successful track, so the next purchase
     * flow starts a new identifier; the cached field is not touched.
     */
    private void clearSign() {
        String fkId = "";
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            fkId = "" + mHouseDetailModel.getHouseInfoModel().getHouseId() + "_" + mHouseDetailModel.getHouseInfoModel()
                    .getCaseType();
        }
        mPrefManager.setSign123(fkId, "");
    }
}
