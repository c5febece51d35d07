/*
 * Drives a screen that lists the stored LookVideoModel videos of the logged-in member and lets the
 * user pick, rename, delete or commit them. On ON_CREATE it reads the launch intent into fields.
 * Those fields later decide the button label, the menu and where a commit goes. On ON_START it
 * reloads the list through fetchAll, which turns the stored rows into one flat list of day
 * headers, each followed by that day's videos. Deleting reruns the same fetchAll, so the view
 * redraws from stored data rather than from its own copy.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.view.Menu;

import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.event.VideoCancelUploadEvent;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableMaybeObserver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class TakeLookVideoPresenter extends BasePresenter<TakeLookVideoContract.View> implements TakeLookVideoContract.Presenter {

    /**
     * 传入的录制视频路径
     */
    private String existVideoPath;
    /**
     * Customer read from the intent in initVideoType. It is null when the extra is missing and is
     * forwarded unchanged to setSelectResult and navigateToVideoRecorder.
     */
    private CustomerInfoModel mCustomerInfoModel;
    /**
     * Read from the intent in initVideoType and false when absent. It switches the button label,
     * the flag passed to changeMenu, and the target of performCommit.
     */
    private boolean isFromCustomerDetail;
    private LookVideoRepository lookVideoRepository;
    private MemberRepository memberRepository;

    @Inject
    TakeLookVideoPresenter(MemberRepository memberRepository, LookVideoRepository repository) {
        lookVideoRepository = repository;
        this.memberRepository = memberRepository;
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initVideoType() {
        existVideoPath = getIntent().getStringExtra("intent_params_video_path");
        isFromCustomerDetail = getIntent().getBooleanExtra("intent_params_is_from_customer_detail", false);
        mCustomerInfoModel = getIntent().getParcelableExtra("intent_params_customer_detail");

        if (isFromCustomerDetail)
            getView().setUploadButtonText("确定");
        else
            getView().setUploadButtonText("写跟进");

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void fetchLocalVideo() {

        // Runs on every ON_START, so the list is reloaded whenever the screen comes back. An empty
        // list arrives in onError, not onSuccess, because fetchAll turns it into an error. A
        // missing login archive also ends in onError, so both cases show the empty view.
        fetchAll().subscribe(new DisposableMaybeObserver<List<LookVideoModel>>() {
            @Override
            public void onError(Throwable e) {
                getView().changeBtnText("拍摄视频");
                getView().showEmptyView();
            }

            @Override
            public void onSuccess(List<LookVideoModel> lookVideoModels) {
                if (lookVideoModels != null && lookVideoModels.size() > 0) {
                    getView().showContentView();
                    getView().showHouseList(lookVideoModels);
                } else {
                    getView().changeBtnText("拍摄视频");
                    getView().showEmptyView();
                }


            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Resolves the login archive id, loads rows with getAll(1, id), stamps each video with its
     * HH:mm time, groups the videos by day and puts a header item before each group. Groups keep
     * the order in which their day first appears in the loaded list, and videos keep their loaded
     * order within a day. For videos on days A, A, B the result is [header A, a1, a2, header B,
     * b1].
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return
                memberRepository
                        .getLoginArchive()
                        .map(ArchiveModel::getArchiveId)
                        .toSingle()
                        .flatMap(integer -> lookVideoRepository.getAll(1, integer))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .flatMap(models -> models != null && !models.isEmpty() ? Single.just(models) : Single.error(new RuntimeException("")))
                        .toObservable()
                        .concatMap(Observable::fromIterable)
                        .doOnNext(new Consumer<LookVideoModel>() {
                            @Override
                            public void accept(LookVideoModel videoModel) throws Exception {
                                videoModel.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(videoModel.getTimestamp()), "HH:mm"));
                            }
                        })
                        .groupBy(data -> DateTimeHelper.formatDateTimetoString(new Date(data.getTimestamp()), "yyyy-MM-dd"))
                        .concatMap(group -> group.toList().toObservable())
                        .map(data -> {
                            // 每个日期分组前插入一条日期标题
                            LookVideoModel model = new LookVideoModel();
                            model.setDateTitle(true);
                            model.setDateDes(DateTimeHelper.formatDateTimetoString(new Date(data.get(0).getTimestamp()), "yyyy-MM-dd"));
                            // The header goes at index 0 of the group's own list built by toList.
                            // Only the first real item is used for the header text.
                            data.add(0, model);
                            return data;
                        })
                        .reduce((lookVideoModels, lookVideoModels2) -> {
                            lookVideoModels.addAll(lookVideoModels2);
                            return lookVideoModels;
                        });
    }

    @Override
    public void uploadVideo(String videoPath) {

    }

    /**
     * 更新单条数据库数据
     *
     * @param videoModel
     */
    @Override
    public void update(LookVideoModel videoModel) {
        // Subscribed without callbacks, so the caller gets no completion signal and the view is
        // not refreshed.
        lookVideoRepository.update(videoModel)
                .subscribe();
    }

    /**
     * 链式调用完毕后需要重新拿到数据进行显示
     *
     * @param lookVideoModels 要删除的model集合
     */
    public void deleteAll(final List<LookVideoModel> lookVideoModels) {
        // Deletes every non-null model, waits for all deletes through toList, then reloads through
        // fetchAll. toList emits even for an empty input, so the reload runs once the deletes
        // finish. If no videos remain, fetchAll errors and the error branch shows an empty list; a
        // failing delete takes the same branch.
        Observable.fromIterable(lookVideoModels)
                .filter(data -> data != null)
                .toFlowable(BackpressureStrategy.DROP)
                .flatMap(lookVideoModel ->
                        lookVideoRepository.delete(lookVideoModel))
                .toList()
                .toMaybe()
                .flatMap(data -> fetchAll())
                .subscribe(data -> {
                    getView().showHouseList(data);
                }, throwable -> {
                    getView().showHouseList(new ArrayList<>());
                    throwable.printStackTrace();
                });

    }

    @Override
    public void cancelUploadVideo(String myFollowUploadPath) {

        // Only posts the path on the default EventBus. Subscribers to VideoCancelUploadEvent act
        // on it, and this presenter keeps no upload state.
        VideoCancelUploadEvent event = new VideoCancelUploadEvent(myFollowUploadPath);
        EventBus.getDefault().post(event);
    }

    /**
     * 更新视频
     *
     * @param model    需要更新的视频
     * @param editable 编辑后的视频名称
     */
    @Override
    public void updateVideoModelName(LookVideoModel model, String editable) {
        // A null or empty name shows a toast and returns before the model is changed.
        if (TextUtils.isEmpty(editable)) {
            getView().toast("请输入视频名称");
            return;
        }

        // The in-memory model is renamed before the write is issued. notifyDateChanged waits until
        // the update emits.
        model.setName(editable);
        lookVideoRepository
                .update(model)
                .subscribe(data ->
                        getView().notifyDateChanged());
    }

    @Override
    public int getPreviewType(LookVideoModel model) {
        // Returns the same value for every model and does not read the argument.
        return 4;
    }

    @Override
    public void performCommit() {
        List<LookVideoModel> videoModels = getView().getSelectVideos();
        // A null or empty selection stops with a toast. Otherwise the selection goes back with the
        // customer when isFromCustomerDetail is set, or the user is sent to the customer list.
        if (videoModels == null || videoModels.size() <= 0) {
            getView().toast("请选择视频");
            return;
        }

        if (isFromCustomerDetail)
            getView().setSelectResult(videoModels, mCustomerInfoModel);
        else
            getView().navigateToCustomerList();
    }

    /**
     * 删除视频
     */
    @Override
    public void performDelete() {
        List<LookVideoModel> videoModels = getView().getSelectVideos();
        if (videoModels != null && videoModels.size() > 0) {

            // Only asks for confirmation; no rows are deleted here.
            getView().showConfirmAndCancelDialog();
        } else {
            getView().toast("请选择视频");
        }
    }

    @Override
    public void onMenuCreate(Menu menu) {
        getView().changeMenu(isFromCustomerDetail, menu);
    }

    @Override
    public void handleBtn() {
        // Opens the recorder with true and the customer from the intent, which may be null.
        getView().navigateToVideoRecorder(true, mCustomerInfoModel);
    }
}
