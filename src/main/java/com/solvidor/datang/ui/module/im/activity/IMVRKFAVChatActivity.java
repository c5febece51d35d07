package com.solvidor.datang.ui.module.im.activity;

/**
 * The call screen of an online VR viewing with a client: the VR page (a WebFragment) asks it to
 * hang up and to switch the microphone through its JS bridge.
 */
public class IMVRKFAVChatActivity extends IMAVChatActivity {

    /** The page ended the viewing: the call is hung up. */
    public void setVROnlineHangUp() {
        if (avChatUI != null) {
            avChatUI.onHangUp();
        }
    }

    /** muteHand 1: microphone off, otherwise on. */
    public void setVROnlineMute(int muteHand) {
        if (avChatUI != null && avChatUI.isMute() != (muteHand == 1)) {
            avChatUI.toggleMute();
        }
    }
}
