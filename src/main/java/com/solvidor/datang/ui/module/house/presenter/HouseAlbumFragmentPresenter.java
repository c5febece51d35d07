/*
 * Drives a house's media album screen. It loads the house's videos, panoramas and photos from the
 * server, sorts the photos into indoor, unit-plan and external lists by photo type, and starts
 * background upload jobs for newly picked or recorded media, showing each one as a local
 * placeholder first. Lifecycle callbacks bind it: initializeHouseAlbum reads the house detail from
 * the fragment arguments and must run first, because nearly every other method dereferences that
 * model, and destroy undoes its event bus registration. State shared across methods includes the
 * three photo lists, rebuilt on each loadMediaInfo, the locally shot panoramas in panoramaModels,
 * and nowNetVrType, which loadMediaInfo sets and the panorama add and overwrite checks read.
 * Delete paths split on whether an item has a server id: they either cancel a running upload or
 * call the server and then update the view.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.HousePanoramaBody;
import com.solvidor.datang.model.body.JudgeUploadPanoramaBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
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
import com.solvidor.datang.model.entity.UploadNewPanoramaModel;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.VrHouseBaseInfo;
import com.solvidor.datang.model.event.RefreshKanFangVr;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.service.HouseNewPanoramaMultiPhotoUploadJob;
import com.solvidor.datang.service.HousePanoramaUploadJob;
import com.solvidor.datang.service.HousePhotoUploadJob;
import com.solvidor.datang.service.HousePlanUploadJob;
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.widget.PanoramaModeSelectDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.PermissionUtils;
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
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the house album fragment. It extends the panorama-recording presenter, which
 * receives the scan and file managers, so scanner callbacks such as onFinishScan land here. Media
 * requests are composed with the view's lifecycle provider, so their results are dropped once the
 * view's lifecycle ends.
 */
public class HouseAlbumFragmentPresenter extends PanoramaRecordPresenter<HouseAlbumFragmentContract.View> implements HouseAlbumFragmentContract.Presenter {

    /**
     * Callback through which ifHasPanoramaPermisssion reports the server's verdict. It is invoked
     * only on a successful response, never on error.
     */
    interface CanEditeVrLisenter {
        void canediteVr(boolean canEdit);
    }

    /**
     * Minimum pixel height accepted by judgeSize. An image 1024 wide but 767 high is rejected
     * because 767 is below 768.
     */
    private static final int limitHeight = 768;
    /**
     * Minimum pixel width accepted by judgeSize. Both limits must be met, so a 1000 by 2000 image
     * still fails on width.
     */
    private static final int limitWith = 1024;

    private HouseRepository mHouseRepository;

    private HouseDetailModel mHouseDetailModel;

    private CommonRepository mCommonRepository;

    private PanoramaRepository mPanoramaRepository;

    /**
     * Indoor photo cap, set by setMaxPhotoSize to 30 for villas and shops or 12 otherwise. It
     * sizes the album picker in onIndoorChoosePhotoFromAlbum and is passed to each indoor show,
     * add and remove call on the view.
     */
    private int mMaxSize;

    /**
     * Server-loaded unit-plan photos (photo type 1). The 3 minus its size rule caps how many more
     * unit plans the album picker or house plan screen may return.
     */
    private List<PhotoInfoModel> houseUnitPhotos; // 户型

    /**
     * Server-loaded external photos (photo type 4). Selection from the album is capped at 10 minus
     * its size.
     */
    private List<PhotoInfoModel> houseOutUnitPhotos; // 房源对外图片

    /**
     * Server-loaded indoor photos (photo type 0). The photo flagged as the first figure is kept at
     * index 0 so that it leads the list.
     */
    private List<PhotoInfoModel> houseIndoorPhotos; // 室内照片

    private FrescoManager mFrescoManager;

    private ImageManager mImageManager;

    private PrefManager mPrefManager;

    private MemberRepository mMemberRepository;

    FileManager fileManager;

    private LookVideoRepository mLookVideoRepository;

    /**
     * Indoor category chosen in the type dialog. It persists until replaced, so every later indoor
     * pick and every indoor placeholder built by addLocalPhoto carries it, not only the next one.
     */
    private DicDefinitionModel mCurIndoorPhotoType;
    /**
     * Field-injected repository used for the new-device panorama queries and updates. savePanorama
     * goes through the constructor-supplied mPanoramaRepository instead.
     */
    @Inject
    PanoramaRepository panoramaRepository;

    private String mVideoPath;
    /**
     * First group of locally shot new-device panoramas for this house, filled by
     * getNativeNewPanoramaList. It stays null until that query delivers, which is why
     * loadMediaInfo and goWhereForPanorama both null-check it.
     */
    private List<PanoramaModel> panoramaModels;

    /**
     * Mobile number of the logged-in archive, used as the owner filter in queryAllNew. It keeps
     * its earlier value, or null, when the archive or its mobile is missing.
     */
    private String userPhone;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    VrDeviceUtils mVrDeviceUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Receives all collaborators by injection and stores them. The three photo lists start empty
     * so that the size arithmetic in the picker methods works before the first load returns.
     */
    @Inject
    public HouseAlbumFragmentPresenter(ScanManager scanManager, FileManager fileManager,HouseRepository houseRepository,
                                       CommonRepository commonRepository,
                                       PanoramaRepository panoramaRepository, FrescoManager frescoManager,
                                       ImageManager imageManager, PrefManager prefManager,
                                       MemberRepository memberRepository, LookVideoRepository lookVideoRepository) {
        super(scanManager,fileManager);
        this.fileManager = fileManager;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = commonRepository;
        this.mPanoramaRepository = panoramaRepository;
        this.mImageManager = imageManager;
        this.mFrescoManager = frescoManager;
        this.mPrefManager = prefManager;
        this.mMemberRepository = memberRepository;
        this.mLookVideoRepository = lookVideoRepository;

        this.houseUnitPhotos = new ArrayList<>();
        this.houseOutUnitPhotos = new ArrayList<>();
        this.houseIndoorPhotos = new ArrayList<>();
    }

