/*
 * A chat room row that only inflates a fixed user-leave layout. Both the inflate and bind steps
 * are empty, so every leave message shows the same content regardless of who left.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 用户离开消息
 */

public class ChatRoomUserLeaveViewHolder extends ChatRoomMsgViewHolderBase {

    public ChatRoomUserLeaveViewHolder(BaseMultiItemFetchLoadAdapter adapter){
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_chat_room_user_leave;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
