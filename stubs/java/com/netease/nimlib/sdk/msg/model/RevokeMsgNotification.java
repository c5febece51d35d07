/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** Tells that a message was revoked (recalled) by its sender. */
public interface RevokeMsgNotification extends Serializable {
    IMMessage getMessage();

    String getRevokeAccount();
}
