package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Discount tip (type 22222): a static tip line, whose details (if any) ride in the message's remote extension.
 * Whatever "data" a received body holds is kept as it came and packed back unchanged.
 */
public class DiscountTipAttachment extends CustomAttachment {

    private JSONObject data;

    public DiscountTipAttachment(int type) {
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
