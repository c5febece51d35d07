/*
 * Maps a gift message between a chat room custom attachment and JSON: its GiftType, count, level
 * and sender head URL. parseData decodes the type from either a name or a number, and packData
 * writes the GiftType object together with the two ints and the URL.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;
import com.solvidor.datang.ui.module.live.model.GiftType;

/**
 * 赠送礼物
 */

public class ChatRoomGiftAttachment extends CustomAttachment {


    /**
     * count and level are read as ints, and giftType as an int or an enum name turned into GiftType. The head URL
     * is read as a string.
     */
    private final String GIFT_TYPE = "giftType";

    private final String GIFT_COUNT = "count";

    private final String GIFT_LEVEL = "level";

    private final String GIFT_SEND_USER_HEAD_URL = "giftSendUserHeadUrl";

    private GiftType giftType;

    private int count;

    private int level;

    private String giftSendUserHeadUrl;

    /**
     * The type argument is ignored, and the parent always gets 203.
     */
    ChatRoomGiftAttachment(int type) {
        super(203);
    }

    @Override
    protected void parseData(JSONObject data) {
        // A string that matches -?\d+, such as "3" or "-1", is treated as a number, so only
        // non-numeric text goes to valueOf; a JSON number also takes the integer path.
        Object rawType = data.get(GIFT_TYPE);
        // valueOf needs the text to be exactly a GiftType constant name; what typeOfValue returns
        // for an unknown number, or for 0 when the key is absent, depends on GiftType.
        giftType = rawType instanceof String && !((String) rawType).matches("-?\\d+")
                ? GiftType.valueOf((String) rawType)
                : GiftType.typeOfValue(data.getIntValue(GIFT_TYPE));
        // getIntValue yields 0 when count or level is absent.
        count = data.getIntValue(GIFT_COUNT);
        level = data.getIntValue(GIFT_LEVEL);
        giftSendUserHeadUrl = data.getString(GIFT_SEND_USER_HEAD_URL);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // The enum object itself is stored, and since parseData accepts both a name and a number,
        // either serialized form reads back.
        data.put(GIFT_TYPE, giftType);
        data.put(GIFT_COUNT, count);
        data.put(GIFT_LEVEL, level);
        data.put(GIFT_SEND_USER_HEAD_URL, giftSendUserHeadUrl);
        return data;
    }

    public GiftType getGiftType() {
        return giftType;
    }

    public void setGiftType(GiftType giftType) {
        this.giftType = giftType;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getGiftSendUserHeadUrl() {
        return giftSendUserHeadUrl;
    }

    public void setGiftSendUserHeadUrl(String giftSendUserHeadUrl) {
        this.giftSendUserHeadUrl = giftSendUserHeadUrl;
    }
}
