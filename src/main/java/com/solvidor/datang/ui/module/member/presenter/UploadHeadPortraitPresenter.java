/*
 * Lets the user replace their head portrait. On create it shows the portrait from the ArchiveModel
 * passed in the intent. A photo picked from the album is resolved to a file, compressed and
 * uploaded, and the returned path is saved as the user photo. The uploaded file model is kept in
 * pictureModel and shown once the whole chain completes.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UploadHeadPortraitPresenter extends BasePresenter<UploadHeadPortraitContract.View> implements UploadHeadPortraitContract.Presenter {

    /**
     * 公共仓库
     */
    private CommonRepository commonRepository;

    private MemberRepository mMemberRepository;

    private ImageManager mImageManager;

    private ArchiveModel archiveModel;

    /**
     * Holds the latest upload result. It is set inside the chain right after the upload and before
     * the user-photo update, and onComplete shows it.
     */
    private UploadFileModel pictureModel = new UploadFileModel();

    @Inject
    public UploadHeadPortraitPresenter(CommonRepository commonRepository, MemberRepository memberRepository, ImageManager imageManager) {
        this.commonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mImageManager = imageManager;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // Reads the model under the intent key "ARCHIVEMODEL_ARGUS" and passes whatever it holds
        // to the view, null included.
        archiveModel = getIntent().getParcelableExtra("ARCHIVEMODEL_ARGUS");
        getView().showHeadPortrait(archiveModel);
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    /*修改用户头像*/
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        // The early return also guarantees that toSingle below has an element to emit.
        if(photoList == null || photoList.isEmpty()){
            return;
        }

        // Only the first picked Uri is used; any further selections are dropped by firstElement.
        Observable.fromIterable(photoList)
                .firstElement()
                .toSingle()
                .map(path -> mImageManager.getRealFilePath(path))
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap((file) -> commonRepository.uploadFile(file))
                .map((uploadPictureModel) -> {
                    UploadHeadPortraitBody uploadHeadPortraitBody =new UploadHeadPortraitBody();
                    pictureModel = uploadPictureModel;
                    uploadHeadPortraitBody.setUserPhoto(uploadPictureModel.getPath());
                    return uploadHeadPortraitBody;
                })
                .flatMap((uploadHeadPortraitBody)-> mMemberRepository.loadHeadPortraitUrl(uploadHeadPortraitBody).toSingleDefault(Optional.empty()))

                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().showHeadPortrait(pictureModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only the base observer's handling and the view is left as it
                        // was, while pictureModel may already hold the new upload.
                        super.onError(e);

                    }
                });
    }
}
