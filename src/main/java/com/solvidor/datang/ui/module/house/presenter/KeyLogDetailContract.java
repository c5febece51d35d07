/*
 * Declares an empty view and presenter pair that only inherit BaseView and IPresenter and add no
 * screen-specific calls.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface KeyLogDetailContract {

    interface View extends BaseView{

    }

    interface Presenter extends IPresenter<KeyLogDetailContract.View> {

    }
}
