package com.solvidor.datang.ui.module.im.session;

import com.solvidor.datang.App;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * Whether an audio/video call is going on in this process. SessionHelper answers "busy" to an
 * incoming call while it is set, and opens the call screen for one that can be taken.
 */
public class AVChatProfile {

    private static final AVChatProfile INSTANCE = new AVChatProfile();

    private boolean isAVChatting = false;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chating) {
        isAVChatting = chating;
    }

    /**
     * Opens the call screen for an incoming call.
     *
     * @param source where the call came from (0: an incoming call, see IMAVChatActivity)
     */
    public void launchActivity(final AVChatData data, final int source) {
        IMAVChatActivity.incomingCall(App.getInstance(), data, source);
    }
}
