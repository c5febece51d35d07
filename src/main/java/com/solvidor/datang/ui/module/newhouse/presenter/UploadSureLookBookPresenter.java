/*
 * Manages one confirmation photo for the customer whose id arrives in the intent. On create it
 * shows the photo URL from the intent or an empty state. Choosing from the album asks the view for
 * one photo; each chosen image is compressed and uploaded as a file, and the returned path is then
 * bound to the customer by a second request that updates the view. Deleting removes the binding on
 * the server and returns the view to the empty state. Requests are tied to the view lifecycle, and
 * each step closes the progress bar on success or failure.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UploadSureLookBookPresenter extends BasePresenter<UploadSureLookBookContract.View> implements UploadSureLookBookContract.Presenter {

    /**
     * Passed to the album picker as the limit; onSelectPhotoFromAlbum still loops over whatever
     * list it receives.
     */
    private final int ALLOW_CHOOSE_PHOTO_COUNT = 1;

    private NewHouseRepository mRepository;

    private CommonRepository commonRepository;

    private ImageManager mImageManager;


    @Inject
    public UploadSureLookBookPresenter(NewHouseRepository repository, CommonRepository commonRepository, ImageManager manager) {
        this.mRepository = repository;
        this.commonRepository = commonRepository;
        this.mImageManager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onViewLoaded() {
        // A missing extra and an empty string both count as no photo, since TextUtils.isEmpty
        // accepts null.
        String photoUrl = getIntent().getStringExtra("INTENT_PARAMS_PHOTO_URL");
        if (TextUtils.isEmpty(photoUrl)) {
            getView().hideOrShowEmptyLayout("status_empty_data");
        } else {
            getView().hideOrShowEmptyLayout("status_data");
            getView().setImageUrl(photoUrl);
        }
    }

    @Override
    public void deleteSeeReadConfirmation() {
        // Dismisses first so that only the new progress message is shown.
        getView().dismissProgressBar();
        getView().showProgressBar("删除中...");
        mRepository.deleteSeeReadConfirmation(getIntent().getStringExtra("INTENT_PARAMS_CUST_ID"))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // Sends an empty string as the result, the same channel an upload uses to
                        // report the new URL.
                        getView().setResult("");
                        getView().hideOrShowEmptyLayout("status_empty_data");
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Second stage of an upload: uploadPhotoUrl is the server path stored against the customer,
     * and imageUrl is what the view displays and returns as the result.
     */
    private void uploadPhoto(String uploadPhotoUrl, final String imageUrl) {
        getView().dismissProgressBar();
        getView().showProgressBar("上传中...");
        mRepository.uploadSeeReadConfirmation(getIntent().getStringExtra("INTENT_PARAMS_CUST_ID"), uploadPhotoUrl)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().hideOrShowEmptyLayout("status_data");
                        getView().setImageUrl(imageUrl);
                        getView().setResult(imageUrl);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onUnitChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(ALLOW_CHOOSE_PHOTO_COUNT);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uriList) {
        getView().dismissProgressBar();
        getView().showProgressBar("上传中...");
        // Each URI starts its own upload chain; with the picker limit of one this runs once. An
        // empty list starts no request, and the progress bar just shown stays open.
        for (int position = 0; position < uriList.size(); position++) {
            Uri uri = uriList.get(position);
            String path = mImageManager.getPhotoPath(uri);
            // A URI that resolves to no file path closes the progress bar and stops the loop, so
            // any later URIs are skipped.
            if (TextUtils.isEmpty(path)) {
                getView().dismissProgressBar();
                break;
            }
            // Creating the File, compressing it and starting the upload all run on the IO
            // scheduler because of subscribeOn.
            Observable.just(path)
                    .map(File::new)
                    .map(file -> mImageManager.compress(file))
                    .subscribeOn(Schedulers.io())
                    .flatMap(file -> commonRepository.uploadFile(file).toObservable())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                        @Override
                        public void onNext(UploadFileModel uploadFileModel) {
                            super.onNext(uploadFileModel);
                            // Each uploaded file triggers uploadPhoto, which dismisses this
                            // progress bar and shows its own.
                            uploadPhoto(uploadFileModel.getPath(), uploadFileModel.getUrl());
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A failed compression or upload only closes the progress bar; the
                            // view is not changed, so it keeps its previous image.
                            getView().dismissProgressBar();
                        }
                    });
        }
    }
}
