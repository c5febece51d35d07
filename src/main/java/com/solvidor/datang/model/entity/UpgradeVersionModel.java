package com.solvidor.datang.model.entity;

public class UpgradeVersionModel {
    private String advanceDown;
    private String force;
    private int serverVersionCode;
    private String updateUrl;
    private String upgradeInfoUrl;
    private String version;

    public String getAdvanceDown() {
        return advanceDown;
    }

    public String getForce() {
        return force;
    }

    public int getServerVersionCode() {
        return serverVersionCode;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getUpgradeInfoUrl() {
        return upgradeInfoUrl;
    }

    public String getVersion() {
        return version;
    }
}
