package com.solvidor.datang.model.body;

public class HouseSignBody {
    private int buildId;
    private int caseId;
    private int caseType;
    private String proxyId;
    private String validationType;
    private String faceAuthZimId;
    private String validationPhone;
    private String mobileKey;

    public void setBuildId(int buildId) {
        this.buildId = buildId;
    }

    public void setCaseId(int caseId) {
        this.caseId = caseId;
    }

    public void setCaseType(int caseType) {
        this.caseType = caseType;
    }

    public void setProxyId(String proxyId) {
        this.proxyId = proxyId;
    }

    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }

    public void setFaceAuthZimId(String faceAuthZimId) {
        this.faceAuthZimId = faceAuthZimId;
    }

    public void setValidationPhone(String validationPhone) {
        this.validationPhone = validationPhone;
    }

    public void setMobileKey(String mobileKey) {
        this.mobileKey = mobileKey;
    }
}
