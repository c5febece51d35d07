package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Bargain-house card (type 131 with overdueTime or trackTags, see CustomAttachParser.isSunpanMsg).
 * Every key of "data" is the field's own name; overdueTime is "yyyy-MM-dd HH:mm:ss" and decides
 * when the card counts as expired.
 */
public class SunpanHouseAttachment extends CustomAttachment {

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
    private String cityId;
    private String houseLevel;
    /** "1" when the house is a verified (true) listing; read through isTrueFlag(). */
    private String trueFlag;
    private String trackTags;
    private String subject;
    private String tips;
    private String overdueTime;

    public SunpanHouseAttachment(int type) {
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

    public String getCityId() {
        return cityId;
    }

    public String getHouseLevel() {
        return houseLevel;
    }

    public String isTrueFlag() {
        return trueFlag;
    }

    public String getTrackTags() {
        return trackTags;
    }

    public String getSubject() {
        return subject;
    }

    public String getTips() {
        return tips;
    }

    public String getOverdueTime() {
        return overdueTime;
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
        cityId = data.getString("cityId");
        houseLevel = data.getString("houseLevel");
        trueFlag = data.getString("trueFlag");
        trackTags = data.getString("trackTags");
        subject = data.getString("subject");
        tips = data.getString("tips");
        overdueTime = data.getString("overdueTime");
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
        data.put("cityId", cityId);
        data.put("houseLevel", houseLevel);
        data.put("trueFlag", trueFlag);
        data.put("trackTags", trackTags);
        data.put("subject", subject);
        data.put("tips", tips);
        data.put("overdueTime", overdueTime);
        return data;
    }
}
