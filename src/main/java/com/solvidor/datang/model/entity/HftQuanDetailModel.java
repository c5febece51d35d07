/*
 * Holds four Strings with the hftQuan prefix (flag, info, money and description) behind plain
 * accessors. Even the flag and money values are text, so callers must compare or parse them. For
 * example, "1" and "true" are different flag values here.
 */
package com.solvidor.datang.model.entity;

public class HftQuanDetailModel {
    private String hftQuanFlag;
    private String hftQuanInfo;
    private String hftQuanMoney;
    private String hftQuanDesc;

    public String getHftQuanFlag() {
        return hftQuanFlag;
    }

    public void setHftQuanFlag(String hftQuanFlag) {
        this.hftQuanFlag = hftQuanFlag;
    }

    public String getHftQuanInfo() {
        return hftQuanInfo;
    }

    public void setHftQuanInfo(String hftQuanInfo) {
        this.hftQuanInfo = hftQuanInfo;
    }

    public String getHftQuanMoney() {
        return hftQuanMoney;
    }

    public void setHftQuanMoney(String hftQuanMoney) {
        this.hftQuanMoney = hftQuanMoney;
    }

    public String getHftQuanDesc() {
        return hftQuanDesc;
    }

    public void setHftQuanDesc(String hftQuanDesc) {
        this.hftQuanDesc = hftQuanDesc;
    }
}
