/*
 * A chat room row that only inflates a fixed discount layout. inflateContentView and
 * bindContentView are empty, so every such message looks identical and no message data reaches the
 * view.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 促销消息
 */

public class ChatRoomDiscountViewHolder extends ChatRoomMsgViewHolderBase {

    public ChatRoomDiscountViewHolder(BaseMultiItemFetchLoadAdapter adapter){
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_chat_room_discount;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
