/*
 * Uploads one photo described by a CreateHousePhotoBody as a queued UploadJob, on one of two paths
 * chosen in run. For archive photos it reads the login archive and may load the company watermark
 * through Glide; uploadPhoto then compresses, watermarks and uploads the file and registers it
 * through HouseRepository.createHouseFile. Otherwise it only compresses and uploads the file.
 * Upload progress pushed into a Flowable emitter is relayed to a PublishSubject, and each result
 * reaches one of two single-use observers, which finish the job in UploadService before calling
 * the optional listener.
 */
package com.solvidor.datang.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.FileInfoModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DeleteTransparentTransformation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import javax.inject.Inject;

public class TrackPhotoUploadJob extends UploadJob {

    private CreateHousePhotoBody createHousePhotoBody;
    private boolean isFromRegist = false;
    /**
     * Chooses the branch in run: true takes the watermark and createHouseFile path, false a plain
     * upload; only the long constructor sets it.
     */
    private boolean isHouseFileAlbum;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private ImageManager mImageManager;
    private MemberRepository mMemberRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Package-private so the members injector can assign it; it stays null unless injection ran,
     * which is why run checks it before reading company info.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Relays every UploadProgressInfo from either chain; as a PublishSubject it gives subscribers
     * only items emitted after they subscribe.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    /**
     * Optional; when null a result only updates the job status and the uploading map.
     */
    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;

    /**
     * Leaves the member, house and company-parameter dependencies null and isHouseFileAlbum false,
     * so only the plain-upload branch of run can work.
     */
    public TrackPhotoUploadJob(String id, CreateHousePhotoBody createHousePhotoBody, CommonRepository commonRepository, ImageManager imageManager) {
        super(id);
        this.createHousePhotoBody = createHousePhotoBody;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
    }

    /**
     * Needed for the archive branch, which uses the member repository, house repository and
     * company parameters.
     */
    public TrackPhotoUploadJob(String id, CreateHousePhotoBody createHousePhotoBody, CommonRepository commonRepository, ImageManager imageManager, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils, HouseRepository houseRepository, boolean isHouseFileAlbum) {
        super(id);
        this.createHousePhotoBody = createHousePhotoBody;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.isHouseFileAlbum = isHouseFileAlbum;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
    }

