/*
 * Runs the video preview screen. On ON_CREATE it reads the video model, the customer, the
 * from-customer-detail flag and the practical config id and type from the launching intent. It
 * then shows the video and picks the view layout and menu from the preview type; for new
 * recordings (types 0 and 1) it also stamps the model with the login archive id and time and
 * writes a thumbnail. Save actions store the model through the look-video repository, report
 * practical completion through operation(), then navigate by the model's video type (0 or 1).
 * Every later handler relies on the fields that configLookVideoModel sets.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VideoPreviewPresenter extends BasePresenter<VideoPreviewContract.View> implements VideoPreviewContract.Presenter {

    /**
     * 看视频仓库
     */
    @Inject
    LookVideoRepository mLookVideoRepository;
    /**
     * Constructor-injected dependencies; most methods use lookVideoRepository, while
     * onSelectSourceClick uses the field-injected mLookVideoRepository above.
     */
    private final MemberRepository  memberRepository;
    private final CommonRepository mCommonRepository;
    private final LookVideoRepository lookVideoRepository;
    private final ImageManager      imageManager;
    private final FileManager       fileManager;

    /**
     * 上个页面传递过来的
     */
    private LookVideoModel     lookVideoModel;
    private CustomerInfoModel  mCustomerInfoModel;
    /**
     * Subscription of the thumbnail job started in configLookModel, kept so deleteFile can cancel
     * it; stays null for preview types that never create a thumbnail.
     */
    private Disposable         saveImageDisposable;
    /**
     * 预览视频来源页面
     * 0.新房源视频上传
     * 1.新客户跟进视频上传
     * 2.房源视频预览 未上传
     * 3.房源视频预览 已上传
     * 4.跟进视频预览
     * 5.房源视频预览
     * 6.图文段录播选自拍
     * 7.图文断录播选相册
     * 8.同2
     */
    private int                previewType;
    /**
     * 录制视频地点
     */
    private String             mLocationDes;
    /**
     * 讲解人
     */
    private String             narratorUser;
    /**
     * 是否跳转到客户详情
     */
    private boolean            fromCustomerDetail;

    /**
     * Practical config values from the intent; operation() reports completion only while the id is
     * non-empty and blanks both after a successful report, so later saves do not report again.
     */
    private String mPracticalConfigId;
    private String mPracticalConfigType;
    /**
     * 是否已保存录播
     */
    private boolean isSaveVideo;

    @Inject
    VideoPreviewPresenter(MemberRepository memberRepository,
                          LookVideoRepository lookVideoRepository,
                          ImageManager imageManager,
                          FileManager fileManager,
                          CommonRepository commonRepository) {
        this.memberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.lookVideoRepository = lookVideoRepository;
        this.imageManager = imageManager;
        this.fileManager = fileManager;
    }

    /**
     * Sets the name and stores the model; on completion it reports practical completion, then
     * opens the house video screen for video type 0 or the take-look screen for type 1, and does
     * nothing more for other types.
     */
    @Override
    public void save(String name) {
        lookVideoModel.setName(name);

        lookVideoRepository.saveForOperation(lookVideoModel).subscribe(new DefaultDisposableCompletableObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                if (lookVideoModel != null) {
                    operation();
                    if (lookVideoModel.getVideoType() == 0) {
                        getView().navigationToHouseVideoActivity();
                    } else if (1 == lookVideoModel.getVideoType()) {
                        getView().navigationToTakeLookVideoActivity(fromCustomerDetail, mCustomerInfoModel);
                    }
                }
            }
        });
    }

    /**
     * The first successful call inserts the model and reads it back by path; once isSaveVideo is
     * true, later calls update the stored record instead of inserting a duplicate. Navigation
     * happens on success and on failure alike.
     */
    @Override
    public void saveForOperation(String videoName) {
        lookVideoModel.setName(videoName);
        if (isSaveVideo) {
            lookVideoRepository.update(lookVideoModel).subscribe(aVoid -> navigate(), throwable -> navigate());
        } else {
            lookVideoRepository
                    .saveForOperation(lookVideoModel)
                    .toSingleDefault(true)
                    .flatMap(aBoolean -> {
                        // Runs only after the insert completes, so a failed insert leaves
                        // isSaveVideo false and the next call inserts again.
                        isSaveVideo = true;
                        return lookVideoRepository.getVideoModelByPath(lookVideoModel.getPath());
                    })
                    .subscribe(new DefaultDisposableSingleObserver<List<LookVideoModel>>() {
                        @Override
                        public void onSuccess(List<LookVideoModel> videoModels) {
                            super.onSuccess(videoModels);
                            operation();
                            if (videoModels != null && videoModels.size() > 0) {
                                // Replaces the intent copy with the first stored record that has
                                // the same path, so later update() calls receive the record read
                                // back from storage; an empty result keeps the intent copy.
                                lookVideoModel = videoModels.get(0);
                            }
                            navigate();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed read-back still navigates, with isSaveVideo already true
                            // and the intent copy still in lookVideoModel.
                            navigate();
                        }
                    });
        }
    }


    /**
     * 保存后页面跳转
     */
    private void navigate() {
        // Video type 0 goes to the house list; type 1 returns to the customer's take-look tracking
        // when opened from customer detail, otherwise to the customer list; a null model or any
        // other type does not navigate.
        if (lookVideoModel != null){
            if (lookVideoModel.getVideoType() == 0) {
                getView().navigationToHouseListActivity();
            } else if (1 == lookVideoModel.getVideoType()) {
                if (fromCustomerDetail) {
                    getView().navigationToTrackTakeLook(mCustomerInfoModel);
                } else {
                    getView().navigationToCustomerListActivity();
                }
            }
        }
    }

    /**
     * 配置视频模型信息
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void configLookVideoModel() {
        // Intent extras are read before the null check, so the customer and config values are set
        // even when the page then finishes.
        lookVideoModel = getIntent().getParcelableExtra("intent_params_video_model");
        fromCustomerDetail = getIntent().getBooleanExtra("intent_params_from_customer_detail", false);
        mCustomerInfoModel = getIntent().getParcelableExtra("intent_params_customer_detail");
        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");
        // A missing model or empty path finishes the page and skips every other step, leaving
        // previewType at 0 and the menu unset.
        if (lookVideoModel != null && !TextUtils.isEmpty(lookVideoModel.getPath())) {
            mLocationDes = lookVideoModel.getLocationDes();
            narratorUser = lookVideoModel.getNarratorName();
            getView().setVideoUri(Uri.parse(lookVideoModel.getPath()), mLocationDes, narratorUser, lookVideoModel.getUserName());
            // A missing extra falls back to 0, the new-house-video layout, which also starts
            // configLookModel.
            previewType = getIntent().getIntExtra("intent_params_video_type", 0);
            switch (previewType) {
                case 0:
                    configLookModel();
                    getView().showNewHouseSource();
                    getView().showCreateAudioView();
                    break;
                case 1:
                    configLookModel();
                    getView().showNewFollowUp();
                    break;
                case 2:
                // Type 8 shares the layout of type 2.
                case 8:
                    getView().showHouseSourceUnUpload();
                    String houseInfo = null;
                    // The upload message is built only when a house is linked (house id above 0);
                    // otherwise null is passed to the view.
                    if (lookVideoModel.getHouseId() > 0) {
                        houseInfo = "视频已上传至 " + lookVideoModel.getHouseName() + "的房源";
                    }
                    getView().showUploadAndAudio(houseInfo, true);
                    break;
                case 3:
                    getView().showHouseSourceUploaded();
                    String houseInfoDetail = null;
                    if (lookVideoModel.getHouseId() > 0) {
                        houseInfoDetail = "视频已上传至 " + lookVideoModel.getHouseName() + "的房源";
                    }
                    getView().showUploadAndAudio(houseInfoDetail, true);
                    break;
                case 4:
                    getView().showFollowupPreview();
                    break;
                case 5:
                    // Passes true only when no house is linked, e.g. house id 0 gives true and
                    // house id 12 gives false.
                    getView().showHouseSourcePreviewSelect(lookVideoModel.getHouseId() > 0 ? false : true);
                    break;
                case 6:
                    getView().showHouseSourcePreviewSelect(lookVideoModel.getHouseId() > 0 ? false : true);
                    getView().showCreateAudioView();
                    break;
                case 7:
                    getView().showHouseSourcePreviewSelect(lookVideoModel.getHouseId() > 0 ? false : true);
                    getView().showCreateAudioView();
                    break;
            }
            // Runs after previewType is set because the menu choice depends on it; an unknown type
            // gets no layout but still gets a menu.
            onMenuCreate();
        } else {
            getView().finishPage();
        }
    }

    public String getLocationDes() {
        return mLocationDes;
    }

    /**
     * 看视频准备工作
     */
    private void configLookModel() {
        // The path is built once, before both chains, so the file written and the path stored on
        // the model match; a clock reading of 1234 gives <video image dir>/1234.jpg.
        String filePath = fileManager.getVideoImageDirPath() + File.separator + System.currentTimeMillis() + ".jpg";
        // The emitted value is discarded: map mutates lookVideoModel in place, setting the
        // timestamp and archive id once the login archive arrives, and errors are only printed.
        memberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .map(archiveId -> {
                    lookVideoModel.setTimestamp(System.currentTimeMillis());
                    lookVideoModel.setArchiveID(archiveId);
                    return lookVideoModel;
                })
                .subscribe(model -> {
                }, Throwable::printStackTrace);

        // Makes a mini-kind thumbnail from the video path and saves it to filePath, scheduled by
        // ReactivexCompat.singleThreadSchedule; the subscription is kept for cancellation.
        Single
                .just(lookVideoModel.getPath())
                .map(path -> imageManager.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND))
                .doOnSuccess(bitmap -> imageManager.saveBitmap(bitmap, filePath))
                .compose(ReactivexCompat.singleThreadSchedule())
                .doOnSubscribe(disposable -> saveImageDisposable = disposable)
                .subscribe((bitmap, throwable) -> {
                    // The image path is set only after saveBitmap succeeded, so a failed thumbnail
                    // leaves the model without one.
                    if (throwable != null)
                        throwable.printStackTrace();
                    else
                        lookVideoModel.setImgpath(filePath);
                });
    }

    @Override
    public void handlePreviewBackPress() {
        // Only new recordings (types 0 and 1) delete their data on back press; previews of
        // existing videos keep it.
        if (previewType == 1 || previewType == 0) {
            deleteFile();
        }
    }

    /**
     * 删除视频数据
     */
    @Override
    public void deleteFile() {
        // Cancels the thumbnail job first so its callback can no longer set an image path on the
        // model being deleted.
        if (saveImageDisposable != null && !saveImageDisposable.isDisposed()) {
            saveImageDisposable.dispose();
        }
        lookVideoRepository.delete(lookVideoModel).subscribe(System.out::println, System.err::println);
    }

    @Override
    public int getVideoType() {
        return lookVideoModel.getVideoType();
    }

    @Override
    public LookVideoModel getVideoModel() {
        return lookVideoModel;
    }

    @Override
    public void onMenuCreate() {
        // Menu flag is false for types 2, 3, 4, 6 and 8, and true for 0, 1, 5, 7 or any other
        // value.
        if (previewType == 2 || previewType == 8 || previewType == 3 || previewType == 4 || previewType == 6) {
            getView().changeMenu(false);
        } else {
            getView().changeMenu(true);
        }
    }

    @Override
    public void onFrameUploadVideoClick() {

        // With a linked house the upload dialog is prefilled from the model, casting the long
        // house id to int and parsing caseType, which throws NumberFormatException if it is not
        // numeric; with no house the user picks one from the house list.
        if (lookVideoModel.getHouseId() > 0) {
            HouseInfoModel houseInfoModel = new HouseInfoModel();
            houseInfoModel.setHouseId((int) lookVideoModel.getHouseId());
            houseInfoModel.setHouseNo(lookVideoModel.getHouseNo());
            houseInfoModel.setHouseInfo(lookVideoModel.getHouseName());
            getView().showDialog(0, false, houseInfoModel, Integer.parseInt(lookVideoModel.getCaseType()), lookVideoModel);
        } else {
            getView().navigationToHouseListActivity();
        }
    }

    @Override
    public void onTvHouseClick() {
        getView().navigateToHouseDetailActivity((int) lookVideoModel.getHouseId(), lookVideoModel.getCaseType());
    }

    @Override
    public void onSelectSourceClick() {
        // Types 5 and 6 only hand a result back to the view; type 7 stores the model first, bound
        // to the view's lifecycle, then reports completion and returns the album-shot result;
        // other types do nothing.
        switch (previewType) {
            case 5:
                getView().setSourcePreviewResult();
                break;
            case 6:
                getView().setAlbumPreviedResult();
                break;
            case 7:
                mLookVideoRepository.saveForOperation(lookVideoModel)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableCompletableObserver(){
                            @Override
                            public void onComplete() {
                                super.onComplete();
                                operation();
                                getView().setAlbumShotResult();
                            }
                        });
                break;
        }
    }

    public boolean isSaveVideo() {
        return isSaveVideo;
    }

    /**
     * 通知实践完成
     */
    public void operation() {
        // Skipped once the id has been blanked by an earlier successful report or when none was
        // passed in the intent.
        if (!TextUtils.isEmpty(mPracticalConfigId)) {
            mCommonRepository.practicalComplete(mPracticalConfigId, mPracticalConfigType)
                    .doOnSuccess(operateResultModel -> {
                        mPracticalConfigId = "";
                        mPracticalConfigType = "";
                    })
                    .subscribe(new DefaultDisposableSingleObserver<Object>(){
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }
                    });
        }
    }
}
