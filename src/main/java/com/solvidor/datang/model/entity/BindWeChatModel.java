/*
 * Holds WeChat binding data: an alert title and content, a recharge flag, the bind state, a
 * binding link and a nickname, with plain accessors.
 */
package com.solvidor.datang.model.entity;

public class BindWeChatModel {

    private String alertContent;
    private String alertTitle;
    private boolean rechargeVip;
    /**
     * The field keeps its is prefix, while its accessors are isWechatBind and setWechatBind. A
     * bean-style tool therefore sees the property as wechatBind.
     */
    private boolean isWechatBind;
    private String wechatBindUrl;
    private String wfNickname;

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public boolean isRechargeVip() {
        return rechargeVip;
    }

    public void setRechargeVip(boolean rechargeVip) {
        this.rechargeVip = rechargeVip;
    }

    public boolean isWechatBind() {
        return isWechatBind;
    }

    public void setWechatBind(boolean wechatBind) {
        isWechatBind = wechatBind;
    }

    public String getWechatBindUrl() {
        return wechatBindUrl;
    }

    public void setWechatBindUrl(String wechatBindUrl) {
        this.wechatBindUrl = wechatBindUrl;
    }

    public String getWfNickname() {
        return wfNickname;
    }

    public void setWfNickname(String wfNickname) {
        this.wfNickname = wfNickname;
    }
}
