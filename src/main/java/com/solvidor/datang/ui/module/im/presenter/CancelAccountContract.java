/*
 * Declares the view and presenter pair for the cancel-account screen. The view shows a tip, the
 * positive counts, each chosen receiver's name and a success callback, while the presenter loads
 * data, records receivers and submits the reason.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CancelAccountContract {
    interface View extends BaseView {
        void showTips(String name);

        void showBuyHouse(String count);

        void showBuyCustHouse(String count);

        void showLeaseHouse(String count);

        void showRentHouse(String count);

        void showSaleHouse(String count);

        void onSuccess();

        void showIstributionNme(String name);

        void showcutsomerRentNme(String name);

        void showCustomerSaleNme(String name);

        void showRentNme(String name);

        void showSaleNme(String name);
    }

    interface Presenter extends IPresenter<View> {
        int getUserId();
        void onActivityResult(int requestCode, int resultCode, Intent data) ;

        /**
         * Returns -1 or 0 depending on organization flags; the caller reads the number.
         */
        int getlevel();

        /**
         * Takes the reason text, stores it in the request body, then sends the transfer followed
         * by the user deletion.
         */
        void submitData(String reson) ;
    }
}
