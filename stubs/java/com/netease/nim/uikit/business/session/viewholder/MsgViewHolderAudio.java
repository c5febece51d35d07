/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

/** A voice message row: its length in seconds, e.g. 5". */
public class MsgViewHolderAudio extends MsgViewHolderText {
    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        long duration = ((AudioAttachment) message.getAttachment()).getDuration();
        bodyTextView.setText(Math.round(duration / 1000f) + "\"");
    }
}
