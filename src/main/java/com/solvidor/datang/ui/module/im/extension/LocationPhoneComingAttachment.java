/*
 * Stores an incoming-call notice as a title string and an int call type, and writes them to or
 * reads them from a fastjson object under the TITLE and AVCHAT_TYPE keys.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 来电自定义消息体本地存储定义结构体
 */
public class LocationPhoneComingAttachment extends CustomAttachment {

    public static final String TITLE = "TITLE";

    public static final String AVCHAT_TYPE = "AVCHAT_TYPE";

    private String title;

    private int avchatType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAvchatType() {
        return avchatType;
    }

    public void setAvchatType(int avchatType) {
        this.avchatType = avchatType;
    }

    public LocationPhoneComingAttachment(int first) {
        super(first);
    }

    @Override
    protected void parseData(JSONObject data) {
        setTitle(data.getString(TITLE));
        // The payload needs an AVCHAT_TYPE value, because the Integer from getInteger is unboxed
        // for the int setter.
        setAvchatType(data.getInteger(AVCHAT_TYPE));
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put(TITLE,getTitle());
        object.put(AVCHAT_TYPE,getAvchatType());
        return object;
    }


}
