/*
 * Holds a title, house info, photo and building name for code 110 attachments. parseData copies
 * them from the data object and packData copies them back.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class HouseMatchAttachment extends CustomAttachment {

    /**
     * houseMatchTitle maps to TITLE and houseInfo maps to CONTENT; the field names do not follow
     * the key names.
     */
    private String houseMatchTitle;
    private String houseInfo;
    private String housePhoto;
    private String buildName;
    private final String CONTENT = "CONTENT";
    private final String PHOTO = "PHOTO";
    /**
     * TITLE is public and static, so it can be read without an instance; the other key constants
     * are private.
     */
    public final static String TITLE = "TITLE";
    /**
     * Unlike the upper-case keys, this one is the camel-case "buildName". Lookups are case
     * sensitive, so "BUILDNAME" would not match.
     */
    private static final String BUILD_NAME = "buildName";

    public HouseMatchAttachment(int type) {
        super(type);
    }

    public String getHousePhoto() {
        return housePhoto;
    }

    public void setHousePhoto(String housePhoto) {
        this.housePhoto = housePhoto;
    }

    public String getHouseMatchTitle() {
        return houseMatchTitle;
    }

    public void setHouseMatchTitle(String houseMatchTitle) {
        this.houseMatchTitle = houseMatchTitle;
    }

    public String getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(String houseInfo) {
        this.houseInfo = houseInfo;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    @Override
    protected void parseData(JSONObject data) {
        setHousePhoto(data.getString(PHOTO));
        setHouseMatchTitle(data.getString(TITLE));
        setHouseInfo(data.getString(CONTENT));
        setBuildName(data.getString(BUILD_NAME));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(PHOTO, housePhoto);
        data.put(TITLE, houseMatchTitle);
        data.put(CONTENT, houseInfo);
        data.put(BUILD_NAME, buildName);
        return data;
    }
}
