/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; audio/video calls have no engine here: calls report success and no media flows. */
package com.netease.nimlib.sdk.avchat.model;

/** Network statistics of a call. */
public class AVChatNetworkStats {
    public int rtt;
    public int videoLostRate;
    public int audioLostRate;
}
