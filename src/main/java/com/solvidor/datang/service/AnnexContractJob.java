/*
 * Runs one background upload of a contract attachment image. The local file is compressed and
 * uploaded, then registered through uploadSeeReadConfirmation for a customer and type, and both
 * results are combined into an AnnexUploadModel. run starts the RxJava chain, and upload progress
 * is relayed through a PublishSubject. The final result or error reaches the single observer
 * field, which reports to UploadJob through notifyJobFinish and then calls the optional listener;
 * interrupt disposes that observer to cancel the work.
 */
package com.solvidor.datang.service;

import android.app.Activity;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.AnnexUploadModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class AnnexContractJob extends UploadJob {

    /**
     * onUploadSuccess also receives the job's id from getUniqueID(), so one listener can tell
     * several jobs apart.
     */
    public interface OnUploadPhotoResultListener {

        void onUploadSuccess(String id, AnnexUploadModel uploadFileModel);

        void onUploadError(Throwable throwable);
    }

    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private Activity mActivity;
    private String imagePath;
    private String imageNetUrl;
    /**
     * A PublishSubject delivers only the progress values emitted after a caller subscribes, so
     * callers should subscribe before run.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();
    private OnUploadPhotoResultListener onUploadPhotoResultListener;
    private int currentType;
    private String custId;

    public AnnexContractJob(Activity activity, String id, String imagePath, CommonRepository commonRepository, ImageManager
            imageManager, int type, String custId) {
        super(id);
        this.custId = custId;
        this.mActivity = activity;
        this.mImageManager = imageManager;
        this.mCommonRepository = commonRepository;
        this.imagePath = imagePath;
        this.currentType = type;
    }

    /**
     * Disposing the shared observer cancels the upstream chain subscribed to it.
     */
    @Override
    protected void interrupt() {
        // 取消上传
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
        // 开始请求
        uploadPhoto();
    }

    /**
     * One observer instance per job: RxJava reports an error when a DisposableSingleObserver is
     * subscribed twice, so run is meant to execute once per job.
     */
    private DefaultDisposableSingleObserver<AnnexUploadModel> uploadHousePhotoSingleObserver = new
            DefaultDisposableSingleObserver<AnnexUploadModel>() {
                @Override
                public void onSuccess(AnnexUploadModel uploadFileModel) {
                    super.onSuccess(uploadFileModel);
                    // Reports finish status 2 here, and 0 on error, to UploadJob before the
                    // listener is called.
                    notifyJobFinish(2);
                    if (onUploadPhotoResultListener != null) {
                        onUploadPhotoResultListener.onUploadSuccess(getUniqueID(), uploadFileModel);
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

    /**
     * The stages run in order: compress, uploadFile, then uploadSeeReadConfirmation with the
     * server path. An error at any stage skips the rest and reaches the observer's onError, not
     * the printStackTrace handler below, because the inner Single has its own subscriber.
     */
    private void uploadPhoto() {
        // Single.fromCallable calls compress as soon as the Flowable is subscribed, on the thread that
        // called run(). The emitter is passed to uploadFile to report progress, and LATEST keeps
        // only the newest progress value when downstream lags.
        Flowable.<UploadProgressInfo>create(e -> Single.fromCallable(() -> mImageManager.compress(new File(imagePath)))
                // 上传文件
                .flatMap(file -> mCommonRepository.uploadFile(file, e))
                .map(uploadPictureModel -> {
                    // Records the uploaded file's URL in imageNetUrl before passing the model on
                    // unchanged.
                    imageNetUrl = uploadPictureModel.getUrl();
                    return uploadPictureModel;
                }).flatMap(uploadPictureModel -> mCommonRepository.uploadSeeReadConfirmation(custId, currentType, uploadPictureModel.getPath())
                        .map(compactPhotoInfoModel -> {
                            // Merges both responses, taking photoId from the confirmation call and
                            // path and url from the file upload; for example, path P and url U
                            // with photoId 7 give {photoId 7, path P, url U}.
                            AnnexUploadModel uploadFileModel = new AnnexUploadModel();
                            uploadFileModel.setPhotoId(compactPhotoInfoModel.getPhotoId());
                            uploadFileModel.setPath(uploadPictureModel.getPath());
                            uploadFileModel.setUrl(uploadPictureModel.getUrl());
                            return uploadFileModel;
                        })).subscribe(uploadHousePhotoSingleObserver), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo), Throwable::printStackTrace);
    }
}
