/*
 * Uploads one house photo, adds a company watermark on the way, and then creates the photo record
 * through the house repository. run() reads the login archive and picks the watermark: no image
 * for user edition 2, the company's image with its configured position and alpha when both the
 * image URI and the config are set, and otherwise a null image with fixed defaults. uploadPhoto()
 * compresses the file and draws the watermark. It then uploads the result while pushing progress
 * into a PublishSubject, writes the returned path into the shared request body, and creates the
 * record. The observer field reports the outcome to the job base class and the optional listener,
 * and interrupt() disposes it.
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
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DeleteTransparentTransformation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

public class HousePhotoUploadJob extends UploadJob {

    private CommonRepository mCommonRepository;

    private HouseRepository mHouseRepository;

    private MemberRepository mMemberRepository;

    private ImageManager mImageManager;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Request body shared by every step. Its photoAddr starts as the local file path and is
     * overwritten with the uploaded path before the create call, and the success handler reads its
     * indoor photo type fields.
     */
    private CreateHousePhotoBody createHousePhotoBody;

    /**
     * Set only by the eight-argument constructor. Together with
     * CompanyParameterUtils.isProperty(), it decides the addFlag sent with the photo.
     */
    private boolean isFromRegist = false;

    /**
     * Upload progress events are relayed here. Being a PublishSubject, it gives each subscriber
     * only the events emitted after it subscribes.
     */
    private PublishSubject<UploadProgressInfo> uploadProgressInfoPublishSubject = PublishSubject.create();

    private OnUploadHousePhotoResultListener onUploadHousePhotoResultListener;

    /**
     * This is the one observer for the whole job, so interrupt() can cancel whatever chain is
     * subscribed to it by disposing it.
     */
    private DefaultDisposableSingleObserver uploadHousePhotoSingleObserver = new DefaultDisposableSingleObserver<PhotoInfoModel>() {

        @Override
        public void onSuccess(PhotoInfoModel photoInfoModel) {
            super.onSuccess(photoInfoModel);
            // The job is marked finished with 2 before the listener runs. The response model then
            // gets the indoor photo type and its name copied from the request body, so the
            // listener sees both.
            notifyJobFinish(2);
            photoInfoModel.setHouseIndoorPhotoType(createHousePhotoBody.getHouseIndoorPhotoType());
            photoInfoModel.setHouseIndoorPhotoTypeCn(createHousePhotoBody.getHouseIndoorPhotoTypeCn());
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadSuccess(photoInfoModel);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Failure finishes the job with 0 and passes the throwable to the listener if one is
            // set.
            notifyJobFinish(0);
            if (onUploadHousePhotoResultListener != null) {
                onUploadHousePhotoResultListener.onUploadError(e);
            }
        }
    };

    private NormalOrgUtils mNormalOrgUtils;

    public HousePhotoUploadJob(String uid, CreateHousePhotoBody createHousePhotoBody, CommonRepository commonRepository,
                               HouseRepository houseRepository, ImageManager imageManager, MemberRepository memberRepository,
                               CompanyParameterUtils companyParameterUtils) {
        super(uid);
        this.createHousePhotoBody = createHousePhotoBody;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mImageManager = imageManager;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        // Cached at construction, so run() reads the company watermark settings through this
        // object.
        mNormalOrgUtils = mCommonRepository.getNormalOrgUtils();
    }

    public HousePhotoUploadJob(String uid, CreateHousePhotoBody createHousePhotoBody, CommonRepository commonRepository,
                               HouseRepository houseRepository, ImageManager imageManager, MemberRepository memberRepository,
                               CompanyParameterUtils companyParameterUtils, boolean isFromRegist) {
        super(uid);
        this.createHousePhotoBody = createHousePhotoBody;
        this.mCommonRepository = commonRepository;
        this.mHouseRepository = houseRepository;
        this.mImageManager = imageManager;
        this.mMemberRepository = memberRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.isFromRegist = isFromRegist;
        mNormalOrgUtils = mCommonRepository.getNormalOrgUtils();
    }

    @Override
    protected void interrupt() {
        // Disposing the observer cancels the chain subscribed to it; run() also checks
        // isDisposed() before forwarding a login archive error.
        uploadHousePhotoSingleObserver.dispose();
    }

    public CreateHousePhotoBody getCreateHousePhotoBody() {
        return createHousePhotoBody;
    }

    public PublishSubject<UploadProgressInfo> getUploadProgressInfoPublishSubject() {
        return uploadProgressInfoPublishSubject;
    }


    public void setOnUploadHousePhotoResultListener(OnUploadHousePhotoResultListener onUploadHousePhotoResultListener) {
        this.onUploadHousePhotoResultListener = onUploadHousePhotoResultListener;
    }

    public interface OnUploadHousePhotoResultListener {

        void onUploadSuccess(PhotoInfoModel photoInfoModel);

        void onUploadError(Throwable throwable);
    }

    @Override
    public void run() {
        // The watermark choice depends on the login archive, so the upload starts only inside this
        // callback. The error branch sends archive failures to the same observer as upload
        // failures, unless the job has been interrupted.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    // User edition 2 uploads with a null watermark image, and with position and
                    // alpha both 0.
                    if (2 == archiveModel.getUserEdition()) {
                        uploadPhoto(null, 0, 0);
                    } else {
                        if (mNormalOrgUtils.getCompanyInfoModel() != null && !TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel().getWatermarkImageUri())
                                && !TextUtils.isEmpty(mNormalOrgUtils.getCompanyInfoModel().getWatermarkImageConfig())) {
                            //有配置 则添加水印 否则添加默认水印
                            CompanyInfoModel companyInfoModel = mNormalOrgUtils.getCompanyInfoModel();
                            //水印配置格式：位置,透明度
                            String[] configs = companyInfoModel.getWatermarkImageConfig().split(",");
                            // These defaults apply when a config part is missing or not a number.
                            // A config of "7" gives position 7 and alpha 100, because configs[1]
                            // throws. "5,60" gives position 5 and alpha 60, and "x,y" gives
                            // position 5 and alpha 100.
                            int alpha = 100;
                            try {
                                alpha = Integer.parseInt(configs[1]);
                            } catch (Exception ex) {

                            }
                            int position = 5;
                            try {
                                position = Integer.parseInt(configs[0]);
                            } catch (Exception ex) {

                            }
                            // The watermark image is loaded as a bitmap through
                            // DeleteTransparentTransformation before it is drawn on the photo.
                            DeleteTransparentTransformation transformation = new DeleteTransparentTransformation(mImageManager);
                            RequestOptions requestOptions = new RequestOptions()
                                    .transform(transformation);
                            // Effectively final copies are needed because the anonymous listener
                            // captures these values.
                            int finalPosition = position;
                            int finalAlpha = alpha;
                            // submit() starts the load without a view target. The upload is
                            // started from the listener, so a failed load still uploads, with a
                            // null image but the parsed position and alpha.
                            Glide.with(getApplicationContext())
                                    .asBitmap()
                                    .apply(requestOptions)
                                    .load(companyInfoModel.getWatermarkImageUri())
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            uploadPhoto(null, finalPosition, finalAlpha);
                                            // Returning false leaves Glide's own failure handling
                                            // in place.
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
                            // With no usable company watermark config, the upload uses a null
                            // image with position 3 and alpha 100.
                            uploadPhoto(null, 3, 100);
                        }
                    }
                }, throwable -> {
                    if (!uploadHousePhotoSingleObserver.isDisposed()) {
                        uploadHousePhotoSingleObserver.onError(throwable);
                    }
                });


    }

    /**
     * Builds and subscribes the upload chain. waterMarkImage may be null, and position and alpha
     * are passed unchanged to createWaterMaskImage.
     */
    private void uploadPhoto(Bitmap waterMarkImage, int position, int alpha) {
        // The emitter e is handed to uploadFile so progress can flow out of this Flowable into the
        // PublishSubject. LATEST keeps only the newest unread event when the consumer falls
        // behind. Errors on this progress stream are only printed, while upload errors go to the
        // observer.
        Flowable.create(new FlowableOnSubscribe<UploadProgressInfo>() {
            @Override
            public void subscribe(@NonNull FlowableEmitter<UploadProgressInfo> e) throws Exception {
                // compress() runs when the chain is subscribed, so its errors reach the observer.
                // The watermark is drawn on the compressed file and saved to a new file,
                // and that new file is the one uploaded.
                Single.fromCallable(() -> mImageManager.compress(new File(createHousePhotoBody.getPhotoAddr())))
                        .map(file -> mImageManager.saveBitmapFile(mImageManager.createWaterMaskImage(BitmapFactory.decodeFile(file.getAbsolutePath()), waterMarkImage, position, alpha)))
                        .flatMap(file -> mCommonRepository.uploadFile(file, e))
                        .map(uploadPictureModel -> {
                            // The uploaded path replaces the local path in the shared body, so the
                            // created record refers to the uploaded file.
                            createHousePhotoBody.setPhotoAddr(uploadPictureModel.getPath());
                            return createHousePhotoBody;
                        })
                        .flatMap(createHousePhotoBody -> {
                            // addFlag is 1 only when isFromRegist is true and isProperty() returns
                            // true; every other case sends 0.
                            if (isFromRegist && mCompanyParameterUtils.isProperty()) {
                                createHousePhotoBody.setAddFlag(1);
                            } else {
                                createHousePhotoBody.setAddFlag(0);
                            }
                            return mHouseRepository.createHousePhoto(createHousePhotoBody);
                        })
                        .subscribe(uploadHousePhotoSingleObserver);
            }
        }, BackpressureStrategy.LATEST).subscribe(uploadProgressInfo -> uploadProgressInfoPublishSubject.onNext(uploadProgressInfo),
                throwable -> throwable.printStackTrace());
    }
}
