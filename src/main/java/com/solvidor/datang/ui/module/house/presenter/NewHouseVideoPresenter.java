/*
 * Loads the logged-in archive's locally stored video records, groups them by day behind header
 * rows, and starts uploading a video against a house. At ON_CREATE, initVideoType reads the intent
 * extras and loads the list through fetchAll. When the intent also carries a house, a positive
 * case type and a video, it saves a thumbnail, builds an upload body, attaches the upload job to
 * the matching list entry and starts UploadService. fetchAll and fetchLocalAll run the same
 * grouping pipeline, but fetchAll also asks the house repository for house names and writes them
 * back to local storage. The other methods answer view actions (rename, delete, choose for upload,
 * cancel upload, open demo videos), with isFromHouseAlum and existVideoPath, taken from the
 * intent, changing how selection, preview and the menu behave.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Menu;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.VideoHouseInfoListModel;
import com.solvidor.datang.model.entity.VideoHouseInfoModel;
import com.solvidor.datang.model.event.VideoCancelUploadEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class NewHouseVideoPresenter extends BasePresenter<NewHouseVideoContract.View> implements NewHouseVideoContract.Presenter {

    /**
     * Read from the intent in initVideoType and refreshLocalVideo. When true, performUpload hands
     * the selection back through setSelectResult instead of starting an upload, getPreviewType
     * returns 6, and changeMenu receives it.
     */
    private boolean isFromHouseAlum;
    private LookVideoRepository lookVideoRepository;
    private MemberRepository memberRepository;
    private ImageManager mImageManager;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    /**
     * Only tested for emptiness, in performUpload, to tell setSelectResult whether the intent
     * named a video path.
     */
    private String existVideoPath;

    @Inject
    NewHouseVideoPresenter(MemberRepository memberRepository, LookVideoRepository lookVideoRepository
            , ImageManager imageManager, HouseRepository houseRepository, CommonRepository commonRepository) {
        this.lookVideoRepository = lookVideoRepository;
        this.memberRepository = memberRepository;
        this.mImageManager = imageManager;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Runs once at ON_CREATE as a lifecycle observer. The case type defaults to -222 when the
     * extra is missing, so the caseType > 0 test below fails and only the list is shown.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initVideoType() {
        existVideoPath = getIntent().getStringExtra("intent_params_video_path");
        isFromHouseAlum = getIntent().getBooleanExtra("intent_params_is_from_house_alum", false);
        HouseInfoModel houseInfoModel = getIntent().getParcelableExtra("intent_params_house_info_model");
        int caseType = getIntent().getIntExtra("intent_params_case_type", -222);
        LookVideoModel lookVideoModel = getIntent().getParcelableExtra("intent_params_video_model");
        // fetchAll signals "no records" as an error, so an empty store ends in onError, not
        // onSuccess.
        fetchAll().subscribe(new DisposableMaybeObserver<List<LookVideoModel>>() {
            @Override
            public void onSuccess(List<LookVideoModel> lookVideoModels) {
                if (lookVideoModels != null && lookVideoModels.size() > 0) {
                    // The upload branch needs all three intent extras and a positive case type; if
                    // any is missing the list is shown without starting an upload.
                    if (houseInfoModel != null && caseType > 0 && lookVideoModel != null) {
                        // The intent's case type overrides whatever the house model held, so the
                        // body and the list entry below agree.
                        houseInfoModel.setCaseType(caseType);
                        Bitmap bitmap = null;
                        try {
                            // 生成视频缩略图
                            bitmap = mImageManager.createVideoThumbnail(lookVideoModel.getPath(), 1);
                            // 缩略图保存目录
                            File thumImgFile = new File(mImageManager.getDiskFileDir("image"), new File(lookVideoModel.getPath()).getName() + ".jpg");
                            // 图片保存
                            mImageManager.saveBitmap(bitmap, thumImgFile.getPath());
                            CreateHouseVideoBody body = new CreateHouseVideoBody();
                            body.setVideoAddr(lookVideoModel.getPath());
                            body.setCaseId(houseInfoModel.getHouseId());
                            body.setCaseType(caseType);
                            body.setCaseNo(houseInfoModel.getHouseNo());
                            body.setPhotoAddr(thumImgFile.getAbsolutePath());
                            body.setVideoStatus(0);
                            body.setLocation(lookVideoModel.getLocationDes());
                            body.setLat(lookVideoModel.getLat());
                            body.setLon(lookVideoModel.getLon());
                            body.setIsNarrator(lookVideoModel.getIsNarratorInt());
                            body.setVideoShootingTime(lookVideoModel.getVideoShootingTime());
                            // The job key is plain concatenation with no separator; for example
                            // caseNo "A12", caseType 1 and path "/v/c.mp4" give "A121/v/c.mp4".
                            String uid = body.getCaseNo() + body.getCaseType() + body.getVideoAddr();
                            // The last flag is computed from the intent's video model, so it
                            // reflects whether that record already had a house id above zero
                            // before this call.
                            final HouseVideoUploadJob houseVideoUploadJob = new HouseVideoUploadJob(uid, body, mHouseRepository, mCommonRepository, mImageManager, true, true, lookVideoModel.getHouseId() > 0);
                            // Matching is by file path, with equals called on the intent's path,
                            // so list entries whose path is null just fail to match. Only the
                            // first match is updated, because of the break.
                            for (int i = 0; i < lookVideoModels.size(); i++) {
                                if (lookVideoModel.getPath().equals(lookVideoModels.get(i).getPath())) {
                                    lookVideoModels.get(i).setHouseVideoUploadJob(houseVideoUploadJob);
                                    lookVideoModels.get(i).setHouseName(houseInfoModel.getHouseInfo());
                                    lookVideoModels.get(i).setHouseNo(houseInfoModel.getHouseNo());
                                    lookVideoModels.get(i).setHouseId(houseInfoModel.getHouseId());
                                    lookVideoModels.get(i).setCaseType(String.valueOf(caseType));
                                    // The time-of-day label uses HH:mm, the same format fetchAll
                                    // writes for every record.
                                    lookVideoModels.get(i).setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoModel.getTimestamp()), "HH:mm"));
                                    break;
                                }
                            }
                            NewHouseVideoPresenter.this.getView().showContentView();
                            getView().showHouseList(lookVideoModels, isFromHouseAlum);
                            // The upload starts only after the list, with the job attached, has
                            // been given to the view. The return keeps control out of the shared
                            // fallback code.
                            UploadService.start(getApplicationContext(), houseVideoUploadJob);
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            NewHouseVideoPresenter.this.getView().showContentView();
                            getView().showHouseList(lookVideoModels, isFromHouseAlum);
                        }
                    } else {
                        NewHouseVideoPresenter.this.getView().showContentView();
                        getView().showHouseList(lookVideoModels, isFromHouseAlum);
                    }

                } else {
                    NewHouseVideoPresenter.this.getView().showEmptyView();
                    NewHouseVideoPresenter.this.getView().changeBtnText("拍摄视频");
                }
            }

            @Override
            public void onError(Throwable e) {
                NewHouseVideoPresenter.this.getView().showEmptyView();
                NewHouseVideoPresenter.this.getView().changeBtnText("拍摄视频");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reloads without the house-name lookup. On success it does not call showContentView, so it
     * relies on the view already showing its content. On error it clears the list before showing
     * the empty view.
     */
    @Override
    public void fetchLocalVideo() {
        fetchLocalAll().subscribe(lookVideoModels -> getView().showHouseList(lookVideoModels, isFromHouseAlum), throwable -> {
            getView().showHouseList(new ArrayList<>(), isFromHouseAlum);
            getView().showEmptyView();
            getView().changeBtnText("拍摄视频");
            throwable.printStackTrace();
        });
    }

    /**
     * Rereads the same intent extras as initVideoType, then reloads with a progress bar shown for
     * the whole request.
     */
    public void refreshLocalVideo(LookVideoModel model) {
        existVideoPath = getIntent().getStringExtra("intent_params_video_path");
        isFromHouseAlum = getIntent().getBooleanExtra("intent_params_is_from_house_alum", false);
        getView().showProgressBar();
        fetchLocalAll().subscribe(new DisposableMaybeObserver<List<LookVideoModel>>() {
            @Override
            public void onSuccess(List<LookVideoModel> lookVideoModels) {
                // The progress bar is dismissed before branching, so the empty view and the list
                // never appear with the bar still up.
                getView().dismissProgressBar();
                if (lookVideoModels != null && lookVideoModels.size() > 0) {
                    NewHouseVideoPresenter.this.getView().showContentView();
                    getView().showHouseList(lookVideoModels, isFromHouseAlum);
                } else {
                    NewHouseVideoPresenter.this.getView().showEmptyView();
                    NewHouseVideoPresenter.this.getView().changeBtnText("拍摄视频");
                }
            }

            @Override
            public void onError(Throwable e) {
                NewHouseVideoPresenter.this.getView().showEmptyView();
                NewHouseVideoPresenter.this.getView().changeBtnText("拍摄视频");
                getView().dismissProgressBar();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The pipeline has several stages. First the login archive id becomes a Single, which errors
     * if no archive exists, and all records for that archive are loaded. Next, an empty or null
     * result becomes an error. Each record then gets an HH:mm label and is grouped by its
     * yyyy-MM-dd day, with groups kept in order of first appearance, not sorted. A header row goes
     * at the front of each group, and reduce appends all the groups into the first group's list.
     * For example, records on days A, B, A give [headerA, a1, a3, headerB, b2].
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return memberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> this.lookVideoRepository.getAll(0, archiveId.intValue()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(lookVideoEntities -> {
                    if (lookVideoEntities == null || lookVideoEntities.isEmpty()) {
                        // The empty message matters little, since subscribers treat any error as
                        // "show the empty view".
                        return Single.error(new RuntimeException(""));
                    } else {
                        return Single.just(lookVideoEntities);
                    }
                })
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(lookVideoEntity -> lookVideoEntity.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoEntity.getTimestamp()), "HH:mm")))
                .groupBy(lookVideoEntity -> DateTimeHelper.formatDateTimetoString(new Date(lookVideoEntity.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(lookVideoEntityGroupedObservable -> lookVideoEntityGroupedObservable.toList().toObservable())
                .map(lookVideoEntities -> {
                    LookVideoModel lookVideo = new LookVideoModel();
                    lookVideo.setDateTitle(true);
                    // The header takes its date from the group's first record; the group is never
                    // empty because groupBy makes a group only once a record has its key.
                    lookVideo.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoEntities.get(0).getTimestamp()), "yyyy-MM-dd"));
                    lookVideoEntities.add(0, lookVideo);
                    // Fires one asynchronous house lookup per day group. It mutates the same model
                    // objects that end up in the returned list, so later name updates reach the
                    // items already shown.
                    getHouseInfoList(lookVideoEntities);
                    return lookVideoEntities;
                })
                .reduce((lookVideoEntities, lookVideoEntities2) -> {
                    lookVideoEntities.addAll(lookVideoEntities2);
                    return lookVideoEntities;
                });
    }

    /**
     * Collects the house ids of records linked to a house (id above zero) into two comma-separated
     * strings by parsed case type: 2 goes to leaseIds and 1 to saleIds, and any other type is
     * skipped. For example, (5, "1"), (7, "2") and (9, "1") give saleIds "5,9" and leaseIds "7".
     * caseType must be a numeric string, or parseInt throws inside fetchAll's map. The header row
     * is included in the loop and passes only if its house id is above zero.
     */
    private void getHouseInfoList(List<LookVideoModel> lookVideoModels) {
        String saleIds = null;
        String leaseIds = null;
        for (LookVideoModel model : lookVideoModels) {
            if (model.getHouseId() > 0) {
                if (Integer.parseInt(model.getCaseType()) == 2) {
                    if (TextUtils.isEmpty(leaseIds)) {
                        leaseIds = String.valueOf(model.getHouseId());
                    } else {
                        leaseIds = leaseIds + "," + String.valueOf(model.getHouseId());
                    }
                } else if (Integer.parseInt(model.getCaseType()) == 1) {
                    if (TextUtils.isEmpty(saleIds)) {
                        saleIds = String.valueOf(model.getHouseId());
                    } else {
                        saleIds = saleIds + "," + String.valueOf(model.getHouseId());
                    }
                }
            }
        }
        // Only queries the repository when at least one list has ids. The other argument may still
        // be null.
        if (!TextUtils.isEmpty(leaseIds) || !TextUtils.isEmpty(saleIds)) {
            mHouseRepository.getVideoHouseInfo(leaseIds, saleIds)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<VideoHouseInfoListModel>() {
                        @Override
                        public void onSuccess(VideoHouseInfoListModel videoHouseInfoListModel) {
                            super.onSuccess(videoHouseInfoListModel);
                            if (videoHouseInfoListModel != null && videoHouseInfoListModel.getHouseInfoList() != null && !videoHouseInfoListModel.getHouseInfoList().isEmpty()) {
                                for (LookVideoModel model : lookVideoModels) {
                                    if (model.getHouseId() > 0) {
                                        for (VideoHouseInfoModel model1 : videoHouseInfoListModel.getHouseInfoList()) {
                                            // A record matches only when both the house id and the
                                            // case type agree, since the same id can appear under
                                            // both case types.
                                            if (model.getHouseId() == model1.getCaseId() && Integer.parseInt(model.getCaseType()) == model1.getCaseType()) {
                                                model.setHouseName(model1.getHouseInfo());
                                                // Each matched record is saved on its own, and the
                                                // view is told to refresh that one item after its
                                                // save succeeds.
                                                lookVideoRepository.update(model).subscribe(o -> getView().updateAdapter(model));
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        // Failures go only to the base observer; the list keeps the names it
                        // already had.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

    }

    /**
     * The same pipeline as fetchAll, but without the remote house-name lookup. The reload paths
     * use it.
     */
    private Maybe<List<LookVideoModel>> fetchLocalAll() {
        return memberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> this.lookVideoRepository.getAll(0, archiveId.intValue()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(lookVideoEntities -> {
                    if (lookVideoEntities == null || lookVideoEntities.isEmpty()) {
                        return Single.error(new RuntimeException(""));
                    } else {
                        return Single.just(lookVideoEntities);
                    }
                })
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(lookVideoEntity -> lookVideoEntity.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoEntity.getTimestamp()), "HH:mm")))
                .groupBy(lookVideoEntity -> DateTimeHelper.formatDateTimetoString(new Date(lookVideoEntity.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(lookVideoEntityGroupedObservable -> lookVideoEntityGroupedObservable.toList().toObservable())
                .map(lookVideoEntities -> {
                    LookVideoModel lookVideo = new LookVideoModel();
                    lookVideo.setDateTitle(true);
                    lookVideo.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoEntities.get(0).getTimestamp()), "yyyy-MM-dd"));
                    lookVideoEntities.add(0, lookVideo);
                    return lookVideoEntities;
                })
                .reduce((lookVideoEntities, lookVideoEntities2) -> {
                    lookVideoEntities.addAll(lookVideoEntities2);
                    return lookVideoEntities;
                });
    }


    /**
     * The activity is closed only when it was opened with the house-detail flag, and only after
     * the save emits.
     */
    @Override
    public void update(LookVideoModel lookVideo) {
        lookVideoRepository.update(lookVideo).subscribe(o -> {
            if (getIntent().getBooleanExtra("intent_params_is_from_house_detail", false)) {
                getView().finishActivity();
            }
        });
    }

    /**
     * Deletes every non-null model, waits for all deletes through toList, then reloads. When
     * nothing is left, fetchLocalAll errors on the empty store, so the error handler showing an
     * empty list is the usual result of deleting everything. The deletes are merged by flatMap, so
     * they may finish in any order.
     */
    public void deleteAll(List<LookVideoModel> videoModels) {
        Observable.fromIterable(videoModels)
                .filter(videoModel -> videoModel != null)
                .toFlowable(BackpressureStrategy.DROP)
                .flatMap(videoModel -> lookVideoRepository.delete(videoModel))
                .toList()
                .toMaybe()
                .flatMap(booleans -> fetchLocalAll())
                .subscribe(videoModels1 -> getView().showHouseList(videoModels1, isFromHouseAlum), throwable -> {
                    getView().showHouseList(new ArrayList<>(), isFromHouseAlum);
                    throwable.printStackTrace();
                });
    }


    /**
     * Only posts the key on the default EventBus; whatever subscribes to VideoCancelUploadEvent
     * does the cancelling.
     */
    @Override
    public void cancelUploadVideo(String key) {
        EventBus.getDefault().post(new VideoCancelUploadEvent(key));
    }

    @Override
    public void updateVideoModelName(LookVideoModel lookVideoModel, String name) {
        // An empty or null name shows a toast and leaves the model unchanged.
        if (TextUtils.isEmpty(name)) {
            getView().toast("请输入视频名称");
        } else {
            lookVideoModel.setName(name);
            // The name is set on the model before saving, so the view's copy changes even if the
            // save later fails.
            lookVideoRepository.update(lookVideoModel).subscribe(result -> getView().notifyDateChanged());
        }

    }

    /**
     * Album mode takes priority. Otherwise a record with videoId 0 gets 2, and any other id gets
     * 3; for example, videoId 0 gives 2 and videoId 15 gives 3.
     */
    @Override
    public int getPreviewType(LookVideoModel videoModel) {
        return isFromHouseAlum ? 6 : videoModel.getVideoId() == 0 ? 2 : 3;
    }


    /**
     * Only checks that something is selected and asks for confirmation; this method deletes
     * nothing itself.
     */
    @Override
    public void performDelete() {
        List<LookVideoModel> videoModels = getView().getSelectVideos();
        if (videoModels != null && videoModels.size() > 0) {
            getView().showConfirmAndCancelDialog();
        } else {
            getView().toast("请选择视频");
        }
    }

    /**
     * Exactly one video must be chosen: zero gives one toast and two or more give another. In
     * album mode the single choice goes back to the caller, along with whether the intent supplied
     * a video path.
     */
    @Override
    public void performUpload(List<LookVideoModel> videoModels) {
        if (isFromHouseAlum) {
            if (videoModels != null && videoModels.size() > 0) {
                if (videoModels.size() >= 2) {
                    getView().toast("上传房源视频最多选择一个");
                } else {
                    getView().setSelectResult(videoModels, !TextUtils.isEmpty(existVideoPath));
                }
            } else {
                getView().toast("请选择视频");
            }
            return;
        }

        if (videoModels != null && videoModels.size() > 0) {
            if (videoModels.size() >= 2) {
                getView().toast("上传房源视频最多选择一个");
            } else {
                // A record already linked to a house reopens the update dialog with its stored
                // house data and parsed case type. An unlinked record sends the user to choose a
                // house.
                if (videoModels.get(0).getHouseId() > 0) {
                    HouseInfoModel houseInfoModel = new HouseInfoModel();
                    houseInfoModel.setBuildingName(videoModels.get(0).getHouseName());
                    houseInfoModel.setHouseNo(videoModels.get(0).getHouseNo());
                    // The stored house id is narrowed to int by the cast here.
                    houseInfoModel.setHouseId((int) videoModels.get(0).getHouseId());
                    getView().showUpdateDialog(houseInfoModel, Integer.parseInt(videoModels.get(0).getCaseType()), videoModels.get(0));
                } else {
                    getView().navigateToHouseListActivity();
                }
            }
        } else {
            getView().toast("请选择视频");
        }
    }

    @Override
    public void onMenuCreate(Menu menu) {
        getView().changeMenu(isFromHouseAlum, menu);
    }

    /**
     * Called with a chosen house for one video record; it builds the same upload body as
     * initVideoType, but acts on the given model instead of searching the list.
     */
    @Override
    public void onSelectVideoRecordResult(HouseInfoModel houseInfoModel, int caseType, LookVideoModel lookVideoModel) {
        if (TextUtils.isEmpty(lookVideoModel.getPath())) {
            getView().toast("视频不存在");
            return;
        }
        // A null thumbnail is treated as a missing video file, and the method stops before
        // anything is saved.
        Bitmap bitmap = mImageManager.createVideoThumbnail(lookVideoModel.getPath(), 1);
        if (bitmap == null) {
            getView().toast("视频不存在");
            return;
        }
        // The thumbnail is named after the video file name plus ".jpg" in the "image" disk
        // directory; for example "/x/clip.mp4" gives "clip.mp4.jpg".
        File thumImgFile = new File(mImageManager.getDiskFileDir("image"), new File(lookVideoModel.getPath()).getName() + ".jpg");
        try {
            // 图片保存
            mImageManager.saveBitmap(bitmap, thumImgFile.getPath());
            CreateHouseVideoBody body = new CreateHouseVideoBody();
            body.setVideoAddr(lookVideoModel.getPath());
            body.setCaseId(houseInfoModel.getHouseId());
            body.setCaseType(caseType);
            body.setCaseNo(houseInfoModel.getHouseNo());
            body.setPhotoAddr(thumImgFile.getAbsolutePath());
            body.setVideoStatus(0);
            body.setLocation(lookVideoModel.getLocationDes());
            body.setLat(lookVideoModel.getLat());
            body.setLon(lookVideoModel.getLon());
            body.setIsNarrator(lookVideoModel.getIsNarratorInt());
            body.setVideoShootingTime(lookVideoModel.getVideoShootingTime());
            String uid = body.getCaseNo() + body.getCaseType() + body.getVideoAddr();
            // The last flag is read before setHouseId below overwrites the id, so it reports
            // whether the video had a house before this selection.
            final HouseVideoUploadJob houseVideoUploadJob = new HouseVideoUploadJob(uid, body, mHouseRepository, mCommonRepository, mImageManager, true, true, lookVideoModel.getHouseId() > 0);
            lookVideoModel.setHouseVideoUploadJob(houseVideoUploadJob);
            lookVideoModel.setHouseName(houseInfoModel.getHouseInfo());
            lookVideoModel.setHouseNo(houseInfoModel.getHouseNo());
            lookVideoModel.setHouseId(houseInfoModel.getHouseId());
            lookVideoModel.setCaseType(String.valueOf(caseType));
            // The adapter is updated before the upload starts, so the row can show the attached
            // job.
            getView().updateAdapter(lookVideoModel);
            UploadService.start(getApplicationContext(), houseVideoUploadJob);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the "VR_DEMO" admin parameter and plays its value. If the key is absent nothing
     * happens, and errors go only to the base observer.
     */
    @Override
    public void onClickLookVideoDemo() {
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        if (sysParamInfoModelMap.containsKey("VR_DEMO")) {
                            getView().navigationToVideoPlayActivity(sysParamInfoModelMap.get("VR_DEMO").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same as onClickLookVideoDemo, but it reads the "VR_TEACHING" parameter.
     */
    @Override
    public void onClickLookVideoTeachIng() {
        mCommonRepository.getAdminSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> sysParamInfoModelMap) {
                        if (sysParamInfoModelMap.containsKey("VR_TEACHING")) {
                            getView().navigationToVideoPlayActivity(sysParamInfoModelMap.get("VR_TEACHING").getParamValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
