/*
 * Uploads a house video with its cover photo, then creates or updates the video record. run()
 * first sums the file sizes for progress. It then uploads the compressed photo and the video in
 * turn, skipping each one when its upload info is already stored on the body, and finally calls
 * createHouseVideo or updateHouseVideo depending on isUpdate. Progress from both uploads is moved
 * to the main thread and relayed through a PublishSubject with the total filled in. Results go to
 * the job base class, to optional toasts and to the listener. A job flagged for re-upload is not
 * marked finished on failure.
 */
package com.solvidor.datang.service;

import android.widget.Toast;

import com.solvidor.datang.App;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateHouseVideoBody;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HouseVideoUploadJob extends UploadJob {

    private CommonRepository mCommonRepository;

    private HouseRepository mHouseRepository;

    private ImageManager mImageManager;

    private CreateHouseVideoBody mCreateHouseVideoBody;

    /**
     * When true, success and failure each show a short toast on the application context.
     */
    private boolean mShowBackgroundUploadInfo;

    /**
     * When true, a failure leaves the job unfinished. It is set only by the eight-argument
     * constructor.
     */
    private boolean isNeedUploadAgain;

    /**
     * Chooses updateHouseVideo over createHouseVideo for the final call.
     */
    private boolean isUpdate;

    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    private OnUploadHouseVideoResultListener onUploadHouseVideoResultListener;

    private DefaultDisposableSingleObserver uploadHouseVideoSingleObserver = new DefaultDisposableSingleObserver<VideoInfoModel>() {

        @Override
        public void onSuccess(VideoInfoModel videoInfoModel) {
            super.onSuccess(videoInfoModel);
            // Success always finishes the job with 2, before the toast and the listener.
            notifyJobFinish(2);
            if (mShowBackgroundUploadInfo) {
                Toast.makeText(App.getInstance(), "视频上传成功", Toast.LENGTH_SHORT).show();
            }
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadSuccess(videoInfoModel);
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            //需要重新上传时不结束任务
            if (!isNeedUploadAgain) {
                notifyJobFinish(0);
            }
            if (mShowBackgroundUploadInfo) {
                Toast.makeText(App.getInstance(), "视频上传失败", Toast.LENGTH_SHORT).show();
            }
            if (onUploadHouseVideoResultListener != null) {
                onUploadHouseVideoResultListener.onUploadError(e);
            }
        }
    };

    /**
     * Leaves isNeedUploadAgain and isUpdate false, so failures finish the job and the record is
     * created.
     */
    public HouseVideoUploadJob(String uid, CreateHouseVideoBody createHouseVideoBody, HouseRepository houseRepository,
                               CommonRepository commonRepository, ImageManager imageManager, boolean showBackgroundUploadInfo) {
        super(uid);
        mCreateHouseVideoBody = createHouseVideoBody;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mShowBackgroundUploadInfo = showBackgroundUploadInfo;
    }

    public HouseVideoUploadJob(String uid, CreateHouseVideoBody createHouseVideoBody, HouseRepository houseRepository,
                               CommonRepository commonRepository, ImageManager imageManager, boolean showBackgroundUploadInfo, boolean isNeedUploadAgain, boolean isUpdate) {
        super(uid);
        mCreateHouseVideoBody = createHouseVideoBody;
        mHouseRepository = houseRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mShowBackgroundUploadInfo = showBackgroundUploadInfo;
        this.isNeedUploadAgain = isNeedUploadAgain;
        this.isUpdate = isUpdate;
    }


    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHouseVideoResultListener(OnUploadHouseVideoResultListener onUploadHouseVideoResultListener) {
        this.onUploadHouseVideoResultListener = onUploadHouseVideoResultListener;
    }


    public interface OnUploadHouseVideoResultListener {

        void onUploadSuccess(VideoInfoModel videoInfoModel);

        void onUploadError(Throwable throwable);
    }

    @Override
    protected void interrupt() {
        uploadHouseVideoSingleObserver.dispose();
    }

    @Override
    public void run() {
        long totalLength = 0;
        // A missing file makes contentLength() report 0 rather than fail. Both size reads are
        // guarded by getVideoUploadFileInfo() being null, so once video upload info is stored the
        // total starts at 0.
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            try {
                totalLength += RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getPhotoAddr())).contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mCreateHouseVideoBody.getVideoUploadFileInfo() == null) {
            try {
                totalLength += RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getVideoAddr())).contentLength();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        final long finalTotalLength = totalLength;
        // The chain runs inside the Flowable so each upload gets the emitter e for progress. The
        // photo and the video are uploaded only when no upload info is stored yet, and the info
        // and path are written back after each step, so a rerun of run() reuses finished uploads.
        Flowable.create((FlowableOnSubscribe<UploadProgressInfo>) e -> Single.just(mCreateHouseVideoBody)
                .flatMap(createHouseVideoBody -> mCreateHouseVideoBody.getPhotoUploadFileInfo() == null ? mCommonRepository.uploadFile(mImageManager.compress(new File(mCreateHouseVideoBody.getPhotoAddr())), e) : Single.just(mCreateHouseVideoBody.getPhotoUploadFileInfo()))
                .doOnError(Throwable::printStackTrace)
                .doOnSuccess(photoUploadFileModel -> {
                    // Storing the info here is what lets a later run skip the photo upload. From
                    // here on, photoAddr holds the uploaded path.
                    mCreateHouseVideoBody.setPhotoAddr(photoUploadFileModel.getPath());
                    mCreateHouseVideoBody.setPhotoUploadFileInfo(photoUploadFileModel);
                })
                .flatMap(uploadFileModel -> mCreateHouseVideoBody.getVideoUploadFileInfo() == null ? mCommonRepository.uploadFile(new File(mCreateHouseVideoBody.getVideoAddr()), e) : Single.just(mCreateHouseVideoBody.getVideoUploadFileInfo()))
                .doOnSuccess(videoUploadFileModel -> {
                    mCreateHouseVideoBody.setVideoAddr(videoUploadFileModel.getPath());
                    mCreateHouseVideoBody.setVideoUploadFileInfo(videoUploadFileModel);
                })
                .flatMap(uploadFileModel -> !isUpdate ? mHouseRepository.createHouseVideo(mCreateHouseVideoBody) : mHouseRepository.updateHouseVideo(mCreateHouseVideoBody))
                .subscribe(uploadHouseVideoSingleObserver), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadProgressInfo -> {
                    // The total is recomputed on every event from the current photoAddr file. Its
                    // length is added only when the total is 0. For example, a total of 0 on a
                    // retry with a 200000-byte photo becomes 200000.
                    uploadProgressInfo.total = finalTotalLength;
                    long  photoLeng = 0 ;
                    try {
                        photoLeng = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mCreateHouseVideoBody.getPhotoAddr())).contentLength();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (uploadProgressInfo.total == 0){
                        uploadProgressInfo.total += photoLeng;
                    }
                    // Events reach subscribers on the main thread, and errors on this stream are
                    // only printed.
                    uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
                }, Throwable::printStackTrace);
    }
}