    /**
     * Runs on ON_CREATE. getNativeNewPanoramaList is started before loadMediaInfo so that
     * panoramaModels may already be filled when media arrives, and setMaxPhotoSize must precede
     * loadMediaInfo because the indoor show call passes mMaxSize. The event bus registration here
     * is what lets send123Vr receive refresh events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        EventBus.getDefault().register(this);

        // Every later method reads the house through this field, so initializeHouseAlbum must run
        // before any of them.
        mHouseDetailModel = getArguments().getParcelable("intent_params_house_detail");
        if (companyParameterUtils.isDirectSelling()) {
            // For direct-selling companies the tip is shown exactly when the house has no fk user
            // id.
            getView().showOrHideTip(mHouseDetailModel.getHouseInfoModel().getFkUserId() == null);
        }
        getNativeNewPanoramaList();
        setMaxPhotoSize();
        loadMediaInfo();
        isOpenFkHousePicConfig();
        boolean editEnable;
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            // A missing fk user id is treated as 0 before it is compared with the current user.
            // For example, a null id against user 57 gives 0 == 57, which is false, and control
            // falls to the branches below.
            editEnable = (mHouseDetailModel.getHouseInfoModel().getFkUserId() == null ? 0 : mHouseDetailModel.getHouseInfoModel().getFkUserId()) == mCompanyParameterUtils.getUserCorrelationModel().getUserId();
        } else {
            editEnable = false;
        }
        if (editEnable) {
            // The house's own fk user may always reorder indoor photos. Other users fall back to
            // the fk user rule when that custom mode is on, or otherwise to the detail model's
            // canEdit flag.
            getView().canMoveIndoorPic(true);
        } else {
            if (isOpenFunkanCustom()) {
                getView().canMoveIndoorPic(isFunkanUser());
            } else {
                getView().canMoveIndoorPic(mHouseDetailModel.isCanEdit());
            }
        }
    }

    /**
     * Paired with the registration in initializeHouseAlbum. Without it the event bus would keep
     * calling send123Vr on a destroyed presenter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 加载房源的视频、全景图、室内图、户型图和对外图片
     */
    public void loadMediaInfo() {
        // Waits for both the company system parameters and the media list, then emits only the
        // media list. If either request fails, onError runs and nothing is shown. The zipper sets
        // openPicLimit to true before the result reaches onSuccess.
        Single.zip(mCommonRepository.getCompSysParams(), mHouseRepository.getHouseMediaInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()), (stringSysParamInfoModelMap, mediaListModel) -> {
            openPicLimit = true;
            return mediaListModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MediaListModel>() {
                    @Override
                    public void onSuccess(MediaListModel houseMedia) {
                        super.onSuccess(houseMedia);
                        // Videos are shown as the server returned them. Unlike photos, they are
                        // not re-split or reordered.
                        getView().showHouseVideo(houseMedia.getVideoList());
                        // Picks the panorama source and records it in nowNetVrType. If the server
                        // has none, local shots exist and the stored device is the new one, a
                        // local preview is shown (0). If the server's first item has camera type
                        // "2", only that item is shown (2). Otherwise the server list is shown as
                        // is, even when empty (1).
                        if ((houseMedia == null || houseMedia.getPanoramaPhotoInfoModelList() == null || houseMedia.getPanoramaPhotoInfoModelList().size() == 0)
                                && panoramaModels != null && panoramaModels.size() > 0 && prefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE) {
                            // 房源没有全景图时，显示新设备本地拍摄的全景图
                            PanoramaPhotoInfoModel panoramaPhotoInfoModel = new PanoramaPhotoInfoModel();
                            // Camera type "0" is how panoramaAddClick recognises this local
                            // preview and routes it to goWhereForPanorama.
                            panoramaPhotoInfoModel.setCameraType("0");
                            panoramaPhotoInfoModel.setPhotoAddress(panoramaModels.get(0).getPreviewImagePath());
                            List<PanoramaPhotoInfoModel> temp = new ArrayList<>();
                            temp.add(panoramaPhotoInfoModel);
                            getView().showHousePanorama(temp);
                            nowNetVrType = 0;
                        } else if (houseMedia.getPanoramaPhotoInfoModelList() != null && houseMedia.getPanoramaPhotoInfoModelList().size() > 0 && "2".equals(houseMedia.getPanoramaPhotoInfoModelList().get(0).getCameraType())) {
                            // For camera type "2" only the first server item is kept, so a house
                            // with several type "2" entries shows a single tile.
                            List<PanoramaPhotoInfoModel> temp = new ArrayList<>();
                            temp.add(houseMedia.getPanoramaPhotoInfoModelList().get(0));
                            getView().showHousePanorama(temp);
                            nowNetVrType = 2;
                        } else {
                            getView().showHousePanorama(houseMedia.getPanoramaPhotoInfoModelList());
                            nowNetVrType = 1;
                        }
                        // The lists are cleared before refilling because loadMediaInfo is run
                        // again after uploads, cache deletion and refresh events. Without the
                        // clear, each reload would duplicate every photo.
                        houseIndoorPhotos.clear();
                        houseUnitPhotos.clear();
                        houseOutUnitPhotos.clear();

                        if (houseMedia.getPhotoList() != null && !houseMedia.getPhotoList().isEmpty()) {
                            for (PhotoInfoModel photoInfoModel : houseMedia.getPhotoList()) {
                                // Routing is by photo type: 0 is indoor, 1 is unit plan and 4 is
                                // external; any other type is ignored. A first-figure indoor photo
                                // is inserted at the front, so server order [A, B(first), C]
                                // becomes [B, A, C].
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

                        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
                        getView().showHouseUnitPhoto(houseUnitPhotos);
                        // External photos are shown only when openPicLimit is set.
                        if (openPicLimit) {
                            getView().showHouseOutUnitPhoto(houseOutUnitPhotos);
                        }
                        // Upload job ids begin with case number plus case type, as built in
                        // onSelectPhotoFromAlbum and onSelectHousePlanResult, so this prefix
                        // pattern finds the jobs still running for this house. House "H100" with
                        // case type 1 gives "H1001.*".
                        String regex = mHouseDetailModel.getHouseInfoModel().getHouseNo() + mHouseDetailModel.getCaseType() + ".*";
                        List<HousePhotoUploadJob> housePhotoUploadingJobs = UploadService.findUploadingJobs(regex, HousePhotoUploadJob.class);
                        List<HousePlanUploadJob> housePlanUploadingJobs = UploadService.findUploadingJobs(regex, HousePlanUploadJob.class);

                        // In-flight photo and plan uploads are re-added as placeholders so they
                        // remain visible after the server list replaces the view's content. Photo
                        // jobs without a body are skipped.
                        if (housePhotoUploadingJobs != null && !housePhotoUploadingJobs.isEmpty()) {
                            for (HousePhotoUploadJob uploadingJob : housePhotoUploadingJobs) {
                                CreateHousePhotoBody photoBody = uploadingJob.getCreateHousePhotoBody();
                                if (photoBody != null) {
                                    addLocalPhoto(photoBody.getPhotoType(), Uri.fromFile(new File(photoBody.getPhotoAddr())), uploadingJob, null);
                                }
                            }
                        }

                        if (housePlanUploadingJobs != null && !housePlanUploadingJobs.isEmpty()) {
                            for (HousePlanUploadJob uploadingJob : housePlanUploadingJobs) {
                                CreateHousePhotoBody photoBody = uploadingJob.getCreateHousePhotoBody();
                                addLocalPhoto(photoBody.getPhotoType(), Uri.fromFile(new File(photoBody.getPhotoAddr())), null, uploadingJob);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Makes a separate system parameter request. The external photo section is revealed when the
     * map merely contains the FK_HOUSE_PIC_CONFIG key; the value itself is never inspected.
     */
    private void isOpenFkHousePicConfig() {
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("FK_HOUSE_PIC_CONFIG")) {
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
     * A video id of 0 marks a placeholder the server does not know yet, so it is removed from the
     * view and its upload is stopped when the job status is 1, the status given to running jobs
     * elsewhere in this presenter. Any other id is deleted on the server first, and the view is
     * updated only on success.
     */
    @Override
    public void onClickDeleteVideo(VideoInfoModel videoInfoModel) {
        if (videoInfoModel.getVideoId() == 0) {
            getView().removeHouseVideo(videoInfoModel);
            if (videoInfoModel.getHouseVideoUploadJob() != null && videoInfoModel.getHouseVideoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(videoInfoModel.getHouseVideoUploadJob());
            }
        } else {

            // The delete request names the house by id, number and case type, and names the video
            // by its server id.
            DeleteHouseMediaBody deleteHouseMediaBody = new DeleteHouseMediaBody();
            deleteHouseMediaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            deleteHouseMediaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            deleteHouseMediaBody.setCaseType(mHouseDetailModel.getCaseType());
            deleteHouseMediaBody.setTargetId(videoInfoModel.getVideoId());

            mHouseRepository.deleteHouseVideo(deleteHouseMediaBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            getView().removeHouseVideo(videoInfoModel);
                            // Runs only after the server delete succeeds, so a failed delete
                            // leaves the local record linked. Only the first record with a
                            // matching videoId is reset, clearing its link to the house.
                            fetchAll().subscribe(lookVideoModels -> {
                                if (lookVideoModels != null && lookVideoModels.size() > 0) {
                                    for (int i = 0; i < lookVideoModels.size(); i++) {
                                        LookVideoModel lookVideoModel = lookVideoModels.get(i);
                                        if (videoInfoModel.getVideoId() == lookVideoModel.getVideoId()) {
                                            lookVideoModel.setHouseName(null);
                                            lookVideoModel.setHouseNo(null);
                                            lookVideoModel.setVideoType(0);
                                            lookVideoModel.setVideoId(0);
                                            lookVideoModel.setHouseId(0l);
                                            lookVideoModel.setCaseType("0");
                                            lookVideoModel.setUrl(null);
                                            mLookVideoRepository.update(lookVideoModel).subscribe();
                                            return;
                                        }
                                    }
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


        }

    }

    @Override
    public void onSelectVideoRecord() {
        getView().navigateToVideoRecorder();
    }

    @Override
    public void onSelectVideoRecordResult(LookVideoModel lookVideoModel) {
        mVideoPath = lookVideoModel.getPath();
        if (TextUtils.isEmpty(mVideoPath)) {
            getView().toast("视频不存在");
            return;
        }
        Bitmap thumbnail = mImageManager.createVideoThumbnail(mVideoPath, 1);
        if (thumbnail == null) {
            getView().toast("视频不存在");
            return;
        }

        // The thumbnail is saved as a jpg in the image cache dir, named after the video file, so
        // "/x/clip.mp4" becomes "clip.mp4.jpg". It becomes the upload's photo address.
        File file = new File(mImageManager.getDiskFileDir("image"), new File(mVideoPath).getName() + ".jpg");
        try {
            mImageManager.saveBitmap(thumbnail, file.getPath());
            CreateHouseVideoBody createHouseVideoBody = new CreateHouseVideoBody();
            createHouseVideoBody.setVideoAddr(mVideoPath);
            createHouseVideoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHouseVideoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHouseVideoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHouseVideoBody.setPhotoAddr(file.getAbsolutePath());
            createHouseVideoBody.setVideoStatus(0);
            createHouseVideoBody.setLon(lookVideoModel.getLon());
            createHouseVideoBody.setLat(lookVideoModel.getLat());
            createHouseVideoBody.setLocation(lookVideoModel.getLocationDes());
            createHouseVideoBody.setVideoShootingTime(lookVideoModel.getVideoShootingTime());
            createHouseVideoBody.setIsNarrator(lookVideoModel.getIsNarratorInt());

            // The job id is case number plus case type plus video path, the same prefix scheme the
            // photo jobs use.
            String uid = createHouseVideoBody.getCaseNo() + createHouseVideoBody.getCaseType() + createHouseVideoBody.getVideoAddr();
            HouseVideoUploadJob houseVideoUploadJob = new HouseVideoUploadJob(uid, createHouseVideoBody, mHouseRepository, mCommonRepository, mImageManager, false);

            // The placeholder is added before the job starts so that the view holds the job
            // reference onClickDeleteVideo needs to stop it. If saveBitmap throws, neither step
            // runs.
            addLocalVideo(Uri.fromFile(file), houseVideoUploadJob);

            UploadService.start(getApplicationContext(), houseVideoUploadJob);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectVideoList() {
        getView().navigateToHouseVideoActivity();
    }

    /**
     * Builds a view-only video item that carries its upload job, letting the delete handler stop
     * it later. The house lists in this presenter are not touched.
     */
    private void addLocalVideo(Uri fileUri, HouseVideoUploadJob houseVideoUploadJob) {
        VideoInfoModel videoInfoModel = new VideoInfoModel();
        videoInfoModel.setPhotoAddress(fileUri);
        videoInfoModel.setHouseVideoUploadJob(houseVideoUploadJob);

        getView().addHouseVideo(Collections.singletonList(videoInfoModel));
    }

    /**
     * Camera type "2" panoramas are removed with one batch delete for the whole house, after which
     * deleteVrCache also marks the local new-device shots as deleted. Other panoramas that have no
     * server id and whose job status is not 2 are dropped locally, stopping the upload if it is at
     * status 1. All remaining panoramas are deleted on the server by photo id. The server paths
     * require the model's canEdit flag or the custom mode.
     */
    @Override
    public void onClickDeletePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel) {
        if ("2".equals(panoramaPhotoInfoModel.getCameraType())) {
            if ((mHouseDetailModel != null && mHouseDetailModel.isCanEdit()) || isOpenFunkanCustom()) {
                mHouseRepository.batchDeleteHousePanorama(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()).compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                deleteVrCache();
                                getView().removeHousePanorama(panoramaPhotoInfoModel);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            } else {
                getView().toast("您没有权限删除此房源vr图片！");
            }
        } else {
            if (panoramaPhotoInfoModel.getPhotoId() == 0 && panoramaPhotoInfoModel.getHousePanoramaUploadJob() != null && panoramaPhotoInfoModel.getHousePanoramaUploadJob().getUploadStatus() != 2) {
                getView().removeHousePanorama(panoramaPhotoInfoModel);
                if (panoramaPhotoInfoModel.getHousePanoramaUploadJob() != null && panoramaPhotoInfoModel.getHousePanoramaUploadJob().getUploadStatus() == 1) {
                    UploadService.stop(panoramaPhotoInfoModel.getHousePanoramaUploadJob());
                }
            } else {
                if ((mHouseDetailModel != null && mHouseDetailModel.isCanEdit()) || isOpenFunkanCustom()) {
                    mHouseRepository.deletePanoramaPhoto(panoramaPhotoInfoModel.getPhotoId(), mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableCompletableObserver() {
                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    getView().removeHousePanorama(panoramaPhotoInfoModel);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                } else {
                    getView().toast("您没有权限删除此房源vr图片！");
                }
            }
        }
    }

    @Override
    public void onUnitChoosePhotoFromAlbum() {
        // Unit plans are capped at 3, so with 1 on the server the picker allows 2 more.
        getView().navigateToSystemAlbum(3 - houseUnitPhotos.size());
    }

    @Override
    public void onOutUnitChoosePhotoFromAlbum() {
        // External photos are capped at 10, so with 4 on the server the picker allows 6 more.
        getView().navigateToSystemAlbum(10 - houseOutUnitPhotos.size());
    }

    @Override
    public void onPhotoTypeClick(PhotoInfoModel photoInfoModel) {
        getPhotoIndoorType(photoInfoModel, false);
    }

    @Override
    public void onAddIndoorPhotoClick() {
        getPhotoIndoorType(null, true);
    }

    /**
     * Remembers the chosen category before opening the picker, so the photos returned next are
     * tagged with it in onSelectPhotoFromAlbum and addLocalPhoto.
     */
    @Override
    public void setIndoorPhotoType(DicDefinitionModel type) {
        mCurIndoorPhotoType = type;
        getView().chooseIndoorPhoto();
    }

    /**
     * Loads the indoor photo type dictionary and opens the type dialog. add = true passes a null
     * photo so the dialog applies to new picks, while false passes the photo being retyped. The
     * progress bar is dismissed on both success and error, and an empty dictionary opens no
     * dialog.
     */
    private void getPhotoIndoorType(PhotoInfoModel photoInfoModel, boolean add) {
        getView().showProgressBar();
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_INDOOR_PHOTO_TYPE").toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                        super.onSuccess(dicDefinitionModels);
                        getView().dismissProgressBar();
                        if (dicDefinitionModels != null && !dicDefinitionModels.isEmpty()) {
                            List<DicDefinitionModel> list = new ArrayList<>();
                            // For housing and villa usage the entry whose dic value is "10" is
                            // left out; other usages see the full list.
                            if (HouseUsageUtils.isHousing(mHouseDetailModel.getHouseInfoModel().getHouseUsage())
                                    || HouseUsageUtils.isVilla(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
                                for (DicDefinitionModel dicDefinitionModel1 : dicDefinitionModels) {
                                    if (!"10".equals(dicDefinitionModel1.getDicValue())) {
                                        list.add(dicDefinitionModel1);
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
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Sends the selected dic value, parsed as an int, for this photo id. Only after the server
     * accepts it are the local model's numeric type and Chinese label updated and the single item
     * refreshed, so no full reload is needed.
     */
    @Override
    public void modifyHouseIndoorPhotoType(DicDefinitionModel selectItem, PhotoInfoModel photoInfoModel) {
        getView().showProgressBar();
        int type = Integer.parseInt(selectItem.getDicValue());
        mHouseRepository.modifyHouseIndoorPhotoType(photoInfoModel.getPhotoId(), type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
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

    /**
     * Builds one photo body and upload job per picked image, shows each as a placeholder, and
     * starts it. The photo path comes from resolving the content uri to a real file path, and the
     * device IMEI is recorded as the upload client.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHousePhotoBody.setPhotoType(photoType);
            createHousePhotoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHousePhotoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            createHousePhotoBody.setTransmitFlag(0);
            createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());

            // Only the first image of a batch can become the top photo, and only when no
            // higher-priority list already has photos: indoor needs the indoor list empty, unit
            // also needs the unit list empty, and external needs all three empty. A unit pick
            // while one unit photo exists is therefore not top.
            if (photoType == 0 && houseIndoorPhotos.isEmpty() && i == 0) {
                createHousePhotoBody.setIsTop(1);
            } else if (photoType == 1 && houseIndoorPhotos.isEmpty() && i == 0 && houseUnitPhotos.isEmpty()) {
                createHousePhotoBody.setIsTop(1);
            } else if (photoType == 4 && houseIndoorPhotos.isEmpty() && i == 0 && houseUnitPhotos.isEmpty() && houseOutUnitPhotos.isEmpty()) {
                createHousePhotoBody.setIsTop(1);
            }

            // The current indoor category is copied into the body only for indoor photos; its dic
            // value is parsed as an integer.
            if (photoType == 0 && mCurIndoorPhotoType != null) {
                createHousePhotoBody.setHouseIndoorPhotoType(Integer.valueOf(mCurIndoorPhotoType.getDicValue()));
                createHousePhotoBody.setHouseIndoorPhotoTypeCn(mCurIndoorPhotoType.getDicCnMsg());
            }

            // Id is case number, case type, photo type and file path concatenated. This keeps it
            // under the prefix loadMediaInfo searches and makes the same file picked twice produce
            // the same id.
            String uid = createHousePhotoBody.getCaseNo() + createHousePhotoBody.getCaseType() + createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
            HousePhotoUploadJob housePhotoUploadJob = new HousePhotoUploadJob(uid, createHousePhotoBody, mCommonRepository, mHouseRepository
                    , mFrescoManager, mMemberRepository, mCompanyParameterUtils);
            addLocalPhoto(photoType, uri, housePhotoUploadJob, null);

            UploadService.start(getApplicationContext(), housePhotoUploadJob);
        }
        // operation reports the completed task once per non-empty batch, not once per photo.
        if (photoList.size() > 0) {
            operation();
        }
    }

    /**
     * Creates a view-only placeholder for a new pick or for a job restored by loadMediaInfo and
     * passes it to the view list that matches its type. Exactly one of the two job arguments is
     * normally non-null, matching the upload type. Types other than 0, 1 and 4 are built but never
     * shown.
     */
    private void addLocalPhoto(int photoType, Uri uri, HousePhotoUploadJob housePhotoUploadJob, HousePlanUploadJob housePlanUploadJob) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(uri);
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setHousePhotoUploadJob(housePhotoUploadJob);
        photoInfoModel.setHousePlanUploadJob(housePlanUploadJob);

        if (photoInfoModel.getPhotoType() == 0) {
            if (mCurIndoorPhotoType != null) {
                photoInfoModel.setHouseIndoorPhotoType(Integer.valueOf(mCurIndoorPhotoType.getDicValue()));
                photoInfoModel.setHouseIndoorPhotoTypeCn(mCurIndoorPhotoType.getDicCnMsg());
            }
            getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxSize);
        } else if (photoInfoModel.getPhotoType() == 1) {
            getView().addHouseUnitPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 4) {
            getView().addHouseOutUnitPhoto(Collections.singletonList(photoInfoModel));
        }
    }

    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        // Remaining indoor slots: a villa with 12 indoor photos gives 30 - 12 = 18.
        getView().navigateToSystemAlbum(mMaxSize - houseIndoorPhotos.size());
    }


    /**
     * Villas and shops get 30 indoor photos; every other usage gets 12.
     */
    private void setMaxPhotoSize() {
        if (HouseUsageUtils.isVilla(mHouseDetailModel.getHouseInfoModel().getHouseUsage())
                || HouseUsageUtils.isShop(mHouseDetailModel.getHouseInfoModel().getHouseUsage())) {
            mMaxSize = 30;
        } else {
            mMaxSize = 12;
        }
    }

    /**
     * Opens the house plan screen with the building name, the unit slots left (3 minus current
     * unit photos), and the house id and case type taken from the house info.
     */
    @Override
    public void onClickHousePlan() {
        getView().navigateToHousePlan(mHouseDetailModel.getHouseInfoModel().getBuildingName(), 3 - houseUnitPhotos.size()
                , mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getCaseType());
    }


    /**
     * Asks the server to make the given indoor photo the house's top photo; nothing is changed in
     * the view.
     */
    @Override
    public void setHouseTopPhoto(int houseIndoorTopPhotoId) {
        mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), houseIndoorTopPhotoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        for (PhotoInfoModel houseIndoorPhoto : houseIndoorPhotos) {
                            if (houseIndoorTopPhotoId == houseIndoorPhoto.getPhotoId()) {
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Unit plans chosen on the house plan screen are uploaded as photo type 1, with their uri
     * string as the photo address. The first plan becomes top only when both the unit and indoor
     * lists are empty.
     */
    @Override
    public void onSelectHousePlanResult(List<HousePlanModel> housePlanModels) {
        for (HousePlanModel housePlanModel : housePlanModels) {
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHousePhotoBody.setPhotoType(1);
            createHousePhotoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHousePhotoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHousePhotoBody.setPhotoAddr(housePlanModel.getPhotoAddress().toString());
            createHousePhotoBody.setTransmitFlag(0);
            createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());

            if (housePlanModels.indexOf(housePlanModel) == 0 && houseUnitPhotos.isEmpty() && houseIndoorPhotos.isEmpty()) {
                createHousePhotoBody.setIsTop(1);
            }

            // Unlike album photos, the id ends with the plan's photo id rather than a path, so
            // re-selecting the same plan yields the same job id.
            String uid = createHousePhotoBody.getCaseNo() + createHousePhotoBody.getCaseType() + createHousePhotoBody.getPhotoType() + housePlanModel.getPhotoId();
            HousePlanUploadJob housePlanUploadJob = new HousePlanUploadJob(uid, createHousePhotoBody, mCommonRepository, mHouseRepository
                    , mFrescoManager, mCompanyParameterUtils);
            addLocalPhoto(1, housePlanModel.getPhotoAddress(), null, housePlanUploadJob);

            UploadService.start(getApplicationContext(), housePlanUploadJob);
        }
        if (housePlanModels.size() > 0) {
            operation();
        }
    }

    /**
     * A photo id of 0 means an unsent placeholder: it is removed from the view list for its type
     * and whichever upload job is at status 1 is stopped. A server photo is deleted remotely with
     * the house's real-house tag, then removed from the view, and then a replacement top photo may
     * be chosen.
     */
    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel, boolean isTrueFlag) {
        if (photoInfoModel.getPhotoId() == 0) {
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeHouseUnitPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 0) {
                getView().removeHouseIndoorPhoto(photoInfoModel, mMaxSize);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeHouseOutUnitPhoto(photoInfoModel);
            }
            if (photoInfoModel.getHousePlanUploadJob() != null && photoInfoModel.getHousePlanUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getHousePlanUploadJob());
            }

            if (photoInfoModel.getHousePhotoUploadJob() != null && photoInfoModel.getHousePhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getHousePhotoUploadJob());
            }
        } else {
            DeleteHouseMediaBody deleteHouseMediaBody = new DeleteHouseMediaBody();
            deleteHouseMediaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            deleteHouseMediaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            deleteHouseMediaBody.setCaseType(mHouseDetailModel.getCaseType());
            deleteHouseMediaBody.setTargetId(photoInfoModel.getPhotoId());
            deleteHouseMediaBody.setTrueFlag(mHouseDetailModel.getHouseInfoModel().isRealityHouseTag());

            mHouseRepository.deleteHousePhoto(deleteHouseMediaBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toSingleDefault(photoInfoModel).doOnSuccess(photoInfo -> {
                        if (photoInfo.getPhotoType() == 1) {
                            getView().removeHouseUnitPhoto(photoInfo);
                        } else if (photoInfo.getPhotoType() == 0) {
                            getView().removeHouseIndoorPhoto(photoInfo, mMaxSize);
                        } else if (photoInfoModel.getPhotoType() == 4) {
                            getView().removeHouseOutUnitPhoto(photoInfoModel);
                        }
                    }).flatMap(photoInfo -> {
                // 删除首图后，把剩余的第一张图片设为首图
                if (photoInfo.isTheFirstFigure() && photoInfo.getPhotoType() == 0
                        && !houseIndoorPhotos.isEmpty() && houseIndoorPhotos.get(0).getPhotoId() != 0) {
                    return mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), houseIndoorPhotos.get(0).getPhotoId()).toSingleDefault(Optional.of(houseIndoorPhotos.get(0)));
                } else if ((photoInfo.getPhotoType() != 0 && (!photoInfo.isTheFirstFigure() || photoInfo.getPhotoType() != 1)) || (!houseIndoorPhotos.isEmpty() || houseUnitPhotos.isEmpty() || houseUnitPhotos.get(0).getPhotoId() == 0)) {
                    if ((photoInfo.getPhotoType() != 1 && (!photoInfo.isTheFirstFigure() || photoInfo.getPhotoType() != 4)) || (!houseIndoorPhotos.isEmpty() || !houseUnitPhotos.isEmpty() || houseOutUnitPhotos.isEmpty() || houseOutUnitPhotos.get(0).getPhotoId() == 0)) {
                        return Single.just(Optional.<PhotoInfoModel>empty());
                    }
                    return mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), houseOutUnitPhotos.get(0).getPhotoId()).toSingleDefault(Optional.of(houseOutUnitPhotos.get(0)));
                } else {
                    return mHouseRepository.getHouseTopPhoto(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), houseUnitPhotos.get(0).getPhotoId()).toSingleDefault(Optional.of(houseUnitPhotos.get(0)));
                }
            }).subscribe(new DefaultDisposableSingleObserver<Optional<PhotoInfoModel>>() {
                @Override
                public void onSuccess(Optional<PhotoInfoModel> photoInfoModelOptional) {
                    super.onSuccess(photoInfoModelOptional);
                    // When a replacement was set on the server, it is flagged as first figure
                    // locally and the indoor list is shown again so the change is visible.
                    if (photoInfoModelOptional.isPresent()) {
                        photoInfoModelOptional.get().setTheFirstFigure(true);
                        getView().showHouseIndoorPhoto(houseIndoorPhotos, mMaxSize);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Called after a recorded video reaches the server. The local record whose path equals
     * mVideoPath is linked to this house and to the new server video id and url. Only the first
     * match is updated, and mVideoPath holds only the latest recording chosen in
     * onSelectVideoRecordResult.
     */
    @Override
    public void onUpdateVideoModel(VideoInfoModel videoInfoModel) {
        fetchAll().subscribe(new DefualtDisposableMaybeObserver<List<LookVideoModel>>() {
            @Override
            public void onSuccess(List<LookVideoModel> lookVideoModels) {
                super.onSuccess(lookVideoModels);
                if (lookVideoModels != null && lookVideoModels.size() > 0) {
                    for (int i = 0; i < lookVideoModels.size(); i++) {
                        if (mVideoPath.equals(lookVideoModels.get(i).getPath())) {
                            LookVideoModel lookVideoModel=lookVideoModels.get(i);

                            lookVideoModel.setHouseName(mHouseDetailModel.getHouseInfoModel().getHouseInfo());
                            lookVideoModel.setUrl(videoInfoModel.getVideoAddress());
                            lookVideoModel.setHouseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
                            lookVideoModel.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
                            lookVideoModel.setVideoType(0);
                            lookVideoModel.setVideoId(videoInfoModel.getVideoId());
                            lookVideoModel.setHouseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
                            mLookVideoRepository.update(lookVideoModel).subscribe();
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * True when the house has an fk user id.
     */
    public boolean hasFunkan() {
        return mHouseDetailModel.getHouseInfoModel().getFkUserId() != null;
    }


    /**
     * True when the house has no fk user, or when that user is the current one. Fk user 12 against
     * current user 12 gives true; 12 against 30 gives false.
     */
    public boolean isFunkanUser() {
        return !hasFunkan() || mHouseDetailModel.getHouseInfoModel().getFkUserId().intValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId();
    }

    public boolean isOpenFunkanCustom() {
        return mNormalOrgUtils.isOpenFunkanCustom();
    }


    /**
     * Deletion is allowed by default. It is restricted only when the custom mode is on, the house
     * has an fk user, the uploader is someone else and the current user is not the fk user. In
     * that case it is allowed when the fk user is missing from the org user map, or when that user
     * is in the current company and the current user has the delete photo and video permission.
     */
    public boolean canDeletePhoto(int uploadUserId) {
        boolean canDelete = true;
        UserCorrelationModel userCorrelationModel = mCompanyParameterUtils.getUserCorrelationModel();
        int selfId = userCorrelationModel.getUserId();

        if (isOpenFunkanCustom() && hasFunkan() && uploadUserId != selfId && !isFunkanUser()) {
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(mHouseDetailModel.getHouseInfoModel().getFkUserId());
            canDelete = usersListModel == null || (usersListModel.getComId() == userCorrelationModel.getCompId() && mPermissionUtils.hasDeletePhotoVideo());
        }
        return canDelete;
    }

    /**
     * The permission block applies only to photos with a server id, so placeholders always reach
     * the checks below. Counts are taken before the deletion: a total of 5 on a real house with
     * the true-house feature on, or a total of 3 on a city-shared house, opens a warning dialog
     * instead of deleting. Example: 2 indoor, 2 unit and 1 external make 5.
     */
    @Override
    public void onBeforeDeletePhoto(PhotoInfoModel photoInfoModel) {
        if (!canDeletePhoto(photoInfoModel.getUploadUser()) && photoInfoModel.getPhotoId() > 0) {
            getView().toast("您没有权限删除此图片！");
        } else {
            if (houseUnitPhotos.size() + houseIndoorPhotos.size() + houseOutUnitPhotos.size() == 5) {
                //真房源 才会做校验
                if (mHouseDetailModel.getHouseInfoModel().isRealityHouseTag() && mNormalOrgUtils.isOpenTrueHouse()) {
                    String tips = "至少有5张图片房源才能是真房源，确定删除图片将取消真房源认证！";
                    getView().showLessFivePhoto(photoInfoModel, tips);
                    return;
                }
            } else {
                if (houseUnitPhotos.size() + houseIndoorPhotos.size() + houseOutUnitPhotos.size() == 3) {
                    if(mHouseDetailModel.getHouseInfoModel().isCityShareStatus()){
                        String tips = "删除后，房源将自动取消联卖共享，请谨慎操作！";
                        getView().showLessFivePhoto(photoInfoModel, tips);
                        return;
                    }
                }
            }
            getView().deletePhoto(photoInfoModel);
        }
    }


    /**
     * Returns true when the album must be blocked: either the house is not same-company public
     * selling, shown with a toast, or a complaint time is recorded, shown in a dialog that
     * includes that time. A null detail or house info returns false.
     */
    @Override
    public boolean checkIsComplaint() {
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null && !houseInfoModel.isTheSameCompanyAndPubSelling()) {
                getView().toast("您不能操作该房源相册功能");
                return true;
            }
            if (houseInfoModel != null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
                String msg = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
                getView().showEditNoticeDialog(msg);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a date-sectioned list of the logged-in archive's local videos of type 0. Each video
     * gets an HH:mm label, videos are grouped by yyyy-MM-dd in order of first appearance, a title
     * row carrying the date is prepended to each group, and the groups are concatenated by reduce.
     * Three videos over two days give [title d1, v1, v2, title d2, v3]. An empty result is turned
     * into an error, so subscribers never receive an empty list.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return mMemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> mLookVideoRepository.getAll(0, archiveId.intValue()))
                .flatMap(list -> list != null && !list.isEmpty() ? Single.just(list) : Single.<List<LookVideoModel>>error(new RuntimeException("")))
                .toObservable()
                .concatMap(Observable::fromIterable)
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

    /**
     * The old device's scan result goes straight into the old VR upload path.
     */
    @Override
    public void onFinishScan(PanoramaModel panoramaModel) {
        uploadOldVr(panoramaModel);
    }

    /**
     * Returns true and shows the overwrite confirmation when the server VR state is 0 or 2 and the
     * view's first panorama is not camera type "1", which includes an empty or null list.
     * Otherwise no dialog is shown and false is returned.
     */
    public boolean ifShowSureOverDialog() {
        List<PanoramaPhotoInfoModel> housePanoramas = getView().getPanoramaList();
        if ((nowNetVrType == 2 || nowNetVrType == 0) && (housePanoramas == null || housePanoramas.size() == 0 || !"1".equals(housePanoramas.get(0).getCameraType()))) {
            getView().showSureDialog(false);
            return true;
        }
        return  false;
    }

    /**
     * Persists the scanned panorama, adds it to the album as a running upload, starts the job and
     * then reports the completed task through operation.
     */
    public void uploadOldVr(PanoramaModel panoramaModel) {
        mPanoramaRepository.savePanorama(panoramaModel);
        HousePanoramaUploadJob housePanoramaUploadJob = starService(panoramaModel);
        UploadService.start(getApplicationContext(), housePanoramaUploadJob);
        operation();
    }

    /**
     * Id is shooting scene plus save path. The body takes the house identity from the detail
     * model, lens field of view, device number and scene from the panorama, and starts with photo
     * status "0".
     */
    private HousePanoramaUploadJob starService(PanoramaModel panoramaModel) {
        String uid = panoramaModel.getShootingScene() + panoramaModel.getSavePath();
        HousePanoramaBody panoramaBody = new HousePanoramaBody();
        panoramaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        panoramaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
        panoramaBody.setCaseType(String.valueOf(mHouseDetailModel.getCaseType()));
        panoramaBody.setCfov(panoramaModel.getCFov());
        panoramaBody.setDeviceNum(panoramaModel.getDeviceNum());
        panoramaBody.setScene(panoramaModel.getShootingScene());
        panoramaBody.setPhotoStatus("0");
        panoramaBody.setPhotoAddr(panoramaModel.getSavePath());
        HousePanoramaUploadJob housePanoramaUploadJob = addHousePanoramas(panoramaModel, uid, panoramaBody, true);
        return housePanoramaUploadJob;
    }

    @NonNull
    private HousePanoramaUploadJob addHousePanoramas(PanoramaModel panoramaModel, String uid, HousePanoramaBody panoramaBody, boolean addAlb) {
        HousePanoramaUploadJob housePanoramaUploadJob = new HousePanoramaUploadJob(uid, panoramaBody, mCommonRepository, mHouseRepository, mImageManager);
        housePanoramaUploadJob.setUploadStatus(1);

        PanoramaPhotoInfoModel panoramaPhotoInfoModel = new PanoramaPhotoInfoModel(panoramaModel);
        panoramaPhotoInfoModel.setHousePanoramaUploadJob(housePanoramaUploadJob);
        panoramaPhotoInfoModel.setCameraType("1");

        if (addAlb) {
            getView().addHousePanorama(panoramaPhotoInfoModel);
        }
        return housePanoramaUploadJob;
    }

    /**
     * Album mode opens the panorama picker. Shoot mode branches on the VR device currently reached
     * over Wi-Fi: old device opens scene selection, new device opens the VR editor with no local
     * shots, and no device asks the user to connect.
     */
    public void handlePanoramaSelect(PanoramaModeSelectDialog.PanoramaMode panoramaMode) {
        switch (panoramaMode) {
            case ALBUM:
                getView().navigateToPanorama();
                break;
            case SHOOT:
                if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE){
                    getView().showSceneSelectDialog();
                }else if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.NEW_DEVICE){
                    getView().jumpToEditVrActivity(null);
                }else if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE){
                    getView().showWifiDialog();
                }
                break;
        }
    }

    /**
     * Each returned panorama gets its own running upload job and album item, but unlike
     * uploadOldVr nothing is saved to the repository first. operation runs once when the list is
     * non-empty, and a null list does nothing.
     */
    public void onSelectPanoramaResult(ArrayList<PanoramaModel> panoramaModels) {
        if (panoramaModels != null) {
            for (PanoramaModel panoramaModel : panoramaModels) {
                HousePanoramaUploadJob housePanoramaUploadJob = starService(panoramaModel);
                UploadService.start(getApplicationContext(), housePanoramaUploadJob);
            }
            if (panoramaModels.size() > 0) {
                operation();
            }
        }
    }

    /**
     * Which panorama source loadMediaInfo last showed: 0 for the local new-device preview, 1 for
     * the plain server list, 2 when the server's first panorama has camera type "2". Its initial 0
     * applies until the first media load succeeds.
     */
    private int nowNetVrType = 0;

    /**
     * Photos may be saved only for house info that exists and is not entrust data.
     */
    @Override
    public boolean canSavePhoto() {
        return mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null
                && !mHouseDetailModel.getHouseInfoModel().isEntrustData();
    }

    /**
     * Reports a completed task to the server only when the detail carries a task config id and the
     * type "scfytp". Both values are cleared on success, so later uploads in the same session do
     * not report again; on failure they remain, so the next upload retries.
     */
    public void operation() {
        //向服务侧打通接口
        if (mHouseDetailModel != null
                && !TextUtils.isEmpty(mHouseDetailModel.getPracticalConfigId())
                && "scfytp".equals(mHouseDetailModel.getPracticalConfigType())) {
            mCommonRepository.practicalComplete(mHouseDetailModel.getPracticalConfigId()
                    , mHouseDetailModel.getPracticalConfigType())
                    .doOnSuccess(o -> {
                        mHouseDetailModel.setPracticalConfigId(null);
                        mHouseDetailModel.setPracticalConfigType(null);
                    }).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                }
            });
        }
    }

    /**
     * Restarts every failed panorama upload with a new job that reuses the old id and body and is
     * marked running (status 1). The items are changed in place and the same list is returned.
     */
    @Override
    public List<PanoramaPhotoInfoModel> setPanaData(List<PanoramaPhotoInfoModel> housePanoramas) {
        for (PanoramaPhotoInfoModel housePanorama : housePanoramas) {
            if (housePanorama.isUploadFailed() && housePanorama.getHousePanoramaUploadJob() != null) {
                HousePanoramaUploadJob housePanoramaUploadJob = new HousePanoramaUploadJob(housePanorama.getHousePanoramaUploadJob().getUniqueID()
                        , housePanorama.getHousePanoramaUploadJob().getPanoramaBody(), mCommonRepository, mHouseRepository, mImageManager);
                housePanoramaUploadJob.setUploadStatus(1);
                housePanorama.setHousePanoramaUploadJob(housePanoramaUploadJob);
                UploadService.start(getApplicationContext(), housePanoramaUploadJob);
            }
        }
        return housePanoramas;
    }

    /**
     * Keeps only the first group from queryAllNew, which is the one with the highest photo type
     * after sorting. An empty result resets the field to an empty list; when the house info is
     * absent the stream emits nothing and the field keeps its previous value.
     */
    public void getNativeNewPanoramaList() {
        queryAllNew().subscribe(lists -> {
            if (lists != null && lists.size() > 0) {
                panoramaModels = lists.get(0);
            } else {
                panoramaModels = new ArrayList<>();
            }
        });
    }

    /**
     * Loads this house's new-device panoramas owned by the current mobile and drops those whose
     * delete flag is "1". Photo type 0 items each form their own group, keyed by id, while the
     * others are grouped by classify name. Groups are then sorted by their first item's photo type
     * in descending order. Example: type 1 items A1 and A2 in "A" plus type 0 ids 5 and 6 give
     * [[A1, A2], [5], [6]].
     */
    private Observable<List<List<PanoramaModel>>> queryAllNew() {
        if (companyParameterUtils.getArchiveModel() != null && companyParameterUtils.getArchiveModel().getUserMobile() != null) {
            userPhone = companyParameterUtils.getArchiveModel().getUserMobile();
        }
        return mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null ? panoramaRepository.queryAllForNewForHouseId(mHouseDetailModel.getHouseInfoModel().getHouseId() + "", userPhone)
                .toObservable().flatMap(Observable::fromIterable).filter(panoramaModel -> "1".equals(panoramaModel.isDelete()) == false)
                .groupBy(panoramaModel -> panoramaModel.getPhotoType() == 0 ? String.valueOf(panoramaModel.getId()) : panoramaModel.getClassifyName())
                .flatMap(pg -> pg.toList().toObservable())
                .toList().map(lists -> {
                    Collections.sort(lists, (o1, o2) -> o2.get(0).getPhotoType() - o1.get(0).getPhotoType());
                    return lists;
                }).compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .toObservable() : Observable.empty();
    }


    /**
     * Gates the external photo display in loadMediaInfo and is set to true in that method's
     * zipper.
     */
    boolean openPicLimit;
    /**
     * True when queryOldPanoramaList found at least one locally stored panorama group.
     */
    private boolean ifHasOLdPanorama;


    /**
     * Groups every locally stored panorama, with no filter by house or delete flag, and sets
     * ifHasOLdPanorama from whether any group exists. The early missing-house check only presets
     * false; the query still runs and overwrites it.
     */
    public void queryOldPanoramaList() {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            ifHasOLdPanorama = false;
        }
        panoramaRepository.queryAll()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .groupBy(panoramaModel -> panoramaModel.getPhotoType() == 0 ? String.valueOf(panoramaModel.getId()) : panoramaModel.getClassifyName())
                .flatMap(pg -> pg.toList().toObservable())
                .toList().map(lists -> {
                    Collections.sort(lists, (o1, o2) -> o2.get(0).getPhotoType() - o1.get(0).getPhotoType());
                    if (lists == null || lists.size() == 0) {
                        ifHasOLdPanorama = false;
                    } else {
                        ifHasOLdPanorama = true;
                    }
                    return lists;
                })
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .toObservable()
                .subscribe(lists -> { }, Throwable::printStackTrace);
    }

    /**
     * Null-safe accessor: returns null when the detail or its house info is missing.
     */
    @Override
    public HouseInfoModel getHouseInfoModel() {
        return mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel() : null;
    }


    /**
     * Asks the server whether this house may take a new panorama upload, showing a progress bar
     * while it waits. A judger result of "1" or "2" counts as editable; any other value passes
     * false to the listener. On error the progress bar is dismissed and the listener is not
     * called.
     */
    public void ifHasPanoramaPermisssion(CanEditeVrLisenter listener) {
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            getView().toast("房源信息未空");
            return;
        }
        getView().showProgressBar("请稍后");
        JudgeUploadPanoramaBody judgeUploadPanoramaBody = new JudgeUploadPanoramaBody();
        judgeUploadPanoramaBody.setHouseId(mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getHouseId() + "" : "");
        // The house id and case type are sent as strings.
        judgeUploadPanoramaBody.setHouseType(mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getCaseType() + "" : "1");
        mHouseRepository.judgerBeforeUploadPanorama(judgeUploadPanoramaBody)
                .subscribe(new DefaultDisposableSingleObserver<JudgeUploadPanorama>() {
                    @Override
                    public void onSuccess(JudgeUploadPanorama judgeUploadPanorama) {
                        super.onSuccess(judgeUploadPanorama);
                        getView().dismissProgressBar();
                        if (listener != null) {
                            boolean canEdite = "1".equals(judgeUploadPanorama.getJudgerResult()) || "2".equals(judgeUploadPanorama.getJudgerResult());
                            listener.canediteVr(canEdite);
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
     * Routes the add-panorama action by the camera type of the view's first panorama, defaulting
     * to "0" when the list is empty. Types "0" and "1" go to goWhereForPanorama. Type "2" first
     * asks the server and then opens the editor with the local shots. Any other type falls back on
     * nowNetVrType; for example, type "3" with state 2 and no leading type "1" item also goes
     * through the server check.
     */
    public void panoramaAddClick() {
        List<PanoramaPhotoInfoModel> models = getView().getPanoramaList();
        models = models == null ? new ArrayList<>() : models;
        String cameraType = "0";
        if (models.size() > 0) {
            cameraType = models.get(0).getCameraType();
        }
        if ("0".equals(cameraType)) {
            //移动端上传 或者没上传
            goWhereForPanorama();
        } else if ("1".equals(cameraType)) {
            // 上传的老vr
            goWhereForPanorama();
        } else if ("2".equals(cameraType)) {
            //房源已带有新vr
            ifHasPanoramaPermisssion(canEdite -> {
                if (canEdite) {
                    getView().jumpToEditVrActivity(panoramaModels);
                } else {
                    getView().toast("请将房源上的全景图片删除后再操作上传");
                }
            });
        } else if (nowNetVrType == 2) {
            // 上传的新vr
            List<PanoramaPhotoInfoModel> housePanoramas = getView().getPanoramaList();
            if (housePanoramas != null && housePanoramas.size() != 0 && "1".equals(housePanoramas.get(0).getCameraType())) {
                goWhereForPanorama();
            } else {
                ifHasPanoramaPermisssion(canEdite -> {
                    if (canEdite) {
                        getView().jumpToEditVrActivity(panoramaModels);
                    } else {
                        getView().toast("请将房源上的全景图片删除后再操作上传");
                    }
                });
            }
        } else if (nowNetVrType == 0) {
            //带有手机vr图
            goWhereForPanorama();

        } else {
            goWhereForPanorama();
        }


    }

    /**
     * Uses the stored device preference. For the new device, local shots open the editor directly;
     * without shots, the Wi-Fi device decides between the connect dialog, an empty editor and
     * scene selection. For the old device or no device, the old-VR photo source dialog is shown.
     * Any other stored value does nothing.
     */
    public void goWhereForPanorama() {
        if (prefManager.getWhichVrDevice() == VrDeviceUtils.NEW_DEVICE) {
            // 新机内有图
            if (panoramaModels != null && panoramaModels.size() > 0) {
                getView().jumpToEditVrActivity(panoramaModels);

            } else {
                //按连接的设备决定下一步

                if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE){
                    getView().showWifiDialog();
                }else if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.NEW_DEVICE){
                    getView().jumpToEditVrActivity(null);
                }else if(VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE){
                    getView().showSceneSelectDialog();
                }
            }

        } else if (prefManager.getWhichVrDevice() == VrDeviceUtils.OLD_DEVICE || prefManager.getWhichVrDevice() == VrDeviceUtils.NO_DEVICE) {
            getView().showOldVrWhichPhotoDialog();
        }
    }

    public List<PanoramaModel> getPanoramaModels() {
        return panoramaModels;
    }

    /**
     * Uploads the local new-device panoramas as one multi-photo job, after checking that the house
     * and the per-house VR base info stored in preferences both exist. Room counts, orientation,
     * floors, shooting height and camera serial come from that base info; one info body per local
     * panorama carries its angles, lens field of view, floor and scene. The progress bar is
     * dismissed on both success and failure.
     */
    public void uploadFile(FrameActivity mcontext) {
        if(mHouseDetailModel==null||mHouseDetailModel.getHouseInfoModel()==null){
            getView().toast("房源信息为空");
            return;
        }
        getView().showProgressBar("请稍后");
        VrHouseBaseInfo vrHouseBaseInfo = prefManager.getVrHouseBaseInfo(mcontext, mHouseDetailModel.getHouseInfoModel().getHouseId() + "");
        if (vrHouseBaseInfo == null) {
            getView().dismissProgressBar();
            ToastUtils.showToast(mcontext, "房源信息未空");
            return;
        }

        HouseNewPanoramaBody body = new HouseNewPanoramaBody();
        // House info was checked at the top, so these ternaries take the detail model's values and
        // the VR base info is only a fallback.
        body.setCaseId(mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getHouseId() + "" : vrHouseBaseInfo.getHouseId());
        body.setCaseNo(mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getHouseNo() + "" : vrHouseBaseInfo.getHouseNo());
        body.setCaseType(mHouseDetailModel.getHouseInfoModel() != null ? mHouseDetailModel.getHouseInfoModel().getCaseType() + "" : vrHouseBaseInfo.getCaseType());
        body.setHouseDirect(vrHouseBaseInfo.getOritationId());
        body.setHouseRoom(vrHouseBaseInfo.getRoom());
        body.setHouseHall(vrHouseBaseInfo.getHall());
        body.setHouseWei(vrHouseBaseInfo.getToilet());
        body.setHouseYang(vrHouseBaseInfo.getBalcony());
        body.setHouseInnerFloors(vrHouseBaseInfo.getFloor());
        body.setPanoramaShootHeight(vrHouseBaseInfo.getTakeHeight());
        body.setCameraSerialNumber(vrHouseBaseInfo.getCameraSerialNumber());
        ArrayList<NewPanoramaInfoBody> newPanoramaInfoBodies = new ArrayList<>();
        for (PanoramaModel panoramaModel : panoramaModels) {
            NewPanoramaInfoBody newPanoramaInfoBody = new NewPanoramaInfoBody();
            newPanoramaInfoBody.setRoll(panoramaModel.getRoll() + "");
            newPanoramaInfoBody.setPitch(panoramaModel.getPitch() + "");
            newPanoramaInfoBody.setHeading(panoramaModel.getHeading() + "");
            newPanoramaInfoBody.setPhotoAddr(panoramaModel.getImagePath());
            // The same image path serves as both the photo address and the navigation address.
            newPanoramaInfoBody.setPhotoNavigaeAddr(panoramaModel.getImagePath());
            newPanoramaInfoBody.setCfov(panoramaModel.getCFov() + "");
            newPanoramaInfoBody.setDeviceNum(panoramaModel.getDeviceNum());
            newPanoramaInfoBody.setHouseInnerFloor(panoramaModel.getFloor() + "");
            newPanoramaInfoBody.setPhotoStatus("0");
            newPanoramaInfoBody.setScene(panoramaModel.getShootingSceneId());
            newPanoramaInfoBody.setSceneCn(panoramaModel.getShootingScene());
            newPanoramaInfoBody.setUploadClientId(prefManager.getIMEI());
            newPanoramaInfoBody.setCameraEstimateHeight(vrHouseBaseInfo.getTakeHeight());
            newPanoramaInfoBodies.add(newPanoramaInfoBody);
        }
        body.setPanoramaPhotoInfoList(newPanoramaInfoBodies);
        HouseNewPanoramaMultiPhotoUploadJob job = new HouseNewPanoramaMultiPhotoUploadJob(mcontext, body, mHouseRepository, mCommonRepository, fileManager, true);
        job.setPanoramaResultListener(new HouseNewPanoramaMultiPhotoUploadJob.OnUploadPanoramaResultListener() {
            @Override
            public void onUploadSuccess(UploadNewPanoramaModel uploadNewPanoramaModel) {

                // On success each local shot is marked uploaded and persisted, then the local list
                // and the server media are reloaded, so the album switches from the local preview
                // to the server panorama.
                getView().dismissProgressBar();
                if (panoramaModels != null) {
                    for (PanoramaModel item : panoramaModels) {
                        item.setUploaded(true);
                        panoramaRepository.updatePanorama(item).subscribe();
                    }
                }
                getView().toast("上传成功");
                getNativeNewPanoramaList();
                loadMediaInfo();
            }

            @Override
            public void onUploadError(Throwable e) {
                getView().toast("上传失败");
                getView().dismissProgressBar();
            }
        });
    }

    /**
     * Marks every local new-device shot as deleted, persists it, empties the shared list in place
     * and reloads media, so loadMediaInfo no longer shows the local preview. With no local shots
     * it returns early and skips the reload.
     */
    public void deleteVrCache() {
        if (panoramaModels == null || panoramaModels.size() == 0) {
            return;
        }
        for (PanoramaModel item : panoramaModels) {
            item.setDelete(true);
            panoramaRepository.updatePanorama(item).subscribe();
        }
        panoramaModels.clear();
        loadMediaInfo();

    }

    /**
     * Same test as the first check in checkIsComplaint, but without a toast: it hides delete
     * controls for houses that are not same-company public selling.
     */
    public boolean hideDeleteView() {
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null && !houseInfoModel.isTheSameCompanyAndPubSelling()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decodes each picked image in full and returns false as soon as one fails to decode or falls
     * below 1024 wide or 768 high; 1200 by 800 passes, 1024 by 767 fails. A null or empty list
     * returns true.
     */
    @Override
    public boolean judgeSize(List<Uri> singletonList) {
        if (singletonList != null && singletonList.size() > 0) {
            for (int i = 0; i < singletonList.size(); i++) {
                Uri uri = singletonList.get(i);
                Bitmap bitmap = BitmapFactory.decodeFile(mImageManager.getRealFilePath(uri));
                if (bitmap == null) {
                    return false;
                }
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                if (limitWith > width || limitHeight > height) {
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * When no VR Wi-Fi is connected and a purchase url is available, the user is sent to that web
     * page instead of the add flow. For new VR types "2" and "3" the server permission check must
     * pass first, while old types go straight to the page. Otherwise the normal panoramaAddClick
     * routing runs.
     */
    @Override
    public void clickAddVr() {
        List<PanoramaPhotoInfoModel> models = getView().getPanoramaList();
        models = models == null ? new ArrayList<>() : models;
        String cameraType = "0";
        if (models.size() > 0) {
            cameraType = models.get(0).getCameraType();
        }
        if ("2".equals(cameraType) || "3".equals(cameraType)) {
            //新vr
            String url = mVrDeviceUtils.judgeBuyVr123();
            if (!VrDeviceUtils.isConnectVrWifi() && !TextUtils.isEmpty(url)) {
                ifHasPanoramaPermisssion(canEdite -> {
                    if (canEdite) {
                        getView().gotoBuyVrWeb(url, mHouseDetailModel);
                    } else {
                        getView().toast("请将房源上的全景图片删除后再操作上传");
                    }
                });
            } else {
                panoramaAddClick();
            }
        } else {
            //老vr
            String url = mVrDeviceUtils.judgeBuyVr123();
            if (!VrDeviceUtils.isConnectVrWifi() && !TextUtils.isEmpty(url)) {
                getView().gotoBuyVrWeb(url, mHouseDetailModel);
            } else {
                panoramaAddClick();
            }
        }
    }


    /**
     * Event bus subscriber registered in initializeHouseAlbum. A VR refresh event reloads the
     * album media only while the presenter is attached to an activity.
     */
    @Subscribe
    public void send123Vr(RefreshKanFangVr even) {
        if (getActivity() != null) {
            loadMediaInfo();
        }
    }
}
