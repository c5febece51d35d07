/*
 * Holds two integer request values with plain accessors; both are primitives, so an unset one
 * reads as 0, never null.
 */
package com.solvidor.datang.model.body;

public class LookHouseListBody {
    private int caseType;
    private int wxId;

    public int getCaseType() {
        return caseType;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public int getWxId() {
        return wxId;
    }

    public void setWxId(int wxId) {
        this.wxId = wxId;
    }
}
