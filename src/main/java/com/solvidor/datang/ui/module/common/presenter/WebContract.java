/*
 * Defines the two sides of a web page screen. View lists what a presenter can ask the screen to
 * do, such as loading URLs, showing dialogs or a button, starting signing, sharing, and injecting
 * script or style content. Presenter, tied to this View through IPresenter, handles file and album
 * results, user and platform JSON, URL overrides, and button clicks.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CompatShareModel;

public interface WebContract {

    interface View extends BaseView {
        void loadUrl(String url);

        void showWeichatDialog(String url);

        void showHouseBookSelectPhoto();

        void showPreViewBroche();

        void showButoon(boolean isShow);

        /**
         * 开始签章里面的分享和签署功能
         * */
        void startSign(String url);

        void compatShareMini(CompatShareModel compatShareModel);

        void injectJsOrCss(String injectContent, String type);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * Receives multi-file chooser results as a ValueCallback of a Uri array, whereas
         * onAlbumSelect4 reports through a callback for a single Uri.
         */
        void onFileSelect(int requestCode, Intent data, ValueCallback<Uri[]> filePathCallback);

        void onAlbumSelect4(int requestCode, Intent data, ValueCallback<Uri> uploadFile);

        void getInjectJs(String mUrl);

        String getUserInfo(String name);

        String getPlatfromJson();

        void saveWebBitmap(String url);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void operation();

        /**
         * 按钮点击
         * */
        void onClickButton();
    }

}
