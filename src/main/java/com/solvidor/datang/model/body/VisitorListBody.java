package com.solvidor.datang.model.body;

public class VisitorListBody {
    private int pageOffset;

    public int getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }
}
