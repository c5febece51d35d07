/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

/** Options given to NIMClient.init (none are read by the stand-in). */
public class SDKOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public String appKey;
}
