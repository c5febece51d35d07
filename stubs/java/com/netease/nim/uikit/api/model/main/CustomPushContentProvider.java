/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; data comes from the NIM SDK stand-in (com.netease.nimlib.standin.NimCloud). */
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/** Push text and payload for a message about to be sent. */
public interface CustomPushContentProvider {
    String getPushContent(IMMessage message);

    Map<String, Object> getPushPayload(IMMessage message);
}
