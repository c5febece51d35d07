/*
 * Drives an appeal against a cooperation. At creation it reads the cooperation from the intent; it
 * then lets the user attach up to three photos, starts an upload job for each picked photo, and
 * submits the appeal text with the photo paths. Each PhotoUploadJob is created here and stored on
 * its PhotoInfoModel, so submit can later check the job's status and refuse to send while any
 * photo is still uploading. The view owns the photo list; this class only asks it to add or remove
 * entries.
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
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.PhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.house.model.CreatePhotoBody;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CooperationAppealPresenter extends BasePresenter<CooperationAppealContract.View> implements  CooperationAppealContract.Presenter {

    /**
     * Photo limit; onChoosePhotoFromAlbum subtracts the current photo count from it.
     */
    public static final int MAX_PHOTO_LOMOT = 3;
    @Inject
    ImageManager mImageManager;
    @Inject

    CommonRepository mCommonRepository;

    @Inject
    HouseRepository mHouseRepository;

    /**
     * Null if the intent lacks the extra, in which case submit stops with a toast.
     */
    private CooperationDetaisModel mCooperationDetaisModel;

    @Inject
    public CooperationAppealPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        mCooperationDetaisModel = getIntent().getParcelableExtra("INTENT_PARAMS_COOPERATION_MODEL");
        // Prefills the reason only when the cooperation carries a non-empty complaint message.
        if(mCooperationDetaisModel != null  && !TextUtils.isEmpty(mCooperationDetaisModel.getComplaintMsg())) {
            getView().setComplainReason(mCooperationDetaisModel.getComplaintMsg());
        }
    }

    @Override
    public void onChoosePhotoFromAlbum(int photoListSize) {
        // Example: with 1 photo already shown, the album may offer 2 more; with 3 shown, it offers
        // 0.
        getView().navigateToSystemAlbum(MAX_PHOTO_LOMOT - photoListSize);
    }

    @Override
    public void deletePhoto(PhotoInfoModel photoInfoModel) {
        getView().removePhoto(photoInfoModel);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> selectedPhotoUris) {

        // Each picked URI becomes its own upload job and its own list entry, in the order the URIs
        // were picked.
        for(int i = 0 ; i < selectedPhotoUris.size() ;  i++) {
            Uri uri = selectedPhotoUris.get(i);
            CreatePhotoBody photoBody = new CreatePhotoBody();
            photoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            // The job id joins the photo type with the file path, so picking the same file twice
            // gives the same id.
            String uid = photoBody.getPhotoType() + photoBody.getPhotoAddr();

            PhotoUploadJob photoUploadJob = new PhotoUploadJob(uid,photoBody,mCommonRepository,mImageManager);
            // The entry is added to the view before the upload starts, so it is already shown
            // while the upload runs.
            addLocalPhoto(uri,photoUploadJob);
            // Starts the upload service 200 ms later, with a separate timer for each photo.
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> UploadService.start(getApplicationContext(), photoUploadJob));
        }
    }

    private void addLocalPhoto(Uri uri, PhotoUploadJob photoUploadJob) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setPhotoUploadJob(photoUploadJob);
        getView().addPhoto(Collections.singletonList(photoInfoModel));
    }


    @Override
    public void submit(String appealMessage, List<PhotoInfoModel> photoInfos) {
        if(mCooperationDetaisModel == null) {
            getView().toast("获取合同信息失败");
            return;
        }
        // A null or empty message stops submit with a toast before any photo is checked.
        if(TextUtils.isEmpty(appealMessage)) {
            getView().toast("请输入申诉理由");
            return;
        }
        // Each path is added with a comma in front of it. Example: paths a and b give ",a,b", and
        // no photos leave the string empty.
        String appealPhoto = "";
        if(photoInfos != null && photoInfos.size() > 0) {
            for(PhotoInfoModel photoInfoModel : photoInfos) {
                // status 1: the photo is still uploading
                if(photoInfoModel.getPhotoUploadJob() != null && photoInfoModel.getPhotoUploadJob().getUploadStatus() == 1) {
                    getView().toast("正在上传图片");
                    return;
                }
                // Photos that have no upload job are still appended by path.
                appealPhoto =  appealPhoto + "," + photoInfoModel.getPath();
            }
        }
        // The last argument is passed as 1. The request is bound to the view's lifecycle provider,
        // and the view hears only about success; errors go to the default handling.
        mHouseRepository.appealCooperate(mCooperationDetaisModel.getCooperationId(),appealMessage,appealPhoto, 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().appealSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }
}
