package com.solvidor.datang.model.entity;

public class LoginLogItemModel {
    private String loginAddress;
    private String logtime;
    private String mobileBrand;
    private String pcid;
    private String userId;
    private String userName;
    private String organizationName;

    public String getLoginAddress() {
        return loginAddress;
    }

    public String getLogtime() {
        return logtime;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public String getPcid() {
        return pcid;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
