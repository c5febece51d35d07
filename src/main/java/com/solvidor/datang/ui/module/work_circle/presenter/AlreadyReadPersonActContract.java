package com.solvidor.datang.ui.module.work_circle.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

/**
 * The read-situation screen of a work-circle post: one tab of colleagues who read it and one of
 * those who did not.
 */
public interface AlreadyReadPersonActContract {

    interface View extends BaseView {
        void showTableFragment(List<String> tabItemName, List<Fragment> fragments);
    }

    interface Presenter extends IPresenter<View> {
    }
}
