/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk;

/** Status-bar notification settings for new messages (kept, not acted upon). */
public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
}
