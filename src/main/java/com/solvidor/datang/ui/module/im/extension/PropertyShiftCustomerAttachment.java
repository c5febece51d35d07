package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Customer handed to an agent (type 125): the card reads its details (a PropertyShiftImModel) from the message extension, not from this body.
 * Whatever "data" a received body holds is kept as it came and packed back unchanged.
 */
public class PropertyShiftCustomerAttachment extends CustomAttachment {

    private JSONObject data;

    public PropertyShiftCustomerAttachment(int type) {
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
