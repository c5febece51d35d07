package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Evaluation notice from the client side (type 140): the card layout is static.
 * Whatever "data" a received body holds is kept as it came and packed back unchanged.
 */
public class EvaluateAttachment extends CustomAttachment {

    private JSONObject data;

    public EvaluateAttachment(int type) {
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
