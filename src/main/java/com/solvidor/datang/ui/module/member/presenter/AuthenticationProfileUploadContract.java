/*
 * Declares an empty presenter/view pair for the profile upload screen, with no extra operations.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface AuthenticationProfileUploadContract {

    interface Presenter extends IPresenter<View> {

    }

    interface View extends BaseView {

    }

}
