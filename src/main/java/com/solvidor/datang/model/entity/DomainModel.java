package com.solvidor.datang.model.entity;

public class DomainModel {
    private String changePwdUrl;
    private String defaultDomain;
    private String openTingyun;

    public String getChangePwdUrl() {
        return changePwdUrl;
    }

    public String getDefaultDomain() {
        return defaultDomain;
    }

    public String getOpenTingyun() {
        return openTingyun;
    }
}
