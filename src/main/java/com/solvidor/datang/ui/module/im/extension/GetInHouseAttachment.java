package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * House handed to an agent (type 124): the card reads its details (a PropertyShiftImModel) from the message extension, not from this body.
 * Whatever "data" a received body holds is kept as it came and packed back unchanged.
 */
public class GetInHouseAttachment extends CustomAttachment {

    private JSONObject data;

    public GetInHouseAttachment(int type) {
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
