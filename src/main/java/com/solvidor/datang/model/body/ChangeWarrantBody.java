package com.solvidor.datang.model.body;

public class ChangeWarrantBody {
    private String dealId;
    private String modelName;
    private String modelId;
    private String dealUserName;
    private String dealUserId;
    private String proName;

    public ChangeWarrantBody(String dealId, String dealUserId, String dealUserName, String modelId, String proName) {
        this.dealId = dealId;
        this.dealUserId = dealUserId;
        this.dealUserName = dealUserName;
        this.modelId = modelId;
        this.proName = proName;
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
