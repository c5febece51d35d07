package com.solvidor.datang.ui.module.im.adapter;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Body of a recommended-house chat row (RecommendHouseViewholder casts the message's attachment
 * to it). Its card has no fields of its own to fill, so the body is kept as the JSON it came as
 * and sent back unchanged.
 */
public class RecommendHouseAdapter implements MsgAttachment {

    private final String json;

    public RecommendHouseAdapter(String json) {
        this.json = json;
    }

    @Override
    public String toJson(boolean send) {
        return json;
    }
}
