package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * The house fields shared by the focus-house and bargain-house cards (type 131). Every key of
 * "data" is the field's own name, and values travel as strings.
 */
public abstract class HouseCardAttachment extends CustomAttachment {
    private String caseId;
    private String caseType;
    private String buildName;
    private String room;
    private String hall;
    private String wei;
    private String area;
    private String unitPrice;
    private String totalPrice;
    private String priceUnit;
    private String thumbUrl;
    private String content;

    HouseCardAttachment(int type) {
        super(type);
    }

    public String getCaseId() {
        return caseId;
    }

    public String getCaseType() {
        return caseType;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRoom() {
        return room;
    }

    public String getHall() {
        return hall;
    }

    public String getWei() {
        return wei;
    }

    public String getArea() {
        return area;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected void parseData(JSONObject data) {
        caseId = data.getString("caseId");
        caseType = data.getString("caseType");
        buildName = data.getString("buildName");
        room = data.getString("room");
        hall = data.getString("hall");
        wei = data.getString("wei");
        area = data.getString("area");
        unitPrice = data.getString("unitPrice");
        totalPrice = data.getString("totalPrice");
        priceUnit = data.getString("priceUnit");
        thumbUrl = data.getString("thumbUrl");
        content = data.getString("content");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("caseId", caseId);
        data.put("caseType", caseType);
        data.put("buildName", buildName);
        data.put("room", room);
        data.put("hall", hall);
        data.put("wei", wei);
        data.put("area", area);
        data.put("unitPrice", unitPrice);
        data.put("totalPrice", totalPrice);
        data.put("priceUnit", priceUnit);
        data.put("thumbUrl", thumbUrl);
        data.put("content", content);
        return data;
    }
}
