package com.solvidor.datang.ui.module.workbench.model.body;

public class CompactDetailInfoBody {
    private String categoryId;
    private String dealId;
    private int pageOffset;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }
}
