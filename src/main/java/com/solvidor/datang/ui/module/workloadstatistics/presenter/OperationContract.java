/*
 * Pairs the view and presenter of the operation screen; the view only has to show tab titles with
 * their fragments and the index of the tab to select first.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface OperationContract {
    interface View extends BaseView {
        void showWorkList(List<String> title, List<Fragment> fragments, int currentItem);
    }

    interface Presenter extends IPresenter<OperationContract.View> {

    }

}
