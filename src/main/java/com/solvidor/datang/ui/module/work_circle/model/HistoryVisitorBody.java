package com.solvidor.datang.ui.module.work_circle.model;

public class HistoryVisitorBody {
    private int pageOffset;
    private String search;

    public void setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
