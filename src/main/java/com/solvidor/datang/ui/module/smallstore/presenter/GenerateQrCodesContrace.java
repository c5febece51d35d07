/*
 * Declares what a QR-code screen's view must show: a SmallStoreListModel, region and professionSub
 * text, the QR bitmap, and a save-result flag. The presenter side adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.graphics.Bitmap;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.SmallStoreListModel;

public interface GenerateQrCodesContrace {

    interface View extends BaseView {
        void showQrInforModel(SmallStoreListModel smallStoreListModel);
        void setRegionSection(String regionSection);
        void setProfessionSub(String professionSub);
        void setQrCodeBitmap(Bitmap bmp);
        void showSaveSuccess(boolean flag);
    }

    interface Presenter extends IPresenter<View> {

    }
}
