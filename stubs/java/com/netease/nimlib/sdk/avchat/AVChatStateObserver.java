/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import java.util.Map;

/** Events of the audio/video engine (never raised by the stand-in, which has no engine). */
public interface AVChatStateObserver {
    void onJoinedChannel(int code, String audioFile, String videoFile, int elapsed);

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onDisconnectServer(int code);

    void onTakeSnapshotResult(String account, boolean success, String file);

    void onNetworkQuality(String account, int quality, AVChatNetworkStats stats);

    void onFirstVideoFrameRendered(String account);

    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);

    void onAudioMixingProgressUpdated(long progressMs, long durationMs);

    void onAudioMixingEvent(int event);

    void onAudioEffectPreload(int effectId, int result);

    void onAudioEffectPlayEvent(int effectId, int event);

    void onDeviceEvent(int code, String desc);
}
