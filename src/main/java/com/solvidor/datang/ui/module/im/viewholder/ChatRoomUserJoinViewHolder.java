/*
 * A chat room row that only inflates a fixed user-join layout. Both the inflate and bind steps are
 * empty, so every join message shows the same content regardless of who joined.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 用户进入消息
 */

public class ChatRoomUserJoinViewHolder extends ChatRoomMsgViewHolderBase {

    public ChatRoomUserJoinViewHolder(BaseMultiItemFetchLoadAdapter adapter){
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_chat_room_user_join;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {

    }
}
