/*
 * Declares the two sides of the customer photo screen: the presenter uploads a local photo, and
 * the view shows it, returns the new URL and toggles progress.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CustomerChangePhotoContract {

    interface Presenter extends IPresenter<View> {
        void uploadPhoto(String loadUrl);
    }


    interface View extends BaseView {

        void showPhoto(String url);

        void setResult(String url);

        void showProgress(boolean isShow);

    }
}
