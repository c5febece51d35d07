package com.solvidor.datang.ui.module.im.session;

import android.os.SystemClock;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

/**
 * State of one audio/video call on the call screen: who, which kind, and whether it is ringing,
 * connected or over, with the toggles of the call (mute, speaker, camera). The screen's buttons
 * call the AVChatUIListener methods; the screen is told of state changes through Callback.
 */
public class AVChatUI implements AVChatUIListener {

    public enum CallState {
        OUTGOING_CALLING, INCOMING_CALLING, CONNECTED, HANG_UP, REFUSED
    }

    public interface Callback {
        void onStateChanged(CallState state);
    }

    private final Callback callback;
    private String account;
    private AVChatType callType = AVChatType.AUDIO;
    private AVChatData incoming;
    private CallState state;
    private long connectedAt;
    private long duration;
    private boolean mute;
    private boolean speaker;
    private boolean cameraOn = true;
    private boolean recording;

    public AVChatUI(Callback callback) {
        this.callback = callback;
    }

    /** Calls account: the screen shows "calling" until the other side answers or one hangs up. */
    public void outGoingCalling(String account, AVChatType callType) {
        this.account = account;
        this.callType = callType == null ? AVChatType.AUDIO : callType;
        setState(CallState.OUTGOING_CALLING);
    }

    /** An incoming call: the screen rings until it is taken or refused. */
    public void inComingCalling(AVChatData data) {
        this.incoming = data;
        this.account = data.getAccount();
        this.callType = data.getChatType() == null ? AVChatType.AUDIO : data.getChatType();
        setState(CallState.INCOMING_CALLING);
    }

    public String getAccount() {
        return account;
    }

    public AVChatType getCallType() {
        return callType;
    }

    public CallState getState() {
        return state;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isSpeaker() {
        return speaker;
    }

    /** Length of the call in milliseconds (0 when it was never connected). */
    public long getDuration() {
        if (state == CallState.CONNECTED) {
            return SystemClock.elapsedRealtime() - connectedAt;
        }
        return duration;
    }

    private void setState(CallState newState) {
        if (newState == CallState.CONNECTED) {
            connectedAt = SystemClock.elapsedRealtime();
        } else if (state == CallState.CONNECTED) {
            duration = SystemClock.elapsedRealtime() - connectedAt;
        }
        state = newState;
        if (callback != null) {
            callback.onStateChanged(newState);
        }
    }

    @Override
    public void onHangUp() {
        if (state == CallState.HANG_UP || state == CallState.REFUSED) {
            return;
        }
        setState(CallState.HANG_UP);
    }

    @Override
    public void onReceive() {
        if (state == CallState.INCOMING_CALLING) {
            setState(CallState.CONNECTED);
        }
    }

    /** Refuses the incoming call: the caller is told through a control command. */
    @Override
    public void onRefuse() {
        if (state != CallState.INCOMING_CALLING) {
            return;
        }
        if (incoming != null) {
            AVChatManager.getInstance().sendControlCommand(incoming.getChatId(), (byte) 9, null);
        }
        setState(CallState.REFUSED);
    }

    @Override
    public void closeCamera() {
        cameraOn = !cameraOn;
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public void audioSwitchVideo() {
        callType = AVChatType.VIDEO;
    }

    @Override
    public void videoSwitchAudio() {
        callType = AVChatType.AUDIO;
    }

    @Override
    public void toggleMute() {
        mute = !mute;
    }

    @Override
    public void toggleRecord() {
        recording = !recording;
    }

    @Override
    public void toggleSpeaker() {
        speaker = !speaker;
        AVChatManager.getInstance().setSpeaker(speaker);
    }
}
