/*
 * Declares the presenter and view roles for the AV chat screen. The presenter is handed the chat
 * UI and notification objects and reports whether the screen should finish, and the view can close
 * itself and report network availability.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.im.session.AVChatNotification;
import com.solvidor.datang.ui.module.im.session.AVChatUI;

public interface IMAVChatContract {
    interface Presenter extends IPresenter<View> {
        void setAvchatUI(AVChatUI avChatUI);
        void setAvchatNotification(AVChatNotification avChatNotification);
        boolean needFinish();
    }

    interface View extends BaseView {
        void finishActivity();
        boolean isNetAvailable();
    }
}
