/*
 * Uploads a cover photo and then a video, both described by a CreateHouseVideoBody, and hands back
 * that body rewritten with the server results. The body is both input and shared state. Each step
 * skips its upload when the matching upload info is already set, and after an upload it stores the
 * returned path and info back into the body, so a second run reuses what already succeeded.
 * Progress items from the repository's emitter get an adjusted total and are republished on the
 * main thread through a PublishSubject. The finished body goes to a single observer that notifies
 * the UploadJob base and the optional listener.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WorkCircleVideoUploadJob extends UploadJob {

    private CreateHouseVideoBody mCreateHouseVideoBody;

    private CommonRepository mCommonRepository;

    private OnUploadHouseVideoResultListener onUploadHouseVideoResultListener;

    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public WorkCircleVideoUploadJob(String uniqueID, CreateHouseVideoBody createHouseVideoBody, CommonRepository commonRepository) {
        super(uniqueID);
        this.mCreateHouseVideoBody = createHouseVideoBody;
        this.mCommonRepository = commonRepository;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHouseVideoResultListener(OnUploadHouseVideoResultListener onUploadHouseVideoResultListener) {
        this.onUploadHouseVideoResultListener = onUploadHouseVideoResultListener;
    }

    @Override
    protected void interrupt() {
        uploadHouseVideoSingleObserver.dispose();
    }

    @Override
    public void run() {
        // Precomputed byte total for progress; it stays 0 when the lengths below are not gathered
        // or every read fails.
        long totalLength = 0;
        // Both length steps check only the video upload info, so once that info is set no lengths
        // are summed and the total stays 0.
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            try {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getPhotoAddr()));
                // The RequestBody is built only to read the file length; an IOException leaves
                // this file out of the sum.
                totalLength += requestFile.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            try {
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getVideoAddr()));
                totalLength += requestFile.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Copied into a final local so the progress lambda below can capture it.
        final long finalTotalLength = totalLength;
        // BUFFER keeps every progress item until it is consumed. subscribeOn(io) starts the Single
        // subscription, and so the upload calls, on an io thread, and observeOn delivers progress
        // on the main thread.
        Flowable.create((FlowableEmitter<UploadProgressInfo> e) ->
                Single.just(mCreateHouseVideoBody)
                        .flatMap(createHouseVideoBody -> {
                            // When photo info is already present, the stored result is reused and
                            // no photo upload happens.
                            if (mCreateHouseVideoBody.getPhotoUploadFileInfo() == null) {
                                return mCommonRepository.uploadFile(new File(mCreateHouseVideoBody.getPhotoAddr()), e);
                            } else {
                                return Single.just(mCreateHouseVideoBody.getPhotoUploadFileInfo());
                            }
                        })
                        .doOnError(Throwable::printStackTrace)
                        .doOnSuccess(photoUploadFileModel -> {
                            // From here on, photoAddr holds the server path returned by the
                            // upload, not the local file path.
                            mCreateHouseVideoBody.setPhotoAddr(photoUploadFileModel.getPath());
                            mCreateHouseVideoBody.setPhotoUploadFileInfo(photoUploadFileModel);
                        })
                        .flatMap(uploadFileModel -> {
                            // Runs only after the photo step succeeds; a photo error skips the
                            // video upload and goes straight to the observer's onError.
                            if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
                                return mCommonRepository.uploadFile(new File(mCreateHouseVideoBody.getVideoAddr()), e);
                            } else {
                                return Single.just(mCreateHouseVideoBody.getVideoUploadFileInfo());
                            }
                        })
                        .flatMap(videoUploadFileModel -> {
                            mCreateHouseVideoBody.setVideoAddr(videoUploadFileModel.getPath());
                            mCreateHouseVideoBody.setVideoUploadFileInfo(videoUploadFileModel);
                            // The same body, now mutated, is what the observer and the listener
                            // receive.
                            return Single.just(mCreateHouseVideoBody);
                        })
                        .subscribe(uploadHouseVideoSingleObserver)
                , BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadProgressInfo -> {
                    // The emitted total is replaced by the precomputed sum. Then the length of the
                    // file at the current photoAddr is added only when that total is 0. For
                    // example, a total of 0 and a photo of 1000 give 1000.
                    uploadProgressInfo.total = finalTotalLength;
                    // Stays 0 when reading the length fails.
                    long photoLeng = 0;
                    try {
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getPhotoAddr()));
                        photoLeng = requestFile.contentLength();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (finalTotalLength == 0){
                        uploadProgressInfo.total += photoLeng;
                    }
                    uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
                }, Throwable::printStackTrace);

    }


    private DefaultDisposableSingleObserver<CreateHouseVideoBody> uploadHouseVideoSingleObserver = new DefaultDisposableSingleObserver<CreateHouseVideoBody>() {
        @Override
        public void onSuccess(CreateHouseVideoBody createHouseVideoBody) {
            super.onSuccess(createHouseVideoBody);

            // The base class gets 2 here and 0 on error, before the listener is called.
            notifyJobFinish(2);
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadSuccess(createHouseVideoBody);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadError(e);
            }
        }


    };


    /**
     * On success the listener receives the updated body with both server paths and both upload
     * infos set.
     */
    public interface OnUploadHouseVideoResultListener {
        void onUploadSuccess(CreateHouseVideoBody body);

        void onUploadError(Throwable e);
    }

}
