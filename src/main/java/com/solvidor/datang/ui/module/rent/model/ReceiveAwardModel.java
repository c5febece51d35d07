/*
 * Carries Gson-mapped reward data: a bind flag kept as a raw string, a URL string and cash
 * description text, with the flag read through a boolean check rather than a getter.
 */
package com.solvidor.datang.ui.module.rent.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceiveAwardModel implements Serializable {


    /**
     * isWechatBind : 1已绑定
     */

    @SerializedName("isWechatBind")
    private String isWechatBind;
    @SerializedName("wechatBindUrl")
    private String wechatBindUrl;
    @SerializedName("cashDesc")
    private String cashDesc;

    /**
     * Calls equals on the constant "1", so a null flag gives false instead of throwing; any other
     * value, e.g. "0", also gives false.
     */
    public boolean isWechatBind(){
        return "1".equals(isWechatBind);
    }

    public void setIsWechatBind(String isWechatBind) {
        this.isWechatBind = isWechatBind;
    }

    public String getWechatBindUrl() {
        return wechatBindUrl;
    }

    public void setWechatBindUrl(String wechatBindUrl) {
        this.wechatBindUrl = wechatBindUrl;
    }

    public String getCashDesc() {
        return cashDesc;
    }

    public void setCashDesc(String cashDesc) {
        this.cashDesc = cashDesc;
    }
}
