/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.video;

/** The camera that feeds a call (no camera is opened in the stand-in). */
public class AVChatCameraCapturer {
    private boolean front;
    private int zoom;

    AVChatCameraCapturer(boolean front) {
        this.front = front;
    }

    public int switchCamera() {
        front = !front;
        return 0;
    }

    public int setZoom(int zoom) {
        this.zoom = zoom;
        return 0;
    }
}
