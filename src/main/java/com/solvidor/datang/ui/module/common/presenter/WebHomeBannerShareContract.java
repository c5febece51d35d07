/*
 * Contract between the home-banner share screen and its presenter: the presenter loads share
 * images and reports them through three view callbacks.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonShareModel;

public interface WebHomeBannerShareContract {
    interface View extends BaseView {
        /**
         * Receives the cached common image for a type "3" share, together with the model that
         * asked for it.
         */
        void onCommonPhotoSuccess(Bitmap signBitmap, CommonShareModel webHomeShareModel);

        /**
         * Receives the share image for a type "5" share.
         */
        void onsignSuccess(Bitmap signBitmap, CommonShareModel webHomeShareModel);

        /**
         * Signals that the merged type "2" image is ready.
         */
        void onMergePhotoSuccess();
    }

    interface Presenter extends IPresenter<View> {

        /**
         * 图片分享
         */
        void onClickShare(CommonShareModel model, Activity activity);
    }
}
