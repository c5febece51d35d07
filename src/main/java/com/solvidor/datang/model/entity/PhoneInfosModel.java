/*
 * One phone-number entry as mapped by Gson. Each field is bound by @SerializedName to a key equal
 * to its own name, so the keys stay fixed even if the fields are renamed. isUsable decides
 * availability from status alone and ignores the other fields.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 *      * bizType	string	业务类型（代替phoneType）
 *      * phoneId	string	小号id
 *      * status	string	状态，1：正常
 *      * tipMsg	string	提示消息
 */
public class PhoneInfosModel {
    @SerializedName("bizType")
    private String bizType;//业务类型（代替phoneType）
    @SerializedName("mobilePhoneNo")
    private String mobilePhoneNo;//手机号码
    @SerializedName("phoneId")
    private String phoneId;//小号id
    @SerializedName("status")
    private String status;//	状态，1：正常
    @SerializedName("tipMsg")
    private String tipMsg;//提示消息

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public String getMobilePhoneNo() {
        return mobilePhoneNo;
    }

    public void setMobilePhoneNo(String mobilePhoneNo) {
        this.mobilePhoneNo = mobilePhoneNo;
    }

    /**
     * True only when status is exactly "1". Null, "0", " 1" or any other text gives false, and
     * null is covered because the literal is the receiver of equals.
     */
    public boolean isUsable() {
        return "1".equals(status);
    }
}
