/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** Turns the JSON of a custom message back into its attachment (registered on MsgService). */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
