package com.solvidor.datang.model.entity;

public class PaymentEntity {
    private String archiveId;
    private String money;
    private String mongtn;
    private String tel;

    public String getArchiveId() {
        return archiveId;
    }

    public String getMoney() {
        return money;
    }

    public String getMongtn() {
        return mongtn;
    }

    public String getTel() {
        return tel;
    }
}
