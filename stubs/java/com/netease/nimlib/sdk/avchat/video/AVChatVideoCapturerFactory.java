/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.video;

/** Makes camera capturers. */
public final class AVChatVideoCapturerFactory {
    private AVChatVideoCapturerFactory() {
    }

    public static AVChatCameraCapturer createCamera2Capturer(boolean front, boolean highPriority) {
        return new AVChatCameraCapturer(front);
    }
}
