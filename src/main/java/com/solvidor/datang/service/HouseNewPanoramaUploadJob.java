/*
 * Runs one panorama photo upload as an UploadJob. run sends the file at the body's local path,
 * with its device number, through the common repository. It pipes upload progress into a
 * PublishSubject and delivers the resulting file model to panoramaObserver. That observer marks
 * the job finished and then calls the listener, which the multi-photo job uses to collect
 * per-photo results. interrupt disposes the observer, so a late result or error is dropped.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.NewPanoramaInfoBody;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.utils.ZipUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HouseNewPanoramaUploadJob extends UploadJob {

    private OnUploadPanoramaResultListener panoramaResultListener;
    private NewPanoramaInfoBody panoramaModel;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private FileManager mFileManager;

    public HouseNewPanoramaUploadJob(String id, NewPanoramaInfoBody panoramaModel, CommonRepository commonRepository, HouseRepository houseRepository, FileManager fileManager) {
        super(id);
        this.mCommonRepository = commonRepository;
        this.panoramaModel = panoramaModel;
        this.mHouseRepository = houseRepository;
        this.mFileManager = fileManager;
    }

    public void setPanoramaResultListener(OnUploadPanoramaResultListener panoramaResultListener) {
        this.panoramaResultListener = panoramaResultListener;
    }

    @Override
    protected void interrupt() {
        panoramaObserver.dispose();
    }

    /**
     * A hot subject: a subscriber sees only progress events emitted after it subscribes, and none
     * are replayed.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    @Override
    public void run() {
        // The Flowable exists to hand its emitter to the repository, which pushes progress through
        // it. LATEST keeps only the newest progress item when the consumer falls behind, while the
        // upload result travels separately to panoramaObserver.
        Flowable.create(new FlowableOnSubscribe<UploadProgressInfo>() {
            @Override
            public void subscribe(FlowableEmitter<UploadProgressInfo> e) throws Exception {
                mCommonRepository.uploadNewPanoramaFile(new File(panoramaModel.getPhotoAddr()),panoramaModel.getDeviceNum(),e )
                        .toObservable()
                        .subscribe(panoramaObserver);
            }
        }, BackpressureStrategy.LATEST)
                .subscribe(new Consumer<UploadProgressInfo>() {
                    @Override
                    public void accept(UploadProgressInfo uploadProgressInfo) throws Exception {
                        uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
                    }
                });
    }

    DefaultDisposableObserver<UploadFileModel> panoramaObserver = new DefaultDisposableObserver<UploadFileModel>() {

        @Override
        public void onNext(UploadFileModel o) {
            // notifyJobFinish runs before the listener, with 2 on a result and 0 on an error, so
            // the job is marked done even if the listener throws.
            notifyJobFinish(2);
            if (panoramaResultListener != null)
                panoramaResultListener.onUploadSuccess(o);
        }

        @Override
        public void onError(Throwable e) {
            notifyJobFinish(0);
            if (panoramaResultListener != null)
                panoramaResultListener.onUploadError(e);
        }
    };

    /**
     * Zips the given path into the panorama cache directory under a name built from the current
     * time in milliseconds and returns the zip's absolute path. Try-with-resources closes the
     * stream even when zipping throws.
     */
    private String zipFile(String albumPath) throws IOException {
        File file = new File(mFileManager.getDiskCacheDir("panorama"), System.currentTimeMillis() + ".zip");
        String zipFilePath = file.getAbsolutePath();
        try (BufferedOutputStream zipOutput = new BufferedOutputStream(new FileOutputStream(zipFilePath))) {
            ZipUtil.toZip(albumPath, zipOutput);
        }
        return zipFilePath;
    }

    public interface OnUploadPanoramaResultListener {
        void onUploadSuccess(UploadFileModel uploadPanoramaModel);

        void onUploadError(Throwable e);
    }
}
