/*
 * Declares the view and presenter roles for the code screen: the view either shows a header, a
 * public name and an action URL, or finishes.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface CustomerWeiChatCodeContract {

    interface View extends BaseView {

        void showCode(String phoneHeader, String publicName, String actionUrl);

        void finishActivity();
    }

    interface Presenter extends IPresenter<CustomerWeiChatCodeContract.View> {
    }
}
