package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Call invitation card (type 1001): the card itself carries no fields; the view posts a CallEvent with the message uuid.
 * Whatever "data" a received body holds is kept as it came and packed back unchanged.
 */
public class CallAttachment extends CustomAttachment {

    private JSONObject data;

    public CallAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        this.data = data;
    }

    @Override
    protected JSONObject packData() {
        return data;
    }
}
