package com.solvidor.datang.model.body;

public class PersonalAccountRequestBody {
    private int pageOffset;
    private int accountType;
    private String recordType;
    private String accountId;

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
