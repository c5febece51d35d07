package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Tip line shown in the middle of a chat (type 13): one text under "CONTENT", e.g. the rob-order
 * and entrust notices that presenters save locally into a session.
 */
public class RobOrderTipAttachment extends CustomAttachment {

    private final String CONTENT = "CONTENT";

    private String content;

    public RobOrderTipAttachment(int type) {
        super(type);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }
}
