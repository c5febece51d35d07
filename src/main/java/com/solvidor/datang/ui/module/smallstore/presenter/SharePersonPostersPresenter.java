/*
 * Drives a poster-sharing screen: it reads a SmallStoreListModel from the launching intent, has
 * the view load its poster URL, and uploads one photo picked from the album. The upload takes the
 * first Uri, resolves it to a file path, compresses the file and posts it through
 * CommonRepository, then passes the returned URL to the view's toJs. The progress bar shown before
 * the upload is dismissed on both success and error.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.net.Uri;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.SmallStoreListModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Both collaborators come in through the constructor. smallStoreListModel is filled only by
 * initData.
 */
public class SharePersonPostersPresenter extends BasePresenter<SharePersonPostersContract.View> implements SharePersonPostersContract.Presenter {
    private ImageManager mImageManager;
    private SmallStoreListModel smallStoreListModel;
    private CommonRepository mCommonRepository;

    @Inject
    public SharePersonPostersPresenter(ImageManager imageManager, CommonRepository commonRepository) {
        this.mImageManager = imageManager;
        this.mCommonRepository = commonRepository;
    }

    @Override
    public void initData() {
        // The launching intent must carry a SmallStoreListModel under "intent_extra_share",
        // because its poster URL is read on the next line.
        smallStoreListModel = getIntent().getParcelableExtra("intent_extra_share");
        getView().loadUrl(smallStoreListModel.getSharePersonalPostersUrl());
    }


    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        // A null or empty list does nothing: no progress bar and no request.
        if (photoList != null && !photoList.isEmpty()) {
            getView().showProgressBar("图片上传中...");
            // Only the first Uri is uploaded and any others are ignored. The list is known to be
            // non-empty here, so toSingle always receives an element.
            Observable.fromIterable(photoList)
                    .firstElement()
                    .toSingle()
                    .map(uri -> mImageManager.getRealFilePath(uri))
                    .map(File::new)
                    .map(file -> mImageManager.compress(file))
                    .subscribeOn(Schedulers.io())
                    .flatMap(file -> mCommonRepository.uploadFile(file))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {
                        @Override
                        public void onSuccess(UploadFileModel uploadFileModel) {
                            super.onSuccess(uploadFileModel);
                            getView().toJs(uploadFileModel.getUrl());
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The progress bar is also dismissed on error, so a failed upload does
                            // not leave it on screen.
                            getView().dismissProgressBar();
                        }
                    });
        }
    }
}
