package com.solvidor.datang.ui.module.attendance.model.body;

import java.io.Serializable;

public class AttendanceMonthBody implements Serializable {
    private static final long serialVersionUID = 1L;
    private String areaId;
    private String warId;
    private String attDate;
    private String regId;
    private String deptId;
    private String grId;
    private Integer organizationId;
    private Integer userId;
    private Integer defId;
    private String attType;

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setWarId(String warId) {
        this.warId = warId;
    }

    public void setAttDate(String attDate) {
        this.attDate = attDate;
    }

    public void setRegId(String regId) {
        this.regId = regId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setGrId(String grId) {
        this.grId = grId;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setDefId(Integer defId) {
        this.defId = defId;
    }

    public String getAttType() {
        return attType;
    }

    public void setAttType(String attType) {
        this.attType = attType;
    }
}
