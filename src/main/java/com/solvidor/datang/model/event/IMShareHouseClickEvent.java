package com.solvidor.datang.model.event;

public class IMShareHouseClickEvent {
    private int companyId;
    private Integer caseType;
    private Integer caseId;
    private int userId;

    public int getCompanyId() {
        return companyId;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public Integer getCaseId() {
        return caseId;
    }

    public int getUserId() {
        return userId;
    }
}
