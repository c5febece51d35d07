/*
 * Wraps a title, content and secretHeader as a custom attachment. parseData fills them from JSON,
 * and packData writes the same three keys back.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class UnitedHouseShareAttachment extends CustomAttachment {

    private String title;

    private String content;

    private String secretHeader;



    /**
     * Only this package can construct it; the int type code passes through to CustomAttachment.
     */
    UnitedHouseShareAttachment(int type) {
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

    /**
     * These are instance constants, not static ones, so each object carries its own copy; JSON
     * keys must match their case exactly.
     */
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String SECRETHEADER = "SecretHeader";

    /**
     * Public static names for status, case type and house fields sit alongside, but the three
     * fields above are the only values this class converts.
     */
    public static final String STATUS = "status";
    //    status: 0关闭案场,1开启案场,2已查看; caseType: 110:分配,120:系统自动匹配 130:抢单
    public static final String CASETYPE = "caseType";
    public static final String HOUSEID = "houseId";
    public static final String THUMBURL = "thumbUrl";
    public static final String HOUSESUBJECT = "houseSubject";
    public static final String HOUSEPRICE = "housePrice";
    public static final String PRICEUNIT = "priceUnit";
    public static final String UNIONID = "unionId";

    @Override
    protected void parseData(JSONObject data) {
        // getString yields null for an absent key, so a payload without CONTENT gives a null
        // content.
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretHeader(data.getString(SECRETHEADER));
    }

    @Override
    protected JSONObject packData() {
        // Nulls are put as they are, so a field that was never set is still written under its key.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETHEADER, secretHeader);
        return data;
    }
}