    /**
     * Disposes both observers whichever branch ran; UploadService.stop calls this only while
     * status is 1.
     */
    @Override
    protected void interrupt() {
        uploadHousePhotoSingleObserver.dispose();
        uploadPhotoSingleObserver.dispose();
    }


    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener callback) {
        this.onUploadHousePhotoResultListener = callback;
    }

    @Override
    public void run() {
        if (isHouseFileAlbum) {// 如果是跟进档案照片添加
            // An error from the archive lookup goes to uploadPhotoSingleObserver.onError, which
            // finishes the job with status 0 and notifies the listener.
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                // With no watermark bitmap, position and alpha are passed as 0.
                if (2 == archiveModel.getUserEdition()) {// 版本为2时不使用水印图片
                    uploadPhoto(null, 0, 0);
                } else {// 判断是否需要公司水印
                    if (null != mNormalOrgUtils && null != mNormalOrgUtils.getCompanyInfoModel() && !TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel().getWatermarkImageUri()) && !TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel().getWatermarkImageConfig())) {// 如果没有公司水印，就不显示
                        CompanyInfoModel companyInfoModel = mNormalOrgUtils.getCompanyInfoModel();
                        // The config is read as "position,alpha": "3,60" gives position 3 and
                        // alpha 60; "7" makes config[1] throw, so alpha stays 100; "x,50" keeps
                        // position 5 and alpha 50.
                        String[] config = companyInfoModel.getWatermarkImageConfig().split(",");
                        int alpha = 100;// 透明度，默认为不透明
                        try {// 解析失败时使用默认值
                            alpha = Integer.parseInt(config[1]);
                        } catch (Exception e) {

                        }
                        int position = 5;// 位置，默认居中
                        try {// 解析失败时使用默认值
                            position = Integer.parseInt(config[0]);
                        } catch (Exception e) {

                        }
                        DeleteTransparentTransformation deleteTransparentTransformation = new DeleteTransparentTransformation(mImageManager);// 裁切透明边框工具类
                        RequestOptions requestOptions = new RequestOptions().transform(deleteTransparentTransformation);
                        int finalPosition = position;
                        int finalAlpha = alpha;
                        // submit() starts the load with no view target, so the listener is where
                        // the bitmap is used. Returning false leaves Glide's own handling
                        // unchanged. Each callback calls uploadPhoto with the parsed position and
                        // alpha.
                        Glide.with(getApplicationContext()).asBitmap().apply(requestOptions).load(companyInfoModel.getWatermarkImageUri()).listener(new RequestListener<Bitmap>() {

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
//                                加载失败，不带水印图片上传
                                uploadPhoto(null, finalPosition, finalAlpha);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                uploadPhoto(resource, finalPosition, finalAlpha);
                                return false;
                            }
                        }).submit();
                    } else {// 没有公司水印图片时不带水印图片上传
                        // Here the fixed position 3 and alpha 100 are passed with a null bitmap.
                        uploadPhoto(null, 3, 100);
                    }
                }
            }, throwable -> uploadPhotoSingleObserver.onError(throwable));
        } else {// 如果不是档案照片(带看跟进照片)
            // The emitter e is handed to uploadFile, and items pushed into it are relayed to the
            // subject; LATEST keeps only the newest if the subscriber lags. The UploadFileModel
            // result goes to uploadHousePhotoSingleObserver, and no house file record is created.
            Flowable.create((FlowableEmitter<UploadProgressInfo> e) -> {
                // 上传资源文件
                Single.fromCallable(() -> mImageManager.compress(new File(createHousePhotoBody.getPhotoAddr())))
                        .flatMap(file -> mCommonRepository.uploadFile(file, e))
                        .subscribe(uploadHousePhotoSingleObserver);
            }, BackpressureStrategy.LATEST).subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo)
                    , throwable -> throwable.printStackTrace());
        }
    }

    /**
     * 上传跟进照片
     *
     * @param bitmap   水印图片，可为空
     * @param position 水印位置
     * @param alpha    水印透明度
     */
    private void uploadPhoto(Bitmap bitmap, int position, int alpha) {
        // Same progress relay as the plain branch, but the chain ends in createHouseFile and
        // reports a FileInfoModel to uploadPhotoSingleObserver.
        Flowable.create((FlowableEmitter<UploadProgressInfo> e) -> {
            // 上传文件
            Single.fromCallable(() -> mImageManager.compress(new File(createHousePhotoBody.getPhotoAddr())))
                    .map(file -> {// 在此处添加水印
                        // The compressed file is decoded to a full bitmap and merged with the
                        // watermark, which may be null; saveBitmapFile writes the merged bitmap to
                        // a new file, and that file is the one uploaded.
                        Bitmap result = mImageManager.createWaterMaskImage(BitmapFactory.decodeFile(file.getAbsolutePath()), bitmap, position, alpha);// 叠加水印
                        return mImageManager.saveBitmapFile(result);
                    })
                    .flatMap(file -> mCommonRepository.uploadFile(file, e))
                    .map(uploadPictureModel -> {
                        // Overwrites the body's local path with the server path, so after this
                        // step the body no longer points at the local file and serves as the
                        // createHouseFile request.
                        createHousePhotoBody.setPhotoAddr(uploadPictureModel.getPath());
                        return createHousePhotoBody;
                    })
                    .flatMap(createHousePhotoBody -> {
                        // addFlag is 1 only when isFromRegist and isProperty() are both true,
                        // otherwise 0; the && skips isProperty() when isFromRegist is false.
                        if (isFromRegist && mCompanyParameterUtils.isProperty()) {
                            createHousePhotoBody.setAddFlag(1);
                        } else {
                            createHousePhotoBody.setAddFlag(0);
                        }
                        return mHouseRepository.createHouseFile(createHousePhotoBody);
                    })
                    .subscribe(uploadPhotoSingleObserver);
        }, BackpressureStrategy.LATEST).subscribe(uploadProgressInfo ->
                        uploadProgressInfoPublishSubject.onNext(uploadProgressInfo)
                , Throwable::printStackTrace);
    }

    /**
     * Single-use observer for the plain-upload branch; once disposed by interrupt it cannot be
     * reused for another run.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<UploadFileModel>() {

        @Override
        public void onSuccess(UploadFileModel uploadPictureModel) {
            super.onSuccess(uploadPictureModel);
            // Status 2 is set and the job removed from the uploading map before the listener runs,
            // so findUploadingJob from inside the listener returns null.
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                TrackPhotoInfoModel trackPhotoInfoModel = new TrackPhotoInfoModel();
                trackPhotoInfoModel.setPath(uploadPictureModel.getPath());
                trackPhotoInfoModel.setUrl(uploadPictureModel.getUrl());
                trackPhotoInfoModel.setUploadSuccess(true);
                onUploadHousePhotoResultListener.onUploadSuccess(trackPhotoInfoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadError(e);
            }
        }
    };
    /**
     * Single-use observer for the createHouseFile result of uploadPhoto and for archive lookup
     * errors.
     */
    private DefaultDisposableSingleObserver uploadPhotoSingleObserver = new DefaultDisposableSingleObserver<FileInfoModel>() {

        @Override
        public void onSuccess(FileInfoModel photoInfoModel) {
            super.onSuccess(photoInfoModel);
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                TrackPhotoInfoModel trackPhotoInfoModel = new TrackPhotoInfoModel();
                // Both path and url take the record's file address, and the record's id becomes
                // the photo id.
                trackPhotoInfoModel.setPath(photoInfoModel.getFileAddr().toString());
                trackPhotoInfoModel.setUrl(photoInfoModel.getFileAddr().toString());
                trackPhotoInfoModel.setPhotoId(photoInfoModel.getFileId());
                trackPhotoInfoModel.setDeleteFlag(true);
                trackPhotoInfoModel.setViewFlag(true);
                trackPhotoInfoModel.setUploadSuccess(true);
                onUploadHousePhotoResultListener.onUploadSuccess(trackPhotoInfoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            notifyJobFinish(0);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadError(e);
            }
        }
    };


    public interface OnUploadHousePhotoResultListener {
        void onUploadSuccess(TrackPhotoInfoModel photoInfoModel);

        void onUploadError(Throwable e);
    }


}
