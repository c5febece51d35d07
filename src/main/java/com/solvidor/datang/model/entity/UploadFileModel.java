package com.solvidor.datang.model.entity;

public class UploadFileModel {
    private String path;
    private String url;
    private String userIdCardNo;
    private String userName;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public String getUserIdCardNo() {
        return userIdCardNo;
    }

    public String getUserName() {
        return userName;
    }
}
