/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Attachment of a message; toJson(send) is what goes over the wire (send = true) or is stored. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
