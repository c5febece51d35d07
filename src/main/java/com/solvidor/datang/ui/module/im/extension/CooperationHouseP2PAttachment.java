/*
 * Maps a title, content and photo string between a custom message attachment and a JSON object
 * with the upper-case keys TITLE, CONTENT and PHOTO. parseData fills each field from getString,
 * and packData writes each back, so a missing key round-trips as null.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 合作房源自定义消息
 */
public class CooperationHouseP2PAttachment extends CustomAttachment {

    private final String TITLE = "TITLE";

    private final String CONTENT = "CONTENT";

    private final String PHOTO = "PHOTO";

    private String title;

    private String content;

    /**
     * The photo is a single string, not a list, so each message holds one value.
     */
    private String photo;




    /**
     * The type code is passed to the parent unchanged.
     */
    public CooperationHouseP2PAttachment(int type) {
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    protected void parseData(JSONObject data) {

        setPhoto(data.getString(PHOTO));
        setTitle(data.getString(TITLE));
        setContent(data.getString(CONTENT));
    }

    @Override
    protected JSONObject packData() {

        JSONObject data = new JSONObject();

        data.put(PHOTO, photo);
        data.put(TITLE, title);
        data.put(CONTENT, content);
        return data;
    }
}
