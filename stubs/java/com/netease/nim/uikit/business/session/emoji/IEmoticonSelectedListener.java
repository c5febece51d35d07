/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.emoji;

/** Told which emoji (key such as "[微笑]") or sticker was picked. */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
