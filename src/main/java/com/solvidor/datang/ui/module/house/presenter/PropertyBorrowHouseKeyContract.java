/*
 * Declares the view and presenter for borrowing a house key. The presenter prices a list of
 * verification entries and handles the borrow action, while the view shows the price with an order
 * status or moves on to the deposit payment or key list screens.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.text.SpannableString;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.BorrowKeyOrderModel;
import com.solvidor.datang.model.entity.BorrowKeyVerificationModel;

import java.util.List;

public interface PropertyBorrowHouseKeyContract {

    interface View extends BaseView {

        void navigateToPropertyPayDepositActivity(BorrowKeyOrderModel model);

        void setPrice(SpannableString priceHint, int orderStatus);

        void navigateToPropertyKeyListActivity();
    }

    interface Presenter extends IPresenter<View> {

        void culatePrice(List<BorrowKeyVerificationModel> list);

        void borrowKeyClick();

    }
}
