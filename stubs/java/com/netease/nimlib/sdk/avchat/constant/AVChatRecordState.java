/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.constant;

/** How a call ended (as recorded in its message). */
public enum AVChatRecordState {
    Success, Missed, Rejected, Canceled
}
