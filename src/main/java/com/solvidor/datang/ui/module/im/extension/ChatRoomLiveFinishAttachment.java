/*
 * Chat room live-finish message with no payload: the parent always receives type 206, parseData
 * reads nothing and packData returns null.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 直播结束自定义消息
 */

public class ChatRoomLiveFinishAttachment extends CustomAttachment {

    public ChatRoomLiveFinishAttachment(int type) {
        super(206);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
