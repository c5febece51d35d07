/*
 * Pairs the presenter and view for a single house plan: the view shows a plan photo by Uri and its
 * title and can finish its activity, while the presenter exposes one upload action.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

public interface HousePlanDetailContract {

    interface Presenter extends IPresenter<HousePlanDetailContract.View> {

        void onUploadHousePlan();
    }

    interface View extends BaseView {

        void finishActivity();

        void showHousePlanPhoto(Uri uri);

        void showHousePlanTitle(String name);
    }
}
