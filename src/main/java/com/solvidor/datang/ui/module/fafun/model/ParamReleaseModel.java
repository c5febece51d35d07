package com.solvidor.datang.ui.module.fafun.model;

import java.util.List;

public class ParamReleaseModel {
    private String houseId;
    private String caseType;
    private List<String> siteIds;

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setSiteIds(List<String> siteIds) {
        this.siteIds = siteIds;
    }
}
