/*
 * Declares the contract between the visit-confirmation QR code screen and its presenter. The view
 * receives the loaded code image, share data and a signal to set a success result, while the
 * presenter handles share clicks and completion events.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.graphics.Bitmap;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.event.CompeleteTakeLookEvent;

public interface CustScanSureLookContract {
    interface View extends BaseView{

        void onQrcodeLoaded(Bitmap bitmap);

        void shareMini(ShareMiniModel shareMiniModel);

        void setIntentResultOk();
    }

    interface Presenter extends IPresenter<View>{

        void onShareClick();

        void onCompeleteTakeLook(CompeleteTakeLookEvent compeleteTakeLookEvent);
    }
}
