/*
 * Maps a response carrying a call type, a tip message, a list of phone entries and a dialog
 * string. Gson fills callType and tipMsg through their annotated JSON names, while phoneInfos and
 * dialog bind to keys spelled exactly like the field names.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallTypeModel{

    @SerializedName("callType")
    private String callType;

    @SerializedName("tipMsg")
    private String tipMsg;

    private List<PhoneInfosModel> phoneInfos;

    private String dialog;

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }

    public List<PhoneInfosModel> getPhoneInfos() {
        return phoneInfos;
    }

    public void setPhoneInfos(List<PhoneInfosModel> phoneInfos) {
        this.phoneInfos = phoneInfos;
    }

    public String getDialog() {
        return dialog;
    }

    public void setDialog(String dialog) {
        this.dialog = dialog;
    }
}
