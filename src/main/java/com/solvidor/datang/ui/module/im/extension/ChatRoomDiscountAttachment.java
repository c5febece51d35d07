/*
 * Maps four string fields between a chat room custom attachment and JSON: amount, case type,
 * discount type and discount id. The amount is kept as text, so parseData does no numeric parsing
 * and packData writes it back as a string.
 */
package com.solvidor.datang.ui.module.im.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 房其领券自定义消息
 */

public class ChatRoomDiscountAttachment extends CustomAttachment {

    private final String MONEY = "money";

    private final String CASE_TYPE = "caseType";

    private final String DISCOUNT_TYPE = "discountType";

    private final String DISCOUNT_ID = "discountId";

    private String money;// 优惠多少钱

    private String caseType;// 房源类型

    private String discountType;

    private String discountId;

    /**
     * The type argument is not used: the parent always receives 205, so every instance reports
     * that code whatever the caller passes.
     */
    public ChatRoomDiscountAttachment(int type) {
        super(205);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString turns a numeric amount such as 10 into the text "10", and turns an absent key
        // into null.
        setMoney(data.getString(MONEY));
        setCaseType(data.getString(CASE_TYPE));
        setDiscountType(data.getString(DISCOUNT_TYPE));
        setDiscountId(data.getString(DISCOUNT_ID));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(MONEY, money);
        data.put(CASE_TYPE, caseType);
        data.put(DISCOUNT_TYPE, discountType);
        data.put(DISCOUNT_ID, discountId);
        return data;
    }
}
