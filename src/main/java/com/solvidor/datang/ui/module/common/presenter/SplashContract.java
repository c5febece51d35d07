/*
 * Declares the contract between the splash screen's view and presenter: the view's navigation and
 * display callbacks, and the presenter's location, login check and face check entry points.
 */
package com.solvidor.datang.ui.module.common.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface SplashContract {

    interface View extends BaseView {

        void navigateToHome(Uri url);

        /**
         * Latitude and longitude travel as plain doubles alongside the Uri, in that order.
         */
        void navigateToLogin(double resultLat, double resultLng, Uri url);

        void navigateToLoginCheck(String userYZSNo, String userYZSMobilePhone, double resultLat, double resultLng, String address);

        void navigateToHomeGuidance(double resultLat, double resultLng, Uri url, boolean guidanceExist, boolean fullScreen);

        void showLoginBg(String url, String companyAddress);

        void showVersion(int versionCode);

        void showRealName();

        void setCompanyName(String companyName);

        void showFaceDialg( String faceDialogTittle, String faceDialogContent, String faceDialogrightText, String faceDialogleftText);
        void showImag(String hfthead);
    }

    interface Presenter extends IPresenter<View> {

        void location();

        void gotoLoginCheck();

        void noPermission();
        void checkSuccessdWithFace();
        /**
         * The failure path carries an int named cardnum, while the success path carries no data.
         */
        void checkFaildWithFace(int cardnum);
    }

}
