/*
 * Carries a case id and type, both ints that are 0 until set.
 */
package com.solvidor.datang.model.body;

/**
 * @描述:暂无钥匙请求底价的接口
 */
public class RequestLowestPriceBody {
    private int caseId;
    private int caseType;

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
}
