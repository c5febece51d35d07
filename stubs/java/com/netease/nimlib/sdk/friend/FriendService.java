/* Stand-in for the NetEase NIM SDK (not served): only the members this app calls; the IM cloud is kept in memory by com.netease.nimlib.standin.NimCloud. */
package com.netease.nimlib.sdk.friend;

/** Black list and per-account mute (both empty unless set through NimCloud). */
public interface FriendService {
    boolean isInBlackList(String account);

    boolean isNeedMessageNotify(String account);
}
