/*
 * Pairs a presenter role with no methods of its own with a view that only displays the caller's
 * avatar from a URL.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface HiddenCallContract {

    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

        void showCallerAvatar(String avatarUrl);
    }
}
