package com.solvidor.datang.ui.module.work_circle.model;

public class UserDeptGroupListModel {
    private String organizationName;
    private String deptName;
    private String grName;
    private int archiveId;

    public String getOrganizationName() {
        return organizationName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getGrName() {
        return grName;
    }

    public int getArchiveId() {
        return archiveId;
    }
}
