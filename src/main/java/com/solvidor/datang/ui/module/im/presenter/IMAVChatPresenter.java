package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.ui.module.im.session.AVChatNotification;
import com.solvidor.datang.ui.module.im.session.AVChatUI;

import javax.inject.Inject;

/**
 * Presenter of the call screen: holds the call's UI state and notification, and says whether
 * the screen should close (the call is over).
 */
public class IMAVChatPresenter extends BasePresenter<IMAVChatContract.View> implements IMAVChatContract.Presenter {

    private AVChatUI avChatUI;
    private AVChatNotification avChatNotification;

    @Inject
    public IMAVChatPresenter() {
    }

    @Override
    public void setAvchatUI(AVChatUI avChatUI) {
        this.avChatUI = avChatUI;
    }

    @Override
    public void setAvchatNotification(AVChatNotification avChatNotification) {
        this.avChatNotification = avChatNotification;
    }

    /** True once the call has been hung up or refused (or never set up). */
    @Override
    public boolean needFinish() {
        if (avChatUI == null || avChatUI.getState() == null) {
            return true;
        }
        return avChatUI.getState() == AVChatUI.CallState.HANG_UP || avChatUI.getState() == AVChatUI.CallState.REFUSED;
    }
}
