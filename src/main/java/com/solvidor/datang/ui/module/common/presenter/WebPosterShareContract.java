/*
 * Declares the two sides of the poster share screen. The presenter saves bitmaps, builds a poster
 * from a CustomWebView, counts shares, forwards shares to chat and tracks the guide page. The view
 * shares a bitmap to a media target, notifies the page of photo changes, loads JavaScript URLs and
 * shows the guide.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.content.Intent;
import android.graphics.Bitmap;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonShareModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.widget.CustomWebView;

/**
 * 海报分享
 */
public interface WebPosterShareContract {
    interface View extends BaseView {

        /**
         * The withCode and mediaEnum parameters have the same types as the matching parameters of
         * createAndSharePoster in the Presenter.
         */
        void posterShare(Bitmap shotBitmap, String url, boolean withCode, SocialShareMediaEnum mediaEnum);

        void notifyPhotoChange(String strCallbackJs);

        void loadJsUrl(String bitmapToBase64);

        void showSharePosterGuide();   //显示引导页


    }


    /**
     * The Presenter is tied to this View type through IPresenter.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 保存bitmap到本地
         *
         * @param bitmap
         */
        void saveBitmap(Bitmap bitmap);

        void onPhotoChange(String javascript);

        /**
         * 创建并分享海报
         *
         * @param webContent
         */
        void createAndSharePoster(CustomWebView webContent, boolean withCode, boolean isCrop, SocialShareMediaEnum mediaEnum);

        void shareCount();

        void sharehouseToChat(Intent intent, CommonShareModel shareModels);

        void setSharePosterGuide();  //设置引导页已看过

        void onSharePosterGuideFinish();  //引导页已走完

    }
}
