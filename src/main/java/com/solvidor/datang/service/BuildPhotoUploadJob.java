/*
 * Uploads a building photo and then creates its photo record. The image at the
 * CreateBuildPhotoBody file path is compressed and uploaded, the body's file path is replaced with
 * the server path, and createBuildPhoto is called with the updated body. Progress flows through a
 * PublishSubject, and the final PhotoInfoModel or error goes to the single observer field, which
 * reports to UploadJob and then calls the optional listener.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateBuildPhotoBody;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class BuildPhotoUploadJob extends UploadJob {

    public interface OnUploadHousePhotoResultListener {

        void onUploadSuccess(PhotoInfoModel uploadFileModel);

        void onUploadError(Throwable throwable);
    }

    /**
     * Exposed through getCreateBuildPhotoBody and changed during run: after the file upload step
     * its file path holds the server path instead of the local one.
     */
    private CreateBuildPhotoBody createBuildPhotoBody;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private ImageManager mImageManager;
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();
    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;


    public BuildPhotoUploadJob(String id, CreateBuildPhotoBody createBuildPhotoBody, CommonRepository mCommonRepository,
                               HouseRepository houseRepository, ImageManager imageManager) {
        super(id);
        this.createBuildPhotoBody = createBuildPhotoBody;
        this.mCommonRepository = mCommonRepository;
        this.mHouseRepository = houseRepository;
        this.mImageManager = imageManager;
    }

    @Override
    protected void interrupt() {
        // 取消上传
        uploadHousePhotoSingleObserver.dispose();
    }

    public CreateBuildPhotoBody getCreateBuildPhotoBody() {
        return createBuildPhotoBody;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    @Override
    public void run() {

        // The emitter e is passed to uploadFile to report progress, and LATEST keeps only the
        // newest progress value when downstream lags; upload errors go to the observer, not to
        // printStackTrace.
        Flowable.<UploadProgressInfo>create(e -> Single.fromCallable(() -> mImageManager.compress(new File(createBuildPhotoBody.getFilePath())))
                .flatMap(file -> mCommonRepository.uploadFile(file, e))
                .map(uploadPictureModel -> {
                    // Changes the body in place, so the same object, not a copy, is sent to
                    // createBuildPhoto and seen by getCreateBuildPhotoBody.
                    createBuildPhotoBody.setFilePath(uploadPictureModel.getPath());
                    return createBuildPhotoBody;
                }).flatMap(createBuildPhotoBody1 -> {
                    return mHouseRepository.createBuildPhoto(createBuildPhotoBody1);
                }).subscribe(uploadHousePhotoSingleObserver), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo), Throwable::printStackTrace);
    }

    /**
     * A single observer per job, disposed by interrupt; a DisposableSingleObserver accepts only
     * one subscription, so run is meant to execute once.
     */
    private DefaultDisposableSingleObserver<PhotoInfoModel> uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<PhotoInfoModel>() {
        @Override
        public void onSuccess(PhotoInfoModel uploadFileModel) {
            super.onSuccess(uploadFileModel);
            // Reports finish status 2 on success, or 0 on error, before the listener is called;
            // this listener receives no job id.
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadSuccess(uploadFileModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadError(e);
            }
        }
    };

}
