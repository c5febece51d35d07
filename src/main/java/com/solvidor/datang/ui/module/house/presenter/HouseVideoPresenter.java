/*
 * Presenter for a screen listing the local videos stored under the logged-in member's archive,
 * driving the view through selection, delete and upload modes. On ON_CREATE it reads a video type,
 * an existing video path and a selectable flag from the intent. On ON_START it loads the list,
 * grouped by calendar day with a title row before each day. videoType chooses the titles, button
 * texts, preview types and what the manage action does. currentMode records whether a confirm
 * deletes or uploads the selected videos, so performDelete, performUpload or the type-1 branch of
 * performManage must set it before performManage(true) acts on it.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.Menu;

import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.event.VideoCancelUploadEvent;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class HouseVideoPresenter extends BasePresenter<HouseVideoContract.View> implements HouseVideoContract.Presenter {

    private LookVideoRepository lookVideoRepository;
    private MemberRepository memberRepository;
    /**
     * Read once from the intent; it sets the initial selection mode and is passed to the view when
     * the menu is built.
     */
    private boolean isCanSelected;
    /**
     * Only 0 and 1 have branches below, and the intent default is 1; any other value leaves titles
     * untouched and gives preview type 5.
     */
    private int videoType;
    /**
     * Only checked for emptiness, to tell the view whether a video was already bound when a
     * selection is returned.
     */
    private String existVideoPath;
    private static final int MODEL_NONE = 0;
    private static final int MODEL_DELETE = 1;
    private static final int MODEL_UPLOAD = 2;
    /**
     * Only handleBackPress resets this to MODEL_NONE, so the mode survives a confirm in
     * performManage(true).
     */
    private int currentMode = MODEL_NONE;
    private Application app;

    @Inject
    HouseVideoPresenter(MemberRepository memberRepository, LookVideoRepository repository, Application application) {
        this.lookVideoRepository = repository;
        this.memberRepository = memberRepository;
        this.app = application;
    }

    /**
     * 获取页面模式，获取选中视频及已经绑定的视频信息
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initVideoType() {
        videoType = getIntent().getIntExtra("intent_params_video_type", 1);
        existVideoPath = getIntent().getStringExtra("intent_params_video_path");
        isCanSelected = getIntent().getBooleanExtra("intent_params_iscanselected", false);

        getView().changeSelectModel(isCanSelected);
        // Types other than 0 and 1 leave the view's title and button text as they were.
        switch (videoType) {
            case 0:
                getView().changeTitleText("微拍相册");
                getView().setUploadButtonText("上传到房源");
                break;
            case 1:
                getView().changeTitleText("带看视频");
                getView().setUploadButtonText("写跟进");
                break;
        }
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void fetchLocalVideo() {
        // Errors are only printed, including the one fetchAll raises for an empty archive, so in
        // that case the list on screen is not replaced.
        fetchAll().subscribe(localVideoModels -> getView().showHouseList(localVideoModels), Throwable::printStackTrace);
    }

    /**
     * Days keep the order in which they first appear in the repository's list. For example, videos
     * at 09:15 and 14:30 on one day and 08:00 on the next become [title day1, 09:15, 14:30, title
     * day2, 08:00], with each video's dateDes set to its HH:mm time.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return memberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> lookVideoRepository.getAll(videoType, archiveId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .flatMap(houseVideoModels -> (houseVideoModels != null && !houseVideoModels.isEmpty()) ? Single.just(houseVideoModels) : Single.error(new RuntimeException("")))
                .toObservable()
                .concatMap(Observable::fromIterable)
                .doOnNext(houseVideoModel -> houseVideoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(houseVideoModel.getTimestamp()), "HH:mm")))
                .groupBy(lookVideoModel -> DateTimeHelper.formatDateTimetoString(new Date(lookVideoModel.getTimestamp()), "yyyy-MM-dd"))
                .concatMap(groupedObservable -> groupedObservable.toList().toObservable())
                .map(lookVideoModels -> {
                    // The title row is a bare model flagged as a date title, dated from the
                    // group's first video and inserted at index 0 so it comes before that day's
                    // videos.
                    LookVideoModel title = new LookVideoModel();
                    title.setDateTitle(true);
                    title.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(lookVideoModels.get(0).getTimestamp()), "yyyy-MM-dd"));
                    lookVideoModels.add(0, title);
                    return lookVideoModels;
                })
                .reduce((videoModels, videoModels2) -> {
                    videoModels.addAll(videoModels2);
                    return videoModels;
                });
    }

    @Override
    public void uploadVideo(String path) {
    }

    @Override
    public void update(LookVideoModel videoModel) {
        lookVideoRepository.update(videoModel)
                .subscribe();
    }

    /**
     * 删除所有
     */
    private void deleteAll(final List<LookVideoModel> selectVideos) {
        // Each non-null selected video is deleted, all results are collected, and then the whole
        // list is reloaded through fetchAll.
        Observable.fromIterable(selectVideos)
                .filter(videoModel -> videoModel != null)
                .toFlowable(BackpressureStrategy.DROP)
                .flatMap(videoModel -> lookVideoRepository.delete(videoModel))
                .toList()
                .toMaybe()
                .flatMap(booleans -> fetchAll())
                .subscribe(houseVideoModels -> getView().showHouseList(houseVideoModels),
                        throwable -> {
                            // fetchAll reports an empty archive as an error, so this branch also
                            // clears the screen when every video was deleted.
                            getView().showHouseList(new ArrayList<>());
                            throwable.printStackTrace();
                        });
    }

    @Override
    public void cancelUploadVideo(String videoPath) {
        // This only posts the path on the default EventBus; the cancelling is left to its
        // subscribers.
        EventBus.getDefault().post(new VideoCancelUploadEvent(videoPath));
    }

    @Override
    public void updateVideoModelName(LookVideoModel videoModel, String videoName) {
        // A blank name is rejected with a toast, and the model stays unchanged.
        if (TextUtils.isEmpty(videoName)) {
            getView().toast("请输入视频名称");
        } else {
            // The model is renamed in memory before the repository write finishes, so the view
            // refreshes from the changed object at once.
            videoModel.setName(videoName);
            lookVideoRepository.update(videoModel).subscribe();
            getView().notifyDateChanged();
        }
    }

    /**
     * Type 0 gives 2 when the video has no house bound (houseId 0) and 3 otherwise; type 1 gives
     * 4; any other type gives 5.
     */
    @Override
    public int getPreviewType(LookVideoModel videoModel) {
        int previewType;
        switch (videoType) {
            case 0:
                previewType = videoModel.getHouseId() == 0 ? 2 : 3;
                break;
            case 1:
                previewType = 4;
                break;
            default:
                previewType = 5;
                break;
        }

        return previewType;
    }

    @Override
    public void performManage(boolean selectModel) {
        // True means the view is already selecting, so this call confirms the action in
        // currentMode; false starts managing.
        if (selectModel) {
            if (currentMode == MODEL_DELETE) {
                deleteAll(getView().getSelectVideos());
            } else if (currentMode == MODEL_UPLOAD) {
                // Only non-null selections with a non-empty path reach uploadVideo, one call each.
                Observable.fromIterable(getView().getSelectVideos())
                        .filter(videoModel -> videoModel != null && !TextUtils.isEmpty(videoModel.getPath()))
                        .doOnNext(videoModel -> uploadVideo(videoModel.getPath()))
                        .subscribe(videoModel -> {

                        }, Throwable::printStackTrace);
            }
            // In every mode selection then ends and the normal texts return, while currentMode is
            // kept.
            getView().changeSelectModel(false);
            getView().changeManageText("管理");
            changeNormalBtnText();
        } else {
            performManage();
        }
    }

    private void performManage() {
        // Type 0 leaves the choice of action to a dialog; type 1 goes straight into multi-select
        // delete mode.
        if (videoType == 0) {
            getView().showManageDialog();
        } else if (videoType == 1) {
            getView().changeSelectModel(true);
            getView().setSingleSelect(false);
            currentMode = MODEL_DELETE;
            getView().changeManageText("删除");
            getView().setUploadButtonText("确定");
        }
    }

    /**
     * Multi-select mode, after which performManage(true) deletes every selected video.
     */
    @Override
    public void performDelete() {
        currentMode = MODEL_DELETE;
        getView().setSingleSelect(false);
        getView().changeSelectModel(true);
        getView().changeManageText("删除");
        getView().setUploadButtonText("删除");
    }

    /**
     * Single-select mode, after which performManage(true) passes the selected video's path to
     * uploadVideo.
     */
    @Override
    public void performUpload() {
        currentMode = MODEL_UPLOAD;
        getView().setSingleSelect(true);
        getView().changeSelectModel(true);
        getView().changeManageText("上传");
        getView().setUploadButtonText("上传");
    }

    @Override
    public void handleBackPress(boolean selectModel) {
        // Back first leaves selection and clears currentMode; only a back press outside selection
        // finishes the page.
        if (selectModel) {
            currentMode = MODEL_NONE;
            getView().changeSelectModel(false);
            getView().changeManageText("管理");
            changeNormalBtnText();
        } else {
            getView().finishPage();
        }
    }

    @Override
    public void onMenuCreate(Menu menu) {
        getView().changeMenu(isCanSelected, menu);
    }

    /**
     * Restores the button text that initVideoType set for types 0 and 1.
     */
    private void changeNormalBtnText() {
        switch (videoType) {
            case 0:
                getView().setUploadButtonText("上传到房源");
                break;
            case 1:
                getView().setUploadButtonText("写跟进");
                break;
        }
    }

    /**
     * In selection mode it returns the chosen videos along with whether an existing path came in
     * the intent, or toasts when none are chosen; otherwise it opens the recorder and passes
     * whether this is type 1.
     */
    public void handleRecordBtn(boolean selectModel, List<LookVideoModel> selectVideos) {
        if (selectModel) {
            if (selectVideos != null && selectVideos.size() > 0) {
                getView().setSelectResult(selectVideos, !TextUtils.isEmpty(existVideoPath));
            } else {
                getView().toast("请选择视频");
            }
        } else {
            getView().navigateToVideoRecorder(videoType == 1);
        }
    }
}
