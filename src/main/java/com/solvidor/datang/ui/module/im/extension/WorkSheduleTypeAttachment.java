/*
 * Gives a chat attachment three text values (title, content and a header value) and moves them to
 * and from a fastjson object under fixed keys. packData writes them out and parseData reads them
 * back under the same keys, so a value packed here and then parsed comes back unchanged.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class WorkSheduleTypeAttachment extends CustomAttachment {

    private String title;
    private String content;
    private String secretHeader;

    WorkSheduleTypeAttachment(int type) {
        super(type);
    }

    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String SECRETHEADER = "SecretHeader";

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }


    /**
     * A key that is absent in the data leaves its field null instead of failing, because getString
     * yields null for it.
     */
    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretHeader(data.getString(SECRETHEADER));
    }

    /**
     * Null fields are still put into the map, so the keys stay the same whether or not a value has
     * been set.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETHEADER, secretHeader);
        return data;
    }


}
