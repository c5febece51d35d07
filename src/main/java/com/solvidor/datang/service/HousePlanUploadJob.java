/*
 * Uploads a house image fetched from photoAddr and then creates a house photo record for it. run()
 * fetches the image through FrescoManager and compresses it. It then uploads it under a name
 * ending in jpg while relaying progress into a PublishSubject, writes the uploaded path back into
 * the body, and calls createHousePhoto. The observer field reports the result to the job base
 * class and the optional listener, and interrupt() disposes it.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.subjects.PublishSubject;

public class HousePlanUploadJob extends UploadJob {

    private CommonRepository mCommonRepository;

    private HouseRepository mHouseRepository;

    private FrescoManager mFrescoManager;

    private CreateHousePhotoBody mCreateHousePhotoBody;

    private CompanyParameterUtils mCompanyParameterUtils;

    private boolean isFromRegist = false;

    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    private OnUploadHousePlanResultListener onUploadHousePlanResultListener;

    /**
     * Handles the outcome of the chain built in run(). Success finishes the job with 2 and failure
     * with 0, each before the listener is told, and the response model is passed on unchanged.
     */
    private DefaultDisposableSingleObserver uploadHousePlanSingleObserver = new DefaultDisposableSingleObserver<PhotoInfoModel>() {

        @Override
        public void onSuccess(PhotoInfoModel photoInfoModel) {
            super.onSuccess(photoInfoModel);
            notifyJobFinish(2);
            if (onUploadHousePlanResultListener != null) {
                onUploadHousePlanResultListener.onUploadSuccess(photoInfoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadHousePlanResultListener != null) {
                onUploadHousePlanResultListener.onUploadError(e);
            }
        }
    };

    public HousePlanUploadJob(String uid, CreateHousePhotoBody createHousePhotoBody, CommonRepository commonRepository,
                              HouseRepository houseRepository, FrescoManager frescoManager, CompanyParameterUtils companyParameterUtils) {
        super(uid);
        mCreateHousePhotoBody = createHousePhotoBody;
        mCommonRepository = commonRepository;
        mHouseRepository = houseRepository;
        mFrescoManager = frescoManager;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    @Override
    protected void interrupt() {
        // Cancels the upload chain subscribed to the observer.
        uploadHousePlanSingleObserver.dispose();
    }

    public CreateHousePhotoBody getCreateHousePhotoBody() {
        return mCreateHousePhotoBody;
    }

    public void setOnUploadHousePlanResultListener(OnUploadHousePlanResultListener onUploadHousePlanResultListener) {
        this.onUploadHousePlanResultListener = onUploadHousePlanResultListener;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public interface OnUploadHousePlanResultListener {

        void onUploadSuccess(PhotoInfoModel photoInfoModel);

        void onUploadError(Throwable throwable);
    }

    @Override
    public void run() {
        // The emitter e goes to uploadFile so progress events flow into the PublishSubject. LATEST
        // keeps only the newest unread event, and errors on this progress stream are only printed,
        // while upload errors go to the observer.
        Flowable.create(new FlowableOnSubscribe<UploadProgressInfo>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<UploadProgressInfo> e) throws Exception {
                //获取到图片的文件
                mFrescoManager.downloadImage(mCreateHousePhotoBody.getPhotoAddr())
                        .map(file -> mFrescoManager.compress(file))
                        .flatMap(file -> {
                            String fileName = file.getName();
                            // Only the name sent with the upload changes; the file on disk is not
                            // renamed. For example, "abc.cnt" loses its last three characters,
                            // keeping the dot, and becomes "abc.jpg". Other names pass unchanged.
                            if (fileName.endsWith(".cnt")) {
                                fileName = fileName.substring(0, fileName.length() - 3) + "jpg";
                            }
                            return mCommonRepository.uploadFile(file, fileName, e);
                        })
                        .map(uploadPictureModel -> {
                            // The uploaded path replaces the source address in the shared body
                            // before the record is created.
                            mCreateHousePhotoBody.setPhotoAddr(uploadPictureModel.getPath());
                            return mCreateHousePhotoBody;
                        })
                        .flatMap(createHousePhotoBody -> {
                            // addFlag is 1 only when isFromRegist is true and isProperty() returns
                            // true, otherwise 0.
                            if (isFromRegist && mCompanyParameterUtils.isProperty()) {
                                createHousePhotoBody.setAddFlag(1);
                            } else {
                                createHousePhotoBody.setAddFlag(0);
                            }
                            return mHouseRepository.createHousePhoto(createHousePhotoBody);
                        })
                        .subscribe(uploadHousePlanSingleObserver);
            }
        }, BackpressureStrategy.LATEST).subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo),
                throwable -> throwable.printStackTrace());
    }
}
