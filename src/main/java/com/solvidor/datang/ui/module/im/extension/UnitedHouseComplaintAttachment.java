/*
 * Stores a title, content and secretHeader, and converts them to and from JSON under the TITLE,
 * CONTENT and SecretHeader keys.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 联合案场 购房者进行投诉，
 */

public class UnitedHouseComplaintAttachment extends CustomAttachment {

    private String title;

    private String content;

    private String secretHeader;

    /**
     * Package-private, so creation is limited to this package; the type code is handed to
     * CustomAttachment.
     */
    UnitedHouseComplaintAttachment(int type) {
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
    /**
     * These public key names, unlike the private ones above, are static and reachable from other
     * classes; parseData and packData here handle only the three private keys.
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
        // Missing keys leave their fields null, and values that are not strings are kept as their
        // toString text.
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
        setSecretHeader(data.getString(SECRETHEADER));
    }

    @Override
    protected JSONObject packData() {
        // A new object is built on each call, and its keys match parseData, so packing and then
        // parsing restores all three fields.
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        data.put(CONTENT, content);
        data.put(SECRETHEADER, secretHeader);
        return data;
    }
}
