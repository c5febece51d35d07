package com.solvidor.datang.model.body;

public class VerificationCodeBody {
    private String mobile;
    private String sendType;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
