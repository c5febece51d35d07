/*
 * Pairs the view and presenter roles of a live-course list screen. The presenter pushes tabs, rule
 * text, income, tags and refreshes to the view, and the view calls back for rule clicks, income
 * lookup and user info.
 */
package com.solvidor.datang.ui.module.live.presenter;

import android.support.v4.app.Fragment;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.live.model.LiveCourseModel;

import java.util.List;

public interface OurLiveCourseListContract {

    interface View extends BaseView {

        /**
         * The lists are parallel: entry i of tabItem titles fragment i.
         */
        void showFragment(List<String> tabItem, List<Fragment> fragments);

        void showRule(String liveRule);

        void showIncome();

        void showTag(boolean plusVip, boolean systemUserRightNum);

        void refreshList();
    }

    interface Presenter extends IPresenter<View> {

        void clickRule();

        void showIncone();

        void setUserInfo(LiveCourseModel.UserInfo userInfo, String liveRule);
    }

}
