/*
 * Bundles the phone entry, case id and type, and two strings used for a call; all are set by the
 * constructor and can be replaced later through setters.
 */
package com.solvidor.datang.model.body;

public class DoCallEvent {
    private FunPhoneBody mFunPhoneBody;
    private int caseId;
    private int caseType;
    private String wxId;
    private String realPhone;

    /**
     * Stores each argument as given, with no null checks; funPhoneBody goes into the m-prefixed
     * field that getFunPhoneBody and setFunPhoneBody read and write.
     */
    public DoCallEvent(FunPhoneBody funPhoneBody, int caseId, int caseType, String wxId, String realPhone) {
        mFunPhoneBody = funPhoneBody;
        this.caseId = caseId;
        this.caseType = caseType;
        this.wxId = wxId;
        this.realPhone = realPhone;
    }

    public FunPhoneBody getFunPhoneBody() {
        return mFunPhoneBody;
    }

    public void setFunPhoneBody(FunPhoneBody funPhoneBody) {
        mFunPhoneBody = funPhoneBody;
    }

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

    public String getWxId() {
        return wxId;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public String getRealPhone() {
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }
}
