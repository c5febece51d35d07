/*
 * Drives the visit-confirmation QR code screen. On create it reads a take-look id from the intent,
 * builds an image URL from it and loads the bitmap through Fresco, handing the image to the view.
 * The same id is reused to request share data from the house repository when the user taps share,
 * and to match incoming completion events. For that reason the create step must run before either
 * of them.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.FrescoBitmapCallback;
import com.solvidor.datang.utils.FrescoLoadUtil;

import javax.inject.Inject;

/**
 * @description 到访确认二维码页面
 */
@ActivityScope
public class CustScanSureLookPresenter extends BasePresenter<CustScanSureLookContract.View> implements CustScanSureLookContract.Presenter {

    /**
     * Set only in onDataLoaded. While it is still null, onCompeleteTakeLook never matches, because
     * equals(null) returns false.
     */
    private String takeLookId;
    private HouseRepository mHouseRepository;

    @Inject
    public CustScanSureLookPresenter(HouseRepository mHouseRepository) {
        this.mHouseRepository = mHouseRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onDataLoaded() {
        takeLookId = getIntent().getStringExtra("INTENT_PARAMS_TAKE_LOOK_ID");
        // The first %s takes the base address and the second takes the id. A null id is formatted
        // as the text "null".
        String url = String.format("%shouseWeb/app/cooperate/getCustCode?id=%s","http://app.example/",takeLookId);
        downLoadBitmap(url);
    }

    public void downLoadBitmap(String loadUrl) {
        // On success the callback passes the decoded bitmap straight to the view as the QR code.
        FrescoLoadUtil.getInstance().loadImageBitmap(loadUrl, new FrescoBitmapCallback<Bitmap>() {
            @Override
            public void onSuccess(Uri uri, Bitmap result) {
                getView().onQrcodeLoaded(result);
            }

            @Override
            public void onFailure(Uri uri, Throwable throwable) {

            }

            @Override
            public void onCancel(Uri uri) {

            }

        });
    }

    @Override
    public void onShareClick() {
        // The progress bar is dismissed in both onSuccess and onError, so it is cleared whichever
        // way the request ends. bindToLifecycle ties the request to the view's lifecycle.
        getView().showProgressBar("加载中...");
        mHouseRepository.cooperateShare(takeLookId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {

                    @Override
                    public void onSuccess(ShareMiniModel shareMiniModel) {
                        super.onSuccess(shareMiniModel);
                        getView().dismissProgressBar();
                        getView().shareMini(shareMiniModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onCompeleteTakeLook(CompeleteTakeLookEvent compeleteTakeLookEvent) {
        // A null event, an empty record id or an id for another take-look leaves the result
        // unchanged. For example, with takeLookId "42", an event id of "42" sets the result OK and
        // "43" does nothing.
        if (compeleteTakeLookEvent != null
                && !TextUtils.isEmpty(compeleteTakeLookEvent.getTakeLookRecordId())
                && compeleteTakeLookEvent.getTakeLookRecordId().equals(takeLookId)) {
            getView().setIntentResultOk();
        }
    }
}
