/*
 * Uploads one local image as a job and reports both progress and the resulting server path. run()
 * wraps the repository upload in a Flowable whose emitter is handed to
 * CommonRepository.uploadFile, so progress items from that emitter are forwarded into a
 * PublishSubject that callers reach through getUploadProgressInfoPublishSubject(). The final
 * result goes separately to the shared single observer. That observer first tells the UploadJob
 * base the job has finished and then calls the optional result listener with the job id, the
 * server path and the index. interrupt() disposes that observer, so no result is delivered after
 * it.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class WorkCirclePhotoUploadJob extends UploadJob {

    private String imagePath;

    /**
     * Position given by the caller and passed back unchanged in both listener callbacks, so each
     * result can be matched to its slot.
     */
    private int index;

    private ImageManager mImageManager;

    /**
     * Server path from the last successful upload, set inside the map step before the observer
     * receives it.
     */
    private String imageNetUrl;

    /**
     * Optional; when null, results reach only the base class through notifyJobFinish.
     */
    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;

    private CommonRepository mCommonRepository;


    /**
     * Hot subject: only subscribers attached before run() see progress items, because nothing is
     * replayed.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public WorkCirclePhotoUploadJob(String uniqueID, String imagePath, int index, CommonRepository commonRepository, ImageManager imageManager) {
        super(uniqueID);
        mCommonRepository=commonRepository;
        this.mImageManager = imageManager;
        this.imagePath = imagePath;
        this.index = index;
    }

    @Override
    protected void interrupt() {
        // Once disposed, neither onSuccess nor onError runs for this subscription, so neither
        // notifyJobFinish nor the listener is called.
        uploadHousePhotoSingleObserver.dispose();
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    @Override
    public void run() {
        uploadPhoto();
    }

    private void uploadPhoto() {
        // No scheduler is applied here, so the subscription, and with it the upload call, starts
        // on whatever thread calls run().
        Flowable.create((FlowableEmitter<UploadProgressInfo> e) ->
                        Single.just(new File(imagePath))
                                .flatMap(file -> mCommonRepository.uploadFile(file, e))
                                .map(uploadPictureModel -> {
                                    imageNetUrl = uploadPictureModel.getPath();
                                    return imageNetUrl;
                                })
                                .subscribe(uploadHousePhotoSingleObserver)
                , BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo), Throwable::printStackTrace);

    }


    private DefaultDisposableSingleObserver<String> uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<String>() {
        @Override
        public void onSuccess(String imageUrl) {
            super.onSuccess(imageUrl);
            // The base class is told first, with 2 here and 0 on error, and only then is the
            // listener called.
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadSuccess(getUniqueID(), imageUrl, index);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadError(e, index);
            }
        }


    };


    /**
     * 图片位置
     */
    public int getIndex() {
        return index;
    }


    public interface OnUploadHousePhotoResultListener {
        void onUploadSuccess(String uniqueID, String imageUrl, int index);

        void onUploadError(Throwable e, int index);
    }

}
