package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Bargain-house card (type 131 with overdueTime or trackTags, see CustomAttachParser.isSunpanMsg).
 * Every key of "data" is the field's own name; overdueTime is "yyyy-MM-dd HH:mm:ss" and decides
 * when the card counts as expired.
 */
public class SunpanHouseAttachment extends HouseCardAttachment {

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
        super.parseData(data);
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
        JSONObject data = super.packData();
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
