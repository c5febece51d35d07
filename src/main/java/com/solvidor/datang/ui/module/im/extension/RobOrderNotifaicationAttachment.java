/*
 * Carries a title, content, SecretNikeName and SecretHeader as a custom attachment. parseData
 * fills the four fields from a JSON object, and packData writes them back under the same four
 * keys, so a packed instance parses back to equal values.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class RobOrderNotifaicationAttachment extends CustomAttachment {

    private String SecretNikeName;
    private String SecretHeader;

    private String title;

    private String content;


    /**
     * Package-private, so only classes in this package can create one; the type code is passed on
     * to CustomAttachment unchanged.
     */
    RobOrderNotifaicationAttachment(int type) {
        super(type);
    }

    public String getSecretNikeName() {
        return SecretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        SecretNikeName = secretNikeName;
    }

    public String getSecretHeader() {
        return SecretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        SecretHeader = secretHeader;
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

    /**
     * JSON keys are case-sensitive: TITLE and CONTENT are upper case, while the other two are
     * mixed case.
     */
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String SECRETNIKENAME = "SecretNikeName";
    private final String SECRETHEADER = "SecretHeader";

    @Override
    protected void parseData(JSONObject data) {
        // A key missing from data leaves its field null, because fastjson's getString returns null
        // for an absent key.
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretNikeName(data.getString(SECRETNIKENAME));
        setSecretHeader(data.getString(SECRETHEADER));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETNIKENAME, SecretNikeName);
        data.put(SECRETHEADER, SecretHeader);
        return data;
    }
}
