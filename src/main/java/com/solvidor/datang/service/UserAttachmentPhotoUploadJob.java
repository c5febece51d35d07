/*
 * Uploads one employee attachment photo as a queued UploadJob. run compresses the local file named
 * by the EmployeeFileBody and uploads it through CommonRepository, relaying progress to a
 * PublishSubject. It then writes the returned server path back into the body and submits it
 * through OrganizationRepository.uploadEmployeeFile. The result or error reaches a single-use
 * observer, which finishes the job in UploadService and then calls the optional listener.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.EmployeeFileBody;
import com.solvidor.datang.model.entity.EmployeeFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class UserAttachmentPhotoUploadJob extends UploadJob {

    private OnUploadPhotoResultListener mOnUploadPhotoResultListener;
    private OrganizationRepository mOrganizationRepository;
    private ImageManager mImageManager;
    private EmployeeFileBody mEmployeeFileBody;
    private CommonRepository mCommonRepository;

    /**
     * Subscribers receive only progress emitted after they subscribe.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    /**
     * run dereferences every dependency, so none of them may be null.
     */
    public UserAttachmentPhotoUploadJob(String id, OrganizationRepository organization, ImageManager imageManager, EmployeeFileBody employeeFileBody, CommonRepository commonRepository) {
        super(id);
        mOrganizationRepository = organization;
        mImageManager = imageManager;
        mEmployeeFileBody = employeeFileBody;
        mCommonRepository = commonRepository;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadPhotoResultListener(OnUploadPhotoResultListener onUploadPhotoResultListener) {
        mOnUploadPhotoResultListener = onUploadPhotoResultListener;
    }

    /**
     * UploadService.stop calls this only while status is 1; the disposed observer cannot serve a
     * later run.
     */
    @Override
    protected void interrupt() {
        uploadUserAttachmentPhotoSingleObserver.dispose();
    }

    private DefaultDisposableSingleObserver uploadUserAttachmentPhotoSingleObserver = new DefaultDisposableSingleObserver<EmployeeFileModel>() {

        @Override
        public void onSuccess(EmployeeFileModel employeeFileModel) {
            super.onSuccess(employeeFileModel);
            // The job leaves the uploading map before the listener runs, so lookups from the
            // listener return null.
            notifyJobFinish(2);
            if (mOnUploadPhotoResultListener != null) {
                mOnUploadPhotoResultListener.onUploadSuccess(employeeFileModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Status 0 marks the job stopped after any failure in compression, upload or
            // submission.
            notifyJobFinish(0);
            if (mOnUploadPhotoResultListener != null) {
                mOnUploadPhotoResultListener.onUploadError(e);
            }
        }
    };

    @Override
    public void run() {
        // The emitter e is handed to uploadFile, and items pushed into it are relayed to the
        // subject, LATEST keeping only the newest if the subscriber lags. Errors in the inner
        // chain reach the observer, not the Flowable's error handler.
        Flowable.create((FlowableEmitter<UploadProgressInfo> e) -> {
            // 上传资源文件
            Single.fromCallable(() -> mImageManager.compress(new File(mEmployeeFileBody.getFileUrl())))
                    .flatMap(file -> mCommonRepository.uploadFile(file, e))
                    .map(uploadPictureModel -> {
                        // Replaces the local path with the server path, so the body no longer
                        // refers to the local file and becomes the uploadEmployeeFile request.
                        mEmployeeFileBody.setFileUrl(uploadPictureModel.getPath());
                        return mEmployeeFileBody;
                    })
                    .flatMap(employeeFileBody -> mOrganizationRepository.uploadEmployeeFile(employeeFileBody))
                    .subscribe(uploadUserAttachmentPhotoSingleObserver);
        }, BackpressureStrategy.LATEST).subscribe(uploadProgressInfo ->
                        uploadProgressInfoPublishSubject.onNext(uploadProgressInfo)
                , throwable -> throwable.printStackTrace());
    }

    public interface OnUploadPhotoResultListener {
        void onUploadSuccess(EmployeeFileModel employeeFileModel);

        void onUploadError(Throwable e);
    }


}
