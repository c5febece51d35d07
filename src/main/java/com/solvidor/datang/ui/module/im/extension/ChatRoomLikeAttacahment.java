/*
 * Chat room like message with no payload: the parent always receives type 204, parseData reads
 * nothing and packData returns null.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 喜欢自定义消息
 */

public class ChatRoomLikeAttacahment extends CustomAttachment {

    ChatRoomLikeAttacahment(int type) {
        super(204);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    @Override
    protected JSONObject packData() {
        return null;
    }
}
