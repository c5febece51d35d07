package com.solvidor.datang.ui.module.live.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

/**
 * The live course list: one LiveCourseListFragment per house type (all, second-hand, rent, new).
 */
public interface LiveCourseListContract {

    interface View extends BaseView {

        void showFragment(List<String> tabItem, List<Fragment> fragments);

        void refreshList();
    }

    interface Presenter extends IPresenter<View> {
    }
}
