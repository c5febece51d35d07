package com.solvidor.datang.model.body;

public class HouseKeyBody {
    private String trackContent;
    private String trackType;
    private String targetNo;
    private int keyOrganizationId;
    private String keyDeptId;
    private String targetId;
    private int caseType;
    private int caseId;
    private String keyVoucher;
    private String classId;

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public void setKeyOrganizationId(int keyOrganizationId) {
        this.keyOrganizationId = keyOrganizationId;
    }

    public void setKeyDeptId(String keyDeptId) {
        this.keyDeptId = keyDeptId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setKeyVoucher(String keyVoucher) {
        this.keyVoucher = keyVoucher;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
