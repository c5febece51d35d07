package com.solvidor.datang.model.body;

public class CallRecordBody {
    private int callType;
    private String phoneNum;
    private Integer phoneIndex;
    private int caseId;
    private int caseType;
    private String ownerType;
    private String userName;
    private String wxId;
    private Integer source;
    private String calledArchiveId;

    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setPhoneIndex(Integer phoneIndex) {
        this.phoneIndex = phoneIndex;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public void setCalledArchiveId(String calledArchiveId) {
        this.calledArchiveId = calledArchiveId;
    }
}
