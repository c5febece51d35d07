/*
 * Builds the notice for a red packet sent or received. It holds two YunXinUserModel objects for
 * the sender and receiver plus a red-packet number, and moves them through a fastjson object.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.solvidor.datang.model.entity.YunXinUserModel;

/**
 * 接收或者领取到红包 的提示信息
 */
public class LuckyMoneyTipsAttachment extends CustomAttachment {

    private YunXinUserModel sendUser;
    private YunXinUserModel getUser;
    private String redNum;

    public final String SEND_USER_MODEL="RedBagSendUser";
    public final String GET_USER_MODEL="RedBagGetUser";
    public final String REDNUM = "redNum";

    public LuckyMoneyTipsAttachment(int first) {
        super(first);
    }

    public YunXinUserModel getSendUser() {
        return sendUser;
    }

    public void setSendUser(YunXinUserModel sendUser) {
        this.sendUser = sendUser;
    }

    public YunXinUserModel getGetUser() {
        return getUser;
    }

    public void setGetUser(YunXinUserModel getUser) {
        this.getUser = getUser;
    }

    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each user entry is taken as JSON text with getString and decoded by Gson. A nested
        // object therefore comes back as a new model instance, not the object that was put in.
        Gson mGson = new Gson();
        setSendUser(mGson.fromJson(data.getString(SEND_USER_MODEL), YunXinUserModel.class));
        setGetUser(mGson.fromJson(data.getString(GET_USER_MODEL), YunXinUserModel.class));
        setRedNum(data.getString(REDNUM));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // The models are put in as objects, not as JSON text; fastjson turns them into text only
        // when the whole object is written out.
        data.put(SEND_USER_MODEL,sendUser);
        data.put(GET_USER_MODEL,getUser);
        data.put(REDNUM,redNum);
        return data;
    }
}
