/*
 * Pairs the warrant list screen's view, which receives the tab fragments and their names, with a
 * presenter that adds nothing beyond IPresenter.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface WarrantListActivityContract {

    interface View extends BaseView
    {

        void initView(List<Fragment> fragments, List<String> mTabItemName);
    }

    interface Presenter extends IPresenter<View>
    {

    }

}
