/*
 * Carries one account id for a chat room leave message, stored under the uid key; the parent
 * always receives type 202 whatever the argument.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户离开聊天室自定义消息
 */

public class ChatRoomUserLeaveAttachment extends CustomAttachment {

    /**
     * 用户id
     */
    private final String KEY_UID = "uid";

    private String account;

    public ChatRoomUserLeaveAttachment(int type) {
        super(202);
    }

    @Override
    protected void parseData(JSONObject data) {
        // The field is named account but is read from uid, so the two names differ; a missing uid
        // leaves the field null.
        account = data.getString(KEY_UID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_UID, account);
        return data;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
