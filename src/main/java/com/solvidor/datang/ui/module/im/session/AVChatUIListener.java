/*
 * Declares ten no-argument void callbacks that an implementer supplies for call-screen actions
 * such as hang-up, camera switching and mute.
 */
package com.solvidor.datang.ui.module.im.session;

public interface AVChatUIListener {
    public void onHangUp();

    public void onReceive();

    public void onRefuse();

    public void closeCamera();

    public void switchCamera();

    void audioSwitchVideo();

    void videoSwitchAudio();

    void toggleMute();

    void toggleRecord();

    void toggleSpeaker();
}
