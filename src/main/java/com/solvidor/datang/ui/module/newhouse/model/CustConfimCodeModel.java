package com.solvidor.datang.ui.module.newhouse.model;

public class CustConfimCodeModel {
    private String custMobile;
    private String custName;
    private String custSex;
    private String completeMobileConfig;
    private String confirmationPhotoUrl;

    public String getCustMobile() {
        return custMobile;
    }

    public void setCustMobile(String custMobile) {
        this.custMobile = custMobile;
    }

    public String getCustName() {
        return custName;
    }

    public String getCustSex() {
        return custSex;
    }

    public String getCompleteMobileConfig() {
        return completeMobileConfig;
    }

    public String getConfirmationPhotoUrl() {
        return confirmationPhotoUrl;
    }
}
