/*
 * Pairs a case id with a sale/lease id. Both are boxed Integers, so either can be null when unset.
 */
package com.solvidor.datang.model.body;

public class CaseListBody {

    private Integer caseId;
    private Integer saleLeaseId;

    public Integer getCaseId() {
        return caseId;
    }

    public void setCaseId(Integer caseId) {
        this.caseId = caseId;
    }

    public Integer getSaleLeaseId() {
        return saleLeaseId;
    }

    public void setSaleLeaseId(Integer saleLeaseId) {
        this.saleLeaseId = saleLeaseId;
    }
}
