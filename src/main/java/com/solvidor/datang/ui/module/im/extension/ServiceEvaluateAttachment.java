/*
 * Holds a title, content and secretHeader for a custom attachment. parseData reads them from JSON,
 * and packData writes them back under the same TITLE, CONTENT and SecretHeader keys.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class ServiceEvaluateAttachment extends CustomAttachment{

    public static final String STATUS = "status";
    public static final String SUBCONTENT = "subContent";



    private String title;

    private String content;

    private String secretHeader;

    /**
     * Package-private constructor; the type code goes to CustomAttachment unchanged.
     */
    ServiceEvaluateAttachment(int type) {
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

    public String getSecretHeader() {
        return secretHeader;
    }

    public void setSecretHeader(String secretHeader) {
        this.secretHeader = secretHeader;
    }

    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String SECRETHEADER = "SecretHeader";

    @Override
    protected void parseData(JSONObject data) {
        // An absent key yields a null field, and a value that is not a string, such as the number
        // 3, is stored as its toString text "3".
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretHeader(data.getString(SECRETHEADER));
    }

    @Override
    protected JSONObject packData() {
        // A fresh object is built on each call, so changing the returned JSON does not touch this
        // attachment's fields.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETHEADER, secretHeader);
        return data;
    }
}
