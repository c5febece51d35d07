/*
 * Pairs a view that shows lists of fragments, either at a chosen index or as a house list, with a
 * presenter that takes the current item index.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface ComPactFinancContract {

    interface View extends BaseView{
        void  showFragment(List<Fragment> fragments,int index);
        void showHouseList(List<Fragment> fragments);
    }

    interface Presenter extends IPresenter<View> {
        void  setCurrentItem(int currentItem);
    }

}
