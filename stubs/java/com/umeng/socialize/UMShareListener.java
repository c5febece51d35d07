/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. ShareAction hands
 * the content to Android's share intent (ACTION_SEND in a chooser) and calls its listener with the
 * result of that hand-over.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
