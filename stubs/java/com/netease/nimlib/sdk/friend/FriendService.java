/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

/** Black list (empty unless set through NimCloud) and per-account mute (setMessageNotify). */
public interface FriendService {
    boolean isInBlackList(String account);

    boolean isNeedMessageNotify(String account);

    InvocationFuture<Void> setMessageNotify(String account, boolean notify);
}
