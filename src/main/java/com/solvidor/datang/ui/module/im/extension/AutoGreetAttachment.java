/*
 * Holds a title, content and shield status for an auto-reply message and converts them to and from
 * JSON under three keys.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 自动回复
 */

public class AutoGreetAttachment extends CustomAttachment {

    private final String TITLE = "TITLE";

    private final String CONTENT = "CONTENT";

    /**
     * The constant name has an underscore, but the stored key, SHIELDSTATUS, does not.
     */
    private final String SHIELD_STATUS = "SHIELDSTATUS";

    private String mTitle;

    private String mContent;

    private String shieldStatus;

    public AutoGreetAttachment(int type) {
        super(type);
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmContent() {
        return mContent;
    }

    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    /**
     * Returns an empty string instead of null, so callers can compare or display the status
     * without a null check.
     */
    public String getShieldStatus() {
        return shieldStatus == null ? "" : shieldStatus;
    }

    public void setShieldStatus(String shieldStatus) {
        this.shieldStatus = shieldStatus;
    }

    @Override
    protected void parseData(JSONObject data) {
        setmContent(data.getString(CONTENT));
        setmTitle(data.getString(TITLE));
        setShieldStatus(data.getString(SHIELD_STATUS));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();

        data.put(TITLE, mTitle);
        data.put(CONTENT, mContent);
        // Writes the raw field rather than the getter, so an unset status is packed as null, not
        // as an empty string.
        data.put(SHIELD_STATUS, shieldStatus);
        return data;
    }
}
