/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.model;

/** A captured camera frame handed to the frame filter. */
public class AVChatVideoFrame {
    public byte[] data;
    public byte[] dataMirror;
    public int dataLen;
    public int width;
    public int height;
    public int rotation;
    public int format;
    public boolean dualInput;
    public long timeStamp;
}
