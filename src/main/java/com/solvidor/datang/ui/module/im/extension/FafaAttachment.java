/*
 * Keeps the data object of code 100 attachments whole instead of splitting it into fields.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

public class FafaAttachment extends CustomAttachment {

    public FafaAttachment(int type) {
        super(type);
    }

    private JSONObject mData;

    public JSONObject getmData() {
        return mData;
    }

    public void setmData(JSONObject mData) {
        this.mData = mData;
    }

    @Override
    protected void parseData(JSONObject data) {
        mData = data;
    }

    @Override
    protected JSONObject packData() {
        // Returns the stored object itself, so edits made through getmData show up in the packed
        // data.
        return mData;
    }
}
