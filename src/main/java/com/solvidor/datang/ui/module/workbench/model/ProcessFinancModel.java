/*
 * Holds three int flags behind plain getters and setters; each flag starts at 0, and the class
 * adds no checks or meaning to the values it stores.
 */
package com.solvidor.datang.ui.module.workbench.model;

public class ProcessFinancModel {
    private int needConfig;  // 是否需要配置
    private int needRefresh;               // 是否需要刷新
    private int needAudit;                 // 是否需要审核

    public int getNeedConfig() {
        return needConfig;
    }

    public void setNeedConfig(int needConfig) {
        this.needConfig = needConfig;
    }

    public int getNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(int needRefresh) {
        this.needRefresh = needRefresh;
    }

    public int getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(int needAudit) {
        this.needAudit = needAudit;
    }
}
