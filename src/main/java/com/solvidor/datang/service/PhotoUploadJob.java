/*
 * Compresses a local photo, uploads it, relays upload progress to subscribers and reports the
 * result to an optional listener. run builds a Flowable and passes its emitter to uploadFile, and
 * each UploadProgressInfo that comes out is forwarded to a PublishSubject. The upload itself is a
 * Single chain of compress, then upload, that ends in one shared observer field. That observer
 * reports the finish to the base class with 2 on success or 0 on error, and then calls the
 * listener. interrupt disposes the same observer. Progress is not replayed, so callers must
 * subscribe to the subject before run to see the earliest events.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.model.CreatePhotoBody;
import com.solvidor.datang.ui.module.house.model.PhotoInfoModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class PhotoUploadJob extends UploadJob {

    private CreatePhotoBody createPhotoBody;

    private CommonRepository mCommonRepository;

    private ImageManager mImageManager;

    /**
     * A PublishSubject gives each subscriber only the items emitted after it subscribed.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    /**
     * Optional; while null, results still reach notifyJobFinish but no callback runs.
     */
    private OnUploadPhotoResultListener onUploadPhotoResultListener;

    public PhotoUploadJob(String id, CreatePhotoBody createPhotoBody, CommonRepository commonRepository, ImageManager imageManager) {
        super(id);
        this.createPhotoBody = createPhotoBody;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
    }

    /**
     * Disposing the observer stops any later success or error callback, so neither notifyJobFinish
     * nor the listener runs for this job.
     */
    @Override
    protected void interrupt() {
        //如果图片还没上传完，中断
        uploadHousePhotoSingleObserver.dispose();
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadPhotoResultListener(OnUploadPhotoResultListener onUploadPhotoResultListener) {
        this.onUploadPhotoResultListener = onUploadPhotoResultListener;
    }

    @Override
    public void run() {
        // LATEST keeps only the newest progress item when the consumer falls behind, so
        // intermediate percentages may be skipped but the last one is kept.
        Flowable.<UploadProgressInfo>create(e -> {
            // Compression runs inside fromCallable, so an exception thrown by compress reaches the
            // observer's onError like an upload failure.
            Single.fromCallable(() -> mImageManager.compress(new File(createPhotoBody.getPhotoAddr()))).flatMap(file -> {
                return mCommonRepository.uploadFile(file, e);
            }).subscribe(uploadHousePhotoSingleObserver);
        }, BackpressureStrategy.LATEST).subscribe(uploadProgressInfo -> {
            // Errors from the upload go to the Single observer, not here; this consumer only
            // forwards progress.
            uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
        }, Throwable::printStackTrace);
    }

    /**
     * Held in a field so that interrupt can dispose the exact observer that run subscribed.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<UploadFileModel>() {
        @Override
        public void onSuccess(UploadFileModel uploadPictureModel) {
            super.onSuccess(uploadPictureModel);
            // The finish is reported before the listener is notified, on both the success path and
            // the error path.
            notifyJobFinish(2);
            if (onUploadPhotoResultListener != null) {
                PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                // The listener gets the server's path and url from the upload response, marked as
                // uploaded.
                photoInfoModel.setPath(uploadPictureModel.getPath());
                photoInfoModel.setUrl(uploadPictureModel.getUrl());
                photoInfoModel.setUploadSuccess(true);
                onUploadPhotoResultListener.onUploadSuccess(photoInfoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadPhotoResultListener != null) {
                onUploadPhotoResultListener.onUploadError(e);
            }
        }
    };

    public interface OnUploadPhotoResultListener {
        void onUploadSuccess(PhotoInfoModel photoInfoModel);

        void onUploadError(Throwable throwable);
    }
}
