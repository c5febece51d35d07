/*
 * Collects one complaint against a case: the case id and type, the complaint type and reason,
 * attachment URLs and an auditing user id. The setters store values unchecked.
 */
package com.solvidor.datang.model.body;

public class ComplaintBody {

    /**
     * caseId and caseType are primitive ints, so an unset value reads 0, not null.
     */
    private int caseId;
    /**
     * 预约单类型
     * SALE_ENTRUST	买卖委托，
     * RENT_ENTRUST	租赁委托，
     * SALE_KEEP_APPOINT, RENT_KEEP_APPOINT, RENT_LOCK_APPOINT  预约
     */
    private int caseType;
    private String complainType;
    private String complainReason;
    /**
     * One String holds every attachment URL, and this class neither splits nor checks it.
     */
    private String attachmentUrls;
    /**
     * Stored as a String even though caseId is numeric; no conversion happens here.
     */
    private String auditUserId;

    public int getCaseId() {
        return caseId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public String getComplainType() {
        return complainType;
    }

    public void setComplainType(String complainType) {
        this.complainType = complainType;
    }

    public String getComplainReason() {
        return complainReason;
    }

    public void setComplainReason(String complainReason) {
        this.complainReason = complainReason;
    }

    public String getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(String attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(String auditUserId) {
        this.auditUserId = auditUserId;
    }
}
