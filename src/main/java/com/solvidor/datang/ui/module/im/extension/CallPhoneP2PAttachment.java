/*
 * Carries one string, the call type, in a custom message attachment, read from and written to the
 * callType JSON key.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 打电话
 */
public class CallPhoneP2PAttachment extends CustomAttachment {

    private final String CALLTYPE = "callType";

    private String callType;

    public CallPhoneP2PAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {

        // A payload without callType leaves the field null, and packData then writes null back.
        setCallType(data.getString(CALLTYPE));
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CALLTYPE, callType);
        return data;
    }
}
