package com.solvidor.datang.ui.module.work_circle.model;

public class WorkCircleShowBtnModel {
    private String showSharedCricle;
    private String showDeptCricle;
    private String platformId;

    public String getShowSharedCricle() {
        return showSharedCricle;
    }

    public String getShowDeptCricle() {
        return showDeptCricle;
    }

    public String getPlatformId() {
        return platformId;
    }
}
