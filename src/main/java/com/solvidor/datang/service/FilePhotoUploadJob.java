package com.solvidor.datang.service;

import android.annotation.SuppressLint;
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
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.body.CreateCustomerPhotoBody;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.customer.model.CustomerFileResultModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DeleteTransparentTransformation;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import javax.inject.Inject;

/**
 * Upload job for one customer photo, with two routes chosen by isCustomerFileAlbum. The plain
 * route only uploads the file. The archive-album route can add a watermark, uploads the file, and
 * then creates a customer file record.
 */
public class FilePhotoUploadJob extends UploadJob {

    private boolean isFromRegist = false;
    private boolean isCustomerFileAlbum;
    private CreateCustomerPhotoBody createCustomerPhotoBody;
    /**
     * Progress from whichever route runs is forwarded here. Subscribers must subscribe before
     * run() or they miss the earlier emissions.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CustomerRepository mCustomerRepository;
    private MemberRepository mMemberRepository;
    /**
     * Neither constructor sets this field; FilePhotoUploadJob_MembersInjector does. Injection must
     * happen before run() reaches the watermark branch, or getCompanyInfoModel() is called on
     * null.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;
    private boolean needTag;

    // 客源图片
    public FilePhotoUploadJob(String uid, CreateCustomerPhotoBody createCustomerPhotoBody, CommonRepository commonRepository, ImageManager imageManager) {
        super(uid);
        this.createCustomerPhotoBody = createCustomerPhotoBody;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
    }

    // 客源档案图片
    public FilePhotoUploadJob(String uid, CreateCustomerPhotoBody createCustomerPhotoBody, CommonRepository commonRepository, ImageManager imageManager, MemberRepository memberRepository, CompanyParameterUtils companyParameterUtils, CustomerRepository customerRepository, boolean isCustomerFileAlbum, boolean needTag) {
        super(uid);
        this.createCustomerPhotoBody = createCustomerPhotoBody;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.isCustomerFileAlbum = isCustomerFileAlbum;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCustomerRepository = customerRepository;
        this.mMemberRepository = memberRepository;
        this.needTag = needTag;
    }

    @Override
    protected void interrupt() {
        this.uploadHousePhotoSingleObserver.dispose();
        this.uploadPhotoSingleObserver.dispose();
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }

    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    @SuppressLint("CheckResult")
    @Override
    public void run() {
        if (isCustomerFileAlbum) {
            mMemberRepository.getLoginArchive()
                    .subscribe(archiveModel -> {
                        // 不开启水印设置
                        if (2 == archiveModel.getUserEdition() || !needTag) {
                           uploadPhoto(null,0,0);
                        } else {
                            // A watermark is loaded only when company info has both an image URI
                            // and a config. Otherwise the upload uses a null bitmap with position
                            // 3 and alpha 100.
                            if (null != mNormalOrgUtils.getCompanyInfoModel() && !TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel().getWatermarkImageUri()) && !TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel().getWatermarkImageConfig())) {

                                CompanyInfoModel companyInfoModel = mNormalOrgUtils.getCompanyInfoModel();
                                // The config is read as "position,alpha". For example, "2,80"
                                // gives position 2 and alpha 80. If an entry is missing or not a
                                // number, that value keeps its default: "2" alone gives position
                                // 2, alpha 100, and an empty config gives 5 and 100.
                                String[] configs = companyInfoModel.getWatermarkImageConfig().split(",");

                                int alpha = 100;
                                try {
                                    alpha = Integer.parseInt(configs[1]);
                                } catch (Exception e) {

                                }

                                int position = 5;
                                try {
                                    position = Integer.parseInt(configs[0]);
                                } catch (Exception e) {

                                }

                                DeleteTransparentTransformation deleteTransparentTransformation = new DeleteTransparentTransformation(mImageManager);
                                RequestOptions requestOptions = new RequestOptions().transform(deleteTransparentTransformation);

                                // These copies exist because the anonymous listener can only
                                // capture effectively final locals.
                                int finalPosition = position;
                                int finalAlpha = alpha;

                                // submit() has no view target, so the listener drives the upload.
                                // Returning false in both callbacks leaves Glide's own handling
                                // unchanged.
                                Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .apply(requestOptions)
                                        .load(companyInfoModel.getWatermarkImageUri())
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                // A failed watermark load still uploads the photo,
                                                // with a null bitmap but the parsed position and
                                                // alpha.
                                                uploadPhoto(null, finalPosition, finalAlpha);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                uploadPhoto(resource, finalPosition, finalAlpha);
                                                return false;
                                            }
                                        })
                                        .submit();
                            } else {
                                uploadPhoto(null, 3, 100);
                            }
                        }
                    }, throwable -> {
                        notifyJobFinish(0);
                        if (onUploadHousePhotoResultListener != null) {
                            onUploadHousePhotoResultListener.onUploadError(throwable);
                        }
                    });
        } else {
            // Plain route: compress, upload with progress sent through the emitter, and report to
            // uploadHousePhotoSingleObserver. No customer file record is created.
            // Single.fromCallable evaluates compress() on the thread that subscribes to the Flowable.
            // LATEST keeps only the newest progress value when the consumer lags.
            Flowable.create((FlowableOnSubscribe<UploadProgressInfo>) e -> {
                Single.fromCallable(() -> mImageManager
                        .compress(new File(createCustomerPhotoBody.getPhotoAddr())))
                        .flatMap(file -> mCommonRepository.uploadFile(file, e))
                        .subscribe(uploadHousePhotoSingleObserver)
                ;
            }, BackpressureStrategy.LATEST)
                    .subscribe(uploadProgressInfo -> {
                        uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
                    }, Throwable::printStackTrace)
            ;
        }

    }

    /**
     * Album route: compress, draw the watermark, upload, then create the customer file record.
     * marksBitmap may be null, and it is passed to createWaterMaskImage unchanged.
     */
    private void uploadPhoto(Bitmap marksBitmap, int position, int alpha) {
        Flowable.create((FlowableOnSubscribe<UploadProgressInfo>) e -> {
            Single
                    .fromCallable(() -> mImageManager.compress(new File(createCustomerPhotoBody.getPhotoAddr())))
                    .map(file -> {
                        // The watermarked bitmap is saved to a new file, and that file is what
                        // gets uploaded, not the compressed one.
                        return mImageManager.saveBitmapFile(mImageManager.createWaterMaskImage(BitmapFactory.decodeFile(file.getAbsolutePath()), marksBitmap, position, alpha));
                    })
                    .flatMap(file -> mCommonRepository.uploadFile(file, e))
                    .map(uploadPictureModel -> {
                        // This overwrites the shared body's local path with the server path. Any
                        // later use of this body sees the server path, not the local file.
                        createCustomerPhotoBody.setPhotoAddr(uploadPictureModel.getPath());
                        return createCustomerPhotoBody;
                    })
                    .flatMap(createHousePhotoBody -> {
                        // addFlag is 1 only when isFromRegist and isProperty() both hold;
                        // otherwise it is 0.
                        if (isFromRegist && mCompanyParameterUtils.isProperty()) {
                            createHousePhotoBody.setAddFlag(1);
                        } else {
                            createHousePhotoBody.setAddFlag(0);
                        }
                        return  mCustomerRepository.createCustFile(createHousePhotoBody);
                    })
                    .subscribe(uploadPhotoSingleObserver);
        }, BackpressureStrategy.LATEST)
                .subscribe(uploadProgressInfo -> {
                    uploadProgressInfoPublishSubject.onNext(uploadProgressInfo);
                }, Throwable::printStackTrace);
    }

