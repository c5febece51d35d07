/*
 * Enum that pairs each expiry kind with a display text and an int type from 1 to 7, in declaration
 * order.
 */
package com.solvidor.datang.model.annotation;

/**
 *  推荐到期     委托到期    预订到期    加密到期    封盘到期   暂缓到期
 */
public enum ExpireType {
    RECOMMEND("推荐到期", 1),
    ENTRUST("委托到期", 2),
    RESERVATION("预订到期", 3),
    ENCRYPTION("加密到期", 4),
    ENTERTAINED("封盘到期", 5),
    POSTPONE("暂缓到期", 6),
    TRUN_POSTPONE("3天后转展缓", 7);


    private int type;
    private String expireText;

    /**
     * Arguments come text first and type second, which is the reverse of the field order.
     */
    ExpireType(String expireText, int type) {
        this.expireText = expireText;
        this.type = type;
    }

    public String getExpireText() {
        return expireText;
    }

    public void setExpireText(String expireText) {
        this.expireText = expireText;
    }

    public int getType() {
        return type;
    }

    /**
     * Each enum constant is a single shared instance, so a setter call changes what every user of
     * that constant sees.
     */
    public void setType(int type) {
        this.type = type;
    }
}
