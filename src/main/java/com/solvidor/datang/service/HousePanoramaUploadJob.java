/*
 * Runs one panorama upload as an UploadJob in two steps. First the photo at the body's local path
 * is uploaded with its device number. Then the same body, now holding the returned remote path, is
 * sent to the house repository to create the panorama record. Upload progress flows from the
 * repository's emitter into a PublishSubject, while the created record or the first error goes to
 * panoramaObserver, which finishes the job and calls the listener.
 */
package com.solvidor.datang.service;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.HousePanoramaBody;
import com.solvidor.datang.model.entity.UploadPanoramaModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.utils.ZipUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HousePanoramaUploadJob extends UploadJob {

    private OnUploadPanoramaResultListener panoramaResultListener;
    private HousePanoramaBody panoramaBody;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private FileManager mFileManager;

    public HousePanoramaUploadJob(String id, HousePanoramaBody panoramaBody, CommonRepository commonRepository, HouseRepository houseRepository, FileManager fileManager) {
        super(id);
        this.mCommonRepository = commonRepository;
        this.panoramaBody = panoramaBody;
        this.mHouseRepository = houseRepository;
        this.mFileManager = fileManager;
    }

    /**
     * After a successful upload the body returned here carries the remote path, because run writes
     * it into this same object.
     */
    public HousePanoramaBody getPanoramaBody() {
        return panoramaBody;
    }

    /**
     * Replacing the body before run changes which file is uploaded and which record is created.
     */
    public void setPanoramaBody(HousePanoramaBody panoramaBody) {
        this.panoramaBody = panoramaBody;
    }

    public void setPanoramaResultListener(OnUploadPanoramaResultListener panoramaResultListener) {
        this.panoramaResultListener = panoramaResultListener;
    }

    @Override
    protected void interrupt() {
        panoramaObserver.dispose();
    }

    /**
     * Progress is not replayed, so subscribers should attach before run starts to see every event.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    @Override
    public void run() {
        Flowable.create(new FlowableOnSubscribe<UploadProgressInfo>() {
            @Override
            public void subscribe(FlowableEmitter<UploadProgressInfo> e) throws Exception {
                // Upload the file first, then create the panorama record with the returned path
                mCommonRepository.uploadPanoramaFile(new File(panoramaBody.getPhotoAddr()),panoramaBody.getDeviceNum(),e )
                        .map(uploadFileModel -> {
                            // Writes into the shared body rather than into a copy, so
                            // getPanoramaBody and the create request both see the remote path.
                            panoramaBody.setPhotoAddr(uploadFileModel.getPath());
                            return panoramaBody;
                        })
                        .toObservable()
                        .flatMap(new Function<HousePanoramaBody, ObservableSource<UploadPanoramaModel>>() {
                            @Override
                            public ObservableSource<UploadPanoramaModel> apply(@NonNull HousePanoramaBody panoramaBody) throws Exception {
                                // Only called after the upload emitted its file model; an upload
                                // error skips creation and goes straight to onError.
                                return mHouseRepository.createPanorama(panoramaBody).toObservable();
                            }
                        }).subscribe(panoramaObserver);
            }
        }, BackpressureStrategy.LATEST)
                .subscribe(new Consumer<UploadProgressInfo>() {
                    @Override
                    public void accept(UploadProgressInfo uploadProgressInfo) throws Exception {
                        // Each progress item is forwarded to the subject; subscribing to the
                        // Flowable is what runs subscribe above and starts the upload.
                        uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
                    }
                });
    }

    DefaultDisposableObserver<UploadPanoramaModel> panoramaObserver = new DefaultDisposableObserver<UploadPanoramaModel>() {

        @Override
        public void onNext(UploadPanoramaModel o) {
            // Fires once with the created record, not with the uploaded file model; the job is
            // finished with 2 here, and with 0 on error, before the listener runs.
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
     * Writes a zip of the given path to a time-named file in the panorama cache directory and
     * returns its absolute path, closing the stream on any exit.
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
        void onUploadSuccess(UploadPanoramaModel uploadPanoramaModel);

        void onUploadError(Throwable e);
    }
}
