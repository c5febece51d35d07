package com.solvidor.datang.ui.module.customer.model;

public class CustomerFileResultModel {
    private String fileAddr;
    private String fileId;
    private int userId;
    private String userName;

    public String getFileAddr() {
        return fileAddr;
    }

    public String getFileId() {
        return fileId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
