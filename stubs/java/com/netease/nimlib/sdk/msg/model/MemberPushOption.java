/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;
import java.util.List;

/** Forced push to chosen team members (kept on the message; nothing is pushed). */
public class MemberPushOption implements Serializable {
    private List<String> forcePushList;
    private String forcePushContent;
    private boolean isForcePush = true;

    public List<String> getForcePushList() {
        return forcePushList;
    }

    public void setForcePushList(List<String> forcePushList) {
        this.forcePushList = forcePushList;
    }

    public String getForcePushContent() {
        return forcePushContent;
    }

    public void setForcePushContent(String forcePushContent) {
        this.forcePushContent = forcePushContent;
    }

    public boolean isForcePush() {
        return isForcePush;
    }

    public void setForcePush(boolean forcePush) {
        isForcePush = forcePush;
    }
}
