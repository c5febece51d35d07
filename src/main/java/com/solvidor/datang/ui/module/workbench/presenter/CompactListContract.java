/*
 * Pairs a screen that shows contracts in tabs with its presenter. The view takes parallel title
 * and fragment lists and can open a web page by url; the presenter adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface CompactListContract {

    interface View extends BaseView{
        void showAddCooperation();

        void showHouseList(List<String> titles, List<Fragment> fragments);

        void navigateToWebFullTransparentActivity(String url);
    }

    interface Presenter extends IPresenter<View>{

    }
}
