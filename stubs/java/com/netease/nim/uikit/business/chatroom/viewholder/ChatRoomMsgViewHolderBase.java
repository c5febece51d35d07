/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/** A chat-room row: a chat row that can name the sender by room nick. */
public abstract class ChatRoomMsgViewHolderBase extends MsgViewHolderBase {

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected String getNameText() {
        return message instanceof ChatRoomMessage ? ChatRoomViewHolderHelper.getNameText((ChatRoomMessage) message)
                : message.getFromNick();
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
