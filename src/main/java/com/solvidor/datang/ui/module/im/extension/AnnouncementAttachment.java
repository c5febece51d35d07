/*
 * Wraps message content plus a sender nickname and header value in a custom attachment and
 * converts them to and from a JSON object with three keys. parseData fills the fields through the
 * setters, and packData writes them back under the same keys.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 转发公告给客户
 */

public class AnnouncementAttachment extends CustomAttachment {

    /**
     * Package-private; the type code goes to the parent unchanged.
     */
    AnnouncementAttachment(int type) {
        super(type);
    }

    /**
     * The keys are instance fields, not static constants, but each is assigned only here, so every
     * instance uses the same keys. CONTENT, SecretHeader and SecretNikeName are the same keys the
     * attendance and autonym attachments use.
     */
    private String CONTENT = "CONTENT";

    private String SECRETHEADER = "SecretHeader";

    private String SECRETNIKENAME = "SecretNikeName";

    private String content;

    private String secretHeader;

    private String secretNikeName;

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

    public String getSecretNikeName() {
        return secretNikeName;
    }

    public void setSecretNikeName(String secretNikeName) {
        this.secretNikeName = secretNikeName;
    }

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
        setSecretHeader(data.getString(SECRETHEADER));
        setSecretNikeName(data.getString(SECRETNIKENAME));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CONTENT, content);
        data.put(SECRETNIKENAME, secretNikeName);
        data.put(SECRETHEADER, secretHeader);
        return data;
    }
}
