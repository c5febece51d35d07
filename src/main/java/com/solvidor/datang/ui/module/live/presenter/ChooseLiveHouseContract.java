package com.solvidor.datang.ui.module.live.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

/**
 * Picking the house for a new live session. The picker closes once the session has been set up
 * (LiveSettingActivity posts ChooseLiveHouseFinishEvent).
 */
public interface ChooseLiveHouseContract {

    interface View extends BaseView {

        void finishActivity();
    }

    interface Presenter extends IPresenter<View> {

        void init();
    }
}
