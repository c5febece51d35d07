package com.solvidor.datang.model.body;

public class CreatePaymentOrderBody {
    private String cityId;
    private String cooperateDealId;
    private String dealType;
    private String payAmount;
    private String pfPayer;

    public String getCityId() {
        return cityId;
    }

    public String getCooperateDealId() {
        return cooperateDealId;
    }

    public String getDealType() {
        return dealType;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPfPayer() {
        return pfPayer;
    }
}
