package com.solvidor.datang.ui.module.house.model;

public class SelectOrgSelectModel {
    private String orgName;
    private int orgId;
    private int compId;

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setCompId(int compId) {
        this.compId = compId;
    }
}
