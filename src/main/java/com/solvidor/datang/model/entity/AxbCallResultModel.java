/*
 * Holds the masked number and the reminder text returned while a call is in progress.
 */
package com.solvidor.datang.model.entity;

/**
 * 通话中返回
 */

public class AxbCallResultModel {
    //隐藏的号码
    private String phoneX;

    //提醒
    private String warmTips;

    /**
     * Returns an empty string in place of null, so callers can use the text directly; getWarmTips
     * does the same.
     */
    public String getPhoneX() {
        return phoneX == null ? "" : phoneX;
    }

    public void setPhoneX(String phoneX) {
        this.phoneX = phoneX;
    }

    public String getWarmTips() {
        return warmTips == null ? "" : warmTips;
    }

    public void setWarmTips(String warmTips) {
        this.warmTips = warmTips;
    }
}
