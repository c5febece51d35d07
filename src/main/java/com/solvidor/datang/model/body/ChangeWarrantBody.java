package com.solvidor.datang.model.body;

public class ChangeWarrantBody {
    private String dealId;
    private String modelName;
    private String modelId;
    private String dealUserName;
    private String dealUserId;

    public ChangeWarrantBody(String dealId, String dealUserId, String dealUserName, String modelId, String modelName) {
        this.dealId = dealId;
        this.dealUserId = dealUserId;
        this.dealUserName = dealUserName;
        this.modelId = modelId;
        this.modelName = modelName;
    }

    public ChangeWarrantBody() {
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getDealUserName() {
        return dealUserName;
    }

    public void setDealUserName(String dealUserName) {
        this.dealUserName = dealUserName;
    }

    public void setDealUserId(String dealUserId) {
        this.dealUserId = dealUserId;
    }
}
