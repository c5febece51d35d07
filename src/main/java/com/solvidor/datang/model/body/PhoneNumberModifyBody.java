package com.solvidor.datang.model.body;

public class PhoneNumberModifyBody {
    private String userMobile;
    private String key;

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
