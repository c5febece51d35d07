/*
 * Connects the deposit payment screen to its presenter: the view can show a payment QR bitmap and
 * show a paid state for an order, and the presenter interface adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.graphics.Bitmap;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;

public interface PropertyPayDepositContract {

    interface View extends BaseView {
        void showPayQrCode(Bitmap bitmap);

        void showPayScuView(BorrowKeyOrderModel borrowKeyOrderModel);
    }


    /**
     * Declares no methods, so callers that hold only this interface cannot reach
     * PropertyPayDepositPresenter.onPayScu.
     */
    interface Presenter extends IPresenter<View> {

    }
}
