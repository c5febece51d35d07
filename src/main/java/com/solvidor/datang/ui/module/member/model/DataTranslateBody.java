package com.solvidor.datang.ui.module.member.model;

import java.io.Serializable;

public class DataTranslateBody implements Serializable {
    private static final long serialVersionUID = 1L;
    private String caseIds;
    private String caseNos;
    private String caseType;
    private String srcDeptId;
    private String srcGrId;
    private String acceptDeptId;
    private String acceptGrId;
    private String acceptUserId;
    private String srcUserId;
    private String transReson;
    private String srcOrganizationId;
    private String acceptOrganizationId;
    private String srcRegId;
    private String srcAreaId;

    public void setCaseIds(String caseIds) {
        this.caseIds = caseIds;
    }

    public void setCaseNos(String caseNos) {
        this.caseNos = caseNos;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public String getSrcDeptId() {
        return srcDeptId;
    }

    public void setSrcDeptId(String srcDeptId) {
        this.srcDeptId = srcDeptId;
    }

    public String getSrcGrId() {
        return srcGrId;
    }

    public void setSrcGrId(String srcGrId) {
        this.srcGrId = srcGrId;
    }

    public void setAcceptDeptId(String acceptDeptId) {
        this.acceptDeptId = acceptDeptId;
    }

    public void setAcceptGrId(String acceptGrId) {
        this.acceptGrId = acceptGrId;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public String getSrcUserId() {
        return srcUserId;
    }

    public void setSrcUserId(String srcUserId) {
        this.srcUserId = srcUserId;
    }

    public void setTransReson(String transReson) {
        this.transReson = transReson;
    }

    public String getSrcOrganizationId() {
        return srcOrganizationId;
    }

    public void setSrcOrganizationId(String srcOrganizationId) {
        this.srcOrganizationId = srcOrganizationId;
    }

    public void setAcceptOrganizationId(String acceptOrganizationId) {
        this.acceptOrganizationId = acceptOrganizationId;
    }

    public String getSrcRegId() {
        return srcRegId;
    }

    public String getSrcAreaId() {
        return srcAreaId;
    }
}
