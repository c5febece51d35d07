package com.solvidor.datang.ui.module.live.model;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

/**
 * AVChatStateObserver 的空实现，使用方只覆写关心的回调
 */
public class SimpleAVChatStateObserver implements AVChatStateObserver {

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onDisconnectServer(int code) {
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    @Override
    public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {
    }

    @Override
    public void onFirstVideoFrameRendered(String account) {
    }

    @Override
    public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
        return false;
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public void onAudioMixingProgressUpdated(long progressMs, long durationMs) {
    }

    @Override
    public void onAudioMixingEvent(int event) {
    }

    @Override
    public void onAudioEffectPreload(int effectId, int result) {
    }

    @Override
    public void onAudioEffectPlayEvent(int effectId, int event) {
    }

    @Override
    public void onDeviceEvent(int code, String desc) {
    }
}
