/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/** A row for messages of a kind the list has no view for: their text, else a label. */
public class MsgViewHolderUnknown extends MsgViewHolderText {
    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        String content = message.getContent();
        bodyTextView.setText(content == null || content.isEmpty() ? "[未知消息]" : content);
    }
}
