/*
 * Carries a red-packet message as two strings, read from and written to a fastjson object under
 * the keys redNum and RedBagMsg.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class LuckyMoneyAttachment extends CustomAttachment {

    private String redNum;
    private String descption;
    public final String REDNUM ="redNum";
    public final String DESCPTION ="RedBagMsg";

    public LuckyMoneyAttachment(int first) {
        super(first);
    }


    public String getRedNum() {
        return redNum;
    }

    public void setRedNum(String redNum) {
        this.redNum = redNum;
    }

    public String getDescption() {
        return descption;
    }

    public void setDescption(String descption) {
        this.descption = descption;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Casts the raw map values, so both entries must be JSON strings or absent; an absent key
        // gives null.
        setRedNum((String) data.get(REDNUM));
        setDescption((String) data.get(DESCPTION));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(REDNUM,redNum);
        data.put(DESCPTION,descption);
        return data;
    }
}
