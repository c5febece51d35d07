/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveTaskConfig;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The audio/video engine. There is none in the stand-in: rooms are created, joined and left at
 * once with success, parameters are kept, no call comes in and no media flows.
 */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    private final AVChatParameters parameters = new AVChatParameters();
    private final List<Observer<AVChatData>> incomingObservers = new CopyOnWriteArrayList<>();
    private final List<AVChatStateObserver> stateObservers = new CopyOnWriteArrayList<>();
    private long currentChatId;

    AVChatManager() {
    }

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    /** The camera and microphone permissions not granted yet. */
    public static List<String> checkPermission(Context context) {
        List<String> missing = new ArrayList<>();
        String[] needed = {android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO};
        for (String p : needed) {
            if (Build.VERSION.SDK_INT >= 23
                    && context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    public void observeIncomingCall(Observer<AVChatData> observer, boolean register) {
        if (register) {
            incomingObservers.add(observer);
        } else {
            incomingObservers.remove(observer);
        }
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
        if (register) {
            stateObservers.add(observer);
        } else {
            stateObservers.remove(observer);
        }
    }

    public long getCurrentChatId() {
        return currentChatId;
    }

    public long getUidByAccount(String account) {
        return account == null ? 0 : Math.abs((long) account.hashCode());
    }

    public void sendControlCommand(long chatId, byte command, AVChatCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void createRoom(String roomName, String extraMessage, AVChatCallback<AVChatChannelInfo> callback) {
        createRoom(roomName, extraMessage, null, callback);
    }

    public void createRoom(String roomName, String extraMessage, List<AVChatLiveTaskConfig> liveTaskConfigs,
                           AVChatCallback<AVChatChannelInfo> callback) {
        if (callback != null) {
            callback.onSuccess(new AVChatChannelInfo(roomName));
        }
    }

    /** Joins a room (multi-party channel): always succeeds, with a new chat id. */
    public void joinRoom2(final String roomName, final AVChatType chatType, AVChatCallback<AVChatData> callback) {
        final long chatId = System.currentTimeMillis();
        currentChatId = chatId;
        if (callback != null) {
            callback.onSuccess(new AVChatData() {
                @Override
                public long getChatId() {
                    return chatId;
                }

                @Override
                public String getAccount() {
                    return null;
                }

                @Override
                public AVChatType getChatType() {
                    return chatType;
                }

                @Override
                public String getExtra() {
                    return roomName;
                }
            });
        }
    }

    public void leaveRoom2(String roomName, AVChatCallback<Void> callback) {
        currentChatId = 0;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public boolean enableRtc() {
        return true;
    }

    public boolean disableRtc() {
        return true;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public boolean setupVideoCapturer(AVChatCameraCapturer capturer) {
        return true;
    }

    public boolean setupLocalVideoRender(AVChatTextureViewRenderer render, boolean mirror, int scalingType) {
        return true;
    }

    public int startVideoPreview() {
        return 0;
    }

    public int stopVideoPreview() {
        return 0;
    }

    public void setSpeaker(boolean on) {
    }

    public int preloadAudioEffect(int effectId, String path) {
        return 0;
    }

    public void setParameters(AVChatParameters params) {
        parameters.putAll(params);
    }

    public void setParameter(String key, Object value) {
        parameters.set(key, value);
    }

    /** The values of the keys asked for (setRequestKey) as last set. */
    public AVChatParameters getParameters(AVChatParameters request) {
        AVChatParameters out = new AVChatParameters();
        if (request != null) {
            for (String key : request.keys()) {
                out.set(key, parameters.get(key));
            }
        }
        return out;
    }
}
