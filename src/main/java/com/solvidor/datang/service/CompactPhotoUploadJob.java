/*
 * Compresses a local photo, draws a watermark onto it and saves the result, uploads that file,
 * writes the returned path and URL back into the shared CompactPhotoBody, then posts the body
 * through the workbench repository. run() starts the chain through uploadPhoto. Progress events
 * that the file upload pushes into the Flowable emitter are forwarded to the PublishSubject. The
 * Single's final result or error goes to the observer field, which reports job completion and then
 * calls the listener if one is set. The body is changed in place, so getCreateHousePhotoBody
 * returns the server addresses once the upload has passed that step.
 */
package com.solvidor.datang.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoInfoModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompactPhotoBody;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

/**
 * 合同照片上传任务
 */
public class CompactPhotoUploadJob extends UploadJob {

    //通过RxJava来返回进度
    private CompactPhotoBody mCompactPhotoBody;
    /**
     * Used for three steps in order: compress the source photo, draw the watermark, and save the
     * watermarked bitmap to a file.
     */
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    private WorkBenchRepository mWorkBenchRepository;
    /**
     * Created in the constructor so callers can subscribe before run(); being a PublishSubject, it
     * gives subscribers only the progress events emitted after they subscribe.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject;

    public CompactPhotoUploadJob(String uuid, CompactPhotoBody createHousePhotoBody, CommonRepository commonRepository, ImageManager
                                 imageManager, WorkBenchRepository houseRepository) {
        super(uuid);
        uploadProgressInfoPublishSubject = PublishSubject.create();
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mCompactPhotoBody = createHousePhotoBody;
        this.mWorkBenchRepository = houseRepository;
    }

    /**
     * May stay null; both observer callbacks check it before calling.
     */
    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;

    @Override
    protected void interrupt() {
        // Disposes the same observer the chain subscribes in uploadPhoto, which stops the pending
        // result from being handled.
        uploadHousePhotoSingleObserver.dispose();
    }

    public CompactPhotoBody getCreateHousePhotoBody() {
        return mCompactPhotoBody;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    /**
     * A single instance shared by run() and interrupt(); it is the only consumer of the upload
     * result.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<CompactPhotoInfoModel>() {

        @Override
        public void onSuccess(CompactPhotoInfoModel
                                      photoInfoModel) {
            super.onSuccess(photoInfoModel);
            // Job completion is reported with status 2 before the listener is told, and the error
            // path uses 0.
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                // Only the first returned photo is flagged, and only when the list exists and is
                // non-empty, so an empty response still reaches the listener unchanged.
                if (photoInfoModel != null && photoInfoModel.getErpFunDealPhotoList() != null && photoInfoModel.getErpFunDealPhotoList().size() > 0) {
                    photoInfoModel.getErpFunDealPhotoList().get(0).setDeleteFlag(true);
                    photoInfoModel.getErpFunDealPhotoList().get(0).setViewFlag(true);
                }
                onUploadHousePhotoResultListener.onUploadSuccess(photoInfoModel);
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

    @Override
    public void run() {
        // Runs the chain with no watermark bitmap, position 0 and transparency 0, passed unchanged
        // to createWaterMaskImage.
        uploadPhoto(null, 0, 0);
    }

    private void uploadPhoto(Bitmap waterMaskBitmap, int position, int transparent) {
        // The emitter e is handed to uploadFile so the upload can emit progress; with LATEST
        // backpressure a slow consumer sees only the newest pending progress value.
        Flowable.<UploadProgressInfo>create(e ->
                Single.fromCallable(() -> mImageManager.compress(new File(mCompactPhotoBody.getPhotoAddr())))
                        .map(file -> {
                            // Decodes the compressed file, not the original, so the watermark is
                            // drawn on the smaller image.
                            Bitmap photoBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            Bitmap bitmap = mImageManager.createWaterMaskImage(photoBitmap, waterMaskBitmap, position, transparent);
                            return mImageManager.saveBitmapFile(bitmap);
                        })
                .flatMap(new Function<File, SingleSource<UploadFileModel>>() {
                    @Override
                    public SingleSource<UploadFileModel> apply(File file) throws Exception {
                        return mCommonRepository.uploadFile(file, e);
                    }
                })
                .map(new Function<UploadFileModel, CompactPhotoBody>() {
                    @Override
                    public CompactPhotoBody apply(@NonNull UploadFileModel uploadPictureModel) throws Exception {
                        // Overwrites the local path with the server path, so after this step the
                        // body no longer points at the device file.
                        mCompactPhotoBody.setPhotoAddr(uploadPictureModel.getPath());
                        mCompactPhotoBody.setNetPhotoAddr(uploadPictureModel.getUrl());
                        return mCompactPhotoBody;
                    }
                }).flatMap(new Function<CompactPhotoBody, SingleSource<CompactPhotoInfoModel>>() {
                    @Override
                    public SingleSource<CompactPhotoInfoModel> apply(@NonNull CompactPhotoBody compactPhotoBody) throws Exception {
                        // Sends the shared field rather than the lambda argument; both are the
                        // same object returned by the previous map.
                        return mWorkBenchRepository.uploadFunDealPhoto(mCompactPhotoBody)
                                .map(new Function<CompactPhotoInfoModel, CompactPhotoInfoModel>() {
                                    @Override
                                    public CompactPhotoInfoModel apply(@NonNull CompactPhotoInfoModel compactPhotoInfoModel) throws Exception {
                                        // Copies the uploaded file URL into the first photo entry
                                        // of the response so the listener gets it along with the
                                        // server data.
                                        compactPhotoInfoModel.getErpFunDealPhotoList().get(0).setNetPhotoAddr(mCompactPhotoBody.getNetPhotoAddr());
                                        return compactPhotoInfoModel;
                                    }
                                });
                    }
                })
                .subscribe(uploadHousePhotoSingleObserver), BackpressureStrategy
                .LATEST).subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo), Throwable::printStackTrace);

    }

    /**
     * Callback for the final outcome, invoked after notifyJobFinish on each path.
     */
    public interface OnUploadHousePhotoResultListener {

        void onUploadSuccess(CompactPhotoInfoModel photoInfoModel);

        void onUploadError(Throwable e);
    }

}
