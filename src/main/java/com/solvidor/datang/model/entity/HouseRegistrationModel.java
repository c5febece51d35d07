/*
 * Holds the result of registering a house: audit id, case number, house id and whether an audit is
 * needed, the last kept as a string.
 */
package com.solvidor.datang.model.entity;

import com.google.gson.annotations.SerializedName;

public class HouseRegistrationModel{

    private String auditId;
    private String caseNo;
    /**
     * Gson fills this int from the JSON key caseId, so a non-numeric caseId makes parsing fail.
     */
    @SerializedName("caseId")
    private int houseId;
    private String needAudit;

    public int getHouseId() {
        return houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }


    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getNeedAudit() {
        return needAudit;
    }

    public void setNeedAudit(String needAudit) {
        this.needAudit = needAudit;
    }
}
