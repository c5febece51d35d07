/*
 * Drives the house-complaint screen. On creation it reads the house detail from the intent and
 * loads the complaint-type dictionary. The user then picks a type, a handling user and album
 * photos, each photo previewed and uploaded through its own job, and submit sends a ComplaintBody
 * built from those choices. The loaded dictionary, the selected type and the chosen user are
 * fields shared between calls, so submit only goes through once the house detail, a user and a
 * type are all set and no photo is still at upload status 1. On success the view shows a toast and
 * closes.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.ComplaintBody;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HouseComplaintPresenter extends BasePresenter<HouseComplaintContract.View> implements HouseComplaintContract.Presenter {

    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    HouseRepository mHouseRepository;
    /**
     * 房源详情
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * 投诉人员
     */
    private UsersListModel mUsersListModel;
    /**
     * 获取投诉 类型列表
     */
    private List<DicDefinitionModel> mDefinitionModels;
    /**
     * 选择的 模型
     */
    private DicDefinitionModel mSelectModel;
    /**
     * 图片限制
     */
    public static final int PICTURE_LIMIT = 10;

    /**
     * Fields are injected after construction, so mCommonRepository is first used in initail rather
     * than here.
     */
    @Inject
    public HouseComplaintPresenter() {
    }

    /**
     * 初始化
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        // Assigned even when the extra is missing, leaving the field null; submit and getCaseType
        // both check for that null.
        mHouseDetailModel = getIntent().getParcelableExtra("intent_params_house_model");
        // The result is kept only in mDefinitionModels. If onSuccess never runs, for example on
        // error, the field stays null and choiceComplaint toasts instead of showing choices.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_COMPLAINT_TYPE")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<List<DicDefinitionModel>>() {
                    @Override
                    public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                        super.onSuccess(dicDefinitionModels);
                        mDefinitionModels = dicDefinitionModels;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 从相册选择照片
     */
    @Override
    public void choosePhotoFromAlbum(int cacheCount) {
        // The limit here is 10: with 3 photos cached, the album opens for 7.
        getView().navigateToAlbum(PICTURE_LIMIT - cacheCount);
    }

    /**
     * 相册选择完成之后
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uriList) {
        // Each Uri gets its resolved file path, a TrackPhotoUploadJob keyed by photo type plus
        // path and a local preview carrying that job. UploadService is started for the job 200 ms
        // later, after the preview already holds it.
        for (int i = 0; i < uriList.size(); i++) {
            Uri uri = uriList.get(i);
            CreateHousePhotoBody createPhotoBean = new CreateHousePhotoBody();
            createPhotoBean.setPhotoAddr(mImageManager.getRealFilePath(uri));

            String uid = createPhotoBean.getPhotoType() + createPhotoBean.getPhotoAddr();
            TrackPhotoUploadJob housePhotoUploadJob = new TrackPhotoUploadJob(uid, createPhotoBean, mCommonRepository, mImageManager);

            addLocalPhoto(uri, housePhotoUploadJob);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> UploadService.start(getApplicationContext(), housePhotoUploadJob));
        }
    }

    /**
     * 选择 的model
     */
    @Override
    public void selectModel(DicDefinitionModel model) {
        // selectModel and selectPhotoTypeModel both write mSelectModel, so whichever ran last
        // decides the complaint type that is submitted.
        this.mSelectModel = model;
    }

    /**
     * 展示投诉类型选择
     */
    @Override
    public void choiceComplaint() {
        // Toasts instead when the dictionary is missing or empty. Otherwise the current
        // selection's getDicCnMsg text, or an empty string when nothing is selected, goes to the
        // view for marking.
        if (mDefinitionModels == null || mDefinitionModels.size() == 0){
            getView().toast("获取数据资源失败");
            return;
        }
        getView().showChoiceView(mDefinitionModels, mSelectModel == null ? "" : mSelectModel.getDicCnMsg());
    }

    /**
     * 选择投诉的 原因
     */
    @Override
    public void selectPhotoTypeModel(DicDefinitionModel model) {
        this.mSelectModel = model;
    }

    @Override
    public void submit(String content, List<TrackPhotoInfoModel> photoInfoList) {
        // Validation order: house detail, handling user, complaint type, then non-empty content;
        // each failure toasts and returns before any request.
        if (mHouseDetailModel == null || mHouseDetailModel.getHouseInfoModel() == null) {
            getView().toast("获取房源信息失败");
            return;
        }
        //非空检测
        if (mUsersListModel == null){
            getView().toast("请选择投诉处理人");
            return;
        }
        if (mSelectModel == null) {
            getView().toast("请选择投诉原因");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            getView().toast("请选填写投诉理由");
            return;
        }
        ComplaintBody body = new ComplaintBody();
        body.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        body.setCaseType(mHouseDetailModel.getCaseType());
        body.setComplainReason(content);
        body.setComplainType(mSelectModel.getDicValue());
        // Non-empty paths are collected and joined with commas, so paths a and b become a,b. When
        // none remain, attachmentUrls is left unset rather than set to an empty string.
        List<String> stringList = new ArrayList<>();
        if (photoInfoList != null && photoInfoList.size() > 0) {
            // One photo whose job is still uploading aborts the whole submit, even after earlier
            // paths were collected.
            for (TrackPhotoInfoModel photoInfoModel : photoInfoList) {
                // 1: upload still in progress
                if (photoInfoModel.getTrackPhotoUploadJob() != null && photoInfoModel.getTrackPhotoUploadJob().getUploadStatus() == 1) {
                    getView().toast("正在上传图片");
                    return;
                }
                if (!TextUtils.isEmpty(photoInfoModel.getPath())) {
                    stringList.add(photoInfoModel.getPath());
                }
            }
            if (stringList.size() > 0) {
                body.setAttachmentUrls(TextUtils.join(",", stringList));
            }
        }
        if (mUsersListModel != null){
            // The numeric user id is turned into a string by concatenating it with an empty
            // string.
            body.setAuditUserId(mUsersListModel.getUserId() + "");
        }
        // No progress bar is shown here, and on error only the base observer's handling runs.
        mHouseRepository.createAuditForHouseComplain(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("你已提交投诉，请等待审核");
                        getView().finishActicity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 选择投诉的人员
     */
    @Override
    public void onSetUserModel(UsersListModel usersListModel) {
        this.mUsersListModel = usersListModel;
    }

    /**
     * 获得 现在选择的投诉人员
     */
    @Override
    public String getChooseUserName() {
        // Gives an empty string when no user has been selected.
        return mUsersListModel == null ? "" : mUsersListModel.getUserName();
    }


    /**
     * Wraps one Uri in a TrackPhotoInfoModel holding the Uri string and its upload job, and hands
     * it to the view as a one-element list.
     */
    private void addLocalPhoto(Uri uri, TrackPhotoUploadJob housePhotoUploadJob) {
        TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setTrackPhotoUploadJob(housePhotoUploadJob);
        getView().addPhoto(Collections.singletonList(photoInfoModel));
    }

    public int getCaseType() {
        // Returns 0 when no house detail was read from the intent; otherwise returns the detail's
        // case type.
        if (mHouseDetailModel == null) {
            return 0;
        }
        return mHouseDetailModel.getCaseType();
    }

}
