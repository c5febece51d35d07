/*
 * Uploads photos picked from the album, registers each upload as a share poster, and loads poster
 * template lists for the share screen. For each picked photo, onSelectPhotoFromAlbum resolves a
 * file and skips it if its MD5 matches a photo already in the passed list. Otherwise it uploads
 * the file through CommonRepository, and shareSelfWeidianHaibao then registers the returned path
 * with WeChatPromotionRepository before handing the view a new SharePhotoModel. Every subscription
 * is bound to the view's lifecycle provider. The progress bar shown at the start is dismissed on
 * success, on failure, or when no upload starts.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.model.event.PromotoEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateListModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShareFragmentPresenter extends BasePresenter<ShareFragmentContract.View> implements ShareFragmentContract.Presenter{


    private WeChatPromotionRepository mWeChatPromotionRepository;

    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;

    @Inject
    public ShareFragmentPresenter(WeChatPromotionRepository weChatPromotionRepository, ImageManager imageManager, CommonRepository commonRepository) {
        mWeChatPromotionRepository = weChatPromotionRepository;
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
    }
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> data, final ArrayList<SharePhotoModel>  mSeleAlbumPhotos) {
        getView().dismissProgressBar();
        getView().showProgressBar("上传中...");
        // Stays false when data is empty or every photo is skipped as a duplicate, so the bar is
        // dismissed at the end because no callback would do it.
        boolean anyUploadStarted = false;
        for(int i = 0; i < data.size(); i++) {
            Uri uri = data.get(i);
            // An empty URI string stops the whole loop, so photos after it are not processed,
            // though uploads already started keep running.
            if (TextUtils.isEmpty(uri.toString())) {
                getView().dismissProgressBar();
                return;
            }
            String path = mImageManager.getPhotoPath(uri);
            File file = new File(path);
            String md5 = null;
            try {
                 md5 = mImageManager.getStringMd5(file);
                 boolean isHavePhoto = false;
                // This only checks photos already in the list, matching by MD5. A match skips only
                // that photo; later photos in the batch are still uploaded.
                for(SharePhotoModel photoModel : mSeleAlbumPhotos) {
                    if(!TextUtils.isEmpty(photoModel.getMd5Key()) && photoModel.getMd5Key().equals(md5) ) {
                        isHavePhoto = true;
                        break;
                    }
                }
                if(isHavePhoto) {
                    getView().toast("该图片已上传！");
                    continue;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // A copy is needed because md5 is reassigned, and the anonymous observer can only
            // capture an effectively final local.
            final String finalMd5 = md5;
            anyUploadStarted = true;
            // bindToLifecycle ties the subscription to the view's lifecycle, so its callbacks stop
            // once that lifecycle ends.
            mCommonRepository.uploadFile(file)
                    .toObservable()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                        @Override
                        public void onNext(UploadFileModel uploadFileModel) {
                            super.onNext(uploadFileModel);
                            // Success does not dismiss the bar here; that happens after the poster
                            // call in shareSelfWeidianHaibao finishes.
                            shareSelfWeidianHaibao(uploadFileModel.getPath(),uploadFileModel.getUrl(), finalMd5);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().toast("上传失败");
                            getView().dismissProgressBar();
                        }
                    });
        }
        if (!anyUploadStarted) {
            getView().dismissProgressBar();
        }
    }

    /**
     * Registers an uploaded file under its MD5 key and the ARGS_SELECT_TYPE argument. On success
     * it gives the view a SharePhotoModel carrying the URL rather than the server path.
     */
    private void shareSelfWeidianHaibao(String path ,String url,String md5Key){
        mWeChatPromotionRepository.shareSelfWeidianHaibao(md5Key,path,getArguments().getInt("ARGS_SELECT_TYPE"))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        SharePhotoModel sharePhotoModel = new SharePhotoModel();
                        sharePhotoModel.setPicUrl(url);
                        sharePhotoModel.setSelectType(getArguments().getInt("ARGS_SELECT_TYPE"));
                        sharePhotoModel.setMd5Key(md5Key);
                        getView().addPhoto(sharePhotoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Does nothing for a null event. Otherwise it requests templates for the event's classifiy and
     * type, and passes the result list to the view together with the event's own template model.
     */
    public void getTempleteList(PromotoEvent promotoEvent) {
        if(promotoEvent == null) {
            return;
        }
        mWeChatPromotionRepository.getSharePosterTemplateList(promotoEvent.getClassifiy(),
                promotoEvent.getType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareTemplateListModel>() {

                    @Override
                    public void onSuccess(ShareTemplateListModel o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        // A null result only dismisses the bar and leaves the view's items
                        // unchanged.
                        if (o != null){
                            getView().refreshItem(o.getList(),promotoEvent.getShareTemplateModel());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
