/*
 * Contract for the screen that submits a new-house follow-up record: the presenter takes the typed
 * text and submits it, and the view closes itself when that succeeds.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;

//创建新房跟踪页面
public interface CreateNewBuildContract {

    interface View extends BaseView{

        /**
         * 退出当前界面
         */
        void closeActivity();
    }

    interface Presenter extends IPresenter<View>{
        /**
         * 提交新房跟踪
         */
        void commitNewTrack(String content);
    }
}
