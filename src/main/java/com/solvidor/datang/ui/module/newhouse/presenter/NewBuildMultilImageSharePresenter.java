/*
 * Shares a set of new-build photos. On ON_CREATE it reads the detail model and share template from
 * the intent and shows the photo list. onShareData counts the photos that have an address, asks
 * for storage permission for each one, and downloads each with the Fresco pipeline. Each
 * downloaded image adds a Uri and each failed one lowers the target count. When the Uri count
 * reaches the target, the view's wxShare gets the template text and the Uris on the main thread.
 * shareCount reports share statistics on its own path. It needs the intent data and the two
 * field-injected repositories.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ImageHelper;
import com.solvidor.datang.utils.MD5Util;
import com.solvidor.datang.utils.SimpleDataStorage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewBuildMultilImageSharePresenter extends BasePresenter<NewBuildMultilImageShareContract.View> implements NewBuildMultilImageShareContract.Presenter {

    private CompanyParameterUtils mCompanyParameterUtils;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private NewBuildDetailModel detailModel;
    /**
     * The number of downloads still expected to add a Uri. Failures lower it, and it is compared
     * with mImagePathList's size.
     */
    private int mPhotoSize;
    /**
     * Recreated by each onShareData call. Download callbacks append to it while holding the
     * presenter's lock.
     */
    private List<Uri> mImagePathList;
    /**
     * Set by field injection after construction, not by the constructor.
     */
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    /**
     * Comes from the intent. Its text is used when sharing.
     */
    private WXShareTemplate mWxShareTemplate;

    @Inject
    public NewBuildMultilImageSharePresenter(CompanyParameterUtils companyParameterUtils,
                                             CommonRepository commonRepository, MemberRepository memberRepository) {
        this.mCompanyParameterUtils = companyParameterUtils;
        mMemberRepository = memberRepository;
        mCommonRepository = commonRepository;
    }

    /**
     * Runs at ON_CREATE, so the template is set before any share call.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getIntentData() {
        // If the extra is missing, the model stays null, no list is shown and shareCount does
        // nothing.
        detailModel = getIntent().getParcelableExtra("INTENT_PARAMS_NEW_HOUSE_DETAIL_MODEL");
        mWxShareTemplate = getIntent().getParcelableExtra("intent_params_house_wxshare_template");
        if (detailModel != null) {
            List<String> picPathList = detailModel.getPhotoList();
            if (picPathList != null)
                getView().onShowPicList(picPathList);
        }
    }

    /**
     * Fetches and decodes one image through the Fresco pipeline, using the presenter as caller
     * context. It then reports the result to the shared counters.
     */
    private void downDownloadImage(String imageUrlString) {
        Uri imageUri = Uri.parse(imageUrlString);
        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .setProgressiveRenderingEnabled(true)
                .build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);

        // CallerThreadExecutor runs the callbacks on the thread that delivers the result, so the
        // shared state below is locked.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The Uri is built before the bitmap check and keyed by the MD5 of the image URL.
                // It is added to the list even when the bitmap is null.
                Uri uri = SimpleDataStorage.getImageUri(getApplicationContext(), bitmap, MD5Util.getMD5String(imageUrlString));
                if (bitmap != null) {
                    try {
                        // Also saves a scaled copy and registers it as a JPEG with MediaStore.
                        // Errors here are only printed and do not stop the share.
                        String filePath = ImageHelper.saveScaleBitmap(bitmap);
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, filePath);
                        getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The lock keeps the append and the completion check atomic when several downloads
                // finish at once.
                synchronized (NewBuildMultilImageSharePresenter.this) {
                    mImagePathList.add(uri);
                    shareIfComplete();
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                synchronized (NewBuildMultilImageSharePresenter.this) {
                    // A failure shrinks the target so the remaining images can still complete the
                    // share. Example: with 3 photos and one failure, the target becomes 2, and the
                    // share starts after 2 Uris arrive.
                    mPhotoSize--;
                    shareIfComplete();
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    private void shareIfComplete() {
        // share once every image has been downloaded
        if (mImagePathList.size() == mPhotoSize) {
            // Moves to the main thread before touching the view.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                // If every download failed, both counts are 0, so no share starts but the progress
                // bar still closes.
                if (!mImagePathList.isEmpty()) {
                    getView().wxShare(mWxShareTemplate.getTemplateText(), mImagePathList);
                }
                getView().dismissProgressBar();
            });
        }
    }

    @Override
    public void onShareData(ArrayList<PhotoInfoModel> photoLists) {
        // mPhotoSize is the target that the download callback compares against: the photos with
        // an address, less failed downloads. The Uri list is recreated on every call.
        mPhotoSize = 0;
        for (PhotoInfoModel photoInfoModel : photoLists) {
            if (photoInfoModel != null && !TextUtils.isEmpty(photoInfoModel.getPhotoAddress().toString())) {
                mPhotoSize++;
            }
        }
        mImagePathList = new ArrayList<>();
        getView().showProgressBar("图片下载中...");

        // Uses the same null and address filter as the counting loop, so the number of downloads
        // started matches mPhotoSize.
        for (PhotoInfoModel photoInfoModel : photoLists) {
            if (photoInfoModel == null || TextUtils.isEmpty(photoInfoModel.getPhotoAddress().toString())) {
                continue;
            }

            // Storage permission is requested separately for each photo. Each grant starts one
            // download, and a denial shows a toast and closes the progress bar.
            new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    downDownloadImage(photoInfoModel.getPhotoAddress().toString());
                } else {
                    Toast.makeText(getActivity(), "权限已拒绝", Toast.LENGTH_SHORT).show();
                    getView().dismissProgressBar();
                }
            });
        }

    }

    /**
     * 新房统计添加
     */
    public void shareCount() {
        // Without the intent's detail model, no statistics are sent.
        if (detailModel != null) {

            // Reports the share for this build. Errors are ignored.
            mHouseRepository.shareCount(detailModel.getBuildId(), 6)
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onError(Throwable e) {

                        }
                    });
            // Sends a second counter call for the same build. Its result is not used and errors
            // are ignored.
            mWeChatPromotionRepository.addCountOption(9, 2, 6, detailModel.getBuildId())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }
}
