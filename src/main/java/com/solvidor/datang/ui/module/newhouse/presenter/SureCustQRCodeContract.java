/*
 * Pairs the view and presenter roles of the customer confirmation QR screen; the view only
 * receives a bitmap and a flag for the notice layout.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.graphics.Bitmap;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * @description : 确客二维码
 */

public interface SureCustQRCodeContract {

    interface View extends BaseView {
        void showNoticeLayout(boolean isShow);

        void showQRCode(Bitmap bitmap);
    }

    interface Presenter extends IPresenter<View> {

    }
}
