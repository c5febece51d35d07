/*
 * Maps five string fields between a custom message attachment and its JSON object: title, content,
 * sender nickname and header, and a url. parseData fills each field from getString, and packData
 * writes each one back under the same key, so a missing key leaves its field null and is packed as
 * null. The key set is the announcement one plus TITLE and url.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 转发实名认证给客户
 */
public class AutonymAttachment extends CustomAttachment {


    private final String TITLE = "TITLE";

    private final String CONTENT = "CONTENT";

    private final String SECRETNIKENAME = "SecretNikeName";

    private final String SECRETHEADER = "SecretHeader";

    /**
     * The url key is lower-case, unlike TITLE and CONTENT, and keys are compared exactly.
     */
    private final String URL = "url";

    private String title;

    private String content;

    private String secretNikeName;

    private String secretHeader;

    private String url;

    /**
     * The type code is passed to the parent unchanged.
     */
    public AutonymAttachment(int type) {
        super(type);
    }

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

    public String getSecretNikeName() {
        return secretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        this.secretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void parseData(JSONObject data) {

        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));
        setSecretHeader(data.getString(SECRETHEADER));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setUrl(data.getString(URL));
    }

    @Override
    protected JSONObject packData() {

        JSONObject data = new JSONObject();

        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETNIKENAME, secretNikeName);
        data.put(SECRETHEADER, secretHeader);
        data.put(URL, url);
        return data;
    }
}
