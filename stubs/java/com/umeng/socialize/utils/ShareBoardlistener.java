/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. ShareAction hands
 * the content to Android's share intent (ACTION_SEND in a chooser) and calls its listener with the
 * result of that hand-over.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
