package com.solvidor.datang.model.body;

public class DiscountGetDetailRequestBody {
    private int archiveId;
    private int pageNum;

    public void setArchiveId(int archiveId) {
        this.archiveId = archiveId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
