/*
 * Carries one text value for code 1 attachments, stored under the "CONTENT" key. parseData reads
 * it and packData writes it back under the same key, so a packed attachment parses back to the
 * same content.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class CustomNotifactionAttachment extends CustomAttachment {

    private String content;

    private final String CONTENT = "CONTENT";

    public CustomNotifactionAttachment(int type) {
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
