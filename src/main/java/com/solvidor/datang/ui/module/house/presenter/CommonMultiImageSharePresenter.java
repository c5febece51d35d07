/*
 * Downloads the photos a user picks from a house listing and hands their image URIs, with the
 * template text, to the view for a WeChat share. On create it reads the house detail, share
 * template and config extras from the intent and shows the listing's photos. onShareData counts
 * the picked photos that have an address, then, for each address, requests storage permission and
 * starts a Fresco fetch. Each fetch callback either adds a URI or lowers the expected count under
 * the presenter's lock, and shareIfComplete fires the share on the main thread once the two match.
 * shareCount separately reports a finished share.
 */
package com.solvidor.datang.ui.module.house.presenter;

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
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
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

/**
 * 多图片分享
 */
@ActivityScope
public class CommonMultiImageSharePresenter extends BasePresenter<CommonMultiImageShareContract.View>
        implements CommonMultiImageShareContract.Presenter {

    private CompanyParameterUtils mCompanyParameterUtils;

    private MemberRepository mMemberRepository;

    private HouseRepository mHouseRepository;

    private CommonRepository mCommonRepository;

    /**
     * Number of picked images with an address, less failed downloads. The WeChat share fires only
     * when mImagePathList reaches this size.
     */
    private int mPhotoSize;

    /**
     * URIs from finished downloads for the current share; onShareData replaces the list, and fetch
     * callbacks add to it only under the presenter's lock.
     */
    private ArrayList<Uri> mImagePathList;

    private HouseDetailModel mHouseDetailModel;

    private WXShareTemplate mWxShareTemplate;

    /**
     * Set by field injection rather than through the constructor, so it is null until the members
     * injector assigns it.
     */
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;

    private String mPracticalConfigId;

    private String mPracticalConfigType;

    @Inject
    public CommonMultiImageSharePresenter(HouseRepository houseRepository, CompanyParameterUtils companyParameterUtils,
                                          CommonRepository commonRepository, MemberRepository memberRepositoy) {
        this.mHouseRepository = houseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mMemberRepository = memberRepositoy;
        this.mCommonRepository = commonRepository;

    }

    /**
     * Runs on ON_CREATE, before the view can call onShareData or shareCount, which use these
     * fields. The view gets the photo list only when the detail, its media list and a non-empty
     * photo list all exist.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getIntentData() {

        mHouseDetailModel = (HouseDetailModel) getIntent().getParcelableExtra("intent_params_house_detail_model");

        mWxShareTemplate = (WXShareTemplate) getIntent().getParcelableExtra("intent_params_house_wxshare_template");

        mPracticalConfigId = getIntent().getStringExtra("practicalConfigId");
        mPracticalConfigType = getIntent().getStringExtra("practicalConfigType");

        if (mHouseDetailModel != null) {
            MediaListModel mediaListModel = mHouseDetailModel.getMediaList();
            if (mediaListModel != null) {
                List<PhotoInfoModel> photoList = mediaListModel.getPhotoList();
                if (photoList != null && photoList.size() != 0) {
                    getView().onShowPicList(photoList);
                }
            }
        }

    }

    /**
     * CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so the
     * shared list and count are touched only under the presenter's lock.
     */
    private void downDownloadImage(final String s) {
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(s))
                .setProgressiveRenderingEnabled(true)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The URI comes from SimpleDataStorage, named by the MD5 of the source address,
                // and is taken before the bitmap null check.
                final Uri imageUri = SimpleDataStorage.getImageUri(getApplicationContext(), bitmap, MD5Util.getMD5String(s));
                if (null != bitmap) {
                    // Saves a scaled copy and registers it in the media store as a JPEG; an
                    // exception here is only printed, and the URI above is still added.
                    try {
                        String path = ImageHelper.saveScaleBitmap(bitmap);
                        ContentValues values = new ContentValues(2);
                        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                        values.put(MediaStore.Images.Media.DATA, path);
                        getApplicationContext().getContentResolver().insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The add and the completeness check share one lock, so concurrent callbacks can't
                // interleave between them.
                synchronized (CommonMultiImageSharePresenter.this) {
                    mImagePathList.add(imageUri);
                    shareIfComplete();
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                synchronized (CommonMultiImageSharePresenter.this) {
                    // A failed download lowers the expected total so the rest can still be shared:
                    // with three addresses and one failure the count drops to 2, and two added
                    // URIs complete it.
                    mPhotoSize--;
                    shareIfComplete();
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Both callers hold the presenter's lock, and the view calls hop to the main thread. If every
     * download fails, the count and the list both reach 0, so the share is skipped and only the
     * progress bar closes.
     */
    private void shareIfComplete() {
        if (mImagePathList.size() == mPhotoSize) {
            Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                if (!mImagePathList.isEmpty()) {
                    getView().wxShare(mWxShareTemplate.getTemplateText(), mImagePathList);
                }
                getView().dismissProgressBar();
            });
        }
    }

    @Override
    public void onShareData(ArrayList<PhotoInfoModel> shareImgList) {
        // Counts only the entries with an address, which are the ones the loop below fetches.
        mPhotoSize = 0;
        for (PhotoInfoModel url : shareImgList) {
            if (url != null && url.getPhotoAddress() != null && !TextUtils.isEmpty(url.getPhotoAddress().toString())) {
                mPhotoSize++;
            }
        }
        // A fresh list per call keeps earlier URIs out of this share, and the list exists before
        // any fetch can call back.
        mImagePathList = new ArrayList<>();
        getView().showProgressBar("图片下载中...");
        for (PhotoInfoModel url : shareImgList) {
            if (url != null && url.getPhotoAddress() != null && !TextUtils.isEmpty(url.getPhotoAddress().toString())) {
                // Each address issues its own permission request; a denial shows a toast and
                // closes the progress bar, and that address is never fetched.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                downDownloadImage(url.getPhotoAddress().toString());
                            } else {
                                Toast.makeText(getActivity(), "权限已拒绝", Toast.LENGTH_SHORT).show();
                                getView().dismissProgressBar();
                            }
                        });
            }
        }
    }

    /**
     * Acts only when the house detail and its info exist, firing independent reports: a promotion
     * count, a house share count and, when a config id was passed, a practical-complete call. The
     * first two swallow errors with empty onError handlers.
     */
    @Override
    public void shareCount() {
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            mWeChatPromotionRepository.addCountOption(9, 2, mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                }

                @Override
                public void onError(Throwable e) {
                }
            });
            mHouseRepository.shareCount(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType()).subscribe(new DefaultDisposableCompletableObserver() {
                @Override
                public void onError(Throwable e) {
                }
            });
            if (!TextUtils.isEmpty(mPracticalConfigId)) {
                mCommonRepository.practicalComplete(mPracticalConfigId, mPracticalConfigType).subscribe(new DefaultDisposableSingleObserver());
            }
        }
    }
}
