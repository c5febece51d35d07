/*
 * Request body with a case id and type, a push log id, a receiving account id and an IM id.
 */
package com.solvidor.datang.model.body;

public class RecomHouseBody {

    /**
     * The case id is a String here, while erpCaseType and pushLogId are ints that read 0 when
     * unset.
     */
    private String erpCaseId;
    private int erpCaseType;
    private int pushLogId;
    private String youyouUserId;
    private String imId;

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public String getErpCaseId() {
        return erpCaseId;
    }

    public void setErpCaseId(String erpCaseId) {
        this.erpCaseId = erpCaseId;
    }

    public int getErpCaseType() {
        return erpCaseType;
    }

    public void setErpCaseType(int erpCaseType) {
        this.erpCaseType = erpCaseType;
    }

    public int getPushLogId() {
        return pushLogId;
    }

    public void setPushLogId(int pushLogId) {
        this.pushLogId = pushLogId;
    }

    public String getYouyouUserId() {
        return youyouUserId;
    }

    public void setYouyouUserId(String youyouUserId) {
        this.youyouUserId = youyouUserId;
    }
}
