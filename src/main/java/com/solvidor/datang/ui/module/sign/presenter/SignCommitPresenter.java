/*
 * Drives the sign-in submit screen: a chosen photo is compressed and uploaded while progress goes
 * to the view, the upload result is kept, and commitSign checks text and photo state before
 * sending the sign-in with its place data. isUploadingPhoto and uploadPhotoInfo are shared by the
 * upload callbacks, commitSign and onClickdeletePhote, so a commit only goes through after a
 * successful upload and before the photo is removed.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@ActivityScope
public class SignCommitPresenter extends BasePresenter<SignCommitContract.View> implements SignCommitContract.Presenter {

    private ImageManager mImageManager;

    private CommonRepository mCommonRepository;

    /**
     * True from the upload's onStart until its onSuccess or onError; commitSign refuses to submit
     * while it is set.
     */
    private boolean isUploadingPhoto;

    /**
     * Null until an upload succeeds; a later failed upload leaves an earlier result in place.
     */
    public UploadFileModel uploadPhotoInfo;

    private SignRepository signRepository;

    private MemberRepository mMemberRepository;

    private String loctionInfo;

    @Inject
    public SignCommitPresenter(ImageManager imageManager, CommonRepository commonRepository,
                               SignRepository signRepository, MemberRepository mMemberRepository) {
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
        this.signRepository=signRepository;
        this.mMemberRepository=mMemberRepository;
    }

    @Override
    public void onSelectPhotoFromAlbum(String uri) {
        // The Flowable's emitter e is handed to uploadFile so the repository can push progress
        // through it, while the inner Single carries the final result. Compression runs on the
        // calling thread when the outer Flowable is subscribed, because Single.just receives a
        // finished value; compose only affects the stages after it.
        Flowable.<com.solvidor.datang.model.UploadProgressInfo>create(e -> Single.just(mImageManager.compress(new File(uri)))
                .compose(ReactivexCompat.singleThreadSchedule())
                .flatMap(file -> mCommonRepository.uploadFile(file, e))
                .subscribe(new DefaultDisposableSingleObserver<UploadFileModel>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        isUploadingPhoto = true;
                        getView().showSelectedPhoto(uri);
                    }

                    @Override
                    public void onSuccess(UploadFileModel uploadFileModel) {
                        super.onSuccess(uploadFileModel);
                        getView().hideUploadProgress();
                        uploadPhotoInfo=uploadFileModel;
                        isUploadingPhoto = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().hideUploadProgress();
                        isUploadingPhoto = false;
                    }
                }), BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> getView().showPhotoUploadProgress(uploadProgressInfo), Throwable::printStackTrace);
    }
    public void setLocationInfo(String addrStr){
        loctionInfo=addrStr;
    }
    /**
     * Checks run in a fixed order and each stops the commit with a toast: text over 100
     * characters, an upload still running, then no uploaded photo. A 101-character description is
     * rejected even with a photo ready, and checkInDesc must be non-null since its length is read
     * first.
     */
    public void commitSign(String checkInDesc,String checkInTime,PoiInfo poiInfo){
        if (checkInDesc.length()>100){
            getView().toast("字数上限是100字哦");
            return;
        }else  if (isUploadingPhoto){
            getView().toast("图片上传中，请稍候");
            return;
        }else  if (uploadPhotoInfo==null){
            getView().toast("上传图片后才可以签到成功");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("checkInDesc", checkInDesc);
        map.put("checkInPhoto", uploadPhotoInfo==null?"":uploadPhotoInfo.getPath());
        map.put("checkInTime", checkInTime);
        // poiInfo and its location must be non-null; latitude and longitude go in under the keys
        // lati and longi.
        map.put("lati",poiInfo.location.latitude);
        map.put("locationDesc",poiInfo.name);
        map.put("locationDetail",poiInfo.address);
        map.put("longi", poiInfo.location.longitude);
        // Both onSuccess and onError below dismiss this progress bar.
        getView().showProgressBar();
        // delay holds back the result for one second before it is delivered, and bindToLifecycle
        // ties the request to the view's lifecycle provider.
        signRepository.commitSign(map).delay(1, TimeUnit.SECONDS).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().dismissProgressBar();
                getView().commitSucess();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }
        });
    }


    /**
     * Does nothing without an upload result. Otherwise it deletes media-store image rows whose
     * DATA column equals the stored path, asks the media scanner to rescan that file and clears
     * uploadPhotoInfo so a new upload is needed; an empty path leaves it set.
     */
    @Override
    public void onClickdeletePhote() {
        if (uploadPhotoInfo == null) {
            return;
        }
        //获取到要删除图片的路径，新建一个file文件过去
        String path = uploadPhotoInfo.getPath();
        if (!TextUtils.isEmpty(path)) {
            //根据路径删除图片
            Uri imagUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = getApplicationContext().getContentResolver();

            //删除的条件
            String where = MediaStore.Images.Media.DATA + "=?";
            mContentResolver.delete(imagUri, where, new String[]{path});

            //更新图库
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            getApplicationContext().sendBroadcast(intent);
            uploadPhotoInfo=null;
        }
    }
}
