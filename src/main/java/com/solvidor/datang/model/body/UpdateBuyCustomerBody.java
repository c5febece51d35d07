package com.solvidor.datang.model.body;

public class UpdateBuyCustomerBody {
    private String needToNullField;

    public void setNeedToNullField(String needToNullField) {
        this.needToNullField = needToNullField;
    }
}
