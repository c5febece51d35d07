package com.solvidor.datang.model.body;

public class FunTaskListBody {
    private int auditStatus;
    private int pageOffset;
    private int pageRows;
    private Integer organizationId;
    private Integer creatorId;
    private String keyword;
    private Integer auditResource;
    private Integer userId;
    private Integer compId;
    private String deptId;
    private Integer areaId;
    private Integer regId;
    private Integer grId;
    private String caseType;
    private String trackType;
    private String leaveTypeId;
    private String outTypeId;
    private Integer houseComplainTypeId;
    private Integer warId;
    private String classId;
    private String templateId;
    private String taskStatus;

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageRows(int pageRows) {
        this.pageRows = pageRows;
    }

    public void setOrganizationId(Integer organizationId) {
        this.organizationId = organizationId;
    }

    public void setCreatorId(Integer creatorId) {
        this.creatorId = creatorId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setAuditResource(Integer auditResource) {
        this.auditResource = auditResource;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setCompId(Integer compId) {
        this.compId = compId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setRegId(Integer regId) {
        this.regId = regId;
    }

    public void setGrId(Integer grId) {
        this.grId = grId;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public void setOutTypeId(String outTypeId) {
        this.outTypeId = outTypeId;
    }

    public void setHouseComplainTypeId(Integer houseComplainTypeId) {
        this.houseComplainTypeId = houseComplainTypeId;
    }

    public void setWarId(Integer warId) {
        this.warId = warId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
