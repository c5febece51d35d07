/*
 * Carries a single text value under the "CONTENT" key. parseData copies it into content, and
 * packData builds a new data object holding only that key.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class EmptyAttachment extends CustomAttachment {

    private String content;

    private final String CONTENT = "CONTENT";

    public EmptyAttachment(int type) {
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
        // A missing CONTENT key leaves content null.
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        return data;
    }
}
