/*
 * Holds a house photo, title and info text for code 111 attachments.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseCooperationStepAttachment extends CustomAttachment {

    /**
     * The keys do not follow the field names: housePhoto is stored under "PHOTO", houseTitle under
     * "TITLE" and houseInfo under "CONTENT". parseData and packData must keep this same pairing.
     */
    private final String TITLE = "TITLE";
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";

    private String housePhoto;
    private String houseTitle;
    private String houseInfo;

    public HouseCooperationStepAttachment(int type) {
        super(type);
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    @Override
    protected void parseData(JSONObject data) {
        setHousePhoto(data.getString(PHOTO));
        setHouseTitle(data.getString(TITLE));
        setHouseInfo(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(PHOTO, housePhoto);
        data.put(TITLE, houseTitle);
        data.put(CONTENT, houseInfo);
        return data;
    }
}
