/*
 * Loads and caches the images used to share a home-banner web item, chosen by the model's type.
 * onClickShare stores the model and then acts on its type: "2" downloads a background and a square
 * code image and merges them, "5" downloads one share image, "3" downloads a common image, and
 * other types are ignored. Each result is kept in a field and reused by later clicks whatever URL
 * they carry. The view is told about an image through the contract callbacks.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CommonShareModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import javax.inject.Inject;

@ActivityScope
public class WebHomeBannerSharePresenter extends BasePresenter<WebHomeBannerShareContract.View> implements WebHomeBannerShareContract.Presenter {

    private Gson mGson;
    private ImageManager mImageManager;

    /**
     * Last model accepted by onClickShare; it is public, so it can be read from outside.
     */
    public CommonShareModel mWebHomeShareModel;
    private Bitmap bgBitmap;
    private Bitmap codeBitmap;
    /**
     * Cache for type "2"; once it is set, later type "2" clicks skip the download and only notify
     * the view.
     */
    public Bitmap mergeBitmap;
    public Bitmap signBitmap;
    public Bitmap commonBitmap;

    @Inject
    public WebHomeBannerSharePresenter(Gson mGson, ImageManager mImageManager) {
        this.mGson = mGson;
        this.mImageManager = mImageManager;
    }

    @Override
    public void onClickShare(CommonShareModel data, Activity activity) {
        // A null model or empty type returns before the model is stored, so the previous model
        // stays in place.
        if (data == null || TextUtils.isEmpty(data.getType())) return;
        mWebHomeShareModel = data;
        switch (mWebHomeShareModel.getType()) {
            case "2"://先将两张图片合并为一张图片
                // The merge runs only when nothing is cached and both URLs are present. A first
                // click only builds and stores the merged image without calling the view;
                // onMergePhotoSuccess fires on a later click once mergeBitmap is set.
                if (mergeBitmap == null && !TextUtils.isEmpty(mWebHomeShareModel.getBgUrl()) && !TextUtils.isEmpty(mWebHomeShareModel.getCodeUrl())) {
                    // Glide's submit().get() blocks until the image is decoded; it sits inside
                    // flatMap, so it runs when the chain is subscribed under singleThreadSchedule.
                    Single.just(mWebHomeShareModel.getBgUrl())
                            .flatMap(s -> Single.just(Glide.with(getApplicationContext()).asBitmap().load(mWebHomeShareModel.getBgUrl()).submit().get())
                            )
                            .doOnSuccess(bitmap -> bgBitmap = bitmap)
                            .flatMap(bgBitmap -> Single.just(Glide.with(getApplicationContext()).asBitmap().load(mWebHomeShareModel.getCodeUrl()).submit(Integer.parseInt(mWebHomeShareModel.getW()), Integer.parseInt(mWebHomeShareModel.getW())).get()))
                            .doOnSuccess(bitmap -> codeBitmap = bitmap)
                            .flatMap(codeBitmap -> Single.just(mImageManager.mergeBitmap(bgBitmap, codeBitmap, Integer.parseInt(mWebHomeShareModel.getX()), Integer.parseInt(mWebHomeShareModel.getY()))))
                            .compose(ReactivexCompat.singleThreadSchedule())
                            .subscribe(new DefaultDisposableSingleObserver<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    mergeBitmap = bitmap;
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                } else if (mergeBitmap != null) {
                    getView().onMergePhotoSuccess();
                }
                break;
            case "5":
                // Unlike the other types, the first load reports straight to the view; the
                // progress bar shows during the download and is dismissed on both outcomes.
                if (signBitmap == null && !TextUtils.isEmpty(mWebHomeShareModel.getShareImage())) {
                    getView().showProgressBar();
                    Single.just(mWebHomeShareModel.getShareImage())
                            .flatMap(s -> Single.just(Glide.with(getApplicationContext()).asBitmap().load(mWebHomeShareModel.getShareImage()).submit().get())
                            )
                            .compose(ReactivexCompat.singleThreadSchedule())
                            .subscribe(new DefaultDisposableSingleObserver<Bitmap>() {
                                @Override
                                public void onSuccess(Bitmap bitmap) {
                                    super.onSuccess(bitmap);
                                    signBitmap = bitmap;
                                    getView().dismissProgressBar();
                                    if (signBitmap != null) {
                                        // data is this call's argument, so the view gets the model
                                        // of the click that started the load.
                                        getView().onsignSuccess(signBitmap, data);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    getView().dismissProgressBar();
                                }
                            });
                } else if (signBitmap != null) {
                    getView().onsignSuccess(signBitmap, data);
                }
                break;
            case "3":
                // A first click only stores the image; onCommonPhotoSuccess fires on a later click
                // once commonBitmap is set.
                if (commonBitmap == null && !TextUtils.isEmpty(mWebHomeShareModel.getImgUrl())) {
                    Single.just(mWebHomeShareModel.getImgUrl())
                            .flatMap(s -> Single.just(Glide.with(getApplicationContext()).asBitmap().load(mWebHomeShareModel.getImgUrl()).submit().get())
                            ).compose(ReactivexCompat.singleThreadSchedule()).subscribe(new DefaultDisposableSingleObserver<Bitmap>() {
                        @Override
                        public void onSuccess(Bitmap bitmap) {
                            super.onSuccess(bitmap);
                            commonBitmap = bitmap;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
                } else if (commonBitmap != null) {
                    getView().onCommonPhotoSuccess(commonBitmap, data);
                }
                break;
        }

    }


}
