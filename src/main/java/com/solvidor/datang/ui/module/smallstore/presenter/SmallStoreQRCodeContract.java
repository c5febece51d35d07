/*
 * Declares the view and presenter pair for a QR code screen: showUserInfo gets name, phone, avatar
 * URL and organization, and the share and download calls take the Android view to be shared or
 * saved.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;

public class SmallStoreQRCodeContract {

    public interface View extends BaseView {

        void showUserInfo(String userName,String phone,String headerUrl,String orgName);

        void sharePicture(String url, SocialShareMediaEnum shareMediaEnum);

        void showQRCodeURL(String qrCodeUrl);

        void showDownloadFinish(String mediaStoreURL);
    }

    public interface Presenter extends IPresenter<SmallStoreQRCodeContract.View> {

        void initData();

        void initUserInfo();

        void shareQRCodeImg(SocialShareMediaEnum mSocialShareMediaEnum, android.view.View shareView);

        void downloadQRCodeImg(android.view.View shareView);

    }

}
