/*
 * Declares the two sides of the house-book web share screen. The presenter reads share arguments,
 * fetches share data and compresses images. It drives the view through these callbacks, which show
 * share platforms, perform shares, and pass JavaScript callback strings back to the page.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.graphics.Bitmap;
import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;

import java.io.File;
import java.util.ArrayList;

public interface WebHouseBookShareContract {
    interface View extends BaseView{

        /**
         * The view receives the fetched share model together with the media chosen before the
         * request. The presenter calls this only when the share-info request succeeds.
         */
        void shareHouseBook(SocialShareMediaEnum media, WeChatPromotionShareInfoModel shareInfoModel);

        /**
         * 分享带有长图片的分享
         * @param shareContent
         * @param media
         * @param strCallbackJs
         */
        void shareLongPhotoInfo (String shareContent,SocialShareMediaEnum media,String strCallbackJs);

        /**
         * web通知原生页面改变了图片
         * @param strCallbackJs
         */
        void notifyPhotoChange(String strCallbackJs);

        void loadJsUrl(String url);

        /**
         * Hands the view a Uri of a local file to preview.
         */
        void preViewBroche(Uri toFileUri);

        /***
         * web调用原生分享
         * @param socialShareMediaEnums
         * @param strCallbackJs 回调js方法
         */
        void showHouseBookSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums , String strCallbackJs);

        /**
         * The presenter calls this from getShareLongPhotoInfo when shareFrom is 12, instead of
         * requesting the long-photo share link.
         */
        void showHouseSharePlatform(SocialShareMediaEnum[] socialShareMediaEnums, String strCallbackJs);
    }


    interface Presenter extends IPresenter<View>{
        ArrayList<PhotoInfoModel> getPhotoInfoModels();

        void onPhotoChange(String javascript);

        /**
         * The string is used as the first argument of the share-info request, or as the JavaScript
         * callback when the platform picker is shown.
         */
        void getShareInfo(String browser);

        void setPageStatus(boolean isShare);

        /**
         * Returns the compressed result, or null if saving or compressing throws; the bitmap is
         * recycled in both cases.
         */
        File compressImage(Bitmap bitmap);

        void shareCount();


    }
}
