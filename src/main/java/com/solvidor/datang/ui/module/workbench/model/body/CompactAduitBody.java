package com.solvidor.datang.ui.module.workbench.model.body;

public class CompactAduitBody {
    private String dealId;
    private String dealType;
    private String dealAuditStatus;
    private String dealVerifyCon;
    private String contractNo;
    private String completeFailSource;
    private String classId;

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public void setDealAuditStatus(String dealAuditStatus) {
        this.dealAuditStatus = dealAuditStatus;
    }

    public void setDealVerifyCon(String dealVerifyCon) {
        this.dealVerifyCon = dealVerifyCon;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setCompleteFailSource(String completeFailSource) {
        this.completeFailSource = completeFailSource;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
