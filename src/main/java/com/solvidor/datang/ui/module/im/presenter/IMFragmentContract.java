/*
 * Pairs the IM tab view with its presenter: the presenter toggles notification behaviour and
 * supplies child fragments, titles in the same order, and a boolean flag.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.IPresenter;

import java.util.List;

public interface IMFragmentContract {

    interface View extends BaseView {

        void showFragment(List<FrameFragment> fragmentList, List<String> strings, boolean isLink);
    }

    interface Presenter extends IPresenter<IMFragmentContract.View> {
        void changeNotifacation(boolean isNotOffine);

        void initialFragment();
    }
}
