/*
 * Empty view and presenter contracts for the building album screen, adding nothing beyond the base
 * types.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface BuildAlbumContract {

    interface View extends BaseView {

    }

    interface Presenter extends IPresenter<View> {


    }
}