    /**
     * Result of the plain route. Success reports 2 and error reports 0 to notifyJobFinish, before
     * the listener is told.
     */
    private DefaultDisposableSingleObserver<UploadFileModel> uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<UploadFileModel>() {
        @Override
        public void onSuccess(UploadFileModel uploadPictureModel) {
            super.onSuccess(uploadPictureModel);
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                FilePhotoInfoModel trackPhotoInfoModel = new FilePhotoInfoModel();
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
     * Result of the album route. The returned file address fills both path and url, and the file
     * id is converted by StringUtil.getIntNumber. Delete and view flags are always set to true.
     */
    private DefaultDisposableSingleObserver<CustomerFileResultModel> uploadPhotoSingleObserver = new DefaultDisposableSingleObserver<CustomerFileResultModel>() {
        @Override
        public void onSuccess(CustomerFileResultModel photoInfoModel) {
            super.onSuccess(photoInfoModel);
            notifyJobFinish(2);
            if (onUploadHousePhotoResultListener != null) {
                FilePhotoInfoModel trackPhotoInfoModel = new FilePhotoInfoModel();
                trackPhotoInfoModel.setPath(photoInfoModel.getFileAddr().toString());
                trackPhotoInfoModel.setUrl(photoInfoModel.getFileAddr().toString());
                trackPhotoInfoModel.setPhotoId(StringUtil.getIntNumber(photoInfoModel.getFileId()));
                trackPhotoInfoModel.setUserId(photoInfoModel.getUserId());
                trackPhotoInfoModel.setUserName(photoInfoModel.getUserName());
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


    /**
     * Callbacks run on whatever thread the upload Single finishes on.
     */
    public interface OnUploadHousePhotoResultListener {
        void onUploadSuccess(FilePhotoInfoModel trackPhotoInfoModel);

        void onUploadError(Throwable throwable);
    }

}
