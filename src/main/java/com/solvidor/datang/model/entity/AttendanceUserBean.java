package com.solvidor.datang.model.entity;

import java.io.Serializable;

public class AttendanceUserBean implements Serializable {
    private String deptInfo;
    private String name;
    private String photo;
    private String userId;

    public String getDeptInfo() {
        return deptInfo;
    }

    public void setDeptInfo(String deptInfo) {
        this.deptInfo = deptInfo;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserId() {
        return userId;
    }
}
