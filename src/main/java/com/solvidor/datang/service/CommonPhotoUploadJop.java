/*
 * Uploads a single image after stamping a label onto it. The local file is compressed, decoded,
 * merged with the bg_new_house_bank_label drawable, saved back to a file and uploaded, and the
 * returned UploadFileModel becomes the result. Progress is relayed through a PublishSubject. The
 * result or error reaches the single observer field, which reports to UploadJob and then calls the
 * optional listener with the job's id.
 */
package com.solvidor.datang.service;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class CommonPhotoUploadJop extends UploadJob {

    public interface OnUploadPhotoResultListener {

        void onUploadSuccess(String id, UploadFileModel uploadFileModel);

        void onUploadError(Throwable throwable);
    }

    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    /**
     * Supplies the Resources needed to decode the label drawable inside the upload chain.
     */
    private Activity mActivity;
    private String imagePath;
    private String imageNetUrl;
    /**
     * Delivers only the progress emitted after a caller subscribes, so subscribers should attach
     * before run.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();
    private OnUploadPhotoResultListener onUploadPhotoResultListener;
    private int currentType;

    public CommonPhotoUploadJop(Activity activity, String id, String imagePath, CommonRepository commonRepository, ImageManager
            imageManager) {
        super(id);
        this.mActivity = activity;
        this.mImageManager = imageManager;
        this.mCommonRepository = commonRepository;
        this.imagePath = imagePath;
    }

    /**
     * Disposing the observer cancels its upstream chain; because the observer is one instance per
     * job, a disposed job is not meant to run again.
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

    private DefaultDisposableSingleObserver<UploadFileModel> uploadHousePhotoSingleObserver = new
            DefaultDisposableSingleObserver<UploadFileModel>() {
                @Override
                public void onSuccess(UploadFileModel uploadFileModel) {
                    super.onSuccess(uploadFileModel);
                    // Reports finish status 2, or 0 on error, to UploadJob before the listener is
                    // notified.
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

    private void uploadPhoto() {
        // Both bitmaps are decoded in full on the thread that called run and passed to mergeBitmap
        // with the two zero arguments; the merged bitmap is written by saveBitmapFile, and that
        // file, not the compressed one, is the one uploaded.
        Flowable.<UploadProgressInfo>create(e -> Single.fromCallable(() -> mImageManager.compress(new File(imagePath)))
                        // 叠加标签图后保存为文件
                        .map(file -> mImageManager.saveBitmapFile(mImageManager.mergeBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()),
                                BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.bg_new_house_bank_label), 0, 0)))
                        // 上传文件
                        .flatMap(file -> mCommonRepository.uploadFile(file, e))
                        .map(uploadPictureModel -> {
                            // Stores the uploaded URL in imageNetUrl; the model itself reaches the
                            // observer unchanged.
                            imageNetUrl = uploadPictureModel.getUrl();
                            return uploadPictureModel;
                        }).subscribe(uploadHousePhotoSingleObserver)
                , BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo), Throwable::printStackTrace);
    }
}
