/*
 * Uploads a customer follow-up's compressed photo and then its video, storing the returned server
 * paths and URL in the shared CreateTrackBody. Before starting, run() measures the video's byte
 * length through an OkHttp RequestBody if the video has not been uploaded yet, and stamps each
 * progress event with that total before forwarding it to the PublishSubject. When
 * videoUploadFileInfo is already set, that stored result is reused instead of uploading the video
 * again. The outcome goes to the observer field, which reports job completion, shows a toast when
 * background info is enabled, and calls the listener if one is set.
 */
package com.solvidor.datang.service;

import android.widget.Toast;

import com.solvidor.datang.App;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 客户跟进--带看视频
 */
public class CustomerTrackTakeLookVideoUploadJob extends UploadJob {

    //通过RxJava来返回进度
    private CreateTrackBody mCreateTrackBody;
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject;
    /**
     * When true, success and failure each show a short toast through the application context.
     */
    private boolean mShowBackgroundUploadInfo;

    public CustomerTrackTakeLookVideoUploadJob(String uuid, CreateTrackBody createHouseVideoBody, CommonRepository commonRepository,
                                               ImageManager moduleImageHelper, boolean showBackgroundUploadInfo) {
        super(uuid);
        uploadProgressInfoPublishSubject = PublishSubject.create();
        this.mCreateTrackBody = createHouseVideoBody;
        this.mCommonRepository = commonRepository;
        this.mShowBackgroundUploadInfo = showBackgroundUploadInfo;
        this.mImageManager = moduleImageHelper;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    /**
     * Optional; checked for null before each callback.
     */
    private OnUploadHouseVideoResultListener onUploadHouseVideoResultListener;

    public void setOnUploadHouseVideoResultListener(OnUploadHouseVideoResultListener onUploadHouseVideoResultListener) {
        this.onUploadHouseVideoResultListener = onUploadHouseVideoResultListener;
    }

    @Override
    protected void interrupt() {
        // Disposes the observer that the upload chain subscribes in run().
        uploadCustomerLookVideoSingleObserver.dispose();
    }

    /**
     * Single shared instance receiving the final video UploadFileModel, or the first error from
     * either upload.
     */
    private DefaultDisposableSingleObserver uploadCustomerLookVideoSingleObserver = new DefaultDisposableSingleObserver<UploadFileModel>() {

        @Override
        public void onSuccess(UploadFileModel videoModel) {
            super.onSuccess(videoModel);
            // Status 2 is reported on success and 0 on error, before any toast or listener call.
            notifyJobFinish(2);
            if (mShowBackgroundUploadInfo) {
                Toast.makeText(App.getInstance(), "视频上传成功", Toast.LENGTH_SHORT).show();
            }
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadSuccess(videoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (mShowBackgroundUploadInfo) {
                Toast.makeText(App.getInstance(), "视频上传失败", Toast.LENGTH_SHORT).show();
            }
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadError(e);
            }
        }
    };

    @Override
    public void run() {
        // Stays 0 when the video was already uploaded or its length cannot be read; a
        // 5,242,880-byte video gives a total of 5242880.
        long total = 0;
        if (mCreateTrackBody.videoUploadFileInfo == null) {
            try {
                // RequestBody.create declares an IOException on contentLength, hence the try; for
                // a file body the length is the file's size.
                RequestBody builder = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateTrackBody.videoAddr));
                total += builder.contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Copied to a final local so the progress lambda can capture it.
        final long finalTotal = total;
        Flowable.<UploadProgressInfo>create(e ->
                        Single.just(mCreateTrackBody)
                                .flatMap(
                                        new Function<CreateTrackBody, SingleSource<UploadFileModel>>() {
                                            @Override
                                            public SingleSource<UploadFileModel> apply(CreateTrackBody createTrackBody) throws Exception {
                                                // The photo is compressed inside flatMap, so
                                                // compression runs when the chain is subscribed, not
                                                // while run() builds it.
                                                return mCommonRepository.uploadFile(mImageManager.compress(new File(createTrackBody.getPhotoAddr())), e);
                                            }
                                        }).doOnError(e1 -> e1.printStackTrace())
                                .doOnSuccess(photoUploadFileModel -> mCreateTrackBody.setPhotoAddr(photoUploadFileModel.getPath()))
                                .flatMap(uploadFileModel -> {
                                    // Only uploads the video when no earlier upload result is
                                    // stored; otherwise the stored model continues down the chain.
                                    if (mCreateTrackBody.videoUploadFileInfo == null) {
                                        return mCommonRepository.uploadFile(new File(mCreateTrackBody.videoAddr), e);
                                    }
                                    return Single.just(mCreateTrackBody.videoUploadFileInfo);
                                })
                                .doOnSuccess(videoUploadFileModel -> {
                                    // Saving the model in videoUploadFileInfo means a later pass
                                    // takes the skip branch above.
                                    mCreateTrackBody.videoAddr = videoUploadFileModel.getPath();
                                    mCreateTrackBody.url = videoUploadFileModel.getUrl();
                                    mCreateTrackBody.videoUploadFileInfo = videoUploadFileModel;
                                })
                                .subscribe(uploadCustomerLookVideoSingleObserver), BackpressureStrategy
                .LATEST).subscribe(uploadProgressInfo -> {
            // The total is overwritten on every event, including events emitted during the photo
            // upload, with the video length computed earlier.
            uploadProgressInfo.total = finalTotal;
            uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
        }, e -> e.printStackTrace());
    }

    /**
     * Callbacks are invoked after notifyJobFinish in the observer.
     */
    public interface OnUploadHouseVideoResultListener {

        /**
         * 上传成功
         *
         * @param videoModel
         */
        void onUploadSuccess(UploadFileModel videoModel);

        /**
         * 上传失败
         *
         * @param e
         */
        void onUploadError(Throwable e);
    }

}
