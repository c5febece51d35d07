package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Local notice of the app (type 1000), e.g. the "open notifications" hint that the chat
 * presenters save into a session. The text travels under "CONTENT"; its view shows the last four
 * characters as a link.
 */
public class NotificationTipsAttachment extends CustomAttachment {

    private final String CONTENT = "CONTENT";

    private String content;

    public NotificationTipsAttachment(int type) {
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
