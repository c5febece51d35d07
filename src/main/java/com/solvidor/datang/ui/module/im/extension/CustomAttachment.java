package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message bodies. On the wire a body is {"type": n, "data": {...}}
 * (CustomAttachParser reads and packs that shape); each subclass reads and writes its own keys of
 * "data" in parseData / packData. The type number is kept as given to the constructor, so a body
 * is repacked with the number it was parsed from.
 */
public abstract class CustomAttachment implements MsgAttachment {

    protected int type;

    CustomAttachment(int type) {
        this.type = type;
    }

    /**
     * Fills the fields from the "data" object. A body without data (null) leaves every field unset.
     */
    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
