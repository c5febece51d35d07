/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat;

/** Result of an audio/video call operation. */
public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
