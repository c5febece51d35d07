/*
 * Holds a title, a content text and a from-employee marker for code 250 attachments. They are read
 * from and written to the "TITLE", "CONTENT" and "IS_FROM_EMPLOYEE" keys of the data object.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class DiscountAttachment extends CustomAttachment {

    private String title;

    private String content;

    /**
     * True only when the stored marker is exactly the string "1". Null, "0" and "true" all give
     * false.
     */
    public boolean isFromEmployee() {
        return "1".equals(isFromEmployee);
    }

    public void setFromEmployee(String fromEmployee) {
        isFromEmployee = fromEmployee;
    }

    /**
     * Kept as the raw string so that packData writes back exactly what was parsed, not a boolean.
     */
    private String isFromEmployee;

    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String IS_FROM_EMPLOYEE = "IS_FROM_EMPLOYEE";

    public DiscountAttachment(int type) {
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

    @Override
    protected void parseData(JSONObject data) {
        setContent(data.getString(CONTENT));
        setTitle(data.getString(TITLE));
        setFromEmployee(data.getString(IS_FROM_EMPLOYEE));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(IS_FROM_EMPLOYEE, isFromEmployee);
        return data;
    }
}
