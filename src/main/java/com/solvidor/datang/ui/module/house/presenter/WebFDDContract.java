/*
 * Declares a view that runs a script string and a presenter that fetches user info by user id and
 * company id.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface WebFDDContract {

    interface View extends BaseView {

        void loadJsUrl(String js);

    }

    interface Presenter extends IPresenter<View> {

        void getUserInfo(String userId, String compId);

    }

}
